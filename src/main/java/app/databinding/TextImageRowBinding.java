/*
 * Carries the icon, title and subtitle views of a row as public fields, with no variables or
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Parameters run subtitle, icon, title, unlike the field order, so subclasses must pass views
     * in this sequence.
     */
    public TextImageRowBinding(Object dataBindingComponent, View root,
        AppCompatTextView subtitleView,
        AppCompatImageView iconView, AppCompatTextView titleView) {
        super(dataBindingComponent, root, 0);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}

/*
 * Declares the views of a checkable row, a check box with title and subtitle texts in a constraint
 * layout, plus a bindable product model; setModel is left to a subclass, which decides how the
 * model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.ComplementaryProduct;

public abstract class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @Bindable
    public ComplementaryProduct model;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    public static final int DEFAULT_STATE = 0;

    public CheckableItemBinding(Object dataBindingComponent, View root,
        AppCompatCheckBox checkBox,
        ConstraintLayout rootLayout, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        // A local field count of zero means this binding observes no fields of its own.
        super(dataBindingComponent, root, 0);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setModel(@Nullable ComplementaryProduct model);
}

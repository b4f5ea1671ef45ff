/*
 * Abstract binding that pairs an AppCompatImageView with an AppCompatTextView and holds a bindable
 * Banner set through setIcon by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import app.cms.link.Banner;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * This Banner is the app.cms.link type, not the app.catalog one held by ItemBinding.
     */
    @Nullable
    @Bindable
    public Banner icon;

    @NonNull
    public final AppCompatTextView textView;

    public IconTextBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView textView
    ) {
        // Reserves no observed local field slots.
        super(_bindingComponent, root, 0);

        this.iconView = iconView;
        this.textView = textView;
    }

    public abstract void setIcon(
            @Nullable Banner icon
    );
}

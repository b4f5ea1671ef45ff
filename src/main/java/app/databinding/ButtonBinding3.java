/*
 * Abstract data-binding holder for a layout whose one named view is an AppCompatButton, exposing
 * bindable title and subtitle strings that a concrete subclass applies through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;

public abstract class ButtonBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @Nullable
    @Bindable
    public String subtitle;

    @Nullable
    @Bindable
    public String title;

    public ButtonBinding3(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull AppCompatButton button
    ) {
        // Passes 0 local field slots, so this base tracks no observable object.
        super(_bindingComponent, root, 0);

        this.button = button;
    }

    public abstract void setSubtitle(
            @Nullable String subtitle
    );

    public abstract void setTitle(
            @Nullable String title
    );
}

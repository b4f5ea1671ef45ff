/*
 * Holds a button and an image view from an inflated layout as a binding with no bindable
 * variables; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageView imageView;

    public ButtonImageBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.button = appCompatButton;
        this.imageView = appCompatImageView;
    }
}

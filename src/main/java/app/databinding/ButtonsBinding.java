/*
 * Abstract data-binding holder for a layout with three AppCompatButton views and a message
 * TextView, exposed as final public fields that the constructor fills once. It declares a
 * @Bindable ClickHandler field, mItem, next to the abstract setItem that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    public abstract void setItem(@Nullable app.common.ClickHandler item);

    @Bindable
    public app.common.ClickHandler mItem;

    public ButtonsBinding(Object _bindingComponent, View _root
        , @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton cancelButton, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton confirmButton, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton retryButton
        , @androidx.annotation.NonNull android.widget.TextView messageText) {
        // The 0 passed here is the local field count, so no observable or LiveData values are
        // tracked for change notifications through this binding.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.retryButton = retryButton;
        this.messageText = messageText;
    }
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton retryButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView messageText;
}

/*
 * Holds a confirmation-style form made of one button, one checkbox and two text views. A single
 * bindable nullable Boolean, mChecked, is set through the abstract setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxFormBinding2 extends ViewDataBinding {

    @Bindable
    public Boolean mChecked;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order (button, checkbox, title, message) differs from the field declaration
     * order, so a subclass must pass views in this signature's order or the title and message
     * views end up swapped.
     */
    public CheckBoxFormBinding2(Object _bindingComponent, View _root
        , AppCompatButton confirmButton
        , CheckBox checkBox
        , TextView titleText
        , TextView messageText
    ) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.checkBox = checkBox;
        this.titleText = titleText;
    }

    public abstract void setChecked(@Nullable Boolean checked);
}

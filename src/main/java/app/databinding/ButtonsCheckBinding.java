/*
 * Holds the view references for a layout with two buttons and a checkbox. It declares no bindable
 * variables, so any behaviour linking these views must be wired by the code that uses the binding.
 * The super call passes zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsCheckBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnDeleteAccount;
    @NonNull
    public final AppCompatCheckBox optionCheckBox;

    public ButtonsCheckBinding(Object _bindingComponent, View _root
        , AppCompatButton btnCancel
        , AppCompatButton btnDeleteAccount
        , AppCompatCheckBox optionCheckBox
    ) {
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnDeleteAccount = btnDeleteAccount;
        this.optionCheckBox = optionCheckBox;
    }

}

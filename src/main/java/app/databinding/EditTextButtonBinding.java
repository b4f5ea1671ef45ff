/*
 * Abstract holder for a layout with a button and a BTEditText; it exposes both views and tracks no
 * observable fields or variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.view.BTEditText;

public abstract class EditTextButtonBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final BTEditText editText;
    
    public EditTextButtonBinding(Object component, View view, AppCompatButton button, BTEditText editText) {
        super(component, view, 0);
        this.button = button;
        this.editText = editText;
    }
    
}

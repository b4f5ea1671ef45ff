/*
 * Base binding for a labelled dropdown input. It holds bindable error, text, hint and required
 * values and exposes the label, the Material input layout and the AutoCompleteTextView. The
 * abstract setters leave to a subclass how these values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DropdownFieldBinding extends ViewDataBinding {


    @Bindable
    public String errorText;
    @Bindable
    public String text;
    @Bindable
    public String hint;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean required;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AutoCompleteTextView dropdown;
 

    public DropdownFieldBinding(Object bindingComponent, View root, 
        TextView label,
        TextInputLayout inputLayout,
        AutoCompleteTextView dropdown
    ) {
        // The 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.label = label;
        this.inputLayout = inputLayout;
        this.dropdown = dropdown;
  }

    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setHint(@Nullable String hint);
    public abstract void setText(@Nullable String text);
    public abstract void setRequired(@Nullable Boolean required);

 
}

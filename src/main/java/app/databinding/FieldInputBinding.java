package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a label plus text input. text is the bindable variable, and the implementing class
 * writes it through setText, which accepts null.
 */
public abstract class FieldInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextInputLayout inputLayout;

    @Bindable
    public String text;

    public FieldInputBinding(Object obj, View view, TextView textView, TextInputLayout textInputLayout) {
        // Zero local observable fields, so this layout tracks no observables directly.
        super(obj, view, 0);
        this.textView = textView;
        this.inputLayout = textInputLayout;
    }

    public abstract void setText(@Nullable String str);
}

/*
 * Declares a binding with one text view and a bindable string; setText is left to a subclass,
 * which decides how the string reaches the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    public String text;

    public StringValueBinding(Object dataBindingComponent, View root,
        AppCompatTextView textView) {
        super(dataBindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String text);
}

/*
 * Wraps one AppCompatTextView with a bindable String mText. The subclass's setText decides how the
 * string reaches the view. The base constructor allocates no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    @Bindable
    public String mText;
    @NonNull
    public final AppCompatTextView textView;

    public TitleTextBinding(Object _bindingComponent, View _root
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String text);
}

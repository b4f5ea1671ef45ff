package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Two buttons and a checkbox. It declares no bindable variables, so the views are only exposed for
 * direct use.
 */
public abstract class ButtonsCheckBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton decBtn;
    @NonNull
    public final AppCompatButton incBtn;
    @NonNull
    public final AppCompatCheckBox checkBox;

    public ButtonsCheckBinding(Object _bindingComponent, View _root
        , AppCompatButton decBtn
        , AppCompatButton incBtn
        , AppCompatCheckBox checkBox
    ) {
        super(_bindingComponent, _root, 0);
        this.decBtn = decBtn;
        this.incBtn = incBtn;
        this.checkBox = checkBox;
    }

}

package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only a bindable name and no view references.
 */
public abstract class NameBinding extends ViewDataBinding {

    @Bindable
    public String mName;

    public NameBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}

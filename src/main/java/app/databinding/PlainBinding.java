/*
 * Binding base with no views or bindable variables; it observes zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {


    public PlainBinding(Object bindingComponent, View root ) {
        super(bindingComponent, root, 0);
  }

 
}

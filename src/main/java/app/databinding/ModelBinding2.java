/*
 * Abstract base exposing a bindable LinkedProduct model field, holding no views and tracking no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.LinkedProduct;

public abstract class ModelBinding2 extends ViewDataBinding  {

    @Bindable
    public LinkedProduct mModel;
    
    public ModelBinding2(Object component, View view) {
        super(component, view, 0);
    }
    
}

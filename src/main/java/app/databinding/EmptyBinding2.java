/*
 * Declares an abstract binding with no views or variables beyond the root; it registers zero
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {

    public EmptyBinding2(Object object, View view) {
        super(object, view, 0);
    }
}

/*
 * Abstract binding with no named views and no bindable variables; it only hands the root view to
 * ViewDataBinding with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EmptyBinding extends androidx.databinding.ViewDataBinding {

    public EmptyBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root
    ) {
        super(_bindingComponent, root, 0);

    }
}

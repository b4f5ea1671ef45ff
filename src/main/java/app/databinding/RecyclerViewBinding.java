/*
 * Exposes a single recycler view from a binding with no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object dataBindingComponent, View root,
        RecyclerView recyclerView) {
        super(dataBindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}

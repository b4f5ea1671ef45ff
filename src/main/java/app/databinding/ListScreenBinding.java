/*
 * Abstract base for a screen binding that exposes its ConstraintLayout root and RecyclerView list
 * as final fields. It passes 0 observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final RecyclerView list;

    public ListScreenBinding(Object _bindingComponent, View _root, ConstraintLayout root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.list = list;
    }
}

/*
 * Base binding that pairs an EmptyView with a RecyclerView. It only holds the two views, tracks no
 * observable fields (local field count 0), and leaves the argument-free bind method to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public abstract class EmptyStateListBinding extends ViewDataBinding {



    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView list;
 

    public EmptyStateListBinding(Object bindingComponent, View root, 
        EmptyView emptyView,
        RecyclerView list
    ) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.list = list;
  }

    public abstract void bind();
 
}

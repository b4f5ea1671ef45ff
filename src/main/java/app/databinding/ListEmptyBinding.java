/*
 * Abstract binding that holds an EmptyView and a RecyclerView for a list layout. The constructor
 * just stores both and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public abstract class ListEmptyBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;

    public ListEmptyBinding(Object component, View root, EmptyView emptyView, RecyclerView recyclerView) {
        super(component, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}

/*
 * Abstract binding base holding an EmptyView and a RecyclerView, both assigned once in the
 * constructor and exposed as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public abstract class EmptyListBinding2 extends ViewDataBinding
{

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView orderRecyclerView;

    /**
     * The 0 passed to ViewDataBinding is the local field count, so this binding observes no
     * fields.
     */
    public EmptyListBinding2(Object obj, View view, EmptyView emptyview, RecyclerView recyclerview)
    {
        super(obj, view, 0);
        emptyView = emptyview;
        orderRecyclerView = recyclerview;
    }
}

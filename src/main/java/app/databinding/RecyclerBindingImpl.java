/*
 * Builds the binding for a title over a RecyclerView. The constructor walks the inflated tree once
 * with mapBindings, picks the two views out by the slots in sViewsWithIds and hands them to the
 * base class. Dirty state is one flag word guarded by the instance lock: invalidateAll sets it and
 * asks for a rebind, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of layout "recycler" (a title over a list; the push inbox, NotificationListFragment):
 * no variables, so a binding pass only clears the dirty flags.
 */
public final class RecyclerBindingImpl extends RecyclerBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Each number is the array slot mapBindings fills for that id. Slot 0 holds the root, so
        // three slots are requested below.
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.titleText, 1);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.recyclerView, 2);
    }

    public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above and replaced here by this binding, so the
        // binding can later be found from the root view.
        setRootTag(root);
        // Schedules the first pass at once, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts at -1 (all bits set) and is narrowed here to the single bit this
            // layout uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

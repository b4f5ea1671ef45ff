/*
 * Builds the binding for a layout of six text views and one RecyclerView, found in a single
 * mapBindings walk and passed to the base class in slot order. Like the other variable-free
 * bindings here, it keeps one dirty word under the instance lock. invalidateAll and the
 * constructor set that word, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of layout "recycler_content" (a leaderboard tab: the podium's three names and points
 * over the list of the others): no variables, so a binding pass only clears the dirty flags.
 */
public final class RecyclerContentBindingImpl extends RecyclerContentBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 7 follow the constructor's argument order: slot 1 goes to its first view
        // parameter, and slot 7 to its last. Slot 0 is the root, so the array passed below has
        // eight entries.
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.actionView, 1);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.footerView, 2);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.listView, 3);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.headerView, 4);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.statusView, 5);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.subtitleView, 6);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.titleView, 7);
    }

    public RecyclerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecyclerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared above, so the binding
        // can be looked up from the view.
        setRootTag(root);
        // The first pass is queued here, before any caller can set anything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, and it is set here, replacing the initial all-ones value.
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
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to write, so it only clears the flags, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}

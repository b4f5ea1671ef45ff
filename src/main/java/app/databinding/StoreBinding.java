/*
 * Concrete ToolbarListBinding that maps seven id-listed views into an eight-slot array and passes
 * four of them to the parent: the caption_bottom_view text (slot 4), the list_view RecyclerView
 * (slot 7), the root ConstraintLayout (slot 0) and the title_view Toolbar (slot 1). It binds no
 * values. dirtyFlags only tracks whether a rebind is pending: invalidateAll and refreshData set it
 * to 2, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.store.StoreViewModel;

public final class StoreBinding extends ToolbarListBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.title_view, 1);
        viewIds.put(R.id.subtitle_view, 2);
        viewIds.put(R.id.caption_top_view, 3);
        viewIds.put(R.id.caption_bottom_view, 4);
        viewIds.put(R.id.divider_caption_view, 5);
        viewIds.put(R.id.separator_view, 6);
        viewIds.put(R.id.list_view, 7);
    }

    public StoreBinding(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    // Receives the views mapped by the public constructor.
    private StoreBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // Argument order follows the parent's constructor, not slot order.
        super(component, root, (AppCompatTextView) bindings[4], (RecyclerView) bindings[7],
                (ConstraintLayout) bindings[0], (Toolbar) bindings[1]);
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public final void setModel() {}

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        // Id 103 is accepted after casting the value to StoreViewModel, so a non-null value of
        // another type throws ClassCastException; any other id returns false.
        if (103 == variableId) {
            StoreViewModel model = (StoreViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Rebinds the list screen from its current state.
    @Override
    public final void refreshData() {
        // Sets dirtyFlags to 2 and requests a rebind, whose executeBindings only clears the flags.
        invalidateAll();
    }
}

/*
 * Binds a layout in which one boolean splits visibility between a message TextView and a
 * RecyclerView. Setting variable id 30 goes through setIsEmpty, which stores the flag in the
 * parent's selected field, sets dirty bit 0x1, notifies observers and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under the lock.
 * If either bit is set, it passes selected to bindVisibility for the message view and its negation
 * for the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class ToggleSectionBinding extends TabButtonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only tabTitle and loginButton have entries, at slots 3 and 4; mapBindings fills slots 0
        // to 2, the root, list and message view, without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tabTitle, 3);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.loginButton, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView messageView;

    public ToggleSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 4, covering the root, list, message view and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ToggleSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[4], (RecyclerView) bindings[1],
                (TabLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Kept in this class because the parent's constructor takes only the button, list and tab
        // layout.
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Runs after messageView is assigned, so the scheduled rebind never reads a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable accepted; the cast unboxes, so a null value throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        if (30 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // view updates sets fresh bits and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        boolean selectedListNot = false;

        // Mask 0x3 covers both the variable bit and the full-rebind bit. Example: after
        // setIsEmpty(true) the copy is 0x1, and 0x1 & 0x3 is nonzero, so selectedListNot becomes
        // false; messageView then gets true and list gets false.
        if ((dirtyFlags & 0x3L) != 0) {
            selectedListNot = !selected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.bindVisibility(this.messageView, selected);
            BindingAdapterKt.bindVisibility(this.list, selectedListNot);
        }
    }
}

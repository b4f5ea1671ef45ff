/*
 * Binds a list-style layout of thirteen mapped views: it fills the shared list-screen fields of
 * FragmentListBinding and adds one image view of its own. Views are located once, at construction,
 * by mapBindings using the sViewsWithIds table. Setting the emptyText variable marks bit 2 and
 * requests a rebind. executeBindings then takes and clears the dirty flags under the lock. When
 * bit 2 or the full-invalidate bit 4 is set, it loads emptyText as an image URL into mboundView1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.ui.productDetail.AddToBasketDialogViewModel;
import net.galviza.client.karacaeu.view.emptyview.EmptyView;

import ui.binding.ImageBindingAdapters;

public final class AddToBasketBinding extends FragmentListBinding  {

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 holds the
     * ConstraintLayout whose tag is cleared, and slot 1 holds mboundView1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 2 means emptyText was set and 4 means a full rebind; the field is read
     * and reset only under this object's lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final AppCompatImageView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363040, 2);
        sViewsWithIds.put(2131362264, 3);
        sViewsWithIds.put(2131362098, 4);
        sViewsWithIds.put(2131362767, 5);
        sViewsWithIds.put(2131362040, 6);
        sViewsWithIds.put(2131363781, 7);
        sViewsWithIds.put(2131363880, 8);
        sViewsWithIds.put(2131362550, 9);
        sViewsWithIds.put(2131363361, 10);
        sViewsWithIds.put(2131363783, 11);
        sViewsWithIds.put(2131363759, 12);
    }

    public AddToBasketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot (12) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AddToBasketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4],
                (EmptyView) bindings[9],
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[11]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 4.
        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setEmptyText(@Nullable String emptyText) {
        this.emptyText = emptyText;
        // The flag update is locked because executeBindings reads and clears the same field.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String emptyText = this.emptyText;
        // 6 is 2 | 4, so the image is reloaded after setEmptyText or invalidateAll; for example
        // setEmptyText leaves the flags at 2, and 2 & 6 = 2, so loadImageUrl runs.
        if ((dirtyFlags & 6L) != 0L) {
            ImageBindingAdapters.loadImageUrl(this.mboundView1, emptyText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Id 105 takes an AddToBasketDialogViewModel; the value is cast but not kept, and the
        // method still returns true.
        if (105 == variableId) {
            AddToBasketDialogViewModel viewModel = (AddToBasketDialogViewModel) object;
        } else if (46 == variableId) {
            this.setEmptyText((String)object);
        } else {
            // Any other id returns false, so the caller learns that this binding has no such
            // variable.
            return false;
        }
        return true;
    }

    @Override
    public final void refreshList() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

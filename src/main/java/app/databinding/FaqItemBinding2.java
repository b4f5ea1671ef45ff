/*
 * Shows a FAQ entry's title in a text view and passes the other views (an image, a web view and a
 * plain view) to FaqItemBinding's constructor without binding data to them. setItem stores the
 * item, sets bit 0x1, notifies listeners of property 55 and requests a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock, then rewrites the
 * title whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.data.model.FaqItem;

public final class FaqItemBinding2 extends FaqItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363904, 2);
        sViewsWithIds.put(2131362891, 3);
        sViewsWithIds.put(2131363906, 4);
        sViewsWithIds.put(2131363790, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FaqItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the title text at 1 (which sViewsWithIds does not list) and
        // the four listed ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the shared fields.
    private FaqItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatImageView) bindings[3]
            , (WebView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[4]
		);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the item variable's id; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (55 == variableId) {
            setItem((FaqItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable FaqItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqItem item = this.item;
        String itemGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the title null, which clears the text view. For example, right
            // after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and with no item set yet
            // the title is set to null.
            if (item != null) {
                // read item.title
                itemGetTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
        }
    }
}

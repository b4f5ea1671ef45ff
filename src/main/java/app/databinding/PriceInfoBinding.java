/*
 * Displays a RankRecord: the customer name goes into titleText and the rank, as a decimal string,
 * into priceText. setItem keeps the record, sets bit 0x1, signals property 80 and requests a
 * rebind; invalidateAll sets bit 0x2, and executeBindings acts when either bit is present. The
 * root layout and three text views are handed to ProductInfoBinding, whose view fields are the
 * ones written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gamerank.RankRecord;
import com.seltanor.android.R;

public final class PriceInfoBinding extends ProductInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(2131362735, 4);
        sViewsWithIds.put(2131363264, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PriceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two bound text views at 1 and 2, and the three listed ids
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the shared fields.
    private PriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
		);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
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
        // 80 is the item variable's id; the cast throws ClassCastException if the value is not a
        // RankRecord, and any other id returns false.
        if (80 == variableId) {
            setItem((RankRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable RankRecord item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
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
        RankRecord item = this.item;
        Integer itemGetRank = null;
        String itemGetCustomerName = null;
        String safeUnboxItemGetRank;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both values null.
            if (item != null) {
                // read item.rank
                itemGetRank = item.getRank();
                // read item.customerName
                itemGetCustomerName = item.getCustomerName();
            }
            // safeUnbox gives 0 for a null rank, so priceText never goes blank. A record with rank
            // 7 shows "7", while a missing item or rank shows "0" and the name becomes null.
            safeUnboxItemGetRank = Long.toString(ViewDataBinding.safeUnbox(itemGetRank));
        } else {
            safeUnboxItemGetRank = null;
        }
        // Both texts are written on the same condition, so a new record or a full invalidate
        // always refreshes the pair.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemGetCustomerName);
            TextViewBindingAdapter.setText(this.priceText, safeUnboxItemGetRank);
        }
    }
}

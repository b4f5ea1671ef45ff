/*
 * Binds an order card that shows a title built from the order id and a subtitle with the order's
 * status text. The constructor passes the title and subtitle views to TitleSubtitleBinding and
 * calls invalidateAll. setVariable with id 65 stores an ActiveOrder, sets bit 0x1 and requests a
 * rebind. executeBindings reads the id and status when bit 0x1 or the full-rebind bit 0x2 is set,
 * then writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import order.ActiveOrder;
import order.OrderStatus;

public final class SliderCardBinding extends TitleSubtitleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the order changed and bit 0x2 means a full rebind. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363832, 3);
        sViewsWithIds.put(2131363375, 4);
        sViewsWithIds.put(2131363833, 5);
    }

    public SliderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SliderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        // views with ids that are looked up but not bound here
        Slider cargoProgress = (Slider) bindings[4];
        AppCompatTextView currentStep = (AppCompatTextView) bindings[3];
        AppCompatTextView orderTitle = (AppCompatTextView) bindings[5];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Assigns the field inline instead of through a setter. Any other id returns false,
            // and a value that is not an ActiveOrder throws ClassCastException.
            if (65 == variableId) {
                    this.item = (ActiveOrder) variable;
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(65);
                    // Requests the rebind after the bit is set, so the pass that follows sees bit
                    // 0x1.
                    super.requestRebind();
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a concurrent setVariable
            // from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemStatusText = null;
        ActiveOrder item = this.item;
        java.lang.String itemOrderId = null;
        OrderStatus itemStatus = null;
        java.lang.String titleViewResourcesGetStringItemOrderId = null;

        // Example: for an order whose status is S, the subtitle becomes S.getText(). A null order
        // or a null status leaves the subtitle text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.orderId
                    itemOrderId = item.getOrderId();
                }


                if (itemStatus != null) {
                    // read item.status.text
                    itemStatusText = itemStatus.getText();
                }
                // Formatted even when the order is null, so the title is still built, with a null
                // argument, rather than skipped.
                titleViewResourcesGetStringItemOrderId = titleView.getResources().getString(2131952287, itemOrderId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewResourcesGetStringItemOrderId);
            // Sets both texts in the same block, so the title and subtitle always come from the
            // same snapshot of the order.
            TextViewBindingAdapter.setText(this.subtitleView, itemStatusText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

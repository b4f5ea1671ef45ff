/*
 * Binds an order-return screen: a scroll view holds a container with one included child layout,
 * exposed as the ContentBinding contentView, plus two buttons. None of this binding's own
 * variables reach the views. executeBindings only clears its flags and runs the child's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are passed down to the child so
 * the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hms.maps.R;

import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter;
import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnViewModel;

public final class OrderReturnBinding extends ScrollableButtonsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Inside the view at slot 1, one included layout is inflated into slot 2 under the given
        // tag and layout resource.
        includedLayouts.setIncludes(1, new String[]{"item_order_return_confirm_product"}, new int[]{2}, new int[]{2131558712});
        // Slots 3 through 7 are found by view id; slots 0 through 2 come from tags and the
        // include.
        viewIdMap.put(2131363673, 3);
        viewIdMap.put(2131363672, 4);
        viewIdMap.put(R.id.divider, 5);
        viewIdMap.put(2131362247, 6);
        viewIdMap.put(2131362179, 7);
    }

    public OrderReturnBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    private OrderReturnBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objArr) {
        // Slot order must match the superclass parameters: buttons from slots 7 and 6, container
        // from 1, included binding from 2 and scroll view from 0.
        super(dataBindingComponent, view, (AppCompatButton) objArr[7], (AppCompatButton) objArr[6],
                (ConstraintLayout) objArr[1], (ContentBinding) objArr[2], (NestedScrollView) objArr[0]);

        this.container.setTag(null);

        // Links the child to this binding, so rebind requests the child makes go through this
        // binding.
        setContainedBinding(this.contentView);
        this.scrollView.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of this binding's own is bound, so the flags are only cleared before the
            // included layout binds.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.contentView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (this.contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full invalidation; the child is invalidated as well so both rebind.
            this.mDirtyFlags = 8;
        }
        this.contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0, which holds contentView, is the only slot handled.
        if (i != 0) {
            return false;
        }
        return onChangeContentView((ContentBinding) obj, i2);
    }

    private boolean onChangeContentView(ContentBinding contentBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a change in the included binding.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware bindings follow the same
        // lifecycle.
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts ids 105 (view model) and 1 (adapter) by casting the value, but keeps neither. A
        // value of the wrong type throws ClassCastException, and any other id returns false.
        if (105 == i) {
            OrderReturnViewModel viewModel = (OrderReturnViewModel) obj;
        } else if (1 != i) {
            return false;
        } else {
            BaseAdapter adapter = (BaseAdapter) obj;
        }
        return true;
    }
}

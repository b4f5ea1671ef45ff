/*
 * Binds an order cancel layout whose ConstraintLayout includes an order item layout, and keeps
 * that included binding in step with this one. The constructor maps eight slots, registers
 * productBinding as a contained binding, and invalidates both bindings. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each handle their own state first and
 * then forward to productBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hms.maps.R;

import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter;
import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelViewModel;

public final class OrderCancelBinding3 extends AbstractOrderCancelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
      8);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes records that the view in slot 1 holds one include, tagged
    // item_order_cancel_confirm_product, whose binding lands in slot 2.
    sIncludes
        .setIncludes(1, new String[] { "item_order_cancel_confirm_product" }, new int[] { 2 },
            new int[] { 2131558709 });
    // The remaining id-tagged views take slots 3 to 7; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363673, 3);
    sViewsWithIds.put(2131363672, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(2131362247, 6);
    sViewsWithIds.put(2131362179, 7);
  }

  public long mDirtyFlags = -1L;

  public OrderCancelBinding3(@Nullable DataBindingComponent paramDataBindingComponent,
      @NonNull View paramView) {
    this(paramDataBindingComponent, paramView,
        ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, sIncludes,
            sViewsWithIds));
  }

  // Receives the views and the included binding that mapBindings found in the layout.
  private OrderCancelBinding3(DataBindingComponent paramDataBindingComponent, View paramView,
      Object[] object) {
    // Slot 7 becomes firstButton and slot 6 secondButton; slot 1 is the ConstraintLayout, slot 2
    // the included binding, and slot 0 the NestedScrollView root.
    super(paramDataBindingComponent, paramView,
        (AppCompatButton) object[7],
        (AppCompatButton) object[6],
        (ConstraintLayout) object[1],
        (OrderItemBaseBinding) object[2],
        (NestedScrollView) object[0]);
    View view = (View) object[5];
    AppCompatTextView appCompatTextView1 = (AppCompatTextView) object[4];
    AppCompatTextView appCompatTextView2 = (AppCompatTextView) object[3];
    rootLayout.setTag(null);
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(productBinding);
    scrollView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The included binding executes in the same pass, so both layouts update together.
    ViewDataBinding.executeBindingsOn(productBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true;
    }
    if (productBinding.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 marks a full invalidation, distinct from bit 0x1, which onFieldChange sets.
      mDirtyFlags = 8L;
    }
    productBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    // Only local field 0, the included binding, is watched. A change with property id 0 sets bit
    // 0x1 and returns true; any other id returns false without dirtying the binding.
    if (paramInt1 != 0)
      return false;
    OrderItemBaseBinding binding = (OrderItemBaseBinding) paramObject;
    if (paramInt2 == 0)
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        bool = true;
      }
    return bool;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Passing the owner on lets LiveData in the included layout follow the same lifecycle.
    productBinding.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    // Ids 105 and 1 return true, and a value of the wrong type throws ClassCastException at the
    // cast; any other id returns false.
    if (105 == paramInt) {
      OrderCancelViewModel orderCancelViewModel = (OrderCancelViewModel) paramObject;
    } else if (1 == paramInt) {
      BaseAdapter baseAdapter = (BaseAdapter) paramObject;
    } else {
      bool = false;
    }
    return bool;
  }
}

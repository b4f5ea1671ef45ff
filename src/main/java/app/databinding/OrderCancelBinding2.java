/*
 * Binds an order-cancel screen: a scroll view root holding a constraint layout with an included
 * header, a cancel button and several id-only views. The view model's loading LiveData drives the
 * cancel button's background, text color and clickability. setViewModel sets bit 0x4, a loading
 * change sets 0x1 through onFieldChange, a header change sets 0x2, and invalidateAll sets 0x8.
 * executeBindings reads the view model, re-registers the LiveData observer, updates the button and
 * then runs the header's bindings. LiveData changes reach the binding only after setLifecycleOwner
 * is given an owner.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.galviza.client.karacaeu.BR;
import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelViewModel;

public final class OrderCancelBinding2 extends OrderCancelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the scroll view at 0, the constraint layout at 1, the cancel button at 2, the
    // included header at 3, and the id-only views at 4 through 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"item_order_cancel_product"},
            new int[] {3},
            new int[] {R.layout.item_order_cancel_product});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.subtitleText, 5);
    sViewsWithIds.put(com.huawei.hms.maps.R.id.divider, 6);
    sViewsWithIds.put(R.id.closeButton, 7);
  }

  /**
   * Bits: 0x1 is the loading value, 0x2 the header, 0x4 the view model and 0x8 a full
   * invalidation.
   */
  public long mDirtyFlags = -1L;

  public OrderCancelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OrderCancelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (AppCompatButton) bindings[2], (AppCompatButton) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (app.databinding.AbstractItemTextsBinding) bindings[3], (androidx.core.widget.NestedScrollView) bindings[0]
            );
    this.cancelButton.setTag(null);
    this.rootLayout.setTag(null);
    // Makes the header a child binding, so its changes come back through onFieldChange with local
    // field id 1.
    setContainedBinding(this.includedHeader);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Invalidating the header too makes a full rebind here redraw the included layout as well.
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 105 is the view model variable, the same id setViewModel passes to notifyPropertyChanged.
    if (105 == variableId) {
      setViewModel((OrderCancelViewModel) variable); 
    }
    else {
      variableSet = false; 
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderCancelViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so any LiveData it observes follows the same lifecycle.
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the loading LiveData registered in executeBindings, which is why
            // the object can be cast to it here.
            return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeIncludedHeader((app.databinding.AbstractItemTextsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeIncludedHeader(app.databinding.AbstractItemTextsBinding IncludedLayout, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    OrderCancelViewModel viewModel = this.viewModel;
    boolean viewModelLoadingGetValue = false;
    Drawable cancelButtonBackground = null;
    int cancelButtonTextColor = 0;

    // The mask 0xd is 0x1 | 0x4 | 0x8: a loading change, a new view model or a full invalidation.
    // A header-only change (0x2) skips the button and goes straight to the header.
    if ((dirtyFlags & 0xdL) != 0) {
        LiveData<Boolean> viewModelLoading = null;
        if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
        }
        // Re-registering slot 0 with the current LiveData, or with null, replaces the previous
        // observer. A new view model's loading stream is then watched and the old one is no longer
        // observed.
        updateLiveDataRegistration(0, viewModelLoading);

        // read viewModel.loading.getValue()
        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelLoadingGetValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }

        // Both choices use the same loading value, so the background and the text color always
        // switch together: one drawable with white text when loading is true, the other drawable
        // and color resource when it is false.
        cancelButtonBackground = AppCompatResources.getDrawable(cancelButton.getContext(), viewModelLoadingGetValue ? 2131231436 : 2131230880);
        cancelButtonTextColor = ViewDataBinding.getColorFromResource(cancelButton,
                viewModelLoadingGetValue ? euromsg.com.euromobileandroid.R.color.white : 2131099825);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ViewBindingAdapter.setBackground(this.cancelButton, cancelButtonBackground);
        // Clickability follows the loading value directly. True makes the button clickable; false,
        // including when there is no view model, does not.
        this.cancelButton.setClickable(viewModelLoadingGetValue);
        this.cancelButton.setTextColor(cancelButtonTextColor);
    }
    // The header's bindings run on every pass, including passes caused only by a header change.
    executeBindingsOn(includedHeader);
  }
}

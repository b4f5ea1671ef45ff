/*
 * Drives a product-list screen built on ProductListBinding3 from three variables: a
 * FastDeliveryStatus listener, a ProductListViewModel and a ProductListResponse handler. Each
 * setter stores its value, sets its own dirty bit (0x2, 0x4, 0x8), notifies observers and requests
 * a rebind. The view model's carpet-flag LiveData is observed in local slot 0, and its changes set
 * bit 0x1. executeBindings snapshots and clears the flags, computes values only for the groups
 * whose bits are set, then applies visibility, underline and text to the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.catalog.Pagination;
import app.catalog.Product;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;
import productsearch.ProductListResponse;

public final class ProductListDeliveryBinding extends app.databinding.ProductListBinding3  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 16 are the views located by id; the lower slots come from the layout's own
        // tags and must match the indices cast in the private constructor.
        sViewsWithIds.put(2131362037, 8);
        sViewsWithIds.put(2131363547, 9);
        sViewsWithIds.put(2131363306, 10);
        sViewsWithIds.put(2131363624, 11);
        sViewsWithIds.put(2131363601, 12);
        sViewsWithIds.put(2131363880, 13);
        sViewsWithIds.put(2131363049, 14);
        sViewsWithIds.put(2131363842, 15);
        sViewsWithIds.put(2131363028, 16);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ProductListDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the array size, one more than the highest slot (16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ProductListDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (View) bindings[8]
            );
        // Clearing the tags after mapping leaves the views' tags free; setRootTag then attaches
        // this binding to the root view.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.productRecycler.setTag(null);
        this.emptyText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // 0x10 is contained in every group mask tested in executeBindings (0x12, 0x15, 0x18,
        // 0x10), so the first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id; an unknown id returns false, so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 36: deliveryLocationListener, 105: viewModel, 76: handler
        if (36 == variableId) {
            setDeliveryLocationListener((FastDeliveryLocationDialog.FastDeliveryStatus) variable);
        }
        else if (105 == variableId) {
            setViewModel((ProductListViewModel) variable);
        }
        else if (76 == variableId) {
            setHandler((ProductListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliveryLocationListener(@Nullable FastDeliveryLocationDialog.FastDeliveryStatus DeliveryLocationListener) {
        this.deliveryLocationListener = DeliveryLocationListener;
        synchronized(this) {
            // Bit 0x2 selects the listener group (mask 0x12). requestRebind only schedules
            // executeBindings, so several setters called in a row share one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ProductListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only enters the mask 0x15 group, which re-reads the view model's carpet
            // LiveData and re-registers it in slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public final void setHandler(@Nullable ProductListResponse Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 only enters the mask 0x18 group, which recomputes the product visibility and
            // the result-count text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the carpet-flag LiveData registered in executeBindings; any other slot
                // reports no change.
                return onChangeViewModel((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LiveData<Boolean> ViewModelCarpetFlagLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Bit 0x1 falls inside mask 0x15, so the next pass re-reads the LiveData value without
            // redoing the listener or handler work; returning true makes the base request that
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets its
            // bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FastDeliveryLocationDialog.FastDeliveryStatus deliveryLocationListener = this.deliveryLocationListener;
        ProductListViewModel viewModel = this.viewModel;
        ProductListResponse handler = this.handler;
        boolean deliveryLocationListenerIsEnable = false;
        boolean deliveryLocationListenerConfigEnabled = false;

        // Mask 0x12 means a new listener or a full invalidate; with a null listener both booleans
        // stay false, which hides the checkbox, the container and mboundView4.
        if ((dirtyFlags & 0x12L) != 0) {

                if (deliveryLocationListener != null) {
                    deliveryLocationListenerIsEnable = deliveryLocationListener.isEnable();
                    deliveryLocationListenerConfigEnabled = deliveryLocationListener.getConfigEnabled();
                }

                // Records the branch in local derived bits: 0x40 when the listener is enabled,
                // 0x20 when not; only 0x40 gates building the location text below.
                if(deliveryLocationListenerIsEnable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        Boolean viewModelCarpetFlagLiveDataGetValue = null;
        // Mask 0x15 covers a LiveData value change (0x1), a new view model (0x4) or a full
        // invalidate (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Boolean> viewModelCarpetFlagLiveData = null;

                if (viewModel != null) {
                    viewModelCarpetFlagLiveData = viewModel.getCarpetFlagLiveData();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model or its LiveData is null, so onFieldChange always tracks the live instance.
                updateLiveDataRegistration(0, viewModelCarpetFlagLiveData);

                if (viewModelCarpetFlagLiveData != null) {
                    // getValue is null until a value is set, and that null Boolean is passed to
                    // bindVisibility as is.
                    viewModelCarpetFlagLiveDataGetValue = viewModelCarpetFlagLiveData.getValue();
                }
        }

        String handlerResultText = null;
        boolean handlerHasProducts = false;
        if ((dirtyFlags & 0x18L) != 0) {
                Pagination handlerPagination = null;
                List<Product> handlerProducts = null;

                if (handler != null) {
                    handlerPagination = handler.getPagination();
                    handlerProducts = handler.getProducts();
                }

                // A missing pagination counts as a total of 0, and a null product list counts as
                // not empty. For example, a null handler gives total 0 and handlerHasProducts
                // true, while an empty list gives handlerHasProducts false.
                int handlerPaginationTotal = handlerPagination != null ? handlerPagination.getTotalResults() : 0;
                boolean handlerProductsIsEmpty = handlerProducts != null ? handlerProducts.isEmpty() : false;
                // Formats a string resource with the total as its single argument, for example 42
                // passed as Integer 42, using emptyText's resources.
                handlerResultText = emptyText.getResources().getString(2131952344, Integer.valueOf(handlerPaginationTotal));
                handlerHasProducts = !handlerProductsIsEmpty;
        }

        // "city - district", only when both names are present
        String deliveryLocationText = null;
        // Runs only when bit 0x40 was set earlier in this same pass. Both names must be non-empty:
        // city "X" and district "Y" give "X - Y"; if either is null or empty the text stays null.
        if ((dirtyFlags & 0x40L) != 0 && deliveryLocationListener != null) {
                String cityName = deliveryLocationListener.getCityName();
                if (cityName != null && cityName.length() != 0) {
                    String districtName = deliveryLocationListener.getDistrictName();
                    if (districtName != null && districtName.length() != 0) {
                        deliveryLocationText = deliveryLocationListener.getCityName() + " - " + deliveryLocationListener.getDistrictName();
                    }
                }
        }

        String deliveryText = null;
        if ((dirtyFlags & 0x12L) != 0) {
                // A disabled listener shows a fixed string resource; an enabled one shows the
                // location text, which may be null when a name is missing.
                deliveryText = !deliveryLocationListenerIsEnable ? countText.getResources().getString(2131952012) : deliveryLocationText;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The checkbox and mboundView4 follow isEnable, while the container follows
            // configEnabled, so the container can be visible while the checkbox is hidden.
            BindingAdapterKt.bindVisibility(this.checkBox, deliveryLocationListenerIsEnable);
            BindingAdapterKt.bindVisibility(this.container, deliveryLocationListenerConfigEnabled);
            BindingAdapterKt.bindVisibility(this.mboundView4, deliveryLocationListenerIsEnable);
            TextViewBindingAdapter.setText(this.countText, deliveryText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The underline is set only on a full invalidate, because its value is the constant
            // true and never needs recomputing.
            BindingAdapterKt.bindUnderline(this.mboundView4, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The recycler's visibility follows handlerHasProducts, and the formatted count goes
            // to emptyText whenever the handler group is dirty.
            BindingAdapterKt.bindVisibility(this.productRecycler, handlerHasProducts);
            TextViewBindingAdapter.setText(this.emptyText, handlerResultText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // priceText visibility follows the carpet flag, including a null value when no
            // LiveData or no value exists.
            BindingAdapterKt.bindVisibility(this.priceText, viewModelCarpetFlagLiveDataGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10 before
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

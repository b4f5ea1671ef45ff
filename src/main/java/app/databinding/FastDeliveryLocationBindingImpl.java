/*
 * Binds the fast-delivery location layout to a LandingViewModel and a ProductListResponse by
 * tracking changes in a bit mask. Setters and the LiveData callback only set dirty bits and
 * request a rebind; executeBindings then takes and clears the mask under the object lock and
 * updates only the views whose inputs changed. The view model's loading LiveData drives the
 * loading view, while the response's products and pagination drive list visibility and the count
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

public final class FastDeliveryLocationBindingImpl extends LandingBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close_icon, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.search_input, 7);
    sViewsWithIds.put(R.id.header, 8);
    sViewsWithIds.put(R.id.hint_text, 9);
  }

  // dirty bits: 0x1 viewModel.loading, 0x4 viewModel, 0x8 landingData, 0x10 full rebind
  public long dirtyFlags = -1;

  public FastDeliveryLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills 10 slots, one for each index cast in the
    // constructor below.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FastDeliveryLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root,
        (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
        (androidx.appcompat.widget.LinearLayoutCompat) bindings[9],
        (androidx.appcompat.widget.AppCompatImageView) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (android.widget.TextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (android.widget.TextView) bindings[8]);
    // initialize components
    this.recyclerViewLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.countText.setTag(null);
    this.loadingView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed: 0x10 lies inside both masks tested in executeBindings (0x15 and
      // 0x18), so every branch runs on the next pass.
      dirtyFlags = 0x10L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (36 == variableId) {
      setLocationCallback((net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog.FastDeliveryStatus) variable);
    }
    else if (105 == variableId) {
      setViewModel((net.galviza.client.karacaeu.ui.landing.LandingViewModel) variable);
    }
    else if (76 == variableId) {
      setLandingData((productsearch.ProductListResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The callback is dropped and sets no dirty bit, so passing one never changes the views.
   */
  @Override
  public final void setLocationCallback(@Nullable net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog.FastDeliveryStatus LocationCallback) {
  }
  @Override
  public final void setViewModel(@Nullable net.galviza.client.karacaeu.ui.landing.LandingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Set under the same lock executeBindings uses to read and clear the mask, so a change made
    // during a pass survives for the next pass.
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public final void setLandingData(@Nullable productsearch.ProductListResponse LandingData) {
    this.mLandingData = LandingData;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the loading LiveData registered in executeBindings; only field id 0 marks it
      // dirty, and any other id is reported as no change.
      case 0 :
        // viewModel.loading changed
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the mask in one locked step, so bits set after this point schedule another
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String javaLangStringTextViewAndroidStringFoundPlacesMCountText1 = null;
    app.catalog.Pagination productsearchMsgsPaginationLandingDataPagination = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    net.galviza.client.karacaeu.ui.landing.LandingViewModel viewModel = mViewModel;
    java.util.List<app.catalog.Product> landingDataProducts = null;
    boolean landingDataProductsIsEmpty = false;
    productsearch.ProductListResponse landingData = mLandingData;
    int landingDataPaginationCount = 0;
    java.lang.Boolean viewModelLoadingGetValue = null;

    // 0x15 joins the loading, view-model and full-rebind bits. Example: setViewModel sets 0x4; 0x4
    // & 0x15 = 0x4 runs this branch, while 0x4 & 0x18 = 0 skips the list branch.
    if ((dirtyFlags & 0x15L) != 0) {



        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Runs even when viewModelLoading is null, which drops the observer on a previous
        // LiveData, so after a view-model swap only the new LiveData is watched.
        updateLiveDataRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }
    }
    // 0x18 joins the landing-data and full-rebind bits, so a loading change alone (0x1) leaves the
    // list and count untouched.
    if ((dirtyFlags & 0x18L) != 0) {



        if (landingData != null) {
          // read landingData.products
          landingDataProducts = landingData.getProducts();
          // read landingData.pagination
          productsearchMsgsPaginationLandingDataPagination = landingData.getPagination();
        }


        // With no response or no product list, landingDataProductsIsEmpty stays false, so the list
        // is shown.
        if (landingDataProducts != null) {
          // read landingData.products.isEmpty()
          landingDataProductsIsEmpty = landingDataProducts.isEmpty();
        }
        if (productsearchMsgsPaginationLandingDataPagination != null) {
          // read landingData.pagination.getCount()
          landingDataPaginationCount = productsearchMsgsPaginationLandingDataPagination.getTotalResults();
        }


        // The total results from pagination, 0 when there is no pagination, is the format argument
        // of the string resource.
        javaLangStringTextViewAndroidStringFoundPlacesMCountText1 = countText.getResources().getString(2131952344, landingDataPaginationCount);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      net.galviza.client.karacaeu.base.binding.BindingAdapterKt.bindVisibility(this.recyclerView, !landingDataProductsIsEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, javaLangStringTextViewAndroidStringFoundPlacesMCountText1);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // The raw LiveData value is passed, which is null until the LiveData holds a value or when
      // there is no view model.
      net.galviza.client.karacaeu.base.binding.BindingAdapterKt.bindVisibility(this.loadingView, viewModelLoadingGetValue);
    }
  }
}

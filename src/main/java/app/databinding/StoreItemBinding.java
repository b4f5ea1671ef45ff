/*
 * Binds a StoreEU to a store row showing the display name and the formatted address. The
 * visibility of nameText and of the select button both follow whether the store's geo point is
 * valid. setStore sets bit 0x1 and invalidateAll sets 0x2. executeBindings refreshes the
 * store-driven views when either bit is set, and applies the underline to nameText only on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.modeleu.storeresponse.GeoPoint;
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreAddressEU;
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU;

public final class StoreItemBinding extends StoreInfoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only one view is looked up by id. The others among the six slots are found through their
    // binding tags.
    sViewsWithIds.put(R.id.selectButton, 5);
  }
  /**
   * Held in this class rather than in the superclass; it receives the store's display name.
   */
  @NonNull
  public final AppCompatTextView nameView;
  /**
   * Receives the store's formatted address.
   */
  @NonNull
  public final AppCompatTextView addressView;

  public long mDirtyFlags = -1L;

  public StoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatButton) bindings[3]
            );
    this.nameText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.nameView = (AppCompatTextView) bindings[1];
    this.nameView.setTag(null);
    this.addressView = (AppCompatTextView) bindings[2];
    this.addressView.setTag(null);
    this.selectButton.setTag(null);
    setRootTag(root);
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
    // Id 91 is the store variable, the same id setStore passes to notifyPropertyChanged. Any other
    // id is rejected with false.
    if (91 == variableId) {
      setStore((StoreEU) variable); 
    }
    else {
      variableSet = false; 
    }
      return variableSet;
  }

  @Override
  public void setStore(@Nullable StoreEU Store) {
    this.store = Store;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setStore call during binding sets a
    // fresh bit and causes another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Defaults: with no store, or a store without a geo point, validity stays false and both
    // visibility bindings get false. The name and address texts get null.
    boolean modelGeoPointIsValid = false;
    java.lang.String modelDisplayName = null;
    GeoPoint modelGeoPoint = null;
    java.lang.String modelAddressFormattedAddress = null;
    StoreAddressEU modelAddress = null;
    StoreEU model = this.store;

    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.geoPoint
                    modelGeoPoint = model.getGeoPoint();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                }


                if (modelGeoPoint != null) {
                    // read model.geoPoint.isValid()
                    modelGeoPointIsValid = modelGeoPoint.isValid();
                }
                if (modelAddress != null) {
                    // read model.address.formattedAddress
                    modelAddressFormattedAddress = modelAddress.getFormattedAddress();
                }
        }
    if ((dirtyFlags & 0x3L) != 0) {

        // The same validity value drives both nameText and the select button, so they are shown or
        // hidden together.
        BindingAdapterKt.bindVisibility(this.nameText, modelGeoPointIsValid);
        TextViewBindingAdapter.setText(this.nameView, modelDisplayName);
        TextViewBindingAdapter.setText(this.addressView, modelAddressFormattedAddress);
        BindingAdapterKt.bindVisibility(this.selectButton, modelGeoPointIsValid);
    }
    // The underline is constant, so it is applied only on a full invalidation. Example: after
    // setStore only 0x1 is set, 0x1 & 0x2 is 0, and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

        BindingAdapterKt.bindUnderline(this.nameText, true);
    }
  }
}

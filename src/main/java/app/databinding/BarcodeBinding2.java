/*
 * Binds a BarcodeViewModel's loading LiveData to the top drawable and text of hintText.
 * setViewModel, or a new value from the LiveData, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the LiveData
 * again from the current view model and updates the view. The LiveData is observed through local
 * field slot 0, so its changes come back through onFieldChange. invalidateAll sets bit 0x4, so the
 * pass made after construction always runs the update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.search.barcode.BarcodeViewModel;

public final class BarcodeBinding2 extends BarcodeBinding {

  /**
   * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not
   * listed here, so they come from tagged views.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // 0x1: loading changed, 0x2: view model changed, 0x4: full rebind
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.sheetHandle, 2);
    viewIdMap.put(R.id.titleText, 3);
    viewIdMap.put(R.id.closeButton, 4);
    viewIdMap.put(R.id.previewFrame, 5);
    viewIdMap.put(R.id.flashButton, 6);
    viewIdMap.put(R.id.hintText, 7);
    viewIdMap.put(R.id.barcode_view, 8);
  }

  public BarcodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are needed because the highest index used is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private BarcodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            Object[] bindings) {
    super(bindingComponent, root
    , (TextInputEditText) bindings[8]
    , (ImageView) bindings[2]
    , (ImageView) bindings[4]
    , (ConstraintLayout) bindings[0]
    , (MaterialTextView) bindings[1]
    );
    this.root.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first executeBindings fills hintText even before any view model is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. executeBindings treats 0x1, 0x2 and 0x4 alike through the 0x7
        // mask, so no update is lost when a pending bit is dropped here.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do; that method clears the field
        // when it runs.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 103 is the view model variable, the same id that setViewModel passes to
    // notifyPropertyChanged. Any other id returns false, so the caller learns the variable was not
    // accepted here.
    if (103 == variableId) {
      setViewModel((BarcodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable BarcodeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies property listeners of id 103 and then schedules executeBindings. The LiveData
    // subscription itself is only swapped during that pass.
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock means a change that arrives during the
      // update sets fresh bits and triggers another pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BarcodeViewModel viewModel = this.viewModel;
    LiveData<Boolean> viewModelLoading1 = null;
    Boolean viewModelLoadingJavaLangBoolean = null;
    boolean viewModelLoadingJavaLangBooleanBoolean = false;

    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Slot 0 is registered again on every pass. A new view model's LiveData replaces
                // the old observer, and a null view model passes null, which drops the
                // registration.
                updateLiveDataRegistration(0, viewModelLoading1);

                if (viewModelLoading1 != null) {
                    viewModelLoadingJavaLangBoolean = viewModelLoading1.getValue();
                }

                // safeUnbox turns a null value, or a missing view model, into false. For example,
                // with no value yet the result is false, so hintText gets no drawable (0) and
                // empty text.
                viewModelLoadingJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(viewModelLoadingJavaLangBoolean);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // the "not found" icon and message are shown only while the flag is set
        this.hintText.setCompoundDrawablesWithIntrinsicBounds(0, viewModelLoadingJavaLangBooleanBoolean ? 2131231112 : 0, 0, 0);
        this.hintText.setText(viewModelLoadingJavaLangBooleanBoolean ? "Ürünü kodu bulunamadı!" : "");
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the loading LiveData registered in executeBindings.
        return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    switch (fieldId) {
      // any property of the observed value
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Returning true makes the framework request a rebind, and that rebind picks up bit 0x1.
        return true;
      }
    }
    // Other field ids are ignored and cause no rebind.
    return false;
  }
}

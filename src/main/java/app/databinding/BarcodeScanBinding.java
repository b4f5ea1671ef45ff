/*
 * Binds the barcode-scanner layout. It maps eleven views and passes the scanner view, three image
 * views, the root layout and a text view to BarcodeScannerBinding. setViewModel stores the model,
 * marks bit 2 and requests a rebind. executeBindings then registers the model's loading LiveData
 * as observed local field 0, so later value changes reach onFieldChange, set bit 1 and lead to
 * another pass. Each pass picks the status icon and one of two fixed status texts from the unboxed
 * loading value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import net.galviza.client.karacaeu.ui.search.barcode.BarcodeViewModel;
import net.galviza.client.karacaeu.view.barcode.DecoratedBarcodeView;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScanBinding extends BarcodeScannerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 means the loading LiveData changed, 2 means the view model was
     * replaced and 4 means a full rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363921, 2);
        sViewsWithIds.put(2131362809, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362812, 5);
        sViewsWithIds.put(2131363669, 6);
        sViewsWithIds.put(com.huawei.hms.maps.R.id.divider, 7);
        sViewsWithIds.put(2131362734, 8);
        sViewsWithIds.put(2131363674, 9);
        sViewsWithIds.put(2131362814, 10);
    }

    public BarcodeScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private BarcodeScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (DecoratedBarcodeView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[9]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 4.
        this.mDirtyFlags = -1;
        this.barcodeView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable BarcodeViewModel barcodeViewModel) {
        this.viewModel = barcodeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean loading;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BarcodeViewModel barcodeViewModel = this.viewModel;
        // 7 is 1 | 2 | 4, so any pending change reruns the whole block; for example a LiveData
        // update leaves 1, and 1 & 7 = 1.
        boolean changed = (dirtyFlags & 7L) != 0L;
        if (changed) {
            LiveData loadingData = barcodeViewModel != null ? barcodeViewModel.getLoading() : null;
            // Registering under local id 0 replaces any observer on an earlier LiveData, or drops
            // it when the value is null, so only the current model's loading state is watched.
            this.updateLiveDataRegistration(0, loadingData);
            // safeUnbox turns a null Boolean into false, so a missing model or an unset value
            // counts as not loading.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        } else {
            loading = false;
        }
        if (changed) {
            DecoratedBarcodeView decoratedBarcodeView = this.barcodeView;
            Intrinsics.checkNotNullParameter(decoratedBarcodeView, "view");
            // The icon goes in the top compound-drawable slot only while loading; passing 0 leaves
            // that slot empty.
            decoratedBarcodeView.getStatusView().setCompoundDrawablesWithIntrinsicBounds(0, loading ? 2131231112 : 0, 0, 0);
            // The text follows the same flag: the first string while loading, the second
            // otherwise.
            decoratedBarcodeView.getStatusView().setText(loading ? "\u00dcr\u00fcn\u00fc kodu bulunamad\u0131!" : "\u00dcr\u00fcn\u00fc bulmak i\u00e7in barkodu taray\u0131n");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData registered in executeBindings, is observed
        // here.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData mutableLiveData = (MutableLiveData) object;
        // A fieldId of 0 signals a change to the whole value; returning true makes the framework
        // schedule a rebind, which then sees bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled;
        // 103 is the same id that setViewModel passes to notifyPropertyChanged.
        if (103 == variableId) {
            this.setViewModel((BarcodeViewModel) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}

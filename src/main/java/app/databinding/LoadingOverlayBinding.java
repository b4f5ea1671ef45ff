/*
 * Binds a loading overlay made of a root layout and a progress bar. setVariable with id 90 accepts
 * a LoadingItem and sets bit 2, and invalidateAll sets bit 4. A change reported by live data
 * observed at local field 0 sets bit 1. When any of these bits is set, executeBindings removes any
 * live data registration and then calls bindVisibility with a null value on both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.loading.model.LoadingItem;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class LoadingOverlayBinding extends ProgressBinding {

    /**
     * Bits: 1 means the live data changed, 2 means an item was set and 4 means a full
     * invalidation. Mask 7 in executeBindings covers all three.
     */
    public long dirtyFlags = -1L;

    public LoadingOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout)bindings[0], (ProgressBar)bindings[1]);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){ this.dirtyFlags = 4L; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){ return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((flags & 7L) != 0L) {
            // Passing null drops any observer registered for local field 0, so changes to data
            // observed earlier no longer reach onFieldChange.
            this.updateLiveDataRegistration(0, null);
        }

        // No live data is observed, so both views are bound with a null value.
        if ((flags & 7L) != 0L) {
            BindingAdapterKt.bindVisibility(this.rootLayout, null);
            BindingAdapterKt.bindVisibility(this.progressBar, null);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            // The item is type-checked but not stored.
            LoadingItem item = (LoadingItem)variable;
            synchronized(this){ this.dirtyFlags |= 2L; }
            this.notifyPropertyChanged(90);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            case 0:
                MutableLiveData<Boolean> visible = (MutableLiveData<Boolean>)object;
                // Only a change of the whole value (field id 0) is handled. Other field ids return
                // false and cause no rebind.
                if (fieldId != 0) {
                    return handled;
                }
                synchronized(this){ this.dirtyFlags |= 1L; }
                // Returning true lets the base class schedule the rebind for the bit just set.
                return true;
            default:
                return false;
        }
    }
}

/*
 * Binds one nullable string, heading, to a detail screen by handing it to
 * ImageBindingAdapters.loadCountryFlag for photoView. setHeading records dirty bit 1 and requests
 * a rebind. executeBindings snapshots and clears the bits under the lock, then calls the loader
 * whenever the heading bit or the invalidate-all bit is set. The text views passed to the base
 * class are located here but never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

import ui.binding.ImageBindingAdapters;

public final class DetailBinding4 extends DetailBinding3  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit layout: 1 heading, 2 invalidate-all. Every bit starts set until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    static{
        viewIdMap.put(R.id.taxIdLabel, 2);
        viewIdMap.put(R.id.centralBank, 3);
        viewIdMap.put(R.id.telephoneNoLabel, 4);
        viewIdMap.put(R.id.telephoneNo, 5);
        viewIdMap.put(R.id.websiteLabel, 6);
        viewIdMap.put(R.id.address, 7);
        viewIdMap.put(R.id.email, 8);
        viewIdMap.put(R.id.website, 9);
        viewIdMap.put(R.id.contactDetailsLabel, 10);
        viewIdMap.put(R.id.detail, 11);
        viewIdMap.put(R.id.addressLabel, 12);
    }
    
    public DetailBinding4(@Nullable DataBindingComponent component, @NonNull View view) {
        // 13 slots: tagged views occupy 0-1, and the ids in viewIdMap occupy 2-12.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIdMap));
    }

    private DetailBinding4(@Nullable DataBindingComponent component, @NonNull View view, Object[] viewMap) {
        super(component, view, (AppCompatTextView) viewMap[7], (AppCompatTextView) viewMap[3], (AppCompatTextView) viewMap[2], (AppCompatTextView) viewMap[8], (AppCompatTextView) viewMap[5], (AppCompatTextView) viewMap[4], (AppCompatTextView) viewMap[12], (AppCompatTextView) viewMap[6], (AppCompatTextView) viewMap[10], (LinearLayout) viewMap[11], (AppCompatTextView) viewMap[9], (ImageView) viewMap[1]);
        this.photoView.setTag(null);
        ((ConstraintLayout) viewMap[0]).setTag(null);
        this.setRootTag(view);
        
        invalidateAll();
    }
    
    /**
     * No observable fields are registered, so change callbacks never cause a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) 
        {
            default:
                return false;
        }
    }
    
    @Override
    public final void setHeading( @Nullable java.lang.String Heading) {
        this.heading = Heading;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.String localHeading = this.heading;
        // Mask 3 = heading (1) or invalidate-all (2). Example: after setHeading, dirtyFlags is 1,
        // 1 & 3 = 1, so the loader runs with the new heading. A null heading is passed to it
        // unchanged.
        long value0 = dirtyFlags & 3L;
        if (value0 != 0) {
            ImageBindingAdapters.loadCountryFlag( this.photoView, localHeading);
        }
    }
  
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since bit 2 alone already selects the only mask.
                this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object value) {
        boolean isSetVariable = true;
        // Only id 22, the same id setHeading notifies, is accepted; others return false.
        switch (fieldId) {
            case 22 : 
                this.setHeading( (java.lang.String) value );
                break;
            default :
                isSetVariable = false;
        }
        return isSetVariable;
    }
    
}

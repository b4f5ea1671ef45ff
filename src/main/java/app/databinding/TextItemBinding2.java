/*
 * Binds a ProductCampaign to a single text view, showing the campaign's title. setConfig stores
 * the campaign, marks bit 1 and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, then writes the title when the config bit or the invalidate-all bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model3.ProductCampaign;

import net.galviza.client.karacaeu.R;

public final class TextItemBinding2 extends ConfigBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final AppCompatTextView textView;
    /**
     * Bit layout: 1 config, 2 invalidate-all. Every bit starts set until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    static{
        viewIdMap.put(R.id.textView, 2);
    }
    
    public TextItemBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // 3 slots: the root at 0, the tagged text view at 1, and the id listed in viewIdMap at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private TextItemBinding2(@Nullable DataBindingComponent component, @NonNull View view, Object[] viewMap) {
        super(component, view);
        ((ConstraintLayout) viewMap[0]).setTag(null);
        this.textView = (AppCompatTextView) viewMap[1];
        this.textView.setTag(null);
        this.setRootTag(view);
        
        invalidateAll();
    }
    
    /**
     * No observable fields are registered, so change callbacks are ignored.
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
    public final void setConfig( @Nullable ProductCampaign Config) {
        this.config = Config;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String config0 = null;
        final ProductCampaign localConfig = this.config;
        // Mask 3 = config (1) or invalidate-all (2). A null config leaves config0 null, so the
        // text is cleared rather than kept.
        long value0 = dirtyFlags & 3L;
        if (value0 != 0 && localConfig != null) {
            config0 = localConfig.getTitle();
        }
        if (value0 != 0) {
            TextViewBindingAdapter.setText(this.textView, config0);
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
                // Assigns rather than ORs, because bit 2 alone selects the only mask.
                this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object value) {
        boolean isSetVariable = true;
        // Only id 55, the id setConfig notifies, is accepted; others return false.
        switch (fieldId) {
            case 55 : 
                this.setConfig( (ProductCampaign) value );
                break;
            default :
                isSetVariable = false;
        }
        return isSetVariable;
    }
    
}

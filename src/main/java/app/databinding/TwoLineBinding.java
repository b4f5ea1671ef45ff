/*
 * Binds an EntryModel to two text views, putting its name into firstTextView and its value into
 * secondTextView. setEntry stores the entry, marks bit 1 and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then rewrites both texts whenever the entry bit or
 * the invalidate-all bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.EntryModel;

import net.galviza.client.karacaeu.R;

public final class TwoLineBinding extends PairTextBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    /**
     * Bit layout: 1 entry, 2 invalidate-all. Every bit starts set until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    static{
        viewIdMap.put(R.id.secondText, 3);
        viewIdMap.put(R.id.firstText, 4);
    }
    
    public TwoLineBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 5 slots: the root at 0, the two tagged text views at 1-2, and the secondText and
        // firstText ids at 3 and 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private TwoLineBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] viewMap) {
        super(component, view, (AppCompatTextView) viewMap[4], (AppCompatTextView) viewMap[3]);
        ((LinearLayoutCompat) viewMap[0]).setTag(null);
        // These fields come from the tagged slots 1 and 2, not from the id slots 4 and 3 handed to
        // the base class. They are the views executeBindings writes.
        this.firstTextView = (AppCompatTextView) viewMap[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (AppCompatTextView) viewMap[2];
        this.secondTextView.setTag(null);
        this.setRootTag(view);
        
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) 
        {
            default:
                return false;
        }
    }
    
    @Override
    public final void setEntry( @Nullable EntryModel Entry) {
        this.entry = Entry;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear under the lock so a setEntry call during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String entry0Value = null;
        String entry0Name = null;
        final EntryModel localEntry = this.entry;
        // Mask 3 = entry (1) or invalidate-all (2). Example: after setEntry, dirtyFlags is 1, so
        // both texts get the entry's name and value. With a null entry, both texts are cleared
        // together.
        long value0 = dirtyFlags & 3L;
        if (value0 != 0 && localEntry != null) {
            entry0Name = localEntry.getName() ;
            entry0Value = localEntry.getValue() ;
        }
        if (value0 != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, entry0Name);
            TextViewBindingAdapter.setText(this.secondTextView, entry0Value);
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
                this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object value) {
        boolean isSetVariable = true;
        // Only id 62, the id setEntry notifies, is accepted; others return false.
        switch (fieldId) {
            case 62 : 
                this.setEntry( (EntryModel) value );
                break;
            default :
                isSetVariable = false;
        }
        return isSetVariable;
    }
    
}

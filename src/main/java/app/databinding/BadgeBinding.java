/*
 * Binds three nullable values (a visibility flag, a limit and a count) onto a list screen's views,
 * and rewrites only the views whose inputs changed. Each setter stores its value, ORs one bit into
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, then
 * tests them against masks that also include the invalidate-all bit. Visibility picks the
 * background tints of emptyView and contentView, limit becomes the text of titleView and count
 * becomes the text of footerView. The setters and the binding pass share dirtyFlags and touch it
 * only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import euromsg.com.euromobileandroid.R;

public final class BadgeBinding extends ConfigListBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit layout: 1 visible, 2 count, 4 limit, 8 invalidate-all. Every bit starts set until the
     * constructor's invalidateAll replaces the value with 8.
     */
    public long dirtyFlags = -1L;
    static{
        viewIdMap.put(net.galviza.client.karacaeu.R.id.contentContainer, 5);
        viewIdMap.put(net.galviza.client.karacaeu.R.id.titleListView, 6);
        viewIdMap.put(net.galviza.client.karacaeu.R.id.footerListView, 7);
    }
    
    public BadgeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills an 8-slot array: views tagged in the layout land in slots 0-4, and the
        // three ids in viewIdMap land in slots 5-7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private BadgeBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] viewMap) {
        super(component, view, (AppCompatTextView) viewMap[4], (LinearLayout) viewMap[3], (LinearLayout) viewMap[1], (AppCompatTextView) viewMap[2], (RecyclerView) viewMap[6], (RecyclerView) viewMap[7]);
        // Binding tags are cleared once the views are found, and the root gets its binding tag
        // back through setRootTag.
        this.titleView.setTag(null);
        this.emptyView.setTag(null);
        this.contentView.setTag(null);
        this.footerView.setTag(null);
        ((ConstraintLayout) viewMap[0]).setTag(null);
        this.setRootTag(view);
        
        // Forces the first pass to write every view, since the invalidate-all bit selects every
        // mask in executeBindings.
        invalidateAll();
    }
    
    /**
     * No observable fields are registered, so every change callback is ignored and never triggers
     * a rebind.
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
    public final void setVisible( @Nullable Boolean Visible) {
        this.visible = Visible;
        // The lock keeps this OR from racing with executeBindings, which reads and clears the same
        // field.
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    public final void setLimit( @Nullable Integer Limit) {
        this.limit = Limit;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setCount( @Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called during this pass marks new bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int emptyLayoutandroidColorWhite = 0;
        int contentViewandroidColorBlack = 0;
        java.lang.Boolean visible = this.visible;
        java.lang.Integer count = this.count;
        java.lang.Integer limit = this.limit;
        java.lang.String convertIntegertoStringlimit = null;
        java.lang.String convertIntegertoStringcount = null;
        // Mask 9 = visible (1) or invalidate-all (8). Example: after only setVisible(true),
        // dirtyFlags is 1, so the tints are recomputed while masks 10 and 12 give 0 and both texts
        // stay as they are.
        long value0 = dirtyFlags & 9L;
        if (value0 != 0) {
            // A null visible unboxes to false.
            boolean visibleGet = ViewDataBinding.safeUnbox(visible);
            if (visibleGet) {
                dirtyFlags |= 32L;
                dirtyFlags |= 128L;
            } else {
                dirtyFlags |= 16L;
                dirtyFlags |= 64L;
            }
            // The two views get opposite colors. When visible, emptyView uses the other color
            // resource and contentView uses white; when not visible, the pair is swapped.
            emptyLayoutandroidColorWhite = visibleGet ? ViewDataBinding.getColorFromResource(this.emptyView, 2131099830) : ViewDataBinding.getColorFromResource(this.emptyView, R.color.white);
            contentViewandroidColorBlack = visibleGet ? ViewDataBinding.getColorFromResource(this.contentView, R.color.white) : ViewDataBinding.getColorFromResource(this.contentView, 2131099830);
        }
        // Mask 10 = count (2) or invalidate-all (8); mask 12 below = limit (4) or invalidate-all.
        long value2 = dirtyFlags & 10L;
        if (value2 != 0 && count != null) {
            convertIntegertoStringcount = count.toString();
        }
        long value1 = dirtyFlags & 12L;
        if (value1 != 0 && limit != null) {
            convertIntegertoStringlimit = limit.toString();
        }
        if (value1 != 0) {
            // A null limit arrives here as a null string, so the old text is replaced rather than
            // kept.
            TextViewBindingAdapter.setText(this.titleView, convertIntegertoStringlimit);
        }
        long value3 = dirtyFlags & 9L;
        // View.setBackgroundTintList exists only from API 21, so older devices keep their layout
        // backgrounds untouched.
        if (value3 != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.emptyView.setBackgroundTintList(Converters.convertColorToColorStateList(emptyLayoutandroidColorWhite));
            this.contentView.setBackgroundTintList(Converters.convertColorToColorStateList(contentViewandroidColorBlack));
        }
        if (value2 != 0) {
            TextViewBindingAdapter.setText(this.footerView, convertIntegertoStringcount);
        }
    }
  
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including invalidate-all, means a binding pass is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single invalidate-all bit already selects every
                // mask, so pending specific bits add nothing.
                this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object value) {
        boolean isSetVariable = true;
        // Routes binding variable ids to their setters and returns false for ids this layout does
        // not use. A value of the wrong type fails the cast with ClassCastException.
        switch (fieldId) {
            case 13 : 
                this.setVisible( (java.lang.Boolean) value );
                break;
            case 15 : 
                this.setLimit( (java.lang.Integer) value );
                break;
            case 28 : 
                this.setCount( (java.lang.Integer) value );
                break;
            default :
                isSetVariable = false;
        }
        return isSetVariable;
    }
    
}

/*
 * Binds a map screen whose only dynamic part is an included store-detail layout. mapBindings
 * creates the header binding for that layout, and setContainedBinding attaches it. Lifecycle,
 * invalidation and pending-bindings calls are all forwarded to it. This class holds no variables
 * of its own, so executeBindings just clears its flags and runs the header's binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hms.maps.MapView;

import net.galviza.client.karacaeu.R;

public final class MapBinding extends MapToolbarBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    static{
        // Slot 0, the root, includes item_store_detail as slot 1, so mapBindings builds that
        // binding there; 5 is the total slot count.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new java.lang.String[] {"item_store_detail"}, new int[] {1}, new int[] {R.layout.item_store_detail});
        viewIdMap.put(R.id.txtMapTitle, 2);
        viewIdMap.put(R.id.toolBar, 3);
        viewIdMap.put(R.id.mapView, 4);
    }
    
    public MapBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    private MapBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] viewMap) {
        super(component, view, (AbstractStoreBinding) viewMap[1], (MapView) viewMap[4], (ConstraintLayout) viewMap[0], (Toolbar) viewMap[2]);
        // Links the header to this binding so a rebind the header requests is routed through this
        // one.
        setContainedBinding(this.header);
        this.root.setTag(null);
        this.setRootTag(view);
        
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 2L;
        }
        // The header is invalidated too, so a full rebind also rewrites the included layout.
        this.header.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, reporting every variable as set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            return false;
        }
        // The included header binding reported a change of all its properties.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                    result = true;
            }
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's binding pass as part of this one.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the header's LiveData observers tied to the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}

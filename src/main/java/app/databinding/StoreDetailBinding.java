/*
 * Concrete ToolbarScreenBinding for a screen whose root ConstraintLayout contains an included
 * item_store_detail layout, bound as appBar, plus title and subtitle views. The constructor maps
 * four slots (0 root, 1 include, 2 title_view as Toolbar, 3 subtitle_view), passes slots 1, 0 and
 * 2 to the parent and registers appBar as observed field 0. dirtyFlags is this binding's only own
 * state: it is 2 after invalidateAll and gains bit 0x1 when appBar reports a whole-object change.
 * Every rebind, pending check, invalidation and lifecycle owner is also forwarded to appBar.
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
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import net.galviza.client.karacaeu.R;

public final class StoreDetailBinding extends ToolbarScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include inside the root view; its binding is stored in slot 1.
        includes.setIncludes(0, new String[]{"item_store_detail"}, new int[]{1}, new int[]{R.layout.item_store_detail});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_view, 2);
        viewIds.put(R.id.subtitle_view, 3);
    }

    public StoreDetailBinding(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewIds));
    }

    // Receives the views mapped by the public constructor.
    private StoreDetailBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        super(component, root, (AbstractStoreBinding) bindings[1], (ConstraintLayout) bindings[0],
                (Toolbar) bindings[2]);
        setContainedBinding(appBar);
        contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Always runs appBar's pending work, even when this binding's own flags were already 0.
        ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Also invalidates appBar, so a full rebind reaches the included layout.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AbstractStoreBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(AbstractStoreBinding AppBar, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

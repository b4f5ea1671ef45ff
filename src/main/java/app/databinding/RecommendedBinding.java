/*
 * Concrete ListWithIncludeBinding that shows a title, a RecyclerView and an included
 * item_recommended_list header, and switches their visibility on the loading flag. State lives in
 * dirtyFlags: bit 0x1 marks a whole-object change reported by the header, 0x2 a new loading value
 * and 0x4 a full invalidation. executeBindings takes and clears the flags under the lock, applies
 * only the parts whose bits are set, then runs the header's pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class RecommendedBinding extends ListWithIncludeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    public long dirtyFlags = -1;

    @NonNull
    public final TextView titleView;

    static {
        // Five view slots; slot 1 (the LinearLayoutCompat) contains the include, whose binding
        // lands in slot 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[]{"item_recommended_list"}, new int[]{4}, new int[]{R.layout.item_recommended_list});
    }

    public RecommendedBinding(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, null));
    }

    // Receives the views mapped by the public constructor.
    private RecommendedBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        super(component, root, (RecyclerView) bindings[3], (ItemHeaderBinding) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        recycler.setTag(null);
        // Registers the included binding as observed local field 0, so its changes arrive in
        // onFieldChange.
        setContainedBinding(recommendedList);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean boxLoading = loading;
        boolean shouldLoading = false;
        // Example: after invalidateAll the flags are 4 and 4 & 0x6 = 4, so visibility is set;
        // after only setLoading they are 2, so 2 & 0x6 = 2 still sets visibility, but 2 & 0x4 = 0
        // skips the title.
        if ((dirtyFlags & 0x6) != 0) {
            shouldLoading = !boxLoading;
        }
        if ((dirtyFlags & 0x6) != 0) {
            // titleView gets loading and recycler gets its negation, so the two are always driven
            // in opposite states.
            BindingAdapterKt.bindVisibility(titleView, boxLoading);
            BindingAdapterKt.bindVisibility(recycler, shouldLoading);
        }
        if ((dirtyFlags & 0x4) != 0) {
            // Read only when bit 0x4 is set, and in this class only invalidateAll sets that bit.
            String title = getRoot().getResources().getString(R.string.recommended);
            recommendedList.setTitle(title);
        }
        // Runs even when none of this binding's own flags are set, so pending changes inside the
        // header are still applied.
        ViewDataBinding.executeBindingsOn(recommendedList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recommendedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Invalidates the header too, so a full rebind reaches it.
        recommendedList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        // Id 30 is the same id setLoading passes to notifyPropertyChanged; the value must be a
        // non-null Boolean, since unboxing null throws NullPointerException.
        if (30 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 0x2 is ORed in, so an earlier pending 0x4 is kept.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendedList((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecommendedList(ItemHeaderBinding RecommendedList, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

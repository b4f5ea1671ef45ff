/*
 * Binds one nullable Boolean to a status layout. setVisible stores it, marks bit 0x1 and requests
 * a rebind, and executeBindings passes the value to bindVisibility for titleView and subtitleView.
 * The constructor hands seven of the mapped views to the base class. Slots 0 to 2 are tagged
 * views, and the rest are found by id through sViewsWithIds. invalidateAll marks bit 0x2, so the
 * first pass applies the current value, which stays null until setVisible is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class DetailSwitchBinding extends StatusBinding {

    /**
     * Each entry maps a view id to the slot that mapBindings fills for it, covering slots 3 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362999, 3);
        sViewsWithIds.put(2131363973, 4);
        sViewsWithIds.put(2131363971, 5);
        sViewsWithIds.put(2131363972, 6);
        sViewsWithIds.put(2131362465, 7);
        sViewsWithIds.put(2131363660, 8);
        sViewsWithIds.put(2131363659, 9);
        sViewsWithIds.put(2131362712, 10);
        sViewsWithIds.put(2131363263, 11);
        sViewsWithIds.put(2131362723, 12);
        sViewsWithIds.put(2131362715, 13);
    }

    public DetailSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root and two tagged views plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14 /* numBindings */, null, sViewsWithIds));
    }

    private DetailSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast fails if the layout puts a view of another type in that slot.
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[13], (AppCompatButton) bindings[12], (AppCompatButton) bindings[11],
                (TextView) bindings[2], (TextView) bindings[4]);
        // only type-checked; the base binding does not keep these views
        AppCompatImageView locationMap = (AppCompatImageView) bindings[7];
        LinearLayout addressLayout = (LinearLayout) bindings[3];
        TextView titleTime = (TextView) bindings[9];
        TextView titleEquip = (TextView) bindings[8];
        TextView dropTaTitle = (TextView) bindings[5];
        TextView dropTaEdit = (TextView) bindings[6];
        // The tags used to locate these views are cleared once the views are mapped.
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 54 is accepted, and the cast fails if the value is not a Boolean.
        if (54 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;

        // Both setVisible and a full rebind match mask 0x3. The same Boolean, including null, goes
        // to both views, so bindVisibility decides how null is shown.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapterKt.bindVisibility(this.titleView, visible);
                BindingAdapterKt.bindVisibility(this.subtitleView, visible);
        }
    }
}

/*
 * Binds a form layout of 22 id-mapped views plus a root NestedScrollView onto the view fields
 * declared by BaseFormBinding. The public constructor has mapBindings walk the view tree once into
 * a 23-slot array indexed through sViewsWithIds. The private constructor casts chosen slots and
 * passes them to the parent in the order the parent's constructor declares. It then tags the root
 * with this binding and calls invalidateAll, which schedules executeBindings. That method only
 * clears the dirty flags, since this binding pushes no values to its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import net.galviza.client.karacaeu.view.BTEditText;

public final class FormBinding2 extends BaseFormBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 22 in the bindings array; slot 0 is left for the
        // root, which the private constructor casts to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.sContent, 1);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.editAddress, 2);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.editApartment, 3);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tStreetGroup, 4);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.editFlat, 5);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.editFloor, 6);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.editFlatNumber, 7);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.editGateCode, 8);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.editInterHome, 9);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.linSelectCon, 10);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.saveAddressButton, 11);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tNewAddress, 12);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tStreet, 13);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tStreetNumber, 14);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tKK_label, 15);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tKKYes, 16);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tKKNo, 17);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tKK_warning, 18);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.selectLocation, 19);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tWarning, 20);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.setFastDeliveryLocationButton, 21);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.selectedAddress, 22);
    }
    /**
     * All bits set at start, so the binding counts as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public FormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover index 0 for the root plus the highest index, 22, listed in sViewsWithIds;
        // a smaller count would leave no room for the top indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameter order, so reordering
        // either side means changing the slot numbers here. Each cast throws ClassCastException if
        // its slot holds a view of another type.
        super(bindingComponent, root,
                (AppCompatCheckBox) bindings[15],
                (AppCompatCheckBox) bindings[18],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[20],
                (BTEditText) bindings[6],
                (LinearLayoutCompat) bindings[10],
                (AppCompatButton) bindings[22],
                (BTEditText) bindings[2],
                (AppCompatButton) bindings[21],
                (BTEditText) bindings[8],
                (BTEditText) bindings[4],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[12]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Runs after every view field is set, so the rebind it schedules works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here; any nonzero value is enough for hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as the writes in invalidateAll and executeBindings, which can run
        // on different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind here; hasPendingBindings then returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

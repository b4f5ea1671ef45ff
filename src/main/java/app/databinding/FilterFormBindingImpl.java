/*
 * Binds a filter form that has no binding expressions. The constructor maps the form's views into
 * 22 slots, hands nine of them to the superclass and schedules a first pass; executeBindings only
 * clears the dirty state. The dirty word therefore just records whether a pass is pending, as read
 * by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

public final class FilterFormBindingImpl extends CheckBoxFormBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEX;
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root scroll view and ids fill slots 1 to 21, so the slot count passed to
        // mapBindings must stay one above the highest index.
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.statusHead, 1);
        VIEW_ID_INDEX.put(R.id.pendingFlag, 2);
        VIEW_ID_INDEX.put(R.id.shippingFlag, 3);
        VIEW_ID_INDEX.put(R.id.processHead, 4);
        VIEW_ID_INDEX.put(R.id.productProcessFlag, 5);
        VIEW_ID_INDEX.put(R.id.replacementProcessFlag, 6);
        VIEW_ID_INDEX.put(R.id.cancelProcessFlag, 7);
        VIEW_ID_INDEX.put(R.id.plannedFlag, 8);
        VIEW_ID_INDEX.put(R.id.installmentFlag, 9);
        VIEW_ID_INDEX.put(R.id.arrayProcessFlag, 10);
        VIEW_ID_INDEX.put(R.id.returnProcessFlag, 11);
        VIEW_ID_INDEX.put(R.id.doorService, 12);
        VIEW_ID_INDEX.put(R.id.additionalHead, 13);
        VIEW_ID_INDEX.put(R.id.gratisFlag, 14);
        VIEW_ID_INDEX.put(R.id.groupFlag, 15);
        VIEW_ID_INDEX.put(R.id.hoursHead, 16);
        VIEW_ID_INDEX.put(R.id.fromText, 17);
        VIEW_ID_INDEX.put(R.id.toText, 18);
        VIEW_ID_INDEX.put(R.id.categoryHead, 19);
        VIEW_ID_INDEX.put(R.id.categoryInput, 20);
        VIEW_ID_INDEX.put(R.id.applyButton, 21);
    }

    public FilterFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_ID_INDEX));
    }

    private FilterFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                  Object[] bindings) {
        // Each argument picks a slot by index, in the order the superclass constructor expects;
        // slot 21 holds the view found by R.id.applyButton. A slot whose view is not of the cast
        // type fails here with ClassCastException.
        super(bindingComponent, root,
                (AppCompatButton) bindings[21],
                (AppCompatCheckBox) bindings[20],
                (EditText) bindings[19],
                (AppCompatCheckBox) bindings[10],
                (AppCompatCheckBox) bindings[7],
                (AppCompatCheckBox) bindings[1],
                (AppCompatCheckBox) bindings[13],
                (AppCompatCheckBox) bindings[4],
                (AppCompatCheckBox) bindings[16]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass consists only of clearing the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every id as handled while ignoring the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is enough to make hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}

/*
 * Binds a title bar layout that has no binding expressions. Views are mapped into seven slots by
 * id and four are passed to the superclass. The dirty flag only records whether a pass is pending,
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

public final class TitleBarBindingImpl extends DialogActionsBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEX;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 6 come from these ids and slot 0 is the root ConstraintLayout, giving the
        // count of 7 passed to mapBindings.
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.menuButton, 1);
        VIEW_ID_INDEX.put(R.id.titleText, 2);
        VIEW_ID_INDEX.put(R.id.backText, 3);
        VIEW_ID_INDEX.put(R.id.backButton, 4);
        VIEW_ID_INDEX.put(R.id.searchButton, 5);
        VIEW_ID_INDEX.put(R.id.cartButton, 6);
    }

    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_INDEX));
    }

    private TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                Object[] bindings) {
        // By the index map, the arguments are the views found by R.id.backText, R.id.backButton,
        // R.id.cartButton and R.id.searchButton, in the order the superclass constructor takes
        // them.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding reports pending work until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}

/*
 * Concrete binding that binds no variables and only tracks whether a bind is pending. The public
 * constructor maps the root and the five views listed in viewIds into a six-slot array, with slot
 * 0 holding the root. The private constructor clears the root's tag, registers the binding on the
 * root and calls invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings
 * then only resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

public final class LottieBinding extends AbstractItemBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit set) and stays nonzero until executeBindings runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.subtitle_view, 1);
        viewIds.put(R.id.lottie_wrapper, 2);
        viewIds.put(R.id.lottie_view, 3);
        viewIds.put(R.id.first_button, 4);
        viewIds.put(R.id.second_button, 5);
    }

    public LottieBinding(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    // Receives the views mapped by the public constructor.
    private LottieBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        super(component, root);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // Returns true for any variable id and keeps no reference to the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

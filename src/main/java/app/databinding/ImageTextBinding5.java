/*
 * Binds a layout holding an image and a text view and declares no variables. After mapBindings
 * finds the two views by id through viewIdMap, they are handed to the superclass. Each pass only
 * clears the single dirty bit set by invalidateAll, so the binding never writes to its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding5 extends IconTextBinding3 {

    // ===========================================================
    // Fields
    // ===========================================================

    public long dirtyFlags = -1;

    /**
     * Read only by mapBindings in the constructor; filled by the static block at class load.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    static {

        // The image view goes into slot 1 and the text view into slot 2, matching the casts in the
        // private constructor.
        viewIdMap.put(2131362881, 1);
        viewIdMap.put(2131363815, 2);

    }

    // ===========================================================
    // Constructors
    // ===========================================================

    public ImageTextBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout in 0, plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ImageTextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2] );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ===========================================================
    // ViewDataBinding
    // ===========================================================

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is no variable to apply, so a pass just clears the flag, and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0;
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
            // Bit 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever applies.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports success without storing the value.
        return true;
    }
}

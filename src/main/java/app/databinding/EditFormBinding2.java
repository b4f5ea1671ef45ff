/*
 * Holds the views of a form with three phone text fields and a next button, but binds no
 * expressions to them. The constructor maps five views, using viewsWithIds to find the four that
 * have ids. The dirty-flag methods only track whether the one pending rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.view.BTEditText;

public final class EditFormBinding2 extends EditFormBinding {

    @Nullable public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is the only bit in use: invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public EditFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots come from the static id map below, which class initialisation fills before any
        // instance is built.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton)bindings[4], (BTEditText)bindings[2], (BTEditText)bindings[3], (BTEditText)bindings[1]);
        ((ScrollView)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){ this.dirtyFlags = 1L; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){ return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        synchronized(this){ this.dirtyFlags = 0L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variable id, without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            default:
                return handled;
        }
    }

    static {
        // Index 0 is the root ScrollView, reached by its tag. Each id here gives its view's slot
        // in the array passed to the super constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.phoneET, 1);
        viewsWithIds.put(R.id.parentPhoneET, 2);
        viewsWithIds.put(R.id.personalPhoneET, 3);
        viewsWithIds.put(R.id.nextButton, 4);
    }
}

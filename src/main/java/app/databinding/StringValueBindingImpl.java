/*
 * Binds a single text view that is also the layout's root. setText stores the string, marks bit 1
 * dirty and requests a rebind. On the next pass, executeBindings copies and clears the flags and
 * pushes the string into the view if the bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout "string_value" (a popular search term on the search screen): its root is
 * the text view, which shows the text set on it.
 */
public final class StringValueBindingImpl extends StringValueBinding {
    private long mDirtyFlags = -1;

    public StringValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed: the only view is the root, which mapBindings puts in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private StringValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[0]);
        // The root is the text view itself, so this clears the root's layout tag before setRootTag
        // stores the binding there.
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // OR keeps any other set bits. Two setText calls before a pass leave the bit set once,
            // and that pass shows only the later string.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id, so the text can reach the view only through setText.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are swapped out under the lock and the view is written outside it. A setText
            // during the pass sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass with bit 1 clear leaves the view's text untouched.
        if ((dirtyFlags & 1L) != 0) {
            textView.setText(text);
        }
    }
}

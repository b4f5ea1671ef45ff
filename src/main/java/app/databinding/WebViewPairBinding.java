/*
 * Binding for a layout with a ConstraintLayout root and two WebViews found by id. It has no
 * variables or expressions. The constructor hands both web views to the superclass, and the single
 * dirty bit only tracks whether the initial pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewPairBinding extends WebPairBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; web_old takes slot 1 and web takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.web_old, 1);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.web, 2);
    }

    public WebViewPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebViewPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass receives the web view from slot 2 first and the web_old view from slot 1
        // second.
        super(bindingComponent, root, (WebView) bindings[2], (WebView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the one bit so the binding stays pending until the first executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything; there are no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to evaluate, binding only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1;
}

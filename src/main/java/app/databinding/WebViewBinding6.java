/*
 * Binds a layout whose root view is itself a WebView and which has no variables. mapBindings is
 * called with one slot and no id map, and slot 0, the root, is passed to WebViewBinding5 as the
 * web view. invalidateAll only marks bit 0x1, and executeBindings just clears it, so no values are
 * ever written to the view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewBinding6 extends WebViewBinding5  {


    public long mDirtyFlags = -1L;


    public WebViewBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root
                , (WebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        // Clears the web view's tag once it has been located, so the tag does not stay on the
        // view.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

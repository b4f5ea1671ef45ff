/*
 * Concrete WebViewPageBinding that maps a title, a header image and two WebViews into a five-slot
 * array and hands them to the parent. It binds no variables. The constructor calls invalidateAll
 * to schedule a first bind, which sets dirtyFlags to 1, and executeBindings only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class WebContentBinding extends WebViewPageBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout.
        viewIds.put(net.galviza.client.karacaeu.R.id.title, 1);
        viewIds.put(net.galviza.client.karacaeu.R.id.headerImage, 2);
        viewIds.put(net.galviza.client.karacaeu.R.id.contentWebView2, 3);
        viewIds.put(net.galviza.client.karacaeu.R.id.webview, 4);
    }

    public WebContentBinding(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    // Receives the views mapped by the public constructor.
    private WebContentBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // The parent's order differs from slot order: image (2), title (1), the webview view (4),
        // then contentWebView2 (3); keep the indexes matched if slots change.
        super(component, root, (ImageView) bindings[2], (TextView) bindings[1], (WebView) bindings[4],
                (WebView) bindings[3]);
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

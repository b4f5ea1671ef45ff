/*
 * Abstract data-binding holder for a layout that holds a StoriesView inside a ConstraintLayout,
 * with no bindable variables. The static inflate builds the layout through DataBindingUtil, which
 * creates the concrete binding registered for that layout and returns it typed as this class. The
 * two views are then reachable through the final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StoriesBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public StoriesBinding(Object _bindingComponent, View _root
        , @androidx.annotation.NonNull com.calbedex.android_sdk.ui.view.StoriesView storiesView, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
        // There are 0 local fields, so nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.storiesView = storiesView;
        this.container = container;
    }
    @androidx.annotation.NonNull
    public final com.calbedex.android_sdk.ui.view.StoriesView storiesView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /** Inflates storifyme_layout, the layout this binding serves. */
    @androidx.annotation.NonNull
    public static StoriesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; with a null root the flag
        // has no effect and the view comes back unattached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.galviza.client.karacaeu.R.layout.storifyme_layout, root, attachToRoot);
    }
}

/*
 * Holds a toolbar, a content layout and a nested binding for an app bar; unlike the other bindings
 * here, it reserves one observed local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarScreenBinding extends ViewDataBinding {

    /**
     * A nested binding object rather than a view; its own views are reached through it.
     */
    @NonNull
    public final AbstractStoreBinding appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarScreenBinding(Object bindingComponent, View root, AbstractStoreBinding appBar,
        ConstraintLayout contentLayout, Toolbar toolbar) {
        // The 1 reserves one slot for an observed local field.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}

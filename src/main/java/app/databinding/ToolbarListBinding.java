/*
 * Carries a toolbar, a title text, a recycler view and their constraint-layout container as public
 * fields, and leaves refreshData to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Parameter order is title, list, root layout, toolbar; subclasses must pass views in this
     * sequence.
     */
    public ToolbarListBinding(Object dataBindingComponent, View root,
        AppCompatTextView titleView,
        RecyclerView listView, ConstraintLayout rootLayout,
        Toolbar toolbar) {
        super(dataBindingComponent, root, 0);
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract with no arguments, so each subclass supplies its own behavior.
     */
    public abstract void refreshData();
}

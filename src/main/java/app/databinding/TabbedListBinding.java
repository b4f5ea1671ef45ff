/*
 * Base binding that exposes an action button, a RecyclerView and a TabLayout. It also holds a
 * bindable selected flag whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding {


    /**
     * A primitive, so it starts false and cannot be null, unlike the boxed flags in the other
     * bindings here.
     */
    @Bindable
    public boolean selected;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TabLayout tabs;
 

    public TabbedListBinding(Object bindingComponent, View root, 
        AppCompatButton actionButton,
        RecyclerView list,
        TabLayout tabs
    ) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.list = list;
        this.tabs = tabs;
  }

    public abstract void setSelected(boolean selected);

 
}

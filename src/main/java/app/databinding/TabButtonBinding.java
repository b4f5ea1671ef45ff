/*
 * Holds a new-address button, a list and a tab bar, plus a bindable boolean. getIsEmpty reads that
 * boolean and setIsEmpty is left to the generated subclass.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of ToggleSectionBinding: the views it finds and the variables it binds.
 */
public abstract class TabButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonNewAddress;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final TabLayout tabs;
  /**
   * Public and bindable. It is read back by getIsEmpty, so the two always agree.
   */
  @Bindable
  public boolean selected;

  public TabButtonBinding(Object bindingComponent, View root, AppCompatButton buttonNewAddress, RecyclerView list, TabLayout tabs) {
    // No observed fields, so only explicit passes update the views.
    super(bindingComponent, root, 0);
    this.buttonNewAddress = buttonNewAddress;
    this.list = list;
    this.tabs = tabs;
  }

  /**
   * Returns the field as it stands; nothing is computed from the views.
   */
  public boolean getIsEmpty() {
    return selected;
  }

  public abstract void setIsEmpty(@Nullable boolean selected);
}

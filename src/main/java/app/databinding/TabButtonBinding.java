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
  public final AppCompatButton loginButton;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final TabLayout tabTitle;
  @Bindable
  public boolean selected;

  public TabButtonBinding(Object bindingComponent, View root, AppCompatButton loginButton, RecyclerView list, TabLayout tabTitle) {
    super(bindingComponent, root, 0);
    this.loginButton = loginButton;
    this.list = list;
    this.tabTitle = tabTitle;
  }

  public abstract void setSelected(@Nullable boolean selected);
}

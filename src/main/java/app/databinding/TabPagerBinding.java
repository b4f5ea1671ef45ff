/*
 * Abstract binding for a tabbed layout with an icon, a TabLayout and a ViewPager2. The views are
 * assigned once in the constructor, and with no bindable variables the base binding tracks zero
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  public TabPagerBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.tabs = tabs;
    this.pager = pager;
  }
}

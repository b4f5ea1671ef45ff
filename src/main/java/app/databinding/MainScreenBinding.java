/*
 * Abstract binding for the main screen shell: a toolbar with logo, title and divider, a
 * ViewSwitcher for content, and a BottomNavigationView paired with a BottomNavigationIndicator. It
 * holds only view references, each assigned once in the constructor, and declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.galviza.client.karacaeu.view.BottomNavigationIndicator;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationIndicator indicator;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewSwitcher switcher;

  public MainScreenBinding(Object _bindingComponent, View _root,
      BottomNavigationIndicator indicator, BottomNavigationView bottomNav, AppCompatImageView logo,
      Toolbar toolbar, TextView title, View divider, ViewSwitcher switcher) {
    // Zero local observable fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.bottomNav = bottomNav;
    this.logo = logo;
    this.toolbar = toolbar;
    this.title = title;
    this.divider = divider;
    this.switcher = switcher;
  }
}

/*
 * Holds the views of the home screen's collapsing header, tabs, pagers and swipe-to-refresh
 * container, and declares three bound values: a delivery status listener, a loading flag and the
 * HomePageViewModel. The subclass implements the three setters. The two getters here read the
 * backing fields directly, so they report whatever the subclass last stored there. Only the root,
 * the view references and these fields live in this base.
 */
package app.databinding;

import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog.FastDeliveryStatus;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel;

/**
 * Base of FastDeliveryLocationBinding: the views it finds and the variables it binds.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final View bottomLine;
  @NonNull
  public final LinearLayout btnRegister;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final LinearLayout flHomePage;
  @NonNull
  public final AppCompatImageView ivBigSlider;
  @NonNull
  public final AppCompatImageView arrowIcon;
  @NonNull
  public final View separator;
  @NonNull
  public final LinearLayoutCompat llHome;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final Toolbar tb;
  @NonNull
  public final TabLayout tbExpanded;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final ViewPager2 vpExpanded;
  /** The search bar, the top title group shown expanded and the one shown collapsed. */
  @NonNull
  public final View searchLayout;
  @NonNull
  public final View subGroup1;
  @NonNull
  public final View subGroup2;
  /**
   * Listener the layout can call. It is returned as-is by getDeliveryListener.
   */
  @Bindable
  public FastDeliveryStatus mDeliveryListener;
  /**
   * Loading state behind setRefreshing and getRefreshing. It is a primitive, so its default is
   * false until set.
   */
  @Bindable
  public boolean loading;
  /**
   * View model whose properties the layout's expressions read.
   */
  @Bindable
  public HomePageViewModel viewModel;

  public HomeFragmentBinding(Object bindingComponent, View root, AppBarLayout appBar, View bottomLine, LinearLayout btnRegister, LinearLayout contentLayout, AppCompatTextView title, LinearLayout flHomePage, AppCompatImageView ivBigSlider, AppCompatImageView arrowIcon, View separator, LinearLayoutCompat llHome, SwipeRefreshLayout swipeRefresh, Toolbar tb, TabLayout tbExpanded, AppCompatTextView subtitleText, TextView statusText, ViewPager2 pager, ViewPager2 vpExpanded, View searchLayout, View subGroup1, View subGroup2) {
    // Passing 1 reserves one observed local-field slot in ViewDataBinding, which the subclass may
    // fill with a watched value such as a view model property.
    super(bindingComponent, root, 1);
    this.appBar = appBar;
    this.bottomLine = bottomLine;
    this.btnRegister = btnRegister;
    this.contentLayout = contentLayout;
    this.title = title;
    this.flHomePage = flHomePage;
    this.ivBigSlider = ivBigSlider;
    this.arrowIcon = arrowIcon;
    this.separator = separator;
    this.llHome = llHome;
    this.swipeRefresh = swipeRefresh;
    this.tb = tb;
    this.tbExpanded = tbExpanded;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.pager = pager;
    this.vpExpanded = vpExpanded;
    this.searchLayout = searchLayout;
    this.subGroup1 = subGroup1;
    this.subGroup2 = subGroup2;
  }

  /**
   * The parameter is a primitive boolean, so a caller can never actually pass null here.
   */
  public abstract void setRefreshing(@Nullable boolean loading);

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  public abstract void setDeliveryListener(@Nullable FastDeliveryStatus value);

  /**
   * Returns the field rather than asking a view, so it reflects the last stored value even if the
   * SwipeRefreshLayout was changed by hand.
   */
  public boolean getRefreshing() {
    return loading;
  }

  /**
   * Returns null until a listener has been stored.
   */
  @Nullable
  public FastDeliveryStatus getDeliveryListener() {
    return mDeliveryListener;
  }
}

package app.databinding;

import FastDeliveryLocationDialog.DeliveryLocationListener;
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
  public final View view160;
  @NonNull
  public final LinearLayout view19C;
  @NonNull
  public final LinearLayout view19D;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final LinearLayout view374;
  @NonNull
  public final AppCompatImageView view43B;
  @NonNull
  public final AppCompatImageView view449;
  @NonNull
  public final View view4B2;
  @NonNull
  public final LinearLayoutCompat view4D7;
  @NonNull
  public final SwipeRefreshLayout view6B8;
  @NonNull
  public final Toolbar view6EA;
  @NonNull
  public final TabLayout view6EB;
  @NonNull
  public final AppCompatTextView view80D;
  @NonNull
  public final TextView view817;
  @NonNull
  public final ViewPager2 view84B;
  @NonNull
  public final ViewPager2 view86F;
  @Bindable
  public boolean loading;
  @Bindable
  public HomePageViewModel viewModel;

  public HomeFragmentBinding(Object bindingComponent, View root, AppBarLayout appBar, View view160, LinearLayout view19C, LinearLayout view19D, AppCompatTextView title, LinearLayout view374, AppCompatImageView view43B, AppCompatImageView view449, View view4B2, LinearLayoutCompat view4D7, SwipeRefreshLayout view6B8, Toolbar view6EA, TabLayout view6EB, AppCompatTextView view80D, TextView view817, ViewPager2 view84B, ViewPager2 view86F) {
    super(bindingComponent, root, 1);
    this.appBar = appBar;
    this.view160 = view160;
    this.view19C = view19C;
    this.view19D = view19D;
    this.title = title;
    this.view374 = view374;
    this.view43B = view43B;
    this.view449 = view449;
    this.view4B2 = view4B2;
    this.view4D7 = view4D7;
    this.view6B8 = view6B8;
    this.view6EA = view6EA;
    this.view6EB = view6EB;
    this.view80D = view80D;
    this.view817 = view817;
    this.view84B = view84B;
    this.view86F = view86F;
  }

  public abstract void setRefreshing(@Nullable boolean loading);

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  public abstract void setListener(@Nullable DeliveryLocationListener value);
}

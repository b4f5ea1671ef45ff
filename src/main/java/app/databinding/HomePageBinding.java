/*
 * Declares the abstract binding for a screen layout. It keeps final references to an app bar,
 * several layouts and images, a toolbar, a tab layout, a SwipeRefreshLayout and two ViewPager2
 * instances. It also holds two bindable fields, a loading flag and a HomePageViewModel. The
 * constructor only stores the views it is given. The abstract setters for the view model, the
 * delivery listener and the refreshing flag leave to a concrete subclass how those values reach
 * the views. Callers hold this type and set variables through those setters without knowing the
 * subclass.
 */
package app.databinding;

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

import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel;

public abstract class HomePageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final AppCompatImageView locationIcon;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayoutCompat categoryTabs;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ViewPager2 secondaryPager;
    @Bindable
    public boolean mLoading;
    @Bindable
    public HomePageViewModel mViewModel;

    public abstract void setDeliveryListener(@Nullable FastDeliveryLocationDialog.FastDeliveryStatus value);

    /**
     * Backed by mViewModel; null is allowed, so the subclass has to cope with an absent view model
     * when it rebinds.
     */
    public abstract void setViewModel(@Nullable HomePageViewModel value);

    public HomePageBinding(Object _bindingComponent, View _root,
            AppBarLayout appBar, View divider, LinearLayout contentLayout,
            LinearLayout searchLayout, AppCompatTextView titleText, LinearLayout addressLayout,
            AppCompatImageView locationIcon, AppCompatImageView arrowIcon, View separator,
            LinearLayoutCompat categoryTabs, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
            TabLayout tabLayout, AppCompatTextView subtitleText, TextView statusText,
            ViewPager2 pager, ViewPager2 secondaryPager) {
        // The third argument is the number of observable local fields the parent tracks; one slot
        // is reserved here.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.titleText = titleText;
        this.addressLayout = addressLayout;
        this.locationIcon = locationIcon;
        this.arrowIcon = arrowIcon;
        this.separator = separator;
        this.categoryTabs = categoryTabs;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.pager = pager;
        this.secondaryPager = secondaryPager;
    }
    /**
     * Abstract like the other setters, so the subclass decides how the refreshing flag reaches the
     * views.
     */
    public abstract void setRefreshing(boolean value);
}

/*
 * Abstract base for a tab screen binding. It holds references to its text views, icon, tab layout
 * and view pager, and declares three bindable variables: a product, a selected flag and a tab
 * item. A concrete subclass supplies the setters, the refresh logic and the binding code. The base
 * itself only stores what the constructor is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.catalog.Product;
import wishlist.WishlistHelper;

public abstract class HomeTabsBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final AppCompatTextView counterView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView labelView;
    /**
     * Bindable variables read by the generated subclass. selected has no abstract setter declared
     * here.
     */
    @Bindable
    public Product model;
    @Bindable
    public Boolean selected;
    @Bindable
    public WishlistHelper tabItem;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores each view reference. The parameter order differs from the field order, so callers
     * must pass the views in exactly this sequence.
     */
    public HomeTabsBinding(Object component, View root, TextView titleView, TextView subtitleView, TextView dateView, TextView countView, TextView labelView, AppCompatImageView iconView, TabLayout tabLayout, TextView badgeView, AppCompatTextView counterView, TextView hintView, TextView footerView, TextView actionView, ViewPager2 viewPager) {
        // The count of 0 means this binding registers no observable fields of its own.
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.countView = countView;
        this.labelView = labelView;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.badgeView = badgeView;
        this.counterView = counterView;
        this.hintView = hintView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.viewPager = viewPager;
    }

    public abstract void refreshTabs();

    public abstract void setModel(@Nullable Product product);

    public abstract void setTabItem(@Nullable WishlistHelper wishlistHelper);
}

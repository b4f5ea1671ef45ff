/*
 * Declares the views and bindable variables of a product list screen's binding, with no binding
 * logic of its own; a concrete subclass supplies the three variable setters and the update code.
 * The constructor only stores the fifteen views handed to it, so callers must pass them in the
 * order the parameters list them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;

import app.config.AppConfig;
import productsearch.ProductListResponse;

public abstract class ProductListBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final LinearLayoutCompat filterBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView productRecycler;
    @NonNull
    public final RecyclerView categoryRecycler;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final TextView footerText;
    /**
     * Typed as plain View, so any view class in the layout can fill this slot.
     */
    @NonNull
    public final View backButton;
    @Bindable
    public ProductListViewModel viewModel;
    @Bindable
    public ProductListResponse handler;
    @Bindable
    public FastDeliveryLocationDialog.FastDeliveryStatus deliveryLocationListener;
    /** Set by the screen; no view reads it. */
    @Bindable
    public AppConfig appConfig;

    public ProductListBinding3(Object _bindingComponent, View _root, CoordinatorLayout coordinator,
                               AppCompatCheckBox checkBox, ConstraintLayout container, LinearLayoutCompat filterBar,
                               AppCompatImageView imageView, RecyclerView productRecycler, RecyclerView categoryRecycler,
                               TabLayout tabs, AppCompatTextView titleText,
                               AppCompatTextView subtitleText, TextView emptyText, AppCompatTextView priceText,
                               AppCompatTextView countText, TextView footerText, View backButton) {
        // The 1 is the count of observable local fields ViewDataBinding tracks for this binding,
        // which sizes its listener storage.
        super(_bindingComponent, _root, 1);
        this.coordinator = coordinator;
        this.checkBox = checkBox;
        this.container = container;
        this.filterBar = filterBar;
        this.imageView = imageView;
        this.productRecycler = productRecycler;
        this.categoryRecycler = categoryRecycler;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.priceText = priceText;
        this.countText = countText;
        this.footerText = footerText;
        this.backButton = backButton;
    }

    /**
     * No abstract setter is declared for appConfig, so it is assigned only through its public
     * field.
     */
    public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

    public abstract void setHandler(@Nullable ProductListResponse handler);

    public abstract void setDeliveryLocationListener(
            @Nullable FastDeliveryLocationDialog.FastDeliveryStatus deliveryLocationListener);
}

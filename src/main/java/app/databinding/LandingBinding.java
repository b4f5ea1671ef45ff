/*
 * Abstract data-binding holder for a landing-screen layout with a coordinator layout, a filter
 * row, a city icon, a RecyclerView and several text views, all exposed as final fields set once.
 * Three abstract setters accept a view model, a product list response and a delivery-status
 * callback. The first two have matching @Bindable fields, mViewModel and mLandingData, while the
 * callback has no field in this class. The constructor reserves one observable slot for the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LandingBinding extends ViewDataBinding {

    public abstract void setViewModel(@Nullable net.galviza.client.karacaeu.ui.landing.LandingViewModel viewModel);

    public abstract void setLandingData(@Nullable productsearch.ProductListResponse landingData);

    public abstract void setLocationCallback(@Nullable net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog.FastDeliveryStatus deliveryCallback);

    @Bindable
    public net.galviza.client.karacaeu.ui.landing.LandingViewModel mViewModel;
    @Bindable
    public productsearch.ProductListResponse mLandingData;

    public LandingBinding(Object _bindingComponent, View _root
        , @androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout recyclerViewLayout, @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat filterLayout, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView cityIcon
        , @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView titleText, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView subtitleText
        , @androidx.annotation.NonNull android.widget.TextView countText, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView loadingView, @androidx.annotation.NonNull android.widget.TextView emptyText) {
        // A local field count of 1 gives subclasses one slot, slot 0, for registering an
        // observable or LiveData whose changes reach onFieldChange.
        super(_bindingComponent, _root, 1);
        this.recyclerViewLayout = recyclerViewLayout;
        this.filterLayout = filterLayout;
        this.cityIcon = cityIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.loadingView = loadingView;
        this.emptyText = emptyText;
    }
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout recyclerViewLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView cityIcon;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView loadingView;
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;
}

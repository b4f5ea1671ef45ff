/*
 * Adapter for the sort choices shown in a bottom sheet. Each row binds a SortOption to the item
 * layout. A click closes the dialog, logs a "sorting_clicked" event to the static analytics
 * tracker and to Insider, then posts an OnSortSelected view event carrying the option to the
 * shared SingleLiveEvent. The category name sent to Insider comes from the product list's category
 * code, or else from the first colon-separated part of its current query.
 */
package net.galviza.client.karacaeu.base.util;

import productsearch.ProductListResponse;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;

import kotlin.collections.CollectionsKt;

import app.databinding.ModelBinding3;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;
import net.galviza.client.karacaeu.util.EventHelper;

import app.catalog.SortOption;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import app.image.SingleLiveEvent;

public final class SortOptionAdapter extends BaseAdapter {
    /**
     * Closed on every item click, before anything is logged.
     */
    public final BottomSheetDialog dialog;
    /**
     * Receives one OnSortSelected event per click; the product list side observes it.
     */
    public final SingleLiveEvent<ProductListViewModel.ViewEvent> sortLiveData;
    /**
     * Supplies the category code and current query that are used to name the category for Insider.
     */
    public final ProductListResponse categoryProvider;

    @Override
    public final void bindItem(ViewDataBinding binding, Object data, int position) {
        // The casts require ModelBinding3 bindings and SortOption items; any other type throws
        // ClassCastException here.
        ModelBinding3 modelBinding = (ModelBinding3) binding;
        SortOption sortOption = (SortOption) data;
        Intrinsics.checkNotNullParameter(modelBinding, "binding");
        modelBinding.setModel(sortOption);
    }

    @Override
    public final void onItemClicked(Object data, int position, ViewDataBinding binding) {
        SortOption sortOption = (SortOption) data;
        Intrinsics.checkNotNullParameter((ModelBinding3) binding, "binding");
        dialog.dismiss();
        if (sortOption != null) {
            ProductListResponse provider = this.categoryProvider;
            String sortValue = sortOption.getSortValue();
            Intrinsics.checkNotNullParameter(sortValue, "sortOption");
            Bundle bundle = new Bundle();
            // The analytics bundle carries the option's sort value, while the Insider event below
            // carries its code.
            bundle.putString("sorting_option", sortValue);
            String categoryName = "";
            bundle.putString("category_name", "");
            // The tracker is a static field that can be unset; in that case the analytics log is
            // skipped without failing.
            AnalyticsTracker tracker = EventHelper.tracker;
            if (tracker != null) {
                tracker.logEvent("sorting_clicked", bundle);
            }
            String categoryCode = provider.getCategoryCode();
            if (categoryCode == null) {
                // Fall back to the first ":"-separated part of the current query
                String firstPart = (String) CollectionsKt.firstOrNull(kotlin.text.StringsKt.split(provider.getCurrentQuery().getQuery().getValue(), new String[]{":"}, false, 0));
                // For example, a query value "abc:def" gives "abc", and a value without ":" is
                // used whole. If nothing is found, categoryName stays empty.
                if (firstPart != null) {
                    categoryName = firstPart;
                }
            } else {
                categoryName = categoryCode;
            }
            String sortingOption = sortOption.getCode();
            Intrinsics.checkNotNullParameter(sortingOption, "sortingOption");
            InsiderEvent event = Insider.Instance.tagEvent("sorting_clicked");
            event.addParameterWithString("sorting_option", sortingOption);
            event.addParameterWithString("category_name", categoryName);
            event.build();
        }
        SingleLiveEvent<ProductListViewModel.ViewEvent> singleLiveEvent = this.sortLiveData;
        // A null option skips all logging and then throws NullPointerException here, after the
        // dialog is already dismissed.
        Intrinsics.checkNotNull(sortOption);
        singleLiveEvent.setValue(new ProductListViewModel.ViewEvent.OnSortSelected(sortOption));
    }

    /**
     * Passing false for recyclable marks every holder this adapter creates as not recyclable.
     */
    public SortOptionAdapter(
            BottomSheetDialog dialog,
            SingleLiveEvent<ProductListViewModel.ViewEvent> sortLiveData,
            ProductListResponse categoryProvider) {
        super(R.layout.item_sort, false); // the layout ModelBinding3 (ChipTextBinding) is bound from
        this.dialog = dialog;
        this.sortLiveData = sortLiveData;
        this.categoryProvider = categoryProvider;
    }
}

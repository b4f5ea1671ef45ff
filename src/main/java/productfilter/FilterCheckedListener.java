/*
 * Checkbox listener for one filter value that restyles the label and records the new state on the
 * FacetValue. On a check while the view model's isBusy flag is set, it first reports a
 * filter_clicked event to the analytics tracker and to Insider and clears the flag, so later
 * checks send nothing until the flag is set again. Unchecking never sends events or touches the
 * flag. FilterItemBinder creates a new one on every bind, capturing the view model, binding,
 * facet, value and layout.
 */
package productfilter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.analytics.AnalyticsTracker;
import app.catalog.FilterDetail;
import app.catalog.FilterValue;
import app.databinding.CheckItemBinding;

import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;
import net.galviza.client.karacaeu.ui.productList.productFilter.LinearFilterLayout;
import net.galviza.client.karacaeu.util.EventHelper;

import productsearch.Facet;
import productsearch.FacetValue;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductListViewModel viewModel;
    public final CheckItemBinding binding;
    public final Facet facet;
    public final FacetValue facetValue;
    public final LinearFilterLayout layout;

    /**
     * facetValue may be null; the other four are checked when the listener fires, not here.
     */
    public FilterCheckedListener(ProductListViewModel productListViewModel, CheckItemBinding checkItemBinding, Facet facet, FacetValue facetValue, LinearFilterLayout linearFilterLayout) {
        this.viewModel = productListViewModel;
        this.binding = checkItemBinding;
        this.facet = facet;
        this.facetValue = facetValue;
        this.layout = linearFilterLayout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Typeface typeface;
        String valueName;
        FilterDetail query;
        FilterValue filterValue;
        String queryValue;
        ProductListViewModel productListViewModel = this.viewModel;
        CheckItemBinding checkItemBinding = this.binding;
        Facet facet = this.facet;
        FacetValue facetValue = this.facetValue;
        LinearFilterLayout linearFilterLayout = this.layout;
        // These checks throw if the view model, binding, facet or layout is null, before anything
        // is logged or restyled.
        Intrinsics.checkNotNullParameter(productListViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(checkItemBinding, "$binding");
        Intrinsics.checkNotNullParameter(facet, "$filterResponse");
        Intrinsics.checkNotNullParameter(linearFilterLayout, "this$0");
        Log.e("Filter : ", "setOnCheckedChangeListener -> isChecked => " + isChecked);
        Log.e("Filter : ", "setOnCheckedChangeListener -> sendEvent => " + productListViewModel.isBusy);
        TextView checkBox = checkItemBinding.checkBox;
        if (isChecked) {
            // Report the selection to analytics and Insider once, then clear the flag
            if (productListViewModel.isBusy) {
                String name = facet.getName();
                String option = "";
                // Any null link in facetValue, getQuery(), getQuery(), getValue() leaves the
                // option empty; for example a value whose FilterDetail has no FilterValue sends
                // filter_option as "".
                if (!(facetValue == null || (query = facetValue.getQuery()) == null || (filterValue = query.getQuery()) == null || (queryValue = filterValue.getValue()) == null)) {
                    option = queryValue;
                }
                // A null facet name throws here, before either event is sent and before isBusy is
                // cleared.
                Intrinsics.checkNotNullParameter(name, "name");
                Bundle bundle = new Bundle();
                bundle.putString("filter_name", name);
                bundle.putString("filter_option", option);
                bundle.putString("category_name", "");
                AnalyticsTracker analyticsTracker = EventHelper.tracker;
                // Without a tracker the analytics event is skipped, but the Insider event below is
                // still sent and the flag still cleared.
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent("filter_clicked", bundle);
                }
                String filterName = facet.getName();
                // The Insider event is filled differently from the analytics bundle: filter_option
                // carries the value's display name, and category_name carries the query value that
                // the bundle sent as filter_option.
                if (facetValue == null || (valueName = facetValue.getName()) == null) {
                    valueName = "";
                }
                String categoryName = "";
                if (facetValue != null) {
                    FilterDetail detail = facetValue.getQuery();
                    if (detail != null) {
                        FilterValue value = detail.getQuery();
                        if (value != null) {
                            String text = value.getValue();
                            if (text != null) {
                                categoryName = text;
                            }
                        }
                    }
                }
                Intrinsics.checkNotNullParameter(filterName, "filterName");
                Log.e("Filter : ", filterName + " - " + valueName + " - " + categoryName);
                InsiderEvent tagEvent = Insider.Instance.tagEvent("filter_clicked");
                tagEvent.addParameterWithString("filter_name", filterName);
                tagEvent.addParameterWithString("filter_option", valueName);
                tagEvent.addParameterWithString("category_name", categoryName);
                tagEvent.build();
                productListViewModel.isBusy = false;
            }
            // Checked and unchecked states use two different font resources, the same pair
            // bindItem chooses from getSelected, so the label looks the same after a rebind.
            typeface = ResourcesCompat.getFont(linearFilterLayout.getContext(), 2131296264);
        } else {
            typeface = ResourcesCompat.getFont(linearFilterLayout.getContext(), 2131296272);
        }
        checkBox.setTypeface(typeface);
        // The stored state is what bindItem reads back on the next bind; a null value gets only
        // the font change.
        if (facetValue != null) {
            facetValue.setSelected(isChecked);
        }
    }
}

/*
 * List adapter for the values of one Facet, each bound to a check item. bindItem sets the item,
 * picks the label font from the value's selected flag, styles the box as a colour swatch when the
 * value has a parseable rgbColor, and installs a new FilterCheckedListener. onItemClicked reloads
 * products with the clicked value's query string.
 */
package productfilter;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.CheckItemBinding;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;
import net.galviza.client.karacaeu.ui.productList.productFilter.LinearFilterLayout;

import productsearch.Facet;
import productsearch.FacetValue;

public final class FilterItemBinder extends BaseAdapter {
    public final LinearFilterLayout layout;
    public final ProductListViewModel viewModel;
    public final Facet facet;

    public FilterItemBinder(LinearFilterLayout linearFilterLayout, ProductListViewModel productListViewModel, Facet facet) {
        super(2131558703, false);
        this.layout = linearFilterLayout;
        this.viewModel = productListViewModel;
        this.facet = facet;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, int i) {
        CheckItemBinding checkItemBinding = (CheckItemBinding) viewDataBinding;
        FacetValue facetValue = (FacetValue) obj;
        Integer num = null;
        Intrinsics.checkNotNullParameter(checkItemBinding, "binding");
        checkItemBinding.setItem(facetValue);
        // A null value is styled as unselected.
        checkItemBinding.checkBox.setTypeface((facetValue == null || !facetValue.getSelected()) ? ResourcesCompat.getFont(this.layout.getContext(), 2131296272) : ResourcesCompat.getFont(this.layout.getContext(), 2131296264));
        // An rgbColor that Color.parseColor rejects is swallowed, leaving num null so the value is
        // drawn as a plain checkbox.
        try {
            if ((facetValue != null ? facetValue.getRgbColor() : null) != null) {
                num = Integer.valueOf(Color.parseColor(facetValue.getRgbColor()));
            }
        } catch (Throwable ignored) {
        }
        if (num != null) {
            // -1 is the int form of 0xFFFFFFFF, so for example "#FFFFFF" takes this branch and
            // gets its own button drawable.
            if (num.intValue() == -1) {
                checkItemBinding.checkBox.setButtonDrawable(ResourcesCompat.getDrawable(this.layout.getContext().getResources(), 2131230893, null));
            } else {
                checkItemBinding.checkBox.setButtonDrawable(ResourcesCompat.getDrawable(this.layout.getContext().getResources(), 2131230889, null));
            }
            checkItemBinding.checkBox.setBackground(ResourcesCompat.getDrawable(this.layout.getContext().getResources(), 2131230898, null));
            // The swatch background is tinted with the parsed colour itself.
            checkItemBinding.checkBox.setBackgroundTintList(ColorStateList.valueOf(num.intValue()));
        } else {
            checkItemBinding.checkBox.setButtonDrawable(ResourcesCompat.getDrawable(this.layout.getContext().getResources(), 2131230888, null));
            // Clearing the background keeps a swatch set by an earlier bind of the same binding
            // from staying on a value with no colour.
            checkItemBinding.checkBox.setBackground(null);
        }
        checkItemBinding.checkBox.setOnCheckedChangeListener(new FilterCheckedListener(this.viewModel, checkItemBinding, this.facet, facetValue, this.layout));
    }

    @Override
    public final void onItemClicked(Object obj, int i, ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter((CheckItemBinding) viewDataBinding, "binding");
        // Indexes facet.getValues() by position instead of using obj, and follows
        // getQuery().getQuery().getValue() with no empty-string fallback, unlike the listener.
        String query = ((FacetValue) this.facet.getValues().get(i)).getQuery().getQuery().getValue();
        this.viewModel.refreshProducts(null, null, query, false);
    }
}

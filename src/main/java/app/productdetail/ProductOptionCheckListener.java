/*
 * Checkbox listener tied to one complementary product. Toggling it records the new selection on
 * that product; when the pager section already holds a ComplementaryState, it also rebinds that
 * state and rewrites the price label at once.
 */
package app.productdetail;

import android.text.Html;
import android.widget.CompoundButton;

import app.databinding.ProductDetailBinding6;
import app.model3.ComplementaryProduct;
import app.model3.ComplementaryState;

import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;

public final class ProductOptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ComplementaryProduct option;

    public final ProductDetailFragment fragment;

    public ProductOptionCheckListener(ComplementaryProduct option, ProductDetailFragment fragment) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ComplementaryProduct it = option;
        ProductDetailFragment detailFragment = fragment;
        it.selected = isChecked;
        ComplementaryState state = ((ProductDetailBinding6) detailFragment.getBinding()).pagerSection.detail;
        // When no state is bound yet, only the product's selected flag changes.
        if (state != null) {
            ((ProductDetailBinding6) detailFragment.getBinding()).pagerSection.setDetail(state);
            ((ProductDetailBinding6) detailFragment.getBinding()).pagerSection.labelThree.setText(Html.fromHtml(detailFragment.getString(2131952460) + state.buildPriceHtml()));
            ((ProductDetailBinding6) detailFragment.getBinding()).pagerSection.executePendingBindings();
        }
    }
}

/*
 * Review adapter that behaves like the banner and list adapters: it passes the same fixed resource
 * id and false to BaseAdapter and sets each item, cast to Review, on an ItemReviewBinding.
 */
package app.productdetail;

import androidx.databinding.ViewDataBinding;

import app.databinding.ItemReviewBinding;

import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter;

import review.Review;

public final class ProductCardBindingAdapter extends BaseAdapter {
    public ProductCardBindingAdapter() {
        super(2131558720, false);
    }

    @Override // net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, int position) {
        ItemReviewBinding binding = (ItemReviewBinding) viewDataBinding;
        binding.setItem((Review) obj);
    }
}

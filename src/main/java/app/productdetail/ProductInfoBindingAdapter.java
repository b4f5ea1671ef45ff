/*
 * Adapter whose rows are SimpleItemBinding layouts, each bound through setStoryInfo to its item
 * cast to LabelledIcon. The base adapter receives a fixed resource id and false.
 */
package app.productdetail;

import androidx.databinding.ViewDataBinding;

import app.databinding.SimpleItemBinding;

import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter;

public final class ProductInfoBindingAdapter extends BaseAdapter {
    public ProductInfoBindingAdapter() {
        super(2131558714, false);
    }

    @Override // net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, int position) {
        SimpleItemBinding binding = (SimpleItemBinding) viewDataBinding;
        binding.setStoryInfo((LabelledIcon) obj);
    }
}

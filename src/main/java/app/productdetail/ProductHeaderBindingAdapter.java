/*
 * Adapter for related-category rows that binds each item onto an ImageLabelBinding. A click hands
 * the category's link and name, together with the fragment's view, app preferences and activity,
 * to the shared NavRouter navigator.
 */
package app.productdetail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ImageLabelBinding;
import app.gift.Link;
import app.model3.RelatedCategory;
import vm.NavRouter;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;

public final class ProductHeaderBindingAdapter extends BaseAdapter {

    public final ProductDetailFragment fragment;

    public ProductHeaderBindingAdapter(ProductDetailFragment fragment) {
        super(2131558716, false);
        this.fragment = fragment;
    }

    @Override // net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
    public final void onItemClicked(Object obj, int position, ViewDataBinding viewDataBinding) {
        RelatedCategory item = (RelatedCategory) obj;
        NavRouter.Navigator navigator = NavRouter.navigator;
        // requireView and requireActivity throw IllegalStateException when the fragment has no
        // view or is not attached, so clicks must arrive while the fragment is shown.
        View requireView = this.fragment.requireView();
        // A null item still navigates, passing a null link and title instead of returning early.
        Link link = item != null ? item.getLink() : null;
        String title = item != null ? item.getName() : null;
        BaseViewModelFragment baseFragment = this.fragment;
        navigator.navigateByLinkType(requireView, link, title, baseFragment.getAppPref(), this.fragment.requireActivity());
    }

    @Override // net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, int position) {
        ImageLabelBinding binding = (ImageLabelBinding) viewDataBinding;
        binding.setItem((RelatedCategory) obj);
    }
}

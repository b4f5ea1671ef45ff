/*
 * One Observer class serves four screens. The int kind given at construction chooses which
 * fragment type the stored Fragment is cast to and how each observed value is handled. The
 * edit-account form is rebound, checkout receives the basket state, the gift-card web view loads a
 * URL after a login result, and product detail shows cross-sell items. Pairing a kind with the
 * wrong fragment or value type throws ClassCastException on the first change.
 */
package callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.FormBinding;
import app.databinding.ProductDetailBinding6;
import app.databinding.WebViewBinding;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.ui.account.EditAccountFragment;
import net.galviza.client.karacaeu.ui.basket.BasketViewModel;
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment;
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter;
import net.galviza.client.karacaeu.ui.others.GiftCardFragment;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements Observer {
    /**
     * Selects the branch: 0 expects EditAccountFragment, 1 CheckoutFragment, 2 GiftCardFragment,
     * and any other value ProductDetailFragment.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // The observed value is ignored here. invalidateAll marks every binding expression
                // as dirty, and executePendingBindings re-evaluates them right away instead of on
                // the next frame.
                BaseViewModelFragment editAccountFragment = (EditAccountFragment) this.fragment;
                ((FormBinding) editAccountFragment.getBinding()).invalidateAll();
                ((FormBinding) editAccountFragment.getBinding()).executePendingBindings();
                return;
            }
            // The value must be a BasketViewModel.BasketUiState, and it is passed on without
            // changes.
            case 1:
                ((CheckoutFragment) this.fragment).onCouponStateChanged((BasketViewModel.BasketUiState) obj);
                return;
            case 2: {
                GiftCardFragment giftCardFragment = (GiftCardFragment) this.fragment;
                String result = (String) obj;
                // areEqual is null-safe, so a null value or any other string skips loading and
                // leaves the web view as it is.
                if (Intrinsics.areEqual(result, "LOGIN_RESULT_OK")) {
                    ((WebViewBinding) giftCardFragment.getBinding()).webView.loadUrl(giftCardFragment.buildGiftCardUrl());
                }
                return;
            }
            default: {
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.fragment;
                // The value must be a non-null List, since isEmpty is called on it. An empty list
                // sets crossSellList to GONE, and a list with one or more items makes it VISIBLE.
                List list = (List) obj;
                ((ProductDetailBinding6) productDetailFragment.getBinding()).crossSellList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                // R.string.related_products
                productDetailFragment.getString(2131952375);
                RecyclerView.Adapter adapter = ((ProductDetailBinding6) productDetailFragment.getBinding()).crossSellList.getAdapter();
                ListAdapter listAdapter;
                // The list is submitted only to a ProductHomeAdapter. With no adapter or another
                // type, it is dropped.
                if (adapter instanceof ProductHomeAdapter) {
                    listAdapter = (ProductHomeAdapter) adapter;
                } else {
                    listAdapter = null;
                }
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
                return;
            }
        }
    }
}

/*
 * One LiveData Observer class serves several screens, choosing its behavior by observerId and
 * casting owner to the matching fragment or binding. Ids 0 and 3 render brand UI states, id 1 and
 * the default branch turn a pending link into navigation, and id 2 toggles a container's
 * visibility from a Boolean. owner and observerId are fixed at construction, so each instance must
 * pair an id with the owner type its branch casts to; a mismatch throws ClassCastException on the
 * first change.
 */
package app.ui.observers;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.databinding.BaseSixViewBinding;
import app.databinding.ProductDetailBinding6;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding8;

import brand.BrandResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.ui.brands.BrandseuFragment;
import net.galviza.client.karacaeu.ui.chatbot.ChatbotFragment;
import net.galviza.client.karacaeu.ui.others.brands.BrandsFragment;
import net.galviza.client.karacaeu.ui.others.brands.BrandsViewModel;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailViewModel;

import vm.NavRouter;

import app.gift.Link;

public final class FragmentObserver implements Observer {
    public final int observerId;
    public final Object owner;

    public FragmentObserver(Object owner, int observerId) {
        this.observerId = observerId;
        this.owner = owner;
    }

    /**
     * obj is cast in each branch to the type that id's LiveData emits; each branch ignores the
     * states it does not handle.
     */
    public final void onChanged(Object obj) {
        switch (this.observerId) {
            case 0:
                BaseViewModelFragment brandseuFragment = (BrandseuFragment) this.owner;
                BrandsViewModel.UiState uiState = (BrandsViewModel.UiState) obj;
                // Throws NullPointerException when owner is null, before any state is read.
                Objects.requireNonNull(brandseuFragment);
                if (uiState instanceof BrandsViewModel.UiState.OnBrands) {
                    WebView webView = ((WebViewBinding) brandseuFragment.getBinding()).webView;
                    BrandResponse brandResponse = ((BrandsViewModel.UiState.OnBrands) uiState).getBrands();
                    // A missing response or missing content loads an empty page rather than
                    // leaving the previous HTML in place.
                    String mobileContent = brandResponse != null ? brandResponse.getMobileContent() : null;
                    if (mobileContent == null) {
                        mobileContent = "";
                    }
                    webView.loadData(mobileContent, "text/html", "UTF-8");
                    return;
                }
                return;
            case 1:
                ChatbotFragment chatbotFragment = (ChatbotFragment) this.owner;
                Link link = (Link) obj;
                ChatbotFragment.Companion urlBuilder = ChatbotFragment.Companion;
                Objects.requireNonNull(chatbotFragment);
                // Null means no pending link; the reset below emits null, which lands here and
                // does nothing.
                if (link != null) {
                    // Clearing the value before navigating means a later re-delivery of the
                    // LiveData value, such as on resubscription, cannot navigate to the same link
                    // twice.
                    chatbotFragment.getViewModel().getLink().setValue(null);
                    View chatbotRoot = ((WebViewBinding8) chatbotFragment.getBinding()).getRoot();
                    Intrinsics.checkNotNullExpressionValue(chatbotRoot, "binding.root");
                    NavRouter.navigator.navigateByLinkType(chatbotRoot, link, null, chatbotFragment.getAltarexPref(), chatbotFragment.requireActivity());
                    return;
                }
                return;
            case 2:
                BaseSixViewBinding baseSixViewBinding = (BaseSixViewBinding) this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseSixViewBinding, "$this_with");
                // Anything but an explicit false, including null, hides the container.
                // Only false shows it.
                if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    baseSixViewBinding.container.setVisibility(View.GONE);
                    return;
                } else {
                    baseSixViewBinding.container.setVisibility(View.VISIBLE);
                    return;
                }
            case 3:
                BrandsFragment brandsFragment = (BrandsFragment) this.owner;
                BrandsViewModel.UiState uiState2 = (BrandsViewModel.UiState) obj;
                Objects.requireNonNull(brandsFragment);
                // Only OnData reaches the adapter; submitList then diffs it against the current
                // list.
                if (uiState2 instanceof BrandsViewModel.UiState.OnData) {
                    brandsFragment.getAdapter().submitList(((BrandsViewModel.UiState.OnData) uiState2).getManufacturers());
                    return;
                }
                return;
            // Any id other than 0 to 3 lands here, so owner must then be a ProductDetailFragment.
            default:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.owner;
                ProductDetailViewModel.LinkState linkState = (ProductDetailViewModel.LinkState) obj;
                Objects.requireNonNull(productDetailFragment);
                if (linkState instanceof ProductDetailViewModel.LinkState.OnLink) {
                    // Marks the link as opened before navigating, so the OnLink state is not acted
                    // on again when the value is delivered anew.
                    productDetailFragment.getViewModel().getLinkLiveData().setValue(ProductDetailViewModel.LinkState.LinkOpened.INSTANCE);
                    Objects.requireNonNull((ProductDetailViewModel.LinkState.OnLink) linkState);
                    View detailRoot = ((ProductDetailBinding6) productDetailFragment.getBinding()).getRoot();
                    Intrinsics.checkNotNullExpressionValue(detailRoot, "binding.root");
                    NavRouter.navigator.navigateByLinkType(detailRoot, null, null, productDetailFragment.getAltarexPref(), productDetailFragment.requireActivity());
                    return;
                }
                return;
        }
    }
}

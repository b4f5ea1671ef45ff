/*
 * One LiveData observer class selects its reaction by a type code and casts the stored fragment
 * and the emitted value to match. Code 0 filters discount coupon data into the passive coupons
 * list, 1 toggles a dialog's empty view by loading state, and 2 binds a dowry price. Code 3
 * forwards home events and any other code forwards the splash result, each to a static handler,
 * while 4 shows or hides a landing loading view. A type code paired with the wrong fragment or
 * value type fails with a ClassCastException when a value arrives.
 */
package app.observers2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.coupon.GameCoupon;
import app.databinding.DowryBinding;
import app.databinding.FastDeliveryDialogBinding;
import app.databinding.LandingBinding;
import app.databinding.RecyclerBinding;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsAdapter;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsPassive;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsViewModel;
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;
import net.galviza.client.karacaeu.ui.dowry.DowryFragment;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel;
import net.galviza.client.karacaeu.ui.landing.LandingFragment;
import net.galviza.client.karacaeu.ui.splash.SplashFragment;

import promo.bundle.DowryPrice;

public final class LiveDataObserver implements Observer {
    public final int type;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                // The fragment is used here only for its binding, read as a RecyclerBinding.
                BaseViewModelFragment passiveFragment = (DiscountCouponsPassive) fragment;
                DiscountCouponsViewModel.UiState state = (DiscountCouponsViewModel.UiState) value;
                // States other than discount data are ignored.
                if (state instanceof DiscountCouponsViewModel.UiState.OnDiscountData) {
                    Iterable coupons = ((DiscountCouponsViewModel.UiState.OnDiscountData) state).getGameCoupons();
                    ArrayList list = new ArrayList<>();
                    for (Object item : coupons) {
                        GameCoupon coupon = (GameCoupon) item;
                        // Passive list skips coupons that are active and not yet used
                        if (!(coupon.getIsValid() != null && Objects.equals(coupon.getIsValid(), Boolean.TRUE)
                                && coupon.getIsUsed() != null && Objects.equals(coupon.getIsUsed(), Boolean.FALSE))) {
                            // For example, a coupon with isValid true and isUsed false is left
                            // out, while isValid true with isUsed null is kept, because a null
                            // flag fails the check.
                            list.add(item);
                        }
                    }
                    // An empty filtered list shows the empty view and clears any previous adapter.
                    if (list.isEmpty()) {
                        ((RecyclerBinding) passiveFragment.getBinding()).titleText.setVisibility(View.VISIBLE);
                        ((RecyclerBinding) passiveFragment.getBinding()).recyclerView.setAdapter(null);
                    } else {
                        ((RecyclerBinding) passiveFragment.getBinding()).titleText.setVisibility(View.GONE);
                        // Each non-empty update builds a fresh adapter and replaces the previous
                        // one.
                        ListAdapter adapter = new DiscountCouponsAdapter();
                        adapter.submitList(list);
                        ((RecyclerBinding) passiveFragment.getBinding()).recyclerView.setAdapter(adapter);
                    }
                }
                return;
            }
            case 1: {
                FastDeliveryLocationDialog dialog = (FastDeliveryLocationDialog) fragment;
                BaseViewModel.ViewState state = (BaseViewModel.ViewState) value;
                // Only the loading state shows the empty view; success and every other state hide
                // it.
                if (state instanceof BaseViewModel.ViewState.LoadingState) {
                    FastDeliveryDialogBinding binding = dialog.binding;
                    binding.emptyView.show();
                } else if (state instanceof BaseViewModel.ViewState.SuccessState) {
                    FastDeliveryDialogBinding binding = dialog.binding;
                    binding.emptyView.hide();
                } else {
                    FastDeliveryDialogBinding binding = dialog.binding;
                    binding.emptyView.hide();
                }
                return;
            }
            case 2: {
                BaseViewModelFragment dowryFragment = (DowryFragment) fragment;
                ((DowryBinding) dowryFragment.getBinding()).setUiState((DowryPrice) value);
                return;
            }
            case 3:
                HomePageFragment.onHomeEvent((HomePageFragment) fragment, (HomePageViewModel.HomeEvent) value);
                return;
            case 4: {
                BaseViewModelFragment landingFragment = (LandingFragment) fragment;
                BaseViewModel.ViewState state = (BaseViewModel.ViewState) value;
                ((LandingBinding) landingFragment.getBinding()).loadingView
                        .setVisibility(!(state instanceof BaseViewModel.ViewState.LoadingState) ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                // The default branch covers every code above 4 and any negative code, so an
                // unexpected code reaches the splash handler.
                SplashFragment.onSplashResult((SplashFragment) fragment, (Boolean) value);
        }
    }

    public LiveDataObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

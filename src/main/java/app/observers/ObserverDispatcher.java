/*
 * Routes LiveData changes to one of several screens through one Observer class, picking the branch
 * by an integer kind set at construction. The target object is cast to the type that kind expects,
 * and the new value is passed to it or used to update that screen's binding. Kind and target must
 * agree, or the cast throws ClassCastException.
 */
package app.observers;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.databinding.FragmentListBinding;
import app.databinding.LandingBinding;
import app.databinding.ProductListBinding3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateFragment;
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel;
import net.galviza.client.karacaeu.ui.landing.LandingFragment;
import net.galviza.client.karacaeu.ui.productDetail.AddToBasketComplementDialog;
import net.galviza.client.karacaeu.ui.productList.ProductListFragment;
import net.galviza.client.karacaeu.ui.register.RegisterFragment;
import net.galviza.client.karacaeu.ui.register.RegisterViewModel;

public final class ObserverDispatcher implements Observer {
    /**
     * Kinds 0 to 4 have their own branch; any other value, including negatives, reaches the
     * RegisterFragment branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            // The target is a Kotlin function that is called only for non-null values, so null
            // emissions are dropped.
            case 0:
                Function1 action = (Function1) target;
                Intrinsics.checkNotNullParameter(action, "$action");
                if (t != null) {
                    action.invoke(t);
                }
                return;
            case 1:
                ((AddressAddUpdateFragment) target).onStateChange((AddressAddUpdateViewModel.UiEvent) t);
                return;
            // The value is unboxed as a Boolean, so a null emission throws, but its value is not
            // used; each change reloads the landing data from preferences into the binding.
            case 2:
                LandingFragment landingFragment = (LandingFragment) target;
                ((Boolean) t).booleanValue();
                ((LandingBinding) landingFragment.getBinding()).setLandingData(landingFragment.getAltarexPref().getLandingData());
                return;
            // A loading state shows the empty view; content and every other state hide it. In
            // every case dialog.binding must be set before the first emission, or an
            // UninitializedPropertyAccessException is thrown.
            case 3:
                AddToBasketComplementDialog dialog = (AddToBasketComplementDialog) target;
                BaseViewModel.ViewState viewState = (BaseViewModel.ViewState) t;
                Objects.requireNonNull(dialog);
                if (viewState instanceof BaseViewModel.ViewState.LoadingState) {
                    FragmentListBinding binding = dialog.binding;
                    if (binding != null) {
                        binding.emptyView.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (viewState instanceof BaseViewModel.ViewState.ContentState) {
                    FragmentListBinding binding = dialog.binding;
                    if (binding != null) {
                        binding.emptyView.hide();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentListBinding binding = dialog.binding;
                    if (binding != null) {
                        binding.emptyView.hide();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            // The image view is VISIBLE (0) only while loading and GONE (8) for any other state,
            // so it takes no layout space otherwise.
            case 4:
                ProductListFragment productListFragment = (ProductListFragment) target;
                BaseViewModel.ViewState listState = (BaseViewModel.ViewState) t;
                ((ProductListBinding3) productListFragment.getBinding()).imageView.setVisibility(listState instanceof BaseViewModel.ViewState.LoadingState ? 0 : 8);
                return;
            // Any kind not matched above is treated as RegisterFragment receiving RegisterEvent
            // values.
            default:
                ((RegisterFragment) target).handleEvent((RegisterViewModel.RegisterEvent) t);
                return;
        }
    }

    /**
     * Arguments come as target, then kind, the reverse of the field order.
     */
    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

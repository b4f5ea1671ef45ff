/*
 * One LiveData observer class serves several fragments: kind picks the branch in onChanged, and
 * target is cast to the fragment that branch expects, so a kind paired with the wrong fragment
 * fails with a ClassCastException. Kind 0 handles fast delivery dialog UI states, 1 feeds landing
 * list items to an adapter, 2 refreshes a product row and records wishlist tracking, and any other
 * value handles splash screen home events. Branches 0 and 2 reset their source LiveData after
 * handling, so each state or event is acted on once.
 */
package dialogs;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import tracking.UserActions;
import app.catalog.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel;
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel;
import net.galviza.client.karacaeu.ui.landing.LandingFragment;
import net.galviza.client.karacaeu.ui.productList.ProductListFragment;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;
import net.galviza.client.karacaeu.ui.splash.SplashFragment;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import crash.CrashReporter;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final Fragment target;

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                FastDeliveryLocationDialog dialog = (FastDeliveryLocationDialog) target;
                FastDeliveryDialogViewModel.UiState uiState = (FastDeliveryDialogViewModel.UiState) obj;
                // A null state, including the one set by the reset below, does nothing, so the
                // reset does not trigger another round.
                if (uiState != null) {
                    String type = null;
                    // Loaded cities or districts open the address selector with type CITY or
                    // DISTRICT; other states set no type and do not navigate.
                    if (uiState instanceof FastDeliveryDialogViewModel.UiState.CitiesLoaded) {
                        type = "CITY";
                    } else if (uiState instanceof FastDeliveryDialogViewModel.UiState.DistrictsLoaded) {
                        type = "DISTRICT";
                    } else if (uiState instanceof FastDeliveryDialogViewModel.UiState.AddressSaved) {
                        // A saved address is reported to the previous back-stack entry by setting
                        // TRUE under its saved state key. When there is no previous entry the
                        // result is dropped, and the dialog is dismissed either way.
                        NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(dialog).getPreviousBackStackEntry();
                        SavedStateHandle savedStateHandle;
                        MutableLiveData liveData = (previousBackStackEntry == null || (savedStateHandle = previousBackStackEntry.getSavedStateHandle()) == null) ? null : savedStateHandle.getLiveData("fast_delivery_result_state_key");
                        if (liveData != null) {
                            liveData.setValue(Boolean.TRUE);
                        }
                        dialog.dismiss();
                    }
                    if (type != null) {
                        ActionToAddressSelector actionToAddressSelector = new ActionToAddressSelector(type);
                        NavHostFragment.findNavController(dialog).navigate(actionToAddressSelector);
                    }
                    // Clearing the view state after handling keeps the same state from being acted
                    // on again, for example when observation restarts and LiveData redelivers its
                    // last value.
                    dialog.getViewModel().getViewStateData().setValue(null);
                    break;
                }
                break;
            }
            case 1: {
                LandingFragment landingFragment = (LandingFragment) target;
                List list = (List) obj;
                // The observed list replaces the adapter contents as delivered, with no copying or
                // filtering here.
                landingFragment.getAdapter().setItems(list);
                break;
            }
            case 2: {
                ProductListFragment productListFragment = (ProductListFragment) target;
                ProductListViewModel.WishStatusEvent wishStatusEvent = (ProductListViewModel.WishStatusEvent) obj;
                if (wishStatusEvent instanceof ProductListViewModel.WishStatusEvent.OnItemWishStatusChanged) {
                    // Linear search for the first item whose product code equals the event's
                    // product id; index ends as -1 when none matches. Example: codes [a, b, c] and
                    // id b give index 1.
                    ArrayList items = productListFragment.getAdapter().items;
                    Iterator it = items.iterator();
                    int index = 0;
                    while (true) {
                        if (it.hasNext()) {
                            if (Intrinsics.areEqual(((Product) it.next()).getCode(), ((ProductListViewModel.WishStatusEvent.OnItemWishStatusChanged) wishStatusEvent).getProductId())) {
                                break;
                            }
                            index++;
                        } else {
                            index = -1;
                            break;
                        }
                    }
                    boolean found = index > -1;
                    // Besides a match, the index must be below getItemCount before
                    // notifyItemChanged is called.
                    if (found && productListFragment.getAdapter().getItemCount() > index) {
                        try {
                            productListFragment.getAdapter().notifyItemChanged(index);
                            Object item = productListFragment.getAdapter().items.get(index);
                            Product product = (Product) item;
                            // Wishlist state is read after the change, so an item now in the
                            // wishlist is tracked as added and one not in it as removed. Adding
                            // also starts loading a Lottie animation from a URL.
                            if (productListFragment.getWishlistHelper().isInWishlist(product.getCode())) {
                                UserActions tracker = UserActions.INSTANCE;
                                AppPreferences preferences = productListFragment.getAltarexPref();
                                FragmentActivity activity = productListFragment.requireActivity();
                                tracker.onWishlistAdded(product, preferences, activity);
                                Context context = productListFragment.requireContext();
                                com.airbnb.lottie.LottieCompositionFactory.fromUrl(context, "https://assets10.lottiefiles.com/datafiles/hvAaKBDVLhuV5Wl/data.json");
                            } else {
                                UserActions tracker = UserActions.INSTANCE;
                                AppPreferences preferences = productListFragment.getAltarexPref();
                                FragmentActivity activity = productListFragment.requireActivity();
                                tracker.onWishlistRemoved(product, preferences, activity);
                            }
                        } catch (Throwable throwable) {
                            // Any failure in the refresh or the tracking goes to the crash
                            // reporter instead of escaping the observer.
                            CrashReporter.getInstance().recordException(throwable);
                        }
                    }
                    // Setting Unchanged after handling makes the event one-shot. Unchanged and
                    // other events skip this block and cause no reset.
                    productListFragment.getViewModel().getWishStatusUpdates().setValue(ProductListViewModel.WishStatusEvent.Unchanged.INSTANCE);
                    break;
                }
                break;
            }
            default: {
                SplashFragment splashFragment = (SplashFragment) target;
                HomePageViewModel.HomeEvent homeEvent = (HomePageViewModel.HomeEvent) obj;
                // Only OnData and OnError events act; any other home event is ignored.
                if (homeEvent instanceof HomePageViewModel.HomeEvent.OnData) {
                    // Check if on API 33+
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Check if notifications are already allowed
                        if (splashFragment.requireActivity().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                            splashFragment.onNotificationsAllowed();
                        }
                        // Check if we should show rationale
                        else if (splashFragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            // Permission was denied before; continue without asking again
                            splashFragment.markPermissionRequested();
                            splashFragment.onNotificationsAllowed();
                        }
                        // Otherwise request the permission
                        else {
                            splashFragment.getPermissionLauncher().launch(Manifest.permission.POST_NOTIFICATIONS);
                        }
                    } else {
                        // Below API 33, notifications are allowed by default
                        splashFragment.onNotificationsAllowed();
                    }
                } else if (homeEvent instanceof HomePageViewModel.HomeEvent.OnError) {
                    HomePageViewModel.HomeEvent.OnError onErrorEvent = (HomePageViewModel.HomeEvent.OnError) homeEvent;
                    // Error code and message are passed straight from the event to the splash
                    // screen.
                    splashFragment.showErrorCode(onErrorEvent.getErrorCode(), onErrorEvent.getErrorMessage());
                }
                break;
            }
        }
    }

    public FragmentObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }
}

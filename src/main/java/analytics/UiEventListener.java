/*
 * One listener object serves three callbacks through a single untyped target, whose type depends
 * on which callback fires. When a deferred value arrives, the target is a String passed to a
 * StringHandler. On pull-to-refresh, it is a CheckoutFragment whose basket is reloaded. On bottom
 * navigation, it is a MainNavHostActivity: a selection moves its indicator, logs analytics events
 * and navigates. Because each callback does its own cast, building the listener with the wrong
 * target type only fails when that callback runs.
 */
package analytics;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.AnalyticsTracker;
import app.databinding.BasketBinding;
import app.databinding.MainScreenBinding;
import app.altarex.di.LoginFragmentDirections;

import com.bumptech.glide.e_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;

import deferred.DeferredValue;
import deferred.ValueProvider;

import handlers.StringHandler;

import java.util.Objects;

import kotlin.Pair;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.basket.BasketViewModel;
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment;
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;
import net.galviza.client.karacaeu.util.EventHelper;

public final class UiEventListener extends Object implements DeferredValue.Handler, SwipeRefreshLayout.OnRefreshListener, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Kept as Object so one class can fill every role; each callback casts it and throws
     * ClassCastException if the stored type differs.
     */
    public final Object target;

    @Override
    public final void onAvailable(ValueProvider future) {
        // Takes the provider's current value, casts it to StringHandler and gives it the target
        // string.
        String variable = (String) target;
        ((StringHandler) future.get()).handle(variable);
    }

    @Override
    public final void onRefresh() {
        CheckoutFragment fragment = (CheckoutFragment) target;
        BasketBinding basketBinding = (BasketBinding) fragment.getBinding();
        // Stops the spinner right away instead of after getBasket finishes, so the indicator
        // reflects only the gesture, not the reload.
        basketBinding.refreshLayout.setRefreshing(false);
        // All five arguments at getBasket's defaults: no tracking, no product, activity, author or
        // refreshCart value.
        fragment.getViewModel().getBasket(false, null, null, null, null);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainNavHostActivity activity = (MainNavHostActivity) target;
        Objects.requireNonNull(activity);
        // findMenuIndex can return null for an item it does not map; the indicator then stays put
        // while the switch below still handles the item.
        Number number = activity.findMenuIndex(item.getItemId());
        if (number != null) {
            ((MainScreenBinding) activity.getBinding()).indicator.moveToPosition(number.intValue());
        }
        // Ids not listed fall to default and do nothing beyond the indicator move.
        switch (item.getItemId()) {
            default: {
                break;
            }
            case R.id.home: {
                // Each case follows one pattern. It logs footermenu_clicked only when
                // EventHelper.tracker is set, then tags an Insider menu_click event with menu_type
                // footer_menu and a display name. That name can differ from the tracker value:
                // GIFT is sent as Sale.
                Bundle cartAdd = BundleKt.bundleOf(new Pair<>("menu_item", "HOME"));
                AnalyticsTracker firebaseTracker = EventHelper.tracker;
                if (firebaseTracker != null) {
                    firebaseTracker.logEvent("footermenu_clicked", cartAdd);
                }
                InsiderEvent insiderEvent = Insider.Instance.tagEvent("menu_click");
                insiderEvent.addParameterWithString("menu_type", "footer_menu");
                insiderEvent.addParameterWithString("menu_item", "Home");
                insiderEvent.build();
                // If splashFragment is already present, the back stack is popped to it while
                // keeping it (inclusive is false), avoiding a second copy; otherwise it is
                // navigated to fresh.
                Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.splashFragment);
                if (current != null) {
                    activity.getNavController().popBackStack(R.id.splashFragment, false);
                } else {
                    activity.getNavController().navigate(R.id.splashFragment);
                }
                break;
            }
            case R.id.gift: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("menu_item", "GIFT"));
                AnalyticsTracker firebaseTracker =  EventHelper.tracker;
                if (firebaseTracker != null) {
                    firebaseTracker.logEvent("footermenu_clicked", bundle);
                }
                InsiderEvent insiderEvent = Insider.Instance.tagEvent("menu_click");
                insiderEvent.addParameterWithString("menu_type", "footer_menu");
                insiderEvent.addParameterWithString("menu_item", "Sale");
                insiderEvent.build();
                activity.getNavController().navigate(e_2.c("SALES", null, false, null, "discount", null, 446));
                break;
            }
            case R.id.categories: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("menu_item", "CATEGORIES"));
                AnalyticsTracker firebaseTracker =  EventHelper.tracker;
                if (firebaseTracker != null) {
                    firebaseTracker.logEvent("footermenu_clicked", bundle);
                }
                InsiderEvent insiderEvent = Insider.Instance.tagEvent("menu_click");
                insiderEvent.addParameterWithString("menu_type", "footer_menu");
                insiderEvent.addParameterWithString("menu_item", "Categories");
                insiderEvent.build();
                activity.getNavController().navigate(R.id.categoriesFragment);
                break;
            }
            case R.id.basket: {
                Bundle cartAdd = BundleKt.bundleOf(new Pair<>("menu_item", "BASKET"));
                AnalyticsTracker firebaseTracker =  EventHelper.tracker;
                if (firebaseTracker != null) {
                    firebaseTracker.logEvent("footermenu_clicked", cartAdd);
                }
                InsiderEvent insiderEvent = Insider.Instance.tagEvent("menu_click");
                insiderEvent.addParameterWithString("menu_type", "footer_menu");
                insiderEvent.addParameterWithString("menu_item", "Basket");
                insiderEvent.build();
                activity.getNavController().navigate(R.id.basketFragment);
                break;
            }
            case R.id.account: {
                Bundle cartAdd = BundleKt.bundleOf(new Pair<>("menu_item", "ACCOUNT"));
                AnalyticsTracker firebaseTracker =  EventHelper.tracker;
                if (firebaseTracker != null) {
                    firebaseTracker.logEvent("footermenu_clicked", cartAdd);
                }
                InsiderEvent insiderEvent = Insider.Instance.tagEvent("menu_click");
                insiderEvent.addParameterWithString("menu_type", "footer_menu");
                insiderEvent.addParameterWithString("menu_item", "Account");
                insiderEvent.build();
                // Account is gated on login: logged-in users reach accountFragment, others are
                // sent to the destination LoginFragmentDirections describes with the arguments
                // shown.
                if (activity.getAltarexPref().isLoggedIn()) {
                    activity.getNavController().navigate(R.id.accountFragment);
                } else {
                    LoginFragmentDirections action = new LoginFragmentDirections(false, -1, null);
                    activity.getNavController().navigate(action);
                }
                break;
            }
        }
        // Returning true makes BottomNavigationView show the item as selected, even for ids the
        // switch ignored.
        return true;
    }

    public UiEventListener(Object hat) {
        this.target = hat;
    }
}

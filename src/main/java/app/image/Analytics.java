/*
 * Builds analytics events for cart contents, login, favourite changes and category views, and
 * hands them to the Seltanor SDK. Each tracking method fills a HashMap of string parameters from
 * its arguments, the AppPreferences passed in and the static AppConfig fields. It then fetches the
 * SDK through Seltanor.CallAPI() and drops the event when that returns null. Cart, favourite and
 * category events share one visitor-ID rule: the user ID from AppConfig.userProfile wins, the
 * preferences visitor ID is the fallback, and an empty result is left out. Cart lists go through
 * joinList, which turns a list into a semicolon-separated string.
 */
package app.image;

import android.app.Activity;

import app.model2.DefaultAddress;
import kotlin.text.StringsKt;
import app.cart.model.BasketEU;
import app.cart.model.EntryEU;

import com.seltanor.Seltanor;

import config.AppConfig;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;
import app.catalog.Product;
import kotlin.jvm.internal.Intrinsics;
import user.UserProfile;

/**
 * 분석*/
public final class Analytics {

    /**
     * Shared instance that the static trackCartItems delegates to; EventTracker declares no
     * fields, so this one instance can serve all callers.
     */
    final public static EventTracker tracker = new EventTracker();

    public static final class EventTracker {
        public static void trackCartItems(
                BasketEU basket,
                Product product,
                Integer quantity,
                AppPreferences preferences,
                Activity activity,
                String basketType
        ) {
            // Always reports the whole basket: singleProduct is false, so product and quantity are
            // passed along but never read by trackCart on this path.
            Analytics.tracker.trackCart(basket, product, quantity, preferences, activity, basketType, false);
        }

        /**
         * Reports the basket in one of two modes. With singleProduct true, the id, quantity and
         * price fields describe only product and quantity. Otherwise they list every basket entry
         * in entry order, as parallel semicolon-joined strings.
         */
        public final void trackCart(
                BasketEU basket,
                Product product,
                Integer quantity,
                AppPreferences preferences,
                Activity activity,
                String basketType,
                boolean singleProduct
        ) {
            // Throws if preferences is null, before any other work; a null basket then ends the
            // call with no event sent.
            Intrinsics.checkNotNullParameter(preferences, "preferences");
            if (basket == null) return;
            HashMap<String, String> params = new HashMap<>();
            // Logged-in users are keyed by the basket code and guests by the basket GUID;
            // String.valueOf turns a null id into the text "null".
            params.put("OM.pbid", String.valueOf(
                    preferences.isLoggedIn() ? basket.getCode() : basket.getGuid()
            ));
            String productIds;
            if (singleProduct) {
                // A null product becomes the literal text "null" rather than being left out.
                productIds = String.valueOf(product != null ? product.getCode() : null);
            } else {
                Iterable<EntryEU> entries = basket.getEntries();
                ArrayList<Object> ids;
                if (entries != null) {
                    // collectionSizeOrDefault gives the collection size when entries is a
                    // Collection and 10 otherwise; it only presizes the list.
                    ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (EntryEU entry : entries) {
                        Product entryProduct = entry.getProduct();
                        // An entry with no product still adds a null, which joinList prints as
                        // "null", so positions stay aligned with the quantity and price lists.
                        ids.add(entryProduct != null ? entryProduct.getCode() : null);
                    }
                } else {
                    ids = null;
                }
                // A null entries list leaves ids null, and joinList turns that into an empty
                // string.
                productIds = joinList(ids);
            }
            params.put("OM.pb", productIds);
            String quantities;
            if (singleProduct) {
                quantities = String.valueOf(quantity);
            } else {
                Iterable<EntryEU> entries = basket.getEntries();
                ArrayList<Integer> counts;
                if (entries != null) {
                    counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (EntryEU entry : entries) {
                        Product entryProduct = entry.getProduct();
                        // Quantities come from the entry's product, not from the entry itself; an
                        // entry without a product again contributes null to keep the lists
                        // aligned.
                        counts.add(entryProduct != null ? Integer.valueOf(entryProduct.getQuantity()) : null);
                    }
                } else {
                    counts = null;
                }
                quantities = joinList(counts);
            }
            params.put("OM.pu", quantities);
            String prices;
            if (singleProduct) {
                Object value = null;
                if (product != null) {
                    Price price = product.getPrice();
                    if (price != null) {
                        value = price.getValue();
                    }
                }
                // A missing product or price yields the text "null"; this is the unit price, not
                // multiplied by quantity.
                prices = String.valueOf(value);
            } else {
                ArrayList<Double> totals = null;
                Iterable<EntryEU> entries = basket.getEntries();
                if (entries != null) {
                    totals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (EntryEU entry : entries) {
                        Product entryProduct = entry.getProduct();
                        Double total;
                        if (entryProduct != null) {
                            double count = entryProduct.getQuantity();
                            Price price = entry.getProduct().getPrice();
                            // The line total is quantity times unit price, with a missing price
                            // counted as 0.0. For example, quantity 3 at 2.5 gives 7.5, and with a
                            // second line of 10.0 the joined result is "7.5;10.0".
                            total = count * (price != null ? price.getValue() : 0.0);
                        } else {
                            total = null;
                        }
                        totals.add(total);
                    }
                }
                prices = joinList(totals);
            }
            params.put("OM.ppr", prices);
            // basketType is optional, and its key is omitted when it is null.
            if (basketType != null) {
                params.put("OM.basketType", basketType);
            }
            params.put("OM.AppVersion", "1.6.9");
            params.put("OM.p_lng", preferences.getLanguage());
            params.put("OM.p_site", AppConfig.site);
            params.put("OM.p_shippingCountry", preferences.getCountry());
            // The profile's user ID takes priority over the stored visitor ID; the fallback runs
            // only when there is no profile or no user ID.
            String visitorId = AppConfig.userProfile != null ? AppConfig.userProfile.getUserId()
                    : null
            ;
            if (visitorId == null) {
                visitorId = preferences.getVisitorId();
            }
            // Empty IDs are not sent, so the key appears only with a non-empty value.
            if (visitorId != null && visitorId.length() != 0) {
                params.put("OM.exVisitorID", visitorId);
            }
            // The SDK accessor may return null, in which case the event is silently dropped.
            Seltanor seltanor = Seltanor.CallAPI();
            if (seltanor != null) {
                seltanor.customEvent("Cart", params, activity);
            }
        }

        /**
         * Relies on List.toString producing "[a, b, c]": it replaces each ", " with ";" and strips
         * the brackets, so [A1, B2] becomes "A1;B2". Null or empty input returns "". Because the
         * replacement is textual, a value that itself contains ", ", "[" or "]" is altered too.
         */
        public final String joinList(final List<? extends Object> values) {
            String result = "";
            if (values != null && !values.isEmpty()) {
                String list = values.toString();
                list = list.replace(", ", ";");
                list = list.replace("[", "");
                result = list.replace("]", "");
            }
            return result;
        }

        public final void trackLogin(UserProfile profile, AppPreferences preferences) {
            // A null profile sends nothing; preferences is dereferenced without a null check, so
            // callers must pass a non-null one.
            if (profile == null) return;
            HashMap<String, String> params = new HashMap<>();
            params.put("OM.AppVersion", "1.6.9");
            params.put("OM.sys.TokenID", preferences.getTokenId());
            params.put("OM.p_lng", preferences.getLanguage());
            params.put("OM.p_site", AppConfig.site);
            params.put("OM.p_shippingCountry", preferences.getCountry());
            // The two literals are equal, so the full app ID from AppConfig is sent; the other
            // branch would send its first 8 characters followed by a test suffix.
            params.put("OM.sys.AppID", Intrinsics.areEqual("PROD", "PROD") ? AppConfig.Companion.getAppId() : StringsKt.take(AppConfig.Companion.getAppId(), 8) + "-test-android-app");
            String formattedAddress = "";
            // Both keys are always sent, with empty strings as values.
            params.put("OM.bd", "");
            params.put("OM.gn", "");
            // The location falls back to an empty string when there is no default address or it
            // has no formatted text.
            DefaultAddress address = profile.getDefaultAddress();
            if (address != null) {
                String string = address.getFormattedAddress();
                if (string != null) {
                    formattedAddress = string;
                }
            }
            params.put("OM.loc", formattedAddress);
            String userId = profile.getUserId();
            // The login call needs a non-empty user ID; otherwise the assembled params are
            // discarded.
            if (userId != null && userId.length() > 0) {
                Seltanor seltanor = Seltanor.CallAPI();
                if (seltanor != null) {
                    seltanor.login(userId, params);
                }
            }
        }

        /**
         * Sends OM.pfu as "1"; trackRemoveFromFavorites builds the same parameters with "-1", so
         * the two differ only in that value and the event name.
         */
        public final void trackAddToFavorites(
                Product product,
                AppPreferences preferences,
                Activity activity
        ) {
            if (product == null) return;
            final HashMap<String, String> params = new HashMap<>();
            params.put("OM.pf", product.getCode());
            params.put("OM.pfu", "1");
            // The unit price, or the text "null" when the product has no price.
            params.put("OM.pfr", String.valueOf(
                    product.getPrice() != null ? Double.valueOf(product.getPrice().getValue()) : null
            ));
            params.put("OM.AppVersion", "1.6.9");
            params.put("OM.p_lng", preferences.getLanguage());
            params.put("OM.p_site", AppConfig.site);
            params.put("OM.p_shippingCountry", preferences.getCountry());
            String visitorId = AppConfig.userProfile != null ? AppConfig.userProfile.getUserId()
                    : null
            ;
            if (visitorId == null) {
                visitorId = preferences.getVisitorId();
            }
            if (visitorId != null && visitorId.length() != 0) {
                params.put("OM.exVisitorID", visitorId);
            }
            final Seltanor seltanor = Seltanor.CallAPI();
            if (seltanor != null) {
                seltanor.customEvent("add_to_favorites", params, activity);
            }
        }

        public final void trackRemoveFromFavorites(Product product, AppPreferences preferences, Activity activity) {
            if (product == null) return;
            final HashMap<String, String> params = new HashMap<>();
            params.put("OM.pf", product.getCode());
            params.put("OM.pfu", "-1");
            params.put("OM.pfr", String.valueOf(
                    product.getPrice() != null ? Double.valueOf(product.getPrice().getValue()) : null
            ));
            params.put("OM.AppVersion", "1.6.9");
            params.put("OM.p_lng", preferences.getLanguage());
            params.put("OM.p_site", AppConfig.site);
            params.put("OM.p_shippingCountry", preferences.getCountry());
            String visitorId = AppConfig.userProfile != null ? AppConfig.userProfile.getUserId()
                    : null;
            if (visitorId == null) {
                visitorId = preferences.getVisitorId();
            }
            if (visitorId != null && visitorId.length() != 0) {
                params.put("OM.exVisitorID", visitorId);
            }
            final Seltanor seltanor = Seltanor.CallAPI();
            if (seltanor != null) {
                seltanor.customEvent("remove_from_favorites", params, activity);
            }
        }

        /**
         * Unlike the other trackers, this one accepts a null preferences. Language, country and
         * the visitor-ID fallback are then skipped, while site and category are still sent.
         */
        public final void trackShowCategory(String category, Activity activity, AppPreferences preferences) {
            if (category == null) return;
            final HashMap<String, String> params = new HashMap<>();
            params.put("OM.clist", category);
            params.put("OM.AppVersion", "1.6.9");
            if (preferences != null) {
                params.put("OM.p_lng", preferences.getLanguage());
            }
            params.put("OM.p_site", AppConfig.site);
            if (preferences != null) {
                params.put("OM.p_shippingCountry", preferences.getCountry());
            }
            CharSequence visitorId = AppConfig.userProfile != null ? AppConfig.userProfile.getUserId()
                    : null
            ;
            if (visitorId == null && preferences != null) {
                visitorId = preferences.getVisitorId();
            }
            if (visitorId != null && visitorId.length() != 0) {
                params.put("OM.exVisitorID", (String) visitorId);
            }
            final Seltanor seltanor = Seltanor.CallAPI();
            if (seltanor != null) {
                seltanor.customEvent("show_category", params, activity);
            }
        }
    }
}

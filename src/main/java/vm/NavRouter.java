/*
 * Turns CMS widget links and generic links into in-app navigation, mostly through the
 * NavController found from the clicked view. Each dispatcher first picks a type string, preferring
 * a non-empty custom linked item type, then switches on it to build directions or a destination
 * bundle. The static entry points all reach one shared Navigator held in instance. Many cases
 * reuse Navigator helpers for web pages, campaigns, coupons, the game, packets and product
 * listings. Category routes also set Firebase user properties and log category events, and screens
 * that need a session send logged-out users to login with the target screen id.
 */
package vm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;

import app.image.Analytics;
import app.cms.link.CmsLink;
import config.AppConfig;
import prefs.AppPreferences;
import app.analytics.AnalyticsTracker;
import app.gift.Link;
import app.gift.Param;
import app.altarex.di.FenvoVoFragmentDirections;
import app.altarex.di.CampaignsListFragmentDirections;
import app.altarex.di.DowryFragmentDirections;
import app.altarex.di.FreeWebViewFragmentDirections;
import app.altarex.di.LandingPageFragmentDirections;
import app.altarex.di.LoginFragmentDirections;
import app.altarex.di.OrderDetailDirections;
import app.altarex.di.ProductDetailDirections;
import app.altarex.di.RegisterDirections;
import app.altarex.di.StoreDirections;
import app.altarex.di.TopLandingDirections;

import com.bumptech.glide.e_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.util.EventHelper;

/**
 * Routes CMS links and links to their navigation destinations.
 */
public final class NavRouter {

    /**
     * The single Navigator that every static entry point uses; it keeps no state of its own, so
     * sharing it between callers carries nothing over from one navigation to the next.
     */
    public static final Navigator instance = new Navigator();
    /**
     * Refers to the same object as instance, so either name reaches the same Navigator.
     */
    public static final Navigator navigator = instance;

    /** The screens' static form of Navigator.navigateByLinkType. */
    public static void navigateByLinkType(View from, Link link, String categoryName, AppPreferences prefs, Activity activity) {
        // Forwards unchanged to the shared Navigator, so screens can route a Link without holding
        // an instance.
        instance.navigateByLinkType(from, link, categoryName, prefs, activity);
    }

    /**
     * Holds all routing logic; the CMS dispatcher is static while the Link dispatcher and helpers
     * are instance methods reached through NavRouter.instance.
     */
    public static final class Navigator {

        /** Kotlin callers' forms without prefs or language: both default. */
        public static void handleCmsLink(View from, CmsLink cmsLink) {
            // The mask 24 is 0x18, and 24 & 0x10 is 16, so the four-argument method clears the
            // language and buildWebUrl later falls back to the preferences' language; here prefs
            // is null too, so the base URL gets a null language.
            handleCmsLink(from, cmsLink, null, null, 24);
        }

        public static void handleCmsLink(View from, CmsLink cmsLink, AppPreferences prefs) {
            // Same mask as the two-argument form, so the language is always cleared and only the
            // given preferences can supply one.
            handleCmsLink(from, cmsLink, prefs, null, 24);
        }

        /** The compiled default-argument entry the merged click classes call. */
        public static void handleCmsLink$default(View from, CmsLink cmsLink, AppPreferences prefs, String lang, int defaultsMask) {
            // Passes the mask through untouched, so the bit test in the five-argument method
            // decides whether the given language survives.
            handleCmsLink(from, cmsLink, prefs, lang, defaultsMask);
        }

        /** CMS widget dispatch — `cmsLink.customLinkedItemType` wins over `linkedItemType`. */
        public static void handleCmsLink(View from,
                                         CmsLink cmsLink,
                                         AppPreferences prefs,
                                         String lang,
                                         int defaultsMask) {
            // Kotlin default-argument mask: the language falls back to null
            if ((defaultsMask & 0x10) != 0) {
                // Only bit 0x10 matters; with mask 8, for example, 8 & 0x10 is 0 and the caller's
                // language is kept.
                lang = null;
            }
            // An empty custom type counts as absent, so a custom type of "" falls back to the
            // linked item type; the result must be non-null, since a switch on a null String
            // throws NullPointerException.
            String type = (cmsLink.getCustomLinkedItemType() == null
                    || cmsLink.getCustomLinkedItemType().isEmpty())
                    ? cmsLink.getLinkedItemType()
                    : cmsLink.getCustomLinkedItemType();
            // Matching is case-sensitive here, unlike navigateByLinkType, which upper-cases its
            // type first.
            switch (type) {
                case "IFRAME":
                    // The content page label becomes the URL path, e.g. label "faq" with language
                    // "en" gives getBaseUrl("en") + "/faq".
                    String url = instance.buildWebUrl(cmsLink.getContentPageData().getLabel(), lang, prefs);
                    instance.navigateToWebPage(from, url);
                    break;
                case "LandingPage":
                    String landingPageUrl = instance.buildWebUrl(cmsLink.getAppLandingPageUrl(), lang, prefs);
                    instance.navigateToWebPage(from, landingPageUrl);
                    break;
                case "AltarexProduct":
                    String productCode = cmsLink.getProductData().getCode();
                    // A product without a code leaves the screen where it is instead of opening an
                    // empty product detail.
                    if (productCode == null) break;
                    ProductDetailDirections productDetailDirections =
                            new ProductDetailDirections(productCode, null, false, null);
                    ViewKt.findNavController(from).navigate(productDetailDirections);
                    break;
                // Behaves exactly like the AltarexProduct case.
                case "Product":
                    String product = cmsLink.getProductData().getCode();
                    if (product == null) break;
                    ProductDetailDirections productDetailDirections2 =
                            new ProductDetailDirections(product, null, false, null);
                    ViewKt.findNavController(from).navigate(productDetailDirections2);
                    break;
                case "Category":
                    String categoryCode = cmsLink.getCategoryData().getCode();
                    // User properties are set before navigating, and trackShowCategory runs
                    // afterwards with a null activity because the CMS path has none.
                    instance.trackCategorySelected(from, prefs, categoryCode);
                    NavDirections categorySelected =
                            e_2.c(cmsLink.getCategoryData().getName(), categoryCode, false, null, null, "altarexScore", 376);
                    ViewKt.findNavController(from).navigate(categorySelected);
                    Analytics.tracker.trackShowCategory(cmsLink.getCategoryData().getCode(), null, prefs);
                    break;
                // A missing content page id makes this case do nothing.
                case "LP":
                    String contentPageId = cmsLink.getContentPage();
                    if (contentPageId != null) {
                        ViewKt.findNavController(from).navigate(
                                new LandingPageFragmentDirections(contentPageId));
                    }
                    break;
                case "CAMPAIGNS":
                    // true selects the campaign list, while DOWRYSETS passes false to the same
                    // screen.
                    instance.navigateToCampaigns(from, true);
                    break;
                case "DOWRYSETS":
                    instance.navigateToCampaigns(from, false);
                    break;
                case "REGISTER_PAGE":
                    ViewKt.findNavController(from).navigate(new RegisterDirections(false, null, null, null));
                    break;
                case "ContentPage":
                    // Objects.equals tolerates a null label, which then takes the web page branch
                    // and yields a URL ending in "/null".
                    if (Objects.equals(cmsLink.getContentPageData().getLabel(), "storefinder")) {
                        ViewKt.findNavController(from).navigate(
                                new StoreDirections(null));
                    } else {
                        String contentUrl = instance.buildWebUrl(cmsLink.getContentPageData().getLabel(), lang, prefs);
                        instance.navigateToWebPage(from, contentUrl);
                    }
                    break;
                case "BRANDS":
                    ViewKt.findNavController(from).navigate(new ActionOnlyNavDirections(R.id.action_to_brands));
                    break;
                case "FAVORITES":
                    instance.navigateToFavorites(from);
                    break;
                case "GAME":
                    instance.navigateToGame(from, prefs);
                    break;
                case "STORES":
                    instance.navigateToStores(from);
                    break;
                case "COUPONS":
                    instance.navigateToCoupons(from, prefs);
                    break;
                case "BundlePage":
                    // With a bundle id, that id is wrapped in a Link and opened on the dowry
                    // screen; without one, the CMS uid is tried as the packet id instead.
                    if (cmsLink.getBundlePage() != null && cmsLink.getBundlePage().getBundleId() != null) {
                        Link link = new Link(cmsLink.getBundlePage().getBundleId(), null, null, null, 510);
                        // An empty bundle id falls through to the link's params id, and nothing is
                        // opened when that is missing too.
                        if (link.getId() == null || link.getId().length() == 0) {
                            if (link.getParams() != null && link.getParams().getId() != null) {
                                ViewKt.findNavController(from).navigate(
                                        new DowryFragmentDirections(link.getParams().getId()));
                            }
                        } else if (link.getId() != null) {
                            ViewKt.findNavController(from).navigate(
                                    new DowryFragmentDirections(link.getId()));
                        }
                    } else {
                        // navigateToPacket returns without navigating when this uid is null or
                        // empty and the built link has no params id.
                        instance.navigateToPacket(from, new Link(cmsLink.getUid(), null, null, null, 510));
                    }
                    break;
                // Unknown types are ignored, so a CMS widget with an unsupported type simply does
                // nothing on click.
                default:
                    break;
            }
        }

        /** Link dispatch — the custom linked item type wins over the link type. */
        public final void navigateByLinkType(View from,
                                             Link link,
                                             String categoryName,
                                             AppPreferences prefs,
                                             Activity activity) {
            // A null link, or a link with no resolvable type, is ignored without error.
            if (link == null) return;
            String type = (link.getCustomLinkedItemType() == null
                    || link.getCustomLinkedItemType().isEmpty())
                    ? link.getType()
                    : link.getCustomLinkedItemType();
            if (type == null) return;
            // Upper-casing with Locale.ROOT makes "product" and "Product" both match PRODUCT and
            // avoids locale-specific case rules.
            switch (type.toUpperCase(Locale.ROOT)) {
                case "PRODUCT":
                    // The params id takes precedence over the link id; with params id "P1" and
                    // link id "P2" the detail screen opens "P1".
                    String productCodeOrID = link.getParams() != null && link.getParams().getId() != null
                            ? link.getParams().getId()
                            : link.getId();
                    if (productCodeOrID == null) break;
                    ProductDetailDirections productDetail =
                            new ProductDetailDirections(productCodeOrID, null, false, null);
                    ViewKt.findNavController(from).navigate(productDetail);
                    break;
                case "CATEGORY":
                    // Category links sort by "altarexScore", while PRODUCTS and LISTING sort by
                    // "relevance".
                    instance.navigateToProducts(from, prefs, link, categoryName, "altarexScore");
                    // Unlike the CMS path, this passes the caller's activity along with the params
                    // id, which is null when the link has no params.
                    Analytics.tracker.trackShowCategory(
                            link.getParams() != null ? link.getParams().getId() : null,
                            activity, prefs);
                    break;
                case "PRODUCTS":
                    instance.navigateToProducts(from, prefs, link, categoryName, "relevance");
                    break;
                case "LISTING":
                    // Passing no link means navigateToProducts only sets the analytics user
                    // properties, with a null category id, and opens no screen.
                    instance.navigateToProducts(from, prefs, null, categoryName, "relevance");
                    break;
                case "LANDING":
                    // Same id precedence as PRODUCT; with neither id present nothing happens.
                    String landingID = link.getParams() != null && link.getParams().getId() != null
                            ? link.getParams().getId()
                            : link.getId();
                    if (landingID != null) {
                        // Navigates by destination id with a bundle whose keys "id" and
                        // "toolbarTitle" the landing page reads, so the title may be null.
                        ViewKt.findNavController(from).navigate(
                                R.id.landing_page,
                                BundleKt.bundleOf(
                                        new Pair<>("id", landingID),
                                        new Pair<>("toolbarTitle", categoryName)));
                    }
                    break;
                case "WV":
                    // String.valueOf turns a null URL into the text "null", so the web view still
                    // opens, at base + "/null".
                    String url = AppConfig.Companion.getBaseUrl(prefs != null ? prefs.getLanguage() : null) +
                            "/" + String.valueOf(link.getUrl());
                    navigateToWebPage(from, url);
                    break;
                case "YOUTUBE":
                    String youtubeUrl = link.getParams() != null ? link.getParams().getUrl() : null;
                    if (youtubeUrl != null) {
                        ViewKt.findNavController(from).navigate(
                                new FreeWebViewFragmentDirections(youtubeUrl));
                    }
                    break;
                case "ORDER":
                    // Both id and email are passed as they are, even when null.
                    ViewKt.findNavController(from).navigate(
                            new OrderDetailDirections(link.getId(), link.getEmail(), false, null));
                    break;
                case "MANUFACTURER":
                    if (link.getId() != null) {
                        String manufacturerId = link.getId();
                        // The manufacturer id is passed twice, in the first and fifth positions,
                        // and nothing happens without an id.
                        ViewKt.findNavController(from).navigate(
                                e_2.c(
                                        manufacturerId, null, false, null,
                                        manufacturerId, null, 446));
                    }
                    break;
                case "IFRAME":
                    // The path gets an "APP" prefix before joining, e.g. url "/faq" gives base +
                    // "/APP/faq".
                    String iframeUrl = AppConfig.Companion.getBaseUrl(prefs != null ? prefs.getLanguage() : null) +
                            "/" + ("APP" + link.getUrl());
                    if (iframeUrl != null) {
                        ViewKt.findNavController(from).navigate(
                                new FreeWebViewFragmentDirections(iframeUrl));
                    }
                    break;
                case "FREE":
                    String freePath = link.getParams() != null ? link.getParams().getUrl() : null;
                    if (freePath == null) break;
                    // Opens the path on the shop domain in whatever external app handles VIEW
                    // intents, leaving the navigation graph untouched.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.shop.example/" + freePath));
                    from.getContext().startActivity(intent);
                    break;
                case "PACKET":
                    // An empty link id counts as missing and falls back to the params id; this
                    // mirrors navigateToPacket.
                    if (link.getId() == null || link.getId().length() == 0) {
                        if (link.getParams() != null && link.getParams().getId() != null) {
                            ViewKt.findNavController(from).navigate(
                                    new DowryFragmentDirections(link.getParams().getId()));
                        }
                    } else if (link.getId() != null) {
                        ViewKt.findNavController(from).navigate(
                                new DowryFragmentDirections(link.getId()));
                    }
                    break;
                case "CAMPAIGNS":
                // Both names open the campaign list in campaign mode; DOWRYSETS opens the same
                // list with false.
                case "CAMPAIGN_PAGE":
                    ViewKt.findNavController(from).navigate(new CampaignsListFragmentDirections(true));
                    break;
                case "DOWRYSETS":
                    ViewKt.findNavController(from).navigate(new CampaignsListFragmentDirections(false));
                    break;
                case "BRANDS":
                    ViewKt.findNavController(from).navigate(new ActionOnlyNavDirections(R.id.action_to_brands));
                    break;
                case "STORES":
                case "STORE_PAGE":
                    ViewKt.findNavController(from).navigate(
                            new StoreDirections(null));
                    break;
                case "FAVORITES":
                case "FAVORITE_PAGE":
                    ViewKt.findNavController(from).navigate(new ActionOnlyNavDirections(R.id.action_to_favorites));
                    break;
                case "COUPONS":
                    // Without preferences the login state is unknown, so coupons are skipped
                    // entirely.
                    if (prefs != null) {
                        NavDirections couponDirections = prefs.isLoggedIn()
                                ? new ActionOnlyNavDirections(R.id.action_to_coupon_sales)
                                : new LoginFragmentDirections(false, R.id.coupons, null);
                        ViewKt.findNavController(from).navigate(couponDirections);
                    }
                    break;
                case "HELP_PAGE":
                case "CAMPAIGN":
                    ViewKt.findNavController(from).navigate(new ActionOnlyNavDirections(R.id.action_to_public_service));
                    break;
                case "KIRIK_PARCA_PAGE":
                    FenvoVoFragmentDirections gotoBroken =
                            new FenvoVoFragmentDirections(null, null, null);
                    ViewKt.findNavController(from).navigate(gotoBroken);
                    break;
                case "CART_PAGE":
                    ViewKt.findNavController(from).navigate(new ActionOnlyNavDirections(R.id.action_to_cart));
                    break;
                case "GIFT_PAGE":
                    TopLandingDirections topLandingDirections = new TopLandingDirections(null);
                    ViewKt.findNavController(from).navigate(topLandingDirections);
                    break;
                case "GIFT-CARD":
                    ViewKt.findNavController(from).navigate(new ActionOnlyNavDirections(R.id.action_landingPage_to_giftCard));
                    break;
                case "CATEGORY_PAGE":
                    ViewKt.findNavController(from).navigate(new ActionOnlyNavDirections(R.id.action_to_categories));
                    break;
                case "GAME":
                    // The game needs preferences and an enabled game flag; otherwise nothing
                    // happens, and the login state only chooses between the blog page and login.
                    if (prefs == null) break;
                    boolean isLoggedIn = prefs.isLoggedIn();
                    if (prefs.isGameEnabled()) {
                        NavDirections gameDirections = isLoggedIn
                                ? new ActionOnlyNavDirections(R.id.action_to_blog_page)
                                : new LoginFragmentDirections(false, R.id.game, null);
                        ViewKt.findNavController(from).navigate(gameDirections);
                    }
                    break;
                // Unrecognised types are ignored without navigating.
                default:
                    break;
            }
        }

        /**
         * A single list screen serves both modes: true shows campaigns, false shows dowry sets.
         */
        public final void navigateToCampaigns(View from, boolean campaigns) {
            CampaignsListFragmentDirections campaignsDirections =
                    new CampaignsListFragmentDirections(campaigns);
            ViewKt.findNavController(from).navigate(campaignsDirections);
        }

        public final void navigateToCoupons(View from, AppPreferences prefs) {
            // Null preferences make this a no-op, since the login state decides the destination.
            if (prefs == null) return;
            boolean isLoggedIn = prefs.isLoggedIn();
            NavDirections directions = isLoggedIn
                    ? new ActionOnlyNavDirections(R.id.action_to_coupon_sales)
                    : new LoginFragmentDirections(false, R.id.coupons, null);
            ViewKt.findNavController(from).navigate(directions);
        }

        public final void navigateToPacket(View from, Link link) {
            // An empty id such as "" is treated as missing, so the params id is used and the
            // method returns when that is null too.
            if (link.getId() == null || link.getId().length() == 0) {
                if (link.getParams() == null || link.getParams().getId() == null) return;
                ViewKt.findNavController(from).navigate(
                        new DowryFragmentDirections(link.getParams().getId()));
            } else if (link.getId() != null) {
                ViewKt.findNavController(from).navigate(
                        new DowryFragmentDirections(link.getId()));
            }
        }

        public final void navigateToFavorites(View from) {
            ViewKt.findNavController(from).navigate(new ActionOnlyNavDirections(R.id.action_to_favorites));
        }

        /**
         * A null URL is ignored; buildWebUrl never returns null, so only direct callers can pass
         * one.
         */
        public final void navigateToWebPage(View from, String url) {
            if (url != null) {
                ViewKt.findNavController(from).navigate(
                        new FreeWebViewFragmentDirections(url));
            }
        }

        public final void navigateToGame(View from, AppPreferences prefs) {
            if (prefs == null) return;
            boolean isLoggedIn = prefs.isLoggedIn();
            // Checked after reading the login state; a disabled game returns before any navigation
            // whatever the session.
            if (!prefs.isGameEnabled()) return;
            // Logged-out users are sent to login with the game as the follow-up target
            NavDirections directions = isLoggedIn
                    ? new ActionOnlyNavDirections(R.id.action_to_blog_page)
                    : new LoginFragmentDirections(false, R.id.game, null);
            ViewKt.findNavController(from).navigate(directions);
        }

        public final void navigateToProducts(View from,
                                             AppPreferences prefs,
                                             Link link,
                                             String categoryName,
                                             String sort) {
            // The category id comes only from the link's params; a link without params yields null
            // here even when it has its own id.
            Param linkParams;
            String categoryId;
            if (link != null && (linkParams = link.getParams()) != null) {
                categoryId = linkParams.getId();
            } else {
                categoryId = null;
            }
            // Runs before any branch, so analytics properties are set even when no screen opens,
            // for example with a null link.
            trackCategorySelected(from, prefs, categoryId);
            Param params = link != null ? link.getParams() : null;
            boolean listingFlag = false;
            String title = "";
            // Without params the link id is the category id
            if (params == null && link != null) {
                String linkId = link.getId();
                if (linkId != null) {
                    String name = categoryName == null ? "" : categoryName;
                    Param flagParams = link.getParams();
                    if (flagParams != null) {
                        Boolean flag = flagParams.getMainCategoryTop();
                        if (flag != null) {
                            listingFlag = flag;
                        }
                    }
                    NavDirections directions = e_2.c(name, linkId, listingFlag, null, null, sort, 376);
                    ViewKt.findNavController(from).navigate(directions);
                    return;
                }
            }
            if (link != null) {
                Param listingParams = link.getParams();
                if (listingParams != null) {
                    NavDirections directions;
                    // A non-empty manufacturer wins over the category id and opens a
                    // manufacturer-filtered listing titled with the category name or "".
                    if (listingParams.getManufacturer() != null && listingParams.getManufacturer().length() > 0) {
                        directions = e_2.c(categoryName == null ? "" : categoryName, null, false,
                                listingParams.getManufacturer(), null, null, 502);
                    } else {
                        if (categoryName != null) {
                            title = categoryName;
                        }
                        Param flagParams = link.getParams();
                        if (flagParams != null) {
                            Boolean flag = flagParams.getMainCategoryTop();
                            if (flag != null) {
                                listingFlag = flag;
                            }
                        }
                        // Falls back to a category listing whose flag comes from mainCategoryTop,
                        // false when absent; the sort argument isn't passed on in this branch.
                        directions = e_2.c(title, categoryId, listingFlag, null, null, null, 504);
                    }
                    ViewKt.findNavController(from).navigate(directions);
                    // The view_category event needs both name and id, and is dropped silently when
                    // EventHelper has no event logger.
                    if (categoryName != null && categoryId != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("category_name", categoryName);
                        bundle.putString("category_id", categoryId);
                        AnalyticsTracker eventLogger = EventHelper.events.getEventLogger();
                        if (eventLogger != null) {
                            eventLogger.logEvent("view_category", bundle);
                        }
                    }
                }
            }
        }

        public final void navigateToStores(View from) {
            ViewKt.findNavController(from).navigate(
                    new StoreDirections(null));
        }

        /**
         * Fetches FirebaseAnalytics from the view's context on each call, so it needs a view
         * attached to a context.
         */
        public final void trackCategorySelected(View from,
                                                AppPreferences prefs,
                                                String categoryId) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(from.getContext());
            // A null category id is still passed to setUserProperty.
            firebaseAnalytics.setUserProperty("select_category", categoryId);
            // Without preferences only the category and site properties are set, so language and
            // shippingCountry keep whatever was set before.
            if (prefs != null) {
                firebaseAnalytics.setUserProperty("language", prefs.getLanguage());
                firebaseAnalytics.setUserProperty("shippingCountry", prefs.getCountry());
            }
            firebaseAnalytics.setUserProperty("site", AppConfig.site);
        }

        /** Base URL for the language (or the preferences' language) followed by the path. */
        public final String buildWebUrl(String path, String lang, AppPreferences prefs) {
            StringBuilder builder = new StringBuilder();
            // An explicit language wins over the preferences; e.g. lang "de" with preferences set
            // to "en" still gives getBaseUrl("de").
            if (lang == null && prefs != null) {
                lang = prefs.getLanguage();
            }
            // StringBuilder.append writes a null path as "null", so a missing label or landing
            // page URL becomes base + "/null" instead of failing.
            return builder.append(AppConfig.Companion.getBaseUrl(lang)).append('/').append(path).toString();
        }
    }
}

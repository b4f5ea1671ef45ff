/*
 * Sends analytics events to Firebase Analytics and supplies the Firebase event and parameter names
 * that callers use to build their event bundles. The constructor gets the Firebase instance,
 * builds a bundle of language, shipping country and site, and hands it over before this tracker
 * logs anything. logEvent forwards each name and bundle straight to Firebase. The getters return
 * fixed strings, so calling code that takes its names from them works unchanged with any other
 * AnalyticsTracker.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.forms.f2_2;
import app.forms.v1_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import kotlin.Pair;

import config.AppConfig;
import prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {
    public final FirebaseAnalytics firebaseAnalytics;

    /**
     * Language and shipping country are read from preferences once, here, so later changes to
     * those preferences do not reach the bundle already handed over.
     */
    public FirebaseAnalyticsTracker(Context context, AppPreferences preferenceManager) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Throws if getInstance returned null, before the field is assigned.
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        this.firebaseAnalytics = firebaseAnalytics;
        Bundle bundle = BundleKt.bundleOf(new Pair("language", preferenceManager.getLanguage()), new Pair("shippingCountry", preferenceManager.getCountry()), new Pair("site", AppConfig.site));
        // Attach the bundle as default parameters to every logged event
        f2_2 analyticsClient = this.firebaseAnalytics.a;
        // Throws NullPointerException if that client field is null, so the bundle is never handed
        // to a missing object.
        Objects.requireNonNull(analyticsClient);
        analyticsClient.b(new v1_2(analyticsClient, bundle));
    }

    @Override // app.analytics.AnalyticsTracker
    public final void logEvent(String key, Bundle bundle) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.firebaseAnalytics.logEvent(key, bundle);
    }

    /**
     * Each getter below returns a constant name in Firebase's snake_case form, so repeated calls
     * yield equal strings and nothing is looked up at runtime.
     */
    @Override // app.analytics.AnalyticsTracker
    public final String getSearchKey() {
        return "search";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getViewSearchResultsEvent() {
        return "view_search_results";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getPriceKey() {
        return "price";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getViewPromotionEvent() {
        return "view_promotion";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getSearchTermKey() {
        return "search_term";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getViewItemListEvent() {
        return "view_item_list";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemIdKey() {
        return "item_id";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemListNameKey() {
        return "item_list_name";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemListIdKey() {
        return "item_list_id";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemsKey() {
        return "items";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemNameKey() {
        return "item_name";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemBrandKey() {
        return "item_brand";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getIndexKey() {
        return "index";
    }
}

/*
 * Sends analytics events to Huawei HMS Analytics through the same AnalyticsTracker methods as the
 * Firebase tracker, but returns HMS-style event and parameter names. The constructor gets the
 * HiAnalytics instance, turns on SDK logging, and registers language, shipping country and site as
 * default event parameters. logEvent then forwards each name and bundle to onEvent.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.HiAnalyticsTools;

import kotlin.Pair;

import config.AppConfig;
import prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class HiAnalyticsTracker implements AnalyticsTracker {
    public final HiAnalyticsInstance hiAnalytics;

    /**
     * Default parameters are captured from preferences at construction, so changing the language
     * or country later does not update them on this instance.
     */
    public HiAnalyticsTracker(Context context, AppPreferences preferenceManager) {
        this.hiAnalytics = HiAnalytics.getInstance(context);
        // enableLog runs on every construction, before the default parameters are added.
        HiAnalyticsTools.enableLog();
        this.hiAnalytics.addDefaultEventParams(BundleKt.bundleOf(new Pair("language", preferenceManager.getLanguage()), new Pair("shippingCountry", preferenceManager.getCountry()), new Pair("site", AppConfig.site)));
    }

    @Override // app.analytics.AnalyticsTracker
    public final void logEvent(String key, Bundle bundle) {
        // key must be non-null, and the bundle reaches onEvent exactly as given, including when it
        // is null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.hiAnalytics.onEvent(key, bundle);
    }

    /**
     * Most names below carry a leading '$', but getItemListNameKey and getItemsKey return ListName
     * and Items without it, so the prefix cannot be derived from the Firebase names by a fixed
     * rule.
     */
    @Override // app.analytics.AnalyticsTracker
    public final String getSearchKey() {
        return "$Search";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getViewSearchResultsEvent() {
        return "$ViewSearchResult";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getPriceKey() {
        return "$Price";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getViewPromotionEvent() {
        return "$ViewCampaign";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getSearchTermKey() {
        return "$SearchKeywords";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getViewItemListEvent() {
        return "$ViewProductList";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemIdKey() {
        return "$ProductId";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemListNameKey() {
        return "ListName";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemListIdKey() {
        return "$ListId";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemsKey() {
        return "Items";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemNameKey() {
        return "$ProductName";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getItemBrandKey() {
        return "$Brand";
    }

    @Override // app.analytics.AnalyticsTracker
    public final String getIndexKey() {
        return "$PositionId";
    }
}

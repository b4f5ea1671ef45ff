/*
 * Defines what an analytics backend must supply: a logEvent method and the event and parameter
 * names that backend uses. The default methods only forward to those getters under the names
 * callers use, except selectItemEvent, which returns a fixed name. An implementation therefore
 * needs only logEvent and the abstract getters.
 */
package app.analytics;

import android.os.Bundle;

/** Analytics backend (Firebase or Huawei) behind EventHelper; names differ per backend. */
public interface AnalyticsTracker {
    /**
     * The key is meant to be one of the event names returned below, and the bundle carries
     * parameters keyed by the parameter names.
     */
    void logEvent(String key, Bundle bundle);
    String getSearchKey();
    String getViewSearchResultsEvent();
    String getPriceKey();
    String getViewPromotionEvent();
    String getSearchTermKey();
    String getViewItemListEvent();
    String getItemIdKey();
    String getItemListNameKey();
    String getItemListIdKey();
    String getItemsKey();
    String getItemNameKey();
    String getItemBrandKey();
    String getIndexKey();

    // The names EventHelper uses for the same keys.
    default String indexParam() { return getIndexKey(); }
    /**
     * Each of these defaults returns exactly what its get...Key counterpart returns, so overriding
     * the getter changes both names at once.
     */
    default String itemBrandParam() { return getItemBrandKey(); }
    default String itemIdParam() { return getItemIdKey(); }
    default String itemListIdParam() { return getItemListIdKey(); }
    default String itemListNameParam() { return getItemListNameKey(); }
    default String itemNameParam() { return getItemNameKey(); }
    default String itemsParam() { return getItemsKey(); }
    default String priceParam() { return getPriceKey(); }

    default String viewPromotionEvent() { return getViewPromotionEvent(); }
    /**
     * searchEventName forwards to getSearchKey rather than to a separate event getter, so the
     * search event name and the search key are one value.
     */
    default String searchEventName() { return getSearchKey(); }
    default String searchTermKey() { return getSearchTermKey(); }

    /** GA4 name of the select_item event. */
    default String selectItemEvent() { return "select_item"; }
}

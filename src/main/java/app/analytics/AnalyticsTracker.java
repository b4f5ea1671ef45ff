package app.analytics;

import android.os.Bundle;

/** Analytics backend (Firebase or Huawei) behind EventHelper; names differ per backend. */
public interface AnalyticsTracker {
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
    default String getIndexParam() { return getIndexKey(); }
    default String getItemBrandParam() { return getItemBrandKey(); }
    default String getItemIdParam() { return getItemIdKey(); }
    default String getItemListIdParam() { return getItemListIdKey(); }
    default String getItemListNameParam() { return getItemListNameKey(); }
    default String getItemNameParam() { return getItemNameKey(); }
    default String getItemsParam() { return getItemsKey(); }
    default String getPriceParam() { return getPriceKey(); }

    /** GA4 name of the select_item event. */
    default String getSelectItemEvent() { return "select_item"; }
}

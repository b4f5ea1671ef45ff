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
}

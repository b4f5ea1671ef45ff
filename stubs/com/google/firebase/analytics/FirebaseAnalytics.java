// Stand-in for com.google.firebase:firebase-analytics (not served): records events and user properties in memory; sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.forms.f2_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client; it holds the default event parameters (see app.forms.f2_2). */
    public final f2_2 a = new f2_2();
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();

    /**
     * The context is ignored and may be null, while the real getInstance needs one.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Records the event: its parameters over the default ones, its name under "_name". */
    public void logEvent(String name, Bundle params) {
        // Any event name is kept here, while the real SDK drops names over 40 characters or with
        // reserved prefixes.
        Bundle event = new Bundle();
        if (a.defaultParameters != null) event.putAll(a.defaultParameters);
        if (params != null) event.putAll(params);
        event.putString("_name", name);
        synchronized (events) { events.add(event); }
    }

    /**
     * Any length of name or value is kept, while the real SDK rejects names over 24 and values
     * over 36 characters.
     */
    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            if (value == null) userProperties.remove(name); else userProperties.put(name, value);
        }
    }

    public static class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String PURCHASE = "purchase";
        public static final String REMOVE_FROM_CART = "remove_from_cart";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SELECT_ITEM = "select_item";
        public static final String SELECT_PROMOTION = "select_promotion";
        public static final String VIEW_ITEM_LIST = "view_item_list";
    }

    public static class Param {
        public static final String AFFILIATION = "affiliation";
        public static final String COUPON = "coupon";
        public static final String CREATIVE_NAME = "creative_name";
        public static final String CREATIVE_SLOT = "creative_slot";
        public static final String CURRENCY = "currency";
        public static final String ITEMS = "items";
        public static final String ITEM_BRAND = "item_brand";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_LIST_ID = "item_list_id";
        public static final String ITEM_LIST_NAME = "item_list_name";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_VARIANT = "item_variant";
        public static final String LOCATION_ID = "location_id";
        public static final String PRICE = "price";
        public static final String PROMOTION_ID = "promotion_id";
        public static final String PROMOTION_NAME = "promotion_name";
        public static final String QUANTITY = "quantity";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SHIPPING = "shipping";
        public static final String TAX = "tax";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";
    }
}

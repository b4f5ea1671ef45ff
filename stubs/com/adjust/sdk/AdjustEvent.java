// Stand-in for com.adjust.sdk:adjust-android (not served): an event with revenue, order id and partner parameters.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdjustEvent {
    private final String eventToken;
    public Double revenue;
    public String currency;
    public String orderId;
    public final Map<String, String> partnerParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /** Null keys or values are ignored, as the SDK does. */
    public void addPartnerParameter(String key, String value) {
        if (key != null && value != null) partnerParameters.put(key, value);
    }

    public boolean isValid() {
        return eventToken != null && !eventToken.isEmpty();
    }
}

// Stand-in for the renamed Visilabs-style SDK com.seltanor (no artifact): records events, logins, sign-ups and
// campaign parameters in memory; target (recommendation) requests go to the backend stand-in (SeltanorTargetRequest).
package com.seltanor;

import android.app.Activity;
import android.content.Context;

import com.seltanor.api.SeltanorTargetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Seltanor {
    private static Seltanor api;

    public final String organizationId;
    public final String siteId;
    public final String dataSource;
    public final String channel;
    public String exVisitorId;
    public final String targetUrl;
    public final int requestTimeoutSeconds;
    /** Recorded events: the page/event name under "OM.name", then the properties sent. */
    public final List<Map<String, String>> events = new ArrayList<>();

    private Seltanor(String organizationId, String siteId, String dataSource, String channel, String targetUrl,
                     int requestTimeoutSeconds) {
        this.organizationId = organizationId;
        this.siteId = siteId;
        this.dataSource = dataSource;
        this.channel = channel;
        this.targetUrl = targetUrl;
        this.requestTimeoutSeconds = requestTimeoutSeconds;
    }

    public static synchronized Seltanor CreateAPI(String organizationId, String siteId, String segmentUrl,
                                                  String dataSource, String realTimeUrl, String channel,
                                                  Context context, String targetUrl, String actionUrl,
                                                  int requestTimeoutSeconds) {
        // segmentUrl, realTimeUrl, actionUrl and context are ignored, so no event leaves the app.
        // The SDK sends its logging requests to those URLs.
        api = new Seltanor(organizationId, siteId, dataSource, channel, targetUrl, requestTimeoutSeconds);
        return api;
    }

    /** Null until CreateAPI has run. */
    public static synchronized Seltanor CallAPI() {
        return api;
    }

    private synchronized void record(String name, HashMap<String, String> properties) {
        Map<String, String> event = new HashMap<>();
        if (properties != null) event.putAll(properties);
        event.put("OM.name", name);
        events.add(event);
    }

    public void customEvent(String pageName, HashMap<String, String> properties, Activity parent) {
        record(pageName, properties);
    }

    public void login(String exVisitorId, HashMap<String, String> properties) {
        this.exVisitorId = exVisitorId;
        record("Login", properties);
    }

    public void signUp(String exVisitorId, HashMap<String, String> properties) {
        this.exVisitorId = exVisitorId;
        record("SignUp", properties);
    }

    public void sendCampaignParameters(HashMap<String, String> properties) {
        record("Campaign", properties);
    }

    public SeltanorTargetRequest buildTargetRequest(String zoneId, String productCode,
                                                    HashMap<String, String> properties, List<Object> filters) {
        // filters is dropped, so the request carries only the zone, product and properties, unlike
        // the SDK, which sends the filters with the recommendation query.
        return new SeltanorTargetRequest(this, zoneId, productCode, properties);
    }
}

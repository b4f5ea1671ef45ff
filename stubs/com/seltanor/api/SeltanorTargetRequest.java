// Stand-in for the com.seltanor SDK's recommendation (target) request: a GET of the SDK's target URL with the
// zone, the product and the properties as OM.* values. The host follows the app's base-URL setting as the stories
// SDK's calls do (under CUSTOM, the backend stand-in answers the zone); with no such setting it fails at once.
package com.seltanor.api;

import android.os.Handler;
import android.os.Looper;

import com.seltanor.Seltanor;
import com.seltanor.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import config.SiteConfig;

public final class SeltanorTargetRequest {
    private final Seltanor api;
    public final String zoneId;
    public final String productCode;
    public final HashMap<String, String> properties;

    public SeltanorTargetRequest(Seltanor api, String zoneId, String productCode, HashMap<String, String> properties) {
        this.api = api;
        this.zoneId = zoneId;
        this.productCode = productCode;
        this.properties = properties;
    }

    /** Runs the request off the main thread; the callback gets the answer on the main thread. */
    public void executeAsync(SeltanorCallback callback) {
        new Thread(() -> {
            SeltanorResponse response;
            try {
                response = new SeltanorResponse(new JSONObject(get()), null);
            } catch (IOException | RuntimeException e) {
                response = new SeltanorResponse(null, String.valueOf(e.getMessage()));
            }
            SeltanorResponse done = response;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback == null) return;
                if (done.getJson() != null) callback.success(done);
                else callback.fail(done);
            });
        }, "seltanor-target").start();
    }

    private String get() throws IOException {
        if (SiteConfig.preferences == null || !"CUSTOM".equals(SiteConfig.preferences.getEnvironment())) {
            throw new IOException("no recommendation service");
        }
        StringBuilder url = new StringBuilder(SiteConfig.getBaseUrl())
                .append(new URL(api.targetUrl).getPath().substring(1))
                .append("?OM.oid=").append(encode(api.organizationId)).append("&OM.siteID=").append(encode(api.siteId))
                .append("&OM.zid=").append(encode(zoneId));
        if (productCode != null) url.append("&OM.zpc=").append(encode(productCode));
        if (properties != null) {
            for (Map.Entry<String, String> p : properties.entrySet()) {
                if (p.getValue() != null) url.append('&').append(encode(p.getKey())).append('=').append(encode(p.getValue()));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(api.requestTimeoutSeconds * 1000);
        connection.setReadTimeout(api.requestTimeoutSeconds * 1000);
        try (InputStream in = connection.getResponseCode() == 200 ? connection.getInputStream() : null) {
            if (in == null) throw new IOException("HTTP " + connection.getResponseCode());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}

// Stand-in for com.huawei.hms:maps (not served): keeps the API key; there is no map service to initialise.
package com.huawei.hms.maps;

public final class MapsInitializer {
    public static String apiKey;

    private MapsInitializer() {}

    public static void setApiKey(String key) {
        apiKey = key;
    }
}

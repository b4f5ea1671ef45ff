// Stand-in for the com.seltanor SDK's recommendation (target) request: there is no recommendation server here,
// so executeAsync reports a failure at once.
package com.seltanor.api;

import java.util.HashMap;

public final class SeltanorTargetRequest {
    public final String zoneId;
    public final String productCode;
    public final HashMap<String, String> properties;

    public SeltanorTargetRequest(String zoneId, String productCode, HashMap<String, String> properties) {
        this.zoneId = zoneId;
        this.productCode = productCode;
        this.properties = properties;
    }

    public void executeAsync(SeltanorCallback callback) {
        if (callback != null) callback.fail(new SeltanorResponse(null, "no recommendation service"));
    }
}

// Stand-in for the com.seltanor SDK's request response: the JSON answer or the error.
package com.seltanor.api;

import com.seltanor.json.JSONObject;

public final class SeltanorResponse {
    private final JSONObject json;
    private final String errorMessage;

    public SeltanorResponse(JSONObject json, String errorMessage) {
        this.json = json;
        this.errorMessage = errorMessage;
    }

    public JSONObject getJson() {
        return json;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

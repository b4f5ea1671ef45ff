package com.calbedex.android_sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stories SDK's event listener (SdkInstance.callback): c reports a load error, b a named event
 * with its data. Both do nothing unless overridden.
 */
public abstract class CalbedexMeEventListener {
    public void c(CalbedexMeError error) {
    }

    public void b(String name, JSONObject data) throws JSONException {
    }
}

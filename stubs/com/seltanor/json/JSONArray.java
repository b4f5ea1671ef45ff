// Stand-in for the com.seltanor SDK's JSON copy: org.json arrays; a slot that is no object reads as null.
package com.seltanor.json;

public class JSONArray {
    final org.json.JSONArray json;

    JSONArray(org.json.JSONArray json) {
        this.json = json;
    }

    public int length() {
        return json.length();
    }

    public JSONObject getJSONObject(int index) {
        org.json.JSONObject object = json.optJSONObject(index);
        return object == null ? null : new JSONObject(object);
    }
}

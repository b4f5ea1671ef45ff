// Stand-in for the com.seltanor SDK's JSON copy: its exception is unchecked.
package com.seltanor.json;

public class JSONException extends RuntimeException {
    public JSONException(String message) {
        super(message);
    }
}

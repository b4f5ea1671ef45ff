// Stand-in for the com.seltanor SDK's request callback.
package com.seltanor.api;

public interface SeltanorCallback {
    void success(SeltanorResponse response);

    void fail(SeltanorResponse response);
}

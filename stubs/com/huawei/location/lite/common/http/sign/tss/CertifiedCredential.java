// Stand-in for com.huawei.hms:location (not served): a cached signing credential; clearValues() forgets it.
package com.huawei.location.lite.common.http.sign.tss;

public class CertifiedCredential {
    public String accessKey;
    public String secretKey;
    public long expireTime;

    public void clearValues() {
        accessKey = null;
        secretKey = null;
        expireTime = 0L;
    }
}

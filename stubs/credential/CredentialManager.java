// Stand-in for com.huawei.hms:location (not served): holds the location service credential and
// signs requests with it. With no credential (none is ever fetched here) the signature is empty.
package credential;

import com.huawei.location.lite.common.http.sign.tss.CertifiedCredential;
import sign.SignContext;

public class CredentialManager {
    public static final Object LOCK = new Object();
    private static final CredentialManager INSTANCE = new CredentialManager();

    public CertifiedCredential credential;

    public static CredentialManager getInstance() {
        return INSTANCE;
    }

    public String sign(SignContext signContext) {
        CertifiedCredential current = credential;
        if (current == null || current.accessKey == null) {
            return "";
        }
        return current.accessKey;
    }
}

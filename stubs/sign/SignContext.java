// Stand-in for com.huawei.hms:location (not served): what one request signature covers
// (host, HTTP method, transaction id, body), filled by app.auth.SigningInterceptor.
package sign;

public class SignContext {
    public String host;
    public String method;
    public String transId;
    public String body;
}

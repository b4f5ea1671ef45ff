// Stand-in for com.huawei.hms:location (not served): an access token and its expiry time.
package token;

public class Token {
    private final String value;
    private final long expireTime;

    public Token(String value, long expireTime) {
        this.value = value;
        this.expireTime = expireTime;
    }

    public String getValue() {
        return value;
    }

    public long getExpireTime() {
        return expireTime;
    }
}

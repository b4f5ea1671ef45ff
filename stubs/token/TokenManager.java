// Stand-in for com.huawei.hms:location (not served): the current access token; none is ever
// obtained here, so getToken() returns null and requests pass unchanged.
package token;

public class TokenManager {
    private static final TokenManager INSTANCE = new TokenManager();
    private Token token;

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public Token getToken() {
        return token;
    }
}

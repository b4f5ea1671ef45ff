package app.common;

import com.google.gson.annotations.SerializedName;

/**
 * The data of POST user/loginWithGoogle: whether the Google account is signed in, and its access
 * token.
 */
public class LoginResponse {
    @SerializedName("loggedIn")
    private Boolean loggedIn;

    @SerializedName("token")
    private String token;

    public Boolean isLoggedIn() {
        return loggedIn;
    }

    public String token() {
        return token;
    }
}

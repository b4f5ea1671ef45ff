/*
 * Holds an access token and a refresh token that Gson reads from the JSON keys named in the
 * SerializedName annotations, and gives the pair value semantics: two instances are equal when
 * both strings match, with null equal to null.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Token {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @Override
    public String toString() {
        return "Token(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ')';
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token token = (Token) obj;
        if (!Intrinsics.areEqual(this.accessToken, token.accessToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.refreshToken, token.refreshToken);
    }

    /**
     * Combines the two string hashes as 31 * h(access) + h(refresh), counting a null field as 0,
     * so objects equal under equals get the same hash.
     */
    @Override
    public int hashCode() {
        String str = this.accessToken;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.refreshToken;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }
}

/*
 * Retrofit form POSTs that obtain and renew a Token at a caller-given URL; each returns a Call
 * that the caller must execute or enqueue.
 */
package app.network2

import app.auth2.Token
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface OAuthApi {
    @FormUrlEncoded
    @POST
    fun requestToken(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String
    ): Call<Token>

    /**
     * Adds refresh_token to requestToken's form; all parameters are non-null, so every field is
     * always sent.
     */
    @FormUrlEncoded
    @POST
    fun refreshToken(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<Token>
}

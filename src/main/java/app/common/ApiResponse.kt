package app.common

import com.google.gson.annotations.SerializedName

/**
 * The envelope most shop endpoints answer with: {"data": <T>}. executeBase unwraps data; execute
 * hands the envelope itself on (recoveryPassword, sendContactFormEu).
 */
class ApiResponse<T>(
    @SerializedName("data")
    val data: T? = null,
    /** The server's message, shown after a password reset (DefineNewPasswordFragment). */
    @SerializedName("message")
    val message: String? = null,
)

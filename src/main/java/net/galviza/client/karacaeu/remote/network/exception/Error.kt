/*
 * Holds an error body that Gson maps from JSON keys such as error_description and statusCode onto
 * fields. Because it is also a Throwable, it can be thrown directly or wrapped in
 * AltarexServiceException.
 */
package net.galviza.client.karacaeu.remote.network.exception

import com.google.gson.annotations.SerializedName
import app.error.ApiError

/**
 * Every parameter has a default, so a field whose key is missing stays null, except code, which
 * starts at 0.
 */
data class Error(
    @SerializedName("error_description")
    private val description: String? = null,
    @SerializedName("custom_error")
    val customError: String? = null,
    @SerializedName("type")
    private var type: String? = null,
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("statusCode")
    var code: Int? = 0,
    @SerializedName("errors")
    var errors: ArrayList<ApiError>? = null,
    @SerializedName("data")
    private val data: Any? = null,
    @SerializedName("message")
    override val message: String? = null,
    @SerializedName("missingFields")
    val missingFields: ArrayList<ApiError>? = null,
) : Throwable() {
    // The HTTP status the collectors write after parsing; the same field as code.
    var statusCode: Int?
        get() = code
        set(value) { code = value }
}

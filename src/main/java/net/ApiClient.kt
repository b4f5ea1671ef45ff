/*
 * Performs HTTP GET requests against a configurable base URL and returns the response body as a
 * single string. Each call opens an HttpURLConnection wrapped by Firebase Performance monitoring
 * and applies this client's timeouts. When a widget config is supplied, its query string and
 * segment query are appended to the URL. A 4xx or 5xx status becomes an IOException, and an
 * unknown host becomes NoInternetConnectionException.
 */
package net

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.repository.exceptions.NoInternetConnectionException

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

import javax.net.ssl.HttpsURLConnection

class ApiClient {
    var baseUrl =""
    var readTimeout = 10000
    var connectTimeout = 10000

    /**
     * The caller runs on whatever thread it likes; this call blocks until the body is read or an
     * exception propagates, and the connection is disconnected on every path.
     */
    fun fetch(path: String, config: CalbedexMeWidgetConfig? = null): String {
        val requestContentType = "application/json"

        var connection: java.net.HttpURLConnection? = null
        val response = StringBuffer()

        try {
            // The params are built against baseUrl+path, so a path such as "/items?lang=en" makes
            // the params start with "&" instead of "?".
            val url = URL("${baseUrl}${path}${buildUrlParams(baseUrl+path, config)}")
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as java.net.HttpURLConnection
            connection.apply {
                readTimeout = this@ApiClient.readTimeout
                connectTimeout = this@ApiClient.connectTimeout
                requestMethod = "GET"
                setRequestProperty("Accept", "*/*")
                setRequestProperty("Content-Type", requestContentType)

                // Reading responseCode sends the request; codes below 400, including redirects,
                // fall through and their body is read.
                when (responseCode) {
                    in 400..499 -> throw IOException("Invalid request")
                    in 500..Int.MAX_VALUE -> throw IOException("Server error")
                }

                InputStreamReader(inputStream).use { stream ->
                    BufferedReader(stream).use { reader ->
                        do {
                            // Lines are joined with no separator, so a body of "a\nb" is returned
                            // as "ab".
                            val responseLine = reader.readLine() ?: break
                            response.append(responseLine)
                        } while (true)
                    }
                }
            }

        } catch (e: java.net.UnknownHostException) {
            // Only host resolution failures are remapped; timeouts and other IOExceptions
            // propagate unchanged.
            throw NoInternetConnectionException(e)
        } finally {
            connection?.disconnect()
        }
        return response.toString()

    }

    private fun buildUrlParams(baseUrl: String, config: CalbedexMeWidgetConfig?): String {
        val builder = StringBuilder()
        return if(config == null) {
            builder.toString()
        } else {
            // With a config, the result is separator + config query + "&" + segment query; without
            // one, an empty string.
            builder.append(if(baseUrl.contains("?")) "&" else "?")
            builder.append(config.toQueryString()).append("&")
            builder.append(config.buildSegmentQuery())
            builder.toString()
        }
    }

}

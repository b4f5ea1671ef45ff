package attributes

import android.content.res.Resources
import android.graphics.Color
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Shared readers of the SDK's style values and payload dates.
 */
object AttributeReader {
    /** Dates in story payloads are ISO-8601 in UTC, e.g. 2024-05-01T10:00:00.000Z. */
    val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * Dynamic data as the story page reads it from its URL: a URL-encoded JSON array of
     * {"dynamicIntegrationId", "data"} objects; null when there is none.
     */
    fun serialize(items: Array<CalbedexMeDynamicData>): String? {
        if (items.isEmpty()) return null
        val array = org.json.JSONArray()
        items.forEach {
            array.put(org.json.JSONObject().put("dynamicIntegrationId", it.dynamicIntegrationId).put("data", it.data))
        }
        return URLEncoder.encode(array.toString(), "UTF-8")
    }

    /** dp to px on this device; null stays null. */
    fun toDimension(dp: Int?): Int? = dp?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }

    /** A colour string such as "#FF0000"; null when it can't be read. */
    fun parseColor(color: String): Int? = try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        null
    }
}

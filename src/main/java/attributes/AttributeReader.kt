package attributes

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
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
    @JvmStatic
    fun toDimension(dp: Int?): Int? = dp?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }

    /** A colour string such as "#FF0000"; null when it can't be read. */
    @JvmStatic
    fun parseColor(color: String?): Int? = if (color == null) null else try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        null
    }

    /** The SDK's font for a label; the labels keep the default typeface. */
    fun loadFont(context: Context): Typeface = Typeface.DEFAULT

    /** Style attributes read from a StoriesView TypedArray; null when the attribute is absent. */
    @JvmStatic
    fun getColor(typedArray: TypedArray, index: Int): Int? =
        if (typedArray.hasValue(index)) typedArray.getColor(index, 0) else null

    @JvmStatic
    fun getDimension(typedArray: TypedArray, index: Int): Int? =
        if (typedArray.hasValue(index)) typedArray.getDimensionPixelSize(index, 0) else null

    @JvmStatic
    fun getBoolean(typedArray: TypedArray, index: Int): Boolean? =
        if (typedArray.hasValue(index)) typedArray.getBoolean(index, false) else null

    @JvmStatic
    fun getInt(typedArray: TypedArray, index: Int): Int? =
        if (typedArray.hasValue(index)) typedArray.getInt(index, 0) else null
}

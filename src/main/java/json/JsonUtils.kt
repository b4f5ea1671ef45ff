package json

import org.json.JSONObject

/**
 * Reads of the SDK's JSON payloads. get* return the default when the key is missing or null and
 * throw JSONException when the value has the wrong type; opt* never throw.
 */
object JsonUtils {
    private fun absent(obj: JSONObject, key: String) = !obj.has(key) || obj.isNull(key)

    fun getString(obj: JSONObject, key: String, default: String?): String? =
        if (absent(obj, key)) default else obj.getString(key)

    fun getLong(obj: JSONObject, key: String, default: Long): Long =
        if (absent(obj, key)) default else obj.getLong(key)

    fun getInt(obj: JSONObject, key: String, default: Int): Int =
        if (absent(obj, key)) default else obj.getInt(key)

    fun getBoolean(obj: JSONObject, key: String, default: Boolean): Boolean =
        if (absent(obj, key)) default else obj.getBoolean(key)

    fun <T> getObject(obj: JSONObject, key: String, parser: (JSONObject?) -> T?): T? =
        parser(if (absent(obj, key)) null else obj.getJSONObject(key))

    fun optString(obj: JSONObject, key: String, default: String?): String? =
        if (absent(obj, key)) default else obj.optString(key, default)

    fun optInt(obj: JSONObject, key: String, default: Int): Int = obj.optInt(key, default)

    fun optBoolean(obj: JSONObject, key: String, default: Boolean): Boolean = obj.optBoolean(key, default)

    fun optJSONObject(obj: JSONObject, key: String, default: JSONObject?): JSONObject? =
        obj.optJSONObject(key) ?: default

    fun <T> optObject(obj: JSONObject, key: String, parser: (JSONObject?) -> T?): T? =
        parser(obj.optJSONObject(key))
}

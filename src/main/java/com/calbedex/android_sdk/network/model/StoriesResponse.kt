/*
 * Models the stories payload, which holds a widget, a list of stories and a base-template config.
 * fromJson builds it from JSON and it travels between Android components as a Parcelable. fromJson
 * passes the "widget" object and the "config" object to the two companion parser objects, and
 * passes each "stories" entry to Story.fromJson. writeToParcel and CREATOR share one layout, in
 * which each part is preceded by an int flag: 0 for null and 1 for present. The reader must
 * consume values in exactly the order the writer emits them.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable
import com.calbedex.android_sdk.network.model.Widget.Companion.AdsConfigParser
import com.calbedex.android_sdk.network.model.Widget.Companion.RemoteConfigParser
import com.calbedex.android_sdk.shared.WidgetType
import json.JsonUtils
import java.util.Date
import org.json.JSONObject

data class StoriesResponse(
    var widget: Widget?,
    var stories: List<Story>?,
    val widgetBaseTemplate: WidgetBaseTemplate?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A response with a widget, two stories and no template is written as 1, widget fields, 1, 2,
     * story one, story two, 0. Any change here must be matched in CREATOR.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        when (val widget = widget) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The widget writes itself here and is read back through Widget.CREATOR, so
                // Widget's own write and read order must also agree.
                widget.writeToParcel(dest, flags)
            }
        }
        when (val stories = stories) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The reader needs this count to know how many Story records follow. An empty list
                // writes 1 then 0, which reads back as an empty list rather than null.
                writeInt(stories.size)
                for (story in stories) {
                    story.writeToParcel(dest, flags)
                }
            }
        }
        when (widgetBaseTemplate) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                widgetBaseTemplate.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        /**
         * Returns null for a null input and otherwise maps a widget object to a Widget.
         */
        object WidgetParser : (JSONObject?) -> Widget? {
            override fun invoke(obj: JSONObject?): Widget? = obj?.let {
                // The configuration parser receives the whole widget object as well as the
                // "configuration" entry.
                val configuration = JsonUtils.getObject(it, "configuration", RemoteConfigParser(widgetJson = it))
                val adsConfig = JsonUtils.getObject(it, "adsConfig", AdsConfigParser)
                // Any type string other than "carousel", including the empty default, maps to
                // GRID. The type stays null only when the lookup itself yields null.
                val type = JsonUtils.getString(it, "type", "")?.let { value ->
                    when (value) {
                        "carousel" -> WidgetType.CAROUSEL
                        else -> WidgetType.GRID
                    }
                }
                // The column count only applies to grid widgets.
                val gridColumnsCount = if (it.has("grid_columns_count") && type?.value == "grid") {
                    // A carousel widget that sends "grid_columns_count": 3 still gets 1, because
                    // the type check fails.
                    JsonUtils.getInt(it, "grid_columns_count", 1)
                } else {
                    1
                }
                Widget(
                    id = JsonUtils.getLong(it, "id", 0L),
                    name = JsonUtils.getString(it, "name", "")!!,
                    accountId = JsonUtils.getString(it, "account_id", "")!!,
                    published = JsonUtils.getBoolean(it, "published", false),
                    autoplay = JsonUtils.getBoolean(it, "autoplay", false),
                    autoplayDelay = JsonUtils.getInt(it, "autoplay_delay", 0),
                    arrowStyle = JsonUtils.getString(it, "arrow_style", ""),
                    type = type,
                    configuration = configuration,
                    showTitle = JsonUtils.getBoolean(it, "show_title", false),
                    widgetTitle = JsonUtils.getString(it, "widget_title", ""),
                    planName = JsonUtils.getString(it, "plan_name", ""),
                    defaultDirection = JsonUtils.getString(it, "default_direction", ""),
                    openLinksInModal = JsonUtils.getBoolean(it, "open_links_in_modal", false),
                    openLinksInModalDesktop = JsonUtils.getBoolean(it, "open_links_in_modal_desktop", false),
                    backgroundColor = JsonUtils.getString(it, "background_color", ""),
                    skipBookend = JsonUtils.getBoolean(it, "skip_bookend", false),
                    updatedAt = Date(JsonUtils.getLong(it, "updated_at", 0L)),
                    fontFamily = JsonUtils.getString(it, "font_family", ""),
                    itemEffect = JsonUtils.getString(it, "item_effect", ""),
                    textPosition = if (it.has("text_position")) it.getString("text_position") else "",
                    additionalProps = it.getJSONArray("additional_props").let { array ->
                        ArrayList<String>().apply {
                            // org.json's getJSONArray throws JSONException when "additional_props"
                            // is missing. Each element must be an object, and it is stored as its
                            // serialized JSON text.
                            for (index in 0 until array.length()) {
                                add(array.getJSONObject(index).toString())
                            }
                        }
                    },
                    gridColumnsCount = gridColumnsCount,
                    adsConfig = adsConfig
                )
            }
        }

        /**
         * The elvis fallbacks keep all three template fields non-null even when a lookup yields
         * null.
         */
        object WidgetBaseTemplateParser : (JSONObject?) -> WidgetBaseTemplate? {
            override fun invoke(obj: JSONObject?): WidgetBaseTemplate? {
                return obj?.let {
                    WidgetBaseTemplate(
                        mode = JsonUtils.getString(it, "mode", "") ?: "",
                        baseWidgetJsUrl = JsonUtils.getString(it, "baseWidgetJsUrl", "") ?: "",
                        baseTemplateLastHash = JsonUtils.getString(it, "baseTemplateLastHash", "") ?: ""
                    )
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StoriesResponse> = object : Parcelable.Creator<StoriesResponse> {
            override fun createFromParcel(source: Parcel): StoriesResponse {
                val widget = if (source.readInt() == 0) null else Widget.CREATOR.createFromParcel(source)
                val stories = if (source.readInt() == 0) null else {
                    // Presizes the list to the written count and reads exactly that many Story
                    // records in write order.
                    val size = source.readInt()
                    ArrayList<Story>(size).apply {
                        for (index in 0 until size) {
                            add(Story.CREATOR.createFromParcel(source))
                        }
                    }
                }
                val widgetBaseTemplate =
                    if (source.readInt() == 0) null else WidgetBaseTemplate.CREATOR.createFromParcel(source)
                return StoriesResponse(widget, stories, widgetBaseTemplate)
            }

            override fun newArray(size: Int): Array<StoriesResponse?> = arrayOfNulls(size)
        }

        /**
         * "widget" and "config" are optional and become null when missing. "stories" is required,
         * so getJSONArray throws JSONException if it is absent. Any exception from Story.fromJson
         * propagates to the caller.
         */
        fun fromJson(json: JSONObject): StoriesResponse {
            return StoriesResponse(
                WidgetParser.invoke(if (json.has("widget")) json.getJSONObject("widget") else null),
                json.getJSONArray("stories").let { array ->
                    ArrayList<Story>().apply {
                        for (index in 0 until array.length()) {
                            add(Story.fromJson(array.getJSONObject(index)))
                        }
                    }
                },
                WidgetBaseTemplateParser.invoke(if (json.has("config")) json.getJSONObject("config") else null),
            )
        }
    }
}

/*
 * Holds one widget's display, linking and ad settings and lets it cross Android component
 * boundaries as a Parcelable. The nested parsers turn server JSON into the nested
 * RemoteConfiguration and AdsConfig values, and CREATOR rebuilds a Widget from a Parcel. Parceling
 * depends on writeToParcel and createFromParcel handling fields in exactly the same order. Each
 * nullable object or number is preceded by an int flag, 0 for null and 1 for present, so the
 * reader knows whether to read a value.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable
import com.calbedex.android_sdk.shared.AdsConfigProvider
import com.calbedex.android_sdk.shared.WidgetType
import java.util.Date
import org.json.JSONObject
import json.JsonUtils

data class Widget(
    val id: Long,
    val name: String,
    val accountId: String,
    val published: Boolean,
    val type: WidgetType?,
    val autoplay: Boolean,
    val autoplayDelay: Int,
    val arrowStyle: String?,
    val configuration: RemoteConfiguration?,
    val showTitle: Boolean,
    val widgetTitle: String?,
    val planName: String?,
    val openLinksInModal: Boolean,
    val openLinksInModalDesktop: Boolean,
    val backgroundColor: String?,
    val defaultDirection: String?,
    val skipBookend: Boolean,
    val updatedAt: Date?,
    val fontFamily: String?,
    val itemEffect: String?,
    val textPosition: String?,
    val additionalProps: List<String>,
    val gridColumnsCount: Int?,
    val adsConfig: AdsConfig?
) : Parcelable {
    /**
     * Groups the JSON parsers with the Parcelable CREATOR; neither parser touches Widget state, so
     * both can be used before any Widget exists.
     */
    companion object {

        /**
         * Builds the remote configuration from the wrapper JSON, after copying the widget's
         * title settings into it.
         */
        class RemoteConfigParser(
            private val widgetJson: JSONObject
        ) : (JSONObject?) -> RemoteConfiguration? {
            /**
             * If wrapperJson is null, the safe calls skip their arguments, so widgetJson is never
             * read and null is returned. Otherwise wrapperJson is modified in place before it is
             * read, and getString and getBoolean throw JSONException when widgetJson lacks either
             * title key.
             */
            override fun invoke(wrapperJson: JSONObject?): RemoteConfiguration? {
                // Copies the title settings into the wrapper so that the config object carries
                // them alongside the styling keys.
                wrapperJson?.put("widget_title", widgetJson.getString("widget_title"))

                wrapperJson?.put("show_title", widgetJson.getBoolean("show_title"))

                return wrapperJson?.let {
                    val itemFontFamilyJson =
                        JsonUtils.optJSONObject(it, "item_font_family", null)
                    val titleFont =
                        JsonUtils.optJSONObject(it, "title_font", null)
                    val itemLiveLabelFont =
                        JsonUtils.optJSONObject(it, "item_live_label_font", null)
                    val itemNewLabelFont =
                        JsonUtils.optJSONObject(it, "item_new_label_font", null)
                    val background = JsonUtils.optString(it, "background", null)
                    // Missing numeric keys are read with 0 as the fallback, and missing string
                    // keys with null.
                    val itemHeight = JsonUtils.optInt(it, "item_img_height", 0)
                    val itemWidth = JsonUtils.optInt(it, "item_img_width", 0)
                    val itemRadius = JsonUtils.optInt(it, "item_radius", 0)
                    val itemRadiusUnits = JsonUtils.optString(it, "item_radius_unit", null)
                    val itemFontFamily = ItemFontFamily.fromJson(itemFontFamilyJson)
                    val itemFontSize = JsonUtils.optInt(it, "item_font_size", 0)
                    val itemFontColor = JsonUtils.optString(it, "item_color", null)
                    val ItemTextAlign = JsonUtils.optString(it, "item_text_align", null)
                    // Unlike the other booleans, title visibility falls back to true, so a config
                    // without item_title_show still shows item titles.
                    val titleShow = JsonUtils.optBoolean(it, "item_title_show", true)
                    val itemBorderSize = JsonUtils.optInt(it, "item_border_width", 0)
                    val itemBorderColor = JsonUtils.optString(it, "item_border_color", null)
                    val itemBorderPadding = JsonUtils.optInt(it, "item_border_padding", 0)
                    val isMarkItemAsSeen = JsonUtils.optBoolean(it, "item_mark_as_seen", false)
                    val seenItemOpacity = JsonUtils.optInt(it, "item_seen_opacity", 0)
                    val seenItemBorderColor = JsonUtils.optString(it, "item_seen_border_color", null)
                    val seenItemBorderWidth = JsonUtils.optInt(it, "item_seen_border_width", 0)
                    val liveLabelPosition = JsonUtils.optString(it, "item_live_label_position", null)
                    val liveLabelText = JsonUtils.optString(it, "item_live_label", null)
                    val liveLabelBackground =
                        JsonUtils.optString(it, "item_live_background", null)
                    val liveLabelColor = JsonUtils.optString(it, "item_live_color", null)
                    val itemLiveLabelSize = JsonUtils.optInt(it, "item_live_label_size", 0)
                    val itemLiveLabelBorderWidth = JsonUtils.optInt(it, "item_live_border_width", 0)
                    val itemLiveLabelBorderColor = JsonUtils.optString(it, "item_live_border_color", null)
                    val newLabelVisible = JsonUtils.optBoolean(it, "item_new_label_show", false)
                    val newLabelText = JsonUtils.optString(it, "item_new_label", null)
                    val newLabelBackground = JsonUtils.optString(it, "item_new_background", null)
                    val newLabelColor = JsonUtils.optString(it, "item_new_color", null)
                    val itemNewLabelSize = JsonUtils.optInt(it, "item_new_label_size", 0)
                    val borderRadius = JsonUtils.optInt(it, "border_radius", 0)
                    val itemBorderWidth = JsonUtils.optInt(it, "border_width", 0)
                    val borderColor = JsonUtils.optString(it, "border_color", null)
                    val titleFontColor = JsonUtils.optString(it, "title_color", null)
                    val titleFontFamily = ItemFontFamily.fromJson(titleFont)
                    val titleFontSize = JsonUtils.optInt(it, "title_size", 0)
                    val headTextAlign = JsonUtils.optString(it, "header_align", null)
                    val headerBorderSize = JsonUtils.optInt(it, "header_border_size", 0)
                    val headerBorderColor = JsonUtils.optString(it, "header_border_color", null)
                    val spaceAround = JsonUtils.optInt(it, "items_gap", 0)
                    val spaceInteritemVertical = JsonUtils.optInt(it, "vertical_spacing", 0)
                    val spaceInteritemHorizontal = JsonUtils.optInt(it, "horizontal_spacing", 0)
                    val viewerBackgroundColor = JsonUtils.optString(it, "modal_background", null)
                    val viewerButtonWidth = JsonUtils.optInt(it, "modal_btn_width", 0)
                    val viewerButtonHeight = JsonUtils.optInt(it, "modal_btn_height", 0)
                    val viewerButtonBackgroundColor = JsonUtils.optString(it, "modal_btn_background", null)
                    val viewerButtonFillColor = JsonUtils.optString(it, "modal_btn_fill", null)
                    val itemLiveLabelFontFamily = ItemFontFamily.fromJson(itemLiveLabelFont)
                    val itemNewLabelFontFamily = ItemFontFamily.fromJson(itemNewLabelFont)
                    // Arguments are positional and their order differs from the order they are
                    // read above: liveLabelPosition follows the live border color, titleFontSize
                    // precedes titleFontFamily, and spaceAround comes after headTextAlign.
                    // Swapping two arguments of the same type would still compile, so match them
                    // to RemoteConfiguration's parameter list when editing.
                    return RemoteConfiguration(
                        background, itemHeight, itemWidth, itemRadius, itemRadiusUnits,
                        itemFontFamily, itemFontSize, itemFontColor, ItemTextAlign, titleShow,
                        itemBorderSize, itemBorderColor, itemBorderPadding, isMarkItemAsSeen, seenItemOpacity,
                        seenItemBorderColor, seenItemBorderWidth, liveLabelText, liveLabelBackground,
                        liveLabelColor, itemLiveLabelSize, itemLiveLabelBorderWidth, itemLiveLabelBorderColor,
                        liveLabelPosition, newLabelVisible, newLabelText, newLabelBackground, newLabelColor,
                        itemNewLabelSize, borderRadius, itemBorderWidth, borderColor, titleFontColor,
                        titleFontSize, titleFontFamily, spaceInteritemVertical, spaceInteritemHorizontal,
                        headerBorderSize, headerBorderColor, headTextAlign, spaceAround, viewerBackgroundColor,
                        viewerButtonWidth, viewerButtonHeight, viewerButtonBackgroundColor, viewerButtonFillColor,
                        itemLiveLabelFontFamily, itemNewLabelFontFamily
                    )
                }
            }
        }

        /**
         * Stateless singleton parser that returns null for a null input and otherwise always
         * produces an AdsConfig, filling defaults where keys are absent.
         */
        object AdsConfigParser : (JSONObject?) -> AdsConfig? {
            override fun invoke(json: JSONObject?): AdsConfig? {
                return json?.let {
                    // A missing provider falls back to STORIFYME, an unknown one to CUSTOM.
                    val provider = when (JsonUtils.optString(it, "provider", null)) {
                        // Matching is exact and case-sensitive, so "admanager" in lowercase maps
                        // to CUSTOM rather than ADMANAGER.
                        null -> AdsConfigProvider.STORIFYME
                        "STORIFYME" -> AdsConfigProvider.STORIFYME
                        "ADMANAGER" -> AdsConfigProvider.ADMANAGER
                        "ADSENSE" -> AdsConfigProvider.ADSENSE
                        else -> AdsConfigProvider.CUSTOM
                    }

                    // Both nested objects are optional and each parse result may be null; only the
                    // fields used below are taken from them.
                    val unitPathsConfig =
                        JsonUtils.optObject(it, "config", adsConfigUnitPathParser)
                    val settingsConfig =
                        JsonUtils.optObject(it, "settings", adsSettingsParser)

                    // Scheduling numbers fall back to 0 and ads fall back to disabled when their
                    // keys are missing.
                    val startAdsAt = JsonUtils.optInt(it, "startAdsAt", 0)
                    val frequency = JsonUtils.optInt(it, "frequency", 0)
                    val maxCount = JsonUtils.optInt(it, "maxCount", 0)
                    val enabled = JsonUtils.optBoolean(it, "enabled", false)

                    // With no settings object, these defaults apply: ad skipping allowed,
                    // minAutoAdvance 10 and label font size 12.
                    val adLabel = settingsConfig?.adLabel ?: ""
                    val adLabelBackground = settingsConfig?.adLabelBackground ?: ""
                    val adLabelColor = settingsConfig?.adLabelColor ?: ""
                    val allowAdSkip = settingsConfig?.allowAdSkip ?: true
                    val minAutoAdvance = settingsConfig?.minAutoAdvance ?: 10
                    val adLabelFontSize = settingsConfig?.adLabelFontSize ?: 12

                    val adUnitPath = unitPathsConfig?.adUnitPath ?: ""

                    AdsConfig(
                        provider,
                        startAdsAt,
                        frequency,
                        maxCount,
                        enabled,
                        adLabel,
                        adLabelBackground,
                        adLabelColor,
                        allowAdSkip,
                        minAutoAdvance,
                        adLabelFontSize,
                        adUnitPath
                    )
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Widget> = object : Parcelable.Creator<Widget> {
            // Reads fields in the order writeToParcel wrote them. For example, a gridColumnsCount
            // of 4 is written as 1 then 4 and reads back as 4, while a written 0 yields null. The
            // !! on name, accountId and the string list throws if a null was written there.
            // WidgetType.valueOf throws IllegalArgumentException if the stored name is no longer
            // an enum constant.
            override fun createFromParcel(parcel: Parcel): Widget {
                return Widget(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else WidgetType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else RemoteConfiguration.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) AdsConfig.CREATOR.createFromParcel(parcel) else null
                )
            }
            // Required by the Parcelable.Creator contract for typed arrays; the slots start as
            // null.
            override fun newArray(size: Int): Array<Widget?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Any field added, removed or reordered here must get the same change in createFromParcel,
     * otherwise later reads pick up the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(accountId)
        parcel.writeInt(if (published) 1 else 0)

        // Stores the enum by its name, so the reader's valueOf only works while that constant
        // keeps the same name.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }

        parcel.writeInt(if (autoplay) 1 else 0)
        parcel.writeInt(autoplayDelay)
        parcel.writeString(arrowStyle)

        // The configuration is written inline rather than through writeParcelable, which is why
        // the reader calls RemoteConfiguration.CREATOR directly after checking the flag.
        if (configuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configuration.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (showTitle) 1 else 0)
        // Nullable strings need no flag because writeString and readString round-trip null
        // themselves.
        parcel.writeString(widgetTitle)
        parcel.writeString(planName)
        parcel.writeInt(if (openLinksInModal) 1 else 0)
        parcel.writeInt(if (openLinksInModalDesktop) 1 else 0)
        parcel.writeString(backgroundColor)
        parcel.writeString(defaultDirection)
        parcel.writeInt(if (skipBookend) 1 else 0)
        // Date goes through Java serialization, which accepts null and is read back with a
        // nullable cast.
        parcel.writeSerializable(updatedAt)
        parcel.writeString(fontFamily)
        parcel.writeString(itemEffect)
        parcel.writeString(textPosition)
        // Read back with createStringArrayList, so the list comes back as an ArrayList that is
        // equal in content, not the same instance.
        parcel.writeStringList(additionalProps)

        // A flag is needed because a bare writeInt cannot encode null for the Int? field.
        if (gridColumnsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gridColumnsCount)
        }

        // As with configuration, the AdsConfig body follows its flag directly, and the reader
        // hands the parcel to AdsConfig.CREATOR.
        if (adsConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adsConfig.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0
}

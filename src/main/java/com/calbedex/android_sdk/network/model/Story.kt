/*
 * Describes one story item, which fromJson builds from JSON and which travels between components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel share a fixed field order, so
 * adding, removing or reordering a property means changing both together.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable
import attributes.AttributeReader
import com.calbedex.android_sdk.shared.StoryType
import json.JsonUtils
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

data class Story(
    val id: Long,
    val handle: String,
    val name: String,
    val url: String,
    val live: Boolean,
    val originalPoster: String?,
    val resizedPoster: String?,
    val thumbnail: String?,
    val posterPortrait: String?,
    val posterLandscape: String?,
    val posterSquare: String?,
    val content: String?,
    val published: Boolean,
    val publishedAt: Date?,
    val updatedAt: Date?,
    var storyType: StoryType?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order. Booleans become the ints 1 or 0, and both dates are
     * written as Serializable values, so a null date reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(handle)
        writeString(name)
        writeString(url)
        writeInt((if (live) 1 else 0))
        writeString(originalPoster)
        writeString(resizedPoster)
        writeString(thumbnail)
        writeString(posterPortrait)
        writeString(posterLandscape)
        writeString(posterSquare)
        writeString(content)
        writeInt((if (published) 1 else 0))
        writeSerializable(publishedAt)
        writeSerializable(updatedAt)
        // The story type is written as a presence flag, followed by its enum constant name when
        // present.
        when (storyType) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeString(storyType?.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Story> = object : Parcelable.Creator<Story> {
            override fun createFromParcel(source: Parcel) = Story(
                id = source.readLong(),
                handle = source.readString()!!,
                name = source.readString()!!,
                url = source.readString()!!,
                live = source.readInt() != 0,
                originalPoster = source.readString(),
                resizedPoster = source.readString(),
                thumbnail = source.readString(),
                posterPortrait = source.readString(),
                posterLandscape = source.readString(),
                posterSquare = source.readString(),
                content = source.readString(),
                published = source.readInt() != 0,
                publishedAt = source.readSerializable() as Date?,
                updatedAt = source.readSerializable() as Date?,
                storyType = source.readInt().let { when (it) {
                    0 -> null
                    else -> StoryType.valueOf(source.readString()!!)
                } }
            )

            override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
        }

        @Throws(JSONException::class)
        fun fromJson(item: JSONObject): Story {
            // The original poster is read once so it can fill originalPoster and also act as the
            // fallback for resizedPoster.
            val originalPoster = JsonUtils.getString(item, "original_poster", null)
            // updated_at is read as epoch milliseconds, while published_at is a formatted string.
            // storyType is always DEFAULT when parsed from JSON, and it is a var so callers can
            // reassign it.
            return Story(
                id = JsonUtils.getLong(item, "id", 0L),
                handle = JsonUtils.getString(item, "handle", "")!!,
                name = JsonUtils.getString(item, "name", "")!!,
                url = JsonUtils.getString(item, "url", "")!!,
                live = JsonUtils.getBoolean(item, "live", false),
                originalPoster = originalPoster,
                resizedPoster = JsonUtils.getString(item, "resized_poster", originalPoster),
                thumbnail = JsonUtils.getString(item, "thumbnail", null),
                posterPortrait = JsonUtils.getString(item, "poster_portrait", null),
                posterLandscape = JsonUtils.getString(item, "poster_landscape", null),
                posterSquare = JsonUtils.getString(item, "poster_square", null),
                content = JsonUtils.getString(item, "content", null),
                published = JsonUtils.getBoolean(item, "published", false),
                publishedAt = JsonUtils.getString(item, "published_at", null)?.let {
                    // A published_at value is parsed with the shared AttributeReader.dateFormat.
                    // Text that fails to parse is replaced by the current time, and a null lookup
                    // leaves publishedAt null.
                    try {
                        AttributeReader.dateFormat.parse(it)!!
                    } catch (ex: Exception) {
                        Date()
                    }
                },
                updatedAt = Date(JsonUtils.getLong(item, "updated_at", 0L)),
                storyType = StoryType.DEFAULT
            )
        }
    }
}

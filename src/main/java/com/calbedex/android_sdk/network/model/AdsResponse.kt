/*
 * Holds a nullable list of ad stories, built from JSON or restored from a Parcel. Parsing marks
 * every story as an ad, and parceling writes the stories inline after a null flag and a count.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable

import com.calbedex.android_sdk.shared.StoryType

import org.json.JSONObject

data class AdsResponse(
        val ads: List<Story>?
) : Parcelable {

    /**
     * The no-argument form gives an empty list rather than null.
     */
    constructor() : this(emptyList())

    /**
     * A leading 1 or 0 marks whether a list is present, followed by the count and then each Story
     * written inline, so the reader must call Story's CREATOR directly in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ads == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ads.size)
            ads.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsResponse> {
        fun fromJson(json: JSONObject): AdsResponse {
            // getJSONArray throws JSONException when "ads" is missing or is not an array, so the
            // following let always receives a non-null array.
            val jsonList = json.getJSONArray("ads")
            val stories = ArrayList<Story>()
            jsonList?.let { array ->
                val len = array.length()
                for (i in 0 until len) {
                    stories.add(Story.fromJson(array.getJSONObject(i)))
                }
            }

            // Every parsed story is tagged as an AD story type, whatever the JSON said.
            stories.forEach {
                it.storyType = StoryType.AD
            }

            return AdsResponse(stories)
        }

        override fun createFromParcel(parcel: Parcel): AdsResponse {
            // A flag of 0 restores null, which is distinct from an empty list; for example the
            // flag 1 followed by a count of 2 reads exactly two stories.
            val ads = if (parcel.readInt() == 0) null else {
                val nbAdStories = parcel.readInt()
                ArrayList<Story>(nbAdStories).apply {
                    for (i in 0 until nbAdStories) {
                        add(Story.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return AdsResponse(ads)
        }

        override fun newArray(size: Int): Array<AdsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

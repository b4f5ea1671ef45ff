/*
 * Holds web widget settings as string key/value pairs plus a named tag segment, and renders both
 * as URL query text. toQueryString renders only the map and buildSegmentQuery renders only the
 * segment, so callers join the two results themselves. Both parts survive parceling, with the
 * segment nested as its own Parcelable.
 */
package com.calbedex.android_sdk.local

import android.os.Parcel
import android.os.Parcelable

/**
 * The web widget configuration
 */
class CalbedexMeWidgetConfig: Parcelable {

    /**
     * The configuration `(key, value)` pairs, used as query parameters in the widget's url
     */
    val params = mutableMapOf<String, String>()

    /**
     * The content segment configuration
     */
    var segment = Segment(name = "tags", tags = ArrayList())

    /**
     * @return the web widget url query parameters
     */
    fun toQueryString(): String {
        // Keys and values are inserted as given, in map insertion order; for example
        // {"a":"1","b":"2"} gives "a=1&b=2", and an empty map gives "".
        return params.map { (key, value) ->
            "$key=$value"
        }.joinToString("&")
    }

    /**
     * @return the content segment configuration as a query parameter
     */
    fun buildSegmentQuery(): String {
        // An empty tag list yields ""; otherwise the name comes before the bracketed tags, so name
        // "tags" with tags a and b gives tags=["a","b"].
        return if (segment.tags.isNotEmpty() && segment.tags.isNotEmpty()) {
            "${segment.name}=[${segment}]"
        } else {
            ""
        }
    }

    companion object CREATOR: Parcelable.Creator<CalbedexMeWidgetConfig> {

        override fun createFromParcel(parcel: Parcel): CalbedexMeWidgetConfig {
            val config = CalbedexMeWidgetConfig()
            // readMap fills the existing params map in place, which is why params can stay a val.
            parcel.readMap(config.params, String::class.java.classLoader)
            // This read order mirrors writeToParcel: the map first, then the segment.
            config.segment = parcel.readParcelable(Segment::class.java.classLoader)!!
            return config
        }

        override fun newArray(size: Int): Array<CalbedexMeWidgetConfig?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Content segment configuration
     */
    class Segment(var name: String, var tags: ArrayList<String>): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeStringList(tags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Quotes each tag and joins them with commas but adds no brackets, which buildSegmentQuery
         * supplies; an empty list gives "".
         */
        override fun toString(): String {
            return tags.map { "\"$it\"" }.joinToString(",")
        }

        /**
         * Equality compares name and tags, and hashCode combines the same two fields, so equal
         * segments also hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Segment) return false

            if (name != other.name) return false
            if (tags != other.tags) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + tags.hashCode()
            return result
        }

        companion object CREATOR: Parcelable.Creator<Segment> {

            /**
             * A null name or tag list read from the parcel falls back to an empty value instead of
             * failing.
             */
            override fun createFromParcel(parcel: Parcel): Segment {
                return Segment(
                    name = parcel.readString() ?: "",
                    tags = parcel.createStringArrayList() ?: arrayListOf()
                )
            }

            override fun newArray(size: Int): Array<Segment?> {
                return arrayOfNulls(size)
            }

        }

    }


    /**
     * writeParcelable records the segment's class name, which lets readParcelable find Segment's
     * CREATOR when it reads the parcel back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeMap(params)
        parcel.writeParcelable(segment, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}

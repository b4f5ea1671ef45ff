/*
 * Gson wrapper for a replaceable, mutable ContentSlot list that starts empty.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class ContentSlots(
    @SerializedName("contentSlot")
    var contentSlot: ArrayList<ContentSlot> = arrayListOf()
)

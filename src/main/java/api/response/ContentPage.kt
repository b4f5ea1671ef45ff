/*
 * Gson-mapped content page record with three flags and a label; only the label is readable,
 * through getLabel, and it may be null.
 */
package api.response

import com.google.gson.annotations.SerializedName
data class ContentPage(
    @SerializedName(value = "cloneComponents")
    private val cloneComponents: Boolean? = false,
    @SerializedName(value = "defaultPage")
    private val defaultPage: Boolean? = false,
    @SerializedName(value = "onlyOneRestrictionMustApply")
    private val onlyOneRestrictionMustApply: Boolean? = false,
    @SerializedName(value = "label")
    private val label: String? = ""
) {
    fun getLabel(): String? {
        return label
    }
}

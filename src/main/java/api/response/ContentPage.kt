package api.response

import w9.b

data class ContentPage(
    @b(value = "cloneComponents")
    private val cloneComponents: Boolean? = false,
    @b(value = "defaultPage")
    private val defaultPage: Boolean? = false,
    @b(value = "onlyOneRestrictionMustApply")
    private val onlyOneRestrictionMustApply: Boolean? = false,
    @b(value = "label")
    private val label: String? = ""
) {
    /**
     * The type is nullable, so callers must handle null despite the empty default.
     */
    fun getLabel(): String? {
        return label
    }
}

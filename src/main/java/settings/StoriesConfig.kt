package settings

/**
 * The stories widget settings HomePageFragment reads as JSON from the preference
 * "CALBEDEX_ME_CONFIG": the block shows only when isEnabled, for the widget widgetId.
 */
data class StoriesConfig(
    val isEnabled: Boolean = false,
    val widgetId: Long? = null
)

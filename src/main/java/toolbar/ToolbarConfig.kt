package toolbar

/**
 * Toolbar of a destination, read by MainNavHostActivity from the destination's fragment class.
 * backDrawableId and menuId of -1 mean no back icon and no menu.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ToolbarConfig(
    val backDrawableId: Int = -1,
    val hasBrandMark: Boolean = false,
    val menuId: Int = -1
)

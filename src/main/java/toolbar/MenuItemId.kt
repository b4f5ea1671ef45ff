package toolbar

/**
 * Bottom navigation item selected for a destination; -1 selects none. A destination without it
 * hides the bottom navigation.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class MenuItemId(
    val menuItemId: Int = -1,
    val hasBottomLine: Boolean = true
)

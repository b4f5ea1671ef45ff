package common

/**
 * Link prefixes that MainNavHostActivity hands to the browser instead of routing in the app.
 * None are configured in this build.
 */
object DeeplinkPrefixes {
    val prefixes: List<String> = emptyList()
}

package session

/**
 * The language chosen in this run of the app, set when the locale screen finishes (before the
 * app restarts itself); the saved preference holds it across starts.
 */
object LocaleSession {
    var language: String? = null
}

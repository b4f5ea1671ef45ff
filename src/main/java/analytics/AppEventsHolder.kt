package analytics

import com.facebook.appevents.AppEventsLogger

/** The Facebook app-events logger App creates at start; null until then. */
object AppEventsHolder {
    @JvmField
    var logger: AppEventsLogger? = null

    val appEventsLogger: AppEventsLogger? get() = logger
}

package delivery

/**
 * One fast-delivery option of a pack (card cell_fast_delivery_type): the days it can be delivered
 * on, each with its hour ranges, and the day and hour the user picked.
 */
class DeliveryOption(
    val subtitle: String?,
    val price: String?,
    val days: List<DeliveryDay>?
) {
    @JvmField
    var selected: Boolean = false
    var selectedDay: DeliveryDay? = null
    var selectedHour: DeliveryHour? = null

    /** The day and hour pickers are shown only for an option that offers days. */
    fun hasDetails(): Boolean = !days.isNullOrEmpty()
}

/** A delivery day ("Gün" picker row) and its hour ranges. */
class DeliveryDay(val label: String?, val hours: List<DeliveryHour>?)

/** An hour range ("Saat" picker row), shown as "start - end". */
class DeliveryHour(val start: String?, val end: String?)

package app.order

import w9.b

/**
 * entry defaults to an empty mutable list rather than null.
 */
data class ReturnReasons(

    @b("entry")
    var entry: MutableList<KeyValueEntry> = mutableListOf(),
)

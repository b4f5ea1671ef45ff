package app.order

import w9.b

/**
 * Both fields default to null. Their setters are private, so callers can only read them.
 */
class KeyValueEntry {

    @b("key")
    var key: String? = null
        get() = field
        private set

    @b("value")
    var value: String? = null
        get() = field
        private set
}

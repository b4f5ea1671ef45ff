package app.gift

/** Kotlin callers build a Link with named arguments; unset ones stay null. */
fun Link(id: String? = null, params: Param? = null, type: String? = null, url: String? = null) =
    Link(id, params, type, url, 0)

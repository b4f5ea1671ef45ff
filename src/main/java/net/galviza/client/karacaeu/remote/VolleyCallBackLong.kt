package net.galviza.client.karacaeu.remote

/** Callback of moveProductToFavorite: the stored product id, or the reason it was not stored. */
interface VolleyCallBackLong {
    fun onSuccess(item: Long?)
    fun onError(error: VolleyError)
}

/** The error moveProductToFavorite reports to a signed-in user. */
class VolleyError : Exception()

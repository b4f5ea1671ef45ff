package errors

import android.content.Context
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException

/** Text shown to the user for a failed request: the server's message when it sent one. */
fun Throwable.toErrorMessage(context: Context): String {
    val error = (this as? AltarexServiceException)?.error
    return error?.message ?: localizedMessage ?: toString()
}

package recommendation

import com.seltanor.api.SeltanorCallback
import com.seltanor.api.SeltanorResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes HomePageViewModel's recommendation request with the Seltanor response, or with null
 * when the request fails.
 */
class KaracaCallback(private val continuation: Continuation<Any?>) : SeltanorCallback {
    override fun success(response: SeltanorResponse) {
        continuation.resume(response)
    }

    override fun fail(response: SeltanorResponse) {
        continuation.resume(null)
    }
}

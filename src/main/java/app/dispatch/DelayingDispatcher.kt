package app.dispatch

import app.coroutines.AddressFieldBinding
import kotlinx.coroutines.CoroutineDispatcher
import app.coroutines.ConstraintBaseBinding
import kotlin.coroutines.CoroutineContext

abstract class DelayingDispatcher : CoroutineDispatcher(), AddressFieldBinding {
    /**
     * Qualifying super with AddressFieldBinding picks that interface's invokeOnTimeout rather than
     * any inherited from CoroutineDispatcher.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): ConstraintBaseBinding {
        return super<AddressFieldBinding>.invokeOnTimeout(timeMillis, block, context)
    }
}

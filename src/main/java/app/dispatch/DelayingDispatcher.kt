package app.dispatch

import app.coroutines.AddressFieldBinding
import app.coroutines.BaseDispatcher
import app.coroutines.ConstraintBaseBinding
import kotlin.coroutines.CoroutineContext

abstract class DelayingDispatcher : BaseDispatcher(), AddressFieldBinding {
    /**
     * Qualifying super with AddressFieldBinding picks that interface's invokeOnTimeout rather than
     * any inherited from BaseDispatcher.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): ConstraintBaseBinding {
        return super<AddressFieldBinding>.invokeOnTimeout(timeMillis, block, context)
    }
}

package app.dispatch

import kotlinx.coroutines.Delay as AddressFieldBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DisposableHandle as ConstraintBaseBinding
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
abstract class DelayingDispatcher : CoroutineDispatcher(), AddressFieldBinding {
    /**
     * Qualifying super with AddressFieldBinding picks that interface's invokeOnTimeout rather than
     * any inherited from CoroutineDispatcher.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): ConstraintBaseBinding {
        return super<AddressFieldBinding>.invokeOnTimeout(timeMillis, block, context)
    }
}

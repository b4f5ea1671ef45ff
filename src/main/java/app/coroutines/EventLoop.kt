/*
 * Keeps a weighted use count and a growable circular task queue. enqueue appends tasks, and
 * processNextTask runs the oldest one. decrementUseCount calls shutdown once the count is zero or
 * below after a shutdown was requested.
 */
package app.coroutines

import app.coroutines.g0_2
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {

    companion object {
        const val DEFAULT_PRIORITY = 0
    }

    var useCount = 0L
    var shutdownRequested = false

    private var queue: ab.b<g0_2<*>>? = null

    fun useCountDelta(delayFreeNow: Boolean) = when {
        // A delayFreeNow use weighs 1 shl 32, so it counts in the upper 32 bits and plain uses
        // count in the lower bits.
        delayFreeNow -> 1L shl 32
        else -> 1L
    }


    fun incrementUseCount(delayFreeNow: Boolean) {
        useCount += useCountDelta(delayFreeNow)
        // Any plain increment marks shutdown as requested.
        if (!delayFreeNow) shutdownRequested = true
    }
    fun decrementUseCount(delayFreeNow: Boolean) {
        useCount -= useCountDelta(delayFreeNow)
        if (useCount > 0) return
        if (shutdownRequested) shutdown()

    }

    fun isUnconfinedQueueEmpty(): Boolean = useCount >= useCountDelta(true)

    open fun nextTaskDelay(): Long {
        return when {
            // Runs at most one task: 0 means one ran, and Long.MAX_VALUE means the queue was
            // empty.
            !processNextTask() -> Long.MAX_VALUE
            else -> 0L
        }
    }

    // Takes the first queued task, if any, off the ring buffer and runs it.
    fun processNextTask(): Boolean {
        val qm = queue ?: return false
        val head = qm.b
        var task: g0_2<*>? = null
        if (head != qm.c) {
            val elements = qm.d
            val element = elements[head]
            elements[head] = null
            // Masking by size - 1 wraps the index; with 8 slots, 7 becomes 0.
            qm.b = (head + 1) and (elements.size - 1)
            task = element as g0_2<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    open fun shutdown() {}

    fun enqueue(task: g0_2<*>) {
        val qm = queue ?: ab.b<g0_2<*>>().also { queue = it }
        val elements = qm.d
        val tail = qm.c
        elements[tail] = task
        qm.c = (tail + 1) and (elements.size - 1)
        if (qm.c == qm.b) {
            // The ring buffer is full: double its capacity and unroll it from the head.
            val size = elements.size
            // Doubling keeps the size a power of two for the masks: with 4 slots and head 2, slots
            // 2-3 move to 0-1, slots 0-1 move to 2-3, and tail becomes 4.
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, qm.b)
            qm.d.copyInto(grown, qm.d.size - qm.b, 0, qm.b)
            qm.d = grown
            qm.b = 0
            qm.c = size
        }
    }

    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        b5.a_2.g(parallelism)
        return this
    }
}

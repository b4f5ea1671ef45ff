/*
 * Adapts a Lock, a new ReentrantLock unless one is passed in, to Lockable by forwarding lock and
 * unlock calls.
 */
package app.concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class ReentrantLockWrapper @JvmOverloads constructor(
    @JvmField val lock: Lock = ReentrantLock()
) : Lockable {
    override fun lock() = lock.lock()
    final override fun unlock() = lock.unlock()
}

/*
 * Exception with a fixed message reporting a worker past its retry limit.
 */
package clarity.error

internal class WorkerRetryLimitException :
    Exception("Worker has surpassed the retrial limit!") {
    override val message: String = "Worker has surpassed the retrial limit!"
}

package app.coroutines.eventloop

/**
 * Dispatcher base that counts its users and keeps a queue of tasks
 * to be run on the current thread.
 */
abstract class EventLoop : RoutePreferenceUtil() {
    var shutdownRequested = false
    var refCount = 0L
    var eventQueue: ArrayDeque<BaseDataBinding<*>>? = null

    /**
     * No-op by default; it only runs from decrementRefCount.
     */
    open fun shutdown() {}

    public fun enqueue(task: BaseDataBinding<*>) {
        val queue = eventQueue
            ?: ArrayDeque<BaseDataBinding<*>>().also {
                eventQueue = it
            }
        // The queue is kotlinx.coroutines' ring-buffer ArrayQueue; ArrayDeque's public API does the same.
        queue.addLast(task)
    }

    public fun runNextTask(): Boolean {
        val queue = eventQueue ?: return false
        val task = queue.removeFirstOrNull()
        if (task == null) return false
        task.run()
        return true
    }

    /* referenceCount operations */
    public fun incrementRefCount(unconfined: Boolean) {
        refCount += refDelta(unconfined)
        // Only a confined user sets the shutdown request.
        if (!unconfined) shutdownRequested = true
    }

    public fun decrementRefCount(unconfined: Boolean) {
        // Subtracts the unit of the kind being released, as incrementRefCount added it.
        refCount -= refDelta(unconfined)
        if (refCount > 0) return
        if (shutdownRequested) {
            shutdown()
        }
    }

    // Unconfined users are counted in the upper 32 bits
    public fun refDelta(unconfined: Boolean) = if (unconfined) 4294967296L else 1L

    /**
     * Lower-bit units do not count: 3 gives false, 4294967296 gives true.
     */
    public fun isRefCountPositive() = refCount >= refDelta(unconfined = true)
}

package livedata

/**
 * A value a LiveData carries once: the first reader takes it with [getContentIfNotHandled], later readers (a screen
 * observing again after it comes back) get null.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The value, or null once it has been taken. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    /** The value, taken or not. */
    fun peekContent(): T = content
}

package exception

import kotlinx.coroutines.CancellationException

/**
 * Thrown by the login flow when a request of the flow was cancelled (a server badge request that
 * answered FunctionResult.Cancel): it ends the running coroutine the way a cancellation does.
 */
class RequestCancelException(message: String) : CancellationException(message)

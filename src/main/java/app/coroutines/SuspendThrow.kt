/*
 * Suspends the caller and always resumes it with the given exception, so it never returns
 * normally. The resume is queued on Dispatchers.Default and passes through the caller's own
 * interceptor.
 */
package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun  suspendAndThrow(e: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->

        // Default ディスパッチャー上で、インターセプト済みの継続を例外付きで再開する
        Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(e) }
        )
        COROUTINE_SUSPENDED
    }
}

/*
 * Producer side of an ApiCallResult. The first trySetResult or trySetException call marks the task
 * complete under its lock, stores the value and then flushes the listener queue. Every later try
 * call returns false and changes nothing. setResult and setException delegate to the task itself.
 */
package task;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TaskCompletionSource<TResult> {
    public final ApiCallResult task = new ApiCallResult<>();

    public final boolean trySetResult(TResult tresult) {
        ApiCallResult result = this.task;
        synchronized (result.lock) {
            if (result.complete) {
                return false;
            }
            result.complete = true;
            result.result = tresult;
        }
        // The flush runs after the lock is released, so listener callbacks never run while the
        // lock is held.
        result.listenerQueue.flush(result);
        return true;
    }

    public final void setResult(TResult tresult) {
        this.task.setResult(tresult);
    }

    public final boolean trySetException(Exception exc) {
        ApiCallResult result = this.task;
        Objects.requireNonNull(result);
        // A null exception throws here, before the lock is taken, so the task stays incomplete.
        Intrinsics.checkNotNull(exc, "Exception must not be null");
        synchronized (result.lock) {
            if (result.complete) {
                return false;
            }
            result.complete = true;
            result.exception = exc;
        }
        result.listenerQueue.flush(result);
        return true;
    }

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }
}

/*
 * Derives a new result from a finished task, and then may throw any exception.
 */
package task;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

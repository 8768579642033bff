/*
 * Receives a finished task through onComplete; cancel stops any further delivery.
 */
package task;

public interface CompletionHandler<TResult> {
    void cancel();

    void onComplete(Task task);
}

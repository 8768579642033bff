/*
 * Callback that takes no arguments and is used to signal a cancellation.
 */
package task;

public interface CancelListener {
    void onCanceled();
}

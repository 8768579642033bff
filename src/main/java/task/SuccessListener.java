package task;

/**
 * Callback that receives the result value of a task that succeeded.
 */
public interface SuccessListener<TResult> {
    void onSuccess(TResult tresult);
}

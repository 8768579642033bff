package task;

import org.json.JSONException;

/**
 * Turns a successful result into a follow-on task; continueWith may throw JSONException.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> continueWith(TResult tresult) throws JSONException;
}

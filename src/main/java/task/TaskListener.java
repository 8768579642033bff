package task;

/**
 * Combines the success, cancel and BaseRecentVisitFragment callbacks into one listener type.
 */
public interface TaskListener<T> extends SuccessListener<T>, BaseRecentVisitFragment, CancelListener {
}

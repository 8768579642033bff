package androidx.activity;

/**
 * A handle that can be cancelled.
 */
public interface DNRdD_2 {
    /**
     * Cancels this handle.
     */
    void cancel();
}

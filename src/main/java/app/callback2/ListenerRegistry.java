package app.callback2;

import java.util.concurrent.Executor;

/**
 * Registry for ResultListener instances.
 */
public interface ListenerRegistry {

    /**
     * Register a listener to receive result callbacks.
     *
     * @param listener the ResultListener to register
     */
    void registerListener(ResultListener listener);

    /**
     * Register a listener to be notified on the given Executor.
     *
     * @param executor the target Executor for callback delivery
     * @param listener the ResultListener to register
     */
    void registerListenerOn(Executor executor, ResultListener listener);
}

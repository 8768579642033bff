/*
 * Captures the arguments of one openSession call so they can be replayed later on a bridge that
 * was not yet available. onAvailable takes the bridge from the delivered handle and calls
 * openSession with the stored values in their original order.
 */
package crashlytics.nativesession;

import deferred.DeferredHandle;
import deferred.DeferredProvider;

import listener.NavClickListener;

public final class PendingOpenSession implements DeferredProvider.Listener<NativeSessionBridge> {
    public final NavClickListener listener;
    public final String sessionId;
    public final long startedAtSeconds;
    public final String xraySessionId;

    public PendingOpenSession(String sessionId, String xraySessionId, long startedAtSeconds, NavClickListener listener) {
        this.sessionId = sessionId;
        this.xraySessionId = xraySessionId;
        this.startedAtSeconds = startedAtSeconds;
        this.listener = listener;
    }

    @Override
    public final void onAvailable(DeferredHandle<NativeSessionBridge> handle) {
        String id = this.sessionId;
        String xrayId = this.xraySessionId;
        long startedAt = this.startedAtSeconds;
        NavClickListener sessionListener = this.listener;
        // xraySessionId is passed in the second position, where the bridge expects
        // sessionGenerator.
        handle.get().openSession(id, xrayId, startedAt, sessionListener);
    }
}

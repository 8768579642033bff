/*
 * Contract for a crash-session bridge: open a session, ask whether one is open or exists for an
 * id, and fetch the files recorded for it.
 */
package crashlytics.nativesession;

import listener.NavClickListener;

public interface NativeSessionBridge {
    SessionFiles getSessionFiles(String sessionId);

    boolean hasSessionFor(String sessionId);

    boolean isSessionOpen();

    void openSession(String sessionId, String sessionGenerator, long startedAtSeconds, NavClickListener listener);
}

/*
 * Forwards to a native crash-session bridge that a deferred provider delivers later. Queries read
 * the current delegate and answer empty or false while it is null. openSession is queued on the
 * provider as a PendingOpenSession, so the open is replayed on the real bridge once it is
 * available. The constructor registers its own callback with the same provider.
 */
package crashlytics.nativesession;

import android.util.Log;

import app.brand.resources.CallbackDispatcher;

import deferred.DeferredProvider;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import listener.NavClickListener;

import services.SpuiService;

import app.memory.MessageFormatter;

public final class DeferredNativeBridge implements NativeSessionBridge {
    /**
     * Shared instance whose every file getter returns null, handed out for any session id while no
     * bridge exists.
     */
    public static final NoOpSessionFiles NO_OP_FILES = new NoOpSessionFiles();
    /**
     * Starts null; each query calls get() afresh, so a bridge stored later from another thread is
     * seen without locking.
     */
    public final AtomicReference<NativeSessionBridge> delegate = new AtomicReference<>(null);
    public final DeferredProvider<NativeSessionBridge> deferredProvider;

    @Override
    public void openSession(String sessionId, String sessionGenerator, long startedAtSeconds, NavClickListener rqKey) {
        String message = MessageFormatter.format("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE; the message is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((SpuiService) this.deferredProvider).whenAvailable(new PendingOpenSession(sessionId, sessionGenerator, startedAtSeconds, rqKey));
    }

    public DeferredNativeBridge(DeferredProvider<NativeSessionBridge> deferredProvider) {
        this.deferredProvider = deferredProvider;
        ((SpuiService) deferredProvider).whenAvailable(new CallbackDispatcher(this, 5));
    }

    @Override
    public SessionFiles getSessionFiles(String sessionId) {
        NativeSessionBridge current = this.delegate.get();
        // Empty files until the real bridge has been delivered.
        return current == null ? NO_OP_FILES : current.getSessionFiles(sessionId);
    }

    @Override
    public boolean isSessionOpen() {
        NativeSessionBridge current = this.delegate.get();
        // Returns false, not an exception, while no bridge is present.
        return current != null && current.isSessionOpen();
    }

    @Override
    public boolean hasSessionFor(String sessionId) {
        NativeSessionBridge current = this.delegate.get();
        return current != null && current.hasSessionFor(sessionId);
    }

    /**
     * Empty SessionFiles: callers must handle null from each getter.
     */
    public static final class NoOpSessionFiles implements SessionFiles {
        @Override
        public File getBeginSessionFile() {
            return null;
        }

        @Override
        public File getCustomLogFile() {
            return null;
        }

        @Override
        public File getKeysFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public File getUserFile() {
            return null;
        }
    }
}

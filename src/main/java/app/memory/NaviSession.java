package app.memory;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Process-wide state of the connection to an external display (head unit) for navigation:
 * whether it is connected, whether navigation has started, and the context and remote view the
 * external screen is drawn through. NaviFragment writes these from its connect and start
 * callbacks. Context and view are held weakly so the session never keeps a screen alive.
 */
public final class NaviSession {

    private static final NaviSession INSTANCE = new NaviSession();

    public boolean sdlConnected;

    public boolean naviStarted;

    public WeakReference<Context> contextRef;

    public WeakReference<ViewGroup> remoteViewRef;

    private NaviSession() {
    }

    public static NaviSession getInstance() {
        return INSTANCE;
    }

    /**
     * Null when none was set or the context has been collected.
     */
    public Context getContext() {
        WeakReference<Context> ref = contextRef;
        return ref != null ? ref.get() : null;
    }

    /**
     * Null when none was set or the view has been collected.
     */
    public ViewGroup getRemoteView() {
        WeakReference<ViewGroup> ref = remoteViewRef;
        return ref != null ? ref.get() : null;
    }

    /**
     * True while the external display is connected, navigation has started on it and its context
     * and remote view are both available (NaviFragment.enableSdl makes the same test): screens and
     * icons are then drawn for the head unit.
     */
    public boolean isSdlEnabled() {
        return sdlConnected && naviStarted && getContext() != null && getRemoteView() != null;
    }
}

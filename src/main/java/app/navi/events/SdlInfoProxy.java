package app.navi.events;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Implemented by the fragment that holds the connection to the external (head unit) display:
 * the context and the remote view that screens and dialogs shown on that display draw through,
 * and the connection and navigation-start events of that display.
 * Dialogs find it by walking up their parent fragments.
 */
public interface SdlInfoProxy {

    /**
     * Null while no external display is connected.
     */
    Context getSdlContext();

    /**
     * Null while no external display is connected.
     */
    ViewGroup getSdlRemoteView();

    /**
     * The external display's context (null when it goes away).
     */
    void setSdlContext(Context context);

    /**
     * The external display was connected (true) or disconnected (false).
     */
    void onSdlConnect(boolean isConnect);

    /**
     * Navigation was started (true) or ended (false) on the external display.
     */
    void onNaviStart(boolean isStart);
}

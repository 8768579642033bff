package app.navi.events;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Implemented by the fragment that holds the connection to the external (head unit) display:
 * the context and the remote view that screens and dialogs shown on that display draw through.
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
}

package app.navi.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.memory.NaviSession;

/**
 * Base of the navigation screens and their parts, which can also be shown on the external
 * (head unit) display. A screen instance made for that display is put in SDL mode
 * (setSdlMode(true)) before it is added; it then inflates its layout through the display's
 * context.
 */
public class SdlFragment extends Fragment {

    private boolean sdlMode = false;

    /**
     * Marks this instance as the copy shown on the external display.
     */
    public void setSdlMode(boolean sdlMode) {
        this.sdlMode = sdlMode;
    }

    /**
     * True for the instance shown on the external display.
     */
    public boolean isSdlMode() {
        return sdlMode;
    }

    /**
     * True while the external display is connected, navigation has started on it and its context
     * and remote view are both available (the test NaviFragment.enableSdl makes).
     */
    public boolean isSdlEnabled() {
        return NaviSession.getInstance().isSdlEnabled();
    }

    /**
     * The external display's remote view the SDL copy draws into (OnsToastFragment puts its toast
     * there); null when none is set.
     */
    public ViewGroup currentRemoteView() {
        return NaviSession.getInstance().getRemoteView();
    }

    /**
     * Whether the screen gets its own icon menu over the map (AbsFragment.onCreateView adds it).
     * True by default, as the route guide screen relies on it; screens without one return false.
     */
    public boolean isFullScreenOverlay() {
        return true;
    }

    /**
     * Inflates a screen's layout. The SDL-mode instance inflates through the external display's
     * context while it is available.
     */
    public View inflateView(LayoutInflater inflater, int layout, ViewGroup container, boolean attachToRoot) {
        Context sdlContext = NaviSession.getInstance().getContext();
        LayoutInflater layoutInflater = (sdlMode && sdlContext != null) ? LayoutInflater.from(sdlContext) : inflater;
        return layoutInflater.inflate(layout, container, attachToRoot);
    }
}

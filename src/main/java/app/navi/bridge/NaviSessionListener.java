package app.navi.bridge;

import java.util.ArrayList;
import java.util.Iterator;

import app.guidance.RouteGuidanceListener;
import app.navi.callback.AbstractNavigationListener;
import app.navi.events.AbsFragment;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.ApplicationController;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.GuidanceController;
import jp.co.ralmetro.navi.MapInfo;

/**
 * Listener state once navigation initialisation has been requested.
 */
public final class NaviSessionListener extends AbstractNavigationListener {

    /**
     * Forwards the application info to the observers and then either ends the
     * navigation (if requested) or applies the stored authorisation details.
     *
     * @param appInfo info about the current application.
     */
    @Override
    public final void onInitNaviFinished(int vc, int visibility, ApplicationInfo appInfo) {
        // Observers see the info before it is stored and before the listener state changes.
        Iterator observers = ListenerRegistry.listenerIterator();

        while (observers.hasNext()) {
            ((AbsFragment) observers.next()).onApplicationInfoReceived(vc, visibility, appInfo);
        }

        // Stored even when null, which makes onGuidanceToggled ignore later toggles.
        NaviEventDispatcher.getInstance().setAppInfo(appInfo);

        // Clears the flag that NaviInitializer sets when stream audio is enabled.
        if (NaviEventDispatcher.getInstance().isNaviStarted()) {
            NaviEventDispatcher.getInstance().setNaviStarted(false);
        }

        // A pending end needs a non-null appInfo; with a null one the else branch runs and
        // endPending stays true.
        if (appInfo != null && this.endPending) {
            this.endPending = false;

            // The initial listeners are restored before endNavi is called.
            NaviEventDispatcher.getInstance().setAudioControllerState(new NaviInitializer());
            NaviEventDispatcher.getInstance().setGuidanceControllerState(new RouteGuidanceListener());

            ApplicationController.getInstance().endNavi(appInfo);

        } else {
            NaviEventDispatcher.getInstance().setAudioControllerState(new MapEventBridge(NaviEventDispatcher.getInstance(), new app.navi.bridge.NaviEventDispatcher(), null));

            // Set the latest updated authorisation details.
            if (this.authPara != null) {
                // Stored parameters are not cleared after use, so they are applied again on every
                // later call that reaches this branch.
                ApplicationController.getInstance().updateAuthInfo(this.authPara);
            }

            if (this.authParaWithExpiration != null) {
                ApplicationController.getInstance().updateAuthInfoWithExpiration(this.authParaWithExpiration);
            }
        }

    }

    @Override
    public final String getLogTag() { return "b"; }

    /**
     * Stores the authorisation parameters for the next application info.
     *
     * @param scopes keys.
     */
    @Override
    public final void applyAuthInfo(ArrayList<String> scopes) {
        // Replaces any earlier list; null means nothing is applied on the next info.
        this.authPara = scopes;
    }

    /**
     * Stores the authorisation parameters with expiration for the next application info.
     *
     * @param scopes keys with expiration.
     */
    @Override
    public final void applyAuthWithExpiry(ArrayList<String> scopes) {
        this.authParaWithExpiration = scopes;
    }

    /**
     *  Change guidance settings
     */
    @Override
    public final void onGuidanceToggled(boolean enable) {
        // change settings voice
        ApplicationInfo info = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        // Toggles are dropped until non-null app info has been stored.
        if (info != null) {
            GuidanceController.getInstance().setVoiceGuidance(info, enable);
        }
    }

    /**
     * Map region changes are ignored in this state.
     */
    @Override
    public final void onDeleteMapFinished(int touchX, int touchY, MapInfo mapInfo) { }

    /**
     * Falls back to the initial listeners.
     */
    @Override
    public final void onEndNaviFinished(int touchX, int touchY) {
        // Panning cancels a pending end and returns to the initial listeners.
        this.endPending = false;

        NaviEventDispatcher.getInstance().setAudioControllerState(new NaviInitializer());
        NaviEventDispatcher.getInstance().setGuidanceControllerState(new RouteGuidanceListener());
    }

    /**
     * Marks the navigation to be ended on the next application info.
     * @param appInfo The application information
     */
    @Override
    public final void onApplicationStarted(ApplicationInfo appInfo) {
        // Only sets the flag; endNavi runs in dispatchAppInfo when non-null info arrives.
        this.endPending = true;
    }

    /**
     * Written by the applyAuth methods and read in dispatchAppInfo.
     */
    public ArrayList<String> authPara = null;
    public ArrayList<String> authParaWithExpiration = null;
    public boolean endPending = false;
}

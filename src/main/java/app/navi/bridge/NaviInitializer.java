/*
 * Starts navigation and reports when it has ended, using the navigation state held by the shared
 * event dispatcher. requestInitNavi builds the init options from the auth info and language, and
 * picks the voice output from the stored settings. It then switches the dispatcher's audio
 * controller state to NaviSessionListener and calls initNavi. onEndNaviFinished passes the touch
 * point on to every registered observer. Auth updates are dropped while in this state.
 */
package app.navi.bridge;

import app.memory.AuthInfo;
import app.memory.RoutePreferenceUtil;
import app.navi.callback.AbstractNavigationListener;
import app.navi.events.AbsFragment;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.ApplicationController;
import jp.co.ralmetro.navi.InitNaviOptions;
import jp.co.ralmetro.navi.Language;
import jp.co.ralmetro.navi.VoiceMediaSetting;

/**
 * Listener state before navigation is initialised.
 * It starts the navigation and hands over to {@link NaviSessionListener}.
 */
public final class NaviInitializer extends AbstractNavigationListener {

    /** @see AbstractNavigationListener#getLogTag() */
    @Override
    public final String getLogTag() { return "d"; }

    @Override
    public final void requestInitNavi(FragmentManager host, Language lang, AuthInfo authInfo) {
        // The state is switched before initNavi is called, so the new listener is already in place
        // for any callback that follows.
        NaviEventDispatcher.getInstance().setAudioControllerState(new NaviSessionListener());

        InitNaviOptions config = InitNaviOptions.create();

        // With a null authInfo no authorization fields are set. Each parameter list is copied only
        // when it is non-null.
        if (authInfo != null) {
            config.setAuthorizationType(authInfo.authorizationType);

            if (authInfo.authPara != null) {
                config.setAuthPara(authInfo.authPara);
            }

            if (authInfo.authParaWithExpiration != null) {
                config.setAuthParaWithExpiration(authInfo.authParaWithExpiration);
            }
        }

        config.setLanguage(lang);

        RoutePreferenceUtil.NaviSettings ns = RoutePreferenceUtil.loadNaviSettings(NaviEventDispatcher.getInstance().getContext());

        VoiceMediaSetting voiceMediaSetting = VoiceMediaSetting.INTERNAL;
        // Streaming audio selects external voice output and marks navigation as started. Otherwise
        // internal voice output is kept.
        if (ns.streamAudio) {
            voiceMediaSetting = VoiceMediaSetting.EXTERNAL;
            NaviEventDispatcher.getInstance().markNaviStarted();
        }

        ApplicationController.getInstance().initNavi("jp.co.ralmetro.hmi", config, voiceMediaSetting);
    }

    @Override
    public final void onEndNaviFinished(int touchX, int touchY) {
        Iterator observers = ListenerRegistry.listenerIterator();

        while (observers.hasNext()) {
            // Every observer must be an AbsFragment, or this cast throws ClassCastException.
            AbsFragment controller = (AbsFragment) observers.next();
            controller.onNaviEndedPair(touchX, touchY);
        }

    }

    /**
     * Ignored before navigation is initialised.
     */
    @Override
    public final void applyAuthInfo(ArrayList<String> authPara) { }

    /**
     * Ignored before navigation is initialised.
     */
    @Override
    public final void applyAuthWithExpiry(ArrayList<String> authPara) { }

}

/*
 * Gives every application-level callback of ApplicationEventListener an empty body, so a subclass
 * overrides only the events it cares about and inherits no-ops for the rest.
 */
package jp.co.ralmetro.hmi.event;

import java.util.ArrayList;

import jp.co.ralmetro.navi.ApplicationEventListener;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.MediaData;
import jp.co.ralmetro.navi.MessageType;
import jp.co.ralmetro.navi.VoiceStatus;

/**
 * Nothing here keeps state or forwards anything; each method ignores all its arguments, including
 * errorCode, so any reaction to a failure must come from a subclass.
 */
public class ApplicationEventHandler extends ApplicationEventListener {
    public static final String TAG = "jp.co.ralmetro.hmi.even.BassEventHandler#BaseApplicationEventListener";

    @Override
    public void onInitNaviFinished(int requestId, int errorCode, ApplicationInfo applicationInfo) {

    }

    @Override
    public void onEndNaviFinished(int requestId, int errorCode) {

    }

    @Override
    public void onMessageReceived(MessageType messageType) {

    }

    @Override
    public void onVoiceIdListConfirmed(ArrayList<Integer> list) {

    }

    @Override
    public void onMediaDataUpdated(ArrayList<MediaData> list) {

    }

    @Override
    public void onVoiceStatusChanged(VoiceStatus voiceStatus) {

    }

    @Override
    public void onNaviWarmUp(int requestId, int errorCode) {

    }

    /**
     * The availability query result and the later change notification share one parameter list;
     * both are ignored here.
     */
    @Override
    public void onGetTrafficDataAvailabilityFinished(int requestId, boolean trafficInCurrentArea, boolean trafficInNearbyAreas, long lastUpdateTime) {

    }

    @Override
    public void onTrafficDataAvailabilityChanged(int requestId, boolean trafficInCurrentArea, boolean trafficInNearbyAreas, long lastUpdateTime) {

    }

    @Override
    public void onAuthorizationExpired() {

    }
}

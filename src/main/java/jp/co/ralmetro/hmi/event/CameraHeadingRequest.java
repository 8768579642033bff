/*
 * Packages one camera heading-mode change for a map together with why it was asked for and an
 * optional CameraHeadingListener. applyCameraHeadingMode registers a one-off MapEventHandler with
 * MapController, sends setCameraHeadingMode and keeps the returned requestId; the matching
 * completion unregisters the handler and hands the request to the CompletionCallback.
 * MapDataRequest reuses this flow for map-data changes.
 */
package jp.co.ralmetro.hmi.event;

import java.util.Objects;

import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapInfo;

public class CameraHeadingRequest {
    private final CameraHeadingModeType headingMode;
    /**
     * Despite its name this records why the change was asked for; MapDataRequest fixes it to
     * MAP_CREATING or MAP_VIEW_PROFILE.
     */
    public final CameraHeadingReason listener;
    /**
     * Zero until applyCameraHeadingMode stores the id returned by MapController; the completion
     * handler compares incoming ids with it.
     */
    public int requestId;
    public CameraHeadingListener guidanceListener;

    public CameraHeadingRequest(CameraHeadingModeType headingMode, CameraHeadingReason listener, CameraHeadingListener guidanceListener) {
        this.headingMode = headingMode;
        this.listener = listener;
        this.guidanceListener = guidanceListener;
    }

    public CameraHeadingModeType getHeadingMode() {
        Objects.toString(headingMode);
        return headingMode;
    }

    /**
     * The one-shot listener is registered before the request is issued so the completion cannot be
     * missed. It removes itself on the heading-mode completion carrying this request's requestId,
     * whatever its errorCode.
     */
    public void applyCameraHeadingMode(final MapInfo mapInfo, final CompletionCallback callback) {
        Objects.toString(headingMode);
        Objects.toString(listener);

        MapController.getInstance().addListener(new MapEventHandler() {
            @Override
            public void onSetCameraHeadingModeFinished(int requestId, int errorCode, MapInfo mapInfo, CameraHeadingModeType mode) {
                if (requestId != CameraHeadingRequest.this.requestId) {
                    return;
                }
                MapController.getInstance().removeListener(this);
                callback.onCompleted(CameraHeadingRequest.this);
            }
        });

        requestId = MapController.getInstance().setCameraHeadingMode(mapInfo, headingMode);
    }

    public enum CameraHeadingReason {
        BY_USER,
        SCREEN_CHANGE,
        MAP_VIEW_PROFILE,
        MAP_CREATING
    }

    public interface CameraHeadingListener {
        void onHeadingModeChanged(CameraHeadingModeType mode);
        void onReset();
    }

    /**
     * Receives the request itself, so one callback can serve several requests and tell them apart.
     */
    public interface CompletionCallback {
        void onCompleted(CameraHeadingRequest self);
    }

}

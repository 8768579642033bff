/*
 * Sends map data to a map through the same request-and-completion flow as CameraHeadingRequest, so
 * both kinds can be handled by one CompletionCallback.
 */
package jp.co.ralmetro.hmi.event;

import java.util.Objects;

import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;

public class MapDataRequest extends CameraHeadingRequest {
    public final MapData mapData;

    public MapDataRequest(MapData mapData) {
        // No heading mode is passed, so getHeadingMode returns null for this request; the
        // overridden apply never reads it.
        super(null, CameraHeadingReason.MAP_CREATING, null);
        this.mapData = mapData;
    }

    /**
     * Unlike the other constructor, this one keeps a CameraHeadingListener and marks the reason
     * MAP_VIEW_PROFILE.
     */
    public MapDataRequest(MapData mapData, CameraHeadingListener listener) {
        super(null, CameraHeadingReason.MAP_VIEW_PROFILE, listener);
        this.mapData = mapData;
    }

    /**
     * Sends setMapData instead of a heading change and finishes on the map-data completion carrying
     * its own requestId, whatever its errorCode.
     */
    @Override
    public void applyCameraHeadingMode(final MapInfo mapInfo, final CompletionCallback callback) {
        Objects.toString(listener);

        MapController.getInstance().addListener(new MapEventHandler() {
            @Override
            public void onSetMapDataFinished(int requestId, int errorCode, MapInfo mapInfo) {
                if (requestId != MapDataRequest.this.requestId) {
                    return;
                }
                MapController.getInstance().removeListener(this);
                callback.onCompleted(MapDataRequest.this);
            }
        });

        // requestId is assigned after the handler is registered, matching the order in
        // CameraHeadingRequest.
        requestId = MapController.getInstance().setMapData(mapInfo, mapData);
    }

}

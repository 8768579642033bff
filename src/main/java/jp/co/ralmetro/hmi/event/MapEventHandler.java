/*
 * Gives every map callback of MapEventListener an empty body: creation, display, camera heading,
 * tilt, scale, follow-car mode, station floors, routes, bounding boxes, target points and
 * scrolling. CameraHeadingRequest and MapDataRequest subclass it anonymously, overriding one
 * completion each and leaving the rest as no-ops.
 */
package jp.co.ralmetro.hmi.event;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DisplayType;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.MapEventListener;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MapObjectType;
import jp.co.ralmetro.navi.ScaleChangedCause;
import jp.co.ralmetro.navi.StationFloor;

/**
 * Stateless; each method ignores all of its arguments, so adding logic here changes every
 * anonymous subclass too.
 */
public class MapEventHandler extends MapEventListener {
    public static final String TAG = "jp.co.ralmetro.hmi.even.BassEventHandler#BaseMapEventListener";

    /**
     * Request completions carry requestId and errorCode; the two request classes in this package
     * filter on requestId only.
     */
    @Override
    public void onCreateMapFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    @Override
    public void onCameraHeadingChanged(MapInfo mapInfo, HeadingType headingType, int headingAngle) {

    }

    /**
     * zoomLevel is a short and comes with the cause of the change; both are ignored here.
     */
    @Override
    public void onMapViewScaleChanged(MapInfo mapInfo, short zoomLevel, ScaleChangedCause scaleChangedCause) {

    }

    @Override
    public void onCameraTiltAngleChanged(MapInfo mapInfo, int tiltAngle) {

    }

    @Override
    public void onFollowCarModeChanged(MapInfo mapInfo, boolean followCar) {

    }

    @Override
    public void onSelectedStationFloorChanged(MapInfo mapInfo, StationFloor stationFloor) {

    }

    /**
     * Availability arrives with the list of floors; the currently selected floor is reported
     * separately through onSelectedStationFloorChanged.
     */
    @Override
    public void onStationFloorAvailabilityChanged(MapInfo mapInfo, boolean available, ArrayList<StationFloor> list) {

    }

    @Override
    public void onSetFollowCarModeFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    @Override
    public void onShowMapFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    /**
     * CameraHeadingRequest overrides this to finish its request when requestId is its own,
     * whatever the errorCode.
     */
    @Override
    public void onSetCameraHeadingModeFinished(int requestId, int errorCode, MapInfo mapInfo, CameraHeadingModeType cameraHeadingModeType) {

    }

    @Override
    public void onDisplayRoutesFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    @Override
    public void onHideRoutesFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    /**
     * MapDataRequest overrides this to finish its request when requestId is its own, again
     * whatever the errorCode.
     */
    @Override
    public void onSetMapDataFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    @Override
    public void onSetDispModeFinished(int requestId, int errorCode, MapInfo mapInfo, DisplayType displayType) {

    }

    @Override
    public void onDeleteMapFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    /**
     * Visibility is reported per MapObjectType as a map of Boolean flags.
     */
    @Override
    public void onMapObjectVisibilityChanged(MapInfo mapInfo, HashMap<MapObjectType, Boolean> mapObjectVisibility) {

    }

    @Override
    public void onGetTargetPointFinished(int requestId, int errorCode, MapInfo mapInfo, GeoCoordinates geoCoordinates) {

    }

    @Override
    public void onSetMapViewBoundingBoxFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    /**
     * Bounding-box requests come in two forms, plain and by center point, each with its own
     * completion.
     */
    @Override
    public void onSetMapViewBoundingBoxByCenterPointFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    @Override
    public void onSetMapViewSaveAreaFinished(int requestId, int errorCode, MapInfo mapInfo) {

    }

    /**
     * Scrolling reports the map and the reached coordinates but carries no requestId.
     */
    @Override
    public void onScrollFinished(MapInfo mapInfo, GeoCoordinates geoCoordinates) {

    }

}

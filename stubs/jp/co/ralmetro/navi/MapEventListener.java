/*
 * Every callback here has an empty body, so an event that a subclass does not override is dropped
 * without any effect.
 */
package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

/** Receives the engine's events; each callback does nothing until a subclass overrides it. */
public abstract class MapEventListener {
    public void onCreateMapFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onCameraHeadingChanged(MapInfo mapInfo, HeadingType headingType, int headingAngle) {
    }

    public void onMapViewScaleChanged(MapInfo mapInfo, short zoomLevel, ScaleChangedCause scaleChangedCause) {
    }

    public void onCameraTiltAngleChanged(MapInfo mapInfo, int tiltAngle) {
    }

    public void onFollowCarModeChanged(MapInfo mapInfo, boolean followCar) {
    }

    public void onSelectedStationFloorChanged(MapInfo mapInfo, StationFloor stationFloor) {
    }

    public void onStationFloorAvailabilityChanged(MapInfo mapInfo, boolean available, ArrayList<StationFloor> list) {
    }

    public void onSetFollowCarModeFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onShowMapFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onSetCameraHeadingModeFinished(int requestId, int errorCode, MapInfo mapInfo, CameraHeadingModeType cameraHeadingModeType) {
    }

    public void onDisplayRoutesFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onHideRoutesFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onSetMapDataFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onSetDispModeFinished(int requestId, int errorCode, MapInfo mapInfo, DisplayType displayType) {
    }

    public void onDeleteMapFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onMapObjectVisibilityChanged(MapInfo mapInfo, HashMap<MapObjectType, Boolean> mapObjectVisibility) {
    }

    public void onGetTargetPointFinished(int requestId, int errorCode, MapInfo mapInfo, GeoCoordinates geoCoordinates) {
    }

    public void onSetMapViewBoundingBoxFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onSetMapViewBoundingBoxByCenterPointFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onSetMapViewSaveAreaFinished(int requestId, int errorCode, MapInfo mapInfo) {
    }

    public void onScrollFinished(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
    }
}

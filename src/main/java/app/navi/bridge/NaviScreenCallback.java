/*
 * Receives navigation-engine callbacks and screen-change requests from the HMI and turns them into
 * calls on singleton controllers (map, route, memory point, guidance, search, parking, image,
 * position). Controller calls that need a context first fetch the current MapInfo or
 * ApplicationInfo from NaviEventDispatcher and skip the call, usually with a logged error, when it
 * is missing. Several callbacks only log their name and return a fixed value. showDialog builds or
 * reuses the requested screen fragment, fills it from a SparseArray of parameters, and commits it
 * into the third-layer container. It also records the screen name that onMessageReceived later
 * uses to decide which messages to forward, so showDialog must run for a screen before messages
 * addressed to it get through.
 */
package app.navi.bridge;

import app.memory.AuthInfo;
import app.memory.MemoryPointHolder;
import app.memory.ConditionSettings;
import app.memory.MessageFormatter;
import app.memory.RouteSummary;

import android.os.Bundle;
import android.transition.Slide;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.hmi.multimodal.CreateOutingPlanFragment;
import app.hmi.multimodal.MultiModalConditionFragment;
import app.hmi.multimodal.SavedRouteDetailFragment;
import app.hmi.multimodal.SavedRouteListFragment;
import app.hmi.multimodal.SearchFragment;
import app.hmi.multimodal.TransportMeansSettingFragment;

import multimodal.CategorySearchResultFragment;
import multimodal.EtaMultiModalDetailListFragment;
import multimodal.FavoriteDeleteFragment;
import multimodal.FavoriteListFragment;
import multimodal.HomeSearchResultDetailFragment;
import multimodal.MapDataFragment;
import multimodal.MultiModalDetailFragment;
import multimodal.MultiModalDetailListFragment;
import multimodal.MultiModalEditDestinationFragment;
import multimodal.MultiModalFragment;
import multimodal.MyHomeSearchResultFragment;
import multimodal.ParkingCategorySearchResultFragment;
import multimodal.ParkingSearchResultFragment;
import multimodal.RecentVisitDeleteFragment;
import multimodal.RecentVisitFragment;
import multimodal.SearchResultFragment;
import multimodal.SpotListFragment;

import app.parking.CustomIconSettingFragment;
import app.parking.FavoriteDetailFragment;
import app.parking.MultiModalDetailFromRoutePlanFragment;
import app.parking.MultiModalDetailListFragmentFromRoutePlan;
import app.parking.MyHomeFragment;
import app.parking.MyHomeSearchByPinFragment;
import app.parking.ParkingCategoryDetailFragment;
import app.parking.ParkingDetailFragment;
import app.parking.RecentVisitDetailFragment;
import app.parking.SearchResultDetailDirectFragment;
import app.parking.SearchResultDetailFragment;
import app.parking.SelectedPointDetailFragment2;
import app.parking.SelectedPointDetailFragment;
import app.parking.TrafficJamFragment;

import app.settings.CarSizeSettingFragment;
import app.settings.CostModelFragment;
import app.settings.GeoJsonDebugSettingFragment;
import app.settings.GuidanceSettingFragment;
import app.settings.DebugSettingFragment;
import app.settings.MultiModalTimeSettingFragment;
import app.settings.MyHomeSearchFragment;
import app.settings.ParkingReservationSiteFragment;
import app.settings.PoiCategoryListFragment;
import app.settings.RoadPreferenceFragment;
import app.settings.SearchResultDetailInfoFragment;
import app.settings.SettingTopFragment;
import app.settings.UsefulInformationSettingFragment;
import app.settings.ViaPointSearchFragment;

import app.routeguide.RouteGuideFragment;
import app.routeguide.SelectedPointFragment;
import app.routeguide.SelectedTrafficInfoFragment;

import app.navi.callback.AbstractNavigationListener;
import app.navi.events.AbsFragment;

import app.debug.DebugScreenFragment;
import app.debug.IconDisplayFragment;
import app.debug.MapCustomizeFragment;

import app.strings.ParkingSearchSession;

import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.demo.CreateOutingPlanFragmentForRoutePlanDemo;
import jp.co.ralmetro.hmi.demo.HelpMenuFragment;
import jp.co.ralmetro.hmi.demo.MultiModalRoutePlanDemoFragment;
import jp.co.ralmetro.hmi.demo.MultiModalTimeSettingDemoFragment;
import jp.co.ralmetro.hmi.demo.RouteGuideLastOneMileDemoFragment;
import jp.co.ralmetro.hmi.demo.RoutePlanSearchDemoFragment;
import jp.co.ralmetro.hmi.demo.SavedRouteListDemoFragment;
import jp.co.ralmetro.hmi.demo.SearchResultDetailDemoFragment;
import jp.co.ralmetro.hmi.demo.SearchResultListDemoFragment;
import jp.co.ralmetro.hmi.demo.ViaPointSearchDemoFragment;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteConditionFlags;
import jp.co.ralmetro.hmi.util.FragmentUtils;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.CurrentPositionInfo;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.DrivingAdviceAlertLevel;
import jp.co.ralmetro.navi.DrivingAdviceSettings;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceController;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.ImageController;
import jp.co.ralmetro.navi.ImgPictInfo;
import jp.co.ralmetro.navi.Language;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapArea;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPointController;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.ParkingSearchController;
import jp.co.ralmetro.navi.PixelCoordinates;
import jp.co.ralmetro.navi.PoiCategoryAndName;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.PositionController;
import jp.co.ralmetro.navi.ReSearchRouteCondition;
import jp.co.ralmetro.navi.RequestPointsType;
import jp.co.ralmetro.navi.RouteController;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.SearchCategoryInfoValue;
import jp.co.ralmetro.navi.SearchCategoryInfos;
import jp.co.ralmetro.navi.SearchPointController;
import jp.co.ralmetro.navi.SearchPointsError;
import jp.co.ralmetro.navi.SearchResult;
import jp.co.ralmetro.navi.SearchRoutesCondition;
import jp.co.ralmetro.navi.SearchSuggestion;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StationFloor;
import jp.co.ralmetro.navi.StreetInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The class is final and every method here is final, so behaviour can only change by editing this
 * class. Instances hold one piece of mutable state, shared between showDialog and
 * onMessageReceived.
 */
public final class NaviScreenCallback extends AbstractNavigationListener {
    /**
     * Holds the targetTag of the latest showDialog call. It is set before any screen is built, so
     * it also changes for unknown tags, for the two tags that build no screen, and for the reuse
     * paths that return without a commit. It is null until the first call, and while it is null
     * onMessageReceived forwards nothing.
     */
    public String currentScreenName = null;

    /**
     * Every HmiLog call in this class passes this value as its tag, so changing it moves all of
     * this class's log output to a new tag at once.
     */
    @Override
    public final String getLogTag() {
        return "e";
    }

    /**
     * The whole route list goes to MapController.hideRoutes together with the current map. With no
     * MapInfo the list is dropped with no log, unlike the station floor and marker methods below,
     * which log an error in that case.
     */
    @Override
    public final void onRoutesChanged(ArrayList<RouteInfo> arrayList) {
        Objects.toString(arrayList);
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            MapController.getInstance().hideRoutes(mapInfo, arrayList);
        }
    }

    /**
     * Neither the route list nor the flag list is read. The call only leaves a log line.
     */
    @Override
    public final void updateRouteLists(ArrayList<RouteInfo> arrayList, ArrayList<Boolean> flags) {
        HmiLog.logInfo(getLogTag(), "requestDisplayRoutes NOP");
    }

    /**
     * Returns null, not an empty holder. requestPointsList, by contrast, always returns a holder
     * object, so callers of the two methods must handle the missing-result case differently.
     */
    @Override
    public final IntegerHolder getRoutePlanTo(GeoCoordinates geoCoordinates) {
        HmiLog.logInfo(getLogTag(), "requestSearchPoi NOP");
        return null;
    }

    /**
     * Returns a new IntegerHolder on every call. When an ApplicationInfo is registered, the
     * holder's value becomes the int that MemoryPointController.requestPoints returns for the
     * given sort type, request type and count. With no application, the holder is returned as
     * constructed and the controller is never called.
     */
    @Override
    public final IntegerHolder requestPointsList(PointsSortType pointsSortType, RequestPointsType requestPointsType, int count) {
        Objects.toString(pointsSortType);
        Objects.toString(requestPointsType);
        IntegerHolder integerHolder = new IntegerHolder();
        ApplicationInfo applicationInfoRef = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if (applicationInfoRef != null) {
            integerHolder.setValue(Integer.valueOf(MemoryPointController.getInstance().requestPoints(applicationInfoRef, pointsSortType, requestPointsType, count)));
        }
        return integerHolder;
    }

    /**
     * Maneuver changes are not passed on to any controller or observer. Only a log line is
     * written.
     */
    @Override
    public final void onManeuverChanged(Maneuver maneuver, ManeuverStatus maneuverStatus) {
        HmiLog.logInfo(getLogTag(), "onManeuverChanged NOP");
    }

    /**
     * The tilt angle, duration and heading mode are ignored, and the camera is left as it is.
     */
    @Override
    public final void setCamera(MapInfo mapInfo, short tiltAngle, int duration, CameraHeadingModeType cameraHeadingModeType) {
        HmiLog.logInfo(getLogTag(), "requestShowMapByTiltAngle NOP");
    }

    /**
     * An empty body with no log line. Proximity driving-advice alerts at any level are dropped
     * here.
     */
    @Override
    public final void onProximityDrivingAdvicePoint(DrivingAdvice drivingAdvice, DrivingAdviceAlertLevel drivingAdviceAlertLevel, int value) {
    }

    /**
     * An empty body. The request id, result and advice settings list are all ignored.
     */
    @Override
    public final void onGetAvailableDrivingAdvicesFinished(int requestId, int result, ArrayList<DrivingAdviceSettings> arrayList) {
    }

    /**
     * Nothing is initialised here. The fragment manager, language and auth info are ignored, so
     * initialisation must happen elsewhere before the controllers below are used.
     */
    @Override
    public final void requestInitNavi(FragmentManager fragmentManager, Language language, AuthInfo authInfo) {
        HmiLog.logInfo(getLogTag(), "requestInitNavi NOP");
    }

    /**
     * The ready map is not stored. The map methods below instead fetch MapInfo from
     * NaviEventDispatcher each time they are called.
     */
    @Override
    public final void onMapReady(MapInfo mapInfo) {
        HmiLog.logInfo(getLogTag(), "requestDeleteMap NOP");
    }

    /**
     * The visibility flag is not applied to the map.
     */
    @Override
    public final void setMapVisible(MapInfo mapInfo, boolean enabled) {
        HmiLog.logInfo(getLogTag(), "requestSetFollowCarMode NOP");
    }

    /**
     * The given area is not passed to MapController.
     */
    @Override
    public final void setMapArea(MapArea mapArea) {
        HmiLog.logInfo(getLogTag(), "requestSetMapViewSaveArea NOP");
    }

    /**
     * Sign board visibility and content are ignored.
     */
    @Override
    public final void onSignBoardChanged(boolean visible, SignBoardInfo signBoardInfo) {
        HmiLog.logInfo(getLogTag(), "onSignBoardChanged NOP");
    }

    /**
     * Street changes are not forwarded.
     */
    @Override
    public final void onCurrentStreetChanged(StreetInfo streetInfo) {
        HmiLog.logInfo(getLogTag(), "onCurrentStreetChanged NOP");
    }

    /**
     * The request id, result and MapInfo of a finished map creation are not recorded here.
     */
    @Override
    public final void onCreateMapFinished(int requestId, int result, MapInfo mapInfo) {
        HmiLog.logInfo(getLogTag(), "onCreateMapFinished NOP");
    }

    /**
     * The ApplicationInfo passed in is not stored. Methods needing one read it from
     * NaviEventDispatcher.getApplicationInfoRef instead.
     */
    @Override
    public final void onApplicationStarted(ApplicationInfo applicationInfo) {
        HmiLog.logInfo(getLogTag(), "requestEndNavi NOP");
    }

    /**
     * Map deletion results are only logged.
     */
    @Override
    public final void onDeleteMapFinished(int requestId, int result, MapInfo mapInfo) {
        HmiLog.logInfo(getLogTag(), "onDeleteMapFinished NOP");
    }

    /**
     * Always returns false for every touch, so this listener never reports the event as handled.
     */
    @Override
    public final boolean onMapTouch(MotionEvent motionEvent) {
        HmiLog.logInfo(getLogTag(), "notifyMapTouchEvent NOP");
        return false;
    }

    /**
     * Search results delivered here are not passed to any screen.
     */
    @Override
    public final void onSearchResult(int requestId, ArrayList<SearchResult> arrayList) {
        HmiLog.logInfo(getLogTag(), "onSearchResult NOP");
    }

    /**
     * The error, message, result list and hasMore flag are all ignored.
     */
    @Override
    public final void onSearchPointsFinished(int requestId, SearchPointsError searchPointsError, String message, ArrayList<SearchResult> arrayList, boolean hasMore) {
        HmiLog.logInfo(getLogTag(), "onSearchPointsFinished NOP");
    }

    /**
     * Suggestions are not forwarded to the search screens.
     */
    @Override
    public final void onSearchSuggestionResult(int requestId, ArrayList<SearchSuggestion> arrayList) {
        HmiLog.logInfo(getLogTag(), "onSearchSuggestionResult NOP");
    }

    /**
     * The selected coordinates do not move the map.
     */
    @Override
    public final void onLocationSelected(GeoCoordinates geoCoordinates) {
        HmiLog.logInfo(getLogTag(), "requestMapScrollTo NOP");
    }

    /**
     * Readiness depends only on ParkingSearchController's parking-service flag. It does not check
     * whether a map or an application is registered.
     */
    @Override
    public final boolean isReady() {
        return ParkingSearchController.getInstance().getParkingServiceEnabled();
    }

    /**
     * The toggle does not reach the guidance controller.
     */
    @Override
    public final void onGuidanceToggled(boolean enabled) {
        HmiLog.logInfo(getLogTag(), "requestSetVoiceGuidance NOP");
    }

    /**
     * Returns -1 when no ApplicationInfo is registered, without calling the controller. Otherwise
     * the speed is passed unchanged to GuidanceController.setDemoGuidanceSpeed and that call's int
     * is returned. For example, with no application registered and speed 40, the result is -1.
     */
    @Override
    public final int getItemStatus(int speed) {
        ApplicationInfo applicationInfoRef = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if (applicationInfoRef == null) {
            return -1;
        }
        return GuidanceController.getInstance().setDemoGuidanceSpeed(applicationInfoRef, speed);
    }

    /**
     * Sets the displayed station floor through MapController and returns the controller's int.
     * With no map it logs an error and returns 0 without calling the controller.
     */
    @Override
    public final int selectStationFloor(StationFloor stationFloor) {
        Objects.toString(stationFloor);
        int result = 0;
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            result = MapController.getInstance().setStationFloor(mapInfo, stationFloor);
        } else {
            HmiLog.logError(getLogTag(), "mapInfo is null at setStationFloor");
        }
        return result;
    }

    /**
     * Passes the visible flag to MapController.setVisibilityStationFloor and returns its result.
     * When no map exists, an error is logged and 0 is returned.
     */
    @Override
    public final int getVisibilityCode(boolean visible) {
        int result = 0;
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            result = MapController.getInstance().setVisibilityStationFloor(mapInfo, visible);
        } else {
            HmiLog.logError(getLogTag(), "mapInfo is null at setVisibilityStationFloor");
        }
        return result;
    }

    /**
     * The touched map and coordinates are ignored.
     */
    @Override
    public final void onTouchedPointSelected(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
        HmiLog.logInfo(getLogTag(), "onTouchedPointSelected NOP");
    }

    /**
     * Starts no search and returns 0 for any category set and position.
     */
    @Override
    public final int searchCategory(SearchCategoryInfos searchCategoryInfos, GeoCoordinates geoCoordinates) {
        HmiLog.logInfo(getLogTag(), "requestCategorySearch NOP");
        return 0;
    }

    /**
     * The map centre is not changed.
     */
    @Override
    public final void setMapCenter(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
        HmiLog.logInfo(getLogTag(), "requestSetTargetPoint NOP");
    }

    /**
     * Returns the MapData that MapController builds for the current map. With no map an error is
     * logged and null is returned.
     */
    @Override
    public final MapData getMapData2() {
        MapData mapData = null;
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            mapData = MapController.getInstance().getMapData(mapInfo);
            mapData.getScaleId();
            Boolean.toString(mapData.getFollowCarMode());
        } else {
            HmiLog.logError(getLogTag(), "mapInfo is null at requestGetMapData");
        }
        return mapData;
    }

    /**
     * Returns null when PositionController.getInstance yields null. This is the only controller
     * instance this class checks for null before use.
     */
    @Override
    public final CurrentPositionInfo getCurrentPosition() {
        PositionController positionController = PositionController.getInstance();
        if (positionController != null) {
            return positionController.getCurrentPosition();
        }
        return null;
    }

    /**
     * Returns the map's current station floor from MapController. With no map it logs an error and
     * returns null.
     */
    @Override
    public final StationFloor getCurrentFloor() {
        StationFloor stationFloor = null;
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            stationFloor = MapController.getInstance().getStationFloor(mapInfo);
        } else {
            HmiLog.logError(getLogTag(), "mapInfo is null at getStationFloor");
        }
        Objects.toString(stationFloor);
        return stationFloor;
    }

    /**
     * Cancellation results are only logged.
     */
    @Override
    public final void onCancelSearchPointsFinished(int requestId, int result) {
        HmiLog.logInfo(getLogTag(), "onCancelSearchPointsFinished NOP");
    }

    /**
     * The end-of-navigation result is not acted on.
     */
    @Override
    public final void onEndNaviFinished(int requestId, int result) {
        HmiLog.logInfo(getLogTag(), "onEndNaviFinished NOP");
    }

    /**
     * Returns null for any input, and the marker list is not read.
     */
    @Override
    public final ArrayList<Marker> filterMarkers(ArrayList<Marker> arrayList) {
        HmiLog.logInfo(getLogTag(), "addMarkerList NOP");
        return null;
    }

    /**
     * Removes the given markers from the current map through MapController.removeMarkerList and
     * returns its int. The result starts at -1 and stays -1 when no map exists, which differs from
     * the 0 the station floor methods return in the same case.
     */
    @Override
    public final int countMarkers(ArrayList<Marker> arrayList) {
        int result = -1;
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            result = MapController.getInstance().removeMarkerList(mapInfo, arrayList);
        } else {
            HmiLog.logError(getLogTag(), "mapInfo is null at removeMarker");
        }
        return result;
    }

    /**
     * The surface, size and density are not used to create a map here.
     */
    @Override
    public final void onSurfaceReady(ApplicationInfo applicationInfo, Surface surface, int width, int height, double density) {
        HmiLog.logInfo(getLogTag(), "requestCreateMap NOP");
    }

    /**
     * The pixel point must be non-null, since its getters are called before anything else. The
     * point is passed to MapController.setCenterOffsetByPixel for the current map. With no map,
     * only an error is logged.
     */
    @Override
    public final void onPixelTouched(PixelCoordinates pixelCoordinates) {
        pixelCoordinates.getX();
        pixelCoordinates.getY();
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            MapController.getInstance().setCenterOffsetByPixel(mapInfo, pixelCoordinates);
        } else {
            HmiLog.logError(getLogTag(), "mapInfo is null at requestSetCenterOffsetByPixel");
        }
    }

    /**
     * An empty body. Both ints are ignored.
     */
    @Override
    public final void onSetAvailableDrivingAdvicesFinished(int width, int height) {
    }

    /**
     * Heading type and value are ignored.
     */
    @Override
    public final void onCameraHeadingChanged(MapInfo mapInfo, HeadingType headingType, int heading) {
        HmiLog.logInfo(getLogTag(), "onCameraHeadingChanged NOP");
    }

    /**
     * Show-map results are only logged.
     */
    @Override
    public final void onShowMapFinished(int requestId, int result, MapInfo mapInfo) {
        HmiLog.logInfo(getLogTag(), "onShowMapFinished NOP");
    }

    /**
     * Returns 0 on all three paths: after the categories are applied, when the list is null, and
     * when no map exists. Only the log output shows which path ran, so callers cannot tell from
     * the return value whether the update happened.
     */
    @Override
    public final int countPoiCategories(ArrayList<PoiCategoryAndName> arrayList) {
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            if (arrayList != null) {
                MapController.getInstance().updatePOICategories(mapInfo, arrayList);
                return 0;
            }
            HmiLog.logError(getLogTag(), "poiCategories is null at requestUpdatePOICategories");
            return 0;
        }
        HmiLog.logError(getLogTag(), "mapInfo is null at requestUpdatePOICategories");
        return 0;
    }

    /**
     * Single-point search results are not forwarded.
     */
    @Override
    public final void onSearchPointFinished(int requestId, int result, int index, PointOfInterest pointOfInterest) {
        HmiLog.logInfo(getLogTag(), "onSearchPointFinished NOP");
    }

    /**
     * Delivers the facility result to every observer NaviEventDispatcher returns, in list order,
     * with the same requestId, result and point. An exception thrown by one observer stops
     * delivery to the ones after it.
     */
    @Override
    public final void onGetFacilityInfoFinished(int requestId, int result, PointOfInterest pointOfInterest) {
        Objects.toString(pointOfInterest);
        for (AbsFragment observer : NaviEventDispatcher.getInstance().getObservers()) {
            observer.onPoiSelected(requestId, result, pointOfInterest);
        }
    }

    /**
     * The request id is not used.
     */
    @Override
    public final void onItemSelected(int requestId) {
        HmiLog.logInfo(getLogTag(), "requestCloseFreeTextSearch NOP");
    }

    /**
     * Sets driving-advice visibility on the current map and returns the controller's int. With no
     * map it returns 0 and logs nothing.
     */
    @Override
    public final int getEnabledState(boolean visible) {
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        return mapInfo != null ? MapController.getInstance().setVisibilityDrivingAdvices(mapInfo, visible) : 0;
    }

    /**
     * Asks SearchPointController for facility information on the given point and returns that
     * call's int unchanged.
     */
    @Override
    public final int getPoiPriority(PointOfInterest pointOfInterest) {
        return SearchPointController.getInstance().getFacilityInfo(pointOfInterest);
    }

    /**
     * The list must be non-null, since size is called on it before delegating. The request id and
     * list go unchanged to ParkingSearchController.closeParkingList, whose int is returned.
     */
    @Override
    public final int setParkingList(int requestId, ArrayList<ParkingData> arrayList) {
        arrayList.size();
        return ParkingSearchController.getInstance().closeParkingList(requestId, arrayList);
    }

    /**
     * Returns the int from SearchPointController.getExtraInfo for the given result.
     */
    @Override
    public final int selectSearchResult(SearchResult searchResult) {
        return SearchPointController.getInstance().getExtraInfo(searchResult);
    }

    /**
     * Returns 0 for any result and day/night mode without requesting an image.
     */
    @Override
    public final int requestSearchResultImage(SearchResult searchResult, DayNightMode dayNightMode) {
        HmiLog.logInfo(getLogTag(), "getDetailInfo NOP");
        return 0;
    }

    /**
     * The request id is ignored.
     */
    @Override
    public final void onIndexChanged(int requestId) {
        HmiLog.logInfo(getLogTag(), "requestCancelFreeTextSearch NOP");
    }

    /**
     * The voice guidance flag is not applied.
     */
    @Override
    public final void onVoiceGuidanceChanged(boolean enabled) {
        HmiLog.logInfo(getLogTag(), "onVoiceGuidanceChanged NOP");
    }

    /**
     * The returned facility info is not forwarded.
     */
    @Override
    public final void onGetDetailInfoFinished(int requestId, int result, FacilityInfo facilityInfo) {
        HmiLog.logInfo(getLogTag(), "onGetDetailInfoFinished NOP");
    }

    /**
     * The selected map element is ignored.
     */
    @Override
    public final void onSelectElementsOnMap(MapInfo mapInfo, SelectedMapElement selectedMapElement) {
        HmiLog.logInfo(getLogTag(), "onSelectElementsOnMap NOP");
    }

    /**
     * Turns off both the traffic flow layer and the traffic icon layer, in that order, on the
     * current map. Without a map neither call is made and only an error is logged.
     */
    @Override
    public final void onEmptyEvent() {
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            MapController.getInstance().setVisibilityTrafficFlow(mapInfo, false);
            MapController.getInstance().setVisibilityTrafficIcon(mapInfo, false);
            return;
        }
        HmiLog.logError(getLogTag(), "mapInfo is null at setVisibilityTrafficJam");
    }

    /**
     * Hands the route list to RouteController.endSearchRoutes for the registered application. When
     * no ApplicationInfo exists, the list is dropped without a log.
     */
    @Override
    public final void onRouteListChanged(ArrayList<RouteInfo> arrayList) {
        ApplicationInfo applicationInfoRef = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if (applicationInfoRef != null) {
            RouteController.getInstance().endSearchRoutes(applicationInfoRef, arrayList);
        }
    }

    /**
     * Passes both arguments straight to ImageController.getCoreImage and returns its list.
     */
    @Override
    public final ArrayList<ImgPictInfo> getImagePictInfos(DayNightMode dayNightMode, String imageName) {
        return ImageController.getInstance().getCoreImage(dayNightMode, imageName);
    }

    /**
     * Forwards a message only when screenName equals currentScreenName. A null name, a call before
     * any showDialog, or a message for another screen is dropped. Before forwarding, the
     * dispatcher's audio controller state is replaced with a new instance of the same-package
     * NaviEventDispatcher class, which is not the imported dispatcher whose getInstance is called.
     * For example, after showDialog with "SearchFragment", a message for "SearchFragment" is
     * forwarded and one for "SettingTopFragment" is dropped.
     */
    @Override
    public final void onMessageReceived(String screenName) {
        if (this.currentScreenName != null && this.currentScreenName.equals(screenName)) {
            NaviEventDispatcher.getInstance().setAudioControllerState(new app.navi.bridge.NaviEventDispatcher());
            NaviEventDispatcher.getInstance().onMessageReceived(screenName);
        }
    }

    /**
     * No search is started. The keyword and online flag are ignored and 0 is returned.
     */
    @Override
    public final int requestTextSearch(String keyword, boolean online) {
        HmiLog.logInfo(getLogTag(), "requestFreeTextSearch NOP");
        return 0;
    }

    /**
     * Close results are only logged.
     */
    @Override
    public final void onCloseSearchPointsFinished(int requestId, int result) {
        HmiLog.logInfo(getLogTag(), "onCloseSearchPointsFinished NOP");
    }

    /**
     * Switches to the screen named by targetTag on one FragmentTransaction. params carries per-screen
     * values under small integer keys, and each case documents the keys it reads. Most cases build
     * a fragment and fall through to the common add-and-commit code at the end. The route guide
     * screen and the screens reused by tag can return early instead. fromTag must be non-null for
     * every screen that reaches the common code, since it is dereferenced there.
     */
    @Override
    public final void showDialog(FragmentManager fragmentManager, String fromTag, String targetTag, SparseArray<Object> params) {
        // Paths that hide the route guide screen add that hide to this same transaction, so the
        // hide and the new screen's replace commit together.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        // START_TRIGGER starts at 1. The route guide path and the reuse-by-tag paths overwrite it
        // with 3 in this same Bundle, so a screen can tell a fresh open from a return.
        bundle.putInt("START_TRIGGER", 1);
        bundle.putString("START_FROM", fromTag);
        // The name is recorded before the target tag is checked, so even a request that builds
        // nothing changes which messages onMessageReceived lets through.
        this.currentScreenName = targetTag;
        // The route guide screen is reused; key 100 tells how it is brought back
        if ("RouteGuideFragment".equals(targetTag)) {
            // Key 100 must hold an Integer, or unboxing throws. Mode 1 only runs popBackStack and remove
            // on the source screen. Mode 2 also starts guidance with the RouteSummary at key 1.
            // Mode 3 passes the RouteConditionFlags at key 2. Any other mode only logs.
            int mode = ((Integer) params.get(100)).intValue();
            // The source screen may be absent. Every mode checks for null before removing it.
            Fragment fromFragment = fragmentManager.findFragmentByTag(fromTag);
            if (mode != 1) {
                if (mode == 2) {
                    // popBackStack with a null name and the inclusive flag queues removal of every
                    // back stack entry. The source screen's removal goes into this method's
                    // transaction instead.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    if (fromFragment != null) {
                        transaction.remove(fromFragment);
                    }
                    // The route guide screen must already be added under its tag, since the lookup
                    // result is cast and used with no null check.
                    RouteGuideFragment routeGuideFragment = (RouteGuideFragment) fragmentManager.findFragmentByTag("RouteGuideFragment");
                    routeGuideFragment.startGuidance((RouteSummary) params.get(1));
                    transaction.show(routeGuideFragment);
                } else if (mode != 3) {
                    HmiLog.logError(getLogTag(), "mode is undefined at requestScreenChange");
                } else {
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    if (fromFragment != null) {
                        transaction.remove(fromFragment);
                    }
                    RouteGuideFragment routeGuideFragment2 = (RouteGuideFragment) fragmentManager.findFragmentByTag("RouteGuideFragment");
                    routeGuideFragment2.onRouteConditionChanged((RouteConditionFlags) params.get(2));
                    transaction.show(routeGuideFragment2);
                }
            } else {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                if (fromFragment != null) {
                    transaction.remove(fromFragment);
                }
            }
            // This runs for every mode, including the undefined one that only logs, so the route
            // guide screen always receives trigger 3 and the current fromTag.
            bundle.putInt("START_TRIGGER", 3);
            ((RouteGuideFragment) fragmentManager.findFragmentByTag(targetTag)).setArguments(bundle);
            // The route guide path commits here and returns. It never reaches the common code, so
            // no addToBackStack call is made for it.
            transaction.commit();
            return;
        }
        // fragment stays null for the map design tags and unknown tags, and the common code then
        // commits nothing. sdlFragment is set only by the SearchFragment case.
        Fragment fragment = null;
        SearchFragment sdlFragment = null;
        switch (targetTag) {
            case "FavoriteListFragment":
                fragment = new FavoriteListFragment();
                break;
            case "MyHomeSearchFragment":
                fragment = new MyHomeSearchFragment();
                break;
            // Key 1 is the RouteSummary shown. Key 2 must hold a Boolean, or unboxing throws
            // NullPointerException.
            case "MultiModalDetailFragment": {
                MultiModalDetailFragment detailFragment = new MultiModalDetailFragment();
                fragment = detailFragment;
                RouteSummary routeSummary = (RouteSummary) params.get(1);
                boolean replaceDestination = (Boolean) params.get(2);
                detailFragment.selectedResult = routeSummary;
                detailFragment.sendToCar = replaceDestination;
                break;
            }
            case "MyHomeFragment": {
                MyHomeFragment myHomeFragment = new MyHomeFragment();
                fragment = myHomeFragment;
                // Data and index are read from the keys given by MapDataFragment.MODE_SINGLE and
                // MODE_MULTI, which the other detail screens below also use. The result code comes
                // from the MODE_DEFAULT key.
                myHomeFragment.setData2(params.get(MapDataFragment.MODE_SINGLE.intValue()),
                        (Integer) params.get(MapDataFragment.MODE_MULTI.intValue()));
                myHomeFragment.resultCode = (MemoryPointControllerResultCode) params.get(MapDataFragment.MODE_DEFAULT.intValue());
                break;
            }
            case "MyHomeSearchResultFragment": {
                SearchResultFragment resultFragment = new MyHomeSearchResultFragment();
                fragment = resultFragment;
                // The SpotListFragment.ONE key holds an ArrayList, which is copied into an array.
                // The SearchResultFragment.MAX_ITEMS key holds the query string. Missing data only
                // logs an error, and the screen still opens with the query set.
                Object data = params.get(SpotListFragment.ONE.intValue());
                String query = (String) params.get(SearchResultFragment.MAX_ITEMS.intValue());
                if (data != null) {
                    resultFragment.setData(((ArrayList) data).toArray());
                } else {
                    HmiLog.logError(getLogTag(), "data is null at requestScreenChange#MyHomeSearchResultFragment");
                }
                resultFragment.setQuery(query);
                break;
            }
            // Both tags leave fragment null on purpose. The request changes currentScreenName but
            // nothing is added or committed.
            case "MapDesignChangeFragment":
            case "MapDesignQuestionnaireFragment":
                fragment = null;
                break;
            case "HMIDebugSettingFragment":
                fragment = new DebugSettingFragment();
                break;
            case "SelectedPointFragment": {
                // Key 1 is handed to setState as an untyped object, so its type is checked only
                // inside the fragment.
                Object state = params.get(1);
                SelectedPointFragment selectedPointFragment = new SelectedPointFragment();
                selectedPointFragment.setState(state);
                fragment = selectedPointFragment;
                // Moving from the traffic information screen to this one runs remove on the old
                // screen in its own transaction and commits it at once. popBackStackImmediate is then called with
                // its tag, and the route guide screen gets hide in the main transaction if it is
                // visible. The SelectedTrafficInformationFragment case mirrors this in the other
                // direction. RouteGuideFragment must exist here, since isHidden is called on it
                // without a check.
                if ("SelectedTrafficInformationFragment".equals(fromTag)) {
                    FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
                    Fragment fromFragment = fragmentManager.findFragmentByTag(fromTag);
                    if (fromFragment != null) {
                        removeTransaction.remove(fromFragment);
                        removeTransaction.commit();
                    }
                    // This pop runs at once, while the removal committed just above is queued. The
                    // route guide lookup after it therefore sees the back stack as it is after the
                    // pop.
                    fragmentManager.popBackStackImmediate(fromTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    Fragment routeGuideFragment = fragmentManager.findFragmentByTag("RouteGuideFragment");
                    if (!routeGuideFragment.isHidden()) {
                        transaction.hide(routeGuideFragment);
                    }
                }
                break;
            }
            case "SearchResultFragmentForRoutePlanDemo": {
                SearchResultFragment resultFragment = new SearchResultListDemoFragment();
                fragment = resultFragment;
                Object data = params.get(SpotListFragment.ONE.intValue());
                String query = (String) params.get(SearchResultFragment.MAX_ITEMS.intValue());
                // Key 11 must hold a Boolean, or unboxing throws NullPointerException.
                boolean fromMap = (Boolean) params.get(11);
                if (data != null) {
                    resultFragment.setData(((ArrayList) data).toArray());
                } else {
                    HmiLog.logError(getLogTag(), "data is null at requestScreenChange#SearchResultFragmentForRoutePlanDemo");
                }
                resultFragment.setQuery(query);
                resultFragment.setFromMap(fromMap);
                break;
            }
            // The tag is matched exactly as this full dotted string, not as the short class name
            // the other cases use.
            case "jp.co.ralmetro.hmi.fragment.mim.MultiModalTransportMeansSettingFragment": {
                ConditionSettings.TransportMeans transportMeans = (ConditionSettings.TransportMeans) params.get(1);
                TransportMeansSettingFragment transportMeansSettingFragment = new TransportMeansSettingFragment();
                // The transport means goes into the shared Bundle under BUNDLE_TRANSPORT_MEANS
                // before setArguments. The common code later sets the same Bundle again, so the
                // value is still present on the fragment.
                bundle.putSerializable("BUNDLE_TRANSPORT_MEANS", transportMeans);
                transportMeansSettingFragment.setArguments(bundle);
                // The top fragment is read before this transaction commits, so the target fragment
                // is one present before the new screen is added.
                Fragment topFragment = FragmentUtils.getTopFragment(fragmentManager);
                fragment = transportMeansSettingFragment;
                if (topFragment != null) {
                    fragment.setTargetFragment(topFragment, 0);
                }
                break;
            }
            case "ParkingCategorySearchDetailFragment": {
                ParkingCategoryDetailFragment detailFragment = new ParkingCategoryDetailFragment();
                fragment = detailFragment;
                // Keys 1 to 4 are all read. Key 4 is unboxed here, so it is always non-null when
                // this case succeeds, and the common code's key-4 check then suppresses the home
                // menu on this screen if it is an AbsFragment.
                int categoryType = (Integer) params.get(4);
                SearchResult searchResult = (SearchResult) params.get(1);
                Integer index = (Integer) params.get(2);
                FacilityInfo facilityInfo = (FacilityInfo) params.get(3);
                detailFragment.startNavigationOnAssign = categoryType;
                detailFragment.setData2(searchResult, index);
                detailFragment.facilityInfo = facilityInfo;
                break;
            }
            case "DebugScreenFragment":
                fragment = new DebugScreenFragment();
                break;
            case "CreateOutingPlanFragment":
                // An instance already registered under this tag is updated in place, and a new one
                // is made only when the lookup finds none.
                fragment = fragmentManager.findFragmentByTag("CreateOutingPlanFragment");
                if (fragment == null) {
                    fragment = new CreateOutingPlanFragment();
                }
                // Key 1 is an optional RoutePointInfo. When it is present, key 2 must hold a
                // Boolean for the search-enabled flag.
                if (params.get(1) != null) {
                    RoutePointInfo routePointInfo = (RoutePointInfo) params.get(1);
                    CreateOutingPlanFragment outingPlanFragment = (CreateOutingPlanFragment) fragment;
                    outingPlanFragment.setPoint(routePointInfo);
                    outingPlanFragment.setSearchEnabled(((Boolean) params.get(2)).booleanValue());
                }
                // popBackStackImmediate is only consulted when the request does not come from this same screen. If
                // it returns true, the reused fragment gets START_TRIGGER 3 and the method returns
                // without committing the transaction. In that case currentScreenName is still
                // updated.
                if (!fromTag.equals("CreateOutingPlanFragment") && fragmentManager.popBackStackImmediate(targetTag, 0)) {
                    bundle.putInt("START_TRIGGER", 3);
                    fragment.setArguments(bundle);
                    return;
                }
                break;
            case "POICategoryListFragment":
                fragment = new PoiCategoryListFragment();
                break;
            case "FavoriteDeleteFragment": {
                // The SpotListFragment.ONE key supplies the list to delete from. A missing list
                // only logs an error. The top fragment becomes the target so results can be passed
                // back to it.
                FavoriteDeleteFragment deleteFragment = new FavoriteDeleteFragment();
                fragment = deleteFragment;
                Object data = params.get(SpotListFragment.ONE.intValue());
                if (data != null) {
                    deleteFragment.setData(((ArrayList) data).toArray());
                } else {
                    HmiLog.logError(getLogTag(), "data is null at requestScreenChange#FavoriteDeleteFragment");
                }
                Fragment topFragment = FragmentUtils.getTopFragment(fragmentManager);
                if (topFragment != null) {
                    fragment.setTargetFragment(topFragment, 0);
                }
                break;
            }
            case "SavedRouteListFragmentForRoutePlanDemo": {
                SavedRouteListDemoFragment demoFragment = new SavedRouteListDemoFragment();
                fragment = demoFragment;
                // Key 1 is optional here, and the params null check means this case works even
                // with no parameter array.
                if (params != null && params.get(1) != null) {
                    demoFragment.setSelectable(((Boolean) params.get(1)).booleanValue());
                }
                break;
            }
            case "MyHomeSearchByPinFragment": {
                MyHomeSearchByPinFragment pinFragment = new MyHomeSearchByPinFragment();
                fragment = pinFragment;
                // The index passed is always -1. Data is only set when the MODE_SINGLE key is
                // present.
                Object data = params.get(MapDataFragment.MODE_SINGLE.intValue());
                if (data != null) {
                    pinFragment.setData2(data, -1);
                }
                break;
            }
            case "SearchResultDetailInfoFragment": {
                SearchResultDetailInfoFragment infoFragment = new SearchResultDetailInfoFragment();
                fragment = infoFragment;
                // Key 1 must be a non-null PointOfInterest, since getName is called on it. Key 2
                // supplies the facility info, which may be null.
                PointOfInterest pointOfInterest = (PointOfInterest) params.get(1);
                FacilityInfo facilityInfo = (FacilityInfo) params.get(2);
                pointOfInterest.getName();
                infoFragment.facilityInfo = facilityInfo;
                break;
            }
            case "CustomIconSettingFragment": {
                CustomIconSettingFragment iconSettingFragment = new CustomIconSettingFragment();
                fragment = iconSettingFragment;
                iconSettingFragment.setData2(params.get(MapDataFragment.MODE_SINGLE.intValue()),
                        (Integer) params.get(MapDataFragment.MODE_MULTI.intValue()));
                Fragment topFragment = FragmentUtils.getTopFragment(fragmentManager);
                if (topFragment != null) {
                    fragment.setTargetFragment(topFragment, 0);
                }
                break;
            }
            case "SelectedTrafficInformationFragment": {
                SelectedTrafficInfoFragment trafficInfoFragment = new SelectedTrafficInfoFragment();
                fragment = trafficInfoFragment;
                // Key 1 holds the DrivingAdvice for this screen.
                trafficInfoFragment.drivingAdvice = (DrivingAdvice) params.get(1);
                if ("SelectedPointFragment".equals(fromTag)) {
                    FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
                    Fragment fromFragment = fragmentManager.findFragmentByTag(fromTag);
                    if (fromFragment != null) {
                        removeTransaction.remove(fromFragment);
                        removeTransaction.commit();
                    }
                    fragmentManager.popBackStackImmediate(fromTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // As in the SelectedPointFragment case, the route guide screen must exist
                    // here, because isHidden is called on the lookup result without a null check.
                    Fragment routeGuideFragment = fragmentManager.findFragmentByTag("RouteGuideFragment");
                    if (!routeGuideFragment.isHidden()) {
                        transaction.hide(routeGuideFragment);
                    }
                }
                break;
            }
            case "TrafficJamFragment":
                fragment = new TrafficJamFragment();
                break;
            case "SelectedIconPointDetailFragment": {
                // Data and index come from the MODE_SINGLE and MODE_MULTI keys. Neither is
                // null-checked before setData2.
                SelectedPointDetailFragment2 iconPointFragment = new SelectedPointDetailFragment2();
                fragment = iconPointFragment;
                Object data = params.get(MapDataFragment.MODE_SINGLE.intValue());
                Integer index = (Integer) params.get(MapDataFragment.MODE_MULTI.intValue());
                iconPointFragment.setData2(data, index);
                break;
            }
            case "DemoListFragment": {
                HelpMenuFragment helpMenuFragment = new HelpMenuFragment();
                // Key 1 is optional. When absent, the help menu flag keeps the value the fragment
                // was built with.
                if (params != null && params.get(1) != null) {
                    helpMenuFragment.setFlag(((Boolean) params.get(1)).booleanValue());
                }
                fragment = helpMenuFragment;
                break;
            }
            case "SearchFragment": {
                SearchFragment searchFragment = new SearchFragment();
                fragment = searchFragment;
                // Key 1 must hold a Boolean. Key 2 is optional and defaults to offline search.
                searchFragment.setFromGuidanceFlag(((Boolean) params.get(1)).booleanValue());
                searchFragment.setOnlineSearchMode(params.get(2) != null ? ((Boolean) params.get(2)).booleanValue() : false);
                List<Fragment> fragments = fragmentManager.getFragments();
                boolean homeMenuBlocked = false;
                // Only the first AbsFragment in getFragments order decides the SDL flag, because
                // the loop breaks after it. For example, with fragments [a non-Abs fragment, an
                // Abs fragment with SDL on, another Abs fragment with SDL off], the flag is true.
                for (int index = 0; index < fragments.size(); index++) {
                    if (fragments.get(index) instanceof AbsFragment) {
                        homeMenuBlocked = ((AbsFragment) fragments.get(index)).isSdlEnabled();
                        break;
                    }
                }
                // When the flag is set, a second SearchFragment in SDL mode is created. The common
                // code adds it to the same container under a tag built by MessageFormatter.format
                // from targetTag and "_sdl".
                if (homeMenuBlocked) {
                    sdlFragment = new SearchFragment();
                    sdlFragment.setSdlMode(true);
                }
                break;
            }
            case "MultiModalEditDestinationFragment":
                // The existing instance is reused by tag when one is registered, so the fields set
                // below can overwrite state from an earlier visit.
                fragment = fragmentManager.findFragmentByTag("MultiModalEditDestinationFragment");
                if (fragment == null) {
                    fragment = new MultiModalEditDestinationFragment();
                }
                // Key 5 triggers a full rebuild of the static destinationList shared by all
                // instances. The list is cleared, then filled with the departure, each via point,
                // and the destination. Key 6 gives the RouteSummary, key 20 the EditMode, and key
                // 30 must hold an Integer. For example, a start S with vias V1 and V2 and
                // destination D yields the list [S, V1, V2, D].
                if (params.get(5) != null) {
                    ConditionSettings routeSetting = (ConditionSettings) params.get(5);
                    RouteSummary routeSummary = (RouteSummary) params.get(6);
                    MultiModalEditDestinationFragment.EditMode editMode = (MultiModalEditDestinationFragment.EditMode) params.get(20);
                    int editIndex = (Integer) params.get(30);
                    MultiModalEditDestinationFragment editFragment = (MultiModalEditDestinationFragment) fragment;
                    MultiModalEditDestinationFragment.PointType destinationType = MultiModalEditDestinationFragment.PointType.DESTINATION;
                    editFragment.routeSearchSetting = routeSetting;
                    ArrayList pointItems = MultiModalEditDestinationFragment.destinationList;
                    pointItems.clear();
                    editFragment.routeSearchSetting = routeSetting;
                    editFragment.routeInfoHolder = routeSummary;
                    editFragment.editMode = editMode;
                    editFragment.iconMenuTopMargin = editIndex;
                    pointItems.add(new MultiModalEditDestinationFragment.RoutePointEntry(routeSetting.startRoutePoint,
                            MultiModalEditDestinationFragment.PointType.DEPARTURE));
                    if (editFragment.routeSearchSetting.viaPoints.size() > 0) {
                        for (RoutePointInfo viaPoint : (ArrayList<RoutePointInfo>) editFragment.routeSearchSetting.viaPoints) {
                            MultiModalEditDestinationFragment.destinationList.add(new MultiModalEditDestinationFragment.RoutePointEntry(viaPoint, destinationType));
                        }
                    }
                    MultiModalEditDestinationFragment.destinationList.add(new MultiModalEditDestinationFragment.RoutePointEntry(editFragment.routeSearchSetting.destinationPoint, destinationType));
                    // Key 2 must hold a Boolean. When both key 5 and key 1 are present, both
                    // blocks run and key 2 is read twice.
                    editFragment.isEditable = (Boolean) params.get(2);
                }
                // Key 1 sets a single point on the same instance and is independent of the key-5
                // rebuild above.
                if (params.get(1) != null) {
                    RoutePointInfo routePointInfo = (RoutePointInfo) params.get(1);
                    MultiModalEditDestinationFragment editFragment = (MultiModalEditDestinationFragment) fragment;
                    editFragment.setPoint(routePointInfo);
                    editFragment.isEditable = (Boolean) params.get(2);
                }
                // Unlike the outing plan cases, fromTag is not checked here. When popBackStackImmediate returns
                // true, the method returns without committing, after setting START_TRIGGER 3.
                if (fragmentManager.popBackStackImmediate(targetTag, 0)) {
                    bundle.putInt("START_TRIGGER", 3);
                    fragment.setArguments(bundle);
                    return;
                }
                break;
            case "MultiModalCostmodelFragment":
                fragment = new CostModelFragment();
                break;
            case "SettingTopFragment": {
                SettingTopFragment settingTopFragment = new SettingTopFragment();
                fragment = settingTopFragment;
                Object setting = params.get(1);
                // Only the presence of key 2 matters. Any non-null value, even Boolean.FALSE,
                // turns on the ETA menu.
                if (params.get(2) != null) {
                    settingTopFragment.useEtaMenu = true;
                }
                // Key 1 is applied only when it is a HomeMenu.Settings. Values of any other type
                // are ignored without a log.
                if (setting instanceof HomeMenu.Settings) {
                    settingTopFragment.applyDefaultFilter((HomeMenu.Settings) setting);
                }
                break;
            }
            case "SearchResultDetailFragmentForRoutePlanDemo": {
                SearchResultDetailFragment detailFragment = new SearchResultDetailDemoFragment();
                fragment = detailFragment;
                // Data and index come from the MODE_SINGLE and MODE_MULTI keys. Key 3 must hold a
                // Boolean for the restroom filter.
                Object data = params.get(MapDataFragment.MODE_SINGLE.intValue());
                Integer index = (Integer) params.get(MapDataFragment.MODE_MULTI.intValue());
                boolean detailMode = (Boolean) params.get(3);
                detailFragment.setData2(data, index);
                detailFragment.setRestroomFilterEnabled(detailMode);
                break;
            }
            case "RecentVisitDeleteFragment": {
                RecentVisitDeleteFragment deleteFragment = new RecentVisitDeleteFragment();
                fragment = deleteFragment;
                // The list from the SpotListFragment.ONE key may be missing, which only logs. The
                // top fragment still becomes the target.
                Object data = params.get(SpotListFragment.ONE.intValue());
                if (data != null) {
                    deleteFragment.setData(((ArrayList) data).toArray());
                } else {
                    HmiLog.logError(getLogTag(), "data is null at requestScreenChange#RecentVisitDeleteFragment");
                }
                Fragment topFragment = FragmentUtils.getTopFragment(fragmentManager);
                if (topFragment != null) {
                    fragment.setTargetFragment(topFragment, 0);
                }
                break;
            }
            case "RouteGuideFragmentForLastOneMileDemo":
                fragment = new RouteGuideLastOneMileDemoFragment();
                break;
            case "ParkingCategorySearchResultFragment": {
                ParkingCategorySearchResultFragment resultFragment = new ParkingCategorySearchResultFragment();
                fragment = resultFragment;
                // Key 10 holds the search base point, and it is stored even when null.
                resultFragment.mSearchBasePoint = (PointOfInterest) params.get(10);
                break;
            }
            case "SearchFragmentForRoutePlanDemo": {
                RoutePlanSearchDemoFragment searchDemoFragment = new RoutePlanSearchDemoFragment();
                fragment = searchDemoFragment;
                // Both flags are fixed here, and no parameters are read for this screen.
                searchDemoFragment.setFromGuidanceFlag(true);
                searchDemoFragment.setOnlineSearchMode(false);
                break;
            }
            case "MultiModalTimeSettingFragmentForRoutePlanDemo":
                // Key 1 gives the TimeSetting, and the factory also receives the shared Bundle.
                // The instanceof check guards the cast used for setOptions.
                fragment = MultiModalTimeSettingDemoFragment.newInstance((ConditionSettings.TimeSetting) params.get(1), bundle);
                if (fragment instanceof MultiModalTimeSettingDemoFragment) {
                    // Missing keys default to false, or to 0 for key 3. The options are passed in
                    // the order 4, 5, 2, 3. For example, with key 2 true, key 5 true, and keys 3
                    // and 4 absent, the call is setOptions(false, true, true, 0).
                    boolean option2 = params.get(2) != null ? ((Boolean) params.get(2)).booleanValue() : false;
                    boolean option4 = params.get(4) != null ? ((Boolean) params.get(4)).booleanValue() : false;
                    boolean option5 = params.get(5) != null ? ((Boolean) params.get(5)).booleanValue() : false;
                    int option3 = params.get(3) != null ? ((Integer) params.get(3)).intValue() : 0;
                    ((MultiModalTimeSettingFragment) fragment).setOptions(option4, option5, option2, option3);
                }
                Fragment topFragment3 = FragmentUtils.getTopFragment(fragmentManager);
                if (topFragment3 != null) {
                    fragment.setTargetFragment(topFragment3, 0);
                }
                break;
            case "MultiModalConditionFragment":
                fragment = new MultiModalConditionFragment();
                break;
            case "MyHomeSearchResultDetailDirectScreenChangedFragment": {
                HomeSearchResultDetailFragment directFragment = new app.parking.MyHomeSearchResultFragment();
                fragment = directFragment;
                directFragment.setData2(params.get(MapDataFragment.MODE_SINGLE.intValue()),
                        (Integer) params.get(MapDataFragment.MODE_MULTI.intValue()));
                break;
            }
            case "RecentVisitListFragment":
                fragment = new RecentVisitFragment();
                break;
            case "SavedRouteListFragment": {
                SavedRouteListFragment savedRouteListFragment = null;
                // The special save path runs only when key 10 is 4 or 5 and key 11 is present. Key
                // 11 indexes SaveState.values(), so an index outside that array throws
                // ArrayIndexOutOfBoundsException. Key 12 is an optional departure tag.
                if (params != null && params.get(10) != null) {
                    int saveMode = (Integer) params.get(10);
                    if ((saveMode == 4 || saveMode == 5) && params.get(11) != null) {
                        SavedRouteListFragment.SaveState saveState = SavedRouteListFragment.SaveState.values()[((Integer) params.get(11)).intValue()];
                        String departureTag = params.get(12) != null ? (String) params.get(12) : null;
                        boolean refreshPending = false;
                        // The refresh-pending flag is read from the existing instance before the
                        // popBackStack loop, and then carried over to the new instance. The loop bound
                        // getBackStackEntryCount() is read again on every pass.
                        if (fromTag.equals("MultiModalFragment")) {
                            Fragment existing = fragmentManager.findFragmentByTag("SavedRouteListFragment");
                            refreshPending = existing instanceof SavedRouteListFragment
                                    && ((SavedRouteListFragment) existing).isRefreshPending();
                            // popBackStack only queues a pop, so the entry count does not drop
                            // inside the loop. With 3 entries, 3 pops are queued.
                            for (int index = 0; index < fragmentManager.getBackStackEntryCount(); index++) {
                                fragmentManager.popBackStack();
                            }
                        }
                        savedRouteListFragment = new SavedRouteListFragment();
                        if (refreshPending) {
                            savedRouteListFragment.setRefreshPending(true);
                        }
                        savedRouteListFragment.setSaveState(saveMode, saveState);
                        if (departureTag != null) {
                            savedRouteListFragment.setDepartureTag(departureTag);
                        }
                    }
                }
                // Any other key-10 value, or a missing key 11, falls back to a plain new instance.
                if (savedRouteListFragment == null) {
                    savedRouteListFragment = new SavedRouteListFragment();
                }
                // Key 1 is applied last, so it overrides a refresh flag carried over above. For
                // example, a carried true with key 1 false ends as false.
                if (params != null && params.get(1) != null) {
                    savedRouteListFragment.setRefreshPending(((Boolean) params.get(1)).booleanValue());
                }
                // When coming from the multimodal list or detail list, and only if the route guide
                // screen exists, it is hidden in the same transaction.
                Fragment routeGuideFragment = fragmentManager.findFragmentByTag("RouteGuideFragment");
                // fromTag is dereferenced here even when no route guide screen exists, so a null
                // fromTag throws in this case.
                if (routeGuideFragment != null && (fromTag.equals("MultiModalFragment")
                        || fromTag.equals("MultiModalDetailListFragment"))) {
                    transaction.hide(routeGuideFragment);
                }
                fragment = savedRouteListFragment;
                break;
            }
            case "FavoriteDetailFragment": {
                FavoriteDetailFragment favoriteDetailFragment = new FavoriteDetailFragment();
                fragment = favoriteDetailFragment;
                // Data and index come from the MODE_SINGLE and MODE_MULTI keys. The top fragment
                // at this moment becomes the target.
                favoriteDetailFragment.setData2(params.get(MapDataFragment.MODE_SINGLE.intValue()),
                        (Integer) params.get(MapDataFragment.MODE_MULTI.intValue()));
                Fragment topFragment = FragmentUtils.getTopFragment(fragmentManager);
                if (topFragment != null) {
                    fragment.setTargetFragment(topFragment, 0);
                }
                break;
            }
            case "ViaPointSearchFragmentForRoutePlanDemo": {
                ViaPointSearchDemoFragment viaPointDemoFragment = new ViaPointSearchDemoFragment();
                fragment = viaPointDemoFragment;
                // Key 1 must hold a Boolean, or unboxing throws NullPointerException.
                viaPointDemoFragment.setFromGuidanceFlag(((Boolean) params.get(1)).booleanValue());
                break;
            }
            case "SearchResultDetailFragment": {
                SearchResultDetailFragment searchResultDetailFragment = new SearchResultDetailFragment();
                fragment = searchResultDetailFragment;
                Object data = params.get(MapDataFragment.MODE_SINGLE.intValue());
                Integer index = (Integer) params.get(MapDataFragment.MODE_MULTI.intValue());
                // Key 3 must hold a Boolean. The categories under the
                // SearchResultDetailFragment.REQUEST_CODE key are optional and are set only when
                // present.
                boolean detailMode = (Boolean) params.get(3);
                searchResultDetailFragment.setData2(data, index);
                searchResultDetailFragment.setRestroomFilterEnabled(detailMode);
                SearchCategoryInfoValue[] searchCategoryInfoValues = (SearchCategoryInfoValue[]) params.get(SearchResultDetailFragment.REQUEST_CODE.intValue());
                if (searchCategoryInfoValues != null) {
                    searchResultDetailFragment.setCategories(searchCategoryInfoValues);
                }
                break;
            }
            case "SettingCarSizeFragment":
                fragment = new CarSizeSettingFragment();
                break;
            case "SearchResultFragment": {
                SearchResultFragment resultFragment = new SearchResultFragment();
                fragment = resultFragment;
                Object data = params.get(SpotListFragment.ONE.intValue());
                String query = (String) params.get(SearchResultFragment.MAX_ITEMS.intValue());
                // Key 11 must hold a Boolean. A missing list under the SpotListFragment.ONE key
                // only logs, and the query and fromMap flag are still set.
                boolean fromMap = (Boolean) params.get(11);
                if (data != null) {
                    resultFragment.setData(((ArrayList) data).toArray());
                } else {
                    HmiLog.logError(getLogTag(), "data is null at requestScreenChange#SearchResultFragment");
                }
                resultFragment.setQuery(query);
                resultFragment.setFromMap(fromMap);
                break;
            }
            case "SelectedPointDetailFragment": {
                SelectedPointDetailFragment pointDetailFragment = new SelectedPointDetailFragment();
                fragment = pointDetailFragment;
                Object data = params.get(MapDataFragment.MODE_SINGLE.intValue());
                Integer index = (Integer) params.get(MapDataFragment.MODE_MULTI.intValue());
                // The MODE_ROUTE key adds route data to the data and index. Key 4 is unboxed, so
                // it must be present, and the common code then also suppresses the home menu on
                // this screen if it is an AbsFragment.
                Object route = params.get(MapDataFragment.MODE_ROUTE.intValue());
                boolean targetMode = (Boolean) params.get(4);
                pointDetailFragment.setDataWithFacility(data, index, route);
                pointDetailFragment.targetMode = targetMode;
                break;
            }
            case "MultiModalFragmentForRoutePlanDemo": {
                MultiModalRoutePlanDemoFragment demoFragment = new MultiModalRoutePlanDemoFragment();
                fragment = demoFragment;
                // The header is always hidden for this demo screen. Route settings apply only when
                // key 1 is a ConditionSettings, and then key 2 must hold a Boolean. Key 8 is
                // optional.
                demoFragment.setShowHeader(false);
                if (params.get(1) instanceof ConditionSettings) {
                    ConditionSettings routeSetting = (ConditionSettings) params.get(1);
                    boolean closeAllowed = (Boolean) params.get(2);
                    if (params.get(8) != null) {
                        demoFragment.setAutoSearch(((Boolean) params.get(8)).booleanValue());
                    }
                    demoFragment.setRouteSearchSetting(routeSetting);
                    demoFragment.setCloseAllowed(closeAllowed);
                }
                break;
            }
            case "MultiModalDetailListFragment": {
                MultiModalDetailListFragment multiModalDetailListFragment = new MultiModalDetailListFragment();
                multiModalDetailListFragment.setRouteData((RouteSummary) params.get(1));
                // This is the only case that sets an enter transition. The list slides in from the
                // bottom edge.
                Slide slide = new Slide();
                slide.setSlideEdge(Gravity.BOTTOM);
                multiModalDetailListFragment.setEnterTransition(slide);
                fragment = multiModalDetailListFragment;
                break;
            }
            case "ViaPointSearchFragment":
                fragment = new ViaPointSearchFragment();
                break;
            case "MultiModalDetailListFragmentFromRoutePlan": {
                MultiModalDetailListFragmentFromRoutePlan multiModalDetailListFragmentFromRoutePlan = new MultiModalDetailListFragmentFromRoutePlan();
                fragment = multiModalDetailListFragmentFromRoutePlan;
                // Key 1 holds the RouteSummary, and it is passed without a null check.
                multiModalDetailListFragmentFromRoutePlan.setRouteData((RouteSummary) params.get(1));
                break;
            }
            case "MyHomeSearchResultDetailFragment": {
                HomeSearchResultDetailFragment homeDetailFragment = new HomeSearchResultDetailFragment();
                fragment = homeDetailFragment;
                homeDetailFragment.setData2(params.get(MapDataFragment.MODE_SINGLE.intValue()),
                        (Integer) params.get(MapDataFragment.MODE_MULTI.intValue()));
                break;
            }
            case "SavedRouteDetailFragment": {
                SavedRouteDetailFragment savedRouteDetailFragment = new SavedRouteDetailFragment();
                fragment = savedRouteDetailFragment;
                // Keys 1, 2 and 3 are cast straight into the fragment's fields. Key 2 is also used
                // right away to build the spot list.
                savedRouteDetailFragment.routePlan = (RoutePlanInfo) params.get(1);
                savedRouteDetailFragment.pendingRequest = (ConditionSettings) params.get(2);
                savedRouteDetailFragment.searchCondition = (SearchRoutesCondition) params.get(3);
                // pointItems is static and shared, so it is cleared before each rebuild. Key 2
                // must be a ConditionSettings whose departure and destination are non-null, since
                // getPoi is called on both.
                ArrayList pointItems = SavedRouteDetailFragment.spotItems;
                pointItems.clear();
                pointItems.add(new SavedRouteDetailFragment.SpotItem(savedRouteDetailFragment.pendingRequest.startRoutePoint.getPoi(),
                        SavedRouteDetailFragment.SpotType.DEPARTURE));
                for (RoutePointInfo viaPoint : (ArrayList<RoutePointInfo>) savedRouteDetailFragment.pendingRequest.viaPoints) {
                    // Each via point becomes a VIA_POINT item between the departure and
                    // destination items. For example, one via point gives [DEPARTURE, VIA_POINT,
                    // DESTINATION].
                    SavedRouteDetailFragment.spotItems.add(new SavedRouteDetailFragment.SpotItem(viaPoint.getPoi(), SavedRouteDetailFragment.SpotType.VIA_POINT));
                }
                SavedRouteDetailFragment.spotItems.add(new SavedRouteDetailFragment.SpotItem(savedRouteDetailFragment.pendingRequest.destinationPoint.getPoi(),
                        SavedRouteDetailFragment.SpotType.DESTINATION));
                break;
            }
            case "DebugIconDisplaySwitchingFragment":
                fragment = new IconDisplayFragment();
                break;
            case "MultiModalTimeSettingFragment":
                fragment = MultiModalTimeSettingFragment.newInstance((ConditionSettings.TimeSetting) params.get(1), bundle);
                if (fragment instanceof MultiModalTimeSettingFragment) {
                    // These options follow the same defaults and argument order as the demo time
                    // setting case above. Missing booleans become false, and a missing key 3
                    // becomes 0.
                    boolean option2 = params.get(2) != null ? ((Boolean) params.get(2)).booleanValue() : false;
                    boolean option4 = params.get(4) != null ? ((Boolean) params.get(4)).booleanValue() : false;
                    boolean option5 = params.get(5) != null ? ((Boolean) params.get(5)).booleanValue() : false;
                    int option3 = params.get(3) != null ? ((Integer) params.get(3)).intValue() : 0;
                    ((MultiModalTimeSettingFragment) fragment).setOptions(option4, option5, option2, option3);
                }
                // The top fragment is read after the factory call but before this transaction
                // commits.
                Fragment topFragment2 = FragmentUtils.getTopFragment(fragmentManager);
                if (topFragment2 != null) {
                    fragment.setTargetFragment(topFragment2, 0);
                }
                break;
            case "DebugMapCustomizeFragment":
                fragment = new MapCustomizeFragment();
                break;
            case "ParkingSearchResultFragment": {
                ParkingSearchResultFragment parkingResultFragment = new ParkingSearchResultFragment();
                fragment = parkingResultFragment;
                // Key 10 gives the destination point and key 11 the parking search session. Both
                // are stored even when null.
                PointOfInterest pointOfInterest = (PointOfInterest) params.get(10);
                ParkingSearchSession searchOption = (ParkingSearchSession) params.get(11);
                parkingResultFragment.destination = pointOfInterest;
                parkingResultFragment.parkingSearch = searchOption;
                break;
            }
            case "CreateOutingPlanFragmentForRoutePlanDemo":
                // This repeats the CreateOutingPlanFragment flow under the demo tag. The reused or
                // new instance must be a CreateOutingPlanFragment for the cast below.
                fragment = fragmentManager.findFragmentByTag("CreateOutingPlanFragmentForRoutePlanDemo");
                if (fragment == null) {
                    fragment = new CreateOutingPlanFragmentForRoutePlanDemo();
                }
                if (params.get(1) != null) {
                    RoutePointInfo routePointInfo = (RoutePointInfo) params.get(1);
                    CreateOutingPlanFragment outingPlanFragment = (CreateOutingPlanFragment) fragment;
                    outingPlanFragment.setPoint(routePointInfo);
                    outingPlanFragment.setSearchEnabled(((Boolean) params.get(2)).booleanValue());
                }
                if (!fromTag.equals("CreateOutingPlanFragmentForRoutePlanDemo")
                        && fragmentManager.popBackStackImmediate(targetTag, 0)) {
                    bundle.putInt("START_TRIGGER", 3);
                    fragment.setArguments(bundle);
                    return;
                }
                break;
            case "ParkingReservationSiteListFragment":
                fragment = new ParkingReservationSiteFragment();
                break;
            case "CategorySearchResultFragment": {
                CategorySearchResultFragment categoryResultFragment = new CategorySearchResultFragment();
                fragment = categoryResultFragment;
                // List mode is fixed at 1, and no parameters are read.
                categoryResultFragment.setListMode(1);
                break;
            }
            case "HMIDebugGeoJsonSettingFragment":
                fragment = new GeoJsonDebugSettingFragment();
                break;
            case "UsefulInformationSettingFragment":
                fragment = new UsefulInformationSettingFragment();
                break;
            case "HMIDebugGuidanceSettingFragment":
                fragment = new GuidanceSettingFragment();
                break;
            case "MultiModalDetailFragmentFromRoutePlan": {
                MultiModalDetailFromRoutePlanFragment fromRoutePlanFragment = new MultiModalDetailFromRoutePlanFragment();
                // Key 1 holds the RouteSummary.
                fromRoutePlanFragment.selectedResult = (RouteSummary) params.get(1);
                fragment = fromRoutePlanFragment;
                break;
            }
            case "ParkingInfoDetailFragment": {
                ParkingDetailFragment parkingDetailFragment = new ParkingDetailFragment();
                fragment = parkingDetailFragment;
                // Key 1 must be ParkingData and key 2 an Integer. Neither is null-checked.
                parkingDetailFragment.setData2((ParkingData) params.get(1), (Integer) params.get(2));
                break;
            }
            case "RecentVisitDetailFragment": {
                RecentVisitDetailFragment recentVisitDetailFragment = new RecentVisitDetailFragment();
                fragment = recentVisitDetailFragment;
                // The MODE_SINGLE key must hold a MemoryPointHolder, or the cast throws
                // ClassCastException.
                recentVisitDetailFragment.setData2((MemoryPointHolder) params.get(MapDataFragment.MODE_SINGLE.intValue()),
                        (Integer) params.get(MapDataFragment.MODE_MULTI.intValue()));
                Fragment topFragment = FragmentUtils.getTopFragment(fragmentManager);
                if (topFragment != null) {
                    fragment.setTargetFragment(topFragment, 0);
                }
                break;
            }
            case "SearchResultDetailDirectScreenChangedFragment": {
                SearchResultDetailFragment directFragment = new SearchResultDetailDirectFragment();
                fragment = directFragment;
                // Data and index come from the MODE_SINGLE and MODE_MULTI keys. Key 3 must hold a
                // Boolean for the restroom filter.
                Object data = params.get(MapDataFragment.MODE_SINGLE.intValue());
                Integer index = (Integer) params.get(MapDataFragment.MODE_MULTI.intValue());
                boolean detailMode = (Boolean) params.get(3);
                directFragment.setData2(data, index);
                directFragment.setRestroomFilterEnabled(detailMode);
                break;
            }
            case "MultiModalFragment": {
                // The existing instance is reused when registered, so the setters below update a
                // screen that may already be shown.
                fragment = fragmentManager.findFragmentByTag("MultiModalFragment");
                if (fragment == null) {
                    fragment = new MultiModalFragment();
                }
                Boolean defaultValue = Boolean.TRUE;
                // A missing key 3 yields Boolean.TRUE through SparseArray.get with a default, so
                // the header is shown unless key 3 says otherwise.
                boolean showHeader = (Boolean) params.get(3, defaultValue);
                MultiModalFragment multiModalFragment = (MultiModalFragment) fragment;
                multiModalFragment.setShowHeader(showHeader);
                boolean closeAllowed;
                // The type of key 1 chooses the path: ConditionSettings for route settings,
                // SearchRoutesCondition for a search, and anything else is cast to RoutePointInfo.
                // A null key 1 goes to the last path. In all three paths key 2 must be a Boolean.
                if (params.get(1) instanceof ConditionSettings) {
                    ConditionSettings routeSetting = (ConditionSettings) params.get(1);
                    closeAllowed = (Boolean) params.get(2);
                    if (params.get(8) != null) {
                        multiModalFragment.setAutoSearch(((Boolean) params.get(8)).booleanValue());
                    }
                    multiModalFragment.setRouteSearchSetting(routeSetting);
                } else if (params.get(1) instanceof SearchRoutesCondition) {
                    SearchRoutesCondition searchRoutesCondition = (SearchRoutesCondition) params.get(1);
                    closeAllowed = (Boolean) params.get(2);
                    // Keys 7, 9 and 10 are optional on the search path. Key 10 sets a route plan
                    // being edited only when it is non-null.
                    if (params.get(7) != null) {
                        multiModalFragment.setRoutePlanMode(((Boolean) params.get(7)).booleanValue());
                    }
                    if (params.get(9) != null) {
                        multiModalFragment.setShowDetail(((Boolean) params.get(9)).booleanValue());
                    }
                    MultiModalFragment.setSearchCondition(multiModalFragment, searchRoutesCondition);
                    RoutePlanInfo routePlanInfo = (RoutePlanInfo) params.get(10);
                    if (routePlanInfo != null) {
                        multiModalFragment.setEditingRoutePlan(routePlanInfo);
                    }
                } else {
                    RoutePointInfo routePointInfo = (RoutePointInfo) params.get(1);
                    closeAllowed = (Boolean) params.get(2);
                    multiModalFragment.setPoint(routePointInfo);
                }
                multiModalFragment.setCloseAllowed(closeAllowed);
                // autoDismiss is only applied when popBackStackImmediate returns true. The method then returns
                // without committing, and the transaction stays unused.
                if (fragmentManager.popBackStackImmediate(targetTag, 0)) {
                    // Key 4 defaults to TRUE here. On the commit path, a non-null key 4 instead
                    // makes the common code suppress the home menu.
                    multiModalFragment.setAutoDismiss(((Boolean) params.get(4, defaultValue)).booleanValue());
                    bundle.putInt("START_TRIGGER", 3);
                    fragment.setArguments(bundle);
                    return;
                }
                break;
            }
            case "MultiModalDetailListFragmentFromEta": {
                EtaMultiModalDetailListFragment etaFragment = new EtaMultiModalDetailListFragment();
                // Key 1 gives the RouteSummary. Key 3 must hold a Boolean for the breakdown flag.
                RouteSummary routeSummary = (RouteSummary) params.get(1);
                boolean etaMode = (Boolean) params.get(3);
                etaFragment.setRouteData(routeSummary);
                etaFragment.breakdownVisible = etaMode;
                fragment = etaFragment;
                break;
            }
            case "MultiModalRoadPreferenceFragment": {
                RoadPreferenceFragment roadPreferenceFragment = new RoadPreferenceFragment();
                fragment = roadPreferenceFragment;
                // Key 1 is stored and also wrapped in a new RouteConditionFlags, which becomes the
                // road preference. Both fields therefore start from the same condition.
                ReSearchRouteCondition searchCondition = roadPreferenceFragment.searchCondition = (ReSearchRouteCondition) params.get(1);
                roadPreferenceFragment.roadPreference = new RouteConditionFlags(searchCondition);
                break;
            }
            default:
                // An unknown tag only logs an error. fragment stays null, so nothing is committed,
                // but currentScreenName already holds the unknown tag.
                HmiLog.logError(getLogTag(), "tag is undefined at requestScreenChange");
                fragment = null;
                break;
        }
        if (fragment != null) {
            // Key 4 has a different meaning in each case, but here any non-null value suppresses
            // the home menu on an AbsFragment target. ParkingCategorySearchDetailFragment and
            // SelectedPointDetailFragment always get this, since they unbox key 4.
            if ((fragment instanceof AbsFragment) && params != null && params.get(4) != null) {
                HmiLog.logError(getLogTag(), "disallowHomeMenuOpenOnExit to changeHomeMenuState");
                ((AbsFragment) fragment).suppressHomeMenu();
            }
            int containerId = R.id.container_third_layer;
            // replace removes the fragments currently added to the third-layer container and adds
            // the new screen under targetTag. That tag is what the reuse cases later look up with
            // findFragmentByTag.
            transaction.replace(containerId, fragment, targetTag);
            // The SDL copy is added on top of the main screen in the same container, in the same
            // transaction, and shares the Bundle.
            if (sdlFragment != null) {
                String sdlTag = MessageFormatter.format(targetTag, "_sdl");
                transaction.add(containerId, sdlFragment, sdlTag);
                sdlFragment.setArguments(bundle);
                transaction.addToBackStack(sdlTag);
            }
            // fromTag is dereferenced here, so it must be non-null for every screen that reaches
            // this point. The route guide screen is hidden rather than removed, so it stays in the
            // manager.
            if (fromTag.equals("RouteGuideFragment")) {
                Fragment routeGuideFragment = fragmentManager.findFragmentByTag("RouteGuideFragment");
                routeGuideFragment.isHidden();
                if (!routeGuideFragment.isHidden()) {
                    transaction.hide(routeGuideFragment);
                }
            }
            // Arguments are set after replace but before the commit. The SDL copy, if any, holds the
            // same Bundle instance.
            fragment.setArguments(bundle);
            // The back stack entry is named targetTag. This is the name the reuse cases later pass
            // to popBackStackImmediate to return to an existing screen.
            transaction.addToBackStack(targetTag);
            transaction.commit();
        }
    }
}

/*
 * Connects the navigation engine's listener interface to the app's fragments in both directions.
 * Completion and gesture callbacks go out to fragments by one of two routes. One is a
 * ListenerRegistry iterator; the other is the observer list held by the hmi.event
 * NaviEventDispatcher singleton, with one callback reaching only the last observer. Requests come
 * in from the app. Most first fetch the MapInfo or ApplicationInfo held by that singleton and call
 * a controller singleton only when it is present; otherwise they return a preset such as 0, -1,
 * false, null or an IntegerHolder left unset. The class declares no fields, so the state it reads
 * lives in that singleton and in the controller singletons.
 */
package app.navi.bridge;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.guidance.RouteGuidanceListener;
import app.memory.AuthInfo;
import app.memory.MemoryPointStore;
import app.navi.callback.AbstractNavigationListener;
import app.navi.events.AbsFragment;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.MapDataRequest;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ApplicationController;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.CurrentPositionInfo;
import jp.co.ralmetro.navi.DataSet;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.DayOfTheWeek;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.DrivingAdviceAlertLevel;
import jp.co.ralmetro.navi.DrivingAdviceController;
import jp.co.ralmetro.navi.DrivingAdviceSettings;
import jp.co.ralmetro.navi.ExCostModel;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GeoRectangle;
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
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointController;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.ParkingSearchController;
import jp.co.ralmetro.navi.ParkingSearchOption;
import jp.co.ralmetro.navi.PixelCoordinates;
import jp.co.ralmetro.navi.PoiCategoryAndName;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.PositionController;
import jp.co.ralmetro.navi.RequestPointsType;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RouteController;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.SearchCategoryInfos;
import jp.co.ralmetro.navi.SearchPointController;
import jp.co.ralmetro.navi.SearchPointsError;
import jp.co.ralmetro.navi.SearchResult;
import jp.co.ralmetro.navi.SearchSuggestion;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StationFloor;
import jp.co.ralmetro.navi.StreetInfo;
import jp.co.ralmetro.navi.VolumeLevel;
import jp.co.ralmetro.navi.platform.TouchControllerForAndroid;

/**
 * Bridges AbstractNavigationListener callbacks to the app. Event callbacks are fanned out to
 * fragments. Request methods read the current MapInfo or ApplicationInfo from jp.co.ralmetro.hmi.event.NaviEventDispatcher and
 * call the matching controller singleton. When that state is missing they return a fixed fallback
 * value instead.
 */
public class NaviEventDispatcher extends AbstractNavigationListener {

    // Forwards each callback to every registered listener

    @Override
    public final void onCameraTiltAngleChanged(MapInfo mapInfo, int value) {
        // Each forwarder from here through onRouteProcessUpdated follows this shape: a fresh
        // ListenerRegistry iterator, each element cast to AbsFragment, and one call per element in
        // iteration order. An element of another type would throw ClassCastException and stop
        // delivery to the elements after it.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onTiltChanged(mapInfo, value);
        }
    }

    @Override
    public final void onSearchResult(int requestId, ArrayList<SearchResult> results) {
        // Each listener receives the same ArrayList object, not a copy, so a listener that changes
        // the list changes what later listeners in the iteration see.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onSearchResults(requestId, results);
        }
    }

    @Override
    public final void onSetAvailableDrivingAdvicesFinished(int requestId, int status) {
        // The request id and status pass through untouched; this class does not interpret the
        // status, so any check of success belongs to the fragments.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onSetAvailableDrivingAdvicesFinished(requestId, status);
        }
    }

    @Override
    public void onDisplayRoutesFinished(int requestId, int status, MapInfo mapInfo) {
        // Unlike most forwarders here this one is not final, so a subclass may replace the fan-out
        // for route display completion.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onDisplayRoutesFinished(requestId, status, mapInfo);
        }
    }

    @Override
    public final void onSearchSuggestionResult(int requestId, ArrayList<SearchSuggestion> suggestions) {
        // Suggestions are forwarded under a different fragment method name, onSearchSuggestions,
        // with both arguments in their original order.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onSearchSuggestions(requestId, suggestions);
        }
    }

    @Override
    public final void onProximityDrivingAdvicePoint(DrivingAdvice advice, DrivingAdviceAlertLevel level, int value) {
        // The advice, its alert level and the int value reach each fragment's onDrivingAdvice in
        // the same order they arrive.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onDrivingAdvice(advice, level, value);
        }
    }

    @Override
    public void onSelectElementListOnMap(MapInfo mapInfo, ArrayList<SelectedMapElement> elements) {
        // This carries the whole list of selected elements, while onSelectElementsOnMap further
        // down carries a single element to a differently named fragment method.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onMapElementsSelected(mapInfo, elements);
        }
    }

    @Override
    public final void onSavePointFinished(int requestId, MemoryPointControllerResultCode code, MemoryPoint point) {
        // The save result code and the saved point go to onPointSaveResult; a failed result code
        // is still delivered, since nothing here filters on it.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onPointSaveResult(requestId, code, point);
        }
    }

    @Override
    public final void onScroll(MapInfo mapInfo, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Both motion events and both velocities reach onMapGesture untouched, so fragments see
        // the raw scroll data from the engine.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onMapGesture(mapInfo, e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public final void onTrafficDataAvailabilityChanged(int requestId, boolean success, boolean updated, long timestamp) {
        // Traffic-data availability changes are delivered to onRouteGuideStateChanged; the sibling
        // callback onGetTrafficDataAvailabilityFinished goes to onRouteGuideStateUpdated instead,
        // so the two stay distinguishable for fragments.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRouteGuideStateChanged(requestId, success, updated, timestamp);
        }
    }

    @Override
    public final void onGetAvailableDrivingAdvicesFinished(int requestId, int status, ArrayList<DrivingAdviceSettings> settings) {
        // The settings list from the engine is handed on as onDrivingAdviceSettingsReceived,
        // together with the request id and status.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onDrivingAdviceSettingsReceived(requestId, status, settings);
        }
    }

    @Override
    public final void onGetHomeInfoFinished(int requestId, MemoryPointControllerResultCode code, MemoryPoint point) {
        // The home-point query result is forwarded under the same method name, with the result
        // code and point unchanged.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onGetHomeInfoFinished(requestId, code, point);
        }
    }

    @Override
    public void onTouchedPointSelected(MapInfo mapInfo, GeoCoordinates coordinates) {
        // A touched point becomes onMapCenterUpdated on each fragment; the end of a scroll arrives
        // as onMapCenterChanged further down, so fragments can tell the two apart.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onMapCenterUpdated(mapInfo, coordinates);
        }
    }

    @Override
    public void onDeleteMapFinished(int requestId, int status, MapInfo mapInfo) {
        // Map deletion completion is reported to fragments as onMapReleased, carrying the map that
        // was deleted.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onMapReleased(requestId, status, mapInfo);
        }
    }

    @Override
    public void onSearchPointFinished(int requestId, int status, int index, PointOfInterest poi) {
        // The index and point of interest go to onPoiDetailReceived along with request id and
        // status.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onPoiDetailReceived(requestId, status, index, poi);
        }
    }

    @Override
    public final void onLastCarRouteDestinationResult(int requestId, int status, String address, GeoCoordinates coordinates) {
        // The last car-route destination arrives as an address string plus coordinates and is
        // delivered as onAddressResolved.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onAddressResolved(requestId, status, address, coordinates);
        }
    }

    @Override
    public final void onCancelSearchPointsFinished(int requestId, int status) {
        // Cancellation completion for a point search keeps its name when forwarded to fragments.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onCancelSearchPointsFinished(requestId, status);
        }
    }

    @Override
    public final void onGetRouteProcessFinished(int requestId, int status, RouteInfo routeInfo) {
        // Route processing completion is delivered as onRouteSelected, which differs from the
        // request-side onRouteSelected in this class that starts route processing.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRouteSelected(requestId, status, routeInfo);
        }
    }

    @Override
    public final void onCloseRoutePlanListFinished(int requestId, int status) {
        // Closing the route plan list completes here; the id and status are forwarded unchanged.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onCloseRoutePlanListFinished(requestId, status);
        }
    }

    @Override
    public final void onRemoveLastCarRouteDestinationFinished(int requestId, int status) {
        // The removal result for the last car-route destination keeps its name on the fragment
        // side.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRemoveLastCarRouteDestinationFinished(requestId, status);
        }
    }

    @Override
    public final void onEditRoutePlanFinished(int requestId, int status) {
        // Route plan edits complete here and are forwarded with the same name.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onEditRoutePlanFinished(requestId, status);
        }
    }

    @Override
    public final void onCostModelListResult(int requestId, int status, ArrayList<ExCostModel> costModels) {
        // Cost models are delivered to fragments as onExCostModelsReceived.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onExCostModelsReceived(requestId, status, costModels);
        }
    }

    @Override
    public final void onGetTrafficDataAvailabilityFinished(int requestId, boolean success, boolean updated, long timestamp) {
        // Answers to an explicit availability query go to onRouteGuideStateUpdated, distinct from
        // the change notification delivered to onRouteGuideStateChanged.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRouteGuideStateUpdated(requestId, success, updated, timestamp);
        }
    }

    @Override
    public final void onResultRoutePlanList(int requestId, int status, ArrayList<RoutePlanInfo> routePlans) {
        // The list of route plans goes to onRoutePlansReceived with the request id and status.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRoutePlansReceived(requestId, status, routePlans);
        }
    }

    @Override
    public final void onEditPointsFinished(int requestId, MemoryPointControllerResultCode code, ArrayList<MemoryPoint> points) {
        // The edited points list returns under the same method name, alongside the controller
        // result code.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onEditPointsFinished(requestId, code, points);
        }
    }

    @Override
    public final void onCancelGetRouteProcessFinished(int requestId, int status, RouteInfo routeInfo) {
        // Cancellation of route processing is delivered to fragments as onRouteDeleted with the
        // affected RouteInfo.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRouteDeleted(requestId, status, routeInfo);
        }
    }

    @Override
    public void onShowMapFinished(int requestId, int status, MapInfo mapInfo) {
        // Completion of showing a map is delivered to fragments as onMapChanged.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onMapChanged(requestId, status, mapInfo);
        }
    }

    @Override
    public final void onScrollFinished(MapInfo mapInfo, GeoCoordinates coordinates) {
        // The final coordinates after a scroll go to onMapCenterChanged.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onMapCenterChanged(mapInfo, coordinates);
        }
    }

    @Override
    public final void onSaveRoutePlanFinished(int requestId, int status) {
        // Saving a route plan completes here and is forwarded with its name unchanged.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onSaveRoutePlanFinished(requestId, status);
        }
    }

    @Override
    public final void onCloseSearchPointsFinished(int requestId, int status) {
        // Closing a point search completes here; fragments receive the id and status unchanged.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onCloseSearchPointsFinished(requestId, status);
        }
    }

    @Override
    public final void onTouchEnd(MotionEvent event) {
        // The end of a touch is forwarded as onMapTouched with the same MotionEvent instance.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onMapTouched(event);
        }
    }

    @Override
    public final void onCloseParkingListFinished(int requestId, int status) {
        // Closing the parking list completes here; the fragment method keeps the same name.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onCloseParkingListFinished(requestId, status);
        }
    }

    @Override
    public final void onResultPointsList(int requestId, MemoryPointControllerResultCode code, int total, boolean hasMore, ArrayList<MemoryPoint> points) {
        // Paged point results carry the total count and a hasMore flag; both are passed through so
        // fragments can decide whether to request more.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onResultPointsList(requestId, code, total, hasMore, points);
        }
    }

    @Override
    public final void onRemoveRoutePlanListFinished(int requestId, int status) {
        // Removal of route plan lists completes here, forwarded under the same name.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRemoveRoutePlanListFinished(requestId, status);
        }
    }

    @Override
    public final void onDefaultEvent() {
        // The parameterless default event is forwarded to every fragment with no data attached.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onDefaultEvent();
        }
    }

    @Override
    public void onSelectElementsOnMap(MapInfo mapInfo, SelectedMapElement element) {
        // A single selected element reaches onMapElementSelected; the list variant above uses
        // onMapElementsSelected.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onMapElementSelected(mapInfo, element);
        }
    }

    @Override
    public void onRemovePointsFinished(int requestId, MemoryPointControllerResultCode code) {
        // Removal of memory points completes here, forwarded with only the request id and result
        // code.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRemovePointsFinished(requestId, code);
        }
    }

    @Override
    public final void onRouteProcessUpdated(int requestId, int status, RouteInfo routeInfo) {
        // In-progress route updates are forwarded as onRouteUpdated, separate from the completion
        // delivered as onRouteSelected.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRouteUpdated(requestId, status, routeInfo);
        }
    }

    @Override
    public final int getErrorCode() {
        // The call hides the statistical traffic-jam layer on the current map and returns the
        // controller's code, or 0 with a logged error when no MapInfo is held.
        int res = 0;
        MapInfo mapInfo = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            MapController mapController = MapController.getInstance();
            res = mapController.hideStatisticsTrafficJam(mapInfo);
        } else {
            HmiLog.logError("a", "mapInfo is null at hideStatisticsTrafficJam");
        }
        return res;
    }

    @Override
    public final MapData getMapData2() {
        // Returns the controller's MapData for the current map, or null with a logged error when
        // no MapInfo is held, so callers must handle null.
        MapData mapData = null;
        MapInfo mapInfo = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().getMapInfo();
        if (mapInfo != null) {
            MapController mapController = MapController.getInstance();
            mapData = mapController.getMapData(mapInfo);
            mapData.getScaleId();
            String.valueOf(mapData.getFollowCarMode());
        } else {
            HmiLog.logError("a", "mapInfo is null at requestGetMapData");
        }
        return mapData;
    }

    @Override
    public final void onResultParkingList(int requestId, int status, int total, boolean hasMore, ArrayList<ParkingData> parkingList) {
        // The list is dereferenced before anything else, so a null parkingList throws
        // NullPointerException and no observer is notified.
        parkingList.size();

        // Delivery goes through the singleton's observer list rather than ListenerRegistry, so
        // only fragments in that list receive the parking results.
        List<AbsFragment> observers = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onParkingListReceived(requestId, status, total, hasMore, parkingList);
        }
    }

    @Override
    public final void onSimpleEvent() {
        // Starts a traffic-data availability query with no state check; any return value of the
        // call is discarded here.
        ApplicationController.getInstance().getTrafficDataAvailability();
    }

    @Override
    public int getMemoryPointStatus(ArrayList<MemoryPoint> points) {
        // Edits the given memory points and returns the controller code. Without ApplicationInfo
        // it returns 0 and logs nothing, so a 0 here cannot be told apart from a controller result
        // of 0.
        int res = 0;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        if((appInfo = stateManager.getApplicationInfoRef()) != null) {
            MemoryPointController memoryPointController = MemoryPointController.getInstance();
            res = memoryPointController.editPoints(appInfo, points);
        }
        return res;
    }

    @Override
    public boolean acceptsTrigger(MapDataRequest mapData) {
        // Returns false on both failure paths, the null request and the missing map, and otherwise
        // the boolean from the fragment state registry.
        boolean res = false;

        Objects.toString(mapData);
        // logMsg stays empty on success; each failed check sets one message, and the single check
        // at the end logs it, so each call logs at most one error.
        String logMsg = "";
        if(mapData != null) {
            jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
            if(stateManager.getMapInfo() != null) {
                // The request is submitted with the current map to the fragment state registry,
                // and that registry's answer becomes the result.
                res = stateManager.getFragmentStateRegistryRef().submitMapRequest(stateManager.getMapInfo(), mapData);
            } else {
                logMsg = "mapInfo is null at requestGetMapData";
            }
        } else {
            logMsg = "mapData is null at requestSetMapData";
        }

        if(logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }
        return res;
    }

    @Override
    public final void onRouteSelected(RouteInfo routeInfo) {
        // ApplicationInfo is checked before routeInfo. With ApplicationInfo present and routeInfo
        // null, the routeInfo message is logged and RouteController is never called.
        String logMsg = "";
        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        if((appInfo = stateManager.getApplicationInfoRef()) != null) {

            if (routeInfo != null) {
                RouteController routeController = RouteController.getInstance();
                // Starts route processing; nothing is returned, and completion or progress come
                // back through the route callbacks forwarded above.
                routeController.getRouteProcess(appInfo, routeInfo);
            } else {
                logMsg = "routeInfo is null at requestGetRouteProcess";
            }
        } else {
            logMsg = "mapInfo is null at requestGetRouteProcess";
        }

        if(logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }
    }

    @Override
    public int countPoiCategories(ArrayList<PoiCategoryAndName> poiCategories) {
        // Updates the map's POI categories. It returns 0 and logs when either the map or the
        // category list is null, and otherwise returns the controller's code.
        int res = 0;
        String logMsg = "";

        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo;
        if((mapInfo = stateManager.getMapInfo()) != null) {

            if (poiCategories != null) {
                MapController mapController = MapController.getInstance();
                res = mapController.updatePOICategories(mapInfo, poiCategories);
            } else {
                logMsg = "poiCategories is null at requestUpdatePOICategories";
            }
        } else {
            logMsg = "mapInfo is null at requestUpdatePOICategories";
        }

        if(logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }
        return res;
    }

    @Override
    public final int getDefaultStatus() {
        // Queries the driving advices available from the controller singleton with no check on map
        // or application state, and returns its code.
        int res = 0;
        DrivingAdviceController controller = DrivingAdviceController.getInstance();
        res = controller.getAvailableDrivingAdvices();
        return res;
    }

    @Override
    public void onRoutesChanged(ArrayList<RouteInfo> routeInfoList) {
        // Hides the given routes on the current map; without a map the call is silently skipped,
        // with no log.
        Objects.toString(routeInfoList);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo;
        if((mapInfo = stateManager.getMapInfo()) != null) {
            MapController mapController = MapController.getInstance();
            mapController.hideRoutes(mapInfo, routeInfoList);
        }
    }

    @Override
    public final void onCreateMapFinished(int requestId, int status, MapInfo mapInfo) {
        Objects.toString(mapInfo);

        // Dispatches through jp.co.ralmetro.hmi.event.NaviEventDispatcher's observer list rather than the ListenerRegistry
        // iterator used by the forwarders above. Observers are called in list order.
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onCreateMapFinished(requestId, status, mapInfo);
        }
    }

    @Override
    public String getLogTag() {
        // Returns the same tag literal that every HmiLog.logError call in this class passes.
        return "a";
    }

    @Override
    public void onLocationSelected(GeoCoordinates locationInfo) {
        // Scrolls the current map to the given coordinates. When no map is held nothing happens
        // and nothing is logged.
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo;
        if((mapInfo = naviStateManager.getMapInfo()) != null) {

            MapController mapController = MapController.getInstance();
            mapController.scrollTo(mapInfo, locationInfo);
        }
    }

    @Override
    public void onCurrentStreetChanged(StreetInfo street) {
    }

    @Override
    public final IntegerHolder getRoutePlanResult(int routePlanStatus, ArrayList<RoutePlanInfo> routePlans) {
        // Closes the route plan list with the given status. The IntegerHolder gets the controller
        // code only when ApplicationInfo exists; otherwise it is returned with its value never set
        // here, and an error is logged.
        int res = 0;
        IntegerHolder resHolder = new IntegerHolder();

        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        RouteController routeController;
        if((appInfo = stateManager.getApplicationInfoRef()) != null) {
            routeController = RouteController.getInstance();
            res = routeController.closeRoutePlanList(appInfo, routePlanStatus, routePlans);
            resHolder.setValue(Integer.valueOf(res));
        } else {
            HmiLog.logError("a", "closeRoutePlanList : AppInfo is null");
        }

        return  resHolder;
    }

    @Override
    public void onGuidanceToggled(boolean active) {
    }

    @Override
    public final int requestFacilityInfo(PointOfInterest poi) {
        // Starts at -1 so both failure paths return -1. With a controller present and no
        // ApplicationInfo, the second message is logged and -1 returned; only when both exist does
        // the result come from getAvailableArrivalRoadKind.
        int res = -1;
        SearchPointController searchPointController = SearchPointController.getInstance();
        ApplicationInfo appInfo = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().getApplicationInfoRef();

        String logMsg = "";

        if (searchPointController == null) {
            logMsg = "positionController is null at getAvailableArrivalRoadKind";
        } else if (appInfo != null) {
            res = searchPointController.getAvailableArrivalRoadKind(appInfo, poi);
        } else {
            logMsg = "applicationInfo is null at getAvailableArrivalRoadKind";
        }

        if (logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }

        return res;
    }

    @Override
    public void onContextReady(Context context) {
        // Passes the context to MemoryPointStore's static initializer; nothing else runs here.
        MemoryPointStore.initialize(context);
    }

    @Override
    public boolean onMapTouch(MotionEvent motionEvent) {
        // Returns false when the touch controller or the current map is missing, otherwise
        // whatever notifyMapTouchEvent returns for this event.
        boolean ret = false;

        TouchControllerForAndroid touchController = TouchControllerForAndroid.getInstance();
        MapInfo mapInfo;
        if(touchController != null) {
            if ((mapInfo = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().getMapInfo()) != null) {
                ret = touchController.notifyMapTouchEvent(mapInfo, motionEvent);
            }
        }

        return ret;
    }

    @Override
    public final int setParkingDayOfWeek(int time, DayOfTheWeek dayOfTheWeek) {
        // Shows statistical traffic-jam data for the given time and weekday on the current map; 0
        // with a logged error when no map is held.
        Objects.toString(dayOfTheWeek);
        String logMsg = "";

        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo;
        int res = 0;
        if((mapInfo = stateManager.getMapInfo()) != null) {
            MapController mapController = MapController.getInstance();
            res = mapController.displayStatisticsTrafficJam(mapInfo, time, dayOfTheWeek);
        } else {
            logMsg = "mapInfo is null at displayStatisticsTrafficJam";
        }

        if(logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }
        return res;
    }

    @Override
    public int setMapViewBoundingBox(MapInfo mapInfo, GeoRectangle rect, GeoCoordinates coord) {
        // Works on the MapInfo passed in, not the singleton's.
        Objects.toString(mapInfo);
        Objects.toString(rect);
        // coord is dereferenced before the mapInfo check, so a null coord throws
        // NullPointerException even when mapInfo is null.
        coord.toString();
        int res = 0;

        if (mapInfo != null) {
            MapController mapController = MapController.getInstance();
            res = mapController.setMapViewBoundingBoxByCenterPoint(mapInfo, rect, coord);
        }

        return res;
    }

    @Override
    public final void onDayNightModeChanged(DayNightMode dayNightMode) {
        // The mode change reaches fragments through the observer list, not ListenerRegistry.
        Objects.toString(dayNightMode);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onDayNightModeChanged(dayNightMode);
        }
    }

    @Override
    public void requestInitNavi(FragmentManager fragmentManager, Language language, AuthInfo authInfo) {
        // NOP
    }

    @Override
    public final void onMapReady(MapInfo mapInfo) {
        // Deletes the map it is given; a null map is ignored. The completion is the
        // onDeleteMapFinished path forwarded as onMapReleased.
        if(mapInfo != null) {
            MapController.getInstance().deleteMap(mapInfo);
        }
    }

    @Override
    public final void onDataSetLoaded(int requestId, int status, DataSet dataSet) {
        // The loaded data set is passed to each observer as onDataSetReceived with id and status
        // unchanged.
        Objects.toString(dataSet);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onDataSetReceived(requestId, status, dataSet);
        }
    }


    @Override
    public final void onSearchPointsFinished(int requestId, SearchPointsError searchPointsError, String keyword, ArrayList<SearchResult> results, boolean hasMore) {
        // All five arguments, including the hasMore paging flag and the search keyword, are
        // forwarded unchanged to each observer.
        Objects.toString(searchPointsError);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onSearchPointsFinished(requestId, searchPointsError, keyword, results, hasMore);
        }
    }

    @Override
    public final IntegerHolder getCurrentRoutePlan() {
        // Requests the last car-route destination. The holder receives the controller code only
        // when ApplicationInfo exists; otherwise an error is logged and the holder is left unset.
        int res = 0;
        IntegerHolder resHolder = new IntegerHolder();

        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        if ((appInfo = stateManager.getApplicationInfoRef()) != null) {
            RouteController routeController = RouteController.getInstance();
            res = routeController.requestLastCarRouteDestination(appInfo);
            resHolder.setValue(Integer.valueOf(res));
        } else {
            HmiLog.logError("a", "requestLastCarRouteDestination : AppInfo is null");
        }

        return resHolder;
    }

    @Override
    public final void onAppInfoChanged(ApplicationInfo appInfo, boolean trafficJamEnabled) {
        // Uses the ApplicationInfo argument rather than the singleton's, and sets whether online
        // traffic-jam data is enabled; null is ignored.
        if (appInfo != null) {
            ApplicationController appController = ApplicationController.getInstance();
            appController.setOnlineTrafficJamEnabled(appInfo, trafficJamEnabled);
        }
    }

    @Override
    public final int setVolumeLevel(VolumeLevel setLevel) {
        // Sets the volume level directly on the application controller with no state check and
        // returns its code.
        int res = 0;
        ApplicationController applicationController = ApplicationController.getInstance();
        res = applicationController.setVolumeLevel(setLevel);

        return res;
    }

    @Override
    public final IntegerHolder getDefaultRoutePlan() {
        // Requests the route plan list. The controller code lands in the holder only with
        // ApplicationInfo present; otherwise an error is logged.
        int res = 0;
        IntegerHolder resHolder = new IntegerHolder();

        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo = stateManager.getApplicationInfoRef();

        if(appInfo != null) {
            RouteController routeController = RouteController.getInstance();
            res = routeController.requestRoutePlanList(appInfo);
            resHolder.setValue(Integer.valueOf(res));
        } else {
            HmiLog.logError("a", "requestRoutePlanList : AppInfo is null");
        }

        return resHolder;
    }

    @Override
    public int setMapTheme(MapTheme mapTheme) {
        // Applies the theme to the current map; without a map it returns 0 and logs nothing.
        int res = 0;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();

        MapInfo mapInfo = stateManager.getMapInfo();

        if(mapInfo != null) {
            MapController mapController = MapController.getInstance();
            res = mapController.setMapTheme(mapInfo, mapTheme);
        }

        return res;
    }

    @Override
    public final int selectStationFloor(StationFloor stationFloor) {
        // Selects a station floor on the current map; 0 with a logged error when no map is held.
        Objects.toString(stationFloor);
        String logMsg = "";

        int res = 0;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo = stateManager.getMapInfo();
        if(mapInfo != null) {
            MapController mapController = MapController.getInstance();
            res = mapController.setStationFloor(mapInfo, stationFloor);
        } else {
            logMsg = "mapInfo is null at setStationFloor";
        }

        if(logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }
        return res;
    }

    @Override
    public int getEnabledState(boolean isEnabled) {
        // The boolean sets whether driving advices are shown on the current map; the result is 0
        // with no log when no map is held.
        int res = 0;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo;

        if ((mapInfo = naviStateManager.getMapInfo()) != null) {
            MapController mapController = MapController.getInstance();
            res = mapController.setVisibilityDrivingAdvices(mapInfo, isEnabled);
        }

        return res;
    }

    @Override
    public final IntegerHolder requestRoutePlanDetails(RoutePlanInfo routePlanInfo) {
        // Starts editing the given route plan. The holder gets the controller code only when
        // ApplicationInfo exists; otherwise the holder stays unset and an error is logged.
        int res = 0;
        IntegerHolder resHolder = new IntegerHolder();

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        RouteController routeController;
        ApplicationInfo appInfo;
        if ((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            routeController = RouteController.getInstance();
            res = routeController.editRoutePlan(appInfo, routePlanInfo);
            resHolder.setValue(Integer.valueOf(res));
        } else {
            HmiLog.logError("a", "editRoutePlan : AppInfo is null");
        }

        return resHolder;
    }

    @Override
    public void setMapCenter(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
        // Sets the target point on the map passed in, not the singleton's; a null map is ignored.
        if(mapInfo != null) {
            MapController.getInstance().setTargetPoint(mapInfo, geoCoordinates);
        }
    }

    @Override
    public final int getRoutePlanStatus(RoutePlanInfo info) {
        // Requests details of a route plan and returns the controller code, or 0 with a logged
        // error when no ApplicationInfo is held.
        int res = 0;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        if ((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            RouteController routeController = RouteController.getInstance();
            res = routeController.getRoutePlanDetails(appInfo, info);
        } else {
            HmiLog.logError("a", "getRoutePlanDetails : AppInfo is null");
        }
        return res;
    }

    public void onOptionToggled(boolean enabled) {
    }

    @Override
    public final boolean isReady() {
        // Reports whether the parking service is enabled, read directly from the parking search
        // controller.
        boolean res = false;
        ParkingSearchController parkingSearchController = ParkingSearchController.getInstance();
        res = parkingSearchController.getParkingServiceEnabled();
        return res;
    }

    @Override
    public void setMapVisible(MapInfo mapInfo, boolean isVisible) {

        // The boolean is applied as follow-car mode on the given map; a null map is ignored.
        Objects.toString(mapInfo);

        if(mapInfo != null) {
            MapController mapController = MapController.getInstance();
            mapController.setFollowCarMode(mapInfo, isVisible);
        }
    }

    @Override
    public void applyAutoReroute(boolean isLearningEnabled) {
    }

    /**
     * A null info does nothing. Otherwise two new state objects are installed on the singleton,
     * first the audio state and then the guidance state, before endNavi is called with the same
     * info.
     */
    @Override
    public void onApplicationStarted(ApplicationInfo info) {
        if (info != null) {
            jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().setAudioControllerState(new NaviInitializer());
            jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().setGuidanceControllerState(new RouteGuidanceListener());
            ApplicationController.getInstance().endNavi(info);
        }
    }

    @Override
    public final CurrentPositionInfo getCurrentPosition() {
        // Returns the position controller's current position directly, without involving the map
        // or application state.
        CurrentPositionInfo currentPositionInfo = null;
        PositionController positionController = PositionController.getInstance();
        currentPositionInfo = positionController.getCurrentPosition();
        return currentPositionInfo;
    }

    @Override
    public final void onCameraHeadingChanged(MapInfo mapInfo, HeadingType headingType, int heading) {
        // The heading is stored on the singleton as a float before any observer runs, so an
        // observer reading that value during its callback gets the new heading; a heading of 90 is
        // stored as 90.0f.
        jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();

        stateManager.setScaleFactor((float) heading);

        List<AbsFragment> observers = stateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onHeadingChanged(mapInfo, headingType, heading);
        }
    }

    @Override
    public final int saveRoutePlan(RouteInfo routeInfo, RoutePlanInfo routePlanInfo) {
        // Saves the route and plan through RouteController and returns its code, or 0 with a
        // logged error when no ApplicationInfo is held.
        int res = 0;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        RouteController routeController;
        ApplicationInfo appInfo;
        if ((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            routeController = RouteController.getInstance();
            res = routeController.saveRoutePlan(appInfo, routeInfo, routePlanInfo);
        } else {
            HmiLog.logError("a", "saveRoutePlan : AppInfo is null");
        }
        return res;
    }

    @Override
    public final void onSetMapViewBoundingBoxFinished(int requestId, int status, MapInfo mapInfo) {
        // Bounding-box completion is delivered to observers as onMapIdle.
        Objects.toString(mapInfo);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onMapIdle(requestId, status, mapInfo);
        }
    }

    @Override
    public final void onGetParkingDetailsFinished(int requestId, int status, ParkingData parkingData) {
        // parkingData is dereferenced first, so a null value throws NullPointerException before
        // any observer is notified.
        parkingData.toString();

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onParkingDataChanged(requestId, status, parkingData);
        }
    }

    @Override
    public final StationFloor getCurrentFloor() {
        // Returns the current map's station floor, or null with a logged error when no map is
        // held.
        StationFloor res = null;
        String logMsg = "";

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo;
        if((mapInfo = naviStateManager.getMapInfo()) != null) {

            MapController mapController = MapController.getInstance();
            res = mapController.getStationFloor(mapInfo);
        } else {
            logMsg = "mapInfo is null at getStationFloor";
        }

        if(logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }
        Objects.toString(res);
        return res;
    }

    @Override
    public void setMapArea(MapArea area) {
        // Sets the map view's save area on the current map; without a map nothing happens and
        // nothing is logged.
        Objects.toString(area);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo;
        if((mapInfo = naviStateManager.getMapInfo()) != null) {

            MapController mapController =  MapController.getInstance();
            mapController.setMapViewSaveArea(mapInfo, area);
        }
    }

    @Override
    public void onSignBoardChanged(boolean enabled, SignBoardInfo info) {
    }

    @Override
    public final int getPoiPriority(PointOfInterest poi) {
        // Requests facility info for the POI through the search controller with no state check and
        // returns its code.
        SearchPointController searchPointController = SearchPointController.getInstance();
        int res = 0;

        res = searchPointController.getFacilityInfo(poi);
        return res;
    }

    @Override
    public final int setParkingList(int requestId, ArrayList<ParkingData> parkingList) {
        // Closes the parking list for the given request; a null list throws NullPointerException
        // before the controller is called.
        parkingList.size();

        ParkingSearchController parkingSearchController = ParkingSearchController.getInstance();
        return parkingSearchController.closeParkingList(requestId, parkingList);
    }

    @Override
    public final int getItemStatus(int speed) {
        // Sets the demo guidance speed. The result is -1 when no ApplicationInfo is held and the
        // controller code otherwise; for example, speed 40 with ApplicationInfo present is passed
        // to setDemoGuidanceSpeed as 40.
        int res = 0;
        getLogTag();
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        GuidanceController gc;
        ApplicationInfo appInfo = naviStateManager.getApplicationInfoRef();
        if (appInfo == null) {
            res = -1;
        } else {
            gc = GuidanceController.getInstance();

            res = gc.setDemoGuidanceSpeed(appInfo, speed);
        }
        return res;
    }

    @Override
    public ArrayList<ImgPictInfo> getImagePictInfos(DayNightMode dayNightMode, String name) {
        // Fetches core images for the given day/night mode and name, with no state check.
        ArrayList<ImgPictInfo> coreImages;
        ImageController imageController = ImageController.getInstance();
        coreImages = imageController.getCoreImage(dayNightMode, name);
        return coreImages;
    }

    @Override
    public ArrayList<Marker> filterMarkers(ArrayList<Marker> markers) {
        // Starts with an empty list so a missing map returns an empty, non-null list; with a map
        // present the controller's list replaces it.
        ArrayList<Marker> updateMarkers = new ArrayList<>();
        MapInfo mapInfo = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().getMapInfo();
        String logMsg = "";

        if (mapInfo != null) {
            MapController mapController = MapController.getInstance();
            updateMarkers = mapController.addMarkerList(mapInfo, markers);
        } else {
            logMsg = "mapInfo is null at addMarkerList";
        }

        if (logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }

        return updateMarkers;
    }

    @Override
    public int getSelectedIndex() {
        // Requests the home point; the answer arrives through onGetHomeInfoFinished. The result is
        // 0 with no log when no ApplicationInfo is held.
        int res = 0;
        MemoryPointController memoryPointController;

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        if((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            memoryPointController = MemoryPointController.getInstance();

            res = memoryPointController.getHomeInfo(appInfo);
        }
        return res;
    }

    @Override
    public int countMarkers(ArrayList<Marker> markers) {
        // Removes the markers from the current map and returns the controller code, or -1 with a
        // logged error when no map is held.
        int res = -1;
        MapInfo mapInfo = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().getMapInfo();
        String logMsg = "";

        if(mapInfo != null) {
            MapController mapController = MapController.getInstance();
            res = mapController.removeMarkerList(mapInfo, markers);
        } else {
            logMsg = "mapInfo is null at removeMarkerList";
        }

        if(logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }
        return res;
    }

    @Override
    public int saveMemoryPoint(MemoryPoint memoryPoint) {
        // Saves a memory point; the outcome comes back through onSavePointFinished. The result is
        // 0 with no log when no ApplicationInfo is held.
        int res = 0;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo = naviStateManager.getApplicationInfoRef();

        if(appInfo != null) {
            MemoryPointController memoryPointController = MemoryPointController.getInstance();
            res = memoryPointController.savePoint(appInfo, memoryPoint);
        }
        return res;
    }

    @Override
    public final void onGetServiceInfoFinished(int requestId, int status, FacilityInfo facilityInfo) {
        // Service info completion is delivered to observers as onFacilityInfoReceived.
        Objects.toString(facilityInfo);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onFacilityInfoReceived(requestId, status, facilityInfo);
        }
    }

    @Override
    public final int requestSearchResultImage(SearchResult result, DayNightMode dayNightMode) {
        // Requests detail info for the search result in the given day/night mode, with no state
        // check.
        int res = 0;
        SearchPointController searchPointController = SearchPointController.getInstance();
        res = searchPointController.getDetailInfo(result, dayNightMode);

        return res;
    }

    @Override
    public void onEmptyEvent() {
        // Traffic flow is hidden before traffic icons on the current map; with no map neither is
        // touched and one error is logged.
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        String logMsg = "";

        MapInfo mapInfo = naviStateManager.getMapInfo();

        if(mapInfo != null) {

            MapController mapController = MapController.getInstance();
            mapController.setVisibilityTrafficFlow(mapInfo, false);
            mapController.setVisibilityTrafficIcon(mapInfo, false);
        } else {
            logMsg = "mapInfo is null at setVisibilityTrafficJam";
        }

        if(logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }
    }

    @Override
    public void updateRouteLists(ArrayList<RouteInfo> routes, ArrayList<Boolean> visibility) {
        // Routes and their visibility flags go to displayRoutes unchanged; completion is the
        // onDisplayRoutesFinished callback forwarded above.
        Objects.toString(routes);
        Objects.toString(visibility);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo = naviStateManager.getMapInfo();

        if(mapInfo != null) {
            MapController mapController = MapController.getInstance();
            mapController.displayRoutes(mapInfo, routes, visibility);
        }
    }

    @Override
    public void onRouteListChanged(ArrayList<RouteInfo> routes) {
        // Ends the route search for the given routes; without ApplicationInfo nothing happens and
        // nothing is logged.
        RouteController routeController;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        if((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            routeController = RouteController.getInstance();
            routeController.endSearchRoutes(appInfo, routes);
        }
    }

    @Override
    public final void onSetMapDataFinished(int requestId, int status, MapInfo mapInfo) {
        // Map data completion is delivered to observers as onMapInitialized.
        Objects.toString(mapInfo);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onMapInitialized(requestId, status, mapInfo);
        }
    }

    @Override
    public final int requestTextSearch(String nameStr, boolean println) {
        // Searches points by name around the coordinates of the singleton's controller map data.
        // That map data is dereferenced without a check once ApplicationInfo exists, and the last
        // argument is always null.
        int res = 0;

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapData currentMapDataForController;
        SearchPointController searchPointController;
        ApplicationInfo appInfo;
        if((appInfo = naviStateManager.getApplicationInfoRef()) != null) {

            currentMapDataForController = naviStateManager.getControllerMapData();
            GeoCoordinates coordinates = currentMapDataForController.getCoordinates();
            searchPointController = SearchPointController.getInstance();

            res = searchPointController.searchPoints(appInfo, nameStr, println, coordinates, null);
        }
        return res;
    }

    @Override
    public final void onItemSelected(int requestId) {
        // Closes the point search for the given request id with no state check.
        SearchPointController searchPointController = SearchPointController.getInstance();

        searchPointController.closeSearchPoints(requestId);
    }

    @Override
    public final IntegerHolder getRoutePlanFromList(ArrayList<RoutePlanInfo> routePlanList) {
        // Removes the given route plans. The holder gets the controller code only with
        // ApplicationInfo present; otherwise an error is logged and the holder stays unset.
        int res = 0;
        IntegerHolder resHolder = new IntegerHolder();

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        RouteController routeController;
        if ((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            routeController = RouteController.getInstance();

            res = routeController.removeRoutePlanList(appInfo, routePlanList);
            resHolder.setValue(Integer.valueOf(res));
        } else {
            HmiLog.logError("a", "removeRoutePlanList : AppInfo is null");
        }
        return resHolder;
    }

    @Override
    public IntegerHolder getRoutePlanTo(GeoCoordinates coordinates) {
        // Searches for a point at the coordinates. The holder is set only when ApplicationInfo
        // exists, and nothing is logged otherwise.
        IntegerHolder resHolder = new IntegerHolder();

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        if ((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            SearchPointController searchPointController = SearchPointController.getInstance();
            int res = searchPointController.searchPoint(appInfo, coordinates);
            resHolder.setValue(Integer.valueOf(res));
        }

        return resHolder;
    }

    @Override
    public int countAdviceSettings(ArrayList<DrivingAdviceSettings> adviceSettings) {
        // Sets the available driving advices and returns the controller code, or 0 with no log
        // when no ApplicationInfo is held.
        int res = 0;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        DrivingAdviceController drivingAdviceController;
        ApplicationInfo appInfo;
        if ((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            drivingAdviceController = DrivingAdviceController.getInstance();
            res = drivingAdviceController.setAvailableDrivingAdvices(appInfo, adviceSettings);
        }
        return res;
    }

    @Override
    public final void onGetFacilityInfoFinished(int requestId, int status, PointOfInterest poi) {
        // Facility info completion reaches observers as onPoiSelected with the point of interest.
        Objects.toString(poi);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onPoiSelected(requestId, status, poi);
        }
    }


    @Override
    public final void onGetDetailInfoFinished(int requestId, int status, FacilityInfo facilityInfo) {
        // Detail info completion reaches observers as onFacilityDetailReceived.
        Objects.toString(facilityInfo);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onFacilityDetailReceived(requestId, status, facilityInfo);
        }
    }

    /**
     * Unlike the other observer callbacks, this notifies exactly one fragment, the last element of
     * the observer list, and does nothing when the list is empty.
     */
    @Override
    public final void onGetAvailableArrivalRoadKindFinished(int requestId, int status, RoadKind roadKind) {
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();

        // Only the most recently registered listener receives this event
        int lastElementIndex = observers.size() - 1;
        if (lastElementIndex < 0) {
            return;
        }

        // The index is size() - 1, so with three observers only index
        // 2 is notified, and with none nothing is notified.
        AbsFragment fragment = observers.get(lastElementIndex);
        fragment.showRoadKindDialog(requestId, status, roadKind);
    }

    @Override
    public final int searchCategory(SearchCategoryInfos categoryInfos, GeoCoordinates coordinates) {
        // Searches points by category around the coordinates and returns the controller code, or 0
        // with no log without ApplicationInfo.
        Objects.toString(categoryInfos);
        Objects.toString(coordinates);

        int res = 0;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        SearchPointController searchPointController;
        ApplicationInfo appInfo;

        if((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            searchPointController = SearchPointController.getInstance();

            res = searchPointController.searchPointsByCategory(appInfo, categoryInfos, coordinates);
        }
        return res;
    }

    @Override
    public final void onMessageReceived(String message) {
    }

    @Override
    public final DayNightMode getDayNightMode() {
        // Returns the day or night state reported by the position controller, which may differ
        // from any mode the map holds.
        DayNightMode res = null;

        PositionController positionController = PositionController.getInstance();

        res = positionController.getDayOrNightState();
        Objects.toString(res);
        return res;
    }

    @Override
    public void setCamera(MapInfo mapInfo, short bearing, int proportion, CameraHeadingModeType cameraHeadingModeType) {
        Objects.toString(mapInfo);
        Objects.toString(cameraHeadingModeType);

        MapController mapController;
        if (mapInfo != null) {
            mapController = MapController.getInstance();

            mapController.showMapByTiltAngle(mapInfo, bearing, proportion, cameraHeadingModeType);
        }
    }

    @Override
    public final int selectSearchResult(SearchResult result) {
        // Requests extra info for the search result with no state check and returns the controller
        // code.
        SearchPointController searchPointController = SearchPointController.getInstance();
        int res = 0;

        res = searchPointController.getExtraInfo(result);
        return res;
    }

    @Override
    public final void onIndexChanged(int requestId) {
        // Cancels the point search for the given request id; completion is forwarded by
        // onCancelSearchPointsFinished.
        SearchPointController searchPointController = SearchPointController.getInstance();
        searchPointController.cancelSearchPoints(requestId);
    }

    @Override
    public void onManeuverChanged(Maneuver maneuver, ManeuverStatus maneuverStatus) {
    }

    @Override
    public final int getParkingDetails(ParkingData parkingData) {
        // parkingData is dereferenced first, so null throws before the parking details request is
        // made.
        parkingData.toString();

        int res = 0;
        ParkingSearchController parkingSearchController = ParkingSearchController.getInstance();

        res = parkingSearchController.getParkingDetails(parkingData);

        return res;
    }

    @Override
    public int countMemoryPoints(ArrayList<MemoryPoint> points) {
        // Removes the given memory points and returns the controller code, or 0 with no log when
        // no ApplicationInfo is held.
        int res = 0;

        MemoryPointController memoryPointController;
        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        if ((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            memoryPointController = MemoryPointController.getInstance();
            res = memoryPointController.removePoints(appInfo, points);
        }
        return res;
    }

    @Override
    public final void onSetMapViewBoundingBoxByCenterPointFinished(int requestId, int status, MapInfo mapInfo) {
        // Completion of a center-point bounding box is delivered to observers as onMapViewChanged.
        Objects.toString(mapInfo);

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        List<AbsFragment> observers = naviStateManager.getObservers();
        for(AbsFragment fragment : observers) {
            fragment.onMapViewChanged(requestId, status, mapInfo);
        }
    }

    @Override
    public void showDialog(FragmentManager manager, String dialogTag, String instanceTag, SparseArray<Object> info) {

        // Debug screens are not shown through this path
        if ("DebugScreenFragment".equals(instanceTag)
                || "DebugMapCustomizeFragment".equals(instanceTag)
                || "DebugIconDisplaySwitchingFragment".equals(instanceTag)) {
        } else {
            jp.co.ralmetro.hmi.event.NaviEventDispatcher stateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
            // A new NaviScreenCallback replaces the audio controller state just before the dialog
            // is delegated, so each dialog shown here installs a fresh one; the three debug tags
            // leave the state untouched.
            stateManager.setAudioControllerState(new NaviScreenCallback());
            stateManager.showDialog(manager, dialogTag, instanceTag, info);
        }
    }

    @Override
    public final int getMapStatus(MapInfo mapInfo, int tiltAngle) {
        // Sets the tilt angle on the given map; -1 when the map or controller is null, else the
        // controller code.
        Objects.toString(mapInfo);

        MapController mapController = MapController.getInstance();
        int res = -1;

        if (mapInfo != null && mapController != null) {
            res = mapController.setCameraTiltAngle(mapInfo, tiltAngle);
        }

        return res;
    }

    @Override
    public IntegerHolder requestPointsList(PointsSortType pointsSortType, RequestPointsType requestPointsType, int count) {
        // Requests a sorted, typed list of up to the given count of points. The holder stays unset
        // without ApplicationInfo; results come back through onResultPointsList.
        Objects.toString(pointsSortType);
        Objects.toString(requestPointsType);

        IntegerHolder res = new IntegerHolder();

        MemoryPointController memoryPointController;

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ApplicationInfo appInfo;
        if ((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            memoryPointController = MemoryPointController.getInstance();
            res.setValue(Integer.valueOf(memoryPointController.requestPoints(appInfo, pointsSortType, requestPointsType, count)));
        }
        return res;
    }

    @Override
    public final int getVisibilityCode(boolean visible) {
        // Sets station floor visibility on the current map; 0 with a logged error when no map is
        // held.
        int res = 0;
        String logMsg = "";

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo;
        if((mapInfo = naviStateManager.getMapInfo()) != null) {

            MapController mapController = MapController.getInstance();
            res = mapController.setVisibilityStationFloor(mapInfo, visible);
        } else {
            logMsg = "mapInfo is null at setVisibilityStationFloor";
        }

        if(logMsg.length() > 0) {
            HmiLog.logError("a", logMsg);
        }
        return res;
    }

    @Override
    public final int searchParking(GeoCoordinates coordinates, int radius, int count, ParkingSearchOption option) {
        // coordinates is dereferenced first, so null throws. Radius, count and option pass to
        // requestParkingList unchanged, and results come back through onResultParkingList.
        coordinates.toString();

        int res = 0;

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        ParkingSearchController parkingSearchController;
        ApplicationInfo appInfo;
        if ((appInfo = naviStateManager.getApplicationInfoRef()) != null) {
            parkingSearchController = ParkingSearchController.getInstance();
            res = parkingSearchController.requestParkingList(appInfo, coordinates, radius, count, option);
        }

        return res;
    }

    @Override
    public void onPixelTouched(PixelCoordinates pixelCoordinates) {
        // Both getters dereference pixelCoordinates, so a null argument throws before the map
        // check. With a map, the center offset is set from these pixels; otherwise an error is
        // logged.
        pixelCoordinates.getX();
        pixelCoordinates.getY();

        jp.co.ralmetro.hmi.event.NaviEventDispatcher naviStateManager = jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance();
        MapInfo mapInfo = naviStateManager.getMapInfo();

        if(mapInfo != null) {
            MapController.getInstance().setCenterOffsetByPixel(mapInfo, pixelCoordinates);
        } else {
            HmiLog.logError("a", "mapInfo is null at requestSetCenterOffsetByPixel");
        }
    }
}

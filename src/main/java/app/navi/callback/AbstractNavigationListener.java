/*
 * Defines the defaults for the navigation callbacks that engine and UI events reach. Most event
 * hooks do nothing, and most query methods return a fixed sentinel: -1 or 0 for ints, false for
 * booleans, null for objects. Six methods relay an event to the AbsFragment observers held by the
 * NaviEventDispatcher singleton, and each one renames the event to the observer's own callback.
 * The guidance and auto-arrive/reroute methods read the ApplicationInfo stored in the dispatcher
 * and pass it to the GuidanceController singleton. These methods do nothing while the dispatcher
 * returns null for that info. The two auth methods forward a non-null list to
 * ApplicationController.
 */
package app.navi.callback;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.event.MapDataRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteSearchManager;
import app.memory.AuthInfo;
import app.navi.events.AbsFragment;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.navi.ApplicationController;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.CurrentPositionInfo;
import jp.co.ralmetro.navi.DataSet;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.DayOfTheWeek;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.DrivingAdviceAlertLevel;
import jp.co.ralmetro.navi.DrivingAdviceSettings;
import jp.co.ralmetro.navi.DrivingRoadType;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.ExCostModel;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GeoRectangle;
import jp.co.ralmetro.navi.GuidanceController;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.ImgPictInfo;
import jp.co.ralmetro.navi.Language;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapArea;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapFontScale;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.ParallelRoadType;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.ParkingSearchOption;
import jp.co.ralmetro.navi.PixelCoordinates;
import jp.co.ralmetro.navi.PoiCategoryAndName;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.ReSearchRouteCondition;
import jp.co.ralmetro.navi.RequestPointsType;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.ScaleChangedCause;
import jp.co.ralmetro.navi.SearchCategoryInfos;
import jp.co.ralmetro.navi.SearchPointsError;
import jp.co.ralmetro.navi.SearchResult;
import jp.co.ralmetro.navi.SearchSuggestion;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StationFloor;
import jp.co.ralmetro.navi.StreetInfo;
import jp.co.ralmetro.navi.SuggestLevel;
import jp.co.ralmetro.navi.TransportationMeansDetail;
import jp.co.ralmetro.navi.VolumeLevel;

/**
 * Base class for navigation callbacks: every hook has a no-op or constant default, so a subclass
 * overrides only what it needs plus getLogTag. The fan-out methods are the exception:
 * they fan one event out to every observer returned by
 * NaviEventDispatcher.getInstance().getObservers().
 */
public abstract class AbstractNavigationListener {

    /** Tag used for logging. */
    public abstract String getLogTag();

    // ═══ Map & View ═══
    public void onMapReady(MapInfo mapInfo){getLogTag();}
    /** The engine's ApplicationInfo has been set (NaviEventDispatcher.setApplicationInfo); nothing by default. */
    public void setApplicationInfo(ApplicationInfo applicationInfo){getLogTag();}
    /**
     * This callback and the other completion callbacks in this group receive only the engine's
     * result codes and map info. Nothing acts on them in the base class, so reacting to one
     * requires an override.
     */
    public void onSetMapViewBoundingBoxByCenterPointFinished(int viewId, int changeCode, MapInfo mapInfo){getLogTag();Objects.toString(mapInfo);}
    public void onDeleteMapFinished(int viewId, int regionCode, MapInfo mapInfo){getLogTag();Objects.toString(mapInfo);}
    public void onSaveRoutePlanFinished(int x, int y){}
    public void onScrollChanged(int x, int y){getLogTag();}
    public void onSwitchToAlternativeRoadFinished(int x, int y){getLogTag();}
    public void onCloseRoutePlanListFinished(int step, int type){getLogTag();}

    /** Maneuver (道順案内) が変化したときのコールバック */
    public void onManeuverChanged(Maneuver maneuver, ManeuverStatus status) {
        // Maneuver changes are not passed on to observers here, unlike follow-car and scale
        // changes. Fragments hear about guidance steps only if a subclass relays them.
        getLogTag();
        Objects.toString(maneuver);
    }

    public void onCameraTiltAngleChanged(MapInfo mapInfo, int flags){getLogTag();Objects.toString(mapInfo);}
    /**
     * Not final, unlike onSetCameraHeadingModeFinished, so a subclass may override this and change
     * which observers hear about map info updates.
     */
    public void onFollowCarModeChanged(MapInfo mapInfo, boolean visible) {
        getLogTag();
        // Each observer gets onFollowCarChanged with mapInfo and visible unchanged, in the order
        // getObservers returns them. An exception thrown by one observer ends the loop, so any
        // observers after it miss the event.
        for (AbsFragment listener : NaviEventDispatcher.getInstance().getObservers()) {
            listener.onFollowCarChanged(mapInfo, visible);
        }
        getLogTag();
    }
    public void setMapArea(MapArea area){getLogTag();}
    public void onSetMapViewBoundingBoxFinished(int x, int y, MapInfo mapInfo){getLogTag();Objects.toString(mapInfo);}
    /**
     * Declared final, so every subclass keeps this relay. Each observer gets
     * onCameraHeadingModeChanged with heading, pitch, map info and mode type in the same order,
     * and no override can narrow or skip it.
     */
    public final void onSetCameraHeadingModeFinished(int heading, int pitch, MapInfo mapInfo, CameraHeadingModeType modeType) {
        getLogTag();
        Objects.toString(mapInfo);
        Objects.toString(modeType);
        for (AbsFragment listener : NaviEventDispatcher.getInstance().getObservers()) {
            listener.onCameraHeadingModeChanged(heading, pitch, mapInfo, modeType);
        }
        getLogTag();
    }
    public void setCamera(MapInfo mapInfo, short scale, int value, CameraHeadingModeType modeType){getLogTag();}
    public void onCameraHeadingChanged(MapInfo mapInfo, HeadingType headingType, int value){getLogTag();Objects.toString(mapInfo);Objects.toString(headingType);}
    public void setMapFontScale(MapInfo mapInfo, MapFontScale scale){getLogTag();}
    public void setMapVisible(MapInfo mapInfo, boolean visible){getLogTag();}
    public void onDisplayRoutesFinished(int overlayId, int opacity, MapInfo mapInfo){getLogTag();Objects.toString(mapInfo);}
    public void onMapOverlayEnded(int overlayId, int reason, MapInfo mapInfo){getLogTag();Objects.toString(mapInfo);}
    public void onSelectElementListOnMap(MapInfo mapInfo, ArrayList<SelectedMapElement> elements){getLogTag();Objects.toString(mapInfo);Objects.toString(elements);}
    public void onCurrentStreetChanged(StreetInfo info){getLogTag();Objects.toString(info);}
    /**
     * No map data exists in the base class. Anything that reads this needs a null check unless a
     * subclass supplies the data.
     */
    public MapData getMapData2(){
        return null;}

    // ═══ Theme & Display ═══
    public void onDayNightModeChanged(DayNightMode mode){getLogTag();Objects.toString(mode);}
    /**
     * Returns null rather than a default mode, so a caller cannot read the current mode from the
     * base class.
     */
    public DayNightMode getDayNightMode(){return null;}
    public void onSignBoardChanged(boolean visible, SignBoardInfo info){getLogTag();}
    public void onEditRoutePlanFinished(int bearing, int code){getLogTag();}
    /**
     * The default result here is 0, not the -1 that most int methods below return. The theme is
     * not applied anywhere in this class, whatever the result.
     */
    public int setGuidanceViewTheme(GuidanceViewInfo info, MapTheme theme){return 0;}
    public int setMapTheme(MapTheme theme){return 0;}
    /**
     * Returns null, not an empty list, for every mode and key.
     */
    public ArrayList<ImgPictInfo> getImagePictInfos(DayNightMode mode, String key){getLogTag();return null;}

    // ═══ Search/POI/Facility/Parking/Memory/Route ═══
    public void onGetFacilityInfoFinished(int x, int y, PointOfInterest poi){getLogTag();Objects.toString(poi);}
    public void onSearchPointFinished(int first, int second, int third, PointOfInterest poi){getLogTag();Objects.toString(poi);}
    public void onGetServiceInfoFinished(int x, int y, FacilityInfo info){getLogTag();Objects.toString(info);}
    public void onGetDetailInfoFinished(int facilityId, int subId, FacilityInfo facilityInfo){getLogTag();Objects.toString(facilityInfo);}
    public void onGetParkingDetailsFinished(int slot, int x, ParkingData info){getLogTag();Objects.toString(info);}
    public void onResultParkingList(int totalLots, int searchMode, int statusCode, boolean flag, ArrayList<ParkingData> parkingData){getLogTag();Objects.toString(parkingData);}

    /**
     * Search results stop here by default. Unlike the scale and camera events, they are not fanned
     * out to observers.
     */
    public void onSearchResult(int index, ArrayList<SearchResult> results){getLogTag();Objects.toString(results);}
    public void onSearchPointsFinished(int errorCode, SearchPointsError error, String message, ArrayList<SearchResult> results, boolean flag){getLogTag();Objects.toString(error);Objects.toString(results);}
    public void onSearchSuggestionResult(int defaultIndex, ArrayList<SearchSuggestion> suggestions){getLogTag();Objects.toString(suggestions);}
    public void onCostModelListResult(int startIdx, int reserved, ArrayList<ExCostModel> costModels){getLogTag();}

    /**
     * The memory-point callbacks from here to onRemovePointsFinished ignore both the result code
     * and the points. A failed save or edit goes unreported unless a subclass checks the
     * MemoryPointControllerResultCode.
     */
    public void onGetHomeInfoFinished(int slotIndex, MemoryPointControllerResultCode result, MemoryPoint point){getLogTag();Objects.toString(point);}
    public void onEditPointsFinished(int startIndex, MemoryPointControllerResultCode result, ArrayList<MemoryPoint> points){getLogTag();Objects.toString(result);Objects.toString(points);}
    public void onResultPointsList(int startIndex, MemoryPointControllerResultCode result, int currentIndex, boolean hasMore, ArrayList<MemoryPoint> points){getLogTag();Objects.toString(result);Objects.toString(points);}
    public void onSavePointFinished(int index, MemoryPointControllerResultCode result, MemoryPoint point){getLogTag();Objects.toString(result);Objects.toString(point);}
    public void onRemovePointsFinished(int result,MemoryPointControllerResultCode errorCode){getLogTag();Objects.toString(errorCode);}

    public void onGetRouteProcessFinished(int currentIndex, int totalCount, RouteInfo route){}
    /**
     * Route plan lists and route changes, from here through onRoutesChanged, have no default
     * handling and no observer relay.
     */
    public void onResultRoutePlanList(int status, int planCount, ArrayList<RoutePlanInfo> routePlanInfos){getLogTag();Objects.toString(routePlanInfos);}
    public void onCancelGetRouteProcessFinished(int status, int alternativeCount, RouteInfo route){}
    public void updateRouteLists(ArrayList<RouteInfo> routes, ArrayList<Boolean> flags){getLogTag();}
    public void onRouteListChanged(ArrayList<RouteInfo> routes){getLogTag();}
    public void onRoutesChanged(ArrayList<RouteInfo> routes){getLogTag();}

    /**
     * Each observer gets onApplicationInfoReceived with the arguments unchanged. Not final:
     * NaviSessionListener replaces it.
     */
    public void onInitNaviFinished(int slot, int status, ApplicationInfo info) {
        // Nothing is stored here. The init ApplicationInfo only goes to observers, while the
        // guidance methods below take their info from getApplicationInfoRef, which this method
        // does not update.
        getLogTag();
        Objects.toString(info);

        // Each observer receives the slot and status exactly as the engine reported them, so an
        // observer must check status itself before using info.
        for (AbsFragment listener : NaviEventDispatcher.getInstance().getObservers()) {
            listener.onApplicationInfoReceived(slot, status, info);
        }
    }

    // ═══ Guidance ═══
    public final void dispatchStop() {
        // Declared final, like the camera heading relay. A stop reaches each observer's onStop
        // with no arguments, and a subclass cannot change that.
        getLogTag();
        for (AbsFragment listener : NaviEventDispatcher.getInstance().getObservers()) {
            listener.onStop();
        }
    }
    public void startGuidance(RouteInfo route){
        getLogTag();
        // The info check comes before the controller lookup. For example, before any
        // ApplicationInfo is set, the method returns at once and GuidanceController.getInstance is
        // never called.
        ApplicationInfo info = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if(info == null){
            getLogTag();
            getLogTag();
            return;
        }
        // A null controller drops the request. Because the method returns nothing, the caller
        // cannot tell whether guidance started.
        GuidanceController controller = GuidanceController.getInstance();
        if(controller != null){
            controller.startGuidance(info,route);
        }else{
            getLogTag();
        }
        getLogTag();
    }

    public void startDemoRoute(RouteInfo route){
        getLogTag();
        // Uses the same guard order as startGuidance, but hands the route to startDemoGuidance
        // instead of startGuidance.
        ApplicationInfo info = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if(info == null){
            getLogTag();
            getLogTag();
            return;
        }
        GuidanceController controller = GuidanceController.getInstance();
        if(controller != null){
            controller.startDemoGuidance(info,route);
        }else{
            getLogTag();
        }
        getLogTag();
    }

    public void stopGuidance(RouteInfo route){
        getLogTag();
        // Uses the same guard order as startGuidance. The route is passed to stopRouteGuidance, so
        // the caller supplies which route to stop.
        ApplicationInfo info = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if(info == null){
            getLogTag();
            getLogTag();
            return;
        }
        GuidanceController controller = GuidanceController.getInstance();
        if(controller != null){
            controller.stopRouteGuidance(info,route);
        }else{
            getLogTag();
        }
        getLogTag();
    }

    public void stopDemoRoute(RouteInfo route){
        getLogTag();
        // Uses the same guard order, ending in stopDemoGuidance. A missing info or controller
        // leaves the demo running and nothing tells the caller.
        ApplicationInfo info = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if(info == null){
            getLogTag();
            getLogTag();
            return;
        }
        GuidanceController controller = GuidanceController.getInstance();
        if(controller != null){
            controller.stopDemoGuidance(info,route);
        }else{
            getLogTag();
        }
        getLogTag();
    }


    /**
     * Does nothing and takes no arguments, so overriding it is the only way to react to this
     * event.
     */
    public void onSimpleEvent(){
        getLogTag();
    }

    public void onGuidanceViewAvailable(boolean visible, GuidanceViewInfo info){getLogTag();Objects.toString(info);}
    /**
     * Whatever the name suggests, each observer receives onGuidanceStarted(position, padding),
     * with both ints passed through untouched.
     */
    public void dispatchViewChange(int position, int padding) {
        getLogTag();
        for (AbsFragment listener : NaviEventDispatcher.getInstance().getObservers()) {
            listener.onGuidanceStarted(position, padding);
        }
    }

    // ═══ Routing evaluation ═══
    public void onEtaChanged(ArrayList<EtaInfo> eta){getLogTag();}



    // ═══ Timers/Events ═══
    public void onDefaultEvent() {}
    public void onEmptyEvent() {}
    /**
     * Traffic availability changes and their query result are both dropped in the base class, with
     * the timestamps unused.
     */
    public void onTrafficDataAvailabilityChanged(int timerId, boolean expired, boolean flag, long elapsedTime){getLogTag();}
    public void onGetTrafficDataAvailabilityFinished(int oldTs, boolean reset, boolean changed, long newTs){getLogTag();}

    // ═══ Scale ═══
    public void onMapViewScaleChanged(MapInfo mapInfo, short scale, ScaleChangedCause cause) {
        getLogTag();
        Objects.toString(mapInfo);
        Objects.toString(cause);
        // Each observer gets onScaleChanged with the short scale and the cause unchanged. This
        // method is not final, unlike the heading relay, so an override that skips super stops
        // every observer from hearing scale changes.
        for (AbsFragment listener : NaviEventDispatcher.getInstance().getObservers()) {
            listener.onScaleChanged(mapInfo, scale, cause);
        }
        getLogTag();
    }

    public void onCloseParkingListFinished(int mapId, int selId){getLogTag();}

    // ═══ UI Events ═══
    public void onCloseSearchPointsFinished(int orientation, int layoutId){getLogTag();}
    public void onItemSelected(int position){getLogTag();}
    public void onLastCarRouteDestinationResult(int status, int resultId, String address, GeoCoordinates geo){getLogTag();}
    public void onMessageReceived(String message){getLogTag();}
    public void onIndexChanged(int index){getLogTag();}
    /**
     * A null list is ignored and nothing is sent. A non-null list, even an empty one, goes to
     * ApplicationController.updateAuthInfo as is.
     */
    public void applyAuthInfo(ArrayList<String> auth){getLogTag();if(auth!=null)ApplicationController.getInstance().updateAuthInfo(auth);getLogTag();}
    /**
     * Follows the same null rule as applyAuthInfo, but calls updateAuthInfoWithExpiration.
     */
    public void applyAuthWithExpiry(ArrayList<String> auth){getLogTag();if(auth!=null)ApplicationController.getInstance().updateAuthInfoWithExpiration(auth);getLogTag();}
    public void onRemainingDistanceChanged(GuidanceViewInfo guidanceView, Distance distance){getLogTag();Objects.toString(guidanceView);Objects.toString(distance);}
    public void onSwitchToRecommendedRouteFinished(int width, int height){getLogTag();}
    public void onContextReady(Context appRef){getLogTag();}
    /**
     * The base class starts nothing here. Only an override turns the manager, language and auth
     * info into an init request.
     */
    public void requestInitNavi(FragmentManager manager, Language language, AuthInfo authInfo){getLogTag();}

    // ═══ Guidance Status ═══
    public void onProgressUpdated(int distance){getLogTag();}
    public void onRouteUpdated(RouteInfo route){getLogTag();}
    public void setGuidanceRoute(RouteInfo route){getLogTag();}
    public void onRouteCleared(RouteInfo route){getLogTag();}
    public void onRouteSelected(RouteInfo route){}
    /**
     * No position is tracked in the base class, so null is returned even while guidance is
     * running.
     */
    public CurrentPositionInfo getCurrentPosition() { return null; }
    public void onRouteArrived(RouteInfo route){getLogTag();}
    public void onReSearchRouteFinished(int progressA, int progressB, RouteInfo route){}
    public void onRouteProcessUpdated(int routeA, int routeB, RouteInfo route){getLogTag();}
    public void onGuidanceReset(){getLogTag();}
    public void onEnabledChanged(boolean enabled){getLogTag();}
    public void onShowGuidanceViewFinished(int x, int y, GuidanceViewInfo target){}

    // ═══ Touch/Gesture ═══
    public boolean onMapTouch(MotionEvent event){getLogTag();return false;}
    public void onRemoveRoutePlanListFinished(int step, int progress){getLogTag();}
    public void onPixelTouched(PixelCoordinates pixelCoordinates){}
    public void onTouchEnd(MotionEvent event){getLogTag();}
    public void onScroll(MapInfo mapInfo, MotionEvent start, MotionEvent end, float velocityX, float velocityY){getLogTag();Objects.toString(mapInfo);Objects.toString(start);Objects.toString(end);}
    public void onTouchedPointSelected(MapInfo mapInfo, GeoCoordinates geo){getLogTag();Objects.toString(mapInfo);Objects.toString(geo);}

    // ═══ Layout/Surface ═══
    public void onSetAvailableDrivingAdvicesFinished(int viewId, int screenMode){getLogTag();}
    /**
     * The surface, its size and its density are not kept. A subclass that renders must capture
     * them in an override.
     */
    public void onSurfaceReady(ApplicationInfo appInfo, Surface surface, int width, int height, double density){getLogTag();}
    public void onRemoveLastCarRouteDestinationFinished(int tiltLevel, int reserved){getLogTag();}
    public void onApplicationStarted(ApplicationInfo appInfo){getLogTag();}

    public void onAppInfoChanged(ApplicationInfo appInfo, boolean disabled){getLogTag();}

    // ═══ POI/Data Loading ═══
    public void onGetAvailableArrivalRoadKindFinished(int sourceId, int modeFlag, RoadKind roadKind){getLogTag();Objects.toString(roadKind);getLogTag();}
    public void onSetMapDataFinished(int viewId, int scale, MapInfo mapInfo){getLogTag();}
    public void onShowMapFinished(int viewId, int mapId, MapInfo mapInfo){getLogTag();Objects.toString(mapInfo);}
    public void setMapCenter(MapInfo mapInfo, GeoCoordinates geo){getLogTag();}
    public void onScrollFinished(MapInfo mapInfo, GeoCoordinates geo){getLogTag();Objects.toString(mapInfo);Objects.toString(geo);}
    public void onSelectElementsOnMap(MapInfo mapInfo, SelectedMapElement element){getLogTag();Objects.toString(mapInfo);Objects.toString(element);}
    public void onDataSetLoaded(int datasetId, int loadMode, DataSet dataSet){getLogTag();Objects.toString(dataSet);}
    /**
     * Returns 0 for any input, so a 0 result does not show that the view was displayed.
     */
    public int showGuidanceView(GuidanceViewInfo info, Object metadata, int fallback, int secondary){return 0;}

    /**
     * Returns -1, the sentinel most int methods here share, so -1 cannot be told apart from a real
     * error code.
     */
    public int getErrorCode() {
        getLogTag();
        return -1 ; }

    public void playVoiceFiles(ArrayList<String> voiceFilePaths){getLogTag();}

    public void onSuggestRecommendedRoute(SuggestLevel level){getLogTag();}

    public void onRoutePointReached(RoutePointType type){getLogTag();}
    /**
     * Reports false for any request id and list, including an empty list.
     */
    public boolean checkRoutePoints(int requestId, ArrayList<RoutePointInfo> points){
        getLogTag();
        getLogTag();
        return false ;}

    public void onGuidingTransportationMeansChanged(TransportationMeansDetail vehicle, TransportationMeansDetail vehicleSub){getLogTag();}

    /**
     * Returns 0, like setMapTheme, even though nothing is saved.
     */
    public int saveRoutePlan(RouteInfo route, RoutePlanInfo plan){return 0;}

    public void onDrivingRoadChanged(DrivingRoadType type){getLogTag();}
    public void onViewChanged(int add, int remove){getLogTag();}
    public void onSwitchToAlternativeRoadAvailabilityChanged(boolean active, ParallelRoadType type){getLogTag();}

    public void onLocationSelected(GeoCoordinates coords){getLogTag();}

    /**
     * A subclass decides how saved resume bytes become a route search request; the base class
     * never inspects them.
     */
    public RouteSearchManager.RouteSearchRequest restoreRouteSearch(byte[] raw){getLogTag();return null;}

    public int getDefaultStatus() {
        // Returns the shared -1 default.
        getLogTag();
        return -1 ;
    }

    public void onReSearchStatusChanged(int status){getLogTag();}
    /**
     * Returns -1 without contacting GuidanceController, unlike the guidance methods above, so a
     * re-search needs an override.
     */
    public int reSearchRoute(final RouteInfo currentRoute, final ReSearchRouteCondition condition){getLogTag();return -1;}

    public void onTransitionEnd(){getLogTag();}

    /** The home menu was opened (NaviFragment's drawer): the tilt state is reset. */
    public void resetTilt(){getLogTag();}

    /** Authorization expired with no listener set (NaviFragment): the route list is refreshed. */
    public void refreshRouteList(){getLogTag();}

    /** The state of the extension feature; -1, the shared default of the int getters, here. */
    public int getExtensionStatus(){getLogTag();return -1;}

    /**
     * Every pair is reported invalid by default, for example (0, 0) as well as (1, 10).
     */
    public boolean isValidRange(int first, int second){getLogTag();return false;}

    /**
     * Returns 0, not the -1 used by the neighbouring getters.
     */
    public int getStatusCode(){
        getLogTag();
        getLogTag();
        return 0;}

    /**
     * Returns -1 whatever the map info and status code are.
     */
    public int getMapStatus(MapInfo mapInfo, int statusCode){getLogTag();return -1;}
    public int getSelectedIndex() {
        getLogTag();
        return -1;}
    /**
     * No floor is selected by default, and -1 is returned.
     */
    public int selectStationFloor(StationFloor floorIndex){getLogTag();return -1;}

    /**
     * The level is not applied, and -1 is returned.
     */
    public int setVolumeLevel(VolumeLevel level) {
        getLogTag();
        return -1;}
    public int applyAutoArrive(boolean arriv) {
        getLogTag();
        // Both the ApplicationInfo and the controller are fetched before either is checked, so the
        // controller lookup happens even when info is null.
        ApplicationInfo info = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        GuidanceController controller = GuidanceController.getInstance();
        int result;
        // If either value is missing the result is -1. Otherwise it is whatever setAutoArriveJudge
        // returns. For example, info present with no controller gives -1 and no engine call.
        if(info != null && controller != null){
            result = controller .setAutoArriveJudge(info, arriv);
        }else{
            getLogTag();
            result = -1;
        }
        getLogTag();
        return result;}
    /**
     * Uses the same two-way guard as applyAutoArrive, but the controller's result is not returned,
     * so the caller cannot tell whether the setting was applied or skipped.
     */
    public void applyAutoReroute(boolean enabled) {
        getLogTag();
        ApplicationInfo info = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        GuidanceController controller = GuidanceController.getInstance();
        if(info != null && controller != null){
            controller  .setAutoRerouteEnable(NaviEventDispatcher.getInstance().getApplicationInfoRef(), enabled);
        }
        getLogTag();
    }

    /**
     * Driving-advice alerts are not relayed to observers, and the intent id goes unused by
     * default.
     */
    public void onProximityDrivingAdvicePoint(DrivingAdvice advice, DrivingAdviceAlertLevel level, final int intentId) {
        getLogTag();
        Objects.toString(advice);
        Objects.toString(level);
    }
    public void onGetAvailableDrivingAdvicesFinished(int progress, int scheme, ArrayList<DrivingAdviceSettings> settings){getLogTag();Objects.toString(settings);}

    /**
     * No dialog is shown by default. The manager, title, message and observer map are all ignored.
     */
    public void showDialog(FragmentManager manager, String title, String message, SparseArray<Object> observerRef) {
        getLogTag();
    }

    /**
     * Returns -1 for any location, query type, radius and option, and no search is started.
     */
    public int searchParking(GeoCoordinates geo, int queryType, int radius, ParkingSearchOption searchOption) {
        getLogTag();
        return -1;
    }

    public void onFlagChanged(boolean flag){getLogTag();}
    /**
     * Returns -1 for any list, empty or not, so the result is never a real count.
     */
    public int countPoiCategories(ArrayList<PoiCategoryAndName> categories){return -1;}

    public void onSuccess(int id, int resultCode){getLogTag();}
    public int getVisibilityCode(boolean visible){getLogTag();return -1;}
    /**
     * Rejects every request by default, including a null one.
     */
    public boolean acceptsTrigger(MapDataRequest mapDataRequest ){return false;}

    /**
     * Takes the RouteSearchRequest type that restoreRouteSearch returns, and refuses every
     * request, null included, by returning false.
     */
    public boolean startPendingSession(RouteSearchManager.RouteSearchRequest result) {
        getLogTag();
        getLogTag();
        return false ;
    }
    public int getRoutePlanStatus(RoutePlanInfo plan){getLogTag();return -1;}
    public int requestRouteGuidance(RouteInfo route){getLogTag();return -1;}

    public int setParkingDayOfWeek(int viewId, DayOfTheWeek item){getLogTag();
        return -1;
    }


    /**
     * Reports not ready by default, whatever state the engine is in.
     */
    public boolean isReady(){getLogTag();return false;}
    /**
     * The facility lookups from here to getItemStatus all return -1 and start no request.
     */
    public int requestFacilityInfo(PointOfInterest poi){getLogTag();getLogTag();return -1;}
    public int getPoiPriority(PointOfInterest poi){getLogTag();return -1;}
    public int getParkingDetails(ParkingData parkingData){getLogTag();return -1;}
    public int getItemStatus(int dataId){getLogTag();return -1;}

    /**
     * Returns null, not the input list, so a caller that passes markers through this loses them
     * unless it checks for null.
     */
    public ArrayList<Marker> filterMarkers(ArrayList<Marker> markers){getLogTag();return null;}
    /**
     * Reports 0 for any list. For example, a list of five markers also gives 0, unlike
     * countMemoryPoints, which gives -1.
     */
    public int countMarkers(ArrayList<Marker> markers){getLogTag();return 0;}
    /**
     * Search result selection and image requests return -1 and leave the result untouched.
     */
    public int selectSearchResult(SearchResult result){getLogTag();return -1;}
    public int requestSearchResultImage(SearchResult result, DayNightMode mode){getLogTag();return -1;}

    /**
     * The bounding box is not applied, and -1 is returned.
     */
    public int setMapViewBoundingBox(MapInfo mapInfo, GeoRectangle area, GeoCoordinates geo){getLogTag();return -1;}

    /**
     * Returns null rather than a default floor.
     */
    public StationFloor getCurrentFloor(){getLogTag();return null;}

    /**
     * The memory-point status and save methods return -1 and store nothing.
     */
    public int getMemoryPointStatus(ArrayList<MemoryPoint> points){getLogTag();return -1;}
    public int saveMemoryPoint(MemoryPoint point){getLogTag();return -1;}

    /**
     * Gives 0 for both true and false, so the avoid-highway flag has no effect by default.
     */
    public int getSettingCode(boolean avoidHighway){getLogTag();getLogTag();return 0;}
    /**
     * No text search is started, and -1 is returned.
     */
    public int requestTextSearch(String codeName, boolean flag){getLogTag();return -1;}

    /**
     * All the request builders below return null by default, so callers must handle a null
     * request.
     */
    public IntegerHolder getDefaultRoutePlan(){getLogTag();return null;}
    public IntegerHolder getCurrentRoutePlan(){getLogTag();return null;}

    public IntegerHolder getRoutePlanTo(GeoCoordinates onTapAdd){getLogTag();return null;}
    public IntegerHolder getRoutePlanFromList(ArrayList<RoutePlanInfo> alphaNext){getLogTag();return null;}
    /**
     * Returns null for any sort type, request type and int.
     */
    public IntegerHolder requestPointsList(PointsSortType pointsSortType ,RequestPointsType requestPointsType ,int type ) {getLogTag();return null;}
    public IntegerHolder getRoutePlanResult(int type, ArrayList<RoutePlanInfo> plans){getLogTag();return null;}
    public IntegerHolder requestRoutePlanDetails(RoutePlanInfo next){getLogTag();return null;}

    /**
     * Returns -1, and the guidance view's visibility is left unchanged.
     */
    public int hideGuidanceView(GuidanceViewInfo info){getLogTag();return -1;}

    /**
     * Returns -1 for any app info, null included.
     */
    public int getAppState(ApplicationInfo appInfo){getLogTag();return -1;}

    /**
     * Returns -1 for any list, while countMarkers returns 0, so these two counters do not share a
     * default.
     */
    public int countMemoryPoints(ArrayList<MemoryPoint> memoryPoints){getLogTag();return -1;}
    /**
     * Stores no parking data, and returns -1 for any slot and list.
     */
    public int setParkingList(int slot, ArrayList<ParkingData> parkingData){getLogTag();return -1;}
    public int countAdviceSettings(ArrayList<DrivingAdviceSettings> settings){getLogTag();return -1;}
    /**
     * No category search is started, and -1 is returned.
     */
    public int searchCategory(SearchCategoryInfos info, GeoCoordinates geo){getLogTag();return -1;}

    /**
     * Returns -1 for both values of the flag.
     */
    public int getEnabledState(final boolean avoidHighwayToll) {
        getLogTag();
        return -1;
    }

    // ═══ Engine callbacks the dispatcher forwards and the states override (no-op defaults) ═══
    public void onEndNaviFinished(int requestId, int result){getLogTag();}
    /**
     * The base class does no work for these forwarded callbacks, so an override that skips the
     * super call loses nothing.
     */
    public void onNaviWarmUp(int status, int warmUpStage){getLogTag();}
    public void onGuidanceToggled(boolean enabled){getLogTag();}
    public void onVoiceGuidanceChanged(boolean enabled){getLogTag();}
    public void onCancelSearchPointsFinished(int requestId, int result){getLogTag();}
    public void onCreateMapFinished(int requestId, int result, MapInfo mapInfo){getLogTag();}
    /**
     * The index of the new active route is dropped here. The off-route and will-change hooks that
     * follow carry no arguments at all.
     */
    public void onActiveRouteChanged(int index){getLogTag();}
    public void onOffRouteStateChanged(){getLogTag();}
    public void onActiveRouteWillChange(){getLogTag();}
    public void onGuidanceInterrupted(int interruptType){getLogTag();}
}

/*
 * Connects navigation engine callbacks to the registered UI fragments, and forwards UI guidance
 * requests to the engine controllers, for a single route in either actual or demo mode. Event
 * callbacks walk ListenerRegistry and pass each event on to every AbsFragment; route-state events
 * are forwarded only while mode is ACTUAL. Request methods get the ApplicationInfo or MapInfo from
 * NaviEventDispatcher and call GuidanceController, RouteController or MapController, returning a
 * fallback code when these are missing. startPendingSession and checkRoutePoints store pending
 * work and stop guidance. isValidRange removes the route, installs a new RouteGuidanceListener and
 * replays the stored work, with route points taking precedence.
 */
package app.guidance;

import app.memory.AuthInfo;
import app.memory.RouteSummary;
import app.memory.RoutePreferenceUtil;
import app.guidance.NaviEventListener;
import app.navi.bridge.ListenerRegistry;
import app.navi.events.AbsFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteSearchManager;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.DrivingRoadType;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceController;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.ImgPictInfo;
import jp.co.ralmetro.navi.Language;
import jp.co.ralmetro.navi.MapArea;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.ParallelRoadType;
import jp.co.ralmetro.navi.ReSearchRouteCondition;
import jp.co.ralmetro.navi.RouteController;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.ScaleChangedCause;
import jp.co.ralmetro.navi.SearchCategoryInfos;
import jp.co.ralmetro.navi.SearchPointsError;
import jp.co.ralmetro.navi.SearchResult;
import jp.co.ralmetro.navi.SearchSuggestion;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StreetInfo;
import jp.co.ralmetro.navi.SuggestLevel;
import jp.co.ralmetro.navi.TransportationMeansDetail;
import jp.co.ralmetro.navi.platform.NaviComponents;

/**
 * Besides relaying navigation events, it listens for shared-preference changes so that auto-zoom
 * follows the stored navigation setting while guidance runs.
 */
public final class GuidanceBridge extends NaviEventListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * ACTUAL forwards route-state events to fragments; DEMO starts a demo route instead, and
     * setGuidanceRoute switches DEMO to ACTUAL once the demo has started.
     */
    public enum GuidanceMode {
        ACTUAL, DEMO
    }

    public static final String TAG = GuidanceBridge.class.getSimpleName();

    /**
     * Mutable: it starts as the constructor value, or ACTUAL if that was null, and
     * setGuidanceRoute changes DEMO to ACTUAL.
     */
    public GuidanceMode mode;
    /**
     * The route this bridge guides, which may be null; when it is null, stopCurrentGuidance only
     * logs an error and onCreateMapFinished adds nothing.
     */
    public RouteInfo routeInfo;
    /**
     * Set only by setGuidanceRoute; isValidRange checks it both before and inside its posted task
     * so the demo route is started at most once through that path.
     */
    public boolean demoStarted = false;
    /**
     * Stored by startPendingSession and started then cleared in isValidRange, but only when no
     * route points are pending at that time.
     */
    public RouteSearchManager.RouteSearchRequest pendingSession;
    /**
     * Checked before pendingSession in isValidRange, so pending route points win when both are
     * set.
     */
    public RoutePointRequest pendingRoutePoints;
    /**
     * Held only so that getMapRouteHandle and setMapRouteHandle can return and replace it; nothing
     * else in this class uses it.
     */
    public RouteSummary navigationCallback;

    /**
     * A null mode is treated as ACTUAL. Registration happens in the constructor, so preference
     * callbacks can arrive as soon as the object exists.
     */
    public GuidanceBridge(GuidanceMode mode, RouteInfo routeInfo) {
        this.mode = mode == null ? GuidanceMode.ACTUAL : mode;
        this.routeInfo = routeInfo;

        // SharedPreferences keeps its change listeners weakly, so this bridge receives callbacks
        // only as long as something else keeps a reference to it.
        NaviEventDispatcher.getInstance().getContext().getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);

        // Background location is disabled at construction, and again whenever guidance is cleared
        // or the route is removed in isValidRange.
        NaviComponents.getInstance().setLocationBackgroundEnable(false);
    }

    @Override
    public void onMessageReceived(String tag) {
        // Auto-zoom follows the saved setting only for the "RouteGuideFragment" tag; any other
        // tag, including null, forces it off.
        if ("RouteGuideFragment".equals(tag)) {
            RoutePreferenceUtil.NaviSettings settings = RoutePreferenceUtil.loadNaviSettings(NaviEventDispatcher.getInstance().getContext());
            NaviEventDispatcher.getInstance().setAutoZoomEnabled(settings.autoZoom);
        } else {
            NaviEventDispatcher.getInstance().setAutoZoomEnabled(false);
        }
    }

    @Override
    public void onActiveRouteChanged(int value) {
        // In DEMO mode a finished route is not passed to fragments. Every registered listener is
        // cast to AbsFragment, so any other type in the registry would throw ClassCastException.
        if (mode.equals(GuidanceMode.ACTUAL)) {
            Iterator iterator = ListenerRegistry.listenerIterator();
            while (iterator.hasNext()) {
                ((AbsFragment) iterator.next()).onRouteFinished(value);
            }
        }
    }

    /**
     * Voice file lists are forwarded in both modes, unlike the route-state events.
     */
    @Override
    public void playVoiceFiles(ArrayList<String> value) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onTextListReceived(value);
        }
    }

    /**
     * Both result values are passed through to onRequestResult unchanged, whatever the mode.
     */
    @Override
    public void onSwitchToRecommendedRouteFinished(int value1, int value2) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRequestResult(value1, value2);
        }
    }

    @Override
    public void onGuidanceInterrupted(int value) {
        // Only ACTUAL mode tells fragments to navigate back when guidance is interrupted.
        if (mode.equals(GuidanceMode.ACTUAL)) {
            Iterator iterator = ListenerRegistry.listenerIterator();
            while (iterator.hasNext()) {
                ((AbsFragment) iterator.next()).onNavigationBack(value);
            }
        }
    }

    @Override
    public void onSwitchToAlternativeRoadFinished(int value1, int value2) {
        if (mode.equals(GuidanceMode.ACTUAL)) {
            Iterator iterator = ListenerRegistry.listenerIterator();
            while (iterator.hasNext()) {
                ((AbsFragment) iterator.next()).onSearchFinished(value1, value2);
            }
        }
    }

    @Override
    public void onSuggestRecommendedRoute(SuggestLevel value) {
        // Suggestions to switch to a recommended route reach fragments only in ACTUAL mode.
        if (mode.equals(GuidanceMode.ACTUAL)) {
            Iterator iterator = ListenerRegistry.listenerIterator();
            while (iterator.hasNext()) {
                ((AbsFragment) iterator.next()).onSuggestLevelChanged(value);
            }
        }
    }

    @Override
    public void onRoutePointReached(RoutePointType value) {
        // Reaching a route point is reported only in ACTUAL mode, as onRoutePointTypeChanged.
        if (mode.equals(GuidanceMode.ACTUAL)) {
            Iterator iterator = ListenerRegistry.listenerIterator();
            while (iterator.hasNext()) {
                ((AbsFragment) iterator.next()).onRoutePointTypeChanged(value);
            }
        }
    }

    @Override
    public void onVoiceGuidanceChanged(boolean value) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onVoiceStateChanged(value);
        }
    }

    /**
     * Sign-board visibility and its info are forwarded in both modes, as are the street,
     * road-type, ETA and distance updates that follow.
     */
    @Override
    public void onSignBoardChanged(boolean value1, SignBoardInfo value2) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onSignBoardChanged(value1, value2);
        }
    }

    @Override
    public void onEtaChanged(ArrayList<EtaInfo> value) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onEtaInfoChanged(value);
        }
    }

    @Override
    public void onCurrentStreetChanged(StreetInfo value) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).updateStreetInfo(value);
        }
    }

    @Override
    public void onDrivingRoadChanged(DrivingRoadType value) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onDrivingRoadTypeChanged(value);
        }
    }

    @Override
    public void onActiveRouteWillChange() {
        // The start of an active route change is relayed as onRouteStart only in ACTUAL mode,
        // paired with onActiveRouteChanged, which relays its end.
        if (mode.equals(GuidanceMode.ACTUAL)) {
            Iterator iterator = ListenerRegistry.listenerIterator();
            while (iterator.hasNext()) {
                ((AbsFragment) iterator.next()).onRouteStart();
            }
        }
    }

    @Override
    public void onOffRouteStateChanged() {
        // Off-route notices are suppressed in DEMO mode.
        if (mode.equals(GuidanceMode.ACTUAL)) {
            Iterator iterator = ListenerRegistry.listenerIterator();
            while (iterator.hasNext()) {
                ((AbsFragment) iterator.next()).onOffRoute();
            }
        }
    }

    @Override
    public void onRemainingDistanceChanged(GuidanceViewInfo value1, Distance value2) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRemainingDistanceChanged(value1, value2);
        }
    }

    @Override
    public void onGuidingTransportationMeansChanged(TransportationMeansDetail value1, TransportationMeansDetail value2) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onTransportationMeansChanged(value1, value2);
        }
    }

    @Override
    public void onSwitchToAlternativeRoadAvailabilityChanged(boolean value1, ParallelRoadType value2) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onParallelRoadChanged(value1, value2);
        }
    }

    @Override
    public void onShowGuidanceViewFinished(int value1, int value2, GuidanceViewInfo value3) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onGuidanceViewInfo(value1, value2, value3);
        }
    }

    /**
     * A completed re-search is forwarded as onRouteCalculated in both modes, with its request id,
     * result and new RouteInfo.
     */
    @Override
    public void onReSearchRouteFinished(int value1, int value2, RouteInfo value3) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRouteCalculated(value1, value2, value3);
        }
    }

    @Override
    public void onGuidanceViewAvailable(boolean value1, GuidanceViewInfo value2) {
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onGuidanceViewChanged(value1, value2);
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * This callback and most of the callbacks after it only log; the message text does not always
     * match the method name.
     */
    @Override
    public void onInitNaviFinished(int reqId, int result, ApplicationInfo applicationInfo) {
        HmiLog.logInfo(TAG, "onInitNaviFinished NOP");
    }

    @Override
    public void onCloseSearchPointsFinished(int reqId, int result) {
        HmiLog.logInfo(TAG, "onCloseSearchPointsFinished NOP");
    }

    @Override
    public void onCancelSearchPointsFinished(int reqId, int result) {
        HmiLog.logInfo(TAG, "onCancelSearchPointsFinished NOP");
    }

    /**
     * The route is added once the map exists, regardless of the result code. For example, result 0
     * and result 5 both add routeInfo when it is non-null.
     */
    @Override
    public void onCreateMapFinished(int reqId, int result, MapInfo mapInfo) {
        HmiLog.logInfo(TAG, "onCreateMapFinished");
        if (routeInfo != null) {
            NaviEventDispatcher.getInstance().addRoute(routeInfo);
        }
    }

    @Override
    public void onDeleteMapFinished(int reqId, int result, MapInfo mapInfo) {
        HmiLog.logInfo(TAG, "onDeleteMapFinished NOP");
    }

    @Override
    public void onShowMapFinished(int reqId, int result, MapInfo mapInfo) {
        HmiLog.logInfo(TAG, "onShowMapFinished NOP");
    }

    @Override
    public void onCameraHeadingChanged(MapInfo mapInfo, HeadingType type, int angle) {
        HmiLog.logInfo(TAG, "onCameraHeadingChanged NOP");
    }

    @Override
    public void onSearchPointsFinished(int reqId, SearchPointsError result, String text, ArrayList<SearchResult> searchResults, boolean hasNext) {
        HmiLog.logInfo(TAG, "onSearchPointsFinished NOP");
    }

    @Override
    public void onGetDetailInfoFinished(int reqId, int result, FacilityInfo facilityInfo) {
        HmiLog.logInfo(TAG, "onGetDetailInfoFinished NOP");
    }

    @Override
    public void onSearchSuggestionResult(int reqId, ArrayList<SearchSuggestion> result) {
        HmiLog.logInfo(TAG, "onSearchSuggestionResult NOP");
    }

    @Override // NaviEventListener
    public void onSearchResult(int reqId, ArrayList<SearchResult> result) {
        HmiLog.logInfo(TAG, "onSearchResult NOP");
    }

    @Override
    public void onEndNaviFinished(int reqId, int result) {
        HmiLog.logInfo(TAG, "onEndNaviFinished NOP");
    }

    @Override
    public void dispatchViewChange(int reqId, int result) {
        HmiLog.logInfo(TAG, "onRouteGuidanceStarted NOP");
    }

    @Override
    public void onMapViewScaleChanged(MapInfo mapInfo, short scale, ScaleChangedCause cause) {
        HmiLog.logInfo(TAG, "onMapViewScaleChanged NOP");
    }

    @Override
    public void onSurfaceReady(ApplicationInfo info, Surface surface, int width, int height, double dpi) {
        HmiLog.logInfo(TAG, "requestCreateMap NOP");
    }

    @Override
    public void onMapReady(MapInfo mapInfo) {
        HmiLog.logInfo(TAG, "requestDeleteMap NOP");
    }

    @Override
    public void onRoutesChanged(ArrayList<RouteInfo> currentRoutes) {
        HmiLog.logInfo(TAG, "requestHideRoutes NOP");
    }

    @Override
    public void onRouteListChanged(ArrayList<RouteInfo> routes) {
        HmiLog.logInfo(TAG, "requestEndRoutes NOP");
    }

    @Override
    public void onSelectElementsOnMap(MapInfo info, SelectedMapElement elements) {
        HmiLog.logInfo(TAG, "onSelectElementsOnMap NOP");
    }

    @Override
    public void onTouchedPointSelected(MapInfo info, GeoCoordinates touchedPoint) {
        HmiLog.logInfo(TAG, "onTouchedPointSelected NOP");
    }

    @Override
    public void setMapVisible(MapInfo info, boolean follow) {
        HmiLog.logInfo(TAG, "requestSetFollowCarMode NOP");
    }

    /**
     * Returns null rather than an empty list, so callers must check for null before iterating.
     */
    @Override
    public ArrayList<ImgPictInfo> getImagePictInfos(DayNightMode mode, String hierarchyName) {
        return null;
    }

    @Override // NaviEventListener
    public void onDayNightModeChanged(DayNightMode dayNightMode) {
        HmiLog.logInfo(TAG, "onDayNightModeChanged NOP");
    }

    /**
     * Returns false, so the touch event is never consumed here.
     */
    @Override
    public boolean onMapTouch(MotionEvent event) {
        HmiLog.logInfo(TAG, "notifyMapTouchEvent NOP");
        return false;
    }

    @Override // NaviEventListener
    public void showDialog(FragmentManager fragmentManager, String screenName, String subMenuInstanceId, SparseArray subMenuImages) {}

    /**
     * Returns 0 when no ApplicationInfo is available; otherwise it returns whatever status
     * RouteController reports. Note that the fallback is 0 here, but -1 in the two switching
     * methods below.
     */
    @Override // NaviEventListener
    public int reSearchRoute(RouteInfo route, ReSearchRouteCondition condition) {
        int routeEvaluationStatus = 0;
        ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if (applicationInfo != null) {
            routeEvaluationStatus = RouteController.getInstance().reSearchRoute(applicationInfo, route, condition);
        }
        return routeEvaluationStatus;
    }

    /**
     * Despite its name, this method asks GuidanceController to switch to the recommended route,
     * passing the flag through. It returns -1 when either the ApplicationInfo or the controller is
     * null.
     */
    @Override // NaviEventListener
    public int getSettingCode(boolean isRecommended) {
        int switchingResult = -1;
        ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        GuidanceController guidanceController = GuidanceController.getInstance();
        if (applicationInfo != null && guidanceController != null) {
            switchingResult = guidanceController.switchToRecommendedRoute(applicationInfo, isRecommended);
        }
        return switchingResult;
    }

    /**
     * Asks GuidanceController to switch to the next guidance target, and returns -1 when the
     * ApplicationInfo or the controller is missing.
     */
    @Override // NaviEventListener
    public int getStatusCode() {
        int switchingResult = -1;
        ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        GuidanceController guidanceController = GuidanceController.getInstance();
        if (applicationInfo != null && guidanceController != null) {
            switchingResult = guidanceController.switchToNextGuidanceTarget(applicationInfo);
        }
        return switchingResult;
    }

    /**
     * Uses the ApplicationInfo passed in, not the dispatcher's copy, to switch to the alternative
     * road. It returns 0 when that argument is null and does not check the controller for null.
     */
    @Override // NaviEventListener
    public int getAppState(ApplicationInfo applicationInfo) {
        int successFlag = 0;
        if (applicationInfo != null) {
            successFlag = GuidanceController.getInstance().switchToAlternativeRoad(applicationInfo);
        }
        return successFlag;
    }

    /**
     * Draws the guiding route on the current map and returns -1 when no map or controller exists
     * yet.
     */
    @Override // NaviEventListener
    public int requestRouteGuidance(RouteInfo guidingRoute) {
        int result = -1;
        MapController mapController = MapController.getInstance();
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        if (mapController != null && mapInfo != null) {
            result = mapController.displayGuidingRoute(mapInfo, guidingRoute);
        }
        return result;
    }

    /**
     * The voice-guidance toggle is silently dropped when no ApplicationInfo is available.
     */
    @Override // NaviEventListener
    public void onGuidanceToggled(boolean b) {
        ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if (applicationInfo != null) {
            GuidanceController.getInstance().setVoiceGuidance(applicationInfo, b);
        }
    }

    @Override // NaviEventListener
    public void resetState() {}

    /**
     * Both readiness checks always return true, so callers never wait on this bridge.
     */
    @Override // NaviEventListener
    public boolean isActive() {
        return true;
    }

    @Override // NaviEventListener
    public boolean isReady() {
        return true;
    }

    /**
     * The display density scale is passed to the controller along with the pixel size. For
     * example, on a 2.0-density screen a 400 by 300 view is sent as 400, 300 and 2.0. It returns 0
     * when no ApplicationInfo exists.
     */
    @Override
    public int showGuidanceView(GuidanceViewInfo guidanceViewInfo, Object surface, int width, int height) {
        double density = NaviEventDispatcher.getInstance().getContext().getResources().getDisplayMetrics().density;
        int result = 0;
        ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if (applicationInfo != null) {
            result = GuidanceController.getInstance().showGuidanceView(applicationInfo, guidanceViewInfo, surface, width, height, density);
        }
        return result;
    }

    /**
     * Unlike the other request methods, this one has no null checks; it returns the controller's
     * result directly.
     */
    @Override // NaviEventListener
    public int setGuidanceViewTheme(GuidanceViewInfo guidanceViewInfo, MapTheme mapTheme) {
        return GuidanceController.getInstance().setMapThemeOnGuidanceView(guidanceViewInfo, mapTheme);
    }

    @Override // NaviEventListener
    public int hideGuidanceView(GuidanceViewInfo guidanceViewInfo) {
        // Deletes the guidance view directly through the controller and returns its result code,
        // with no null checks.
        return GuidanceController.getInstance().deleteGuidanceView(guidanceViewInfo);
    }

    /**
     * The search requests below do nothing and return 0 or null, so callers get no search results
     * from this bridge.
     */
    @Override
    public int requestTextSearch(String searchText, boolean enableSearchRange) {
        HmiLog.logInfo(TAG, "requestFreeTextSearch NOP");
        return 0;
    }

    @Override
    public int searchCategory(SearchCategoryInfos categoryInfo, GeoCoordinates point) {
        HmiLog.logInfo(TAG, "requestCategorySearch NOP");
        return 0;
    }

    @Override
    public IntegerHolder getRoutePlanTo(GeoCoordinates location) {
        // NOP
        HmiLog.logInfo(TAG, "requestSearchPoi NOP");
        return null;
    }

    @Override
    public void setMapCenter(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
        HmiLog.logInfo(TAG, "requestSetTargetPoint NOP");
    }

    @Override
    public void onIndexChanged(int requestId) {
        HmiLog.logInfo(TAG, "requestCancelFreeTextSearch NOP");
    }

    @Override
    public void onItemSelected(int reqId) {
        HmiLog.logInfo(TAG, "requestCloseFreeTextSearch NOP");
    }

    @Override
    public void requestInitNavi(FragmentManager fragmentManager, Language language, AuthInfo authInfo) {
        HmiLog.logInfo(TAG, "requestInitNavi NOP");
    }

    @Override
    public void onApplicationStarted(ApplicationInfo info) {
        HmiLog.logInfo(TAG, "requestEndNavi NOP");
    }

    @Override
    public void requestStartGuidance(RouteInfo route) {
        HmiLog.logInfo(TAG, "reqif(typeid(*r) == typeid(ReSearchCarRouteCondition)) {uestStartGuidance NOP");
    }

    @Override
    public RouteSearchManager.RouteSearchRequest restoreRouteSearch(byte[] session) {
        HmiLog.logInfo(TAG, "requestResumeRoute NOP");
        return null;
    }

    @Override
    public void setMapArea(MapArea mapArea) {
        HmiLog.logInfo(TAG, "requestSetMapViewSaveArea NOP");
    }

    @Override
    public void setCamera(MapInfo mapInfo, short scale, int angle, CameraHeadingModeType headingMode) {
        HmiLog.logInfo(TAG, "requestShowMapByTiltAngle NOP");
    }

    @Override
    public void updateRouteLists(ArrayList<RouteInfo> routes, ArrayList<Boolean> pickTruckFlg) {
        HmiLog.logInfo(TAG, "requestDisplayRoutes NOP");
    }

    @Override
    public void requestStartDemoGuidance(RouteInfo route) {
        HmiLog.logInfo(TAG, "requestStartDemoGuidance NOP");
    }

    // ------------- 以下 OnSharedPreferenceChangeListener のインターフェースの実装---------------

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The key can be null, so it is checked before the suffix match. Only keys ending in the
        // auto-zoom suffix trigger a reload, and the whole settings object is reread from the
        // dispatcher context rather than from the sharedPreferences argument.
        if (key != null && key.endsWith("NaviSetting$enableAutoZoom")) {
            RoutePreferenceUtil.NaviSettings settings = RoutePreferenceUtil.loadNaviSettings(NaviEventDispatcher.getInstance().getContext());
            NaviEventDispatcher.getInstance().setAutoZoomEnabled(settings.autoZoom);
        }
    }

    @Override
    public RouteSummary getMapRouteHandle() {
        return navigationCallback;
    }

    @Override
    public void setMapRouteHandle(RouteSummary navigationCallback) {
        this.navigationCallback = navigationCallback;
    }

    /**
     * With a null route it only logs. In DEMO mode it first calls setGuidanceRoute, which starts
     * the demo route and switches the mode to ACTUAL. Guidance is cleared only when both the map
     * and the ApplicationInfo exist; otherwise nothing is cleared and no error is logged.
     */
    public void stopCurrentGuidance() {
        if (routeInfo != null) {
            if (mode == GuidanceMode.DEMO) {
                setGuidanceRoute(routeInfo);
            }
            MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
            ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
            if (mapInfo != null && applicationInfo != null) {
                onRouteCleared(routeInfo);
            }
        } else {
            HmiLog.logError(TAG, "mRouteInfo is null at stopCurrentGuidance");
        }
    }

    @Override
    public void setGuidanceRoute(RouteInfo currentRoute) {
        // The preference listener is unregistered through RoutePreferenceUtil in both modes, so
        // auto-zoom no longer tracks the setting after this call.
        RoutePreferenceUtil.unregisterPreferenceListener(NaviEventDispatcher.getInstance().getContext(), this);
        if (mode == GuidanceMode.DEMO) {
            NaviEventDispatcher.getInstance().setAutoZoomEnabled(false);
            NaviEventDispatcher.getInstance().startDemoRoute(currentRoute);
            // After the switch to ACTUAL, mode-gated events start reaching fragments, and a second
            // call does not start the demo again.
            mode = GuidanceMode.ACTUAL;
            demoStarted = true;
        }
    }

    // ------- internal classes -------

    public static final class RoutePointRequest {
        public int routeId;
        public ArrayList<RoutePointInfo> routePoints;
        /**
         * Stores the list reference as given, so later changes the caller makes to that list are
         * visible when the points are replayed.
         */
        public RoutePointRequest(int routeId, ArrayList<RoutePointInfo> routePoints) {
            this.routeId = routeId;
            this.routePoints = routePoints;
        }
    }

    /**
     * Always returns true. A second call before isValidRange runs replaces the earlier pending
     * session, and that earlier session is never started.
     */
    @Override
    public boolean startPendingSession(RouteSearchManager.RouteSearchRequest pendingSession) {
        this.pendingSession = pendingSession;
        stopCurrentGuidance();
        return true;
    }

    /**
     * Always returns true. The new request replaces any earlier pending route points and takes
     * precedence over a pending session.
     */
    @Override
    public boolean checkRoutePoints(int routeId, ArrayList<RoutePointInfo> routePoints) {
        this.pendingRoutePoints = new RoutePointRequest(routeId, routePoints);
        stopCurrentGuidance();
        return true;
    }

    /**
     * Removes the route from the dispatcher through a one-element list; if routeInfo is null, that
     * list holds a single null. In DEMO mode before the demo has started, it posts the demo start
     * and returns false, skipping the delete and leaving any pending work stored.
     */
    @Override
    public boolean isValidRange(int requestId, int result) {
        ArrayList<RouteInfo> routes = new ArrayList<>();
        routes.add(routeInfo);

        NaviEventDispatcher.getInstance().removeRoutes(routes);
        if (mode == GuidanceMode.DEMO && !demoStarted) {
            // The demo guidance is started later on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The state is checked again because setGuidanceRoute may start the demo, and
                    // switch to ACTUAL, before this posted task runs on the main thread.
                    if (mode == GuidanceMode.DEMO && !demoStarted) {
                        NaviEventDispatcher.getInstance().startDemoRoute(routeInfo);
                        NaviEventDispatcher.getInstance().onRouteUpdated(routeInfo);
                        NaviEventDispatcher.getInstance().addRoute(routeInfo);
                    }
                }
            });
            return false;
        }

        NaviEventDispatcher naviEventDispatcher = NaviEventDispatcher.getInstance();
        ApplicationInfo applicationInfo = naviEventDispatcher.getApplicationInfoRef();
        if (applicationInfo != null) {
            RouteController.getInstance().deleteRoute(applicationInfo, routeInfo);
        }
        // A new RouteGuidanceListener becomes the controller state after the route is deleted, and
        // only then are observers told the request id and result.
        naviEventDispatcher.setGuidanceControllerState(new RouteGuidanceListener());
        for (AbsFragment fragment : naviEventDispatcher.getObservers()) {
            fragment.isEnabledFor(requestId, result);
        }

        // For example, with pending points for route 3 and a pending session, onRoutePointsUpdated
        // receives 3 and the points. The session stays stored until a later call finds no pending
        // points.
        if (pendingRoutePoints != null) {
            NaviEventDispatcher.getInstance().onRoutePointsUpdated(pendingRoutePoints.routeId, pendingRoutePoints.routePoints);
            pendingRoutePoints = null;
        } else if (pendingSession != null) {
            pendingSession.scheduleStart();
            pendingSession = null;
        }

        NaviComponents naviComponents = NaviComponents.getInstance();
        naviComponents.setLocationBackgroundEnable(false);
        return true;
    }

    /**
     * Auto-zoom is turned off and the preference listener removed before guidance stops, so a late
     * preference change cannot turn auto-zoom back on.
     */
    @Override
    public void onRouteCleared(RouteInfo route) {
        RoutePreferenceUtil.unregisterPreferenceListener(NaviEventDispatcher.getInstance().getContext(), this);
        NaviEventDispatcher.getInstance().setAutoZoomEnabled(false);
        NaviEventDispatcher.getInstance().stopGuidance(route);
        NaviComponents.getInstance().setLocationBackgroundEnable(false);
    }

}

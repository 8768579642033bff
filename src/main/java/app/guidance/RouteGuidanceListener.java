/*
 * Acts as the navigation-event listener that turns guidance requests into calls on the shared
 * NaviEventDispatcher singleton and passes route and guidance events on to every AbsFragment in
 * ListenerRegistry. Starting guidance is a two-step handshake: requestStartGuidance or
 * requestStartDemoGuidance records the route and mode in pendingRoute and routeMode, and
 * dispatchViewChange later uses both and clears them. While those fields are set, onRouteUpdated
 * and showDialog can act on the pending route. Most other callbacks only write a log line under
 * the tag "c" and return a fixed value. Once resetState runs, isStandalone reports true for the
 * rest of the instance's life.
 */
package app.guidance;

import app.memory.AuthInfo;
import app.memory.RouteSummary;
import app.memory.RoutePreferenceUtil;
import app.navi.bridge.ListenerRegistry;
import app.navi.events.AbsFragment;
import app.guidance.NaviEventListener;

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
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.ParallelRoadType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.ReSearchRouteCondition;
import jp.co.ralmetro.navi.RouteInfo;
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

/**
 * Every override is final and the class itself is final, so this dispatching can't be changed by
 * subclassing; the three public fields are the only mutable state.
 */
public final class RouteGuidanceListener extends NaviEventListener {
    /**
     * Route handed to the last start request; read by dispatchViewChange and showDialog, and set
     * back to null by dispatchViewChange. Because it is public, outside code can also replace it
     * between those calls.
     */
    public RouteInfo pendingRoute;
    /**
     * ACTUAL or DEMO for the start request in flight, null otherwise. dispatchViewChange passes it
     * into the GuidanceBridge it creates, so calling that method without a prior start request
     * builds the bridge with a null mode and a null route.
     */
    public GuidanceBridge.GuidanceMode routeMode = null;
    /**
     * Backs isStandalone; only resetState sets it, and nothing in this class clears it.
     */
    public boolean guidanceStopped = false;

    public RouteGuidanceListener() {
    }

    @Override
    public final int reSearchRoute(RouteInfo routeInfo, ReSearchRouteCondition condition) {
        // Does not search again: each registered fragment is told the route was cancelled, and the
        // method returns -1 whatever the arguments. Every registry entry is cast to AbsFragment,
        // so any other type found there throws ClassCastException and stops the loop.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRouteCancelled();
        }

        return -1;
    }

    @Override
    public final void onSearchResult(int requestID, ArrayList<SearchResult> results) {
        // Search results are dropped; the log line is the only effect.
        HmiLog.logInfo("c", "onSearchResult NOP");
    }

    @Override
    public final void onSearchPointFinished(int requestID, int markerID, int status, PointOfInterest point) {
        HmiLog.logInfo("c", "onSearchPointFinished NOP");
    }

    @Override
    public final void onSearchSuggestionResult(int requestID, ArrayList<SearchSuggestion> results) {
        HmiLog.logInfo("c", "onSearchSuggestionResult NOP");
    }

    @Override
    public final IntegerHolder getRoutePlanTo(GeoCoordinates coord) {
        // Returns null rather than a holder, so callers must check the result before using it.
        HmiLog.logInfo("c", "requestSearchPoi NOP");
        return null;
    }

    @Override
    public final void onItemSelected(int requestID) {
        HmiLog.logInfo("c", "requestCloseFreeTextSearch NOP");
    }

    @Override
    public final void onIndexChanged(int requestID) {
        HmiLog.logInfo("c", "requestCancelFreeTextSearch NOP");
    }

    @Override
    public final void onCurrentStreetChanged(StreetInfo streetInfo) {
        HmiLog.logInfo("c", "onCurrentStreetChanged NOP");
    }

    @Override
    public final void onMapViewScaleChanged(MapInfo mapInfo, short scale, ScaleChangedCause cause) {
        HmiLog.logInfo("c", "onMapViewScaleChanged NOP");
    }

    @Override
    public final void onTouchedPointSelected(MapInfo mapInfo, GeoCoordinates coord) {
        HmiLog.logInfo("c", "onTouchedPointSelected NOP");
    }

    @Override
    public final void onCreateMapFinished(int status, int result, MapInfo mapInfo) {
        HmiLog.logInfo("c", "onCreateMapFinished NOP");
    }

    @Override
    public final void onSignBoardChanged(boolean visible, SignBoardInfo sign) {
        HmiLog.logInfo("c", "onSignBoardChanged NOP");
    }

    @Override
    public final void onEtaChanged(ArrayList<EtaInfo> etaInfos) {
        HmiLog.logInfo("c", "onEtaChanged NOP");
    }

    @Override
    public final void onNaviWarmUp(int status, int warmUpStage) {
        HmiLog.logInfo("c", "onNaviWarmUp NOP");
    }

    @Override
    public final void onVoiceGuidanceChanged(boolean enabled) {
        // The voice setting is forwarded only when the dispatcher already holds an
        // ApplicationInfo; otherwise the change is skipped and this method keeps no copy of it.
        ApplicationInfo info = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        if (info != null) {
            GuidanceController.getInstance().setVoiceGuidance(info, enabled);
        }

    }

    @Override
    public final void onShowMapFinished(int status, int runId, MapInfo mapInfo) {
        HmiLog.logInfo("c", "onShowMapFinished NOP");
    }

    @Override
    public final void onDeleteMapFinished(int status, int mapId, MapInfo mapInfo) {
        HmiLog.logInfo("c", "onDeleteMapFinished NOP");
    }

    @Override
    public final void onSelectElementsOnMap(MapInfo mapInfo, SelectedMapElement element) {
        HmiLog.logInfo("c", "onSelectElementsOnMap NOP");
    }

    @Override
    public final void onGetDetailInfoFinished(int status, int requestId, FacilityInfo facilityInfo) {
        HmiLog.logInfo("c", "onGetDetailInfoFinished NOP");
    }

    @Override
    public final void onReSearchRouteFinished(int requestId, int state, RouteInfo routeInfo) {
        // Relays the re-search outcome to each registered fragment with the same requestId, state
        // and route; nothing in this class is updated.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onRouteCalculated(requestId, state, routeInfo);
        }

    }

    @Override
    public final void onGuidingTransportationMeansChanged(TransportationMeansDetail displayedMeans, TransportationMeansDetail selectedMeans) {
        // Passes both the displayed and the selected means through to each fragment without
        // choosing between them.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onTransportationMeansChanged(displayedMeans, selectedMeans);
        }

    }

    @Override
    public final void requestInitNavi(FragmentManager fragmentManager, Language lang, AuthInfo authInfo) {
        // The init request is not acted on here; the log text is the only effect.
        HmiLog.logInfo("c", "requestInitNavi NOP");
    }

    @Override
    public final void onInitNaviFinished(int naviId, int result, ApplicationInfo appInfo) {
        HmiLog.logInfo("c", "onInitNaviFinished NOP");
    }

    @Override
    public final void onRoutePointReached(RoutePointType pointType) {
        HmiLog.logInfo("c", "onRoutePointReached NOP");
    }

    @Override
    public final void onApplicationStarted(ApplicationInfo appInfo) {
        HmiLog.logInfo("c", "requestEndNavi NOP");
    }

    @Override
    public final void onEndNaviFinished(int requestId, int status) {
        HmiLog.logInfo("c", "onEndNaviFinished NOP");
    }

    @Override
    public final void onSurfaceReady(ApplicationInfo appInfo, Surface surface, int width, int height, double density) {
        HmiLog.logInfo("c", "requestCreateMap NOP");
    }

    @Override
    public final void onMapReady(MapInfo mapInfo) {
        HmiLog.logInfo("c", "requestDeleteMap NOP");
    }

    @Override
    public final void setMapArea(MapArea mapArea) {
        HmiLog.logInfo("c", "requestSetMapViewSaveArea NOP");
    }

    @Override
    public final void onMessageReceived(String screenName) {
        HmiLog.logInfo("c", "notifyScreenChanged NOP");
    }

    @Override
    public final void setCamera(MapInfo mapInfo, short tiltAngle, int distance, CameraHeadingModeType headingMode) {
        HmiLog.logInfo("c", "requestShowMapByTiltAngle NOP");
    }

    @Override
    public final void setMapVisible(MapInfo mapInfo, boolean followCar) {
        HmiLog.logInfo("c", "requestSetFollowCarMode NOP");
    }

    @Override
    public final int hideGuidanceView(GuidanceViewInfo view) {
        // Unlike most callbacks here, this one has an effect: the result of deleteGuidanceView is
        // returned unchanged to the caller.
        return GuidanceController.getInstance().deleteGuidanceView(view);
    }

    @Override
    public final RouteSummary getMapRouteHandle() {
        // No route handle is kept, so this returns null and the setter below discards its
        // argument.
        return null;
    }

    @Override
    public final void setMapRouteHandle(RouteSummary handle) {
    }

    @Override
    public final ArrayList<ImgPictInfo> getImagePictInfos(DayNightMode driveMode, String name) {
        // Returns null, not an empty list, so callers that iterate the result need a null check.
        return null;
    }

    @Override
    public final void applyAuthWithExpiry(ArrayList<String> authInfoList) {
        HmiLog.logInfo("c", "requestUpdateAuthInfoWithExpiration NOP");
    }

    @Override
    public final int requestTextSearch(String key, boolean isSuggestion) {
        HmiLog.logInfo("c", "requestFreeTextSearch NOP");
        // Returns 0 without starting a search.
        return 0;
    }

    @Override
    public final void onLocationSelected(GeoCoordinates coord) {
        HmiLog.logInfo("c", "requestMapScrollTo NOP");
    }

    @Override
    public final void onSuggestRecommendedRoute(SuggestLevel suggestLevel) {
        HmiLog.logInfo("c", "onSuggestRecommendedRoute NOP");
    }

    @Override
    public final int getAppState(ApplicationInfo appInfo) {
        // Reports 0 for any appInfo; no state is read.
        HmiLog.logInfo("c", "switchToAlternativeRoad NOP");
        return 0;
    }

    @Override
    public final void onSwitchToRecommendedRouteFinished(int requestId, int status) {
        HmiLog.logInfo("c", "onSwitchToRecommendedRouteFinished NOP");
    }

    @Override
    public final void onCloseSearchPointsFinished(int requestId, int status) {
        HmiLog.logInfo("c", "onCloseSearchPointsFinished NOP");
    }

    @Override
    public final void onGuidanceInterrupted(int interruptType) {
        HmiLog.logInfo("c", "onGuidanceInterrupted NOP");
    }

    @Override
    public final void dispatchViewChange(int requestId, int reason) {
        // Second half of the start handshake. Only reason 0 installs guidance: a GuidanceBridge is
        // built from routeMode and pendingRoute, follow-car mode is switched on if a map exists,
        // and pendingRoute is added to the map. Any other reason only turns auto-zoom off.
        NaviEventDispatcher dispatcher = NaviEventDispatcher.getInstance();
        if (reason == 0) {
            // This must run before the fields are cleared at the end of the method; with no prior
            // start request, both arguments are null.
            dispatcher.setGuidanceControllerState(new GuidanceBridge(routeMode, pendingRoute));
            MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
            // getMapInfo may return null before a map exists. In that case follow-car is skipped,
            // but the route is still added.
            if (mapInfo != null) {
                NaviEventDispatcher.getInstance().requestSetFollowCarMode(mapInfo, true);
            }

            NaviEventDispatcher.getInstance().addRoute(pendingRoute);
        } else {
            dispatcher.setAutoZoomEnabled(false);
        }

        // Fragments are notified for every reason, zero or not, and receive the reason value, so
        // they learn of both outcomes.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onGuidanceStarted(requestId, reason);
        }

        // Clearing both fields ends the pending state. onRouteUpdated stops reacting to demo
        // updates, and showDialog no longer re-adds the route. Example: after
        // requestStartDemoGuidance(r) then dispatchViewChange(5, 0), both fields are null, so a
        // later onRouteUpdated(r2) does nothing.
        this.routeMode = null;
        this.pendingRoute = null;
    }

    @Override
    public final void onCancelSearchPointsFinished(int requestId, int status) {
        HmiLog.logInfo("c", "onCancelSearchPointsFinished NOP");
    }

    @Override
    public final void onSearchPointsFinished(int requestId, SearchPointsError error, String keyword, ArrayList<SearchResult> results, boolean finished) {
        HmiLog.logInfo("c", "onSearchPointsFinished NOP");
    }

    @Override
    public final void setMapCenter(MapInfo mapInfo, GeoCoordinates coord) {
        HmiLog.logInfo("c", "requestSetTargetPoint NOP");
    }

    @Override
    public final void onOffRouteStateChanged() {
        HmiLog.logInfo("c", "onOffRouteStateChanged NOP");
    }

    @Override
    public final void updateRouteLists(ArrayList<RouteInfo> routes, ArrayList<Boolean> visibleFlags) {
        HmiLog.logInfo("c", "requestDisplayRoutes NOP");
    }

    @Override
    public final void onRoutesChanged(ArrayList<RouteInfo> routes) {
        HmiLog.logInfo("c", "requestHideRoutes NOP");
    }

    @Override
    public final void onActiveRouteChanged(int index) {
        HmiLog.logInfo("c", "onActiveRouteChanged NOP");
    }

    @Override
    public final void onActiveRouteWillChange() {
        HmiLog.logInfo("c", "onActiveRouteWillChange NOP");
    }

    @Override
    public final void onRouteListChanged(ArrayList<RouteInfo> routes) {
        HmiLog.logInfo("c", "requestEndRoutes NOP");
    }

    @Override
    public final void requestStartGuidance(RouteInfo route) {
        NaviEventDispatcher dispatcher;
        boolean enabled;

        // Auto-zoom follows the stored navi setting: an autoZoom of true gives
        // setAutoZoomEnabled(true), and false gives false. The settings are loaded through
        // loadNaviSettings with the dispatcher's context on each call.
        if (RoutePreferenceUtil.loadNaviSettings(NaviEventDispatcher.getInstance().getContext()).autoZoom) {
            dispatcher = NaviEventDispatcher.getInstance();
            enabled = true;
        } else {
            dispatcher = NaviEventDispatcher.getInstance();
            enabled = false;
        }
        dispatcher.setAutoZoomEnabled(enabled);

        // Both fields are set before startGuidance is called. A dispatchViewChange that follows,
        // even one raised from within that call, therefore sees this route and ACTUAL.
        this.routeMode = GuidanceBridge.GuidanceMode.ACTUAL;
        this.pendingRoute = route;
        NaviEventDispatcher.getInstance().startGuidance(route);
    }

    @Override
    public final void requestStartDemoGuidance(RouteInfo route) {
        boolean enabled;
        NaviEventDispatcher dispatcher;

        // Same auto-zoom choice as requestStartGuidance; only the recorded mode and the start call
        // differ.
        if (RoutePreferenceUtil.loadNaviSettings(NaviEventDispatcher.getInstance().getContext()).autoZoom) {
            enabled = true;
            dispatcher = NaviEventDispatcher.getInstance();
        } else {
            dispatcher = NaviEventDispatcher.getInstance();
            enabled = false;
        }

        dispatcher.setAutoZoomEnabled(enabled);
        // DEMO mode is what lets onRouteUpdated select updated routes until dispatchViewChange
        // clears it.
        this.routeMode = GuidanceBridge.GuidanceMode.DEMO;
        this.pendingRoute = route;
        NaviEventDispatcher.getInstance().startDemoRoute(route);
    }

    @Override
    public final boolean isValidRange(int requestId, int reason) {
        // Accepts every requestId and reason: returns true without any check.
        HmiLog.logInfo("c", "onRouteGuidanceStopped NOP");
        return true;
    }

    @Override
    public final int searchCategory(SearchCategoryInfos categoryInfo, GeoCoordinates coord) {
        HmiLog.logInfo("c", "requestCategorySearch NOP");
        return 0;
    }

    @Override
    public final void onRouteUpdated(RouteInfo route) {
        // Acts only while a demo start is pending; in ACTUAL mode, or when routeMode is null, the
        // update is ignored. Auto-zoom is forced off before the new route is selected.
        if (this.routeMode == GuidanceBridge.GuidanceMode.DEMO) {
            NaviEventDispatcher.getInstance().setAutoZoomEnabled(false);
            NaviEventDispatcher.getInstance().selectRoute(route);
        }

    }

    /**
     * Empty body: availability changes produce neither a log line nor a fragment call.
     */
    @Override
    public final void onSwitchToAlternativeRoadAvailabilityChanged(boolean onParallelRoad, ParallelRoadType roadType) {
    }

    @Override
    public final void applyAuthInfo(ArrayList<String> authInfoList) {
        HmiLog.logInfo("c", "requestUpdateAuthInfo NOP");
    }

    @Override
    public final RouteSearchManager.RouteSearchRequest restoreRouteSearch(byte[] data) {
        // Delegates to the dispatcher's route state. The data is passed straight through, and this
        // class keeps no reference to the returned request.
        return NaviEventDispatcher
                .getInstance()
                .getRouteState()
                .createResumeRequest(data);
    }

    @Override
    public final void showDialog(FragmentManager manager, String fragmentTag, String fragmentName,
            SparseArray states) {
        // Resume the pending route when a multi-modal or search screen is shown
        if (this.pendingRoute != null && ("MultiModalFragment".endsWith(fragmentName) || "SearchFragment".endsWith(fragmentName))) {
            // pendingRoute is non-null only between a start request and dispatchViewChange, so
            // outside that window nothing is added.
            NaviEventDispatcher.getInstance().addRoute(this.pendingRoute);
        }

    }

    @Override
    public final boolean onMapTouch(MotionEvent event) {
        HmiLog.logInfo("c", "notifyMapTouchEvent NOP");
        // Returns false for every event.
        return false;
    }

    @Override
    public final void onDrivingRoadChanged(DrivingRoadType roadType) {
        HmiLog.logInfo("c", "onDrivingRoadChanged NOP");
    }

    @Override
    public final void onDayNightModeChanged(DayNightMode mode) {
        HmiLog.logInfo("c", "onDayNightModeChanged NOP");
    }

    @Override
    public final void onCameraHeadingChanged(MapInfo mapInfo, HeadingType headingType, int heading) {
        HmiLog.logInfo("c", "onCameraHeadingChanged NOP");
    }

    @Override
    public final ArrayList<Marker> filterMarkers(ArrayList<Marker> markers) {
        HmiLog.logInfo("c", "addMarkerList NOP");
        // Returns null rather than a filtered list.
        return null;
    }

    @Override
    public final int countMarkers(ArrayList<Marker> markers) {
        HmiLog.logInfo("c", "removeMarkerList NOP");
        // Returns 0 regardless of how many markers are passed.
        return 0;
    }

    @Override
    public final void playVoiceFiles(ArrayList<String> messages) {
        HmiLog.logInfo("c", "notifyStartVoiceGuidance NOP");
    }

    @Override
    public final void resetState() {
        // This is a one-way flag. Once set, isStandalone stays true for the life of this
        // listener.
        this.guidanceStopped = true;
    }

    @Override
    public final boolean isActive() {
        // Reports inactive on every call; no field is consulted.
        return false;
    }

    @Override
    public final boolean isStandalone() {
        // False until resetState runs, and true afterwards.
        return this.guidanceStopped;
    }

    @Override
    public final String getLogTag() {
        // The same tag, "c", is used by every log call in this class.
        return "c";
    }

    public final void onDriveEndChanged(boolean ended) {
        // Passes ended unchanged to each registered fragment's onDriveEnd; no state in this class
        // changes.
        Iterator iterator = ListenerRegistry.listenerIterator();
        while (iterator.hasNext()) {
            ((AbsFragment) iterator.next()).onDriveEnd(ended);
        }

    }
}

package jp.co.ralmetro.navi;

import java.util.ArrayList;

/**
 * Listener for receiving guidance start, stop and other events.
 *
 */
public abstract class GuidanceEventListener {
    /**
     * Obtains information about running time to destination, remaining distance, arriving time, time that can be reduced, and pass time.
     *
     * @param time Time information array
     * @return none
     */
    public void onEtaChanged(ArrayList<EtaInfo> time) {
    }

    /**
     * Obtains information about the remaining distance on the road under guidance.
     *
     * @param guidanceViewInfo GuidanceViewInfo
     * @param remainingDistanceToEndPoint Remaining distance on the road under guidance
     * @return none
     */
    public void onRemainingDistanceChanged(GuidanceViewInfo guidanceViewInfo,
            Distance remainingDistanceToEndPoint) {
    }

    /**
     * Occurs when the off-route state changes.
     *
     * @return none
     */
    public void onOffRouteStateChanged() {
    }

    /**
     * Returns the current route matching status.
     *
     * @param status whether in route matching
     * @return none
     */
    public void onRouteAndRoadMatchingStatusChanged(RouteAndRoadMatchingStatus status) {
    }

    /**
     * Returns the status of having arrived at a via point or the destination in the middle of route guidance.
     *
     * @param type point type
     * @return none
     */
    public void onRoutePointReached(RoutePointType type) {
    }

    /**
     * Occurs when a maneuver is approached/passed.
     *
     * @param maneuver guidance information when approaching a maneuver
     * @param maneuverStatus Status of the maneuver instance
     * @return none
     */
    public void onManeuverChanged(Maneuver maneuver, ManeuverStatus maneuverStatus) {
    }

    /**
     * Occurs when switching to a recommended route.
     *
     * @param suggestLevel Information about when switching to the recommended route became possible
     * @return none
     */
    public void onSuggestRecommendedRoute(SuggestLevel suggestLevel) {
    }

    /**
     * Receives the alternate route information.
     *
     * @param responseCode response result code
     * @param alternateRouteInfo alternate route information
     * @return none
     */
    public void onAlternateRouteInfoChanged(int responseCode, AlternateRouteAllSectionInfo alternateRouteInfo) {
    }

    /**
     * Returns the result of a route guidance start request made with startDemoGuidance/startGuidance.
     *
     * @param requestId the ID of startDemoGuidance/startGuidance
     * @param errorResponseCode error response code
     * @return none
     */
    public void onRouteGuidanceStarted(int requestId, int errorResponseCode) {
    }

    /**
     * Stopping guidance.
     *
     * @param requestId request ID
     * @param responseCode response result code
     * @return none
     */
    public void onRouteGuidanceStopped(int requestId, int responseCode) {
    }

    /**
     * Occurs before the active route changes.
     *
     * @return none
     */
    public void onActiveRouteWillChange() {
    }

    /**
     * Occurs before the active route changes.
     *
     * @param route active route
     * @return none
     */
    public void onActiveRouteWillChange(RouteInfo route) {
    }

    /**
     * Occurs when the active route has changed.
     *
     * @param responseCode response result code
     * @return none
     */
    public void onActiveRouteChanged(int responseCode) {
    }

    /**
     * Occurs when the active route has changed.
     *
     * @param requestId request ID
     * @param activeRoute new active route
     * @param pastRoute previous route
     * @return none
     */
    public void onActiveRouteChanged(int requestId, RouteInfo activeRoute, RouteInfo pastRoute) {
    }

    /**
     * Occurs when the availability of a guidance view changes.
     *
     * @param available whether the guidance view is available
     * @param guidanceViewInfo GuidanceViewInfo
     * @return none
     */
    public void onGuidanceViewAvailable(boolean available,
            GuidanceViewInfo guidanceViewInfo) {
    }

    /**
     * Obtains present/switched means of transportation.
     *
     * @param currentMeans Present means of transportation
     * @param switchedMeans Switched means of transportation
     * @return none
     */
    public void onGuidingTransportationMeansChanged(TransportationMeansDetail currentMeans,
            TransportationMeansDetail switchedMeans) {
    }

    /**
     * Returns the result of switching to the recommended route requested by switchToRecommendedRoute.
     *
     * @param requestId the ID of switchToRecommendedRoute
     * @param errorResponseCode error response code
     * @return none
     */
    public void onSwitchToRecommendedRouteFinished(int requestId, int errorResponseCode) {
    }

    /**
     * Returns the result of a display request for a guidance view made with showGuidanceView.
     *
     * @param requestId the ID of showGuidanceView
     * @param errorResponseCode error response code
     * @param guidanceViewInfo GuidanceViewInfo
     * @return none
     */
    public void onShowGuidanceViewFinished(int requestId, int errorResponseCode,
            GuidanceViewInfo guidanceViewInfo) {
    }

    /**
     * Obtains time information and the driving distance to the end point.
     *
     * @param time Time information array
     * @param drivingDistanceToEndPoint Driving distance to the end point
     * @return none
     */
    public void onEtaAndDrivingDistanceChanged(ArrayList<EtaInfo> time,
            Distance drivingDistanceToEndPoint) {
    }

    /**
     * Returns a request to switch to a different route because of guidance interruption or other reasons.
     *
     * @param responseCode Return value
     * @return none
     */
    public void onGuidanceInterrupted(int responseCode) {
    }

    /**
     * Occur when the road being driven on changes.
     *
     * @param drivingRoadType Road type
     * @return none
     */
    public void onDrivingRoadChanged(DrivingRoadType drivingRoadType) {
    }

    /**
     * Reports the change of the sign board information.
     *
     * @param signBoardType sign board/lane guidance widget
     * @param info sign board information
     * @return none
     */
    public void onSignBoardChanged(boolean signBoardType, SignBoardInfo info) {
    }

    /**
     * Returns the result of deleting the guidance view made by deleteGuidanceView.
     *
     * @param requestId request ID
     * @param errorResponseCode error response code
     * @return none
     */
    public void onDeleteGuidanceViewFinished(int requestId, int errorResponseCode) {
    }

    /**
     * Occurs when the availability of switching to an alternative road changes.
     *
     * @param status status
     * @param type Switchable parallel road type
     * @return none
     */
    public void onSwitchToAlternativeRoadAvailablityChanged(boolean status,
            ParallelRoadType type) {
    }

    /**
     * Returns the result of switching to an alternative road made with switchToAlternativeRoad.
     *
     * @param requestId request ID
     * @param errorResponseCode error response code
     * @return none
     */
    public void onSwitchToAlternativeRoadFinished(int requestId, int errorResponseCode) {
    }

    /**
     * Reports the change of the auto reroute effective flag by the system.
     *
     * @return none
     */
    public void onAutoRerouteEnableChanged(int requestId, int errorResponseCode,
            boolean enabled) {
    }

    /**
     * Reports the response result of the voice guidance set flag.
     *
     * @return none
     */
    public void onVoiceGuidanceChanged(int requestId, int errorResponseCode,
            boolean enabled) {
    }
}

/*
 * Supplies empty bodies for every guidance callback of GuidanceEventListener: route changes,
 * maneuvers, ETA, guidance views, road and sign-board updates, voice guidance and reroute
 * suggestions. A subclass overrides only the events it needs; every other one stays a no-op.
 */
package jp.co.ralmetro.hmi.event;

import java.util.ArrayList;

import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.DrivingRoadType;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.GuidanceEventListener;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.ParallelRoadType;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.SuggestLevel;
import jp.co.ralmetro.navi.TransportationMeansDetail;

/**
 * Holds no state; each method ignores its arguments.
 */
public class GuidanceEventHandler extends GuidanceEventListener {
    @Override
    public void onActiveRouteWillChange() {

    }

    @Override
    public void onActiveRouteChanged(int routeId) {

    }

    @Override
    public void onManeuverChanged(Maneuver maneuver, ManeuverStatus maneuverStatus) {

    }

    @Override
    public void onEtaChanged(ArrayList<EtaInfo> list) {

    }

    @Override
    public void onRoutePointReached(RoutePointType routePointType) {

    }

    @Override
    public void onGuidanceViewAvailable(boolean explicitly, GuidanceViewInfo guidanceViewInfo) {

    }

    /**
     * Two transportation-mode details arrive in one call; both are ignored here.
     */
    @Override
    public void onGuidingTransportationMeansChanged(TransportationMeansDetail transportationMeansDetail, TransportationMeansDetail transportationMeansDetail1) {

    }

    @Override
    public void onOffRouteStateChanged() {

    }

    @Override
    public void onDrivingRoadChanged(DrivingRoadType drivingRoadType) {

    }

    @Override
    public void onSignBoardChanged(boolean isUpdate, SignBoardInfo signBoardInfo) {

    }

    @Override
    public void onRemainingDistanceChanged(GuidanceViewInfo guidanceViewInfo, Distance distance) {

    }

    /**
     * Callbacks with requestId and errorCode report the end of an earlier request; matching the id
     * against the one the request returned, as CameraHeadingRequest does for map events, is left
     * to a subclass.
     */
    @Override
    public void onVoiceGuidanceChanged(int requestId, int errorCode, boolean enabled) {

    }

    @Override
    public void onGuidanceInterrupted(int errorCode) {

    }

    @Override
    public void onAutoRerouteEnableChanged(int requestId, int errorCode, boolean enabled) {

    }

    @Override
    public void onShowGuidanceViewFinished(int requestId, int errorCode, GuidanceViewInfo guidanceViewInfo) {

    }

    @Override
    public void onDeleteGuidanceViewFinished(int requestId, int errorCode) {

    }

    @Override
    public void onSuggestRecommendedRoute(SuggestLevel suggestLevel) {

    }

    @Override
    public void onSwitchToRecommendedRouteFinished(int requestId, int errorCode) {

    }

    @Override
    public void onSwitchToAlternativeRoadFinished(int requestId, int errorCode) {

    }

    /**
     * Availability of an alternative road comes with its ParallelRoadType; the matching switch
     * result arrives separately in onSwitchToAlternativeRoadFinished.
     */
    @Override
    public void onSwitchToAlternativeRoadAvailablityChanged(boolean available, ParallelRoadType parallelRoadType) {

    }

}

package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;

/** Receives the engine's events; each callback does nothing until a subclass overrides it. */
public abstract class DrivingAdviceEventListener {
    public void onGetAvailableDrivingAdvicesFinished(int requestId, int statusCode, ArrayList<DrivingAdviceSettings> availableDrivingAdvices) {
    }

    public void onProximityDrivingAdvicePoint(DrivingAdvice drivingAdvice, DrivingAdviceAlertLevel drivingAdviceAlertLevel, int distanceToAdvicePoint) {
    }

    public void onSetAvailableDrivingAdvicesFinished(int requestId, int statusCode) {
    }
}

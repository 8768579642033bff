package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;

/** Receives the engine's events; each callback does nothing until a subclass overrides it. */
public abstract class SearchPointEventListener {
    public void onOnlineTextSearchEnabled(boolean available) {
    }

    public void onSearchResult(int requestId, ArrayList<SearchResult> list) {
    }

    public void onSearchSuggestionResult(int requestId, ArrayList<SearchSuggestion> list) {
    }

    public void onSearchPointFinished(int requestId, int errorCode, int restCount, PointOfInterest pointOfInterest) {
    }

    public void onCancelSearchPointsFinished(int requestId, int errorCode) {
    }

    public void onCloseSearchPointsFinished(int requestId, int errorCode) {
    }

    public void onGetServiceInfoFinished(int requestId, int errorCode, FacilityInfo facilityInfo) {
    }

    public void onGetExtraInfoFinished(int requestId, int errorCode, DataSet data) {
    }

    public void onGetDetailInfoFinished(int requestId, int errorCode, FacilityInfo facilityInfo) {
    }

    public void onSearchPointsFinished(int i, SearchPointsError searchPointsError, String s, ArrayList<SearchResult> arrayList, boolean b) {
    }

    public void onGetAvailableArrivalRoadKindFinished(int requestId, int statusCode, RoadKind roadKind) {
    }

    public void onGetFacilityInfoFinished(int requestId, int statusCode, PointOfInterest pointOfInterest) {
    }
}

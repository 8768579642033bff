/*
 * Gives every search callback of SearchPointEventListener an empty body: online text search
 * availability, results and suggestions, single point search, cancel and close, and service, extra
 * and detail information. A subclass overrides only the results it handles.
 */
package jp.co.ralmetro.hmi.event;

import java.util.ArrayList;

import jp.co.ralmetro.navi.DataSet;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.SearchPointEventListener;
import jp.co.ralmetro.navi.SearchPointsError;
import jp.co.ralmetro.navi.SearchResult;
import jp.co.ralmetro.navi.SearchSuggestion;

public class SearchPointEventHandler extends SearchPointEventListener {
    public static final String TAG = "jp.co.ralmetro.hmi.even.BassEventHandler#BaseSearchPointEventListener";

    @Override
    public void onOnlineTextSearchEnabled(boolean available) {

    }

    @Override
    public void onSearchResult(int requestId, ArrayList<SearchResult> list) {

    }

    @Override
    public void onSearchSuggestionResult(int requestId, ArrayList<SearchSuggestion> list) {

    }

    /**
     * restCount comes with each single point result; it is ignored here along with the point.
     */
    @Override
    public void onSearchPointFinished(int requestId, int errorCode, int restCount, PointOfInterest pointOfInterest) {

    }

    @Override
    public void onCancelSearchPointsFinished(int requestId, int errorCode) {

    }

    @Override
    public void onCloseSearchPointsFinished(int requestId, int errorCode) {

    }

    @Override
    public void onGetServiceInfoFinished(int requestId, int errorCode, FacilityInfo facilityInfo) {

    }

    @Override
    public void onGetExtraInfoFinished(int requestId, int errorCode, DataSet data) {

    }

    @Override
    public void onGetDetailInfoFinished(int requestId, int errorCode, FacilityInfo facilityInfo) {

    }

    /**
     * Unlike the others this completion reports a SearchPointsError instead of an int errorCode,
     * and its parameters are named i, s and b; all are ignored.
     */
    @Override
    public void onSearchPointsFinished(int i, SearchPointsError searchPointsError, String s, ArrayList<SearchResult> arrayList, boolean b) {

    }

}

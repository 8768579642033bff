/*
 * Search screen for via points. onItemMore asks NaviEventDispatcher for a POI at the current
 * position and keeps the returned request holder. A POI detail reply with a matching request id
 * and status 1 recentres the controller map data on the POI, caps its scale and opens
 * MyHomeSearchByPinFragment with the POI. onCreate closes the home menu.
 */
package app.settings;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import app.hmi.multimodal.SearchFragment;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.MapDataRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.PointOfInterest;

import multimodal.MapDataFragment;

public class ViaPointSearchFragment extends SearchFragment {
    @Override
    public String getScreenName() {
        return "ViaPointSearchFragment";
    }

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }
    @Override
    public void onItemMore() {
        GeoCoordinates gc = NaviEventDispatcher.getInstance().getCurrentPosition().getGeoCoordinates();
        // Keeps the request so onPoiDetailReceived can match replies. A second call replaces it,
        // so only the newest request's reply is acted on.
        pendingRequest = NaviEventDispatcher.getInstance().requestSearchPoi(gc);
        gc.toString();
    }

    @Override
    public void onPoiDetailReceived(int requestId, int status, int provider, PointOfInterest poi) {
        // Ignored unless onItemMore set pendingRequest. It is null before that and after a matched
        // reply.
        if (pendingRequest == null || requestId != pendingRequest.getValue()) {
            return;
        } else {
            pendingRequest = null;
        }
        // Any status other than 1 drops the reply. pendingRequest is already cleared, so a later
        // reply with the same id is ignored too.
        if (status != 1) {
            return;
        }

        // 表示領域更新
        NaviEventDispatcher.getInstance().setCurrentMapData(NaviEventDispatcher.getInstance().getControllerMapData());
        MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
        mapData.setCoordinates(poi.getCoordinates());
        // Scale ids above 17 are clamped to 17, so 20 becomes 17, while 17 and below are left as
        // they are.
        if (mapData.getScaleId() > 17) {
            mapData.setScaleId((short) 17);
        }
        NaviEventDispatcher.getInstance().acceptsTrigger(new MapDataRequest(mapData, null));

        // 詳細画面起動
        SparseArray<Object> param = new SparseArray<>();
        param.put(MapDataFragment.MODE_SINGLE, poi);

        // Uses getParentFragmentManager, whereas MyHomeSearchFragment uses getFragmentManager.
        requestScreenChange(getParentFragmentManager(), "MyHomeSearchByPinFragment", param);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeMenuOpen(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v != null) {
            SearchView searchView = (SearchView) v.findViewById(R.id.search_view);
            if (searchView != null) {
                searchView.setQueryHint(getText(R.string.nav_hmi_irr014_fsm_00_2));
            }
        }
        return v;
    }

    /**
     * Id holder of the outstanding POI request; null means nothing is pending.
     */
    private IntegerHolder pendingRequest;
}

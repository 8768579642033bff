/*
 * Base for fragments that centre the map on a point-of-interest source and keep a marker list for
 * it. setData2, setDataWithFacility and showPoi fill dataSource and dataType. buildMapData writes
 * the source's coordinates and a fixed view onto the controller's map data, and the lifecycle
 * callbacks recentre the map and call the handler chosen in the constructor from getMode. The four
 * static marker accessors all return the same markerList, so the handler's add, count and clear
 * act on one list. The recentring calls dereference dataSource without a null check, so data must
 * be set before they run.
 */
package multimodal;

import android.os.Bundle;

import java.util.ArrayList;

import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import app.memory.UiHelper;
import app.navi.events.AbsFragment;
import app.navi.events.PointOfInterestSource;
import app.parking.BaseTitledFragment;
import jp.co.ralmetro.hmi.event.CameraHeadingRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.IconPosition;
import jp.co.ralmetro.navi.IconPositionX;
import jp.co.ralmetro.navi.IconPositionY;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.SearchResult;

public abstract class MapDataFragment extends BaseTitledFragment {
    /**
     * Fixed at construction: a DefaultHandler for MODE_SINGLE, otherwise a MarkerHandler. Every
     * later refresh and count call goes through it.
     */
    public final DataHandler handler5;

    /**
     * These Integer values 1 and 2 also serve as SparseArray keys for data and index when
     * MyHomeSearchResultFragment requests a detail screen.
     */
    public final static Integer MODE_SINGLE = 1;
    public final static Integer MODE_MULTI = 2;
    public final static Integer MODE_ROUTE = 3;
    public final static Integer MODE_DEFAULT = MODE_ROUTE;

    public Integer dataType;
    public PointOfInterest selectedPoi;
    public PointOfInterestSource dataSource;
    public FacilityInfo facilityInfo;

    public interface DataHandler {
        void refresh();

        int count();
    }

    /**
     * refresh adds a marker and recentres only when getTitle gives a non-null title. count reports
     * the marker total and empties the list when that total is 0.
     */
    public class MarkerHandler implements DataHandler {
        @Override
        public void refresh() {
            getScreenName();
            // The base getTitle returns null, so without a subclass override this handler neither
            // adds a marker nor recentres.
            String markerTitle = getTitle(dataType);
            getScreenName();
            if (markerTitle != null) {
                //Markerを生成
                Marker marker = UiHelper.createMarker("",
                        getDataSource().getPointOfInterest().getCoordinates(),
                        markerTitle,
                        new IconPosition(
                                IconPositionX.ICONPOS_CENTER,
                                IconPositionY.ICONPOS_BOTTOM),
                        200000,
                        "",
                        (short) 10);

                ArrayList<Marker> markers1 = new ArrayList<>();
                markers1.add(marker);

                ArrayList<Marker> resultMarkers = getMarkersInView(markers1);
                // Only the first marker returned from the view filter is kept. An empty result
                // adds nothing, but the map is still recentred below.
                if (resultMarkers.size() > 0) {
                    getSearchMarkers(MapDataFragment.this).add(resultMarkers.get(0));
                }

                NaviEventDispatcher.getInstance().setMapCenter(getDataSource().getPointOfInterest().getCoordinates());
            } else {
                getScreenName();
            }
            getScreenName();
            return;
        }

        @Override
        public int count() {
            getScreenName();
            // The method returns -1 when the list is null. Because all the accessors share
            // markerList, the null check, the count and the clear all touch the same list.
            int markerCount = -1;
            if (getPoiMarkers(MapDataFragment.this) != null) {
                markerCount = countMarkers(getRouteMarkers(MapDataFragment.this));
                if (markerCount == 0) {
                    getMarkers(MapDataFragment.this).clear();
                }
            }
            getScreenName();
            return markerCount;
        }
    }

    /**
     * count always returns 0 without touching markers. refresh skips the title check and marker
     * creation, and always recentres on the data source.
     */
    public final class DefaultHandler extends MarkerHandler {
        @Override
        public final int count() {
            getScreenName();
            getScreenName();
            return 0;
        }

        @Override
        public final void refresh() {
            getScreenName();
            if (!MemoryPointStore.initialized) {
                // The dispatcher gets the context only while the memory point store reports it is
                // not yet initialised.
                NaviEventDispatcher.getInstance().onContextReady(getContext());
            }
            NaviEventDispatcher.getInstance().setMapCenter(getDataSource().getPointOfInterest().getCoordinates());
            getScreenName();
        }
    }

    public MapDataFragment() {
        // getMode is called from this constructor, so a subclass's implementation runs before that
        // subclass's own field initialisers.
        Integer mode = getMode();
        // Both operands are Integer, so == compares references. Boxing values from -128 to 127
        // always yields the same instance, so a getMode result of 1 matches MODE_SINGLE.
        handler5 = MODE_SINGLE == mode
                ? new DefaultHandler()
                : new MarkerHandler();
    }

    public void showMapData() {
        getScreenName();
        // When this fragment is not the top visible one, the shared map data is left untouched.
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        // MapData表示
        final MapData mapData = buildMapData();
        if (mapData != null) {
            NaviEventDispatcher.getInstance().setCurrentMapData(mapData);
        }
        getScreenName();
        return;
    }

    /**
     * Subclasses override this to supply a marker title. Null means no marker.
     */
    public String getTitle(Integer dataType) {
        return null;
    }

    @Override
    public void onPostBundle(Bundle savedInstanceState) {
        getScreenName();
        // buildMapData is used here only to check that controller map data exists. Its result is
        // not passed on; the recentre uses dataSource directly.
        final MapData mapData = buildMapData();
        if (mapData != null) {
            NaviEventDispatcher.getInstance()
                    .setMapCenter(dataSource.getPointOfInterest().getCoordinates());
        }
        handler5.refresh();
        getScreenName();
    }

    @Override
    public void onRestoreBundle(Bundle savedInstanceState) {
        getScreenName();
        super.onRestoreBundle(savedInstanceState);
        // Here refresh runs before the recentring, the reverse of onPostBundle.
        handler5.refresh();
        if (buildMapData() != null) {
            NaviEventDispatcher.getInstance().setMapCenter(dataSource.getPointOfInterest().getCoordinates());
        }
        getScreenName();
    }

    public Integer getDataType() {
        return dataType;
    }

    /**
     * Each accepted type is wrapped in a matching source item. Any other type, including null,
     * throws IllegalArgumentException and leaves dataType already updated.
     */
    public void setData2(final Object data, final Integer dataType) {
        getScreenName();
        this.dataType = dataType;
        if (data instanceof MemoryPointHolder) {
            getScreenName();
            this.dataSource = new AbsFragment.ScreenChangeItem((MemoryPointHolder) data);
        } else if (data instanceof SearchResult) {
            HmiLog.logInfo(getScreenName(), "setData(SearchResult)");
            this.dataSource = new AbsFragment.SearchResultItem((SearchResult) data);
        } else if (data instanceof ParkingData) {
            HmiLog.logInfo(getScreenName(), "setData(ParkingData)");
            this.dataSource = new AbsFragment.ParkingPoiItem((ParkingData) data);
        } else if (data instanceof PointOfInterest) {
            HmiLog.logInfo(getScreenName(), "setData(PointOfInterest)");
            this.dataSource = new AbsFragment.PoiItem((PointOfInterest) data, false);
        } else {
            throw new IllegalArgumentException();
        }
        getScreenName();
    }

    public void setDataWithFacility(final Object data, final Integer dataType, final Object facilityInfo) {
        getScreenName();
        this.dataType = dataType;
        getScreenName();
        // Unlike setData2, this casts without checks: data must be a MemoryPointHolder or null,
        // and facilityInfo a FacilityInfo or null, or a ClassCastException is thrown.
        this.dataSource = new AbsFragment.ScreenChangeItem((MemoryPointHolder) data);
        this.facilityInfo = (FacilityInfo) facilityInfo;
        getScreenName();

    }

    public void onQueryChanged(String query) {
        getScreenName();
        // The query text is ignored and the count is discarded. The only effect is the handler's
        // side effect, such as clearing the list when the count is 0.
        handler5.count();
        getScreenName();
    }

    public void showPoi(PointOfInterest poi) {
        getScreenName();
        this.dataSource = new AbsFragment.PoiItem(poi, false);
        // dataType is set to 0, which matches none of the MODE constants.
        this.dataType = 0;
        // count runs before refresh, so an empty list is cleared before refresh may add the new
        // marker.
        handler5.count();
        handler5.refresh();
        getScreenName();
    }

    public MapData buildMapData() {
        MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
        // Returning null lets callers skip recentring when the controller has no map data yet.
        if (mapData == null) {
            return null;
        }
        mapData.setCoordinates(dataSource.getPointOfInterest().getCoordinates());
        // The view settings are fixed: scale id 9, constant heading at angle 0 and tilt 90,
        // whatever the data type.
        mapData.setScaleId((short) 9);
        mapData.setHeadingType(HeadingType.CONSTANT_ANGLE);
        mapData.setCameraHeadingAngle(0);
        mapData.setTiltAngle(90);
        return mapData;
    }

    public abstract int getMode();

    @Override
    public void onFollowingMeClick() {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }

        final MapData mapData = buildMapData();
        if (mapData != null) {
            NaviEventDispatcher.getInstance().setMapCenter(dataSource.getPointOfInterest().getCoordinates());
        }
        // The parent handler always runs after the recentre, but only when this fragment is top
        // visible.
        super.onFollowingMeClick();
        getScreenName();
    }

    public PointOfInterestSource getDataSource() {
        return dataSource;
    }

    @Override
    public void onDestroy() {
        getScreenName();
        super.onDestroy();
        // count runs after super.onDestroy, so an empty marker list is cleared while the fragment
        // is being torn down.
        handler5.count();
        getScreenName();
    }

    @Override
    public void onMapChanged(int mapViewId, int transitionType, MapInfo info) {
        super.onMapChanged(mapViewId, transitionType, info);
        // super.onMapChanged always runs. The follow-car hiding and the north-up camera request
        // happen only for the top visible fragment.
        if (!isTopVisibleFragment()) {
            return;
        }
        setFollowCarModeVisibility(false);
        CameraHeadingRequest request = new CameraHeadingRequest(CameraHeadingModeType.NORTH_UP, CameraHeadingRequest.CameraHeadingReason.MAP_VIEW_PROFILE, null);
        NaviEventDispatcher.getInstance().submitCameraRequest(request);
        return;
    }

    /**
     * All four accessors return the same list, so a change made through one is seen through the
     * others.
     */
    public static ArrayList getSearchMarkers(final MapDataFragment area) {
        return area.markerList;
    }

    public static ArrayList getPoiMarkers(final MapDataFragment area) {
        return area.markerList;
    }

    public static ArrayList getRouteMarkers(final MapDataFragment area) {
        return area.markerList;
    }

    public static ArrayList getMarkers(final MapDataFragment area) {
        return area.markerList;
    }
}

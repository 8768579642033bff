/*
 * Shows a list of points of interest (stored memory points, search results or parking data) and
 * keeps the map's markers and center in step with the rows the user can see. Data is staged in
 * appendedData by setData, addData or appendItems. refreshAfterUpdate copies it into the
 * SpotAdapter on the UI thread, re-attaches the list, then posts a step that adds markers and asks
 * for a north-up map. The SyncListener that the subclass returns from createListener handles every
 * marker add, marker removal and recentering, and scroll-idle, map, query and lifecycle events all
 * call into it. Subclasses supply icons, labels, click handling, extra views and panel visibility.
 */
package multimodal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.navi.events.PointOfInterestSource;
import app.navi.events.AbsFragment;
import app.memory.DistanceFormatter;
import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import app.memory.ParkingDataHolder;
import app.memory.UiHelper;
import app.parking.BaseTitledFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.CameraHeadingRequest;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.MapDataRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.IconPosition;
import jp.co.ralmetro.navi.IconPositionX;
import jp.co.ralmetro.navi.IconPositionY;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.SearchCategoryInfoValue;
import jp.co.ralmetro.navi.SearchCategoryToiletInfos;
import jp.co.ralmetro.navi.SearchResult;

public abstract class SpotListFragment extends BaseTitledFragment {

    /**
     * A boxed constant that the adapter's comparisons and arithmetic unbox to 1. It is the
     * threshold above which the adapter reports an extra trailing row.
     */
    public static final Integer ONE = 1;

    /**
     * Holds the id that requestSearchPoi returned for the latest map-center update. Each update
     * replaces it, so only the newest request is matched. onPoiDetailReceived acts only on a reply
     * whose id matches, then clears it, so a second reply with the same id is ignored.
     */
    private IntegerHolder mProcessId;

    /**
     * Listener variant that works on the stored memory point list instead of list markers; its
     * removeMarkers does nothing.
     */
    public final class StoredPointSyncListener implements SyncListener {

        @Override
        public final void addMarkers() {
            getScreenName();
            // If the store is not yet initialized, this dispatches the context-ready event. This
            // variant creates no markers itself.
            if (!MemoryPointStore.initialized) {
                NaviEventDispatcher.getInstance().onContextReady(getContext());
            }
            getScreenName();
        }

        @Override
        public final void onDataReset() {
            getScreenName();
            // Recenters the map on the visible rows first, then hides the follow-car control that
            // a map touch may have shown.
            updateMapArea();
            setFollowCarModeVisibility(false);
            getScreenName();
        }

        @Override
        public final void removeMarkers() {
            getScreenName();
            getScreenName();
        }

        @Override
        public final void syncPoints(List<MemoryPoint> points) {
            getScreenName();
            ArrayList<MemoryPoint> newPoints = new ArrayList<MemoryPoint>();
            for (MemoryPoint newPoint: points) {
                for (MemoryPoint storedPoint: MemoryPointStore.memoryPoints) {
                    if (storedPoint.getPlaceNo() == newPoint.getPlaceNo()) {
                        newPoints.add(storedPoint);
                        // Only the first stored point with a matching place number is taken for
                        // each incoming point.
                        break;
                    }
                }
            }
            MemoryPointStore.setStoredPoints(newPoints);
            getScreenName();
        }
    }

    /**
     * The marker and map operations the fragment calls on data, scroll, map and lifecycle events.
     * The implementation is fixed once, when the fragment is constructed, through createListener.
     */
    public interface SyncListener {

        void addMarkers();

        void onDataReset();

        void removeMarkers();

        void syncPoints(List<MemoryPoint> points);

    }

    /**
     * Gives each adapter item that has a label its own map marker. The marker is kept both on the
     * item and in markerList, so removeMarkers can find it again.
     */
    public class MarkerSyncListener implements SyncListener {

        @Override
        public void addMarkers() {
            getScreenName();
            // Clears the current markers first. This method runs again on every scroll-idle and
            // refresh, and without this step markers would pile up.
            removeMarkers();

            getScreenName();
            // mListView is null before setupListView runs and again after onDestroyView.
            if (mListView == null) {
                HmiLog.logError(getScreenName(), "mListView is null at addPoints");
                getScreenName();
                getScreenName();
                return;
            }
            ArrayList<SpotItem> items = new ArrayList<SpotItem>();
            // Walks the raw count, so the padding row, which repeats the last item, is not
            // collected twice.
            for (int i = 0; i < mAdapter.getRawCount(); i++) {
                SpotItem spotItem = mAdapter.getItem(i);
                if (spotItem != null) {
                    items.add(spotItem);
                }
            }
            ArrayList<Marker> markers = new ArrayList<Marker>();
            // Builds markers from the last item to the first. Items whose label is null get no
            // marker, and their marker field stays null after the removeMarkers call above.
            for (int i = (items.size() - 1); i >= 0; i--) {
                SpotItem spotItem = (SpotItem) items.get(i);
                String text = getItemLabel(spotItem);
                if (text != null) {
                    spotItem.marker = createMarker(spotItem, text);
                    markers.add(spotItem.marker);
                }
            }
            // markerList receives only what getMarkersInView returns from the markers just
            // created.
            ArrayList<Marker> markers2 = getMarkersInView(markers);
            markerList.addAll(markers2);

            getScreenName();
            getScreenName();
        }

        /**
         * Memory point sync has no effect in this variant.
         */
        @Override
        public void syncPoints(List<MemoryPoint> points) {
            getScreenName();
            getScreenName();
        }

        @Override
        public final void onDataReset() {
            getScreenName();
            updateMapArea();
            setFollowCarModeVisibility(false);
            getScreenName();
        }

        @Override
        public final void removeMarkers() {
            getScreenName();
            int rawcount;
            ArrayList<Marker> markersToRemove = new ArrayList<Marker>();

            rawcount = mAdapter.getRawCount();
            for (int i = 0; i < rawcount; i++) {
                SpotItem spotItem = mAdapter.getItem(i);
                if (spotItem != null) {
                    Marker marker = spotItem.marker;
                    if (marker != null) {
                        markersToRemove.add(marker);
                        spotItem.marker = null;
                    }
                }
            }
            countMarkers(markersToRemove);
            Iterator<Marker> it = markersToRemove.iterator();
            while (it.hasNext()) {
                Marker markerToRemove = it.next();
                // The inner loop looks for the marker by identity, and the break stops after one
                // removal for each marker.
                for (int i2 = 0; i2 < markerList.size(); i2++) {
                    if (markerToRemove == markerList.get(i2)) {
                        markerList.remove(markerToRemove);
                        break;
                    }
                }
            }
            getScreenName();
        }
    }

    /**
     * Staging list that the adapter is rebuilt from. It is null until data is set or after
     * clearData, and onPostBundle and onRestoreBundle pass that null check to setPanelVisible.
     */
    private ArrayList<PointOfInterestSource> appendedData;
    private SpotAdapter mAdapter;
    /**
     * Y coordinate of the last touch event. The touch listener updates it so the snap logic can
     * tell the drag direction.
     */
    private float lastTouchY = 0.0f;
    private ListView mListView;
    /**
     * First visible position, saved at scroll-idle and restored by setupListView.
     */
    public int savedPosition;
    /**
     * Must be non-null whenever mListMode is 1, because bindItemView reads it to compute
     * distances.
     */
    public GeoCoordinates currentCoordinates;
    /**
     * 0 shows each item's address. 1 shows distance from currentCoordinates and the toilet badges.
     * Only setListMode changes it.
     */
    private int mListMode = 0;
    /**
     * True when the last drag moved the finger up or held it level. The snap step then aligns the
     * next row instead of the partly hidden one.
     */
    private boolean scrollUp = false;
    /**
     * Java runs this initializer before any subclass field initializers, so a subclass's
     * createListener must not rely on its own fields.
     */
    public final SyncListener syncListener = createListener();

    /**
     * Marker variant that first makes sure the memory point store got its context event. For it, a
     * memory point sync only clears the markers.
     */
    public final class MapSyncListener extends MarkerSyncListener {

        @Override
        public final void addMarkers() {
            getScreenName();
            if (!MemoryPointStore.initialized) {
                NaviEventDispatcher.getInstance().onContextReady(getContext());
            }
            super.addMarkers();
            getScreenName();
        }

        @Override
        public final void syncPoints(List<MemoryPoint> points) {
            getScreenName();
            removeMarkers();
            getScreenName();
        }
    }

    /**
     * One list row. index is the raw adapter position it was added at (-1 before that), marker is
     * its current map marker or null, and selected drives the delete checkbox.
     */
    public static final class SpotItem {
        public int index = -1;
        public Marker marker = null;
        public boolean selected = false;

        public PointOfInterestSource listItem;

        public SpotItem(PointOfInterestSource listItem2) {
            this.listItem = listItem2;
        }
    }

    /**
     * Adapter that reports one extra trailing row when it holds more than one item; that row
     * repeats the last item invisibly, sized so the last real item can scroll to the top.
     */
    public final class SpotAdapter extends ArrayAdapter<SpotItem> {
        /**
         * The busy footer added by setListViewBusy. It is kept here so a later call removes the
         * same view.
         */
        public View footerView = null;

        public SpotAdapter(Context context, int resource) {
            super(context, resource, new ArrayList<SpotItem>());
        }

        @Override
        public final SpotItem getItem(int i) {
            // Maps the padding row to the last real item. Example: with 4 raw items getCount() is
            // 5, so getItem(4) returns item 3. With a single item there is no padding row and no
            // mapping.
            int pos = i;
            if (getCount() > ONE && pos == getCount() - ONE) {
                pos--;
            }
            return (SpotItem) super.getItem(pos);
        }

        public final int getRawCount() {
            return super.getCount();
        }

        @Override
        public final int getCount() {
            // Examples: 0 raw items give 0, 1 gives 1, 3 give 4.
            int count = super.getCount();
            return count > ONE ? count + ONE : count;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View itemView;
            // A position equal to the raw count is the padding row.
            if (super.getCount() == position) {
                SpotItem spotItem = getItem(position - 1);
                if (spotItem != null) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    itemView = bindItemView(inflater, spotItem, null, position);
                    itemView.setVisibility(View.INVISIBLE);
                    // Measures with unspecified size to get the row's natural height. The padding
                    // row then takes the list height minus that, so the last real item can rest at
                    // the top. Example: a 600 px list and a 120 px row give a 480 px invisible
                    // row.
                    itemView.measure(0, 0);
                    int parentHeight = mListView.getHeight();
                    int itemViewHeight = itemView.getMeasuredHeight();
                    itemView.setLayoutParams(new AbsListView.LayoutParams(-1, parentHeight - itemViewHeight));
                } else {
                    itemView = null;
                }
            } else {
                SpotItem spotItem2 = getItem(position);
                if (spotItem2 != null) {
                    LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                    // bindItemView always gets a null convertView, so each row is inflated fresh
                    // rather than recycled.
                    itemView = bindItemView(inflater2, spotItem2, null, position);
                } else {
                    itemView = null;
                }
            }
            // Subclasses may wrap or replace the row here. A null view reaches this hook when the
            // item is null.
            return decorateItemView(itemView, position);
        }

        public final void addItem(PointOfInterestSource listItem2) {
            SpotItem it = new SpotItem(listItem2);
            // The index is the raw count before adding, so items are numbered 0, 1, 2 in insertion
            // order.
            it.index = super.getCount();
            add(it);
        }

        public final void addAllItems(ArrayList<PointOfInterestSource> listitems) {
            ArrayList<SpotItem> items = new ArrayList<SpotItem>();
            // Numbering continues from the current raw count, and all new items are added in a
            // single addAll call.
            int index = super.getCount();
            Iterator<PointOfInterestSource> it = listitems.iterator();
            while (it.hasNext()) {
                SpotItem spotItem = new SpotItem(it.next());
                spotItem.index = index;
                items.add(spotItem);
                index++;
            }
            addAll(items);
        }
    }

    public abstract void bindIcon(SpotItem item, ImageView imageView, TextView textView);

    @SuppressLint({"InflateParams"})
    public View bindItemView(LayoutInflater inflater, SpotItem spotItem, View convertView, int position) {
        getScreenName();
        View rootView = convertView;
        Objects.toString(rootView);
        if (rootView == null) {
            rootView = inflateItemView(inflater);
        }

        PointOfInterest poi = spotItem.listItem.getPointOfInterest();
        bindIcon(spotItem, (ImageView) rootView.findViewById(R.id.spot_icon_img), (TextView) rootView.findViewById(R.id.spot_icon_txt));
        onBindItem(spotItem, rootView);

        bindPoiView(rootView, poi);

        TextView nameView = (TextView) rootView.findViewById(R.id.spot_name_txt);
        String name = poi.getName();
        // An empty name falls back to the address. getName() must not return null here.
        if (name.isEmpty()) {
            name = poi.getAddress();
        }
        nameView.setText(name);

        TextView addressView = (TextView) rootView.findViewById(R.id.spot_address_txt);
        String address = null;
        if (0 == mListMode) {
            address = poi.getAddress();
        } else {
            // Location.distanceBetween writes the distance in meters to dists[0] and bearings to
            // the other slots. Only dists[0] is formatted, in km or m.
            float[] dists = new float[3];
            Location.distanceBetween(currentCoordinates.getLatitude(), currentCoordinates.getLongitude(), poi.getCoordinates().getLatitude(), poi.getCoordinates().getLongitude(), dists);
            address = DistanceFormatter.formatDistance(getResources(), R.string.nav_hmi_cmn_distance_km2, R.string.nav_hmi_cmn_distance_m, dists[0]);
        }
        addressView.setText(address);

        // INVISIBLE hides the address or distance line but keeps its space, so the row height does
        // not change.
        if (isSdlEnabled()) {
            addressView.setVisibility(View.INVISIBLE);
        }

        if (1 == mListMode) {
            // In mode 1 every item's data is assumed to be a SearchResult. Only toilet category
            // infos switch the three badges; for any other category they stay as inflated.
            SearchResult payload = (SearchResult) spotItem.listItem.getData();
            if ((payload.getSearchCategoryInfos() instanceof SearchCategoryToiletInfos)) {
                SearchCategoryToiletInfos info = (SearchCategoryToiletInfos) payload.getSearchCategoryInfos();
                SearchCategoryInfoValue on = SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON;
                rootView.findViewById(R.id.restroom_type_parking).setVisibility(info.getParkingLotExist() == on ? View.VISIBLE : View.GONE);
                rootView.findViewById(R.id.restroom_type_24).setVisibility(info.getOpen24Hours() == on ? View.VISIBLE : View.GONE);
                rootView.findViewById(R.id.restroom_type_wheelchair).setVisibility(info.getAccessibility() == on ? View.VISIBLE : View.GONE);
            }
        }

        CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.delete_check_box);
        // Rows are inflated fresh, so the checkbox always reflects the item's selected flag.
        checkBox.setChecked(spotItem.selected);
        getScreenName();
        return rootView;
    }

    /**
     * Hook for subclasses to bind extra point-of-interest fields; by default it binds nothing.
     */
    public void bindPoiView(View rootView, PointOfInterest poi) {
        getScreenName();
        getScreenName();
    }

    public void onBindItem(SpotItem spotItem, View rootView) {
    }

    /**
     * Resets staged data, list contents, markers and scroll and touch state.
     */
    public void clearData() {
        getScreenName();
        if (appendedData != null) {
            appendedData.clear();
            appendedData = null;
        }
        if (mAdapter != null) {
            // Markers must be removed before the adapter is cleared, because removeMarkers finds
            // them through the adapter's items. Clearing first would leave them in markerList.
            syncListener.removeMarkers();
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
        savedPosition = 0;
        lastTouchY = 0.0f;
        scrollUp = false;
        getScreenName();
    }

    public View decorateItemView(View itemView, int position) {
        return itemView;
    }

    public abstract String getItemLabel(SpotItem item);

    public SpotAdapter getSpotAdapter() {
        return mAdapter;
    }

    /**
     * Returns the live staging list, which may be null.
     */
    public ArrayList<PointOfInterestSource> getDataItems() {
        return appendedData;
    }

    public void clearMarkers() {
        syncListener.removeMarkers();
    }

    public void resetScrollPosition() {
        savedPosition = 0;
    }

    public Marker createMarker(SpotItem spotItem, String markerId) {
        getScreenName();
        // Anchors the icon at its horizontal center and bottom edge on the item's coordinates, and
        // passes the item label as the marker id.
        Marker createMarker = UiHelper.createMarker("", spotItem.listItem.getPointOfInterest().getCoordinates(), markerId, new IconPosition(IconPositionX.ICONPOS_CENTER, IconPositionY.ICONPOS_BOTTOM), 200000, "", (short) 10);
        getScreenName();
        return createMarker;
    }

    /**
     * Called from this class's field initializer, before the subclass constructor body runs.
     */
    public abstract SyncListener createListener();

    public GeoCoordinates getLocation() {
        getScreenName();
        GeoCoordinates geoCoordinates = NaviEventDispatcher.getInstance().getCurrentPosition().getGeoCoordinates();
        getScreenName();
        return geoCoordinates;
    }

    /**
     * Unlike addData, this appends straight into the adapter and then adds markers and recenters
     * immediately. Only ParkingData is accepted; any other object is logged and skipped. Each
     * accepted item also goes into appendedData so a later refreshAfterUpdate keeps it. onCreate
     * must have run so mAdapter exists.
     */
    public void appendItems(Object[] data) {
        getScreenName();
        int length = data.length;
        ArrayList<PointOfInterestSource> items = new ArrayList<PointOfInterestSource>();
        for (Object o : data) {
            AbsFragment.ParkingHolderItem lci = null;
            if (o instanceof ParkingData) {
                HmiLog.logInfo(getScreenName(), "addData(ParkingDataWrapper)");
                ParkingDataHolder w = new ParkingDataHolder();
                w.setData((ParkingData) o, false);
                lci = new AbsFragment.ParkingHolderItem(w);
            } else {
                HmiLog.logError(getScreenName(), "unsupported data type at addDataAndListItem");
            }
            if (lci != null) {
                if (appendedData == null) {
                    appendedData = new ArrayList<PointOfInterestSource>();
                }
                appendedData.add(lci);
                items.add(lci);
            }
        }
        mAdapter.addAllItems(items);
        syncListener.addMarkers();
        updateMapArea();
        getScreenName();
    }

    /**
     * Shows or hides the loading footer on the UI thread. Busy replaces any existing footer with a
     * fresh one, so at most one footer is attached.
     */
    public void setListViewBusy(final boolean isBusy) {
        getScreenName();
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getScreenName();
                    SpotAdapter adapter = mAdapter;
                    boolean busy = isBusy;
                    getScreenName();
                    Boolean.toString(busy);
                    View fragmentView = getView();
                    if (fragmentView != null) {
                        // Looks the list up from the current fragment view instead of using
                        // mListView, so it still works after the view was recreated.
                        ListView listView = (ListView) fragmentView.findViewById(R.id.spot_list);
                        if (busy) {
                            if (adapter.footerView != null) {
                                listView.removeFooterView(adapter.footerView);
                                getScreenName();
                            }
                            adapter.footerView = getLayoutInflater().inflate(R.layout.nav_hmi_listview_footer, null);
                            listView.addFooterView(adapter.footerView);
                        } else if (adapter.footerView != null) {
                            listView.removeFooterView(adapter.footerView);
                            adapter.footerView = null;
                        } else {
                            getScreenName();
                        }
                    } else {
                        HmiLog.logError(getScreenName(), "fragmentView is null at setProgress");
                    }
                    getScreenName();
                    getScreenName();
                }
            });
        } else {
            HmiLog.logError(getScreenName(), "activity is null at setListViewProgressing");
        }
        getScreenName();
    }

    public void setListMode(int mode) {
        // Any value other than 1 selects address mode.
        switch (mode) {
            case 1:
                mListMode = 1;
                return;
            default:
                mListMode = 0;
                return;
        }
    }

    /**
     * Replaces the staged list. Unlike addData it expects MemoryPointHolder objects, not raw
     * MemoryPoint. The adapter is not touched; refreshAfterUpdate(true) is needed to show the
     * data.
     */
    public void setData(Object[] data) {
        getScreenName();
        appendedData = new ArrayList<PointOfInterestSource>();
        for (Object o : data) {
            if (o instanceof MemoryPointHolder) {
                HmiLog.logInfo(getScreenName(), "setData(MemoryPoint)");
                appendedData.add(new AbsFragment.ScreenChangeItem((MemoryPointHolder) o));
            } else if (o instanceof SearchResult) {
                HmiLog.logInfo(getScreenName(), "setData(SearchResult)");
                appendedData.add(new AbsFragment.SearchResultItem((SearchResult) o));
            } else {
                HmiLog.logError(getScreenName(), "setData(UNKNOWN)");
            }
        }
        getScreenName();
    }

    /**
     * Appends to the staged list and creates it if absent. Raw MemoryPoint, SearchResult and
     * ParkingData are wrapped; anything else is logged and skipped.
     */
    public void addData(Object[] data) {
        getScreenName();
        if (appendedData == null) {
            appendedData = new ArrayList<PointOfInterestSource>();
        }
        for (Object o : data) {
            if (o instanceof MemoryPoint) {
                HmiLog.logInfo(getScreenName(), "addData(MemoryPoint)");
                MemoryPoint point = (MemoryPoint) o;
                // Points of type HOME are never listed.
                if (point.getPoi().getPoiType() == PoiType.HOME) {
                    continue;
                }
                ArrayList<PointOfInterestSource> arrayList = appendedData;
                MemoryPointHolder w = new MemoryPointHolder();
                w.setPoint(point);
                arrayList.add(new AbsFragment.ScreenChangeItem(w));
            } else if (o instanceof SearchResult) {
                HmiLog.logInfo(getScreenName(), "addData(SearchResult)");
                appendedData.add(new AbsFragment.SearchResultItem((SearchResult) o));
            } else if (o instanceof ParkingData) {
                HmiLog.logInfo(getScreenName(), "addData(ParkingData)");
                ParkingDataHolder w = new ParkingDataHolder();
                w.setData((ParkingData) o, false);
                appendedData.add(new AbsFragment.ParkingHolderItem(w));
            } else {
                HmiLog.logError(getScreenName(), "addData(UNKNOWN)");
            }
        }
        getScreenName();
    }

    public abstract void initViews(View view, Bundle bundle);

    @SuppressLint({"InflateParams"})
    public View inflateItemView(LayoutInflater inflater) {
        getScreenName();
        // Inflating with a null parent means the root layout params from the XML are not applied.
        View inflate = inflater.inflate(R.layout.nav_hmi_spot_list_item, null);
        getScreenName();
        return inflate;
    }

    public abstract void onItemClicked(SpotItem spotItem);

    /**
     * Attaches the adapter and restores savedPosition. When the adapter is empty it returns before
     * any listener is set, so the listeners wait for a later call such as the one in
     * refreshAfterUpdate.
     */
    public void setupListView(View fragmentView, Bundle savedInstanceState) {
        mListView = (ListView) fragmentView.findViewById(R.id.spot_list);
        mListView.setAdapter(mAdapter);
        if (mAdapter.getCount() <= 0) {
            return;
        }
        if (mListView.getFirstVisiblePosition() != savedPosition) {
            mListView.setSelection(savedPosition);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Goes through the ListView's adapter. The padding row resolves to the last item,
                // and the busy footer resolves to null, so tapping the footer does nothing.
                SpotItem spotitem = (SpotItem) parent.getAdapter().getItem(position);
                if (spotitem == null) {
                    String tag = getScreenName();
                } else {
                    onItemClicked(spotitem);
                }
            }
        });

        mListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            @SuppressLint({"ClickableViewAccessibility"})
            public final boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Records where the drag starts. Later MOVE events compare against the
                    // previous Y to set the drag direction.
                    lastTouchY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float y = event.getY();
                    scrollUp = lastTouchY >= y;
                    lastTouchY = y;
                }
                // Returning false leaves the event to the ListView, so normal scrolling and clicks
                // still work.
                return false;
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            @Override
            public final void onScrollStateChanged(AbsListView view, int scrollState) {
                String tag = getScreenName();
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    int offset = 0;
                    // Snapping needs two children: the top of the first row and the top of the
                    // next.
                    if (mListView.getChildCount() >= 2) {
                        OperationLogger.getInstance().sendEvent(SpotListFragment.this.getScreenName(), "Scroll_List", SpotListFragment.this.getCallerMethodName(), 288);
                        int itemHeight0 = mListView.getChildAt(0).getTop();
                        int itemHeight1 = mListView.getChildAt(1).getTop();
                        // Snap the list so that a row starts at the top edge
                        if (itemHeight0 != 0) {
                            if (scrollUp) {
                                offset = itemHeight1;
                            } else {
                                offset = itemHeight0;
                            }
                            view.scrollListBy(offset);
                        }
                    } else {
                        mListView.getChildCount();
                    }
                    // Saves the position after the snap, then rebuilds markers, recenters the map
                    // and rebinds the rows.
                    savedPosition = mListView.getFirstVisiblePosition();
                    syncListener.addMarkers();
                    syncListener.onDataReset();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public abstract void setPanelVisible(boolean z, boolean z2);

    public void updateMapArea() {
        getScreenName();
        // With no rows it centers the map on the current car position and hides the follow-car
        // control. This needs map info; without it the method only logs.
        if (mAdapter.getCount() <= 0) {
            if (NaviEventDispatcher.getInstance().getMapInfo() != null) {
                GeoCoordinates location = getLocation();
                if (location != null) {
                    NaviEventDispatcher.getInstance().setMapCenter(location);
                }
                setFollowCarModeVisibility(false);
            } else {
                HmiLog.logError(getScreenName(), "fail to call requestSetFollowCarMode, so mapInfo is null ");
            }
            return;
        }
        if (mListView != null) {
            ArrayList<GeoCoordinates> coordinates = new ArrayList<GeoCoordinates>();
            // The loop also stops at getCount(), which includes the padding row, and that row
            // resolves to the last item. Only the first visible item's coordinates are used: if
            // rows 3 to 6 are visible, the map centers on item 3.
            for (int i = mListView.getFirstVisiblePosition(); i <= mListView.getLastVisiblePosition() && i < mAdapter.getCount(); i++) {
                SpotItem spotItem = mAdapter.getItem(i);
                if (spotItem != null) {
                    coordinates.add(spotItem.listItem.getPointOfInterest().getCoordinates());
                }
            }
            if (coordinates.size() > 0) {
                NaviEventDispatcher.getInstance().setMapCenter(coordinates.get(0));
            }
        } else {
            HmiLog.logError(getScreenName(), "mListView is null at updateArea");
        }
        getScreenName();
    }

    @Override
    public void onMapChanged(int subViewId, int windowId, MapInfo mapInfo) {
        getScreenName();
        super.onMapChanged(subViewId, windowId, mapInfo);
        setFollowCarModeVisibility(false);
        NaviEventDispatcher.getInstance().submitCameraRequest(new CameraHeadingRequest(CameraHeadingModeType.NORTH_UP, CameraHeadingRequest.CameraHeadingReason.MAP_VIEW_PROFILE, null));
        syncListener.onDataReset();
        getScreenName();
    }

    public void onQueryChanged(String query) {
        getScreenName();
        // A new query only clears the markers; rows are replaced through the data methods.
        syncListener.removeMarkers();
        getScreenName();
    }

    @Override
    public void onMapCenterUpdated(MapInfo mapInfo, GeoCoordinates coordinates) {
        mProcessId = NaviEventDispatcher.getInstance().requestSearchPoi(coordinates);
    }

    @Override
    public void onPoiDetailReceived(int requestId, int result, int extra, PointOfInterest poi) {
        IntegerHolder request = mProcessId;
        Objects.toString(request == null ? "null" : request.getValue());
        // Only the reply to the current request is handled, and the pending id is cleared before
        // any early return.
        if (mProcessId != null && mProcessId.getValue().intValue() == requestId) {
            mProcessId = null;
            // Any result other than 1, or a null poi, ends handling here without opening a screen.
            if (result != 1) {
                return;
            }
            if (poi == null) {
                return;
            }
            if (!isSdlEnabled()) {
                SparseArray<Object> args = new SparseArray<Object>();
                args.put(4, Boolean.FALSE);
                MemoryPointHolder holder = new MemoryPointHolder();
                holder.setPoint(new MemoryPoint(-1, poi, 1));
                args.put(MapDataFragment.MODE_SINGLE, holder);
                args.put(MapDataFragment.MODE_MULTI, 0);
                // Opens the detail screen for the found point unless isSdlEnabled() is true.
                requestScreenChange(getFragmentManager(), "SelectedPointDetailFragment", args);
            }
        }
    }

    @Override
    public void onCameraHeadingModeChanged(int subViewId, int windowId, MapInfo mapInfo, CameraHeadingModeType mode) {
        getScreenName();
        // Only the top visible fragment with an icon menu applies the heading mode, so hidden
        // fragments do not update the menu.
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        IconMenuFragment imf = getIconMenuFragment();
        if (imf == null) {
            getScreenName();
            return;
        }
        applyHeadingMode(imf, NaviEventDispatcher.getInstance().getAutoZoomEnabled().booleanValue(), mode);
        getScreenName();
    }

    @Override
    public void onMapTouched(MotionEvent event) {
        getScreenName();
        // Any action other than ACTION_UP shows the follow-car control, but only when the
        // dispatcher is ready or the list has rows.
        if (event.getAction() != MotionEvent.ACTION_UP && (NaviEventDispatcher.getInstance().isReady() || mAdapter.getCount() > 0)) {
            setFollowCarModeVisibility(true);
        }
        getScreenName();
    }

    @Override
    public void onMapGesture(MapInfo mapInfo, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        getScreenName();
        getScreenName();
    }

    public void onHeadingReset() {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        // Sets a constant heading at angle 0 and tilt 90, applied directly through
        // setCurrentMapData.
        MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
        mapData.setHeadingType(HeadingType.CONSTANT_ANGLE);
        mapData.setCameraHeadingAngle(0);
        mapData.setTiltAngle(90);
        NaviEventDispatcher.getInstance().setCurrentMapData(mapData);
        getScreenName();
    }

    @Override
    public void onFollowingMeClick() {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        // Uses the same heading and tilt settings as onHeadingReset, but sends them as a
        // MapDataRequest before the base class handles the click.
        MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
        mapData.setHeadingType(HeadingType.CONSTANT_ANGLE);
        mapData.setCameraHeadingAngle(0);
        mapData.setTiltAngle(90);
        NaviEventDispatcher.getInstance().acceptsTrigger(new MapDataRequest(mapData, null));
        super.onFollowingMeClick();
        getScreenName();
    }

    public void onMapResume() {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        // Only the top visible fragment refreshes map data when the map resumes.
        refreshMapData();
        getScreenName();
    }

    /**
     * With applyData true and staged data present, it rebuilds the adapter from appendedData. In
     * every case it re-runs setupListView and then posts the marker and map update.
     */
    public void refreshAfterUpdate(final boolean applyData) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final View rootView = getView();
                    if (rootView != null) {
                        // Equivalent to appendedData != null && applyData.
                        if (!(appendedData == null || !applyData)) {
                            // Markers are removed while the old items still reference them, before
                            // the adapter is cleared.
                            syncListener.removeMarkers();
                            mAdapter.clear();
                            Iterator<PointOfInterestSource> it = appendedData.iterator();
                            while (it.hasNext()) {
                                mAdapter.addItem(it.next());
                            }
                        }

                        setupListView(rootView, null);
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        // Posted so the marker and map update runs in a later main-thread message
                        // rather than inside this one.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                syncListener.addMarkers();
                                MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
                                mapData.setFollowCarMode(false);
                                mapData.setHeadingType(HeadingType.CONSTANT_ANGLE);
                                mapData.setCameraHeadingAngle(0);
                                mapData.setTiltAngle(90);
                                NaviEventDispatcher.getInstance().acceptsTrigger(new MapDataRequest(mapData, null));
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is created here, so every method that uses mAdapter needs onCreate to have
        // run.
        mAdapter = new SpotAdapter(getActivity(), R.layout.nav_hmi_spot_list_item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View fragmentView = super.onCreateView(inflater, parent, bundle);
        Bundle args = getArguments();
        // initViews runs first so subclass views exist before the list is set up. The fragment
        // arguments are passed where a saved state bundle is expected.
        initViews(fragmentView, args);
        setupListView(fragmentView, args);
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes this fragment's markers off the map when it is destroyed.
        syncListener.removeMarkers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mListView != null) {
            // Detaches the adapter and drops the list reference. Methods that check mListView then
            // log instead of using a dead view.
            mListView.setAdapter(null);
            mListView = null;
        }
    }

    @Override
    public void onStart() {
        getScreenName();
        super.onStart();
        // Recenters the map each time the fragment starts.
        updateMapArea();
        getScreenName();
    }

    @Override
    public void onPostBundle(Bundle savedInstanceState) {
        getScreenName();
        // Hides the panel when the state bundle is posted; the second argument tells whether
        // staged data exists.
        setPanelVisible(false, appendedData != null);
        getScreenName();
    }

    @Override
    public void onRestoreBundle(Bundle bundle) {
        getScreenName();
        // Shows the panel again before the base class restores its state.
        setPanelVisible(true, appendedData != null);
        super.onRestoreBundle(bundle);
        getScreenName();
    }
}

/*
 * Shows search hits as a list and as numbered map markers, filling in the item, marker and icon
 * hooks of SpotListFragment. Each item's number is its index plus one, which picks its icon from
 * MapIconCache, and the item at savedPosition gets the selected icon form, a different marker
 * value and a large icon in its row. Tapping a row or its marker opens the result detail screen;
 * tapping a map POI opens a point detail screen. query is read once in onCreateView, so setQuery
 * has to come first, while fromMap is read at each tap.
 */
package multimodal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import app.hmi.multimodal.SearchFragment;
import app.memory.DistanceFormatter;
import app.memory.MemoryPointHolder;
import app.memory.UiHelper;
import app.strings.MapIconCache;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.UiUtils;
import jp.co.ralmetro.navi.IconPosition;
import jp.co.ralmetro.navi.IconPositionX;
import jp.co.ralmetro.navi.IconPositionY;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.SelectedMapElement;

public class SearchResultFragment extends SpotListFragment {

    public static final Integer MAX_ITEMS = 10;

    private String query;

    /**
     * Passed to the detail screens, under key 3 for a result and key 4 for a POI.
     */
    private boolean fromMap = false;

    /**
     * The label is an icon path rather than text: the small icon, in its selected form for the
     * saved position.
     */
    @Override
    public String getItemLabel(final  SpotListFragment.SpotItem item) {
        return buildSpotText(item, true, savedPosition == item.index);
    }

    @Override
    public void onItemClicked(final SpotListFragment.SpotItem item) {

        // ログ送信
        OperationLogger.getInstance().sendEvent(getScreenName(),
                "Tap_List", getCallerMethodName(),
                256);

        // MODE_SINGLE carries the item data and MODE_MULTI its number, e.g. the third row, index
        // 2, sends 3.
        SparseArray<Object> args = new SparseArray<>();
        args.put(MapDataFragment.MODE_SINGLE, item.listItem.getData());
        args.put(MapDataFragment.MODE_MULTI, item.index + 1);
        args.put(3, fromMap);
        requestScreenChange(getFragmentManager(),
            "SearchResultDetailFragment", args);
    }

    /**
     * Returns the icon path for the item's number in the given size and selection state: the base
     * icon URI when SDL is off, the point icon path when it is on, and null when there is no
     * context.
     */
    public String buildSpotText(SpotListFragment.SpotItem item, boolean small, boolean selected) {
        String path = null;
        final Context context = getContext();
        if (context != null) {
            if (!isSdlEnabled()) {
                path = MapIconCache.getBaseIconUri(context, item.index + 1, small, selected);
            } else {
                path = MapIconCache.getPointIconPath(context, item.index + 1, small, selected);
            }
        } else {
            HmiLog.logError("SearchResultFragment", "context is null.");
        }
        return path;
    }

    /**
     * Places the marker at the POI coordinates with the icon anchored center-bottom; the last
     * argument is 10 for the item at savedPosition and 1 for the rest.
     */
    @Override
    public Marker createMarker(final SpotListFragment.SpotItem item, final String path) {
        getScreenName();
        Marker marker = UiHelper.createMarker("",
                item.listItem.getPointOfInterest().getCoordinates(),
                path,
                new IconPosition(IconPositionX.ICONPOS_CENTER, IconPositionY.ICONPOS_BOTTOM),
                200000, "",
                savedPosition == item.index ? (short) 10 : (short) 1);
        getScreenName();
        return marker;
    }

    /**
     * The saved item swaps the normal icon frame for the large selected icon with extra top
     * padding; other rows show the frame again and hide the large icon, undoing that swap if the
     * same view held the saved item before.
     */
    @Override
    public void onBindItem(final SpotItem item, final View view) {
        if (item.index == savedPosition) {
            view.findViewById(R.id.spot_icon_img_frame).setVisibility(View.GONE);
            ImageView icon = view.findViewById(R.id.spot_icon_img_first);
            icon.setVisibility(View.VISIBLE);
            Bitmap bmp = BitmapFactory.decodeFile(buildSpotText(item, false, true));
            icon.setImageBitmap(bmp);
            icon.setPadding(0, (int)getResources().getDimension(R.dimen.nav_hmi_fragment_search_result_spot_list_item_paddingTop), 0, 0);
        } else {
            view.findViewById(R.id.spot_icon_img_frame).setVisibility(View.VISIBLE);
            view.findViewById(R.id.spot_icon_img_first).setVisibility(View.GONE);
        }
    }

    /**
     * Every row's icon view gets the large icon, in its selected form for the saved item, and the
     * icon text is blanked.
     */
    @Override
    public void bindIcon(SpotItem item, ImageView iconView, TextView iconTxt) {
        final Bitmap bmp = BitmapFactory.decodeFile(
                buildSpotText(item, false, item.index == savedPosition));
        iconView.setImageBitmap(bmp);
        iconTxt.setText("");
    }

    @Override
    public void onMapElementSelected(MapInfo info, SelectedMapElement element) {
        // A tapped marker is matched by identity against the adapter's items; the first match
        // opens its detail with the same keys as a row tap, but numbered by adapter position i +
        // 1. A marker with no match does nothing.
        if (null != element) {
            switch (element.getMType()) {
                case MARKER: {
                    final Marker marker = element.getMMarker();
                    if (marker != null) {
                        final SpotListFragment.SpotAdapter adapter = getSpotAdapter();
                        int i = 0;
                        for (; i < adapter.getCount(); i++) {
                            final SpotItem item = adapter.getItem(i);
                            if (item != null && item.marker == marker) {
                                SparseArray<Object> args = new SparseArray<>();
                                args.put(MapDataFragment.MODE_SINGLE, item.listItem.getData());
                                args.put(MapDataFragment.MODE_MULTI, i + 1);
                                args.put(3, fromMap);
                                requestScreenChange(getFragmentManager(),
                                        "SearchResultDetailFragment", args);
                                break;
                            }
                        }
                    }
                    break;
                }

                // A tapped POI is wrapped in a new MemoryPoint inside a MemoryPointHolder and
                // opens the point detail screen with number 0; with SDL enabled the tap is
                // ignored, as are other element types.
                case POI: {
                    if (element.getMPoi() == null) {
                        return;
                    }
                    if (!isSdlEnabled()) {
                        SparseArray<Object> args = new SparseArray<>();
                        args.put(4, fromMap);
                        MemoryPointHolder item = new MemoryPointHolder();
                        item.setPoint(new MemoryPoint(-1, element.getMPoi(), 0));
                        args.put(MapDataFragment.MODE_SINGLE, item);
                        args.put(MapDataFragment.MODE_MULTI, 0);
                        requestScreenChange(getFragmentManager(),
                                "SelectedPointDetailFragment", args);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Used by the search bar's close button; it only runs the back-tap handling of the given
     * fragment.
     */
    public static void refresh(SearchResultFragment listFragment) {

        listFragment.onBackTapped();
    }

    @Override
    public int getTitleResId() {
        return -1;
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        return inflateView(inflater, R.layout.nav_hmi_fragment_search_result, container, false);
    }

    /**
     * Shows the straight-line distance from the position read in onStart to the POI;
     * distanceBetween writes meters into slot 0, which is formatted with the km or m string. Blank
     * when either position is unknown; rows without a distance view are left alone.
     */
    @Override
    public void bindPoiView(View itemView, PointOfInterest poi) {
        getScreenName();
        TextView distanceView = itemView.findViewById(R.id.distance);

        if (distanceView != null) {
            String distanceStr = "";
            if (currentCoordinates != null && poi.getCoordinates() != null) {
                float[] distance = new float[3];
                Location.distanceBetween(
                    currentCoordinates.getLatitude(), currentCoordinates.getLongitude(),
                    poi.getCoordinates().getLatitude(), poi.getCoordinates().getLongitude(),
                    distance);
                distanceStr = DistanceFormatter.formatDistance(
                    getResources(),
                    R.string.nav_hmi_cmn_distance_km2,
                    R.string.nav_hmi_cmn_distance_m,
                    distance[0]);
            }
            distanceView.setText(distanceStr);
        }
        getScreenName();
    }

    /**
     * Refreshes only after a successful load, passing visibility on; a failed load is only logged.
     */
    @Override
    public void setPanelVisible(boolean visible, boolean success) {

        if (success) {
            refreshAfterUpdate(visible);
        } else {
            HmiLog.logError("SearchResultFragment", "loadContent error has no data");
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View inflateItemView(LayoutInflater inflater) {
        getScreenName();
        View view = inflater.inflate(R.layout.nav_hmi_search_result_list_item, null);
        getScreenName();
        return view;
    }

    @Override
    public void initViews(View content, Bundle args) {

    }

    @Override
    public SpotListFragment.SyncListener createListener() {
        return new SpotListFragment.MarkerSyncListener();
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setFromMap(boolean fromMap) {
        this.fromMap = fromMap;
    }

    @Override
    public boolean isFullScreenOverlay() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        if (fragmentView != null) {
            // Turns the search view into a read-only, always expanded display: no input type, not
            // focusable, no submit button. Iconified is set true then false, so false is what
            // holds.
            SearchView searchView = fragmentView.findViewById(R.id.search_view);
            searchView.setQueryHint(getText(R.string.nav_hmi_irr017_mim_00_2));
            searchView.setVisibility(View.VISIBLE);
            searchView.setInputType(EditorInfo.TYPE_NULL);
            searchView.setFocusable(false);
            searchView.setIconifiedByDefault(true);
            searchView.setSubmitButtonEnabled(false);
            searchView.setIconifiedByDefault(false);
            final Context context = getContext();
            if (context != null) {
                // Framework views are found by resource name; the search plate gets a transparent
                // background when it exists.
                final View id = searchView.findViewById(context.getResources().getIdentifier("android:id/search_plate", null, null));
                if(id != null) {
                    id.setBackgroundColor(UiUtils.getColor2(context, android.R.color.transparent));
                }
                searchView.setQuery(query, false);
                // The close button is searched in the whole fragment view; as an ImageView it is
                // disabled and its image cleared. Its click listener resets the query text of the
                // fragment tagged SearchFragment, if present, and then calls refresh.
                final View btn = fragmentView.findViewById(context.getResources().getIdentifier("android:id/search_close_btn", null, null));
                if (btn != null) {
                    if (btn instanceof ImageView) {
                        ImageView ivBtn = (ImageView) btn;
                        ivBtn.setEnabled(false);
                        ivBtn.setImageDrawable(null);
                    }
                    btn.setOnClickListener(view -> {
                        SearchFragment searchFragment = (SearchFragment)getFragmentManager().findFragmentByTag("SearchFragment");
                        if (searchFragment != null) {
                            searchFragment.resetQueryText();
                        }
                        SearchResultFragment.refresh(SearchResultFragment.this);
                    });
                }
            } else {
                HmiLog.logError("SearchResultFragment", "context is null.");
            }
        } else {
            HmiLog.logError("SearchResultFragment", "fragmentView is null.");
        }
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The position is read at each start, so distances use the position from the last start
        // rather than live updates.
        currentCoordinates = NaviEventDispatcher.getInstance().getCurrentPosition().getGeoCoordinates();
    }

    @Override
    public String getScreenName() {
        return "SearchResultFragment";
    }
}

/*
 * Restroom search screen that drives one category search at a time through the NaviEventDispatcher
 * and matches every reply by request id. onCreate runs performSearch. onTargetPointChanged resets
 * the hit list, builds the three filters into SearchCategoryToiletInfos and stores the id returned
 * by searchCategory. The searchStarted, searchPending and destroyed flags decide which dispatcher
 * call a later search makes, whether onResume shows the failure label and whether errors are acted
 * on. onCreateView also builds three filter toggle buttons and a near-search button that only
 * shows in follow-car mode.
 */
package multimodal;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import app.memory.RoutePreferenceUtil;
import app.parking.RestroomFilterClickListener;
import app.parking.SearchResultDetailFragment;
import app.strings.MapIconCache;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import logging.AppLogger;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.SearchCategoryInfoValue;
import jp.co.ralmetro.navi.SearchCategoryToiletInfos;
import jp.co.ralmetro.navi.SearchPointsError;
import jp.co.ralmetro.navi.SearchResult;

/**
 * Restroom category search list. Filters come from RoutePreferenceUtil. appendResults collects hits, and
 * onSearchPointsFinished publishes them for the request id kept by onTargetPointChanged.
 */
public class CategorySearchResultFragment extends SpotListFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Hits for the current request. The list is null until the first onTargetPointChanged, then
     * the same list is cleared and reused for each new request.
     */
    public ArrayList<SearchResult> results;
    /**
     * True from the moment a search is issued until its matching finish callback arrives. onResume
     * shows the failure label only while this is false.
     */
    public Boolean searchPending = false;
    /**
     * Set once a category search has been issued and never reset here. performSearch reads it to
     * pick the dispatcher call.
     */
    public Boolean searchStarted = false;
    /**
     * Set in onDestroy so that onSearchError stops reacting after the fragment is gone.
     */
    public Boolean destroyed = false;
    public GeoCoordinates searchOrigin;
    /**
     * Id returned by searchCategory. It stays 0 until the first search. Every result, finish and
     * error callback compares its id with this value.
     */
    public int pendingRequestId;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getTitleResId() {
        // Returns -1 instead of a resource id. The visible title text is set directly in
        // onCreateView.
        return -1;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_category_search_result, container, false);
    }

    /**
     * Icon numbers are 1-based, so item index 0 asks for icon 1. When SDL is enabled it uses the
     * point icon path, otherwise the base icon URI. Without a context it logs an error and returns
     * null.
     */
    @Override
    public final String getItemLabel(SpotListFragment.SpotItem item) {
        String pointIconUri;
        int index = item.index;
        Context context = getContext();
        if (context != null) {
            if (!isSdlEnabled()) {
                pointIconUri = MapIconCache.getBaseIconUri(context, item.index + 1, true, true);
            } else {
                pointIconUri = MapIconCache.getPointIconPath(context, item.index + 1, true, true);
            }
            return pointIconUri;
        }
        AppLogger.logError("CategorySearchResultFragment", "Context is null");
        return null;
    }

    @Override
    public final void bindIcon(SpotListFragment.SpotItem item, ImageView icon, TextView label) {
        icon.setBackgroundResource(R.mipmap.nav_hmi_list_index_icon_default);
        // Shows the 1-based position, so index 2 displays "3", matching the number used for the
        // item's icon.
        label.setText(String.valueOf(item.index + 1));
    }

    @Override
    public final SpotListFragment.SyncListener createListener() {
        return new SpotListFragment.MarkerSyncListener();
    }

    @Override
    public final void onItemClicked(SpotListFragment.SpotItem item) {
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_List", getCallerMethodName(), 256);
        SparseArray<Object> arguments = new SparseArray<>();
        SearchResult result = (SearchResult) item.listItem.getData();
        // All three start as OFF, so the detail screen still gets a full array when the result
        // carries no toilet info.
        SearchCategoryInfoValue[] enums = {SearchCategoryInfoValue.SEARCHCATEGORYINFO_OFF, SearchCategoryInfoValue.SEARCHCATEGORYINFO_OFF, SearchCategoryInfoValue.SEARCHCATEGORYINFO_OFF};
        arguments.put(MapDataFragment.MODE_SINGLE, item.listItem.getData());
        arguments.put(MapDataFragment.MODE_MULTI, Integer.valueOf(item.index + 1));
        // Only toilet category info holds these attributes. Any other info type leaves the OFF
        // defaults in place.
        if (result.getSearchCategoryInfos() instanceof SearchCategoryToiletInfos) {
            SearchCategoryToiletInfos infos = (SearchCategoryToiletInfos) result.getSearchCategoryInfos();
            enums[0] = infos.getParkingLotExist();
            enums[1] = infos.getOpen24Hours();
            enums[2] = infos.getAccessibility();
        }
        arguments.put(SearchResultDetailFragment.REQUEST_CODE, enums);
        arguments.put(3, false);
        requestScreenChange(getFragmentManager(), "SearchResultDetailFragment", arguments);
    }

    @Override
    public final void initViews(View rootView, Bundle savedInstanceState) {
        rootView.findViewById(R.id.option_btn).setVisibility(View.GONE);
    }

    @Override
    public final void onTargetPointChanged(int reqId, int pageSize, MapInfo map, GeoCoordinates origin) {
        this.searchOrigin = origin;
        ArrayList<SearchResult> arrayList = this.results;
        // The list must exist before onSearchResults appends to it. Clearing an existing list
        // keeps hits from an earlier request from mixing in.
        if (arrayList == null) {
            this.results = new ArrayList<>();
        } else {
            arrayList.clear();
        }
        // Takes the car's current position from the dispatcher, separate from the search origin
        // passed in.
        this.currentCoordinates = NaviEventDispatcher.getInstance().getCurrentPosition().getGeoCoordinates();
        RoutePreferenceUtil.RestroomSearchState searchState = RoutePreferenceUtil.loadRestroomSearch(getContext());
        SearchCategoryToiletInfos infos = SearchCategoryToiletInfos.create();
        infos.setOpen24Hours(searchState.hour);
        infos.setParkingLotExist(searchState.parking);
        infos.setAccessibility(searchState.barrierFree);
        // The new id replaces the old one, so late replies for a previous request no longer match
        // and are ignored.
        this.pendingRequestId = NaviEventDispatcher.getInstance().searchCategory(infos, this.searchOrigin);
        this.searchStarted = true;
        this.searchPending = true;
    }

    @Override
    public final void setPanelVisible(boolean signed, boolean set) {
        if (set) {
            refreshAfterUpdate(signed);
        } else {
            AppLogger.logError("CategorySearchResultFragment", "loadContent error has no data");
        }
    }

    @Override
    public final void onSearchResults(int targetPointIndex, ArrayList<SearchResult> results) {
        // Requires onTargetPointChanged to have created the list first. Hits for other requests are ignored.
        if (this.pendingRequestId != targetPointIndex) {
            return;
        }
        // Each call appends its batch in order, so repeated calls for one request add up in the
        // list.
        for (SearchResult result : results) {
            this.results.add(result);
        }
    }

    @Override
    public final void onSearchPointsFinished(int targetPointIndex, SearchPointsError err, String extra, ArrayList<SearchResult> results, boolean hide) {
        if (hide && this.pendingRequestId == targetPointIndex) {
            this.searchPending = false;
            clearMarkers();
            resetScrollPosition();
            if (SearchPointsError.OK != err) {
                this.results.clear();
            }
            // Hands setData an array copied from the list, not the list itself.
            setData(this.results.toArray());
            setPanelVisible(true, true);
            updateMapArea();
            dismissDialogIfAny();
            // The view can be gone by the time the reply arrives, so the label is only shown when
            // getView is not null.
            if (this.results.size() == 0 && getView() != null) {
                getView().findViewById(R.id.restroom_search_failed).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ignores errors for other requests and errors that arrive after onDestroy. Otherwise it makes
     * the same dispatcher call that performSearch makes before any search has started. errorType
     * is not read.
     */
    public final void onSearchError(int code, int errorType) {
        if (this.pendingRequestId == code && !this.destroyed) {
            NaviEventDispatcher.getInstance().getTargetPointIndex();
        }
    }

    /**
     * Follow-car listener that shows the near-search button only while follow-car mode is on. It
     * holds the root view built in onCreateView.
     */
    public static final class NearSearchToggle implements IconMenuFragment.FollowCarListener {
        public View view;

        public NearSearchToggle(View view) {
            this.view = view;
        }

        @Override
        public final void onFollowCarModeChanged(boolean followCar) {
            if (followCar) {
                this.view.findViewById(R.id.near_search).setVisibility(View.VISIBLE);
            } else {
                this.view.findViewById(R.id.near_search).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((SearchView) view.findViewById(R.id.search_view)).setVisibility(View.GONE);
        TextView label = (TextView) view.findViewById(R.id.title_txt);
        label.setVisibility(View.VISIBLE);
        label.setText(R.string.nav_hmi_categorySearchResult_01);
        // Position in this array sets the meaning: 0 is parking, 1 is 24 hours, 2 is wheelchair
        // access. The loop below branches on that index.
        ImageView[] buttons = {(ImageView) view.findViewById(R.id.ex_option_btn), (ImageView) view.findViewById(R.id.ex2_option_btn), (ImageView) view.findViewById(R.id.option_btn)};
        RoutePreferenceUtil.RestroomSearchState settings = RoutePreferenceUtil.loadRestroomSearch(getContext());
        for (int buttonCount = 0; buttonCount < buttons.length; buttonCount++) {
            ImageView btn = buttons[buttonCount];
            btn.setVisibility(View.VISIBLE);
            if (buttonCount == 0) {
                if (settings.parking == SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON) {
                    btn.setImageResource(R.mipmap.nav_hmi_restroom_search_parking_icon_selected);
                } else {
                    btn.setImageResource(R.mipmap.nav_hmi_restroom_search_parking_icon_unselected);
                }
            } else if (buttonCount == 1) {
                if (settings.hour == SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON) {
                    btn.setImageResource(R.mipmap.nav_hmi_restroom_search_24h_icon_selected);
                } else {
                    btn.setImageResource(R.mipmap.nav_hmi_restroom_search_24h_icon_unselected);
                }
            } else if (settings.barrierFree == SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON) {
                btn.setImageResource(R.mipmap.nav_hmi_restroom_search_wheelchair_icon_selected);
            } else {
                btn.setImageResource(R.mipmap.nav_hmi_restroom_search_wheelchair_icon_unselected);
            }
            // Every button gets its own RestroomFilterClickListener bound to this fragment.
            btn.setOnClickListener(new RestroomFilterClickListener(this));
        }
        // The framework close button is looked up by name at run time. The lookup may find no
        // view, so the listener is only attached when it does.
        View cancelButton = view.findViewById(getContext().getResources().getIdentifier("android:id/search_close_btn", null, null));
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CategorySearchResultFragment.this.onBackTapped();
                }
            });
        }
        getIconMenuFragment().setFollowCarListener(new NearSearchToggle(view));
        view.findViewById(R.id.near_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CategorySearchResultFragment.this.performSearch();
            }
        });
        return view;
    }

    @Override
    public final String getScreenName() {
        return "CategorySearchResultFragment";
    }

    /**
     * Shows a message dialog and hides any earlier failure label. If no search has started yet, it
     * asks for the target point index. Otherwise it calls onIntStateChanged with the last request
     * id.
     */
    public final void performSearch() {
        showMessageDialog("検索中", null, null);
        if (getView() != null) {
            getView().findViewById(R.id.restroom_search_failed).setVisibility(View.GONE);
        }
        // Which dispatcher call is made depends on whether onTargetPointChanged has run at least once.
        if (!this.searchStarted.booleanValue()) {
            NaviEventDispatcher.getInstance().getTargetPointIndex();
        } else {
            NaviEventDispatcher.getInstance().onIntStateChanged(this.pendingRequestId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        performSearch();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        NaviEventDispatcher.getInstance().onIntStateChanged(this.pendingRequestId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.results != null && this.results.size() == 0 && !this.searchPending && getView() != null) {
            getView().findViewById(R.id.restroom_search_failed).setVisibility(View.VISIBLE);
        }
    }
}

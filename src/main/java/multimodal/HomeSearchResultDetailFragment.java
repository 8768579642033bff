/*
 * Home point detail screen that lets the user pick a nearby POI from the map and then undo that
 * choice with back. setData2 takes a snapshot of dataSource and dataType. onMapCenterChanged
 * requests the POI at the new center and keeps the request in pendingRequest2. onPoiDetailReceived
 * shows the matching reply on the UI thread and sets routeGuideRequested when a search result was
 * on screen. onBackPressed uses that flag to restore the snapshot and consume the press instead of
 * leaving.
 */
package multimodal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.navi.events.AbsFragment;
import app.navi.events.PointOfInterestSource;
import app.parking.SearchResultDetailFragment;
import app.strings.MapIconCache;

import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import logging.AppLogger;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;

public class HomeSearchResultDetailFragment extends SearchResultDetailFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Copy of dataType taken in setData2 and restored by onBackPressed.
     */
    public Integer savedIndex;
    /**
     * Copy of dataSource taken in setData2 and restored by onBackPressed.
     */
    public PointOfInterestSource savedState;
    /**
     * Holds the request id from requestSearchPoi. It is cleared as soon as the matching reply
     * arrives, so a repeated reply is ignored.
     */
    public IntegerHolder pendingRequest2;
    /**
     * True while a map-picked POI has replaced a search result. The next back press then restores
     * the snapshot instead of leaving the screen.
     */
    public boolean routeGuideRequested = false;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getLeftButtonTextRes() {
        return R.string.nav_hmi_irr016_mim_00_b;
    }

    @Override
    public final AbsFragment.SavePointProxy createSavePointProxy() {
        return new MemoryPointCallback(this);
    }

    @Override
    public final int getTitleResId() {
        return R.string.nav_hmi_irr016_mim_00_1;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_my_home_search_result_detail, container, false);
    }

    /**
     * Returns an icon URI, not text. dataType 0 gets the selected-point icon. Any other type gets
     * the base icon numbered by mode, or null with a logged error when mode or context is missing.
     */
    @Override
    public String getTitle(Integer mode) {
        String iconUri;
        int screenType = getDataType().intValue();
        if (screenType == 0) {
            iconUri = MapIconCache.getPointIconUri(getContext(), MapIconCache.PointType.SELECTED_POINT);
        } else {
            Context context = getContext();
            if (mode == null || context == null) {
                AppLogger.logError("MyHomeSearchResultDetailFragment", "position or context is null at getIconUri");
                iconUri = null;
            } else {
                iconUri = MapIconCache.getBaseIconUri(context, mode, true, true);
            }
        }
        return iconUri;
    }

    @Override
    public int getTypeIconRes() {
        int screenType = getDataType().intValue();
        if (screenType == 0) {
            return R.mipmap.nav_hmi_search_list_item_destination;
        }
        return -1;
    }

    @Override
    public final void setData2(Object obj, Integer num) {
        getScreenName();
        super.setData2(obj, num);
        this.savedState = this.dataSource;
        this.savedIndex = this.dataType;
        getScreenName();
    }

    @Override
    public final void onMapCenterChanged(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
        // The base screen's pending point request is dropped; this screen waits on pendingRequest2.
        this.pendingRequest = null;
        this.pendingRequest2 = NaviEventDispatcher.getInstance().requestSearchPoi(geoCoordinates);
    }

    @Override
    public final boolean onBackPressed() {
        getScreenName();
        if (!this.routeGuideRequested) {
            getScreenName();
            return false;
        }
        this.dataSource = this.savedState;
        this.dataType = this.savedIndex;
        this.handler5.count();
        this.handler5.refresh();
        // Passing false rebuilds the phone, detail and facility areas from the restored data
        // instead of hiding them.
        updateDetailVisibility(getView(), false);
        this.routeGuideRequested = false;
        getScreenName();
        return true;
    }

    /**
     * With reset true it hides the phone, detail and facility areas. With reset false the phone
     * area shows only for a non-empty number, the detail area only when hasDetailInfo is set, and
     * the facility list only when facilityInfo2 is present.
     */
    public final void updateDetailVisibility(View view, boolean reset) {
        updateViews(view);
        View phoneNumberArea = view.findViewById(R.id.phone_number_area);
        View detailInfoArea = view.findViewById(R.id.detail_info_area);
        View facilityItems = (LinearLayout) view.findViewById(R.id.facility_items);
        if (reset) {
            phoneNumberArea.setVisibility(View.GONE);
            detailInfoArea.setVisibility(View.GONE);
        } else {
            if (getDataSource().getPointOfInterest().getTelNumber().equals("")) {
                phoneNumberArea.setVisibility(View.GONE);
            } else {
                phoneNumberArea.setVisibility(View.VISIBLE);
            }
            if (detailInfoArea == null || !this.hasDetailInfo) {
                detailInfoArea.setVisibility(View.GONE);
            } else {
                detailInfoArea.setVisibility(View.VISIBLE);
            }
            if (this.facilityInfo2 != null) {
                facilityItems.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached on reset, or when there is no facility info.
        facilityItems.setVisibility(View.GONE);
    }

    @Override
    public final int getMode() {
        return 2;
    }

    @Override
    public final PoiType getDefaultPoiType() {
        return PoiType.HOME;
    }

    @Override
    public final void onPoiDetailReceived(int targetPointIndex, int sessionID, int requestID, PointOfInterest pointOfInterest) {
        OperationLogger.getInstance().sendEvent(getScreenName(), "LTap_SelectPoint", getCallerMethodName(), 258);
        IntegerHolder pending = this.pendingRequest2;
        Objects.toString(pending == null ? "null" : pending.getValue());
        IntegerHolder current = this.pendingRequest2;
        if (current != null && current.getValue().intValue() == targetPointIndex) {
            this.pendingRequest2 = null;
            if (sessionID == 1) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Exact class match, so subclasses of SearchResultItem do not set the
                        // flag.
                        if (HomeSearchResultDetailFragment.this.dataSource.getClass() == AbsFragment.SearchResultItem.class) {
                            HomeSearchResultDetailFragment.this.routeGuideRequested = true;
                        }
                        HomeSearchResultDetailFragment.this.showPoi(pointOfInterest);
                        View rootView = HomeSearchResultDetailFragment.this.getView();
                        // The reset hides the detail areas, then the next line shows the phone
                        // area again only if the new POI has a number. An empty number leaves it
                        // GONE.
                        HomeSearchResultDetailFragment.this.updateDetailVisibility(rootView, true);
                        ((RelativeLayout) rootView.findViewById(R.id.phone_number_area)).setVisibility(HomeSearchResultDetailFragment.this.getDataSource().getPointOfInterest().getTelNumber().equals("") ? View.GONE : View.VISIBLE);
                    }
                });
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.two_btn).setVisibility(View.GONE);
        view.findViewById(R.id.one_btn).setVisibility(View.VISIBLE);
        view.findViewById(R.id.list_id_edit_name).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.list_id_edit_phone_number).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.spot_name_edit).setVisibility(View.GONE);
        View detailInfoArea = view.findViewById(R.id.detail_info_area);
        if (detailInfoArea != null) {
            if (this.hasDetailInfo) {
                detailInfoArea.setVisibility(View.VISIBLE);
            } else {
                detailInfoArea.setVisibility(View.GONE);
            }
        }
        int screenType = getDataType().intValue();
        if (screenType == 0) {
            updateDetailVisibility(view, true);
            ((RelativeLayout) view.findViewById(R.id.phone_number_area)).setVisibility(View.VISIBLE);
        }
        if (getDataSource().getPointOfInterest().getTelNumber().equals("")) {
            view.findViewById(R.id.phone_number_area).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public final boolean isFullScreenOverlay() {
        return false;
    }

    @Override
    public final boolean canCallPhone() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "MyHomeSearchResultDetailFragment";
    }
}

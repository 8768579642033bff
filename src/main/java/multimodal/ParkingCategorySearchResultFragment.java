/*
 * Lists parking facilities found by a category search around mSearchBasePoint and opens a detail
 * screen for the tapped one. setPanelVisible with isUpdate false starts the search and stores its
 * id in both mCategorySearchId and mRequestId; onSearchResults gathers batches into mSearchResults
 * and onSearchPointsFinished shows them once loading ends. A row tap sends a new request that
 * overwrites mRequestId, and replies come back through onPoiSelected, onDataSetReceived or
 * onFacilityDetailReceived, each ignoring ids that differ from mRequestId. Each row shows a
 * numbered icon, the name, the availability and the straight-line distance from the search base.
 */
package multimodal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.DataSet;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.ParkingAvailability;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.SearchCategoryParkingInfos;
import jp.co.ralmetro.navi.SearchPointsError;
import jp.co.ralmetro.navi.SearchResult;
import app.memory.DistanceFormatter;
import app.memory.RoutePreferenceUtil;
import app.strings.MapIconCache;

/**
 * result fragment for parking category search
 */
public class ParkingCategorySearchResultFragment extends SpotListFragment {

    /**
     * Id of the category search, kept after row taps change mRequestId; it goes to the detail
     * screen and to onIntStateChanged on destroy. -1 means no search was sent.
     */
    public int mCategorySearchId = -1;
    /**
     * Id of the one outstanding request; every callback compares against it, so replies to older
     * requests are dropped.
     */
    public int mRequestId = -1;
    /**
     * Null until the first search request; cleared and refilled for each new search.
     */
    public ArrayList<SearchResult> mSearchResults = null;
    /**
     * Search origin; getLocation and distance binding read it without a null check, so it must be
     * set before rows are shown.
     */
    public PointOfInterest mSearchBasePoint = null;
    /**
     * Row last tapped; its data, index and POI feed the follow-up request and the detail screen
     * parameters.
     */
    public SpotItem mSelectSpotItem = null;

    /**
     * Loaded from RoutePreferenceUtil.loadUsePoiId on each setPanelVisible. It decides which request a
     * tap sends.
     */
    public boolean useKm = true;

    @Override
    public final int getTitleResId() {
        return R.string.nav_hmi_pak001_mim_00_1;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.nav_hmi_fragment_parking_point_list, container, false);

        rootView.findViewById(R.id.rg_reservation_type).setVisibility(View.GONE);
        rootView.findViewById(R.id.reservation_type_separator).setVisibility(View.GONE);

        return rootView;
    }

    @SuppressLint("InflateParams")
    @Override
    public final View bindItemView(LayoutInflater inflater, SpotItem listItem, View convertView, int position) {
        Objects.toString(convertView);
        if (convertView == null) {
            // A recycled row is reused as is; every text field below is overwritten in both
            // branches, so no old content remains.
            convertView = inflater.inflate(R.layout.nav_hmi_parking_list_item, null);
        }

        // set spot data
        onBindItem(listItem, convertView);

        // set POI data
        PointOfInterest poi = listItem.listItem.getPointOfInterest();

        // set parking information
        TextView textName = convertView.findViewById(R.id.parking_name_txt);
        // Falls back to the address when the name is empty, and to an empty string when there is
        // no POI.
        String name = (poi == null) ? "" : (!poi.getName().isEmpty()) ? poi.getName() : poi.getAddress();
        textName.setText(name);

        // set Parking Category
        SearchResult result = (SearchResult) listItem.listItem.getData();
        // The cast assumes every result here carries parking category info.
        SearchCategoryParkingInfos categoryInfo = (SearchCategoryParkingInfos) result.getSearchCategoryInfos();
        TextView textAvailability = convertView.findViewById(R.id.parking_availability_txt);
        ParkingAvailability status = categoryInfo.getAvailability();
        // Builds label, space, state word, space; UNKNOWN and CLOSING share one word, and a null
        // status leaves the line blank.
        if (status != null) {
            StringBuilder availability = new StringBuilder();
            availability.append(getText(R.string.nav_hmi_pak001_mim_00_txt_availability).toString());
            availability.append(getText(R.string.nav_hmi_cmn_space).toString());
            //noinspection EnhancedSwitchMigration
            switch (status) {
                case EMPTY:
                    availability.append(getText(R.string.nav_hmi_pak001_mim_00_txt_empty).toString());
                    break;
                case CROWDED:
                    availability.append(getText(R.string.nav_hmi_pak001_mim_00_txt_crowded).toString());
                    break;
                case FULL:
                    availability.append(getText(R.string.nav_hmi_pak001_mim_00_txt_full).toString());
                    break;
                case UNKNOWN:
                case CLOSING:
                    availability.append(getText(R.string.nav_hmi_pak001_mim_00_txt_unknown).toString());
                    break;
            }
            availability.append(getText(R.string.nav_hmi_cmn_space).toString());
            textAvailability.setText(availability.toString());
        } else {
            textAvailability.setText("");
        }

        // set distance information
        TextView textDistance = convertView.findViewById(R.id.parking_distance_txt);
        if (poi == null) {
            textDistance.setText("");
        } else {
            // distanceBetween writes the distance in meters to results[0] and bearings to the
            // other two slots; only results[0] is formatted, using the km or m string.
            float[] results = new float[3];
            GeoCoordinates searchBase = mSearchBasePoint.getCoordinates();
            GeoCoordinates geo = poi.getCoordinates();
            Location.distanceBetween(searchBase.getLatitude(), searchBase.getLongitude(), geo.getLatitude(), geo.getLongitude(), results);
            StringBuilder distance = new StringBuilder();
            distance.append(getText(R.string.nav_hmi_cmn_delimiter_slash).toString());
            distance.append(getText(R.string.nav_hmi_cmn_space).toString());
            distance.append(DistanceFormatter.formatDistance(getResources(), R.string.nav_hmi_cmn_distance_km2, R.string.nav_hmi_cmn_distance_m, results[0]));
            textDistance.setText(distance.toString());
        }

        return convertView;
    }

    @Override
    public final void onItemClicked(SpotItem listItem) {
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_List", getCallerMethodName(), 256);
        mSelectSpotItem = listItem;

        // useKm picks the request for a row with a POI: getPoiPriority when true,
        // selectSearchResult otherwise; rows without a POI always use selectSearchResult. Either
        // id replaces mRequestId.
        if (mSelectSpotItem.listItem.getPointOfInterest() != null) {
            if (useKm) {
                mRequestId = NaviEventDispatcher.getInstance().getPoiPriority(mSelectSpotItem.listItem.getPointOfInterest());
            } else {
                mRequestId = NaviEventDispatcher.getInstance().selectSearchResult((SearchResult) mSelectSpotItem.listItem.getData());
            }
        } else {
            mRequestId = NaviEventDispatcher.getInstance().selectSearchResult((SearchResult) mSelectSpotItem.listItem.getData());
        }
        showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_2), null, null);
    }

    @Override
    public final void onSearchPointsFinished(int type, SearchPointsError errorCode, String errorMsg, ArrayList<SearchResult> list, boolean loadingFinished) {
        // Acts only on the final batch of the current request; a non-OK error discards the batches
        // already gathered, so the list shows empty and the no-results toast appears.
        if (loadingFinished && mRequestId == type) {
            clearMarkers();

            resetScrollPosition();

            if (SearchPointsError.OK != errorCode) {
                mSearchResults.clear();
            }
            setData(mSearchResults.toArray());
            // With isUpdate true this only refreshes the list through refreshAfterUpdate and
            // starts no new search.
            setPanelVisible(true, true);

            updateMapArea();

            dismissDialogIfAny();
            if (mSearchResults.size() == 0) {

                showToast(getString(R.string.nav_hmi_parking_categorySearchResult_01));
            }
        }
    }

    @Override
    public final GeoCoordinates getLocation() {
        getScreenName();
        // The screen's location is the search base point, so it follows mSearchBasePoint.
        GeoCoordinates current = mSearchBasePoint.getCoordinates();
        getScreenName();
        return current;
    }

    @Override
    public final void onSearchResults(int type, ArrayList<SearchResult> arrayList) {
        //Add received search results.
        if (mRequestId != type) {
            return;
        }
        for (SearchResult searchResult : arrayList) {
            mSearchResults.add(searchResult);
        }
    }

    @Override
    public final void onPoiSelected(int reqKey, int resultCode, PointOfInterest poi) {
        if (mRequestId == reqKey) {
            dismissDialogIfAny();

            // Code 0 opens the detail screen with keys 1 to 4: search result, 1-based row number
            // (index 0 gives 1), the POI's facility info and the category search id; any other
            // code shows an error toast.
            if (resultCode == 0) {
                SparseArray<Object> param = new SparseArray<>();
                param.put(1, mSelectSpotItem.listItem.getData());
                param.put(2, mSelectSpotItem.index + 1);
                param.put(3, poi.getFacilityInfo());
                param.put(4, mCategorySearchId);
                //Replace with detail screen.
                requestScreenChange(getFragmentManager(), "ParkingCategorySearchDetailFragment", param);
            } else {
                showToast(getString(R.string.nav_hmi_gpu002_ons_06_1));
            }
        }
    }

    @Override
    public final void onDataSetReceived(int type, int errorCode, DataSet data) {
        if (mRequestId == type) {
            // Success chains a day-mode result image request for the tapped row; its id replaces
            // mRequestId, so the dialog stays open and only replies to that new request are
            // accepted.
            if (errorCode == 0) {
                int requestId = NaviEventDispatcher.getInstance().requestSearchResultImage((SearchResult) mSelectSpotItem.listItem.getData(), DayNightMode.DAYNIGHTMODE_DAY);
                mRequestId = requestId;
            } else {
                dismissDialogIfAny();
                showToast(getString(R.string.nav_hmi_gpu002_ons_06_1));
            }
        }
    }

    @Override
    public final void onFacilityDetailReceived(int type, int errorCode, FacilityInfo facilityInfo) {
        // Same detail hand-off as onPoiSelected, but with the received facility info and without
        // key 4.
        if (mRequestId == type) {
            dismissDialogIfAny();
            if (errorCode == 0) {
                // succeeded in obtaining details

                SparseArray<Object> param = new SparseArray<>();
                param.put(1, mSelectSpotItem.listItem.getData());
                param.put(2, mSelectSpotItem.index + 1);
                param.put(3, facilityInfo);
                //Replace with detail screen.
                requestScreenChange(getFragmentManager(), "ParkingCategorySearchDetailFragment", param);
            } else {
                showToast(getString(R.string.nav_hmi_gpu002_ons_06_1));
            }
        }
    }

    @Override
    public final void onBindItem(SpotItem listItem, View itemView) {
        ImageView image;
        // The row at savedPosition shows its icon in the separate first image and hides the normal
        // frame; other rows do the reverse, so a recycled row always ends in one of the two
        // states.
        if (listItem.index == savedPosition) {
            itemView.findViewById(R.id.spot_icon_img_frame).setVisibility(View.GONE);
            image = itemView.findViewById(R.id.spot_icon_img_first);
            image.setVisibility(View.VISIBLE);
            image.setImageBitmap(BitmapFactory.decodeFile(getSpotIconPath(listItem, false)));
        } else {
            image = itemView.findViewById(R.id.spot_icon_img);
            image.setImageBitmap(BitmapFactory.decodeFile(getSpotIconPath(listItem, false)));
            itemView.findViewById(R.id.spot_icon_img_frame).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.spot_icon_img_first).setVisibility(View.GONE);
        }
    }

    /**
     * @param isUpdate true refreshes the list, otherwise a new category search is started
     */
    @Override
    public final void setPanelVisible(boolean info, boolean isUpdate) {
        final Context context = getContext();
        if (context != null) {
            // Re-read on every call, so a preference change applies to the next row tap.
            useKm = RoutePreferenceUtil.loadUsePoiId(context);

            if (isUpdate) {
                refreshAfterUpdate(info);
            } else {
                // request search
                showMessageDialog("検索中", null, null);

                // Created on the first search and cleared on later ones, so batches from an
                // earlier search never mix in.
                if (mSearchResults == null) {
                    mSearchResults = new ArrayList<>();
                } else {
                    mSearchResults.clear();
                }

                if (mSearchBasePoint != null) {
                    SearchCategoryParkingInfos categoryParking = SearchCategoryParkingInfos.create();
                    // The same id goes to both fields: mRequestId routes the result callbacks
                    // while mCategorySearchId survives later row requests. Without a base point
                    // only an error is logged.
                    mCategorySearchId = mRequestId = NaviEventDispatcher.getInstance().searchCategory(categoryParking, mSearchBasePoint.getCoordinates());
                } else {
                    HmiLog.logError("ParkingCategorySearchResultFragment", "mSearchBasePoint is null at requestCategorySearch");
                }
            }
        }
    }

    @Override
    public final String getItemLabel(SpotItem item) {
        // The item label is the list-style icon URI, not text.
        return getSpotIconPath(item, true);
    }

    /**
     * Builds the icon URI from the 1-based row number and whether this row is savedPosition; for
     * example index 2 with savedPosition 2 asks MapIconCache for icon 3 in tapped style. Returns
     * null without a context.
     */
    public final String getSpotIconPath(SpotItem listItem, boolean isList) {
        int iconNo = listItem.index;

        String imgName = null;
        boolean isTapped = savedPosition == listItem.index;
        Context context = getContext();
        if (context != null) {
            imgName = MapIconCache.getBaseIconUri(context, iconNo + 1, isList, isTapped);
        } else {
            HmiLog.logError("ParkingCategorySearchResultFragment", "Context is null");
        }
        return imgName;
    }

    @Override
    public final void bindIcon(SpotItem listItem, ImageView iconView, TextView indexView) {
    }

    @Override
    public final String getScreenName() {
        return "ParkingCategorySearchResultFragment";
    }

    @Override
    public final SyncListener createListener() {
        return new MarkerSyncListener();
    }

    public final void refreshScreenName() {
        getScreenName();
        getScreenName();
        getScreenName();
    }

    @Override
    public final void onMapTouched(MotionEvent event) {
        getScreenName();
        // Any touch action other than a finger lift shows the follow-car control.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            setFollowCarModeVisibility(true);
        }
        getScreenName();
    }

    @Override
    public final void initViews(View rootView, Bundle savedInstanceState) {
        rootView.findViewById(R.id.option_btn).setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Notifies the dispatcher about the category search only if one was sent, then stops
        // observing its events.
        if (mCategorySearchId >= 0) {
            NaviEventDispatcher.getInstance().onIntStateChanged(mCategorySearchId);
        }
        NaviEventDispatcher.getInstance().removeObserver(this);
    }
}

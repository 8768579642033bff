/*
 * Detail screen for one search result. It shows the result's point of interest, restroom search
 * category icons, a detail-info entry and facility information rows, and it drives follow-up
 * requests to the navigation side. onStart asks NaviEventDispatcher.getPoiPriority about the
 * result's point and keeps the returned id in selectedPointId. onDataSetReceived and onPoiSelected
 * accept only callbacks carrying that id: the first updates the detail-info area and issues a new
 * id, and the second stores the selected point, refreshes the facility rows on the UI thread and
 * marks the route ready. onPoiDetailReceived opens SelectedPointDetailFragment and
 * onFacilityInfoReceived opens SearchResultDetailInfoFragment. Static helpers let the anonymous
 * inner classes reach instance members.
 */
package app.parking;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Objects;

import app.dialog3.ProgressDialogFragment;
import app.strings.MapIconCache;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.DataSet;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.SearchCategoryInfoValue;
import jp.co.ralmetro.navi.SearchResult;
import app.memory.MemoryPointHolder;
import multimodal.MapDataFragment;

public class SearchResultDetailFragment extends PoiDetailFragment {

    public SearchResultDetailFragment() {
        // -1 means no point-detail request is outstanding; onStart issues one only in that state
        // and only while no selectedPoi is held.
        selectedPointId = -1;
        hasDetailInfo = false;
        facilityInfo2 = null;

    }

    public static final Integer REQUEST_CODE = 66;

    /**
     * Id of the outstanding point request, or -1 when there is none; compared with requestID in
     * onDataSetReceived and onPoiSelected.
     */
    public int selectedPointId;
    /**
     * Controls detail_info_area visibility; onDataSetReceived sets it from the received data set.
     */
    public boolean hasDetailInfo;
    /**
     * Returned by shouldShowRoute and register, and passed on to SelectedPointDetailFragment.
     */
    private boolean restroomFilterEnabled;
    /**
     * Null hides the restroom icon row. Index 0 drives the parking icon, 1 the 24-hour icon and 2
     * the accessibility icon.
     */
    private SearchCategoryInfoValue[] searchCategoryValues;
    /**
     * Facility data taken from the selected point; populateFacilityInfo builds rows only when this
     * is set.
     */
    public FacilityInfo facilityInfo2;

    @Override
    public int getTitleResId() {
        return R.string.nav_hmi_irr019_mim_00_1;

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_search_result_detail ,container, false);
    }

    @Override
    public int getMode() {
        return 2;
    }

    public boolean hasSeparateMapView()
    {
        return true;
    }

    @Override
    public String getScreenName() {
        return "SearchResultDetailFragment";
    }

    public void setRestroomFilterEnabled(boolean enabled) {
        this.restroomFilterEnabled = enabled;
    }

    /** The restroom search categories the result was found with (NaviScreenCallback, key 66). */
    public void setCategories(SearchCategoryInfoValue[] values) {
        this.searchCategoryValues = values;
    }

    @Override
    public boolean shouldShowRoute() {
        return restroomFilterEnabled;
    }

    @Override
    public int getLeftButtonTextRes() {
        return R.string.nav_hmi_irr019_mim_00_b;
    }

    @Override
    public int getRightButtonTextRes() {
        // Returns the add-via-point label while an edit-destination or outing-plan creation screen
        // is present in the same fragment manager, and the default label otherwise.
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.findFragmentByTag("MultiModalEditDestinationFragment") != null ||
                fragmentManager.findFragmentByTag("CreateOutingPlanFragment") != null) {

            return R.string.nav_hmi_add_via_point;
        }

        return R.string.nav_hmi_irr019_mim_00_c;
    }

    @Override
    public int getTypeIconRes() {
        // Only data type 0 gets the destination icon; every other type gets -1.
        return getDataType().intValue() == 0 ? R.mipmap.nav_hmi_search_list_item_destination : -1;
    }

    @Override
    public String getTitle(Integer position)
    {
        // Returns an icon URI or path, not text. Data type 0 uses the selected-point icon. Other
        // types need both position and context and get a base-icon URI without SDL or a point-icon
        // path with it. A null position or context gives null.
        String iconUri;

        if (getDataType().intValue() == 0)
        {
            iconUri = MapIconCache.getPointIconUri(getContext(), MapIconCache.PointType.SELECTED_POINT);
        }
        else
        {
            final var context = getContext();
            if ((null != position) && (null != context))
            {
                if (! isSdlEnabled())
                {
                    iconUri = MapIconCache.getBaseIconUri(context, position, true, true);
                }
                else
                {
                    iconUri = MapIconCache.getPointIconPath(context, position, true, true);
                }
            }
            else
            {
                iconUri = null;
                HmiLog.error("SearchResultDetailFragment", "position or context is null at getIconUri");
            }
        }

        return iconUri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The icon row appears only when categories were set. Indexes 0 and 1 fill the parking and
        // 24-hour icons, and every later index goes to default, which reads element 2. A length-1
        // array therefore sets only the parking icon.
        if(searchCategoryValues != null){
            view.findViewById(R.id.search_result_detail_restroom_search_type_icon_base).setVisibility(View.VISIBLE);
            for( int i = 0; i < searchCategoryValues.length; i++ ){
                ImageView iconView;
                int iconResource;
                switch (i){
                    case 0:
                        iconView = view.findViewById(R.id.search_result_detail_restroom_search_type_icon_parking);
                        iconResource = searchCategoryValues[0] == SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON ? R.mipmap.nav_hmi_restroom_search_parking_icon_selected : R.mipmap.nav_hmi_restroom_search_parking_icon_unselected; 
                        break;
                    case 1:
                        iconView = view.findViewById(R.id.search_result_detail_restroom_search_type_icon_24h);
                        iconResource = searchCategoryValues[1] == SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON ? R.mipmap.nav_hmi_restroom_search_24h_icon_selected : R.mipmap.nav_hmi_restroom_search_24h_icon_unselected;
                        break;
                    default:
                        iconView = view.findViewById(R.id.search_result_detail_restroom_search_type_icon_accessibility);
                        iconResource = searchCategoryValues[2] == SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON ? R.mipmap.nav_hmi_restroom_search_wheelchair_icon_selected : R.mipmap.nav_hmi_restroom_search_wheelchair_icon_unselected;
                        break;
                }
                iconView.setImageResource(iconResource);
            }
        }

        // Shows the two-button bar without its left frame; the left text is still set.
        view.findViewById(R.id.two_btn).setVisibility(View.VISIBLE);
        view.findViewById(R.id.two_left_frame).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.two_btn_left_txt)).setText(getLeftButtonTextRes());

        view.findViewById(R.id.spot_name_edit).setVisibility(View.GONE);
        // An empty phone number hides the whole phone area.
        final PointOfInterest poi = getDataSource().getPointOfInterest();

        if(poi.getTelNumber().equals("")){
            view.findViewById(R.id.phone_number_area).setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the space of these edit controls in the layout.
        view.findViewById(R.id.list_id_edit_name).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.list_id_edit_phone_number).setVisibility(View.INVISIBLE);

        //set list
        View detail_Info_Area = view.findViewById(R.id.detail_info_area);
        if(detail_Info_Area != null)
        {
            // Initial visibility comes from hasDetailInfo; onDataSetReceived later updates it on
            // the live view.
            if(hasDetailInfo) {
                detail_Info_Area.setVisibility(View.VISIBLE);
            }
            else{

                detail_Info_Area.setVisibility(View.GONE);
            }
        }

        // updateViews runs only for data type 0.
        if (getDataType().intValue() == 0) {
            updateViews(view);
        }


        if (detail_Info_Area != null) {
            detail_Info_Area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap logs the event and shows a message dialog. The image request for
                    // day mode is sent only when the data is a SearchResult.
                    OperationLogger.getInstance().sendEvent(getScreenName(),
                            "Tap_List", getCallerMethodName(), 256);

                    DayNightMode daynight = DayNightMode.DAYNIGHTMODE_DAY;
                    showMessage(SearchResultDetailFragment.this, getString(R.string.nav_hmi_gpu002_ons_08_3), null, null);

                    if (getDataSource().getData() instanceof SearchResult) {
                        SearchResult searchResult = (SearchResult)getDataSource().getData();
                        NaviEventDispatcher.getInstance().requestSearchResultImage(searchResult, daynight);
                    }
                }
            });
        }
        else
        {
            HmiLog.error("SearchResultDetailFragment", "detailInfoArea is null at onCreateView");
        }

        // Rows are built here only if facilityInfo2 is already set; onPoiSelected rebuilds them
        // later.
        populateFacilityInfo(view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        // onCreate clears selectedPoi, so a recreated fragment requests detail again; routeReady
        // stays false until the point of interest is received.
        if( (-1 == selectedPointId) && (null == selectedPoi) )
        {
            Object searchResult = getDataSource().getData();
            if (searchResult instanceof SearchResult)
            {
                this.routeReady = Boolean.FALSE;
                // The returned value is kept as the id that later callbacks must match.
                selectedPointId = NaviEventDispatcher.getInstance().getPoiPriority(
                        ((SearchResult)searchResult).getPointOfInterest());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        selectedPoi = null;
    }

    @Override
    public void onPoiDetailReceived(int requestID, final int responseID, final int result, final PointOfInterest poi)
    {
        OperationLogger.getInstance().sendEvent(getScreenName(),
                "LTap_SelectPoint", getCallerMethodName(), 258);

        Objects.toString((pendingRequest == null) ? "null" : pendingRequest.getValue());
        // Only the answer to the pending request is handled. The pending request is cleared first,
        // so a repeated callback with the same id is ignored.
        if( (pendingRequest != null) && (pendingRequest.getValue() == requestID) )
        {
            pendingRequest = null;
            // SelectedPointDetailFragment opens only for responseID 1 and only without SDL; any
            // other response just clears the pending request.
            if( responseID == 1 )
            {
                if( ! isSdlEnabled() )
                {
                    final SparseArray<Object> arguments = new SparseArray<>();
                    final Activity activity = getActivity();
                    if(activity != null){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On the UI thread the arguments receive the restroom filter flag,
                                // a holder that wraps a new MemoryPoint for poi, and 0 under
                                // MODE_MULTI.
                                arguments.put(4,
                                        SearchResultDetailFragment.register(SearchResultDetailFragment.this));
                                MemoryPoint memoryPoint = new MemoryPoint(-1, poi, 1);
                                MemoryPointHolder mh = new MemoryPointHolder();
                                mh.setPoint(memoryPoint);
                                arguments.put(MapDataFragment.MODE_SINGLE, mh);
                                arguments.put(MapDataFragment.MODE_MULTI, 0);

                                showFragment(SearchResultDetailFragment.this, getFragmentManager(),
                                        "SelectedPointDetailFragment", arguments);
                            }
                        });

                    }else {
                        HmiLog.error("SearchResultDetailFragment", "activity is null.");
                    }
                }
            }
        }
    }

    @Override
    public void onDataSetReceived(int requestID, int responseID, DataSet dataSet)
    {
        // Data sets for any other request id are dropped.
        if( selectedPointId != requestID )
        {
            return;
        }
        // A fresh request for the current point replaces the id, so onPoiSelected only accepts the
        // answer to this new request.
        selectedPointId = NaviEventDispatcher.getInstance().getPoiPriority( getDataSource().getPointOfInterest() );

        View view = getView();
        if(view != null)
        {
            View detail_Info_Area = view.findViewById(R.id.detail_info_area);
            // A null data set counts as no detail info.
            hasDetailInfo = (dataSet == null) ? false : dataSet.getHasDetailInfo();
            if(detail_Info_Area != null)
            {
                detail_Info_Area.setVisibility(hasDetailInfo ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onFacilityInfoReceived(int requestID, int responseID, FacilityInfo facilityInfo)
    {
        Objects.toString(facilityInfo);

        // Any open dialog is closed before either branch runs.
        dismissDialogIfAny();

        // responseID 0 opens the detail info screen with the point and the facility data; any
        // other value only shows a toast.
        if(responseID == 0){
            SparseArray<Object> args = new SparseArray<>();
            args.put(1, getDataSource().getPointOfInterest());
            args.put(2, facilityInfo);
            requestScreenChange(getFragmentManager(), "SearchResultDetailInfoFragment", args);
        }
        else {
            showToast(getString(R.string.nav_hmi_gpu002_ons_06_1));
        }
    }

    @Override
    public void onPoiSelected(final int requestID, final int result, final PointOfInterest poi)
    {
        Objects.toString(poi);

        // Only the answer to the current request is used. Afterwards selectedPointId is -1, and
        // when result is not 0 selectedPoi is not set here, so a later onStart may send the
        // request again.
        if( selectedPointId != requestID )
        {
            return;
        }
        selectedPointId = -1;
        // selectedPoi is kept only when result is 0, but the search result and facilityInfo2 are
        // updated from poi whatever the result.
        if( result == 0 )
        {
            selectedPoi = poi;
        }

        // The data must be a SearchResult here because it is cast without a check.
        SearchResult searchResult = (SearchResult)(getDataSource().getData());
        searchResult.setPointOfInterest(poi);

        facilityInfo2 = poi.getFacilityInfo();

        // ui更新は UIスレッドでないといけないので...
        runOnUiThread2(new Runnable()
        {
            @Override
            public void run()
            {
                final View view = getView();
                if (view != null) {
                    updateFacilityViews(SearchResultDetailFragment.this, view);
                }
            }
        });

        // A pending route action, if present, is posted once to the UI thread and then dropped;
        // routeReady becomes true after that.
        if( null != pendingRouteAction )
        {
            runOnUiThread2(pendingRouteAction);
            pendingRouteAction = null;
        }
        this.routeReady = true;
    }

    private void populateFacilityInfo(View view){
        // Old rows are removed first, so calling this again after onPoiSelected does not duplicate
        // them.
        if(facilityInfo2 != null){
            LinearLayout items = view.findViewById(R.id.facility_items);
            items.removeAllViews();
            // The six text fields are shown only without SDL, each only when it is non-null and
            // non-empty, and always in this order. The cpInfo list below is added in both modes.
            if(!isSdlEnabled()) {
                String info = facilityInfo2.getMInfo();
                if (info != null && info.length() > 0) {
                    addInfoItem(items, R.string.nav_hmi_irr019_mim_00_2_2, info);
                }
                String service = facilityInfo2.getMService();
                if (service != null && service.length() > 0) {
                    addInfoItem(items, R.string.nav_hmi_irr019_mim_00_2_3, service);
                }
                String businessHours = facilityInfo2.getMBusinessHours();
                if (businessHours != null && businessHours.length() > 0) {
                    addInfoItem(items, R.string.nav_hmi_irr019_mim_00_2_6, businessHours);
                }
                String closed = facilityInfo2.getMClosed();
                if (closed != null && closed.length() > 0) {
                    addInfoItem(items, R.string.nav_hmi_irr019_mim_00_2_7, closed);
                }
                String parkingText = facilityInfo2.getMPoiParkingText();
                if (parkingText != null && parkingText.length() > 0) {
                    addInfoItem(items, R.string.nav_hmi_irr019_mim_00_2_8, parkingText);
                }
                String reservationUrl = facilityInfo2.getMReservationUrl();
                if (reservationUrl != null && reservationUrl.length() > 0) {
                    addInfoItem(items, R.string.nav_hmi_irr019_mim_00_2_9, reservationUrl);
                }
            }
            ArrayList<String> cpInfo = facilityInfo2.getMCpInfo();
            if(cpInfo != null && cpInfo.size() > 0){

                // Entries are joined with the platform line separator, with none after the last
                // one: ["A", "B"] becomes A, separator, B.
                StringBuilder sb = new StringBuilder();

                for( int j = 0; j < cpInfo.size(); j++ )
                {
                    sb.append(cpInfo.get(j));
                    if( j < cpInfo.size()-1 )
                    {
                        sb.append(System.lineSeparator());//改行を追加
                    }
                }
                addInfoItem(items, R.string.nav_hmi_irr019_mim_00_2_a, sb.toString());
            }


        }else {
            HmiLog.error("SearchResultDetailFragment", "initializeUIFacilityInfo mFacilityInfo is null.");
        }
    }

    public void addInfoItem(LinearLayout parent, int titleId, String infoStr){
        // The row is inflated without a parent and appended at the end of parent, so rows appear
        // in call order.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.nav_hmi_spot_detail_information_frame_item, null);

        ((TextView) itemView.findViewById(R.id.item_title)).setText(titleId);
        ((TextView) itemView.findViewById(R.id.item_body_txt)).setText(infoStr);

        parent.addView(itemView);
    }

    public void setSearchCategoryValues(SearchCategoryInfoValue[] values){
        // Stores a copy, so later changes to the caller's array do not reach the icons, whereas
        // setCategories keeps the caller's array itself. A null argument throws here.
        this.searchCategoryValues = values.clone();
    }

    /**
     * These static helpers call members on self, which lets the anonymous classes above reach them
     * through a plain reference.
     */
    public static void updateFacilityViews(SearchResultDetailFragment self, View view)
    {
        self.populateFacilityInfo(view);
    }
    public static void showFragment(SearchResultDetailFragment self, FragmentManager manager, String fragmentTag, SparseArray<Object> arguments)
    {
        self.requestScreenChange(manager, fragmentTag, arguments);
    }
    public static void showMessage(SearchResultDetailFragment self, String title, String body, ProgressDialogFragment.ProgressDialogButtonListener l)
    {
        self.showMessageDialog(title, body, l);
    }
    /**
     * Only reads the restroom filter flag; it registers nothing.
     */
    public static boolean register(SearchResultDetailFragment self)
    {
        return self.restroomFilterEnabled;
    }
}

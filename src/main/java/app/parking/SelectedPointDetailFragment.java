/*
 * Shows a detail card for a point selected on the map. onStart starts a lookup for the data-source
 * point through getPoiPriority and keeps the id in requestId. onPoiSelected accepts only that id:
 * it stores selectedPoi and facilityInfo3, rebuilds the facility rows, runs any pendingRouteAction
 * once and sets routeReady. Separately, each map-centre move starts a POI search held in
 * pendingRequest3, and a matching successful reply replaces the shown point. onCreateView adjusts
 * the superclass view, hides editing controls, forces north-up heading and fills the facility
 * rows.
 */
package app.parking;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import heading.HeadingMode;
import app.strings.MapIconCache;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;

public class SelectedPointDetailFragment extends PoiDetailFragment {

    public static final int defaultIndex;
    /**
     * This is the value that shouldShowRoute returns.
     */
    public boolean targetMode;
    /**
     * Id of the latest map-centre search. Each map move overwrites it, so only the reply to the
     * most recent search is applied.
     */
    public IntegerHolder pendingRequest3;
    /**
     * Stays null until onPoiSelected stores the facility info of the looked-up point.
     */
    public FacilityInfo facilityInfo3 = null;
    /**
     * A value of -1 means no lookup is pending. onStart starts a lookup only in that state.
     */
    public int requestId = -1;

    @Override
    public final String getScreenName() {
        return "SelectedPointDetailFragment";
    }

    @Override
    public final int getMode() {
        return 2;
    }

    @Override
    public final String getTitle(Integer value) {
        // The title is a point-icon URI from MapIconCache for the selected-point type.
        return MapIconCache.getPointIconUri(this.getContext(), MapIconCache.PointType.SELECTED_POINT);
    }

    @Override
    public final int getTitleResId() {
        return R.string.nav_hmi_cpm005_mim_00_1;
    }

    @Override
    public final int getRightButtonTextRes() {
        // When either route-editing screen is in the parent fragment manager, the right button
        // reads "add via point"; otherwise it uses the screen's own label.
        FragmentManager fragmentManager = this.getParentFragmentManager();
        return fragmentManager.findFragmentByTag("MultiModalEditDestinationFragment") != null || fragmentManager.findFragmentByTag("CreateOutingPlanFragment") != null ? R.string.nav_hmi_add_via_point : R.string.nav_hmi_cpm005_mim_00_c;
    }

    @Override
    public final int getLeftButtonTextRes() {
        return R.string.nav_hmi_cpm005_mim_00_d;
    }

    @Override
    public final int getTypeIconRes() {
        return R.mipmap.nav_hmi_target_icon;
    }

    @Override
    public final boolean shouldShowRoute() {
        return this.targetMode;
    }

    @Override
    public final void onMapCenterChanged(MapInfo mapInfo, GeoCoordinates coordinates) {
        // Any previous selection is dropped. The new search id replaces the old one, so the reply
        // to the old search no longer matches.
        this.selectedPoi = null;
        this.pendingRequest3 = NaviEventDispatcher.getInstance().requestSearchPoi(coordinates);
    }

    @Override
    public final void onPoiDetailReceived(int requestId, int status, int type, final PointOfInterest point) {
        // The tap event is logged for every reply, before the id is checked.
        OperationLogger.getInstance().sendEvent(this.getScreenName(), "LTap_SelectPoint", this.getCallerMethodName(), 258);
        IntegerHolder holder = this.pendingRequest3;
        Objects.toString(holder == null ? "null" : holder.getValue());
        IntegerHolder current = this.pendingRequest3;
        if (current != null && current.getValue().intValue() == requestId) {
            this.pendingRequest3 = null;
            // Only status 1 changes the card; any other status just clears the pending id.
            if (status != 1) {
                return;
            }
            // On the UI thread, the point is shown first and the current view is refreshed
            // afterwards.
            this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SelectedPointDetailFragment.this.showPoi(point);
                    View view = SelectedPointDetailFragment.this.getView();
                    SelectedPointDetailFragment.this.updateViews(view);
                }
            });
        }
    }

    @Override
    public final void onPoiSelected(int requestId, int status, PointOfInterest point) {
    	Objects.toString(point);
        int pendingId = this.requestId;
        // Replies to older or unknown lookups are dropped.
        if (pendingId != requestId) {
            return;
        }

        this.requestId = -1;
        // selectedPoi is set only for status 0. The facility info, the row rebuild and routeReady
        // are updated for any status.
        if (status == 0) {
            this.selectedPoi = point;
        }
        this.facilityInfo3 = point.getFacilityInfo();
        this.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                View view = SelectedPointDetailFragment.this.getView();
                if (view != null) {
                    SelectedPointDetailFragment.this.initFacilityItems(view);
                }
            }
        });
        // A route action queued before the lookup finished runs once here and is then cleared.
        Runnable routeAction = this.pendingRouteAction;
        if (routeAction != null) {
            this.runOnUiThread2(routeAction);
            this.pendingRouteAction = null;
        }
        this.routeReady = true;
    }

    /**
     * Clears and rebuilds the facility rows in a fixed order, adding one row per non-empty field.
     * Null facility info only logs an error. A non-empty address goes into the address area rather
     * than into a row.
     */
    public final void initFacilityItems(View view) {
        FacilityInfo facilityInfo = this.facilityInfo3;
        if (facilityInfo != null) {
            LinearLayout itemsLayout = view.findViewById(R.id.facility_items);
            itemsLayout.removeAllViews();
            String value = facilityInfo.getMAddress();
            if (value != null && value.length() > 0) {
                this.setSeparatorsVisibility(view, View.VISIBLE);
                view.findViewById(R.id.address_area).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.address_txt)).setText(value);
            }

            View phoneNumberArea = view.findViewById(R.id.phone_number_area);
            // The phone is added as a row only when the phone area is missing or not visible, so
            // it is not shown twice.
            if (phoneNumberArea == null || phoneNumberArea.getVisibility() != View.VISIBLE) {
                value = this.facilityInfo3.getMTelNumber();
                if (value != null && value.length() > 0) {
                    this.addDetailRow(itemsLayout, R.string.nav_hmi_irr019_mim_00_2_1, value);
                }
            }

            value = this.facilityInfo3.getMInfo();
            if (value != null && value.length() > 0) {
                this.addDetailRow(itemsLayout, R.string.nav_hmi_irr019_mim_00_2_2, value);
            }

            value = this.facilityInfo3.getMService();
            if (value != null && value.length() > 0) {
                this.addDetailRow(itemsLayout, R.string.nav_hmi_irr019_mim_00_2_3, value);
            }

            value = this.facilityInfo3.getMBusinessHours();
            if (value != null && value.length() > 0) {
                this.addDetailRow(itemsLayout, R.string.nav_hmi_irr019_mim_00_2_6, value);
            }

            value = this.facilityInfo3.getMClosed();
            if (value != null && value.length() > 0) {
                this.addDetailRow(itemsLayout, R.string.nav_hmi_irr019_mim_00_2_7, value);
            }

            value = this.facilityInfo3.getMPoiParkingText();
            if (value != null && value.length() > 0) {
                this.addDetailRow(itemsLayout, R.string.nav_hmi_irr019_mim_00_2_8, value);
            }

            value = this.facilityInfo3.getMReservationUrl();
            if (value != null && value.length() > 0) {
                this.addDetailRow(itemsLayout, R.string.nav_hmi_irr019_mim_00_2_9, value);
            }

            // The entries are joined with the line separator and no trailing one. For example,
            // ["A", "B"] gives "A" + separator + "B" as a single row.
            ArrayList<String> cpInfo = this.facilityInfo3.getMCpInfo();
            if (cpInfo != null && cpInfo.size() > 0) {
                StringBuilder builder = new StringBuilder();

                for(int i = 0; i < cpInfo.size(); ++i) {
                    builder.append(cpInfo.get(i));
                    if (i < cpInfo.size() - 1) {
                        builder.append(System.lineSeparator());
                    }
                }

                this.addDetailRow(itemsLayout, R.string.nav_hmi_irr019_mim_00_2_a, builder.toString());
            }
        } else {
            HmiLog.logError("SelectedPointDetailFragment", "initializeUIFacilityInfo mFacilityInfo is null.");
        }

    }

    /**
     * Inflates one title/body row with no parent, so the XML root's layout params are not applied.
     * addView then gives the row default LinearLayout params.
     */
    public final void addDetailRow(LinearLayout layout, int titleResId, String body) {
        View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.nav_hmi_spot_detail_information_frame_item, (ViewGroup)null);
        ((TextView)itemView.findViewById(R.id.item_title)).setText(titleResId);
        ((TextView)itemView.findViewById(R.id.item_body_txt)).setText(body);
        layout.addView(itemView);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_selected_point_detail, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // selectedPoi is cleared at creation, so the first onStart starts a lookup.
        this.selectedPoi = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // After a status-0 reply, selectedPoi is set and onStart does not look up again. After any
        // other status, requestId is back to -1 and selectedPoi is still null, so the next onStart
        // retries.
        if (-1 == this.requestId && this.selectedPoi == null) {
            // routeReady stays false until onPoiSelected handles the reply.
            this.routeReady = Boolean.FALSE;
            this.requestId = NaviEventDispatcher.getInstance().getPoiPriority(this.getDataSource().getPointOfInterest());
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.two_btn).setVisibility(View.VISIBLE);
        view.findViewById(R.id.two_left_frame).setVisibility(View.GONE);
        TextView leftButtonText = view.findViewById(R.id.two_btn_left_txt);
        leftButtonText.setText(this.getLeftButtonTextRes());
        String name = this.getDataSource().getPointOfInterest().getName();
        // An unnamed point gets a placeholder name. PoiType.UNKNOWN gets one label and every other
        // type gets another.
        if (name == null || "".equals(name)) {
            TextView spotNameText = view.findViewById(R.id.spot_name_txt);
            PoiType poiType = this.getDataSource().getPointOfInterest().getPoiType();
            int spotNameTextId;
            if (PoiType.UNKNOWN == poiType) {
                spotNameTextId = R.string.nav_hmi_cpm005_mim_00_6;
            } else {
                spotNameTextId = R.string.nav_hmi_cpm005_mim_00_7;
            }

            spotNameText.setText(spotNameTextId);
        }

        // An empty address hides the address area here. initFacilityItems shows it again if the
        // facility has an address.
        if (this.getDataSource().getPointOfInterest().getAddress().equals("")) {
            view.findViewById(R.id.address_area).setVisibility(View.GONE);
        }

        // Hiding an empty phone area allows initFacilityItems to add the facility's phone number
        // as a row instead.
        if (this.getDataSource().getPointOfInterest().getTelNumber().equals("")) {
            view.findViewById(R.id.phone_number_area).setVisibility(View.GONE);
        }

        view.findViewById(R.id.spot_name_edit).setVisibility(View.GONE);
        view.findViewById(R.id.list_id_edit_name).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.list_id_edit_phone_number).setVisibility(View.INVISIBLE);
        View detailInfoArea = view.findViewById(R.id.detail_info_area);
        if (detailInfoArea != null) {
            // The detail area uses the facilityInfo field, not facilityInfo3. It is visible only
            // when the info or service text is non-empty. Tapping it opens
            // SearchResultDetailInfoFragment with the point in key 1 and the facility info in key
            // 2.
            if (this.facilityInfo != null) {
                if (this.facilityInfo.getMInfo().length() > 0 || this.facilityInfo.getMService().length() > 0) {
                    detailInfoArea.setVisibility(View.VISIBLE);
                } else {
                    detailInfoArea.setVisibility(View.GONE);
                }

                detailInfoArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OperationLogger.getInstance().sendEvent(SelectedPointDetailFragment.this.getScreenName(), "Tap_List", SelectedPointDetailFragment.this.getCallerMethodName(), 256);
                        SparseArray<Object> args = new SparseArray<>();
                        args.put(1, SelectedPointDetailFragment.this.getDataSource().getPointOfInterest());
                        args.put(2, SelectedPointDetailFragment.this.facilityInfo);
                        SelectedPointDetailFragment fragment = SelectedPointDetailFragment.this;
                        fragment.requestScreenChange(fragment.getFragmentManager(), "SearchResultDetailInfoFragment", args);
                    }
                });
            } else {
                detailInfoArea.setVisibility(View.GONE);
            }
        } else {
            HmiLog.logError("SelectedPointDetailFragment", "detailInfoArea is null at onCreateView");
        }

        // Opening this screen switches the map heading to north-up.
        NaviEventDispatcher.getInstance().setNorthUpMode(HeadingMode.NORTH_UP_HMI);
        // The rows are filled only if a lookup reply has already set facilityInfo3. Otherwise an
        // error is logged and onPoiSelected builds the rows later.
        this.initFacilityItems(view);
        return view;
    }

    static {
        // Sets defaultIndex to 0 when the class is loaded.
        defaultIndex = 0;
    }
}

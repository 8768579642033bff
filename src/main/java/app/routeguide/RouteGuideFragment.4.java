package app.routeguide;

import app.dialog3.OnScreenDisplayConfirmDialog;
import app.dialog3.OnScreenDisplayDialogFragment;
import app.dialog3.ProgressDialogFragment;
import app.memory.DistanceFormatter;
import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import memory.RoutePoints;
import memory.RoutePreferenceUtil;
import app.memory.RouteSummary;
import selectedpoint.SelectedPointData;
import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteSearchManager;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.fragment.parts.ParallelRoadSwitchButton;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.CarCostModel;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.ElementsType;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StreetInfo;
import jp.co.ralmetro.navi.SuggestLevel;
import jp.co.ralmetro.navi.TurnInfo;
import jp.co.ralmetro.navi.TurnInfoFacilityType;
import jp.co.ralmetro.navi.TurnInfoType;

public class RouteGuideFragment extends BaseMapFragment implements OnScreenDisplayDialogFragment.ParentListener, OnScreenDisplayDialogFragment.OnScreenDisplayListener {
    private IntegerHolder addressSearchRequest;
    private String addressPoiName;
    private IntegerHolder currentPoiRequest;
    private RouteSearchManager.RouteSearchRequest guidanceListener;
    private NaviFragment naviFragment;
    private OnScreenDisplayConfirmDialog suggestDialog;
    private Maneuver maneuver;
    private ManeuverStatus maneuverStatus;
    private EtaInfo etaInfo;
    private RoutePreferenceUtil.VoiceGuidanceState voiceGuidanceState;
    private StreetInfo streetInfo;
    private GuidanceViewInfo guidanceViewInfo;
    private boolean isUpdatePending;
    private float bearing;
    private IntegerHolder pendingAddressRequest;
    private DialogCallback dialogListener = null;
    private boolean isSearching = false;
    private PointOfInterest selectedPoi = null;
    private String poiName = "";
    private ArrayList<RouteSummary> routeList = new ArrayList<>();
    private int speedLimit = 0;
    private boolean directDistanceMode = false;
    private boolean followCarPending = false;
    private final RouteGuideFragment.CostModelList costModelList = new RouteGuideFragment.CostModelList();
    private List<TurnInfo> turnInfoList = new ArrayList<>();
    private boolean guidanceActive = false;
    private SignBoardInfo signBoard = null;
    private ParallelRoadSwitchButton.RoadCategory parallelRoadSwitchState = ParallelRoadSwitchButton.RoadCategory.UNKNOWN;
    private RouteGuideFragment.GuidanceState lastMileState = new RouteGuideFragment.GuidanceState();
    private boolean arrivalHandled = false;
    private boolean autoRecenter = true;

    /**
     * Holds the cost models offered for selection, each with its label, in the order they were
     * added.
     */
    public static final class CostModelList {
        public final ArrayList<RouteGuideFragment.CostModelList.CostModelItem> items = new ArrayList<>();

        /**
         * These helpers index the list directly. An index outside 0..size-1 throws
         * IndexOutOfBoundsException.
         */
        public static RouteGuideFragment.CostModelList.CostModelItem getItem2(RouteGuideFragment.CostModelList list, int index) {
            return list.items.get(index);
        }

        public static int size2(RouteGuideFragment.CostModelList list) {
            return list.items.size();
        }

        public static final class CostModelItem {
            /**
             * Items start unselected.
             */
            public boolean selected = false;
            public final CarCostModel model;
            public final String label;

            public CostModelItem(CarCostModel model, String label) {
                this.model = model;
                this.label = label;
            }
        }
    }

    /**
     * Mutable flag holder. resetGuidanceState sets its flag back to false rather than replacing
     * the instance.
     */
    public static final class GuidanceState {
        public boolean enabled = false;
    }

    @Override
    public void onMapElementsSelected(MapInfo info, ArrayList<SelectedMapElement> list) {
        // A hidden fragment ignores map taps and opens nothing.
        if (isHidden()) {
            getScreenName();
            return;
        }
        SelectedMapElement element = null;
        if (list != null && list.size() > 0) {
            // The first element that is not a regulation is the one that was tapped
            for (int i1 = 0; i1 < list.size(); i1++) {
                if (ElementsType.REGULATION != list.get(i1).getMType()) {
                    element = list.get(i1);
                    break;
                }
            }
        }
        getScreenName();
        if (element != null) {
            element.toString();
        }
        // Either the list was null or empty, or every element was a regulation, so there is
        // nothing to open.
        if (element == null) {
            getScreenName();
            return;
        }
        NaviEventDispatcher.getInstance().getGuidanceState().getRouteSummary();
        SparseArray<Object> array;
        Object argument;
        switch (element.getMType()) {
            case POI:
                {
                    // A POI without a name is shown as a plain map point at the tapped position,
                    // not as a POI.
                    if (element.getMPoi().getName().isEmpty()) {
                        showMapPointDetail(info, element.getMPosition());
                        break;
                    }
                    // A POI with a name but no address takes this path. One with no name went to
                    // the map point detail above.
                    if (element.getMPoi().getAddress().isEmpty()) {
                        // The address is looked up first; the name is kept for when it arrives
                        this.addressSearchRequest = this.pendingAddressRequest = NaviEventDispatcher.getInstance().requestAddress(element.getMPosition());
                        this.addressPoiName = element.getMPoi().getName();
                        break;
                    }
                    PointOfInterest mPoi = element.getMPoi();
                    if (mPoi != null) {
                        // Only a POI with both a name and an address reaches this point.
                        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_SelectPOI", getOperationCategory(), 256);
                        array = new SparseArray<>();
                        argument = new SelectedPointData.PoiItem(mPoi, true);
                        // Key 1 carries the item to the selected point screen. The marker branch
                        // uses the same key.
                        array.put(1, argument);
                        prepareSubScreen();
                        showFragmentByTag(getFragmentManager(), "SelectedPointFragment", array);
                    }
                    break;
                }
            case MARKER:
                {
                    Marker mMarker = element.getMMarker();
                    if (mMarker != null) {
                        // Markers carry the place number of their memory point as tag
                        Iterator<MemoryPoint> iterator = MemoryPointStore.memoryPoints.iterator();
                        MemoryPoint point;
                        // If no memory point's place number matches the marker tag, the method
                        // returns without opening any screen.
                        do {
                            if (!iterator.hasNext()) {
                                getScreenName();
                                return;
                            }
                            point = iterator.next();
                        } while (!mMarker.getTag().equals(String.valueOf(point.getPlaceNo())));
                        MemoryPointHolder holder = new MemoryPointHolder();
                        holder.setMemoryPoint(point);
                        array = new SparseArray<>();
                        argument = new SelectedPointData.MemoryPointItem(holder);
                        array.put(1, argument);
                        prepareSubScreen();
                        showFragmentByTag(getFragmentManager(), "SelectedPointFragment", array);
                    }
                    break;
                }
            case DRIVING_ADVICE:
                {
                    DrivingAdvice mDrivingAdvice = element.getMDrivingAdvice();
                    if (mDrivingAdvice != null) {
                        SparseArray<Object> adviceArray = new SparseArray<>();
                        adviceArray.put(1, mDrivingAdvice);
                        prepareSubScreen();
                        showFragmentByTag(getFragmentManager(), "SelectedTrafficInformationFragment", adviceArray);
                    }
                    break;
                }
            default:
                {
                    getScreenName();
                    break;
                }
        }
        getScreenName();
    }

    @Override
    public void onRoutePointPassed(RoutePointType type) {
        Objects.toString(type);
        RouteSummary summary = NaviEventDispatcher.getInstance().getGuidanceState().getRouteSummary();
        // Without a stored summary there is nothing to update, and no new search is started.
        if (summary == null) {
            return;
        }
        // Each passed point is dropped from the stored summary before searching again. Only the
        // first via point is removed, so the list is treated as ordered with the next one at index
        // 0.
        if (type.equals(RoutePointType.VIA)) {
            RoutePoints points = summary.routePoints;
            points.nextPoint = null;
            if (points.viaPoints.size() > 0) {
                summary.routePoints.viaPoints.remove(0);
            }
        } else if (type.equals(RoutePointType.PARKING)) {
            RoutePoints points = summary.routePoints;
            points.nextPoint = null;
            points.parkingPoint = null;
        } else if (type.equals(RoutePointType.CAR_POSITION)) {
            RoutePoints points = summary.routePoints;
            points.nextPoint = null;
            points.carPosition = null;
        }
        // Types other than the three above also reach here. They search again with the points
        // unchanged.
        startRouteSearch(summary.searchCondition);
    }

    @Override
    public void onRouteSuggested(SuggestLevel level) {
        if (NaviEventDispatcher.getInstance().isSuggestConfirmationRequired()) {
            Fragment fragment = this.suggestDialog;
            // An earlier suggestion dialog is dismissed only while it is added and resumed.
            // Otherwise the field is simply overwritten below.
            if (fragment != null && fragment.isAdded() && this.suggestDialog.isResumed()) {
                this.suggestDialog.dismiss();
                this.suggestDialog = null;
            }
            ArrayList<Integer> list = new ArrayList<>();
            int messageId = R.string.nav_hmi_nav_hmi_suggest_recommended_route;
            String dialogTag1 = OnScreenDisplayConfirmDialog.TAG;
            Integer firstButton = R.string.nav_hmi_gpu002_ons_22_a;
            Integer secondButton = R.string.nav_hmi_gpu002_ons_22_b;
            String dialogTag2 = OnScreenDisplayConfirmDialog.TAG;
            // The buttons are shown in the order they are added: the first string, then the
            // second.
            list.add(firstButton);
            list.add(secondButton);
            String name = OnScreenDisplayConfirmDialog.class.getName();
            String dialogTag3 = OnScreenDisplayConfirmDialog.TAG;
            Bundle bundle = new Bundle();
            bundle.putInt("MSG_ID", messageId);
            bundle.putIntegerArrayList("SET_BTN_LIST", list);
            bundle.putBoolean("SET_ERASE_YOUR_SELF", false);
            OnScreenDisplayConfirmDialog dialog = new OnScreenDisplayConfirmDialog();
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), name);
            this.suggestDialog = dialog;
        } else {
            // When no confirmation is required, the suggested route is accepted at once.
            NaviEventDispatcher.getInstance().acceptSuggestedRoute(true);
        }
    }

    @Override
    public void onPostShowMap(short s, CameraHeadingModeType type) {
        super.onPostShowMap(s, type);
        NaviEventDispatcher dispatcher;
        boolean displayed;
        // The map counts as displayed only when the controller exists, this fragment is shown, and
        // the display setting for the current mode is enabled.
        if (MapController.getInstance() != null && !isHidden() && RoutePreferenceUtil.getDisplaySetting(NaviEventDispatcher.getInstance().getCurrentMode()).enabled) {
            dispatcher = NaviEventDispatcher.getInstance();
            displayed = true;
        } else {
            dispatcher = NaviEventDispatcher.getInstance();
            displayed = false;
        }
        dispatcher.setMapDisplayed(displayed);
        Activity activity = getActivity();
        if (activity != null) {
            // Visibility must change on the UI thread. The hidden check is repeated inside the
            // runnable because the state can change before it runs.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    View view = RouteGuideFragment.this.getView();
                    if (view != null && !RouteGuideFragment.this.isHidden()) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            HmiLog.d("RouteGuideFragment", "activity is null at onPostShowMap");
        }
    }

    public static boolean isSuppressed(RouteGuideFragment fragment) {
        // Reports whether a route search is running. resetGuidanceState reads the same flag.
        return fragment.isSearching;
    }

    public static void refreshGuidance(RouteGuideFragment fragment) {
        fragment.updateGuidance();
    }

    public static String getSourceTag(RouteGuideFragment fragment) {
        return fragment.poiName;
    }

    public static void refreshTurnList(RouteGuideFragment fragment) {
        fragment.showMessageDialog();
    }

    public static void resetRouteView(RouteGuideFragment fragment) {
        fragment.refreshTrafficInfoButton();
    }

    public static IconMenuFragment getIconMenu(RouteGuideFragment fragment) {
        return fragment.getIconMenuFragment();
    }

    public static RoutePreferenceUtil.VoiceGuidanceState getRouteState(RouteGuideFragment fragment) {
        return fragment.voiceGuidanceState;
    }

    public static DialogCallback getMapListener(RouteGuideFragment fragment) {
        return fragment.dialogListener;
    }

    public static PointOfInterest getSelectedPoi(RouteGuideFragment fragment) {
        return fragment.selectedPoi;
    }

    public static RouteSearchManager.RouteSearchRequest getGuidanceListener(RouteGuideFragment fragment) {
        return fragment.guidanceListener;
    }

    public static ArrayList getRouteList(RouteGuideFragment fragment) {
        return fragment.routeList;
    }

    public static void reloadGuidance(RouteGuideFragment fragment) {
        fragment.updateGuidance();
    }

    public static RouteGuideFragment.CostModelList getRouteItems(RouteGuideFragment fragment) {
        return fragment.costModelList;
    }

    private void resetGuidanceState() {
        // This clears the summary on the shared dispatcher state, so onRoutePointPassed does
        // nothing until a new summary is set.
        NaviEventDispatcher.getInstance().getGuidanceState().setRouteSummary(null);
        this.maneuver = null;
        this.maneuverStatus = ManeuverStatus.UNKNOWN;
        this.etaInfo = null;
        this.streetInfo = null;
        this.isUpdatePending = false;
        this.parallelRoadSwitchState = ParallelRoadSwitchButton.RoadCategory.UNKNOWN;
        this.lastMileState.enabled = false;
        this.arrivalHandled = false;
        // Last-mile guidance is left alone while a search is running. The lastMileState flag is
        // cleared either way.
        if (!this.isSearching) {
            this.setLastMileGuidance(false);
        }
    }

    /**
     * Like the other static setters here, this returns the value it stored so that a call can be
     * used as an expression.
     */
    public static float setBearing(RouteGuideFragment fragment, float bearing) {
        fragment.bearing = bearing;
        return bearing;
    }

    public static int setSpeedLimit(RouteGuideFragment fragment, int speedLimit) {
        fragment.speedLimit = speedLimit;
        return speedLimit;
    }

    public static int getFacilityIcon(RouteGuideFragment fragment, TurnInfoFacilityType type) {
        return fragment.getFacilityIconRes(type);
    }

    public static int getTurnIcon(RouteGuideFragment fragment, TurnInfoType type) {
        return fragment.getTurnIconRes(type);
    }

    private int getFacilityIconRes(TurnInfoFacilityType type) {
        Objects.toString(type);
        int iconRes;
        // A null type throws NullPointerException at this switch. Types without an icon give 0.
        switch (type) {
            case INFORMATIONDESK:
                iconRes = R.mipmap.nav_hmi_facility_img_information_desk;
                break;
            case RESTROOM:
                iconRes = R.mipmap.nav_hmi_facility_img_restroom;
                break;
            case SNACKBAR:
                iconRes = R.mipmap.nav_hmi_facility_img_snack_bar;
                break;
            case SHOPPINGAREAS:
                iconRes = R.mipmap.nav_hmi_facility_img_shopping_areas;
                break;
            case POSTBOX:
                iconRes = R.mipmap.nav_hmi_facility_img_postbox;
                break;
            case SPA:
                iconRes = R.mipmap.nav_hmi_facility_img_spa;
                break;
            case FAXSERVICES:
                iconRes = R.mipmap.nav_hmi_facility_img_fax_services;
                break;
            case CASHMACHINES:
                iconRes = R.mipmap.nav_hmi_facility_img_cash_macines;
                break;
            case MOTORWAYHOTEL:
                iconRes = R.mipmap.nav_hmi_facility_img_mortorway_hotel;
                break;
            case LOUNGES:
                iconRes = R.mipmap.nav_hmi_facility_img_lounge;
                break;
            case MOTORWAYOASIS:
                iconRes = R.mipmap.nav_hmi_facility_img_mortorway_oasis;
                break;
            case RESTAURANTS:
                iconRes = R.mipmap.nav_hmi_facility_img_restaurants;
                break;
            case BABYCAREROOMS:
                iconRes = R.mipmap.nav_hmi_facility_img_baby_care_room;
                break;
            case DOGEXERCISEAREAS:
                iconRes = R.mipmap.nav_hmi_facility_img_dog_exercise_areas;
                break;
            case CONVENIENCESTORES:
                iconRes = R.mipmap.nav_hmi_facility_img_convenience_store;
                break;
            case STOMAFRIENDLYTOILETS:
                iconRes = R.mipmap.nav_hmi_facility_img_stomafriendly_toilets;
                break;
            case SHOWERS:
                iconRes = R.mipmap.nav_hmi_facility_img_showers;
                break;
            default:
                iconRes = 0;
                break;
        }
        return iconRes;
    }

    private int getTurnIconRes(TurnInfoType type) {
        Objects.toString(type);
        // The type is compared with ==, so a null type gives 0, the same as any type without an
        // icon.
        return type == TurnInfoType.FULL_SERVICE_REST_AREA ? R.mipmap.nav_hmi_turn_list_icon_full_service_rest_area
                : type == TurnInfoType.MOTORWAY_ENTRANCE_EXIT ? R.mipmap.nav_hmi_turn_list_icon_motorway_entrance_exit
                : type == TurnInfoType.MOTORWAY_JUNCTION ? R.mipmap.nav_hmi_turn_list_icon_motorway_junction
                : type == TurnInfoType.REST_AREA ? R.mipmap.nav_hmi_turn_list_icon_rest_area
                : type == TurnInfoType.TOLL_GATE ? R.mipmap.nav_hmi_turn_list_icon_toll_gate : 0;
    }

    public static DialogCallback setMapListener(RouteGuideFragment fragment, DialogCallback listener) {
        fragment.dialogListener = listener;
        return listener;
    }

    private String formatDistanceKm(float distance) {
        return DistanceFormatter.formatDistance(this.getResources(), R.string.nav_hmi_cmn_distance_km2, R.string.nav_hmi_cmn_distance_m, distance);
    }

    public static RouteSearchManager.RouteSearchRequest setGuidanceListener(RouteGuideFragment fragment, RouteSearchManager.RouteSearchRequest listener) {
        fragment.guidanceListener = listener;
        return listener;
    }

    public static IconMenuFragment addLifecycleListener(RouteGuideFragment fragment) {
        return fragment.getIconMenuFragment();
    }

    public static ParallelRoadSwitchButton.RoadCategory setParallelRoadSwitchState(RouteGuideFragment fragment, ParallelRoadSwitchButton.RoadCategory state) {
        fragment.parallelRoadSwitchState = state;
        return state;
    }

    // Mirrors the second point through the first one
    private GeoCoordinates extrapolateCoordinates(GeoCoordinates center, GeoCoordinates other) {
        // Each coordinate is 2 × center − other. For example, center (35.0, 139.0) and other
        // (34.9, 138.8) give (35.1, 139.2). The result is not wrapped or clamped to latitude or
        // longitude ranges.
        double latitude = center.getLatitude() * 2.0D - other.getLatitude();
        double longitude = center.getLongitude() * 2.0D - other.getLongitude();
        return new GeoCoordinates(latitude, longitude, true);
    }

    public static GuidanceViewInfo setGuidanceInfo(RouteGuideFragment fragment, GuidanceViewInfo info) {
        fragment.guidanceViewInfo = info;
        return info;
    }

    public static MapTheme getMapTheme(RouteGuideFragment fragment, DayNightMode mode) {
        return fragment.convertDayNightModeToMapTheme(mode);
    }

    public static PointOfInterest setSelectedPoi(RouteGuideFragment fragment, PointOfInterest poi) {
        fragment.selectedPoi = poi;
        return poi;
    }

    public static SignBoardInfo setSignBoard(RouteGuideFragment fragment, SignBoardInfo info) {
        fragment.signBoard = info;
        return info;
    }

    public static void hideView(RouteGuideFragment fragment, View view) {
        fragment.toggleTrafficInfo(view);
    }

    public static void setSpeedLimitView(RouteGuideFragment fragment, View view, int limit) {
        fragment.updateSpeedLimitView(view, limit);
    }

    public static void showEtaInfo(RouteGuideFragment fragment, View view, EtaInfo info) {
        fragment.updateEtaInfo(view, info);
    }

    public static void showGuidanceInfo(RouteGuideFragment fragment, View view, GuidanceViewInfo info) {
        fragment.showZoomInGuidance(view, info);
    }

    public static void showManeuver(RouteGuideFragment fragment, View view, Maneuver maneuver, ManeuverStatus status) {
        fragment.setRecentInfo(view, maneuver, status);
    }

    public static void showStreetInfo(RouteGuideFragment fragment, View view, StreetInfo info) {
        fragment.updateStreetName(view, info);
    }

    public static void updateViewVisibility(RouteGuideFragment fragment, View view, boolean first, boolean second) {
        fragment.changeTurnListVisibility(view, first, second);
    }

    public static void showFragment(RouteGuideFragment fragment, FragmentManager manager, SparseArray array) {
        fragment.showFragment(manager, array);
    }

    public static void showFragmentByTag(RouteGuideFragment fragment, FragmentManager manager, String tag, SparseArray array) {
        fragment.showFragmentByTag(manager, tag, array);
    }

    public static void updateSourceTag(RouteGuideFragment fragment, String tag) {
        fragment.updateSourceTag(tag);
    }

    public static void showRouteDialog(RouteGuideFragment fragment, String title, String message, ProgressDialogFragment.ProgressDialogButtonListener listener) {
        fragment.showRouteDialog(title, message, listener);
    }

    public static void showPoiDetail(RouteGuideFragment fragment, String tag, PointOfInterest poi) {
        fragment.showPoiDialog(tag, poi);
    }

    public static void updateRouteList(RouteGuideFragment fragment, ArrayList list) {
        fragment.updateRouteList(list);
    }

    public static void addCarCost(RouteGuideFragment fragment, CarCostModel model) {
        fragment.checkCostModel(model);
    }

    public static void showRouteInfo(RouteGuideFragment fragment, RouteInfo info) {
        fragment.showRouteInfo(info);
    }

    private void updateSpeedLimitView(final View view, final int limit) {
        // getActivity() must be non-null here. The view lookups run on the UI thread.
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                View button = view.findViewById(R.id.driving_speed_limit_btn);
                TextView text = (TextView) view.findViewById(R.id.driving_speed_limit_txt);
                int value = limit;
                // A limit of 0 or below hides the whole speed limit group, and so does a route
                // that is not visible. In that case the text keeps its previous value.
                if (value > 0) {
                    text.setText(String.valueOf(value));
                    if (RouteGuideFragment.isRouteVisible(RouteGuideFragment.this)) {
                        view.findViewById(R.id.driving_speed_limit).setVisibility(View.VISIBLE);
                        button.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                view.findViewById(R.id.driving_speed_limit).setVisibility(View.GONE);
            }
        });
    }
}

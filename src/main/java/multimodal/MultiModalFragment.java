/*
 * Runs a route search screen that collects start, car position, via, destination and parking
 * points plus search conditions, asks NaviEventDispatcher for routes, and shows the results on the
 * map and in panels. Conditions live in one ConditionSettings instance (mRouteSearchSetting), and
 * each point change is saved back through RoutePreferenceUtil. Search results come back on
 * callbacks that are posted to the UI thread; the handler then ranks the routes and rebuilds the
 * panels. The panels are built by a BaseUi subclass that selectUiState picks from the search mode
 * and the number of vias. Cost models sit in a RecyclerView grid whose drag order is saved through
 * ConditionSettings.setCostModelOrder.
 */
package multimodal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.TimeZone;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.RouteDetailView;
import jp.co.ralmetro.hmi.common.parts.SelectedRoadItem;
import jp.co.ralmetro.hmi.event.CameraHeadingRequest;
import jp.co.ralmetro.hmi.event.CarPositionFinder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteSearchManager;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import androidx.core.content.ContextCompat;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.ArrivalRoadInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.CarCostModel;
import jp.co.ralmetro.navi.CarRouteSectionCondition;
import jp.co.ralmetro.navi.CostConditions;
import jp.co.ralmetro.navi.ElementsType;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MultiRouteSectionCondition;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RouteHighwayInfo;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.RouteProcess;
import jp.co.ralmetro.navi.SearchCarRoutesCondition;
import jp.co.ralmetro.navi.SearchCarRoutesConditionForMultiSection;
import jp.co.ralmetro.navi.SearchMultiRoutesCondition;
import jp.co.ralmetro.navi.SearchMultiRoutesConditionForMultiSection;
import jp.co.ralmetro.navi.SearchRoutesCondition;
import jp.co.ralmetro.navi.SearchTrainRoutesCondition;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.TimeData;

import app.dialog3.ConfirmDialogFragment;
import app.dialog3.EditTextDialogFragment;
import app.dialog3.ProgressDialogFragment;
import app.dialog3.WarningDialogFragment;
import jp.co.ralmetro.hmi.event.MapEventHandler;
import app.parking.ConditionSwitchListener;
import app.parking.NoOpClickListener;
import app.parking.ConsumeTouchListener;
import app.parking.CostModelTouchListener;
import app.parking.MultiModalMapEventHandler;
import app.parking.TransportationCheckListener;
import app.settings.MultiModalClickRouter;
import app.settings.HighwaySwitchListener;
import app.settings.SharedClickListener;
import app.settings.SwitchChangeListener;
import app.strings.MapIconCache;
import heading.HeadingMode;
import app.memory.RoutePreferenceUtil;
import app.memory.RouteSummary;
import app.memory.ConditionSettings;

/**
 * Acts as the listener for the IPD warning dialog, through its never-ask checkbox and OK button,
 * and for the plan-name edit dialog, which renames or saves a route plan when confirmed.
 */
public class MultiModalFragment extends HeadingModeFragment implements
        WarningDialogFragment.WarningDialogListener,
        EditTextDialogFragment.EditTextListener {

    private static final String TAG = "MultiModalFragment";

    /**
     * Route summary the user is working with, or null. startRouteSearch sets it to null before
     * each request, and it is set again by BaseUi.selectRoute, RouteListAdapter.onItemClicked and
     * the map-tap handler. Routes are matched against it by reference, not by equals.
     */
    public RouteSummary mSelectedRouteSearchResult;
    /**
     * Current panel builder, replaced on every selectUiState call. Listeners wired in initViews
     * hold the instance that existed at that moment. Their getFragment still returns this
     * fragment, so they keep working after the strategy is swapped.
     */
    private BaseUi mBase;
    /**
     * Request of the latest search. onSearchRoutesFinishedImpl drops any result whose requestCode
     * differs from this request's value. It is cancelled and cleared in onSaveBundle and
     * onDestroy.
     */
    private RouteSearchManager.RouteSearchRequest mRouteSearchRequest;
    private WarningDialogFragment mWarningDialogFragment;
    private RoutePointInfo mStartPoint;
    private RoutePointInfo mDestinationPoint;
    /**
     * Parking point appended after the destination when a search is built. setPoint,
     * setRouteSearchSetting and setSearchRoutesCondition reset it first, and setRouteSearchEnabled
     * drops it when the conditions differ from the stored ones.
     */
    private RoutePointInfo mOldParkingPoint;
    private boolean mDetailOptionFlag;
    /**
     * Three-state flag: null means never set. setAvailableChange only stores the first value it
     * gets. A null or TRUE value lets startRouteSearch look up the car position.
     */
    private Boolean mIsAvailableChange;
    private RecyclerView mCostModelList;
    private CostModelAdapter mCostModelAdapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Values staged by setRouteSearchSetting: mSearchKind, mTimeKind, mCarOption and mCalendar.
     * onCreate copies them into freshly loaded settings, so they only take effect if set before
     * onCreate runs.
     */
    private int mSearchKind;
    private int mTimeKind;
    private RoutePlanInfo mEditingRoutePlan;
    private boolean mIsDefaultPlanName;
    private boolean mIsFromSavedPlan;
    private boolean mIsDepartureSetting;
    private boolean mIsEditingPlan;
    private ConditionSettings.CarOption mCarOption;
    private Calendar mCalendar;
    private final boolean isMultiModal = true;
    private ConditionSettings mRouteSearchSetting = null;
    private SearchRoutesCondition mSearchRoutesCondition = null;
    private ArrayList<RouteSummary> mRouteSearchResults = new ArrayList<>();
    private boolean mIsConditionPanelExpanded = false;
    /**
     * Car-position start and via points. Its viaPoints list is a raw ArrayList, which is why
     * readers cast each element to RoutePointInfo.
     */
    private final RoutePointState mSavedRoutePointState = new RoutePointState();
    public boolean mStartSearchParking = false;
    private SearchMode mSearchMode = SearchMode.DESTINATION;
    private boolean mEnabledRouteSearch = true;
    /**
     * One-element array that serves both as the monitor for startRouteSearch and as its running
     * flag. In this class it is only ever set to TRUE. It is handed out through
     * getRouteSearchRunningFlagOf.
     */
    private final Boolean[] mRouteSearchRunningFlag = {Boolean.FALSE};
    private boolean mIsAvailableConditionChangeStatus = false;
    private boolean mIsSearchByCondition = false;
    private boolean mIsCheckIpd = false;
    /**
     * Cleared at the start of each search and passed to showRouteErrorOns when a search fails. It
     * is also returned by getErrorCodes.
     */
    private final ArrayList<Integer> mHeadCostModels = new ArrayList<>();
    private boolean mChangedCostModel = false;
    private boolean mHeadByTrainDetail = false;
    /**
     * Display list of route points, rebuilt from the point fields by updateRoutePointList. Its
     * entry count drives how the start, via and end rows are laid out.
     */
    private final RoutePointList mRoutePointList = new RoutePointList();
    private final CostModelList mRouteCostModelList = new CostModelList();
    private boolean mCanAddVia = true;
    /**
     * Counts retries of plan removal in onRemoveRoutePlanListFinished. Nothing resets it, so at
     * most one retry happens during the fragment's life.
     */
    private int mConstructWaypointRetryCount = 0;
    /**
     * Set by onSaveRoutePlanResult when an edited plan has been saved.
     * onRemoveRoutePlanListFinished runs it, and finishSaveRoutePlan clears it.
     */
    private Runnable mSaveRoutePlanCleaner = null;
    /**
     * Result indexes for the shortest time, lowest cost and fewest transportation-means details,
     * filled by onSearchRoutesFinishedImpl. The list adapter reads them to set the badges on each
     * row.
     */
    private final ArrayList<Integer> mShortestTimeRoutes = new ArrayList<>();
    private final ArrayList<Integer> mLowestCostRoutes = new ArrayList<>();
    private final ArrayList<Integer> mNoStairsRoutes = new ArrayList<>();
    /**
     * Map markers. countMarkers is called on the list before each clear, in clearRoutes,
     * startRouteSearch and onDestroyView.
     */
    private final ArrayList<Marker> mMapMarkers = new ArrayList<>();
    /**
     * Runnables run once, in queue order, when the map reports that the routes have been
     * displayed, and then dropped.
     */
    private final ArrayDeque<Runnable> mFinishedTasks = new ArrayDeque<>();
    /**
     * Search listener attached to each new request in startRouteSearch and detached in onDestroy.
     */
    public final RouteSearchManager.SearchListener mResponseCallback = new RouteSearchListener(this);

    // 目的地編集画面を開く
    private final View.OnClickListener mEditDestinationClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // Tapping a point row does nothing while a full-screen overlay is up.
            if (!isFullScreenOverlay()) {
                SparseArray<Object> params = new SparseArray<>();
                params.put(2, Boolean.FALSE);
                params.put(5, mRouteSearchSetting);
                params.put(6, mSelectedRouteSearchResult);
                // Edit mode rule: editing an existing plan gives UPDATE_OUTING_PLAN. A departure
                // setting, or a fresh (not saved-plan) screen with timeKind 2 or 3, gives
                // REGISTRY_OUTING_PLAN. Anything else keeps START_ROUTE. Example: not editing, not
                // from a saved plan, timeKind 3 → REGISTRY_OUTING_PLAN.
                int timeSetting = mRouteSearchSetting.timeSetting.timeKind;
                MultiModalEditDestinationFragment.EditMode mode = MultiModalEditDestinationFragment.EditMode.START_ROUTE;

                if (mIsEditingPlan) {
                    mode = MultiModalEditDestinationFragment.EditMode.UPDATE_OUTING_PLAN;
                } else if (mIsDepartureSetting
                        || (!mIsFromSavedPlan && ((timeSetting == 2) || (timeSetting == 3)))) {
                    mode = MultiModalEditDestinationFragment.EditMode.REGISTRY_OUTING_PLAN;
                }
                params.put(20, mode);
                // The margin includes the measured height of the condition header, so the next
                // screen can place its icon menu below it.
                params.put(30, getIconMenuTopMargin());
                requestScreenChange(getParentFragmentManager(), "MultiModalEditDestinationFragment", params);
            }
        }
    };

    public MultiModalFragment() {
    }

    /**
     * Builds a date label from the selected route's departure TimeData. It returns null when the
     * context, the item, the route info, the route process or the time is missing, and logs the
     * two missing-object cases.
     */
    private String formatDepartureTime(RouteSummary item, Context context) {
        getScreenName();
        TimeData data = null;
        if ((context != null) && (item != null)) {
            RouteInfo routeInfo = item.routeInfo;
            if (routeInfo != null) {
                RouteProcess routeProcess = routeInfo.getRouteProcess();
                if (routeProcess != null) {
                    data = routeProcess.getDepartureTime();
                } else {
                    HmiLog.error("a.o", "routeProcess is null at getArrivalTimeData");
                }
            } else {
                HmiLog.error("a.o", "mRouteInfo is null at getArrivalTimeData");
            }
            if (data == null) {
                getScreenName();
                return null;
            }

            // TimeData is read as UTC. Its month is 1-based while Calendar's is 0-based, hence the
            // -1 here and the +1 when formatting: month 3 is stored as 2 and shown as 3.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Lenient mode lets out-of-range fields roll over instead of throwing; for example,
            // hour 24 becomes 00:00 of the next day.
            cal.setLenient(true);
            cal.set(data.getYear(), data.getMonth() - 1, data.getDay(), data.getHour(),
                    data.getMinute(), data.getSecond());
            // Forces the calendar to compute its instant from the UTC fields now. Without it, the
            // fields set above would be read in the default zone after setTimeZone, shifting the
            // result by the zone offset.
            cal.getTime();

            // 表示するときにTimeZoneを戻しておく
            cal.setTimeZone(TimeZone.getDefault());
            getScreenName();
            // 日付の文字列を生成して返す
            return context.getString(R.string.nav_hmi_outing_plan_departure_tag,
                    cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        }
        getScreenName();
        return null;
    }

    /**
     * Picks the panel builder from the search mode and the number of vias. The early returns also
     * turn route search off. This method never turns search back on; only setRouteSearchEnabled or
     * setSearching do that.
     */
    private void selectUiState() {
        switch (mRouteSearchSetting.searchMode) {
            case 2:
                // Mode 2 accepts at most one via. Example: two vias → NoViaSearchUi and no search.
                // One or zero vias → SelectedRoadUi.
                if (mSavedRoutePointState.viaPoints.size() > 1) {
                    mBase = new NoViaSearchUi();
                    mEnabledRouteSearch = false;
                    return;
                }
                mBase = new SelectedRoadUi();
                break;

            // Modes 3 and 4 accept no vias at all: any via gives ViaSearchUnavailableUi, and no
            // via gives DefaultUi.
            case 4:
            case 3:
                if (mSavedRoutePointState.viaPoints.size() != 0) {
                    mBase = new ViaSearchUnavailableUi();
                    mEnabledRouteSearch = false;
                    return;
                }
                mBase = new DefaultUi();
                break;

            default:
                mBase = new SelectedRoadUi();
                break;
        }
    }

    /**
     * Redraws results only for search modes 1 and 2, and only when there are results and a
     * selection. The camera is reset to north-up in every case.
     */
    private void refreshMapView() {
        if ((1 == mRouteSearchSetting.searchMode) || (2 == mRouteSearchSetting.searchMode)) {
            if ((mRouteSearchResults != null) && !mRouteSearchResults.isEmpty() && (mSelectedRouteSearchResult != null)) {
                ArrayList<RouteInfo> routes = new ArrayList<>();
                ArrayList<Boolean> enables = new ArrayList<>();
                for (RouteSummary item : mRouteSearchResults) {
                    routes.add(item.routeInfo);
                    // Every route is sent, but only the one that is the selected summary by
                    // reference gets true, so the map can tell the chosen route from the rest.
                    enables.add(item == mSelectedRouteSearchResult);
                }
                NaviEventDispatcher.getInstance().updateRouteLists(routes, enables);
                showHighwayInfo(mSelectedRouteSearchResult.routeInfo.getRouteHighwayInfo());
                // Ends free scrolling, which onMapTouched turns on, so the view returns to the
                // routes.
                setFreeScroll(false);
            } else {
                Objects.toString(mRouteSearchResults);
            }
        }
        applyHeadingMode(getIconMenuFragment(), false, CameraHeadingModeType.NORTH_UP);
    }

    /**
     * Releases the markers, then hides every result route on the map in modes 1 and 2. The result
     * list itself is kept.
     */
    private void clearRoutes() {
        if (!mMapMarkers.isEmpty()) {
            countMarkers(mMapMarkers);
            mMapMarkers.clear();
        }
        if ((1 == mRouteSearchSetting.searchMode) || (2 == mRouteSearchSetting.searchMode)) {
            if ((mRouteSearchResults != null) && !mRouteSearchResults.isEmpty()) {
                ArrayList<RouteInfo> routes = new ArrayList<>();
                for (RouteSummary item : mRouteSearchResults) {
                    routes.add(item.routeInfo);
                }
                NaviEventDispatcher.getInstance().hideRoutes(routes);
            } else {
                Objects.toString(mRouteSearchResults);
            }
        }
    }

    /**
     * Builds the cost-model grid with the column count from a resource and attaches a drag helper.
     * The three default models are only added when the stored model list exists but is empty.
     */
    private void setupCostModelList(View view) {
        mCostModelList = view.findViewById(R.id.cost_model_select);
        int colNum = getResources().getInteger(R.integer.nav_hmi_costmodel_grid_layout_column_num);
        mCostModelList.setLayoutManager(new GridLayoutManager(getContext(), colNum));
        mCostModelAdapter = new CostModelAdapter();
        mCostModelList.setAdapter(mCostModelAdapter);
        // RouteItemTouchCallback turns drags into moveCostModel calls, which reorder the list and
        // store the new order.
        mItemTouchHelper = new ItemTouchHelper(new RouteItemTouchCallback());
        mItemTouchHelper.attachToRecyclerView(mCostModelList);

        if (ConditionSettings.getCostModels() != null
                && ConditionSettings.getCostModels().models.isEmpty()) {
            CostModelList.clear(mRouteCostModelList);
            CostModelList.add(mRouteCostModelList, CarCostModel.BALANCED, getString(R.string.nav_hmi_cost_model_balance));
            CostModelList.add(mRouteCostModelList, CarCostModel.FASTEST, getString(R.string.nav_hmi_cost_model_fastest));
            CostModelList.add(mRouteCostModelList, CarCostModel.CHEAPEST, getString(R.string.nav_hmi_cost_model_economy));
        }
    }

    /**
     * Wires every control of the screen once after inflation. selectUiState must run first so
     * mBase exists before it is captured in ui for the listeners below.
     */
    private void initViews(View fragmentView) {
        if (fragmentView != null) {
            selectUiState();

            BaseUi ui = mBase;

            IconMenuFragment iconMenuFragment = getIconMenuFragment();
            if (iconMenuFragment != null) {
                iconMenuFragment.setMenuListener(this);
                iconMenuFragment.hideMenuIcons();
            } else {
                HmiLog.error(TAG, "iconMenuFragment is null at onCreateView");
            }

            // Back goes through onBackTapped, which collapses the condition panel before leaving
            // the screen.
            fragmentView.findViewById(R.id.back_btn).setOnClickListener(clicked -> ui.getFragment().onBackTapped());

            updateRoutePointList();

            // All three point rows open the same destination editor.
            fragmentView.findViewById(R.id.start_point_frame).setOnClickListener(mEditDestinationClickListener);
            fragmentView.findViewById(R.id.center_point_frame).setOnClickListener(mEditDestinationClickListener);
            fragmentView.findViewById(R.id.end_point_frame).setOnClickListener(mEditDestinationClickListener);

            // Radio button by search mode: 4 → custom, 3 → bus/train, 2 → walking, any other value
            // → car.
            RadioButton selectedButton;
            int searchKind = mRouteSearchSetting.searchMode;
            switch (searchKind) {
                case 4:
                    selectedButton = fragmentView.findViewById(R.id.transportation_custom);
                    break;
                case 3:
                    selectedButton = fragmentView.findViewById(R.id.transportation_bus_train);
                    break;
                case 2:
                    selectedButton = fragmentView.findViewById(R.id.transportation_walking);
                    break;
                default:
                    selectedButton = fragmentView.findViewById(R.id.transportation_car);
            }
            if (selectedButton != null) {
                selectedButton.setChecked(true);
            }
            RadioGroup transportation = fragmentView.findViewById(R.id.transportation);
            // The transport group is hidden but still gets a listener, so its checked state stays
            // consistent with the search mode.
            transportation.setVisibility(View.GONE);
            transportation.setOnCheckedChangeListener(new TransportationCheckListener(ui));

            // Car-only option rows and their separators are hidden on this screen, while their
            // switches below are still wired.
            fragmentView.findViewById(R.id.avoid_highway).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.avoid_highway_separator).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.avoid_toll_road).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.avoid_toll_road_separator).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.easy_narrow_roads_frame).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.easy_narrow_roads_frame_separator).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.select_vehicle_type_frame).setVisibility(View.GONE);

            fragmentView.findViewById(R.id.multi_modal_center_btn_frame).setVisibility(View.GONE);
            View footerBtnFrame = fragmentView.findViewById(R.id.footer_btn_frame_21mm);
            footerBtnFrame.setVisibility(View.VISIBLE);
            footerBtnFrame.findViewById(R.id.one_btn).setVisibility(View.VISIBLE);
            footerBtnFrame.findViewById(R.id.two_btn).setVisibility(View.GONE);
            footerBtnFrame.findViewById(R.id.three_btn).setVisibility(View.GONE);
            TextView centerBtnText = footerBtnFrame.findViewById(R.id.one_btn_txt);
            // The single footer button reads as an update button while a plan is being edited and
            // as a send button otherwise; both routes go through SharedClickListener with id 5.
            centerBtnText.setText(mIsEditingPlan
                    ? R.string.nav_hmi_eta_update_outing_plan_btn_title
                    : R.string.nav_hmi_mmdl001_mim_00_txt_send_car);
            footerBtnFrame.findViewById(R.id.center_btn_frame)
                    .setOnClickListener(new SharedClickListener(ui, 5));

            // Opens the vehicle-size settings screen without parameters.
            fragmentView.findViewById(R.id.select_vehicle_type_text).setOnClickListener(clicked -> {
         MultiModalFragment fragment = ui.getFragment();
         MultiModalFragment.openFragmentOf(fragment, fragment.getParentFragmentManager(), "SettingCarSizeFragment", (SparseArray)null);
            });

            ImageButton iconMenuBtn = fragmentView.findViewById(R.id.nav_hmi_multi_modal_menu_btn);
            iconMenuBtn.setOnClickListener(clicked -> ui.getFragment().onHomeMenuClick());

            // Each switch starts from the stored car option. Different listener types are attached
            // with ids 0 or 1, which those listeners interpret.
            SwitchCompat avoidHighway = fragmentView.findViewById(R.id.avoid_highway_switch);
            avoidHighway.setChecked(mRouteSearchSetting.carOption.avoidHighway);
            avoidHighway.setOnCheckedChangeListener(new ConditionSwitchListener(ui, 0));

            final SwitchCompat avoidTollRoad = fragmentView.findViewById(R.id.avoid_toll_road_switch);
            avoidTollRoad.setChecked(mRouteSearchSetting.carOption.avoidTollRoad);
            avoidTollRoad.setOnCheckedChangeListener(new HighwaySwitchListener(ui, 1));

            final SwitchCompat avoidSmartIc = fragmentView.findViewById(R.id.avoid_smart_ic_switch);
            avoidSmartIc.setChecked(mRouteSearchSetting.carOption.avoidSmartIC);
            avoidSmartIc.setOnCheckedChangeListener(new SwitchChangeListener(ui, 1));

            // Inverted mapping: the easy-narrow-roads switch is on when avoidAlleyFactor is false.
            SwitchCompat easyNarrowRoads = fragmentView.findViewById(R.id.avoid_no_narrow_switch);
            easyNarrowRoads.setChecked(!mRouteSearchSetting.carOption.avoidAlleyFactor);
            easyNarrowRoads.setOnCheckedChangeListener(new ConditionSwitchListener(ui, 1));

            // Restores the panel state kept in mIsConditionPanelExpanded, for example after the
            // view is recreated.
            if (mIsConditionPanelExpanded) {
                ui.expandConditionPanel(fragmentView);
            } else {
                ui.collapseConditionPanel(fragmentView);
            }

            // Swipe and fling handling are only attached when the views exist, and swipe only
            // outside a full-screen overlay.
            if (fragmentView.findViewById(R.id.multi_modal_search_condition_top) != null && !isFullScreenOverlay())
                fragmentView.findViewById(R.id.multi_modal_search_condition_top).setOnTouchListener(new SwipeTouchListener(ui));
            if (fragmentView.findViewById(R.id.multi_modal_route_select_scroll) != null)
                fragmentView.findViewById(R.id.multi_modal_route_select_scroll).setOnTouchListener(new FlingTouchListener(ui, fragmentView));

            // Outside an overlay both handles toggle the panel; inside one they get the shared
            // NoOpClickListener instead of the toggle.
            if (!isFullScreenOverlay()) {
                if (fragmentView.findViewById(R.id.condition_panel_expand_handle) != null)
                    fragmentView.findViewById(R.id.condition_panel_expand_handle).setOnClickListener(new ExpandConditionListener());
                if (fragmentView.findViewById(R.id.condition_panel_collapse_handle) != null)
                    fragmentView.findViewById(R.id.condition_panel_collapse_handle).setOnClickListener(new ExpandConditionListener());
            } else {
                if (fragmentView.findViewById(R.id.condition_panel_expand_handle) != null)
                    fragmentView.findViewById(R.id.condition_panel_expand_handle).setOnClickListener(NoOpClickListener.instance);
                if (fragmentView.findViewById(R.id.condition_panel_collapse_handle) != null)
                    fragmentView.findViewById(R.id.condition_panel_collapse_handle).setOnClickListener(NoOpClickListener.instance);
            }

            // Tapping the transparent layer clicks the collapse handle, so it closes the panel the
            // same way the handle does.
            if (fragmentView.findViewById(R.id.transparent) != null)
                fragmentView.findViewById(R.id.transparent).setOnClickListener(clicked -> {
         View root = fragmentView;
         int handleId = R.id.condition_panel_collapse_handle;
         View handle = root.findViewById(handleId);
         handle.performClick();
                });

            // With search off, the panels are built right away. Otherwise they are built by
            // requestUiUpdate once results arrive.
            if (!mEnabledRouteSearch) {
                mBase.initIconMenu(fragmentView);
            }
            // The root stays invisible until startRouteSearch has set this flag.
            // BaseUi.initIconMenu makes the root visible again when it builds the panels.
            if (!mIsAvailableConditionChangeStatus) {
                fragmentView.setVisibility(View.INVISIBLE);
            }

            // Fills the point rows and the time icons before the cost-model grid is set up.
            updateRoutePointViews(fragmentView);

            setupCostModelList(fragmentView);
        } else {
            HmiLog.error(TAG, "fragmentView is null at initializeUI");
        }
    }

    /**
     * 出発時間設定画面を開く
     * @param view ViewModule
     */
    private void showDepartureTimeDialog(View view) {
        //ログを送信 出発時間設定
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_DateTime", getCallerMethodName(), 256);

        // Unless the selected route was found with timeKind 2, the route's own departure time is
        // written into the time setting first, so the picker opens at the time that route shows.
        SparseArray<Object> params = new SparseArray<Object>();
        if (mSelectedRouteSearchResult != null
                && mSelectedRouteSearchResult.listener.timeSetting.timeKind != 2) {
            if (mSelectedRouteSearchResult.routeInfo != null && mSelectedRouteSearchResult.routeInfo.getRouteProcess() != null) {
                TimeData timeData = mSelectedRouteSearchResult.routeInfo.getRouteProcess().getDepartureTime();
                if (timeData != null) {
                    Calendar departureTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    // TimeData is treated as UTC with a 1-based month, as in formatDepartureTime.
                    departureTime.set(timeData.getYear(), timeData.getMonth() - 1, timeData.getDay(),
                            timeData.getHour(), timeData.getMinute(), timeData.getSecond());
                    mRouteSearchSetting.timeSetting.dateTimeInUtc = departureTime;
                }
            }
        }
        // Keys 1, 2 and 5 are read by MultiModalTimeSettingFragment. Key 2 is TRUE here and FALSE
        // in showArrivalTimeDialog, which is the only difference between what the two dialogs
        // send.
        params.put(1, mRouteSearchSetting.timeSetting);
        params.put(2, Boolean.TRUE);
        // Key 5 is sent only when departure setting or plan editing is on.
        if (mIsDepartureSetting || mIsEditingPlan) {
            params.put(5, Boolean.TRUE);
        }
        requestScreenChange(getParentFragmentManager(), "MultiModalTimeSettingFragment", params);
    }

    /**
     * 到着時間設定画面を開く
     * @param view ViewModule
     */
    private void showArrivalTimeDialog(View view) {
        //ログを送信 到着時間設定
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_DateTime", getCallerMethodName(), 256);

        // Mirrors showDepartureTimeDialog for the arrival time, skipping the seeding when the
        // selected route was found with timeKind 3.
        SparseArray<Object> params = new SparseArray<Object>();
        if (mSelectedRouteSearchResult != null
                && mSelectedRouteSearchResult.listener.timeSetting.timeKind != 3) {
            if (mSelectedRouteSearchResult.routeInfo != null && mSelectedRouteSearchResult.routeInfo.getRouteProcess() != null) {
                // With timeKind 1 there is no arrival time to seed; the route's time required is
                // sent under key 3 instead.
                if (1 == mRouteSearchSetting.timeSetting.timeKind) {
                    params.put(3, mSelectedRouteSearchResult.routeInfo.getRouteProcess().getTimeRequired());
                } else {
                    TimeData timeData = mSelectedRouteSearchResult.routeInfo.getRouteProcess().getArrivalTime();
                    if (timeData != null) {
                        Calendar arrivalTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        arrivalTime.set(timeData.getYear(), timeData.getMonth() - 1, timeData.getDay(),
                                timeData.getHour(), timeData.getMinute(), timeData.getSecond());
                        mRouteSearchSetting.timeSetting.dateTimeInUtc = arrivalTime;
                    }
                }
            }
        }
        params.put(1, mRouteSearchSetting.timeSetting);
        params.put(2, Boolean.FALSE);
        if (mIsDepartureSetting || mIsEditingPlan) {
            params.put(5, Boolean.TRUE);
        }
        requestScreenChange(getParentFragmentManager(), "MultiModalTimeSettingFragment", params);
    }

    /**
     * コストモデル一覧を更新
     */
    private void updateCostModelSelection() {
        // Rebuilds the grid items from the stored model and name lists, which are matched by
        // index. It then marks as selected the item whose trimmed label equals the selected
        // route's selectedItem. It does nothing before setupCostModelList has created the adapter.
        if (mCostModelAdapter == null) {
            return;
        }

        // Clearing first drops any order made by a drag that was not stored in ConditionSettings.
        CostModelList.clear(mRouteCostModelList);
        for (int i = 0; i < ConditionSettings.getCostModels().models.size(); i++) {
            CostModelList.add(mRouteCostModelList,
                    ConditionSettings.getCostModels().models.get(i),
                    ConditionSettings.getCostModels().names.get(i));
        }

        // The marking only runs when the selected summary's routeInfo is the same object as one in
        // the results. Example: labels [A, B, C] with selectedItem " B" → B is selected and
        // costModelIndex becomes 1.
        for (int i = 0; mRouteSearchResults != null && i < mRouteSearchResults.size(); i++) {
            if (mSelectedRouteSearchResult != null
                    && mRouteSearchResults.get(i).routeInfo == mSelectedRouteSearchResult.routeInfo) {
                for (int j = 0; j < CostModelList.size(mRouteCostModelList); j++) {
                    CostModelList.CostModelItem item = CostModelList.get(mRouteCostModelList, j);
                    // Trimming both sides lets labels that differ only in surrounding spaces still
                    // match.
                    if (item.label.trim().equals(mSelectedRouteSearchResult.selectedItem.trim())) {
                        item.selected = true;
                        mRouteSearchSetting.costModelIndex = j;
                    } else {
                        item.selected = false;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the display list in order: start (or a placeholder label), the car position and
     * vias, then the destination. Each add recomputes the entry kinds and whether a via can still
     * be added.
     */
    private void updateRoutePointList() {
        SearchMode startMode = SearchMode.START;
        mRoutePointList.entries.clear();
        if (mStartPoint != null) {
            mStartPoint.getPoi().getName();
            RoutePointList.add(mRoutePointList, mStartPoint, startMode);
        } else {
            // Without a start point, a text-only entry stands in for it; the
            // RoutePointEntry(String) constructor gives it kind START.
            String label = getResources().getText(R.string.nav_hmi_mmdl001_mim_00_4).toString();
            mRoutePointList.addVia(mRoutePointList.new RoutePointEntry(label));
        }
        RoutePointState state = mSavedRoutePointState;
        if (state != null) {
            state.viaPoints.size();
            // The loop count adds one only when there is a car position and at least one via.
            // Example: car position plus two vias → i=0 car, i=1 via 0, i=2 via 1. A car position
            // with no via is not listed.
            for (int i = 0; i < mSavedRoutePointState.viaPoints.size()
                    + ((state.startPoint != null && !state.viaPoints.isEmpty()) ? 1 : 0); i++) {
                // 自車位置がある場合は先頭を自車位置とし、以降は経由地を1つずらして参照する
                RoutePointInfo point = state.startPoint;
                if (point != null) {
                    if (i != 0) {
                        int index = i - 1;
                        if (index >= state.viaPoints.size()) {
                            point = null;
                        } else {
                            point = (RoutePointInfo) state.viaPoints.get(index);
                        }
                    }
                } else if (i >= state.viaPoints.size()) {
                    point = null;
                } else {
                    point = (RoutePointInfo) state.viaPoints.get(i);
                }
                // Every middle entry is added as UPDATE_VIA; updateKinds then sets the final kinds
                // by position.
                RoutePointList.add(mRoutePointList, point, SearchMode.UPDATE_VIA);
            }
        }
        // The destination is added last, so updateKinds marks it DESTINATION and
        // indexOfDestination can find it.
        if (mDestinationPoint != null) {
            mDestinationPoint.getPoi().getName();
            RoutePointList.add(mRoutePointList, mDestinationPoint, SearchMode.DESTINATION);
        }
    }

    /**
     * Shows the IPD warning dialog with a message and a never-ask checkbox. A dialog that is
     * already added and resumed is dismissed first, so only one is on screen.
     */
    private void showWarningDialog() {
        Fragment fragment = mWarningDialogFragment;
        if ((fragment != null) && fragment.isAdded() && mWarningDialogFragment.isResumed()) {
            mWarningDialogFragment.dismiss();
            mWarningDialogFragment = null;
        }
        int headlineId = R.string.nav_hmi_rrf001_ons_00_1;
        String dialogTag = WarningDialogFragment.TAG;
        int checkBoxIfDontAskAgain = R.string.nav_hmi_rrf001_ons_00_2;
        String name = WarningDialogFragment.class.getName();
        // The dialog reads MSG_ID and CHECK_BOX_ID from its arguments; its answers come back
        // through onCheckedChange and onOkClick.
        Bundle arguments = new Bundle();
        arguments.putInt("MSG_ID", headlineId);
        arguments.putInt("CHECK_BOX_ID", checkBoxIfDontAskAgain);
        WarningDialogFragment warningDialogFragment = new WarningDialogFragment();
        warningDialogFragment.setArguments(arguments);
        warningDialogFragment.show(getChildFragmentManager(), name);
        mWarningDialogFragment = warningDialogFragment;
    }

    /**
     * Starts a search from the current points or from a stored search condition. It returns early
     * when search is off (after rebuilding the UI), when there is no view, or when a search is
     * already running.
     */
    private void startRouteSearch() {
        if (!mEnabledRouteSearch) {
            resetUi();
            return;
        }

        // IPD checking starts over for each search, which makes onBackPressed return true until
        // setCheckIpdOf sets it again.
        mIsCheckIpd = false;
        mShortestTimeRoutes.clear();
        mLowestCostRoutes.clear();
        mNoStairsRoutes.clear();

        View fragmentView = getView();
        if (fragmentView == null) {
            HmiLog.error(TAG, "fragmentView is null at startSearchRoutes");
            return;
        }

        // Synchronizing on the shared flag array keeps two calls from both passing the running
        // check and issuing requests.
        synchronized (mRouteSearchRunningFlag) {
            if (mRouteSearchRunningFlag[0]) {
                return;
            }
            // The progress dialog appears before the views are checked. onSearchRoutesFinishedImpl
            // dismisses it when the matching result arrives.
            showMessageDialog(getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1), null, null);
            // Turning search off keeps collapseConditionPanel from starting another search.
            // Setting the second flag marks the conditions as changeable, which initViews checks
            // before hiding the root.
            mEnabledRouteSearch = false;
            mIsAvailableConditionChangeStatus = true;
            if (mRouteSearchResults != null) {
                mRouteSearchResults.clear();
            }
            mHeadCostModels.clear();
            View mapView = fragmentView.getRootView().findViewById(R.id.map_surface_view);
            View saveArea = fragmentView.findViewById(R.id.save_area);
            // The running flag is set only when both the map surface and the save area exist, so a
            // missing view does not mark a search as running.
            if ((mapView != null) && (saveArea != null)) {
                mRouteSearchRunningFlag[0] = Boolean.TRUE;

                // Points are sent in this order: start, car position, non-null vias, destination,
                // and the parking point if any. Example: start S, car C, via V, destination D →
                // [S, C, V, D].
                ArrayList<RoutePointInfo> points = new ArrayList<RoutePointInfo>();
                if (mStartPoint != null) {
                    points.add(mStartPoint);
                }

                // A car position found here is stored in both the point state and the settings, so
                // later searches reuse it instead of looking it up again.
                RoutePointInfo carPoint = mSavedRoutePointState.startPoint;
                if (carPoint == null) {
                    if (CarPositionFinder.isAvailable()
                            && (mIsAvailableChange == null || mIsAvailableChange)) {
                        Context context = getContext();
                        if (context != null) {
                            PointOfInterest carPosition = CarPositionFinder.getCarPoi(context);
                            if (carPosition != null) {
                                mSavedRoutePointState.startPoint = new RoutePointInfo(carPosition, RoutePointType.CAR_POSITION);
                                mRouteSearchSetting.carPosition = carPosition;
                                points.add(mSavedRoutePointState.startPoint);
                            }
                        }
                    }
                } else {
                    points.add(carPoint);
                }

                // Null vias are skipped, so the request holds only real points.
                for (RoutePointInfo info : (ArrayList<RoutePointInfo>) mSavedRoutePointState.viaPoints) {
                    if (info != null) {
                        points.add(info);
                    }
                }

                points.add(mDestinationPoint);
                if (mOldParkingPoint != null) {
                    points.add(mOldParkingPoint);
                }

                if (!mMapMarkers.isEmpty()) {
                    countMarkers(mMapMarkers);
                    mMapMarkers.clear();
                }

                // Clearing the selection lets the result handler pick a route afresh.
                mSelectedRouteSearchResult = null;
                RouteSearchManager.RouteSearchRequest request;
                // A stored SearchRoutesCondition (from a saved plan or setSearchRoutesCondition)
                // takes priority over the point list. mIsSearchByCondition records which path was
                // taken for onConfirm.
                if (mSearchRoutesCondition != null) {
                    mIsSearchByCondition = true;
                    request = NaviEventDispatcher.getInstance().searchRoutesByCondition(mSearchRoutesCondition);
                } else {
                    mIsSearchByCondition = false;
                    request = NaviEventDispatcher.getInstance().searchRoutes(mRouteSearchSetting, points);
                }
                mRouteSearchRequest = request;
                // The listener is attached after the request object exists; results for it reach
                // onSearchRoutesFinished through mResponseCallback.
                request.setListener(mResponseCallback);
            } else {
                HmiLog.error(TAG, "mapView or iconView is null at startSearchRoutes mapView:" + mapView + " saveArea:" + saveArea);
            }
        }
    }

    /**
     * Handles a finished search on the UI thread: it drops results for any older request, reports
     * errors, ranks the routes by time, cost and number of transportation-means details, and then
     * checks for IPD routes.
     */
    private void onSearchRoutesFinishedImpl(final int requestCode, final int resultCode) {
        if ((mRouteSearchRequest != null) && (mRouteSearchRequest.getValue().intValue() == requestCode)) {
            boolean isIpd = false;
            dismissDialogIfAny(); // dismiss progress bar
            // On result code -1 the error is shown with mHeadCostModels, and the result frame is
            // hidden by clearing mHeadByTrainDetail before the UI is rebuilt.
            if (resultCode == -1) { // abnormal error
                showRouteErrorOns(mHeadCostModels);
                mHeadByTrainDetail = false;
                mBase.requestUiUpdate();
            } else {
                // The count is 0 when the result list is null. mHeadByTrainDetail becomes true so
                // SelectedRoadUi shows the result frame.
                int routeSearchResultMaxSize = mRouteSearchResults != null ? mRouteSearchResults.size() : 0;
                mHeadByTrainDetail = true;
                // With code 1, if the chosen cost model's index is past the end of the results,
                // the first route is shown and a failure toast appears. Example: costModelIndex 3
                // with two results → result 0 is selected.
                if (1 == resultCode && mRouteSearchSetting.costModelIndex >= routeSearchResultMaxSize) {
                    if ((mBase != null) && (routeSearchResultMaxSize > 0)) {
                        mBase.selectRoute(mRouteSearchResults.get(0));
                        mBase.requestUiUpdate();
                        refreshMapView();
                    }
                    showToast(getString(R.string.nav_hmi_gpu002_ons_17_search_route_failed));
                }
                // Seeding with index 0 makes route 0 the starting best for each ranking; with a
                // single result all three lists stay [0].
                mShortestTimeRoutes.add(0);
                mLowestCostRoutes.add(0);
                mNoStairsRoutes.add(0);
                if (routeSearchResultMaxSize > 1) {
                    // Each result is compared with the current best, the first index of each list.
                    // A tie with that best appends the later index; a strictly smaller value
                    // clears the list and restarts it with the later index. Example: times 30, 20,
                    // 20 give [0], then [1], then [1, 2]. The same rule is applied to cost and to
                    // the number of transportation means.
                    for (int i = 0; i < routeSearchResultMaxSize - 1; i++) {
                        // The current best for each ranking is always the first index of its list,
                        // so each comparison uses the first entry of that list.
                        RouteSummary passroute = mRouteSearchResults.get(mShortestTimeRoutes.get(0));
                        RouteSummary routeInfo = mRouteSearchResults.get(i + 1);
                        RouteProcess passrouteProcess = passroute.routeInfo.getRouteProcess();
                        RouteProcess passCostProcess = mRouteSearchResults.get(mLowestCostRoutes.get(0)).routeInfo.getRouteProcess();
                        RouteProcess passEasyProcess = mRouteSearchResults.get(mNoStairsRoutes.get(0)).routeInfo.getRouteProcess();
                        RouteProcess routeInfoProcess = routeInfo.routeInfo.getRouteProcess();
                        // A pair where any of the four route processes is missing is skipped for
                        // all three rankings.
                        if (passrouteProcess != null && passCostProcess != null && passEasyProcess != null
                                && routeInfoProcess != null) {
                            int passRouteTimeRequired = passrouteProcess.getTimeRequired();
                            int routeInfoTimeRequired = routeInfoProcess.getTimeRequired();
                            // Cost is computed with the car size stored in preferences. Without
                            // CostConditions or a context, the pair is skipped, including its time
                            // comparison.
                            CostConditions costConditions = CostConditions.create();
                            Context context = getContext();
                            if (costConditions != null && context != null) {
                                costConditions.setCarSize(RoutePreferenceUtil.loadCarSize(context).carSize);
                                int passRouteCost = passCostProcess.getCost(costConditions).getValue();
                                int routeInfoCost = routeInfoProcess.getCost(costConditions).getValue();
                                // The third ranking counts the entries of
                                // getAllTransportationMeansDetail; fewer entries rank better.
                                int passRouteTransportationNum = passEasyProcess.getAllTransportationMeansDetail().size();
                                int routeInfoTransportationNum = routeInfoProcess.getAllTransportationMeansDetail().size();
                                if (passRouteTimeRequired == routeInfoTimeRequired)
                                    mShortestTimeRoutes.add(i + 1);
                                if (passRouteCost == routeInfoCost)
                                    mLowestCostRoutes.add(i + 1);
                                if (passRouteTransportationNum == routeInfoTransportationNum)
                                    mNoStairsRoutes.add(i + 1);

                                if (passRouteTimeRequired > routeInfoTimeRequired) {
                                    mShortestTimeRoutes.clear();
                                    mShortestTimeRoutes.add(i + 1);
                                }
                                if (passRouteCost > routeInfoCost) {
                                    mLowestCostRoutes.clear();
                                    mLowestCostRoutes.add(i + 1);
                                }
                                if (passRouteTransportationNum > routeInfoTransportationNum) {
                                    mNoStairsRoutes.clear();
                                    mNoStairsRoutes.add(i + 1);
                                }
                            }
                        }
                    }
                }
                mBase.requestUiUpdate();

                // The IPD check is skipped when the user chose never to be asked again; the loop
                // stops at the first route that reports isIpd.
                Context context = getContext();
                if ((context != null) && !RoutePreferenceUtil.loadNeverAsk(context).neverAskIpd) {
                    if (mRouteSearchResults != null) {
                        for (RouteSummary item : mRouteSearchResults) {
                            isIpd = item.routeInfo.isIpd();
                            if (isIpd) {
                                break;
                            }
                        }
                    }
                }
                if (isIpd) {
                    showWarningDialog();
                }
            }
        } else {
            HmiLog.error(TAG, "INVALID RequestCode at onSearchRoutesFinishedImple CurrentRequest:"
                    + (mRouteSearchRequest == null ? "NULL" : (Object) mRouteSearchRequest.getValue())
                    + " requestCode:" + requestCode);
        }
    }

    /**
     * Moves one cost model by swapping neighbours one step at a time, keeping the order of the
     * others. Example: [A, B, C] from 0 to 2 → [B, A, C] → [B, C, A]. Equal positions return with
     * nothing changed.
     */
    private void moveCostModel(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mRouteCostModelList.items, i, (i + 1));
            }
        } else if (from > to) {
            for (int i = from; i > to; i--) {
                Collections.swap(mRouteCostModelList.items, i, (i - 1));
            }
        } else {
            return;
        }

        // The change is recorded only while the panel is open; collapseConditionPanel resets it
        // and clearView uses it to decide on a full refresh.
        if (mIsConditionPanelExpanded) {
            mChangedCostModel = true;
        }

        // A move notification lets the grid animate instead of redrawing every cell.
        RecyclerView.Adapter adapter = mCostModelAdapter;
        if (adapter != null) {
            adapter.notifyItemMoved(from, to);
        }

        // The new order is stored by label, then the loaded settings are saved when a context
        // exists.
        String[] labels = new String[mRouteCostModelList.items.size()];
        for (int i = 0; i < mRouteCostModelList.items.size(); i++) {
            labels[i] = mRouteCostModelList.items.get(i).label;
        }
        ConditionSettings.setCostModelOrder(labels);
        Context context = getContext();
        if (context != null) {
            ConditionSettings.load(context).save(context);
        }
        // Turning search on makes the next collapseConditionPanel run a search with the new order.
        setRouteSearchEnabled(true);
    }

    @Override
    public void onBackTapped() {
        // An open condition panel is collapsed instead of leaving the screen, which may also start
        // a search.
        if (mIsConditionPanelExpanded) {
            if (mBase != null) {
                mBase.collapseConditionPanel(getView());
            }
        } else {
            super.onBackTapped();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Until the IPD check is marked done through setCheckIpdOf, back returns true without
        // leaving the screen or cleaning up.
        if (!mIsCheckIpd) {
            return true;
        }
        // An open panel is collapsed first and the press ends there.
        if (mIsConditionPanelExpanded) {
            if (mBase != null) {
                mBase.collapseConditionPanel(getView());
                return true;
            }
        }
        // Before leaving, the routes are hidden and the grid is detached from its adapter and drag
        // helper.
        clearRoutes();
        if (mCostModelList != null) {
            mCostModelList.setAdapter(null);
            mCostModelList = null;
            mCostModelAdapter = null;
        }
        mItemTouchHelper = null;
        return super.onBackPressed();
    }

    @Override
    public void onConfirm(EditTextDialogFragment dialog) {
        getScreenName();
        // A saved plan found by condition is renamed and its details requested again. Otherwise a
        // new plan is saved for the selected route under the entered name; with no selection only
        // an error is logged.
        if (mIsFromSavedPlan && mIsSearchByCondition) {
            if (mEditingRoutePlan != null) {
                showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_3), null, null);
                mEditingRoutePlan.setRoutePlanName(dialog.getEditedText());
                NaviEventDispatcher.getInstance().requestRoutePlanDetails(mEditingRoutePlan);
            }
        } else if (mSelectedRouteSearchResult != null) {
            // The same progress message is shown for both paths; the save result comes back
            // through onSaveRoutePlanFinished.
            showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_3), null, null);
            RoutePlanInfo info = RoutePlanInfo.create();
            if (info != null) {
                info.setRoutePlanName(dialog.getEditedText());
            }
            // If RoutePlanInfo.create returns null, saveRoutePlan is called with null and the
            // entered name is not applied.
            NaviEventDispatcher.getInstance().saveRoutePlan(mSelectedRouteSearchResult.routeInfo, info);
        } else {
            HmiLog.error(TAG, "onClickSecondaryBtnEdit is Error");
        }
        getScreenName();
    }

    /**
     * Opens or closes the panel by the current flag. Nothing happens without a view or a panel
     * builder.
     */
    public void toggleConditionPanel() {
        View fragmentView = getView();
        if ((mBase != null) && (fragmentView != null)) {
            if (!mIsConditionPanelExpanded) {
                mBase.expandConditionPanel(fragmentView);
            } else {
                mBase.collapseConditionPanel(fragmentView);
            }
        }
    }

    public void showEditDialog() {
        // Any edit dialog that is already resumed is dismissed, so only one is shown.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(EditTextDialogFragment.TAG);
        if (fragment instanceof EditTextDialogFragment && fragment.isAdded() && fragment.isResumed()) {
            ((EditTextDialogFragment) fragment).dismiss();
        }
        Context context = getContext();
        if (context != null) {
            // The default name is the destination row's label. The formatted plan name replaces it
            // only when it fits within 32 characters, the same limit sent as LENGTH_TX. Example: a
            // formatted name of 35 characters keeps the plain label.
            String planName = mRoutePointList.entries.get(RoutePointList.indexOfDestination(mRoutePointList)).getLabel();
            int outingPlanNameId = R.string.nav_hmi_outing_plan_name;
            // 「〇〇行き」が入力上限に収まる場合のみプラン名に使う
            if (context.getString(outingPlanNameId,
                    mRoutePointList.entries.get(RoutePointList.indexOfDestination(mRoutePointList)).getLabel()).length() <= 32) {
                planName = context.getString(outingPlanNameId,
                        mRoutePointList.entries.get(RoutePointList.indexOfDestination(mRoutePointList)).getLabel());
            }
            // The dialog reads its hint, initial text, button labels, length limit and
            // clear-on-focus flag from the bundle; the result comes back in onConfirm or onCancel.
            ArrayList<Integer> buttons = new ArrayList<>();
            Integer hintId = R.string.nav_hmi_gpu002_ons_23_c;
            Integer firstButtonId = R.string.nav_hmi_gpu002_ons_23_a;
            Integer secondButtonId = R.string.nav_hmi_gpu002_ons_23_b;
            String dialogTag = EditTextDialogFragment.TAG;
            buttons.add(firstButtonId);
            buttons.add(secondButtonId);
            String name = EditTextDialogFragment.class.getName();
            Bundle bundle = new Bundle();
            bundle.putInt("HINT_TX", hintId);
            bundle.putString("EDIT_TX", planName);
            bundle.putIntegerArrayList("SET_BTN_LIST", buttons);
            bundle.putInt("LENGTH_TX", 32);
            bundle.putBoolean("IS_CLEAN_TX_ON_FOCUS", true);
            EditTextDialogFragment dialog = new EditTextDialogFragment();
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), name);
        } else {
            HmiLog.error(TAG, "Context is null at showEditDialog");
        }
    }

    /**
     * Sets whether a search may run. Turning it on also compares the working settings with the
     * stored ones.
     */
    public void setRouteSearchEnabled(boolean enabled) {
        mEnabledRouteSearch = enabled;
        if (enabled) {
            ConditionSettings saved = ConditionSettings.load(getContext());
            ConditionSettings current = mRouteSearchSetting;
            // The same instance, or an equal search mode, time setting and car option (compared
            // with Objects.equals), counts as the same condition.
            boolean isSameCondition = current == saved
                    || (current.searchMode == saved.searchMode
                    && Objects.equals(current.timeSetting, saved.timeSetting)
                    && Objects.equals(current.carOption, saved.carOption));
            // When the conditions changed, the old parking point is dropped so the next search
            // does not reuse a parking spot from other conditions.
            if (!isSameCondition) {
                mOldParkingPoint = null;
                mRouteSearchSetting.parkingPoint = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads stored settings and resets the time to kind 1 with no date before applying the
        // values staged by setRouteSearchSetting.
        ConditionSettings setting = ConditionSettings.load(getContext());
        mRouteSearchSetting = setting;
        ConditionSettings.TimeSetting timeSetting = setting.timeSetting;
        timeSetting.timeKind = 1;
        timeSetting.dateTimeInUtc = null;

        // Points staged earlier replace the loaded ones. Vias are added to the loaded list, not
        // substituted for it.
        if (mOldParkingPoint != null) {
            setting.parkingPoint = mOldParkingPoint;
        }
        if (mDestinationPoint != null) {
            setting.destinationPoint = mDestinationPoint;
        }
        for (RoutePointInfo entry : (ArrayList<RoutePointInfo>) mSavedRoutePointState.viaPoints) {
            if (entry != null) {
                mRouteSearchSetting.viaPoints.add(entry);
            }
        }
        if (mStartPoint != null) {
            mRouteSearchSetting.startRoutePoint = mStartPoint;
        }

        // A staged search kind of 0 keeps the loaded mode.
        if (mSearchKind != 0) {
            mRouteSearchSetting.searchMode = mSearchKind;
        }
        // A staged time is used only when a calendar was staged too, which setRouteSearchSetting
        // does only for a timeKind other than -1 with a date.
        if (mTimeKind != -1 && mCalendar != null) {
            ConditionSettings.TimeSetting savedTimeSetting = mRouteSearchSetting.timeSetting;
            savedTimeSetting.timeKind = mTimeKind;
            savedTimeSetting.dateTimeInUtc = mCalendar;
        }
        // Only the smart-IC choice is taken from the staged car option; toll road and highway
        // avoidance are turned off.
        ConditionSettings.CarOption carOption = mCarOption;
        if (carOption != null) {
            ConditionSettings.CarOption option = mRouteSearchSetting.carOption;
            option.avoidSmartIC = carOption.avoidSmartIC;
            option.avoidTollRoad = false;
            option.avoidHighway = false;
        }
        // Writes the merged settings back so later loads see them.
        Context context = getContext();
        if (context != null) {
            mRouteSearchSetting.save(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // Stores the current settings together with the cost model order before the layout is
        // inflated.
        RoutePreferenceUtil.saveRouteSearchSetting(context, mRouteSearchSetting, ConditionSettings.costModelOrder);
        super.onCreateView(inflater, container, savedInstanceState);

        final View fragmentView = inflateView(inflater, R.layout.nav_hmi_fragment_multi_modal, container, false);
        initViews(fragmentView);
        return fragmentView;
    }

    private void onGetRouteProcessFinishedImpl(int resultCode, RouteInfo info, int requestCode) {
        dismissDialogIfAny();
        // On success, the result with the same route ID gets its segments loaded and the panel is
        // told to refresh. An ID with no match is ignored; any other result code is logged.
        if (resultCode == 0) {
            for (int i = 0; i < mRouteSearchResults.size(); i++) {
                if (mRouteSearchResults.get(i).routeInfo.getID() == info.getID()) {
                    mRouteSearchResults.get(i).loadSegments(getContext(), info);
                    mBase.onRouteProcessUpdated();
                    return;
                }
            }
            return;
        }
        HmiLog.error(TAG, "Get route process is failed: requestCode: " + requestCode + " - resultCode: " + resultCode);
    }

    public void setRouteSearchSetting(ConditionSettings set) {
        // Copies a settings object into the staged fields and the point state. It clears the
        // parking point first, so only a parking point in set survives.
        mOldParkingPoint = null;

        if (set.startRoutePoint != null) {
            mStartPoint = set.startRoutePoint;
        } else {
            mStartPoint = null;
        }

        // A null car position leaves any car position already in the state.
        PointOfInterest carPosition = set.carPosition;
        if (carPosition != null) {
            mSavedRoutePointState.startPoint = new RoutePointInfo(carPosition, RoutePointType.CAR_POSITION);
        }

        // Vias are replaced, not merged; null entries are skipped.
        mSavedRoutePointState.viaPoints.clear();
        for (RoutePointInfo info : (ArrayList<RoutePointInfo>) set.viaPoints) {
            if (info != null) {
                mSavedRoutePointState.viaPoints.add(info);
            }
        }

        // A null destination keeps the current one.
        if (set.destinationPoint != null) {
            mDestinationPoint = set.destinationPoint;
        }
        if (set.parkingPoint != null) {
            mOldParkingPoint = set.parkingPoint;
        }
        if (set.searchMode != 0) {
            mSearchKind = set.searchMode;
        }
        // Time is staged only when the kind is not -1 and a date exists. Otherwise the previous
        // staged time stays.
        ConditionSettings.TimeSetting timeSetting = set.timeSetting;
        if (timeSetting.timeKind != -1 && timeSetting.dateTimeInUtc != null) {
            mTimeKind = timeSetting.timeKind;
            mCalendar = timeSetting.dateTimeInUtc;
        }
        // The five car-option flags are copied into a new object, so later changes to set do not
        // reach mCarOption.
        ConditionSettings.CarOption carOption = set.carOption;
        if (carOption != null) {
            ConditionSettings.CarOption copy = new ConditionSettings.CarOption();
            mCarOption = copy;
            copy.avoidFerryNew = carOption.avoidFerryNew;
            copy.avoidHighway = carOption.avoidHighway;
            copy.avoidTollRoad = carOption.avoidTollRoad;
            copy.avoidSmartIC = carOption.avoidSmartIC;
            copy.avoidAlleyFactor = carOption.avoidAlleyFactor;
        } else {
            mCarOption = null;
        }
    }

    @Override
    public void onMapElementSelected(MapInfo mapInfo, SelectedMapElement element) {
        super.onMapElementSelected(mapInfo, element);
        // A tap on a route line selects the result with the same ID, then rebuilds the UI and
        // redraws the map. Other element types and unknown IDs are ignored.
        if (element != null && ElementsType.ROUTE == element.getMType()) {
            if (mRouteSearchResults != null) {
                for (RouteSummary item : mRouteSearchResults) {
                    if (item.routeInfo.getID() == element.getMId()) {
                        mBase.selectRoute(item);
                        resetUi();
                        refreshMapView();
                        return;
                    }
                }
            }
        }
    }

    private void applySelectedRoute(RouteInfo info, int index) {
        // Rebuilds start, vias, destination, parking and car position from the points of the
        // chosen route. Arrival-road data for start, vias and destination comes from the current
        // settings.
        mSavedRoutePointState.viaPoints.clear();
        mSavedRoutePointState.startPoint = null;
        mRouteSearchSetting.carPosition = null;
        int viaIndex = 0;
        // Points are handled in route order; for VIA points, viaIndex pairs the n-th VIA of the
        // route with the n-th via in the settings.
        for (RoutePointInfo point : info.getRoutePointInfo()) {
            switch (point.getRoutePointType()) {
                case START: {
                    // The new start keeps the current start's arrival-road settings; it is written
                    // to both the field and the settings.
                    RoutePointInfo start = mStartPoint = new RoutePointInfo(point.getPoi(), point.getRoutePointType(),
                            mRouteSearchSetting.startRoutePoint.getAvailableArrivalRoad(),
                            mRouteSearchSetting.startRoutePoint.getArrivalRoadInfo());
                    mRouteSearchSetting.startRoutePoint = start;
                    break;
                }
                case VIA: {
                    // The via's arrival-road data comes from the settings via at the same
                    // position.
                    mSavedRoutePointState.viaPoints.add(new RoutePointInfo(point.getPoi(), point.getRoutePointType(),
                            ((RoutePointInfo) mRouteSearchSetting.viaPoints.get(viaIndex)).getAvailableArrivalRoad(),
                            ((RoutePointInfo) mRouteSearchSetting.viaPoints.get(viaIndex)).getArrivalRoadInfo()));
                    viaIndex++;
                    break;
                }
                case DESTINATION: {
                    // The destination POI is copied with type UNKNOWN and every other field kept,
                    // then wrapped with the current destination's arrival-road data.
                    PointOfInterest poi = point.getPoi();
                    PointOfInterest copy = new PointOfInterest(PoiType.UNKNOWN, poi.getCoordinates(),
                            poi.getName(), poi.getAddress(), poi.getDistance(), poi.getTelNumber(),
                            poi.getIconUri(), poi.getHasDetailInfo(), poi.getGuideMetaData(),
                            poi.getLocationHandle());
                    RoutePointInfo destination = mDestinationPoint = new RoutePointInfo(copy, RoutePointType.DESTINATION,
                            mRouteSearchSetting.destinationPoint.getAvailableArrivalRoad(),
                            mRouteSearchSetting.destinationPoint.getArrivalRoadInfo());
                    mRouteSearchSetting.destinationPoint = destination;
                    break;
                }
                case PARKING: {
                    // Only in PARKING search mode does a parking point stay a parking point.
                    if (mSearchMode == SearchMode.PARKING) {
                        mOldParkingPoint = point;
                        mRouteSearchSetting.parkingPoint = point;
                        break;
                    }
                    // 駐車場探索以外では駐車場を経由地として扱う
                    PointOfInterest poi = point.getPoi();
                    // Outside parking search the POI is copied with type UNKNOWN and added as a
                    // VIA with the route point's own arrival-road data.
                    PointOfInterest copy = new PointOfInterest(PoiType.UNKNOWN, poi.getCoordinates(),
                            poi.getName(), poi.getAddress(), poi.getDistance(), poi.getTelNumber(),
                            poi.getIconUri(), poi.getHasDetailInfo(), poi.getGuideMetaData(),
                            poi.getLocationHandle());
                    RoutePointInfo via = new RoutePointInfo(copy, RoutePointType.VIA,
                            point.getAvailableArrivalRoad(), point.getArrivalRoadInfo());
                    mSavedRoutePointState.viaPoints.add(via);
                    mRouteSearchSetting.viaPoints.add(via);
                    break;
                }
                // The car position is kept both as the state's start and as the POI in the
                // settings.
                case CAR_POSITION:
                    mSavedRoutePointState.startPoint = point;
                    mRouteSearchSetting.carPosition = point.getPoi();
                    break;
                default:
                    break;
            }
        }
        // The settings' vias are replaced by the state's list, so both hold the same vias in the
        // same order.
        mRouteSearchSetting.viaPoints.clear();
        mRouteSearchSetting.viaPoints.addAll(mSavedRoutePointState.viaPoints);
        // The rebuilt points are stored before the route at index is selected and the panels,
        // including the cost-model grid, are refreshed.
        RoutePreferenceUtil.saveRouteSearchSetting(getContext(), mRouteSearchSetting, ConditionSettings.costModelOrder);
        mBase.selectRoute(mRouteSearchResults.get(index));
        mBase.requestUiUpdate();
        mCostModelAdapter.notifyDataSetChanged();
    }

    public void setPoint(RoutePointInfo info) {
        SearchMode updateVia = SearchMode.UPDATE_VIA;
        Objects.toString(mSearchMode);
        // Writes a picked point into the slot chosen by mSearchMode, then copies all points into
        // the settings and saves them. The parking point is cleared first, so only PARKING mode
        // leaves one set.
        mOldParkingPoint = null;
        switch (mSearchMode) {
            case START: {
                // Every picked point gets RoadKind.UNKNOWN and an ArrivalRoadInfo whose toll flag
                // is true only for TOLLROAD. Example: arrival kind TOLLROAD → (TOLLROAD, true,
                // false).
                RoutePointInfo start = mStartPoint = new RoutePointInfo(info.getPoi(), RoutePointType.START, RoadKind.UNKNOWN,
                        new ArrivalRoadInfo(info.getArrivalRoadInfo().getArrivalRoadKind(),
                                info.getArrivalRoadInfo().getArrivalRoadKind() == RoadKind.TOLLROAD, false));
                // Slot 0 is replaced only when the display list has entries.
                if (RoutePointList.size(mRoutePointList) > 0) {
                    RoutePointList.set(mRoutePointList, 0, start, SearchMode.START);
                }
                break;
            }
            case ADD_VIA: {
                RoutePointList.indexOfDestination(mRoutePointList);
                // The current start's POI becomes the first via, and the picked point is written
                // into display slot 0.
                mSavedRoutePointState.viaPoints.add(0, new RoutePointInfo(mStartPoint.getPoi(), RoutePointType.VIA));
                RoutePointInfo start = new RoutePointInfo(info.getPoi(), RoutePointType.START, RoadKind.UNKNOWN,
                        new ArrivalRoadInfo(info.getArrivalRoadInfo().getArrivalRoadKind(),
                                info.getArrivalRoadInfo().getArrivalRoadKind() == RoadKind.TOLLROAD, false));
                RoutePointList.set(mRoutePointList, 0, start, updateVia);
                // Recomputing kinds by position turns slot 0 back into START.
                mRoutePointList.updateKinds();
                break;
            }
            case UPDATE_VIA: {
                RoutePointInfo via = new RoutePointInfo(info.getPoi(), RoutePointType.VIA, RoadKind.UNKNOWN,
                        new ArrivalRoadInfo(info.getArrivalRoadInfo().getArrivalRoadKind(),
                                info.getArrivalRoadInfo().getArrivalRoadKind() == RoadKind.TOLLROAD, false));
                // The picked point replaces the last via, which is the entry before the destination.
                mSavedRoutePointState.viaPoints.set(mSavedRoutePointState.viaPoints.size() - 1, via);
                RoutePointList.set(mRoutePointList, RoutePointList.indexOfDestination(mRoutePointList) - 1, via, updateVia);
                break;
            }
            case DESTINATION: {
                // The display entry is replaced only when a destination entry exists;
                // indexOfDestination returns the list size when there is none.
                RoutePointInfo destination = mDestinationPoint = new RoutePointInfo(info.getPoi(), RoutePointType.DESTINATION,
                        RoadKind.UNKNOWN,
                        new ArrivalRoadInfo(info.getArrivalRoadInfo().getArrivalRoadKind(),
                                info.getArrivalRoadInfo().getArrivalRoadKind() == RoadKind.TOLLROAD, false));
                int destinationIndex = RoutePointList.indexOfDestination(mRoutePointList);
                if (RoutePointList.size(mRoutePointList) > destinationIndex) {
                    RoutePointList.set(mRoutePointList, destinationIndex, destination, SearchMode.DESTINATION);
                }
                break;
            }
            case PARKING:
                // A parking point is only stored. The display list has no parking entry.
                mOldParkingPoint = new RoutePointInfo(info.getPoi(), RoutePointType.PARKING, RoadKind.UNKNOWN,
                        new ArrivalRoadInfo(info.getArrivalRoadInfo().getArrivalRoadKind(),
                                info.getArrivalRoadInfo().getArrivalRoadKind() == RoadKind.TOLLROAD, false));
                break;
            default:
                HmiLog.error(TAG, "mSearchMode is unknown at setPoint");
                break;
        }
        // The start is copied only when set, the vias are rebuilt without nulls, and the parking
        // point only when set. The destination is always copied, even when null.
        ConditionSettings setting = mRouteSearchSetting;
        if (setting != null) {
            if (mStartPoint != null) {
                setting.startRoutePoint = mStartPoint;
            }
            setting.viaPoints.clear();
            for (RoutePointInfo via : (ArrayList<RoutePointInfo>) mSavedRoutePointState.viaPoints) {
                if (via != null) {
                    mRouteSearchSetting.viaPoints.add(via);
                }
            }
            if (mOldParkingPoint != null) {
                mRouteSearchSetting.parkingPoint = mOldParkingPoint;
            }
            mRouteSearchSetting.destinationPoint = mDestinationPoint;
            RoutePreferenceUtil.saveRouteSearchSetting(getContext(), mRouteSearchSetting, ConditionSettings.costModelOrder);
        }
    }

    public void setSearchRoutesCondition(SearchRoutesCondition condition) {
        mOldParkingPoint = null;
        // While a plan is being edited, a fresh copy of the condition is built so the plan's own
        // object is not changed. Plain assignment is used otherwise.
        if (mIsEditingPlan) {
            // 編集中のプランでは検索条件を複製して使う
            SearchRoutesCondition copied;
            // Each known subtype is copied field by field after its create call. If create returns
            // null, or the type is not recognised, the stored condition becomes null.
            if (condition instanceof SearchCarRoutesCondition) {
                SearchCarRoutesCondition carCondition = SearchCarRoutesCondition.create();
                copied = carCondition;
                if (copied != null) {
                    copied.setArrivalTime(condition.getArrivalTime());
                    copied.setDepartureTime(condition.getDepartureTime());
                    copied.setDeparturePoint(condition.getDeparturePoint());
                    copied.setDestinationPoint(condition.getDestinationPoint());
                    SearchCarRoutesCondition source = (SearchCarRoutesCondition) condition;
                    carCondition.setAlleyFactor(source.getAlleyFactor());
                    carCondition.setAllowsArrivingOnOppositeSide(source.getAllowsArrivingOnOppositeSide());
                    carCondition.setArrivingRoadKind(source.getArrivingRoadKind());
                    carCondition.setCostModelList(source.getCostModelList());
                    carCondition.setUseFerry(source.getUseFerry());
                    carCondition.setUseHighway(source.getUseHighway());
                    carCondition.setUseSmartIC(source.getUseSmartIC());
                    carCondition.setUseTollRoads(source.getUseTollRoads());
                } else {
                    copied = null;
                }
            } else if (condition instanceof SearchMultiRoutesCondition) {
                // The multi-route condition also copies parking and the car, train and walking
                // availability flags.
                SearchMultiRoutesCondition multiCondition = SearchMultiRoutesCondition.create();
                copied = multiCondition;
                if (copied != null) {
                    copied.setArrivalTime(condition.getArrivalTime());
                    copied.setDepartureTime(condition.getDepartureTime());
                    copied.setDeparturePoint(condition.getDeparturePoint());
                    copied.setDestinationPoint(condition.getDestinationPoint());
                    SearchMultiRoutesCondition source = (SearchMultiRoutesCondition) condition;
                    multiCondition.setAlleyFactor(source.getAlleyFactor());
                    multiCondition.setAllowsArrivingOnOppositeSide(source.getAllowsArrivingOnOppositeSide());
                    multiCondition.setArrivingRoadKind(source.getArrivingRoadKind());
                    multiCondition.setCostModelList(source.getCostModelList());
                    multiCondition.setUseFerry(source.getUseFerry());
                    multiCondition.setUseHighway(source.getUseHighway());
                    multiCondition.setUseSmartIC(source.getUseSmartIC());
                    multiCondition.setUseTollRoads(source.getUseTollRoads());
                    multiCondition.setParkingPoint(source.getParkingPoint());
                    multiCondition.setCarRouteAvailable(source.getCarRouteAvailable());
                    multiCondition.setTrainRouteAvailable(source.getTrainRouteAvailable());
                    multiCondition.setWalkingRouteAvailable(source.getWalkingRouteAvailable());
                } else {
                    copied = null;
                }
            } else if (condition instanceof SearchTrainRoutesCondition) {
                SearchTrainRoutesCondition trainCondition = SearchTrainRoutesCondition.create();
                copied = trainCondition;
                if (copied != null) {
                    copied.setArrivalTime(condition.getArrivalTime());
                    copied.setDepartureTime(condition.getDepartureTime());
                    copied.setDeparturePoint(condition.getDeparturePoint());
                    copied.setDestinationPoint(condition.getDestinationPoint());
                    trainCondition.setCostModelList(((SearchTrainRoutesCondition) condition).getCostModelList());
                } else {
                    copied = null;
                }
            } else if (condition instanceof SearchCarRoutesConditionForMultiSection) {
                // Multi-section conditions copy their vias; the destination is set again with its
                // section condition when one exists.
                SearchCarRoutesConditionForMultiSection section = SearchCarRoutesConditionForMultiSection.create();
                copied = section;
                if (copied != null) {
                    copied.setArrivalTime(condition.getArrivalTime());
                    copied.setDepartureTime(condition.getDepartureTime());
                    copied.setDeparturePoint(condition.getDeparturePoint());
                    copied.setDestinationPoint(condition.getDestinationPoint());
                    SearchCarRoutesConditionForMultiSection source = (SearchCarRoutesConditionForMultiSection) condition;
                    section.setViaPoints(source.getViaPoints());
                    CarRouteSectionCondition destinationPointCondition = source.getDestinationPointCondition();
                    if (destinationPointCondition != null) {
                        section.setDestinationPoint(condition.getDestinationPoint(), destinationPointCondition);
                    }
                } else {
                    copied = null;
                }
            } else if (condition instanceof SearchMultiRoutesConditionForMultiSection) {
                // Same as above, and the car position is copied as well.
                SearchMultiRoutesConditionForMultiSection section = SearchMultiRoutesConditionForMultiSection.create();
                copied = section;
                if (copied != null) {
                    copied.setArrivalTime(condition.getArrivalTime());
                    copied.setDepartureTime(condition.getDepartureTime());
                    copied.setDeparturePoint(condition.getDeparturePoint());
                    copied.setDestinationPoint(condition.getDestinationPoint());
                    SearchMultiRoutesConditionForMultiSection source = (SearchMultiRoutesConditionForMultiSection) condition;
                    section.setViaPoints(source.getViaPoints());
                    section.setCarPosition(source.getCarPosition());
                    MultiRouteSectionCondition destinationPointCondition = source.getDestinationPointCondition();
                    if (destinationPointCondition != null) {
                        section.setDestinationPoint(condition.getDestinationPoint(), destinationPointCondition);
                    }
                } else {
                    copied = null;
                }
            } else {
                // An unrecognised type is logged and leaves no condition, so startRouteSearch
                // falls back to the point list.
                HmiLog.error("a.p", "Invalid SearchRouteCondition at reCreateInstance");
                copied = null;
            }
            mSearchRoutesCondition = copied;
        } else {
            mSearchRoutesCondition = condition;
        }
        // Settings are derived from the stored condition and then staged through
        // setRouteSearchSetting, which fills the points shown on screen.
        setRouteSearchSetting(mRouteSearchSetting = ConditionSettings.fromSearchCondition(null, mSearchRoutesCondition));
    }

    @Override
    public void onCheckedChange(WarningDialogFragment dialog, boolean isNeverAgainChecked) {
        Context context = getContext();
        if (context != null) {
            // Stores the never-ask choice in the preference file that loadNeverAsk is read from
            // before the IPD dialog in onSearchRoutesFinishedImpl.
            RoutePreferenceUtil.NeverAskState state = RoutePreferenceUtil.loadNeverAsk(context);
            state.neverAskIpd = isNeverAgainChecked;
            SharedPreferences.Editor editor = context.getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE).edit();
            editor.putBoolean("DialogNeverAsk$isNeverAskIpd", state.neverAskIpd);
            editor.apply();
        }
    }

    /**
     * Static pass-throughs below take the fragment as an argument to reach its private members and
     * methods. Several names differ from what they touch, as noted where they do.
     */
    public static void updateCostModelSelectionOf(MultiModalFragment fragment) {
        fragment.updateCostModelSelection();
    }

    public static boolean isHeadByTrainDetailOf(MultiModalFragment fragment) {
        return fragment.mHeadByTrainDetail;
    }

    public static void refreshMapViewOf(MultiModalFragment fragment) {
        fragment.refreshMapView();
    }

    public static boolean isMapScrollingOf(MultiModalFragment fragment) {
        return fragment.isMapScrolling();
    }

    /**
     * Returns isTopVisibleFragment, not a map state.
     */
    public static boolean isMapReadyOf(MultiModalFragment fragment) {
        return fragment.isTopVisibleFragment();
    }

    public static ArrayList getShortestTimeRoutesOf(MultiModalFragment fragment) {
        return fragment.mShortestTimeRoutes;
    }

    public static ArrayList getLowestCostRoutesOf(MultiModalFragment fragment) {
        return fragment.mLowestCostRoutes;
    }

    public static ArrayList getNoStairsRoutesOf(MultiModalFragment fragment) {
        return fragment.mNoStairsRoutes;
    }

    public static boolean getDetailOptionFlagOf(MultiModalFragment fragment) {
        return fragment.mDetailOptionFlag;
    }

    public static void refreshCostModelListOf(MultiModalFragment fragment) {
        fragment.refreshCostModelList();
    }

    public static void finishSaveRoutePlanOf(MultiModalFragment fragment) {
        fragment.finishSaveRoutePlan();
    }

    public static void onSaveRoutePlanResultOf(MultiModalFragment fragment, int result) {
        fragment.onSaveRoutePlanResult(result);
    }

    private void removeNaviListener() {
        getScreenName();
        NaviEventDispatcher.getInstance().removeObserver(this);
        getScreenName();
    }

    private void resetUi() {
        selectUiState();
        mBase.requestUiUpdate();
    }

    public static SearchMode setSearchModeOf(MultiModalFragment fragment, SearchMode mode) {
        fragment.mSearchMode = mode;
        return mode;
    }

    /**
     * Stores info as the parking point and returns it.
     */
    public static RoutePointInfo clearRoutePointInfo(MultiModalFragment fragment, RoutePointInfo info) {
        fragment.mOldParkingPoint = info;
        return info;
    }

    /**
     * Replaces the stored search condition without any copy, unlike setSearchRoutesCondition.
     */
    public static SearchRoutesCondition setSearchCondition(MultiModalFragment fragment, SearchRoutesCondition condition) {
        fragment.mSearchRoutesCondition = condition;
        return condition;
    }

    public static void moveCostModelOf(MultiModalFragment fragment, int from, int to) {
        fragment.moveCostModel(from, to);
    }

    public static void openFragmentOf(MultiModalFragment fragment, FragmentManager manager, String name, SparseArray params) {
        fragment.requestScreenChange(manager, name, params);
    }

    public static void showProgressOf(MultiModalFragment fragment, String message, String title,
            ProgressDialogFragment.ProgressDialogButtonListener listener) {
        fragment.showMessageDialog(message, title, listener);
    }

    /**
     * Only asks the dispatcher to select the route; the fragment argument is not used.
     */
    public static void selectRouteOnMapOf(MultiModalFragment fragment, RouteInfo info) {
        NaviEventDispatcher.getInstance().selectRoute(info);
    }

    public static void selectRoute(MultiModalFragment fragment, RouteInfo info, int index) {
        fragment.applySelectedRoute(info, index);
    }

    private void showHighwayInfo(RouteHighwayInfo highwayInfo) {}

    public static boolean setCheckIpdOf(MultiModalFragment fragment, boolean checkIpd) {
        fragment.mIsCheckIpd = checkIpd;
        return checkIpd;
    }

    /**
     * True when the plan's trimmed name equals the destination name plus the fixed suffix literal;
     * false for a null plan.
     */
    private boolean isDefaultPlanName(RoutePlanInfo plan) {
        return (plan != null)
                && ((mRouteSearchSetting.destinationPoint.getPoi().getName() + " \u884c\u304d").trim()
                .equals(plan.getRoutePlanName().trim()));
    }

    /**
     * Handing out the array shares the same object that startRouteSearch locks on.
     */
    public static Boolean[] getRouteSearchRunningFlagOf(MultiModalFragment fragment) {
        return fragment.mRouteSearchRunningFlag;
    }

    public static RouteSearchManager.RouteSearchRequest getRouteSearchRequestOf(MultiModalFragment fragment) {
        return fragment.mRouteSearchRequest;
    }

    public static void showFragment(MultiModalFragment fragment, FragmentManager manager, String name, SparseArray params) {
        fragment.requestScreenChange(manager, name, params);
    }

    public static boolean setConditionPanelExpandedOf(MultiModalFragment fragment, boolean expanded) {
        fragment.mIsConditionPanelExpanded = expanded;
        return expanded;
    }

    public static ArrayList getRouteSearchResultsOf(MultiModalFragment fragment) {
        return fragment.mRouteSearchResults;
    }

    public static void navigateToFragmentOf(MultiModalFragment fragment, FragmentManager manager, String name, SparseArray params) {
        fragment.requestScreenChange(manager, name, params);
    }

    public static boolean setChangedCostModelOf(MultiModalFragment fragment, boolean changed) {
        fragment.mChangedCostModel = changed;
        return changed;
    }

    public static SearchRoutesCondition getSearchRoutesConditionOf(MultiModalFragment fragment) {
        return fragment.mSearchRoutesCondition;
    }

    public static void switchToFragmentOf(MultiModalFragment fragment, FragmentManager manager, String name, SparseArray params) {
        fragment.requestScreenChange(manager, name, params);
    }

    /**
     * Sets mEnabledRouteSearch directly, without the parking check that setRouteSearchEnabled
     * does.
     */
    public static boolean setSearching(MultiModalFragment fragment, boolean enabled) {
        fragment.mEnabledRouteSearch = enabled;
        return enabled;
    }

    private int getIconMenuTopMargin() {
        View view = getView();
        int margin;
        if (view != null) {
            // Margin = resource dimension + measured header height. Example: 16 px and 120 px →
            // 136. Before layout the height is 0, and without a view the result is 0.
            float height = ((FrameLayout) view.findViewById(R.id.multi_modal_search_condition_top)).getMeasuredHeight();
            margin = (int) (getResources().getDimension(R.dimen.nav_hmi_fragment_multi_modal_icon_menu_top_margin) + height);
        } else {
            margin = 0;
        }
        return margin;
    }

    public static void showDepartureTimeDialogOf(MultiModalFragment fragment, View view) {
        fragment.showDepartureTimeDialog(view);
    }

    public static ConditionSettings getRouteSearchSettingOf(MultiModalFragment fragment) {
        return fragment.mRouteSearchSetting;
    }

    private void onEditRoutePlanResult(int result) {
        dismissDialogIfAny();
        // The save result only picks the toast; the saved list opens in both cases.
        showToast(getString(result != 0
                ? R.string.nav_hmi_gpu002_ons_009_txt_route_save_failed
                : R.string.nav_hmi_gpu002_ons_009_txt_route_save_success));
        openSavedRouteList();
    }

    public static void openDetailFragmentOf(MultiModalFragment fragment, FragmentManager manager, String name, SparseArray params) {
        fragment.requestScreenChange(manager, name, params);
    }

    public static boolean setCanAddViaOf(MultiModalFragment fragment, boolean canAddVia) {
        fragment.mCanAddVia = canAddVia;
        return canAddVia;
    }

    /**
     * Returns the current panel builder, mBase.
     */
    public static BaseUi getRouteInfo(MultiModalFragment fragment) {
        return fragment.mBase;
    }

    private void onSaveRoutePlanResult(int result) {
        dismissDialogIfAny();
        if (result == 0) {
            // When an edited plan was saved, the old plan is fetched for removal.
            // onRemoveRoutePlanListFinished then runs the cleaner, which calls finishSaveRoutePlan
            // to open the list.
            if (mIsEditingPlan && mEditingRoutePlan != null) {
                // 保存後に編集前のプランを削除してから一覧へ戻る
                mSaveRoutePlanCleaner = () -> finishSaveRoutePlanOf(this);
                // Any other successful save opens the saved list right away; a failure only shows
                // a toast.
                ArrayList<RoutePlanInfo> plans = new ArrayList<RoutePlanInfo>();
                plans.add(mEditingRoutePlan);
                NaviEventDispatcher.getInstance().getRoutePlanFromList(plans);
                return;
            }
            openSavedRouteList();
        } else {
            showToast(getString(R.string.nav_hmi_gpu002_ons_009_txt_route_save_failed));
        }
    }

    /**
     * Final step of the edited-plan save chain; clearing the cleaner keeps a later removal
     * callback from running it again.
     */
    private void finishSaveRoutePlan() {
        mSaveRoutePlanCleaner = null;
        dismissDialogIfAny();
        openSavedRouteList();
    }

    /**
     * Returns mHeadCostModels.
     */
    public static ArrayList getErrorCodes(MultiModalFragment fragment) {
        return fragment.mHeadCostModels;
    }

    private void updateRoutePointViews(View fragmentView) {
        updateRoutePointList();
        View colonIcon = fragmentView.findViewById(R.id.colon_icon_2);
        ImageView centerPointIcon = fragmentView.findViewById(R.id.center_point_icon);
        TextView startPointContent = fragmentView.findViewById(R.id.start_point_content);
        TextView centerPointContent = fragmentView.findViewById(R.id.center_point_content);
        TextView endPointContent = fragmentView.findViewById(R.id.end_point_content);
        View centerPointLine = fragmentView.findViewById(R.id.center_point_line);
        ImageView departureTimeSettingIcon = fragmentView.findViewById(R.id.departure_time_setting_icon);
        // Each time icon shows the active look only for its own time kind: 2 for the departure
        // icon, 3 for the arrival icon.
        departureTimeSettingIcon.setImageResource(mRouteSearchSetting.timeSetting.timeKind == 2
                ? R.drawable.nav_hmi_btn_time_setting : R.drawable.nav_hmi_btn_time_setting_default);
        if (isFullScreenOverlay()) {
            departureTimeSettingIcon.setVisibility(View.GONE);
        } else {
            departureTimeSettingIcon.setVisibility(View.VISIBLE);
        }
        departureTimeSettingIcon.setOnClickListener(clicked -> MultiModalFragment.showDepartureTimeDialogOf(this, clicked));
        ImageView arrivalTimeSettingIcon = fragmentView.findViewById(R.id.arrival_time_setting_icon);
        arrivalTimeSettingIcon.setImageResource(mRouteSearchSetting.timeSetting.timeKind == 3
                ? R.drawable.nav_hmi_btn_time_setting : R.drawable.nav_hmi_btn_time_setting_default);
        if (isFullScreenOverlay()) {
            arrivalTimeSettingIcon.setVisibility(View.GONE);
        } else {
            arrivalTimeSettingIcon.setVisibility(View.VISIBLE);
        }
        arrivalTimeSettingIcon.setOnClickListener(clicked -> MultiModalFragment.showArrivalTimeDialogOf(this, clicked));
        // Row layout by entry count. Two entries have no middle row. Three entries name the single
        // via. More entries show a count of entries minus two. Example: five entries → "3".
        int endIndex = RoutePointList.indexOfDestination(mRoutePointList);
        if (RoutePointList.size(mRoutePointList) > 0) {
            if (RoutePointList.size(mRoutePointList) == 2) {
                // 経由地なし
                colonIcon.setVisibility(View.GONE);
                centerPointLine.setVisibility(View.GONE);
            } else {
                colonIcon.setVisibility(View.VISIBLE);
                centerPointLine.setVisibility(View.VISIBLE);
                String centerText;
                if (RoutePointList.size(mRoutePointList) == 3) {
                    // The single via gets a numbered icon file built from the empty via icon, with
                    // number 1.
                    centerPointIcon.setImageURI(Uri.parse(MapIconCache.createViaIconFile(getContext(),
                            1, R.mipmap.nav_hmi_base_icon_via_empty)));
                    centerText = RoutePointList.get(mRoutePointList, 1).getLabel();
                } else { // 経由地2つ以上
                    centerPointIcon.setImageResource(R.mipmap.nav_hmi_base_icon_via_empty);
                    centerText = getString(R.string.nav_hmi_count_destination_point,
                            RoutePointList.size(mRoutePointList) - 2);
                }
                centerPointContent.setText(centerText);
                centerPointIcon.setPadding(0, 10, 0, 0);
            }
            startPointContent.setText(RoutePointList.get(mRoutePointList, 0).getLabel());
            // The end row uses the destination entry, not the last entry, in case entries follow
            // it.
            endPointContent.setText(RoutePointList.get(mRoutePointList, endIndex).getLabel());
        }
    }

    public static boolean isEditingPlanOf(MultiModalFragment fragment) {
        return fragment.mIsEditingPlan;
    }

    private void openSavedRouteList() {
        getScreenName();

        SparseArray<Object> params = new SparseArray<Object>();
        // Key 10 is 5 while editing a plan and 4 otherwise; key 12 is sent only when a departure
        // date could be formatted.
        params.put(10, mIsEditingPlan ? 5 : 4);
        params.put(11, 0);
        String formattedDepartureTime = formatDepartureTime(mSelectedRouteSearchResult, getContext());
        if (formattedDepartureTime != null) {
            params.put(12, formattedDepartureTime);
        }
        // Routes are hidden before switching, so they do not stay on the map under the list.
        clearRoutes();

        requestScreenChange(getParentFragmentManager(), "SavedRouteListFragment", params);
        getScreenName();
    }

    public static boolean isDepartureSettingOf(MultiModalFragment fragment) {
        return fragment.mIsDepartureSetting;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshCostModelList() {
        // Redraws every cell only after a drag changed the order while the panel was open, and not
        // during a layout pass.
        if (!mCostModelList.isComputingLayout() && mChangedCostModel) {
            RecyclerView.Adapter adapter = mCostModelAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static boolean isFromSavedPlanOf(MultiModalFragment fragment) {
        return fragment.mIsFromSavedPlan;
    }

    public static int getIconMenuTopMarginOf(MultiModalFragment fragment) {
        return fragment.getIconMenuTopMargin();
    }

    public static IconMenuFragment getIconMenuFragmentOf(MultiModalFragment fragment) {
        return fragment.getIconMenuFragment();
    }

    public static void updateRoutePointListOf(MultiModalFragment fragment) {
        fragment.updateRoutePointList();
    }

    public static View.OnClickListener getEditDestinationClickListenerOf(MultiModalFragment fragment) {
        return fragment.mEditDestinationClickListener;
    }

    public static boolean isConditionPanelExpandedOf(MultiModalFragment fragment) {
        return fragment.mIsConditionPanelExpanded;
    }

    public static boolean isDefaultPlanNameOf(MultiModalFragment fragment) {
        return fragment.mIsDefaultPlanName;
    }

    public static void showArrivalTimeDialogOf(MultiModalFragment fragment, View view) {
        fragment.showArrivalTimeDialog(view);
    }

    public static RoutePointList getRoutePointListOf(MultiModalFragment fragment) {
        return fragment.mRoutePointList;
    }

    public static CostModelAdapter getAdapter(MultiModalFragment fragment) {
        return fragment.mCostModelAdapter;
    }

    public static boolean isEnabledRouteSearchOf(MultiModalFragment fragment) {
        return fragment.mEnabledRouteSearch;
    }

    public static void searchRoute(MultiModalFragment fragment) {
        fragment.startRouteSearch();
    }

    public static boolean canAddViaOf(MultiModalFragment fragment) {
        return fragment.mCanAddVia;
    }

    public static RoutePlanInfo getEditingRoutePlanOf(MultiModalFragment fragment) {
        return fragment.mEditingRoutePlan;
    }

    public static void selectUiStateOf(MultiModalFragment fragment) {
        fragment.selectUiState();
    }

    public static void resetUiOf(MultiModalFragment fragment) {
        fragment.resetUi();
    }

    public static void refreshScreenOf(MultiModalFragment fragment) {
        fragment.refreshScreen();
    }

    /** Routes are hidden and drawn again, as onScreenChanged does for a new screen. */
    private void refreshScreen() {
        clearRoutes();
        refreshMapView();
    }

    public static CostModelList getRouteCostModelListOf(MultiModalFragment fragment) {
        return fragment.mRouteCostModelList;
    }

    public MapEventHandler createMapEventHandler() {
        return new MultiModalMapEventHandler(this);
    }

    public void onScreenResumed() {
        getScreenName();
        getScreenName();
    }

    public void onMapRefreshRequested() {
        refreshMapView();
    }

    /**
     * Partial results are ignored. The final result is handed to the UI thread, or logged when
     * there is no activity.
     */
    public void onSearchRoutesFinished(int requestCode, int resultCode, ArrayList<RouteInfo> list, boolean isFinished) {
        Objects.toString(list == null ? "null" : Integer.valueOf(list.size()));
        Boolean.toString(isFinished);
        if (!isFinished) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            HmiLog.error(TAG, "getActivity() is null !!! at onSearchRoutesFinishedImple");
            return;
        }
        activity.runOnUiThread(() -> onSearchRoutesFinishedImpl(requestCode, resultCode));
    }

    @Override
    public void onCameraHeadingModeChanged(int entryId, int layerId, MapInfo mapInfo, CameraHeadingModeType type) {
        // When this screen is on top with an icon menu, any heading change is answered by forcing
        // north-up.
        if (!isTopVisibleFragment()) {
            return;
        }
        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        if (iconMenuFragment == null) {
            return;
        }
        applyHeadingMode(iconMenuFragment, false, CameraHeadingModeType.NORTH_UP);
    }

    @Override
    public void onPostBundle(Bundle bundle) {
        super.onPostBundle(bundle);
        // A delivered bundle starts a new search.
        startRouteSearch();
    }

    @Override
    public void onMapTouched(MotionEvent event) {
        // Touching the map allows free scrolling until refreshMapView turns it off.
        setFreeScroll(true);
    }

    @Override
    public void onScreenChange(String name) {
        super.onScreenChange(name);
        // Leaving for another screen stops this fragment from receiving navigation events.
        removeNaviListener();
    }

    @Override
    public void onAttached(EditTextDialogFragment dialog) {
        getScreenName();
        getScreenName();
    }

    @Override
    public void onOkClick(WarningDialogFragment dialog) {
        // OK on the IPD warning selects the first result and rebuilds the panels.
        if ((mRouteSearchResults != null) && !mRouteSearchResults.isEmpty()) {
            mBase.selectRoute(mRouteSearchResults.get(0));
            mBase.requestUiUpdate();
        }
    }

    public void onConfirmDialogPositive(ConfirmDialogFragment dialog) {
        getScreenName();
        getScreenName();
    }

    @Override
    public void applyCameraHeading(short mode, CameraHeadingModeType type) {
        refreshMapView();
    }

    @Override
    public void onFollowingMeClick() {
        if (!isTopVisibleFragment()) {
            return;
        }
        super.onFollowingMeClick();
    }

    @Override
    public void onRouteSelected(int requestCode, int resultCode, RouteInfo info) {
        Objects.toString(info);
        Activity activity = getActivity();
        if (activity != null) {
            // Route-process results are handled on the UI thread, or logged when there is no
            // activity.
            activity.runOnUiThread(() -> onGetRouteProcessFinishedImpl(resultCode, info, requestCode));
        } else {
            HmiLog.error(TAG, "activity is null at onGetRouteProcessFinished");
        }
    }

    @Override
    public void onSaveBundle(Bundle bundle) {
        super.onRestoreBundle(bundle);
        // Cancels the running request and forgets it before starting a new search, so results from
        // the old request fail the requestCode check.
        RouteSearchManager.RouteSearchRequest request = mRouteSearchRequest;
        if (request != null) {
            request.cancelSearchForClose();
            mRouteSearchRequest = null;
        }
        startRouteSearch();
    }

    public void setEditingRoutePlan(RoutePlanInfo plan) {
        mEditingRoutePlan = plan;
        // Works out whether the plan still has its default name, based on the destination in the
        // current settings.
        mIsDefaultPlanName = isDefaultPlanName(plan);
    }

    @Override
    public void register(WarningDialogFragment dialog) {
        mWarningDialogFragment = dialog;
    }

    public void onConfirmDialogNegative(ConfirmDialogFragment dialog) {
        getScreenName();
        getScreenName();
    }

    public void clearRoutesAndMarkers() {
        clearRoutes();
        countMarkers(mMapMarkers);
    }

    @Override
    public void onCreateMapFinished(int entryId, int layerId, MapInfo mapInfo) {
        // 地図俯角を変更
        if (NaviEventDispatcher.getInstance().getControllerMapData().getTiltAngle() == 90) {
            // Only a controller tilt of exactly 90 is forwarded to the new map; other angles are
            // left as they are.
            NaviEventDispatcher.getInstance().onMapInfoChanged(mapInfo, 90);
        }
    }

    @Override
    public void onRestoreBundle(Bundle bundle) {
        super.onRestoreBundle(bundle);
        // Restoring state also starts a new search.
        startRouteSearch();
    }

    @Override
    public void onCancel(EditTextDialogFragment dialog) {
        getScreenName();
        getScreenName();
    }

    public void onConfirmDialogNeutral(ConfirmDialogFragment dialog) {
        getScreenName();
        getScreenName();
    }

    @Override
    public void onEditRoutePlanFinished(int requestCode, int resultCode) {
        Activity activity = getActivity();
        if (activity != null) {
            // The edit result is handled on the UI thread, or logged when there is no activity.
            activity.runOnUiThread(() -> onEditRoutePlanResult(resultCode));
        } else {
            HmiLog.error(TAG, "activity is null at onEditRoutePlanFinished");
        }
    }

    @Override
    public void onDisplayRoutesFinished(int entryId, int layerId, MapInfo mapInfo) {
        // Tasks run in queue order and the queue is emptied afterwards, so each task runs once.
        for (Runnable runnable : mFinishedTasks) {
            runnable.run();
        }
        mFinishedTasks.clear();
    }

    @Override
    public void onRemoveRoutePlanListFinished(int requestCode, int resultCode) {
        // 失敗時は1回だけ再試行する
        if (resultCode != 0) {
            // After the single retry is used, the cleaner runs even when removal failed, so the
            // user still reaches the saved list.
            int retryCount = mConstructWaypointRetryCount;
            if (retryCount < 1) {
                mConstructWaypointRetryCount = retryCount + 1;
                ArrayList<RoutePlanInfo> plans = new ArrayList<RoutePlanInfo>();
                plans.add(mEditingRoutePlan);
                NaviEventDispatcher.getInstance().getRoutePlanFromList(plans);
                return;
            }
        }
        Runnable cleaner = mSaveRoutePlanCleaner;
        if (cleaner != null) {
            cleaner.run();
        }
    }

    public void setAvailableChange(boolean availableChange) {
        // Only the first call has an effect, later ones are ignored.
        if (mIsAvailableChange == null) {
            mIsAvailableChange = availableChange;
        }
    }

    @Override
    public void onGuidanceStarted(int requestCode, int resultCode) {
        if (resultCode == 0) {
            // Once guidance starts the results are dropped; adapters then log and show zero rows.
            // The guide screen gets the selected route under key 1.
            mRouteSearchResults = null;
            NaviEventDispatcher.getInstance().setFlagA(true);
            SparseArray<Object> params = new SparseArray<>();
            params.put(1, mSelectedRouteSearchResult);
            params.put(100, 2);
            requestScreenChange(getParentFragmentManager(), "RouteGuideFragment", params);
        } else if (resultCode == -2) {
            // Result code -2 shows a demo guidance error; other failures are silent.
            showToast(getString(R.string.nav_hmi_disable_demo_guidance_error));
        }
    }

    // Options given by the screen that opens this one (NaviScreenCallback). Nothing left in this
    // class reads them; they are kept as given.
    private boolean mShowHeader = true;
    private boolean mAutoSearch;
    private boolean mCloseAllowed;
    private boolean mAutoDismiss = true;
    private boolean mRoutePlanMode;
    private boolean mShowDetail;

    public void setShowHeader(boolean showHeader) {
        mShowHeader = showHeader;
    }

    public void setAutoSearch(boolean autoSearch) {
        mAutoSearch = autoSearch;
    }

    public void setCloseAllowed(boolean closeAllowed) {
        mCloseAllowed = closeAllowed;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
    }

    public void setRoutePlanMode(boolean routePlanMode) {
        mRoutePlanMode = routePlanMode;
    }

    public void setShowDetail(boolean showDetail) {
        mShowDetail = showDetail;
    }

    public void setDepartureSetting(boolean departureSetting) {
        mIsDepartureSetting = departureSetting;
    }

    public void setFromSavedPlan(boolean fromSavedPlan) {
        mIsFromSavedPlan = fromSavedPlan;
    }

    public void onScreenChanged() {
        clearRoutes();
        refreshMapView();

        // Routes are hidden and redrawn first. The camera change only applies when this screen is
        // on top and the heading mode is FREE_UP_HMI.
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        if (NaviEventDispatcher.getInstance().getNorthUpMode() == HeadingMode.FREE_UP_HMI) {
            CameraHeadingRequest request = new CameraHeadingRequest(CameraHeadingModeType.NORTH_UP,
                    CameraHeadingRequest.CameraHeadingReason.SCREEN_CHANGE, null);
            NaviEventDispatcher.getInstance().submitCameraRequest(request);
        }
    }

    @Override
    public void onSaveRoutePlanFinished(int requestCode, int resultCode) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> onSaveRoutePlanResult(resultCode));
        } else {
            HmiLog.error(TAG, "activity is null at onSaveRoutePlanFinished");
        }
    }

    public void setEditingPlan(boolean editingPlan) {
        mIsEditingPlan = editingPlan;
    }

    public boolean isRouteSearchScreen() {
        return true;
    }

    public void setDetailOptionFlag(boolean flag) {
        mDetailOptionFlag = flag;
    }

    @Override
    public void onDestroy() {
        // The request is cancelled and its listener detached before the observer is removed, so no
        // late result reaches a destroyed fragment.
        RouteSearchManager.RouteSearchRequest request = mRouteSearchRequest;
        if (request != null) {
            request.cancelSearchForClose();
            mRouteSearchRequest.setListener((RouteSearchManager.SearchListener) null);
        }
        removeNaviListener();
        super.onDestroy();
    }

    /**
     * Markers are released with the view, since they are tied to the map shown in it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!mMapMarkers.isEmpty()) {
            countMarkers(mMapMarkers);
            mMapMarkers.clear();
        }
    }

    @Override
    public String getScreenName() {
        return TAG;
    }

    /**
     * Drag callback for the cost-model grid. Moves in the four drag directions are allowed, swipes
     * are not, and long press does not start a drag.
     */
    public final class RouteItemTouchCallback extends ItemTouchHelper.Callback {
        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder fromHolder,
                RecyclerView.ViewHolder toHolder) {
            int fromPos = fromHolder.getAdapterPosition();
            int toPos = toHolder.getAdapterPosition();
            CostModelList.CostModelItem item = CostModelList.get(mRouteCostModelList, toPos);
            // A move is applied only when the target cell holds an item with both a model and a
            // label. It returns true in every case.
            if ((item.model != null) && (item.label != null)) {
                moveCostModel(fromPos, toPos);
            }
            return true;
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // After a drop the whole grid is refreshed when the order changed while the panel was
            // open.
            refreshCostModelList();
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public final boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public final boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // ドラッグは上下左右 (UP | DOWN | START | END)、スワイプなし
            return ItemTouchHelper.Callback.makeMovementFlags(51, 0);
        }
    }

    /**
     * Grid adapter for the cost models. The item count is a fixed resource value, and each cell
     * reads its item from mRouteCostModelList.
     */
    public final class CostModelAdapter extends RecyclerView.Adapter<CostModelViewHolder> {
        public final MultiModalFragment fragment = MultiModalFragment.this;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final void onBindViewHolder(CostModelViewHolder costModelViewHolder, int position) {
            // With no items, cells are left unbound.
            if (CostModelList.size(mRouteCostModelList) == 0) {
                return;
            }

            String label = CostModelList.get(mRouteCostModelList, position).label;
            costModelViewHolder.mButton.setText(CostModelList.get(mRouteCostModelList, position).label);
            costModelViewHolder.mButton.setSelected(CostModelList.get(mRouteCostModelList, position).selected);

            // Cells at or beyond the resource maximum use the disabled look. Cells below it use
            // the selected or unselected look according to their item's flag.
            int maxCostModelNum = getResources().getInteger(R.integer.nav_hmi_costmodel_route_max_num);
            Context context = getContext();
            if (context != null) {
                if (position >= maxCostModelNum) {
                    costModelViewHolder.mButton.setBackgroundResource(R.drawable.nav_hmi_btn_costmodel_disable);
                    costModelViewHolder.mButton.setTextColor(ContextCompat.getColor(context, R.color.nav_hmi_font_color_white_on_costmodel_selected));
                } else {
                    isConditionPanelExpandedOf(MultiModalFragment.this);
                    if (!CostModelList.get(mRouteCostModelList, position).selected) {
                        costModelViewHolder.mButton.setBackgroundResource(R.drawable.nav_hmi_btn_costmodel_non_select);
                        costModelViewHolder.mButton.setTextColor(ContextCompat.getColor(context, R.color.nav_hmi_costmodel_unselected_font_color));
                    } else {
                        costModelViewHolder.mButton.setBackgroundResource(R.drawable.nav_hmi_btn_costmodel_selected);
                        costModelViewHolder.mButton.setTextColor(ContextCompat.getColor(context, R.color.nav_hmi_font_color_white_on_costmodel_selected));
                    }
                }
            } else {
                HmiLog.error(TAG, "context is null");
            }

            // A new touch listener is attached on every bind, so it always refers to this holder.
            costModelViewHolder.mButton.setOnTouchListener(new CostModelTouchListener(this, costModelViewHolder));
        }

        @Override
        public final CostModelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nav_hmi_cost_model_list_frame, viewGroup, false);
            return new CostModelViewHolder(view);
        }

        @Override
        public final int getItemCount() {
            // The grid size is the resource maximum, not the number of stored models.
            return getResources().getInteger(R.integer.nav_hmi_costmodel_route_max_num);
        }
    }

    /**
     * Ordered list of cost models shown in the grid; static helpers wrap the list operations.
     */
    public static final class CostModelList {
        public final ArrayList<CostModelItem> items = new ArrayList<CostModelItem>();

        public static void add(CostModelList list, CarCostModel model, String name) {
            CostModelItem item = new CostModelItem(model, name);
            list.items.add(item);
        }

        public static CostModelItem get(CostModelList list, int index) {
            return list.items.get(index);
        }

        public static void clear(CostModelList list) {
            list.items.clear();
        }

        public static int size(CostModelList list) {
            return list.items.size();
        }

        public static final class CostModelItem {
            /**
             * Selection flag set by updateCostModelSelection and RouteSelectionUi, and read when
             * the cells are bound.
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

    public static final class CostModelViewHolder extends RecyclerView.ViewHolder {
        public Button mButton;

        public CostModelViewHolder(View view) {
            super(view);
            mButton = view.findViewById(R.id.cost_model_btn);
        }
    }

    /**
     * Ordered display entries for start, vias and destination; each add recomputes the entry kinds
     * and whether a via can be added.
     */
    public final class RoutePointList {
        public final ArrayList<RoutePointEntry> entries = new ArrayList<>();

        /**
         * Replaces the entry at index without recomputing kinds; callers that need new kinds call
         * updateKinds themselves.
         */
        public static void set(RoutePointList list, int index, RoutePointInfo point, SearchMode kind) {
            RoutePointEntry entry = list.new RoutePointEntry(point, kind);
            list.entries.set(index, entry);
        }

        public final void addVia(RoutePointEntry newEntry) {
            SearchMode mode = SearchMode.ADD_VIA;
            // Appends, then recomputes kinds, then updates mCanAddVia.
            entries.add(newEntry);
            updateKinds();
            countPoints();
            int count = countPoints();
            if (count > 2) {
                for (RoutePointEntry entry : entries) {
                    Objects.requireNonNull(entry);
                }
            } else {
                for (RoutePointEntry entry : entries) {
                    if (entry.kind == mode) {
                        continue;
                    }
                    entries.get(0);
                }
            }
            // A via can be added only with no ADD_VIA entry and fewer than 11 entries. Example: 10
            // entries → allowed; 11 → not.
            int addViaCount = 0;
            for (RoutePointEntry entry : entries) {
                if (entry.kind == mode) {
                    addViaCount++;
                }
            }
            // 経由地追加中でなく、地点数が上限未満なら追加可能
            setCanAddViaOf(MultiModalFragment.this, addViaCount == 0 && entries.size() < 11);
        }

        public static RoutePointEntry get(RoutePointList list, int index) {
            return list.entries.get(index);
        }

        /**
         * Returns the index of the first DESTINATION entry, or the list size when there is none.
         * Example: [START, UPDATE_VIA, DESTINATION] → 2; empty → 0.
         */
        public static int indexOfDestination(RoutePointList list) {
            int index = 0;
            for (RoutePointEntry entry : list.entries) {
                if (entry.kind != SearchMode.DESTINATION) {
                    index++;
                } else {
                    break;
                }
            }
            return index;
        }

        public static void add(RoutePointList list, RoutePointInfo point, SearchMode kind) {
            list.addVia(list.new RoutePointEntry(point, kind));
        }

        public static int size(RoutePointList list) {
            return list.entries.size();
        }

        /**
         * Sets kinds by position among the counted entries: the first is START, the last is
         * DESTINATION and the rest are UPDATE_VIA. ADD_VIA entries are skipped and keep their
         * kind. Example: three points → START, UPDATE_VIA, DESTINATION; a single point becomes
         * START.
         */
        public final void updateKinds() {
            int count = countPoints();
            int index = 0;

            for (RoutePointEntry entry : entries) {
                if (entry.kind != SearchMode.ADD_VIA) {
                    entry.kind = (index == 0 ? SearchMode.START :
                            index == count - 1 ? SearchMode.DESTINATION : SearchMode.UPDATE_VIA);
                    index++;
                }
            }
        }

        /**
         * Counts every entry that is not ADD_VIA.
         */
        public final int countPoints() {
            int amount = 0;
            for (RoutePointEntry entry : entries) {
                if (entry.kind != SearchMode.ADD_VIA) {
                    amount++;
                }
            }
            return amount;
        }

        /**
         * One row of the point list: either a route point, or a text label when no point exists.
         */
        public final class RoutePointEntry {
            public RoutePointInfo point;
            public String label;
            public SearchMode kind;

            /**
             * Placeholder without a point, shown when there is no start.
             */
            public RoutePointEntry(String label) {
                SearchMode mode = SearchMode.START;
                this.point = null;
                this.label = label;
                this.kind = mode;
            }

            public RoutePointEntry(RoutePointInfo point, SearchMode kind) {
                this.label = null;
                this.point = point;
                this.kind = kind;
            }

            /**
             * Shows the POI name, or the address when the name is empty; a placeholder shows its
             * label.
             */
            public final String getLabel() {
                RoutePointInfo info = point;
                String name;
                if (info != null) {
                    name = info.getPoi().getName();
                    if (name.isEmpty()) {
                        name = point.getPoi().getAddress();
                    }
                } else {
                    name = label;
                }
                return name;
            }
        }
    }

    /**
     * Toggles the condition panel for both handles.
     */
    public final class ExpandConditionListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            toggleConditionPanel();
        }
    }

    /**
     * Result-list layout shown when vias are not allowed for the current mode. It builds the full
     * list layout first and then puts the unavailable message in place of the cost-model parts.
     */
    public final class ViaSearchUnavailableUi extends DefaultUi {

        public ViaSearchUnavailableUi() {
            super();
        }

        @Override
        public final void initIconMenu(View mapView) {
            super.initIconMenu(mapView);

            // These views are set after super, so they override the visibility it set.
            mapView.findViewById(R.id.unable_via_search).setVisibility(View.VISIBLE);
            TextView unableViaSearchText = mapView.findViewById(R.id.unable_via_search_text);
            unableViaSearchText.setText(R.string.nav_hmi_mmdl004_fsm_01_txt_unabled_search);

            mapView.findViewById(R.id.route_costmodel_set_layout).setVisibility(View.GONE);
            mapView.findViewById(R.id.route_search_costmodel_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Layout for modes 3 and 4 without vias: a list of all results, with the selected-road frame
     * and footers hidden.
     */
    public class DefaultUi extends BaseUi {
        public RouteListAdapter routeListAdapter;

        public DefaultUi() {
            super();
        }

        @Override
        public void initIconMenu(View mapView) {
            super.initIconMenu(mapView);
            ListView routeList = mapView.findViewById(R.id.route_outside_list);
            Context context = getContext();
            if (context != null) {
                // The adapter is created only when a context exists; onRouteProcessUpdated does
                // nothing until it is.
                routeList.setAdapter(routeListAdapter = new RouteListAdapter(context));
            }
            mapView.findViewById(R.id.route_outside_list_container).setVisibility(View.VISIBLE);
            mapView.findViewById(R.id.selected_road_list_frame_root).setVisibility(View.GONE);
            mapView.findViewById(R.id.footer_btn_frame).setVisibility(View.GONE);
            mapView.findViewById(R.id.footer_btn_frame_21mm).setVisibility(View.GONE);
            mapView.findViewById(R.id.route_costmodel_set_layout).setVisibility(View.GONE);
            mapView.findViewById(R.id.route_search_costmodel_layout).setVisibility(View.GONE);
        }

        /**
         * Redraws list rows after route segments load.
         */
        @Override
        public final void onRouteProcessUpdated() {
            ArrayAdapter adapter = routeListAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Reads rows directly from the fragment's result list rather than from the adapter's own
         * storage, which is why getItem and getCount are overridden.
         */
        public final class RouteListAdapter extends ArrayAdapter<RouteSummary> {

            public RouteListAdapter(Context context) {
                super(context, R.layout.nav_hmi_selected_road_list_parts_step);
            }

            /**
             * Selecting a row also switches the point mode to PARKING, so parking points picked
             * later are kept as parking in applySelectedRoute.
             */
            public static void onItemClicked(RouteListAdapter adapter, View view) {
                MultiModalFragment fragment = adapter.getOwnerUi().getOwnerFragment();
                setSearchModeOf(fragment, SearchMode.PARKING);
                SparseArray<Object> params = new SparseArray<>();
                // Key 1 carries the tapped summary and key 2 the detail option flag for the detail
                // screen.
                fragment.mSelectedRouteSearchResult = (RouteSummary) view.getTag();
                params.put(1, fragment.mSelectedRouteSearchResult);
                params.put(2, getDetailOptionFlagOf(fragment));
                openDetailFragmentOf(fragment, fragment.getParentFragmentManager(), "MultiModalDetailFragment", params);
            }

            @Override
            public final RouteSummary getItem(int position) {
                RouteSummary routeSearchResultItem;
                // A null result list is logged and returns null.
                if (mRouteSearchResults != null) {
                    routeSearchResultItem = mRouteSearchResults.get(position);
                } else {
                    HmiLog.error(TAG, "mRouteSearchResults is null at getItem");
                    routeSearchResultItem = null;
                }
                return routeSearchResultItem;
            }

            @Override
            public final int getCount() {
                int routeSearchListAdapterNum;
                if (mRouteSearchResults != null) {
                    routeSearchListAdapterNum = mRouteSearchResults.size();
                } else {
                    HmiLog.error(TAG, "mRouteSearchResults is null at getCount");
                    routeSearchListAdapterNum = 0;
                }
                return routeSearchListAdapterNum;
            }

            @Override
            public final View getView(int position, View convertView, ViewGroup parent) {
                // A new row view is built on every call; convertView is not reused.
                RouteDetailView detailView = new RouteDetailView(getContext());
                detailView.bindRouteInfo(getItem(position), new RouteDetailView.StringResources(
                        R.string.nav_hmi_mmdl004_fsm_00_28,
                        R.string.nav_hmi_mmdl004_fsm_00_28_1,
                        R.string.nav_hmi_mmdl004_fsm_00_28_2));
                detailView.setTag(getItem(position));
                detailView.setOnClickListener(clicked -> MultiModalFragment.DefaultUi.RouteListAdapter.onItemClicked(this, clicked));
                detailView.setEarly(false);
                detailView.setCheap(false);
                detailView.setEasy(false);
                // Badges appear only when there is more than one result. A row gets every badge
                // whose ranking list contains its position.
                if (mRouteSearchResults.size() > 1) {
                    for (int i = 0; i < mShortestTimeRoutes.size(); i++) {
                        if (mShortestTimeRoutes.get(i) == position) {
                            detailView.setEarly(true);
                        }
                    }
                    for (int i = 0; i < mLowestCostRoutes.size(); i++) {
                        if (mLowestCostRoutes.get(i) == position) {
                            detailView.setCheap(true);
                        }
                    }
                    for (int i = 0; i < mNoStairsRoutes.size(); i++) {
                        if (mNoStairsRoutes.get(i) == position) {
                            detailView.setEasy(true);
                        }
                    }
                }

                return detailView;
            }

            private DefaultUi getOwnerUi() {
                return DefaultUi.this;
            }
        }

        /**
         * Lets the static click handler reach the fragment through the row's adapter.
         */
        final MultiModalFragment getOwnerFragment() {
            return MultiModalFragment.this;
        }
    }

    /**
     * Layout for search mode 2 and for modes other than 2, 3 and 4: the selected route summary, a
     * cost-model grid (except in mode 2) and one footer button.
     */
    public class SelectedRoadUi extends RouteSelectionUi {

        public SelectedRoadUi() {
            super();
        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void initIconMenu(View mapView) {
            super.initIconMenu(mapView);

            // The result frame is shown only while the panel is closed; the check at the end of
            // this method decides its final state.
            if (!mIsConditionPanelExpanded) {
                mapView.findViewById(R.id.selected_road_list_frame_root).setVisibility(View.VISIBLE);
            }

            mapView.findViewById(R.id.footer_btn_frame).setVisibility(View.GONE);

            View footerBtnFrame = mapView.findViewById(R.id.footer_btn_frame_21mm);
            footerBtnFrame.setVisibility(View.VISIBLE);
            footerBtnFrame.findViewById(R.id.one_btn).setVisibility(View.VISIBLE);
            footerBtnFrame.findViewById(R.id.two_btn).setVisibility(View.GONE);
            footerBtnFrame.findViewById(R.id.three_btn).setVisibility(View.GONE);

            mapView.findViewById(R.id.transportation_car_img).setVisibility(View.GONE);
            mapView.findViewById(R.id.car_mode_driving_cost).setVisibility(View.VISIBLE);

            SelectedRoadItem selectedRoadItem = mapView.findViewById(R.id.selected_road_item);

            // Mode 2 gets a cost-model button that is off, and no grid is shown; other modes
            // refresh the grid selection first.
            if (mRouteSearchSetting.searchMode == 2) {
                selectedRoadItem.setCostModelButton(false, false, R.string.nav_hmi_mmdl001_mim_00_17);
            } else {
                updateCostModelSelection();
                mapView.findViewById(R.id.cost_model_select).setVisibility(View.VISIBLE);
                selectedRoadItem.setCostModelButton(true, false, R.string.nav_hmi_mmdl001_mim_00_17);
            }
            // Until a search has finished without an error, the result frame stays hidden.
            if (!mHeadByTrainDetail) {
                if (mCostModelAdapter != null) {
                    mCostModelAdapter.notifyDataSetChanged();
                }
                mapView.findViewById(R.id.selected_road_list_frame_root).setVisibility(View.GONE);
            } else {
                mapView.findViewById(R.id.selected_road_list_frame_root).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onRoutesUpdated() {
            if (mRouteSearchResults != null) {
                // Without results or a selection, nothing is redrawn while the map is scrolling or
                // the screen is not on top; otherwise the map is redrawn.
                if (mRouteSearchResults.size() <= 0 || mSelectedRouteSearchResult == null) {
                    if (isMapScrolling() || !isTopVisibleFragment()) {
                        return;
                    }
                }
                refreshMapView();
            }
        }
    }

    /**
     * Mode 2 with more than one via: every result view is hidden and the unavailable-via message
     * is shown.
     */
    public final class NoViaSearchUi extends SelectedRoadUi {

        public NoViaSearchUi() {
            super();
        }

        @Override
        public final void initIconMenu(View mapView) {
            super.initIconMenu(mapView);

            // These views are set after super, so they override what SelectedRoadUi showed.
            mapView.findViewById(R.id.selected_road_list_frame_root).setVisibility(View.GONE);
            mapView.findViewById(R.id.footer_btn_frame).setVisibility(View.GONE);
            mapView.findViewById(R.id.footer_btn_frame_21mm).setVisibility(View.GONE);
            mapView.findViewById(R.id.transportation_car_img).setVisibility(View.GONE);
            mapView.findViewById(R.id.car_mode_driving_cost).setVisibility(View.GONE);

            mapView.findViewById(R.id.unable_via_search).setVisibility(View.VISIBLE);
            TextView unableViaSearchText = mapView.findViewById(R.id.unable_via_search_text);
            unableViaSearchText.setText(R.string.nav_hmi_mmdl004_fsm_01_txt_unabled_via_search);

            mapView.findViewById(R.id.route_costmodel_set_layout).setVisibility(View.GONE);
            mapView.findViewById(R.id.route_search_costmodel_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Common parts of layouts that show one selected route: the summary item, the chosen
     * cost-model label, and the click target for setting the cost model.
     */
    public abstract class RouteSelectionUi extends BaseUi {

        public RouteSelectionUi() {
            super();
        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void initIconMenu(View mapView) {
            super.initIconMenu(mapView);

            // The summary item shows the selected route, which may be null before a route is
            // chosen.
            SelectedRoadItem selectedRoadItem = mapView.findViewById(R.id.selected_road_item);
            selectedRoadItem.setRouteInfo(mSelectedRouteSearchResult, new SelectedRoadItem.RoadItemLabels(
                    R.string.nav_hmi_mmdl001_mim_00_12, R.string.nav_hmi_mmdl001_mim_00_12_1,
                    R.string.nav_hmi_mmdl001_mim_00_12_2, R.string.nav_hmi_mmdl001_mim_00_14), true);

            mapView.findViewById(R.id.route_outside_list_container).setVisibility(View.GONE);

            TextView routeSearchCostmodelSetTxt = mapView.findViewById(R.id.route_search_costmodel_set_txt);
            TextView routeSearchCostmodelDateTxt = mapView.findViewById(R.id.route_search_costmodel_date_txt);
            mapView.findViewById(R.id.route_search_costmodel_layout).setVisibility(View.VISIBLE);

            // When the selected route is among the results, its cost model label is shown and the
            // matching grid item is marked and stored as costModelIndex.
            for (int i = 0; mRouteSearchResults != null && i < mRouteSearchResults.size(); i++) {
                if (mSelectedRouteSearchResult != null) {
                    if (mRouteSearchResults.get(i).routeInfo == mSelectedRouteSearchResult.routeInfo) {
                        routeSearchCostmodelSetTxt.setText(mSelectedRouteSearchResult.selectedItem);
                        for (int j = 0; j < CostModelList.size(mRouteCostModelList); j++) {
                            CostModelList.CostModelItem item = CostModelList.get(mRouteCostModelList, j);
                            if (item.label.trim().equals(mSelectedRouteSearchResult.selectedItem.trim())) {
                                item.selected = true;
                                mRouteSearchSetting.costModelIndex = j;
                            } else {
                                item.selected = false;
                            }
                        }
                        mCostModelAdapter.notifyDataSetChanged();
                    }
                }
            }
            routeSearchCostmodelDateTxt.setText(getResources().getString(R.string.nav_hmi_mmdl_costmodel_00));

            // MultiModalClickRouter with id 1 receives taps on the cost-model setting row.
            mapView.findViewById(R.id.route_costmodel_set_layout).setOnClickListener(new MultiModalClickRouter(this, mapView, 1));
        }

        @Override
        public final void selectRoute(RouteSummary item) {
            mSelectedRouteSearchResult = item;
            // Also highlights the route on the map, unlike the base selectRoute.
            NaviEventDispatcher.getInstance().selectRoute(mSelectedRouteSearchResult.routeInfo);
        }
    }

    /**
     * Panel builder that sets up the parts common to all layouts. Subclasses call super first and
     * then change visibility.
     */
    public abstract class BaseUi {
        /**
         * Always this fragment, so a builder captured before selectUiState swaps mBase still
         * reaches the live state.
         */
        public final MultiModalFragment fragment = MultiModalFragment.this;

        public MultiModalFragment getFragment() {
            return fragment;
        }

        public void initIconMenu(View mapView) {
            // Making the root visible undoes the INVISIBLE set in initViews before the first
            // search.
            mapView.setVisibility(View.VISIBLE);

            TextView dateTextView = mapView.findViewById(R.id.route_search_condition_date_txt);
            String dateString = "";
            // Kind 1 shows fixed text. Kinds 2 and 3 show the stored UTC time in local hours and
            // minutes, or nothing when no time is stored. Other kinds are logged.
            switch (mRouteSearchSetting.timeSetting.timeKind) {
                case 1:
                    dateString = getString(R.string.nav_hmi_mmdl001_mim_00_16_1);
                    break;
                case 2: {
                    Calendar departureTime = mRouteSearchSetting.timeSetting.dateTimeInUtc;
                    if (departureTime != null) {
                        // Copying the instant into a default-zone calendar converts the time.
                        // Example: 01:30 UTC on a UTC+9 device shows 10:30.
                        Calendar localTime = Calendar.getInstance();
                        localTime.setTimeInMillis(departureTime.getTimeInMillis());
                        dateString = String.format(getResources().getText(R.string.nav_hmi_mmdl001_mim_00_16_2).toString(),
                                localTime.get(Calendar.HOUR_OF_DAY), localTime.get(Calendar.MINUTE));
                    }
                    break;
                }
                case 3: {
                    Calendar arrivalTime = mRouteSearchSetting.timeSetting.dateTimeInUtc;
                    if (arrivalTime != null) {
                        Calendar localTime = Calendar.getInstance();
                        localTime.setTimeInMillis(arrivalTime.getTimeInMillis());
                        dateString = String.format(getResources().getText(R.string.nav_hmi_mmdl001_mim_00_16_3).toString(),
                                localTime.get(Calendar.HOUR_OF_DAY), localTime.get(Calendar.MINUTE));
                    }
                    break;
                }
                default:
                    HmiLog.error(TAG, "mRouteSearchSetting.timeSetting.timeKind is undefined at UIBase::changeUI");
            }
            dateTextView.setText(dateString);

            TextView vehicleTypeTextView = mapView.findViewById(R.id.select_vehicle_type_text);
            Context context = getContext();
            if (context != null) {
                String vehicleTypeString;
                // Each stored car size maps to its label; an unknown size is logged and shows
                // empty text.
                switch (RoutePreferenceUtil.loadCarSize(context).carSize) {
                    case COMPACT:
                        vehicleTypeString = String.valueOf(getText(R.string.navi_hmi_car_type_light));
                        break;
                    case SMALL:
                        vehicleTypeString = String.valueOf(getText(R.string.navi_hmi_car_type_small));
                        break;
                    case STANDARD:
                        vehicleTypeString = String.valueOf(getText(R.string.navi_hmi_car_type_standard));
                        break;
                    case MEDIUM:
                        vehicleTypeString = String.valueOf(getText(R.string.navi_hmi_car_type_midium));
                        break;
                    case LARGE:
                        vehicleTypeString = String.valueOf(getText(R.string.navi_hmi_car_type_large));
                        break;
                    case LARGE_SPECIAL:
                        vehicleTypeString = String.valueOf(getText(R.string.navi_hmi_car_type_large_special));
                        break;
                    case OVERSIZED:
                        vehicleTypeString = String.valueOf(getText(R.string.navi_hmi_car_type_oversized));
                        break;
                    default:
                        HmiLog.error(TAG, "Settings.SettingsCarSize is undefined at UIBase::changeUI");
                        vehicleTypeString = "";
                        break;
                }
                vehicleTypeTextView.setText(vehicleTypeString);
            } else {
                HmiLog.error(TAG, "context is null");
            }

            // Resets the common parts of every rebuild: parking search off, no unavailable
            // message, the cost-model set row hidden, the cost-model label empty and the grid
            // hidden.
            mStartSearchParking = false;

            mapView.findViewById(R.id.unable_via_search).setVisibility(View.GONE);
            mapView.findViewById(R.id.route_costmodel_set_layout).setVisibility(View.GONE);
            mapView.findViewById(R.id.route_search_costmodel_layout).setVisibility(View.VISIBLE);

            TextView costModelText = mapView.findViewById(R.id.route_search_costmodel_set_txt);
            costModelText.setText("");
            costModelText.setVisibility(View.VISIBLE);

            mapView.findViewById(R.id.cost_model_select).setVisibility(View.GONE);

            if (mapView.findViewById(R.id.cost_model_select_support_text) != null && mIsConditionPanelExpanded) {
                mapView.findViewById(R.id.cost_model_select_support_text).setVisibility(View.GONE);
            }
        }

        /**
         * Rebuilds this builder's panels on the UI thread. Nothing happens without an activity or
         * once the view is gone.
         */
        public final void requestUiUpdate() {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                MultiModalFragment.BaseUi baseUi = this;
                View back_rootview = baseUi.fragment.getView();
                if(back_rootview != null){
                    baseUi.initIconMenu(back_rootview);
                }
            });
        }

        /**
         * Opens the condition panel: sets the flag, redraws the grid, shows the route select area
         * and the collapse handle, and stretches the bottom area to full height.
         */
        @SuppressLint("NotifyDataSetChanged")
        public final void expandConditionPanel(View mapView) {
            if (mapView != null) {
                mIsConditionPanelExpanded = true;
                if (mCostModelAdapter != null) {
                    mCostModelAdapter.notifyDataSetChanged();
                }
                // The support text is hidden only in search mode 1.
                if (mapView.findViewById(R.id.cost_model_select_support_text) != null && 1 == mRouteSearchSetting.searchMode) {
                    mapView.findViewById(R.id.cost_model_select_support_text).setVisibility(View.GONE);
                }
                if (mapView.findViewById(R.id.multi_modal_route_select) != null)
                    mapView.findViewById(R.id.multi_modal_route_select).setVisibility(View.VISIBLE);
                if (mapView.findViewById(R.id.nav_hmi_multi_modal_menu_btn) != null)
                    mapView.findViewById(R.id.nav_hmi_multi_modal_menu_btn).setVisibility(isFullScreenOverlay() ? View.INVISIBLE : View.VISIBLE);
                if (mapView.findViewById(R.id.condition_panel_expand_handle) != null)
                    mapView.findViewById(R.id.condition_panel_expand_handle).setVisibility(View.GONE);
                if (mapView.findViewById(R.id.condition_panel_collapse_handle) != null)
                    mapView.findViewById(R.id.condition_panel_collapse_handle).setVisibility(View.VISIBLE);
                if (mapView.findViewById(R.id.transparent) != null)
                    mapView.findViewById(R.id.transparent).setVisibility(View.VISIBLE);
                // Two cost-model views get the shared ConsumeTouchListener while the panel is
                // open.
                ConsumeTouchListener touchListener = ConsumeTouchListener.INSTANCE;
                if (mapView.findViewById(R.id.multi_modal_cost_model_shortest2) != null)
                    mapView.findViewById(R.id.multi_modal_cost_model_shortest2).setOnTouchListener(touchListener);
                if (mapView.findViewById(R.id.multi_modal_cost_model_balance3) != null)
                    mapView.findViewById(R.id.multi_modal_cost_model_balance3).setOnTouchListener(touchListener);
                ViewGroup.LayoutParams params = mapView.findViewById(R.id.multi_modal_search_condition_bottom).getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mapView.findViewById(R.id.multi_modal_search_condition_bottom).setLayoutParams(params);
            } else {
                HmiLog.error(TAG, "fragmentView is null at expandConditionPanel");
            }
        }

        /**
         * Only records the selection; RouteSelectionUi also updates the map.
         */
        public void selectRoute(RouteSummary item) {
            mSelectedRouteSearchResult = item;
        }

        public void onRouteProcessUpdated() {}

        // 条件パネルを折り畳み、下部レイアウトの高さをWRAP_CONTENTにする
        @SuppressLint("NotifyDataSetChanged")
        public final void collapseConditionPanel(View mapView) {
            if (mapView != null) {
                mIsConditionPanelExpanded = false;
                // Closing the panel forgets an unapplied drag state.
                mChangedCostModel = false;
                if (mCostModelAdapter != null) {
                    mCostModelAdapter.notifyDataSetChanged();
                }
                if (mapView.findViewById(R.id.cost_model_select_support_text) != null) {
                    mapView.findViewById(R.id.cost_model_select_support_text).setVisibility(View.GONE);
                }
                if (mapView.findViewById(R.id.nav_hmi_multi_modal_menu_btn) != null)
                    mapView.findViewById(R.id.nav_hmi_multi_modal_menu_btn).setVisibility(isFullScreenOverlay() ? View.INVISIBLE : View.VISIBLE);
                if (mapView.findViewById(R.id.condition_panel_expand_handle) != null)
                    mapView.findViewById(R.id.condition_panel_expand_handle).setVisibility(isFullScreenOverlay() ? View.INVISIBLE : View.VISIBLE);
                if (mapView.findViewById(R.id.condition_panel_collapse_handle) != null)
                    mapView.findViewById(R.id.condition_panel_collapse_handle).setVisibility(View.GONE);
                if (mapView.findViewById(R.id.transparent) != null)
                    mapView.findViewById(R.id.transparent).setVisibility(View.GONE);
                if (mapView.findViewById(R.id.multi_modal_route_select) != null)
                    mapView.findViewById(R.id.multi_modal_route_select).setVisibility(View.GONE);
                // Shrinks the bottom area back to its content height after the views are hidden.
                ViewGroup.LayoutParams params = mapView.findViewById(R.id.multi_modal_search_condition_bottom).getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mapView.findViewById(R.id.multi_modal_search_condition_bottom).setLayoutParams(params);
            } else {
                HmiLog.error(TAG, "fragmentView is null at collapseConditionPanel");
            }
            // Collapsing applies the panel's changes: if something turned search back on, such as
            // a cost-model move, a new search starts here.
            if (mEnabledRouteSearch) {
                startRouteSearch();
            }
        }

        public void onRoutesUpdated() {}
    }

    /**
     * Car-position start point plus via points kept apart from the start and destination fields.
     */
    public static final class RoutePointState {
        public RoutePointInfo startPoint;
        /**
         * Raw list; readers cast its elements to RoutePointInfo.
         */
        public final ArrayList viaPoints = new ArrayList<>();
    }

    /**
     * Selects which slot setPoint writes to, and also marks the kind of each display entry.
     */
    public enum SearchMode {
        START,
        ADD_VIA,
        UPDATE_VIA,
        DESTINATION,
        PARKING
    }
}

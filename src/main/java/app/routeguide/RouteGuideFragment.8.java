package app.routeguide;

import app.dialog3.OnScreenDisplayConfirmDialog;
import app.dialog3.OnScreenDisplayDialogFragment;
import app.memory.ConditionSettings;
import app.memory.RouteSummary;
import app.memory.SettingsStore;
import permission.PermissionCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.MapEventHandler;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteSearchManager;
import jp.co.ralmetro.hmi.event.SearchPointEventHandler;
import jp.co.ralmetro.hmi.fragment.parts.ParallelRoadSwitchButton;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.UiUtils;
import jp.co.ralmetro.navi.CarCostModel;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.SearchPointController;
import jp.co.ralmetro.navi.TurnInfo;

/**
 * 経路案内画面
 */
public class RouteGuideFragment extends BaseMapFragment
        implements OnScreenDisplayDialogFragment.ParentListener,
        OnScreenDisplayDialogFragment.OnScreenDisplayListener {

    private IntegerHolder etaEventHandler;
    private String sourceTag;
    private IntegerHolder currentPoiRequest;
    private RouteSearchManager.RouteSearchRequest guidanceListener;

    private NaviFragment naviFragment;

    // 右左折list
    private TurnListAdapter turnListAdapter;
    private ManeuverStatus maneuverStatus;
    private SettingsStore.VoiceGuidanceState dataHolder;
    private GuidanceViewInfo guidanceViewInfo;
    private ParallelRoadSwitchButton parallelRoadSwitch;

    private DialogCallback dialogListener = null;
    private boolean isSearching = false;

    //複数ルート探索リスト
    private ArrayList<RouteSummary> routeList = new ArrayList<>();
    private int guidanceRetries = 0;

    private boolean isTrafficUpdatedFlg = false;
    private boolean isSuppressedFlg = false;

    private OnScreenDisplayConfirmDialog accuracyDialog = null;
    private OnScreenDisplayDialogFragment fineLocationDialog = null;
    private boolean isResumedOnce = false;
    private boolean isCardShown = false;

    private List<TurnInfo> turnInfoList = new ArrayList<>();

    private boolean guidanceActive = false;
    private boolean guidanceViewInfoShown = false;
    private ParallelRoadSwitchButton.RoadCategory parallelRoadSwitchState =
            ParallelRoadSwitchButton.RoadCategory.UNKNOWN;

    /**
     * Creating this handler registers its map-show and search-point listeners with the
     * controllers, so registration happens when the fragment object is built. onDestroy removes
     * them again.
     */
    private final MapLaunchHandler mapBrowser =
            new MapLaunchHandler();

    @Override
    public void onCarPositionClick() {
        getScreenName();
        // The tap is ignored unless follow-car is allowed. When it is allowed, the tap is logged
        // before follow mode is requested.
        if (!isFollowCarAllowed()) {
            getScreenName();
            return;
        }
        carPositionTapped = Boolean.TRUE;
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_CVP", getOperationScreenId(), 256);
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        // Without map info the follow request cannot be made, so only an error is logged.
        if (mapInfo != null) {
            NaviEventDispatcher.getInstance().requestSetFollowCarMode(mapInfo, true);
        } else {
            HmiLog.error(getScreenName(), "fail to call requestSetFollowCarMode, so mapInfo is null ");
        }
    }

    public void refreshIfActive() {
        // Follow-car restarts only when it is allowed. It is paused under the same condition in
        // onPause.
        if(isFollowCarAllowed()){
            startFollowCar();
        }
    }

    @Override
    public boolean isIconMenuEnabled() {
        //アイコンメニュー表示
        return true;
    }

    @Override
    public void onRequestResult(int tranId, int result) {
        // A toast-style message is shown only when the dispatcher flag is set. A result of 0 means
        // success.
        if (NaviEventDispatcher.getInstance().isFlagE()) {
            showMessage(result == 0 ? "成功しました" : "失敗しました");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The stored voice guidance setting is applied to the dispatcher as soon as the fragment
        // is created.
        dataHolder = SettingsStore.load(getContext());
        NaviEventDispatcher.getInstance().applyVoiceGuidance(dataHolder.value);
    }

    @Override
    public void onDestroy() {
        // These listeners were registered in the MapLaunchHandler constructor and are removed
        // here.
        super.onDestroy();
        MapLaunchHandler handler = mapBrowser;
        if (handler != null) {
            MapController.getInstance().removeListener(handler.mapShowListener);
            SearchPointController.getInstance().removeListener(handler.searchPointListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        if (view != null) {
            // Detaching the adapter stops the RecyclerView from holding it after the view is
            // destroyed.
            RecyclerView turnListView = (RecyclerView) view.findViewById(R.id.turn_list_rcv);
            if (turnListView != null) {
                turnListView.setAdapter(null);
            }
        }
        // The turn list is cleared only when an adapter exists.
        if (turnListAdapter != null) {
            turnInfoList.clear();
            turnListAdapter = null;
        }
        if (parallelRoadSwitch != null) {
            parallelRoadSwitch = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFollowCarAllowed()) {
            pauseFollowCar();
        }
        guidanceViewInfoShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause clears this flag, so each resume redraws the zoom-in guidance from the cached
        // guidanceViewInfo. If nothing is cached, the area is hidden.
        if (!guidanceViewInfoShown) {
            View view = getView();
            GuidanceViewInfo info = this.guidanceViewInfo;
            if (info != null) {
                showZoomInGuidance(view, info);
            } else {
                hideZoomInGuidanceArea();
            }
        }
        Context context = getContext();
        // Only the first resume runs the permission check. Later resumes only react to a
        // permission change made while the screen was away.
        if (!isResumedOnce) {
            isResumedOnce = true;
            checkLocationPermission();
        } else if (context != null && (PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0
                || PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
            // 位置情報の権限状態が変わったらダイアログを閉じる
            DialogFragment dialog = accuracyDialog;
            // The reference is cleared after dismissing, so a later resume does not dismiss the
            // same dialog twice.
            if (dialog != null) {
                dialog.dismiss();
                accuracyDialog = null;
            }
            DialogFragment locationDialog = fineLocationDialog;
            if (locationDialog != null) {
                locationDialog.dismiss();
                fineLocationDialog = null;
            }
        }
        // A result of 0 from checkSelfPermission is treated as granted. The precise-location
        // warning shows only when coarse is granted, fine is not, and follow-car is allowed. In
        // every other case it is hidden.
        View view = getView();
        if (view != null && context != null) {
            View alertView;
            int visibility;
            // おおよその位置情報のみ許可されている場合は警告を表示
            if (PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                    && PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                    && isFollowCarAllowed()) {
                alertView = view.findViewById(R.id.precise_location_off_alert);
                visibility = View.VISIBLE;
            } else {
                alertView = view.findViewById(R.id.precise_location_off_alert);
                visibility = View.GONE;
            }
            alertView.setVisibility(visibility);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public String getScreenName() {
        return "RouteGuideFragment";
    }

    // cost model処理
    public final class CostModelAdapter extends RecyclerView.Adapter {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CostModelViewHolder viewHolder = (CostModelViewHolder) holder;
            // An empty list binds nothing, so labels and listeners are set only when items exist.
            if (CostModelList.size(RouteGuideFragment.getRouteItems(RouteGuideFragment.this)) != 0) {
                viewHolder.costModelButton.setText(
                        CostModelList.getItem(RouteGuideFragment.getRouteItems(RouteGuideFragment.this), position).label);
                viewHolder.costModelButton.setSelected(
                        CostModelList.getItem(RouteGuideFragment.getRouteItems(RouteGuideFragment.this), position).selected);
                Context context = RouteGuideFragment.this.getContext();
                if (context != null) {
                    TextView textView;
                    int colorRes;
                    // The selected item gets the selected background and white text, and every
                    // other item gets the unselected pair. Both are set on each bind because views
                    // are recycled.
                    if (CostModelList.getItem(RouteGuideFragment.getRouteItems(RouteGuideFragment.this), position).selected) {
                        viewHolder.costModelButton.setBackgroundResource(R.drawable.nav_hmi_btn_costmodel_selected);
                        textView = viewHolder.costModelButton;
                        colorRes = R.color.nav_hmi_font_color_white_on_costmodel_selected;
                    } else {
                        viewHolder.costModelButton.setBackgroundResource(R.drawable.nav_hmi_btn_costmodel_non_select);
                        textView = viewHolder.costModelButton;
                        colorRes = R.color.nav_hmi_costmodel_unselected_font_color;
                    }
                    textView.setTextColor(UiUtils.getColor(context, colorRes));
                } else {
                    HmiLog.error("RouteGuideFragment", "context is null");
                }
                // A new touch listener is attached on every bind, so a recycled holder never keeps
                // one meant for another position.
                viewHolder.costModelButton.setOnTouchListener(new CostModelTouchListener(this, viewHolder));
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nav_hmi_cost_model_list_frame, parent, false);
            return new CostModelViewHolder(view);
        }

        @Override
        public final int getItemCount() {
            return CostModelList.size(RouteGuideFragment.getRouteItems(RouteGuideFragment.this));
        }
    }

    public static final class CostModelList {
        public final ArrayList<CostModelItem> items = new ArrayList<>();

        /**
         * Throws IndexOutOfBoundsException for an index outside the item list.
         */
        public static CostModelItem getItem(CostModelList list, int index) {
            return list.items.get(index);
        }

        public static int size(CostModelList list) {
            return list.items.size();
        }

        public static final class CostModelItem {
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
        public Button costModelButton;

        public CostModelViewHolder(View itemView) {
            super(itemView);
            costModelButton = (Button) itemView.findViewById(R.id.cost_model_btn);
        }
    }

    public final class DialogCallback implements OnScreenDisplayDialogFragment.OnScreenDisplayListener {
        public ConditionSettings routeSearchSetting = null;

        @Override
        public final void onSecondaryClick(OnScreenDisplayDialogFragment dialogFragment) {
            Objects.toString(dialogFragment);
            RoutePointType type;
            // The selected POI must be read before it is cleared below. The same POI and
            // DESTINATION type are used for both the request list and the search setting.
            RoutePointInfo destination = new RoutePointInfo(RouteGuideFragment.getSelectedPoi(RouteGuideFragment.this),
                    type = RoutePointType.DESTINATION);
            ArrayList<RoutePointInfo> destinationList = new ArrayList<>();
            destinationList.add(destination);
            String title = getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1);
            RouteGuideFragment.showCallbackDialog(RouteGuideFragment.this, title, null, null);

            routeSearchSetting = ConditionSettings.create(getContext());
            routeSearchSetting.destinationPoint = new RoutePointInfo(
                    RouteGuideFragment.getSelectedPoi(RouteGuideFragment.this), type);
            // The request is built with search type 2, and its result is delivered to
            // searchListener.
            routeSearchSetting.searchType = 2;
            RouteGuideFragment.setGuidanceListener(RouteGuideFragment.this, NaviEventDispatcher.getInstance()
                    .startRouteRequest(routeSearchSetting, destinationList));
            RouteGuideFragment.getGuidanceListener(RouteGuideFragment.this).setListener(searchListener);
            RouteGuideFragment.setMapListener(RouteGuideFragment.this, null);
            // Selection state is reset right after the request starts, so a later dialog starts
            // with no POI chosen.
            RouteGuideFragment.setSelectedPoi(RouteGuideFragment.this, null);
            RouteGuideFragment.setPoiName(RouteGuideFragment.this, "");
        }

        @Override
        public final void onPrimaryClick(OnScreenDisplayDialogFragment dialogFragment) {
            Objects.toString(dialogFragment);
            // Cancelling clears the selection and marks the route as not started, without starting
            // any search.
            RouteGuideFragment.setMapListener(RouteGuideFragment.this, null);
            RouteGuideFragment.setSelectedPoi(RouteGuideFragment.this, null);
            RouteGuideFragment.setPoiName(RouteGuideFragment.this, "");
            RouteGuideFragment.setRouteStarted(RouteGuideFragment.this, false);
        }

        // 経路情報に関するCallBackListener
        public final RouteSearchManager.SearchListener searchListener = new RouteSearchManager.SearchListener() {
            @Override
            public final void onSearchRoutesFinished2(int tranId, int result, ArrayList<RouteInfo> routesInfo, boolean allFinished) {
                // On success only the first returned route is used, so a successful result is
                // expected to carry at least one route. It is added to the route list and guidance
                // starts with last-mile guidance on.
                if (result == 0) {
                    Context context = getContext();
                    if (context != null) {
                        RouteSummary route = new RouteSummary(context, routesInfo.get(0), routeSearchSetting,
                                RouteGuideFragment.getGuidanceListener(RouteGuideFragment.this), 0);
                        RouteGuideFragment.getRouteList(RouteGuideFragment.this).add(route);
                        RouteGuideFragment.getGuidanceListener(RouteGuideFragment.this).startGuidance(routesInfo.get(0), false);
                        RouteGuideFragment.this.setLastMileGuidance(true);
                    } else {
                        HmiLog.error("RouteGuideFragment", "context is null");
                    }
                } else {
                    // On failure a message is shown, the previous guidance is reloaded and
                    // last-mile guidance is turned off.
                    RouteGuideFragment.displayMessage(RouteGuideFragment.this,
                            getString(R.string.nav_hmi_gpu002_ons_17_search_route_failed));
                    RouteGuideFragment.reloadGuidance(RouteGuideFragment.this);
                    RouteGuideFragment.setRouteStarted(RouteGuideFragment.this, false);
                    RouteGuideFragment.this.setLastMileGuidance(false);
                }
            }

            @Override
            public final void onSearchRouteFinished2(int tranId, int result, RouteInfo routeInfo) {
                // nop
            }

            @Override
            public final void onErrorCodes(ArrayList<Integer> errorCodeArray) {
                // nop
            }

            @Override
            public final void onGuidanceChanged(int tranId, int result, RouteInfo routeInfo) {
                // nop
            }
        };
    }

    /**
     * マップイベントハンドラ
     */
    public final class MapLaunchHandler {
        public IntegerHolder geoSearchTask;
        public String tag = MapLaunchHandler.class.getSimpleName();
        public boolean isFirstLaunch = true;  //初期状態は起動直後

        // 検索地点詳細情報EventHandler
        public SearchPointEventHandler searchPointListener = new SearchPointEventHandler() {
            @Override
            public final void onSearchPointFinished(int tranId, int result, int locationNum,
                                                    PointOfInterest poi) {
                String logTag = tag;
                // This result is the answer to the launch geo search only when tranId matches the
                // stored task and result is not -1. In that case only the pending flag is cleared,
                // and the POI is not shown.
                if (RouteGuideFragment.isTrafficUpdated(RouteGuideFragment.this)
                        && geoSearchTask.getValue().intValue() == tranId && result != -1) {
                    RouteGuideFragment.setPendingFlag(RouteGuideFragment.this, false);
                    String exitTag = tag;
                    return;
                }
                if (RouteGuideFragment.isSuppressed(RouteGuideFragment.this)) {
                    RouteGuideFragment.refreshGuidance(RouteGuideFragment.this);
                    // A result of 1 opens the POI detail, using the source tag as the title when
                    // it is non-empty and the POI address otherwise. Any other result resets the
                    // turn list and route state.
                    if (result == 1) {
                        RouteGuideFragment.showPoiDetail(RouteGuideFragment.this,
                                RouteGuideFragment.getSourceTag(RouteGuideFragment.this).length() > 0
                                        ? RouteGuideFragment.getSourceTag(RouteGuideFragment.this) : poi.getAddress(),
                                poi);
                    } else {
                        RouteGuideFragment.refreshTurnList(RouteGuideFragment.this);
                        RouteGuideFragment.setRouteStarted(RouteGuideFragment.this, false);
                        RouteGuideFragment.this.setLastMileGuidance(false);
                    }
                }
            }
        };

        // マップ起動完了サービスリスナー
        public MapEventHandler mapShowListener = new MapEventHandler() {
            @Override
            public final void onShowMapFinished(int tranId, int result, MapInfo mapInfo) {
                String logTag = tag;
                RouteGuideFragment.resetRouteView(RouteGuideFragment.this);

                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // The callback can arrive after the view is gone, so UI work is
                            // skipped when the view is not ready.
                            if(!isViewReady()){
                                return;
                            }
                            RouteGuideFragment.setPendingFlag(RouteGuideFragment.this, true);
                            RouteGuideFragment.requestClose(RouteGuideFragment.this);
                            if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                                getFragmentManager().MeALB(null);
                            }
                            // isFirstLaunch is read when the task is posted, before the runnable
                            // sets it false. So the first map show waits 5000 ms and every later
                            // one waits 1000 ms.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // 起動インテントのgeo座標で地点を検索する
                                    Activity current = getActivity();
                                    // The intent data is cleared after it is read, so a geo URI
                                    // starts at most one coordinate search, even if the map is
                                    // shown again.
                                    Uri uri = current != null ? current.getIntent().getData() : null;
                                    if (current != null) {
                                        current.getIntent().setData(null);
                                    }
                                    isFirstLaunch = false;
                                    // Only "geo" URIs that fully match the coordinate pattern
                                    // start a search. Groups 2 and 5 of the match are parsed as
                                    // the two coordinate values.
                                    if (uri != null && "geo".equals(uri.getScheme())) {
                                        Matcher matcher = Pattern.compile(getString(R.string.nav_hmi_geocoordinate_pattern))
                                                .matcher(uri.toString());
                                        if (matcher.matches()) {
                                            geoSearchTask = NaviEventDispatcher.getInstance()
                                                    .searchCoordinate(new GeoCoordinates(Double.parseDouble(matcher.group(2)),
                                                            Double.parseDouble(matcher.group(5)), true));
                                        }
                                    }
                                }
                            }, isFirstLaunch ? 5000L : 1000L);
                        }
                    });
                }
                String exitTag = tag;
            }
        };

        /**
         * Registration happens in the constructor, so each instance adds one listener to each
         * controller.
         */
        public MapLaunchHandler() {
            MapController.getInstance().addListener(mapShowListener);
            SearchPointController.getInstance().addListener(searchPointListener);
        }
    }

    public final class GuidanceResumer {
        public RouteSearchManager.RouteSearchRequest resumeSearcher;
        public ConditionSettings routeSetting;
        public String tag = GuidanceResumer.class.getSimpleName();
        public boolean resumed = false;

        public MapEventHandler mapShowListener = new MapEventHandler() {
            @Override
            public final void onShowMapFinished(int tranId, int result, MapInfo mapInfo) {
                // Once any of these conditions holds, the resume is marked done. The listener
                // stays registered in that case, but it does nothing on later calls.
                if (RouteGuideFragment.isTrafficUpdated(RouteGuideFragment.this) || isViewReady()
                        || MapSessionProvider.getMapSession() != null) {
                    resumed = true;
                    return;
                }
                // The resumed flag makes the resume run at most once. The listener then
                // unregisters itself.
                if (!resumed) {
                    resumed = true;
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new WelveZoViewModel(GuidanceResumer.this));
                    } else {
                        HmiLog.error(tag, "activity is null at resumePrevGuidance");
                    }
                    MapController.getInstance().removeListener(mapShowListener);
                    String exitTag = tag;
                }
            }
        };

        public RouteSearchManager.SearchListener routeListener = new RouteSearchManager.SearchListener() {
            @Override
            public final void onErrorCodes(ArrayList<Integer> errorCodeArray) {
                String logTag = tag;
                // Error codes reset the guidance state before the route list is updated from them.
                RouteGuideFragment.updateGuidanceFlag(RouteGuideFragment.this, true);
                NaviEventDispatcher.getInstance().getGuidanceState().resetState();
                RouteGuideFragment.updateRouteList(RouteGuideFragment.this, errorCodeArray);
                String exitTag = tag;
            }

            @Override
            public final void onGuidanceChanged(int tranId, int result, RouteInfo routeInfo) {
                String logTag = tag;
                // Any non-zero result marks the flag and resets the guidance state, leaving the
                // stored route setting unchanged.
                if (result != 0) {
                    RouteGuideFragment.setGuidanceFlag(RouteGuideFragment.this, true);
                    NaviEventDispatcher.getInstance().getGuidanceState().resetState();
                    return;
                }
                // The via list is cleared first, so rebuilding from the route does not duplicate
                // points. For the single-valued slots, a later point of the same type overwrites
                // an earlier one.
                if (routeSetting != null && routeSetting.viaPoints != null) {
                    routeSetting.viaPoints.clear();
                    ArrayList<RoutePointInfo> routePointInfos = routeInfo.getRoutePointInfo();
                    if (routePointInfos != null) {
                        for (RoutePointInfo routePoint : routePointInfos) {
                            switch (routePoint.getRoutePointType()) {
                                case START:
                                    routeSetting.startPoint = routePoint;
                                    break;
                                case VIA:
                                    routeSetting.viaPoints.add(routePoint);
                                    break;
                                case DESTINATION:
                                    routeSetting.destinationPoint = routePoint;
                                    break;
                                case PARKING:
                                    routeSetting.parkingPoint = routePoint;
                                    break;
                                // For the car position only the POI is kept, not the whole route
                                // point.
                                case CAR_POSITION:
                                    routeSetting.carPosition = routePoint.getPoi();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        HmiLog.error(tag, "routePointInfos is null at onStartGuidanceFinished");
                    }
                } else {
                    HmiLog.error(logTag, "mRouteSearchSetting or mRouteSearchSetting.viaPoints is null at onStartGuidanceFinished");
                }
                // The route info is shown even when the route setting could not be rebuilt.
                // Guidance then starts from a new summary built with the resume searcher.
                RouteGuideFragment.showRouteInfo(RouteGuideFragment.this, routeInfo);
                Context context = getContext();
                if (context != null) {
                    RouteSummary route = new RouteSummary(context, routeInfo, routeSetting,
                            resumeSearcher, 0);
                    startGuidance(route);
                } else {
                    HmiLog.error(tag, "context is null");
                }
                String exitTag = tag;
            }

            @Override
            public final void onSearchRoutesFinished2(int tranId, int result, ArrayList<RouteInfo> routesInfo,
                                                      boolean allFinished) {
            }

            @Override
            public final void onSearchRouteFinished2(int tranId, int result, RouteInfo routeInfo) {
            }
        };

        /**
         * Only the map-show listener is registered here. routeListener is used only where it is
         * attached to a search.
         */
        public GuidanceResumer() {
            MapController.getInstance().addListener(mapShowListener);
        }
    }

}

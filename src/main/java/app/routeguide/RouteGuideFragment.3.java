package app.routeguide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog3.OnScreenDisplayConfirmDialog;
import app.dialog3.OnScreenDisplayDialogFragment;
import drawablehelper.ContextDrawables;
import app.memory.RouteSummary;
import app.memory.SettingsStore;
import java.util.ArrayList;
import java.util.List;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.CoreImageView;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteConditionFlags;
import jp.co.ralmetro.hmi.event.RouteSearchState;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.fragment.parts.ParallelRoadSwitchButton;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.CarCostModel;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.ReSearchCarRouteCondition;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.TransportationMeansDetail;
import jp.co.ralmetro.navi.TurnInfo;

/**
 * ルート案内画面を表示する。
 */
public class RouteGuideFragment extends BaseMapFragment implements
        OnScreenDisplayDialogFragment.ParentListener, OnScreenDisplayDialogFragment.OnScreenDisplayListener {

    private final static String TAG = "RouteGuideFragment";

    private IntegerHolder integerHolder;
    private IntegerHolder secondaryIntegerHolder;
    private RecyclerView recyclerView;

    private CostModelAdapter2 adapter;
    private TurnListAdapter turnListAdapter;
    private GuidanceViewInfo guidanceViewInfo;
    private boolean isUpdatePending;
    private ParallelRoadSwitchButton parallelRoadSwitch;

    private boolean isSearching = false;

    private int guidanceRetries = 0;
    private boolean directDistanceMode = false;
    private boolean isLoaded = false;
    private boolean destArrivalButtonVisible = false;

    private OnScreenDisplayConfirmDialog accuracyDialog = null;
    private OnScreenDisplayConfirmDialog pendingDialog = null;
    private OnScreenDisplayDialogFragment fineLocationDialog = null;

    private boolean guidanceRunning = false;
    private List<TurnInfo> turnInfoList = new ArrayList<>();
    private boolean guidanceViewInfoShown = false;
    private boolean guidanceActive = false;
    private SignBoardInfo signBoard = null;
    private boolean etaShown = false;
    private ParallelRoadSwitchButton.RoadCategory parallelRoadSwitchState = ParallelRoadSwitchButton.RoadCategory.UNKNOWN;
    private LastMileState lastMileState = new LastMileState();
    private boolean arrivalHandled = false;
    private TransportationMeansDetail transportationMeans = TransportationMeansDetail.BY_CAR;
    private final RouteSearchState costModelChecker = new RouteSearchState();

    @Override
    public void onPrimaryClick(OnScreenDisplayConfirmDialog dialog) {
        getSourceTag();
        // Confirming the accuracy dialog replaces it with a caution dialog. The button list holds
        // OK and then null, so the second slot is left empty.
        if (accuracyDialog == dialog) {
            dialog.dismiss();
            accuracyDialog = null;
            ArrayList<Integer> buttons = new ArrayList<Integer>();
            String dialogMessage = getString(R.string.nav_hmi_nav_hmi_ons_gps_reduced_accuracy_caution);
            buttons.add(R.string.nav_hmi_sdl_ok_btn);
            buttons.add(null);
            String dialogTag = OnScreenDisplayDialogFragment.class.getName();
            String dialogFragmentTag = OnScreenDisplayDialogFragment.TAG;
            Bundle args = new Bundle();
            args.putInt("MSG_ID", 0);
            args.putString("MSG_TEXT", dialogMessage);
            args.putIntegerArrayList("SET_BTN_LIST", buttons);
            OnScreenDisplayDialogFragment fineLocationDialog = new OnScreenDisplayDialogFragment();
            fineLocationDialog.setArguments(args);
            fineLocationDialog.show(getChildFragmentManager(), dialogTag);
            // The local dialog shadows the field. It is stored only after show(), so the field
            // stays null if show() throws.
            this.fineLocationDialog = fineLocationDialog;
        } else {
            // Any dialog that is neither the accuracy dialog nor the pending dialog clears
            // dispatcher flag D.
            DialogFragment pending = pendingDialog;
            if (pending == dialog) {
                pending.dismiss();
            } else {
                NaviEventDispatcher.getInstance().setBooleanFlagD(false);
            }
        }
        getSourceTag();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflateView(inflater, R.layout.nav_hmi_fragment_route_guide, container, false);

        // The turn-list adapter is created only once and survives view recreation. The separator
        // decoration, layout settings and listeners are still applied to every new view.
        if (turnListAdapter == null) {
            turnListAdapter = new TurnListAdapter();
        }

        // The retry count starts at zero for every new view.
        guidanceRetries = 0;

        // Turn list
        RecyclerView rcv = rootView.findViewById(R.id.turn_list_rcv);

        if (isSdlEnabled()){
            // In SDL mode the turn list gets an empty listener instance.
            turnListAdapter.listener = new EmptyCostModelListener() {};
        }

        Context context = getContext();
        if (context != null) {
            androidx.recyclerview.widget.GQYmJ_2 decoration = new androidx.recyclerview.widget.GQYmJ_2(rcv.getContext());
            Drawable drawable = ContextDrawables.getDrawable(context, R.drawable.nav_hmi_turn_list_separator);
            // The separator is added only when the drawable loads. With a null context only an
            // error is logged and the list has no separator.
            if (drawable != null) {
                decoration.DNRdD = drawable;
                rcv.ZiS88(decoration);
            }
        } else {
            HmiLog.logError(TAG, "context is null at onCreateView");
        }

        rcv.setHasFixedSize(true);
        rcv.setItemViewCacheSize(4);
        rcv.setAdapter(turnListAdapter);

        MapData m = NaviEventDispatcher.getInstance().getCurrentMapDataForController();
        // Without map data, follow-car mode is assumed so the parallel-road button is laid out as
        // if the map tracks the car.
        Boolean followCarMode = (m != null) ? m.getFollowCarMode() : Boolean.TRUE;
        boolean visible = false;
        // The popup state comes from the previous button instance before the field is replaced by
        // the newly inflated view, so a recreated view keeps an open popup open. On the first
        // creation the field is null and the popup starts closed.
        if (parallelRoadSwitch != null) {
            visible = parallelRoadSwitch.isPopupShowing();
        }

        if (!isSdlEnabled()) {
            this.parallelRoadSwitch = rootView.findViewById(R.id.parallel_road_switch_btn_view);
            parallelRoadSwitch.requestShowPopup(visible);
            this.parallelRoadSwitch.hideForRoadType(isUpdatePending, followCarMode, parallelRoadSwitchState);
            this.parallelRoadSwitch.setOnParallelRoadTabClickListener(new ParallelRoadSwitchButton.ParallelRoadTabClickListener() {
                @Override
                public void onTabClicked() {
                    // The steps run in this order: flip the parallel-road state, refresh guidance,
                    // clear the cached guidance info, then detach the listener from the active
                    // route summary.
                    NaviEventDispatcher.getInstance().removeApplicationInfo(NaviEventDispatcher.getInstance().getApplicationInfoRef());
                    ParallelRoadSwitchButton.RoadCategory category = getParallelRoadState(RouteGuideFragment.this);
                    ParallelRoadSwitchButton.RoadCategory reverseCategory = category.opposite();
                    /* 路線切替ボタンの状態を反転 */
                    setParallelRoadSwitchState(RouteGuideFragment.this, reverseCategory);
                    /* ガイダンス表示更新 */
                    refreshGuidance2(RouteGuideFragment.this);
                    /* ガイダンス案内を無効化 */
                    setGuidanceInfo(RouteGuideFragment.this, (GuidanceViewInfo) null);
                    /* 案内中データの取得 */
                    RouteSummary rs = NaviEventDispatcher.getInstance().getGuidanceState().getRouteSummary();
                    /* リスナーを解除 */
                    if (rs != null) {
                        rs.listenerHolder.listener = null;
                    }
                }
            });

            this.parallelRoadSwitch.setParallelRoadBtnVisibleListener(new ParallelRoadSwitchButton.ParallelRoadVisibleListener() {
                @Override
                public void onVisibilityChanged(boolean isVisible) {
                    // The station floor list is shown exactly when the parallel-road button is
                    // hidden, so the two never appear together.
                    getIconMenuFragment2(RouteGuideFragment.this).setStationFloorListVisible(!isVisible);
                }
            });
        }

        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        iconMenuFragment.setFloorVisibilityListener(new IconMenuFragment.FloorVisibilityListener() {
            @Override
            public void onFloorVisibilityChanged(Boolean isVisible) {
                // While the floor list is visible, the route and the turn list are hidden.
                setRouteVisible(RouteGuideFragment.this, !isVisible);
                setSpeedLimitView(RouteGuideFragment.this, rootView, 0);
                setTurnListState(RouteGuideFragment.this, !isVisible);
            }
        });

        View trafficInfoFrame = rootView.findViewById(R.id.traffic_info_btn);
        trafficInfoFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HmiLog.logInfo(TAG, "TRAFFIC INFO BUTTON CLICK");
                hideView(RouteGuideFragment.this, v);
            }
        });

        // Guide parts and the root view are shown only while a route summary exists. Without one,
        // the whole fragment view is GONE.
        RouteSummary rs = NaviEventDispatcher.getInstance().getGuidanceState().getRouteSummary();
        if (rs != null) {
            setGuidePartsVisibility(true, rootView);
            rootView.setVisibility(View.VISIBLE);
            if (lastMileState.enabled) {
                updateEtaVisibility(rootView, true, false);
            }
            if (arrivalHandled) {
                updateEtaFrame(rootView, false, false);
            }
            CoreImageView background = rootView.findViewById(R.id.sign_board_background);
            CoreImageView arrow = rootView.findViewById(R.id.sign_board_arrow);
            View etaSignBoardContractBtnViewGroup = rootView.findViewById(R.id.sign_board_expand_close_btn);
            // With a sign board, the images are loaded and the expand/close button is shown, but
            // the images stay visible only if etaShown is set. Without one, etaShown is forced
            // false and everything is hidden.
            if (signBoard != null) {
                background.setCoreImageUri(signBoard.getBackImgUri());
                arrow.setCoreImageUri(signBoard.getArrowImgUri());
                etaSignBoardContractBtnViewGroup.setVisibility(View.VISIBLE);
                if (etaShown) {
                    background.setVisibility(View.VISIBLE);
                    arrow.setVisibility(View.VISIBLE);
                } else {
                    background.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                }
            } else {
                etaShown = false;
                background.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
                etaSignBoardContractBtnViewGroup.setVisibility(View.GONE);
            }
        } else {
            setGuidePartsVisibility(false, rootView);
            rootView.setVisibility(View.GONE);
        }

        IconMenuFragment fragment = getIconMenuFragment();
        if (fragment != null) {
            fragment.setMenuListener(this);
            // 再開ルートデータがある場合はfalseを設定する。
            byte[] data = SettingsStore.loadResumeRouteData(getContext());
            // Both null and empty resume data leave the resume flag untouched. Only non-empty data
            // sets it to false.
            if (data != null && data.length > 0) {
                setResumeFlag(false);
            }
        } else {
            HmiLog.logError(TAG, "iconMenuFragment is null at onCreateView");
        }

        rootView.findViewById(R.id.turn_list_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                // The turn list closes only while voice guidance is enabled; otherwise the tap
                // does nothing.
                if (getVoiceGuidanceState(RouteGuideFragment.this).enabled) {
                    updateViewVisibility(RouteGuideFragment.this, rootView, false, true);
                }
            }
        });

        rootView.findViewById(R.id.expand_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                HmiLog.logInfo(TAG, "ZOOM UP WINDOW OPEN");
                OperationLogger.getInstance().sendEvent(getSourceTag(), "Tap_ZoomOpen", getEventTag(), 256);
                expandZoomInFrom(RouteGuideFragment.this, rootView);
            }
        });
        rootView.findViewById(R.id.sign_board_expand_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                OperationLogger.getInstance().sendEvent(getSourceTag(), "Tap_ZoomOpen", getEventTag(), 256);
                // Each tap toggles the expanded state, and the sign-board images follow it.
                if (isTurnListExpanded(RouteGuideFragment.this)) {
                    setTurnListExpanded(RouteGuideFragment.this, false);
                    CoreImageView background = rootView.findViewById(R.id.sign_board_background);
                    CoreImageView arrow = rootView.findViewById(R.id.sign_board_arrow);
                    background.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                } else {
                    setTurnListExpanded(RouteGuideFragment.this, true);
                    CoreImageView background = rootView.findViewById(R.id.sign_board_background);
                    CoreImageView arrow = rootView.findViewById(R.id.sign_board_arrow);
                    background.setVisibility(View.VISIBLE);
                    arrow.setVisibility(View.VISIBLE);
                }
            }
        });
        rootView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HmiLog.logInfo(TAG, "ZOOM UP WINDOW CLOSE");
                OperationLogger.getInstance().sendEvent(getSourceTag(), "Tap_ZoomClose", getEventTag(), 256);
                closeZoomIn(RouteGuideFragment.this);
            }
        });

        rootView.findViewById(R.id.guide_stop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                HmiLog.logInfo(TAG, "GUIDANCE STOP BUTTON CLICK");
                requestClose(RouteGuideFragment.this);
            }
        });

        rootView.findViewById(R.id.reroute_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                RouteSummary summary = MapSessionProvider.getMapSession();
                getRouteTracker(RouteGuideFragment.this).setRoute(summary.routeInfo);
                // The route from the current session is handed to the tracker first. The dialog
                // appears only when search() reports true.
                if (getRouteTracker(RouteGuideFragment.this).search()) {
                    showRouteDialog(RouteGuideFragment.this, getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1), null, null);
                }
            }
        });

        Button closeBtn = rootView.findViewById(R.id.dest_arrival_button);
        CloseClickListener listener = new CloseClickListener();
        closeBtn.setOnClickListener(listener);

        View forwardRouteInfo = rootView.findViewById(R.id.forward_route_info_frame);
        forwardRouteInfo.setOnTouchListener(new RouteInfoTouchListener(new TurnListGestureListener(), getActivity()));

        // In SDL mode the ETA frame gets a click listener that only logs, and the SDL icon menu
        // replaces the normal one.
        if (!isSdlEnabled()) {
            rootView.findViewById(R.id.eta_normal_frame).setOnTouchListener(
                    new EtaNormalTouchListener(new EtaGestureListener(), getActivity()));
        } else {
            rootView.findViewById(R.id.eta_normal_frame).setOnClickListener(new NoOpClickListener());
            rootView.findViewById(R.id.icon_menu_fragment).setVisibility(View.GONE);
            rootView.findViewById(R.id.icon_menu_fragment_sdl).setVisibility(View.VISIBLE);
        }

        recyclerView = rootView.findViewById(R.id.cost_model_list_frame);
        // The grid column count comes from a resource, so it can differ per configuration.
        int colNum = getResources().getInteger(R.integer.nav_hmi_costmodel_grid_layout_column_num);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), colNum));
        adapter = new CostModelAdapter2();
        recyclerView.setAdapter(adapter);

        // Restore settings
        if (context != null) {
            // If the context is null, directDistanceMode keeps its previous value.
            directDistanceMode = SettingsStore.loadLastMileGuidance(context).enabled;
        } else {
            HmiLog.logError(TAG, "context is null at onCreateView | Could not loadLastMileGuidanceState");
        }
        updateTransportationIcons(rootView);
        // Guidance is marked active only after the whole view has been built.
        guidanceActive = true;

        return rootView;
    }

    /**
     * The destination arrival button only notifies the dispatcher; the fragment itself changes
     * nothing.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            NaviEventDispatcher.getInstance().notifyDestinationArrival();
        }
    }

    public static final class EtaNormalTouchListener implements View.OnTouchListener {
        public GestureDetector gestureDetector;

        public EtaNormalTouchListener(GestureDetector.OnGestureListener gestureListener, Context context) {
            gestureDetector = new GestureDetector(context, gestureListener);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            event.toString();
            // The detector's result is returned, so the event counts as consumed only when the
            // gesture listener handled it. Otherwise the view's own touch handling still runs.
            return gestureDetector.onTouchEvent(event);
        }
    }

    public static final class RouteInfoTouchListener implements View.OnTouchListener {
        public GestureDetector gestureDetector;

        public RouteInfoTouchListener(GestureDetector.OnGestureListener gestureListener, Context context) {
            gestureDetector = new GestureDetector(context, gestureListener);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            event.toString();
            return gestureDetector.onTouchEvent(event);
        }
    }

    /**
     * This listener only logs, so taps on the ETA frame in SDL mode leave the screen unchanged.
     */
    private static final class NoOpClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            HmiLog.logInfo(TAG, "ETA SCREEN CHANGE BLOCKED");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Boolean.toString(hidden);
        if (!hidden) {
            NaviEventDispatcher.getInstance().notifyScreen("RouteGuideFragment");
            updateFollowCarMode();

            // When the screen is shown again and the route uses a car re-search condition, the
            // cost-model list is hidden and then rebuilt.
            if (isEtaVisible() == true) {
                View fragmentView = getView();
                if (fragmentView != null) {
                    RouteSummary routeSummary = MapSessionProvider.getMapSession();
                    if (routeSummary != null) {
                        RouteInfo ri = routeSummary.routeInfo;
                        if (ri != null) {
                            if (ri.getReSearchRouteCondition() instanceof ReSearchCarRouteCondition) {
                                fragmentView.findViewById(R.id.cost_model_list_frame).setVisibility(View.GONE);
                                refreshCostModelList(fragmentView);
                            }
                        }
                    }
                }
            }
            // A pending zoom-in guidance is shown again when the screen becomes visible.
            if (guidanceViewInfo != null) {
                View fragmentView = getView();
                if (fragmentView != null) {
                    showZoomInGuidance(fragmentView, guidanceViewInfo);
                } else {
                    HmiLog.logError(TAG, "fragmentView is null at onHiddenChanged");
                }
            }
            // Unlike onCreateView, showing the screen again makes the sign-board images visible
            // whatever etaShown holds.
            if (signBoard != null) {
                View fragmentView = getView();
                if (fragmentView != null) {
                    CoreImageView background = fragmentView.findViewById(R.id.sign_board_background);
                    CoreImageView arrow = fragmentView.findViewById(R.id.sign_board_arrow);
                    View etaSignBoardContractBtnViewGroup = fragmentView.findViewById(R.id.sign_board_expand_close_btn);
                    background.setVisibility(View.VISIBLE);
                    background.setCoreImageUri(signBoard.getBackImgUri());
                    arrow.setVisibility(View.VISIBLE);
                    arrow.setCoreImageUri(signBoard.getArrowImgUri());
                    etaSignBoardContractBtnViewGroup.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Hiding pauses search, guidance updates and UI updates before the views are cleared.
            pauseSearch();
            pauseGuidanceUpdates();
            pauseUiUpdates();
            if (guidanceViewInfo != null) {
                // The flag is read before the zoom area is hidden and written back afterwards, so
                // it keeps its value across the hide and still reflects the state to restore when
                // the screen is shown again.
                boolean guidanceViewInfoShown = this.guidanceViewInfoShown;
                hideZoomInGuidanceArea();
                this.guidanceViewInfoShown = guidanceViewInfoShown;
            }
            if (signBoard != null) {
                // Hiding drops the sign board and resets etaShown, so showing the screen again
                // does not restore the sign-board images until a new sign board is set.
                signBoard = null;
                etaShown = false;
                View fragmentView = getView();
                if (fragmentView != null) {
                    CoreImageView background = fragmentView.findViewById(R.id.sign_board_background);
                    CoreImageView arrow = fragmentView.findViewById(R.id.sign_board_arrow);
                    View etaSignBoardContractBtnViewGroup = fragmentView.findViewById(R.id.sign_board_expand_close_btn);
                    background.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                    etaSignBoardContractBtnViewGroup.setVisibility(View.GONE);
                }
            }
        }
    }


    // 再経路ボタンをON/OFF
    public void setRerouteButtonVisible(boolean visible) {
        // 再経路ボタン
        View fragmentView = this.getView();
        RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if ((fragmentView != null) && (routeSummary != null)) {
            Button rerouteBtn = fragmentView.findViewById(R.id.reroute_button);
            rerouteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // The requested visibility is recorded even when there is no view or session and the
        // button was not touched.
        this.isLoaded = visible;
    }

    public void setDestArrivalButtonVisible(boolean visible) {
        // 目的地到着ボタン
        View fragmentView = this.getView();
        RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if ((fragmentView != null) && (routeSummary != null)) {
            Button rerouteBtn = fragmentView.findViewById(R.id.dest_arrival_button);
            rerouteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // As with the reroute button, the state is stored even when the button could not be
        // updated.
        this.destArrivalButtonVisible = visible;
    }

    public void onRouteConditionChanged(RouteConditionFlags flags) {
        RouteSummary rs = MapSessionProvider.getMapSession();
        RouteSearchState checker = this.costModelChecker;

        /* 車使用条件の変更があれば探索を実行する */
        if (checker != null && rs != null && flags != null &&
                checker.setRoute(rs.routeInfo).applyFlags(flags).conditionChanged() &&
                checker.search()) {
            showMessageDialog(this.getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1), null, null);
        }
    }

    private void checkCostModel(CarCostModel costModel) {
        RouteSummary rs = MapSessionProvider.getMapSession();
        RouteSearchState checker = this.costModelChecker;

        /* 車コストモデルの変更があれば探索を実行する */
        if (checker != null && rs != null && checker.setRoute(rs.routeInfo).applyCostModel(costModel).conditionChanged()) {
            if (checker.search()) {
                showMessageDialog(this.getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1), null, null);
            }
        }
    }

    @Override
    public void onMapDataChanged(MapData data) {
        RouteSummary routeSummary = MapSessionProvider.getMapSession();
        if ((routeSummary != null) && (data != null)) {
            // In follow-car mode, the map data's coordinates are overwritten with
            // GeoCoordinates(0.0, 0.0, false). Outside it, or with no session or no data, nothing
            // changes.
            if (data.getFollowCarMode()) {
                GeoCoordinates coord = new GeoCoordinates(0.0, 0.0, false);
                data.setCoordinates(coord);
            }
        }
    }

    /**
     * This interface has no methods; it is used as an empty listener type for the turn list in SDL
     * mode.
     */
    public interface EmptyCostModelListener {

    }
}

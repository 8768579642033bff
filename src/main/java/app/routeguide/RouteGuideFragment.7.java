package app.routeguide;

import app.memory.RouteSummary;
import app.memory.SettingsStore;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog3.OnScreenDisplayConfirmDialog;
import app.dialog3.OnScreenDisplayDialogFragment;
import heading.HeadingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.CoreImageView;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.fragment.parts.ParallelRoadSwitchButton;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.KeyboardUtils;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.ParallelRoadType;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StreetInfo;
import jp.co.ralmetro.navi.TransportationMeansDetail;
import jp.co.ralmetro.navi.TurnInfo;

// Route guide screen: callbacks for maneuver, map, street, voice, dialog and guidance events,
// and the helpers that refresh the guide views.
public class RouteGuideFragment extends BaseMapFragment implements OnScreenDisplayDialogFragment.ParentListener, OnScreenDisplayDialogFragment.OnScreenDisplayListener {
    private final static String LOG_TAG = "RouteGuideFragment";
    private final static String SIGNBOARD_DEBUG_FLAG = "SIGNBOARD";
    /**
     * Holds the latest alternate-road availability.
     */
    private boolean isUpdatePending;
    private IntegerHolder etaEventHandler;
    private float bearing;
    private SettingsStore.VoiceGuidanceState dataHolder;
    private TurnListAdapter turnListAdapter;
    private IntegerHolder currentPoiRequest;
    private NaviFragment naviFragment;
    private DialogCallback dialogListener = null;
    private IntegerHolder mapEventObserverZ;
    private boolean isSearching = false;
    private int guidanceRetries = 0;
    private boolean directDistanceMode = false;
    private boolean isLoaded = false;
    private boolean destArrivalButtonVisible = false;
    private OnScreenDisplayConfirmDialog accuracyDialog = null;
    private OnScreenDisplayConfirmDialog pendingDialog = null;
    private OnScreenDisplayDialogFragment fineLocationDialog = null;
    private List<TurnInfo> turnInfoList = new ArrayList<TurnInfo>();
    private boolean guidanceViewInfoShown = false;
    private SignBoardInfo signBoard = null;
    private boolean etaShown = false;
    private ParallelRoadSwitchButton parallelRoadSwitch;
    private ParallelRoadSwitchButton.RoadCategory parallelRoadSwitchState = ParallelRoadSwitchButton.RoadCategory.UNKNOWN;
    private boolean arrivalHandled = false;
    private Maneuver maneuver;
    private ManeuverStatus maneuverStatus;
    private EtaInfo etaInfo;
    private StreetInfo streetInfo;
    private GuidanceViewInfo guidanceViewInfo;
    /**
     * Posted tasks run on the looper of the thread that created the fragment.
     */
    private final Handler handler2 = new Handler(Looper.myLooper());
    @Override
    public void updateManeuver(Maneuver maneuver, ManeuverStatus maneuverStatus) {
        this.maneuver = maneuver;
        this.maneuverStatus = maneuverStatus;
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The maneuver view is drawn before the turn list, and both use the same
                    // stored maneuver and status.
                    showManeuver(RouteGuideFragment.this, RouteGuideFragment.this.getView(), getManeuver(RouteGuideFragment.this), getManeuverStatus(RouteGuideFragment.this));
                    setTurnListFor(RouteGuideFragment.this, RouteGuideFragment.this.getView(), getManeuver(RouteGuideFragment.this), getManeuverStatus(RouteGuideFragment.this));
                }
            });
        } else {
            HmiLog.logError("RouteGuideFragment", "activity is null at onManeuverChanged");
        }

    }

    @Override
    public void onMapTouchEvent(MapInfo mapInfo, MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

    }

    @Override
    public void onHeadingModeChanged(MapInfo mapInfo, HeadingType headingType, int north) {
        super.onHeadingModeChanged(mapInfo, headingType, north);
        // The stored north-up mode is reapplied only when auto zoom is enabled, after the base
        // handling.
        if (NaviEventDispatcher.getInstance().getAutoZoomEnabled()) {
            HeadingMode mode = NaviEventDispatcher.getInstance().getNorthUpMode();
            NaviEventDispatcher.getInstance().applyHeadingMode(mode);
        }
    }

    @Override
    public void onMapElementSelected(MapInfo mapInfo, SelectedMapElement selectedMapElement) {
        // nothing to do
    }

    @Override
    public void onFollowCarModeChanged(MapInfo mapInfo, final boolean followCar) {
        this.getScreenName();
        super.onFollowCarModeChanged(mapInfo, followCar);

        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The runnable may run after the fragment is detached, so the views are
                    // touched only while it is added.
                    if (RouteGuideFragment.this.isAdded()) {

                        IconMenuFragment iconMenuFragment = RouteGuideFragment.this.getIconMenu(RouteGuideFragment.this);
                        if (iconMenuFragment != null)
                            iconMenuFragment.setFollowingMe(!followCar);
                        if (RouteGuideFragment.this.getParallelRoadSwitch(RouteGuideFragment.this) != null) {
                            RouteGuideFragment.this.getParallelRoadSwitch(RouteGuideFragment.this).updateForRoadType(RouteGuideFragment.this.isZoomUpRequested(RouteGuideFragment.this), followCar, RouteGuideFragment.this.getParallelRoadState(RouteGuideFragment.this));
                        }
                    } else {
                        HmiLog.logError(RouteGuideFragment.this.getScreenName(), "onFollowCarModeChanged fragment is not added yet.");
                    }
                }
            });
        }

        // This part runs on the calling thread right away, not inside the posted runnable, so it
        // can run before the icon menu update above.
        if (!isViewReady()) {
            this.getScreenName();
            return;
        }
        final IconMenuFragment iconMenuFragment = getIconMenuFragment();
        HeadingMode currentMode = NaviEventDispatcher.getInstance().getNorthUpMode();
        // Leaving follow-car mode while in HEADING_UP_HMI stores FREE_UP_HMI as the north-up mode
        // and sets the camera to HEADING_UP. Other modes are left as they are.
        if (!followCar && currentMode == HeadingMode.HEADING_UP_HMI) {
            // Also update the North up mode
            NaviEventDispatcher.getInstance().setNorthUpMode(HeadingMode.FREE_UP_HMI);

            iconMenuFragment.setCameraHeadingMode(CameraHeadingModeType.HEADING_UP);
        }

        this.getScreenName();

    }

    @Override
    public void updateStreetInfo(StreetInfo streetInfo) {
        this.streetInfo = streetInfo;
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    showStreetInfo(RouteGuideFragment.this, RouteGuideFragment.this.getView(), getStreetInfo(RouteGuideFragment.this));
                }
            });
        } else {
            HmiLog.logError("RouteGuideFragment", "activity is null at onManeuverChanged(EtaInfo)");
        }
    }

    @Override
    public void onTransportationMeansChanged(TransportationMeansDetail fromTransportMeansDetail, TransportationMeansDetail toTransportationMeansDetail) {
        Objects.toString(fromTransportMeansDetail);
        Objects.toString(toTransportationMeansDetail);
        setTransportationMeans(fromTransportMeansDetail, toTransportationMeansDetail);
    }

    @Override
    public void onSecondaryClick(OnScreenDisplayDialogFragment dialogFragment) {
        this.getScreenName();
        Objects.toString(dialogFragment);
        this.getScreenName();
    }

    @Override
    public void register(OnScreenDisplayConfirmDialog dialog) {
        this.getScreenName();

        if (accuracyDialog != null) {
            accuracyDialog = dialog;
        }
        this.getScreenName();
    }

    /**
     * Shows or hides the guide parts and redraws them from the stored maneuver, ETA, street and
     * guidance view fields. Calling it again restores the views without waiting for new events. A
     * null view only logs an error.
     */
    public void setGuidePartsVisibility(boolean visible, View fragmentView) {
        if (fragmentView != null) {

            int visibility = visible ? View.VISIBLE : View.GONE;

            fragmentView.findViewById(R.id.forward_route_info_frame).setVisibility(visibility);
            fragmentView.findViewById(R.id.eta_frame).setVisibility(visibility);
            fragmentView.findViewById(R.id.eta_height_space).setVisibility(visibility);
            // The extended ETA frame and the cost model list are hidden whether visible is true or
            // false.
            fragmentView.findViewById(R.id.eta_ext_frame).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.cost_model_list_frame).setVisibility(View.GONE);
            // make sure search button is visible again if visible == false
            getIconMenuFragment().setPendingVisibility(R.id.search_btn, visible ? View.INVISIBLE : View.VISIBLE);
            getIconMenuFragment().updatePreciseLocationAlertLayout();

            // Make sure the left pain is visible/invisible too
            View frame = fragmentView.findViewById(R.id.route_guide_frame_left_pain);
            if (frame != null) {
                frame.setVisibility(visibility);
            }

            setRecentInfo(fragmentView, maneuver, maneuverStatus);
            updateEtaInfo(fragmentView, etaInfo);
            setTurnList(fragmentView, maneuver, maneuverStatus);
            updateStreetName(fragmentView, streetInfo);
            // The speed limit view is always reset to 0 here.
            updateSpeedLimitView(fragmentView, 0);
            if (guidanceViewInfo != null) {
                showZoomInGuidance(fragmentView, guidanceViewInfo);
            } else {
                hideZoomInGuidanceArea();
            }
            refreshCostModelList(fragmentView);

            IconMenuFragment iconMenuFragment = getIconMenuFragment();
            if (iconMenuFragment != null) {

                if (dataHolder != null) {
                    iconMenuFragment.setVoiceGuideVisible(visible);
                    // The voice setting is pushed to the engine only once navi has started. The
                    // icon always reflects the stored state.
                    if (NaviEventDispatcher.getInstance().isNaviStarted()) {
                        NaviEventDispatcher.getInstance().setVoiceGuidance(dataHolder.guidanceEnabled);
                    }
                    iconMenuFragment.setVoiceGuideOn(dataHolder.guidanceEnabled);
                } else {
                    HmiLog.logError(LOG_TAG, "mVoiceGuidanceState is null at setGuidePartsVisibility");
                }

                iconMenuFragment.resetMapDesignChange(true);
                iconMenuFragment.setCloseButtonVisible(!visible && isCloseButtonShown());
                FrameLayout trafficInfo = fragmentView.findViewById(R.id.traffic_info_btn_parent);
                if (trafficInfo != null) {
                    trafficInfo.setVisibility(View.GONE);
                }
                // Equivalent to !visible && !isRouteEnded(): the home menu shows only while the
                // guide is hidden and the route has not ended.
                iconMenuFragment.setHomeMenuVisible(visible ? false : isRouteEnded() ? false : true);
            } else {
                HmiLog.logError(LOG_TAG, "iconMenuFragment is null at setGuidePartsVisibility");
            }
            Button rerouteButton = fragmentView.findViewById(R.id.reroute_button);
            Button arrivalButton = fragmentView.findViewById(R.id.dest_arrival_button);
            // Reroute shows only when the guide is visible and isLoaded is set. Arrival shows only
            // when the guide is visible and destArrivalButtonVisible is set. Hiding the guide
            // hides both.
            if (visible) {
                if (isLoaded) {
                    rerouteButton.setVisibility(View.VISIBLE);
                } else {
                    rerouteButton.setVisibility(View.GONE);
                }
                if (destArrivalButtonVisible) {
                    arrivalButton.setVisibility(View.VISIBLE);
                } else {
                    arrivalButton.setVisibility(View.GONE);
                }
            } else {
                rerouteButton.setVisibility(View.GONE);
                arrivalButton.setVisibility(View.GONE);
            }
        } else {
            HmiLog.logError(LOG_TAG, "fragmentView is null at setGuidePartsVisibility");
        }
    }

    @Override
    public void onGuidanceViewAvailable(boolean displayed, GuidanceViewInfo guidanceViewInfo) {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {

                    Boolean.toString(displayed);

                    if (displayed) {
                        GuidanceViewInfo info = guidanceViewInfo;
                        if (info != null) {
                            setGuidanceInfo(RouteGuideFragment.this, info);
                            // Showing a guidance view resets the bearing and the speed limit to 0.
                            setBearing(RouteGuideFragment.this, 0.0f);
                            setSpeedLimit(RouteGuideFragment.this, 0);
                            DayNightMode dnm = NaviEventDispatcher.getInstance().getDayNightMode();
                            // The guidance view gets the theme for the current day/night mode
                            // before it is shown. A null theme leaves the theme unchanged.
                            MapTheme theme = RouteGuideFragment.this.getMapTheme(RouteGuideFragment.this, dnm);
                            if (theme != null)
                                NaviEventDispatcher.getInstance().setGuidanceViewTheme(RouteGuideFragment.this.getGuidanceViewInfo(RouteGuideFragment.this), theme);
                            RouteGuideFragment.this.showGuidanceInfo(RouteGuideFragment.this, RouteGuideFragment.this.getView(), guidanceViewInfo);
                        } else {
                            HmiLog.logError("RouteGuideFragment", "info is null at onGuidanceViewAvailable");
                        }
                    } else {
                        // The guidance is refreshed before the stored info is cleared. The speed
                        // limit is reset in this branch too.
                        RouteGuideFragment.this.refreshGuidance2(RouteGuideFragment.this);
                        setGuidanceInfo(RouteGuideFragment.this, null);
                        setSpeedLimit(RouteGuideFragment.this, 0);
                    }
                }
            });
        } else {
            HmiLog.logError("RouteGuideFragment", "activity is null at onGuidanceViewAvailable");
        }
    }

    @Override
    public void onAlternativeRoadAvailabilityChanged(final boolean isAlternateRoadAvailable, final ParallelRoadType parallelRoadType) {
        // Both fields are written on the calling thread before posting, so the runnable and later
        // callers see the latest availability and road type.
        isUpdatePending = isAlternateRoadAvailable;
        parallelRoadSwitchState = ParallelRoadSwitchButton.RoadCategory.fromParallelRoadType(parallelRoadType);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public final void run() {

                    if (RouteGuideFragment.this.getView() == null) {
                        HmiLog.logWarning(LOG_TAG, "fragmentView is null at onSwitchToAlternativeRoadAvailablityChanged");
                        return;
                    }

                    // Defaults to following the car when no map data is available.
                    Boolean followCar = true;
                    MapData mapData = NaviEventDispatcher.getInstance().getCurrentMapDataForController();
                    if (mapData != null) {
                        followCar = mapData.getFollowCarMode();
                    }

                    if (RouteGuideFragment.this.getParallelRoadSwitch(RouteGuideFragment.this) != null)
                        RouteGuideFragment.this.getParallelRoadSwitch(RouteGuideFragment.this).hideForRoadType(isAlternateRoadAvailable,followCar, RouteGuideFragment.this.getParallelRoadState(RouteGuideFragment.this));
                }
            });
        }
    }

    @Override
    public void onSignBoardChanged(final boolean visible, final SignBoardInfo info) {
        // Sign board events are ignored entirely unless the SIGNBOARD debug flag is set, hide
        // events included.
        if (!SettingsStore.loadHmiDebugFlag(this.getContext(), SIGNBOARD_DEBUG_FLAG)) {
            return;
        }

        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    View fragmentView = getView();
                    if (fragmentView != null) {
                        CoreImageView backgroundImg = fragmentView.findViewById(R.id.sign_board_background);
                        CoreImageView arrowImg = fragmentView.findViewById(R.id.sign_board_arrow);
                        View closeBtn = fragmentView.findViewById(R.id.sign_board_expand_close_btn);
                        // Hiding clears the stored sign board and collapses the turn list. Showing
                        // stores info and expands the list, and info must be non-null when visible
                        // is true.
                        if (!visible) {
                            backgroundImg.setVisibility(View.GONE);
                            arrowImg.setVisibility(View.GONE);
                            closeBtn.setVisibility(View.GONE);
                            setSignBoard(RouteGuideFragment.this, null);
                            setTurnListExpanded(RouteGuideFragment.this, false);
                        } else {
                            backgroundImg.setVisibility(View.VISIBLE);
                            backgroundImg.setCoreImageUri(info.getBackImgUri());
                            arrowImg.setVisibility(View.VISIBLE);
                            arrowImg.setCoreImageUri(info.getArrowImgUri());
                            setSignBoard(RouteGuideFragment.this, info);
                            closeBtn.setVisibility(View.VISIBLE);
                            setTurnListExpanded(RouteGuideFragment.this, true);
                        }
                    } else {
                        HmiLog.logError("RouteGuideFragment", "fragmentView is null at onSignBoardChanged");
                    }
                }
            });
        }
    }

    @Override
    public void onCompassClick() {
        this.getScreenName();
        // The tap is logged before the readiness and follow-car checks, so it is logged even when
        // it is ignored.
        OperationLogger.getInstance().sendEvent(this.getScreenName(), "Tap_Compass", getSourceTag(), 256);
        if (!isViewReady()) {
            this.getScreenName();
            return;
        }

        boolean followMe = NaviEventDispatcher.getInstance().getFollowCar();
        this.getScreenName();

        // While following the car, the compass tap changes nothing.
        if (followMe) {
            // ignore compass button click during following me
            return;
        }

        handleHeadingToggle(NaviEventDispatcher.getInstance().getAutoZoomEnabled());
        this.getScreenName();
    }

    @Override
    public void onNavigationBack(int optionId) {
        // Only option 1 acts. In order, it pops the back stack when it has entries, hides the
        // keyboard, disables and closes the guidance, and then shows the route message dialog.
        if (optionId == 1) {
            if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().MeALB(null);
            }

            FragmentActivity activity = getActivity();
            if (activity != null) {
                KeyboardUtils.hideKeyboard(activity, getView());
            }

            setGuideEnabled(false);
            closeGuidance();
            showRouteMessageDialog();
        }
    }

    @Override
    public void onTrafficInfoUpdated(int resultType, boolean isOK, boolean available, long timeStamp) {
        // The traffic button text changes only when a context exists, traffic info is enabled in
        // the navi settings and the update reports the data as available. Otherwise the event does
        // nothing.
        Context context = getContext();
        if (context != null && SettingsStore.loadNaviSettings(context).trafficInfoEnabled
                && available) {
            View fragmentView = getView();
            if (fragmentView != null) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            Button trafficInfoBtn = fragmentView.findViewById(R.id.traffic_info_btn);
                            String timeStr = formatTime(timeStamp);
                            // Keeps the first five characters of the button text and swaps
                            // everything after them for the new time. For example, a 10-character
                            // text "ABCDE12:30" becomes "ABCDE" followed by the formatted
                            // timeStamp. The text must be at least five characters long, or
                            // substring(5) throws.
                            String prevStr = trafficInfoBtn.getText().toString().substring(5);
                            trafficInfoBtn.setText(trafficInfoBtn.getText().toString().replace(prevStr, timeStr));
                        }
                    });
                }
            }
        }
        this.getScreenName();
    }

    @Override
    public void onVoiceGuidanceRequested(ArrayList<String> message) {
        // naviFragment must be set before voice guidance is requested.
        naviFragment.requestStartVoiceGuidance(message);
    }

    @Override
    public void onCoordinateSelected(MapInfo mapInfo, GeoCoordinates coordinates) {
        // Selections are forwarded only while the fragment is shown. The returned holder replaces
        // any earlier one.
        if (!isHidden()) {
            mapEventObserverZ = NaviEventDispatcher.getInstance().setCoordinateSelected(coordinates);
        }
    }

    @Override
    public void onAttached(OnScreenDisplayDialogFragment dialogFragment) {
        if (dialogListener != null) {
            dialogFragment.setListener(dialogListener);
        } else {
            if (fineLocationDialog != null) {
                fineLocationDialog = dialogFragment;
            }
        }
    }

    @Override
    public void onSecondaryClick(OnScreenDisplayConfirmDialog confirmDialog) {
        this.getScreenName();

        // A secondary click on the accuracy or pending dialog opens the app settings. Any other
        // confirm dialog sets flag D instead.
        if (accuracyDialog == confirmDialog || pendingDialog == confirmDialog) {
            openAppSettings();
        } else {
            NaviEventDispatcher.getInstance().setBooleanFlagD(true);
        }
        this.getScreenName();
    }

    @Override
    public void onInstanceSaved(Bundle outState) {
        ; // nothing to change!
    }

    @Override
    public void onEtaChanged(ArrayList<EtaInfo> infos) {

        // Only the first entry is used. An empty list keeps the previous ETA, but the view is
        // still redrawn with it.
        if (infos.size() > 0) {
            etaInfo = infos.get(0);
        }
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    showEtaInfo(RouteGuideFragment.this, RouteGuideFragment.this.getView(), RouteGuideFragment.this.getEtaInfo(RouteGuideFragment.this));
                }
            });
        } else {
            HmiLog.logError("RouteGuideFragment", "activity is null at onEtaChanged");
        }
    }

    @Override
    public void onPrimaryClick(OnScreenDisplayDialogFragment dialogFragment) {
        this.getScreenName();
        Objects.toString(dialogFragment);

        // The reference is cleared after the fine-location dialog's primary click, so later
        // identity checks no longer match it.
        if (fineLocationDialog == dialogFragment) {
            fineLocationDialog = null;
        }
        this.getScreenName();
    }

    public boolean isArrivalButtonVisible() {
        View fragmentView = getView();
        // True when the button is visible or the flag is set, even while the button is hidden.
        // False without a view.
        return fragmentView != null && (View.VISIBLE == ((Button) fragmentView.findViewById(R.id.dest_arrival_button)).getVisibility() || destArrivalButtonVisible);
    }

    @Override
    public void onSearchClick() {
        clearSearchState();
        super.onSearchClick();
    }

    @Override
    public void onRouteUpdated(int updateType, int resultCode, MapInfo mapInfo) {
        this.getScreenName();

        if (!isViewReady()) {
            this.getScreenName();
            return;
        }

        final IconMenuFragment iconMenuFragment = getIconMenuFragment();
        final MapData mapData = NaviEventDispatcher.getInstance().getMapData();

        applyFollowCarHeading(iconMenuFragment, mapData);
        this.getScreenName();
    }

    @Override
    public boolean setMapCenterOffset(View v) {
        // A hidden fragment reports true without touching the map offset.
        if (!isHidden()) {
            return super.setMapCenterOffset(v);
        }
        return true;
    }

    public void startRouteSearch() {
        // In fragment mode 1 only a message is shown and no search starts.
        if (1 == NaviEventDispatcher.getInstance().getFragmentMode(getFragmentManager())) {
            showMessage(getString(R.string.nav_hmi_gpu002_ons_xx1));
        } else {
            if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().MeALB(null);
            }

            // Set before the request, so onGuidanceStarted handles the result of this search.
            isSearching = true;
            showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_3), null, null);
            etaEventHandler = NaviEventDispatcher.getInstance().getPoiRequest();
        }
    }

    @Override
    public void onStopVoiceGuideClick() {
        // Once navi has started, the toggle changes both the engine and the local voice state.
        // Before that, only the stored state changes. Mute is logged only when turning guidance
        // off.
        if (dataHolder != null) {
            if (NaviEventDispatcher.getInstance().isNaviStarted()) {
                if (dataHolder.guidanceEnabled) {
                    OperationLogger.getInstance().sendEvent(this.getScreenName(), "Tap_Mute", getSourceTag(), 256);
                    NaviEventDispatcher.getInstance().setVoiceGuidance(false);
                    changeVoiceGuidance(false);
                } else {
                    NaviEventDispatcher.getInstance().setVoiceGuidance(true);
                    changeVoiceGuidance(true);
                }
            } else {
                if (dataHolder.guidanceEnabled) {
                    OperationLogger.getInstance().sendEvent(this.getScreenName(), "Tap_Mute", getSourceTag(), 256);
                    NaviEventDispatcher.getInstance().setVoiceGuidanceState(false);
                } else {
                    NaviEventDispatcher.getInstance().setVoiceGuidanceState(true);
                }
            }
        } else {
            HmiLog.logError(LOG_TAG, "mVoiceGuidanceState is null at onClickStopVoiceGuide");
        }
    }

    @Override
    public void onMapViewChanged(int updateType, int resultCode, MapInfo mapInfo) {
        // Only successful updates that carry map info trigger a refresh, 100 ms later on handler2.
        // Each call posts its own task, and earlier ones are not removed.
        if (resultCode != 0 || mapInfo == null) {
            return;
        }

        handler2.postDelayed(new MapInfoRefreshTask(mapInfo), 100);
    }

    @Override
    public void updateSaveArea(View view) {
        // The save area is updated only while the fragment is shown.
        if (!isHidden()) {
            super.updateSaveArea(view);
        }
    }

    @Override
    public void onVoiceStateChanged(boolean guidancePossible) {
        changeVoiceGuidance(guidancePossible);
    }

    public boolean isRerouteButtonVisible() {
        View fragmentView = getView();
        // True when the button is visible or isLoaded is set. False without a view.
        return fragmentView != null && (View.VISIBLE == ((Button) fragmentView.findViewById(R.id.reroute_button)).getVisibility() || isLoaded);
    }

    @Override
    public void onMapDesignChangeClick() {
        // change screen to MapDesignChangeFragment
        requestScreenChange(getFragmentManager(), "MapDesignChangeFragment", null);
    }

    @Override
    public void onCloseClick() {
        this.getScreenName();
        Fragment parent = this.getParentFragment();
        if (parent instanceof NaviFragment) {
            NaviFragment.OnCloseButtonClickedListener listener = ((NaviFragment) parent).getOnCloseButtonClickedListener();
            if (listener != null) {
                listener.onCloseButtonClicked();
            }
        }
        this.getScreenName();
    }

    @Override
    public void onHomeMenuClick() {
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Menu", getSourceTag(), 256);
        super.onHomeMenuClick();
    }

    @Override
    public void onGuidanceStarted(int updateType, int resultCode) {
        // Acts only while a search started by startRouteSearch is outstanding. The progress
        // indicator is hidden and isSearching is cleared on success and on failure alike. The
        // posted UI work runs after isSearching is already false.
        if (isSearching) {
            if (resultCode == 0) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public final void run() {
                            // INVISIBLE rather than GONE, so the header keeps its layout space
                            // while the guide parts are shown.
                            getView().findViewById(R.id.route_guide_header_frame).setVisibility(View.INVISIBLE);
                            setGuidePartsVisibility(true, getView());
                            getView().setVisibility(View.VISIBLE);
                            // Guidance is started with the first route summary only when the route
                            // list is non-empty. Otherwise only the views and the active screen
                            // change.
                            if (getRouteList(RouteGuideFragment.this) != null && getRouteList(RouteGuideFragment.this).size() > 0) {
                                NaviEventDispatcher.getInstance().getGuidanceState().startGuidance((RouteSummary) getRouteList(RouteGuideFragment.this).get(0));
                            }
                            prepareGuidanceView(RouteGuideFragment.this);
                            NaviEventDispatcher.getInstance().setActiveScreen("RouteGuideFragment");
                        }
                    });
                } else {
                    HmiLog.logError(LOG_TAG, "activity is null at notifyStartGuidance");
                }
            } else {
                showMessage(getString(R.string.nav_hmi_gpu002_ons_17_search_route_failed));
            }
            hideSearchProgress();
            isSearching = false;
        }
    }

    @Override
    public boolean onGuidanceClosed(int updateType, int resultCode) {
        // The close is logged first. State is reset and guidance marked inactive before the guide
        // parts are hidden.
        OperationLogger.getInstance().sendEvent(this.getScreenName(), "Tap_GuideClose", getSourceTag(), 256);
        resetGuidanceState();
        NaviEventDispatcher.getInstance().setGuidanceActive(false);
        TransportationMeansDetail tmd = TransportationMeansDetail.UNKNOWN;
        // Both transportation means are reset to UNKNOWN.
        setTransportationMeans(tmd, tmd);
        guidanceViewInfo = null;
        // etaShown is reset only when a sign board was present, and the sign board views are
        // hidden only if a view exists.
        if (signBoard != null) {
            signBoard = null;
            etaShown = false;
            View fragmentView = getView();
            if (fragmentView != null) {
                CoreImageView backgroundImg = fragmentView.findViewById(R.id.sign_board_background);
                CoreImageView arrowImg = fragmentView.findViewById(R.id.sign_board_arrow);
                View closeBtn = fragmentView.findViewById(R.id.sign_board_expand_close_btn);
                backgroundImg.setVisibility(View.GONE);
                arrowImg.setVisibility(View.GONE);
                closeBtn.setVisibility(View.GONE);
            }
        }
        if (parallelRoadSwitch != null)
            parallelRoadSwitch.hidePopup();

        //make sure the guide parts are hidden when the guide is closed.
        setGuidePartsVisibility(false, this.getView());
        // Runs after the guide parts are hidden. The method always returns true.
        setGuidanceVisible(true);
        return true;
    }
}

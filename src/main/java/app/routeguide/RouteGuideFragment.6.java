package app.routeguide;
import app.memory.SettingsStore;
import app.memory.RouteSummary;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import heading.HeadingMode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.dialog3.OnScreenDisplayDialogFragment;
import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.ImageIcons;
import jp.co.ralmetro.hmi.common.parts.VerticalProgressView;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.RouteSearchState;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.fragment.parts.ParallelRoadSwitchButton;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.FragmentUtils;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.DrivingAdviceAlertLevel;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StreetInfo;
import jp.co.ralmetro.navi.TransportationMeansDetail;
import jp.co.ralmetro.navi.TurnInfo;
import poi.SelectedPointFragment;

/**
 * This is the map screen shown during route guidance. It reacts to navigation callbacks, and its
 * static methods give other code access to its private state.
 */
public class RouteGuideFragment extends BaseMapFragment
        implements OnScreenDisplayDialogFragment.ParentListener, OnScreenDisplayDialogFragment.OnScreenDisplayListener {
    private static final String TAG = "RouteGuideFragment";
    private static final String OFF_ROUTE = "\u30eb\u30fc\u30c8\u304b\u3089\u5916\u308c\u307e\u3057\u305f";
    private static final String REROUTE_COMPLETE = "\u30ea\u30eb\u30fc\u30c8\u5b8c\u4e86";
    private static final String REROUTE_FAILED = "\u30ea\u30eb\u30fc\u30c8\u5931\u6557";
    private ParallelRoadSwitchButton parallelRoadSwitch;
    private IntegerHolder etaEventHandler;
    private IntegerHolder poiDetailRequest;
    private String memoTag;
    private NaviFragment naviFragment;
    private boolean isSearching = false;
    private PointOfInterest selectedPoi = null;
    private EtaInfo etaInfo;
    private Maneuver maneuver;
    private StreetInfo streetInfo;
    private ManeuverStatus maneuverStatus;
    private GuidanceViewInfo guidanceViewInfo;
    private String poiName = "";
    private IntegerHolder currentPoiRequest;
    private int guidanceRetries = 0;
    private GeoCoordinates currentPosition;
    private boolean directDistanceMode = false;
    private boolean followCarPending2 = false;
    private final CostModelList costModelList = new CostModelList();
    private RecyclerView recyclerView;
    private boolean guidanceRunning = false;
    private List<TurnInfo> turnInfoList = new ArrayList<>();
    private TurnListAdapter turnListAdapter;
    private boolean guidanceViewInfoShown = false;
    private boolean isUpdatePending;
    private float bearing;
    private boolean guidanceActive = false;
    private SignBoardInfo signBoard = null;

    private SettingsStore.VoiceGuidanceState dataHolder;
    private boolean etaShown = false;
    private ParallelRoadSwitchButton.RoadCategory parallelRoadSwitchState = ParallelRoadSwitchButton.RoadCategory.UNKNOWN;
    private GuidanceState lastMileState = new GuidanceState();
    private boolean arrivalHandled = false;
    private TransportationMeansDetail meansDetail = TransportationMeansDetail.BY_CAR;
    private TransportationMeansDetail fallbackTransportationMode = TransportationMeansDetail.UNKNOWN;
    private boolean autoRecenter = true;
    private boolean isPaused = false;
    /**
     * The Handler is bound to the looper of the constructing thread. Construction must therefore
     * happen on a thread that has a Looper.
     */
    private final Handler handler2 = new Handler(Looper.myLooper());
    private final RouteSearchState costModelChecker = new RouteSearchState();

    public static final class GuidanceState {
        public boolean enabled = false;
    }

    private void hideZoomInGuidanceArea() {
        View fragmentView = getView();
        if (fragmentView != null) {
            fragmentView.findViewById(R.id.zoom_in_guidance_frame).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.zoom_up_surface_view_container).setVisibility(View.GONE);

            FrameLayout frameLayout = (FrameLayout) fragmentView.findViewById(R.id.zoom_up_surface_view_container);
            // Child views are removed along with hiding, and the shown flag is reset so the
            // guidance view can be displayed again.
            frameLayout.removeAllViews();
            guidanceViewInfoShown = false;
        } else {
            HmiLog.logError(TAG, "fragmentView is null at hideZoomInGuidanceArea");
        }
    }

    public static ParallelRoadSwitchButton getParallelRoadSwitch(RouteGuideFragment fragment) {
        return fragment.parallelRoadSwitch;
    }

    private void clearGuidanceViews(View v) {
        ImageView turnImageView = null;
        TextView distanceText = null;
        TextView destinationText = null;

        ImageIcons imageIcons = null;

        turnImageView = (ImageView) v.findViewById(R.id.turn_img);
        distanceText = (TextView) v.findViewById(R.id.rest_distance_txt);
        destinationText = (TextView) v.findViewById(R.id.spot_name_txt);
        imageIcons = (ImageIcons) v.findViewById(R.id.lane_info);

        // Only the turn image is null-checked. The distance text, destination text and lane icon
        // views must exist in the given view.
        if (turnImageView != null) {
            turnImageView.setImageDrawable(null);
        }
        distanceText.setText(null);
        destinationText.setText(null);
        imageIcons.clearIcons();
    }

    /**
     * The mode is stored and the given value is returned unchanged.
     */
    public static boolean setDirectDistanceMode(RouteGuideFragment fragment, boolean enable) {
        fragment.directDistanceMode = enable;
        return enable;
    }

    private void showMessageDialog() {
        runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = RouteGuideFragment.this;
                ArrayList<Integer> buttons = new ArrayList<>();
                int messageId = R.string.nav_hmi_gpu002_ons_xx5;
                Integer buttonTextId = R.string.nav_hmi_nav_hmi_tidf001_fsm_01_b;
                buttons.add(buttonTextId);
                buttons.add(null);
                String dialogTag = OnScreenDisplayDialogFragment.class.getName();
                Bundle bundle = new Bundle();
                bundle.putInt("MSG_ID", messageId);
                bundle.putString("MSG_TEXT", "");
                bundle.putIntegerArrayList("SET_BTN_LIST", buttons);
                OnScreenDisplayDialogFragment dialog = new OnScreenDisplayDialogFragment();
                dialog.setArguments(bundle);
                dialog.show(fragment.getChildFragmentManager(), dialogTag);
            }
        });
    }

    public static void closeScreen(RouteGuideFragment fragment) {
        fragment.requestClose();
    }

    public static void updateGuidanceFlag(final RouteGuideFragment fragment, boolean enable) {
        fragment.setGuidanceActive(enable);
    }

    private boolean isCloseButtonVisible() {
        Fragment parentFragment = getParentFragment();
        // This is true only when an icon menu exists and the parent is a NaviFragment that shows
        // its close button.
        if (getIconMenuFragment() != null && parentFragment instanceof NaviFragment) {
            return ((NaviFragment) parentFragment).isCloseButtonVisible();
        }
        return false;
    }

    public static RouteSearchState getCostModelChecker(RouteGuideFragment fragment) {
        return fragment.costModelChecker;
    }

    /**
     * The flag is stored and the given value is returned unchanged.
     */
    public static boolean setSearching(RouteGuideFragment fragment, boolean searching) {
        fragment.isSearching = searching;
        return searching;
    }

    private boolean isEtaExtFrameVisible() {
        View view = getView();
        return view != null && view.findViewById(R.id.eta_ext_frame).getVisibility() == View.VISIBLE;
    }

    public static Maneuver getManeuver(RouteGuideFragment fragment) {
        return fragment.maneuver;
    }

    private void changeVoiceGuidance(boolean enable) {
        SettingsStore.VoiceGuidanceState state = this.dataHolder;
        String message;
        // The new state is saved first, then the icon is refreshed on the UI thread from that
        // stored state. With no state loaded, nothing is saved and an error is logged.
        if (state != null) {
            state.enabled = enable;
            SettingsStore.saveVoiceGuidanceState(getContext(), this.dataHolder);
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IconMenuFragment fragment = getIconMenu(RouteGuideFragment.this);
                        if (fragment != null) {
                            fragment.updateVoiceGuidanceIcon(getVoiceGuidanceState(RouteGuideFragment.this).enabled);
                        }
                    }
                });
                return;
            }
            message = "activity is null at changeVoiceGuidance";
        } else {
            message = "mVoiceGuidanceState is null at changeVoiceGuidance";
        }
        HmiLog.logError(TAG, message);
    }

    private boolean isZoomUpSurfaceVisible() {
        View view = getView();
        return view != null && view.findViewById(R.id.zoom_up_surface_view_container).getVisibility() == View.VISIBLE;
    }

    public static ManeuverStatus getManeuverStatus(RouteGuideFragment fragment) {
        return fragment.maneuverStatus;
    }

    private void setEnabled(boolean enable) {
        View v = getView();

        if (v != null) {
            Button btn = v.findViewById(R.id.traffic_info_btn);
            btn.setVisibility((enable ? View.VISIBLE : View.GONE));
        } else {
            HmiLog.logError(TAG, "root view is null at setTrafficInfoVisibility");
        }
    }

    public static boolean getUpdatePending(RouteGuideFragment fragment) {
        return fragment.isUpdatePending;
    }

    private void disableLastMileState() {
        // Writes lock the same object that getLastMileState hands out, so callers can synchronize
        // on it when reading.
        synchronized (lastMileState) {
            lastMileState.enabled = false;
        }
        getView();
    }

    public static EtaInfo getEtaInfo(RouteGuideFragment fragment) {
        return fragment.etaInfo;
    }

    private void enableLastMileState() {
        synchronized (lastMileState) {
            lastMileState.enabled = true;
        }
        getView();
    }

    public static StreetInfo getStreetInfo(RouteGuideFragment fragment) {
        return fragment.streetInfo;
    }

    public static void prepareGuidanceView(RouteGuideFragment fragment) {
        fragment.initGuidanceView();
    }

    /**
     * Re-applies the pending map data; follow-car mode stays on when the pending
     * position equals the current one or when a follow-car request is pending.
     */
    private void restoreFollowCarMode() {
        // Pending map data is applied only while this fragment is on top. Otherwise it stays
        // pending.
        if (!isTopVisibleFragment()) {
            return;
        }
        MapData data = NaviEventDispatcher.getInstance().getPendingMapData();
        if (data != null) {
            boolean samePosition;
            if (data.getFollowCarMode()) {
                MapData lastData = NaviEventDispatcher.getInstance().getLastMapData();
                if (lastData != null) {
                    GeoCoordinates coordinates = lastData.getCoordinates();
                    GeoCoordinates coordinates1 = data.getCoordinates();
                    if (coordinates != null && coordinates1 != null) {
                        double latitude = coordinates.getLatitude();
                        double longitude = coordinates.getLongitude();
                        boolean isEnable = coordinates.getIsEnable();
                        double latitude1 = coordinates1.getLatitude();
                        double longitude1 = coordinates1.getLongitude();
                        boolean isEnable1 = coordinates1.getIsEnable();
                        // This is exact double equality. Any difference in latitude, longitude or
                        // enable flag counts as a different position.
                        if (latitude == latitude1 && longitude == longitude1 && isEnable == isEnable1) {
                            samePosition = true;
                        } else {
                            samePosition = false;
                        }
                    } else {
                        samePosition = false;
                    }
                } else {
                    samePosition = false;
                }
            } else {
                samePosition = false;
            }
            // Follow-car stays on when the pending and last map data share the exact same
            // coordinates and enable flag. It also stays on when startGuidance has set
            // followCarPending2.
            data.setFollowCarMode(samePosition | followCarPending2);
            // The coordinates are overwritten only after the comparison above, so the comparison
            // must keep running first.
            data.setCoordinates(new GeoCoordinates(0.0, 0.0, false));
            applyMapData(data);
            // The pending flag is consumed by one restore, so a later restore does not force
            // follow-car mode again.
            followCarPending2 = false;
        }
    }

    public static float getZoomUpProgress(RouteGuideFragment fragment) {
        return fragment.bearing;
    }

    public static ParallelRoadSwitchButton.RoadCategory getParallelRoadSwitchState(RouteGuideFragment fragment) {
        return fragment.parallelRoadSwitchState;
    }

    private void setTrafficInfoButton() {
        View view = getView();
        if (view != null) {
            Context context = getContext();
            if (context != null) {
                SettingsStore.TrafficSettings settings = SettingsStore.loadTrafficSettings(context);
                TextView trafficButton = (Button) view.findViewById(R.id.traffic_info_btn);
                // When traffic info is disabled, the label is reset to the traffic_a text and no
                // request is sent.
                if (settings.enabled) {
                    isPaused = false;
                    // The traffic_b text in the label is replaced by traffic_c. onTrafficUpdate
                    // later looks for traffic_c to insert the update time, so both methods depend
                    // on this string.
                    trafficButton.setText(trafficButton.getText().toString()
                            .replace(getString(R.string.nav_hmi_nav_hmi_traffic_b),
                                    getString(R.string.nav_hmi_nav_hmi_traffic_c)));
                    NaviEventDispatcher.getInstance().requestTrafficInfo();
                    // If no traffic update arrives within 5000 ms, the screen is marked paused
                    // anyway. onTrafficUpdate cancels this timeout when the update arrives first.
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPaused(RouteGuideFragment.this, true);
                        }
                    }, 5000L);
                } else {
                    trafficButton.setText(getString(R.string.nav_hmi_nav_hmi_traffic_a));
                }
            }
        } else {
            HmiLog.logError(TAG, "root view  is null at setTrafficInfoButton");
        }
    }

    public static TurnListAdapter getTurnAdapter(RouteGuideFragment fragment) {
        return fragment.turnListAdapter;
    }

    public static void enableLastMile(RouteGuideFragment fragment) {
        fragment.enableLastMileState();
    }

    public static void disableLastMile(RouteGuideFragment fragment) {
        fragment.disableLastMileState();
    }

    public static NaviFragment getNaviFragment(RouteGuideFragment fragment) {
        return fragment.naviFragment;
    }

    public static GuidanceState getLastMileState(RouteGuideFragment fragment) {
        return fragment.lastMileState;
    }

    public static List getTurnList(RouteGuideFragment fragment) {
        return fragment.turnInfoList;
    }

    public static boolean isGuidanceRunning(RouteGuideFragment fragment) {
        return fragment.guidanceRunning;
    }

    public static boolean isDirectDistanceMode(RouteGuideFragment fragment) {
        return fragment.directDistanceMode;
    }

    /**
     * Returns whether this fragment is currently in the foreground.
     */
    @Override
    public boolean isTopVisibleFragment() {
        getScreenName();
        FragmentManager fdr = this.getFragmentManager();
        boolean flag = true;
        if (fdr != null) {
            Fragment topFragment = FragmentUtils.getTopFragment(fdr);
            // With no top fragment, this one counts as visible. With no FragmentManager, it counts
            // as not visible.
            if (topFragment == null) {
                return true;
            }
            if (topFragment != this) {
                flag = false;
            }
        } else {
            HmiLog.logError(getScreenName(), "fragmentManager is null at isTopVisibleFragment");
            flag = false;
        }
        getScreenName();
        Boolean.toString(flag);
        return flag;
    }

    /**
     * Exit this screen when the back button is pressed.
     */
    @Override
    public boolean onBackPressed() {
        requestClose();
        return true;
    }

    @Override
    public void onReady() {}

    @Override
    public void onRouteCancelled() {
        // Cancelling resets the search state and dismisses any dialog. It then shows the route
        // error display and makes the turn list visible again on the UI thread.
        final RouteSearchState scheduler = this.costModelChecker;
        if (scheduler != null) {
            scheduler.reset();
            dismissDialogIfAny();
            ArrayList<Integer> ons = new ArrayList<>();
            ons.add(Integer.valueOf(-1));
            showRouteErrorOns(ons);
            final Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View fragmentView = getView();
                        if (fragmentView != null) {
                            applyTurnListVisibility(RouteGuideFragment.this, fragmentView, true, true);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onOffRoute() {
        if (NaviEventDispatcher.getInstance().isOffRouteToastEnabled()) {
            showToast(OFF_ROUTE);
        }
    }

    @Override
    public void logState() {
        getScreenName();
        getScreenName();
    }

    public RouteGuideFragment setNaviFragment(NaviFragment fragment) {
        this.naviFragment = fragment;
        return this;
    }

    /**
     * Formats a timestamp counted in seconds from 2000-01-01 00:00 UTC as local "HH:mm".
     */
    public String formatTime(long timestampSeconds) {
        // The offset 946684800 is the number of seconds from 1970-01-01 to 2000-01-01 UTC (10957
        // days × 86400). An input of 0 gives 2000-01-01 00:00 UTC, and 3600 gives 01:00 UTC. Both
        // are shown in the device's default zone.
        Date date = new Date((timestampSeconds + 946684800L) * 1000L);
        DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    @Override
    public void onRouteFinished(int errorCode) {
        if (NaviEventDispatcher.getInstance().isRerouteToastEnabled()) {
            showToast(errorCode == 0 ? REROUTE_COMPLETE : REROUTE_FAILED);
        }
    }

    @Override
    public void onPoiResult(int requestId, int error, int totalResults, PointOfInterest poi) {
        IntegerHolder holder = this.poiDetailRequest;
        Objects.toString(holder == null ? "null" : holder.getValue());
        IntegerHolder holder1 = this.poiDetailRequest;
        // Only the result for the outstanding detail request is handled. Results with any other
        // id, or with no request pending, are ignored.
        boolean shown = (holder1 != null && holder1.getValue().intValue() == requestId);
        if (shown) {
            PointOfInterest finalPoi;
            boolean useMemo;

            // This compares references, not ids. Only when the detail request is the same holder
            // as the current POI request is the name replaced by memoTag and the memo flag set.
            if (this.poiDetailRequest == this.currentPoiRequest) {
                finalPoi = new PointOfInterest(poi.getPoiType(), poi.getCoordinates(),
                        this.memoTag, poi.getAddress(), poi.getDistance(),
                        poi.getTelNumber(), poi.getIconUri(), poi.getHasDetailInfo(),
                        poi.getGuideMetaData(), poi.getLocationHandle());
                useMemo = true;
            } else {
                useMemo = false;
                finalPoi = poi;
            }

            // The request is cleared before the error check, so a failed result also ends it. A
            // repeat result with the same id is then ignored.
            this.poiDetailRequest = null;
            // Only error code 1 continues to the selected-point screen.
            if (error != 1) {
                return;
            }
            // While the fragment is hidden, the result is dropped and no screen change happens.
            if (!isHidden()) {
                SparseArray<Object> extras = new SparseArray<>();
                extras.put(1, new SelectedPointFragment.PoiItem(finalPoi, useMemo));
                reapplyMapData();
                requestScreenChange(getFragmentManager(), "SelectedPointFragment", extras);
            }
        }
    }

    @Override
    public void onCoordinateResult(int requestId, int errorCode, String q, GeoCoordinates coordinates) {
        getScreenName();
        Objects.toString(this.etaEventHandler);
        IntegerHolder eventHandler = this.etaEventHandler;
        Objects.toString(eventHandler == null ? "null" : eventHandler.getValue());
        Objects.toString(coordinates);
        IntegerHolder handler = this.etaEventHandler;
        // Only the result matching etaEventHandler is handled, and 0 means success. On failure the
        // search flag is cleared and last-mile guidance is turned off.
        boolean matched = (handler != null && handler.getValue().intValue() == requestId);
        if (matched) {
            if (errorCode == 0) {
                poiName = q;
                currentPosition = coordinates;

                NaviEventDispatcher.getInstance().setCurrentPosition(currentPosition);

            } else {
                showMessageDialog();
                dismissDialogIfAny();
                this.isSearching = false;
                setLastMileGuidance(false);
            }
        }
        getScreenName();
    }

    @Override
    public void onGuidanceInfoResult(int requestId, int errorCode, GuidanceViewInfo guidanceViewInfo) {
        // Here error code 1 counts as success and resets the retry count. The counter is reset
        // only in that case.
        switch (errorCode) {
            case 1:
                guidanceRetries = 0;
                break;
            default:

                Runnable runnable = null;
                // On the first failure, the stored guidance view info is shown again. On later
                // failures, it is refreshed once and then cleared. After that, further failures
                // return early until a success resets the counter.
                if (guidanceRetries == 0) {
                    guidanceRetries++;
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null && getGuidanceViewInfo(RouteGuideFragment.this) != null) {
                                showGuidanceInfo(RouteGuideFragment.this, getView(), getGuidanceViewInfo(RouteGuideFragment.this));
                            }
                        }
                    };
                } else if (this.guidanceViewInfo == null) {
                    return;
                } else {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null && getGuidanceViewInfo(RouteGuideFragment.this) != null) {
                                refreshGuidance2(RouteGuideFragment.this);
                                setGuidanceViewInfo(RouteGuideFragment.this, (GuidanceViewInfo) null);
                            }
                        }
                    };
                }
                runOnUiThread2(runnable);
                break;
        }
    }

    @Override
    public void onHeadingChanged(int requestId, int errorCode, MapInfo mapInfo, CameraHeadingModeType modeType) {

        getScreenName();
        // Heading changes are ignored while another fragment is on top.
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }

        // getAutoZoomEnabled must not return null, because unboxing it would throw.
        Boolean autoZoomEnabled = NaviEventDispatcher.getInstance().getAutoZoomEnabled();

        applyHeadingMode(getIconMenuFragment(), autoZoomEnabled.booleanValue(), modeType);

        if (autoZoomEnabled.booleanValue()) {
            // Any mode other than HEADING_UP is mapped to NORTH_UP_HMI.
            HeadingMode modeReq = (modeType == CameraHeadingModeType.HEADING_UP) ?
                    HeadingMode.HEADING_UP_HMI : HeadingMode.NORTH_UP_HMI;
            NaviEventDispatcher.getInstance().setHeadingMode(modeReq);
        }

        getScreenName();
    }

    @Override
    public void onTrafficUpdate(int requestId, boolean success, boolean enabled, long timestampSeconds) {
        // Passing null removes every callback and message posted to handler2, including the 5000
        // ms timeout from setTrafficInfoButton.
        handler2.removeCallbacksAndMessages(null);

        this.isPaused = true;

        if (enabled) {
            View v = getView();
            if (v != null) {
                Button trafficButton = v.findViewById(R.id.traffic_info_btn);
                String text = trafficButton.getText().toString();

                // The time is inserted only while the traffic_c text is still present. A label
                // already showing a time is left unchanged.
                if (text.contains(getString(R.string.nav_hmi_nav_hmi_traffic_c))) {
                    String timeString = formatTime(timestampSeconds);
                    trafficButton.setText(
                            trafficButton.getText().toString()
                                    .replace(getString(R.string.nav_hmi_nav_hmi_traffic_c), timeString));
                }
            }
        }
        getScreenName();
    }

    /**
     * Switches the map to follow-car mode and shows the guidance screen for the given route.
     */
    public void startGuidance(RouteSummary summary) {
        NaviEventDispatcher event = NaviEventDispatcher.getInstance();
        event.getGuidanceState().setRouteSummary(summary);
        MapData data = NaviEventDispatcher.getInstance().getPendingMapData();
        // With no pending map data, follow-car mode is requested through the current MapInfo. If
        // MapInfo is also null, only an error is logged.
        if (data == null) {

            MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
            if (mapInfo != null) {
                NaviEventDispatcher.getInstance().requestFollowCarMode(mapInfo, true);
            } else {
                HmiLog.logError(TAG, "fail to call requestSetFollowCarMode, so mapInfo is null ");
            }


        } else {
            HeadingMode previousHeadingMode = NaviEventDispatcher.getInstance().getPreviousMapMode();

            data.setCameraHeadingAngle(0);
            // The pending data is switched to follow-car with angle 0. It uses TRACK_UP only if
            // the previous mode was HEADING_UP_HMI, and CONSTANT_ANGLE otherwise.
            data.setHeadingType(previousHeadingMode == HeadingMode.HEADING_UP_HMI ? HeadingType.TRACK_UP : HeadingType.CONSTANT_ANGLE);
            data.setFollowCarMode(true);
            NaviEventDispatcher.getInstance().setMapData(data);
            // This makes the next restoreFollowCarMode keep follow-car mode even if the positions
            // differ.
            followCarPending2 = true;
        }
        final Activity guide = getActivity();
        if (guide != null) {
            guide.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getView().findViewById(R.id.route_guide_header_frame).setVisibility(View.INVISIBLE);

                    setGuidePartsVisibility(true, getView());
                    getView().setVisibility(View.VISIBLE);
                    prepareGuidanceView(RouteGuideFragment.this);
                    NaviEventDispatcher.getInstance().setActiveFragment("RouteGuideFragment");
                }
            });
        } else {
            HmiLog.logError(TAG, "activity is null at notifyStartGuidance");
        }


    }

    @Override
    public void onSourceChanged(String reason) {
        // The ETA frame is refreshed on source changes only after arrivalHandled is set.
        if (!arrivalHandled) {
            return;
        }
        View root = getView();
        updateEtaFrame(root, true, false);
    }

    @Override
    public void onDayNightChanged(DayNightMode mode) {
        // A theme is applied only while guidance view info exists and the mode converts to a
        // non-null theme.
        if (guidanceViewInfo == null) {
            return;
        }

        MapTheme theme = convertDayNightModeToMapTheme(mode);
        if (theme != null) {
            NaviEventDispatcher.getInstance().setGuidanceViewTheme(guidanceViewInfo, theme);
        }
    }

    @Override
    public void onDrivingAdvice(DrivingAdvice advice, DrivingAdviceAlertLevel alertLevel, int displayInfo) {
        getScreenName();
        getScreenName();
    }

    @Override
    public void onRemainingDistance(GuidanceViewInfo guidanceViewInfo, Distance distance) {
        // Range of the zoom-up progress bar.
        float zoom_up_bar_max_meter = 300.0F;

        Objects.toString(distance);
        Activity guide = getActivity();
        if (guide != null) {
            guide.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View v = getView();
                    float remainingDistance = 0f;
                    if (v != null) {
                        VerticalProgressView zoomUpProgressBar =
                                (VerticalProgressView) v.findViewById(R.id.zoom_up_surface_progress_bar);
                        zoomUpProgressBar.setMax(zoom_up_bar_max_meter);

                        // The distance is clamped to the bar range, and progress counts up as the
                        // maneuver gets closer. With 120 m left the progress is 180. With 500 m
                        // left it is clamped to 300, so the progress is 0.
                        remainingDistance = Math.min(zoom_up_bar_max_meter, distance.getMValue());
                        // The progress value is kept in the bearing field, and getZoomUpProgress
                        // reads it back on the next line. Both must keep using the same field.
                        setBearing(RouteGuideFragment.this, zoom_up_bar_max_meter - remainingDistance);
                        zoomUpProgressBar.setProgress(getZoomUpProgress(RouteGuideFragment.this));

                    } else {
                        HmiLog.logError(TAG, "fragmentView is null at onRemainingDistanceChanged");
                    }
                }
            });
        }
    }
}

/*
 * Base class for the navigation map screens. Between onStart and onStop each screen is registered
 * as an observer of NaviEventDispatcher, and it receives map, route, memory-point and guidance
 * callbacks; many of these are empty hooks for subclasses. It also drives the shared icon menu:
 * heading mode, tilt, zoom, follow-car and search buttons. A screen change notifies the screen and
 * its lifecycle components at once and then posts a ScreenChangeRunnable to the UI thread; on the
 * new view's first layout the START_TRIGGER argument picks the start, back or restart path. State
 * kept between calls includes the map area and pixel center last sent to the dispatcher, one
 * tracked progress dialog, a pending multimodal confirm action, a POI waiting for engine warm-up,
 * and a save proxy that retries a memory-point save after a sync error by reloading the stored
 * point list.
 */
package app.navi.events;

import app.dialog3.OnScreenDisplayConfirmDialog;
import app.dialog3.OnScreenDisplayDialog;
import app.dialog3.ProgressDialogFragment;
import app.guidance.NaviEventListener;
import heading.HeadingMode;
import app.memory.DistanceFormatter;
import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import app.memory.ParkingDataHolder;
import app.memory.RoutePreferenceUtil;
import app.parking.StartupLifecycleHandler;
import app.strings.ParkingSearchSession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.CameraHeadingRequest;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.MapDataRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.fragment.parts.OnsSnackBarContent;
import jp.co.ralmetro.hmi.fragment.parts.OnsToastFragment;
import jp.co.ralmetro.hmi.util.AppCodeRegistry;
import jp.co.ralmetro.hmi.util.FragmentUtils;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.KeyboardUtils;
import jp.co.ralmetro.hmi.util.MapGeometryUtils;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.ApplicationController;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DataSet;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.DrivingAdviceAlertLevel;
import jp.co.ralmetro.navi.DrivingAdviceSettings;
import jp.co.ralmetro.navi.DrivingRoadType;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.ExCostModel;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapArea;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.MessageType;
import jp.co.ralmetro.navi.ParallelRoadType;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.PixelCoordinates;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.RequestPointsType;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.ScaleChangedCause;
import jp.co.ralmetro.navi.SearchPointsError;
import jp.co.ralmetro.navi.SearchResult;
import jp.co.ralmetro.navi.SearchRoutesCondition;
import jp.co.ralmetro.navi.SearchSuggestion;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.SignBoardInfo;
import jp.co.ralmetro.navi.StationFloor;
import jp.co.ralmetro.navi.StreetInfo;
import jp.co.ralmetro.navi.SuggestLevel;
import jp.co.ralmetro.navi.TransportationMeansDetail;
import jp.co.ralmetro.navi.VolumeLevel;
import jp.co.ralmetro.navi.ZoomKind;

/**
 * Subclasses supply getScreenName and override the empty hooks for the events they handle. The
 * screen name also selects the SDL icon-menu container when it equals "RouteGuideFragment". The
 * class implements the icon-menu listener and the dialog host interfaces. Dialogs shown in its
 * child fragment manager can therefore call back into it and register with it again.
 */
public abstract class AbsFragment extends SdlFragment implements IconMenuFragment.MenuListener, ProgressDialogFragment.ProgressDialogHost, OnScreenDisplayDialog.OnScreenDisplayHost, OnScreenDisplayConfirmDialog.OnScreenDisplayConfirmListener {

    private static final String TAG = "AbsFragment";

    /**
     * Preference keys for the map view profile that saveMapData writes into
     * "nav_hmi_settings.pref". MAP_VIEW_PROFILE_EXIST is written as true on every save, so a
     * reader can tell a stored profile from an empty preference file.
     */
    public static final String MAP_VIEW_PROFILE_EXIST   = "RouteGuideFragment#MapViewProfile$Exist";
    public static final String MAP_VIEW_PROFILE_SCALEID     = "RouteGuideFragment#MapViewProfile$ScaleId";
    public static final String MAP_VIEW_PROFILE_HEADING = "RouteGuideFragment#MapData$HeadingTypeNumber";
    public static final String MAP_VIEW_PROFILE_TILT    = "RouteGuideFragment#MapViewProfile$tileAngle";
    public static final String MAP_VIEW_PROFILE_FOLLOWCARMODE = "RouteGuideFragment#MapViewProfile$FollowCarMode";
    public static final String MAP_VIEW_PROFILE_HOME_GEOCOORDINATES_LATITUDE    = "RouteGuideFragment#MapViewProfile$GeoCoordinates$Latitude";
    public static final String MAP_VIEW_PROFILE_HOME_GEOCOORDINATES_LONGITUDE   = "RouteGuideFragment#MapViewProfile$GeoCoordinates$Longitude";
    public static final String MAP_VIEW_PROFILE_HOME_GEOCOORDINATES_ENABLE      = "RouteGuideFragment#MapViewProfile$GeoCoordinates$Enable";

    /**
     * Argument key read on the first global layout that finds arguments. 1 runs handleOnStart, 2
     * runs handleOnBack and 3 runs handleOnRestart. A missing key reads as 0 and is only logged as
     * an unknown trigger.
     */
    private static final String START_TRIGGER = "START_TRIGGER";

    /**
     * Point last passed to NaviEventDispatcher.saveMemoryPoint by savePoiAsMemoryPoint. After a
     * sync error has resynced the stored list, onResultPointsList reads its POI and POI type to
     * retry the same save.
     */
    public MemoryPoint memoryPoint;

    /**
     * Main-looper handler created in onCreate. runOnUiThread2 posts to it when no activity is
     * attached, so that path needs onCreate to have run first.
     */
    private Handler handler;

    /**
     * Three states: null before the first onCreateView, true after the first, false after any
     * later one. The instance is retained, so its view can be created more than once.
     */
    private Boolean initialized;

    /**
     * Last pixel center and map area sent to the dispatcher. New values are compared with them so
     * unchanged ones are not sent again. onCreateMapFinished sends them again, and
     * clearSavedMapState nulls them so the next value is always sent.
     */
    private PixelCoordinates savedPixelCenter;

    private MapArea savedMapArea;

    /**
     * Weak reference to the global-layout listener so onDestroyView can remove it. While
     * registered, the view tree observer itself keeps the listener reachable.
     */
    public WeakReference<ViewTreeObserver.OnGlobalLayoutListener> layoutListenerRef;

    /**
     * The road-kind confirm dialog shown last. onPrimaryClick and onSecondaryClick compare with it
     * to tell it from other confirm dialogs, such as the notice dialog, which report to the same
     * methods.
     */
    private OnScreenDisplayConfirmDialog lastDialog;

    /**
     * The single progress or message dialog this fragment tracks. showMessageDialog does nothing
     * while it is set. It becomes null only when show throws in showMessageDialog, in register, or
     * in dismissDialogIfAny.
     */
    private ProgressDialogFragment dialog;

    /**
     * Button listener from the last showMessageDialog call. register gives it to any dialog
     * instance that registers while no dismiss is pending, so button taps still reach the caller.
     */
    private ProgressDialogFragment.ProgressDialogButtonListener dialogCallback;

    /**
     * Set by onFollowingMeClick and cleared by onFollowCarChanged when following resumes. While it
     * is set, following that resumes with heading-up as the previous mode submits a heading-up
     * request.
     */
    public Boolean followCarPending = Boolean.FALSE;

    /**
     * Icon menu created in onCreateView for full-screen overlays and cleared in onDestroyView.
     * While it is null, getIconMenuFragment looks the child up by its container id on every call.
     */
    private IconMenuFragment iconMenuFragment = null;

    /**
     * Markers shown by the screen. onCameraHeadingChangedWithFlag holds this list's lock while the
     * dispatcher filters it, so changes made elsewhere exclude that filtering only if they hold
     * the same lock.
     */
    public final ArrayList<Marker> markerList = new ArrayList<>();

    /**
     * Passes lifecycle and screen events on to the groups added through addLifecycleListener. The
     * constructor adds the group returned by createLifecycleDelegate.
     */
    private final SdlComponentGroup lifecycleDelegate = new SdlComponentGroup(this);

    /**
     * Listener bound to the multimodal confirm dialog. While it is non-null, showMultiModalConfirm
     * shows no second dialog. It is cleared through setPendingAction(fragment, null).
     */
    private PendingAction pendingAction = null;

    /**
     * Highway kind picked in showRoadKindDialog and reported by onSecondaryClick. It starts as
     * NONE and keeps the last kind shown.
     */
    private RoadKind roadKind = RoadKind.NONE;

    /**
     * Facility request waiting for the navigation engine to warm up. navigateToPoi sets it, and
     * onNaviWarmedUp runs and clears it. A second navigateToPoi before warm-up replaces the first
     * POI.
     */
    private PoiSelectRunnable pendingPoi = null;

    /**
     * Set by suppressHomeMenu and never cleared in this class. From then on setHomeMenuOpen(true)
     * closes the home menu instead of opening it.
     */
    private boolean menuSuppressed = false;

    private ProgressDialogFragment.ProgressDialogDismissListener dismissCallback = new CallbackHolder();

    /**
     * Given to a dialog that could not be dismissed yet: once resumed, the dialog asks owner to
     * dismiss it again (dismissDialogIfAny), which then dismisses it and clears the held dialog.
     */
    public final class CallbackHolder implements ProgressDialogFragment.ProgressDialogDismissListener {
        public final AbsFragment owner = AbsFragment.this;
    }

    /**
     * Null unless a subclass overrides createSavePointProxy. While it is null, onPointSaveResult
     * and onResultPointsList ignore the engine's answers.
     */
    private SavePointProxy savePointProxy;

    /**
     * Saves the dispatcher's controller map data as a map view profile in the private
     * "nav_hmi_settings.pref" preferences. Heading is stored twice: as TRACK_UP or CONSTANT_ANGLE
     * on the MapData, and as 1 or 0 in the preferences. The choice depends on whether the previous
     * mode was HEADING_UP_HMI. With null map data nothing is written and an error is logged.
     */
    public void saveMapData() {

        getScreenName();
        MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();

        if (mapData != null) {
            // A route index of -1 is skipped, so the map data keeps its own scale id. Any other
            // value replaces the scale id before it is stored.
            short scaleId = NaviEventDispatcher.getInstance().getRouteIndex();
            if (scaleId != -1) {
                mapData.setScaleId(scaleId);
            }
            mapData.setHeadingType(HeadingType.CONSTANT_ANGLE);
            if(NaviEventDispatcher.getInstance().getPreviousMapMode() == HeadingMode.HEADING_UP_HMI) {
                mapData.setHeadingType(HeadingType.TRACK_UP);
            }

            Context context = getContext();

            // coordinates are stored as raw double bits
            long latitudeBits       = 0L;
            long longitudeBits      = 0L;
            boolean geoCoordinatesEnable = false;

            GeoCoordinates coordinates = mapData.getCoordinates();
            if (coordinates != null) {
                // SharedPreferences has no double type, so each coordinate is stored as its 64-bit
                // pattern and is read back with Double.longBitsToDouble. With null coordinates
                // both longs stay 0 and the enable flag stays false, so readers must check the
                // flag before using the values.
                latitudeBits       = Double.doubleToRawLongBits(coordinates.getLatitude());
                longitudeBits      = Double.doubleToRawLongBits(coordinates.getLongitude());
                geoCoordinatesEnable = coordinates.getIsEnable();

            } else {
                HmiLog.logError("a.r", "coordinates is null at saveMapData");
            }

            SharedPreferences pref = context.getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(MAP_VIEW_PROFILE_EXIST, true);
            editor.putInt(MAP_VIEW_PROFILE_SCALEID, mapData.getScaleId());
            editor.putInt(MAP_VIEW_PROFILE_HEADING,
                        (NaviEventDispatcher.getInstance().getPreviousMapMode() == HeadingMode.HEADING_UP_HMI) ? 1 : 0);
            editor.putInt(MAP_VIEW_PROFILE_TILT, mapData.getTiltAngle());
            editor.putBoolean(MAP_VIEW_PROFILE_FOLLOWCARMODE, mapData.getFollowCarMode());
            editor.putLong(MAP_VIEW_PROFILE_HOME_GEOCOORDINATES_LATITUDE, latitudeBits);
            editor.putLong(MAP_VIEW_PROFILE_HOME_GEOCOORDINATES_LONGITUDE, longitudeBits);
            editor.putBoolean(MAP_VIEW_PROFILE_HOME_GEOCOORDINATES_ENABLE, geoCoordinatesEnable);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting a write failure.
            editor.apply();
        } else {
            HmiLog.logError(getScreenName(), "mapData is null at saveMapData");
        }
        getScreenName();
    }

    /**
     * Asks the user to confirm the road type when roadKind is city highway, intercity highway or
     * toll road. Any other kind is reported at once as REGULARROAD. Any tracked progress dialog is
     * dismissed first. The kind is kept in the roadKind field because the click callbacks receive
     * only the dialog: primary reports REGULARROAD, and secondary reports the kept kind.
     */
    public void showRoadKindDialog(int mapHandle, int serialNumber, RoadKind roadKind) {

        dismissDialogIfAny();
        if (roadKind == RoadKind.CITYHIGHWAY ||
                roadKind == RoadKind.INTERCITYHIGHWAY ||
                roadKind == RoadKind.TOLLROAD) {

            int msgId = 0;
            if (roadKind == RoadKind.CITYHIGHWAY) {
                this.roadKind = RoadKind.CITYHIGHWAY;
                msgId = R.string.nav_hmi_elevated_judge_dialog_city_high_way;
            } else if (roadKind == RoadKind.INTERCITYHIGHWAY) {
                this.roadKind = RoadKind.INTERCITYHIGHWAY;
                msgId = R.string.nav_hmi_elevated_judge_dialog_inter_city_high_way;
            } else {
                this.roadKind = RoadKind.TOLLROAD;
                msgId = R.string.nav_hmi_elevated_judge_dialog_toll_road;
            }

            ArrayList<Integer> buttonCaptionIds = new ArrayList<>();
            buttonCaptionIds.add(R.string.nav_hmi_gpu002_ons_22_a);
            buttonCaptionIds.add(R.string.nav_hmi_gpu002_ons_22_b);

            final String classNameDialog = OnScreenDisplayConfirmDialog.class.getName();

            Bundle args = new Bundle();
            args.putInt("MSG_ID", msgId);
            args.putIntegerArrayList("SET_BTN_LIST", buttonCaptionIds);
            args.putBoolean("SET_ERASE_YOUR_SELF", false);
            OnScreenDisplayConfirmDialog dialog = new OnScreenDisplayConfirmDialog();
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), classNameDialog);
            // Kept so the click callbacks can tell this dialog from the notice dialog, which
            // reports to the same listener methods.
            lastDialog = dialog;
        } else {
            notifyRoadKind(RoadKind.REGULARROAD);
        }
    }

    /**
     * Handles the engine's answer to saveMemoryPoint. SUCCESS stores the point locally and shows a
     * toast. The first SYNC_ERROR clears the local store and requests the memory point list in
     * date order; onResultPointsList matches the answer by serial number, refills the store and
     * retries the save. A second SYNC_ERROR only shows a toast. Other codes map to specific error
     * toasts, and unlisted codes get the generic message.
     */
    public void onPointSaveResult(int resultCode, MemoryPointControllerResultCode memResultCode, MemoryPoint point) {

        getScreenName();
        Objects.toString(memResultCode);

        SavePointProxy saveProxy = this.savePointProxy;
        if (saveProxy != null) {
            saveProxy.fragment().dismissDialogIfAny();

            if (memResultCode == MemoryPointControllerResultCode.SUCCESS) {
                saveProxy.savePoint(resultCode, memResultCode, point);
            } else if (memResultCode == MemoryPointControllerResultCode.SYNC_ERROR) {
                // This class only ever sets saveStarted to true, so each proxy resyncs at most
                // once unless other code resets the flag. The retry's own SYNC_ERROR then lands in
                // the toast branch instead of looping.
                if (!saveProxy.saveStarted) {
                    saveProxy.saveStarted = true;
                    MemoryPointStore.clear();
                    // The returned holder carries the request's serial number. onResultPointsList
                    // ignores list answers whose serial number differs from it.
                    saveProxy.pendingRequest = NaviEventDispatcher.getInstance().requestPointsList(PointsSortType.DATE, RequestPointsType.MEMORY, 4);
                } else {
                    AbsFragment fragment = saveProxy.fragment();
                    fragment.showToast(fragment.getString(R.string.nav_hmi_other_error));
                }
            } else {
                Fragment fragment;
                int msgId;
                switch (memResultCode) {
                    case COM_DISCONNECTED_ERROR: {
                        fragment = saveProxy.fragment();
                        msgId = R.string.nav_hmi_com_disconnected_error;
                        break;
                    }
                    case MAXREG_OVER_ERROR: {
                        fragment = saveProxy.fragment();
                        msgId = R.string.nav_hmi_maxreg_over_error;
                        break;
                    }
                    case NAME_TOO_LONG_ERROR: {
                        fragment = saveProxy.fragment();
                        msgId = R.string.nav_hmi_name_too_long_error;
                        break;
                    }
                    case PHONE_PARAM_ERROR: {
                        fragment = saveProxy.fragment();
                        msgId = R.string.nav_hmi_phone_param_error;
                        break;
                    }
                    default: {
                        fragment = saveProxy.fragment();
                        msgId = R.string.nav_hmi_other_error;
                        break;
                    }
                }

                String msg = fragment.getString(msgId);
                saveProxy.fragment().showToast(msg);
            }
        }

        getScreenName();
    }

    /**
     * Writes into the process-wide SharedErrorState, so every fragment instance reads the same
     * value through getErrorState. onHeadingChanged stores the map heading here.
     */
    public void setErrorState(int errorCode) {
        SharedErrorState.getInstance().errorCode = errorCode;
    }

    /**
     * Detaches and then reattaches this fragment around the base handling. This destroys the view
     * and inflates it again with resources for the new configuration. commitNow finishes each
     * transaction before the next step runs. Without a fragment manager only the base handling
     * runs. The instance is retained, so fields such as the tracked dialog survive.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.detach(this);
            transaction.commitNow();
        }
        super.onConfigurationChanged(newConfig);
        if (fm != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.attach(this);
            transaction.commitNow();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getScreenName();

        // The first view creation turns null into true, and every later creation sets false;
        // isInitialized reports this.
        initialized = (initialized == null) ? true : false;

        View ret = super.onCreateView(inflater, container, savedInstanceState);

        // Only full-screen overlays get an icon menu. It is cached with setIconMenuFragment before
        // the transaction commits. commit is asynchronous, so findFragmentById would not find the
        // child until the transaction has run.
        if (isFullScreenOverlay()) {
            IconMenuFragment iconMenuFragment = new IconMenuFragment();
            iconMenuFragment.setMenuListener(this);
            iconMenuFragment.setContainer(container);
            setIconMenuFragment(iconMenuFragment);

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The SDL container is used only when SDL is enabled and the screen is the route-guide
            // screen. getIconMenuFragment and setMapCenterOffset choose the id the same way and
            // must stay in step with this.
            transaction.add(
                    isSdlEnabled() && getScreenName().equals("RouteGuideFragment") ?
                            R.id.icon_menu_fragment_sdl : R.id.icon_menu_fragment,
                    iconMenuFragment);
            transaction.commit();
        }

        getScreenName();
        return ret;
    }

    /**
     * Resumes the lifecycle components, sends the screen's registry code to the operation logger,
     * then shows again a tracked dialog whose earlier show did not complete.
     */
    @Override
    public void onResume() {
        getScreenName();
        super.onResume();

        lifecycleDelegate.dispatchResume();

        OperationLogger.getInstance().sendScreenName(AppCodeRegistry.getInstance().lookup(getScreenName()));
        Log.e(TAG, "fragment = " + getScreenName() + ", screenName = " + AppCodeRegistry.getInstance().lookup(getScreenName()));

        ProgressDialogFragment progressDialog = this.dialog;
        if (progressDialog != null) {
            Boolean.toString(progressDialog.showFailed);
            // showFailed marks a tracked dialog that was never shown. Once resumed, the fragment
            // can show it again under the same tag in its child fragment manager.
            if (progressDialog.showFailed) {
                getScreenName();
                this.dialog.show(getChildFragmentManager(), ProgressDialogFragment.TAG);
            }
        }
        getScreenName();
    }

    /**
     * Drops the shared error state under its lock. The next getInstance call creates a fresh
     * instance whose errorCode is 0.
     */
    public void clearSharedState(boolean isCompleteFinish) {
        SharedErrorState.getInstance();
        synchronized (SharedErrorState.lock) {
            SharedErrorState.instance = null;
        }
    }

    /**
     * Finishes the resync that a SYNC_ERROR started in onPointSaveResult. The answer is used only
     * when its serial number equals pendingRequest's value; any other answer is logged. On SUCCESS
     * the received list replaces the local store, and if isMemory is set, the save of
     * memoryPoint's POI is retried with its own POI type. On failure a disconnect toast or the
     * generic error toast is shown.
     */
    public void onResultPointsList(int serialNumber, MemoryPointControllerResultCode resultCode, int errorNumber, boolean isMemory, ArrayList<MemoryPoint> memoryList) {
        getScreenName();
        Objects.toString(resultCode);
        if(memoryList != null){
            memoryList.size();
        }

        SavePointProxy saveProxy = this.savePointProxy;
        if (saveProxy != null) {
            IntegerHolder request = saveProxy.pendingRequest;
            // This is also false when no resync is pending, because pendingRequest stays null
            // until the first SYNC_ERROR.
            if (request != null && request.getValue().intValue() == serialNumber) {
                if (resultCode == MemoryPointControllerResultCode.SUCCESS) {

                    MemoryPointStore.save(saveProxy.fragment().getContext(), memoryList);

                    if (isMemory) {
                        AbsFragment fragment = saveProxy.fragment();
                        // memoryPoint was set by the savePoiAsMemoryPoint call that led to the
                        // sync error. The retry makes the same engine call, and its answer returns
                        // to onPointSaveResult, where saveStarted now blocks a second resync.
                        fragment.savePoiAsMemoryPoint(fragment.memoryPoint.getPoi(),
                                saveProxy.fragment().memoryPoint.getPoi().getPoiType());
                    }
                } else {

                    Fragment fragment;
                    int msgId;
                    switch (resultCode) {
                        case COM_DISCONNECTED_ERROR: {
                            fragment = saveProxy.fragment();
                            msgId = R.string.nav_hmi_com_disconnected_error;
                            break;
                        }
                        default: {
                            fragment = saveProxy.fragment();
                            msgId = R.string.nav_hmi_other_error;
                            break;
                        }
                    }

                    String msg = fragment.getString(msgId);
                    saveProxy.fragment().showToast(msg);
                }
            } else {
                HmiLog.logError("AbsFragment:SavePointProxy", "invalid requestCode at onResultPointsList");
            }

        }

        getScreenName();
    }

    /**
     * Shows the multimodal confirm dialog at most once at a time. Later calls are ignored until
     * the action is cleared with setPendingAction(fragment, null). The action keeps the screen
     * array and the completion runnable for the dialog's listener; the runnable is null when
     * requestScreenChangeForMultiModal calls this.
     */
    public void showMultiModalConfirm(SparseArray<Object> currentScreenArray, Runnable finishedMultiRunnable) {

        Objects.toString(currentScreenArray);

        if (pendingAction == null) {

            pendingAction = new PendingAction(currentScreenArray, finishedMultiRunnable);

            ArrayList<Integer> buttonCaptionIds = new ArrayList<>();
            int msgId = R.string.nav_hmi_gpu002_ons_xx2;
            buttonCaptionIds.add(R.string.nav_hmi_gpu002_ons_22_a);
            buttonCaptionIds.add(R.string.nav_hmi_gpu002_ons_22_b);

            final String classNameDialog = OnScreenDisplayDialog.class.getName();
            final Bundle args = new Bundle();
            args.putInt("MSG_ID", msgId);
            args.putIntegerArrayList("SET_BTN_LIST", buttonCaptionIds);

            OnScreenDisplayDialog dialog = new OnScreenDisplayDialog();
            dialog.setArguments(args);

            dialog.show(getChildFragmentManager(), classNameDialog);

            PendingAction action = this.pendingAction;
            Objects.toString(action);
            // The listener is set after show because show only schedules the transaction. A dialog
            // instance that calls register(OnScreenDisplayDialog) later gets the current action
            // again.
            dialog.listener = action;
        }
    }

    /**
     * Shows the single tracked progress dialog, with an optional message and button caption. Null
     * or empty strings are left out of the arguments. While a dialog is already tracked, the call
     * does nothing, and the new message and listener are dropped.
     */
    public void showMessageDialog(String message, String buttonCaption, ProgressDialogFragment.ProgressDialogButtonListener listener) {
        getScreenName();

        if (dialog == null) {
            this.dialogCallback = listener;
            final Bundle args = new Bundle();
            if (message != null && !message.isEmpty())		{ args.putString("message", message); }
            if (buttonCaption != null && !buttonCaption.isEmpty())		{ args.putString("buttonCaption", buttonCaption); }

            final ProgressDialogFragment dialog = new ProgressDialogFragment();
            dialog.setArguments(args);
            dialog.toString();
            this.dialog = dialog;
            Objects.toString(listener);
            dialog.listener = listener;

            // DialogFragment.show commits a transaction, and that commit throws
            // IllegalStateException once the fragment manager has saved its state. In that case
            // the dialog is forgotten rather than kept for onResume to show again.
            try {
                this.dialog.show(
                        getChildFragmentManager(),
                        ProgressDialogFragment.TAG);
            } catch (IllegalStateException e) {
                getScreenName();
                this.dialog = null;
            }
        } else {
            getScreenName();
        }
        getScreenName();
    }

    /**
     * Null groups are ignored. The constructor calls this with the group from
     * createLifecycleDelegate.
     */
    public void addLifecycleListener(SdlComponentGroup dispatcher) {
        if (dispatcher != null) {
            lifecycleDelegate.components.add(dispatcher);
        }
    }

    /**
     * Called by a ProgressDialogFragment instance to become the tracked dialog. If the tracked
     * dialog is waiting to be dismissed, the new instance is dismissed when it is resumed, and
     * tracking ends. If it is not resumed, it is tracked and given dismissCallback so it dismisses
     * itself on resume. Otherwise the new instance is tracked and gets the saved button listener.
     */
    @Override
    public void register(ProgressDialogFragment newDialog) {
        ProgressDialogFragment current = this.dialog;
        if (current != null) {
            Boolean.toString(current.dismissPending);
            if (current.dismissPending) {
                if (!newDialog.dismissIfResumed()) {
                    this.dialog = newDialog;
                    ProgressDialogFragment.ProgressDialogDismissListener listener = this.dismissCallback;
                    Objects.toString(listener);
                    newDialog.resumeCallback = listener;
                    return;
                }
                HmiLog.logInfo(TAG, "dismissDialog succeeded at onChangeInstance");
                this.dialog = null;
                return;
            }
        }
        this.dialog = newDialog;
        ProgressDialogFragment.ProgressDialogButtonListener callback = this.dialogCallback;
        Objects.toString(callback);
        newDialog.listener = callback;
    }

    /**
     * Binds a dialog instance to the current pending action. The action may be null after
     * setPendingAction has cleared it.
     */
    @Override
    public void register(OnScreenDisplayDialog dialog) {
        PendingAction action = this.pendingAction;
        Objects.toString(action);
        dialog.listener = action;
    }

    /**
     * createLifecycleDelegate, createSavePointProxy and getScreenName can be overridden and run
     * during construction. A subclass's field initializers and constructor body have not run yet,
     * so overrides must not read subclass fields.
     */
    public AbsFragment() {
        getScreenName();
        addLifecycleListener(createLifecycleDelegate());
        savePointProxy = createSavePointProxy();
        getScreenName();
    }

    private void removeFromDispatcher() {
        getScreenName();
        NaviEventDispatcher.getInstance().removeObserver(this);
        getScreenName();
    }

    /**
     * Clearing the saved map state first means the next screen's map area and center are sent even
     * when they equal this screen's values.
     */
    private void notifyScreenChange(String nextScreen) {
        getScreenName();
        clearSavedMapState();
        onScreenChange(nextScreen);
        lifecycleDelegate.dispatchScreenChange(nextScreen);
        getScreenName();
    }

    /**
     * Back path, chosen by START_TRIGGER 2. It clears the saved map state and lets the lifecycle
     * components react. The subclass then restores from the arguments before the dispatcher is
     * told FRAGMENT_BACK.
     */
    private void handleOnBack(Bundle outState) {

        getScreenName();

        clearSavedMapState();

        lifecycleDelegate.dispatchScreenBack(outState);

        onRestoreBundle(outState);

        NaviEventDispatcher.getInstance().notifyFragmentState(NaviEventDispatcher.FragmentState.FRAGMENT_BACK, this);
        getScreenName();
    }

    /**
     * Restart path, chosen by trigger 3. It clears the saved map state like the back path, but the
     * subclass hook is onSaveBundle, and it runs before the lifecycle components rather than after
     * them.
     */
    private void handleOnRestart(Bundle outState) {

        getScreenName();

        clearSavedMapState();

        onSaveBundle(outState);
        lifecycleDelegate.dispatchScreenRestart(outState);
        NaviEventDispatcher.getInstance().notifyFragmentState(NaviEventDispatcher.FragmentState.FRAGMENT_RESTART, this);
        getScreenName();
    }

    /**
     * Start path, chosen by trigger 1. Unlike back and restart it keeps the saved map state, which
     * the same layout pass has just set in setMapCenterOffset and updateSaveArea.
     */
    private void handleOnStart(Bundle outState) {

        getScreenName();

        onPostBundle(outState);
        lifecycleDelegate.dispatchScreenStart(outState);
        NaviEventDispatcher.getInstance().notifyFragmentState(NaviEventDispatcher.FragmentState.FRAGMENT_START, this);
        getScreenName();
    }

    /**
     * Returns the cached menu, or else the child found in the icon menu container; a child found
     * this way is not cached. getChildFragmentManager throws IllegalStateException when the
     * fragment is not attached, and that case returns null, as does a missing child.
     */
    public IconMenuFragment getIconMenuFragment() {

        getScreenName();
        IconMenuFragment iconMenu = this.iconMenuFragment;
        if (iconMenu == null) {
            iconMenu = null;
            try {
                FragmentManager fm = getChildFragmentManager();
                if (fm != null) {
                    iconMenu = (IconMenuFragment)fm.findFragmentById(
                            isSdlEnabled() && getScreenName().equals("RouteGuideFragment") ? R.id.icon_menu_fragment_sdl : R.id.icon_menu_fragment);
                } else {
                    HmiLog.logError(getScreenName(), "fragmentManager is null at getIconMenuFragment");
                }
            } catch (IllegalStateException e) {
                getScreenName();
            }
            getScreenName();
            Objects.toString(iconMenu);
        }
        return iconMenu;
    }

    /**
     * Hook that runs from the constructor. The default returns a StartupLifecycleHandler bound to
     * this fragment.
     */
    public SdlComponentGroup createLifecycleDelegate() {
        return new StartupLifecycleHandler(this);
    }

    /**
     * Reads a frame at a fixed depth in the current thread's stack, so the name returned depends
     * on the call chain. The tap handlers call it directly; putting another method in between
     * shifts which method is named in the log.
     */
    public String getCallerMethodName() {
        return Thread.currentThread().getStackTrace()[3].getMethodName();
    }

    /**
     * Hook that runs from the constructor. The default null turns off the handling of memory-point
     * save results.
     */
    public SavePointProxy createSavePointProxy() {
        return null;
    }

    /**
     * Hides the soft keyboard, then lets a NaviFragment parent handle back; with any other parent
     * the activity's back handling runs. Without an activity nothing happens.
     */
    public void goBack() {
        getScreenName();
        ComponentActivity activity = getActivity();
        Fragment parentFragment = getParentFragment();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity, getView());
            if (parentFragment instanceof NaviFragment) {
                ((NaviFragment) parentFragment).notifyBackPressed();
            } else {
                activity.onBackPressed();
            }
        } else {
            getScreenName();
        }
        getScreenName();
    }

    /**
     * Makes the controller's map data the dispatcher's current map data.
     */
    public void restoreMapData() {
        MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
        NaviEventDispatcher.getInstance().setCurrentMapData(mapData);
    }

    /**
     * True before any view exists and after the first view creation. False once the view has been
     * created again.
     */
    public boolean isInitialized() {
        Boolean value = initialized;
        if (value == null) {
            return true;
        }
        return value;
    }

    /**
     * Returns false, and logs an error, when the icon menu cannot be found.
     */
    public boolean isFollowCarIconVisible() {

        getScreenName();

        final boolean result;

        IconMenuFragment iconMenu = getIconMenuFragment();
        if (iconMenu != null) {
            result = iconMenu.isFollowingMe();
        } else {
            HmiLog.logError(getScreenName(), "iconMenuFragment is null at isFollowCarIconVisible");
            result = false;
        }
        getScreenName();
        Boolean.toString(result);
        return result;
    }

    /**
     * True only when the host activity's intent carries a data URI.
     */
    public boolean hasIntentData() {
        Intent currentIntent = null;
        if (getActivity() != null) {
            currentIntent = getActivity().getIntent();
        }
        return currentIntent != null && currentIntent.getData() != null;
    }

    /**
     * Compares this fragment with the top fragment of its own fragment manager. Many map callbacks
     * below return early unless this is true, so only the visible screen reacts to shared map
     * events.
     */
    public boolean isTopVisibleFragment() {

        getScreenName();

        boolean result = false;

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            result = FragmentUtils.getTopFragment(fm) == this;
        } else {
            HmiLog.logError(getScreenName(), "fragmentManager is null at isTopVisibleFragment");
        }

        getScreenName();
        Boolean.toString(result);
        return result;
    }

    public boolean onBackPressed() {
        getScreenName();
        getScreenName();
        return false;
    }

    public void onScreenEnter() {
    }

    public void onScreenLeave() {
    }

    public void onScreenRefresh() {
    }

    /**
     * Builds and shows the notice dialog in a runnable passed to runOnUiThread2. Its second
     * caption entry is null. The dialog is not kept in lastDialog, so onPrimaryClick sends its
     * primary click to the NaviFragment close listener.
     */
    public void showNoticeDialog() {
        getScreenName();
        runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = AbsFragment.this;
                ArrayList<Integer> buttonCaptionIds = new ArrayList<>();
                int msgId = R.string.nav_hmi_ons_03_00;
                buttonCaptionIds.add(R.string.nav_hmi_nav_hmi_tidf001_fsm_01_b);
                buttonCaptionIds.add(null);

                final String classNameDialog = OnScreenDisplayConfirmDialog.class.getName();
                Bundle args = new Bundle();
                args.putInt("MSG_ID", msgId);
                args.putIntegerArrayList("SET_BTN_LIST", buttonCaptionIds);
                args.putBoolean("SET_ERASE_YOUR_SELF", false);
                OnScreenDisplayConfirmDialog confirmDialog = new OnScreenDisplayConfirmDialog();
                confirmDialog.setArguments(args);
                confirmDialog.show(fragment.getChildFragmentManager(), classNameDialog);
            }
        });
        getScreenName();
    }

    public void onScreenReset() {
    }

    /**
     * Adds this screen as a dispatcher observer. onStart calls this and onStop undoes it, so only
     * started screens receive dispatcher events.
     */
    public void registerMapListener() {
        getScreenName();
        NaviEventDispatcher.getInstance().addObserver(this);
        getScreenName();
    }

    public void unregisterMapListener() {
        getScreenName();
        NaviEventDispatcher.getInstance().removeObserver(this);
        getScreenName();
    }

    public void onScreenUpdate() {
    }

    public void onAfterSearch() {
        getScreenName();
        getScreenName();
    }

    /**
     * Logs the back tap with the calling method's name, then goes back.
     */
    public void onBackTapped() {

        getScreenName();

        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Back", getCallerMethodName(), 256);

        goBack();

        getScreenName();
    }

    /**
     * Only the top screen applies the pending map data again, with traffic visibility from the
     * settings. Null pending data is skipped.
     */
    public void refreshMapData() {
        if (!isTopVisibleFragment()) {
            return;
        }

        MapData mapData = NaviEventDispatcher.getInstance().getPendingMapData();
        if (mapData != null) {
            applyTrafficVisibility(mapData);
        }
    }

    /**
     * Straight-line distance from the current position to the item's POI. Location.distanceBetween
     * puts metres in results[0] and bearings in the later entries. The distance is formatted with
     * the km and m strings. Returns an empty string when the current position has no coordinates.
     */
    public String getDistanceText(PointOfInterestSource item) {
        GeoCoordinates geoCoordinates = NaviEventDispatcher.getInstance().getCurrentPosition().getGeoCoordinates();
        if (geoCoordinates != null) {
            final float[] distance = new float[3];
            Location.distanceBetween(geoCoordinates.getLatitude(), geoCoordinates.getLongitude(),
                    item.getPointOfInterest().getCoordinates().getLatitude(), item.getPointOfInterest().getCoordinates().getLongitude(), distance);
            return DistanceFormatter.formatDistance(getResources(), R.string.nav_hmi_cmn_distance_km2, R.string.nav_hmi_cmn_distance_m,
                    distance[0]);
        }
        return "";
    }

    /**
     * Returns whatever the dispatcher's filterMarkers gives for the list.
     */
    public ArrayList<Marker> getMarkersInView(ArrayList<Marker> allMarkerList) {
        ArrayList<Marker> cntView;

        getScreenName();

        cntView = NaviEventDispatcher.getInstance().filterMarkers(allMarkerList);

        getScreenName();

        return cntView;
    }

    /**
     * Zooms the dispatcher's current map out through MapController.
     */
    @Override
    public void onZoomOut() {

        getScreenName();

        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        MapController.getInstance().zoomMap(mapInfo, ZoomKind.ZOOM_OUT);

        getScreenName();
    }

    public void onRouteFinished(int state) {
    }

    public void onSaveRoutePlanFinished(int fromState, int toState) {
    }

    public void onPoiDetailReceived(int requestId, int serialNumber, int resultCode, PointOfInterest pointOfInterest) {
    }

    public void onParkingListReceived(int requestId, int serialNumber, int resultCode, boolean hasMore, ArrayList<ParkingData> parkingList) {
    }

    public void onAddressResolved(int requestId, int serialNumber, String address, GeoCoordinates geoCoordinates) {
    }

    public void onExCostModelsReceived(int requestId, int serialNumber, ArrayList<ExCostModel> models) {
    }

    public void onApplicationInfoReceived(int requestId, int serialNumber, ApplicationInfo applicationInfo) {
        getScreenName();
        getScreenName();
    }

    public void onDataSetReceived(int requestId, int serialNumber, DataSet dataSet) {
    }

    public void onFacilityInfoReceived(int requestId, int serialNumber, FacilityInfo facilityInfo) {
    }

    public void onGuidanceViewInfo(int i, int serialNumber, GuidanceViewInfo guidanceViewInfo) {
    }

    /**
     * On state 1 the saved pixel center and map area are sent again, so a map created after the
     * layout pass still gets the offsets computed earlier. The tilt button text is then set from
     * the negated tilt flag, as in onTiltChanged.
     */
    public void onCreateMapFinished(int mapHandle, int state, MapInfo mapInfo) {
        getScreenName();
        if (state == 1) {
            if (savedPixelCenter != null) {
                NaviEventDispatcher.getInstance().onPixelTouched(savedPixelCenter);
            }
            if (savedMapArea != null) {
                NaviEventDispatcher.getInstance().onMapAreaChanged(savedMapArea);
            }
        }
        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        if (iconMenuFragment != null) {
            iconMenuFragment.setTiltText(!NaviEventDispatcher.getInstance().getTiltFlag().booleanValue());
        }
        getScreenName();
    }

    /**
     * Only the top screen applies the new mode to the icon menu. getFollowCar's result is unboxed,
     * so it must not be null.
     */
    public void onCameraHeadingModeChanged(int mapHandle, int serialNumber, MapInfo mapInfo, CameraHeadingModeType type) {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        Boolean followCar = NaviEventDispatcher.getInstance().getFollowCar();
        applyHeadingMode(getIconMenuFragment(), followCar.booleanValue(), type);
        getScreenName();
    }

    public void onTargetPointChanged(int i, int serialNumber, MapInfo mapInfo, GeoCoordinates geoCoordinates) {
    }

    public void onParkingDataChanged(int i, int serialNumber, ParkingData parkingData) {
    }

    public void onPoiSelected(int i, int serialNumber, PointOfInterest pointOfInterest) {
    }

    public void onRouteCalculated(int routeId, int eventCode, RouteInfo routeInfo) {
    }

    public void onSearchConditionChanged(int i, int serialNumber, SearchRoutesCondition searchRoutesCondition) {
    }

    public void onSearchResults(int i, ArrayList<SearchResult> results) {
    }

    public void onRemovePointsFinished(int serialNumber, MemoryPointControllerResultCode resultCode) {
        HmiLog.logInfo(getScreenName(), "onRemovePointsFinished NOP");
    }

    public void onEditPointsFinished(int serialNumber, MemoryPointControllerResultCode resultCode, ArrayList<MemoryPoint> memoryList) {
        HmiLog.logInfo(getScreenName(), "onEditPointsFinished NOP");
    }

    public void onGetHomeInfoFinished(int serialNumber, MemoryPointControllerResultCode resultCode, MemoryPoint point) {
        HmiLog.logInfo(getScreenName(), "onGetHomeInfoFinished NOP");
    }

    public void onSearchPointsFinished(int serialNumber, SearchPointsError error, String keyword, ArrayList<SearchResult> results, boolean hasMore) {
    }

    public void onRouteGuideStateChanged(int state, boolean started, boolean finished, long time) {
        getScreenName();
        getScreenName();
    }

    public void onRestoreBundle(Bundle bundle) {
        getScreenName();
        getScreenName();
    }

    public void onMapTouched(MotionEvent motionEvent) {
    }

    /**
     * Branches on the dispatcher's route search mode for fm. 0 changes to MultiModalFragment, 1
     * shows a toast, and 2 asks through showMultiModalConfirm with no completion runnable. Any
     * other value does nothing.
     */
    public void requestScreenChangeForMultiModal(FragmentManager fm, SparseArray<Object> screenArray) {
        getScreenName();
        Objects.toString(screenArray);
        if (fm != null) {
            int state = NaviEventDispatcher.getInstance().getRouteSearchMode(fm);
            if (state == 0) {
                requestScreenChange(fm, "MultiModalFragment", screenArray);
            } else if (state == 1) {
                showToast(getString(R.string.nav_hmi_gpu002_ons_xx1));
            } else if (state == 2) {
                showMultiModalConfirm(screenArray, null);
            }
        } else {
            HmiLog.logError(getScreenName(), "fragmentManager is null at requestScreenChangeForMultiModal");
        }
        getScreenName();
    }

    /**
     * Sets or clears (null) the fragment's pending dialog action; the dialogs call it once the action has run.
     */
    public static void setPendingAction(AbsFragment fragment, PendingAction action) {
        fragment.pendingAction = action;
    }

    /**
     * This screen's own name is passed on as the current screen.
     */
    public void requestScreenChange(FragmentManager fm, String nextScreen, SparseArray<Object> screenArray) {
        getScreenName();
        Objects.toString(screenArray);
        changeScreen(fm, getScreenName(), nextScreen, screenArray);
        getScreenName();
    }

    /**
     * Notifies this screen and its lifecycle components at once, then posts the actual change, the
     * dispatcher's showDialog, to the UI thread. Without an activity the notifications still
     * happen but no change is posted.
     */
    public void changeScreen(FragmentManager fm, String currentScreen, String nextScreen, SparseArray<Object> screenArray) {
        notifyScreenChange(nextScreen);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ScreenChangeRunnable(fm, currentScreen, nextScreen, screenArray));
        }
    }

    /**
     * Switches the map mode by submitting camera requests after setting the dispatcher flag to
     * TRUE. changed false always asks for north-up. Otherwise free-up and heading-up ask for
     * north-up, north-up asks for heading-up, and any other mode submits nothing. Example:
     * NORTH_UP_HMI with changed TRUE submits HEADING_UP with reason SCREEN_CHANGE. changed is
     * unboxed, so null throws.
     */
    public void onMapModeChanged(Boolean changed) {

        HeadingMode navi = NaviEventDispatcher.getInstance().getNorthUpMode();

        NaviEventDispatcher.getInstance().setFlagBoolean(Boolean.TRUE);

        if (!changed) {
            CameraHeadingRequest cameraHeadingRequest
                    = new CameraHeadingRequest(
                    CameraHeadingModeType.NORTH_UP,
                    CameraHeadingRequest.CameraHeadingReason.SCREEN_CHANGE,
                    null);
            NaviEventDispatcher.getInstance().submitCameraRequest(cameraHeadingRequest);
            return;
        }

        CameraHeadingRequest cameraHeadingRequest;
        if (navi == HeadingMode.FREE_UP_HMI) {
            cameraHeadingRequest
                    = new CameraHeadingRequest(
                    CameraHeadingModeType.NORTH_UP,
                    CameraHeadingRequest.CameraHeadingReason.SCREEN_CHANGE,
                    null);
        } else if (navi == HeadingMode.HEADING_UP_HMI) {
            cameraHeadingRequest
                    = new CameraHeadingRequest(
                    CameraHeadingModeType.NORTH_UP,
                    CameraHeadingRequest.CameraHeadingReason.SCREEN_CHANGE,
                    null);
        } else {
            if (navi != HeadingMode.NORTH_UP_HMI) {
                return;
            }
            cameraHeadingRequest
                    = new CameraHeadingRequest(
                    CameraHeadingModeType.HEADING_UP,
                    CameraHeadingRequest.CameraHeadingReason.SCREEN_CHANGE,
                    null);
        }
        NaviEventDispatcher.getInstance().submitCameraRequest(cameraHeadingRequest);
    }

    /**
     * Activity.runOnUiThread runs the runnable at once on the UI thread and posts it from other
     * threads. Without an activity it is posted to the main-looper handler, which exists only
     * after onCreate.
     */
    public void runOnUiThread2(Runnable runnable) {
        getScreenName();
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        } else {
            handler.post(runnable);
        }
        getScreenName();
    }

    public void onScreenChange(String nextScreen) {
        getScreenName();
        getScreenName();
    }

    public void setIconMenuFragment(IconMenuFragment iconMenuFragment) {
        this.iconMenuFragment = iconMenuFragment;
    }

    /**
     * Applies a saved profile's heading. The dispatcher flag is cleared first, then nothing more
     * happens if either argument is null. CONSTANT_ANGLE at angle 0 keeps free-up icons when
     * already in free-up and otherwise asks for north-up. Any other heading type with follow-car
     * on asks for heading-up. The remaining cases, such as CONSTANT_ANGLE at a nonzero angle,
     * reach the end: compass on, heading-up icon, mode FREE_UP_HMI.
     */
    public void applyHeadingFromMapData(IconMenuFragment iconMenuFragment, MapData mapData) {
        HeadingMode freeUp = HeadingMode.FREE_UP_HMI;
        NaviEventDispatcher.getInstance().setFlagBoolean(Boolean.FALSE);
        if (mapData == null) {
            return;
        }
        if (iconMenuFragment == null) {
            return;
        }
        CameraHeadingRequest cameraHeadingRequest;
        if (mapData.getHeadingType() == HeadingType.CONSTANT_ANGLE) {
            if (mapData.getCameraHeadingAngle() == 0) {
                if (NaviEventDispatcher.getInstance().getNorthUpMode() == freeUp) {
                    iconMenuFragment.setCompassEnabled(true);
                    iconMenuFragment.setCameraHeadingMode(CameraHeadingModeType.HEADING_UP);
                    return;
                }
                cameraHeadingRequest = new CameraHeadingRequest(CameraHeadingModeType.NORTH_UP,
                        CameraHeadingRequest.CameraHeadingReason.MAP_VIEW_PROFILE, null);
                NaviEventDispatcher.getInstance().submitCameraRequest(cameraHeadingRequest);
                return;
            }
        } else if (mapData.getFollowCarMode()) {
            cameraHeadingRequest = new CameraHeadingRequest(CameraHeadingModeType.HEADING_UP,
                    CameraHeadingRequest.CameraHeadingReason.MAP_VIEW_PROFILE, null);
            NaviEventDispatcher.getInstance().submitCameraRequest(cameraHeadingRequest);
            return;
        }
        iconMenuFragment.setCompassEnabled(true);
        iconMenuFragment.setCameraHeadingMode(CameraHeadingModeType.HEADING_UP);
        NaviEventDispatcher.getInstance().setNorthUpMode(freeUp);
    }

    /**
     * Maps follow-car state and camera type to icon state and dispatcher mode. With follow-car,
     * HEADING_UP gives HEADING_UP_HMI; without it, HEADING_UP gives FREE_UP_HMI with the same
     * heading-up icon. NORTH_UP gives NORTH_UP_HMI, with the compass enabled only while following.
     * Other types change nothing except the flag, which is cleared first in every case.
     */
    public void applyHeadingMode(IconMenuFragment iconMenuFragment, boolean followCar, CameraHeadingModeType type) {
        HeadingMode northUp = HeadingMode.NORTH_UP_HMI;
        NaviEventDispatcher.getInstance().setFlagBoolean(Boolean.FALSE);
        if (iconMenuFragment == null) {
            return;
        }
        if (followCar) {
            if (type == CameraHeadingModeType.HEADING_UP) {
                iconMenuFragment.setCompassEnabled(true);
                iconMenuFragment.setCameraHeadingMode(CameraHeadingModeType.HEADING_UP);
                NaviEventDispatcher.getInstance().setNorthUpMode(HeadingMode.HEADING_UP_HMI);
                return;
            }
            if (type != CameraHeadingModeType.NORTH_UP) {
                return;
            }
            iconMenuFragment.setCompassEnabled(true);
        } else {
            if (type == CameraHeadingModeType.HEADING_UP) {
                iconMenuFragment.setCompassEnabled(true);
                iconMenuFragment.setCameraHeadingMode(CameraHeadingModeType.HEADING_UP);
                NaviEventDispatcher.getInstance().setNorthUpMode(HeadingMode.FREE_UP_HMI);
                return;
            }
            if (type != CameraHeadingModeType.NORTH_UP) {
                return;
            }
            iconMenuFragment.setCompassEnabled(false);
        }
        iconMenuFragment.setCameraHeadingMode(CameraHeadingModeType.NORTH_UP);
        NaviEventDispatcher.getInstance().setNorthUpMode(northUp);
    }

    public void onDayNightModeChanged(DayNightMode dayNightMode) {
    }

    public void onDrivingAdvice(DrivingAdvice advice, DrivingAdviceAlertLevel level, int value) {
    }

    public void onDrivingRoadTypeChanged(DrivingRoadType drivingRoadType) {
    }

    public void onCurrentPositionChanged(GeoCoordinates geoCoordinates) {
    }

    public void onRemainingDistanceChanged(GuidanceViewInfo guidanceViewInfo, Distance distance) {
        HmiLog.logInfo(getScreenName(), "onRemainingDistanceChanged NOP");
    }

    public void onManeuverChanged(Maneuver maneuver, ManeuverStatus status) {
    }

    /**
     * Sends the area to the dispatcher only when it differs from the saved one on some edge, then
     * runs onAfterSearch and resizes the station floor list. The area is saved in every case, null
     * included, so after a null call the next non-null area is always sent. Example: an area equal
     * to the saved one except for its bottom edge is sent.
     */
    public void setMapCenterGeoCoordinates(MapArea area) {
        getScreenName();

        if (area != null) {
            area.toString();
        }
        if ((area != null)
                && (savedMapArea == null || savedMapArea.getTop() != area.getTop()
                || savedMapArea.getBottom() != area.getBottom()
                || savedMapArea.getLeft() != area.getLeft()
                || savedMapArea.getRight() != area.getRight())) {

            NaviEventDispatcher.getInstance().onMapAreaChanged(area);

            onAfterSearch();

            IconMenuFragment iconMenu = getIconMenuFragment();
            if (iconMenu != null) {
                iconMenu.requestStationFloorListResize();
            }
        }

        savedMapArea = area;

        getScreenName();
    }

    public void updateMapData(MapData mapData) {
        getScreenName();
        getScreenName();
    }

    /**
     * The text uses the negated tilt flag, the same as onCreateMapFinished.
     */
    public void onTiltChanged(MapInfo mapInfo, int type) {

        IconMenuFragment iconMenuFragment = getIconMenuFragment();

        if (iconMenuFragment != null) {
            iconMenuFragment.setTiltText(!NaviEventDispatcher.getInstance().getTiltFlag().booleanValue());
        }
    }

    /**
     * Any map gesture turns the icon menu's following-me state on through
     * setFollowCarModeVisibility.
     */
    public void onMapGesture(MapInfo mapInfo, MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        getScreenName();
        setFollowCarModeVisibility(true);
        getScreenName();
    }

    public void onMapElementsSelected(MapInfo mapInfo, ArrayList<SelectedMapElement> arrayList) {
    }

    public void onMapCenterChanged(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
        getScreenName();
        getScreenName();
    }

    /**
     * Only the top screen reacts. A nonzero heading i in north-up switches to free-up with the
     * heading-up icon and the compass on. The heading is then stored as the shared error state
     * value and shown as the compass direction. Example: i 30 in NORTH_UP_HMI gives FREE_UP_HMI
     * and compass direction 30; i 0 leaves the mode unchanged.
     */
    public void onHeadingChanged(MapInfo mapInfo, HeadingType headingType, int i) {

        getScreenName();
        Objects.toString(mapInfo);
        Objects.toString(headingType);

        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }

        HeadingMode navi = NaviEventDispatcher.getInstance().getNorthUpMode();

        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        if (iconMenuFragment == null) {
            getScreenName();
            return;
        }
        if (i != 0
                && navi == HeadingMode.NORTH_UP_HMI) {
            NaviEventDispatcher.getInstance().setNorthUpMode(HeadingMode.FREE_UP_HMI);
            iconMenuFragment.setCameraHeadingMode(CameraHeadingModeType.HEADING_UP);
            iconMenuFragment.setCompassEnabled(true);
        }

        setErrorState(i);

        iconMenuFragment.setCompassDirection(i);
        getScreenName();
    }

    public void onMapElementSelected(MapInfo mapInfo, SelectedMapElement selectedMapElement) {
    }

    public void onFloorSelected(MapInfo mapInfo, StationFloor stationFloor) {

        IconMenuFragment iconMenuFragment = getIconMenuFragment();

        if (iconMenuFragment != null) {
            iconMenuFragment.selectStationFloor(stationFloor);
        }
    }

    public void onScaleChanged(MapInfo mapInfo, short scale, ScaleChangedCause source) {
    }

    /**
     * Only the top screen reacts. When following stops in north-up, the compass is turned off.
     * When following starts, the compass is turned on. If the follow-car tap is pending and the
     * previous mode was heading-up, heading-up is requested with reason BY_USER. The pending flag
     * is then cleared whether or not a request was made.
     */
    public void onFollowCarChanged(MapInfo mapInfo, boolean followCar) {

        if (!isTopVisibleFragment()) {
            return;
        }
        getScreenName();

        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        if (iconMenuFragment == null) {
            return;
        }

        if (!followCar) {
            if (NaviEventDispatcher.getInstance().getNorthUpMode() == HeadingMode.NORTH_UP_HMI) {
                iconMenuFragment.setCompassEnabled(false);
            }
        } else {
            iconMenuFragment.setCompassEnabled(true);
            // Set by onFollowingMeClick. When following resumes after that tap and the previous
            // mode was heading-up, heading-up is requested again.
            if (followCarPending
                    && NaviEventDispatcher.getInstance().getPreviousMapMode() == HeadingMode.HEADING_UP_HMI) {
                CameraHeadingRequest cameraHeadingRequest
                        = new CameraHeadingRequest(
                        CameraHeadingModeType.HEADING_UP,
                        CameraHeadingRequest.CameraHeadingReason.BY_USER,
                        null);
                NaviEventDispatcher.getInstance().submitCameraRequest(cameraHeadingRequest);
            }
            followCarPending = Boolean.FALSE;
        }
        getScreenName();
    }

    public void onStationFloorsChanged(MapInfo mapInfo, boolean b, ArrayList<StationFloor> stationFloors) {

        IconMenuFragment iconMenuFragment = getIconMenuFragment();

        if (iconMenuFragment != null) {
            iconMenuFragment.updateStationFloors(b, stationFloors);
        }
    }

    public void onMessageReceived(MessageType messageType) {
    }

    /**
     * Works like setMapCenterGeoCoordinates for the pixel center. The point is sent only when x or
     * y differs from the saved one, and it is saved every time, null included.
     */
    public void setMapCenterPixel(PixelCoordinates pixelCoordinates) {
        getScreenName();
        if (pixelCoordinates != null) {
            pixelCoordinates.toString();
        }
        if (pixelCoordinates != null) {
            PixelCoordinates saved = this.savedPixelCenter;
            if (saved == null || saved.getX() != pixelCoordinates.getX() || this.savedPixelCenter.getY() != pixelCoordinates.getY()) {
                NaviEventDispatcher.getInstance().onPixelTouched(pixelCoordinates);
            }
        }
        this.savedPixelCenter = pixelCoordinates;
        getScreenName();
    }

    /**
     * A HOME POI, or a route point role of DEPARTURE, is reported at once as a regular road. Any
     * other POI shows the wait message and queues a facility info request. The request runs now if
     * the engine has warmed up; otherwise onNaviWarmedUp runs it.
     */
    public void navigateToPoi(final PointOfInterest poi) {

        boolean isHome = (poi.getPoiType() == PoiType.HOME);

        NaviEventDispatcher.RoutePointRole role = NaviEventDispatcher.getInstance().getRoutePointRole();

        if (isHome || role == NaviEventDispatcher.RoutePointRole.DEPARTURE) {
            notifyRoadKind(RoadKind.REGULARROAD);
        } else {
            // Shows the wait message as the tracked dialog. If a dialog is already tracked,
            // nothing new is shown.
            showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_3), null, null);
            pendingPoi = new PoiSelectRunnable(poi);
            // Already warmed up: the request runs now through runOnUiThread2 and the pending
            // reference is dropped.
            if (NaviEventDispatcher.getInstance().getWarmUpFlag()) {

                runOnUiThread2(pendingPoi);
                pendingPoi = null;
            }
        }
    }

    /**
     * Saves a copy of the POI as a new memory point with the given type. The detail field is
     * emptied. addKind is 6 for HOME and 1 for any other type. The point is kept in memoryPoint
     * after the request so a sync-error resync can retry it.
     */
    public void savePoiAsMemoryPoint(PointOfInterest poi, PoiType poiType) {

        getScreenName();
        Objects.toString(poiType);

        int addKind;

        if (poiType == PoiType.HOME) {
            addKind = 6;
        } else {
            addKind = 1;
        }

        PointOfInterest pointOfInterest = null;
        GeoCoordinates geoCoordinates = poi.getCoordinates();
        String name = poi.getName();
        // The name is cut to 30 characters and the address to 69; for example, a 45-character name
        // keeps its first 30. Both strings must be non-null.
        if (name.length() > 30) {
            name = name.substring(0, 30);
        }
        String address = poi.getAddress();
        if (address.length() > 69) {
            address = address.substring(0, 69);
        }

        pointOfInterest = new PointOfInterest(
                poiType,
                geoCoordinates,
                name,
                address,
                poi.getDistance(),
                poi.getTelNumber(),
                "",
                poi.getHasDetailInfo(),
                poi.getGuideMetaData(),
                poi.getLocationHandle());

        MemoryPoint mpoint =  new MemoryPoint(-1, pointOfInterest, addKind);

        NaviEventDispatcher.getInstance().saveMemoryPoint(mpoint);

        memoryPoint = mpoint;
        getScreenName();
    }

    /**
     * Forwards the kind to the last observer registered with the dispatcher, which need not be
     * this fragment. The list must not be empty, because get(size - 1) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public void notifyRoadKind(RoadKind roadKind) {

        List<AbsFragment> mapListeners = NaviEventDispatcher.getInstance().getObservers();

        mapListeners.get(mapListeners.size()-1).notifyRoadKind(roadKind);
    }

    /**
     * Picks one toast by priority: traffic restriction first, then unmatched start together with
     * unreachable destination, then unreachable alone, then unmatched alone. With none of these no
     * toast is shown.
     */
    public void showRouteWarning(RouteInfo routeInfo) {

        boolean bUnmatchdStartPosition     = routeInfo.isUnmatchedStartPosition();
        boolean bUnreachbleDestination    = routeInfo.isUnreachbleDestination();

        Integer msgid = null;
        if (routeInfo.isIncludingTrafficRestriction()) {
            msgid =  R.string.nav_hmi_gpu002_ons_18_traffic_restriction;
        } else if (bUnmatchdStartPosition && bUnreachbleDestination) {
            msgid =  R.string.nav_hmi_gpu002_ons_19_unreachble_unmatch;
        } else if (bUnreachbleDestination) {
            msgid =  R.string.nav_hmi_gpu002_ons_20_unreachble;
        } else if (bUnmatchdStartPosition) {
            msgid = R.string.nav_hmi_gpu002_ons_21_unmatch;
        }
        if (msgid != null) {
            showToast(getString(msgid));
        }
    }

    public void onRoutePointTypeChanged(RoutePointType routePointType) {
    }

    public void updateStreetInfo(StreetInfo streetInfo) {
    }

    public void onSuggestLevelChanged(SuggestLevel suggestLevel) {
    }

    public void onTransportationMeansChanged(TransportationMeansDetail oldDetail, TransportationMeansDetail newDetail) {
    }

    @Override
    public void register(OnScreenDisplayConfirmDialog dialog) {
    }

    public void applyCameraHeading(short scaleId, CameraHeadingModeType type) {
        getScreenName();
        getScreenName();
    }

    public void applyCameraHeadingWithFlag(short scaleId, CameraHeadingModeType type, boolean flagBoolean) {
        getScreenName();
        getScreenName();
    }

    public void onGuidanceViewChanged(boolean guidanceViewChanged, GuidanceViewInfo guidanceViewInfo) {
    }

    public void onParallelRoadChanged(boolean parallelRoadChanged, ParallelRoadType currentParallelRoadType) {
    }

    public void onSignBoardChanged(boolean signBoardChanged, SignBoardInfo signBoardInfo) {
    }

    @Override
    public void onStopVoiceGuideClick() {
        getScreenName();
        getScreenName();
    }

    public void onNavigationBack(int state) {
    }

    public void onRemoveRoutePlanListFinished(int fromState, int toState) {
    }

    /** The answer to a point search cancel (the navigation state's onCancelSearchPointsFinished fan-out). */
    public void onCancelSearchPointsFinished(int requestId, int result) {
    }

    /** The navigation state's default event, passed to every registered screen. */
    public void onDefaultEvent() {
    }

    /** The drive-end state, set (true) or cleared (false), passed to every registered screen. */
    public void onDriveEnd(boolean ended) {
    }

    /** Told whenever the dispatcher hands out the current map data (NaviEventDispatcher.getCurrentMapData). */
    public void onGetCurrentMapData() {
    }

    public void onDrivingAdviceSettingsReceived(int requestId, int serialNumber, ArrayList<DrivingAdviceSettings> settings) {
    }

    public void onFacilityDetailReceived(int requestId, int serialNumber, FacilityInfo facilityInfo) {
    }

    public void onMapReleased(int mapHandle, int state, MapInfo mapInfo) {
        getScreenName();
        clearSavedMapState();
        getScreenName();
    }

    public void onRouteUpdated(int routeId, int eventCode, RouteInfo routeInfo) {
    }

    public void onSearchSuggestions(int serialNumber, ArrayList<SearchSuggestion> suggestions) {
    }

    public void onRouteGuideStateUpdated(int state, boolean started, boolean finished, long time) {
        getScreenName();
        getScreenName();
    }

    public void onSaveBundle(Bundle bundle) {
        getScreenName();
        getScreenName();
    }

    public void onTextListReceived(ArrayList<String> texts) {
    }

    /**
     * Final, so every map data change reaches the updateMapData hook.
     */
    public final void onMapDataChanged(MapData mapData) {

        getScreenName();

        updateMapData(mapData);

        getScreenName();
    }

    public void onMapCenterUpdated(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
    }

    /**
     * Reports the kept highway kind, but only for the road-kind dialog. Secondary clicks on other
     * confirm dialogs are ignored.
     */
    @Override
    public void onSecondaryClick(OnScreenDisplayConfirmDialog dialog) {
        if (dialog == lastDialog) {
            notifyRoadKind(roadKind);
        }
    }

    /**
     * Final entry point that only passes on to the applyCameraHeading hook.
     */
    public final void onCameraHeadingChanged(short scaleId, CameraHeadingModeType type) {

        getScreenName();

        applyCameraHeading(scaleId, type);

        getScreenName();
    }

    /**
     * Final entry point. It filters markerList under the list's lock before calling the subclass
     * hook.
     */
    public final void onCameraHeadingChangedWithFlag(short scaleId, CameraHeadingModeType type, boolean flagBoolean) {

        getScreenName();

        synchronized (markerList) {
            NaviEventDispatcher.getInstance().filterMarkers(markerList);
        }

        applyCameraHeadingWithFlag(scaleId, type, flagBoolean);

        getScreenName();
    }

    /**
     * The parent is cast to NaviFragment, so any other parent type throws ClassCastException. Once
     * suppressHomeMenu has run, an open request closes the menu instead.
     */
    public void setHomeMenuOpen(boolean open) {
        getScreenName();
        NaviFragment f = (NaviFragment) getParentFragment();
        if (f != null) {
            if (open && !menuSuppressed) {
                f.openHomeMenu(false);
            } else {
                f.closeHomeMenu(false);
            }
        }
        getScreenName();
    }

    /**
     * Passes 90 to the dispatcher when the tilt flag is set and 0 when it is not. The flag is
     * unboxed, so it must not be null.
     */
    @Override
    public void onChangeTiltClick() {

        getScreenName();

        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        boolean tilt = NaviEventDispatcher.getInstance().getTiltFlag();
        if (tilt) {
            NaviEventDispatcher.getInstance().onMapInfoChanged(mapInfo, 90);
        } else {
            NaviEventDispatcher.getInstance().onMapInfoChanged(mapInfo, 0);
        }

        getScreenName();
    }

    public void onCloseRoutePlanListFinished(int fromValue, int toValue) {
    }

    public void onRoutePlansReceived(int requestId, int serialNumber, ArrayList<RoutePlanInfo> routePlans) {
    }

    public void onMapChanged(int routeId, int eventCode, MapInfo mapInfo) {
    }

    public void onRouteSelected(int routeId, int eventCode, RouteInfo routeInfo) {
    }

    public void onPostBundle(Bundle bundle) {
        getScreenName();
        getScreenName();
    }

    public void onViewViewCreated(View view) {
    }

    /**
     * Uses the toast fragment of this fragment's manager. When there is none, the message is
     * dropped.
     */
    public void showToast(String message) {

        getScreenName();

        OnsToastFragment toast = OnsToastFragment.getInstance(getFragmentManager());

        if (toast != null) {

            toast.setContent(new OnsSnackBarContent(message)).showNext();
        } else {
            getScreenName();
        }
        getScreenName();
    }

    public void onEtaInfoChanged(ArrayList<EtaInfo> etaInfos) {
    }

    /**
     * Both traffic flow and traffic icons follow the trafficJam setting. Without a context the
     * flags are left as they are, but the map data request is still sent.
     */
    public void applyTrafficVisibility(MapData mapData){

        getScreenName();

        Context context = getContext();
        if (context != null) {
            mapData.setVisibilityTrafficFlow(RoutePreferenceUtil.loadNaviSettings(context).trafficJam);
            mapData.setVisibilityTrafficIcon(RoutePreferenceUtil.loadNaviSettings(context).trafficJam);
        }

        MapDataRequest mapDataRequest = new MapDataRequest(mapData, null);
        NaviEventDispatcher.getInstance().acceptsTrigger(mapDataRequest);

        getScreenName();
    }

    /**
     * A primary click on the road-kind dialog reports a regular road. A primary click on any other
     * confirm dialog calls the NaviFragment parent's close listener if one is set; with another
     * parent type an error is logged.
     */
    @Override
    public void onPrimaryClick(OnScreenDisplayConfirmDialog dialog) {

        if (dialog == lastDialog) {
            notifyRoadKind(RoadKind.REGULARROAD);
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof NaviFragment) {
                NaviFragment.OnCloseButtonClickedListener listener
                        = ((NaviFragment) parentFragment).getOnCloseButtonClickedListener();
                if (listener != null) {
                    listener.onCloseButtonClicked();
                }
            } else {
                HmiLog.logError(TAG, "parentFragment is not instanceof NaviFragment at onClickPrimaryBtn");
            }
        }
    }

    /**
     * Sets VOL_0 and returns the dispatcher's result.
     */
    public int muteVolume(int level) {
        return NaviEventDispatcher.getInstance().setVolumeLevel(VolumeLevel.VOL_0);
    }

    /**
     * Sets the volume to the saved level (0 small, 1 medium, 2 large), the level at that place in
     * the engine's list of supported levels, and returns the dispatcher's result; a level the list
     * does not hold returns -1.
     */
    public int setVolume(int level) {
        ArrayList<VolumeLevel> levels = ApplicationController.getInstance().getSupportedVolumeLevel();
        if (levels == null || level < 0 || level >= levels.size()) {
            return -1;
        }
        return NaviEventDispatcher.getInstance().setVolumeLevel(levels.get(level));
    }

    /**
     * Returns the count that the dispatcher's removeMarkers gives for the list.
     */
    public int countMarkers(ArrayList<Marker> allMarkerList) {
        int cntView;

        getScreenName();

        cntView = NaviEventDispatcher.getInstance().removeMarkers(allMarkerList);

        getScreenName();

        return cntView;
    }

    /**
     * Opens SearchFragment with keys 1 and 2 both FALSE. onVoiceSearchClick differs only in
     * setting key 2 to TRUE.
     */
    @Override
    public void onSearchClick() {

        getScreenName();

        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Search", getCallerMethodName(), 256);

        SparseArray<Object> screenArray = new SparseArray<>();
        Boolean disabled = Boolean.FALSE;
        screenArray.put(1, disabled);
        screenArray.put(2, disabled);

        requestScreenChange(getFragmentManager(), "SearchFragment", screenArray);

        getScreenName();
    }

    public void onSetAvailableDrivingAdvicesFinished(int oldValue, int newValue) {
    }

    public void onMapViewChanged(int routeId, int eventCode, MapInfo mapInfo) {
    }

    public void onRouteDeleted(int routeId, int eventCode, RouteInfo routeInfo) {
    }

    public void onOnlineTextSearchEnabled(boolean enabled) {
        HmiLog.logInfo(getScreenName(), "onOnlineTextSearchEnabled NOP");
    }

    /**
     * Returns false when the offset cannot be worked out yet: no fragment view, no map surface, an
     * icon view not laid out (width 0), or a null offset from MapGeometryUtils. Otherwise the
     * offset goes to setMapCenterPixel, which skips it if unchanged. The map surface is found from
     * the root view, and the icon container from this fragment's view.
     */
    public boolean setMapCenterOffset(View fragmentView) {

        getScreenName();

        boolean result = true;

        if (fragmentView != null) {
            final View mapView  = fragmentView.getRootView().findViewById(R.id.map_surface_view);
            final View iconView = fragmentView.findViewById(
            isSdlEnabled() && getScreenName().equals("RouteGuideFragment") ?
                    R.id.icon_menu_fragment_sdl : R.id.icon_menu_fragment);

            if (mapView != null) {
                if (iconView != null) {
                    if (iconView.getWidth() > 0) {
                        PixelCoordinates pixelCoordinates = MapGeometryUtils.calcMapCenterOffset(mapView, iconView);
                        if (pixelCoordinates != null) {
                            setMapCenterPixel(pixelCoordinates);
                        } else {
                            result = false;
                        }
                    } else {
                        getScreenName();
                        result = false;
                    }
                } else {
                    HmiLog.logError(getScreenName(), "iconView is null at setMapCenterOffset");
                }
            } else {
                HmiLog.logError(getScreenName(), "mapView is null at setMapCenterOffset");
                result = false;
            }
        } else {
            HmiLog.logError(getScreenName(), "fragmentView is null at setMapCenterOffset");
            result = false;
        }
        getScreenName();
        Boolean.toString(result);
        return result;
    }

    @Override
    public void onCompassClick() {

    }

    public void onCloseParkingListFinished(int oldIndex, int newIndex) {
    }

    public void onMapIdle(int routeId, int eventCode, MapInfo mapInfo) {
    }

    /**
     * Works out the map area left free by the save_area view and hands it to
     * setMapCenterGeoCoordinates. With SDL enabled, the area is rebuilt with its left, right and
     * bottom kept and the third constructor argument set to 0.0.
     */
    public void updateSaveArea(View fragmentView) {

        getScreenName();

        if (fragmentView != null) {
            MapArea mapArea = MapGeometryUtils.calcMapSaveArea(
                    fragmentView.getRootView().findViewById(R.id.map_surface_view),
                    fragmentView.findViewById(R.id.save_area));
            if (mapArea != null) {
                setMapCenterGeoCoordinates(isSdlEnabled() ? new MapArea(mapArea.getLeft(), mapArea.getRight(), 0.0, mapArea.getBottom()) : mapArea);
            }
        } else {
            HmiLog.logError(getScreenName(), "fragmentView is null at setSaveArea");
        }
        getScreenName();
    }

    /**
     * Scans the codes in order. -3 selects the too-far message and stops the scan. -1, -2 or -4
     * select the failed message, and other codes are skipped. No match, including an empty list,
     * falls back to the failed message. Examples: [-2, -3] gives too far, and [5] gives the failed
     * fallback.
     */
    public void showRouteErrorOns(ArrayList<Integer> calcErrorCodes) {
        Integer stringId = null;
        for (Integer code : calcErrorCodes) {
            int value = code;
            if (value == -3) {
                stringId = R.string.nav_hmi_gpu002_ons_16_too_far;
                break;
            }
            if (value != -2 && value != -4 && value != -1) {
                continue;
            }
            stringId = R.string.nav_hmi_gpu002_ons_17_search_route_failed;
        }

        if (stringId == null) {
            HmiLog.logError(TAG, "stringId is null at showRouteErrorOns");
            stringId = R.string.nav_hmi_gpu002_ons_17_search_route_failed;
        }
        showToast(getString(stringId.intValue()));
    }

    public void onVoiceStateChanged(boolean mode) {

    }

    @Override
    public void onVoiceSearchClick() {

        getScreenName();

        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Search", getCallerMethodName(), 256);

        SparseArray<Object> screenArray = new SparseArray<>();
        screenArray.put(1, Boolean.FALSE);
        screenArray.put(2, Boolean.TRUE);

        requestScreenChange(getFragmentManager(), "SearchFragment", screenArray);

        getScreenName();
    }

    public void onCloseSearchPointsFinished(int oldLayout, int newLayout) {
    }

    public void onDisplayRoutesFinished(int state, int flags, MapInfo mapInfo) {
    }

    /**
     * Logs an error instead when the icon menu cannot be found.
     */
    public void setFollowCarModeVisibility(boolean visible) {

        getScreenName();

        IconMenuFragment iconMenuFragment = getIconMenuFragment();

        if (iconMenuFragment != null) {
            iconMenuFragment.setFollowingMe(visible);
        } else {
            HmiLog.logError(getScreenName(), "setFollowCarModeVisibility : iconMenuFragment is null");
        }

        getScreenName();
    }

    @Override
    public void onMapDesignChangeClick() {
    }

    /**
     * Runs the facility request that navigateToPoi queued before warm-up, at most once, and then
     * clears it.
     */
    public void onNaviWarmedUp(int state, int flags) {
        getScreenName();
        PoiSelectRunnable pending = this.pendingPoi;
        if (pending != null) {
            runOnUiThread2(pending);
            this.pendingPoi = null;
        }
        getScreenName();
    }

    /**
     * Only the top screen applies the traffic settings to the dispatcher's map data.
     */
    public void onMapInitialized(int state, int flags, MapInfo mapInfo) {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        applyTrafficVisibility(NaviEventDispatcher.getInstance().getMapData());
        getScreenName();
    }

    /**
     * The visibility change is posted through runOnUiThread2. false maps to INVISIBLE, not GONE,
     * so the search layout keeps its space.
     */
    public void setSearchLayoutVisible(final boolean visible) {
        runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                IconMenuFragment iconMenuFragment = getIconMenuFragment();
                if (iconMenuFragment != null) {
                    iconMenuFragment.setPendingVisibility(R.id.search_layout, visible ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    public int requestModeChange(boolean enabled) {
        getScreenName();
        Boolean.toString(enabled);
        NaviEventDispatcher.getInstance().getVisibilityCode(enabled);
        getScreenName();
        return 0;
    }

    @Override
    public void onCloseClick() {
        getScreenName();
        getScreenName();
    }

    public void onEditRoutePlanFinished(int oldHeading, int newHeading) {
    }

    /**
     * Opens the category search result screen with no screen array.
     */
    @Override
    public void onSearchRestroomClick() {
        getScreenName();
        requestScreenChange(getFragmentManager(), "CategorySearchResultFragment", null);
        getScreenName();
    }

    public void onNaviEndedPair(int oldState, int newState) {
    }

    /**
     * Opens the home menu with true, unlike setHomeMenuOpen, which passes false. The suppress flag
     * is not checked here.
     */
    @Override
    public void onHomeMenuClick() {

        getScreenName();

        NaviFragment f = (NaviFragment) getParentFragment();
        if (f != null) {
            f.openHomeMenu(true);
        }

        getScreenName();
    }

    public void onGuidanceStarted(int fromState, int toState) {
    }

    @Override
    public void onZoomInClick() {

        getScreenName();

        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        MapController.getInstance().zoomMap(mapInfo,ZoomKind.ZOOM_IN);

        getScreenName();
    }

    public boolean isEnabledFor(int mode, int source) {
        return true;
    }

    /**
     * Turns the following-me state off and marks the tap as pending. onFollowCarChanged uses the
     * mark when following resumes.
     */
    @Override
    public void onFollowingMeClick() {

        getScreenName();

        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Compass", getCallerMethodName(), 256);

        setFollowCarModeVisibility(false);

        followCarPending = Boolean.TRUE;

        getScreenName();
    }

    public void onGuidanceStopped(int fromState, int toState) {
    }

    /** The guidance is re-searching its route (the guidance state relays the engine's "active route will change"). */
    public void onRouteStart() {
    }

    /**
     * A re-search was asked for while no guidance runs (RouteGuidanceListener.reSearchRoute answers
     * -1): the screen drops its search state.
     */
    public void onRouteCancelled() {
    }

    /** The car has left the guided route (the guidance state relays the engine's off-route event). */
    public void onOffRoute() {
    }

    public void onRequestResult(int fromState, int toState) {
    }

    public void onSearchFinished(int fromState, int toState) {
    }

    public void onRemoveLastCarRouteDestinationFinished(int fromState, int toState) {
    }

    /**
     * Lifecycle components see the context only after the base fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        getScreenName();
        super.onAttach(context);

        lifecycleDelegate.dispatchAttach(context);

        getScreenName();
    }

    /**
     * setRetainInstance keeps this instance across activity recreation, so fields such as the
     * tracked dialog, pending action and pending POI survive it. The handler created here serves
     * runOnUiThread2.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getScreenName();
        super.onCreate(savedInstanceState);

        lifecycleDelegate.dispatchCreate(savedInstanceState);

        handler = new Handler(Looper.getMainLooper());
        setRetainInstance(true);
        getScreenName();
    }

    /**
     * Removes this screen from the dispatcher again, in addition to the removal done by
     * unregisterMapListener in onStop.
     */
    @Override
    public void onDestroy() {
        getScreenName();
        super.onDestroy();

        lifecycleDelegate.dispatchDestroy();

        removeFromDispatcher();
        getScreenName();
    }

    /**
     * Removes the layout listener while the view still exists, then drops the cached icon menu so
     * getIconMenuFragment looks it up again.
     */
    @Override
    public void onDestroyView() {
        getScreenName();
        View view = getView();
        if (view != null) {
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = layoutListenerRef.get();
            if (layoutListener != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }
        super.onDestroyView();
        setIconMenuFragment(null);
        getScreenName();
    }

    @Override
    public void onPause() {
        getScreenName();
        super.onPause();

        lifecycleDelegate.dispatchPause();

        getScreenName();
    }

    /**
     * Lifecycle components start before the screen name is sent to the dispatcher and before this
     * screen registers as an observer.
     */
    @Override
    public void onStart() {

        getScreenName();
        HmiLog.logInfo(getScreenName(), getScreenName() + " START");
        super.onStart();

        lifecycleDelegate.dispatchStart();

        NaviEventDispatcher.getInstance().onMessageReceived(getScreenName());
        registerMapListener();
        getScreenName();
    }

    /**
     * Unregistering here means a stopped screen receives no dispatcher events.
     */
    @Override
    public void onStop() {
        getScreenName();
        HmiLog.logInfo(getScreenName(), getScreenName() + " STOP");
        super.onStop();

        lifecycleDelegate.dispatchStop();

        unregisterMapListener();
        getScreenName();
    }

    /**
     * Registers a global-layout listener that runs on every layout pass while the fragment is
     * added. Each pass works out the map center offset and save area again and calls
     * onViewViewCreated. The first pass that finds arguments also runs the start, back or restart
     * path.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        getScreenName();
        super.onViewCreated(view, savedInstanceState);

        if (view != null) {
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getScreenName();
                    synchronized (this) {
                        if (isAdded()) {
                            if (setMapCenterOffset(view)) {
                                getScreenName();
                            }

                            updateSaveArea(view);

                            onViewViewCreated(view);

                            // the start trigger is consumed once, on the first layout pass
                            final Bundle arguments = getArguments();
                            if (arguments != null) {
                                // The arguments are cleared before the trigger is read, so later
                                // layout passes skip the trigger and each path runs once for each
                                // set of arguments.
                                setArguments(null);
                                // getInt returns 0 for a missing key, which falls to the default
                                // branch and is only logged.
                                final int trigger = arguments.getInt(START_TRIGGER);
                                getScreenName();
                                switch (trigger) {
                                    case 1:
                                        handleOnStart(arguments);
                                        break;
                                    case 2:
                                        handleOnBack(arguments);
                                        break;
                                    case 3:
                                        handleOnRestart(arguments);
                                        break;
                                    default:
                                        HmiLog.logError(getScreenName(), "unknown trigger at onViewCreated#onGlobalLayout:" + trigger);
                                }
                            }
                        }
                    }
                    getScreenName();
                }
            };
            layoutListenerRef = new WeakReference<>(layoutListener);
            // The listener object stays reachable through the view tree observer while registered;
            // the weak reference alone would not keep it.
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListenerRef.get());
        } else {
            HmiLog.logError(getScreenName(), "fragmentView is null at onViewCreated");
        }
        getScreenName();
    }

    public boolean isEnabledByDefault() {
        return true;
    }

    /**
     * Shows the search layout only when no guidance is active and either no resume route data is
     * stored or the guidance state is standalone. Example: no guidance with stored resume data,
     * not standalone, hides it. Any active guidance hides it too.
     */
    public void updateSearchLayoutVisibility() {
        NaviEventListener guidanceState = NaviEventDispatcher.getInstance().getGuidanceControllerState();
        boolean navigating = guidanceState.isActive();
        boolean visible = false;
        if (!navigating) {
            byte[] storedData = RoutePreferenceUtil.loadResumeRouteData(getContext());
            if (storedData == null || storedData.length <= 0 || guidanceState.isStandalone()) {
                visible = true;
            }
        }
        setSearchLayoutVisible(visible);
    }

    /**
     * With both nulled, the next setMapCenterGeoCoordinates and setMapCenterPixel calls always
     * send their values.
     */
    public void clearSavedMapState() {
        savedMapArea = null;
        savedPixelCenter = null;
    }

    public void suppressHomeMenu() {
        menuSuppressed = true;
    }

    /**
     * Runs on the UI thread. If the tracked dialog is dismissed now, tracking ends. If it cannot
     * be dismissed because it is not resumed, it stays tracked and gets dismissCallback, so it is
     * dismissed once resumed. A dialog whose show failed is simply forgotten, since it was never
     * shown.
     */
    public void dismissDialogIfAny() {
        getScreenName();
        runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    if (!dialog.dismissIfResumed()) {
                        ProgressDialogFragment progressDialog = dialog;
                        Boolean.toString(progressDialog.showFailed);
                        if (!progressDialog.showFailed) {
                            ProgressDialogFragment current = dialog;
                            ProgressDialogFragment.ProgressDialogDismissListener listener = dismissCallback;
                            Objects.toString(listener);
                            current.resumeCallback = listener;
                            return;
                        }
                    }
                    dialog = null;
                }
            }
        });
        getScreenName();
    }

    /**
     * Called from the constructor and from most methods, so it must not depend on subclass fields.
     * It is compared with "RouteGuideFragment", looked up in AppCodeRegistry on resume, and used
     * as a log tag.
     */
    public abstract String getScreenName();

    /**
     * Reads the shared value written by setErrorState. It is 0 on a fresh instance.
     */
    public int getErrorState() {
        return SharedErrorState.getInstance().errorCode;
    }

    /**
     * Carries the screen change to the UI thread, where it calls the dispatcher's showDialog with
     * the same arguments.
     */
    public static final class ScreenChangeRunnable implements Runnable {
        public FragmentManager manager;
        public String currentScreen;
        public String nextScreen;
        public SparseArray<Object> screenArray;

        public ScreenChangeRunnable(FragmentManager manager, String currentScreen, String nextScreen, SparseArray<Object> screenArray) {
            this.manager = manager;
            this.currentScreen = currentScreen;
            this.nextScreen = nextScreen;
            this.screenArray = screenArray;
        }

        @Override
        public final void run() {
            NaviEventDispatcher.getInstance().showDialog(manager, currentScreen, nextScreen, screenArray);
        }
    }

    /**
     * Process-wide holder for one int, read and written by every fragment through setErrorState
     * and getErrorState. clearSharedState drops the instance.
     */
    public static final class SharedErrorState {
        public static SharedErrorState instance = new SharedErrorState();
        public static final Object lock = new Object();
        public int errorCode = 0;

        /**
         * Creates a fresh instance under the lock when clearSharedState has dropped the old one.
         */
        public static SharedErrorState getInstance() {
            synchronized (lock) {
                if (null == instance) {
                    instance = new SharedErrorState();
                }
            }
            return instance;
        }
    }

    /**
     * Listener given to the multimodal confirm dialog. It holds the screen array and completion
     * runnable from showMultiModalConfirm, and the runnable may be null.
     */
    public final class PendingAction implements OnScreenDisplayDialog.OnScreenDisplayListener {

        /** The fragment that holds this action (the dialog reaches it through here). */
        public final AbsFragment owner = AbsFragment.this;

        public final SparseArray<Object> screenArray;

        public final Runnable onComplete;

        public PendingAction(SparseArray<Object> currentScreen, Runnable finishedMultiRunnable) {
            this.screenArray = currentScreen;
            this.onComplete = finishedMultiRunnable;
        }

    }

    /**
     * Inner helper for the memory-point save flow. pendingRequest holds the serial of the resync
     * list request, and saveStarted records that a resync was already tried.
     */
    public class SavePointProxy {

        public IntegerHolder pendingRequest;

        public boolean saveStarted = false;

        public AbsFragment fragment() {
            return AbsFragment.this;
        }

        /**
         * Adds just the saved point to the local store and shows the success toast.
         */
        public void savePoint(int resultCode, MemoryPointControllerResultCode memResultCode, MemoryPoint point) {
            ArrayList<MemoryPoint> memoryPoints = new ArrayList<MemoryPoint>();
            memoryPoints.add(point);
            MemoryPointStore.save(AbsFragment.this.getContext(), memoryPoints);

            AbsFragment fragment = AbsFragment.this;
            fragment.showToast(fragment.getString(R.string.nav_hmi_save_points_finish));
        }

    }

    /**
     * Receives parking search results for the parking search session it owns. An error dismisses
     * the tracked dialog, releases the session and shows a toast. A result dismisses the dialog,
     * and an empty one also releases the session and shows the no-result toast.
     */
    public class ParkingSearchCallback implements ParkingSearchSession.SearchListener {

        public final ParkingSearchSession controller = new ParkingSearchSession();

        @Override
        public final void onItemChanged(int requestId, ParkingData parkingData) {
        }

        @Override
        public final void onSearchError() {
            AbsFragment.this.dismissDialogIfAny();
            controller.release();
            AbsFragment fragment = AbsFragment.this;
            fragment.showToast(fragment.getString(R.string.nav_hmi_gpu002_ons_06_1));
        }

        @Override
        public final void onSearchResult(ArrayList<ParkingData> parkingList) {
            AbsFragment.this.dismissDialogIfAny();
            // The list must be non-null. A non-empty result keeps the session for further use.
            if (parkingList.isEmpty()) {
                controller.release();
                AbsFragment fragment = AbsFragment.this;
                fragment.showToast(fragment.getString(R.string.nav_hmi_gpu002_ons_11_1));
            }
        }
    }

    /**
     * PointOfInterestSource adapters: getPointOfInterest gives the POI to show, and getData returns the wrapped object for
     * callers that need its type.
     */
    public static final class ScreenChangeItem implements PointOfInterestSource {
        public MemoryPointHolder holder;

        public ScreenChangeItem(MemoryPointHolder holder) {
            this.holder = holder;
        }

        @Override
        public final PointOfInterest getPointOfInterest() {
            return holder.getPoint().getPoi();
        }

        @Override
        public final Object getData() {
            return holder;
        }
    }

    public static final class ParkingPoiItem implements PointOfInterestSource {
        public ParkingData parkingData;

        public ParkingPoiItem(ParkingData parkingData) {
            this.parkingData = parkingData;
        }

        @Override
        public final PointOfInterest getPointOfInterest() {
            return parkingData.getPoi();
        }

        @Override
        public final Object getData() {
            return parkingData;
        }
    }

    public static final class PoiItem implements PointOfInterestSource {
        /**
         * selected travels with the item for callers. getData returns the POI itself.
         */
        public final PointOfInterest poi;
        public final boolean selected;

        public PoiItem(PointOfInterest poi, boolean selected) {
            this.poi = poi;
            this.selected = selected;
        }

        @Override
        public final PointOfInterest getPointOfInterest() {
            return poi;
        }

        @Override
        public final Object getData() {
            return poi;
        }
    }

    public static final class SearchResultItem implements PointOfInterestSource {
        public SearchResult searchResult;

        public SearchResultItem(SearchResult searchResult) {
            this.searchResult = searchResult;
        }

        @Override
        public final PointOfInterest getPointOfInterest() {
            return searchResult.getPointOfInterest();
        }

        @Override
        public final Object getData() {
            return searchResult;
        }
    }

    public static final class ParkingHolderItem implements PointOfInterestSource {
        public ParkingDataHolder holder;

        public ParkingHolderItem(ParkingDataHolder holder) {
            this.holder = holder;
        }

        @Override
        public final PointOfInterest getPointOfInterest() {
            // Unwraps the holder's ParkingData to reach its POI.
            return holder.getData().getPoi();
        }

        @Override
        public final Object getData() {
            return holder;
        }
    }

    /**
     * Wraps the facility info request so navigateToPoi can put it off until warm-up.
     * runOnUiThread2 runs it on the UI thread.
     */
    public static final class PoiSelectRunnable implements Runnable {

        public PointOfInterest poi;

        public PoiSelectRunnable(PointOfInterest poi) {
            this.poi = poi;
        }

        @Override
        public final void run() {
            NaviEventDispatcher.getInstance().requestFacilityInfo(poi);
        }

    }
}

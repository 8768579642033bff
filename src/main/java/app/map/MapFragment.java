/*
 * Shows the map on a SurfaceView and forwards surface, map-creation and setting events to the
 * NaviEventDispatcher singleton. The surface callbacks wrap the current navigation state in a
 * MapEventBridge unless a NaviInitializer is active, then report map readiness and surface size.
 * When map creation succeeds, the fragment stores the MapInfo, requests the memory point list
 * once, applies the stored map style and restores GeoJSON selections. A failed creation
 * re-displays the surface once. The mapInfo field, memoryRequested, styleReloadPending and
 * mapCreateStage are shared between these callbacks. Touch filtering, the day/night theme, font
 * scale, POI categories and the memory-point response are also handled here.
 */
package app.map;

import app.guidance.GuidanceBridge;
import app.memory.MapStyleStore;
import app.memory.PoiCategories;
import app.memory.MemoryPointStore;
import app.memory.RoutePreferenceUtil;
import app.navi.bridge.MapEventBridge;
import app.navi.bridge.NaviInitializer;
import app.navi.callback.AbstractNavigationListener;
import app.navi.events.AbsFragment;
import app.navi.events.SdlComponentGroup;
import app.dialog3.CautionDialogFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.hmi.MapActivity;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.MapThemeManager;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GeoJsonInfo;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapFontScale;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.MapTouchSettings;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.MessageType;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.RequestPointsType;

/**
 * Fragment class that represents map screen.
 */
public class MapFragment extends AbsFragment {

    /**
     * Constant storing the class name.
     */
    public static final String TAG = MapFragment.class.getName();

    /**
     * MapInfo obejct.
     */
    public MapInfo mapInfo;

    /**
     * Initial memory point acquisition executed.
     */
    public boolean memoryRequested = false;

    /**
     * Skips writing unsaved memory points right after the initial request.
     */
    public boolean styleReloadPending = false;

    /**
     * Stage of map creation progress
     * 0: SurfaceView display start
     * 1: SurfaceView re-display
     */
    public int mapCreateStage = 0;

    /** Request identifier of the memory point list request. */
    public IntegerHolder pendingRequest;

    // Handler bound to the main looper
    private Handler handlerBg = new Handler(Looper.getMainLooper());
    // Map version upgrade notification flag
    public Boolean upgradeNotified = false;
    // Multi-touch state
    public Boolean multiTouchActive = false;

    /**
     * Listener for user touch operation of map.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        /** {@inheritDoc} */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // When SDL is enabled, multi-finger gestures are consumed here instead of reaching the
            // dispatcher, and multiTouchActive records that such a gesture began.
            if (isSdlEnabled()) {
                // Example: two fingers down sets the flag and returns true; every later two-finger
                // event returns true at once without changing anything.
                if (event.getPointerCount() > 1) {
                    if (multiTouchActive) {
                        return true;
                    }
                    multiTouchActive = true;
                    return true;
                } else if (multiTouchActive && MotionEvent.ACTION_UP == event.getActionMasked()) {
                    // The closing ACTION_UP clears the flag and is consumed as well, so the
                    // dispatcher never sees the end of the multi-touch gesture.
                    multiTouchActive = false;
                    return true;
                }
            }

            // Without SDL, or for ordinary single-pointer events, the dispatcher decides whether
            // the touch was handled.
            return NaviEventDispatcher.getInstance().onMapTouch(event);
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // 地図を配置したレイアウトをinflate.
        final View view = inflateView(inflater, R.layout.nav_hmi_fragment_map, container, false);

        // 地図操作を受け付けるListenerを設定.
        view.setOnTouchListener(touchListener);

        // 地図を表示するSurfaceViewを設定.
        final SurfaceView surfaceView = (SurfaceView) view.findViewById(R.id.map_surface_view);
        // If the layout lacks map_surface_view, no surface callback is registered, so the map
        // never receives a surface; only an error is logged.
        if (null != surfaceView) {
            // Resetting to stage 0 allows the result -1 branch of onCreateMapFinished to
            // re-display this new view once.
            mapCreateStage = 0; // Reset the map creation progress to the initial state
            // Each view gets its own callback, whose width, height and density fields persist
            // between surface events.
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                /** Map data. */
                private MapData mapData;

                /** Surface width. */
                private int width;
                /** Surface height. */
                private int height;
                /** Screen density. */
                private double density;

                /** {@inheritDoc}. */
                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    // Only growth in either dimension is reported. Example: created at 800x480,
                    // then changed to 800x600, so the new size is reported; a later change back to
                    // 800x480 is ignored and the fields keep 800x600.
                    if (this.width < width || this.height < height) {  //サーフェイスが大きくなった時「だけ」のみ処理したい！
                        // This snapshot is handed to the MapEventBridge if one has to be created
                        // below.
                        mapData = NaviEventDispatcher.getInstance().getCurrentMapData();
                        this.width = width;
                        this.height = height;
                        AbstractNavigationListener guide = NaviEventDispatcher.getInstance().getAudioControllerState();

                        // 現在起動されているナビ状態が初期ナビ状態なら、ここでのローカル管理はせず初期ナビへ管理を任せる
                        if (guide instanceof NaviInitializer) {
                            // The new size has already been recorded, so a later change to the
                            // same size stays ignored even though nothing was reported.
                            return;
                        }
                        // The current state is wrapped only when it is not already a
                        // MapEventBridge, so bridges are never nested.
                        if (!(guide instanceof MapEventBridge)) {
                            NaviEventDispatcher.getInstance().setAudioControllerState(new MapEventBridge(
                                NaviEventDispatcher.getInstance(), guide, mapData));
                        }
                        // Map readiness is reported before the surface; mapInfo is still null if
                        // map creation has not finished.
                        NaviEventDispatcher.getInstance().onMapReady(mapInfo);
                        // The density reused here is the value set in surfaceCreated.
                        NaviEventDispatcher.getInstance().onSurfaceReady(
                                NaviEventDispatcher.getInstance().getApplicationInfoRef(), holder.getSurface(), this.width, this.height, this.density);
                    }
                }

                /** {@inheritDoc}. */
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // Uses the same NaviInitializer guard and bridge wrapping as surfaceChanged.
                    AbstractNavigationListener guide = NaviEventDispatcher.getInstance().getAudioControllerState();
                    // 現在起動されているナビ状態が初期ナビ状態なら、ここでのローカル管理はせず初期ナビへ管理を任せる
                    if (guide instanceof NaviInitializer) {
                        return;
                    }
                    // On the first creation, mapData has not been fetched yet, so the bridge
                    // receives null.
                    if (!(guide instanceof MapEventBridge)) {
                        NaviEventDispatcher.getInstance().setAudioControllerState(new MapEventBridge(
                            NaviEventDispatcher.getInstance(), guide, mapData));
                    }
                    // The measured size can be smaller than the size later passed to
                    // surfaceChanged; in that case the surface is reported a second time.
                    this.width = surfaceView.getMeasuredWidth();
                    this.height = surfaceView.getMeasuredHeight();
                    DisplayMetrics displayMetrics = surfaceView.getContext().getResources().getDisplayMetrics();
                    // Converts the float display density to the double that onSurfaceReady takes.
                    this.density = (double) displayMetrics.density;
                    NaviEventDispatcher.getInstance().onSurfaceReady(
                            NaviEventDispatcher.getInstance().getApplicationInfoRef(), holder.getSurface(), this.width, this.height, this.density);
                }

                /** {@inheritDoc}. */
                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Nothing is sent about the destroyed surface itself. When a map exists, the
                    // bridge is ensured and map readiness is reported again.
                    if (null != mapInfo) {
                        mapData = NaviEventDispatcher.getInstance().getCurrentMapData();
                        AbstractNavigationListener guide = NaviEventDispatcher.getInstance().getAudioControllerState();
                        // 現在起動されているナビ状態が初期ナビ状態なら、ここでのローカル管理はせず初期ナビへ管理を任せる
                        if (guide instanceof NaviInitializer) {
                            return;
                        }
                        if (!(guide instanceof MapEventBridge)) {
                            NaviEventDispatcher.getInstance().setAudioControllerState(new MapEventBridge(
                                    NaviEventDispatcher.getInstance(), guide, mapData));
                        }
                        NaviEventDispatcher.getInstance().onMapReady(mapInfo);
                    }
                }
            });
        } else {
            // The view is still returned, but without a map surface.
            HmiLog.logError(TAG, "surfaceView is null at onCreateView");
        }

        // 地図バージョンアップ通知
        if (upgradeNotified) {
            // upgradeNotified is cleared once the dialog has been shown, so a recreated view
            // shows it only if it could not be shown before.
            showMapVersionUpgrade();
        }

        return view;
    }

    /**
     * {@inheritDoc}.
     */
    public void prepareScreen() {
        getScreenName();
        getScreenName();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void applyCameraHeadingWithFlag(short orientation, CameraHeadingModeType cameraHeadingMode, boolean withReset) {
        // Map theme settings
        DayNightMode mode = NaviEventDispatcher.getInstance().getDayNightMode();

        // Setting by interlocking day/night mode to map theme.
        MapTheme theme = toMapTheme(mode);

        // The theme comes from the dispatcher's current day/night mode, the same mapping used by
        // onDayNightModeChanged.
        NaviEventDispatcher.getInstance().setMapTheme(theme);

        // Get font settings.
        float fontScale = getContext().getResources().getConfiguration().fontScale;
        MapFontScale mapFontScale;
        // Exact float comparison means only a scale of exactly 1.0 gives MEDIUM. Example: 0.85
        // gives SMALL, 1.0 gives MEDIUM and 1.15 gives LARGE.
        if (fontScale < 1) {
            mapFontScale = MapFontScale.MAPFONTSCALE_SMALL;
        } else if (fontScale == 1) {
            mapFontScale = MapFontScale.MAPFONTSCALE_MEDIUM;
        } else {
            mapFontScale = MapFontScale.MAPFONTSCALE_LARGE;
        }

        // Reflect the font scale to the map.
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        // This uses the dispatcher's MapInfo rather than the field; onCreateMapFinished and
        // onMapReleased set both together.
        NaviEventDispatcher.getInstance().onFontScaleChanged(mapInfo, mapFontScale);

        // With reset, only the POI category selection is restored
        if (withReset) {
            // The categories can still be null (no map yet), in which case no selection is
            // restored.
            PoiCategories categories = PoiCategories.load(getContext());
            // load can return null, and in that case no category selection is applied.
            if (null != categories) {
                categories.apply();
            }
            // The reset path stops here and skips follow-car mode, traffic jam, the category
            // registration below, centering and volume.
            return;
        }

        // Uses the field, which is null until onCreateMapFinished has run or after onMapReleased.
        NaviEventDispatcher.getInstance().requestSetFollowCarMode(this.mapInfo, true);

        // These settings are read with the dispatcher's context, while the volume below is read
        // with the fragment's context.
        RoutePreferenceUtil.NaviSettings naviSettings = RoutePreferenceUtil.loadNaviSettings(NaviEventDispatcher.getInstance().getContext());
        NaviEventDispatcher.getInstance().setTrafficJam(naviSettings.trafficJam);

        // Register the POI categories again.
        PoiCategories registry = PoiCategories.load(getContext());
        if (registry != null) {
            registry.apply();
        }

        // Reflect the current centering type.
        setFollowCarModeVisibility(false);

        // Apply volume -------------------------------------------------------
        int volume = RoutePreferenceUtil.loadNaviSettings(getContext()).volume;
        // A nonzero result is only logged; nothing is retried.
        int res = setVolume(volume);
        if (res != 0) {
            HmiLog.logError(TAG, "Volume initial setting failure");
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onGuidanceStarted(int handle, int result) {
        super.onGuidanceStarted(handle, result);
        // Only a successful start with an existing map switches to the guidance variant of the
        // theme list (true).
        if ((0 == result) && (null != mapInfo)) {
            MapStyleStore.MapStyleIndex index = MapStyleStore.loadMapStyleIndex(getContext());
            List<Pair<String, String>> mapThemeList = MapThemeManager.getThemeList(getContext(), true);
            // The stored index must lie within the theme list, or get throws
            // IndexOutOfBoundsException.
            MapController.getInstance().setStyle(mapInfo, mapThemeList.get(index.index).second);
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean isEnabledFor(int handle, int result) {
        // Mirrors onGuidanceStarted but picks the non-guidance theme list (false); the base class
        // result is returned unchanged.
        boolean bResult = super.isEnabledFor(handle, result);
        if ((0 == result) && (null != mapInfo)) {
            MapStyleStore.MapStyleIndex index = MapStyleStore.loadMapStyleIndex(getContext());
            List<Pair<String, String>> mapThemeList = MapThemeManager.getThemeList(getContext(), false);
            MapController.getInstance().setStyle(mapInfo, mapThemeList.get(index.index).second);
        }
        return bResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();

        // The pending-sync flag is cleared on every resume.
        MemoryPointStore.setPendingSync(false);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreateMapFinished(final int handle, int result, MapInfo mapInfo) {
        // The field and the dispatcher reference are replaced before the result is checked, so
        // failing results (-1, -2) overwrite them too.
        this.mapInfo = mapInfo;
        // Update MapInfo
        NaviEventDispatcher.getInstance().setMapInfoRef(mapInfo);

        FragmentActivity activity = getActivity();
        // The restart sequence is marked finished whatever the result.
        if (activity instanceof MapActivity) {
            ((MapActivity) activity).setRestartSeqState(false);    // 再起動シーケンス終了
        }

        if (result == 1) {
            mapCreateStage = 0;
            // The memory point list is requested only after the first successful creation; later
            // recreations skip it because memoryRequested stays true.
            if (false == memoryRequested) {

                // The returned handle is kept so that onResultPointsList can match the response to
                // this request.
                pendingRequest = NaviEventDispatcher.getInstance().requestPointsList(
                        PointsSortType.NAME, RequestPointsType.MEMORY, 4);
                memoryRequested = true;
                // Example: on the first success the request is sent, the flag makes the dirty
                // check below skip, and it is cleared again; on later successes a dirty store
                // triggers setContext.
                styleReloadPending = true;
            }

            if (!styleReloadPending &&
                    MemoryPointStore.dirty) {
                // There are unsaved changed memory point information.
                NaviEventDispatcher.getInstance().setContext(getContext());
            }
            styleReloadPending = false;

            // The active guidance state decides which variant of the theme list supplies the
            // style.
            boolean isGuidance = NaviEventDispatcher.getInstance().getGuidanceControllerState() instanceof GuidanceBridge;
            MapStyleStore.MapStyleIndex index = MapStyleStore.loadMapStyleIndex(getContext());
            List<Pair<String, String>> mapThemeList = MapThemeManager.getThemeList(getContext(), isGuidance);

            // 背景に合わせてスタイルを変える
            MapController.getInstance().setStyle(mapInfo, mapThemeList.get(index.index).second);

            // GeojsonのOn/Off状態の保管値を表示
            ArrayList<GeoJsonInfo> geoJsonInfoList = NaviEventDispatcher.getInstance().getGeoJsonSelected();
            // Selections are redisplayed only when at least one GeoJSON entry is stored.
            if (geoJsonInfoList.size() > 0) {
                NaviEventDispatcher.getInstance().displayGeoJsonList2(geoJsonInfoList);
            }
        } else if (result == -1) {
            // Only the first -1 re-displays the surface; the stage then stays at 1 until a success
            // or a new view resets it to 0.
            if (mapCreateStage == 0) {
                mapCreateStage++;

                // SurfaceView re-display
                runOnUiThread2(new Runnable() {
                    /** {@inheritDoc}. */
                    @Override
                    public void run() {
                        // The task runs later on the UI thread, by which time the view may be
                        // gone.
                        if ((null != getView())) {
                            final SurfaceView surfaceView = (SurfaceView) getView().findViewById(R.id.map_surface_view);
                            // The layout must contain map_surface_view, since this lookup is used
                            // without a null check.
                            surfaceView.setVisibility(View.GONE);
                            surfaceView.setVisibility(View.VISIBLE);
                        } else {
                            HmiLog.logError(TAG, "FragmentView is null at onCreateMapFinished");
                        }
                    }
                });
            }
        } else if (result == -2) {
            // -2 is only logged and triggers no recovery.
            HmiLog.logInfo(TAG, "onCreateMapFinished resultCode = -2");
        }

        // Runs for every result, including failures, whenever SDL is enabled and a MapInfo was
        // supplied; flick gestures are disabled.
        if (isSdlEnabled() && null != mapInfo) {
            MapTouchSettings mapTouchSettings = MapTouchSettings.create();
            mapTouchSettings.setFlickGesturesEnabled(false);

            MapController mapController = MapController.getInstance();
            if (null != mapController) {
                mapController.setTouchSettings(mapInfo, mapTouchSettings);
            }
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean setMapCenterOffset(View fragmentView) {
        // No offset is applied; it always reports true.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        boolean isMapActivity = getActivity() instanceof MapActivity;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onDayNightModeChanged(DayNightMode dayNightMode) {
        // Setting by interlocking day/night mode to map theme.
        MapTheme theme = toMapTheme(dayNightMode);
        // Any mode other than night yields the day theme (see toMapTheme).
        NaviEventDispatcher.getInstance().setMapTheme(theme);
    }

    /**
     * Convert day and night mode to map theme.
     *
     * @param mode Day/night mode
     * @return Map theme
     */
    public MapTheme toMapTheme(DayNightMode mode) {
        Objects.toString(mode);

        // Switching on a null mode throws NullPointerException; every mode except
        // DAYNIGHTMODE_NIGHT maps to the day theme.
        switch (mode) {
            case DAYNIGHTMODE_DAY:
                return MapTheme.MAP_THEME_DAY;

            case DAYNIGHTMODE_NIGHT:
                return MapTheme.MAP_THEME_NIGHT;

            default:
                return MapTheme.MAP_THEME_DAY;
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onMapChanged(int handle, int result, MapInfo oldMapInfo) {
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onMapReleased(int handle, int result, MapInfo oldMapInfo) {
        // After release, both references are cleared, so code that checks mapInfo
        // (surfaceDestroyed, onGuidanceStarted, the style setters) does nothing until a new map is
        // created.
        super.onMapReleased(handle, result, oldMapInfo);
        NaviEventDispatcher.getInstance().setMapInfoRef((MapInfo) null);
        mapInfo = null;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void updateMapData(MapData newMapData) {
        OperationLogger logger = OperationLogger.getInstance();
        // Only records an operation-log event with code 256; the new map data is not used.
        logger.sendEvent(getScreenName(), "Tap_List", this.getCallerMethodName(), 256);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onMapCenterUpdated(MapInfo mapInfo, GeoCoordinates coords) {
        OperationLogger logger = OperationLogger.getInstance();
        // Records the same log event as updateMapData; the coordinates are not used.
        logger.sendEvent(getScreenName(), "Tap_List", this.getCallerMethodName(), 256);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void applyCameraHeading(short orientation, CameraHeadingModeType cameraHeadingMode) {
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final SdlComponentGroup createLifecycleDelegate() {
        // Supplies no SDL component group.
        return null;
    }


    /**
     * {@inheritDoc}.
     */
    @Override
    public void onMessageReceived(MessageType messageType) {
        getScreenName();
        // Received map version upgrade notification
        if (messageType == MessageType.AVAILABLE_NEW_VERSION_MAP) {
            // Show the map version upgrade dialog.
            upgradeNotified = true;
            // The flag is set before showing, so if no activity is attached it stays true and
            // onCreateView shows the dialog later.
            showMapVersionUpgrade();
        }
        getScreenName();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onResultPointsList(int handle, MemoryPointControllerResultCode result, int totalPoints, boolean isPartialResult, ArrayList<MemoryPoint> entries) {
        // Compare the request code retained with the request code transmitted by the callback
        if (null != pendingRequest &&
            pendingRequest.getValue() == handle) {

            // Check the returned result.
            if (result == MemoryPointControllerResultCode.SUCCESS
                    || result == MemoryPointControllerResultCode.COM_DISCONNECTED_ERROR) {

                // Save all memory points.
                MemoryPointStore.save(getContext(), entries);

                // A disconnected result still saves whatever entries arrived, then informs the
                // user.
                if (result == MemoryPointControllerResultCode.COM_DISCONNECTED_ERROR) {
                    showToast(getString(R.string.nav_hmi_com_disconnected_error));    // 通信断エラー発生
                }
            } else {
                // Dismiss Dialog
                dismissDialogIfAny();
                // Any other result saves nothing and closes an open dialog before the error toast.
                showToast(getString(R.string.nav_hmi_other_error));    // その他のエラー発生
            }
        } else {
            // A response whose handle does not match, or that arrives before any request, is
            // ignored. pendingRequest is not cleared after a match, so a repeat with the same
            // handle would be saved again.
            HmiLog.logError(TAG, "invalid requestCode at onResultPointsList");
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String getScreenName() {
        // The screen name is the fully qualified class name, also used for log events.
        return TAG;
    }

    /**
     * Show the map version upgrade notification dialog.
     */
    public void showMapVersionUpgrade() {
        // Existence check
        if (null == this.getActivity()) {
            HmiLog.logError(TAG, "MapFragment getActivity() is null !!! at showPopupMapVersionUpgrade");
            // upgradeNotified is left unchanged here, so the dialog can still be shown from
            // onCreateView.
            return;
        }

        int msgId = R.string.nav_hmi_received_map_version_upgrade_notification;
        String tag = CautionDialogFragment.class.getName();

        Bundle args = new Bundle();
        // Fragment arguments are kept when the dialog is recreated, so the message id survives
        // configuration changes.
        args.putInt("MSG_ID_KEY", msgId);

        CautionDialogFragment fragment = new CautionDialogFragment();
        fragment.setArguments(args);

        // Using the child fragment manager ties the dialog to this fragment's lifecycle.
        fragment.show(this.getChildFragmentManager(), tag);
        // The flag is cleared only after show has been called, so a recreated view does not show
        // the dialog again.
        upgradeNotified = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearSharedState(boolean isSdl) {
        // Delegates entirely to the base class.
        super.clearSharedState(isSdl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSaveArea(final View fragmentView) {
        // No update is required.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes add nothing beyond the base class handling.
        super.onConfigurationChanged(newConfig);
    }
}

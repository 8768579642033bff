/*
 * Process-wide singleton that carries navigation-engine events to the HMI and carries HMI requests
 * back to the engine. The constructor registers one listener on each engine controller. Each
 * callback, either directly or after a post to the main-looper handler, calls a dispatcher method.
 * That method, under the static instanceLock, forwards to the swappable audioControllerState and
 * guidanceControllerState objects or notifies the registered AbsFragment observers. The dispatcher
 * also keeps map-side state (a weak map reference, station floors, GeoJSON lists, tilt and zoom
 * values) and plays voice clips through an AudioTrack. release() unregisters everything and clears
 * the singleton, so the next getInstance builds a fresh one.
 */
package jp.co.ralmetro.hmi.event;

import app.memory.AuthInfo;
import app.memory.ConditionSettings;
import app.memory.NaviSession;
import app.memory.RoutePreferenceUtil;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media.AudioAttributesCompat;

import app.audiofocus.AudioFocusManager;
import app.audiofocus.AudioFocusRequestCompat;
import app.guidance.RouteGuidanceListener;
import app.guidance.GuidanceBridge;
import app.navi.bridge.NaviInitializer;
import app.navi.callback.AbstractNavigationListener;
import app.navi.events.AbsFragment;
import app.routeguide.RouteGuideFragment;

import heading.HeadingMode;

import app.guidance.NaviEventListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ApplicationController;
import jp.co.ralmetro.navi.ApplicationEventListener;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.CurrentPositionInfo;
import jp.co.ralmetro.navi.DataSet;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.DayOfTheWeek;
import jp.co.ralmetro.navi.DisplayType;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.DrivingAdviceAlertLevel;
import jp.co.ralmetro.navi.DrivingAdviceController;
import jp.co.ralmetro.navi.DrivingAdviceEventListener;
import jp.co.ralmetro.navi.DrivingAdviceSettings;
import jp.co.ralmetro.navi.DrivingRoadType;
import jp.co.ralmetro.navi.EtaInfo;
import jp.co.ralmetro.navi.ExCostModel;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GeoJsonInfo;
import jp.co.ralmetro.navi.GeoRectangle;
import jp.co.ralmetro.navi.GuidanceController;
import jp.co.ralmetro.navi.GuidanceEventListener;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.HeadingType;
import jp.co.ralmetro.navi.ImgPictInfo;
import jp.co.ralmetro.navi.Language;
import jp.co.ralmetro.navi.Maneuver;
import jp.co.ralmetro.navi.ManeuverStatus;
import jp.co.ralmetro.navi.MapArea;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapEventListener;
import jp.co.ralmetro.navi.MapFontScale;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MapMatchedPositionController;
import jp.co.ralmetro.navi.MapMatchedPositionEventListener;
import jp.co.ralmetro.navi.MapObjectType;
import jp.co.ralmetro.navi.MapTheme;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MediaData;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointController;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.MemoryPointEventListener;
import jp.co.ralmetro.navi.MessageType;
import jp.co.ralmetro.navi.ParallelRoadType;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.ParkingSearchController;
import jp.co.ralmetro.navi.ParkingSearchEventListener;
import jp.co.ralmetro.navi.ParkingSearchOption;
import jp.co.ralmetro.navi.PixelCoordinates;
import jp.co.ralmetro.navi.PoiCategoryAndName;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.PositionController;
import jp.co.ralmetro.navi.PositionEventListener;
import jp.co.ralmetro.navi.ReSearchRouteCondition;
import jp.co.ralmetro.navi.RequestPointsType;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RouteController;
import jp.co.ralmetro.navi.RouteEventListener;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.ScaleChangedCause;
import jp.co.ralmetro.navi.SearchCategoryInfos;
import jp.co.ralmetro.navi.SearchPointController;
import jp.co.ralmetro.navi.SearchPointEventListener;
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
import jp.co.ralmetro.navi.VoiceStatus;
import jp.co.ralmetro.navi.VolumeLevel;
import jp.co.ralmetro.navi.platform.TouchControllerForAndroid;

/**
 * NAVIイベントを管理する
 */
public class NaviEventDispatcher {

    /**
     * Log tag passed to the HmiLog calls in this class, including the voice-file warnings and the
     * state-change warnings written by the two state setters.
     */
    public static final String TAG = "jp.co.ralmetro.hmi.event.j";

    /** シングルトンインスタンス */
    @SuppressLint("StaticFieldLeak")
    private static NaviEventDispatcher instance = new NaviEventDispatcher();
    /**
     * Static monitor shared by every instance. getInstance uses it to create the instance, and
     * most forwarding methods hold it while they call into a state object. Because it is static,
     * it outlives release(), and a dispatcher built afterwards uses the same monitor. Java
     * monitors are reentrant, so the getInstance() calls made inside synchronized blocks in this
     * class do not deadlock.
     */
    private static final Object instanceLock = new Object();

    /**
     * Static, so it survives the swap of instances. onNaviStateChanged sets it from the
     * online-text-search flag, isReady reads it, and resetInstance puts it back to true when the
     * dispatcher is released.
     */
    private static boolean ready = true;

    /**
     * 地図情報
     */
    private MapData mapData;
    /**
     * Set by setContext and cleared by release. The voice code takes the files directory and the
     * AudioManager from it, so it must be set before any clip is written or played.
     */
    private Context context;
    /**
     * Written only by setAppInfo; setApplicationInfo does not store here. endNavi and resetAppInfo
     * pass this value to the states, and addGeoJsonList2 hands it to MapController.
     */
    private ApplicationInfo applicationInfo;
    /**
     * Held weakly, so the dispatcher does not keep a map alive. getMapInfo yields null both before
     * the first setMapInfoRef and after the referent has been collected.
     */
    private WeakReference<MapInfo> mapInfoRef;
    /**
     * onDayNightChanged calls this listener before the audio state, with no null check, so it must
     * be set before the first day/night callback arrives.
     */
    private DayNightModeListener dayNightListener;
    /**
     * Optional. When it is set, setGuidanceControllerState calls it with the new state after the
     * swap.
     */
    private GuidanceStateListener guidanceStateListener;

    /** 駅内階層情報リスト */
    private ArrayList<StationFloor> stationFloors;
    /**
     * The floor last reported by onFloorSelected. It is cleared when onStationFloorsChanged finds
     * no floors and by release, and it is read through getSelectedFloorRef, not getSelectedFloor.
     */
    private StationFloor selectedFloor;
    /**
     * Holds the route-search slots and the queue. startFragmentSession sets slot 1, onNaviWarmedUp
     * clears slot 2, searchRoutes and restoreRouteSearch queue requests, and getRouteSearchMode
     * asks whether a request is active.
     */
    private final RouteSearchManager routeState = new RouteSearchManager();
    private float scaleFactor = 0.0F;
    /**
     * Fetched lazily from the context on the first local playback and reused afterwards. release
     * abandons focus with it and then drops it.
     */
    private AudioManager audioManager = null;
    /**
     * Built once, on the first local playback, as a transient may-duck request whose callbacks run
     * on the main looper. The same request is reused for every later list, so the focus request
     * and the abandon always refer to the same object.
     */
    private AudioFocusRequestCompat audioFocusRequest = null;
    /**
     * Handed to the focus request when that request is first built. The playback code throws
     * IllegalArgumentException if this is null at that moment, and release sets it to null.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            String.valueOf(TAG);
        }
    };
    /**
     * The track for the voice list currently playing. Every read and every replacement goes
     * through audioTrackLock, because the callback thread, the voice thread and the main-thread
     * cleanup handler all touch it.
     */
    private AudioTrack audioTrack = null;
    /**
     * Created and started in onMediaDataUpdated while navigation is started. Both playback paths
     * post to voiceHandler, so a media-data update has to come before the first confirmed voice-id
     * list.
     */
    private HandlerThread voiceThread = null;
    private Handler voiceHandler = null;
    /**
     * Taken around each clip file write in onMediaDataUpdated and each file read in
     * onVoiceIdListConfirmed, so a clip is not read while it is still being written.
     */
    private final Object voiceDataLock = new Object();
    /**
     * Both branches of onVoiceIdListConfirmed require this flag. While it is false, confirmed
     * voice-id lists are ignored.
     */
    private boolean voiceRequested = false;
    /**
     * Volatile because the callback thread writes it and the playback loop reads it on the voice
     * thread. When it is true, the loop stops before the next clip and schedules cleanup.
     */
    private volatile boolean voiceAborted = false;
    private final Object audioTrackLock = new Object();
    /**
     * Main-looper handler whose message 1 gives up focus and stops and releases the current track.
     * Each new local list replaces it, and a running loop compares this field with its own handler
     * to find out whether it has been superseded.
     */
    private Handler playbackHandler = null;
    private final int audioTimeoutMs;
    private final int audioRetryCount;
    /**
     * Starts at -1. It changes only when the map reports a scale change with cause MANUAL, which
     * stores the new scale here.
     */
    private short routeIndex;
    /**
     * While this is false, onMediaDataUpdated neither starts the voice thread nor writes clip
     * files. It is set through setNaviStarted or markNaviStarted.
     */
    private boolean naviStarted;
    private boolean debugMenuEnabled;
    private boolean mapCreated;
    /**
     * Both heading modes start as NORTH_UP_HMI and are changed only by their setters.
     */
    private HeadingMode northUpMode;
    private HeadingMode previousMapMode;
    private boolean followCar;
    private MapData pendingMapData;
    private MapData currentMapData;
    /**
     * Starts TRUE. onFollowCarModeChanged overwrites it with the reported follow-car flag.
     * setAutoZoomEnabled does not touch it.
     */
    private Boolean autoZoomEnabled;
    /**
     * False when the last known tilt angle is exactly 90 and true for any other angle. It is
     * written by onMapInfoChanged and setCurrentMapData and starts FALSE.
     */
    private Boolean tiltFlag;
    /**
     * geoJsonSelected is edited by updateGeoJsonSelection, which matches entries by JSON URI.
     * Neither list is guarded by a lock.
     */
    private ArrayList<GeoJsonInfo> geoJsonList;
    private ArrayList<GeoJsonInfo> geoJsonSelected;
    /**
     * Starts at 75. setZoomIndex changes it only when the audio state accepts the new index with
     * code 0.
     */
    private int zoomLevel;

    /** 認証期限切れリスナー */
    private NaviFragment.OnAuthorizationExpiredListener authExpiredListener;

    /**
     * 各種操作フラグ
     */
    private boolean flagA, flagB, flagC, flagD, flagE;

    /**
     * Starts as UNKNOWN and changes only through setRoutePointRole.
     */
    private RoutePointRole routePointRole;
    /**
     * Starts FALSE and becomes TRUE in onNaviWarmedUp, so the unboxing in getWarmUpFlag never
     * meets null.
     */
    private Boolean warmUpFlag;
    /**
     * Guarded by its own monitor rather than instanceLock. notifyFragmentState works on a snapshot
     * taken under that monitor.
     */
    private final ArrayList<FragmentStateListener> fragmentStateListeners;
    /**
     * A CameraHeadingController that receives submitCameraRequest and is cleared and dropped in
     * release. getFragmentStateRegistryRef returns this same object.
     */
    private CameraHeadingController voiceDataLoader;
    /**
     * The listener objects are kept so that release can pass the same instances to removeListener
     * on each controller.
     */
    private ApplicationEventListener applicationListener;
    private MapEventListener mapListener;
    private MemoryPointEventListener memoryPointListener;
    private RouteEventListener routeListener;
    private GuidanceEventListener guidanceListener;
    private SearchPointEventListener searchPointListener;
    private TouchControllerForAndroid.MapTouchEventListener touchListener;
    private MapMatchedPositionEventListener mapMatchedListener;
    private DrivingAdviceEventListener drivingAdviceListener;
    private ParkingSearchEventListener parkingListener;
    private PositionEventListener positionListener;

    /**
     * コントローラー関連
     */
    private AbstractNavigationListener audioControllerState;
    /**
     * The two swappable state objects that nearly every event and request is forwarded to. They
     * start as a NaviInitializer and a RouteGuidanceListener, and they are replaced through
     * setAudioControllerState and setGuidanceControllerState. Both become null in release.
     */
    private NaviEventListener guidanceControllerState;
    /**
     * Observers are de-duplicated on add. The list is a plain ArrayList and becomes null after
     * release, so adding, removing or iterating afterwards would fail.
     */
    private List<AbsFragment> observers;
    /**
     * Main-looper handler. Many engine callbacks are posted through it so that their dispatcher
     * method and the state call run on the main thread.
     */
    private Handler mainHandler;

    /**
     * Called from setGuidanceControllerState on the caller's thread, after the field already holds
     * the new state.
     */
    public interface GuidanceStateListener {
        void onStateChanged(NaviEventListener newState);
    }
    /** 経由地の役割定義 */
    public enum RoutePointRole {
        UNKNOWN, DEPARTURE, VIA, DESTINATION
    }
    /**
     * Events broadcast by notifyFragmentState to every registered FragmentStateListener, together
     * with an arbitrary extra object.
     */
    public enum FragmentState {
        FRAGMENT_START,
        FRAGMENT_RESTART,
        FRAGMENT_BACK,
        HOMEMENU_OPEN,
        TUTORIAL_EXIT
    }
    public interface FragmentStateListener {
        void onEvent(FragmentState state, Object args);
    }

    /** 音声出力を外部へ委ねる状態か */
    private boolean isVoiceOutputDelegated() {
        // All four must hold (NaviSession.isSdlEnabled): the head unit is connected, navigation has
        // started on it, and its context and remote view are present. Otherwise voice plays locally.
        return NaviSession.getInstance().isSdlEnabled();
    }

    /**
     * Returns the target point that MapController reports for the current map. Returns 0, and logs
     * an error, when the weak map reference is unset or has been collected.
     */
    public int getTargetPointIndex(){
        synchronized (instanceLock) {
            AbstractNavigationListener controller = audioControllerState;
            controller.getLogTag();
            // Goes through getInstance(), which builds a fresh dispatcher if release has already
            // cleared the singleton.
            MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
            int targetPoint;
            if (null != mapInfo) {
                targetPoint = MapController.getInstance().getTargetPoint(mapInfo);
            } else {
                HmiLog.logError(controller.getLogTag(), "mapInfo is null at getTargetPoint");
                targetPoint = 0;
            }
            controller.getLogTag();
            return targetPoint;
        }
    }

    /**
     * Passes the URIs and the stored applicationInfo to MapController and returns its result
     * unchanged. This method does not update geoJsonList.
     */
    public ArrayList<GeoJsonInfo> addGeoJsonList2(ArrayList<String> jsonUri){
        synchronized (instanceLock) {
            AbstractNavigationListener controller = audioControllerState;
            controller.getLogTag();
            String.valueOf(jsonUri);
            ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
            ArrayList<GeoJsonInfo> s = MapController.getInstance().addGeoJsonList(applicationInfo, jsonUri);
            controller.getLogTag();
            return s;
        }
    }

    /**
     * Notifies each observer before it reads currentMapData, without taking instanceLock. An
     * observer that calls setCurrentMapData during the callback therefore has its value returned
     * here.
     */
    public MapData getCurrentMapData() {
        AbstractNavigationListener controller = audioControllerState;
        controller.getLogTag();
        for (AbsFragment observer : getInstance().getObservers()) {
            observer.onGetCurrentMapData();
        }
        controller.getLogTag();
        return currentMapData;
    }

    /**
     * Shows the given GeoJSON entries on the current map and returns MapController's list. The map
     * may be null if the weak reference has been cleared.
     */
    public ArrayList<GeoJsonInfo> displayGeoJsonList2(ArrayList<GeoJsonInfo> list){
        synchronized (instanceLock) {
            AbstractNavigationListener controller = audioControllerState;
            controller.getLogTag();
            String.valueOf(list);
            MapInfo i = NaviEventDispatcher.getInstance().getMapInfo();
            ArrayList<GeoJsonInfo> s = MapController.getInstance().displayGeoJsonList(i,list);
            controller.getLogTag();
            return s;
        }
    }

    /**
     * Hides the given entries on the current map and returns MapController's status code
     * unchanged.
     */
    public int hideGeoJsonList2(ArrayList<GeoJsonInfo> list){
        synchronized (instanceLock) {
            AbstractNavigationListener controller = audioControllerState;
            controller.getLogTag();
            String.valueOf(list);
            MapInfo mip = NaviEventDispatcher.getInstance().getMapInfo();
            int s = MapController.getInstance().hideGeoJsonList(mip,list);
            controller.getLogTag();
            return s;
        }
    }

    /**
     * Changes auto-zoom on the live map only. It does nothing when there is no map, and the
     * autoZoomEnabled field keeps its value either way.
     */
    public void setAutoZoomEnabled(boolean s) {
        synchronized (instanceLock) {
            AbstractNavigationListener controller = guidanceControllerState;
            controller.getLogTag();
            MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
            if (mapInfo != null) {
                MapController.getInstance().setAutoZoomEnable(mapInfo,s);
            } else {controller.getLogTag();}
            controller.getLogTag();
        }
    }

    /**
     * Reached from onGetExtraInfoFinished after a post to the main thread. Only the audio state
     * receives the data set, through onDataSetLoaded.
     */
    public void onDataSetUpdated(int i,int j ,DataSet dataSet){
        synchronized (instanceLock) {
            AbstractNavigationListener controller = guidanceControllerState;
            controller.getLogTag();
            String.valueOf(dataSet);
            AbstractNavigationListener bridge = audioControllerState;
            bridge.onDataSetLoaded(i,j,dataSet);
        }
    }

    /**
     * The route points go only to the guidance state's checkRoutePoints. The audio state is not
     * given them, whatever the check returns.
     */
    public void onRoutePointsUpdated(int i ,ArrayList<RoutePointInfo> e){
        synchronized (instanceLock) {
            NaviEventListener controller = guidanceControllerState;
            boolean guidanceResult = controller.checkRoutePoints(i,e);
            if (!guidanceResult) {AbstractNavigationListener bridge = audioControllerState;
                bridge.getLogTag();}
        }
    }

    /**
     * Posted to the main thread by onGetTargetPointFinished. The result is broadcast to the
     * observers only; neither state is called.
     */
    public void onTargetPointChanged(int i,int j,MapInfo e,GeoCoordinates g){
        String.valueOf(e);
        String.valueOf(g);
        synchronized (instanceLock) {
            AbstractNavigationListener guidanceBridge = audioControllerState;
            guidanceBridge.getLogTag();
            String.valueOf(e);
            String.valueOf(g);
            for (AbsFragment fragment : getInstance().getObservers()) {
                fragment.onTargetPointChanged(i,j,e,g);
            }
            guidanceBridge.getLogTag();
        }
    }

    /**
     * Called straight from onGetRoutePlanDetailsFinished without a post, so the observers run on
     * whatever thread the route controller calls back on.
     */
    public void onSearchConditionChanged(int i,int j,SearchRoutesCondition condition) {
        synchronized (instanceLock) {
            AbstractNavigationListener guidanceBridge = audioControllerState;
            guidanceBridge.getLogTag();
            String.valueOf(condition);
            for (AbsFragment fragment : getInstance().getObservers()) {
                fragment.onSearchConditionChanged(i,j,condition);
            }
            guidanceBridge.getLogTag();
        }
    }

    /**
     * Both states get the init request, guidance first. Slot 1 then takes
     * RoutePreferenceUtil.routeSearchFlag, and the flag is cleared, so each raise is used once.
     * Example: setApplicationInfo raises the flag; the next call here sets slot 1 true and clears
     * the flag; a second call sets slot 1 false.
     */
    public void startFragmentSession(FragmentManager fm,Language language,AuthInfo authInfo){
        synchronized (instanceLock) {
            guidanceControllerState.requestInitNavi(fm,language,authInfo);
            audioControllerState.requestInitNavi(fm,language,authInfo);
            boolean routesearchflag = RoutePreferenceUtil.routeSearchFlag;
            routeState.setSlotState(1, routesearchflag);
            RoutePreferenceUtil.routeSearchFlag = false;
        }
    }

    /**
     * Ends the navigation session the dispatcher holds: both states get the end request
     * (onApplicationStarted is the states' end-navigation hook) with the current application info.
     */
    public void endNavi(navirequest.EndNaviRequest request) {
        // The request argument is not read. The states receive the field applicationInfo, which is
        // still null if setAppInfo has not been called.
        synchronized (instanceLock) {
            ApplicationInfo info = this.applicationInfo;
            this.guidanceControllerState.onApplicationStarted(info);
            this.audioControllerState.onApplicationStarted(info);
        }
    }

    /**
     * Hands the info to both states without storing it in the field. It also raises
     * routeSearchFlag, which the next startFragmentSession copies into slot 1.
     */
    public void setApplicationInfo(ApplicationInfo applicationInfo){
        synchronized (instanceLock) {
            guidanceControllerState.setApplicationInfo(applicationInfo);
            audioControllerState.setApplicationInfo(applicationInfo);
            RoutePreferenceUtil.routeSearchFlag = true;
        }
    }

    /**
     * The floor is stored before the observers are told, so an observer that reads
     * getSelectedFloorRef during the callback already sees the new floor.
     */
    public void onFloorSelected(MapInfo mapInfo, StationFloor floor) {
        String.valueOf(mapInfo);
        String.valueOf(floor);
        synchronized (instanceLock) {
            this.selectedFloor = floor;
            AbstractNavigationListener navigationListener = audioControllerState;
            navigationListener.getLogTag();
            String.valueOf(mapInfo);
            String.valueOf(floor);
            for (AbsFragment observer : getInstance().getObservers()) {
                observer.onFloorSelected(mapInfo, floor);
            }
            navigationListener.getLogTag();
        }
    }

    /**
     * Keeps a reversed copy built by inserting each floor at index 0; for example [B1, 1F, 2F] is
     * stored as [2F, 1F, B1]. Observers are still given the original list. floors must be non-null
     * even when hasFloors is false, because the copy is made before the check.
     */
    public void onStationFloorsChanged(MapInfo mapInfo, boolean hasFloors, ArrayList<StationFloor> floors) {
        String.valueOf(mapInfo);
        String.valueOf(floors);
        ArrayList<StationFloor> floorsReversed = new ArrayList<>();
        for (StationFloor floor : floors) {
            floorsReversed.add(0, floor);
        }
        synchronized (instanceLock) {
            // A list that is empty, or a false hasFloors, clears both the stored floors and the
            // selected floor.
            if (hasFloors && floorsReversed.size() != 0) {
                this.stationFloors = floorsReversed;
            } else {
                this.stationFloors = null;
                this.selectedFloor = null;
            }
            AbstractNavigationListener navigationListener = audioControllerState;
            navigationListener.getLogTag();
            String.valueOf(mapInfo);
            String.valueOf(floors);
            for (AbsFragment observer : getInstance().getObservers()) {
                observer.onStationFloorsChanged(mapInfo, hasFloors, floors);
            }
            navigationListener.getLogTag();
        }
    }
    /**
     * Reached directly from the application listener's onMessageReceived. The message is broadcast
     * to the observers and no state is called.
     */
    public void onMessage(MessageType messageType) {
        synchronized (instanceLock) {
            audioControllerState.getLogTag();
            String.valueOf(messageType);
            for (AbsFragment observer : getInstance().getObservers()) {
                observer.onMessageReceived(messageType);
            }
        }
    }
    /**
     * Posted from the search listener's onOnlineTextSearchEnabled. The static ready flag takes the
     * same value, so isReady tracks whether online text search is enabled, and each observer is
     * told of the change.
     */
    public void onNaviStateChanged(boolean isStarting) {
        synchronized (instanceLock) {
            AbstractNavigationListener controller = audioControllerState;
            controller.getLogTag();
            NaviEventDispatcher dispatcher = NaviEventDispatcher.getInstance();
            setReady(isStarting);
            for (AbsFragment fragment : dispatcher.getObservers()) {
                fragment.onOnlineTextSearchEnabled(isStarting);
            }
            controller.getLogTag();
        }
    }

    /**
     * Private; the only caller is getInstance, together with the static field initializer. It sets
     * the defaults, builds one listener for each engine controller, registers them, and then
     * installs the initial state objects and the main handler.
     */
    private NaviEventDispatcher() {
        super();
        // audioTimeoutMs and audioRetryCount are fixed here. routeIndex starts at -1 until the
        // first MANUAL scale change.
        this.audioTimeoutMs = 1000; this.audioRetryCount = 1; this.routeIndex = -1; this.naviStarted = false;
        HeadingMode headingMode = HeadingMode.NORTH_UP_HMI;
        this.previousMapMode = headingMode;
        this.northUpMode = headingMode;
        this.followCar = false; this.pendingMapData = null; this.currentMapData = null; this.autoZoomEnabled = Boolean.TRUE;
        Boolean initialFlag = Boolean.FALSE;
        // The GeoJSON lists are created here and created again at the end of the constructor, so
        // both start empty either way.
        this.tiltFlag = initialFlag; this.geoJsonList = new ArrayList<GeoJsonInfo>(); this.geoJsonSelected = new ArrayList<GeoJsonInfo>();
        this.zoomLevel = 75; this.authExpiredListener = null; this.flagA = this.flagB = this.flagC = this.flagD = this.flagE = false;
        this.routePointRole = RoutePointRole.UNKNOWN; this.warmUpFlag = initialFlag;
        // The fragment listener list is final and outlives release. voiceDataLoader is created
        // fresh for each dispatcher.
        this.fragmentStateListeners = new ArrayList<>(); this.voiceDataLoader = new CameraHeadingController();
        this.applicationListener = new ApplicationEventListener() {
            @Override
            public void onVoiceIdListConfirmed(ArrayList<Integer> voiceIdList) {
                // Plays a confirmed list of voice ids. With local output, any earlier playback is
                // torn down, the clip files are loaded, an AudioTrack is built from the first clip
                // with a valid header, and the clips are streamed in order on the voice thread.
                // With delegated output, the file paths go to the guidance state. While
                // voiceRequested is false, nothing happens.
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                if (isVoiceRequested(dispatcher) && !checkVoiceOutputDelegated(dispatcher)) {
                    // Tearing down under audioTrackLock: the pending cleanup message is removed
                    // and playbackHandler is dropped, so a loop still running for an older list
                    // fails its identity check and returns. voiceAborted is raised before stop()
                    // so that such a loop also exits between clips.
                    synchronized (getAudioTrackLock(dispatcher)) {
                        try {
                            if (getPlaybackHandler(dispatcher) != null) {
                                getPlaybackHandler(dispatcher).removeMessages(1);
                                setPlaybackHandler(dispatcher, null);}
                            if (getAudioTrack(dispatcher) != null) {
                                setVoiceAborted(dispatcher, true);
                                getAudioTrack(dispatcher).stop();
                                getAudioTrack(dispatcher).release();
                                setAudioTrack(dispatcher, null);}
                        } catch (IllegalStateException | NullPointerException exp) {
                            setAudioTrack(dispatcher, null);
                            setVoiceAborted(dispatcher, false);
                            setPlaybackHandler(dispatcher, null);}}
                    // The flag is cleared after the teardown; otherwise the new loop would stop at
                    // its very first check.
                    setVoiceAborted(dispatcher, false);
                    // Clips are collected in the order of voiceIdList. A file that is missing,
                    // unreadable or empty is skipped, so an index into this list need not match
                    // the same index in voiceIdList.
                    ArrayList<byte[]> voiceDataList = new ArrayList<>();
                    for (int i = 0; i < voiceIdList.size(); i++) {
                        synchronized (getVoiceDataLock(dispatcher)) {
                            // The same naming as onMediaDataUpdated: id 12 gives
                            // "<filesDir>/VoiceId12_.wav". The clip must therefore have been
                            // written by a media-data update first.
                            String fileName = getContextOf(dispatcher).getFilesDir().getPath() + "/VoiceId" + String.valueOf(voiceIdList.get(i)) + "_.wav";
                            File voiceFile = new File(fileName);
                            // try-with-resources closes both streams. A missing file raises
                            // FileNotFoundException, which is an IOException and is logged as a
                            // warning, after which the loop moves to the next id.
                            try (ByteArrayOutputStream voiceStream = new ByteArrayOutputStream();
                                 BufferedInputStream fileReader = new BufferedInputStream(new FileInputStream(voiceFile))) {
                                // The file is read in 1024-byte chunks until read returns -1. A
                                // zero-length read writes nothing and the loop goes on.
                                byte[] buffer = new byte[1024];
                                int length;
                                do {
                                    length = fileReader.read(buffer);
                                    if (length > 0) {
                                        voiceStream.write(buffer, 0, length);}
                                } while (length >= 0);
                                if (voiceStream.size() != 0) {
                                    voiceDataList.add(voiceStream.toByteArray());}}
                            catch (IOException exception) {
                                HmiLog.logWarning(TAG, exception.toString(), exception);}}}
                    // RIFF/WAVE ヘッダを持つ最初のデータの形式で AudioTrack を生成する
                    for (byte[] voiceData : voiceDataList) {
                        // Chooses the playback format from the first clip whose header passes the
                        // check. Invalid clips are skipped here and again in the playback loop.
                        if (voiceData.length == 0) {
                            continue;}
                        // Bytes 0-3 and 8-11, read big-endian, are compared with the two header
                        // constants. The identical check in the playback loop decides which clips
                        // are written to the track.
                        long riffIdentifier = ((long) (voiceData[0] & 0xFF) << 24) | ((voiceData[1] & 0xFF) << 16) | ((voiceData[2] & 0xFF) << 8) | (voiceData[3] & 0xFF);
                        long formatIdentifier = ((long) (voiceData[8] & 0xFF) << 24) | ((voiceData[9] & 0xFF) << 16) | ((voiceData[10] & 0xFF) << 8) | (voiceData[11] & 0xFF);
                        if (riffIdentifier != 1380533830L || formatIdentifier != 1463899717L) {
                            continue;}
                        // The channel count is the 16-bit little-endian value at offset 22. A
                        // value of 2 selects stereo, and any other value stays mono; for example,
                        // bytes 02 00 give 2.
                        short numChannel = (short) ((voiceData[22] & 0xFF) | ((voiceData[23] & 0xFF) << 8));
                        int channelMask = AudioFormat.CHANNEL_OUT_MONO;
                        if (numChannel == 2) {
                            channelMask = AudioFormat.CHANNEL_OUT_STEREO;
                        }
                        // The sample rate is the 32-bit little-endian value at offsets 24-27. For
                        // example, bytes 80 3E 00 00 give 0x3E80, which is 16000.
                        int sampleRate = (int) (((long) (voiceData[27] & 0xFF) << 24) | ((voiceData[26] & 0xFF) << 16) | ((voiceData[25] & 0xFF) << 8) | (voiceData[24] & 0xFF));
                        // The buffer is sized for 16-bit PCM. The header's sample width is not
                        // read, so every clip is treated as 16-bit.
                        int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
                        try {
                            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
                            AudioFormat audioFormat = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate).setChannelMask(channelMask).build();
                            // The AudioManager and the focus request are created lazily here and
                            // kept for later lists.
                            if (getAudioManager(dispatcher) == null) {
                                setAudioManager(dispatcher, (AudioManager) getContextOf(dispatcher).getSystemService(Context.AUDIO_SERVICE));}
                            // A newly built focus request gets its callbacks on the main looper
                            // and is reused by every later list and by release.
                            if (getAudioFocusRequest(dispatcher) == null) {
                                AudioAttributesCompat audioAttributesCompat = AudioFocusRequestCompat.defaultAttributes;
                                AudioManager.OnAudioFocusChangeListener focusListener = getFocusListener(dispatcher);
                                Handler focusHandler = new Handler(Looper.getMainLooper());
                                if (focusListener == null) {
                                    throw new IllegalArgumentException("OnAudioFocusChangeListener must not be null");
                                }
                                setAudioFocusRequest(dispatcher, new AudioFocusRequestCompat(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
                                        focusListener, focusHandler, audioAttributesCompat));}
                            // Focus is requested for each list played. It is given up by the
                            // cleanup message, or by release().
                            AudioFocusManager.requestFocus(getAudioManager(dispatcher), getAudioFocusRequest(dispatcher));
                            // Each list gets a fresh audio session id for its new track.
                            int audioSession = getAudioManager(dispatcher).generateAudioSessionId();
                            // Track volume comes from the saved navi setting: 1 scales the maximum
                            // by 0.85 and 0 by 0.7, and any other value keeps the full maximum.
                            // For example, a maximum of 1.0 with setting 0 gives 0.7.
                            int volumeIndex = RoutePreferenceUtil.loadNaviSettings(dispatcher.getContext()).volume;
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (volumeIndex == 1) {
                                maxVolume *= 0.85f;
                            } else if (volumeIndex == 0) {
                                maxVolume *= 0.7f;
                            }
                            // The track is published under the lock, so the playback loop and the
                            // cleanup handler see it only once it exists and its volume is set.
                            synchronized (getAudioTrackLock(dispatcher)) {
                                setAudioTrack(dispatcher, new AudioTrack(audioAttributes, audioFormat, bufferSize, AudioTrack.MODE_STREAM, audioSession));
                                getAudioTrack(dispatcher).setVolume(maxVolume);
                            }
                        } catch (IllegalStateException | NullPointerException exception) {
                            // When creation fails, any partly built track is released and the
                            // method returns before the loop or a cleanup handler is set up.
                            synchronized (getAudioTrackLock(dispatcher)) {
                                if (getAudioTrack(dispatcher) != null) {
                                    getAudioTrack(dispatcher).release();
                                    setAudioTrack(dispatcher, null);
                                }}
                            setVoiceAborted(dispatcher, false);
                            return;
                        }
                        // Only the first clip with a valid header shapes the track. Later clips
                        // are written with the same rate and channel layout.
                        break;
                    }
                    // Message 1 on this handler gives up focus, stops and releases whatever track
                    // is current when the message runs, and clears the abort flag. It is installed
                    // after the track, so a loop that starts sees a matching handler.
                    setPlaybackHandler(dispatcher, new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            if (getAudioManager(dispatcher) != null && getAudioFocusRequest(dispatcher) != null) {
                                AudioFocusManager.abandonFocus(getAudioManager(dispatcher), getAudioFocusRequest(dispatcher));}
                            synchronized (getAudioTrackLock(dispatcher)) {
                                if (getAudioTrack(dispatcher) != null) {
                                    getAudioTrack(dispatcher).stop();
                                    getAudioTrack(dispatcher).release();
                                    setAudioTrack(dispatcher, null);}}
                            setVoiceAborted(dispatcher, false);}});
                    // These captured identities let the loop tell whether a newer list or release
                    // has since replaced the handler or the track.
                    final Handler ownHandler = getPlaybackHandler(dispatcher);
                    final AudioTrack ownTrack = getAudioTrack(dispatcher);
                    // The loop runs on the voice thread, so blocking writes keep the main thread
                    // free. An empty list, or a list with no valid header, reaches the end at once
                    // and sends the delayed cleanup message.
                    getVoiceHandler(dispatcher).post(new Runnable() {
                        @TargetApi(23)
                        @Override
                        public void run() {
                            // The loop ends when the list is exhausted or voiceAborted is raised.
                            // Either way, message 1 is sent with a 1000 ms delay, which gives the
                            // last clip that long before the track is stopped and released. A loop
                            // whose cleanup handler was replaced by a newer list ends silently.
                            for (int i = 0; ; i++) {
                                try {
                                    synchronized (getAudioTrackLock(dispatcher)) {
                                        // The handler identity check happens under the lock, so a
                                        // teardown in progress on another thread cannot race it.
                                        if (getPlaybackHandler(dispatcher) != ownHandler) {
                                            return;}
                                        if (i >= voiceDataList.size() || isVoiceAborted(dispatcher)) {
                                            if (ownHandler != null) {
                                                ownHandler.sendEmptyMessageDelayed(1, 1000L);}
                                            return;}}
                                    byte[] voiceData = voiceDataList.get(i);
                                    if (voiceData.length == 0) {
                                        continue;}
                                    // The header check is repeated so that clips without the
                                    // expected header are skipped instead of written as audio.
                                    long riffIdentifier = ((long) (voiceData[0] & 0xFF) << 24) | ((voiceData[1] & 0xFF) << 16) | ((voiceData[2] & 0xFF) << 8) | (voiceData[3] & 0xFF);
                                    long formatIdentifier = ((long) (voiceData[8] & 0xFF) << 24) | ((voiceData[9] & 0xFF) << 16) | ((voiceData[10] & 0xFF) << 8) | (voiceData[11] & 0xFF);
                                    if (riffIdentifier == 1380533830L && formatIdentifier == 1463899717L) {
                                        // The value at bytes 4-7, read little-endian, sets how
                                        // much is written: the write starts at offset 46 and
                                        // covers that value minus 46 bytes. For example, 32046
                                        // writes 32000 bytes.
                                        int paddedLength = (int) (((long) (voiceData[7] & 0xFF) << 24) | ((voiceData[6] & 0xFF) << 16) | ((voiceData[5] & 0xFF) << 8) | (voiceData[4] & 0xFF));
                                        synchronized (getAudioTrackLock(dispatcher)) {
                                            // A null or different track means a newer list or the
                                            // cleanup handler has taken it. The loop then ends
                                            // without posting cleanup.
                                            if (getAudioTrack(dispatcher) == null || getAudioTrack(dispatcher) != ownTrack) {
                                                return;}
                                            // play() runs before each write, and a track that is
                                            // already playing continues. In stream mode the write
                                            // blocks until the data is queued, and it does so
                                            // while holding audioTrackLock, so a new list's
                                            // teardown waits for the current clip.
                                            getAudioTrack(dispatcher).play();
                                            // 46 バイトの WAV ヘッダを除いた PCM データを書き込む
                                            getAudioTrack(dispatcher).write(voiceData, 46, paddedLength - 46);
                                        }}
                                } catch (IllegalStateException | NullPointerException exception) {
                                    // On failure the track is released and the cleanup message is
                                    // sent at once, so audio focus is given up, and the abort flag
                                    // is cleared. The rest of the list is not played.
                                    synchronized (getAudioTrackLock(dispatcher)) {
                                        // Cleanup here acts only if the track and handler are
                                        // still this loop's own, so it never releases a newer
                                        // list's track.
                                        if (ownTrack != null && getAudioTrack(dispatcher) == ownTrack) {
                                            ownTrack.release();
                                            setAudioTrack(dispatcher, null);}
                                        if (ownHandler != null && getPlaybackHandler(dispatcher) == ownHandler) {
                                            ownHandler.sendEmptyMessage(1);}}
                                    setVoiceAborted(dispatcher, false);
                                    return;}}}});
                } else if (isVoiceRequested(dispatcher) && checkVoiceOutputDelegated(dispatcher)) {
                    // Delegated output: the abort flag is raised so that a local loop still
                    // running stops between clips. The paths are then built on the voice thread
                    // and passed to the guidance state through updateVoiceFiles.
                    setVoiceAborted(dispatcher, true);
                    ArrayList<String> voiceFilePathList = new ArrayList<>();
                    getVoiceHandler(dispatcher).post(() -> {
                        setVoiceAborted(dispatcher, false);
                        for (int voiceId : voiceIdList) {
                            synchronized (getVoiceDataLock(dispatcher)) {
                                // The paths use the same file naming as the local path. They are
                                // listed without checking that the files exist.
                                String fileName = getContextOf(dispatcher).getFilesDir().getPath() + "/VoiceId" + voiceId + "_.wav";
                                voiceFilePathList.add(fileName);}}
                        NaviEventDispatcher.getInstance().updateVoiceFiles(voiceFilePathList);
                        setVoiceAborted(dispatcher, false);});}}
            @Override
            public void onAuthorizationExpired() {
            }
            @Override
            public void onEndNaviFinished(int taskId, int statusCode) {
                // onNaviEnded tells both states and then calls release, so this dispatcher is
                // finished after the callback.
                NaviEventDispatcher.this.onNaviEnded(taskId, statusCode);
            }
            @Override
            public void onGetTrafficDataAvailabilityFinished(int taskId, boolean available, boolean reroute, long timestamp) {
                String.valueOf(TAG);
                // Uses getInstance() instead of the enclosing instance, so after a release it
                // reaches a freshly built dispatcher.
                NaviEventDispatcher.getInstance().onTrafficDataAvailabilityResult(taskId, available, reroute, timestamp);
            }
            @Override
            public void onInitNaviFinished(int taskId, int statusCode, ApplicationInfo appInfo) {
                // The init result goes to the guidance state first and then to the audio state.
                NaviEventDispatcher.this.dispatchAppInfo(taskId, statusCode, appInfo);
            }
            @Override
            public void onMediaDataUpdated(ArrayList<MediaData> mediaDataArrayList) {
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                // Media arriving before navigation has started is dropped entirely: no thread is
                // started and no file is written.
                if (NaviEventDispatcher.getInstance().isNaviStarted()) {
                    // The voice thread and its handler are created once and reused by every later
                    // list. release quits the thread and drops both.
                    if (getVoiceThread(dispatcher) == null) {
                        setVoiceThread(dispatcher, new HandlerThread("voiceThread"));
                        getVoiceThread(dispatcher).start();
                        setVoiceHandler(dispatcher, new Handler(getVoiceThread(dispatcher).getLooper()));}
                    if (mediaDataArrayList != null) {
                        for (int i = 0; i < mediaDataArrayList.size(); i++) {
                            synchronized (getVoiceDataLock(dispatcher)) {
                                // Each clip overwrites VoiceId<id>_.wav under voiceDataLock. A
                                // failed write is logged and the remaining clips are still
                                // written.
                                String fileName = getContextOf(dispatcher).getFilesDir().getPath() + "/VoiceId" + mediaDataArrayList.get(i).getId() + "_.wav";
                                File voiceFile = new File(fileName);
                                try (BufferedOutputStream bufferedWriter = new BufferedOutputStream(new FileOutputStream(voiceFile))) {
                                    byte[] voiceData = mediaDataArrayList.get(i).getData();
                                    HmiLog.logError(TAG,"id:" + String.valueOf(mediaDataArrayList.get(i)) + "name:" + fileName);
                                    bufferedWriter.write(voiceData, 0, voiceData.length);
                                    bufferedWriter.flush();
                                }
                                catch (IOException e) {
                                    HmiLog.logWarning(TAG, e.toString(), e);}}}}}
            }
            @Override
            public void onMessageReceived(MessageType messageType) {
                NaviEventDispatcher.this.onMessage(messageType);
            }
            @Override
            public void onNaviWarmUp(int taskId, int statusCode) {
                NaviEventDispatcher.this.onNaviWarmedUp(taskId, statusCode);
            }
            @Override
            public void onTrafficDataAvailabilityChanged(int taskId, boolean available, boolean reroute, long timestamp) {
                String.valueOf(TAG);
                // Traffic-availability changes end up in onTimerEvent, which passes them to the
                // audio state.
                NaviEventDispatcher.getInstance().onTimerEvent(taskId, available, reroute, timestamp);
            }
            @Override
            public void onVoiceStatusChanged(VoiceStatus voiceStatus) {
            }};
        // Map callbacks. Camera, follow-car, scale, scroll, floor, target-point, heading-mode and
        // map-data results are posted to the main handler first. The create, delete,
        // display-routes, bounding-box and show-map results call the dispatcher directly on the
        // controller's thread.
        this.mapListener = new MapEventListener() {
            @Override
            public void onCameraHeadingChanged(MapInfo mapInfo, HeadingType headingType, int angle) {
                // Heading changes are posted, and then reach both states through
                // onHeadingModeChanged.
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String.valueOf(TAG);
                        NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                        dispatcher.onHeadingModeChanged(mapInfo, headingType, angle);}});}
            @Override
            public void onCameraTiltAngleChanged(MapInfo mapInfo, int angle) {
                // Tilt changes are posted, and onMapInfoChanged recomputes tiltFlag before the
                // audio state is told.
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {NaviEventDispatcher.this.onMapInfoChanged(mapInfo, angle);}});}
            @Override
            public void onCreateMapFinished(int requestId, int statusCode, MapInfo mapInfo) {
                NaviEventDispatcher.this.onMapEnded(requestId, statusCode, mapInfo);}
            @Override
            public void onDeleteMapFinished(int requestId, int statusCode, MapInfo mapInfo) {
                // The delete result is passed on with 0 in place of the controller's statusCode.
                NaviEventDispatcher.this.onMapRegionChanged(requestId, 0, mapInfo);}
            @Override
            public void onDisplayRoutesFinished(int requestId, int statusCode, MapInfo mapInfo) {
                String.valueOf(TAG);
                String.valueOf(mapInfo);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onMapInfoUpdated(requestId, statusCode, mapInfo);}
            @Override
            public void onFollowCarModeChanged(MapInfo mapInfo, boolean followCar) {
                // onFollowCarModeChanged stores the flag into autoZoomEnabled before the audio
                // state hears of it.
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                        dispatcher.onFollowCarModeChanged(mapInfo, followCar);}});
            }
            @Override
            public void onGetTargetPointFinished(int requestId, int statusCode, MapInfo mapInfo, GeoCoordinates coordinates) {
                String.valueOf(TAG);
                // The target point is delivered on the main thread, where onTargetPointChanged
                // broadcasts it to the observers.
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                        dispatcher.onTargetPointChanged(requestId, statusCode, mapInfo, coordinates);}
                });
            }
            @Override
            public void onHideRoutesFinished(int requestId, int statusCode, MapInfo mapInfo) {}
            @Override
            public void onMapObjectVisibilityChanged(MapInfo mapInfo, HashMap<MapObjectType, Boolean> mapObjectVisibilityMap) {}
            @Override
            public void onMapViewScaleChanged(MapInfo mapInfo, short scale, ScaleChangedCause cause) {
                String.valueOf(TAG);
                String.valueOf(mapInfo);
                String.valueOf(cause);
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a MANUAL change is written into routeIndex; for example, a manual
                        // scale of 500 makes routeIndex 500. Both states are told of every scale
                        // change, whatever the cause.
                        if (cause == ScaleChangedCause.MANUAL) {
                            setRouteIndex(NaviEventDispatcher.this, scale);}
                        NaviEventDispatcher.this.dispatchScaleChange(mapInfo, scale, cause);}});
            }
            @Override
            public void onScrollFinished(MapInfo mapInfo, GeoCoordinates coordinates) {
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                        dispatcher.onMapCoordinateSet(mapInfo, coordinates);}
                });
            }
            @Override
            public void onSelectedStationFloorChanged(MapInfo mapInfo, StationFloor stationFloor) {
                String.valueOf(TAG);
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                // A floor selection is posted so that onFloorSelected updates selectedFloor and
                // notifies the observers on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NaviEventDispatcher.this.onFloorSelected(mapInfo, stationFloor);}});}
            @Override
            public void onSetCameraHeadingModeFinished(int requestId, int statusCode, MapInfo mapInfo, CameraHeadingModeType cameraHeadingModeType) {
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {NaviEventDispatcher.this.dispatchCameraHeadingChange(requestId, statusCode, mapInfo, cameraHeadingModeType);}});}
            @Override
            public void onSetDispModeFinished(int requestId, int statusCode, MapInfo mapInfo, DisplayType displayType) {}
            @Override
            public void onSetFollowCarModeFinished(int requestId, int statusCode, MapInfo mapInfo) {}
            @Override
            public void onSetMapDataFinished(int requestId, int statusCode, MapInfo mapInfo) {
                // Map-data results are posted, and then reach only the audio state, through
                // onSetMapDataFinished.
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String.valueOf(TAG);
                        NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                        dispatcher.onMapScaled(requestId, statusCode, mapInfo);}});}
            @Override
            public void onSetMapViewBoundingBoxByCenterPointFinished(int requestId, int statusCode, MapInfo mapInfo) {
                String.valueOf(TAG);
                String.valueOf(mapInfo);
                // Both bounding-box results are forwarded directly, each to its own audio-state
                // method.
                NaviEventDispatcher.this.onMapViewChanged(requestId, statusCode, mapInfo);}
            @Override
            public void onSetMapViewBoundingBoxFinished(int requestId, int statusCode, MapInfo mapInfo) {
                String.valueOf(TAG);
                String.valueOf(mapInfo);
                NaviEventDispatcher.this.onMapIdle(requestId, statusCode, mapInfo);}
            @Override
            public void onSetMapViewSaveAreaFinished(int requestId, int statusCode, MapInfo mapInfo) {}
            @Override
            public void onShowMapFinished(int requestId, int statusCode, MapInfo mapInfo) {
                NaviEventDispatcher.this.onMapChanged(requestId, statusCode, mapInfo);
            }
            @Override
            public void onStationFloorAvailabilityChanged(MapInfo mapInfo, boolean hasFloors, ArrayList<StationFloor> floorList) {
                String.valueOf(TAG);
                // Floor availability is posted; onStationFloorsChanged stores the reversed list or
                // clears it.
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NaviEventDispatcher.this.onStationFloorsChanged(mapInfo, hasFloors, floorList);}});}};
        // Memory-point results are forwarded directly, each to the audio state's matching method.
        this.memoryPointListener = new MemoryPointEventListener() {
            @Override
            public void onEditPointsFinished(int requestId, MemoryPointControllerResultCode resultCode, ArrayList<MemoryPoint> memoryPoints) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onMemoryPointsResult(requestId, resultCode, memoryPoints);}
            @Override
            public void onGetHomeInfoFinished(int requestId, MemoryPointControllerResultCode resultCode, MemoryPoint memoryPoint) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onMemoryPointSaved(requestId, resultCode, memoryPoint);}
            @Override
            public void onRemovePointsFinished(int requestId, MemoryPointControllerResultCode resultCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onMemoryPointError(requestId, resultCode);}
            @Override
            public void onResultPointsList(int requestId, MemoryPointControllerResultCode resultCode, int size, boolean isUpdated, ArrayList<MemoryPoint> memoryPoints) {
                String.valueOf(TAG);
                MemoryPointControllerResultCode adjustedResultCode = resultCode;
                // NO_EXIST_MEMORY_POINT is passed on as SUCCESS, so the state treats an absent
                // list as a successful, possibly empty result.
                if (resultCode == MemoryPointControllerResultCode.NO_EXIST_MEMORY_POINT) {
                    adjustedResultCode = MemoryPointControllerResultCode.SUCCESS;}
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onMemoryPointListResult(requestId, adjustedResultCode, size, isUpdated, memoryPoints);}
            @Override
            public void onSavePointFinished(int requestId, MemoryPointControllerResultCode resultCode, MemoryPoint memoryPoint) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onMemoryPointResult(requestId, resultCode, memoryPoint);}};
        // Route results are forwarded directly on the controller's thread. The cancel-search,
        // end-search and single or multiple search-route results are ignored.
        this.routeListener = new RouteEventListener() {
            @Override
            public void onCancelGetRouteProcessFinished(int requestId, int statusCode, RouteInfo routeInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onRouteAlternative(requestId, statusCode, routeInfo);}
            @Override
            public void onCancelSearchRoutesFinisihed(int requestId, int statusCode) {}
            @Override
            public void onCloseRoutePlanListFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onZoomStepChanged(requestId, statusCode);}
            @Override
            public void onCostModelListResult(int requestId, int statusCode, ArrayList<ExCostModel> exCostModelArrayList) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onCostModelsChanged(requestId, statusCode, exCostModelArrayList);}
            @Override
            public void onEditRoutePlanFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onBearingChanged(requestId, statusCode);}
            @Override
            public void onEndSearchRoutesFinished(int requestId, int statusCode) {}
            @Override
            public void onGetRoutePlanDetailsFinished(int requestId, int statusCode, SearchRoutesCondition searchRoutesCondition) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onSearchConditionChanged(requestId, statusCode, searchRoutesCondition);}
            @Override
            public void onGetRouteProcessFinished(int requestId, int statusCode, RouteInfo routeInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onRouteSwitched(requestId, statusCode, routeInfo);}
            @Override
            public void onLastCarRouteDestinationResult(int requestId, int statusCode, String str, GeoCoordinates coordinates) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onAddressResolved(requestId, statusCode, str, coordinates);}
            @Override
            public void onReSearchRouteFinished(int requestId, int statusCode, RouteInfo routeInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onRouteProgress(requestId, statusCode, routeInfo);}
            @Override
            public void onRemoveLastCarRouteDestinationFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onTiltChanged(requestId, statusCode);}
            @Override
            public void onRemoveRoutePlanListFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onAnimationStep(requestId, statusCode);}
            @Override
            public void onResultRoutePlanList(int requestId, int statusCode, ArrayList<RoutePlanInfo> routePlanInfoArrayList) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onRoutePlansReceived(requestId, statusCode, routePlanInfoArrayList);}
            @Override
            public void onRouteProcessUpdated(int requestId, int statusCode, RouteInfo routeInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onRouteChanged(requestId, statusCode, routeInfo);}
            @Override
            public void onSaveRoutePlanFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onPositionChanged(requestId, statusCode);}
            @Override
            public void onSearchRouteFinished(int requestId, int statusCode, RouteInfo routeInfo) {}
            @Override
            public void onSearchRoutesFinished(int requestId, int statusCode, ArrayList<RouteInfo> routeInfoArrayList, boolean status) {}};
        // Guidance events: the active-route change and the pending change, and the transportation
        // change, are posted to the main handler; the rest are forwarded directly.
        this.guidanceListener = new GuidanceEventListener() {
            @Override
            public void onActiveRouteChanged(int index) {
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String.valueOf(TAG);
                        NaviEventDispatcher.this.onIntEvent(index);}});}
            @Override
            public void onActiveRouteWillChange() {
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String.valueOf(TAG);
                        NaviEventDispatcher.this.onActiveRouteWillChange2();}});}
            @Override
            public void onAutoRerouteEnableChanged(int requestId, int i, boolean guidance) {}
            @Override
            public void onDeleteGuidanceViewFinished(int requestId, int statusCode) {
                String.valueOf(TAG);}
            @Override
            public void onDrivingRoadChanged(DrivingRoadType drivingRoadType) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onRoadTypeChanged(drivingRoadType);}
            @Override
            public void onEtaChanged(ArrayList<EtaInfo> etaInfoArrayList) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onEtaUpdated(etaInfoArrayList);}
            @Override
            public void onGuidanceInterrupted(int requestId) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onNavigationBack(requestId);}
            @Override
            public void onGuidanceViewAvailable(boolean available, GuidanceViewInfo guidanceViewInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onGuidanceViewToggled(available, guidanceViewInfo);}
            @Override
            public void onGuidingTransportationMeansChanged(TransportationMeansDetail transportationMeansDetail, TransportationMeansDetail transportationMeansDetail1) {
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {@Override public void run() {String.valueOf(TAG);
                        NaviEventDispatcher.this.onTransportationChanged(transportationMeansDetail, transportationMeansDetail1);}});}
            @Override
            public void onManeuverChanged(Maneuver maneuver, ManeuverStatus maneuverStatus) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onManeuverChanged(maneuver, maneuverStatus);}
            @Override
            public void onOffRouteStateChanged() {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onOffRoute();}
            @Override
            public void onRemainingDistanceChanged(GuidanceViewInfo guidanceViewInfo, Distance distance) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onDistanceUpdated(guidanceViewInfo, distance);}
            @Override
            public void onRouteGuidanceStarted(int requestId, int statusCode) {}
            @Override
            public void onRouteGuidanceStopped(int requestId, int statusCode) {}
            @Override
            public void onRoutePointReached(RoutePointType type) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onRoutePointTypeChanged(type);}
            @Override
            public void onShowGuidanceViewFinished(int requestId, int statusCode, GuidanceViewInfo guidanceViewInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onViewInfoUpdated(requestId, statusCode, guidanceViewInfo);}
            @Override
            public void onSignBoardChanged(boolean signBoardAvailable, SignBoardInfo signBoardInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onSignBoardChanged(signBoardAvailable, signBoardInfo);}
            @Override
            public void onSuggestRecommendedRoute(SuggestLevel suggestLevel) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onSuggestLevelChanged(suggestLevel);}
            @Override
            public void onSwitchToAlternativeRoadAvailablityChanged(boolean parallelRoadAvailable, ParallelRoadType parallelRoadType) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onParallelRoadChanged(parallelRoadAvailable, parallelRoadType);}
            @Override
            public void onSwitchToAlternativeRoadFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onSpanChanged(requestId, statusCode);}
            @Override
            public void onSwitchToRecommendedRouteFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onSizeChanged(requestId, statusCode);}
            @Override
            public void onVoiceGuidanceChanged(int requestId, int i, boolean guidance) {
                // Only the flag is passed on; requestId and the second argument are dropped.
                NaviEventDispatcher.this.onVoiceGuidanceChanged2(guidance);}};
        // Search results, suggestions, search failures, online-search state and extra info are
        // posted to the main handler. The other search callbacks are forwarded directly.
        this.searchPointListener = new SearchPointEventListener() {
            @Override
            public void onCancelSearchPointsFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onPairEvent(requestId, statusCode);}
            @Override
            public void onCloseSearchPointsFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onLayoutChanged(requestId, statusCode);}
            @Override
            public void onGetAvailableArrivalRoadKindFinished(int requestId, int statusCode, RoadKind roadKind) {
                String.valueOf(TAG);
                String.valueOf(roadKind);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onRoadKindChanged(requestId, statusCode, roadKind);}
            @Override
            public void onGetDetailInfoFinished(int requestId, int statusCode, FacilityInfo facilityInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onFacilityChanged(requestId, statusCode, facilityInfo);}
            @Override
            public void onGetExtraInfoFinished(int requestId, int statusCode, DataSet dataSet) {
                String.valueOf(TAG);
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String.valueOf(TAG);
                        NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                        dispatcher.onDataSetUpdated(requestId, statusCode, dataSet);}});}
            @Override
            public void onGetFacilityInfoFinished(int requestId, int statusCode, PointOfInterest pointOfInterest) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onPoiHighlighted(requestId, statusCode, pointOfInterest);}
            @Override
            public void onGetServiceInfoFinished(int requestId, int statusCode, FacilityInfo facilityInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onFacilitySelected(requestId, statusCode, facilityInfo);}
            @Override
            public void onOnlineTextSearchEnabled(boolean onlineTextSearchEnabled) {
                // Posted so that the static ready flag and the observer notifications change on
                // the main thread.
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String.valueOf(TAG);
                        NaviEventDispatcher.this.onNaviStateChanged(onlineTextSearchEnabled);}});}
            @Override
            public void onSearchPointFinished(int requestId, int statusCode, int reqKind, PointOfInterest pointOfInterest) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onPoiSelected(requestId, statusCode, reqKind, pointOfInterest);}
            @Override
            public void onSearchPointsFinished(int requestId, SearchPointsError searchPointsError, String str, ArrayList<SearchResult> searchResultArrayList, boolean status) {
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {@Override public void run() {String.valueOf(TAG);
                        NaviEventDispatcher.this.onSearchFailed(requestId, searchPointsError, str, searchResultArrayList, status);}});}
            @Override
            public void onSearchResult(int requestId, ArrayList<SearchResult> searchResultArrayList) {
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {String.valueOf(TAG);
                        NaviEventDispatcher.this.onSearchResults(requestId, searchResultArrayList);}});}
            @Override
            public void onSearchSuggestionResult(int requestId, ArrayList<SearchSuggestion> searchSuggestionArrayList) {
                Handler mainHandler = NaviEventDispatcher.getMainHandler(NaviEventDispatcher.this);
                mainHandler.post(new Runnable() {@Override public void run() {String.valueOf(TAG);
                        NaviEventDispatcher.this.onSuggestionsReceived(requestId, searchSuggestionArrayList);}});}
        };
        // Touch events are forwarded directly on the thread of the touch controller.
        this.touchListener = new TouchControllerForAndroid.MapTouchEventListener() {
            @Override
            public void onScroll(MapInfo mapInfo, MotionEvent eventStart, MotionEvent eventMove2, float distanceX, float distanceY) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onMapTouchEvent(mapInfo, eventStart, eventMove2, distanceX, distanceY);}
            @Override
            public void onSelectElementListOnMap(MapInfo mapInfo, ArrayList<SelectedMapElement> selectedMapElements) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onMapElementsSelected(mapInfo, selectedMapElements);}
            @Override
            public void onSelectElementsOnMap(MapInfo mapInfo, SelectedMapElement selectedMapElement) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onMapElementSelected(mapInfo, selectedMapElement);}
            @Override
            public void onTouchedPointSelected(MapInfo mapInfo, GeoCoordinates coordinates) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onCoordinateSelected(mapInfo, coordinates);}};
        // Street changes reach both states, guidance first.
        this.mapMatchedListener = new MapMatchedPositionEventListener() {
            @Override
            public void onCurrentStreetChanged(StreetInfo streetInfo) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onStreetChanged(streetInfo);}};
        // This listener and the parking listener are built in every case but registered only when
        // isDrivingAdviceEnabled returns true.
        this.drivingAdviceListener = new DrivingAdviceEventListener() {
            @Override
            public void onGetAvailableDrivingAdvicesFinished(int requestId, int statusCode, ArrayList<DrivingAdviceSettings> availableDrivingAdvices) {
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onDrivingAdviceSettingsChanged(requestId, statusCode, availableDrivingAdvices);}
            @Override
            public void onProximityDrivingAdvicePoint(DrivingAdvice drivingAdvice, DrivingAdviceAlertLevel drivingAdviceAlertLevel, int distanceToAdvicePoint) {
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onDrivingAdvice(drivingAdvice, drivingAdviceAlertLevel, distanceToAdvicePoint);}
            @Override
            public void onSetAvailableDrivingAdvicesFinished(int requestId, int statusCode) {
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onScreenSizeChanged(requestId, statusCode);}};
        this.parkingListener = new ParkingSearchEventListener() {
            @Override
            public void onCancelRequestParkingListFinished(int requestId, int statusCode) {String.valueOf(TAG);}
            @Override
            public void onCloseParkingListFinished(int requestId, int statusCode) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onSelectionChanged(requestId, statusCode);}
            @Override
            public void onGetParkingDetailsFinished(int requestId, int statusCode, ParkingData parkingData) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onParkingSelected(requestId, statusCode, parkingData);}
            @Override
            public void onResultParkingList(int requestId, int statusCode, int size, boolean needGuide, ArrayList<ParkingData> parkingDataArrayList) {
                String.valueOf(TAG);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onParkingDataReceived(requestId, statusCode, size, needGuide, parkingDataArrayList);}};
        // onBorderIconChanged is ignored. Day/night changes reach dayNightListener and then the
        // audio state.
        this.positionListener = new PositionEventListener() {
            @Override public void onBorderIconChanged(boolean borderIconChanged, String imagePath) { String.valueOf(TAG); }
            @Override
            public void onDayNightModeChanged(DayNightMode mode) {
                String.valueOf(TAG);
                String.valueOf(mode);
                NaviEventDispatcher dispatcher = NaviEventDispatcher.this;
                dispatcher.onDayNightChanged(mode);}};
        // Registration happens after every listener object exists, so a callback that arrives at
        // once still finds its target.
        ApplicationController.getInstance().addListener(this.applicationListener);
        MapController.getInstance().addListener(this.mapListener);
        MemoryPointController.getInstance().addListener(this.memoryPointListener);
        RouteController.getInstance().addListener(this.routeListener);
        GuidanceController.getInstance().addListener(this.guidanceListener);
        TouchControllerForAndroid.getInstance().addListener(this.touchListener);
        SearchPointController.getInstance().addListener(this.searchPointListener);
        MapMatchedPositionController.getInstance().addListener(this.mapMatchedListener);
        // isDrivingAdviceEnabled returns false, so these two listeners are never added. release
        // does not remove them either.
        if (isDrivingAdviceEnabled()) {
            DrivingAdviceController.getInstance().addListener(this.drivingAdviceListener);
            ParkingSearchController.getInstance().addListener(this.parkingListener);}
        PositionController.getInstance().addListener(this.positionListener);
        // The initial states; later code swaps them through the two setters.
        this.audioControllerState = new NaviInitializer();
        this.guidanceControllerState = new RouteGuidanceListener();
        this.observers = new ArrayList<>();
        this.geoJsonList = new ArrayList<>();
        this.geoJsonSelected = new ArrayList<>();
        // Created on the main looper last, so posts made by listeners always run on the main
        // thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * A fixed switch that returns false. Every method gated on it returns 0, true or a placeholder
     * floor instead of asking the audio state.
     */
    public static boolean isDrivingAdviceEnabled() { return false; }

    /**
     * The static accessor pairs give the anonymous listeners access to the private audio and voice
     * fields. Each setter returns the value it assigned.
     */
    public static AudioManager setAudioManager(NaviEventDispatcher dispatcher, AudioManager b) {
        return dispatcher.audioManager = b;
    }

    public static AudioTrack setAudioTrack(NaviEventDispatcher dispatcher, AudioTrack b) {
        return dispatcher.audioTrack = b;
    }

    public static Handler setVoiceHandler(NaviEventDispatcher dispatcher, Handler b) {
        return dispatcher.voiceHandler = b;
    }

    public static HandlerThread getVoiceThread(NaviEventDispatcher dispatcher) {
        return dispatcher.voiceThread;
    }

    public static HandlerThread setVoiceThread(NaviEventDispatcher dispatcher, HandlerThread b) {
        return dispatcher.voiceThread = b;
    }

    public static AudioFocusRequestCompat setAudioFocusRequest(NaviEventDispatcher dispatcher, AudioFocusRequestCompat b) {
        return dispatcher.audioFocusRequest = b;
    }

    public static short setRouteIndex(NaviEventDispatcher dispatcher, short b) {
        return dispatcher.routeIndex = b;
    }

    public static boolean setVoiceAborted(NaviEventDispatcher dispatcher, boolean b) {
        return dispatcher.voiceAborted = b;
    }

    public static Handler getVoiceHandler(NaviEventDispatcher dispatcher) {
        return dispatcher.voiceHandler;
    }

    public static Handler setPlaybackHandler(NaviEventDispatcher dispatcher, Handler b) {
        return dispatcher.playbackHandler = b;
    }

    /**
     * Clears the singleton so the next getInstance builds a new dispatcher, and puts the static
     * ready flag back to true. Its only caller is release.
     */
    private static void resetInstance() {
        ready = true;
        instance = null;
    }

    public static AudioManager getAudioManager(NaviEventDispatcher dispatcher) { return dispatcher.audioManager; }

    /**
     * Stores the map data that acceptsTrigger receives, without taking instanceLock.
     */
    private void setMapDataInternal(MapData mapData) {
        this.mapData = mapData;
    }

    public static AudioFocusRequestCompat getAudioFocusRequest(NaviEventDispatcher dispatcher) {return dispatcher.audioFocusRequest;}

    public static AudioManager.OnAudioFocusChangeListener getFocusListener(NaviEventDispatcher dispatcher) { return dispatcher.audioFocusListener;}

    public static Handler getMainHandler(NaviEventDispatcher dispatcher) { return dispatcher.mainHandler; }

    public static Object getVoiceDataLock(NaviEventDispatcher dispatcher) {
        return dispatcher.voiceDataLock;
    }

    public static Context getContextOf(NaviEventDispatcher dispatcher) {
        return dispatcher.context;
    }

    public static boolean isVoiceRequested(NaviEventDispatcher dispatcher) {
        return dispatcher.voiceRequested;
    }

    public static boolean checkVoiceOutputDelegated(NaviEventDispatcher dispatcher) {
        return dispatcher.isVoiceOutputDelegated();
    }

    public static Object getInstanceLock() {
        return instanceLock;
    }

    public static Object getAudioTrackLock(NaviEventDispatcher dispatcher) {
        return dispatcher.audioTrackLock;
    }

    public static Handler getPlaybackHandler(NaviEventDispatcher dispatcher) {
        return dispatcher.playbackHandler;
    }

    public static void setReady(boolean ready) {
        NaviEventDispatcher.ready = ready;
    }

    public static AudioTrack getAudioTrack(NaviEventDispatcher dispatcher) {
        return dispatcher.audioTrack;
    }

    public static boolean isVoiceAborted(NaviEventDispatcher dispatcher) {
        return dispatcher.voiceAborted;
    }

    /**
     * Creation is guarded by instanceLock. The final read happens outside it, after the instance
     * has been set.
     */
    public static NaviEventDispatcher getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new NaviEventDispatcher();
            }
        }
        return instance;
    }
    /**
     * Returns null, with an error logged, when setMapInfoRef has never run. It also returns null
     * without a log when the map has been collected.
     */
    public MapInfo getMapInfo() {
        String.valueOf(TAG);
        Reference reference = this.mapInfoRef;
        MapInfo mapInfo;
        if (reference != null) {
            mapInfo = (MapInfo) reference.get();
        } else {
            HmiLog.logError(TAG, "mWeakRefMapInfo is null at getMapInfo");
            mapInfo = null;}
        return mapInfo;
    }
    public boolean isFlagE() { return flagE;}
    public boolean isFlagC() { return flagC;}
    public boolean isFlagB() { return flagB;}
    public NaviFragment.OnAuthorizationExpiredListener getAuthExpiredListener() { return authExpiredListener; }
    public boolean isReady() { return ready; }
    /**
     * While the switch is off, this reports true without asking the audio state.
     */
    public boolean isControllerReady() {
        synchronized (instanceLock) {
            return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.isReady() : true;
        }
    }
    public boolean isFlagD() { return flagD; }
    public RoutePointRole getRoutePointRole() { return this.routePointRole; }
    public RouteSearchManager getRouteState() {
        Objects.toString(this.routeState);
        return this.routeState;
    }
    public MapData getMapData() { return this.mapData; }
    /**
     * While the switch is off, this returns a new placeholder StationFloor(0, "", "", 0) on every
     * call, not the stored selectedFloor. getSelectedFloorRef returns the stored floor.
     */
    public StationFloor getSelectedFloor() {
        StationFloor stationFloor;
        synchronized (instanceLock) {
            stationFloor = NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.getCurrentFloor() : new StationFloor(0, "", "", 0);}
        Objects.toString(stationFloor);
        return stationFloor;}
    public void stopAll() {synchronized (instanceLock) {this.audioControllerState.onSimpleEvent();}}
    /**
     * While the switch is off, this returns 0 without asking the audio state.
     */
    public int getExtensionStatus() {
        synchronized (instanceLock) {
            return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.getExtensionStatus() : 0;}}
    public boolean isFlagA() { return flagA; }
    /**
     * Unboxes warmUpFlag; that field starts FALSE and is only ever set to TRUE.
     */
    public boolean getWarmUpFlag(){
        return warmUpFlag;
    }
    /** ナビゲーションが開始済みか */
    public boolean isNaviStarted(){
        return naviStarted;
    }
    public void setNaviStarted(boolean naviStarted){
        this.naviStarted = naviStarted;
    }
    /**
     * The hidden developer menu: off until the hidden spot on the navigation screen is tapped
     * seven times (HiddenDebugTouchListener); the home and setting menus then list the debug rows.
     */
    public boolean isDebugEnabled(){
        return debugMenuEnabled;
    }
    public void setDebugMenuEnabled(boolean enabled){
        this.debugMenuEnabled = enabled;
    }
    /**
     * Shows or hides traffic on the current map, flow lines and icons together (the traffic-jam
     * setting; AbsFragment.applyTrafficVisibility sets the same two on a MapData). Nothing happens
     * without a map.
     */
    public void setTrafficJam(boolean visible){
        MapInfo mapInfo = getMapInfo();
        if (mapInfo != null) {
            MapController.getInstance().setVisibilityTrafficFlow(mapInfo, visible);
            MapController.getInstance().setVisibilityTrafficIcon(mapInfo, visible);
        }
    }
    public void resetTiltFlag() {synchronized (instanceLock) {this.audioControllerState.resetTilt();}}
    public void onActiveRouteWillChange2() {synchronized (instanceLock) {this.guidanceControllerState.onActiveRouteWillChange();}}
    /**
     * The route list is refreshed in the guidance state first and then in the audio state.
     */
    public void refreshRouteList() {synchronized (instanceLock) {this.guidanceControllerState.refreshRouteList();
            this.audioControllerState.refreshRouteList();}}
    public void onOffRoute() {synchronized (instanceLock) {this.guidanceControllerState.onOffRouteStateChanged();}}
    /**
     * Empties the observer list but keeps the object. release calls this and then drops the list.
     */
    public void clearObservers(){observers.clear();}
    public DayNightMode getDayNightMode() {
        synchronized (instanceLock) {
            return audioControllerState.getDayNightMode();
        }
    }
    public MapData getControllerMapData() {
        synchronized (instanceLock) {
            return audioControllerState.getMapData2();
        }
    }
    /**
     * Both parking setters return 0 without calling the audio state while the switch is off.
     */
    public int setParkingList(int requestId, ArrayList<ParkingData> parkingList) {
        Objects.toString(parkingList);
        synchronized (instanceLock) {
            return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.setParkingList(requestId, parkingList) : 0;}}
    public int setParkingDayOfWeek(int requestId, DayOfTheWeek dayOfTheWeek) {
        Objects.toString(dayOfTheWeek);
        synchronized (instanceLock) {
            return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.setParkingDayOfWeek(requestId, dayOfTheWeek) : 0;}}
    /**
     * Returns 2 while the guidance state is a GuidanceBridge, else 1 while a search
     * is in progress, else 0. fm is not used.
     */
    public int getRouteSearchMode(FragmentManager fm) {
        return guidanceControllerState instanceof GuidanceBridge ? 2 : routeState.isCurrentRequestActive() ? 1 : 0;
    }
    /**
     * Both states get the request, but only the audio state's result is returned. searchCategory
     * and getImagePictInfos follow the same pattern.
     */
    public int requestTextSearch(String text, boolean online) {
        synchronized (instanceLock) {
            this.guidanceControllerState.requestTextSearch(text, online);
            return this.audioControllerState.requestTextSearch(text, online);}}
    /**
     * coordinates must be non-null, because toString is called on them before the lock is taken.
     */
    public int searchParking(GeoCoordinates coordinates, int radius, int count, ParkingSearchOption option) {
        coordinates.toString();
        Objects.toString(option);
        synchronized (instanceLock) {
            return this.audioControllerState.searchParking(coordinates, radius, count, option);}}
    public int hideGuidanceView(GuidanceViewInfo info) {
        synchronized (instanceLock) {
            return this.guidanceControllerState.hideGuidanceView(info);}}
    /**
     * The surface and its size go to the guidance state, and its status code is returned
     * unchanged.
     */
    public int showGuidanceView(GuidanceViewInfo info, Object surface, int width, int height) {
        synchronized (instanceLock) {
            return this.guidanceControllerState.showGuidanceView(info, surface, width, height);}}
    public int setGuidanceViewTheme(GuidanceViewInfo info, MapTheme theme) {
        synchronized (instanceLock) {
            return this.guidanceControllerState.setGuidanceViewTheme(info, theme);}}
    /**
     * coordinates must be non-null; mapInfo and rectangle may be null, since only they are passed
     * through Objects.toString.
     */
    public int setMapViewBoundingBox(MapInfo mapInfo, GeoRectangle rectangle, GeoCoordinates coordinates) {
        Objects.toString(mapInfo);
        Objects.toString(rectangle);
        coordinates.toString();
        synchronized (instanceLock) {
            return this.audioControllerState.setMapViewBoundingBox(mapInfo, rectangle, coordinates);}}
    public int setMapTheme(MapTheme theme) {
        synchronized (instanceLock) {
            return this.audioControllerState.setMapTheme(theme);}}
    public int saveMemoryPoint(MemoryPoint memoryPoint) {
        synchronized (instanceLock) {
            return this.audioControllerState.saveMemoryPoint(memoryPoint);}}
    /**
     * parkingData must be non-null even while the switch is off, because toString runs before the
     * check that returns 0.
     */
    public int getParkingDetails(ParkingData parkingData) {
        parkingData.toString();
        synchronized (instanceLock) {
            return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.getParkingDetails(parkingData) : 0;}}
    public int requestFacilityInfo(PointOfInterest pointOfInterest) {
        synchronized (instanceLock) {
            return this.audioControllerState.requestFacilityInfo(pointOfInterest);}}
    /**
     * The route goes to the guidance state's requestRouteGuidance, and its code is returned.
     */
    public int addRoute(RouteInfo routeInfo) {
        Objects.toString(routeInfo);
        synchronized (instanceLock) {
            return this.guidanceControllerState.requestRouteGuidance(routeInfo);}}
    public int reSearchRoute(RouteInfo routeInfo, ReSearchRouteCondition condition) {
        synchronized (instanceLock) {
            return this.guidanceControllerState.reSearchRoute(routeInfo, condition);}}
    public int saveRoutePlan(RouteInfo routeInfo, RoutePlanInfo routePlanInfo) {
        synchronized (instanceLock) {
            return this.audioControllerState.saveRoutePlan(routeInfo, routePlanInfo);}}
    public int searchCategory(SearchCategoryInfos infos, GeoCoordinates coordinates) {
        synchronized (instanceLock) {
            this.guidanceControllerState.searchCategory(infos, coordinates);
            return this.audioControllerState.searchCategory(infos, coordinates);}}
    public int selectSearchResult(SearchResult result) {
        synchronized (instanceLock) {
            return this.audioControllerState.selectSearchResult(result);}}
    public int requestSearchResultImage(SearchResult result, DayNightMode mode) {
        synchronized (instanceLock) {
            return this.audioControllerState.requestSearchResultImage(result, mode);}}
    /**
     * While the switch is off, no floor is selected and 0 is returned.
     */
    public int selectStationFloor(StationFloor floor) {
        Objects.toString(floor);
        synchronized (instanceLock) {
            return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.selectStationFloor(floor) : 0;}}
    public int setVolumeLevel(VolumeLevel level) {
        synchronized (instanceLock) {
            return this.audioControllerState.setVolumeLevel(level);}}
    public ArrayList<ImgPictInfo> getImagePictInfos(DayNightMode mode, String name) {
        synchronized (instanceLock) {
            this.guidanceControllerState.getImagePictInfos(mode, name);
            return this.audioControllerState.getImagePictInfos(mode, name);}}
    /**
     * The audio state returns the holder, and it is passed back unchanged. requestRoutePlanDetails
     * works the same way.
     */
    public IntegerHolder requestPointsList(PointsSortType sortType, RequestPointsType requestType, int count) {
        synchronized (instanceLock) {
            return this.audioControllerState.requestPointsList(sortType, requestType, count);}}
    public IntegerHolder requestRoutePlanDetails(RoutePlanInfo routePlanInfo) {
        synchronized (instanceLock) {
            return this.audioControllerState.requestRoutePlanDetails(routePlanInfo);}}
    /**
     * The request is created outside instanceLock. A GuidanceBridge state takes it
     * directly; under any other state it is queued in routeState.
     */
    public RouteSearchManager.RouteSearchRequest searchRoutes(ConditionSettings condition, ArrayList<RoutePointInfo> routePoints) {
        RouteSearchManager.RouteSearchRequest request = NaviEventDispatcher.getInstance().getRouteState().createRouteSearchRequest(condition, routePoints);
        synchronized (instanceLock) {
            AbstractNavigationListener state = this.guidanceControllerState;
            if (state instanceof GuidanceBridge) {
                state.startPendingSession(request);
            } else {
                this.routeState.requestSearchSlot(request);
            }
            return request;}}
    /**
     * Unlike searchRoutes, the request is executed at once when the state is not a
     * GuidanceBridge.
     */
    public RouteSearchManager.RouteSearchRequest searchRoutesByCondition(SearchRoutesCondition condition) {
        RouteSearchManager.RouteSearchRequest request = NaviEventDispatcher.getInstance().getRouteState().createConditionRequest(condition);
        synchronized (instanceLock) {
            AbstractNavigationListener state = this.guidanceControllerState;
            if (state instanceof GuidanceBridge) {
                state.startPendingSession(request);
            } else {
                request.scheduleStart();
            }
            return request;}}
    /**
     * time is not read. The guidance state rebuilds the request from the bytes, and routeState
     * queues it in its resume slot before it is returned.
     */
    public RouteSearchManager.RouteSearchRequest restoreRouteSearch(byte[] data, long time) {
        synchronized (instanceLock) {
            RouteSearchManager.RouteSearchRequest request = this.guidanceControllerState.restoreRouteSearch(data);
            this.routeState.requestResumeSlot(request);
            return request;}}
    /**
     * Tears the dispatcher down. It drops the context and observers, unregisters the listeners so
     * no further engine callbacks arrive, gives up audio focus, releases the track, quits the
     * voice thread, drops both states, and finally clears the singleton. Afterwards callers must
     * go through getInstance, which builds a new dispatcher.
     */
    public void release() {
        context = null;
        clearObservers();
        observers = null;
        ApplicationController.getInstance().removeListener(this.applicationListener);
        MapController.getInstance().removeListener(this.mapListener);
        MemoryPointController.getInstance().removeListener(this.memoryPointListener);
        RouteController.getInstance().removeListener(this.routeListener);
        GuidanceController.getInstance().removeListener(this.guidanceListener);
        TouchControllerForAndroid.getInstance().removeListener(this.touchListener);
        SearchPointController.getInstance().removeListener(this.searchPointListener);
        MapMatchedPositionController.getInstance().removeListener(this.mapMatchedListener);
        PositionController.getInstance().removeListener(this.positionListener);
        applicationListener = null;
        mapListener = null;
        memoryPointListener = null;
        routeListener = null;
        guidanceListener = null;
        touchListener = null;
        searchPointListener = null;
        mapMatchedListener = null;
        drivingAdviceListener = null;
        parkingListener = null;
        positionListener = null;
        mainHandler = null;
        applicationInfo = null;
        dayNightListener = null;
        guidanceStateListener = null;
        // voiceDataLoader is cleared before it is dropped, so any requests it holds are discarded
        // together with this dispatcher.
        voiceDataLoader.clear();
        voiceDataLoader = null;
        selectedFloor = null;
        // Focus is given up before the track is released, matching the order used by the cleanup
        // handler.
        if (audioManager != null && audioFocusRequest != null) {
            AudioFocusManager.abandonFocus(audioManager, audioFocusRequest);}
        synchronized (audioTrackLock) {
            if (audioTrack != null) {
                audioTrack.release();}
            audioTrack = null;}
        // quit() discards the pending posts on the voice thread. A loop already running sees
        // playbackHandler as null at its next check and returns.
        if (voiceThread != null) {
            voiceThread.quit();}
        audioManager = null;
        audioFocusRequest = null;
        audioFocusListener = null;
        audioTrack = null;
        voiceThread = null;
        voiceHandler = null;
        playbackHandler = null;
        mapData = null;
        pendingMapData = null;
        currentMapData = null;
        audioControllerState = null;
        guidanceControllerState = null;
        authExpiredListener = null;
        ArrayList<StationFloor> floors = this.stationFloors;
        if (floors != null) {
            floors.clear();
            this.stationFloors = null;
        }
        ArrayList<GeoJsonInfo> list = geoJsonList;
        if (list != null) {
            list.clear();
            geoJsonList = null;
        }
        ArrayList<GeoJsonInfo> selected = geoJsonSelected;
        if (selected != null) {
            selected.clear();
            geoJsonSelected = null;
        }
        // Runs last, so getInstance cannot return this torn-down object once release has finished.
        resetInstance();
    }
    public void setScaleFactor(float scaleFactor) { this.scaleFactor = scaleFactor; }
    /**
     * Only the guidance state is told of an active-route index change.
     */
    public void onIntEvent(int index) {synchronized (instanceLock) {this.guidanceControllerState.onActiveRouteChanged(index);}}
    /**
     * A cancelled point search is reported to the guidance state first and then to the audio
     * state.
     */
    public void onPairEvent(int requestId, int statusCode) {synchronized (instanceLock) {this.guidanceControllerState.onCancelSearchPointsFinished(requestId, statusCode);
            this.audioControllerState.onCancelSearchPointsFinished(requestId, statusCode);}}
    public void onPoiSelected(int requestId, int statusCode, int reqKind, PointOfInterest pointOfInterest) {
        synchronized (instanceLock) {this.audioControllerState.onSearchPointFinished(requestId, statusCode, reqKind, pointOfInterest);}}
    public void onParkingDataReceived(int requestId, int statusCode, int size, boolean needGuide, ArrayList<ParkingData> parkingDataArrayList) {
        parkingDataArrayList.size();
        synchronized (instanceLock) {this.audioControllerState.onResultParkingList(requestId, statusCode, size, needGuide, parkingDataArrayList);}}
    public void onAddressResolved(int requestId, int statusCode, String str, GeoCoordinates coordinates) {
        synchronized (instanceLock) {this.audioControllerState.onLastCarRouteDestinationResult(requestId, statusCode, str, coordinates);}}
    public void onCostModelsChanged(int requestId, int statusCode, ArrayList<ExCostModel> exCostModels) {
        synchronized (instanceLock) {this.audioControllerState.onCostModelListResult(requestId, statusCode, exCostModels);}}
    /**
     * Init results go to the guidance state before the audio state, and the audio state sees the
     * same appInfo.
     */
    public void dispatchAppInfo(int requestId, int statusCode, ApplicationInfo appInfo) {
        synchronized (instanceLock) {this.guidanceControllerState.onInitNaviFinished(requestId, statusCode, appInfo);
            this.audioControllerState.onInitNaviFinished(requestId, statusCode, appInfo);}}
    public void onFacilityChanged(int requestId, int statusCode, FacilityInfo facilityInfo) {
        synchronized (instanceLock) {this.guidanceControllerState.onGetDetailInfoFinished(requestId, statusCode, facilityInfo);
            this.audioControllerState.onGetDetailInfoFinished(requestId, statusCode, facilityInfo);}}
    public void onViewInfoUpdated(int requestId, int statusCode, GuidanceViewInfo guidanceViewInfo) {
        synchronized (instanceLock) {this.guidanceControllerState.onShowGuidanceViewFinished(requestId, statusCode, guidanceViewInfo);}}
    /**
     * Unlike most paired forwards, the audio state hears of the created map before the guidance
     * state.
     */
    public void onMapEnded(int requestId, int statusCode, MapInfo mapInfo) {
        synchronized (instanceLock) {this.audioControllerState.onCreateMapFinished(requestId, statusCode, mapInfo);
            this.guidanceControllerState.onCreateMapFinished(requestId, statusCode, mapInfo);}}
    public void dispatchCameraHeadingChange(int requestId, int statusCode, MapInfo mapInfo, CameraHeadingModeType cameraHeadingModeType) {
        synchronized (instanceLock) {this.guidanceControllerState.onSetCameraHeadingModeFinished(requestId, statusCode, mapInfo, cameraHeadingModeType);
            this.audioControllerState.onSetCameraHeadingModeFinished(requestId, statusCode, mapInfo, cameraHeadingModeType);}}
    public void onParkingSelected(int requestId, int statusCode, ParkingData parkingData) {
        parkingData.toString();
        synchronized (instanceLock) {this.audioControllerState.onGetParkingDetailsFinished(requestId, statusCode, parkingData);}}
    public void onPoiHighlighted(int requestId, int statusCode, PointOfInterest pointOfInterest) {
        synchronized (instanceLock) {this.audioControllerState.onGetFacilityInfoFinished(requestId, statusCode, pointOfInterest);}}
    public void onRoadKindChanged(int requestId, int statusCode, RoadKind roadKind) {
        synchronized (instanceLock) {this.audioControllerState.onGetAvailableArrivalRoadKindFinished(requestId, statusCode, roadKind);}}
    public void onRouteAlternative(int requestId, int statusCode, RouteInfo routeInfo) {
        synchronized (instanceLock) {this.audioControllerState.onCancelGetRouteProcessFinished(requestId, statusCode, routeInfo);}}
    public void onMemoryPointError(int requestId, MemoryPointControllerResultCode resultCode) {
        Objects.toString(resultCode);
        synchronized (instanceLock) {this.audioControllerState.onRemovePointsFinished(requestId, resultCode);}}
    public void onMemoryPointListResult(int requestId, MemoryPointControllerResultCode resultCode, int size, boolean isUpdated, ArrayList<MemoryPoint> memoryPoints) {
        Objects.toString(resultCode);
        memoryPoints.size();
        synchronized (instanceLock) {this.audioControllerState.onResultPointsList(requestId, resultCode, size, isUpdated, memoryPoints);}}
    public void onMemoryPointsResult(int requestId, MemoryPointControllerResultCode resultCode, ArrayList<MemoryPoint> memoryPoints) {
        Objects.toString(resultCode);
        memoryPoints.size();
        synchronized (instanceLock) {this.audioControllerState.onEditPointsFinished(requestId, resultCode, memoryPoints);}}
    public void onMemoryPointSaved(int requestId, MemoryPointControllerResultCode resultCode, MemoryPoint memoryPoint) {
        synchronized (instanceLock) {this.audioControllerState.onGetHomeInfoFinished(requestId, resultCode, memoryPoint);}}
    public void onSearchFailed(int requestId, SearchPointsError searchPointsError, String str, ArrayList<SearchResult> searchResults, boolean status) {
        synchronized (instanceLock) {this.guidanceControllerState.onSearchPointsFinished(requestId, searchPointsError, str, searchResults, status);
            this.audioControllerState.onSearchPointsFinished(requestId, searchPointsError, str, searchResults, status);}}
    public void onTrafficDataAvailabilityResult(int requestId, boolean available, boolean reroute, long timestamp) {
        synchronized (instanceLock) {this.audioControllerState.onGetTrafficDataAvailabilityFinished(requestId, available, reroute, timestamp);}}
    /**
     * Swaps the audio state without instanceLock and with no listener notification. Both the old
     * and the new state must be non-null, because the log line reads a tag from each.
     */
    public void setAudioControllerState(AbstractNavigationListener newState) {
        String.valueOf(TAG);
        this.audioControllerState.getLogTag();
        newState.getLogTag();
        HmiLog.logWarning(TAG, "FUNCTION STATE CHANGE FROM:" + this.audioControllerState.getLogTag() + " TO:" + newState.getLogTag());
        this.audioControllerState = newState;
    }
    public void setContext(Context context) { this.context = context;}
    public void showDialog(FragmentManager fm, String id, String group, SparseArray<Object> sparseArray ) {synchronized (instanceLock) {this.guidanceControllerState.showDialog(fm,id,group,sparseArray);
            this.audioControllerState.showDialog(fm,id,group,sparseArray);}}
    /**
     * Shows or hides the destination-arrival button. Nothing happens when fm is null or no
     * fragment tagged "RouteGuideFragment" is a RouteGuideFragment.
     */
    public void setFragmentFlag( FragmentManager fm, boolean routes) {
        if(fm != null) {
            synchronized (instanceLock) {
                Fragment fragment = fm.findFragmentByTag("RouteGuideFragment");
                if (fragment instanceof RouteGuideFragment) {
                    RouteGuideFragment rgFragment = (RouteGuideFragment) fragment;
                    if (rgFragment != null) {
                        rgFragment.setDestArrivalButtonVisible(routes);}}}}}
    public void setNorthUpMode(HeadingMode mode) {northUpMode = mode;}
    public void setFlagBoolean(Boolean tag) {followCar = tag;}
    public void onMessageReceived(String messageId){synchronized (instanceLock) {this.guidanceControllerState.onMessageReceived(messageId);this.audioControllerState.onMessageReceived(messageId);}}
    public void updateRouteLists(ArrayList<RouteInfo> RouteList, ArrayList<Boolean> isGuidingList) {synchronized (instanceLock) {this.guidanceControllerState.updateRouteLists(RouteList, isGuidingList);this.audioControllerState.updateRouteLists(RouteList, isGuidingList);}}
    public void setAuthExpiredListener(NaviFragment.OnAuthorizationExpiredListener listener) { this.authExpiredListener = listener; }
    public void setDayNightListener(DayNightModeListener listener) { this.dayNightListener = listener;}
    public void setGuidanceStateListener(GuidanceStateListener listener) { guidanceStateListener = listener;}
    public void setRoutePointRole(RoutePointRole role) { this.routePointRole = role; }
    /**
     * Null is ignored, but duplicates are not, so a listener added twice receives each event
     * twice.
     */
    public void addFragmentStateListener(FragmentStateListener listener) {
        if (listener == null) {return;}
        synchronized (this.fragmentStateListeners) {
            this.fragmentStateListeners.add(listener);}}
    /**
     * Listeners run on the caller's thread from a snapshot taken under the list's monitor. A
     * listener may therefore add or remove listeners during its callback without disturbing this
     * loop.
     */
    public void notifyFragmentState(FragmentState state, Object extra) {
        ArrayList<FragmentStateListener> p = new ArrayList<FragmentStateListener>();
        synchronized (this.fragmentStateListeners) {
            for (FragmentStateListener s : this.fragmentStateListeners) {
                p.add(s);}}
        for ( FragmentStateListener q : p) {
            q.onEvent(state,extra);}}
    /**
     * The surface and its dimensions go to the guidance state first and then to the audio state.
     */
    public void onSurfaceReady( ApplicationInfo applicationInfo, Surface surface, int j,int k,double z ) {synchronized (instanceLock) {this.guidanceControllerState.onSurfaceReady(applicationInfo,surface,j,k,z);
            this.audioControllerState.onSurfaceReady(applicationInfo,surface,j,k,z);}}
    /**
     * Only routeInfo reaches the state, and only the guidance state is told; applicationInfo and
     * mapInfo are not read.
     */
    public void endRoute(ApplicationInfo applicationInfo, MapInfo mapInfo, RouteInfo routeInfo) {
        synchronized (instanceLock) {
            this.guidanceControllerState.onRouteCleared(routeInfo);}}
    public void onAppInfoChanged(ApplicationInfo applicationInfo, boolean visible) {synchronized (instanceLock) {this.audioControllerState.onAppInfoChanged(applicationInfo,visible);}}
    /**
     * dayNightListener is called without a null check, so setDayNightListener must run before the
     * first mode change.
     */
    public void onDayNightChanged(DayNightMode mode) {
        synchronized (instanceLock) {
            this.dayNightListener.onDayNightModeChanged(mode);
            this.audioControllerState.onDayNightModeChanged(mode);}}
    /**
     * drivingAdvice and drivingAdviceAlertLevel must be non-null, because they are read before the
     * lock is taken.
     */
    public void onDrivingAdvice(DrivingAdvice drivingAdvice, DrivingAdviceAlertLevel drivingAdviceAlertLevel, int i) {
        drivingAdvice.toString();
        drivingAdviceAlertLevel.toString();
        drivingAdvice.getBeepRequest();
        drivingAdvice.getVoiceText();
        synchronized (instanceLock) {
            this.audioControllerState.onProximityDrivingAdvicePoint(drivingAdvice,drivingAdviceAlertLevel,i);}
    }
    public void onRoadTypeChanged(DrivingRoadType drivingRoadType) {synchronized (instanceLock) {this.guidanceControllerState.onDrivingRoadChanged(drivingRoadType);}}
    public void setMapCenter(GeoCoordinates coordinates){synchronized (instanceLock) {this.audioControllerState.onLocationSelected(coordinates);}}
    /**
     * With flag false, the first entry whose JSON URI matches is removed. With flag true, geo is
     * appended without a duplicate check, so an entry added twice needs two removals.
     */
    public void updateGeoJsonSelection(GeoJsonInfo geo,boolean flag){
        if (!flag){
            for (int i = 0 ; i < geoJsonSelected.size(); i++){
                if (geoJsonSelected.get(i).getJsonUri().equals(geo.getJsonUri())){
                    geoJsonSelected.remove(i);
                    break;}}}
        else{
            geoJsonSelected.add(geo);}}
    public void onDistanceUpdated(GuidanceViewInfo info, Distance remaining) {String.valueOf(remaining);synchronized (instanceLock) {this.guidanceControllerState.onRemainingDistanceChanged(info,remaining);}}
    public void onManeuverChanged(Maneuver maneuver, ManeuverStatus status) {synchronized (instanceLock) {this.guidanceControllerState.onManeuverChanged(maneuver,status);
            this.audioControllerState.onManeuverChanged(maneuver,status);}}
    public void onMapAreaChanged(MapArea mapArea) {
        synchronized (instanceLock) {this.audioControllerState.setMapArea(mapArea);}
    }
    public void setPendingMapData(MapData mapData) {this.pendingMapData = mapData;}
    public void onMapReady(MapInfo mapInfo) {
        synchronized (instanceLock) {this.guidanceControllerState.onMapReady(mapInfo);
            this.audioControllerState.onMapReady(mapInfo);}
    }
    /**
     * tiltFlag becomes false only for an angle of exactly 90; for example, 90 gives false and 60
     * gives true. The flag is written outside the lock.
     */
    public void onMapInfoChanged(MapInfo mapInfo, int value) {String.valueOf(mapInfo);
        int i = value;
        Boolean flag = Boolean.valueOf(i == 90);
        if (flag) { flag = false;
        } else { flag = true; }
        this.tiltFlag = flag;
        synchronized (instanceLock) {this.audioControllerState.onCameraTiltAngleChanged(mapInfo,i);}
    }
    public void onMapTouchEvent(MapInfo mapInfo, MotionEvent eventStart, MotionEvent eventMove2, float distanceX, float distanceY) {
        synchronized (instanceLock) {this.audioControllerState.onScroll(mapInfo,eventStart,eventMove2,distanceX,distanceY);}
    }
    public void onMapElementsSelected(MapInfo mapInfo, ArrayList<SelectedMapElement> elements) {
        synchronized (instanceLock) {this.audioControllerState.onSelectElementListOnMap(mapInfo,elements);}
    }
    public void onMapCoordinateSet(MapInfo mapInfo,GeoCoordinates coordinates) {
        synchronized (instanceLock) {this.audioControllerState.onScrollFinished(mapInfo,coordinates);}
    }
    public void onHeadingModeChanged(MapInfo mapInfo, HeadingType orientationType, int hmiView) {
        synchronized (instanceLock) {this.guidanceControllerState.onCameraHeadingChanged(mapInfo,orientationType,hmiView);
            this.audioControllerState.onCameraHeadingChanged(mapInfo,orientationType,hmiView);}
    }
    /**
     * i must be non-null, because name() is called on it before the lock is taken.
     */
    public void onFontScaleChanged(MapInfo mapInfo, MapFontScale i) {String str = "setMapFontScale mapInfo:" + mapInfo + "mapFontScale:" + i;
        if (str != null) {
            i.name();
        }
        synchronized (instanceLock) {this.audioControllerState.setMapFontScale(mapInfo,i);}
    }
    public void onMapElementSelected(MapInfo mapInfo, SelectedMapElement selectedMapElement) {
        synchronized (instanceLock) {this.guidanceControllerState.onSelectElementsOnMap(mapInfo,selectedMapElement);
            this.audioControllerState.onSelectElementsOnMap(mapInfo,selectedMapElement);}
    }
    public void onCameraChanged(MapInfo mapInfo, short value, int hmiView, CameraHeadingModeType cameraHeadingModeType) {
        synchronized (instanceLock) {this.guidanceControllerState.setCamera(mapInfo,value,hmiView,cameraHeadingModeType);
            this.audioControllerState.setCamera(mapInfo,value,hmiView,cameraHeadingModeType);}
    }
    public void dispatchScaleChange(MapInfo mapInfo, short scale, ScaleChangedCause cause) {
        String.valueOf(mapInfo);
        String.valueOf(cause);
        synchronized (instanceLock) {this.guidanceControllerState.onMapViewScaleChanged(mapInfo,scale,cause);
            this.audioControllerState.onMapViewScaleChanged(mapInfo,scale,cause);}
    }
    /**
     * The follow-car flag is also stored as autoZoomEnabled, outside the lock, before the audio
     * state is told.
     */
    public void onFollowCarModeChanged(MapInfo mapInfo, boolean i) {String.valueOf(mapInfo);
        String.valueOf(i);
        autoZoomEnabled = i;
        synchronized (instanceLock) {this.audioControllerState.onFollowCarModeChanged(mapInfo,i);}
    }
    public void onPixelTouched(PixelCoordinates coordinates) {coordinates.getX();coordinates.getY();
        synchronized (instanceLock) {this.audioControllerState.onPixelTouched(coordinates);}
    }
    public void onRoutePointTypeChanged(RoutePointType type) {
        String.valueOf(type);
        synchronized (instanceLock) {this.guidanceControllerState.onRoutePointReached(type);}
    }
    public void onStreetChanged(StreetInfo streetInfo) {synchronized (instanceLock) {this.guidanceControllerState.onCurrentStreetChanged(streetInfo);this.audioControllerState.onCurrentStreetChanged(streetInfo);}}
    public void onSuggestLevelChanged(SuggestLevel suggestLevel) {synchronized (instanceLock) {this.guidanceControllerState.onSuggestRecommendedRoute(suggestLevel);}}
    public void onTransportationChanged( TransportationMeansDetail transportationMeansDetail, TransportationMeansDetail transportationMeansDetail1 ) {
        synchronized (instanceLock) {this.guidanceControllerState.onGuidingTransportationMeansChanged(transportationMeansDetail,transportationMeansDetail1);}}
    /**
     * Duplicates are skipped by a contains check. The list is not synchronized, so adds should
     * come from one thread.
     */
    public void addObserver(AbsFragment observer) {
        if (this.observers.contains(observer)) {return;}
        this.observers.add(observer);}
    /**
     * Swaps the guidance state without instanceLock and logs the change. The listener is notified
     * only after the field already holds newState.
     */
    public void setGuidanceControllerState(NaviEventListener newState) {
        String.valueOf(TAG);
        NaviEventListener oldState = this.guidanceControllerState; oldState.getLogTag();
        newState.getLogTag();
        HmiLog.logWarning(TAG, "GUIDANCE STATE CHANGE FROM:" + oldState.getLogTag() + " TO:" + newState.getLogTag() );
        this.guidanceControllerState = newState;
        GuidanceStateListener listener = this.guidanceStateListener;
        if (listener != null) { listener.onStateChanged(newState); }
    }
    public void onGuidanceViewToggled(boolean visible, GuidanceViewInfo info) {synchronized (instanceLock) {this.guidanceControllerState.onGuidanceViewAvailable(visible,info);}}
    /**
     * runningRoadType must be non-null, because name() is called on it before the lock is taken.
     */
    public void onParallelRoadChanged( boolean alternativeRoadExist, ParallelRoadType runningRoadType ) {
        String str = "onSwitchToAlternativeRoadAvailablityChanged alternativeRoadExist: " + alternativeRoadExist + " runningRoadType: " + runningRoadType;
        if (str != null) { runningRoadType.name();}
        synchronized (instanceLock) {this.guidanceControllerState.onSwitchToAlternativeRoadAvailabilityChanged(alternativeRoadExist,runningRoadType);}}
    public void onSignBoardChanged(boolean signBoardAvailability, SignBoardInfo signBoardInfo) {synchronized (instanceLock) {this.guidanceControllerState.onSignBoardChanged(signBoardAvailability,signBoardInfo);
            this.audioControllerState.onSignBoardChanged(signBoardAvailability,signBoardInfo);}}
    /**
     * The guidance state sees the touch first and its answer is ignored. The audio state's answer
     * is returned, and then onTouchEnd gives the audio state the same event, still under the lock.
     */
    public boolean onMapTouch(MotionEvent e) {boolean result;
        synchronized (instanceLock) {NaviEventListener b = this.guidanceControllerState;b.onMapTouch(e);
            AbstractNavigationListener a = this.audioControllerState;result = a.onMapTouch(e);
            onTouchEnd(e);
            return result;}}
    public boolean submitCameraRequest(CameraHeadingRequest request) {synchronized (instanceLock) {return this.voiceDataLoader.submitRequest(request);}
    }
    /**
     * The map data is stored before the audio state decides whether it accepts the trigger, so it
     * is stored even when the state declines.
     */
    public boolean acceptsTrigger(MapDataRequest mapData) {
        setMapDataInternal(mapData.mapData);
        synchronized (instanceLock) { return this.audioControllerState.acceptsTrigger(mapData);}}
    public IntegerHolder getCurrentRoutePlan() {synchronized (instanceLock) {return this.audioControllerState.getCurrentRoutePlan();}
    }
    public int getMapStatus(MapInfo mapInfo, int k) {synchronized (instanceLock) {return this.audioControllerState.getMapStatus(mapInfo,k);}}
    public int getPoiPriority(PointOfInterest pointOfInterest) {synchronized (instanceLock) {return this.audioControllerState.getPoiPriority(pointOfInterest);}}
    public int getRoutePlanStatus(RoutePlanInfo polledRoutePlan) {synchronized (instanceLock) {return this.audioControllerState.getRoutePlanStatus(polledRoutePlan);}}
    public ArrayList<Marker> filterMarkers(ArrayList<Marker> markers) {synchronized (instanceLock) {return this.audioControllerState.filterMarkers(markers);}}
    public IntegerHolder getRoutePlanResult(int i, ArrayList<RoutePlanInfo> routePlans) {synchronized (instanceLock) {return this.audioControllerState.getRoutePlanResult(i,routePlans);}}
    /**
     * The coordinates go to the audio state's getRoutePlanTo, and its holder is returned.
     */
    public IntegerHolder requestSearchPoi(GeoCoordinates coordinates) {String.valueOf(coordinates);
        synchronized (instanceLock) {return this.audioControllerState.getRoutePlanTo(coordinates);}}
    public void onNavigationBack(int requestId) {
        synchronized (instanceLock) {this.guidanceControllerState.onGuidanceInterrupted(requestId);}}
    public void onSelectionChanged(int requestId, int errorCode) {synchronized (instanceLock) {this.audioControllerState.onCloseParkingListFinished(requestId,errorCode);}}
    public void onDrivingAdviceSettingsChanged(int requestId, int errorCode, ArrayList<DrivingAdviceSettings> settings) {
        settings.size();
        synchronized (instanceLock) {this.audioControllerState.onGetAvailableDrivingAdvicesFinished(requestId,errorCode,settings);}
    }
    public void onFacilitySelected(int requestId, int errorCode, FacilityInfo facilityInfo) {synchronized (instanceLock) {this.audioControllerState.onGetServiceInfoFinished(requestId,errorCode,facilityInfo);}}
    /**
     * Both states are told of the deleted map. The listener passes 0 as errorCode here.
     */
    public void onMapRegionChanged(int requestId, int errorCode, MapInfo mapInfo) {synchronized (instanceLock) {
        this.guidanceControllerState.onDeleteMapFinished(requestId, errorCode, mapInfo);
        this.audioControllerState.onDeleteMapFinished(requestId,errorCode,mapInfo);}}
    public void onRouteSwitched(int requestId, int errorCode, RouteInfo routeInfo) {
        synchronized (instanceLock) {this.audioControllerState.onGetRouteProcessFinished(requestId,errorCode,routeInfo);}
    }
    public void onMemoryPointResult(int requestId, MemoryPointControllerResultCode resultCode, MemoryPoint memoryPoint) {String.valueOf(resultCode);
        synchronized (instanceLock) {this.audioControllerState.onSavePointFinished(requestId,resultCode,memoryPoint);}}
    public void onTimerEvent(int requestId, boolean enabled, boolean value, long timestamp) {
        synchronized (instanceLock) {this.audioControllerState.onTrafficDataAvailabilityChanged(requestId,enabled,value,timestamp);}
    }
    /**
     * The context is handed to the audio state only; setContext is what stores it in this
     * dispatcher.
     */
    public void onContextReady(Context context) {
        synchronized (instanceLock) {this.audioControllerState.onContextReady(context);}
    }
    /**
     * Takes no lock of its own; when it is called from onMapTouch, instanceLock is already held.
     */
    public void onTouchEnd(MotionEvent eventEnd) {this.audioControllerState.onTouchEnd(eventEnd);}
    /**
     * Same lookup as setFragmentFlag, but it toggles the reroute button instead.
     */
    public void setRerouteButtonVisible( FragmentManager fm, boolean routes) {
        if(fm != null) {
            synchronized (instanceLock) {
                Fragment fragment = fm.findFragmentByTag("RouteGuideFragment");
                if (fragment instanceof RouteGuideFragment) {
                    RouteGuideFragment rgFragment = (RouteGuideFragment) fragment;
                    if (rgFragment != null) {
                        rgFragment.setRerouteButtonVisible(routes);}}}}}
    public void setPreviousMapMode(HeadingMode headingType) {previousMapMode = headingType;}
    public void removeFragmentStateListener(FragmentStateListener listener) {
        synchronized (this.fragmentStateListeners) {
            this.fragmentStateListeners.remove(listener);}}
    public void setAppInfo(ApplicationInfo appInfo) {this.applicationInfo = appInfo;}
    /**
     * Null is ignored and leaves the current data and tiltFlag unchanged. Otherwise tiltFlag is
     * derived from the data's tilt angle, with the same 90 rule as onMapInfoChanged.
     */
    public void setCurrentMapData(MapData mapData) {
        if (mapData != null) {
            Objects.toString(mapData.getHeadingType());
            Boolean flag = Boolean.valueOf(mapData.getTiltAngle() == 90);
            if (flag) {
                flag = false;
            } else {
                flag = true;
            }
            this.tiltFlag = flag;
            this.currentMapData = mapData;
        }}
    /**
     * A null map still replaces the reference, with a weak reference to null. It also clears the
     * station floors, though selectedFloor keeps its value.
     */
    public void setMapInfoRef(MapInfo mapInfo) {
        this.mapInfoRef = new WeakReference<>(mapInfo);
        if (null == mapInfo) {
            synchronized (instanceLock) {
                this.stationFloors = null;}}}
    public void onCoordinateSelected(MapInfo mapInfo, GeoCoordinates coordinates) {
        synchronized (instanceLock) {this.guidanceControllerState.onTouchedPointSelected(mapInfo, coordinates);
            this.audioControllerState.onTouchedPointSelected(mapInfo, coordinates);}
    }
    public void requestSetFollowCarMode(MapInfo mapInfo, boolean visible) {
        String.valueOf(visible);
        synchronized (instanceLock) {this.guidanceControllerState.setMapVisible(mapInfo,visible);
            this.audioControllerState.setMapVisible(mapInfo,visible);}}
    /**
     * Same call as selectRoute: the audio state receives onRouteSelected.
     */
    public void onRouteSelected(RouteInfo routeInfo) {
        synchronized (instanceLock) {
            this.audioControllerState.onRouteSelected(routeInfo);}}
    public void removeObserver(AbsFragment observer) { this.observers.remove(observer);}
    public void onVoiceGuidanceChanged2(boolean enabled) {synchronized (instanceLock) {guidanceControllerState.onVoiceGuidanceChanged(enabled);
                audioControllerState.onVoiceGuidanceChanged(enabled);}}
    /**
     * Returns false when fm is null or the route-guide fragment is absent.
     */
    public boolean isArrivalButtonVisible( FragmentManager fm) {
        boolean visible = false;
        if(fm != null){
            synchronized (instanceLock) {
                Fragment fragment = fm.findFragmentByTag("RouteGuideFragment");
                if(fragment instanceof RouteGuideFragment){
                    RouteGuideFragment rgFragment = (RouteGuideFragment)fragment;
                    if(rgFragment != null){
                        visible = rgFragment.isArrivalButtonVisible();}}}}
        return visible;}
    public int removeApplicationInfo(ApplicationInfo applicationInfo) {
        synchronized (instanceLock) {
            return guidanceControllerState.getAppState(applicationInfo);}
    }
    public int applyAutoArrive(boolean auto) {
        synchronized (instanceLock) {
            return this.audioControllerState.applyAutoArrive(auto);}
    }
    public Context getContext() { return this.context; }
    /**
     * The index goes to the guidance state first and then to the audio state.
     */
    public void setIntState(int scaleType) {
        synchronized (instanceLock) {
            guidanceControllerState.onIndexChanged(scaleType);
            audioControllerState.onIndexChanged(scaleType);}}
    public void onZoomStepChanged(int requestId, int errorCode) {synchronized (instanceLock) {this.audioControllerState.onCloseRoutePlanListFinished(requestId,errorCode);}}
    public void onRoutePlansReceived(int requestId, int errorCode, ArrayList<RoutePlanInfo> routePlans) {synchronized (instanceLock) {this.audioControllerState.onResultRoutePlanList(requestId,errorCode,routePlans);}}
    public void onMapInfoUpdated(int requestId, int errorCode, MapInfo mapInfo) {
        Objects.toString(mapInfo);
        synchronized (instanceLock) {this.audioControllerState.onDisplayRoutesFinished(requestId,errorCode,mapInfo);}}
    public void onRouteProgress(int requestId, int errorCode, RouteInfo routeInfo) {synchronized (instanceLock) {this.guidanceControllerState.onReSearchRouteFinished(requestId,errorCode,routeInfo);}}
    public void onSearchResults(int requestId, ArrayList<SearchResult> results) {synchronized (instanceLock) {this.guidanceControllerState.onSearchResult(requestId,results);
            this.audioControllerState.onSearchResult(requestId,results);}}
    public void requestSetTargetPoint(MapInfo mapInfo,GeoCoordinates coordinates) {synchronized (instanceLock) {this.guidanceControllerState.setMapCenter(mapInfo,coordinates);
            this.audioControllerState.setMapCenter(mapInfo,coordinates);}}
    public void selectRoute(RouteInfo routeInfo) {
        synchronized (instanceLock) {
            this.audioControllerState.onRouteSelected(routeInfo);}}
    public boolean isRerouteButtonVisible(FragmentManager fm) {
        boolean visible = false;
        if(fm != null) {
            synchronized (instanceLock) {
                Fragment fragment = fm.findFragmentByTag("RouteGuideFragment");
                if (fragment instanceof RouteGuideFragment) {
                    RouteGuideFragment rgFragment = (RouteGuideFragment) fragment;
                    if (rgFragment != null) {
                        visible = rgFragment.isRerouteButtonVisible();}}}}
        return visible;}
    public IntegerHolder getDefaultRoutePlan() {synchronized (instanceLock) {return this.audioControllerState.getDefaultRoutePlan();}}
    public int getMemoryPointStatus(ArrayList<MemoryPoint> memoryPoints) {synchronized (instanceLock) {return this.audioControllerState.getMemoryPointStatus(memoryPoints);}}
    /** Asks the state for the registered home point (MemoryPointController.getHomeInfo); the answer arrives as onGetHomeInfoFinished. */
    public int getSelectedIndex() {synchronized (instanceLock) {return this.audioControllerState.getSelectedIndex();}}
    public ApplicationInfo getApplicationInfoRef(){
        return this.applicationInfo;}
    public void onIntStateChanged(int index){synchronized (instanceLock) {
        this.guidanceControllerState.onItemSelected(index);
        this.audioControllerState.onItemSelected(index);}}
    public void onLayoutChanged(int requestId, int errorCode) {synchronized (instanceLock) {this.guidanceControllerState.onCloseSearchPointsFinished(requestId,errorCode);
            this.audioControllerState.onCloseSearchPointsFinished(requestId,errorCode);}}
    public void onMapScaled(int requestId, int errorCode, MapInfo mapInfo) {
        String.valueOf(mapInfo);
        synchronized (instanceLock) {this.audioControllerState.onSetMapDataFinished(requestId,errorCode,mapInfo);}}
    public void onRouteChanged(int requestId, int errorCode, RouteInfo routeInfo) { synchronized (instanceLock) {this.audioControllerState.onRouteProcessUpdated(requestId,errorCode,routeInfo); }}
    public void onSuggestionsReceived(int requestId, ArrayList<SearchSuggestion> suggestions) {synchronized (instanceLock) {
        this.guidanceControllerState.onSearchSuggestionResult(requestId,suggestions);
        this.audioControllerState.onSearchSuggestionResult(requestId,suggestions);}}
    /**
     * routeInfo must be non-null, because getID runs before the lock is taken. Only the guidance
     * state is told.
     */
    public void onRouteUpdated(RouteInfo routeInfo){
        routeInfo.getID();
        synchronized (instanceLock) {this.guidanceControllerState.onRouteUpdated(routeInfo);}
    }
    public void applyAutoReroute(boolean auto) {synchronized (instanceLock) {this.guidanceControllerState.applyAutoReroute(auto);
            this.audioControllerState.applyAutoReroute(auto);}}
    public int getStatusCode(){
        synchronized (instanceLock) {
            return this.guidanceControllerState.getStatusCode();}}
    public int getDefaultStatus(){
        synchronized (instanceLock) {
            return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.getDefaultStatus() : 0;}}
    /**
     * For example, z = 80: if getItemStatus(80) returns 0, zoomLevel becomes 80; any other code
     * leaves zoomLevel unchanged and is returned to the caller.
     */
    public int setZoomIndex( int z ) {
        synchronized (instanceLock) {
            AbstractNavigationListener c = this.audioControllerState;
            int errorCode = c.getItemStatus(z);
            if (errorCode == 0){
                zoomLevel = z;}
            return errorCode;}}
    public void onBearingChanged(int requestId, int result) {synchronized (instanceLock) {this.audioControllerState.onEditRoutePlanFinished(requestId,result);}}
    public void onMapViewChanged(int requestId, int errorCode, MapInfo mapInfo) {
        String.valueOf(mapInfo);
        synchronized (instanceLock) {this.audioControllerState.onSetMapViewBoundingBoxByCenterPointFinished(requestId,errorCode,mapInfo);}
    }
    public void onRouteArrived(RouteInfo routeInfo){
        routeInfo.getID();
        synchronized (instanceLock) {this.guidanceControllerState.onRouteArrived(routeInfo);}
    }
    public void onGuidanceToggled(boolean guidanceRunning) {synchronized (instanceLock) {this.guidanceControllerState.onGuidanceToggled(guidanceRunning);
            this.audioControllerState.onGuidanceToggled(guidanceRunning);}}
    public void markNaviStarted() { naviStarted = true; }
    public int getSettingCode(boolean autoZoom) {synchronized (instanceLock) {return this.guidanceControllerState.getSettingCode(autoZoom);}}
    public HeadingMode getNorthUpMode() {return northUpMode;}
    /**
     * Both states hear of the end, and then release runs while instanceLock is still held, so no
     * forwarding call can slip in between.
     */
    public void onNaviEnded(int requestId, int statusCode) {
        synchronized (instanceLock) {
            this.guidanceControllerState.onEndNaviFinished(requestId, statusCode);
            this.audioControllerState.onEndNaviFinished(requestId, statusCode);
            release();}}
    public void onMapIdle(int requestId, int errorCode, MapInfo mapInfo) {
        Objects.toString(mapInfo);
        synchronized (instanceLock) {this.audioControllerState.onSetMapViewBoundingBoxFinished(requestId,errorCode,mapInfo);}}
    /**
     * The guidance state plays the clips by path. This is the delegated-output branch of the
     * voice-id callback.
     */
    public void updateVoiceFiles(ArrayList<String> voiceFilePaths) {synchronized (instanceLock) {this.guidanceControllerState.playVoiceFiles(voiceFilePaths);}}
    public void setActiveRoute(RouteInfo routeInfo) {synchronized (instanceLock) {this.guidanceControllerState.setGuidanceRoute(routeInfo);}}
    public Boolean getFollowCar() {return followCar;}
    /**
     * warmUpFlag is set outside the lock. Both states are told, and then routeState slot 2 is
     * cleared.
     */
    public void onNaviWarmedUp(int requestId, int statusCode) {
        warmUpFlag = Boolean.TRUE;
        synchronized (instanceLock) {
            this.guidanceControllerState.onNaviWarmUp(requestId, statusCode);
            this.audioControllerState.onNaviWarmUp(requestId, statusCode);
            routeState.setSlotState(2, false);}}
    public void onMapChanged(int requestId, int statusCode, MapInfo mapInfo) {
        synchronized (instanceLock) {this.guidanceControllerState.onShowMapFinished(requestId, statusCode, mapInfo);
            this.audioControllerState.onShowMapFinished(requestId, statusCode, mapInfo);}}
    public void onEtaUpdated(ArrayList<EtaInfo> etaInfos) {synchronized (instanceLock) {this.guidanceControllerState.onEtaChanged(etaInfos);}}
    public void startDemoRoute(RouteInfo routeInfo) {
        synchronized (instanceLock) {this.audioControllerState.startDemoRoute(routeInfo);}
    }
    /**
     * Passes the markers to the audio state's countMarkers and returns its result.
     */
    public int removeMarkers(ArrayList<Marker> markers) {synchronized (instanceLock) {return this.audioControllerState.countMarkers(markers);}}
    public CurrentPositionInfo getCurrentPosition() {synchronized (instanceLock) {return this.audioControllerState.getCurrentPosition();}}
    public void onTiltChanged(int requestId, int result) {synchronized (instanceLock) {this.audioControllerState.onRemoveLastCarRouteDestinationFinished(requestId,result);}}
    public void startGuidance(RouteInfo routeInfo){synchronized (instanceLock) {this.audioControllerState.startGuidance(routeInfo);}}
    public void setFlagA(boolean guiding) {this.flagA = guiding;}
    public int countMemoryPoints(ArrayList<MemoryPoint> memoryPoints) {synchronized (instanceLock) {return this.audioControllerState.countMemoryPoints(memoryPoints);}}
    public StationFloor getSelectedFloorRef() {synchronized (instanceLock) {return this.selectedFloor;}}
    public void onAnimationStep(int requestId, int errorCode) {synchronized (instanceLock) {this.audioControllerState.onRemoveRoutePlanListFinished(requestId,errorCode);}}
    public void stopDemoRoute(RouteInfo routeInfo) {
        synchronized (instanceLock) {this.audioControllerState.stopDemoRoute(routeInfo);}
    }
    public void setFlagE(boolean guideFinished) {this.flagE = guideFinished;}
    public ArrayList<GeoJsonInfo> getGeoJsonList(){return geoJsonList;}
    public IntegerHolder getRoutePlanFromList(ArrayList<RoutePlanInfo> src) {synchronized (instanceLock) {return this.audioControllerState.getRoutePlanFromList(src);}}
    public void onGuidanceStarted(int requestId, int recordCount) {synchronized (instanceLock) {this.guidanceControllerState.dispatchViewChange(requestId,recordCount);}}
    public void stopGuidance(RouteInfo routeInfo){
        synchronized (instanceLock) {this.audioControllerState.stopGuidance(routeInfo);}}
    public void setFlagC(boolean errorFlag) {this.flagC = errorFlag;}
    public int getZoomLevel() { return zoomLevel; }
    /** Removes one route, as removeRoutes does for a list. */
    public void removeRoute(RouteInfo routeInfo) {
        ArrayList<RouteInfo> routes = new ArrayList<>();
        routes.add(routeInfo);
        removeRoutes(routes);
    }
    /** Set once the map has been created (MapEventBridge, before observers get the initial camera). */
    public void setMapCreated(boolean created) { this.mapCreated = created; }
    /**
     * The list is passed to both states unchanged, and null is passed through as null.
     */
    public void removeRoutes(ArrayList<RouteInfo> routes) {
        Objects.toString(routes == null ? "null" : Integer.valueOf(routes.size()));
        synchronized (instanceLock) {this.guidanceControllerState.onRouteListChanged(routes);
            this.audioControllerState.onRouteListChanged(routes);}}
    public void setFlagB(boolean deleteFlag ) {this.flagB = deleteFlag;}
    /**
     * Returns the guidance state's isValidRange answer for the two codes.
     */
    public boolean onGuidanceStopped(int requestId, int errorCode) {
        boolean rangeCheck;
        synchronized (instanceLock) {
            rangeCheck = this.guidanceControllerState.isValidRange(requestId,errorCode);}
        Boolean.toString(rangeCheck);
        return rangeCheck;}
    public ArrayList<GeoJsonInfo> getGeoJsonSelected(){return geoJsonSelected;}
    public void onPositionChanged(int requestId, int errorCode) {synchronized (instanceLock) {this.audioControllerState.onSaveRoutePlanFinished(requestId,errorCode);}}
    /**
     * Asks the guidance state to start guidance along routeInfo (RouteSearchManager's Go); the
     * idle state starts it, a state already guiding ignores it.
     */
    public void requestStartGuidance(RouteInfo routeInfo) {synchronized (instanceLock) {this.guidanceControllerState.requestStartGuidance(routeInfo);}}
    /** As requestStartGuidance, for a demo run along routeInfo (Go held down). */
    public void requestStartDemoGuidance(RouteInfo routeInfo) {synchronized (instanceLock) {this.guidanceControllerState.requestStartDemoGuidance(routeInfo);}}
    public void hideRoutes(ArrayList<RouteInfo> routes) {synchronized (instanceLock) {this.guidanceControllerState.onRoutesChanged(routes);
            this.audioControllerState.onRoutesChanged(routes);}}
    public void onScreenSizeChanged(int requestId, int errorCode) {synchronized (instanceLock) {this.audioControllerState.onSetAvailableDrivingAdvicesFinished(requestId,errorCode);}}
    public void applyAuthInfo(ArrayList<String> authHandle) {synchronized (instanceLock) { this.audioControllerState.applyAuthInfo(authHandle);}}
    public void setFlagD(boolean isZoom) {this.flagD = isZoom;}
    /**
     * While the switch is off, this returns 0. getVisibilityCode and countAdviceSettings behave
     * the same way.
     */
    public int getEnabledState(boolean ignore) {synchronized (instanceLock) {return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.getEnabledState(ignore) : 0;}}
    /**
     * Returns the live list, not a copy. It is null after release.
     */
    public List<AbsFragment> getObservers() { return this.observers; }
    public void onSpanChanged(int requestId, int errorCode) {synchronized (instanceLock) {this.guidanceControllerState.onSwitchToAlternativeRoadFinished(requestId,errorCode);}}
    public void applyAuthWithExpiry(ArrayList<String> authHandle) {synchronized (instanceLock) {this.audioControllerState.applyAuthWithExpiry(authHandle);}}
    public int countPoiCategories(ArrayList<PoiCategoryAndName> src) {synchronized (instanceLock) {return this.audioControllerState.countPoiCategories(src);}}
    public int getVisibilityCode(boolean visible) {synchronized (instanceLock) {return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.getVisibilityCode(visible) : 0;}}
    /**
     * Returns the stored list, which is either the reversed copy from onStationFloorsChanged or
     * null.
     */
    public ArrayList<StationFloor> getStationFloorList() {synchronized (instanceLock) { return this.stationFloors;}}
    public void onSizeChanged(int requestId, int errorCode) {synchronized (instanceLock) {this.guidanceControllerState.onSwitchToRecommendedRouteFinished(requestId,errorCode);}}
    public int countAdviceSettings(ArrayList<DrivingAdviceSettings> settings) {
        settings.size();
        synchronized (instanceLock) {return NaviEventDispatcher.isDrivingAdviceEnabled() ? this.audioControllerState.countAdviceSettings(settings) : 0;}}
    public HeadingMode getPreviousMapMode(){return previousMapMode;}

    /**
     * Passes the stored applicationInfo with visible set to false, then has the audio state hide traffic (onEmptyEvent). y
     * is not used.
     */
    public void resetAppInfo(boolean y){
        onAppInfoChanged(applicationInfo, false);
        // This call is made outside instanceLock, unlike the call just before it.
        this.audioControllerState.onEmptyEvent();}

    public Boolean getAutoZoomEnabled(){return autoZoomEnabled;}
    public void setGeoJsonList(ArrayList<GeoJsonInfo> list) { geoJsonList = list; }
    public void setVoiceRequested(boolean requested) { voiceRequested = requested; }
    public AbstractNavigationListener getAudioControllerState() {
        this.audioControllerState.getLogTag();
        return this.audioControllerState;
    }
    public NaviEventListener getGuidanceControllerState() {
        this.guidanceControllerState.getLogTag();
        return this.guidanceControllerState;
    }
    public int getErrorCode(){
        synchronized (instanceLock) {
            AbstractNavigationListener b = this.audioControllerState;
            return b.getErrorCode();}}
    public Boolean getTiltFlag() { return tiltFlag; }
    public MapData getPendingMapData() { return pendingMapData; }
    public short getRouteIndex() { return routeIndex; }
    public MapData peekCurrentMapData() { return currentMapData; }
    /**
     * Returns voiceDataLoader, which is null after release.
     */
    public CameraHeadingController getFragmentStateRegistryRef() {
        Objects.toString(this.voiceDataLoader);
        return this.voiceDataLoader;}

}

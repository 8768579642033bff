/*
 * Acts as the process-wide singleton that starts and stops the navigation platform, binds the
 * location updates service and forwards its fixes to native code and to registered listeners.
 * startup loads configuration, checks an expiry value and storage, creates helper singletons,
 * registers the location broadcast receiver and queues a bind attempt. terminate unbinds,
 * unregisters and clears listeners, and a later startup restarts from the stored context. Each
 * location broadcast is normalised, sent to native code, copied to a single-threaded callback
 * executor and fed to a speed-based driving-regulation state machine. Foreground and background
 * changes, screen events, the background-enable flag and car operation mode together decide
 * whether the service tracks, runs as a foreground service or is unbound.
 */
package jp.co.ralmetro.navi.platform;

import android.Manifest;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.preference.PreferenceManager;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

import jp.co.ralmetro.navi.R;

/** Navi SDK仕様ドライバユースケース部品です。 */
public class NaviComponents implements Peripherals {
    static {
        // Both native libraries load before any native method here can be called. Static
        // initialisers run in source order, so this block runs before the singleton below is
        // built.
        System.loadLibrary("presenter");
        System.loadLibrary("platform");
    }

    /**
     * NaviComponents クラスの新規インスタンスを初期化します。
     */
    private NaviComponents() {
        // The diagnostics fragment is always created on the main thread. It is created directly
        // when the singleton is built there, and otherwise through a posted task, so
        // mPlatformDebug stays null until that task runs.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            mPlatformDebug = new PlatformDebugDiagFragment();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mPlatformDebug = new PlatformDebugDiagFragment();
                }
            });
        }
    }

    /**
     * アプリライフサイクル変更イベントリスナーインタフェースの実装クラスです。
     */
    public class AppLifecycleListener implements LifecycleObserver {
        /**
         * アプリの状態が「バックグラウンド」に遷移した場合、呼び出されます。
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onAppMoveToBackground() {
            // Lifecycle events can arrive before startup has stored a context. They are ignored
            // then, and mnBackForemode keeps its value.
            if (null == mContext) {
                return;
            }

            // Only a foreground-to-background change is handled, so repeated stop events do
            // nothing.
            if (AppFOREGROUND == mnBackForemode) {
                boolean isLauncherForeground = false;
                try {
                    ActivityManager man = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.AppTask> list = man.getAppTasks();
                    // The service is moved to background mode only when the first app task has a
                    // top activity, or when reading tasks throws SecurityException. With no tasks
                    // the service is left alone, but the mode still becomes background.
                    if (list.size() >= 1) {
                        if (null == list.get(0).getTaskInfo().topActivity) {
                            isLauncherForeground = false;
                        } else {
                            isLauncherForeground = true;
                        }
                    }
                } catch (SecurityException e) {
                    e.toString();
                    isLauncherForeground = true;
                }
                if (isLauncherForeground) {
                    changeLocationServiceBackFore(AppBACKGROUND);
                }

                // The mode is updated only after changeLocationServiceBackFore has run. Native
                // code is then told, unless car operation mode is on (see notifyBackForeStatus).
                mnBackForemode = AppBACKGROUND;
                notifyBackForeStatus(AppBACKGROUND);

                // Sensors keep running in background when background location or car operation
                // mode is enabled. Otherwise they stay paused until the next foreground event.
                if (false == getLocationBackgroundEnable() && false == getCarOperationMode()) {
                    NaviSensorManager.getInstance().pauseAllSensorListener();
                }
            }
        }

        /**
         * アプリの状態が「フォアグランド」に遷移した場合、呼び出されます。
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onAppMoveToForeground() {
            if (null == mContext) {
                return;
            }

            // Mirrors the background handler in the same order: the service is switched first,
            // then the mode and native state are updated, and sensors are resumed unconditionally.
            if (AppBACKGROUND == mnBackForemode) {
                changeLocationServiceBackFore(AppFOREGROUND);
                mnBackForemode = AppFOREGROUND;
                notifyBackForeStatus(AppFOREGROUND);

                NaviSensorManager.getInstance().resumeAllSensorListener();
            }
        }
    }

    private static final String TAG = "NaviComponents";
    private Context mContext = null;
    private LocationUpdatesService mGPSLocationService = null;  // Location Service.
    private boolean mBound = false;    // Service 接続状態.
    private boolean mbLogPlaying = false;    // ログ再生状態.
    private boolean mGuide = false;
    private  boolean mbFirst = true;
    private boolean mCarOperationMode = false;  // CarOperationModeの動作状態.

    private NetworkStatusManager mNetworkStatusManager = null;  // Network状態管理マネージャー.
    private TTSController mTTSController = null;    // 音声合成コントローラー.

    private DebugInfoView mDebugInfoView = null;         // デバック情報インターフェース
    private Context mDebugDiagContext = null;
    /**
     * 0 means foreground and 1 means background. Because it starts at 0, the first background
     * event is what triggers a switch.
     */
    private int mnBackForemode = 0; // 前面・背面状態
    private static final int AppBACKGROUND = 1;
    private static final int AppFOREGROUND = 0;
    /**
     * Last known bearing, reused for fixes that carry no bearing. It is static, so it is shared by
     * all instances.
     */
    private static float mPreviousDir = 0;
    /**
     * Together with mRestartServiceRunnable, this marks the pending service start attempt. Both
     * non-null means an attempt is queued or retrying, and startAndBindLocationService will not
     * queue another.
     */
    private Handler mStartServiceHandle = null;
    private Runnable mRestartServiceRunnable = null;
    /**
     * Set when the service was started with startForegroundService from background, so that
     * onServiceConnected promotes it to a foreground service.
     */
    private boolean mbStartBackground = false;

    /** サービスの状態を表す定数です。 */
    public enum ServiceState {
        INITIAL,
        STARTUP,
        TERMINATE
    }
    /**
     * INITIAL until the first successful startup, then STARTUP. terminate moves it to TERMINATE,
     * from which startup restarts without reloading configuration.
     */
    private ServiceState mnNaviComponentsState = ServiceState.INITIAL;

    private PlatformDebugDiagFragment mPlatformDebug = null;

    /**  道路交通法走行規制状態. */
    private static final int DrivingRegulationsStateOff = 0;    // 通常走行(未規制).
    private static final int DrivingRegulationsStateOn = 1; // 走行規制(駐停車(一時停止)中).
    private static final int DrivingRegulationsStateUnknown = -1;   // 状態不明(GPS受信不可).
    /**
     * Speed hysteresis. At 10 km/h or more, calls count toward the regulated state; below 5 km/h
     * the state is released. Between the two, an on state is kept and any other state becomes off.
     */
    private static final float DrivingRegulationsStateOnSpeed = 10.0f;  // 走行規制速度 [km/h].
    private static final float DrivingRegulationsStateOffSpeed = 5.0f;  // 走行可能速度 [km/h].
    /**
     * A negative speed marks a missing fix and maps to the unknown state.
     */
    private static final float DrivingRegulationsStateUnknownSpeed = -1.0f; // 走行速度無効値 [km/h].
    /**
     * Number of consecutive calls at or above the regulation speed needed before the state becomes
     * on.
     */
    private static final int DrivingRegulationsStateOnSpeedTimes = 3;   // 走行規制(駐車(一時停止)中)判定回数.

    /**
     * 走行規制状態通知コールバックインターフェースです。
     */
    public interface DrivingRegulationsCallback {

        /**
         * 走行規制状態が変化した場合に呼び出されます。
         * @param newState {@link #DrivingRegulationsStateOff 0}： 未規制,
         *                             {@link #DrivingRegulationsStateOn 1} : 駐車(一時停止)中,
         *                             {@link #DrivingRegulationsStateUnknown -1} : 状態不明.
         */
        void onStateChanged(int newState);
    }

    /**
     * Guarded by its own monitor for add, remove, clear and the copy taken before notifying.
     */
    private List<DrivingRegulationsCallback> mDrivingRegulationsCallbacks = new ArrayList<>();
    /**
     * Starts as unknown until a speed has been evaluated. New listeners receive this value
     * immediately on registration.
     */
    private int mDrivingRegulationsState = DrivingRegulationsStateUnknown;  // 走行規制状態.
    private int mDrivingRegulationsStateOnSpeedCounter = 0; // 走行規制(駐車(一時停止)中)判定カウンタ.

    private LocationCallback mLocationCallback = null;
    private ExecutorService mLocationCallbackPool = null;
    {
        // A single-thread executor, so location callbacks run one at a time in receipt order and
        // off the receiver's thread. Instance initialisers run before the constructor body, so the
        // pool already exists when the constructor runs.
        mLocationCallbackPool = Executors.newSingleThreadExecutor(new PriorityThreadFactory());
    }

    /**
     * Defines callbacks for service binding, passed to bindService().
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName className,
                                             IBinder service) {
            Objects.toString(className);

            // We've bound to LocationUpdatesService, cast the IBinder and get LocationUpdatesService instance.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            // mGPSLocationService is set only here and is cleared on disconnect or terminate. The
            // binder cast assumes the bound service is LocationUpdatesService in this process.
            mGPSLocationService = binder.getService();

            // Service start foreground when bind.
            if (mbStartBackground || getCarOperationMode()) {
                // A service started from background, or any service while car operation mode is
                // on, is made foreground without starting tracking here. Tracking is started
                // further down.
                startForegroundLocationService(false);
            }

            // The first connection after startup or terminate decides between log replay and live
            // tracking. terminate resets mbFirst to true.
            if (mbFirst) {
                // 位置情報ログ再生の設定が有効な場合、ログ再生を準備します.
                LocationUpdatesService locationService = mGPSLocationService;
                boolean res;
                // res is false when the replay setting is off and true when a replay session
                // already exists. Otherwise it is the result of opening a fresh replay log, after
                // the live update callback has been removed from the location client.
                if (!PlatformDebugDiagFragment.isDebugSettingValue(locationService.getApplicationContext(),
                        R.string.key_debugsetting_location_play_setting)) {
                    res = false;
                } else if (null != locationService.session) {
                    res = true;
                } else {
                    locationService.session = new LocationLogReplayer();
                    LocationCallbackHandler updateCallback = locationService.locationCallback;
                    if (null != updateCallback) {
                        locationService.locationClient.removeLocationUpdates(updateCallback);
                    }
                    res = locationService.session.openLocationLog();
                }
                // If replay is possible and not yet running, restoreSession's result becomes the
                // replay flag. In every other case, including a replay that is already running,
                // live tracking starts.
                if (res && !mbLogPlaying) {
                    mbLogPlaying = mGPSLocationService.restoreSession();
                    if (null != mDebugInfoView)
                        mDebugInfoView.setLogPlaying(mbLogPlaying);
                } else {
                    mGPSLocationService.startTracking();
                }
                mbFirst = false;
            } else {
                // Later reconnections restart live tracking only when no replay is running.
                if (!mbLogPlaying) {
                    if (null != mDebugInfoView)
                        mDebugInfoView.setLogPlaying(mbLogPlaying);
                    mGPSLocationService.startTracking();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName className) {
            Objects.toString(className);

            // While replaying, tracking stops but the service is kept; otherwise tracking is
            // stopped fully.
            if (mbLogPlaying) {
                mGPSLocationService.stopTrackingKeepService();
            } else {
                mGPSLocationService.stopTracking();
            }
            mGPSLocationService = null;
            // Unbinding here and clearing mBound lets the next startAndBindLocationService attempt
            // bind again. The invalid speed then sets the regulation state to unknown, unless a
            // replay is running.
            mContext.unbindService(mServiceConnection);
            mBound = false;
            notifyDrivingRegulationsState(DrivingRegulationsStateUnknownSpeed);
        }
    };

    // Broadcast Serviceからのメッセージを受け取ります。
    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored until the service is connected. With no location extra, the
            // speed stays at the invalid value and the state becomes unknown.
            if (null != mGPSLocationService) {
                float speedKph = DrivingRegulationsStateUnknownSpeed;

                long mill = intent.getLongExtra("jp.co.aisin_aw.locationupdatesforegroundservice.elapsedtime", 0);
                Location location = intent.getParcelableExtra("jp.co.aisin_aw.locationupdatesforegroundservice.location");
                if (null != location) {
                    float speed_mps = 0;
                    if (location.hasSpeed()) {
                        speed_mps = location.getSpeed();
                        // Converts metres per second to km/h; for example, 5 m/s * 3600 / 1000 =
                        // 18 km/h.
                        speedKph = speed_mps * 3600.0f / 1000.0f;
                    }

                    float bearing = 0;
                    if (location.hasBearing()) {
                        bearing = location.getBearing();
                        mPreviousDir = bearing;
                    } else {
                        // Without a bearing, the previous bearing is reused and the speed written
                        // into the location becomes 0. speedKph keeps the converted value, so the
                        // regulation state still follows the reported speed.
                        bearing = mPreviousDir;
                        speed_mps = 0;
                    }

                    location.hasBearing();
                    double lat = location.getLatitude();
                    double lon = location.getLongitude();
                    long time = location.getTime();
                    // The incoming Location is rewritten in place before native code reads it.
                    // Native code and the callback therefore both see the substituted speed and
                    // bearing.
                    location.setSpeed(speed_mps);
                    location.setBearing(bearing);
                    nativeNotifyLocationInfo(mill, location);

                    if (null != mDebugInfoView) {
                        mDebugInfoView.setLogPlaying(mbLogPlaying);
                        mDebugInfoView.refresh();
                    }

                    if (null != mLocationCallback) {
                        try {
                            // The runnable copies the location in its constructor, so later
                            // changes to the broadcast object do not reach the callback. A task
                            // the executor rejects is dropped.
                            mLocationCallbackPool.execute(new LocationCallbackRunnable(location));
                        } catch (RejectedExecutionException | NullPointerException e) {
                            e.getLocalizedMessage();
                        }
                    }
                }

                // Evaluated on every broadcast while connected, even when the location is missing.
                notifyDrivingRegulationsState(speedKph);
            }
        }
    };

    /**
     * Advances the regulation state machine with one speed sample in km/h and notifies listeners
     * only on a change. Nothing happens while a location log is replaying. Trace with speeds 12,
     * 12, 12 starting from off: the counter goes from 0 to 1, then from 1 to 2, and on the third
     * call 2 is not below 3 - 1, so the state becomes on. A later speed of 7 keeps it on, while 3
     * turns it off and resets the counter.
     */
    private void notifyDrivingRegulationsState(float speed) {
        if (mbLogPlaying)
            return;

        int break_state = mDrivingRegulationsStateOnSpeedCounter;
        int previous_state = mDrivingRegulationsState;
        int current_state = previous_state;

        // Every branch here writes the counter except the on branch and the held-on case. So once
        // the state is on, the counter stays at 2 until a speed below 5 km/h or a missing fix
        // resets it.
        if (0.0f > speed) {
            // GPS非受信.
            current_state = DrivingRegulationsStateUnknown;
            mDrivingRegulationsStateOnSpeedCounter = 0;
        } else if (DrivingRegulationsStateOffSpeed > speed) {
            // 未規制状態 ＋ 停車.
            current_state = DrivingRegulationsStateOff;
            mDrivingRegulationsStateOnSpeedCounter = 0;
        } else if (DrivingRegulationsStateOnSpeed > speed) {
            // 未規制状態 ＋ 停車判定.
            if (DrivingRegulationsStateOn != previous_state) {
                current_state = DrivingRegulationsStateOff;
                mDrivingRegulationsStateOnSpeedCounter = 0;
            }
        } else {
            // 走行規制開始判定.
            if (break_state < DrivingRegulationsStateOnSpeedTimes - 1) {
                // 走行規制開始判定回数未満の場合、回数をインクリメントします.
                break_state += 1;
                mDrivingRegulationsStateOnSpeedCounter = break_state;
            } else {
                current_state = DrivingRegulationsStateOn;
            }
        }

        // Listeners are copied under the lock together with the state update and then called
        // outside it. A callback can therefore register or unregister without modifying the list
        // while it is being iterated.
        if (previous_state != current_state) {
            // 走行規制状態の変化を通知します.
            ArrayList<DrivingRegulationsCallback> callbacks = null;
            synchronized (mDrivingRegulationsCallbacks) {
                callbacks = new ArrayList(mDrivingRegulationsCallbacks);
                mDrivingRegulationsState = current_state;
            }
            for (DrivingRegulationsCallback callback : callbacks) {
                callback.onStateChanged(current_state);
            }
        }
    }

    // シングルトンインスタンス.
    private static final NaviComponents mInstance;
    static {
        // The singleton is built eagerly at class initialisation, after the native libraries have
        // loaded.
        mInstance = new NaviComponents();
    }

    /**
     * ナビゲーションサービス構成部品を取得します。
     * @return ナビゲーションサービス構成部品
     */
    public static NaviComponents getInstance() {
        return mInstance;
    }

    /**
     * 本アプリを起動後（ NSDKアプリ画面表示後）に「走行規制状態」変化を通知するコールバックを登録します。
     * @param callback コールバックインターフェース(走行規制状態通知インターフェース) {@link DrivingRegulationsCallback}.
     */
    public void registerDrivingRegulationsCallback(final DrivingRegulationsCallback callback) {
        // Null listeners are ignored, and registration is refused after terminate. Before the
        // first startup, registration is accepted.
        if (null == callback) {
            return;
        }

        synchronized (this) {
            if (ServiceState.TERMINATE == mnNaviComponentsState) {
                return;
            }
        }

        synchronized (mDrivingRegulationsCallbacks) {
            // A listener that is already present is not added twice, but it is still sent the
            // current state below.
            if (!mDrivingRegulationsCallbacks.contains(callback)) {
                mDrivingRegulationsCallbacks.add(callback);
            }
        }
        // The current state is read outside the lock and delivered on the caller's thread.
        callback.onStateChanged(mDrivingRegulationsState);

        callback.toString();
        mDrivingRegulationsCallbacks.size();
    }

    /**
     * 本アプリを起動後（ NSDKアプリ画面表示後）に「走行規制状態」変化を通知するコールバックの登録を解除します。
     * @param callback コールバックインターフェース(走行規制状態通知インターフェース) {@link DrivingRegulationsCallback}.
     */
    public void unregisterDrivingRegulationsCallback(final DrivingRegulationsCallback callback) {
        if (null == callback) {
            return;
        }

        synchronized (mDrivingRegulationsCallbacks) {
            // Removing a listener that is not registered has no effect.
            mDrivingRegulationsCallbacks.remove(callback);
        }

        callback.toString();
        mDrivingRegulationsCallbacks.size();
    }

    /**
     * 位置情報の受信を通知するコールバックインターフェースです.
     */
    public interface LocationCallback {
        void onLocationChanged(final Location location);
    }

    /**
     * 位置情報受信通知のコールバックを標準優先度のスレッドで呼び出すためのスレッドファクトリです.
     */
    public static final class PriorityThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(r) {
                @Override
                public void run() {
                    // Each pool thread resets its own priority to the default before running its
                    // tasks.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                    super.run();
                }
            };
        }
    }

    public final class LocationCallbackRunnable implements Runnable {
        public final Location location;

        public LocationCallbackRunnable(final Location loc) {
            // Copies the location, so the callback gets a snapshot that is independent of the
            // object passed to native code.
            location = new Location(loc);
        }

        @Override
        public void run() {
            try {
                // mLocationCallback is read again when the task runs, so clearing it after tasks
                // are queued suppresses pending deliveries.
                if (null != mLocationCallback) {
                    mLocationCallback.onLocationChanged(location);
                }
            } catch (NullPointerException e) {
                e.getLocalizedMessage();
            }
        }
    }

    /**
     * 位置情報受信通知のコールバックを登録します。
     * @param callback null: コールバック未登録 / null以外: 登録コールバック設定
     */
    public void setLocationCallback(final LocationCallback callback) {
        // Replaces any earlier callback. Passing null stops the receiver from queuing new tasks.
        mLocationCallback = callback;
    }

    /**
     * 本アプリケーションのコンテキストを引数にサービス構成部品の初期化処理を行い、その結果を返します。
     *
     * @param context アプリケーションコンテキスト
     * @param iniFileName 設定ファイルの絶対パス
     * @return true:処理が成功した場合./false:処理が失敗した場合、またはすでに初期化済みの場合。
     */
    public synchronized boolean startup(Context context, String iniFileName) {
        // Null arguments and a repeated startup are rejected before any state changes.
        if(context == null)
        {
            return false;
        }

        if ((iniFileName == null)) {
            return false;
        }

        if (ServiceState.STARTUP == mnNaviComponentsState) {
            return false;
        }

        // A restart after terminate reuses the context and configuration from the first startup
        // and does not use the passed context. It only re-registers the receiver and queues a new
        // bind.
        if (ServiceState.TERMINATE == mnNaviComponentsState) {
            // 再起動
            LocalBroadcastManager.getInstance(mContext).registerReceiver(myReceiver,
                    new IntentFilter("jp.co.aisin_aw.locationupdatesforegroundservice.broadcast"));
            startAndBindLocationService();
            mnNaviComponentsState = ServiceState.STARTUP;
            return true;
        }

        // The application context is stored instead of the caller's context.
        mContext = context.getApplicationContext();

        //*************************** NaviMap Initialize Start*************
        int ret = ConfigData.getInstance().initialize(mContext, iniFileName);
        // On a configuration failure, the native reset is called and the context is cleared. The
        // state stays INITIAL, so startup can be called again.
        if (0 != ret) {
            nativeSetResetAddress();
            mContext = null;
            return false;
        }

        // 有効期限の確認
        int[] num_buf = {0};
        // The expiry value is read as an int whose hexadecimal digits spell a yyyyMMdd date.
        // Strict parsing rejects impossible dates, and a parse failure or a non-zero read result
        // skips the check.
        int result = ConfigData.getInstance().getConfigDataInt(6, num_buf);
        if (0 == result) {
            String date = Integer.toHexString(num_buf[0]);
            DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            format.setLenient(false);
            try {
                Date expirationdate = format.parse(date);
                // Today is formatted and parsed back, so both dates fall at midnight and only the
                // day is compared. Startup fails only once the expiry day has passed.
                Date now = format.parse(format.format(new Date()));
                if (now.compareTo(expirationdate) > 0) {
                    nativeSetResetAddress();
                    mContext = null;
                    return false;
                }
            } catch (ParseException e) {

            }
        }

        // A failed storage check returns false with the context already stored and the state still
        // INITIAL.
        if (!StorageManager.getInstance().checkStorage(mContext)) {
            return false;
        }
        //*************************** NaviMap Initialize end*************


        // ライフサイクル監視はメインスレッドで登録する。
        Looper mainLooper = Looper.getMainLooper();
        // The process lifecycle observer is always added on the main thread, either directly or
        // through a posted task.
        if (mainLooper == Looper.myLooper()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
        } else {
            new Handler(mainLooper).post(new Runnable() {
                @Override
                public void run() {
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
                }
            });
        }

        // 各種インスタンスを予め作成します.
        {
            // テクスチャ画像取得のインスタンス作成
            NaviGetBitmap.getInstance();
            // ZipFileManagerのインスタンス作成
            ZipFileManager.getInstance();
            // SecureModuleのインスタンス作成
            SecureModule.getInstance();
            // サーバ関連インスタンス作成
            ServerInfo.getInstance().initialize();
            // サウンド関連インスタンス作成
            NaviSoundManager.getInstance();
            // HTTP 周り
            HttpClientManager.getInstance();

            InitParam.getInstance().setContext(mContext);
        }

        // ログパラメータ設定
        Context tmp_setting = mContext;
        String cisiLogDir = GeniviLogConfig.cisiLogDir;
        if (null != tmp_setting) {
            // Log configuration reads its on/off switches from the default shared preferences,
            // with preference keys taken from string resources. Kinds 5 and 6 get their preference
            // keys and module names.
            GeniviLogConfig.preferences = tmp_setting.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(tmp_setting), Context.MODE_PRIVATE);
            GeniviLogConfig.cachedLogDir = tmp_setting.getString(R.string.diag_log_http_client_onoff_key);
            GeniviLogConfig.cachedConfigPath = tmp_setting.getString(R.string.diag_log_http_body_onoff_key);
            GeniviLogConfig.prefKeyByKind.put(5, tmp_setting.getString(R.string.diag_log_appcore_onoff_key));
            GeniviLogConfig.prefKeyByKind.put(6, tmp_setting.getString(R.string.diag_log_appcore_map_onoff_key));

            GeniviLogConfig.moduleNames.put(5, "");
            GeniviLogConfig.moduleNames.put(6, "MAPVIEW,MAPMNG,MAPEG,NVSVMAP,SSG");
        }

        // デバイス情報の取得を初期化.
        DeviceInfoGetter.getInstance().initialize(mContext);

        // デバイス機能管理のコンテキスト設定
        DeviceFunctionManager.getInstance().setContext(mContext);

        // PCM再生処理のコンテキスト設定
        NaviPCMPlayer.getInstance().setContext(mContext);

        // センサー情報処理のコンテキスト設定
        NaviSensorManager.getInstance().setContext(mContext);

        // ネットワーク関連インスタンス作成
        mNetworkStatusManager = new NetworkStatusManager(mContext);

        // 音声合成関連インスタンス作成
        mTTSController = new TTSController(mContext);

        // Location broadcasts from the service reach myReceiver through this local registration.
        // terminate unregisters it, and a restart registers it again.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(myReceiver,
                new IntentFilter("jp.co.aisin_aw.locationupdatesforegroundservice.broadcast"));

        {
            LocationUpdatesService singleton = LocationUpdatesService.instance;
            Context context1 = context.getApplicationContext();
            if (!PlatformDebugDiagFragment.isDebugSettingValue(context1, R.string.key_debugsetting_location_play_setting)) {
                if (PlatformDebugDiagFragment.isDebugSettingValue(context1, R.string.key_debugsetting_location_logging)) {
                }
            }
        }

        // The bind is posted to a handler, so it completes after startup returns.
        startAndBindLocationService();
        {
            Context context1 = mContext;
            Context previousContext = LogManager.context;
            String logDir = StorageManager.getInstance().getDebugLogPath();
            // Debug logs go to a NaviSDK_log folder under the storage manager's debug path. mkdir
            // creates only the last level, and its result is not checked.
            LogManager.logDir = logDir + "/NaviSDK_log";
            File dirPath = new File(LogManager.logDir);
            if(!dirPath.exists())
                dirPath.mkdir();

            LogManager.currentEntry = null;

            LogManager.context = context1;
        }

        // STARTUP is set only when every step above has succeeded.
        mnNaviComponentsState = ServiceState.STARTUP;
        return true;
    }

    /**
     * サービス構成部品の終了処理を行い、その結果を返します。
     *
     * @return true:処理が成功した場合./false:このクラスの状態が条件を満たしていない場合。
     */
    public synchronized boolean terminate() {
        // Only a started instance can be terminated; otherwise nothing changes and false is
        // returned.
        if (ServiceState.STARTUP != mnNaviComponentsState) {
            return false;
        }

        if (mContext != null) {
            if (null != mGPSLocationService) {
                mGPSLocationService.stopTracking();
                mGPSLocationService.releaseSession();
                mGPSLocationService = null;
                mbLogPlaying = false;
                // Resetting mbFirst makes the next connection choose between replay and live
                // tracking again.
                mbFirst = true;
            }
            if (mBound) {
                mContext.unbindService(mServiceConnection);
                mBound = false;
            }
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(myReceiver);
        }

        // When a service was connected, mbLogPlaying is already false here. Listeners are
        // therefore told the state is unknown before the list is cleared.
        notifyDrivingRegulationsState(DrivingRegulationsStateUnknownSpeed);
        synchronized (mDrivingRegulationsCallbacks) {
            mDrivingRegulationsCallbacks.clear();
        }

        mnNaviComponentsState = ServiceState.TERMINATE;

        return true;
    }

    private void switchMapInfoDisplay() {
    }

    /**
     * Service を開始します。
     */
    private void startAndBindLocationService() {
        Objects.toString(mStartServiceHandle);
        Objects.toString(mRestartServiceRunnable);

        if (null == mContext) {
            return;
        }
        // At most one start attempt is pending. A call made while one is queued or retrying
        // returns without effect.
        if ((null == mStartServiceHandle) && (null == mRestartServiceRunnable)) {
            mbStartBackground = false;
            // The handler uses the caller's looper, or the main looper when the caller has
            // none.
            mStartServiceHandle = new Handler(null != Looper.myLooper() ? Looper.myLooper() : Looper.getMainLooper());
            mRestartServiceRunnable = new Runnable() {
                @Override
                public void run() {
                    // Runs on the handler's thread and skips starting when the service is already
                    // bound.
                    if (false == mBound) { //サービスに未接続の時だけbindサービスを呼ぶ
                        try {
                            // In foreground a plain startService is used. In background the
                            // service is started as a foreground service only when background
                            // location or car operation mode is enabled; otherwise the attempt is
                            // abandoned and the pending pair cleared.
                            if (AppFOREGROUND == mnBackForemode) {
                                mContext.startService(new Intent(mContext, LocationUpdatesService.class));
                            } else {
                                if (!getLocationBackgroundEnable() && !getCarOperationMode()) {
                                    mStartServiceHandle = null;
                                    mRestartServiceRunnable = null;
                                    return;
                                }

                                mContext.startForegroundService(new Intent(mContext, LocationUpdatesService.class));
                                mbStartBackground = true;
                            }

                            // Flag 0 means the bind does not create the service itself; it relies
                            // on the start call just made.
                            mBound = mContext.bindService(new Intent(mContext, LocationUpdatesService.class),
                                    mServiceConnection, 0);
                        } catch (IllegalStateException e) {
                            FaultEvent.getInstance().sendFaultEvent(
                                    "LOC",
                                    "EXP",
                                    "GPS Location Service failed to start. Caught exception IllegalStateException.");
                            // Retries one second later each time starting throws
                            // IllegalStateException, keeping the pending pair set meanwhile.
                            mStartServiceHandle.postDelayed(this, 1 * 1000);    // 1(sec)後にリトライ
                        }
                    }

                    // Once bound, any queued retry is removed and the pair is cleared, so later
                    // calls may queue a new attempt.
                    if (mBound) {
                        if ((null != mStartServiceHandle) && (null != mRestartServiceRunnable)) {
                            mStartServiceHandle.removeCallbacks(mRestartServiceRunnable);
                        }
                        mStartServiceHandle = null;
                        mRestartServiceRunnable = null;
                    }
                }
            };
            mStartServiceHandle.post(mRestartServiceRunnable);
        }
    }

    /**
     * フォアグランドServiceを開始します。
     * フォアグランドServiceを開始の結果として取得位置情報の出力有効処理を行う場合はパラメータを true にします。
     * @param bSetPos 位置情報の取得処理を実施する場合は true / それ以外では false.
     */
    private void startForegroundLocationService(boolean bSetPos) {
        // Does nothing until the service is connected.
        if (null == mGPSLocationService) {
            return;
        }
        // Start record location when bind.
        if ( bSetPos ) {
            if (!mbLogPlaying) {
                mGPSLocationService.startTracking();
            }
        }
        // The channel is ensured and any existing notification cancelled before
        // startForegroundIfNeeded runs.
        mGPSLocationService.createNotificationChannel();
        mGPSLocationService.cancelNotification();

        mGPSLocationService.startForegroundIfNeeded();
    }

    /**
     * フォアグランドServiceを停止します。
     * @param bSetPos stopForeground に渡す値.
     */
    private void stopForegroundLocationService(boolean bSetPos) {
        if (null == mGPSLocationService) {
            return;
        }
        // Only a service marked as foreground is taken out of foreground. bSetPos is passed to
        // stopForeground, then the notification with id 12345678 is cancelled and the marker
        // cleared. cancelNotification runs in either case.
        if (true == mGPSLocationService.foregroundStarted) {
            mGPSLocationService.stopForeground(bSetPos);
            NotificationManager notificationManager = mGPSLocationService.notificationManager;
            if (null != notificationManager) {
                notificationManager.cancel(12345678);
            }
            mGPSLocationService.foregroundStarted = false;
        }
        mGPSLocationService.cancelNotification();
    }

    /**
     * アプリの前面・背面状態に合わせて位置情報サービスの状態を切り替えます。
     * @param kind 前面・背面状態
     */
    private void changeLocationServiceBackFore(int kind) {
        // Ignored after terminate and while car operation mode is on. In that mode,
        // setCarOperationMode manages the service.
        synchronized (this) {
            if (ServiceState.TERMINATE == mnNaviComponentsState) {
                return;
            }
        }

        if (getCarOperationMode()) {
            return;
        }

        // Foreground: ensure a bind is pending or done, and start tracking when background
        // location is off. When background location is on, the foreground-service state is dropped
        // instead.
        if (AppFOREGROUND == kind) {
            startAndBindLocationService();
            if (null != mGPSLocationService) {
                if (!mbLogPlaying) {
                    if (!getLocationBackgroundEnable()) {
                        mGPSLocationService.startTracking();
                    }
                }
            }

            if((null != mGPSLocationService) && (!mbLogPlaying)) {
                if (getLocationBackgroundEnable()) {
                    stopForegroundLocationService(true);
                }
            }

        } else if (null != mContext) {    // AppBACKGROUND
            // Background with background location on and a bound service: the notification state
            // is reset and the service unbound. Otherwise tracking stops with the service kept,
            // and the regulation state becomes unknown.
            if (mBound && getLocationBackgroundEnable()) {
                if (null != mGPSLocationService) {
                    mGPSLocationService.createNotificationChannel();
                    mGPSLocationService.cancelNotification();
                }
                mContext.unbindService(mServiceConnection);
                mBound = false;
            } else {
                if (null != mGPSLocationService) {
                    mGPSLocationService.stopTrackingKeepService();
                    notifyDrivingRegulationsState(DrivingRegulationsStateUnknownSpeed);
                }
            }
        }
    }

    /**
     * Screen off and user unlock drive the same background and foreground transitions as the
     * lifecycle listener, but without checking app tasks.
     */
    public final class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                if(AppFOREGROUND == mnBackForemode) {
                    changeLocationServiceBackFore(AppBACKGROUND);
                    mnBackForemode = AppBACKGROUND;
                    notifyBackForeStatus(AppBACKGROUND);

                    if (false == getLocationBackgroundEnable() && false == getCarOperationMode()) {
                        NaviSensorManager.getInstance().pauseAllSensorListener();
                    }
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                if(AppBACKGROUND == mnBackForemode) {
                    changeLocationServiceBackFore(AppFOREGROUND);
                    mnBackForemode = AppFOREGROUND;
                    notifyBackForeStatus(AppFOREGROUND);

                    NaviSensorManager.getInstance().resumeAllSensorListener();
                }
            }
        }
    }

    /**
     * ナビの設定値とデータフォルダを削除します。
     * @param context コンテキスト.
     */
    public static void clearNaviData(Context context) {
        // Uses the application context for both steps, removing preferences before folders.
        Context applicationContext = context.getApplicationContext();
        deleteNaviPreference(applicationContext);
        deleteNaviFolder(applicationContext);
    }

    /**
     * ナビのデータフォルダを削除します。
     * @param nContext コンテキスト.
     */
    private static void deleteNaviFolder(Context nContext) {
        // Four folders under the app's files directory are removed. Any exception stops the
        // remaining deletions and is swallowed.
        String ContentsDataPath = nContext.getFilesDir().getPath() + "/navi_data";
        String MapsDataPath = nContext.getFilesDir().getPath() + "/maps";
        String TempDataPath = nContext.getFilesDir().getPath() + "/navi_tmp";
        String DebugDataPath = nContext.getFilesDir().getPath() + "/navi_debug";

        try {
            recursiveDeleteFile(ContentsDataPath);
            recursiveDeleteFile(MapsDataPath);
            recursiveDeleteFile(TempDataPath);
            recursiveDeleteFile(DebugDataPath);
        } catch (Exception e) {

        }
    }

    /**
     * ナビの設定値をSharedPreferencesから削除します。
     * @param nContext コンテキスト.
     */
    private static void deleteNaviPreference(Context nContext) {
        // Only these keys are removed from the default preferences; all other entries stay.
        String[] nPrefArry = {
                // マップデータの状態を保持するキー
                "maps_md5",
                "sdk_design_md5",
                // 分析ツールの設定を保持するキー
                "diag_menu_platform_debug_key",
                "diag_menu_log_dump_key",
                "diag_menu_navi_framework_version_key",
                "diag_menu_connection_url_reshuffling_key",
                "diag_menu_map_info_key",
                "diag_menu_category_info_key",
                "diag_menu_category_debug_key",
                "diag_menu_category_log_key",
                "diag_log_category_output_settings_key",
                "diag_log_category_dump_output_key",
                "diag_log_pbmsg_key",
                "diag_log_cisi_key",
                "DiagSharedPreference_Error",
                "DiagSharedPreference_Trace",
                "DiagSharedPreference_Responce",
                "DiagSharedPreference_Keyword",
                "DiagSharedPreference_FLUSHTYPE",
                "diag_log_location_key",
                "diag_log_lout_output_key",
                "diag_log_genivi_onoff_key",
                "diag_log_genivi_kind_key",
                "diag_log_genivi_type_key",
                "diag_log_genivi_keyword_key",
                "diag_log_http_client_onoff_key",
                "diag_log_http_body_onoff_key",
                "diag_log_appcore_onoff_key",
                "diag_log_appcore_map_onoff_key",
        };

        String strPrefName = PreferenceManager.getDefaultSharedPreferencesName(nContext);
        SharedPreferences myPreference = nContext.getSharedPreferences(strPrefName, Context.MODE_PRIVATE);
        Map<String, ?> allEntries = myPreference.getAll();
        // Each stored key is compared with the list. A matching key is removed and committed on
        // its own, and the inner loop stops after a successful commit.
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            String strKey = entry.getKey();
            for (int nCntLoop = 0; nCntLoop < nPrefArry.length; nCntLoop++) {
                String sValue = nPrefArry[nCntLoop];
                if (sValue.equals(strKey)) {
                    if (myPreference.edit().remove(sValue).commit() == true) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * 指定したパスのファイル、またはディレクトリを再帰的に削除します。
     * @param Path 削除するファイル、またはディレクトリの絶対パス.
     */
    private static void recursiveDeleteFile(String Path) {
        // 入力値チェック
        if (Path == null) {
            return;
        }

        File tgt_dir = new File(Path);
        if (tgt_dir.exists() == false) {
            return;
        }

        // Children are deleted first, so a directory is empty when its own delete runs. A null
        // listing skips the children, and the final delete result is ignored.
        if (tgt_dir.isDirectory()) {
            File[] files = tgt_dir.listFiles();
            if (files != null) {
                for (File file: files) {
                    recursiveDeleteFile(file.getPath());
                }
            }
        }

        tgt_dir.delete();
    }

    /**
     * ログファイルのパス一覧を取得します。
     * @return ログファイルのパス一覧
     */
    public static ArrayList<String> getLogPaths() {
        Context context = LogManager.context;
        ArrayList<String> list = new ArrayList<>();
        ArrayList<LogFileEntry> entries = new ArrayList<>();
        // collectLogFiles fills the entries and returns a count; paths are added only when the
        // count is positive. LogManager.currentEntry is cleared afterwards in every case.
        if (LogManager.collectLogFiles(entries, true) > 0L) {
            for (LogFileEntry entry : entries) {
                list.add(entry.path);
            }
        }
        LogManager.currentEntry = null;
        return list;
    }

    /**
     * すべてのログファイルを削除します。
     */
    public static void removeAllLogFiles() {
        Context context = LogManager.context;
        try {
            ArrayList<LogFileEntry> list = new ArrayList<>();
            if (LogManager.collectLogFiles(list, false) > 0L) {
                for (LogFileEntry entry : list) {
                    // The file currently being written is deleted under LogManager.lock and its
                    // entry cleared; other files are deleted directly. A RuntimeException ends the
                    // loop and is swallowed.
                    if (entry.path.equals(LogManager.currentEntry)) {
                        // 出力中のログファイルは排他して削除します.
                        synchronized (LogManager.lock) {
                            new File(entry.path).delete();
                            LogManager.currentEntry = null;
                        }
                    } else {
                        new File(entry.path).delete();
                    }
                }
                Context currentContext = LogManager.context;
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    public static void removeLogFiles() {
        Context context = LogManager.context;
    }

    /**
     * ログの出力状態を設定します。
     * @param status ログの出力状態
     */
    public static void setLogStatus(LogState status) {
        // Runs only when the state changes. Output is enabled for ordinals 1 and 2 only, and
        // statusChanged is raised in every case.
        if (LogManager.logState != status) {
            LogManager.logState = status;
            int ordinal = status.ordinal();
            if (ordinal != 1 && ordinal != 2) {
                LogManager.outputEnabled = false;
            } else {
                LogManager.outputEnabled = true;
            }
            LogManager.statusChanged = true;
            // Turning logging off writes a stop line while output is still enabled, unregisters
            // the battery receiver and prunes old files.
            if (status == LogState.LOGSTATE_NONE) {
                Object[] args = new Object[0];
                if (LogManager.outputEnabled) {
                    LogManager.output("[ INFO ]", "stopBatteryInfo", args);
                }
                Context context = LogManager.context;
                if (context != null) {
                    BatteryInfoReceiver receiver = LogManager.batteryReceiver;
                    if (receiver != null) {
                        try {
                            context.unregisterReceiver(receiver);
                            LogManager.batteryReceiver = null;
                        } catch (IllegalArgumentException e) {
                        }
                    }
                }
                // 保存期間(30日)を過ぎたログファイルを削除します.
                ArrayList<LogFileEntry> list = new ArrayList<>();
                // 2592000 s * 1000 = 2592000000 ms, which is 30 days. The loop stops at the first
                // file not older than that, or at a failed delete, so only the leading run of old
                // files in list order is deleted.
                if (LogManager.collectLogFiles(list, true) != 0L) {
                    Date date = new Date();
                    for (LogFileEntry entry : list) {
                        if (date.getTime() - entry.date.getTime() <= 2592000L * 1000L) {
                            break;
                        }
                        try {
                            new File(entry.path).delete();
                        } catch (NullPointerException | SecurityException e) {
                            break;
                        }
                    }
                }
                LogManager.currentEntry = null;
            } else if (LogManager.currentEntry == null) {
                // Any other new state opens a log file if none is currently open.
                LogManager.openLogFile();
            }
        }
    }

    /**
     * 位置情報の権限が付与されたことを通知します。
     *
     * @return true:位置情報の権限が付与されている場合 / false:付与されていない場合
     */
    public boolean notifyLocationPermissionGranted() {
        // Either fine or coarse location permission is enough.
        if ((PackageManager.PERMISSION_GRANTED != PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION))
                && (PackageManager.PERMISSION_GRANTED != PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            return false;
        }

        // Acts only when a service is bound and connected. Before the first connection,
        // onServiceConnected starts tracking itself, and during replay tracking is not started.
        if (mBound) {
            // 初回接続前はonServiceConnectedで処理するため何もしない
            if (null != mGPSLocationService) {
                synchronized (this) {
                    if (mbFirst) {
                        return true;
                    }
                }
                if (!mbLogPlaying) {
                    // 位置情報の取得を開始する
                    mGPSLocationService.startTracking();
                }
            }
        }

        return true;
    }

    /**
     * 各種インターフェース状態変化通知コールバックを登録します。
     * @param paramType 対象の種別
     * @param paramHandler 受信時のハンドラ
     */
    public boolean registerGpioSignalStatusCallback(int paramType, GpioSignalStatusCallback paramHandler) {
        // Runs under the peripheral manager's lock and returns true only when the type code maps
        // to a service type with a registered client. A null handler returns false.
        synchronized (PeripheralManager.INSTANCE) {

            if (null != paramHandler) {
                PeripheralConstants.ServiceType serviceType = PeripheralConstants.ServiceType.fromCode(paramType);
                if (null != serviceType) {
                    AbstractPeripherals client = PeripheralManager.INSTANCE.services.get(serviceType);
                    if (null != client) {
                        client.setGpioCallback(paramHandler);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 各種インターフェース状態変化通知コールバックを解除します。
     * @param paramType 対象の種別
     * @param paramHandler 受信時のハンドラ
     */
    public void unregisterGpioSignalStatusCallback(int paramType, GpioSignalStatusCallback paramHandler) {
        synchronized (PeripheralManager.INSTANCE) {
            if (null != paramHandler) {
                // Uses the same lookup as registration; unknown codes, missing clients and null
                // handlers are ignored.
                PeripheralConstants.ServiceType serviceType = PeripheralConstants.ServiceType.fromCode(paramType);
                if (null != serviceType) {
                    AbstractPeripherals client = PeripheralManager.INSTANCE.services.get(serviceType);
                    if (null != client) {
                        client.removeGpioCallback(paramHandler);
                    }
                }
            }
        }
    }

    /**
     * デバイスへのインターフェースを接続します。
     * @param paramArray ＣＡＮ−ＩＤ、ＵＳＢのデバイス情報のリストを保持します.
     * @param paramHandler 受信時のハンドラ
     */
    public boolean connectPeripherls(List<Object> paramArray, PeripheralStatusCallback paramHandler) {
        // Delegates using the stored context, which is null before startup.
        return PeripheralManager.INSTANCE.connect(mContext, paramArray, paramHandler);
    }

    /**
     * ＣＡＮ−ＩＤを文字列の形で取得します。
     * @param paramType 取得対象
     * @return 常に null
     */
    public String getCANidInStringFormat(int paramType) {
        String result = null;
        return result;
    }

    /**
     * デバイスのバージョンを取得します。
     * @param paramType 取得対象
     * @return バージョン文字列
     */
    public String getPeripheralVersion(int paramType) {
        // The result of fromCode is used directly as the key, including when it is null, and the
        // value is cast to String.
        return (String) PeripheralManager.INSTANCE.moduleIds.get(PeripheralConstants.ServiceType.fromCode(paramType));
    }

    /**
     * デバック用の情報を保持する画面を表すView形式のデータを表示します。
     * @param context コンテキスト
     */
    public void addDebugInfoView(Context context) {
    }

    /**
     * デバック用の情報を保持する画面を表すView形式のデータを削除します。
     */
    public void removeDebugInfoView() {
    }

    private void notifyBackForeStatus(int kind) {
        // Native code is not told about foreground or background changes in car operation mode;
        // setCarOperationMode sends those notices itself.
        if(true == getCarOperationMode()) { //CarOperationModeの動作状態で条件分岐
        } else {
            nativeNotifyBackFore(kind);
        }
    }

    public native int nativeNotifyBackFore(int kind);

    public native void nativeNotifyLocationInfo(long timestamp, Location location);


    /**
     * Returns location service's background enable flag.
     *
     * @return true:location service's background enable flag is on. / false:location service's background enable flag is off.
     */
    public boolean getLocationBackgroundEnable() {
        // mGuide holds this flag; it starts false.
        return mGuide;
    }

    /**
     * Set location service's background enable flag.
     *
     * @param enable true:location service's background enable flag is on. / false:location service's background enable flag is off.
     */
    public void setLocationBackgroundEnable(boolean enable) {
        boolean pre = mGuide;
        mGuide = enable;

        // The flag is stored before the car-mode check, so it takes effect when that mode ends.
        if(true == getCarOperationMode()) { //CarOperationModeの動作状態で条件分岐
            return;
        }

        // Only turning the flag off while in background has an immediate effect: tracking stops
        // with the service kept, and the regulation state becomes unknown.
        if(!mGuide) {
            if (pre) {
                if (AppBACKGROUND == mnBackForemode) {
                    if (null != mGPSLocationService) {
                        mGPSLocationService.stopTrackingKeepService();
                        notifyDrivingRegulationsState(DrivingRegulationsStateUnknownSpeed);
                    }
                }
            }
        }
    }

    /**
     * ＭＡＰビューのキャプチャモードを設定します。
     * @param paramHandler MapView
     * @param paramFlag キャプチャモードの有効/無効
     */
    public void setMapCaptureModeEnable(Object paramHandler, boolean paramFlag) {
        nativeSetMapCaptureModeEnable(paramHandler, paramFlag);
    }

    /**
     * ＭＡＰビューの最新のキャプチャデータを取得します。
     * @param paramHandler MapView
     * @return Bitmap Bitmapオブジェクト
     */
    public Bitmap getLatestMapCaptureData(Object paramHandler) {

        // The lock call is always paired with a release, and the bitmap is returned after the
        // release.
        Bitmap result = nativeGetLatestMapCaptureDataLock(paramHandler);

        nativeGetLatestMapCaptureDataRelease();

        return result;
    }

    public native Bitmap nativeGetLatestMapCaptureDataLock(Object map);

    public native void nativeGetLatestMapCaptureDataRelease();

    public native void nativeSetMapCaptureModeEnable(Object map, boolean status);

    public native void nativeSetResetAddress();

    /**
     * CarOperationModeの動作状態を取得する.
     *
     * @return true:CarOperationModeが有効 / false:CarOperationModeが無効
     */
    private boolean getCarOperationMode() {
        return mCarOperationMode;
    }

    /**
     * CarOperationModeの動作状態を設定する.
     *
     * @param carOperationMode CarOperationModeの動作状態
     */
    public void setCarOperationMode(boolean carOperationMode) {
        // Transitions are decided from the stored mode. The stored mode and the native flag are
        // updated at the end, only when the value differs.
        if (false == mCarOperationMode) {
            if (carOperationMode) {
                // Service start foreground when CarOperationModeEnable.
                if(mBound && null != mGPSLocationService) { //サービスに接続済の時
                    // A connected service becomes foreground and starts tracking; otherwise a bind
                    // is queued. Because the attempt is posted rather than run inline, it reads
                    // mCarOperationMode after this method has set it.
                    startForegroundLocationService(true);
                } else {    //サービスに未接続の時はサービス接続して、フォアグランドサービスとして動作さる
                    startAndBindLocationService();
                }
                if (AppBACKGROUND == mnBackForemode) {
                    // Native code is switched to foreground here because notifyBackForeStatus
                    // suppresses native notices in car operation mode.
                    nativeNotifyBackFore(AppFOREGROUND);    //背面から前面へ状態を同期する
                }
            }
        } else {
            if (!carOperationMode) {
                // Service stop foreground when CarOperationModeDisable.
                if (AppBACKGROUND == mnBackForemode) {
                    // Leaving car mode in background stops tracking and the foreground service
                    // unless background location is enabled, then tells native code the app is in
                    // background. In foreground, only the foreground service is dropped.
                    if (!getLocationBackgroundEnable()) {
                        if (null != mGPSLocationService) {
                            mGPSLocationService.stopTrackingKeepService();
                            stopForegroundLocationService(true);
                            notifyDrivingRegulationsState(DrivingRegulationsStateUnknownSpeed);
                        }
                    }

                    nativeNotifyBackFore(AppBACKGROUND);
                } else {    // AppFOREGROUND
                    if (null != mGPSLocationService) {
                        stopForegroundLocationService(true);
                    }
                }
            }
        }

        if (mCarOperationMode != carOperationMode) {
            nativeSetCarOperationMode(carOperationMode);
            mCarOperationMode = carOperationMode;
        }
    }

    public native void nativeSetCarOperationMode(boolean onoffmode);

}

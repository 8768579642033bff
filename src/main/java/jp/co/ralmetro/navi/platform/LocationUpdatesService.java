/*
 * Runs fused location tracking as a service that clients in the same process bind to, and promotes
 * itself to a foreground service with an ongoing notification when the last client unbinds.
 * onCreate builds the client, callback and request; startTracking then registers for updates, and
 * stopTracking or stopTrackingKeepService cancels them. Each fix flows from
 * LocationCallbackHandler into handleLocation. There the bearing is normalised and a live fix is
 * reported as a fault when out of order, logged to CSV and used to re-arm a restart watchdog. The
 * fix is then broadcast locally. While a LocationLogReplayer session is set, live fixes skip that
 * processing and startTracking does nothing; restoreSession and releaseSession move between replay
 * and live tracking. The static instance and lastLocationTime are shared across instances, and
 * notifications are posted only after createNotificationChannel has set notificationManager.
 */
package jp.co.ralmetro.navi.platform;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.google.android.gms.location.LocationRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.ralmetro.navi.R;

public class LocationUpdatesService extends Service {

    /**
     * Used both when registering the channel and when building the notification, so the two must
     * match.
     */
    private static final String CHANNEL_ID = "channel_01";//NON-NLS

    /**
     * startForeground, notify and cancel all use this ID, so each update replaces the same single
     * notification.
     */
    private static final int NOTIFICATION_ID = 12345678;

    /**
     * Milliseconds without a live fix before GpsRestartTask runs; every live fix re-arms it.
     */
    private static final long TIMEOUT_INTERVAL = 5000;
    /**
     * Provider time in epoch milliseconds of the previous fix, compared in handleLocation to
     * detect fixes that go backwards.
     */
    public static long lastLocationTime;
    /**
     * Milliseconds a broadcast is held back after lastUpdateTime.
     */
    private static final long BROADCAST_INTERVAL = 5000;

    /**
     * Set by the constructor, so it refers to the most recently constructed service.
     */
    public static LocationUpdatesService instance = null;

    /**
     * When true in the start intent, onStartCommand stops tracking and the service.
     */
    private static final String EXTRA_STARTED_FROM_NOTIFICATION =
            "jp.co.aisin_aw.locationupdatesforegroundservice.started_from_notification";

    public final LocalBinder binder = new LocalBinder();
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public NotificationManager notificationManager = null;
    public LocationCallbackHandler locationCallback = null;
    public Handler backgroundHandler = null;
    public PrintStream logStream = null;
    /**
     * Non-null means replay mode: live fixes are not logged or watched, and startTracking returns
     * early.
     */
    public LocationLogReplayer session = null;
    public Handler timeoutHandler = null;
    public Runnable timeoutRunnable = null;
    /**
     * Wall-clock milliseconds compared with System.currentTimeMillis; 0 means no hold-back, so the
     * next in-sync fix is broadcast.
     */
    public long lastUpdateTime = 0;
    public boolean foregroundStarted;
    /**
     * Set by stopTracking so a later unbind does not promote the service to foreground again;
     * startTracking and stopTrackingKeepService clear it.
     */
    public boolean stopped;

    public LocationUpdatesService() {
        instance = this;
        this.foregroundStarted = false;
        this.stopped = false;
    }

    /**
     * Requests fixes every 300 ms at priority 100 (high accuracy) with no minimum displacement, so
     * fixes keep arriving while stationary.
     */
    @Override
    public final void onCreate() {
        this.locationClient = LocationServices.getFusedLocationProviderClient(this);
        this.locationCallback = new LocationCallbackHandler(this);
        this.locationRequest = LocationRequest.create();
        this.locationRequest.setInterval(300L);
        this.locationRequest.setFastestInterval(300L);
        this.locationRequest.setPriority(100);
        this.locationRequest.setSmallestDisplacement(0.0F);
        // Without location permission getLastLocation throws SecurityException; it is swallowed so
        // the service still finishes creating.
        try {
            this.locationClient.getLastLocation().addOnCompleteListener(new ServiceLocationListener(this));
        } catch (SecurityException unlikely) {
            unlikely.toString();
        }

        HandlerThread backgroundThread = new HandlerThread("LocationUpdatesService");// NON-NLS
        backgroundThread.start();
        // onDestroy clears this handler's queue and quits its looper.
        this.backgroundHandler = new Handler(backgroundThread.getLooper());
        this.foregroundStarted = false;
    }

    /**
     * Returning START_NOT_STICKY means the system does not recreate the service after killing it.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        boolean startedFromNotification = intent.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION,
                false);
        if (startedFromNotification) {
            stopTracking();
        }
        // Leaves foreground on each start command; onUnbind promotes the service again when the
        // last client leaves.
        if (this.foregroundStarted) {
            stopForeground(true);
            this.foregroundStarted = false;
        }
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    /**
     * Returning true makes the system call onRebind when a client binds again.
     */
    @Override
    public final boolean onUnbind(Intent intent) {
        startForegroundIfNeeded();
        return true;
    }

    /**
     * Cancels the notification, stops the background thread, unregisters updates and closes the
     * log; nulling the callback afterwards makes a later startTracking return early.
     */
    @Override
    public final void onDestroy() {
        if (this.notificationManager != null) {
            this.notificationManager.cancel(NOTIFICATION_ID);
        }
        this.backgroundHandler.removeCallbacksAndMessages(null);
        this.backgroundHandler.getLooper().quitSafely();
        if (this.locationCallback != null) {
            this.locationClient.removeLocationUpdates(this.locationCallback);
        }
        setLogEnabled(false);
        this.locationCallback = null;
    }

    public final class LocalBinder extends Binder {
        /** The bound service itself (clients in this process call it directly). */
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The timestamp is taken before requesting updates, so the native side receives the time of
     * the request. Callbacks are delivered on the calling thread's looper.
     */
    public final void startTracking() {
        long currentTime = SystemClock.elapsedRealtimeNanos();

        if (null != this.session) {
            return;
        }
        if (this.locationCallback == null) {
            return;
        }
        try {
            this.locationClient.requestLocationUpdates(this.locationRequest,
                    this.locationCallback, Looper.myLooper());
            // The native side is told true on success, or false when permission is missing.
            nativeNotifyServiceState(currentTime, true);
            // The CSV log opens only when the debug logging setting is on.
            if (PlatformDebugDiagFragment.isDebugSettingValue(getApplicationContext(),
                    R.string.key_debugsetting_location_logging)) {
                setLogEnabled(true);
            }
            this.stopped = false;
        } catch (SecurityException e) {
            e.toString();
            nativeNotifyServiceState(currentTime, false);
        } catch (NullPointerException unlikely) {
            unlikely.toString();
        }
    }

    /**
     * Cancels the watchdog, resets lastUpdateTime so the next fix broadcasts at once, removes the
     * notification and updates, stops the service and closes the log.
     */
    public final void stopTracking() {
        try {
            if (this.timeoutHandler != null && this.timeoutRunnable != null) {
                this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
                this.timeoutHandler = null;
                this.timeoutRunnable = null;
            }
            this.lastUpdateTime = 0L;
            stopForeground(true);
            if (this.notificationManager != null) {
                this.notificationManager.cancel(NOTIFICATION_ID);
            }
            if (this.locationCallback != null) {
                this.locationClient.removeLocationUpdates(this.locationCallback);
            }
            stopSelf();
            setLogEnabled(false);
            this.stopped = true;
        } catch (SecurityException unlikely) {
            unlikely.toString();
        }
    }

    /* JNI */
    public native void nativeNotifyServiceState(long currentTime, boolean started);

    /**
     * Returns early if already in foreground or after stopTracking. It scans running services for
     * this class in foreground, and when found during replay it seeds location from the replayer's
     * last fix.
     */
    public final void startForegroundIfNeeded() {
        if (foregroundStarted) {
            return;
        }
        if (stopped) {
            return;
        }
        boolean startedFromService = false;
        ActivityManager manager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service :
                manager.getRunningServices(Integer.MAX_VALUE)) {
            if (getClass().getName().equals(service.service.getClassName())) {
                if (service.foreground) {
                    startedFromService = true;
                    break;
                }
            }
        }
        if (startedFromService && this.session != null) {
            this.location = LocationLogReplayer.lastLocation;
        }
        // The notification is posted on CHANNEL_ID, which createNotificationChannel registers.
        startForeground(NOTIFICATION_ID, buildNotification());
        foregroundStarted = true;
    }

    public Location location;

    /**
     * Takes its elapsed-realtime stamp first so the broadcast carries the arrival time of this
     * fix.
     */
    public final void handleLocation(Location newLocation) {
        long currentTimeNanos = SystemClock.elapsedRealtimeNanos();
        this.location = newLocation;
        if (this.location.hasBearing()) {
            // Shifts a negative bearing into 0–360; for example -90 becomes 270.
            if (this.location.getBearing() < 0.0F) {
                this.location.setBearing(360.0F + this.location.getBearing());
            }
        }

        long lastBroadcastTime = this.lastUpdateTime;
        long currentTimeMillis = System.currentTimeMillis();

        // True only when the new fix is more than 1 s older than the previous one. For example,
        // previous 10 000 and new 8 500 gives 1 500 > 1 000, so the fix is out of sync. A fix
        // moving forward in time, or the first one while lastLocationTime is 0, never is.
        boolean outOfSync = (lastLocationTime - this.location.getTime() > 1000L);
        if (this.session == null) {
            if (outOfSync) {
                String previousTime = String.valueOf(lastLocationTime);
                String currentTime = String.valueOf(this.location.getTime());
                String speed = String.valueOf(this.location.getSpeed());
                String alt = String.valueOf(this.location.getAltitude());
                String bearing = String.valueOf(
                        this.location.hasBearing() ? this.location.getBearing() : -1.0f);
                String accuracy = String.valueOf(this.location.getAccuracy());
                // The payload is previous time, current time, speed, altitude, bearing (-1 if
                // absent) and accuracy, comma-separated.
                FaultEvent.getInstance().sendFaultEvent("GPS", "RTM", previousTime + ", " + currentTime + ", " + speed +
                        ", " + alt + ", " + bearing + ", " + accuracy);
            }
            // The stream is copied to a local so the null check and the writes use the same
            // reference.
            PrintStream stream = this.logStream;
            Location loc = this.location;
            if (loc != null) {
                if (stream != null) {
                    // One CSV row: local wall-clock time, then the fields in the order of the
                    // header openLogFile writes, each followed by a comma.
                    stream.printf("%d,", System.currentTimeMillis());
                    stream.printf("%f,%f,%f,%f,%d,%f,%f,%s,",
                            loc.getLatitude(), loc.getLongitude(), loc.getAltitude(),
                            loc.getAccuracy(), loc.getTime(), loc.getSpeed(),
                            loc.hasBearing() ? loc.getBearing() : -1.0f, loc.getProvider());
                    stream.println();
                    stream.flush();
                }
            }
            // Each live fix cancels the pending GpsRestartTask and reposts it on this thread's
            // looper, so it runs only after TIMEOUT_INTERVAL passes with no fix.
            if (this.timeoutHandler != null && this.timeoutRunnable != null) {
                this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
                this.timeoutHandler = null;
                this.timeoutRunnable = null;
            }
            this.timeoutHandler = new Handler(Looper.myLooper());
            this.timeoutRunnable = new GpsRestartTask(this);
            this.timeoutHandler.postDelayed(this.timeoutRunnable, TIMEOUT_INTERVAL);
        }
        // Updated after the check for every fix, including out-of-sync and replayed ones, so the
        // next fix is compared with this one.
        lastLocationTime = this.location.getTime();
        // Held back for BROADCAST_INTERVAL after lastUpdateTime, which only GpsRestartTask sets
        // (stopping resets it to 0). Otherwise every in-sync fix is broadcast: the navigation
        // engine and the driving regulation check take each fix.
        if (!outOfSync && currentTimeMillis - lastBroadcastTime > BROADCAST_INTERVAL) {
            Intent intent = new Intent("jp.co.aisin_aw.locationupdatesforegroundservice.broadcast");
            intent.putExtra("jp.co.aisin_aw.locationupdatesforegroundservice.location", this.location);
            intent.putExtra("jp.co.aisin_aw.locationupdatesforegroundservice.elapsedtime", currentTimeNanos);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            // Refreshes the notification only while in foreground and after the channel exists.
            if (this.foregroundStarted && this.notificationManager != null) {
                this.notificationManager.notify(NOTIFICATION_ID, buildNotification());
            }
        }
    }

    /**
     * Returns true when a replay session has an open reader. It cancels the pending task in slot 0
     * and reads lines until parseTimestamp gives something other than -1. A result of 0 releases
     * the session; any other value schedules a ReplayTask for that line with zero delay. Without a
     * session or reader it resumes live tracking and returns false.
     */
    public final boolean restoreSession() {
        boolean success = false;
        LocationLogReplayer session = this.session;
        if (null != session && session.reader != null) {
            LocationLogReplayer.replaying = true;
            // cancel any pending replay task
            for (int i = 0; i < 1; i++) {
                if (session.tasks[i] != null) {
                    session.tasks[i].stop();
                    session.tasks[i] = null;
                }
            }
            String line;
            long time;
            do {
                line = session.readValidLine(session.reader);
                time = session.parseTimestamp(line);
            } while (time == -1);
            if (0L == time) {
                if (LocationLogReplayer.replaying) {
                    if (null == LocationUpdatesService.instance) {
                        LocationUpdatesService.instance = new LocationUpdatesService();
                    }
                    LocationUpdatesService.instance.releaseSession();
                }
            } else {
                session.tasks[0] = session.new ReplayTask(session.reader, line, time);
                session.handler.postDelayed(session.tasks[0], time - time);
            }
            success = true;
        }
        if (!success) startTracking();
        return success;
    }

    /**
     * Clearing session re-enables live processing in handleLocation and lets startTracking
     * register again.
     */
    public final void releaseSession() {
        if (session != null) {
            session.stopReplay();
            session = null;
        }
    }

    /**
     * Like stopTracking, but the service keeps running and the log stays open. It clears
     * foregroundStarted and stopped, so the next unbind can promote to foreground again.
     */
    public final void stopTrackingKeepService() {
        try {
            if (this.timeoutHandler != null && this.timeoutRunnable != null) {
                this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
                this.timeoutHandler = null;
                this.timeoutRunnable = null;
            }
            this.lastUpdateTime = 0L;
            stopForeground(true);
            this.foregroundStarted = false;
            if (this.notificationManager != null) {
                this.notificationManager.cancel(NOTIFICATION_ID);
            }
            if (this.locationCallback != null) {
                this.locationClient.removeLocationUpdates(this.locationCallback);
            }
            this.stopped = false;
        } catch (SecurityException unlikely) {
            unlikely.toString();
        }
    }

    /**
     * Resources are looked up by name under the prefix; getIdentifier returns 0 when one is
     * absent, which selects the app icon or the default title and text.
     */
    public final Notification buildNotification() {
        Context context = getApplicationContext();
        NotificationCompat.Builder b;
        int icon;
        int title;
        int content;
        final String path = "location_notification_content_";//NON-NLS

        icon = this.getResources().getIdentifier(path + "icon", "mipmap",
                context.getPackageName());
        if (0 == icon) {
            icon = context.getApplicationInfo().icon;
        }
        title = this.getResources().getIdentifier(path + "title", "string",
                context.getPackageName());
        if (0 == title) {
            title = R.string.location_notification_content_title_default;
        }
        content = this.getResources().getIdentifier(path + "text", "string",
                context.getPackageName());
        if (0 == content) {
            content = R.string.location_notification_content_text_default;
        }
        b = new NotificationCompat.Builder(this, CHANNEL_ID);
        b.setContentText(this.getResources().getString(content));
        b.setContentTitle(this.getResources().getString(title));
        b.setOngoing(true);
        b.setPriority(NotificationCompat.PRIORITY_HIGH);
        b.setSmallIcon(icon);

        b.setTicker(this.getResources().getString(content));
        long when = System.currentTimeMillis();
        b.setWhen(when);
        b.build().flags = 0;
        // A tap reopens the top activity of the app's first task with SINGLE_TOP; with no task or
        // top activity, the notification has no tap action.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            String pkgname = null;
            String clsname = null;
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks.size() > 0) {
                ActivityManager.RecentTaskInfo recentTaskInfo = appTasks.get(0).getTaskInfo();
                ComponentName top = recentTaskInfo.topActivity;
                if (null != top) {
                    pkgname = top.getPackageName();
                    clsname = top.getClassName();
                }
            }

            if (null != pkgname && null != clsname) {
                Intent intent = new Intent();// NOPMD 
                intent.setClassName(pkgname, clsname);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Fixed request code 999 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                // rebuilds.
                b.setContentIntent(PendingIntent.getActivity(context, 999, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
        } catch (SecurityException e) {
            e.toString();
        }
        // Replay mode is marked by tinting the notification.
        if (null != session) {
            b.setColor(LocationLogReplayer.NOTIFY_COLOR);
        }
        return b.build();
    }

    /**
     * Runs its body once: a non-null notificationManager afterwards doubles as the channel-created
     * flag that other methods check before posting or cancelling. Any leftover notification with
     * the same ID is cancelled.
     */
    public final void createNotificationChannel() {
        if (null == this.notificationManager) {
            this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name;
            Context context = getApplicationContext();
            final String prefix = "location_notification_channel_";//NON-NLS

            int channelName = this.getResources().getIdentifier(prefix + "name", "string",
                    context.getPackageName());
            if (0 == channelName) {
                channelName = R.string.location_notification_channel_name_default;
                name = this.getResources().getString(channelName);
            } else {
                name = this.getResources().getString(channelName);
            }
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name,
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            this.notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Does nothing before createNotificationChannel has run.
     */
    public final void cancelNotification() {
        if (null != this.notificationManager) {
            this.notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Does nothing if a stream is already open or storage gives no path. It creates the file or
     * appends to it, then writes a blank line and a header row before rows appended by
     * handleLocation. If opening fails, logStream stays null and logging is off.
     */
    public final void openLogFile() {
        if (this.logStream == null) {
            String path = StorageManager.getInstance().getLocationLogPathForWriting();
            if (path == null) {
                return;
            }
            File logFile = new File(path);
            Date today = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS Z", Locale.getDefault(Locale.Category.FORMAT));
            StringBuilder headerBuilder = new StringBuilder();
            headerBuilder.append("\"localtime(since1970millisec)\",");//NON-NLS
            headerBuilder.append("\"latitude(deg)\",");//NON-NLS
            headerBuilder.append("\"longitude(deg)\",");//NON-NLS
            headerBuilder.append("\"altitude(m)\",");//NON-NLS
            headerBuilder.append("\"Accuracy\",");//NON-NLS
            headerBuilder.append("\"timestamp(since1970millisec)\",");//NON-NLS
            headerBuilder.append("\"speed(mps)\",");//NON-NLS
            headerBuilder.append("\"Bearing\",");//NON-NLS
            headerBuilder.append("\"Provider\",");//NON-NLS
            // The header also records the open time with zone offset, OS release, device model and
            // SIM operator.
            headerBuilder.append("\"").append(format.format(today)).append("\",");//NON-NLS
            headerBuilder.append("\"OS Ver").append(Build.VERSION.RELEASE).append("\",");//NON-NLS
            headerBuilder.append("\"").append(Build.MODEL).append("\",");//NON-NLS
            TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            headerBuilder.append("\"").append(mgr.getSimOperator()).append("\",");//NON-NLS
            String encoding = Charset.defaultCharset().name();
            PrintStream ps = null;
            try {
                if (!logFile.exists()) {
                    ps = new PrintStream(logFile, encoding);
                } else {
                    FileOutputStream fos = new FileOutputStream(logFile.getPath(), true);
                    ps = new PrintStream(fos, false, encoding);
                }
            } catch (FileNotFoundException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (ps != null) {
                ps.println();
                ps.print(headerBuilder.toString());
                ps.println();
                ps.flush();
            }
            this.logStream = ps;
        }
    }

    /**
     * Synchronized so opening and closing from different threads do not interleave; enabling while
     * already open keeps the existing stream.
     */
    public final void setLogEnabled(boolean enabled) {
        synchronized (this) {
            if (enabled) {
                openLogFile();
            } else {
                if (this.logStream != null) {
                    this.logStream.close();
                    this.logStream = null;
                }
            }
        }
    }
}

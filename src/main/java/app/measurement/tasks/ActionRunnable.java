/*
 * Runs one of six actions, chosen by the integer code given at construction, against a target
 * object whose type depends on that code. Codes 0 to 4 report a picker service disconnect, fail a
 * pending task with a timeout, try to fetch a deferred deep link, report a measurement service
 * disconnect, and record the app going to the background. Any other code force-releases a timed
 * wake lock. Each branch casts the target without checking it, so the code and target must be
 * paired as that branch expects, or run throws ClassCastException.
 */
package app.measurement.tasks;

import app.config.BackgroundEvent;
import app.config.ConfigKeys;
import app.config.HttpFetchTask;
import app.config.MainHandlerHolder;
import app.config.MeasurementHost;
import app.config.MeasurementUtils;
import app.config.NetworkClient;
import app.config.PersistedState;
import app.config.ServiceConnection2;
import app.config.ServiceTask;
import app.config.StringBuilderFactory;
import app.wakelock.TimedWakeLock;
import app.watchdog.AdIdFetcher;
import callbacks.HostCallback;
import handlers.HandlerRef;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.internal.Preconditions;

import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run; every value outside 0 to 4 falls through to the wake-lock branch.
     */
    public final int code;
    /**
     * The object the selected branch casts and acts on; its required type differs per code.
     */
    public final Object target;

    public ActionRunnable(Object target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.code) {

            case 0: {
                PickerBinding binding = (PickerBinding) target;
                binding.handleError(2, "Service disconnected");
            }
            break;
            case 1: {
                TaskCompletionSource source = (TaskCompletionSource) target;
                // trySetException returns false when the source already completed, so a reply that
                // arrived first wins and the warning is logged only when this timeout actually
                // ends the task.
                boolean trySetException = source.trySetException(new IOException("TIMEOUT"));
                if (trySetException) {
                    Log.w("Rpc", "No response");
                }
            }
            break;
            case 2: {
                StringBuilderFactory deferredDeepLinkManager = (StringBuilderFactory) target;
                deferredDeepLinkManager.ensureReady();
                // Once the retrieved flag is set, later runs only log and return without counting
                // an attempt.
                if (!deferredDeepLinkManager.host.state().deepLinkRetrieved.get()) {
                    long attempts = deferredDeepLinkManager.host.state().deepLinkAttempts.get();
                    // The counter is raised before any outcome is known, so skipped or failed
                    // attempts still count. Runs that read 0 through 4 try a request; the sixth
                    // run reads 5, gives up and sets the retrieved flag.
                    deferredDeepLinkManager.host.state().deepLinkAttempts.set(attempts + 1);
                    Objects.requireNonNull(deferredDeepLinkManager.host);
                    if (attempts >= 5) {
                        deferredDeepLinkManager.host.logger().warn.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        deferredDeepLinkManager.host.state().deepLinkRetrieved.set(true);
                    } else {
                        MeasurementHost host = deferredDeepLinkManager.host;
                        host.scheduler().ensureReady();
                        MeasurementHost.checkInitialized(host.network());
                        String appId = host.appInfo().appId();
                        PersistedState state = host.state();
                        state.ensureReady();
                        Objects.requireNonNull(state.host.clock);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        String cachedId = state.adId;
                        // The cached advertising id is reused until it expires.
                        Pair pair = (cachedId == null || elapsedRealtime >= state.adIdExpiry) ? null : new Pair(cachedId, state.adIdRestricted);
                        Pair adIdPair = pair;
                        if (pair == null) {
                            // The expiry is set before fetching, so a failed fetch caches an empty
                            // id for the whole cache time instead of retrying on every run.
                            state.adIdExpiry = state.host.config.getLong(appId, ConfigKeys.adIdCacheTime) + elapsedRealtime;
                            try {
                                AdIdFetcher.Result result = AdIdFetcher.fetch(state.host.context);
                                // Clearing first means a null id from the fetcher leaves an empty
                                // string, which the check below treats as unavailable.
                                state.adId = "";
                                String fetchedId = result.id;
                                if (fetchedId != null) {
                                    state.adId = fetchedId;
                                }
                                state.adIdRestricted = result.restricted;
                            } catch (Exception e) {
                                state.host.logger().debug.log("Unable to get advertising id", e);
                                // After an exception, adIdRestricted keeps whatever value it held
                                // before.
                                state.adId = "";
                            }
                            adIdPair = new Pair(state.adId, state.adIdRestricted);
                        }
                        Boolean adIdCollectionEnabled = host.config.getBoolean("google_analytics_adid_collection_enabled");
                        // Skips when collection is explicitly disabled (a missing setting counts
                        // as allowed), when the id is restricted, or when it is empty.
                        if ((adIdCollectionEnabled != null && !adIdCollectionEnabled.booleanValue()) || ((Boolean) adIdPair.second).booleanValue() || TextUtils.isEmpty((CharSequence) adIdPair.first)) {
                            host.logger().debug.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                            return;
                        }
                        NetworkClient network = host.network();
                        network.ensureInitialized();
                        ConnectivityManager connectivityManager = (ConnectivityManager) network.host.context.getSystemService("connectivity");
                        NetworkInfo networkInfo = null;
                        if (connectivityManager != null) {
                            // A SecurityException leaves networkInfo null, which is handled the
                            // same as having no connection.
                            try {
                                networkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException ignored) {
                            }
                        }
                        if (!(networkInfo == null || !networkInfo.isConnected())) {
                            MeasurementUtils utils = host.utils();
                            host.appInfo().host.config.refresh();
                            // The counter was already incremented above, so subtracting one sends
                            // the pre-increment count: the first request carries retry=0, the
                            // second retry=1.
                            long retry = host.state().deepLinkAttempts.get() + -1L;
                            Objects.requireNonNull(utils);
                            URL url = null;
                            try {
                                // checkNotEmpty throws IllegalArgumentException on an empty id or
                                // app id, which the catch below turns into a logged error.
                                Preconditions.checkNotEmpty((String) adIdPair.first);
                                Preconditions.checkNotEmpty(appId);
                                int revision = utils.sdkRevision();
                                String format = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", new Object[]{String.format("v%s.%s", new Object[]{73000L, Integer.valueOf(revision)}), (String) adIdPair.first, appId, Long.valueOf(retry)});
                                // The test flag is appended only when the configured debug value
                                // equals this app's id.
                                if (appId.equals(utils.host.config.getString("debug.deferred.deeplink"))) {
                                    format = format.concat("&ddl_test=1");
                                }
                                url = new URL(format);
                            } catch (MalformedURLException | IllegalArgumentException e) {
                                utils.host.logger().error.log("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
                            }
                            if (url != null) {
                                NetworkClient fetchClient = host.network();
                                HostCallback serviceConnectedHandler = new HostCallback(host, 6);
                                fetchClient.ensureReady();
                                fetchClient.ensureInitialized();
                                // The request is posted to the host scheduler rather than run
                                // here, with the callback object passed to the fetch task.
                                fetchClient.host.scheduler().post(new HttpFetchTask(fetchClient, appId, url, serviceConnectedHandler));
                                return;
                            }
                            return;
                        }
                        host.logger().warn.log("Network is not available for Deferred Deep Link request. Skipping");
                        return;
                    }
                    return;
                }
                deferredDeepLinkManager.host.logger().debug.log("Deferred Deep Link already retrieved. Not fetching again.");
            }
            break;
            case 3: {
                ServiceTask serviceTask = (ServiceTask) target;
                ServiceConnection2 serviceConnection = serviceTask.connection;
                Context context = serviceConnection.host.context;
                Objects.requireNonNull(serviceTask.connection.host);
                // Builds the measurement service's component name in the host context and passes
                // it to onDisconnected as the disconnected component.
                ServiceConnection2.onDisconnected(serviceConnection, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
            }
            break;
            case 4: {
                BackgroundEvent event = (BackgroundEvent) target;
                HandlerRef handlerRef = event.handler;
                long eventTime = event.eventTime;
                long elapsedTime = event.elapsedTime;
                ((MainHandlerHolder) handlerRef.owner).ensureReady();
                ((MainHandlerHolder) handlerRef.owner).host.logger().debug.log("Application going to the background");
                ((MainHandlerHolder) handlerRef.owner).host.state().inBackground.set(true);
                Bundle bundle = new Bundle();
                // The session timer is cancelled and the session updated with the elapsed time
                // only when session handling is enabled.
                if (!((MainHandlerHolder) handlerRef.owner).host.config.sessionHandlingDisabled()) {
                    ((MainHandlerHolder) handlerRef.owner).sessionTracker.timer.cancel();
                    ((MainHandlerHolder) handlerRef.owner).sessionTracker.update(false, false, elapsedTime);
                }
                ((MainHandlerHolder) handlerRef.owner).host.events().logEvent("auto", "_ab", eventTime, bundle);
            }
            break;

            default: {
                TimedWakeLock wakeLock = (TimedWakeLock) target;
                // Holding the wake lock's own lock keeps the held check and the release from
                // interleaving with other acquire or release calls.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        // One release may leave the lock held when it was acquired more than once.
                        wakeLock.releaseInternal();
                        if (wakeLock.isHeld()) {
                            // Setting the count to 1 before forceRelease makes the remaining
                            // release drop the lock no matter how many holds were stacked.
                            wakeLock.count = 1;
                            wakeLock.forceRelease();
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }
}

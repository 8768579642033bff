/*
 * Routes many unrelated callbacks through one class: the int kind chosen at construction selects
 * which branch of process and compute runs, and owner is cast to the type that branch expects.
 * process covers two text validators that return an error string, with "" meaning valid, and a
 * gzip JSON POST that maps network failures and status codes to an HttpResponse. compute runs a
 * task, stops a ticker, or marks stored events. The remaining methods ignore kind, and each serves
 * one interface: wiring analytics listeners, cancelling a future, posting location permission
 * state, forwarding a task's outcome, and handing IME content to a view.
 */
package app.notify;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResultCallback;

import app.analytics.AnalyticsHolder;
import app.analytics.AnalyticsListenerImpl;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import app.analytics.internal.ConnectorAdapter;
import app.analytics.listener.ListenerWrapper;
import app.analytics.queue.EventQueue;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import app.callback.StringCallback;
import kotlinx.coroutines.Deferred;
import app.deferred.DeferredValue;
import com.google.firebase.encoders.EncodingException;
import app.executor.TaskExecutors;
import app.inputconn.ContentPayload;
import app.inputconn.ContentReceiver;
import app.json.JsonDecoder;
import app.json.JsonResponse;
import logging.AppLogger;
import app.authority.EnterPhoneNumberViewModel;
import app.mu13.contact.ContactCarShopViewModel;
import app.dorrator.navigation.ReplyMessageFormViewModel;
import app.sample.input.SampleInputViewModel;
import kotlin.text.StringsKt;
import app.tasks.ReturningSupplier;
import app.tasks.ReturningTask;
import app.sync.EventSync;
import app.sync.SyncWorker;
import app.sync.model.Event;
import app.transform2.Converter;
import app.transport.CctTransportBackend;
import app.transport.log.TransportLogger;
import crashlytics.nativesession.CrashlyticsLogger;
import location.permission.LocationPermissionFragment;
import app.memory.MessageFormatter;
import ui.item.ItemData;
import ui.verification.VerificationCodeViewModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import util.blocking.BlockingRunner;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jp.co.melneren.mytoyotaplus.base.location.LocationPermissionViewModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every interface method casts owner to a fixed type, so an owner that does not match the method a
 * caller invokes fails with ClassCastException.
 */
public final class DispatchingCallback implements Converter, BlockingRunner.Computation, Deferred.Listener, Continuation, OnCompleteListener, ActivityResultCallback, ContentReceiver {
    public final Object owner;
    /**
     * Only process and compute read this; the other callbacks behave the same for every value.
     */
    public final int kind;

    @Override
    public final Object process(Object obj) {
        try {
            // Java matches cases regardless of their order, so every kind other than 3 and 19
            // lands in this default branch.
            switch (kind) {
                default:
                {
                    SampleInputViewModel viewModel = (SampleInputViewModel) owner;
                    String text = (String) obj;
                    Objects.requireNonNull(viewModel);
                    AppLogger.ErrorLogger.log(MessageFormatter.format("validateInputM1: ", text));
                    // The checks run in order. Empty input keeps this initial constant. Non-empty
                    // blank input gets the blank message. More than 32 characters gets the length
                    // message. Anything else returns "". For example, 40 spaces returns the blank
                    // message because isBlank is tested before length, while 33 letters returns
                    // the length message. A null text fails at length(), and the outer catch
                    // rethrows the error.
                    String resourceMessage = "\u3000";
                    if (text.length() != 0 ? true : false) {
                        if (StringsKt.isBlank(text)) {
                            resourceMessage = "空欄回避を許さない場合はこちら。";
                        } else if (text.length() > 32) {
                            MessageId errorMsgId = MessageId.V00002;
                            resourceMessage = "32文字以内で入力してください。";
                        } else {
                            resourceMessage = "";
                        }
                    }
                    return resourceMessage;
                }
                case 3:
                {
                    // all publish operations are sent through this function
                    CctTransportBackend pubInstance = (CctTransportBackend) owner;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    TransportLogger.log("Making request to: %s", request.url);
                    // Each request opens one connection and sends a gzip-encoded JSON body by
                    // POST, with a fixed 30 second connect timeout and the backend's readTimeout.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(pubInstance.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        // The key header is sent only when the request carries a non-null apiKey.
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the resources finishes the gzip stream and writes its trailer before
                    // getResponseCode reads the reply, so the body is complete by then.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        pubInstance.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    TransportLogger.log("Status Code: %d", responseCode);
                    TransportLogger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    TransportLogger.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // redirects are reported back with their target instead of being followed
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        // A missing Location header makes new URL(null) throw
                        // MalformedURLException, which reaches the outer catch.
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 code, for example 404 or 500 from the server, returns with
                    // no redirect URL and a wait of 0.
                    if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream contentStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only nextRequestWaitMillis is kept from the decoded JSON, and it is
                        // returned with the 200 status.
                        long nextRequestMillis = ((JsonResponse) JsonDecoder.decode(new BufferedReader(new InputStreamReader(contentStream)))).nextRequestWaitMillis;
                        return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                    }
                }
                // case 18 (MU13_05 formattedPhoneNumber mapping) moved to app/braravel/PhoneNumberErrorTextRule
                case 19: {
                    ContactCarShopViewModel viewModel = (ContactCarShopViewModel) this.owner;
                    String text = (String) obj;
                    Objects.requireNonNull(viewModel);
                    String errorMsg = "127文字以内で入力して下さい。";
                    // Only empty input returns the constant message; any non-empty text returns
                    // "". For example, "" gives the message and "a" gives "".
                    if (text.length() == 0) {
                        MessageId errorMsgId = MessageId.V00006;
                    } else {
                        errorMsg = "";
                    }

                    return errorMsg;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from the HTTP branch, leave through
            // sneakyThrow without being declared; the throw tells the compiler the method ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object compute() {
        // Kinds 4 and 6 return their worker's result; kind 5 and the default return null after
        // their side effect.
        switch (kind) {
            case 4:
                ReturningTask returningTask = (ReturningTask) owner;
                return returningTask.execute();
            case 5:
                SyncWorker worker = (SyncWorker) owner;
                worker.ticker.stop();
                return null;
            case 6:
                ReturningSupplier returningTaskSupplier = (ReturningSupplier) owner;

                return returningTaskSupplier.doWork();
            default: {
                EventSync eventSync = (EventSync) owner;
                // Every event returned by getAllEvents gets state 1 through db, one call per
                // event; an empty store does nothing.
                for (Event record : eventSync.store.getAllEvents()) eventSync.db.setState(record, 1);
                return null;
            }
        }
    }

    @Override
    public final void onAnalyticsAvailable(DeferredValue provider) {
        AnalyticsHolder holder = (AnalyticsHolder) owner;
        Objects.requireNonNull(holder);

        CrashlyticsLogger logger = CrashlyticsLogger.DEFAULT;
        logger.logDebug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        ConnectorAdapter adapter = new ConnectorAdapter(connector, 9);
        AnalyticsListenerImpl listener = new AnalyticsListenerImpl();
        // Registration first tries the origin "clx". A null result means no listener was
        // registered, so the code retries with the origin "crash".
        AnalyticsConnector.Registration registration = connector.registerListener("clx", listener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = connector.registerListener("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // If both origins return null, only a warning is logged, and the holder's queue and
        // scheduler fields are left untouched.
        if (registration != null) {
            logger.logDebug("Registered Firebase Analytics listener.");
            EventQueue queue = new EventQueue(5);
            ListenerWrapper wrapper = new ListenerWrapper(adapter);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Under the holder's lock, callbacks already collected in holder.listeners are copied
            // into the new queue. The listener and the holder are then pointed at the same queue
            // and scheduler, so code that locks the same holder sees either the old state or the
            // complete new one.
            synchronized (holder) {
                for (StringCallback stringCallback : (ArrayList<StringCallback>) holder.listeners) {
                    queue.add(stringCallback);
                }
                listener.queue = queue;
                listener.scheduler = wrapper;
                holder.queue = queue;
                holder.scheduler = wrapper;
            }
        } else logger.logWarning("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public final void onComplete(Task blockingTask) {
        ScheduledFuture future = (ScheduledFuture) owner;
        // Passing false lets an already running task finish and only stops a pending run; this
        // happens on any completion, successful or failed.
        future.cancel(false);
    }

    @Override
    public final void onActivityResult(Object boolResult) {
        LocationPermissionFragment fragment = (LocationPermissionFragment) owner;
        Boolean result = (Boolean) boolResult;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.setTag(fragment.logTag);
        MutableLiveData<LocationPermissionViewModel.PermissionStatus> value;
        // The result of LogChecks.verifyResult chooses the status: true posts Permit and false
        // posts DisallowedDialog. Both use postValue, which may be called from any thread.
        if (LogChecks.verifyResult(logger, "requestPermission: " + result, new Object[0], result, "result")) {
            logger.setTag(fragment.logTag);
            logger.log("Allow the use of the location.");
            value = fragment.getViewModel4().permissionStatus;
            value.postValue(LocationPermissionViewModel.PermissionStatus.Permit);
        } else {
            logger.setTag(fragment.logTag);
            logger.log("Do not allow the use of the location.");
            value = fragment.getViewModel4().permissionStatus;
            value.postValue(LocationPermissionViewModel.PermissionStatus.DisallowedDialog);
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource tcs = (TaskCompletionSource) owner;
        ExecutorService executor = TaskExecutors.BACKGROUND;
        // The task's success or failure is copied onto tcs. trySetResult and trySetException
        // return false instead of throwing when tcs is already complete, so a second completion is
        // ignored.
        if (task.isSuccessful()) {
            tcs.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; a null one throws
            // NullPointerException here rather than passing null on.
            Objects.requireNonNull(exception);
            tcs.trySetException(exception);
        }
        return null;
    }

    public final boolean onReceiveContent(final ContentPayload payload, final int flags, Bundle extras) {
        final View view = (View)owner;
        // When bit 0 of flags is set, permission for the content must be obtained first; if
        // requestPermission throws, the content is refused with false.
        if ((flags & 0x1) != 0x0) {
            try {
                ((ContentPayload.Info)payload.value).requestPermission();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable)ex);
                return false;
            }
            final InputContentInfo info = (InputContentInfo)((ContentPayload.Info)payload.value).getInputContentInfo();
            // Copying extras into a new Bundle leaves the caller's bundle unchanged when the
            // content info is added.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The clip holds the content URI under the content's description; the link URI and the
        // extras travel on the builder.
        final ClipData clipData = new ClipData(((ContentPayload.Info)payload.value).inputContentInfo.getDescription(), new ClipData.Item(((ContentPayload.Info)payload.value).inputContentInfo.getContentUri()));
        // API 31 and later use the dedicated builder; both builders get the same source value 2.
        final ContentInfoCompat.BuilderCompat builder = Build.VERSION.SDK_INT >= 31 ? new ContentInfoCompat.BuilderCompat31Impl(clipData, 2) : new ContentInfoCompat.BuilderCompatImpl(clipData, 2);
        builder.setLinkUri(((ContentPayload.Info)payload.value).inputContentInfo.getLinkUri());
        builder.setExtras(extras);
        // performReceiveContent returns the part of the content that nothing handled, so null
        // means all of it was consumed and the method returns true.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    public DispatchingCallback(Object obj, int i) {
        kind = i;
        owner = obj;
    }

    // Rethrows checked exceptions from process() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown is rethrown as is. The declared
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never actually returns one.
        throw (T) thrown;
    }
}

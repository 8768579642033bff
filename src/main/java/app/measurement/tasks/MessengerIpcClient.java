/*
 * Process-wide client that queues IPC requests onto its current PickerBinding. enqueue hands each
 * request to that binding, and when the binding refuses it, a new binding takes its place and
 * receives the request. The caller gets the task of the request's completer. The timeouts and
 * delayed work of a binding can run on a single-threaded scheduled executor.
 */
package app.measurement.tasks;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;
import com.google.android.gms.tasks.Task;

public final class MessengerIpcClient {

    @GuardedBy("MessengerIpcClient.class")
    public static MessengerIpcClient instance;
    /**
     * Single thread named "MessengerIpcClient"; the wrapper stops callers from reconfiguring the
     * pool.
     */
    public final ScheduledExecutorService executor;
    @GuardedBy("this")
    public int state = 1;
    public final Context appContext;
    @GuardedBy("this")
    public PickerBinding queue = new PickerBinding(this);

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        // Keeps the application context, not the caller's context, for the life of the singleton.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Returns the shared client, creating it with a single-threaded scheduled executor on first use.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient client;
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                instance = new MessengerIpcClient(context,
                        Executors.unconfigurableScheduledExecutorService(
                                Executors.newScheduledThreadPool(1,
                                        new com.google.android.gms.common.util.concurrent.NamedThreadFactory("MessengerIpcClient"))));
            }
            client = instance;
        }
        return client;
    }

    public final synchronized <T> Task<T> enqueue(SpuiService<T> pagrequest) {
        // Level 3 is Log.DEBUG, so building the message is skipped unless debug logging is on.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(pagrequest);
            int length = valueOf.length();
            // The extra 9 matches the length of "Queueing ", so the builder never grows.
            StringBuilder sb = new StringBuilder(length + 9);
            sb.append("Queueing ");
            sb.append(valueOf);
            Log.d("MessengerIpcClient", sb.toString());
        }
        // A rejected request goes to a fresh binding, and the previous binding is no longer
        // referenced by this client.
        if (!this.queue.add(pagrequest)) {
            PickerBinding pickerbinding = new PickerBinding(this);
            this.queue = pickerbinding;
            pickerbinding.add(pagrequest);
        }
        return pagrequest.completer.task;
    }
}

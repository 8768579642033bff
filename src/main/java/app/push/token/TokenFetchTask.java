/*
 * Builds a TokenSubscriber backed by a process-wide PreferenceStore, which is cached through a
 * weak reference and rebuilt once it has been collected. The lookup and creation run under the
 * PreferenceStore class lock, so concurrent calls share one store while it stays alive.
 */
package app.push.token;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class TokenFetchTask implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final TokenRegistry registry;
    public final TokenCallback callback;

    public TokenFetchTask(Context context, ScheduledExecutorService executor, FirebaseMessaging messaging, TokenRegistry registry, TokenCallback callback) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        PreferenceStore store;
        // The class lock guards both the read and the write of cachedInstance.
        synchronized (PreferenceStore.class) {
            // Reuse the cached store while it is still reachable.
            Reference reference = PreferenceStore.cachedInstance;
            if (reference != null) {
                store = (PreferenceStore) reference.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences preferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new PreferenceStore(preferences, this.executor);
                synchronized (store) {
                    store.queue = PreferenceQueue.create(preferences, this.executor);
                }
                // The weak reference lets the store be garbage collected when nothing else holds
                // it, and the next call then builds a fresh one.
                PreferenceStore.cachedInstance = new WeakReference<>(store);
            }
        }
        // A new subscriber is returned on every call, even when the store is reused.
        return new TokenSubscriber(this.messaging, this.registry, store, this.callback, this.context, this.executor);
    }
}

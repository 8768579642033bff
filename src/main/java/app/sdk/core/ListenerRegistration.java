/*
 * Keeps one listener with a string key and posts notifications for it to a given Looper's thread
 * through a HandlerExecutor. ListenerKey pairs the listener with the key. It compares listeners by
 * identity and keys by content, so it can identify a registration in hashed collections. Callers
 * pass a Notifier to notifyListener, and the posted task works with it.
 */
package app.sdk.core;

import android.os.Looper;

import executor.HandlerExecutor;
import com.google.android.gms.common.internal.Preconditions;

public final class ListenerRegistration<L> {

    public final HandlerExecutor handler;
    public volatile Object listener;
    public volatile ListenerKey listenerKey;

    public interface Notifier<L> {
        void deliver(L listener);

        void onNotificationFailed();
    }

    public ListenerRegistration(Looper looper, L listener, String key) {
        // The executor is created first. A null listener or an empty key then throws before the
        // fields are assigned.
        this.handler = new HandlerExecutor(looper);
        Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listener = listener;
        Preconditions.checkNotEmpty(key);
        this.listenerKey = new ListenerKey<>(listener, key);
    }

    public final void notifyListener(Notifier<? super L> notifier) {
        // Only posts a NotifyTask, so nothing reaches the listener inside this call; the work runs
        // later on the looper's thread.
        handler.execute(new NotifyTask(this, notifier));
    }

    public static final class ListenerKey<L> {
        public final Object listener;
        public final String key;

        public ListenerKey(L listener, String key) {
            this.listener = listener;
            this.key = key;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListenerKey)) {
                return false;
            }
            ListenerKey listenerKey = (ListenerKey) o;
            // Listeners are compared with ==, so two distinct listener objects that are equal by
            // content still give unequal keys.
            return listener == listenerKey.listener && key.equals(listenerKey.key);
        }

        @Override
        public final int hashCode() {
            // Uses identityHashCode to stay consistent with the == test in equals. For example,
            // identity hash 2 and key hash 5 give 2*31+5 = 67.
            int ret = System.identityHashCode(this.listener) * 31;
            return ret + key.hashCode();
        }
    }
}

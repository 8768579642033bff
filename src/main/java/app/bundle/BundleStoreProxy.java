/*
 * Implements BundleStore by posting task objects onto one TaskQueue. Reads also block on a Lazy
 * holder with a per-method wait bound. Write-style calls (selectChannel, putBundle, logEvent,
 * removeKey, sendBundle) post and return at once. When a read's result is absent or castOrNull
 * yields null, it falls back to a default: an empty map or list, a retry count of 25, a session or
 * token string as awaitString gives it, or a randomised id.
 */
package app.bundle;

import android.os.BaseBundle;
import android.os.Bundle;

import app.config.BundleStore;
import app.lifecycle.BindingErrors.ActionItemBase;
import app.lifecycle.BindingErrors.CoroutineBuildersKt;
import app.lifecycle.BindingErrors.ExposureTask;
import app.lifecycle.BindingErrors.Lazy;
import app.lifecycle.BindingErrors.LogEventSimpleTask;
import app.lifecycle.BindingErrors.LogEventTask;
import app.lifecycle.BindingErrors.QueryListTask;
import app.lifecycle.BindingErrors.ReadMapTask;
import app.lifecycle.BindingErrors.RemoveKeyTask;
import app.lifecycle.BindingErrors.RetryCountTask;
import app.lifecycle.BindingErrors.TaskQueue;
import app.lifecycle.BindingErrors.TextQueryTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public final class BundleStoreProxy implements BundleStore {

    /**
     * The queue every method posts to, set once in the constructor. nextId also increments its
     * counter field on the fallback path.
     */
    public final TaskQueue store;

    @Override
    public String getUserId() {
        String ret;
        Lazy holder = new Lazy();
        // Same task class as getSessionId, but with 1 as its last argument instead of 0. The
        // string is then taken from the holder with a wait bound of 500.
        this.store.post(new ActionItemBase(this.store, holder, 1));
        ret = holder.awaitString(500L);
        return ret;
    }

    @Override
    public String getDeviceToken() {
        String ret;
        Lazy holder = new Lazy();
        this.store.post(new TextQueryTask(this.store, holder, 0));
        ret = holder.awaitString(500L);
        return ret;
    }

    @Override
    public Map readMap(String scope, String prefix, boolean flag) {
        TaskQueue queue = this.store;
        Objects.requireNonNull(queue);
        Lazy holder = new Lazy();
        queue.post(new ReadMapTask(queue, scope, prefix, flag, holder));
        // Map reads wait up to 5000. A null bundle or a bundle of size 0 goes to the emptyMap
        // branch.
        BaseBundle bundle = holder.await(5000L);
        Map result;
        if (bundle != null && bundle.size() != 0) {
            HashMap map = new HashMap(bundle.size());
            result = map;

            for (String bundleKey : bundle.keySet()) {
                Object value = bundle.get(bundleKey);
                // Only Double, Long and String values are copied. For example, {a=1.5, b=true,
                // c=Integer 3} yields {a=1.5}, because Boolean and Integer match none of the three
                // checks.
                if (value instanceof Double || value instanceof Long || value instanceof String) {
                    map.put(bundleKey, value);
                }
            }
        } else {
            // Collections.emptyMap is immutable, so callers must not put into the result on this
            // path.
            result = Collections.emptyMap();
        }

        return result;
    }

    @Override
    public int getRetryCount(String name) {
        TaskQueue store = this.store;
        Objects.requireNonNull(store);
        Lazy lazy = new Lazy();
        store.post(new RetryCountTask(store, name, lazy));
        // Waits up to 10000. A missing result, or one castOrNull does not give back as an Integer,
        // becomes the default 25 below.
        Integer value = (Integer) Lazy.castOrNull(lazy.await(10000L), Integer.class);
        int ret;
        if (value != null) {
            ret = value;
        } else {
            ret = 25;
        }
        return ret;
    }

    @Override
    public void selectChannel(String name) {
        TaskQueue store = this.store;
        Objects.requireNonNull(store);
        // Fire-and-forget: nothing waits for the task, and no result is read back.
        store.post(new ExposureTask(store, name, 0));
    }

    @Override
    public String getSessionId() {
        TaskQueue store = this.store;
        Objects.requireNonNull(store);
        Lazy lazy = new Lazy();
        store.post(new ActionItemBase(store, lazy, 0));
        // The shortest wait in this class, 50, so a slow queue returns whatever awaitString gives
        // after that bound.
        String str = lazy.awaitString(50L);
        return str;
    }

    @Override
    public long nextId() {
        TaskQueue store = this.store;
        Objects.requireNonNull(store);
        Lazy lazy = new Lazy();
        store.post(new ExposureTask(store, lazy, 1));
        Long value = (Long) Lazy.castOrNull(lazy.await(500L), Long.class);
        long ret;
        if (value != null) {
            ret = value;
        } else {
            // Fallback id: the seed mixes nanoTime with currentTimeMillis, and the counter is
            // pre-incremented. The result is then a random long plus the counter, so with the
            // counter at 4 it becomes 5 and the id is random+5, which may be negative or wrap.
            Random random = new Random(System.nanoTime() ^ System.currentTimeMillis());
            ret = ++store.counter;
            ret = random.nextLong() + ret;
        }
        return ret;
    }

    @Override
    public void putBundle(String scope, String name, Bundle bundle) {
        TaskQueue store = this.store;
        Objects.requireNonNull(store);
        // Posts a LogEventTask with true as its last argument and does not wait; logEvent posts
        // the separate LogEventSimpleTask instead.
        store.post(new LogEventTask(store, scope, name, bundle, true));
    }

    @Override
    public void logEvent(String scope, String name, Bundle bundle) {
        TaskQueue store = this.store;
        Objects.requireNonNull(store);
        store.post(new LogEventSimpleTask(store, scope, name, bundle));
    }

    @Override
    public String getLastMessage() {
        TaskQueue store = this.store;
        Objects.requireNonNull(store);
        Lazy lazy = new Lazy();
        store.post(new TextQueryTask(store, lazy, 1));
        String str = lazy.awaitString(500L);
        return str;
    }

    public BundleStoreProxy(TaskQueue store) {
        this.store = store;
    }

    @Override
    public void removeKey(String key) {
        TaskQueue store = this.store;
        Objects.requireNonNull(store);
        store.post(new RemoveKeyTask(store, key, 1));
    }

    @Override
    public void sendBundle(Bundle bundle) {
        TaskQueue store = this.store;
        Objects.requireNonNull(store);
        store.post(new CoroutineBuildersKt(store, bundle, 0));
    }

    @Override
    public List queryList(String scope, String name) {
        TaskQueue queue = this.store;
        Objects.requireNonNull(queue);
        Lazy holder = new Lazy();
        queue.post(new QueryListTask(queue, scope, name, holder));
        // A missing or non-List result becomes the immutable emptyList, so this method never
        // returns null.
        List list = (List) Lazy.castOrNull(holder.await(5000L), List.class);
        if (list == null) {
            list = Collections.emptyList();
        }

        return list;
    }
}

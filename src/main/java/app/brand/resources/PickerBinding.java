/*
 * Holds two untyped slots, primary and secondary, filled by whichever constructor or factory built
 * the instance, and each callback casts them back to the types it needs. acquire takes an
 * exclusive file lock shared across processes and keeps channel and lock together so release2 can
 * free them. lookupCachedValue reads one key through a content provider behind a process-wide
 * cache, and the task callbacks resend a messenger request or drop a pending completion source.
 * Calling a method on an instance built for a different pair ends in a ClassCastException.
 */
package app.brand.resources;

import app.collection.KeyedCache;
import app.config.EventStore;
import app.config.MainHandlerHolder;
import org.koin.core.Koin;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.lifecycle.BuilderEntry;
import app.lifecycle.ContextHolder;
import com.bumptech.glide.RequestBuilder;
import app.lifecycle.RequestTransformer;
import app.lifecycle.SettingsCache;
import app.lifecycle.SettingsObserver;
import app.lifecycle.ValueLookup;
import app.messaging.MessengerRpc;
import app.messaging.ResponseContinuation;
import app.pending.PendingRequests;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.room.RoomDatabase;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PickerBinding implements ResourceEncoder, Continuation, RequestTransformer, ValueLookup, OnCompleteListener {
    /**
     * Role depends on the constructor: the file channel for acquire, the ContextHolder for
     * lookupCachedValue, the BitmapPool for encode, the source builder for buildRequest, or the
     * map selectMap returns for false.
     */
    public Object primary;
    public Object secondary;

    /**
     * Generic pair constructor, used by acquire with (channel, lock); the casts in the callbacks
     * expect pairs such as (MessengerRpc, Bundle), (PendingRequests, TaskCompletionSource),
     * (RequestBuilder, String) or (BitmapPool, ResourceEncoder).
     */
    public PickerBinding(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Any value except 3 gives two independent HashMaps for selectMap; 3 gives an AtomicReference
     * plus a KeyedCache instead, so selectMap on such an instance fails its cast for false.
     */
    public PickerBinding(int i) {
        if (i != 3) {
            this.primary = new HashMap<>();
            this.secondary = new HashMap<>();
        } else {
            this.primary = new AtomicReference<>();
            this.secondary = new KeyedCache<>();
        }
    }

    public PickerBinding(Koin koin) {
        this.primary = koin;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * The slots are reversed relative to the argument order: the store goes to secondary and the
     * string to primary.
     */
    public PickerBinding(EventStore eventStore, String str) {
        this.secondary = eventStore;
        this.primary = str;
    }

    /**
     * primary stays null here, as does the unfilled slot in the two surface constructors below.
     */
    public PickerBinding(MainHandlerHolder mainHandlerHolder) {
        this.secondary = mainHandlerHolder;
    }

    public PickerBinding(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.secondary = surfaceTexture;
    }

    public PickerBinding(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.primary = surfaceHolder;
    }

    /**
     * The set compares members by reference, so two equal but distinct objects are both kept.
     */
    public PickerBinding(RoomDatabase roomDatabase) {
        this.primary = Collections.newSetFromMap(new IdentityHashMap<>());
        this.secondary = roomDatabase;
    }

    /**
     * Returns a binding whose primary is the channel and secondary the lock, or null when the lock
     * could not be taken; callers must pass a non-null result to release2 to free it.
     */
    public static PickerBinding acquire(Context context) {
        FileLock fileLock = null;
        FileChannel channel = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            // Blocks until no other process holds the lock; a second overlapping lock from this
            // same process throws OverlappingFileLockException, which the catch below handles.
            fileLock = channel.lock();
            return new PickerBinding(channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                    // best-effort cleanup
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                    // best-effort cleanup
                }
            }
            return null;
        }
    }

    @Override
    public final Object lookupCachedValue() {
        // Expects primary to be a ContextHolder and secondary the key; a null result means either
        // no row or a null value, and both are cached.
        ContextHolder holder = (ContextHolder) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = holder.context.getContentResolver();
        Uri uri = SettingsCache.CONTENT_URI;
        String result;
        Object version;
        synchronized (SettingsCache.class) {
            result = null;
            // The first call creates the cache, starts a fresh version token and registers an
            // observer on the settings URI and its descendants; later calls reuse that single
            // registration.
            if (SettingsCache.values == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.values = new HashMap<>();
                SettingsCache.cacheVersion = new Object();
                contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.values.clear();
                SettingsCache.booleanCache.clear();
                SettingsCache.intCache.clear();
                SettingsCache.longCache.clear();
                SettingsCache.floatCache.clear();
                SettingsCache.cacheVersion = new Object();
            }
            version = SettingsCache.cacheVersion;
            // A key present with a null value is a cached miss and returns null without querying.
            if (SettingsCache.values.containsKey(key)) {
                String cached = (String) SettingsCache.values.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            int length = SettingsCache.prefixes.length;
        }
        // The query runs outside the lock so a slow provider does not block other lookups; the key
        // is passed only as a selection argument.
        Cursor cursor = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    synchronized (SettingsCache.class) {
                        // only cache when no invalidation happened in between
                        if (version == SettingsCache.cacheVersion) {
                            SettingsCache.values.put(key, null);
                        }
                    }
                } else {
                    // Column 1 of the first row holds the value.
                    String value = cursor.getString(1);
                    if (value != null && value.equals(null)) {
                        value = null;
                    }
                    synchronized (SettingsCache.class) {
                        // Example: a lookup snapshots token A, another thread invalidates and
                        // installs token B, so this put is skipped and the next lookup queries
                        // again.
                        if (version == SettingsCache.cacheVersion) {
                            SettingsCache.values.put(key, value);
                        }
                    }
                    if (value != null) {
                        result = value;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public final Object then(Task task) {
        // Expects primary to be the MessengerRpc and secondary the request bundle that may need
        // resending.
        MessengerRpc rpc = (MessengerRpc) this.primary;
        Bundle data = (Bundle) this.secondary;
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            // a response carrying "google.messenger" gets the request sent again
            if (bundle != null && bundle.containsKey("google.messenger")) {
                // Runnable::run runs the continuation on the thread that completes the send, and
                // the resulting task replaces the original one.
                task = rpc.send(data).onSuccessTask(Runnable::run, ResponseContinuation.INSTANCE);
            }
        }
        // Failed tasks and responses without that key pass through unchanged.
        return task;
    }

    @Override
    public final void onComplete(Task task) {
        // Under the requests lock, removes this completion source from the pending set whatever
        // the task outcome.
        PendingRequests requests = (PendingRequests) this.primary;
        TaskCompletionSource source = (TaskCompletionSource) this.secondary;
        synchronized (requests.lock) {
            requests.pending.remove(source);
        }
    }

    @Override
    public final RequestBuilder buildRequest(BuilderEntry entry) {
        // Works on a copy so the builder held in primary is never changed; each call starts again
        // from it.
        RequestBuilder builder = ((RequestBuilder) this.primary).copy();
        String key = (String) this.secondary;
        builder.put(key, entry);
        ((Map) builder.markedKeys).put(key, Boolean.TRUE);
        return builder;
    }

    /**
     * Releases the lock before closing its channel; an IOException from the release skips the
     * close and is only logged.
     */
    public final void release2() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public final Map selectMap(boolean z) {
        // true gives secondary, false gives primary.
        return (Map) (z ? this.secondary : this.primary);
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        // Expects a resource wrapping a BitmapDrawable; its bitmap is rewrapped with the pool from
        // primary and handed to the encoder in secondary.
        Resource resource = (Resource) obj;
        return ((ResourceEncoder) this.secondary)
                .encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        // Delegates to the same wrapped encoder, so strategy and encoding stay consistent.
        return ((ResourceEncoder) this.secondary).getEncodeStrategy(options);
    }
}

/*
 * Small multi-role callback whose kind number chooses the behaviour for the interfaces that read
 * it. then either counts down a latch (kind 3) or turns a registration response bundle into a
 * token string or an IOException. apply either groups cursor rows into a map of sets (kind 1) or
 * returns a validation message for input text. onComplete and registerListener ignore kind and use
 * target directly.
 */
package app.brand.resources;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callback.CallbackRegistrar;
import app.callback.PendingRegistrar;
import app.callback.StringCallback;
import app.memory.MessageFormatter;
import logging.AppLogger;
import app.push.token.HazardInfo;
import app.push.token.TokenState;
import app.registry.RegistrarHolder;
import kotlin.text.StringsKt;
import app.transform2.Converter;
import app.transport.EventDatabase;
import app.transport.format.FormatTag;
import app.worker.WorkerPool;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.util.MessageId;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RoutePreferenceUtil implements Converter, EventDatabase.CursorFunction, CallbackRegistrar, Continuation, OnCompleteListener {
    /**
     * Cast per method: a CountDownLatch, a listener, a map of sets, or a RegistrarHolder.
     */
    public final Object target;
    // selects which callback this instance stands for
    public final int kind;

    public RoutePreferenceUtil(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object then(Task task) {
        try {
            switch (this.kind) {
                case 3: {
                    CountDownLatch countDownLatch = (CountDownLatch) this.target;
                    ExecutorService executorService = WorkerPool.executor;
                    countDownLatch.countDown();
                    return null;
                }
                default: {
                    // Passing IOException.class makes a failed task rethrow its IOException as is
                    // instead of wrapping it.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // A registration_id wins; otherwise an unregistered value is returned the same
                    // way as a token.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                    }
                    if (string == null) {
                        String error = bundle.getString("error");
                        // The "RST" code maps to INSTANCE_ID_RESET; any other error text becomes
                        // the exception message.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            String valueOf = String.valueOf(bundle);
                            // The capacity adds 21 for the prefix "Unexpected response: ", which
                            // is exactly 21 characters.
                            Log.w("FirebaseMessaging", new StringBuilder(valueOf.length() + 21).append("Unexpected response: ").append(valueOf).toString(), new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
                }
            }
        } catch (Throwable thrown) {
            // Covers both the IOExceptions raised here and those from getResult.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onComplete(Task task) {
        HazardInfo.Listener listener = (HazardInfo.Listener) this.target;
        int initMarker = TokenState.initMarker;
        listener.notifyDone();
    }

    @Override
    public final Object apply(Object obj) {
        String blankMark = "\u3000";
        switch (this.kind) {
            case 1: {
                // Fills the caller's map in place and returns null; rows are read from the
                // cursor's current position onward.
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                FormatTag format = EventDatabase.defaultFormat;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    // The long id is boxed for the lookup, so the map's keys must be Longs; the
                    // first row for an id creates its set.
                    Set set = (Set) map.get(j);
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(j, set);
                    }
                    set.add(new EventDatabase.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            default: {
                String str3 = (String) obj;
                AppLogger.printer.debug(MessageFormatter.concat("validateInputM2: ", str3));
                String message = blankMark;
                // Empty input returns blankMark unchanged; an empty result means the text passed.
                if (str3.length() != 0) {
                    // Blank is checked before length, so a 40-space string gets the blank message,
                    // while 33 visible characters get the 32-character message.
                    if (StringsKt.isBlank(str3)) {
                        message = "空欄回避を許さない場合はこちら。";
                    } else if (str3.length() > 32) {
                        MessageId messageId = MessageId.V00002;
                        message = "32文字以内で入力してください。";
                    } else {
                        message = "";
                    }
                }
                return message;
            }
        }
    }

    @Override
    public final void registerListener(StringCallback stringCallback) {
        RegistrarHolder holder = (RegistrarHolder) this.target;
        // Holding the holder's monitor keeps the delegate check and registration atomic with
        // respect to other synchronized users of it.
        synchronized (holder) {
            // While the delegate is still a PendingRegistrar the callback is also kept in the
            // holder's list; in every case it is forwarded to the current delegate.
            if (holder.delegate instanceof PendingRegistrar) {
                holder.listeners.add(stringCallback);
            }
            holder.delegate.registerListener(stringCallback);
        }
    }

    // lets checked exceptions pass through a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // leaves untouched; the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

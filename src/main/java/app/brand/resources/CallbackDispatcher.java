/*
 * Routes callbacks from several Android, Firebase task, Crashlytics and local storage APIs into
 * one class, so each caller builds one instance with an owner object and an integer selector. The
 * constructor stores both, and each interface method casts the stored owner to the type its branch
 * expects before running that branch. In convert, then, onSuccess and onComplete the selector
 * picks the branch. onSaveInstanceState, onNativeComponentReady and onCloseButtonClicked ignore it
 * and assume one fixed owner type. A selector that does not fit the owner's runtime type fails
 * with a ClassCastException at the cast.
 */
package app.brand.resources;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.executor.BaseDataBinding;
import app.executor.ExecutorHolder;
import app.executor.ReportEntry;

import app.transform2.Converter;

import app.cursor.CursorStore;
import app.scope.CursorScope;

import sqlite.StatementBinder;

import kotlin.jvm.internal.Intrinsics;

import app.crashlytics.DeferredComponent;
import app.crashlytics.NativeComponentResult;

import app.lifecycle.SavedStateListener;
import app.savedstate.SavedStateOwner;

import crashlytics.nativesession.CrashlyticsLogger;
import crashlytics.nativesession.DeferredNativeBridge;
import crashlytics.nativesession.NativeSessionBridge;

import airconditioner.settings.AirConditionerSettingModel;
import airconditioner.AirConditionerViewModel;


import app.push.token.MessageIntentHandler;
import app.push.token.TokenRequest;


import app.userprofile.registration.UserProfileNameViewModel;
import app.profile.ChangeUserProfileNameViewModel;
import app.sample.input.SampleInputViewModel;
import app.mu13.contact.ContactCarShopViewModel;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.text.StringTrimmer;
import app.memory.MessageFormatter;
import app.strings.StringBuilders;
import logging.AppLogger;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu909_sample.MU909_SampleFragment;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import androidx.lifecycle.MutableLiveData;

/* One shared callback object; {@code kind} selects which callback body runs against {@code target}. */
public final class CallbackDispatcher implements Converter, CursorStore.RowListener, CursorStore.Callback, SavedStateListener, DeferredComponent.NativeComponentListener, Continuation, OnSuccessListener, OnCompleteListener, ActivityResultCallback, NaviFragment.OnCloseButtonClickedListener {
    /**
     * Branches shown: 0, 3, 15 and default in convert; 6 and default in then; 8 in onSuccess; 9 in
     * onComplete. Any other value takes the default branch where there is one, and otherwise does
     * nothing.
     */
    public final int kind;
    /**
     * No type check happens at construction, so a wrong owner only shows up when a callback fires
     * and casts it.
     */
    public final Object target;

    /**
     * The owner comes first and the selector second, the reverse of the field order.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind and writes the owner's registered saved state into the outgoing bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        ((SavedStateOwner) this.target).savedStateRegistry.performSave(bundle);
    }

    /**
     * There are no case labels, so every kind falls through and the result object goes unused.
     */
    @Override
    public final void onActivityResult(Object obj) {
        // (The image-picker result of MU15_02_BelriVioListFragment is app.belrivio.SelectImageResultCallback.)
        switch (this.kind) {
            // case 11 (camera permission result) moved to app/camera/permission/CameraPermissionFragment (permissionLauncher)
        }
    }

    @Override
    public final void onNativeComponentReady(NativeComponentResult nativeComponentResult) {
        DeferredNativeBridge deferredNativeBridge = (DeferredNativeBridge) this.target;
        // A null owner throws here, before anything is logged or set.
        Objects.requireNonNull(deferredNativeBridge);
        // Level 3 is Log.DEBUG, so this line appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the loaded native bridge in the delegate holder, which is the step that makes the
        // native component usable.
        deferredNativeBridge.delegate.set((NativeSessionBridge) nativeComponentResult.get());
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 8: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TokenRequest tokenRequest = (TokenRequest) obj;
                // Nothing is requested when auto-init is off or the request has no current token.
                if (!firebaseMessaging.isAutoInitEnabled() || tokenRequest.tokenTask.getToken() == null) {
                    return;
                }
                boolean registering;
                // Reads the flag while holding the request's monitor, so it sees a value set by
                // another thread that writes it under the same lock. requestToken runs only when
                // no registration is already in progress.
                synchronized (tokenRequest) {
                    registering = tokenRequest.isRegistering;
                }
                if (!registering) {
                    tokenRequest.requestToken(0L);
                    return;
                }
                return;
            }
            // default (MU71_09 last-location success -> the user's position) moved to mu71_09_CarPosition/CarPositionLocationListener
        }
    }

    @Override
    public final Object then(Task task) {
        boolean isSuccessful;
        switch (this.kind) {
            case 6:
                // The owner is only null-checked and has no other use in this branch.
                Objects.requireNonNull((BaseDataBinding) this.target);
                if (task.isSuccessful()) {
                    ReportEntry reportEntry = (ReportEntry) task.getResult();
                    CrashlyticsLogger crashlyticsLogger = CrashlyticsLogger.INSTANCE;
                    crashlyticsLogger.logDebug(StringBuilders.create("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(reportEntry.getIdentifier()).toString());
                    File file = reportEntry.getFile();
                    // The report file is deleted only after the report was enqueued. A failed
                    // delete is only logged as a warning, and the result stays true.
                    if (file.delete()) {
                        crashlyticsLogger.logDebug(StringBuilders.create("Deleted report file: ").append(file.getPath()).toString());
                    } else {
                        crashlyticsLogger.logWarning(StringBuilders.create("Crashlytics could not delete report file: ")
                                .append(file.getPath()).toString(), null);
                    }
                    isSuccessful = true;
                } else {
                    // On failure the file is left in place and the continuation yields false.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    isSuccessful = false;
                }
                return Boolean.valueOf(isSuccessful);
            default:
                // Copies the outcome of the source task onto the owner's completion source, making
                // the owner's task finish the same way.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                ExecutorService executorService = ExecutorHolder.EXECUTOR;
                if (task.isSuccessful()) {
                    // The try* setters return false rather than throw when the source has already
                    // completed, so an earlier outcome stays.
                    taskCompletionSource.trySetResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A failed task without an exception would throw NullPointerException here
                    // instead of failing the source.
                    Objects.requireNonNull(exception);
                    taskCompletionSource.trySetException(exception);
                }
                return null;
        }
    }

    @Override
    public final Object convert(Object obj) {
        // The initial text is what the over-32 branch returns, since it never reassigns it; only
        // the empty, blank and in-range branches replace it.
        String message = "32\u6587\u5b57\u4ee5\u5185\u3067\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        String phoneMessage = null;
        boolean z = true;
        switch (this.kind) {
            case 0:
                ((StatementBinder) obj).bindString((String) this.target);
                return null;
            case 3:
                CursorStore cursorStore = (CursorStore) this.target;
                Cursor cursor = (Cursor) obj;
                CursorScope cursorScope = CursorStore.DEFAULT_SCOPE;
                Objects.requireNonNull(cursorStore);
                // Reads from the cursor's current position to its end, taking an int from column 0
                // and a string from column 1. Each row is forwarded with the MAX_RETRIES_REACHED
                // drop reason.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    cursorStore.onRow(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
            case 15:
                ContactCarShopViewModel contactCarShopViewModel = (ContactCarShopViewModel) this.target;
                String str = (String) obj;
                FUNC296_RequestNetReservationRowEntity.PreferredContactTool value2 = contactCarShopViewModel.contactType.getValue();
                // Only a contact type that maps to 1 is validated. A null type maps to -1, so the
                // branch returns null, meaning no message.
                if ((value2 == null ? -1
                        : ContactCarShopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$remote$spui$request$FUNC296_RequestNetReservationRowEntity$PreferredContactTool[value2.ordinal()])
                        == 1) {
                    // For example, "" gives the required-entry message and "0312" gives "", which
                    // means the input is valid.
                    if (str.length() == 0) {
                        MessageId id = MessageId.V00005;
                        phoneMessage = "\u96fb\u8a71\u756a\u53f7\u3092\u5165\u529b\u3057\u3066\u4e0b\u3055\u3044\u3002";
                    } else {
                        phoneMessage = "";
                    }
                }
                return phoneMessage;
            default: {
                SampleInputViewModel sampleInputViewModel = (SampleInputViewModel) this.target;
                String input = (String) obj;
                Objects.requireNonNull(sampleInputViewModel);
                // Logs the raw input before any check, so blank or overlong values are logged too.
                AppLogger.ErrorLogger.debug(MessageFormatter.format("validateInputS1: ", input));
                // Checks run in order. For example, "" gives the full-width space, "   " gives the
                // blank message, a 33-character input keeps the initial text, and "abc" gives "".
                if (input.length() == 0) {
                    message = "\u3000";
                } else if (StringsKt.isBlank(input)) {
                    message = "\u7a7a\u6b04\u56de\u907f\u3092\u8a31\u3055\u306a\u3044\u5834\u5408\u306f\u3053\u3061\u3089\u3002";
                } else if (input.length() > 32) {
                    MessageId id = MessageId.V00002;
                } else {
                    message = "";
                }
                return message;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 9:
                // Handles the owner intent whether the task succeeded or failed. The task itself
                // is not read.
                MessageIntentHandler.handleIntent((Intent) this.target);
                return;
            // default (DataRepository push device-token listener) stands inline in DataRepository.getDeviceTokenAppStart
        }
    }

    @Override
    public final void onCloseButtonClicked() {
        // Ignores kind; target must be MU909_SampleFragment. The same body stands inline in its attachCloseListener.
        MU909_SampleFragment mU909_SampleFragment = (MU909_SampleFragment) this.target;
        int i = MU909_SampleFragment.defaultValue;
        // Throws if the owner is null, before the log line and before the fragment is removed.
        Intrinsics.checkNotNullParameter(mU909_SampleFragment, "this$0");
        AppLogger.ErrorLogger.verbose("listener");
        mU909_SampleFragment.removeNaviFragment();
    }
}

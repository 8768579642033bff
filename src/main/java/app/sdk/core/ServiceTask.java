/*
 * Runs one of several jobs chosen by taskType. It can replay lifecycle callbacks up to a recorded
 * state, save an app's default event parameters to the local database, prepare the event processor
 * and run it on a message, or send default event parameters to a bound service. The three Object
 * fields mean something different for each job. run() casts them to the types that job expects, so
 * constructor arguments that don't match the taskType fail with ClassCastException when the task
 * runs.
 */
package app.sdk.core;

import app.config.AppMeasurement;
import app.config.AppMeasurementHost;
import app.config.EventDatabase;
import app.config.EventInfo;
import app.config.EventSerializer;
import app.config.LogSanitizer;
import app.config.MessageField;
import app.config.PickerBinding;
import app.config.ServiceConnection2;
import app.config.UserPropertyValue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class ServiceTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;
    public final Object extras;

    /**
     * The caller picks the job. extras comes first here, and case 0, case 2 and the default case
     * all read their main object from extras.
     */
    public ServiceTask(Object extras, Object target, Object argument, int taskType) {
        this.taskType = taskType;
        this.extras = extras;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a taskType 1 job, with the host in target, the app id in argument and the parameter
     * bundle in extras, which are the slots case 1 reads.
     */
    public ServiceTask(AppMeasurementHost target, String argument, Bundle extras) {
        this.taskType = 1;
        this.target = target;
        this.argument = argument;
        this.extras = extras;
    }

    @Override
    public final void run() {
        int type = taskType;
        Bundle bundle = null;
        // taskType selects the job; target, argument and extras are read differently for each job.
        switch (type) {
            case 0:
                LifecycleHost info = (LifecycleHost) extras;
                // state counts lifecycle steps already reached. State 3 calls onCreate, onStart
                // and onResume in that order, and state 0 calls nothing.
                if (info.state > 0) {
                    LifecycleCallback callback = (LifecycleCallback) this.target;
                    Bundle savedState = info.savedState;
                    // onCreate receives the sub-bundle stored under the argument key, or null when
                    // no saved state was kept.
                    callback.onCreate(savedState != null ? savedState.getBundle((String) this.argument) : bundle);
                }

                if (((LifecycleHost) extras).state >= 2) {
                    ((LifecycleCallback) this.target).onStart();
                }

                if (((LifecycleHost) extras).state >= 3) {
                    ((LifecycleCallback) this.target).onResume();
                }

                if (((LifecycleHost) extras).state >= 4) {
                    ((LifecycleCallback) this.target).onStop();
                }

                if (((LifecycleHost) extras).state >= 5) {
                    Objects.requireNonNull((LifecycleCallback) this.target);
                }

                return;
            case 1:
                AppMeasurementHost host = (AppMeasurementHost) this.target;
                String appId = (String) this.argument;
                Bundle params = (Bundle) extras;
                EventDatabase db = host.processor.database;
                // These checks run before any row is built or written.
                AppMeasurement.requireInitialized(db);
                db.checkThread();
                db.checkReady();
                // Wraps the bundle with the app id, the name "dep" and 0L so the serializer can
                // encode it into the stored bytes.
                PickerBinding eventParams =
                        new PickerBinding(db.measurement, "", appId, "dep", 0L, params);
                EventSerializer serializer = db.owner.serializer;
                AppMeasurement.requireInitialized(serializer);

                byte[] paramBytes = serializer.serialize(eventParams).toByteArray();
                db.measurement.logger().verbose
                        .log(
                                "Saving default event parameters, appId, data size",
                                db.measurement.formatter.format(appId),
                                paramBytes.length);

                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", paramBytes);

                try {
                    // CONFLICT_REPLACE replaces a row that clashes on a unique constraint instead
                    // of failing. A -1 return marks an insert error, which is only logged.
                    if (db.writableDatabase()
                            .insertWithOnConflict(
                                    "default_event_params",
                                    null,
                                    values,
                                    SQLiteDatabase.CONFLICT_REPLACE)
                            == -1) {
                        db.measurement
                                .logger()
                                .error
                                .log(
                                        "Failed to insert default event parameters (got -1). appId",
                                        LogSanitizer.sanitize(appId));
                    }
                } catch (SQLiteException e) {
                    // SQLite errors are logged with a sanitized app id and not rethrown, so the
                    // task ends normally.
                    db.measurement
                            .logger()
                            .error
                            .log("Error storing default event parameters. appId", LogSanitizer.sanitize(appId), e);
                }
                return;
            // prepare() is called before process(), and the target message and the argument string
            // are passed to it unchanged.
            case 2:
                ((AppMeasurementHost) this.extras).processor.prepare();
                ((AppMeasurementHost) extras)
                        .processor.process((MessageField) this.target, (String) this.argument);
                return;
            // Any taskType other than 0, 1 or 2 lands here, with the connection in extras, the
            // bundle in argument and the EventInfo in target.
            default:
                ServiceConnection2 connection = (ServiceConnection2) this.extras;
                UserPropertyValue service = connection.service;
                // With no bound service, the parameters are dropped after an error log.
                if (service == null) {
                    connection.measurement.logger().error.log("Failed to send default event parameters to service");
                    return;
                }

                try {
                    Preconditions.checkNotNull((EventInfo) this.target);
                    service.sendDefaultEventParameters((Bundle) this.argument, (EventInfo) this.target);
                } catch (RemoteException e) {
                    connection
                            .measurement
                            .logger()
                            .error
                            .log("Failed to send default event parameters to service", e);
                }
        }
    }

}

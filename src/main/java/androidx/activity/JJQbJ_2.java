package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.util.Log;


import compat.ActivityRestarter;
import compat.CaptureTokenRunnable;
import app.notify.DispatchingCallback;
import app.notify.PermissionRequester;
import compat.UnregisterCallbacksRunnable;

import java.util.Iterator;


import app.push.token.TokenLoader;
import messaging.WakefulServiceConnection;



import popup.PopupController;

/**
 * Runs one of several deferred actions on {@link #dx5ub}, chosen by {@link #GQYmJ}.
 */
public final class JJQbJ_2 implements Runnable {

    public final int GQYmJ;

    public final Object dx5ub;

    public JJQbJ_2(Object obj, int i) {
        this.GQYmJ = i;
        this.dx5ub = obj;
    }

    @Override
    public final void run() {
        switch(GQYmJ) {
            case 0:
                ((ComponentActivity) dx5ub).invalidateMenu();
                break;
            // Kinds 1, 2, 4 and 5 were the libraries' own deferred calls (the dialog back press, an
            // appcompat widget, Room's query callbacks). The libraries run their own copies and no
            // caller here passes these kinds.
            case 3:
                Activity activity = (Activity) dx5ub;
                int requestCode = PermissionRequester.requestCode;
                if (activity.isFinishing()) {
                    return;
                }
                Class<?> activityThreadClass = ActivityRestarter.activityThreadClass;
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                // Below API 28 the activity is relaunched through the hidden framework hooks
                // when they are available; otherwise it is simply recreated.
                if (!ActivityRestarter.needsRelaunch() || ActivityRestarter.relaunchMethod != null) {
                    if (ActivityRestarter.stopMethod != null || ActivityRestarter.legacyStopMethod != null) {
                        try {
                            final Object obj = ActivityRestarter.tokenField.get(activity);
                            if (obj == null) {
                                activity.recreate();
                                return;
                            }
                            final Object obj2 = ActivityRestarter.mainThreadField.get(activity);
                            if (obj2 == null) {
                                activity.recreate();
                                return;
                            }
                            final Application application = activity.getApplication();
                            final ActivityRestarter.LifecycleCheckCallbacks callbacks = new ActivityRestarter.LifecycleCheckCallbacks(activity);
                            application.registerActivityLifecycleCallbacks(callbacks);
                            ActivityRestarter.mainHandler.post(new CaptureTokenRunnable(callbacks, obj));
                            try {
                                if (ActivityRestarter.needsRelaunch()) {
                                    ActivityRestarter.relaunchMethod.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    return;
                                } else {
                                    activity.recreate();
                                    return;
                                }
                            } finally {
                                ActivityRestarter.mainHandler.post(new UnregisterCallbacksRunnable(application, callbacks));
                            }
                        } catch (Throwable unused) {

                        }
                    }
                }
                activity.recreate();
                break;
            case 6:
                PopupController dispatchingCallback = (PopupController) dx5ub;
                dispatchingCallback.dispatcher.dispatch(new DispatchingCallback(dispatchingCallback, 7));
                break;
            case 7:
                // Persists the queued tokens as one separator-joined string.
                TokenLoader tokenloader = (TokenLoader) dx5ub;
                synchronized (tokenloader.tokens) {
                    String resultToken = "";
                    Iterator iterator = tokenloader.tokens.iterator();
                    while (iterator.hasNext()) {
                        Object currentToken = iterator.next();
                        resultToken += currentToken + tokenloader.separator;
                    }
                    tokenloader.preferences.edit().putString(tokenloader.key, resultToken).commit();
                }
                break;
            case 8:
                WakefulServiceConnection.QueuedIntent queuedIntent = (WakefulServiceConnection.QueuedIntent) dx5ub;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + queuedIntent.intent.getAction() + " Releasing WakeLock.");
                queuedIntent.finish();
                break;
            // Kinds 9 to 12 (the outing-plan list refresh and via-point limit notice, the destination-list
            // row backgrounds and the multimodal root view set-up) run as lambdas at their call sites.
        }
    }
}

/*
 * Lazily creates one shared FirebaseAnalytics with double-checked locking. The volatile field is
 * tested once without the lock and again inside it, so only one thread builds the instance. It is
 * built from the AppPreferences context, which is read after init has run.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import costModelClickListener.AppPreferences;

public final class Analytics {
    public static final Object lock = new Object();
    public static volatile FirebaseAnalytics instance;

    public static final FirebaseAnalytics getInstance() {
        if(instance == null) {
            synchronized(lock) {
                if(instance == null) {
                    AppPreferences pref = AppPreferences.getInstance();
                    pref.init();
                    instance = FirebaseAnalytics.getInstance(pref.context);
                }
            }
        }
        FirebaseAnalytics analytics = instance;
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }
}

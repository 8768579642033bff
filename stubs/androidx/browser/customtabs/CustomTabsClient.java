package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

// Stand-in for the library class androidx.browser.customtabs.CustomTabsClient (androidx.browser is not served
// here): only the members the app uses. The library talks to a browser's Custom Tabs service over the binder that
// CustomTabsServiceConnection receives. This host has no such service and no browser, so this client can do no
// more than report that: warmup returns false and newSession returns null, which are the library's own answers
// when the service refuses or can't be reached; callers then go on without a session.

public class CustomTabsClient {

    private final IBinder service;
    private final ComponentName serviceComponentName;
    private final Context applicationContext;

    CustomTabsClient(IBinder service, ComponentName componentName, Context applicationContext) {
        this.service = service;
        this.serviceComponentName = componentName;
        this.applicationContext = applicationContext;
    }

    /** Asks the browser to warm up. No Custom Tabs service can be reached from this host: false. */
    public boolean warmup(long flags) {
        return false;
    }

    /** Asks the service for a new session. No Custom Tabs service can be reached from this host: null. */
    public CustomTabsSession newSession(CustomTabsCallback callback) {
        return null;
    }
}

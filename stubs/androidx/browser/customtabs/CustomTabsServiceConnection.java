package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

// Stand-in for the library class androidx.browser.customtabs.CustomTabsServiceConnection (androidx.browser is not
// served here): only the members the app uses. As in the library, the application context must be set before the
// service connects; each connect hands a CustomTabsClient (see there: on this host it can reach no service) to
// onCustomTabsServiceConnected.

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    private Context applicationContext;

    public void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (applicationContext == null) {
            throw new IllegalStateException(
                    "Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        onCustomTabsServiceConnected(name, new CustomTabsClient(service, name, applicationContext));
    }
}

package app.qrfragment;

import android.os.Bundle;

public final class BundleArgsHelper {
    public static boolean containsKey(Bundle navArgsBundle, String bundle, Class clazz, String key) {
        bfaE2.JJQbJ_2.Ki83Q(navArgsBundle, bundle);
        // The class loader is set before containsKey unparcels the bundle, so values of app
        // classes can be loaded.
        navArgsBundle.setClassLoader(clazz.getClassLoader());
        return navArgsBundle.containsKey(key);
    }
}

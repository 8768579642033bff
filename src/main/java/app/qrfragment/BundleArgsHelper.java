/*
 * Checks whether a Bundle holds a key, first rejecting a null bundle and setting the given class's
 * class loader on it.
 */
package app.qrfragment;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class BundleArgsHelper {
    public static boolean containsKey(Bundle navArgsBundle, String bundle, Class clazz, String key) {
        Intrinsics.checkNotNullParameter(navArgsBundle, bundle);
        navArgsBundle.setClassLoader(clazz.getClassLoader());
        return navArgsBundle.containsKey(key);
    }
}

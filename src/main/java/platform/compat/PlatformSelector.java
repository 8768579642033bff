/*
 * Picks a RandomSource implementation by Android API level, which SdkVersion reads once through
 * reflection when that nested class is first loaded.
 */
package platform.compat;

import platform.core.BasePlatform;

import random.impl.RandomSource;
import random.impl.ThreadLocalRandomImpl;
import random.sdk.SdkRandom;

public class PlatformSelector extends BasePlatform {
    @Override
    public final RandomSource create() {
        boolean z;
        Integer num = SdkVersion.sdkInt;
        // A null level, meaning no usable Android version was found, takes the same branch as API
        // 24 or later; e.g. 21 gives ThreadLocalRandomImpl, while 24 or null gives SdkRandom.
        if (num == null || num.intValue() >= 24) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return new SdkRandom();
        }
        return new ThreadLocalRandomImpl();
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Object obj;
            Object obj2 = null;
            Integer num;
            int i;
            // Read through reflection so that a missing Android runtime leaves the value null
            try {
                obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            } catch (Throwable unused) {
                obj = null;
            }
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
            // Values of zero or below are turned into null, so create treats them the same as a
            // missing Android runtime.
            if (num != null && num.intValue() > 0) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                obj2 = num;
            }
            sdkInt = (Integer) obj2;
        }
    }
}

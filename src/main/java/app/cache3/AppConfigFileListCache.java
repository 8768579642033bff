/*
 * Immutable value pairing a config URL with a saveTo string, built either from two strings or from
 * a Config response object. Equality, hashing and the text form all cover both fields, so two
 * instances with the same strings behave as the same key in maps and sets.
 */
package app.cache3;

import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.Config;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the config URL and its saveTo target. Both constructors put the two strings through checkNotNullParameter.
 */
public final class AppConfigFileListCache {
    public final String configUrl;
    public final String saveTo;

    /**
     * Arguments are positional with saveTo first, the reverse of the field declaration order;
     * swapping them still compiles and stores each value under the other name.
     */
    public AppConfigFileListCache(String saveTo, String configUrl) {
        Intrinsics.checkNotNullParameter(saveTo, "saveTo");
        Intrinsics.checkNotNullParameter(configUrl, "configUrl");
        this.saveTo = saveTo;
        this.configUrl = configUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfigFileListCache)) {
            return false;
        }
        AppConfigFileListCache appConfigFileListCache = (AppConfigFileListCache) obj;
        return Intrinsics.areEqual(this.saveTo, appConfigFileListCache.saveTo) && Intrinsics.areEqual(this.configUrl, appConfigFileListCache.configUrl);
    }

    @Override
    public final int hashCode() {
        // saveTo is weighted by 31 and configUrl is added, so field order matters; e.g. saveTo
        // hashing to 1 and configUrl to 2 gives 2 + 31 = 33.
        return this.configUrl.hashCode() + (this.saveTo.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CONF007_AppConfigFileListCache(saveTo=" + this.saveTo + ", configUrl=" + this.configUrl + ")";
    }

    /**
     * Both values are read from config before they are checked, so a null config fails on the
     * getter call and a null getter result fails the check.
     */
    public AppConfigFileListCache(Config config) {
        String saveTo = config.getSaveTo();
        String configUrl = config.getConfigUrl();
        Intrinsics.checkNotNullParameter(saveTo, "saveTo");
        Intrinsics.checkNotNullParameter(configUrl, "configUrl");
        this.saveTo = saveTo;
        this.configUrl = configUrl;
    }
}

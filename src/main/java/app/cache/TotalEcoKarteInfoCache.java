/*
 * Wraps the espo part of a total eco-karte response in a cache type. The response-based
 * constructor always builds a nested cache object, even when the response itself is null.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse;

public final class TotalEcoKarteInfoCache {
    public final EcoKarteInfoEspoCache espo;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TotalEcoKarteInfoCache)) {
            return false;
        }
        return Intrinsics.areEqual(this.espo, ((TotalEcoKarteInfoCache) other).espo);
    }

    @Override
    public int hashCode() {
        EcoKarteInfoEspoCache ecoKarteInfoEspoCache = this.espo;
        // espo can still be null when the direct constructor is used, and then the hash is 0.
        if (ecoKarteInfoEspoCache == null) {
            return 0;
        }
        return ecoKarteInfoEspoCache.hashCode();
    }

    @Override
    public String toString() {
        return "FUNC337_EspoGetTotalEcoKarteInfoApiResponseResponseCache(espo=" + this.espo + ")";
    }

    public TotalEcoKarteInfoCache(FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse response) {
        // A null response passes null to the nested cache's constructor instead of failing here,
        // so espo is never null when this constructor is used.
        this(new EcoKarteInfoEspoCache(response != null ? response.getEspo() : null));
    }

    public TotalEcoKarteInfoCache(EcoKarteInfoEspoCache ecoKarteInfoEspoCache) {
        this.espo = ecoKarteInfoEspoCache;
    }
}

/*
 * Keeps only the result code of an eco-karte summary response, and stores a null code when the
 * response is missing.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC337_ResponseEspoGetTotalEcoKarteInfoeResult;
import kotlin.jvm.internal.Intrinsics;

public final class EcoKarteResultCache {

    public final String code;

    /**
     * A null body yields a null code rather than an exception, and both constructors end in the
     * same single assignment.
     */
    public EcoKarteResultCache(FUNC337_ResponseEspoGetTotalEcoKarteInfoeResult body) {
        this(body != null ? body.getCode() : null);
    }

    public String toString() {
        return "FUNC337_EspoGetTotalEcoKarteInfoResultResponseCache(code=" + this.code + ")";
    }

    public EcoKarteResultCache(String code) {
        this.code = code;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EcoKarteResultCache)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.code, ((EcoKarteResultCache)other).code);
        }
    }

    public int hashCode() {
        return this.code == null ? 0 : this.code.hashCode();
    }
}

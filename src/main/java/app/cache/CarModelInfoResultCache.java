/*
 * Immutable value holder for a single code string, where equality, hashing and the printed form
 * all come from that one code, so two instances with the same code can stand in for each other as
 * map keys.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CarModelInfoResultCache {
    public final String code;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CarModelInfoResultCache) {
            return Intrinsics.areEqual(this.code, ((CarModelInfoResultCache) other).code);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        return "FUNC345_GetCarModelInfoResultResponseCache(code=" + this.code + ")";
    }

    public CarModelInfoResultCache(String code) {
        // Rejecting a null code here is what lets hashCode call code.hashCode() without a guard.
        Intrinsics.checkNotNull(code, "code");
        this.code = code;
    }
}

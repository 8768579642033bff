/*
 * Wraps a single nullable code string as an immutable value whose equality, hash and text form
 * depend on that code alone.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CyreBexGetOdoResultResponseCache {

    public final String code;

    public CyreBexGetOdoResultResponseCache(String code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC336_CyreBexGetOdoResultResponseCache");
        sb.append("(");
        sb.append("code=");
        sb.append(this.code);
        sb.append(')');
        return sb.toString();
    }

    /**
     * A null code hashes to 0; otherwise the string's own hash is used, so code "a" gives 97.
     */
    @Override
    public final int hashCode() {
        String _hash = this.code;
        return (_hash == null) ? 0 : _hash.hashCode();
    }

    /**
     * Two instances whose codes are both null are equal, since Intrinsics.areEqual treats two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CyreBexGetOdoResultResponseCache)) {
            return false;
        }
        CyreBexGetOdoResultResponseCache o = (CyreBexGetOdoResultResponseCache) other;
        if (!Intrinsics.areEqual(this.code, o.code)) {
            return false;
        }
        return true;
    }
}

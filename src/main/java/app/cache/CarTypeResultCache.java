/*
 * Holds the code, detail and description copied from a car-type result object. Any of the three
 * may be null, and equals and hashCode handle them null-safely in the same order.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponseResult;
import kotlin.jvm.internal.Intrinsics;

public final class CarTypeResultCache {

    public final String code;

    public final String detail;

    public final String description;

    public String toString() {
        return "FUNC334_ResponseRemoteControlGetCarTypeApiResponseResultCache(code=" + this.code + ", " + "detail=" + this.detail + ", " + "description=" + this.description + ")";
    }

    /**
     * The source object must be non-null. Its three strings are stored exactly as returned, nulls
     * included.
     */
    public CarTypeResultCache(FUNC334_ResponseRemoteControlGetCarTypeApiResponseResult body) {
        String code = body.getCode();
        String detail = body.getDetail();
        String description = body.getDescription();
        this.code = code;
        this.detail = detail;
        this.description = description;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarTypeResultCache)) {
            return false;
        } else if (!Intrinsics.areEqual(this.code, ((CarTypeResultCache)other).code)) {
            return false;
        } else if (!Intrinsics.areEqual(this.detail, ((CarTypeResultCache)other).detail)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.description, ((CarTypeResultCache)other).description);
        }
    }

    /**
     * Each null field contributes 0, so an all-null result hashes to 0. Otherwise the value is
     * (hash(code)*31 + hash(detail))*31 + hash(description).
     */
    public int hashCode() {
        int result = this.code == null ? 0 : this.code.hashCode();
        result = result * 31 + (this.detail == null ? 0 : this.detail.hashCode());
        return result * 31 + (this.description == null ? 0 : this.description.hashCode());
    }
}

/*
 * Wraps the car-type API body by copying its result into a CarTypeResultCache, or by keeping null
 * when the body has no result. Equality and hashing delegate entirely to that one field.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponseResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponseString;
import kotlin.jvm.internal.Intrinsics;

public final class CarTypeResponseCache {

    public final CarTypeResultCache result;

    public CarTypeResponseCache(FUNC334_ResponseRemoteControlGetCarTypeApiResponseString body) {
        // The body itself must be non-null, because getResult() is called on it directly; only a
        // null result is tolerated.
        FUNC334_ResponseRemoteControlGetCarTypeApiResponseResult apiResult = body.getResult();
        this.result = apiResult != null ? new CarTypeResultCache(apiResult) : null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarTypeResponseCache)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.result, ((CarTypeResponseCache)other).result);
        }
    }

    /**
     * A null result hashes to 0, which matches equals, where two null results count as equal.
     */
    public int hashCode() {
        return this.result == null ? 0 : this.result.hashCode();
    }

    public String toString() {
        return "FUNC334_ResponseRemoteControlGetCarTypeApiResponseCache(result=" + this.result + ")";
    }
}

/*
 * Holds a car-type result keyed by group name and relation id. It is built either from the
 * selected car plus a FUNC334 response, or from four plain values. On the response path, null key
 * strings from the car become empty strings, and an absent response body or body string becomes a
 * null apiResponse. equals compares all four fields with null-safe equality, and hashCode mixes
 * the same four fields in the same order.
 */
package app.cache;

import app.data.CurrentSelectedCar;
import HashUtil.HashCombiner;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarType;
import app.memory.StringConcat5;
import kotlin.jvm.internal.Intrinsics;

public final class CarTypeCache {
    public final String groupName;
    public final String relationId;
    public final String errMessage;
    public final CarTypeResponseCache apiResponse;

    public CarTypeCache(CurrentSelectedCar currentSelectedCar, FUNC334_ResponseRemoteControlGetCarType carType) {
        // Mapping a null serviceName or relationId to "" means that, on this path, hashCode's
        // unguarded groupName.hashCode() is never given null. apiResponse is only wrapped when
        // both the response body and its string are present.
        this(
                currentSelectedCar.serviceName == null ? "" : currentSelectedCar.serviceName,
                currentSelectedCar.relationId == null ? "" : currentSelectedCar.relationId,
                carType.getErrMessage(),
                carType.getApiResponse() == null || carType.getApiResponse().getString() == null ? null : new CarTypeResponseCache(carType.getApiResponse().getString())
        );
    }

    public CarTypeCache(String groupName, String relationId, String errorMsg, CarTypeResponseCache apiResponse) {
        this.groupName = groupName;
        this.relationId = relationId;
        this.errMessage = errorMsg;
        this.apiResponse = apiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        else if (!(obj instanceof CarTypeCache))
            return false;
        else {
            CarTypeCache carTypeCache = (CarTypeCache) obj;
            if (!Intrinsics.areEqual(this.groupName, carTypeCache.groupName))
                return false;
            else if (!Intrinsics.areEqual(this.relationId, carTypeCache.relationId))
                return false;
            else if (!Intrinsics.areEqual(this.errMessage, carTypeCache.errMessage))
                return false;
            else {
                if (!Intrinsics.areEqual(this.apiResponse, carTypeCache.apiResponse))
                    return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = groupName.hashCode();
        // The hash of groupName times 31 goes with relationId into HashCombiner.combine. The
        // errMessage hash, or 0 if null, is added to that result and the sum is multiplied by 31.
        // The apiResponse hash, or 0 if null, is added last.
        int combine = HashCombiner.combine(relationId, hashCode * 31, 31);
        int i = 0;
        combine = (combine + (errMessage == null ? 0 : errMessage.hashCode())) * 31;
        CarTypeResponseCache carTypeResponseCache = apiResponse;
        if (carTypeResponseCache != null)
            i = carTypeResponseCache.hashCode();
        return combine + i;
    }

    @Override
    public final String toString() {
        String str = groupName;
        String str2 = relationId;
        String str3 = errMessage;
        CarTypeResponseCache carTypeResponseCache = apiResponse;
        return StringConcat5.concat("FUNC334_ResponseRemoteControlGetCarTypeCache(groupName=", str, ", relationId=", str2, ", errMessage=").append(str3).append(", apiResponse=").append(carTypeResponseCache).append(")").toString();
    }
}

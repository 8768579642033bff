/*
 * Turns a car model info response into an immutable snapshot keyed by an encrypted VIN. The
 * snapshot holds a result code, an optional error message and optional vehicle details. The
 * response constructor pulls out each part through the static helpers, then hands the values to
 * the field constructor, which requires the VIN and result to be non-null. equals, hashCode and
 * toString cover all four fields in the same order, so two snapshots built from equal data compare
 * and hash alike.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfoResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfoVehicleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CarModelInfoCache {
    /**
     * Never null, because every instance passes through the field constructor, which rejects a
     * null VIN.
     */
    public final String encryptedVin;
    public final CarModelInfoResultCache result;
    /**
     * May be null; equals treats two nulls as equal and hashCode maps null to 0.
     */
    public final String errMessage;
    /**
     * Null when the response carried no vehicle info block.
     */
    public final CarModelInfoVehicleCache vehicleInfo;

    public CarModelInfoCache(String encryptedVin, FUNC345_ResponseGetCarModelInfo response) {
        // Java evaluates these arguments left to right, so a null response fails inside resultOf,
        // after the VIN check and before the error message or vehicle info is read.
        this(CarModelInfoCache.checkedEncryptedVin(encryptedVin), CarModelInfoCache.resultOf(response), response.getErrMessage(), CarModelInfoCache.vehicleInfoOf(response));
    }

    private static final CarModelInfoVehicleCache vehicleInfoOf(FUNC345_ResponseGetCarModelInfo response) {
        FUNC345_ResponseGetCarModelInfoVehicleInfo vehicleInfo = response.getVehicleInfo();
        // Copies five vehicle fields into the cache type, storing the maker code as its value
        // rather than the wrapper object; a missing vehicle block gives null, not an empty cache.
        return vehicleInfo != null ? new CarModelInfoVehicleCache(vehicleInfo.getSalesModelType(), vehicleInfo.getBodyColorCode(), vehicleInfo.getVehicleMakerCode().getValue(), vehicleInfo.getVehicleName(), vehicleInfo.getDispatchModelType()) : null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CarModelInfoCache)) {
            return false;
        }
        CarModelInfoCache other = (CarModelInfoCache) object;
        if (!Intrinsics.areEqual(this.encryptedVin, other.encryptedVin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errMessage, other.errMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleInfo, other.vehicleInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int vehicleInfoHash = 0;
        // encryptedVin and result are dereferenced directly because the constructor has already
        // rejected null for both; only the two nullable fields need the fallback to 0.
        int encryptedVinHash = this.encryptedVin.hashCode();
        int resultHash = this.result.hashCode();
        String errMessage = this.errMessage;
        int errMessageHash = errMessage == null ? 0 : errMessage.hashCode();
        CarModelInfoVehicleCache vehicleInfo = this.vehicleInfo;
        if (vehicleInfo != null) {
            vehicleInfoHash = vehicleInfo.hashCode();
        }
        // Folds the hashes with multiplier 31 in field order, wrapping on int overflow; with no
        // error message and no vehicle info this reduces to (vinHash * 31 + resultHash) * 961.
        return ((encryptedVinHash * 31 + resultHash) * 31 + errMessageHash) * 31 + vehicleInfoHash;
    }

    @Override
    public final String toString() {
        String encryptedVin = this.encryptedVin;
        CarModelInfoResultCache result = this.result;
        String errMessage = this.errMessage;
        CarModelInfoVehicleCache vehicleInfo = this.vehicleInfo;
        StringBuilder stringBuilder = new StringBuilder();
        // The output starts with this label rather than the class name, so that is the text to
        // look for in logs.
        stringBuilder.append("FUNC345_GetCarModelInfoResponseCache(encryptedVin=");
        stringBuilder.append(encryptedVin);
        stringBuilder.append(", result=");
        stringBuilder.append(result);
        stringBuilder.append(", errMessage=");
        stringBuilder.append(errMessage);
        stringBuilder.append(", vehicleInfo=");
        stringBuilder.append(vehicleInfo);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public CarModelInfoCache(String encryptedVin, CarModelInfoResultCache result, String errMessage, CarModelInfoVehicleCache vehicleInfo) {
        Intrinsics.checkNotNullParameter(encryptedVin, "encryptedVin");
        Intrinsics.checkNotNullParameter(result, "result");
        this.encryptedVin = encryptedVin;
        this.result = result;
        this.errMessage = errMessage;
        this.vehicleInfo = vehicleInfo;
    }

    private static final CarModelInfoResultCache resultOf(FUNC345_ResponseGetCarModelInfo response) {
        FUNC345_ResponseGetCarModelInfoResult result = response.getResult();
        // Throws a NullPointerException if the response has no result object, so a snapshot is
        // never built without a result.
        Intrinsics.checkNotNullParameter(result, "response");
        String code = result.getCode();
        return new CarModelInfoResultCache(code);
    }

    // Checks the VIN before the response is read.
    private static String checkedEncryptedVin(String encryptedVin) {
        Intrinsics.checkNotNullParameter(encryptedVin, "encryptedVin");
        return encryptedVin;
    }
}

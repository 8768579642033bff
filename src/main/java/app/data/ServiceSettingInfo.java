/*
 * Holds one service setting entry, a type and value pair tied to a service name and relation ID.
 * It can be built directly or from a FUNC450 response object, whose getType and getValue results
 * are stored. getSrvSetInfoType maps the stored type string to the response's SrvSetInfoType on
 * each call, and isSettingOn tests the value against the ON setting. equals and hashCode cover all
 * four fields.
 */
package app.data;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType;

public final class ServiceSettingInfo {
    public final String serviceName;
    public final String relationId;
    public final String type;
    public final String value;

    /**
     * serviceName, relationId and type are required; value may be null.
     */
    public ServiceSettingInfo(
            String serviceName, String relationId,
            String type, String value) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
                Intrinsics.checkNotNullParameter(relationId, "relationId");
                Intrinsics.checkNotNullParameter(type, "type")
        ;
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.type = type;
        this.value = value;
    }

    public ServiceSettingInfo(
            String serviceName, String relationId,
            FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType response) {
        // The response's type goes through the delegate's null check, so a response whose type is
        // null is rejected.
        this(serviceName, relationId, response.getType(), response.getValue());
    }

    public final FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType getSrvSetInfoType() {
        // Recomputed on every call from the stored string, never cached; the result for any type
        // is whatever Companion.from returns.
        return FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.Companion.from(this.type);
    }

    @Override
    public final String toString() {
        String serviceName = this.serviceName;
        String relationId = this.relationId;
        String type = this.type;
        String value = this.value;
        StringBuilder sbTokens = new StringBuilder();
        sbTokens.append("DATA572_EConnect18SpecDataSrvSetInfo(serviceName=");
        sbTokens.append(serviceName);
        sbTokens.append(", relationId=");
        sbTokens.append(relationId);
        sbTokens.append(", type=");
        sbTokens.append(type);
        sbTokens.append(", value=");
        sbTokens.append(value);
        sbTokens.append(")");
        return sbTokens.toString();
    }

    public final boolean isSettingOn() {
        // Exact, case-sensitive match against the ON value. Intrinsics.areEqual keeps a null value
        // from throwing.
        return Intrinsics.areEqual(this.value,
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoSetting.ON.getValue());
    }
    @Override
    public final int hashCode() {
        // Seeds with serviceName's hash times 31, then folds relationId and type through
        // HashCombiner.combineHash.
        int typeHash = HashCombiner.combineHash(
                this.type, HashCombiner.combineHash(
                        this.relationId, this.serviceName.hashCode() * 31, 31
                ), 31
        );
        String value = this.value;
        // value is added last and contributes 0 when null.
        return typeHash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceSettingInfo)) {
            return false;
        }
        ServiceSettingInfo serviceSettingInfo = (ServiceSettingInfo) obj;
        if (!Intrinsics.areEqual(this.serviceName, serviceSettingInfo.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, serviceSettingInfo.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, serviceSettingInfo.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, serviceSettingInfo.value)) {
            return false;
        }
        return true;
    }
}

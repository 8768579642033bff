/*
 * Caches the vehicle-information response for one service and vehicle relation. The constructor
 * taking the raw response keeps its return code, position, remote-control and real-time results as
 * they are. It rebuilds the vehicle section into a VehicleInformationCache, whose solar data is
 * flattened into a SolarPowerGenerationInfoCache of three numbers. It also stores serviceName and
 * relationId joined with no separator as serviceNameAndRelationId. The other constructor takes
 * every field directly, and equals, hashCode and toString read all eight fields.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.PositionInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RealtimeStatusResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteHvacInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.SolarPowerGenerationInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.VehicleInfomation;
import kotlin.jvm.internal.Intrinsics;

/**
 * 車両情報取得
 */
public final class VehicleInformationResponseCache {
    /**
     * サービス名
     */
    public final String serviceName;

    /**
     * 車両関係ID サービスに対する車両の関係を識別可能なID
     */
    public final String relationId;

    /**
     * サービス名 ＋ 車両関係ID 連結文字列
     */
    public final String serviceNameAndRelationId;

    /**
     * リターンコード
     */
    public final String returnCode;

    /**
     * 車両位置情報
     */
    public final PositionInfo positionInfo;

    /**
     * 車両情報
     */
    public final VehicleInformationCache vehicleInfo;

    /**
     * 遠隔制御結果
     */
    public final RemoteControlResult remoteControlResult;

    /**
     * リアルタイム状態結果
     */
    public final RealtimeStatusResult realtimeStatusResult;

    /**
     * serviceName, relationId and the joined key must be non-null; the other fields may be null.
     * The joined key is stored as given, with no check that it equals serviceName + relationId.
     */
    public VehicleInformationResponseCache(String serviceName, String relationId, String serviceNameAndRelationId, String returnCode, PositionInfo positionInfo, VehicleInformationCache vehicleInfo, RemoteControlResult remoteControlResult, RealtimeStatusResult realtimeStatusResult) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(serviceNameAndRelationId, "serviceNameAndRelationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.serviceNameAndRelationId = serviceNameAndRelationId;
        this.returnCode = returnCode;
        this.positionInfo = positionInfo;
        this.vehicleInfo = vehicleInfo;
        this.remoteControlResult = remoteControlResult;
        this.realtimeStatusResult = realtimeStatusResult;
    }

    /**
     * The response and both name parts must be non-null. Any part of the response may be missing,
     * and a missing part becomes a null field rather than an error.
     */
    public VehicleInformationResponseCache(FUNC001_ResponseVehicleInformation response, String serviceName, String relationId) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        // Joined with no separator, so service "svc" and relation "01" give "svc01", the same key
        // MonthlySolarCumulativePowerGenerationCache builds from the same two strings.
        String serviceNameAndRelationId = serviceName + relationId;
        String returnCode = response.getReturnCode();
        PositionInfo positionInfo = response.getPositionInfo();
        // A null vehicle info makes every value derived from it null. A VehicleInformationCache is still
        // created below, so vehicleInfo is never null on this path.
        VehicleInfomation vehicleInfo = response.getVehicleInfo();
        String acquisitionDatetime = vehicleInfo != null ? vehicleInfo.getAcquisitionDatetime() : null;
        RemoteHvacInfo remoteHvacInfo = vehicleInfo != null ? vehicleInfo.getRemoteHvacInfo() : null;
        ChargeInfo chargeInfo = vehicleInfo != null ? vehicleInfo.getChargeInfo() : null;
        SolarPowerGenerationInfo solarPowerGenerationInfo = vehicleInfo != null ? vehicleInfo.getSolarPowerGenerationInfo() : null;
        // The three solar values are read one by one, so a missing solar section yields three
        // nulls; the boxed Integer and Float types keep null distinct from 0.
        Integer solarInfoAvailable = solarPowerGenerationInfo != null ? solarPowerGenerationInfo.getSolarInfoAvailable() : null;
        Float solarCumulativeEvTravelableDistance = solarPowerGenerationInfo != null ? solarPowerGenerationInfo.getSolarCumulativeEvTravelableDistance() : null;
        Integer solarCumulativePowerGeneration = solarPowerGenerationInfo != null ? solarPowerGenerationInfo.getSolarCumulativePowerGeneration() : null;
        // A SolarPowerGenerationInfoCache is built even when all three of its values are null, so
        // the solar part is always an object on this path.
        VehicleInformationCache vehicleInfoCache = new VehicleInformationCache(acquisitionDatetime, remoteHvacInfo, chargeInfo, new SolarPowerGenerationInfoCache(solarInfoAvailable, solarCumulativeEvTravelableDistance, solarCumulativePowerGeneration));
        // remoteControlResult and realtimeStatusResult keep the response's own object references;
        // they are not turned into cache types.
        RemoteControlResult remoteControlResult = response.getRemoteControlResult();
        RealtimeStatusResult realtimeStatusResult = response.getRealtimeStatusResult();

        this.serviceName = serviceName;
        this.relationId = relationId;
        this.serviceNameAndRelationId = serviceNameAndRelationId;
        this.returnCode = returnCode;
        this.positionInfo = positionInfo;
        this.vehicleInfo = vehicleInfoCache;
        this.remoteControlResult = remoteControlResult;
        this.realtimeStatusResult = realtimeStatusResult;
    }

    @Override
    public int hashCode() {
        // serviceName, relationId and the joined key are non-null by construction and are hashed
        // directly. Each nullable field adds 0 when null, in the same 31-multiplier fold used by
        // the other cache classes.
        int result = serviceName.hashCode();
        result = 31 * result + relationId.hashCode();
        result = 31 * result + serviceNameAndRelationId.hashCode();
        result = 31 * result + (returnCode == null ? 0 : returnCode.hashCode());
        result = 31 * result + (positionInfo == null ? 0 : positionInfo.hashCode());
        result = 31 * result + (vehicleInfo == null ? 0 : vehicleInfo.hashCode());
        result = 31 * result + (remoteControlResult == null ? 0 : remoteControlResult.hashCode());
        result = 31 * result + (realtimeStatusResult == null ? 0 : realtimeStatusResult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order under the
        // FUNC001_VehicleInformationResponseCache label; nested objects appear through their own
        // toString, and nulls appear as null.
        StringBuilder builder = new StringBuilder();
        builder.append("FUNC001_VehicleInformationResponseCache(serviceName=");
        builder.append(serviceName);
        builder.append(", relationId=");
        builder.append(relationId);
        builder.append(", serviceNameAndRelationId=");
        builder.append(serviceNameAndRelationId);
        builder.append(", returnCode=");
        builder.append(returnCode);
        builder.append(", positionInfo=");
        builder.append(positionInfo);
        builder.append(", vehicleInfo=");
        builder.append(vehicleInfo);
        builder.append(", remoteControlResult=");
        builder.append(remoteControlResult);
        builder.append(", realtimeStatusResult=");
        builder.append(realtimeStatusResult);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleInformationResponseCache)) {
            return false;
        }
        VehicleInformationResponseCache casted = (VehicleInformationResponseCache) other;
        // Compares all eight fields in declaration order with the null-tolerant areEqual and stops
        // at the first difference. serviceNameAndRelationId is compared as well, so two instances
        // from the direct constructor with different keys are unequal even when both name parts
        // match.
        if (!Intrinsics.areEqual(serviceName, casted.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(relationId, casted.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(serviceNameAndRelationId, casted.serviceNameAndRelationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(returnCode, casted.returnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(positionInfo, casted.positionInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(vehicleInfo, casted.vehicleInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteControlResult, casted.remoteControlResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(realtimeStatusResult, casted.realtimeStatusResult)) {
            return false;
        }
        return true;
    }
}

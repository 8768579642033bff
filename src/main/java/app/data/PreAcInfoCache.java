/*
 * Captures the pre-air-conditioning status fields of one response as an immutable value, keyed by
 * service name and relation id. The constructor reads five text fields from the response into
 * locals and then assigns every field; the response object itself is not kept. equals, hashCode
 * and toString compare, hash and print all seven fields.
 */
package app.data;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2;

//FUNC452 レスポンス構造を保持するクラス
public final class PreAcInfoCache {
    public final String serviceName;
    public final String relationId;
    /**
     * The five fields taken from the response are kept as raw strings and may each be null, since
     * the constructor checks none of them.
     */
    public final String defrosterIndicator;
    public final String rearDefrosterIndicator;
    public final String driversSeatTempretureIndicator;
    public final String preAirConditioningRemainingTime;
    public final String dateTime;

    // コンストラクタ
    public PreAcInfoCache(
            String serviceName,
            String relationId,
            FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2 preAcInfo
    ) {
        // Only the two identifiers are checked. preAcInfo is not, so passing null passes these
        // checks and then fails with a NullPointerException at the first getter below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relationId, "relationId");

        // APIレスポンス項目抽出
        String defrosterIndicator = preAcInfo.getDefrosterIndicator();
        String rearDefrosterIndicator = preAcInfo.getRearDefrosterIndicator();
        String driversSeatTempretureIndicator = preAcInfo.getDriversSeatTempretureIndicator();
        String preAirConditioningRemainingTime = preAcInfo.getPreAirConditioningRemainingTime();
        // All five values are read before any field is assigned. preAcInfo is not stored, so the
        // caller may discard it once construction returns.
        String dateTime = preAcInfo.getDateTime();

        // フィールドに代入
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.defrosterIndicator = defrosterIndicator;
        this.rearDefrosterIndicator = rearDefrosterIndicator;
        this.driversSeatTempretureIndicator = driversSeatTempretureIndicator;
        this.preAirConditioningRemainingTime = preAirConditioningRemainingTime;
        this.dateTime = dateTime;
    }

    // 比較
    @Override
    public final boolean equals(Object obj) {
        var that = this;
        var other = obj;
        if (that == other) return true;
        if (!(other instanceof PreAcInfoCache)) {
            return false;
        }
        PreAcInfoCache otherCache = (PreAcInfoCache)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(serviceName, otherCache.serviceName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(relationId, otherCache.relationId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(defrosterIndicator, otherCache.defrosterIndicator)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(rearDefrosterIndicator, otherCache.rearDefrosterIndicator)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(driversSeatTempretureIndicator, otherCache.driversSeatTempretureIndicator)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(preAirConditioningRemainingTime, otherCache.preAirConditioningRemainingTime)) return false;
        // The comparison is null-safe: a null dateTime equals only another null dateTime, and a
        // non-null one is compared with String.equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(dateTime, otherCache.dateTime);
    }

    // ハッシュコード
    @Override
    public final int hashCode() {
        // serviceName and relationId are hashed directly because the constructor guarantees they
        // are non-null. Each of the five optional strings adds 0 when null, matching the null
        // handling in equals.
        int result = serviceName.hashCode();
        result = 31 * result + relationId.hashCode();
        result = 31 * result + (defrosterIndicator == null ? 0 : defrosterIndicator.hashCode());
        result = 31 * result + (rearDefrosterIndicator == null ? 0 : rearDefrosterIndicator.hashCode());
        result = 31 * result + (driversSeatTempretureIndicator == null ? 0 : driversSeatTempretureIndicator.hashCode());
        result = 31 * result + (preAirConditioningRemainingTime == null ? 0 : preAirConditioningRemainingTime.hashCode());
        result = 31 * result + (dateTime == null ? 0 : dateTime.hashCode());
        return result;
    }

    // 文字列表現
    @Override
    public final String toString() {
        // The printed label is a fixed string that differs from the class name, so log searches
        // must use that label.
        String serviceName = this.serviceName;
        String relationId = this.relationId;
        String defrosterIndicator = this.defrosterIndicator;
        String rearDefrosterIndicator = this.rearDefrosterIndicator;
        String driversSeatTempretureIndicator = this.driversSeatTempretureIndicator;
        String preAirConditioningRemainingTime = this.preAirConditioningRemainingTime;
        String dateTime = this.dateTime;
        return "DATA580_Econnect18GetVehicleDataResPreAcInfo2(serviceName=" + serviceName + ", relationId=" + relationId + ", defrosterIndicator=" + defrosterIndicator + ", rearDefrosterIndicator=" + rearDefrosterIndicator + ", driversSeatTempretureIndicator=" + driversSeatTempretureIndicator + ", preAirConditioningRemainingTime=" + preAirConditioningRemainingTime + ", dateTime=" + dateTime + ")";
    }
}

/*
 * Holds one immutable snapshot of an air-conditioning reservation: the service and vehicle
 * relation it belongs to, its reservation number and on/off flag, the scheduled date and time as
 * separate integer parts, and the climate options to apply (temperature and its unit, timer,
 * defrosters, seat and steering heaters, ventilators, and an optional low-temperature engine
 * start). The constructor stores every value once and rejects a null for the three required
 * strings, and no field changes afterwards. equals, hashCode and toString each read all 24 fields,
 * so two instances match only when every field matches.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

/**
 * エアコンオプション設定値
 */
public final class AirconOptionCache {
    /**
     * サービス名
     */
    public final String serviceName;

    /**
     * 車両関係ID サービスに対する車両の関係を識別可能なID
     */
    public final String relationId;

    /**
     * 予約No
     */
    public final int reservationNo;

    /**
     * 予約有効無効設定
     */
    public final boolean activeStatus;

    /**
     * 予約日時 年
     */
    public final int scheduleDateYear;

    /**
     * 予約日時 月
     */
    public final int scheduleDateMonth;

    /**
     * 予約日時 日
     */
    public final int scheduleDateDay;

    /**
     * 予約日時 時
     */
    public final int scheduleTimeHour;

    /**
     * 予約日時 分
     */
    public final int scheduleTimeMinute;

    /**
     * スヌーズ状態
     */
    public final String snooze;

    /**
     * エアコン設定
     */
    public final boolean airCon;

    /**
     * 設定タイマー
     */
    public final int settingTimer;

    /**
     * 設定温度
     */
    public final float temperature;

    /**
     * 温度単位
     */
    public final int temperatureUnit;

    /**
     * フロントウインドデフロスタ
     */
    public final boolean frontGlassDefroster;

    /**
     * リアウインドデフロスタ
     */
    public final boolean rearGlassDefroster;

    /**
     * 運転席シートヒータ
     */
    public final boolean drivingSeatHeater;

    /**
     * 助手席シートヒータ
     */
    public final boolean passengerSeatHeater;

    /**
     * 後席シートヒータ
     */
    public final boolean rearSeatHeater;

    /**
     * ステアリングヒータ
     */
    public final boolean steeringHeater;

    /**
     * 運転席ベンチレーター
     */
    public final boolean drivingSeatVent;

    /**
     * 助手席ベンチレーター
     */
    public final boolean passengerSeatVent;

    /**
     * 後席ベンチレーター
     */
    public final boolean rearSeatVent;

    /**
     * 低温エンジン始動
     */
    public final Boolean lowTempEngineStart;

    /**
     * Only serviceName, relationId and snooze are checked; each must be non-null, or the check
     * throws before any field is assigned. The schedule parts, timer, temperature and unit are
     * stored as given with no range check, so a month of 13 or a minute of 75 is kept as is.
     * lowTempEngineStart is a boxed Boolean and may stay null, which the other methods treat as a
     * distinct third value.
     */
    public AirconOptionCache(String serviceName, String relationId, int reservationNo, boolean activeStatus, int scheduleDateYear, int scheduleDateMonth, int scheduleDateDay, int scheduleTimeHour, int scheduleTimeMinute, String snooze, boolean airCon, int settingTimer, float temperature, int temperatureUnit, boolean frontGlassDefroster, boolean rearGlassDefroster, boolean drivingSeatHeater, boolean passengerSeatHeater, boolean rearSeatHeater, boolean steeringHeater, boolean drivingSeatVent, boolean passengerSeatVent, boolean rearSeatVent, Boolean lowTempEngineStart) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(snooze, "snooze");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.reservationNo = reservationNo;
        this.activeStatus = activeStatus;
        this.scheduleDateYear = scheduleDateYear;
        this.scheduleDateMonth = scheduleDateMonth;
        this.scheduleDateDay = scheduleDateDay;
        this.scheduleTimeHour = scheduleTimeHour;
        this.scheduleTimeMinute = scheduleTimeMinute;
        this.snooze = snooze;
        this.airCon = airCon;
        this.settingTimer = settingTimer;
        this.temperature = temperature;
        this.temperatureUnit = temperatureUnit;
        this.frontGlassDefroster = frontGlassDefroster;
        this.rearGlassDefroster = rearGlassDefroster;
        this.drivingSeatHeater = drivingSeatHeater;
        this.passengerSeatHeater = passengerSeatHeater;
        this.rearSeatHeater = rearSeatHeater;
        this.steeringHeater = steeringHeater;
        this.drivingSeatVent = drivingSeatVent;
        this.passengerSeatVent = passengerSeatVent;
        this.rearSeatVent = rearSeatVent;
        this.lowTempEngineStart = lowTempEngineStart;
    }

    @Override
    public int hashCode() {
        // Starts from serviceName and folds in each later field, in declaration order, with result
        // = 31 * result + h. For two fields a and b this gives 31 * hash(a) + hash(b). The int
        // arithmetic may overflow and wrap, which only changes how the values spread.
        int result = serviceName.hashCode();
        result = 31 * result + relationId.hashCode();
        result = 31 * result + Integer.hashCode(reservationNo);
        // Booleans add 1 or 0 here rather than Boolean.hashCode's 1231/1237; either choice agrees
        // with equals, because equal flags give equal terms.
        result = 31 * result + (activeStatus ? 1 : 0);
        result = 31 * result + Integer.hashCode(scheduleDateYear);
        result = 31 * result + Integer.hashCode(scheduleDateMonth);
        result = 31 * result + Integer.hashCode(scheduleDateDay);
        result = 31 * result + Integer.hashCode(scheduleTimeHour);
        result = 31 * result + Integer.hashCode(scheduleTimeMinute);
        result = 31 * result + snooze.hashCode();
        result = 31 * result + (airCon ? 1 : 0);
        result = 31 * result + Integer.hashCode(settingTimer);
        // Float.hashCode works from the float's bit pattern, matching the Float.compare test in
        // equals: 0.0f and -0.0f hash differently and compare unequal, while any two NaN values
        // hash and compare alike.
        result = 31 * result + Float.hashCode(temperature);
        result = 31 * result + Integer.hashCode(temperatureUnit);
        result = 31 * result + (frontGlassDefroster ? 1 : 0);
        result = 31 * result + (rearGlassDefroster ? 1 : 0);
        result = 31 * result + (drivingSeatHeater ? 1 : 0);
        result = 31 * result + (passengerSeatHeater ? 1 : 0);
        result = 31 * result + (rearSeatHeater ? 1 : 0);
        result = 31 * result + (steeringHeater ? 1 : 0);
        result = 31 * result + (drivingSeatVent ? 1 : 0);
        result = 31 * result + (passengerSeatVent ? 1 : 0);
        result = 31 * result + (rearSeatVent ? 1 : 0);
        // A null lowTempEngineStart adds 0, so null, TRUE and FALSE each give a different term (0,
        // 1231 and 1237).
        result = 31 * result + (lowTempEngineStart == null ? 0 : lowTempEngineStart.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds a one-line description of the form FUNC041_AirconOptionCache(serviceName=...,
        // ...) that lists every field in declaration order; a null lowTempEngineStart prints as
        // the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("FUNC041_AirconOptionCache(serviceName=");
        builder.append(serviceName);
        builder.append(", relationId=");
        builder.append(relationId);
        builder.append(", reservationNo=");
        builder.append(reservationNo);
        builder.append(", activeStatus=");
        builder.append(activeStatus);
        builder.append(", scheduleDateYear=");
        builder.append(scheduleDateYear);
        builder.append(", scheduleDateMonth=");
        builder.append(scheduleDateMonth);
        builder.append(", scheduleDateDay=");
        builder.append(scheduleDateDay);
        builder.append(", scheduleTimeHour=");
        builder.append(scheduleTimeHour);
        builder.append(", scheduleTimeMinute=");
        builder.append(scheduleTimeMinute);
        builder.append(", snooze=");
        builder.append(snooze);
        // The airCon value is printed under the key air_con, while every other key matches its
        // field name.
        builder.append(", air_con=");
        builder.append(airCon);
        builder.append(", settingTimer=");
        builder.append(settingTimer);
        builder.append(", temperature=");
        builder.append(temperature);
        builder.append(", temperatureUnit=");
        builder.append(temperatureUnit);
        builder.append(", frontGlassDefroster=");
        builder.append(frontGlassDefroster);
        builder.append(", rearGlassDefroster=");
        builder.append(rearGlassDefroster);
        builder.append(", drivingSeatHeater=");
        builder.append(drivingSeatHeater);
        builder.append(", passengerSeatHeater=");
        builder.append(passengerSeatHeater);
        builder.append(", rearSeatHeater=");
        builder.append(rearSeatHeater);
        builder.append(", steeringHeater=");
        builder.append(steeringHeater);
        builder.append(", drivingSeatVent=");
        builder.append(drivingSeatVent);
        builder.append(", passengerSeatVent=");
        builder.append(passengerSeatVent);
        builder.append(", rearSeatVent=");
        builder.append(rearSeatVent);
        builder.append(", lowTempEngineStart=");
        builder.append(lowTempEngineStart);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; anything that is not an AirconOptionCache,
        // including null, fails the instanceof test.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirconOptionCache)) {
            return false;
        }
        AirconOptionCache casted = (AirconOptionCache) other;
        // Fields are then compared in declaration order, and the first mismatch returns false;
        // Intrinsics.areEqual is a null-tolerant equals, used for the strings and for
        // lowTempEngineStart.
        if (!Intrinsics.areEqual(serviceName, casted.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(relationId, casted.relationId)) {
            return false;
        }
        if (reservationNo != casted.reservationNo) {
            return false;
        }
        if (activeStatus != casted.activeStatus) {
            return false;
        }
        if (scheduleDateYear != casted.scheduleDateYear) {
            return false;
        }
        if (scheduleDateMonth != casted.scheduleDateMonth) {
            return false;
        }
        if (scheduleDateDay != casted.scheduleDateDay) {
            return false;
        }
        if (scheduleTimeHour != casted.scheduleTimeHour) {
            return false;
        }
        if (scheduleTimeMinute != casted.scheduleTimeMinute) {
            return false;
        }
        if (!Intrinsics.areEqual(snooze, casted.snooze)) {
            return false;
        }
        if (airCon != casted.airCon) {
            return false;
        }
        if (settingTimer != casted.settingTimer) {
            return false;
        }
        // Float.compare is used rather than == so that equals stays consistent with
        // Float.hashCode: two NaN temperatures count as equal, and 0.0f differs from -0.0f.
        if (Float.compare(temperature, casted.temperature) != 0) {
            return false;
        }
        if (temperatureUnit != casted.temperatureUnit) {
            return false;
        }
        if (frontGlassDefroster != casted.frontGlassDefroster) {
            return false;
        }
        if (rearGlassDefroster != casted.rearGlassDefroster) {
            return false;
        }
        if (drivingSeatHeater != casted.drivingSeatHeater) {
            return false;
        }
        if (passengerSeatHeater != casted.passengerSeatHeater) {
            return false;
        }
        if (rearSeatHeater != casted.rearSeatHeater) {
            return false;
        }
        if (steeringHeater != casted.steeringHeater) {
            return false;
        }
        if (drivingSeatVent != casted.drivingSeatVent) {
            return false;
        }
        if (passengerSeatVent != casted.passengerSeatVent) {
            return false;
        }
        if (rearSeatVent != casted.rearSeatVent) {
            return false;
        }
        // Two null lowTempEngineStart values are equal; null never equals TRUE or FALSE.
        if (!Intrinsics.areEqual(lowTempEngineStart, casted.lowTempEngineStart)) {
            return false;
        }
        return true;
    }
}

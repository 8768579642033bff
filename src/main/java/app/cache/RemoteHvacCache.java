/*
 * Immutable snapshot of remote climate-control settings: five optional integers plus optional
 * air-conditioning settings, ventilation and realtime-status sub-objects. The conversion
 * constructor reads each part from a remote object and wraps each present sub-object in its local
 * counterpart, leaving null where the remote part is absent. The field constructor stores values
 * as given. equals, hashCode and toString follow the same eight-field declaration order, and every
 * field may be null.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC173Conv_RealtimeStatusSetting;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_AirConditioningSettings;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_RealtimeStatusSetting;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_RemoteHvac;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_Ventilation;
import kotlin.jvm.internal.Intrinsics;
import ui.item.ItemStringBuilder;

public final class RemoteHvacCache {
    /**
     * Boxed, so an unset option (null) stays distinct from 0.
     */
    public final Integer option1;
    public final Integer option2;
    public final Integer option3;
    public final Integer rmtEgstTime;
    public final Integer engineStartPermission;
    public final ConvAirConditioningSettingsCache airConditioningSettings;
    public final VentilationCache ventilation;
    /**
     * Unlike the other two sub-objects, this field holds the local entity type directly rather
     * than a cache class, so its equals and hashCode come from that entity.
     */
    public final FUNC173Conv_RealtimeStatusSetting realtimeStatusSetting;

    /**
     * A null remote object fails at the first getter; no other checks are made.
     */
    public RemoteHvacCache(FUNC172Conv_RemoteHvac remoteHvac) {
        Integer remoteOption1 = remoteHvac.getOption1();
        Integer remoteOption2 = remoteHvac.getOption2();
        Integer remoteOption3 = remoteHvac.getOption3();
        Integer remoteRmtEgstTime = remoteHvac.getRmtEGSTTime();
        Integer remoteEngineStartPermission = remoteHvac.getEngineStartPermission();
        FUNC172Conv_AirConditioningSettings remoteAirConditioningSettings = remoteHvac.getAirConditioningSettings();
        // Each nested part is converted by its cache constructor only when present; a missing part
        // stays null rather than becoming an empty cache.
        ConvAirConditioningSettingsCache airConditioningSettingsCache = remoteAirConditioningSettings != null ? new ConvAirConditioningSettingsCache(remoteAirConditioningSettings) : null;
        FUNC172Conv_Ventilation remoteVentilation = remoteHvac.getVentilation();
        VentilationCache ventilationCache = remoteVentilation != null ? new VentilationCache(remoteVentilation) : null;
        FUNC172Conv_RealtimeStatusSetting remoteRealtimeStatusSetting = remoteHvac.getRealtimeStatusSetting();
        // The realtime status setting is rebuilt from its count and interval alone.
        FUNC173Conv_RealtimeStatusSetting realtimeStatusSettingCache = remoteRealtimeStatusSetting != null ? new FUNC173Conv_RealtimeStatusSetting(remoteRealtimeStatusSetting.getCount(), remoteRealtimeStatusSetting.getInterval()) : null;
        // Fields are assigned only after every conversion has finished, so a failure in a nested
        // constructor throws before any field is set.
        this.option1 = remoteOption1;
        this.option2 = remoteOption2;
        this.option3 = remoteOption3;
        this.rmtEgstTime = remoteRmtEgstTime;
        this.engineStartPermission = remoteEngineStartPermission;
        this.airConditioningSettings = airConditioningSettingsCache;
        this.ventilation = ventilationCache;
        this.realtimeStatusSetting = realtimeStatusSettingCache;
    }

    @Override
    public final String toString() {
        Integer option1 = this.option1;
        Integer option2 = this.option2;
        Integer option3 = this.option3;
        Integer rmtEgstTime = this.rmtEgstTime;
        Integer engineStartPermission = this.engineStartPermission;
        ConvAirConditioningSettingsCache airConditioningSettings = this.airConditioningSettings;
        VentilationCache ventilation = this.ventilation;
        FUNC173Conv_RealtimeStatusSetting realtimeStatusSetting = this.realtimeStatusSetting;
        // The output label is not the class name, and the rmtEgstTime field is printed as
        // rmtEGSTTime.
        StringBuilder stringBuilder = new StringBuilder("FUNC173Conv_RemoteHvac(option1=");
        stringBuilder.append(option1);
        stringBuilder.append(", option2=");
        stringBuilder.append(option2);
        stringBuilder.append(", option3=");
        // The helper is passed option3 and rmtEgstTime, each followed by the label of the field
        // printed after it, so the output keeps declaration order.
        ItemStringBuilder.appendFields(stringBuilder, option3, ", rmtEGSTTime=", rmtEgstTime, ", engineStartPermission=");
        stringBuilder.append(engineStartPermission);
        stringBuilder.append(", airConditioningSettings=");
        stringBuilder.append(airConditioningSettings);
        stringBuilder.append(", ventilation=");
        stringBuilder.append(ventilation);
        stringBuilder.append(", realtimeStatusSetting=");
        stringBuilder.append(realtimeStatusSetting);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Stores all eight values without validation, and any of them may be null.
     */
    public RemoteHvacCache(Integer option1, Integer option2, Integer option3, Integer rmtEgstTime, Integer engineStartPermission, ConvAirConditioningSettingsCache airConditioningSettings, VentilationCache ventilation, FUNC173Conv_RealtimeStatusSetting realtimeStatusSetting) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.rmtEgstTime = rmtEgstTime;
        this.engineStartPermission = engineStartPermission;
        this.airConditioningSettings = airConditioningSettings;
        this.ventilation = ventilation;
        this.realtimeStatusSetting = realtimeStatusSetting;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemoteHvacCache)) {
            return false;
        }
        RemoteHvacCache other = (RemoteHvacCache) object;
        // Fields are compared null-safely in declaration order, and nested objects are compared
        // through their own equals.
        if (!Intrinsics.areEqual(this.option1, other.option1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option2, other.option2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option3, other.option3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rmtEgstTime, other.rmtEgstTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.engineStartPermission, other.engineStartPermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airConditioningSettings, other.airConditioningSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ventilation, other.ventilation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.realtimeStatusSetting, other.realtimeStatusSetting)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0 in the fold below.
        int realtimeStatusSettingHash = 0;
        Integer value = this.option1;
        int option1Hash = value == null ? 0 : value.hashCode();
        value = this.option2;
        int option2Hash = value == null ? 0 : value.hashCode();
        value = this.option3;
        int option3Hash = value == null ? 0 : value.hashCode();
        value = this.rmtEgstTime;
        int rmtEgstTimeHash = value == null ? 0 : value.hashCode();
        value = this.engineStartPermission;
        int engineStartPermissionHash = value == null ? 0 : value.hashCode();
        ConvAirConditioningSettingsCache airConditioningSettings = this.airConditioningSettings;
        int airConditioningSettingsHash = airConditioningSettings == null ? 0 : airConditioningSettings.hashCode();
        VentilationCache ventilation = this.ventilation;
        int ventilationHash = ventilation == null ? 0 : ventilation.hashCode();
        FUNC173Conv_RealtimeStatusSetting realtimeStatusSetting = this.realtimeStatusSetting;
        if (realtimeStatusSetting != null) {
            realtimeStatusSettingHash = realtimeStatusSetting.hashCode();
        }
        // Folds the hashes with multiplier 31 in field order, wrapping on int overflow; with only
        // engineStartPermission = 1 set, the three later fields each multiply it by 31 and add 0,
        // giving 1 * 31 * 31 * 31 = 29791.
        return (((((((option1Hash * 31 + option2Hash) * 31 + option3Hash) * 31 + rmtEgstTimeHash) * 31 + engineStartPermissionHash) * 31 + airConditioningSettingsHash) * 31 + ventilationHash) * 31) + realtimeStatusSettingHash;
    }
}

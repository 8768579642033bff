/*
 * Holds one air conditioner setting (timer, temperature unit and value, temperature mode, front
 * and rear glass defroster flags) and carries it between Android components as a Parcelable. It
 * can be built from an AirconOptionCache, whose integer codes are matched against the nested
 * enums, with a default used when no code matches. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, and each enum travels as its code and is looked up again on read.
 * equals and hashCode both use all ten values.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex

import android.os.Parcel
import android.os.Parcelable
import app.cache.AirconOptionCache

class AirConditionerSetting18phv(
    airConType: TYPE? = null,
    air_con:Boolean = true,
    settingTimer: Timer = Timer.Minute10,
    temperatureUnit: TemperatureType = TemperatureType.Celsius,
    temperature: Float = 0f,
    temperatureMode: TemperatureMode = TemperatureMode.Non,
    var frontGlassDefrosterEnable: Boolean = false,
    var rearGlassDefrosterEnable: Boolean = false,
    var frontGlassDefroster: Boolean = false,
    var rearGlassDefroster: Boolean = false
) : Parcelable {

    /**
     * Maps the cached option codes onto the enums and falls back to Minute10, Celsius and Non when
     * no code matches; for example, a cached timer of 15 becomes Minute10. Both defroster enable
     * flags start false here, while the defroster states are copied from the cache.
     */
    constructor(airConType: TYPE?, option: AirconOptionCache): this(airConType,
        option.airCon,
        Timer.values().lastOrNull { it.code == option.settingTimer }                   ?: Timer.Minute10,
        TemperatureType.values().lastOrNull { it.code == option.temperatureUnit }      ?: TemperatureType.Celsius,
        option.temperature,
        // the mode is looked up by the integer part of the temperature value
        TemperatureMode.values().lastOrNull { it.code == option.temperature.toInt() } ?: TemperatureMode.Non,
        false,
        false,
        option.frontGlassDefroster,
        option.rearGlassDefroster
    )

    enum class Timer(val code: Int) {
        Minute10(10),
        Minute20(20);
    }

    /**
     * Carries temperature bounds for each unit: 17 to 30 for Celsius and 58 to 90 for Fahrenheit.
     */
    enum class TemperatureType(val code: Int, val maxValue: Float, val minValue: Float) {
        Celsius(1, 30.0f, 17.0f),
        Fahrenheit(2, 90.0f, 58.0f);
    }

    /**
     * No constant has code 3, so a parcel or cache value of 3 resolves to Non.
     */
    enum class TemperatureMode(val code: Int) {
        Non(0),
        MaxCool(1),
        MaxHeat(2),
        Setting(4);
    }

    var airConType: TYPE? = airConType
    var air_con: Boolean = air_con
    var settingTimer: Timer = settingTimer
    var temperatureUnit: TemperatureType = temperatureUnit
    var temperature: Float = temperature
    @JvmField var temperatureMode: TemperatureMode = temperatureMode

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null type is written as the string "null", which matches no TYPE code on read, so null
        // is restored; EConnect is written as "3".
        parcel.writeString(airConType?.code.toString())
        // Booleans are written as single bytes, 1 or 0, and createFromParcel treats any nonzero
        // byte as true.
        parcel.writeByte(if (air_con) 1 else 0)
        parcel.writeInt(settingTimer.code)
        parcel.writeInt(temperatureUnit.code)
        parcel.writeFloat(temperature)
        parcel.writeInt(temperatureMode.code)
        parcel.writeByte(if (frontGlassDefrosterEnable) 1 else 0)
        parcel.writeByte(if (rearGlassDefrosterEnable) 1 else 0)
        parcel.writeByte(if (frontGlassDefroster) 1 else 0)
        parcel.writeByte(if (rearGlassDefroster) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks only the enable flags, not the defroster states, so objects built from an
     * AirconOptionCache return false until a flag is set.
     */
    fun hasGlassDefrosterEnabled(): Boolean = frontGlassDefrosterEnable || rearGlassDefrosterEnable

    companion object CREATOR : Parcelable.Creator<AirConditionerSetting18phv> {
        override fun createFromParcel(parcel: Parcel): AirConditionerSetting18phv {
            // Reads must follow the order of writeToParcel exactly, because a Parcel has no field
            // names; one mismatch shifts every later value.
            val airConTypeCode = parcel.readString()
            // The type is matched by comparing each code's string form with the stored string.
            val airConType = TYPE.values().lastOrNull { it.code.toString() == airConTypeCode }
            val air_con = parcel.readByte() != 0.toByte()
            val timerCode = parcel.readInt()
            // Unknown codes fall back to the same defaults the cache constructor uses.
            val settingTimer = Timer.values().lastOrNull { it.code == timerCode } ?: Timer.Minute10
            val temperatureUnitCode = parcel.readInt()
            val temperatureUnit = TemperatureType.values().lastOrNull { it.code == temperatureUnitCode } ?: TemperatureType.Celsius
            val temperature = parcel.readFloat()
            val temperatureModeCode = parcel.readInt()
            val temperatureMode = TemperatureMode.values().lastOrNull { it.code == temperatureModeCode } ?: TemperatureMode.Non
            val frontGlassDefrosterEnable = parcel.readByte() != 0.toByte()
            val rearGlassDefrosterEnable = parcel.readByte() != 0.toByte()
            val frontGlassDefroster = parcel.readByte() != 0.toByte()
            val rearGlassDefroster = parcel.readByte() != 0.toByte()
            return AirConditionerSetting18phv(
                airConType,
                air_con,
                settingTimer,
                temperatureUnit,
                temperature,
                temperatureMode,
                frontGlassDefrosterEnable,
                rearGlassDefrosterEnable,
                frontGlassDefroster,
                rearGlassDefroster
            )
        }

        override fun newArray(size: Int): Array<AirConditionerSetting18phv?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "AirConditionerSetting18phv(" +
                "airConType=$airConType, " +
                "air_con=$air_con, " +
                "settingTimer=$settingTimer, " +
                "temperatureUnit=$temperatureUnit, " +
                "temperature=$temperature, " +
                "temperatureMode=$temperatureMode, " +
                "frontGlassDefrosterEnable=$frontGlassDefrosterEnable, " +
                "rearGlassDefrosterEnable=$rearGlassDefrosterEnable, " +
                "frontGlassDefroster=$frontGlassDefroster, " +
                "rearGlassDefroster=$rearGlassDefroster" +
                ")"
    }

    /**
     * Compares every field, including temperature by float equality, so two settings that differ
     * by a fraction of a degree are unequal.
     */
    override fun equals(other: Any?): Boolean = other === this ||
            other is AirConditionerSetting18phv &&
            airConType == other.airConType &&
            air_con   == other.air_con &&
            settingTimer == other.settingTimer &&
            temperatureUnit == other.temperatureUnit &&
            temperature == other.temperature &&
            temperatureMode == other.temperatureMode &&
            frontGlassDefrosterEnable == other.frontGlassDefrosterEnable &&
            rearGlassDefrosterEnable  == other.rearGlassDefrosterEnable &&
            frontGlassDefroster  == other.frontGlassDefroster &&
            rearGlassDefroster  == other.rearGlassDefroster

    override fun hashCode(): Int {
        // Combines the same ten values that equals compares, multiplying by 31 at each step; a
        // null type contributes 0 and booleans contribute 1 or 0.
        var result = airConType?.hashCode() ?: 0
        result = 31 * result + (if (air_con) 1 else 0)
        result = 31 * result + settingTimer.hashCode()
        result = 31 * result + temperatureUnit.hashCode()
        result = 31 * result + temperature.hashCode()
        result = 31 * result + temperatureMode.hashCode()
        result = 31 * result + (if (frontGlassDefrosterEnable) 1 else 0)
        result = 31 * result + (if (rearGlassDefrosterEnable) 1 else 0)
        result = 31 * result + (if (frontGlassDefroster) 1 else 0)
        result = 31 * result + (if (rearGlassDefroster) 1 else 0)
        return result
    }
}

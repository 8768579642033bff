package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex

import android.content.Context
import jp.co.melneren.mytoyotaplus.R
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.io.Serializable

/**
 * 空調設定クラス
 */
class AirConditionerSetting(
    @JvmField var id: Int = -1,
    @JvmField var enabled: Boolean = false,
    @JvmField var year: Int = 0,
    @JvmField var month: Int = 0,
    @JvmField var day: Int = 0,
    @JvmField var hour: Int = 0,
    @JvmField var minute: Int = 0,
    @JvmField var days: List<Int> = emptyList(),
    @JvmField var optionEnabled: Boolean = true,
    @JvmField var timer: Timer = Timer.Minute10,
    @JvmField var temperature: Float = 25F,
    @JvmField var temperatureType: TemperatureType = TemperatureType.Celsius,
    @JvmField var frontDefogger: Boolean = false,
    @JvmField var rearDefogger: Boolean = false,
    @JvmField var frontDriverSeatHeater: Boolean = false,
    @JvmField var frontPassengerSeatHeater: Boolean = false,
    @JvmField var rearSeatHeater: Boolean = false,
    @JvmField var steeringHeater: Boolean = false,
    @JvmField var frontDriverSeatVentilation: Boolean = false,
    @JvmField var frontPassengerSeatVentilation: Boolean = false,
    @JvmField var rearSeatVentilation: Boolean = false,
    @JvmField var lowTempEngineStart: Boolean = false
): Serializable {
    init {
        // 日付・時刻は引数によらず現在日時で初期化する
        val now = LocalDateTime.now(ZoneId.systemDefault())
        year = now.year
        month = now.monthValue
        day = now.dayOfMonth
        hour = now.hour
        minute = now.minute
    }

    val datePattern = "yyyy-MM-dd"
    val dateFormat = "%04d-%02d-%02d"
    val weekDays = arrayListOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")

    /**
     * The front defogger clears the windscreen with the air conditioner's air flow, so it can be asked for only while
     * the air conditioner itself runs ([optionEnabled]); the rear defogger and the heaters work without it.
     */
    val frontDefoggerAvailable: Boolean get() = optionEnabled


    /**
     * 空調の設定情報
     */
    constructor(
        id: Int,
        enabled: Boolean,
        hour: Int,
        minute: Int,
        date: String?,
        days: List<Int>?,
        timer: Timer,
        mode: Int?,
        temperature: Float?,
        temperatureType: TemperatureType,
        frontDefogger: Boolean,
        rearDefogger: Boolean,
        frontDriverSeatHeater: Boolean,
        frontPassengerSeatHeater: Boolean,
        rearSeatHeater: Boolean,
        steeringHeater: Boolean
    ): this() {
        this.id = id
        this.enabled = enabled
        this.hour = hour
        this.minute = minute
        // A null date keeps the current date set by init. This call is safe only after this(),
        // because datePattern is initialised after the init block.
        parseDate(date)
        if (days != null) {
            this.days = days
        }
        this.timer = timer
        // モード値から温度と送風の有無を決める
        var useAirFlow = true
        var temp = 0F
        // Mode 0 uses the given temperature, and 1, 2 and 4 are stored as the sentinel values of
        // TemperatureMode. Any other mode, or mode 0 without a temperature, turns the blower off
        // with 0F, or with 25F for mode 5.
        if (mode != null && mode == 0 && temperature != null) {
            temp = temperature
        } else if (mode != null && mode == 4) {
            temp = 4F
        } else if (mode != null && mode == 1) {
            temp = 1F
        } else if (mode != null && mode == 2) {
            temp = 2F
        } else {
            temp = if (mode != null && mode == 5) 25F else 0F
            useAirFlow = false
        }
        this.temperature = temp
        this.temperatureType = temperatureType
        this.optionEnabled = useAirFlow
        this.frontDefogger = frontDefogger
        this.rearDefogger = rearDefogger
        this.frontDriverSeatHeater = frontDriverSeatHeater
        this.frontPassengerSeatHeater = frontPassengerSeatHeater
        this.rearSeatHeater = rearSeatHeater
        this.steeringHeater = steeringHeater
        this.rearSeatVentilation = false
    }

    enum class Timer(@JvmField val value: Int) {
        Minute10(10), Minute20(20);

        fun asMinutes(): Int {
            return value
        }

        /** [value] under the name part of the callers use. */
        val minutes: Int get() = value
    }

    enum class TemperatureType(@JvmField val value: Int, val label: String) {
        Celsius(1, "C"), Fahrenheit(2, "F")
    }

    enum class TemperatureMode(@JvmField val value: Float) {
        Non(0F), MaxCool(1F), MaxHeat(2F), Setting(4F)
    }

    fun temperatureLabel(context: Context): String {
        // A temperature equal to a TemperatureMode value is read as that mode, so 1F, 2F and 4F
        // never show as degrees and 0F shows as empty.
        return when (TemperatureMode.values().reversed().firstOrNull { it.value == temperature }) {
            TemperatureMode.MaxCool -> context.getString(R.string.mu75_10_remote_air_conditioner_max_cold)
            TemperatureMode.Setting ->
                context.getString(R.string.mu75_10_remote_air_conditioner_car_setting)
            TemperatureMode.MaxHeat -> context.getString(R.string.mu75_10_remote_air_conditioner_max_heat)
            TemperatureMode.Non -> ""
            else -> if (temperature <= maxCoolTemperature) context.getString(R.string.mu75_10_remote_air_conditioner_max_cold)
            else if (maxHeatTemperature <= temperature) context.getString(R.string.mu75_10_remote_air_conditioner_max_heat)
            else "${"%2d".format(temperature.toInt())}.0"
        }
    }

    fun parseDate(dateStr: String?) {
        if (dateStr != null) {
            (LocalDate.parse(dateStr, DateTimeFormatter.ofPattern(datePattern))).let {
                year = it.year
                month = it.monthValue
                day = it.dayOfMonth
            }
        }
    }

    fun dateLabel(context: Context): String {
        // The stored fields are converted to the device's zone before formatting, so the shown
        // day can differ from day.
        val at =
                ZonedDateTime.ofLocal(LocalDateTime.of(year, month, day, hour, minute), ZoneId.systemDefault(), null).withZoneSameInstant(ZoneId.systemDefault())
        return context.getString(R.string.mu75_08_remote_air_conditioner_date_format).format(at.year, at.monthValue, at.dayOfMonth)
    }

    fun timeLabel(context: Context): String {
        val at =
                ZonedDateTime.ofLocal(LocalDateTime.of(year, month, day, hour, minute), ZoneId.systemDefault(), null).withZoneSameInstant(ZoneId.systemDefault())
        return context.getString(R.string.mu75_08_remote_air_conditioner_time_format).format(at.hour, at.minute)
    }

    /**
     * The output matches datePattern, so parseDate can read it back. For example, year 7, month 3
     * and day 5 give "0007-03-05".
     */
    fun formatDate(): String {
        return dateFormat.format(year, month, day)
    }

    fun togglePower() {
        enabled = !enabled
    }

    val maxCoolTemperature: Int get() {
        return when (temperatureType) {
            TemperatureType.Celsius -> 17
            TemperatureType.Fahrenheit -> 58
        }
    }

    val maxHeatTemperature: Int get() {
        return when (temperatureType) {
            TemperatureType.Celsius -> 30
            TemperatureType.Fahrenheit -> 90
        }
    }

    val defaultTemperature: Int get() {
        return when (temperatureType) {
            TemperatureType.Celsius -> 25
            TemperatureType.Fahrenheit -> 77
        }
    }

    fun isTemperatureValid(): Boolean = temperature <= maxCoolTemperature || maxHeatTemperature <= temperature || temperature == 4F

    fun unitLabel(context: Context): String {
        // The max cool and max heat sentinels have no unit. The vehicle-setting value 4F still
        // gets one.
        if (temperature == 1F || temperature == 2F) {
            return ""
        }
        return when (temperatureType) {
            TemperatureType.Celsius -> context.getString(R.string.mu75_10_remote_air_conditioner_celsius)
            TemperatureType.Fahrenheit -> context.getString(R.string.mu75_10_remote_air_conditioner_fahrenheit)
        }
    }

    /**
     * Blower off takes precedence over every temperature value.
     */
    fun indicate(): AsIndicate = if (!optionEnabled) AsIndicate.NoBlower else when (temperature) {
        4F -> AsIndicate.NoInstructions
        1F -> AsIndicate.MaxCold
        2F -> AsIndicate.MaxHot
        else -> if (temperature <= maxCoolTemperature) AsIndicate.MaxCold
                else if (maxHeatTemperature <= temperature) AsIndicate.MaxHot
                else AsIndicate.TempSetting
    }

    fun stopBlower() {
        optionEnabled = false
    }

    /** The running air conditioner's setting "off" (indicate off): the blower stops, as [stopBlower]. */
    fun temperatureOff() = stopBlower()

    /** [enabled] under the name part of the callers use. */
    var powerOn: Boolean
        get() = enabled
        set(value) { enabled = value }

    /** [days] under the name part of the callers use. */
    var repeatDays: List<Int>
        get() = days
        set(value) { days = value }

    /** [temperatureType] under the name part of the callers use. */
    var temperatureUnit: TemperatureType
        get() = temperatureType
        set(value) { temperatureType = value }

    /** [id] under the name the reservation callers use: the reservation number (-1 for a new one). */
    var reservationNumber: Int
        get() = id
        set(value) { id = value }

    /** [enabled] under the name the reservation callers use: whether the reservation is active. */
    var isActive: Boolean
        get() = enabled
        set(value) { enabled = value }

    /** [optionEnabled] under the name the reservation callers use: the air conditioner itself on. */
    var airConditionerOn: Boolean
        get() = optionEnabled
        set(value) { optionEnabled = value }

    /** The lowest settable temperature of the unit; at or below it the request is sent as max cool. */
    @JvmName("getMinTemperature")
    fun minTemperature(): Int = maxCoolTemperature

    /** The highest settable temperature of the unit; at or above it the request is sent as max heat. */
    @JvmName("getMaxTemperature")
    fun maxTemperature(): Int = maxHeatTemperature

    /**
     * The list row's active switch is switched on the row itself when tapped ([togglePower]); declining the change,
     * a cancelled or failed re-authentication and a refused update each switch it back.
     */
    fun toggleEnabled() = togglePower()

    /** Switches the row's active state back after a cancelled or failed re-authentication ([toggleEnabled]). */
    fun resetStatus() = togglePower()

    /** Switches the row's active state back after the server refused the change ([toggleEnabled]). */
    fun reset() = togglePower()

    /** [id] under the name the list's log uses. */
    val settingId: Int get() = id

    /** The row's schedule as the list's log names it: its time, and its date or repeat days. */
    val settingName: String get() = "%02d:%02d %s".format(hour, minute, if (days.isEmpty()) formatDate() else days.joinToString(","))

    /** The setting screen's temperature row shows a word (max cool, max heat, car setting) in place of a number. */
    fun isAuto(): Boolean = isTemperatureValid()

    /** The setting screen's temperature row: the number (hidden while [isAuto]). */
    fun getTemperatureText(context: Context): String = temperatureLabel(context)

    /** The setting screen's temperature row beside the number: the unit, or the word while [isAuto]. */
    fun getRemainingText(context: Context): String = if (isAuto()) temperatureLabel(context) else unitLabel(context)

    /** The in-active screen's temperature shows as a word (max cool, max heat, car setting), in the small size and with no unit. */
    fun isTemperatureSmall(): Boolean = isTemperatureValid()

    /** The unit shown beside the in-active screen's temperature ("" for max cool / max heat). */
    fun getRangeOverString(context: Context): String = unitLabel(context)

    /** The in-active screen's temperature line by [TemperatureMode]: 1 no text, 2 max cool, 3 max heat, 4 car setting. */
    object TemperatureModeCases {
        @JvmField val TYPE_CASES = IntArray(TemperatureMode.values().size) { it + 1 }
    }

    /** The reservation row's temperature line: the temperature (or max cool / max heat / car setting) with its unit, or "off" with the air conditioner off. */
    fun getSubtitleText(context: Context): String =
        if (!optionEnabled) context.getString(R.string.mu75_10_remote_air_conditioner_off)
        else temperatureLabel(context) + unitLabel(context)

    /** The reservation row's footer shows only when the low-temperature engine start is on. */
    fun shouldHideFooter(): Boolean = !lowTempEngineStart

    /** The reservation row's footer: the low-temperature engine start note. */
    fun getFooterText(context: Context): String = context.getString(R.string.mu75_03_remote_air_conditioner_low_temp_description)
}

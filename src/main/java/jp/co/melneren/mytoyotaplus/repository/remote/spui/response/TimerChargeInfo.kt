/*
 * Describes one timer charging setting parsed by Moshi from JSON, with start time, stop time and
 * weekdays kept as raw strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Only settingId is non-null, so an object lacking SettingId fails to parse, while other absent
 * keys become null.
 */
data class TimerChargeInfo(
    @Json(name = "SettingId")
    val settingId: Int,

    @Json(name = "SwitchStatus")
    val switchStatus: Int?,

    @Json(name = "SettingType")
    val settingType: Int?,

    @Json(name = "StartTime")
    val startTime: String?,

    @Json(name = "StopTime")
    val stopTime: String?,

    @Json(name = "SetDayOfTheWeek")
    val setDayOfTheWeek: String?,

    @Json(name = "NextSettingId")
    val nextSettingId: Int?
)

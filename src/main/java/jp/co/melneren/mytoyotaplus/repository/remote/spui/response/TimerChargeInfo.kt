package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * settingId is the only non-nullable field; times and days stay raw strings, never parsed here.
 */
data class TimerChargeInfo(
    @yHYNh_2(name = "SettingId")
    val settingId: Int,

    @yHYNh_2(name = "SwitchStatus")
    val switchStatus: Int?,

    @yHYNh_2(name = "SettingType")
    val settingType: Int?,

    @yHYNh_2(name = "StartTime")
    val startTime: String?,

    @yHYNh_2(name = "StopTime")
    val stopTime: String?,

    @yHYNh_2(name = "SetDayOfTheWeek")
    val setDayOfTheWeek: String?,

    @yHYNh_2(name = "NextSettingId")
    val nextSettingId: Int?
)

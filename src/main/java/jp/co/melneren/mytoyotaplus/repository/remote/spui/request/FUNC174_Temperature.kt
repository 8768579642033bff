package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * Only settingType must be given; the unit and the temperature default to null.
 */
data class FUNC174_Temperature(
    @yHYNh_2(name = "SettingType") val settingType: Int,
    @yHYNh_2(name = "TemperatureUnit") val temperatureUnit: Int? = null,
    @yHYNh_2(name = "SettingTemperature") val settingTemperature: Float? = null
)

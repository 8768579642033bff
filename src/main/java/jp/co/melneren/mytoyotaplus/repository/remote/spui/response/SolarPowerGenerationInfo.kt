package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Every field is nullable, so callers must handle each value, including the monthly list, being
 * absent.
 */
data class SolarPowerGenerationInfo(
    @yHYNh_2(name = "SolarInfoAvailable")
    val solarInfoAvailable: Int?,

    @yHYNh_2(name = "SolarCumulativeEvTravelableDistance")
    val solarCumulativeEvTravelableDistance: Float?,

    @yHYNh_2(name = "SolarCumulativePowerGeneration")
    val solarCumulativePowerGeneration: Int?,

    @yHYNh_2(name = "MonthlySolarCumulativePowerGeneration")
    val monthlySolarCumulativePowerGeneration: List<MonthlySolarCumulativePowerGeneration>?
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Year, Month and Value are all nullable, so a monthly total is usable only when all three are
 * present.
 */
data class MonthlySolarCumulativePowerGeneration(
    @yHYNh_2(name = "Year") val year: Int?,
    @yHYNh_2(name = "Month") val month: Int?,
    @yHYNh_2(name = "Value") val value: Int?
)

package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

data class BatteryInfo(
    @yHYNh_2(name = "pollingCount")
    val pollingCount: Int,
    @yHYNh_2(name = "pollingInterval")
    val pollingInterval: Int,
    @yHYNh_2(name = "uploadInterval")
    val uploadInterval: Int,
)

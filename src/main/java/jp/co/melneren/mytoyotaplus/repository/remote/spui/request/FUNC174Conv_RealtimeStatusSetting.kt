package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * Both fields are nullable but have no default, so every caller must pass them, even as null.
 */
data class FUNC174Conv_RealtimeStatusSetting(
    @yHYNh_2(name = "Count")
    val count: Int?,
    @yHYNh_2(name = "Interval")
    val interval: Int?
)

package jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity

import s2.yHYNh_2

/**
 * Serialized names are Count and Interval; either may be null.
 */
data class FUNC173Conv_RealtimeStatusSetting(

    @yHYNh_2(name = "Count")
    val count: Int?,

    @yHYNh_2(name = "Interval")
    val interval: Int?
)

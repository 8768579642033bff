package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * Both values are non-null with no default, so callers must always supply them.
 */
data class FUNC174_RealtimeStatus(
    @yHYNh_2(name = "Count") val count: Int,
    @yHYNh_2(name = "Interval") val interval: Int
)

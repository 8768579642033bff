package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Date stays a raw string, and Hours and Minutes are separate ints with no range check here.
 */
data class FUNC172_Onetime(
    @yHYNh_2(name = "Date")
    val date: String,

    @yHYNh_2(name = "Hours")
    val hours: Int,

    @yHYNh_2(name = "Minutes")
    val minutes: Int,

    @yHYNh_2(name = "AirConditioning")
    val airConditioning: FUNC172_AirConditioning?,

    @yHYNh_2(name = "RealtimeStatus")
    val realtimeStatus: FUNC172_RealtimeStatus?
)

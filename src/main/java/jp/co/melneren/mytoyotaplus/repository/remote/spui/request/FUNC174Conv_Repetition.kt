package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * All three fields are required and non-null. The type still allows an empty week list.
 */
data class FUNC174Conv_Repetition(
    @yHYNh_2(name = "Week")
    val week: List<Int>,
    @yHYNh_2(name = "Hours")
    val hours: Int,
    @yHYNh_2(name = "Minutes")
    val minutes: Int
)

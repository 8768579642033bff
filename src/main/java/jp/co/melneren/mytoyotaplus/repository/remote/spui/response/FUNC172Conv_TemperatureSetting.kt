package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * The key "degree" is lowercase, unlike its sibling keys; keep it exactly as written.
 */
data class FUNC172Conv_TemperatureSetting(
    @yHYNh_2(name = "Indicate")
    val indicate: Int,

    @yHYNh_2(name = "degree")
    val degree: FUNC172Conv_Degree?
)

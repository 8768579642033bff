package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * indicate is required. The annotation name "degree" is lowercase, unlike the capitalized names in
 * these files.
 */
data class FUNC174Conv_TemperatureSetting(
    @yHYNh_2(name = "Indicate")
    val indicate: Int,
    @yHYNh_2(name = "degree")
    val degree: FUNC174Conv_Degree? = null,
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Temperature is required and non-null, while Option may be absent.
 */
data class FUNC172_AirConditioning(
    @yHYNh_2(name = "Temperature")
    val temperature: FUNC172_Temperature,

    @yHYNh_2(name = "Option")
    val option: FUNC172_Option?
)

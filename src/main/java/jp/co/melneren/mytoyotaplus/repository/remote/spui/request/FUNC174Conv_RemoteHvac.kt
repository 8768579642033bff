package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * Every field defaults to null, so callers set only the options they need.
 * FUNC174Conv_RemoteHvac() with no arguments is a valid instance.
 */
data class FUNC174Conv_RemoteHvac(
    @yHYNh_2(name = "Option1")
    val option1: Int? = null,
    @yHYNh_2(name = "Option2")
    val option2: Int? = null,
    @yHYNh_2(name = "Option3")
    val option3: Int? = null,
    @yHYNh_2(name = "RmtEGSTTime")
    val rmtEGSTTime: Int? = null,

    @yHYNh_2(name = "EngineStartPermission")
    val engineStartPermission: Int? = null,
    @yHYNh_2(name = "AirConditioningSettings")
    val airConditioningSettings: FUNC174Conv_AirConditioningSettings? = null,
    @yHYNh_2(name = "Ventilation")
    val ventilation: FUNC174Conv_Ventilation? = null,
)

/*
 * Moshi-mapped remote HVAC settings: three option codes, RmtEGSTTime and EngineStartPermission as
 * integers, plus nested air-conditioning and ventilation objects. Every field defaults to null, so
 * callers set only what they need, and an empty instance is allowed.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174Conv_RemoteHvac(
    @Json(name = "Option1")
    val option1: Int? = null,
    @Json(name = "Option2")
    val option2: Int? = null,
    @Json(name = "Option3")
    val option3: Int? = null,
    @Json(name = "RmtEGSTTime")
    val rmtEGSTTime: Int? = null,

    @Json(name = "EngineStartPermission")
    val engineStartPermission: Int? = null,
    @Json(name = "AirConditioningSettings")
    val airConditioningSettings: FUNC174Conv_AirConditioningSettings? = null,
    @Json(name = "Ventilation")
    val ventilation: FUNC174Conv_Ventilation? = null,
)

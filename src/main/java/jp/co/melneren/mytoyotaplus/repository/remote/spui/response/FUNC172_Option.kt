package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * レスポンスFUNC172のOptionオブジェクト仕様
 *
 * */
data class FUNC172_Option(
    /** フロントデフロッガー */
    @Json(name = "FrontDefogger")
    val frontDefogger: Int?,

    /** リアデフロッガー */
    @Json(name = "RearDefogger")
    val rearDefogger: Int?,

    /** ミラーヒータ */
    @Json(name = "MirrorHeater")
    val mirrorHeater: Int?,

    /** 運転席シートヒータ */
    @Json(name = "FrontDriverSeatHeater")
    val frontDriverSeatHeater: Int?,

    /** 助手席シートヒータ */
    @Json(name = "FrontPassengerSeatHeater")
    val frontPassengerSeatHeater: Int?,

    /** 後席運転席側シートヒータ */
    @Json(name = "RearDriverSeatHeater")
    val rearDriverSeatHeater: Int?,

    /** 後席助手席側シートヒータ */
    @Json(name = "RearPassengerSeatHeater")
    val rearPassengerSeatHeater: Int?,

    /** ステアリングヒータ */
    @Json(name = "SteeringHeater")
    val steeringHeater: Int?
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * レスポンスFUNC172のOptionオブジェクト仕様
 *
 * */
data class FUNC172_Option(
    /** フロントデフロッガー */
    @FieldName(name = "FrontDefogger")
    val frontDefogger: Int?,

    /** リアデフロッガー */
    @FieldName(name = "RearDefogger")
    val rearDefogger: Int?,

    /** ミラーヒータ */
    @FieldName(name = "MirrorHeater")
    val mirrorHeater: Int?,

    /** 運転席シートヒータ */
    @FieldName(name = "FrontDriverSeatHeater")
    val frontDriverSeatHeater: Int?,

    /** 助手席シートヒータ */
    @FieldName(name = "FrontPassengerSeatHeater")
    val frontPassengerSeatHeater: Int?,

    /** 後席運転席側シートヒータ */
    @FieldName(name = "RearDriverSeatHeater")
    val rearDriverSeatHeater: Int?,

    /** 後席助手席側シートヒータ */
    @FieldName(name = "RearPassengerSeatHeater")
    val rearPassengerSeatHeater: Int?,

    /** ステアリングヒータ */
    @FieldName(name = "SteeringHeater")
    val steeringHeater: Int?
)

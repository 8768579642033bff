package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 *FUNC293レスポンス（自車宛リモートメンテナンスメールデータ抽出　SPML）
 */
@Xml(name = "SPML")
class FUNC293_ResponseDorraTorMail(
    @Element(name = "RESULT")
    val result: FUNC293_ResponseDorraTorMailResult,
    @PropertyElement(name = "ERRMESSAGE")
    val errMessage : String?,
    @Element(name = "mtdNetCreMalLisResult")
    val mtdNetCreMalLisResult: FUNC293_DorraTorMailRowEntities?,

    )

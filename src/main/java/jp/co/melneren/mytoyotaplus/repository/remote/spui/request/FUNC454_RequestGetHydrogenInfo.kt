/*
 * Describes the SPML request sent for hydrogen information, which TikXml maps to XML as COMMON and
 * OPERATION text elements plus optional SEQ_NO and REGIST_DATA children. Callers may pass an
 * Operation enum to the secondary constructor, which stores only the enum's string code, so the
 * data class itself always holds a plain string.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * 水素情報取得リクエストデータ。
 */
@Xml(name = "SPML")
data class FUNC454_RequestGetHydrogenInfo(

    /** 共通部分のセット。 */
    @PropertyElement(name = "COMMON")
    val common: String,

    /** 処理区分セット。 */
    @PropertyElement(name = "OPERATION")
    val operation: String,

    @Element(name = "SEQ_NO")
    val seqNoList: List<FUNC454_SeqNo>?,

    @Element(name = "REGIST_DATA")
    val registData: FUNC454_RegistData?,
) {
    /**
     * Operationの種類
     */
    enum class Operation(val value: String) {
        REGIST("0"),
        DELETE("1"),
        GET("2")
    }

    /**
     * Takes the enum instead of its code. For example, Operation.DELETE stores operation "1". Its
     * parameter type differs from the primary constructor's, so the two overloads never clash.
     */
    constructor(
        common: String,
        operation: Operation,
        seqNoList: List<FUNC454_SeqNo>?,
        registData: FUNC454_RegistData?
    ) : this(
        common = common,
        operation = operation.value,
        seqNoList = seqNoList,
        registData = registData
    )
}

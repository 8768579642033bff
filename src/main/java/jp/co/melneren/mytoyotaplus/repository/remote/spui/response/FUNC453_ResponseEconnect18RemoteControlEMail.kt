package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * レスポンスデータ
 * 各機能のレスポンス固有項目
 */
@Xml
data class FUNC453_ResponseEconnect18RemoteControlEMail(
    @PropertyElement(name = "ErrorCode")
    val errorCode: String?,
    @PropertyElement(name = "ErrorStatement")
    val errorStatement: String?,
    @Element(name = "ResCommandTrans")
    val resCommandTrans: List<FUNC453_ResponseEconnect18RemoteControlResCommandTrans>?,
)

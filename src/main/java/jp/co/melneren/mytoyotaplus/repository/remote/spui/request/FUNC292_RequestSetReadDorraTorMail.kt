package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * リモートメンテナンスメールの既読状態変更
 */
@Xml(name = "SPML")
class FUNC292_RequestSetReadDorraTorMail(
        @PropertyElement(name = "COMMON") val common: String = "",
        @PropertyElement(name = "makerCode") val makerCode: String = "",
        @PropertyElement(name = "mailId") val mailId: String = ""
    )
{

}

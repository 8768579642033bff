package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * No name is given, so the adapter's toXml falls back to "fUNC336_ResponseCyreBexGetOdoResult"
 * when the caller passes no element name.
 */
@Xml
data class FUNC336_ResponseCyreBexGetOdoResult(
    @param:PropertyElement(name = "CODE")
    val code : String?
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/** マイレージ取得要求 */
@Xml(name = "GAZ01A")
class FUNC336_RequestCyreBexGetOdo(
    @param:Element(name = "CMNTAG")
    val cmntag: FUNC336_RequestCyreBexGetOdoCmntag?,
    @param:PropertyElement(name = "COMDVC_ID")
    val comdvcId: String?,
    @param:PropertyElement(name = "GBKMACTYP")
    val gbkmactyp: String?,
    @param:PropertyElement(name ="COMMACKND")
    val commacknd: String?
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/** セキュリティー状態確認要求 */
@Xml(name = "RMTSERVICE")
class FUNC335_RequestCyreBexCarState(
    @param:PropertyElement(name = "COUNTRY_ID")
    val countryId: String,
    @param:PropertyElement(name = "REQTRMTYPE")
    val reqTrmType: String,
    @param:PropertyElement(name = "RMTCTRL_DVS")
    val rmtCtrlDvs: String
)

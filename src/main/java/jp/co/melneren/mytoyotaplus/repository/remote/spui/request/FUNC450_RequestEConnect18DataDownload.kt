package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * e-Connect18 初期DL 要求 request
 */
@Xml(name = "e-ML")
class FUNC450_RequestEConnect18DataDownload(
    @PropertyElement(name = "InitDataDl")
    val initDataDl: String?
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Holds one optional month string, read from and written as the TargetMonth child element.
 */
@Xml
data class FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth(
    @PropertyElement(name = "TargetMonth")
    val targetMonth: String? = null
)

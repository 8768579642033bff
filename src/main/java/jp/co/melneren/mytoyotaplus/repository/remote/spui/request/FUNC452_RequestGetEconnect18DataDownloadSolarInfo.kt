package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * [FUNC452] ソーラー情報ダウンロードリクエストXMLデータ
 */
@Xml
data class FUNC452_RequestGetEconnect18DataDownloadSolarInfo(
    @Element(name = "MonthlyInformation")
    val monthlyInformation: MutableList<FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth>? = null
)

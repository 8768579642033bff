package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * 車見つけよ(盗難)リモートサービス取得
 */
@Xml(name = "GSECURITY")
class FUNC275_RequetGetGalneDexStatus(
    @PropertyElement(name = "GSECURITY") val opType: String? = null
) {
}

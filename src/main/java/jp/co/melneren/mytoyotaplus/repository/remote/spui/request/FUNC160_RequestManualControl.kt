/*
 * Request body for a remote manual lock or unlock operation, serialized as a GSECURITY element
 * whose REQUEST text holds one of the companion constants.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * マニュアルオペレーションリモート要求
 */
@Xml(name = "GSECURITY")
class FUNC160_RequestManualControl(
    @PropertyElement(name = "REQUEST")
    val requestSet: String?
) {

    companion object {
        // パラメーター
        // リクエスト：解錠
        const val PARAM_SECURITY_SET_UNLOCK = "2"
        // リクエスト：施錠
        const val PARAM_SECURITY_SET_LOCK = "1"
        // リクエスト：その他
        const val PARAM_SECURITY_SET_OTHER = "999"
    }
}

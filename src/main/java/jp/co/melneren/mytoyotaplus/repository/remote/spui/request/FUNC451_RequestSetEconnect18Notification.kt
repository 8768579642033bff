package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * 通知設定更新要求の”通知の設定値リスト”
 */
@Xml(name = "e-ML")
class FUNC451_RequestSetEconnect18Notification(

    /**
     * 通知の設定値
     */
    @Element(name = "NotificationMail")
    val initDataDl : List<FUNC451_RequestSetEconnect18NotificationMailType>?

)

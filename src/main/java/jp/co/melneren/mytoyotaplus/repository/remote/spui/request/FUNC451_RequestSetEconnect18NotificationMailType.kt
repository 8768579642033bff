/*
 * Holds one notification setting to send: a mail type code, written as the MailType attribute, and
 * an on/off flag, written as the element's text. The secondary constructor derives both from a
 * FUNC450 service-setting entry and a nullable flag.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType

/**
 * 通知の設定値
 */
@Xml
data class FUNC451_RequestSetEconnect18NotificationMailType(

    /**
     *  通知の設定値
     *  [FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType]
     *  で返却される type 値
     */
    @Attribute(name = "MailType")
    val mailType: String,

    /**
     *  通知有無
     * [FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType]
     * で返却される true：”TRUE” , false：”FALSE”
     */
    @TextContent
    val value: String?

) {

    /**
     * These are the only two strings the secondary constructor ever writes as the value.
     */
    companion object {
        const val SET_VALUE_TRUE = "TRUE"
        const val SET_VALUE_FALSE = "FALSE"
    }

    /**
     * Only an explicit true gives "TRUE"; both false and null give "FALSE".
     */
    constructor(srvSetInfoType: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType,
                isEnable: Boolean?) : this(
        mailType = srvSetInfoType.type,
        value = if (isEnable == true) SET_VALUE_TRUE else SET_VALUE_FALSE
    )

}

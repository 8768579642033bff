/*
 * Holds one parsed result: a required result code plus optional latitude, longitude and
 * positioning time, all kept as unparsed strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC449_ResponseCyreBexCarStateApiResponseResult(
    /**
     * 処理結果
     */
    @PropertyElement(name = "ResultCode")
    val resultCode: String,
    /**
     * 緯度
     */
    @PropertyElement(name = "Latitude")
    val latitude: String?,

    /**
     * 経度
     */
    @PropertyElement(name = "Longitude")
    val longitude: String?,

    /**
     * 測位日時
     */
    @PropertyElement(name = "PositionReceiveDatetime")
    val positionReceiveDatetime: String?
)

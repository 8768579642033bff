/*
 * Nested RemoteControlInfo payload carrying one optional CommandRequestID text value, which is
 * null when absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo(
    @PropertyElement(name = "CommandRequestID")
    val commandRequestID: String? = null
)

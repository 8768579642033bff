/*
 * Models the SPML request root, whose single COMMON child defaults to a Common instance with a
 * null value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC180_RequestGetRemoteCancelInfo(
    @Element(name = "COMMON")
    val common: FUNC180_RequestGetRemoteCancelInfoCommon = FUNC180_RequestGetRemoteCancelInfoCommon(),
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC450: APIRESPONSE of the e-connect initial data download.
 */
@Xml
data class FUNC450_ResponseEConnect18DataDownloadApiResponse(
    @Element(name = "e-ML") val eML: FUNC450_ResponseEConnect18DataDownloadApiResponseEML,
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC452: APIRESPONSE of the e-connect data download.
 */
@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse(
    @Element(name = "e-ML") val eML: FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML?,
)

package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** 基本サービス契約情報. */
data class BasicServiceInformation(
    @Json(name = "CONTRACT_DATE_TIME")
    val contractDateTime: String?,
    @Json(name = "AUTO_CONTINUATION_TYPE")
    val autoContinuationType: String?,
    @Json(name = "CONTRACT_START_DATE_TIME")
    val contractStartDateTime: String?,
    @Json(name = "CONTRACT_END_DATE_TIME")
    val contractEndDateTime: String?,
    @Json(name = "PERIOD")
    val period: String?,
    @Json(name = "DISPLAY_PRICE_INFORMATION")
    val displayPriceInformation: DisplayPriceInformation?
)

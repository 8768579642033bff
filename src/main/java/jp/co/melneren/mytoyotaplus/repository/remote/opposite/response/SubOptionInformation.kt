/*
 * Describes one sub-option entry: every field except the nested price object is a nullable string,
 * so the dates, type and period arrive as raw text.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * No date parsing happens here; the date-time strings keep whatever format the response sends, and
 * any conversion falls to the code that reads them.
 */
data class SubOptionInformation(
    @Json(name = "CONTRACT_DATE_TIME")
    val contractDateTime: String?,
    @Json(name = "AUTO_CONTINUATION_TYPE")
    val autoContinuationType: String?,
    @Json(name = "CONTRACT_START_DATE_TIME")
    val contractStartDateTime: String?,
    @Json(name = "CONTRACT_END_DATE_TIME")
    val contractEndDateTime: String?,
    @Json(name = "DISPLAY_PLAN_NAME")
    val displayPlanName: String?,
    @Json(name = "OPTION_TYPE")
    val optionType: String?,
    @Json(name = "PERIOD")
    val period: String?,
    @Json(name = "DISPLAY_PRICE_INFORMATION")
    val displayPriceInformation: DisplayPriceInformation?
)

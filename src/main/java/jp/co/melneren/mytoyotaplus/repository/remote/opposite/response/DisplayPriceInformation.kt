/*
 * Holds the tax-inclusive actual price as a nullable string rather than a number.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class DisplayPriceInformation(
    @Json(name = "ACTUAL_PRICE_IN_TAX") val actualPriceInTax: String?
)

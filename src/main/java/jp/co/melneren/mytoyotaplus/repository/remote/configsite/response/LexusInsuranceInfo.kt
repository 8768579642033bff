/*
 * Holds five URL strings decoded by Moshi, each JSON key matching its property name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * All five properties are non-null strings with no default values.
 */
data class LexusInsuranceInfo(
    @Json(name = "lexusPcSiteUrl") val lexusPcSiteUrl: String,
    @Json(name = "aioiUrl") val aioiUrl: String,
    @Json(name = "tokyokaijyoUrl") val tokyokaijyoUrl: String,
    @Json(name = "mitsuisumitomoUrl") val mitsuisumitomoUrl: String,
    @Json(name = "sompojapanUrl") val sompojapanUrl: String
)

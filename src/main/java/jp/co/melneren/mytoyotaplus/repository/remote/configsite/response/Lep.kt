/*
 * Decodes two nullable strings, experienceSite and lexusChargeStation, from JSON keys of the same
 * names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class Lep(
    @Json(name = "experienceSite") val experienceSite: String?,
    @Json(name = "lexusChargeStation") val lexusChargeStation: String?
)

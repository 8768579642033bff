/*
 * Collects eight optional URLs that Moshi decodes: one unprefixed pair, then a Toyota, a Lexus and
 * a Subaru pair, each split into _i and _a keys.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class RelatedServices(
    @Json(name = "RelatedServicesUrl_i")
    val relatedServicesUrl_i: String?,
    @Json(name = "RelatedServicesUrl_a")
    val relatedServicesUrl_a: String?,
    @Json(name = "ToyotaRelatedServicesUrl_i")
    val toyotaRelatedServicesUrl_i: String?,
    @Json(name = "ToyotaRelatedServicesUrl_a")
    val toyotaRelatedServicesUrl_a: String?,
    @Json(name = "LexusRelatedServicesUrl_i")
    val lexusRelatedServicesUrl_i: String?,
    @Json(name = "LexusRelatedServicesUrl_a")
    val lexusRelatedServicesUrl_a: String?,
    @Json(name = "SubaruRelatedServicesUrl_i")
    val subaruRelatedServicesUrl_i: String?,
    @Json(name = "SubaruRelatedServicesUrl_a")
    val subaruRelatedServicesUrl_a: String?
)

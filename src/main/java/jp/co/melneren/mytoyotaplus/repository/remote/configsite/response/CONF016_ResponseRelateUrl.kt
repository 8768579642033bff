package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Each Json name is capitalized while its property name is not, so the two must be kept apart.
 */
data class CONF016_ResponseRelateUrl (
    @Json(name = "RelatedServices")
    val relatedServices: RelatedServices,
    @Json(name = "PrivacyPolicy")
    val privacyPolicy: PrivacyPolicy,
    @Json(name = "AppTermsOfService")
    val appTermsOfService: AppTermsOfService // アプリ利用規約URL
)

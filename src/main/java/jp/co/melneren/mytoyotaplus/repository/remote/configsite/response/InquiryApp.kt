/*
 * Carries three URL strings that Moshi decodes from JSON keys with the same names as the
 * properties.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Only inquiryAppURLOem is nullable, so callers must allow for it being absent.
 */
data class InquiryApp(
    @Json(name = "inquiryAppURL") val inquiryAppURL: String,
    @Json(name = "inquiryAppURLLexus") val inquiryAppURLLexus: String,
    @Json(name = "inquiryAppURLOem") val inquiryAppURLOem: String?
)

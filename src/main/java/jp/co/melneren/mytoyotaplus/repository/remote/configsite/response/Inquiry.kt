/*
 * Holds the single URL read from the JSON key inquiryURL.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class Inquiry(
    @Json(name = "inquiryURL") val inquiryURL: String
)

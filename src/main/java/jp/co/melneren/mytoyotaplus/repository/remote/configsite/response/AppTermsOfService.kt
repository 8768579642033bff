/*
 * Moshi model carrying the terms-of-service URL from key AppTermsOfServiceUrl.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class AppTermsOfService(
    @Json(name = "AppTermsOfServiceUrl")
    val appTermsOfServiceUrl: String
)

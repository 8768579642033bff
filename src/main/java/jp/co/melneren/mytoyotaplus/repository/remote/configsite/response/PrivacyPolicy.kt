/*
 * Maps the capitalised JSON key PrivacyPolicyUrl onto the camel-case privacyPolicyUrl property.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class PrivacyPolicy(
        @Json(name="PrivacyPolicyUrl")
        val privacyPolicyUrl:String
)

package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json as FieldName

/**
 * The annotated name starts with a capital P, unlike the property; the two are separate strings.
 */
data class PrivacyPolicy(
        @FieldName(name="PrivacyPolicyUrl")
        val privacyPolicyUrl:String
)

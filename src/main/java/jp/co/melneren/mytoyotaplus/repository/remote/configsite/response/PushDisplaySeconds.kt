/*
 * Decodes three Long values; @Json maps the hyphenated key non-transition, which cannot be a
 * Kotlin identifier, onto nonTransition.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class PushDisplaySeconds(
        @Json(name="security")
        val security:Long,
        @Json(name="transition")
        val transition:Long,
        @Json(name="non-transition")
        val nonTransition:Long,
)

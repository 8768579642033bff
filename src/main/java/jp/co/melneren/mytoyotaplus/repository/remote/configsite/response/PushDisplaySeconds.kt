package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json as FieldName

/**
 * A hyphen cannot appear in an unquoted Kotlin name, so "non-transition" is held as nonTransition.
 */
data class PushDisplaySeconds(
        @FieldName(name="security")
        val security:Long,
        @FieldName(name="transition")
        val transition:Long,
        @FieldName(name="non-transition")
        val nonTransition:Long,
)

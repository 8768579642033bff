package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json as FieldName

/**
 * All five values are required non-null Strings, version included, which is not held as a number.
 */
data class OptionalUpdate(
        @FieldName(name = "version")
        val version:String,
        @FieldName(name = "captionTitle")
        val captionTitle:String,
        @FieldName(name = "captionDescription")
        val captionDescription:String,
        @FieldName(name = "storeButtonName")
        val storeButtonName:String,
        @FieldName(name = "storeUrl")
        val storeUrl:String,
)

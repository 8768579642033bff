/*
 * Carries option-agreement text and a price, decoded by Moshi from a config-site JSON response,
 * with one property per @Json key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * unitprice is the only numeric field, held as a Long; the other nine properties are non-null
 * Strings.
 */
data class OptionAgreementsOPS(
        @Json(name="title")
        val title:String,
        @Json(name="introduction")
        val introduction:String,
        @Json(name="overview")
        val overview:String,
        @Json(name="description")
        val description:String,
        @Json(name="unitprice")
        val unitprice:Long,
        @Json(name="optName")
        val optName:String,
        @Json(name="detailsLink")
        val detailsLink:String,
        @Json(name="detailsLinkNote")
        val detailsLinkNote:String,
        @Json(name="entryNote")
        val entryNote:String,
        @Json(name="note")
        val note:String,
)

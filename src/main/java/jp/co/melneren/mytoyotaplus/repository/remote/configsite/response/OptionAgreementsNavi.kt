/*
 * Holds one set of option texts and a price from JSON, with the same keys and types as
 * OptionAgreementsAircon.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * As the two classes share their shape but not a type, code reading one cannot take the other, and
 * any new key must be added to both.
 */
data class OptionAgreementsNavi(

    @Json(name = "title")
    val title: String,

    @Json(name = "introduction")
    val introduction: String,

    @Json(name = "overview")
    val overview: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "unitprice")
    val unitprice: Long,

    @Json(name = "optName")
    val optName: String,

    @Json(name = "detailsLink")
    val detailsLink: String,

    @Json(name = "detailsLinkNote")
    val detailsLinkNote: String,

    @Json(name = "entryNote")
    val entryNote: String,

    @Json(name = "note")
    val note: String,
)

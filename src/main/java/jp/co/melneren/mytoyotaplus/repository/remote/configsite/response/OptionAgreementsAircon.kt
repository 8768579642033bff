/*
 * Holds one set of option texts and a price from a JSON response, with each property bound by
 * @Json to its same-named key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Only unitprice is numeric: it is a Long, so the JSON value must be a whole number, and the nine
 * other fields are non-null Strings.
 */
data class OptionAgreementsAircon(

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

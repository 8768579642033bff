/*
 * Holds the option-agreement block of a config-site JSON response, decoded by Moshi into one flat,
 * immutable value. Each option (ops, ops2, navi, aircon, search, wifi and chargeStation) repeats
 * the same shape: an integer price, three unit strings and one or more detail links. There is no
 * logic here, so callers read the fields directly after deserialization.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class OptionAgreements(
    @Json(name = "opsDetailLink") val opsDetailLink: String?,
    @Json(name = "opsPrice") val opsPrice: Int?,
    @Json(name = "opsUnit1") val opsUnit1: String?,
    @Json(name = "opsUnit2") val opsUnit2: String?,
    @Json(name = "opsUnit3") val opsUnit3: String?,

    @Json(name = "ops2Price") val ops2Price: Int?,
    @Json(name = "ops2Unit1") val ops2Unit1: String?,
    @Json(name = "ops2Unit2") val ops2Unit2: String?,
    @Json(name = "ops2Unit3") val ops2Unit3: String?,
    @Json(name = "ops2DetailLink") val ops2DetailLink: String?,

    @Json(name = "naviDetailLink") val naviDetailLink: String?,
    @Json(name = "naviPrice") val naviPrice: Int?,
    @Json(name = "naviUnit1") val naviUnit1: String?,
    @Json(name = "naviUnit2") val naviUnit2: String?,
    @Json(name = "naviUnit3") val naviUnit3: String?,

    @Json(name = "airconDetailLink") val airconDetailLink: String?,
    @Json(name = "airconDetailLinkToyota") val airconDetailLinkToyota: String?,
    @Json(name = "airconDetailLinkLexus") val airconDetailLinkLexus: String?,
    @Json(name = "airconPrice") val airconPrice: Int?,
    @Json(name = "airconUnit1") val airconUnit1: String?,
    @Json(name = "airconUnit2") val airconUnit2: String?,
    @Json(name = "airconUnit3") val airconUnit3: String?,

    @Json(name = "searchDetailLink") val searchDetailLink: String?,
    @Json(name = "searchPrice") val searchPrice: Int?,
    @Json(name = "searchUnit1") val searchUnit1: String?,
    @Json(name = "searchUnit2") val searchUnit2: String?,
    @Json(name = "searchUnit3") val searchUnit3: String?,

    @Json(name = "wifiDetailLinkToyota") val wifiDetailLinkToyota: String?,
    @Json(name = "wifiDetailLinkLexus") val wifiDetailLinkLexus: String?,
    @Json(name = "wifiDetailLinkSubaru") val wifiDetailLinkSubaru: String?,
    @Json(name = "wifiPrice") val wifiPrice: Int?,
    @Json(name = "wifiUnit1") val wifiUnit1: String?,
    @Json(name = "wifiUnit2") val wifiUnit2: String?,
    @Json(name = "wifiUnit3") val wifiUnit3: String?,

    @Json(name = "chargeStationDetailLink") val chargeStationDetailLink: String?,
    @Json(name = "chargeStationPrice") val chargeStationPrice: Int?,
    @Json(name = "chargeStationUnit1") val chargeStationUnit1: String?,
    @Json(name = "chargeStationUnit2") val chargeStationUnit2: String?,
    @Json(name = "chargeStationUnit3") val chargeStationUnit3: String?
)

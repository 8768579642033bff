package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Each option group has the same shape: a nullable Int price, three nullable unit strings and
 * detail links. The aircon group has a generic link plus Toyota and Lexus variants, while wifi has
 * only Toyota, Lexus and Subaru links with no generic one. Every property is nullable, so callers
 * must handle null for any price, unit or link. The annotation name strings are written apart from
 * the property names, so renaming a property leaves them unchanged.
 */
data class OptionAgreements(
    @yHYNh_2(name = "opsDetailLink") val opsDetailLink: String?,
    @yHYNh_2(name = "opsPrice") val opsPrice: Int?,
    @yHYNh_2(name = "opsUnit1") val opsUnit1: String?,
    @yHYNh_2(name = "opsUnit2") val opsUnit2: String?,
    @yHYNh_2(name = "opsUnit3") val opsUnit3: String?,

    @yHYNh_2(name = "ops2Price") val ops2Price: Int?,
    @yHYNh_2(name = "ops2Unit1") val ops2Unit1: String?,
    @yHYNh_2(name = "ops2Unit2") val ops2Unit2: String?,
    @yHYNh_2(name = "ops2Unit3") val ops2Unit3: String?,
    @yHYNh_2(name = "ops2DetailLink") val ops2DetailLink: String?,

    @yHYNh_2(name = "naviDetailLink") val naviDetailLink: String?,
    @yHYNh_2(name = "naviPrice") val naviPrice: Int?,
    @yHYNh_2(name = "naviUnit1") val naviUnit1: String?,
    @yHYNh_2(name = "naviUnit2") val naviUnit2: String?,
    @yHYNh_2(name = "naviUnit3") val naviUnit3: String?,

    @yHYNh_2(name = "airconDetailLink") val airconDetailLink: String?,
    @yHYNh_2(name = "airconDetailLinkToyota") val airconDetailLinkToyota: String?,
    @yHYNh_2(name = "airconDetailLinkLexus") val airconDetailLinkLexus: String?,
    @yHYNh_2(name = "airconPrice") val airconPrice: Int?,
    @yHYNh_2(name = "airconUnit1") val airconUnit1: String?,
    @yHYNh_2(name = "airconUnit2") val airconUnit2: String?,
    @yHYNh_2(name = "airconUnit3") val airconUnit3: String?,

    @yHYNh_2(name = "searchDetailLink") val searchDetailLink: String?,
    @yHYNh_2(name = "searchPrice") val searchPrice: Int?,
    @yHYNh_2(name = "searchUnit1") val searchUnit1: String?,
    @yHYNh_2(name = "searchUnit2") val searchUnit2: String?,
    @yHYNh_2(name = "searchUnit3") val searchUnit3: String?,

    @yHYNh_2(name = "wifiDetailLinkToyota") val wifiDetailLinkToyota: String?,
    @yHYNh_2(name = "wifiDetailLinkLexus") val wifiDetailLinkLexus: String?,
    @yHYNh_2(name = "wifiDetailLinkSubaru") val wifiDetailLinkSubaru: String?,
    @yHYNh_2(name = "wifiPrice") val wifiPrice: Int?,
    @yHYNh_2(name = "wifiUnit1") val wifiUnit1: String?,
    @yHYNh_2(name = "wifiUnit2") val wifiUnit2: String?,
    @yHYNh_2(name = "wifiUnit3") val wifiUnit3: String?,

    @yHYNh_2(name = "chargeStationDetailLink") val chargeStationDetailLink: String?,
    @yHYNh_2(name = "chargeStationPrice") val chargeStationPrice: Int?,
    @yHYNh_2(name = "chargeStationUnit1") val chargeStationUnit1: String?,
    @yHYNh_2(name = "chargeStationUnit2") val chargeStationUnit2: String?,
    @yHYNh_2(name = "chargeStationUnit3") val chargeStationUnit3: String?
)

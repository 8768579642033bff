package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Same fields and keys as OptionAgreementsAircon, but a distinct type, so the two never compare
 * equal even with identical values.
 */
data class OptionAgreementsNavi(

    @yHYNh_2(name = "title")
    val title: String,

    @yHYNh_2(name = "introduction")
    val introduction: String,

    @yHYNh_2(name = "overview")
    val overview: String,

    @yHYNh_2(name = "description")
    val description: String,

    @yHYNh_2(name = "unitprice")
    val unitprice: Long,

    @yHYNh_2(name = "optName")
    val optName: String,

    @yHYNh_2(name = "detailsLink")
    val detailsLink: String,

    @yHYNh_2(name = "detailsLinkNote")
    val detailsLinkNote: String,

    @yHYNh_2(name = "entryNote")
    val entryNote: String,

    @yHYNh_2(name = "note")
    val note: String,
)

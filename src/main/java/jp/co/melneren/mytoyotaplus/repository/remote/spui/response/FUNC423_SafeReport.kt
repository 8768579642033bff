package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Same twelve fields as FUNC422_SafeReport but a distinct type, so values are not interchangeable.
 * Only score, assessments, comments and insuranceFlg may be null.
 */
data class FUNC423_SafeReport(
    @yHYNh_2(name = "updateDatetime")
    val updateDatetime: String,
    @yHYNh_2(name = "targetMonth")
    val targetMonth: String,
    @yHYNh_2(name = "periodFrom")
    val periodFrom: String,
    @yHYNh_2(name = "periodTo")
    val periodTo: String,
    @yHYNh_2(name = "score")
    val score: Int?,
    @yHYNh_2(name = "acceleratorAssessment")
    val acceleratorAssessment: Int?,
    @yHYNh_2(name = "acceleratorComment")
    val acceleratorComment: String?,
    @yHYNh_2(name = "brakeAssessment")
    val brakeAssessment: Int?,
    @yHYNh_2(name = "brakeComment")
    val brakeComment: String?,
    @yHYNh_2(name = "speedAssessment")
    val speedAssessment: Int?,
    @yHYNh_2(name = "speedComment")
    val speedComment: String?,
    @yHYNh_2(name = "insuranceFlg")
    val insuranceFlg: Int?
)

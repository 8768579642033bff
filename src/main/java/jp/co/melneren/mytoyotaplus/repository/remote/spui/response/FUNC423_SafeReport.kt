/*
 * Mirrors FUNC422_SafeReport field for field and key for key, giving each entry of
 * FUNC423_ResponseGetDisgnosisPastSafeReport's list its own decoded type.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * As a data class it compares by value and supports copy; only the four period and timestamp
 * strings are non-null, so the score, the assessments, the comments and insuranceFlg may each be
 * null.
 */
data class FUNC423_SafeReport(
    @Json(name = "updateDatetime")
    val updateDatetime: String,
    @Json(name = "targetMonth")
    val targetMonth: String,
    @Json(name = "periodFrom")
    val periodFrom: String,
    @Json(name = "periodTo")
    val periodTo: String,
    @Json(name = "score")
    val score: Int?,
    @Json(name = "acceleratorAssessment")
    val acceleratorAssessment: Int?,
    @Json(name = "acceleratorComment")
    val acceleratorComment: String?,
    @Json(name = "brakeAssessment")
    val brakeAssessment: Int?,
    @Json(name = "brakeComment")
    val brakeComment: String?,
    @Json(name = "speedAssessment")
    val speedAssessment: Int?,
    @Json(name = "speedComment")
    val speedComment: String?,
    @Json(name = "insuranceFlg")
    val insuranceFlg: Int?
)

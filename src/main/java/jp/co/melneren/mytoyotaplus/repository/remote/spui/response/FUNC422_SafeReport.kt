/*
 * Holds one report decoded by Moshi from JSON, each property bound to the key named in its @Json
 * annotation, with a score plus an assessment and comment each for accelerator, brake and speed.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * The timestamp, target month and period strings are typed non-null, while the score, the
 * assessment and comment fields and insuranceFlg are nullable, so readers must handle missing
 * values.
 */
data class FUNC422_SafeReport(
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

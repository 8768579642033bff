/*
 * Holds one month of eco-driving diagnosis read from JSON by Moshi, with each property bound to
 * the key named in its @Json annotation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * The update time, target month and period bounds are non-null Strings, while the score and each
 * assessment with its comment are nullable.
 */
data class FUNC424_EcoReport(
    @Json(name = "updateDatetime") val updateDatetime: String,
    @Json(name = "targetMonth") val targetMonth: String,
    @Json(name = "periodFrom") val periodFrom: String,
    @Json(name = "periodTo") val periodTo: String,
    @Json(name = "score") val score: Int?,
    @Json(name = "acceleratorAssessment") val acceleratorAssessment: Int?,
    @Json(name = "acceleratorComment") val acceleratorComment: String?,
    @Json(name = "brakeAssessment") val brakeAssessment: Int?,
    @Json(name = "brakeComment") val brakeComment: String?,
    @Json(name = "speedKeepAssessment") val speedKeepAssessment: Int?,
    @Json(name = "speedKeepComment") val speedKeepComment: String?,
    @Json(name = "idlingAssessment") val idlingAssessment: Int?,
    @Json(name = "idlingComment") val idlingComment: String?
)

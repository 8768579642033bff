package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

data class FUNC424_EcoReport(
    @JsonName(name = "updateDatetime") val updateDatetime: String,
    @JsonName(name = "targetMonth") val targetMonth: String,
    @JsonName(name = "periodFrom") val periodFrom: String,
    @JsonName(name = "periodTo") val periodTo: String,
    @JsonName(name = "score") val score: Int?,
    @JsonName(name = "acceleratorAssessment") val acceleratorAssessment: Int?,
    @JsonName(name = "acceleratorComment") val acceleratorComment: String?,
    @JsonName(name = "brakeAssessment") val brakeAssessment: Int?,
    @JsonName(name = "brakeComment") val brakeComment: String?,
    @JsonName(name = "speedKeepAssessment") val speedKeepAssessment: Int?,
    @JsonName(name = "speedKeepComment") val speedKeepComment: String?,
    @JsonName(name = "idlingAssessment") val idlingAssessment: Int?,
    @JsonName(name = "idlingComment") val idlingComment: String?
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 月別の環境運転診断情報
 *
 */
data class FUNC422_EcoReport(
    @Json(name = "updateDatetime") val updateDatetime: String,

    @Json(name = "targetMonth") val targetMonth: String,
    /**
     * 集計対象期間：開始日
     */
    @Json(name = "periodFrom") val periodFrom: String,
    /**
     * 集計対象期間：終了日
     */
    @Json(name = "periodTo") val periodTo: String,
    /**
     * 総合評価点
     */
    @Json(name = "score") val score: Int?,
    /**
     * アクセル操作評価点
     */
    @Json(name = "acceleratorAssessment") val acceleratorAssessment: Int?,
    /**
     * アクセル操作 コメント
     */
    @Json(name = "acceleratorComment") val acceleratorComment: String?,
    /**
     * ブレーキ操作評価点
     */
    @Json(name = "brakeAssessment") val brakeAssessment: Int?,
    /**
     * ブレーキ操作 コメント
     */
    @Json(name = "brakeComment") val brakeComment: String?,
    /**
     * 速度維持評価点
     */
    @Json(name = "speedKeepAssessment") val speedKeepAssessment: Int?,
    /**
     * 速度維持 コメント
     */
    @Json(name = "speedKeepComment") val speedKeepComment: String?,
    /**
     * アイドリング評価点
     */
    @Json(name = "idlingAssessment") val idlingAssessment: Int?,
    /**
     * アイドリング コメント
     */
    @Json(name = "idlingComment") val idlingComment: String?,
)

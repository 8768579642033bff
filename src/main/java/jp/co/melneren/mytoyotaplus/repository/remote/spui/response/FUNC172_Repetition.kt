package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * レスポンスFUNC172のRepetitionオブジェクト仕様
 *
 * */
data class FUNC172_Repetition(
    /** 曜日 */
    @Json(name = "Week")
    val week: List<Int>,

    /** 時 */
    @Json(name = "Hours")
    val hours: Int,

    /** 分 */
    @Json(name = "Minutes")
    val minutes: Int,

    /** エアコン設定 */
    @Json(name = "AirConditioning")
    val airConditioning: FUNC172_AirConditioning?,

    /** リアルタイム実行状態 */
    @Json(name = "RealtimeStatus")
    val realtimeStatus: FUNC172_RealtimeStatus?
)

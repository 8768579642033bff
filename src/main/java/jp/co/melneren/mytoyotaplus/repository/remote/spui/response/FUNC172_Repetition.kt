package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * レスポンスFUNC172のRepetitionオブジェクト仕様
 *
 * */
data class FUNC172_Repetition(
    /** 曜日 */
    @FieldName(name = "Week")
    val week: List<Int>,

    /** 時 */
    @FieldName(name = "Hours")
    val hours: Int,

    /** 分 */
    @FieldName(name = "Minutes")
    val minutes: Int,

    /** エアコン設定 */
    @FieldName(name = "AirConditioning")
    val airConditioning: FUNC172_AirConditioning?,

    /** リアルタイム実行状態 */
    @FieldName(name = "RealtimeStatus")
    val realtimeStatus: FUNC172_RealtimeStatus?
)

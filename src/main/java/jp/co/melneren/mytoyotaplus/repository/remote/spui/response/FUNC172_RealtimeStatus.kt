package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * レスポンスFUNC172のRealtimeStatusオブジェクト仕様
 *
 * */
data class FUNC172_RealtimeStatus(
    /** カウント数 */
    @FieldName(name = "Count")
    val count: Int?,

    /** カウント周期 */
    @FieldName(name = "Interval")
    val interval: Int?
)

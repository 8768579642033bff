package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * レスポンスFUNC172のRealtimeStatusオブジェクト仕様
 *
 * */
data class FUNC172_RealtimeStatus(
    /** カウント数 */
    @Json(name = "Count")
    val count: Int?,

    /** カウント周期 */
    @Json(name = "Interval")
    val interval: Int?
)

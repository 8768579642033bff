package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 指定されたIDのトリップの位置情報一覧取得　レスポンス
 */
data class FUNC404_ResponseGetTripTracks(
    @Json(name = "track") val trackList: List<FUNC404_Track>
)

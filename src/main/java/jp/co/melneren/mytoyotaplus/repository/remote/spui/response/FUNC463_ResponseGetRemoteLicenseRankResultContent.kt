package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 遠隔ライセンスランク取得APIレスポンス処理結果Json
 * @property remoteService 遠隔サービス
 * @property locationService 現在地確認サービス
 */
data class FUNC463_ResponseGetRemoteLicenseRankResultContent(
    @Json(name = "remote_service")
    val remoteService: String?,
    @Json(name = "location_service")
    val locationService: String?
)

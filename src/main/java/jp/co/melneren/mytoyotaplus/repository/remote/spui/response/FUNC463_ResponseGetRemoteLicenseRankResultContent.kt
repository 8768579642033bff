package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * 遠隔ライセンスランク取得APIレスポンス処理結果Json
 * @property remoteService 遠隔サービス
 * @property locationService 現在地確認サービス
 */
data class FUNC463_ResponseGetRemoteLicenseRankResultContent(
    @JsonName(name = "remote_service")
    val remoteService: String?,
    @JsonName(name = "location_service")
    val locationService: String?
)

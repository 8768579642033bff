package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern4Errors
import com.squareup.moshi.Json

/**
 * 遠隔ライセンスランク取得API処理Json
 * @property resultCode APIレスポンスコード
 * @property resultContent APIレスポンス処理結果
 * @property errors APIエラー情報
 */
data class FUNC463_ResponseGetRemoteLicenseRankApiResponse(
    @Json(name = "resultcode")
    val resultCode: String,

    @Json(name = "result_content")
    val resultContent: FUNC463_ResponseGetRemoteLicenseRankResultContent?,

    @Json(name = "errors")
    val errors: SpuiResponseErrorPattern4Errors?
)

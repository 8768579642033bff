package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * マイカー画像アップロードAPI
 * (FUNC380_ResponseBelriVioRegist)
 *
 */
data class FUNC380_ResponseBelriVioRegist(
        /** リザルトコード */
        @Json(name = "resultCode")
        val resultCode: String,

        /** メッセージ */
        @Json(name = "message")
        private val message: String,

        /** ファイルID */
        @Json(name = "fileId")
        val fileId: String
)

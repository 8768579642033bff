package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json as FieldName

/**
 * マイカー画像アップロードAPI
 * (FUNC380_ResponseBelriVioRegist)
 *
 */
data class FUNC380_ResponseBelriVioRegist(
        /** リザルトコード */
        @FieldName(name = "resultCode")
        val resultCode: String,

        /** メッセージ */
        @FieldName(name = "message")
        private val message: String,

        /** ファイルID */
        @FieldName(name = "fileId")
        val fileId: String
)

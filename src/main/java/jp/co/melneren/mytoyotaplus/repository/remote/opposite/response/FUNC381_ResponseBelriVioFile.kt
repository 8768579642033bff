package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * マイカー画像取得API
 * (FUNC381_ResponseBelriVioFile)
 *
 */
data class FUNC381_ResponseBelriVioFile(
        /** リザルトコード */
        @Json(name = "resultCode")
        val resultCode: String,

        /** メッセージ */
        @Json(name = "message")
        private val message: String,

        /** ファイル拡張子 */
        @Json(name = "fileExtension")
        val fileExtension: String,

        /** イメージコンテンツ */
        @Json(name = "imageContent")
        val imageContent: String
)

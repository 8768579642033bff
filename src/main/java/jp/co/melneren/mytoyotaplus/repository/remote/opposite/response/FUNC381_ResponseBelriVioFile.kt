package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json as FieldName

/**
 * マイカー画像取得API
 * (FUNC381_ResponseBelriVioFile)
 *
 */
data class FUNC381_ResponseBelriVioFile(
        /** リザルトコード */
        @FieldName(name = "resultCode")
        val resultCode: String,

        /** メッセージ */
        @FieldName(name = "message")
        private val message: String,

        /** ファイル拡張子 */
        @FieldName(name = "fileExtension")
        val fileExtension: String,

        /** イメージコンテンツ */
        @FieldName(name = "imageContent")
        val imageContent: String
)

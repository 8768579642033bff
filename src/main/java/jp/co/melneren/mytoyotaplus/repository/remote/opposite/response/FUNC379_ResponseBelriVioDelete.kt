package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json as FieldName

/**
 * マイカー画像削除API
 * (FUNC379_ResponseBelriVioDelete)
 *
 */
data class FUNC379_ResponseBelriVioDelete(
        @FieldName(name = "resultCode")
        val resultCode: String,

        @FieldName(name = "message")
        private val message: String
)

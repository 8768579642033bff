package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * マイカー画像削除API
 * (FUNC379_ResponseBelriVioDelete)
 *
 */
data class FUNC379_ResponseBelriVioDelete(
        @Json(name = "resultCode")
        val resultCode: String,

        @Json(name = "message")
        private val message: String
)

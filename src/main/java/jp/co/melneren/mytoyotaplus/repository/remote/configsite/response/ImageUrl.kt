package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Image URL
 *
 * @property No 番号
 * @property imageUrl 画像URL
 */
data class ImageUrl(
    @Json(name = "No") val No: Int,
    @Json(name = "imageUrl") val imageUrl: String
)

package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Image URL
 *
 * @property No 番号
 * @property imageUrl 画像URL
 */
data class ImageUrl(
    @yHYNh_2(name = "No") val No: Int,
    @yHYNh_2(name = "imageUrl") val imageUrl: String
)

/*
 * Supplies map settings decoded from JSON, with a Kotlin default value for each field.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Every property has a default, so MapInfo() can be built with no arguments at all.
 */
data class MapInfo(
    /* 地図表示の拡大レベル */
    @Json(name = "zoomLevel") val zoomLevel: Int = 15,
    /* バッファサイズ */
    @Json(name = "bufferSize") val bufferSize: Int = 44,
    /* 位置情報の精度 */
    @Json(name = "locationHorizontalAccuracy") val locationHorizontalAccuracy: Float = 100.0f
)

/*
 * Wraps a single Int read from the JSON key longside_pixel.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class Pixel(
    @Json(name="longside_pixel")
    val longside_pixel:Int,
)

package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json as FieldName

/**
 * Single required Int; the property keeps its annotated name, underscore included.
 */
data class Pixel(
    @FieldName(name="longside_pixel")
    val longside_pixel:Int,
)

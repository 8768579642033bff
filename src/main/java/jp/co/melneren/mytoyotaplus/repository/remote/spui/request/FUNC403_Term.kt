/*
 * Moshi maps this pair of optional from/to strings to JSON.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import java.time.LocalDate
import com.squareup.moshi.Json

data class FUNC403_Term(
    @Json(name = "from") val from: String? = null,
    @Json(name = "to") val to: String? = null
) {
    /**
     * Formats each date as a zero-padded year, month and day, so year 987, month 3, day 5 becomes
     * "09870305".
     */
    constructor(
        startDate: LocalDate,
        endDate: LocalDate,
    ) : this(
        from = String.format("%04d%02d%02d", startDate.year, startDate.monthValue, startDate.dayOfMonth),
        to = String.format("%04d%02d%02d", endDate.year, endDate.monthValue, endDate.dayOfMonth),
    )
}

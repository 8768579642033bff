/*
 * Moshi maps this pair of optional from/to strings to JSON.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import java.time.LocalDate
import com.squareup.moshi.Json

data class FUNC402_Term(
    @Json(name = "from") val from: String? = null,
    @Json(name = "to") val to: String? = null,
) {
    /**
     * Keeps only the year and month, zero-padded, so year 987, month 3 becomes "098703" and the
     * day of the month is dropped.
     */
    constructor(
        startDate: LocalDate,
        endDate: LocalDate,
    ) : this(
        from = String.format("%04d%02d", startDate.year, startDate.monthValue),
        to = String.format("%04d%02d", endDate.year, endDate.monthValue),
    )
}

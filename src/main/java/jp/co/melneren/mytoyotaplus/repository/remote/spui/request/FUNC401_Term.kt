package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

import java.time.LocalDate

data class FUNC401_Term(
    @Json(name = "from")
    val from: String? = null,
    @Json(name = "to")
    val to: String? = null,
) {
    /**
     * Keeps only each date's year, zero-padded to at least four digits: year 5 gives "0005", while
     * 12345 stays "12345".
     */
    constructor(startDate: LocalDate, endDate: LocalDate) : this(
        from = "%04d".format(startDate.year),
        to = "%04d".format(endDate.year),
    )
}

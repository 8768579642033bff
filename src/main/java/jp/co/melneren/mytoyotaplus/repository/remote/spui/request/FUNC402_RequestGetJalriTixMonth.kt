/*
 * Moshi maps this request body to JSON. It holds dcmGen, a flag string, an order number and four
 * optional terms, and the secondary constructor builds a month-range query.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import java.time.LocalDate
import com.squareup.moshi.Json

data class FUNC402_RequestGetJalriTixMonth(
    @Json(name = "dcmGen") val dcmGen: String,
    @Json(name = "jalriTixFlg") val jalriTixFlg: String,
    @Json(name = "order") val order: Int,
    @Json(name = "getYear") val getYear: FUNC402_Term? = null,
    @Json(name = "getMonth") val getMonth: FUNC402_Term? = null,
    @Json(name = "getDay") val getDay: FUNC402_Term? = null,
    @Json(name = "getTrip") val getTrip: FUNC402_Term? = null,
) {
    /**
     * Sets order to 0 and fills only getMonth with month-precision bounds, while getYear, getDay
     * and getTrip stay null.
     */
    constructor(
        dcmGen: String,
        startDate: LocalDate,
        endDate: LocalDate,
    ) : this(
        dcmGen = dcmGen,
        jalriTixFlg = JalriTixFlag.Month.value,
        order = 0,
        getMonth = FUNC402_Term(startDate, endDate)
    )
}

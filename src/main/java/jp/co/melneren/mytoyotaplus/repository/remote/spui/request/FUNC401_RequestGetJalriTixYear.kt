package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

import java.time.LocalDate

data class FUNC401_RequestGetJalriTixYear(
    @Json(name = "dcmGen")
    val dcmGen: String,
    @Json(name = "jalriTixFlg")
    val jalriTixFlg: String,
    @Json(name = "order")
    val order: Int,
    @Json(name = "getYear")
    val getYear: FUNC401_Term? = null,
    @Json(name = "getMonth")
    val getMonth: FUNC401_Term? = null,
    @Json(name = "getDay")
    val getDay: FUNC401_Term? = null,
    @Json(name = "getTrip")
    val getTrip: FUNC401_Term? = null,
) {
    /**
     * For a yearly query, the flag is JalriTixFlag.Year and order is 0. Only getYear is set, while
     * the month, day and trip terms stay null.
     */
    constructor(
        dcmGen: String,
        startDate: LocalDate,
        endDate: LocalDate,
    ) : this(
        dcmGen = dcmGen,
        jalriTixFlg = JalriTixFlag.Year.value,
        order = 0,
        getYear = FUNC401_Term(startDate, endDate)
    )
}

package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import java.time.LocalDate
import serialization.Named

data class FUNC402_RequestGetJalriTixMonth(
    @Named("dcmGen") val dcmGen: String,
    @Named("jalriTixFlg") val jalriTixFlg: String,
    @Named("order") val order: Int,
    @Named("getYear") val getYear: FUNC402_Term? = null,
    @Named("getMonth") val getMonth: FUNC402_Term? = null,
    @Named("getDay") val getDay: FUNC402_Term? = null,
    @Named("getTrip") val getTrip: FUNC402_Term? = null,
) {
    /**
     * Month-level query: only getMonth is set and order is 0. The day of both dates is dropped
     * when they are formatted.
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

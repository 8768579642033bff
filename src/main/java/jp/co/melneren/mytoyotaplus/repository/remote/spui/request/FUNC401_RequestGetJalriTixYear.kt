package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

import java.time.LocalDate

data class FUNC401_RequestGetJalriTixYear(
    @yHYNh_2(name = "dcmGen")
    val dcmGen: String,
    @yHYNh_2(name = "jalriTixFlg")
    val jalriTixFlg: String,
    @yHYNh_2(name = "order")
    val order: Int,
    @yHYNh_2(name = "getYear")
    val getYear: FUNC401_Term? = null,
    @yHYNh_2(name = "getMonth")
    val getMonth: FUNC401_Term? = null,
    @yHYNh_2(name = "getDay")
    val getDay: FUNC401_Term? = null,
    @yHYNh_2(name = "getTrip")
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

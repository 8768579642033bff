package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import java.time.LocalDate
import serialization.Named

data class FUNC403_RequestGetJalriTixTrip(
    @Named("dcmGen") val dcmGen: String,
    @Named("jalriTixFlg") val jalriTixFlg: String,
    @Named("order") val order: Int,
    @Named("getYear") val getYear: FUNC403_Term? = null,
    @Named("getMonth") val getMonth: FUNC403_Term? = null,
    @Named("getDay") val getDay: FUNC403_Term? = null,
    @Named("getTrip") val getTrip: FUNC403_Term? = null,
) {
    /**
     * getTrip is never null from this constructor. If either date is missing, both from and to are
     * null, even when one date was given. Only getTrip is set, with order 1.
     */
    constructor(dcmGen: String, startDate: LocalDate? = null, endDate: LocalDate? = null) :
            this(
                dcmGen = dcmGen,
                jalriTixFlg = JalriTixFlag.Trip.value,
                order = 1,
                // 期間指定が揃っていない場合は from/to を null にする
                getTrip =
                    if (startDate != null && endDate != null) FUNC403_Term(startDate, endDate)
                    else FUNC403_Term(null, null)
            )
}

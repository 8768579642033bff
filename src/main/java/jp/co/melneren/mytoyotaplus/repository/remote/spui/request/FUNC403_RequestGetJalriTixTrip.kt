/*
 * Moshi maps this request body to JSON; it has the same fields as the month request but uses
 * FUNC403_Term, and the secondary constructor builds a trip query whose date bounds are optional.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import java.time.LocalDate
import com.squareup.moshi.Json

data class FUNC403_RequestGetJalriTixTrip(
    @Json(name = "dcmGen") val dcmGen: String,
    @Json(name = "jalriTixFlg") val jalriTixFlg: String,
    @Json(name = "order") val order: Int,
    @Json(name = "getYear") val getYear: FUNC403_Term? = null,
    @Json(name = "getMonth") val getMonth: FUNC403_Term? = null,
    @Json(name = "getDay") val getDay: FUNC403_Term? = null,
    @Json(name = "getTrip") val getTrip: FUNC403_Term? = null,
) {
    /**
     * Sets order to 1 and fills only getTrip, which is never null here, so passing just one of the
     * two dates discards that date as well.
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

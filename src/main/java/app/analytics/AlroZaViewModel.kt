/*
 * Turns hydrogen refuelling records from a remote API into stored per-record figures and monthly
 * aggregates, and posts dialogs or navigation for every other outcome. fetchHydrogenInfo checks
 * the response codes and passes the fuel list to createListData, which derives distance, unit
 * prices, remaining fuel and efficiency for each record. It stores that list, then calls
 * buildMonthlyData, which splits records that span month boundaries through
 * complementHydrogenRecords and sums them per calendar month into a second cache. createListData
 * carries the previous record's odometer and mixed price from one record to the next, so the input
 * order decides every derived value.
 */
package app.analytics

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.data.HydrogenInfo
import app.data.HydrogenInfoMonthCache
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.veldevex.SuccessResponse
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.pd16_AlroZa.md16_AlroZa.MU16_00_BaseAlroZaViewModel.Companion.TankCapacity
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.DateDirection
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC454_FuelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC454_ResponseGetHydrogenInfo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import org.apache.commons.text.StringEscapeUtils

/**
 * Subclasses get the repository used for the API call and both DAO caches, plus dialogEvent and
 * navigateEvent from BaseViewModel, which the fetch posts to.
 */
abstract class AlroZaViewModel(
    val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    val navigationEvent: SingleLiveEvent<Pair<String, Bundle>> = SingleLiveEvent()

    /**
     * 日時をその月の月初（1日 0:00:00）に変換する
     */
    fun LocalDateTime?.toFirstDayOfMonth(): LocalDateTime? =
        this?.let { LocalDateTime.of(it.year, it.monthValue, 1, 0, 0, 0) }

    /**
     * Splits each record whose refuelling period crosses a month start into one piece per month,
     * so monthly totals can be summed per month. Each piece gets a share of the record's amount
     * and mileage in proportion to the minutes of the period that fall in that month. Example: a
     * previous record 720 minutes before a month start and the current one 2160 minutes after it
     * give minuteDiff 2880, so an amount of 4.0 becomes 1.0 and 3.0. Records that cannot be split
     * are copied unchanged.
     */
    fun complementHydrogenRecords(
        records: List<MD16_AlroZaData>
    ): List<MD16_AlroZaData> {
        AppLogger.debug("createHydrogenComplementData start ")
         val calendarData = mutableListOf<MD16_AlroZaData>()

         var previousRecord: MD16_AlroZaData? = null
         for (data in records) {
             val dateTime = data.alroZaDateTime

             // A missing previous date or remainingFuel, or a missing current amount, payment or
             // averageUnitPriceAfter, leaves nothing to split, so the record passes through as is.
             if (
                 previousRecord?.alroZaDateTime == null
                 || previousRecord.remainingFuel == null
                 || data.amount == null
                 || data.payment == null
                 || data.averageUnitPriceAfter == null
                 ) {
                 calendarData.add(data)
             } else {
                // Taking one second off the current time puts a record at exactly 00:00 on the 1st
                // into the previous month. A record that closes the previous month right at its
                // boundary is therefore not split.
                if (
                    (dateTime?.minusSeconds(1)).toFirstDayOfMonth()!!
                        .until(previousRecord.alroZaDateTime.toFirstDayOfMonth()!!, ChronoUnit.MONTHS) != 0L
                ) {
                    val previousMonth = previousRecord.alroZaDateTime.toFirstDayOfMonth()
                    val thisMonth = dateTime.toFirstDayOfMonth()
                    // monthDiff counts calendar months from the previous month to the current
                    // month. The loop below runs monthDiff + 1 times: each pass ends one month,
                    // and the last pass ends at the record's own time.
                    val monthDiff = previousMonth!!.until(thisMonth!!, ChronoUnit.MONTHS)
                    val minuteDiff = previousRecord.alroZaDateTime!!.until(
                        dateTime!!,
                        ChronoUnit.MINUTES
                    )
                    var odo = previousRecord.odo
                    var endTimeBuffer: LocalDateTime? = previousRecord.alroZaDateTime
                    // Example: previous in month M and current in M+1 gives two passes,
                    // previous→start of M+1 and start of M+1→current. If current is exactly 00:00
                    // on the 1st of M+2, the third pass hits the break, so no zero-length piece is
                    // made.
                    for (month in 1..(monthDiff + 1)) {
                        var isFinalCreate = false
                        if (month == monthDiff + 1) {
                            isFinalCreate = true
                        }
                        // Non-final pieces end at the start of the month after endTimeBuffer. The
                        // final piece ends at the record's own time.
                        val endDateTime: LocalDateTime? = if (!isFinalCreate) {
                            (endTimeBuffer?.plusMonths(1)).toFirstDayOfMonth()
                        } else {
                            dateTime
                        }

                        // 記録日時が月初ちょうどの場合は最終月分を作らない
                        if (isFinalCreate && endDateTime == dateTime.toFirstDayOfMonth()) {
                            break
                        }

                        val endDateTimeForCalculate = if (!isFinalCreate) endDateTime else data.alroZaDateTime

                        // dateDiff2 is the length of this piece in minutes, and diffRatio is its
                        // share of the whole period. Across all pieces the ratios add up to 1,
                        // unless the final piece is skipped at an exact month start, in which case
                        // that piece would have had length 0 anyway.
                        val dateDiff2 = endTimeBuffer!!.until(endDateTimeForCalculate!!, ChronoUnit.MINUTES)
                        val diffRatio = dateDiff2.toFloat() / minuteDiff.toFloat()
                        val diffMileage = data.mileage?.times(diffRatio)
                        // The same ratio scales amount and mileage, so every piece keeps the
                        // record's overall mileage per amount.
                        val diffRefueledAmount = data.amount!!.times(diffRatio)

                        var averageFuelConsumptionTemp: Float? = null
                        var averageFuelMileageTemp: Float? = null

                        if (
                            diffMileage != null
                        ) {
                            // Intermediate pieces get an odometer advanced by their share of the
                            // mileage. The final piece takes the record's actual odo, so rounding
                            // never moves the last value. A null starting odo stays null for the
                            // intermediate pieces.
                            if (!isFinalCreate) {
                                odo = if (odo != null) {
                                    odo.plus(diffMileage)
                                } else {
                                    null
                                }
                            } else {
                                odo = data.odo
                            }
                            // Cost per distance for the piece: the price before refuelling times
                            // the piece's amount, divided by its distance. It stays null when
                            // there is no earlier price.
                            averageFuelConsumptionTemp = if (data.averageUnitPriceBefore != null) {
                                data.averageUnitPriceBefore!!.times(diffRefueledAmount)
                                    .div(diffMileage)
                            } else {
                                null
                            }

                            // With no mileage, both per-piece averages stay null, and
                            // buildMonthlyData later drops the piece from its sums.
                            averageFuelMileageTemp = diffMileage.div(diffRefueledAmount)
                        }

                        // Each piece is dated at its end time, which is the start of the next
                        // month for intermediate pieces. buildMonthlyData subtracts one second
                        // before grouping, so such a piece is counted in the month it covers.
                        // Payment and the price fields are copied whole, not split.
                        val calendarDataMonth = MD16_AlroZaData(
                            endDateTime,
                            data.seqNo,
                            diffRefueledAmount,
                            data.payment,
                            odo,
                            "",
                            diffMileage,
                            data.amountUnitPrice,
                            data.remainingFuel,
                            data.averageUnitPriceAfter,
                            data.averageUnitPriceBefore,
                            averageFuelConsumptionTemp,
                            averageFuelMileageTemp
                        )
                        calendarData.add(calendarDataMonth)
                        // The next piece starts where this one ended.
                        endTimeBuffer = endDateTime
                    }

                } else {
                    calendarData.add(data)
                }
            }
            // Set for every record, including ones passed through, so each comparison is always
            // with the immediately preceding input record.
            previousRecord = data
        }

        AppLogger.debug("createHydrogenComplementData data $calendarData")
        return calendarData
    }


    /**
     * Builds one cache row per calendar month (key yyyyMM, taken from each record's time minus one
     * second) from the records that have a valid date time. A month's cost per distance is the sum
     * of amount × averageUnitPriceBefore divided by the summed mileage. Its mileage per amount is
     * the summed mileage over the summed amount. Example: pieces with mileage 300 and 200, amounts
     * 2 and 3, and prices 1000 and 1200 give 5600 / 500 = 11.2 and 500 / 5 = 100. Any exception
     * yields null, which the caller treats as an error.
     */
    fun buildMonthlyData(
        hydrogenInfoList: List<HydrogenInfo>
    ): List<HydrogenInfoMonthCache>? {
        try {
            AppLogger.debug("createMonthlyData start ")
            val monthData = mutableListOf<HydrogenInfoMonthCache>()
            val validInfo = hydrogenInfoList.filter { it.toDateTimeValue() != null }
            val translatedList = translateFromHydrogenInfo(validInfo)
            // Reversing puts the output in the opposite order to the input, and groupBy keeps that
            // order for the months.
            val complement = complementHydrogenRecords(translatedList).reversed()

            complement.groupBy {
                it.alroZaDateTime?.minusSeconds(1)?.format(
                    DateTimeFormatter.ofPattern("yyyyMM")
                )
            }.forEach { (month, dataList) ->
                // 計算できないレコードを除外
                val filtered = dataList.filter { data ->
                    data.mileage != null &&
                    data.amount != null &&
                    data.averageUnitPriceBefore != null &&
                    data.averageFuelConsumption != null &&
                    data.averageFuelMileage != null
                }

                // Despite its name, averageFuelMileage holds the summed distance, and it is used
                // below as the divisor.
                val averageFuelMileage = filtered.mapNotNull { data -> data.mileage }.sum()
                val totalRefueledAmount = filtered.mapNotNull { data -> data.amount }.sum()
                val totalFuelUnitPrice = filtered.mapNotNull { data ->
                        if (data.amount != null && data.averageUnitPriceBefore != null) {
                            data.amount!!.times(data.averageUnitPriceBefore!!)
                        } else {
                            null
                        }
                    }.sum()

                // averageFuelMileage、totalRefueledAmount が0または負の値の場合、数値とする必要がないので null にする
                val monthDataData = if (averageFuelMileage <= 0.0f || totalRefueledAmount <= 0.0f) {
                    // first() cannot fail here: an empty input produces no groups, so this block
                    // never runs.
                    HydrogenInfoMonthCache(
                        hydrogenInfoList.first().serviceName,
                        hydrogenInfoList.first().relationId,
                        month.toString(),
                        null,
                        null
                    )
                } else {
                    HydrogenInfoMonthCache(
                        hydrogenInfoList.first().serviceName,
                        hydrogenInfoList.first().relationId,
                        month.toString(),
                        totalFuelUnitPrice / averageFuelMileage,
                        averageFuelMileage / totalRefueledAmount
                    )
                }
                monthData.add(monthDataData)

            }
            AppLogger.debug("createMonthlyData monthData $monthData")
            return monthData
        } catch (ex : Throwable) {
            AppLogger.error("createMonthlyData error! $ex")
            return null
        } finally {
            AppLogger.debug("createMonthlyData end")
        }
    }

    /**
     * Calls the hydrogen info API, stores the records and monthly aggregates on success, and
     * otherwise posts a dialog or navigation. callback(true) is invoked and the body is returned
     * only on the success codes, even when a processing error dialog was posted along the way.
     * Every other path returns null without invoking the callback.
     */
    suspend fun fetchHydrogenInfo(
        vin: String,
        relationId: String,
        apiTag: String,
        request: FUNC454_RequestGetHydrogenInfo,
        callback: (Boolean) -> Unit
    ): FUNC454_ResponseGetHydrogenInfo? {
        AppLogger.debug("getHydrogenInfoProccess start")
        val response = this.dataRepository.getHydrogenInfo(vin, relationId, request)

        val apiResult = ApiResponseHandlers.handleSpuiApiForCar(
            "BN002",
            response,
            apiTag
        )
        when (apiResult) {
            is ApiResult.Success -> {
                if (response is SuccessResponse<*>) {
                    val statusCode = response.httpStatus
                    val body = response.body as FUNC454_ResponseGetHydrogenInfo

                    // This is accepted only when HTTP is 200, the outer result code is 000000, the
                    // inner result code is 000000 or 100001, and apiResponse is present.
                    if (
                        statusCode == 200
                        && body.result.code == "000000"
                        && body.apiResponse != null
                        && (
                            body.apiResponse.spml?.result?.code == "000000"
                            || body.apiResponse.spml?.result?.code == "100001"
                         )
                    ) {
                        val responseList = body.apiResponse.spml?.fuelInfoList
                        // Both flags start true, so each cache is cleared unless new data replaced
                        // it. A null fuel list, or a failure in createListData, clears both. A
                        // failure in the monthly step clears only the monthly cache.
                        var deleteFlg =  true
                        var deleteFlgRec =  true
                        when (responseList) {
                            null -> {
                            }
                            else -> {
                                // The contract's dateDirection code picks the tank capacity that
                                // createListData uses for remaining-fuel calculations.
                                val contractInfo = dataRepository.getContractInfoWithServicePlanId()
                                var dateDirection = contractInfo?.contractInfoCache?.dateDirection
                                // 事前処理
                                val hydrogenInfo = createListData(vin, relationId, responseList, dateDirection)
                                when(hydrogenInfo) {
                                    null -> {
                                        val errorCode: String? = null
                                        dialogEvent.postValue(Dialog.createApiErrorData(apiTag, ErrorInfo(
                                            "BN002", statusCode, errorCode)))

                                    }
                                    else -> {
                                        deleteFlg = false
                                        // 取得情報をINSERT
                                        AppLogger.debug("insertDATA590HydrogenInfoAll Start")
                                        // replaceAll runs before the monthly build, so the record
                                        // cache holds the new data even if the monthly step then
                                        // fails.
                                        dataRepository.carDatabase.anniversaryDao().replaceAll(hydrogenInfo)
                                        AppLogger.debug("getHydrogenInfoProccess insert")
                                        // 月次情報の作成
                                        val monthData = buildMonthlyData(hydrogenInfo)
                                        when(monthData) {
                                            null -> {
                                                val errorCode: String? = null
                                                dialogEvent.postValue(Dialog.createApiErrorData(apiTag, ErrorInfo(
                                                    "BN002", statusCode, errorCode)))
                                            }
                                            else -> {
                                                AppLogger.debug("insertDATA593HydrogenInfoMonthAll Start")
                                                dataRepository.carDatabase.listCacheDao().replaceAll(monthData)
                                                deleteFlgRec = false
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (deleteFlg) {
                            AppLogger.debug("deleteDATA590HydrogenInfoAll Start")
                            dataRepository.carDatabase.anniversaryDao().deleteAll()
                        }
                        if (deleteFlgRec) {
                            AppLogger.debug("deleteDATA593HydrogenInfoAll Start")
                            dataRepository.carDatabase.listCacheDao().clear()
                        }
                        callback(true)
                        AppLogger.debug("getHydrogenInfoProccess success end")
                        // This body is returned after any of the above branches, including those
                        // that posted an error dialog.
                        return body
                    } else if (
                        statusCode == 200
                        && body.result.code == "000000"
                        && body.apiResponse != null
                        && body.apiResponse.spml?.result?.code == "200005"
                    ) {
                        // Inner result code 200005 gets its own ODO error dialog, not the generic
                        // API error.
                        val code = MessageId.C00072
                        dialogEvent.postValue(Dialog.DialogData(
                            "APIPROCCESS_INSERT_HYDROGEN_RECORD_DIALOG_ID_ODO_ERROR",
                            code,
                            Dialog.TAG.ERROR_DIALOG,
                            *arrayOf()
                        ))
                    } else if (
                        statusCode == 200
                        && body.result.code == "000000"
                        && body.apiResponse != null
                        && (
                            body.apiResponse.spml?.result?.code != "000000"
                                    && body.apiResponse.spml?.result?.code != "100001"
                        )
                    ) {
                        // 想定外のエラー
                        val errorCategory = "BN002"
                        // The error reports the inner result code, because the outer call
                        // succeeded.
                        val errorCode: String? = body.apiResponse.spml?.result?.code
                        val errorInfo = ErrorInfo(errorCategory, statusCode, errorCode)
                        dialogEvent.postValue(Dialog.createApiErrorData(apiTag, errorInfo))
                    } else {
                        // 想定外のエラー
                        val errorCategory = "BN002"
                        // This branch covers a non-200 status, an outer code other than 000000, or
                        // a missing apiResponse, so the outer code is reported.
                        val errorCode: String? = body.result.code
                        val errorInfo = ErrorInfo(errorCategory, statusCode, errorCode)
                        dialogEvent.postValue(Dialog.createApiErrorData(apiTag, errorInfo))
                    }
                }
            }

            is ApiResult.ShowDialog -> {
                // ダイアログを表示
                dialogEvent.postValue(apiResult.dialog)
            }
            is ApiResult.Navigate -> {
                // Navigate always goes to the global main destination, whatever it carried.
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            }
            is ApiResult.ErrorMessage -> {
                dialogEvent.postValue(apiResult.dialog)
            }
            is ApiResult.Failure -> {
                dialogEvent.postValue(apiResult.dialog)
            }
        }
        // Every outcome except the success branch reaches this line, including a Success result
        // whose response is not a SuccessResponse, which posts nothing.
        AppLogger.debug("getHydrogenInfoProccess error end")
        return null
    }

    private fun translateFromHydrogenInfo(hydrogenInfoList: List<HydrogenInfo>): List<MD16_AlroZaData> {
        val recordList =  hydrogenInfoList.mapTo(mutableListOf()) { data ->
            MD16_AlroZaData(data)
        }
        return recordList
    }

    /**
     * Derives the stored figures for each fuel record, in list order. Any record with an
     * unconvertible date, or any NaN or infinite derived value, rejects the whole list with null.
     * An empty input gives an empty list, not null.
     */
    private fun createListData(
        vin: String,
        relationId: String,
        list: List<FUNC454_FuelInfo>,
        date: String?
    ): List<HydrogenInfo>? {
        try {
            AppLogger.debug("createListData start list: $list, dateDirection: $date")

            // Scanning from the end means that if several DateDirection values share the code, the
            // last one wins. An unknown or null code leaves tankEnum null.
            val tankEnum = DateDirection.values().let { rates ->
                var ratesType: DateDirection? = null
                for (i in rates.indices.reversed()) {
                    if (rates[i].code == date) {
                        ratesType = rates[i]
                        break
                    }
                }
                ratesType
            }
            // Only DateDirectionBefore18User selects Before18. Every other value, including null,
            // falls through to User19.
            val tankCapacityEnum = when (tankEnum) {
                DateDirection.DateDirectionBefore18User -> TankCapacity.Before18
                else -> TankCapacity.User19
            }
            val tankCapacity = tankCapacityEnum.capacity

            AppLogger.debug("createListData tankCapacity: $tankCapacity")


            // 距離計算のための前レコードmileage（ODO）を保持する
            var buf : Float? = null

            // 前レコードの充填後平均単価
            var mixedPriceAtempType: Float? = null

            // Mapping runs in order, so buf and mixedPriceAtempType always describe the previous
            // element.
            val listData = list.mapTo(mutableListOf()) { data ->
                val alroZaDateTimeTemp = data.odo.toFloat()
                val hydrogenAmountTemp = data.payment.toFloat()
                val hydrogenFuelTemp = data.amount.toFloat()   // 今回充填燃料量
                // Distance exists only when there is a previous odometer and it is strictly lower.
                // The first record, or a reading that is equal or lower, gives null.
                val fuelMileageTemp = if(buf != null && buf!! < alroZaDateTimeTemp) {
                    alroZaDateTimeTemp - buf!!
                } else {
                    null
                } // 距離
                // An amount of 0 makes this Infinity or NaN, and the check after the mapping then
                // rejects the whole list.
                val fuelPrice = hydrogenAmountTemp.div(hydrogenFuelTemp)
                // The code treats the tank as full after each refuelling, so the fuel that was
                // already there is capacity minus the amount just added.
                val remainingFuelAfterEachRefueling = tankCapacity - hydrogenFuelTemp

                // 前レコードがない場合は今回の単価を使う
                val priceBefore = mixedPriceAtempType ?: fuelPrice

               // The denominator equals tankCapacity. Example: capacity 5, amount 2 at 1500, and 3
               // remaining at a previous price of 1200 give (3000 + 3600) / 5 = 1320. That becomes
               // the next record's priceBefore.
               val medianFuel = (fuelPrice * hydrogenFuelTemp + priceBefore * remainingFuelAfterEachRefueling) /
                       (remainingFuelAfterEachRefueling + hydrogenFuelTemp)
               // Cost per distance prices the added fuel at the previous mixed price, not at this
               // refuelling's price.
               val fuelexpense = if(fuelMileageTemp != null) {
                   hydrogenFuelTemp * priceBefore / fuelMileageTemp
               } else {null}
                val fuelConsumption = if(fuelMileageTemp != null) {
                    fuelMileageTemp.div(hydrogenFuelTemp)
                } else {
                    null
                }

                buf = alroZaDateTimeTemp
                mixedPriceAtempType = medianFuel

                // JST -> zoneID
                val zoneId = try {
                    val dt = data.date.getZonedDateTime()
                    dt?.withZoneSameInstant(ZoneId.of("Asia/Tokyo"))
                } catch (ex: Exception) {
                    AppLogger.error("$ex JST変換失敗 ${data.date}")
                    null
                } ?: return null

                // The note is stored with HTML 4 entities decoded.
                val note = data.note?.let { note ->
                    StringEscapeUtils.UNESCAPE_HTML4.translate(note)
                }
                AppLogger.debug("createListData unescape ${data.note} -> $note")

                HydrogenInfo(
                    vin,
                    relationId,
                    data,
                    zoneId,
                    fuelMileageTemp,
                    fuelPrice,
                    remainingFuelAfterEachRefueling,
                    medianFuel,
                    priceBefore,
                    fuelexpense,
                    fuelConsumption,
                    note
                )
            }

            AppLogger.debug("createListData results: $listData")

            if (listData.isEmpty()) {
                return listData
            }

            // The checks below stop at the first record with a NaN or infinite field. Nullable
            // fields are tested only when present.
            val isInvalidValue: (Float) -> Boolean = { it.isNaN() || it.isInfinite() }

            listData.firstOrNull { data ->
                when {
                    data.mileage?.let { isInvalidValue(it) } == true -> {
                        AppLogger.debug("invalid value. seqNo: ${data.seqNo}, mileage: ${data.mileage}")
                        true
                    }
                    isInvalidValue(data.amountUnitPrice) -> {
                        AppLogger.debug("invalid value. seqNo: ${data.seqNo}, amountUnitPrice: ${data.amountUnitPrice}")
                        true
                    }
                    isInvalidValue(data.remainingFuel) -> {
                        AppLogger.debug("invalid value. seqNo: ${data.seqNo}, remainingFuel: ${data.remainingFuel}")
                        true
                    }
                    isInvalidValue(data.averageUnitPriceBefore) -> {
                        AppLogger.debug("invalid value. seqNo: ${data.seqNo}, averageUnitPriceBefore: ${data.averageUnitPriceBefore}")
                        true
                    }
                    isInvalidValue(data.averageUnitPriceAfter) -> {
                        AppLogger.debug("invalid value. seqNo: ${data.seqNo}, averageUnitPriceAfter: ${data.averageUnitPriceAfter}")
                        true
                    }
                    data.averageFuelMileage?.let { isInvalidValue(it) } == true -> {
                        AppLogger.debug("invalid value. seqNo: ${data.seqNo}, averageFuelMileage: ${data.averageFuelMileage}")
                        true
                    }
                    data.averageFuelConsumption?.let { isInvalidValue(it) } == true -> {
                        AppLogger.debug("invalid value. seqNo: ${data.seqNo}, averageFuelConsumption: ${data.averageFuelConsumption}")
                        true
                    }
                    else -> {
                        false
                    }
                }
            }?.let {
                // Any invalid record discards the whole list. The caller then posts an error and
                // clears both caches.
                return null
            }
            return listData
        } catch(ex: Throwable) {
            // Any throwable, including one from a getter or the mapping, turns into null, so the
            // caller treats it like invalid data.
            AppLogger.error("createListData error! $ex")
            return null
        } finally {
            AppLogger.debug("createListData end")
        }
    }

}

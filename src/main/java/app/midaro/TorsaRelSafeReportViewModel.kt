/*
 * Backs the driving-diagnosis safe report screen by choosing the earliest month to show, checking
 * whether past safe reports for that range are stored, and fetching them when they are not.
 * resolveStartMonth runs first, and its result feeds hasPastDataStorage. hasPastDataStorage
 * compares the stored list and the stored safe period against the range, and calls checkReportData
 * only when the list is empty and the period does not lie inside the range. checkReportData
 * records the fetched range in the repository and reports failures through dialogEvent or
 * navigateEvent. When a checked range has no reports, indexMonth is set one month back from one of
 * its ends.
 */
package app.midaro

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.drive.report.TorsaRelSafeReportData
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC423_RequestGetDisgnosisPastSafeReport
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * [BaseViewModel]を継承した運転診断安全レポート画面用のViewModel.
 */
class TorsaRelSafeReportViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * The value is kept in the saved state under "TorsaRelItem", not under the property
     * name, so it survives process recreation.
     */
    @JvmField var torsaRelItem: MutableLiveData<TorsaRelSafeReportData> =
        state.getLiveData("TorsaRelItem")

    // 当月
    @JvmField var currentMonth = LocalDate.now()

    // 取得器の検索条件として使っているインデックスの記録用
    var indexMonth: MutableLiveData<LocalDate> =
        state.getLiveData("indexMonth")
    @JvmField val loading5: MutableLiveData<Boolean> =
        MutableLiveData(true)

    val uriEvent: SingleLiveEvent<Uri?> = SingleLiveEvent()

    /**
     * Requests past safe reports for the months fromLocalDAT through endLocalDAt for the selected
     * car. It returns true only when the API succeeds and the stored list for that range is
     * non-empty; every other outcome returns false, usually after setting dialogEvent or
     * navigateEvent.
     */
    suspend fun checkReportData(
        fromLocalDAT: LocalDate,
        endLocalDAt: LocalDate,
        targetDate: LocalDate?
    ): Boolean {
        return try {
            // value is set directly, which LiveData allows only on the main thread, so this must
            // be called there.
            loading.value = true
            // Without a selected car nothing is requested and false is returned, and the finally
            // block still logs.
            val currentCar = dataRepository.getCurrentSelectedCar() ?: return false

            AppLogger.ErrorLogger.debug("getTorsaRelPastSafeReportCache car $currentCar")

            val gen = dataRepository.getDcmGen(currentCar.serviceName, currentCar.relationId)
            AppLogger.ErrorLogger.debug("getTorsaRelPastSafeReportCache dcmGen $gen")

            // Both bounds keep only year and month, so the day in either date affects neither the
            // request nor the later lookup.
            val fromStr =
                fromLocalDAT.format(DateTimeFormatter.ofPattern("yyyyMM"))
            val toStr = endLocalDAt.format(DateTimeFormatter.ofPattern("yyyyMM"))

            AppLogger.ErrorLogger.debug("getTorsaRelPastSafeReportCache fromStr~toStr $fromStr~$toStr")

            val request = FUNC423_RequestGetDisgnosisPastSafeReport(gen, "1", fromStr, toStr)

            AppLogger.ErrorLogger.debug("getTorsaRelPastSafeReportCache request $request")

            val response = dataRepository.requestPastSafeReport(
                serviceName = currentCar.serviceName,
                relationId = currentCar.relationId,
                request = request
            )

            when (response) {
                is SuccessResponse<*> -> {
                    AppLogger.ErrorLogger.debug("getTorsaRelPastSafeReportCache success")
                    // The stored list is read back with the same two month strings; a null list
                    // returns false before any range is recorded.
                    val data = dataRepository.getPastSafeReportList(fromStr, toStr) ?: return false
                    if (targetDate == null) {
                        // The target date here is the parsed start of the safe period; without it
                        // the whole fetched range is recorded (DATA411), otherwise the range's
                        // older end moves to fromStr.
                        dataRepository.saveSafeHistoryRange(toStr, fromStr)
                    } else {
                        dataRepository.getCurrentSelectedCar()?.let {
                            dataRepository.carDatabase.serviceProfileDao()
                                .updateEndMonth(
                                    it.serviceName, it.relationId, fromStr
                                )
                        }
                    }
                    // Recording happens before this check, so the range is saved even when the
                    // fetch brought no reports.
                    if (data.isEmpty()) {
                        // indexMonth goes one month before the range start; when
                        // hasPastDataStorage is the caller, that is one month before the resolved
                        // start month.
                        indexMonth.value = fromLocalDAT.minusMonths(1)
                        return false
                    }

                }

                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                    // A success that carries only an HTTP status counts as no data and shows
                    // nothing.
                    return false
                }

                is ErrorResponse<*> -> {
                    // 提示：利用停止の場合にはステータスコードは403とエラーコードは"E040911"を返す
                    if (response.httpStatus == 403 && response.apiCode == "E040911") {
                        // Both branches attach the same ErrorInfo built from the response; only
                        // the dialog key differs.
                        dialogEvent.value =
                            Dialog.create(
                                "ERROR_UNAVAILABLE_DRIVE_DIAGNOSIS",
                                ErrorInfo(
                                    "BM002",
                                    response.httpStatus,
                                    response.apiCode
                                )
                            )
                    } else {
                        dialogEvent.value =
                            Dialog.create(
                                "ERROR_GET_DIAGNOSIS_PAST_SAFE_API",
                                ErrorInfo(
                                    "BM002",
                                    response.httpStatus,
                                    response.apiCode
                                )
                            )
                    }
                    return false
                }

                else -> {
                    // Remaining response types go to the shared handler. Navigate returns to the
                    // main destination, the three dialog results set dialogEvent, and any other
                    // result changes nothing.
                    when (val action = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                        "BM002",
                        response,
                        "ERROR_GET_DIAGNOSIS_PAST_SAFE_API"
                    )) {
                        is ApiResult2.Navigate -> {
                            navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                        }

                        is ApiResult2.Failure -> {
                            dialogEvent.value = action.content
                        }

                        is ApiResult2.ShowDialog -> {
                            dialogEvent.value = action.content
                        }

                        is ApiResult2.ErrorMessage -> {
                            dialogEvent.value = action.content
                        }

                        else -> {
                            //do nothing
                        }
                    }
                    return false
                }
            }

            // Reached only from a SuccessResponse whose stored list was non-empty.
            return true

        } catch (ex: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the catch below would
            // turn a cancelled coroutine into a plain false.
            throw ex
        } catch (ex: Exception) {
            // Any other exception yields false without setting a dialog.
            AppLogger.ErrorLogger.info("checkReportData error $ex")
            false
        } finally {
            // Runs on every path, including the early returns inside the try.
            AppLogger.ErrorLogger.info("checkReportData finally")
        }
    }

    /**
     * 通信前、データ保管用のCacheチェック
     */
    suspend fun hasPastDataStorage(
        currentDate: LocalDate,
        resolvedStartMonth: LocalDate?
    ): Boolean {
        // A null start month counts as data present without reading anything. resolveStartMonth
        // gives null when there is no contract start or when the start lies after currentDate.
        if (resolvedStartMonth == null) {
            return true
        }
        val fromStringDate =
            currentDate.format(DateTimeFormatter.ofPattern("yyyyMM"))
        val toStringDate =
            resolvedStartMonth.format(DateTimeFormatter.ofPattern("yyyyMM"))

        // The resolved start month comes first and currentDate second, the same older-to-newer
        // order that checkReportData uses.
        val data = dataRepository.getPastSafeReportList(toStringDate, fromStringDate)
        AppLogger.ErrorLogger.debug("checkTargetDateHasStorage data ${data}")

        // The stored period holds yyyyMM months, and appending 01 makes a first-of-month date for
        // BASIC_ISO_DATE; a missing period or an unparsable month gives null.
        val startLocalDate: LocalDate? = dataRepository.torsaRelSafePeriod?.let {
            try {
                LocalDate.parse(
                    it.startMonth + "01", DateTimeFormatter.BASIC_ISO_DATE
                )
            } catch (th: Throwable) {
                AppLogger.ErrorLogger.error(th)
                null
            }
        }

        val endLocalDate: LocalDate? = dataRepository.torsaRelSafePeriod?.let {
            try {
                LocalDate.parse(
                    it.endMonth + "01", DateTimeFormatter.BASIC_ISO_DATE
                )
            } catch (th: Throwable) {
                AppLogger.ErrorLogger.error(th)
                null
            }
        }

        AppLogger.ErrorLogger.debug("checkTargetDateHasStorage start~end $startLocalDate~$endLocalDate")

        // Holds only when both period bounds parsed and the stored period starts no earlier than
        // resolvedStartMonth and ends no later than currentDate.
        val skipApi = !(startLocalDate == null || endLocalDate == null) &&
                startLocalDate >= resolvedStartMonth &&
                endLocalDate <= currentDate
        if (data != null) {
            if (data.isNotEmpty() || skipApi) {
                // An empty list with skipApi makes no request; indexMonth goes one month before
                // currentDate and false is returned.
                return if (data.isEmpty()) {
                    indexMonth.value = currentDate.minusMonths(1L)
                    false
                } else {
                    true
                }
            } else {
                // キャッシュが空で保管期間外の場合、APIデータを取得
                return checkReportData(
                    resolvedStartMonth, currentDate, startLocalDate
                )
            }
        }

        return false
    }

    /**
     * 取得ヒストリ月数に従い 表示する月を決める
     */
    fun resolveStartMonth(currentDate: LocalDate): LocalDate? {
        // 契約情報レスポンスの適用開始日時の月初
        val tekiyouStart: LocalDate = LocalDate.parse(
            (dataRepository.getContractInfoWithServicePlanId()?.contractInfoCache?.startDateTime
                ?: return null).substring(
                0, 8
            ) + "01", DateTimeFormatter.ISO_LOCAL_DATE
        )

        // 取得ヒストリ(月)
        val numberOfHistoryMonth =
            dataRepository.getTorsaRelCache()?.let {
                // A missing cache, history block or month count falls back to 12 months.
                it.driveDiagnoseHistory?.numberOfHistoryMonth
            } ?: 12

        var resolvedStartMonth: LocalDate? = null

        // Example: with 12 history months and a contract start 5 months before currentDate,
        // switchFrom is 12 months back, earlier than the contract start, so the contract start
        // month is chosen; with a contract start 20 months back, switchFrom is kept.
        val switchFrom = currentDate.minusMonths(numberOfHistoryMonth.toLong())

        // 終了日時 (チェック日 - 取得ヒストリ月数(数値)
        resolvedStartMonth = if (switchFrom < tekiyouStart) {
            // The contract start is always the first of a month, while switchFrom keeps
            // currentDate's day of month.
            tekiyouStart
        } else {
            switchFrom
        }

        // チェック条件 終了日時＞＝適用開始日時
        if (tekiyouStart > currentDate) {
            // store the oldest stored report's month as the car's oldest month
            var targetMonth: String? = null
            // The oldest stored report (DATA405) is read first so its month can be stored (DATA411);
            // without a current car nothing is read or stored, and without a stored report null is.
            dataRepository.getCurrentSelectedCar()?.let {
                targetMonth =
                    dataRepository.carDatabase.driveScoreDao().findOne(
                            it.serviceName, it.relationId
                        )?.targetMonth
            }
            // The selected car is looked up again, and the oldest month is written even when
            // targetMonth stayed null.
            dataRepository.getCurrentSelectedCar()?.let {
                dataRepository.carDatabase.serviceProfileDao()
                    .updateOldestMonth(
                        it.serviceName, it.relationId, targetMonth
                    )
            }
            // A contract starting after currentDate yields null, which leads
            // ObserveSafeReportSuspend to the NothingTorsaRel completion screen.
            resolvedStartMonth = null
        }

        return resolvedStartMonth
    }

    /** Opens the safe report help page, or shows the error dialog (MU09_10 ...ViewModel$openHelp$1 = OpenHelpCoroutine). */
    @Suppress("UNCHECKED_CAST")
    suspend fun openHelp() = coroutineScope(OpenHelpCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

}

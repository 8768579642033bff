/*
 * Holds a selected car's eco report state in `SavedStateHandle`-backed LiveData and decides
 * whether past eco reports for a month range can be shown. `resolveIndexMonth` gives the oldest
 * month to load, or null. `loadPastReportData` takes that month and the index month, checks the
 * report cache and the stored diagnosis period, and calls `requestPastEcoReport` only when neither
 * covers the range. `requestPastEcoReport` calls the API, saves the history range and reports
 * failures through `dialogEvent` or `navigateEvent`. When a range turns out empty, both of the
 * latter move `indexMonth` back one month.
 */
package app.selbevik

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.drive.report.TorsaRelEcoReportData
import app.error.ErrorInfo
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC424_RequestGetDisgnosisPastEcoReport
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class EcoReportViewModel (
    dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    @JvmField val repository = dataRepository

    // ドライブ診断結果データ
    @JvmField val torsaRelItem: MutableLiveData<TorsaRelEcoReportData> =
        state.getLiveData("torsaRelItem")

    val velveNia: MutableLiveData<Boolean> =
        state.getLiveData("velveNia")

    /**
     * Set once when the view model is created and, unlike the LiveData fields, not kept in
     * `SavedStateHandle`.
     */
    @JvmField var currentMonth = LocalDate.now()
    // インデックス月状態管理用
    val indexMonth: MutableLiveData<LocalDate> =
        state.getLiveData("indexMonth")

    // 過去エコレポート取得
    suspend fun requestPastEcoReport(startMonth: LocalDate, endMonth: LocalDate, storageStartMonth: LocalDate?): Boolean {
        // Returns true only when the API succeeds and the cached reports for the range are
        // non-empty. Every other outcome returns false, including a thrown exception other than cancellation.
        try {
            // Set true here but never cleared in this method, so the caller must clear it on every
            // outcome.
            loading.value = true
            val currentSelectedCar = repository.getCurrentSelectedCar()
            // With no selected car it returns false without showing any dialog.
            if (currentSelectedCar == null) {
                return false
            }

            AppLogger.logger.debug("requestGetDisgnosisPastEcoReport car ${currentSelectedCar}")

            // dcmGen取得
            val dcmGen = repository.getDcmGen(
                currentSelectedCar.serviceName,
                currentSelectedCar.relationId
            )
            AppLogger.logger.debug("requestGetDisgnosisPastEcoReport dcmGen ${dcmGen}")

            // 過去エコレポート取得リクエスット値設定
            val ecoReportStartMonth = startMonth.format(DateTimeFormatter.ofPattern("yyyyMM"))
            // The `yyyyMM` pattern drops the day, giving six digits with no separator. These same
            // strings are used for the cache lookup and the history saves below.
            val ecoReportEndMonth = endMonth.format(DateTimeFormatter.ofPattern("yyyyMM"))
            // 過去エコレポート取得APIリクエスト
            val request = FUNC424_RequestGetDisgnosisPastEcoReport(
                dcmGen,
                "2",
                ecoReportStartMonth, ecoReportEndMonth)
            AppLogger.logger.debug("requestGetDisgnosisPastEcoReport request ${request}")

            // ドライブ診断用過去エコレポート取得API
            val requestPastEcoReport = repository.callPastEcoReportApi(
                currentSelectedCar.serviceName,
                currentSelectedCar.relationId,
                request
            )

            // Only the `SuccessResponse` branch can return true; every other branch falls through
            // to the final `return false`.
            when (requestPastEcoReport) {
                is SuccessResponse<*> -> {
                    AppLogger.logger.debug("requestGetDisgnosisPastEcoReport success")
                    // レポートのキャッシュデータ取得
                    val pastEcoReportData = repository.getPastEcoReports(ecoReportStartMonth, ecoReportEndMonth)
                    if (pastEcoReportData == null) {
                        return false
                    } else {
                        // With no stored start month, the range is saved with the end month passed
                        // first. Otherwise only the start month is recorded.
                        if(storageStartMonth == null) {
                            repository.saveHistoryRange(ecoReportEndMonth, ecoReportStartMonth)
                        } else {
                            repository.saveHistoryFrom(ecoReportStartMonth)
                        }
                        // An empty result moves the index month one month before `startMonth`
                        // (month 5 becomes month 4) and reports false.
                        if(pastEcoReportData.isEmpty()) {
                            // データがない場合インデックス月を1か月前にする
                            val updatedIndexMonth = startMonth.minusMonths(1)
                            indexMonth.value = updatedIndexMonth
                            return false
                        } else {
                            return true
                        }
                    }
                }
                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                    // 何もしない
                }
                is app.veldevex.ErrorResponse<*> -> {
                    // Only HTTP 403 combined with `apiCode` `E040911` picks the
                    // unavailable-diagnosis dialog; any other error gets the generic past-report
                    // error dialog. Both carry `BM003`.
                    if ((requestPastEcoReport as app.veldevex.ErrorResponse<*>).httpStatus == 403
                        && (requestPastEcoReport as app.veldevex.ErrorResponse<*>).apiCode == "E040911"
                    ) {
                        dialogEvent.value = Dialog.DialogFactory.createErrorDialog(
                            "ERROR_UNAVAILABLE_DRIVE_DIAGNOSIS",
                            ErrorInfo(
                                "BM003",
                                (requestPastEcoReport as app.veldevex.ErrorResponse<*>).httpStatus,
                                (requestPastEcoReport as app.veldevex.ErrorResponse<*>).apiCode
                            )
                        )
                    } else {
                        dialogEvent.value = Dialog.DialogFactory.createErrorDialog(
                            "ERROR_GET_DIAGNOSIS_PAST_ECO_API",
                            ErrorInfo(
                                "BM003",
                                (requestPastEcoReport as app.veldevex.ErrorResponse<*>).httpStatus,
                                (requestPastEcoReport as app.veldevex.ErrorResponse<*>).apiCode
                            )
                        )
                    }
                }
                else -> {
                    // 共通ハンドラ
                    val result = app.dialog.response.ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                        "BM003",
                        requestPastEcoReport,
                        "ERROR_GET_DIAGNOSIS_PAST_ECO_API"
                    )

                    // `Navigate` goes to the global main destination and `Success` changes
                    // nothing. Each remaining result puts a dialog or message into `dialogEvent`.
                    when (result) {
                        is app.dialog.response.ApiResult2.Success -> {
                        }

                        is app.dialog.response.ApiResult2.Navigate -> navigateEvent.value =
                            ActionOnlyNavDirections(
                                R.id.action_global_main
                            )

                        is app.dialog.response.ApiResult2.ErrorMessage -> dialogEvent.value =
                            result.message

                        is app.dialog.response.ApiResult2.ShowDialog -> dialogEvent.value =
                            result.dialog

                        is app.dialog.response.ApiResult2.Failure -> dialogEvent.value =
                            result.error
                    }
                }
            }
            // Reached after a status-only response or any error handling.
            return false
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of becoming a false
            // result.
            throw e
        } catch (e: Exception) {
            // Any other exception is logged and ends in the `return false` below.
            AppLogger.logger.error("checkReportData error ${e}")
        } catch (e: Throwable) {
            // 例外以外のエラーも false を返す
        } finally {
            // Runs on every exit, including successful returns, so this error-level line appears
            // even when nothing failed.
            AppLogger.logger.error("checkReportData finally")
        }
        return false
    }

    /**
     * `resolvedMonth` is the lower bound and `updatedIndexMonth` the upper bound of the range. A
     * true result means the caller may navigate, and a null `resolvedMonth` returns true at once.
     */
    suspend fun loadPastReportData(updatedIndexMonth: LocalDate, resolvedMonth: LocalDate?): Boolean {
        // 過去データを取得（resolvedMonthがnullの場合はデータなし）
        if(resolvedMonth == null) return true
        // The index month is the range end and the resolved month is the range start, both as
        // `yyyyMM` keys.
        val endMonth = updatedIndexMonth.format(DateTimeFormatter.ofPattern("yyyyMM"))
        val startMonth = resolvedMonth.format(DateTimeFormatter.ofPattern("yyyyMM"))

        val data = repository.getPastEcoReports(startMonth, endMonth)
        AppLogger.logger.debug("clickPastReportBottun data ${data}")

        // 対象日付範囲にストレージデータが存在するか確認
        val storageStartMonthStr = repository.getDiagnosisEcoPeriod()?.startMonth
        // `getDiagnosisEcoPeriod` is called twice; a null period leaves both bounds null.
        val storageEndMonthStr = repository.getDiagnosisEcoPeriod()?.endMonth
        val storageStartDate = if (storageStartMonthStr != null) {
            try {
                // The stored months are `yyyyMM`, and appending `01` makes an eight-digit date for
                // `BASIC_ISO_DATE`. A parse failure is logged and the bound is treated as absent.
                LocalDate.parse("${storageStartMonthStr}01", DateTimeFormatter.BASIC_ISO_DATE)
            } catch(e: Throwable) {
                AppLogger.logger.exception(e)
                null
            }
        } else null
        val storageEndDate = if (storageEndMonthStr != null) {
            try {
                LocalDate.parse("${storageEndMonthStr}01", DateTimeFormatter.BASIC_ISO_DATE)
            } catch(e: Throwable) {
                AppLogger.logger.exception(e)
                null
            }
        } else null
        AppLogger.logger.debug("checkTargetDateHasStorage start~end ${storageStartDate}~${storageEndDate}")

        // 対象日付がストレージの範囲内にあるかチェック
        val hasStorageInRange = storageStartDate != null && storageEndDate != null &&
                storageStartDate >= resolvedMonth && storageEndDate <= updatedIndexMonth

        // キャッシュ0件、ストレージ対象データがない場合APIリクエストする
        if (data == null) {
            // A null cache result stops here with false and no API call.
            return false
        } else if (data.isEmpty() && !hasStorageInRange) {
            // An empty cache with no covering stored period is the only case that calls the API,
            // passing the stored start date on.
            val dataCheck = requestPastEcoReport(resolvedMonth, updatedIndexMonth, storageStartDate)
            if(dataCheck) {
                // After a successful request the history is saved again. A known stored start
                // saves the full range, end month first; otherwise only the start month is saved.
                if (storageStartDate != null) {
                    repository.saveHistoryRange(endMonth, startMonth)
                } else {
                    repository.saveHistoryFrom(startMonth)
                }
            }
            // False here can come from any failure path inside `requestPastEcoReport`.
            return dataCheck
        } else {
            if (data.isEmpty()) { // データがない場合インデックス月を1か月前にする
                // The cache is empty but the stored period covers the range, so the index month
                // steps back one month without an API call.
                indexMonth.value = updatedIndexMonth.minusMonths(1)
                return false
            }
        }
        // A non-empty cache is enough to return true.
        return true
    }
    /**
     * Returns the oldest month to load for `updatedIndexMonth`, or null when the contract starts
     * after it.
     */
    fun resolveIndexMonth(updatedIndexMonth: LocalDate): LocalDate? {
        // 最古利用可能月（契約開始月 or N ヶ月前）を計算
        val startDateTime = repository.getContractInfoWithServicePlanId()?.contractInfoCache?.startDateTime
        // `substring` throws if `startDateTime` is shorter than eight characters. The parse with
        // `ISO_LOCAL_DATE` needs those characters to form `yyyy-MM-` before `01` is appended.
        // Without contract info the start falls back to `LocalDate.MIN`, so the rule limit
        // decides.
        val contract = startDateTime?.substring(0, 8)
        val contractStartMonth = contract?.let { LocalDate.parse(it + "01", DateTimeFormatter.ISO_LOCAL_DATE) } ?: LocalDate.MIN

        val numberOfHistoryMonth =
            repository.getTorsaRelCache()?.driveDiagnoseHistory?.numberOfHistoryMonth ?: 12
        val minByRule = updatedIndexMonth.minusMonths(numberOfHistoryMonth.toLong())
        // Takes the later of the contract start and the rule limit. For example, an index month of
        // month 12 with a 12-month rule gives month 12 of the previous year, but a contract
        // starting in month 3 of this year makes month 3 the minimum.
        val min = if (contractStartMonth > minByRule) contractStartMonth else minByRule

        // 契約開始月が updatedIndexMonth より後なら利用可能月は存在しない
        return if (contractStartMonth > updatedIndexMonth) {
            val pastEcoReportCacol = repository.getCurrentSelectedCar()?.let {
                repository.carDatabase.vehicleDataDao().findByServiceAndRelation(it.serviceName, it.relationId)
            }
            // Null when no car is selected or no vehicle record exists.
            val targetMonth = pastEcoReportCacol?.targetMonth
            // targetMonthを更新
            repository.getCurrentSelectedCar()?.let {
                // Stores the oldest stored report's month as the car's oldest month (DATA412). With no
                // stored record this passes null.
                repository.carDatabase.itemDao().updateItemsByKeys(it.serviceName, it.relationId, targetMonth)
            }
            null
        } else {
            // The minimum can equal `updatedIndexMonth` itself when the contract starts in that
            // month.
            min
        }
    }

    /** Opens the eco report help page, or shows the error dialog (MU09_20 ...ViewModel$openHelp$1 = OpenHelpAction). */
    @Suppress("UNCHECKED_CAST")
    suspend fun openHelp() = coroutineScope(OpenHelpAction(this, null) as suspend CoroutineScope.() -> Unit)
}

/*
 * Keeps the trip list for one chosen day. showDailyList checks whether the repository's month
 * cache marks that day's month as fetched. If it does, setTimelyList fills the list from the trip
 * cache; if not, it clears the list and requestGetJalriTixTrip asks the server for the whole
 * month. displayTimelyList is the shared state: setTimelyList fills it, showDialog empties it, and
 * timelyList and dateVisible are derived from it. Both request methods set loading around the call
 * and send failures to dialogEvent or navigateEvent.
 */
package app.jalritix.daily

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.error.ErrorInfo
import app.carlog.CarLogData
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.ErrorResponse
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC402_RequestGetJalriTixMonth
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC403_RequestGetJalriTixTrip
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import java.time.LocalDate
import java.util.Locale

class DailyListViewModel (
    dataRepository: DataRepository,
    state: SavedStateHandle,
) : MU08_00_BaseJalriTixViewModel(dataRepository, state) {

    /**
     * Each value is kept in the SavedStateHandle under its own key, so the key strings must stay
     * unique. This class reads displayDayTitle, enableNextDay and enablePreDay but never writes
     * them.
     */
    val displayDayTitle: MutableLiveData<String> = state.getLiveData("displayDayTitle")
    val enableNextDay: MutableLiveData<Boolean> = state.getLiveData("enableNextDay", false)
    val enablePreDay: MutableLiveData<Boolean> = state.getLiveData("enablePreDay", false)
    /**
     * Nothing in this class posts to displayDailyData.
     */
    var displayDailyData: MutableLiveData<CarLogData> = state.getLiveData("displayDailyData")
    var displayTimelyList: MutableLiveData<List<CarLogData>> = state.getLiveData("displayTimelyList")

    /**
     * True when the list is null or empty, so it is always the opposite of dateVisible. Both are
     * recomputed on each post to displayTimelyList.
     */
    val timelyList = displayTimelyList.map { it.isNullOrEmpty() }

    /**
     * The day's track link (MU08_40) shows while the day has trips (the binding's `dateVisible`).
     */
    @JvmField
    val dateVisible = displayTimelyList.map { !it.isNullOrEmpty() }

    /**
     * The background the binding can put on the day's header and bottom (an Integer resource; it read the day
     * event [loadedDate], a LocalDate, and stopped the app when the list was shown again). Nothing in the code
     * chooses one, so it stays unset, as the top's button backgrounds.
     */
    @JvmField
    val dayBackgroundRes = MutableLiveData<Int?>()
    /**
     * This class never assigns it, so reading it before someone else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dailyListAdapter: DailyListAdapter

    /**
     * Carries the date a fetch finished for. requestGetJalriTixTrip posts the requested day, while
     * requestGetJalriTixMonth posts its endDate.
     */
    @JvmField val loadedDate = SingleLiveEvent<LocalDate>()

    /**
     * Takes the cache path only when the first month-cache entry for that month has
     * acquiredAldaBexFlag set to true. A null flag, an empty cache or a missing cache all lead to
     * the network request.
     */
    suspend fun showDailyList(date: LocalDate) {
        AppLogger.debug("showDailyList start")

        try {
            // Four-digit year then two-digit month, so month 3 is written "03". This must match
            // the key that markMonthFetched receives in requestGetJalriTixTrip.
            val yearMonth = String.format(Locale.ROOT, "%04d%02d", date.year, date.monthValue)
            // 当月のトリップが取得済みならキャッシュから設定、未取得ならAPIで取得
            if (dataRepository.getMonthCache(yearMonth, yearMonth)?.firstOrNull()?.acquiredAldaBexFlag == true) {
                // The cache is used only when the first month-cache entry has
                // acquiredAldaBexFlag set. A missing or empty cache goes to the API.
                setTimelyList(date)
            } else {
                // The old day's trips are cleared before the request starts.
                // requestGetJalriTixTrip never fills the list itself, so the list stays empty
                // until setTimelyList runs again.
                displayTimelyList.postValue(arrayListOf())
                requestGetJalriTixTrip(date)
            }
        } catch (e: Throwable) {
            // Any throwable is only logged at debug level, and the caller returns normally with no
            // dialog.
            AppLogger.debug(e)
        } finally {
            AppLogger.debug("showDailyList end")
        }
    }

    /**
     * 月間マイカーログを取得
     */
    suspend fun requestGetJalriTixMonth(firstDate: LocalDate, endDate: LocalDate) {
        AppLogger.debug("requestGetJalriTixMonth start $firstDate ～ $endDate")
        try {
            // The finally block sets loading back to false, even when no car is selected and
            // nothing is requested.
            loading.postValue(true)
            dataRepository.getCurrentSelectedCar()?.let { selectedCar ->
                val dcmGen = dataRepository.getCurrentSelectedCar()?.let {
                    dataRepository.getDcmGen(it.serviceName, it.relationId)
                } ?: "0"
                AppLogger.debug("requestGetJalriTixMonth dcmGen $dcmGen")
                val requestGetJalriTixMonth  = FUNC402_RequestGetJalriTixMonth(dcmGen,firstDate,endDate)
                AppLogger.debug("requestGetJalriTixMonth request $requestGetJalriTixMonth")
                val response = dataRepository.fetchJalriTixMonth(selectedCar.serviceName, selectedCar.relationId, requestGetJalriTixMonth)
                AppLogger.debug("requestGetJalriTixMonth response $response")
                if (response is ErrorResponse<*>) {
                    // Only a 403 with this exact error code gets the unavailable dialog. Every
                    // other error response gets the generic API error dialog. Both carry the same
                    // first ErrorInfo argument.
                    val dialogData = if (response.httpStatus == 403 && response.errorCode == "E040910") {
                        // エラー_現在ご利用できない旨
                        Dialog.createDialog(
                            "DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE",
                            ErrorInfo("BI002", response.httpStatus, response.errorCode)
                        )
                    } else {
                        Dialog.createDialog(
                            "DIALOG_ID_API_RESPONSE_ERROR",
                            ErrorInfo("BI002", response.httpStatus, response.errorCode)
                        )
                    }
                    showDialog(dialogData)
                } else {
                    // Responses that are not ErrorResponse are mapped to an ApiResult2 by the
                    // shared handler, which decides between success, dialog and navigation.
                    val result = ApiResponseHandlers.handleSpuiApiForCar(
                        "BI002",
                        response,
                        "DIALOG_ID_API_RESPONSE_ERROR"
                    )
                    AppLogger.debug("requestGetJalriTixMonth result $result")

                    when (result) {
                        is ApiResult2.Success -> {
                            // Success alone does not post anything; the response must also be a
                            // SuccessResponse.
                            if (response is SuccessResponse<*>) {
                                AppLogger.debug("requestGetJalriTixMonth success")
                                // Unlike the trip fetch, this posts endDate and marks no month as
                                // fetched.
                                loadedDate.postValue(endDate)
                            }
                        }

                        is ApiResult2.ShowDialog -> showDialog(result.dialogData)
                        is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                        is ApiResult2.ErrorMessage -> showDialog(result.dialogData)
                        is ApiResult2.Failure -> showDialog(result.dialogData)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.error("requestGetJalriTixMonth error $e")
        } finally {
            loading.postValue(false)
            AppLogger.debug("requestGetJalriTixMonth end")
        }
    }

    /**
     * ダイアログを表示する
     */
    private fun showDialog(dialogData: Dialog.DialogData) {
        // Every dialog shown from this class also empties the day's list, so an error never leaves
        // trips from an earlier day on screen.
        dialogEvent.postValue(dialogData)
        // リストクリア
        displayTimelyList.postValue(arrayListOf())
    }

    /**
     * 指定日の月のトリップを取得
     */
    suspend fun requestGetJalriTixTrip(date: LocalDate) {
        AppLogger.debug("requestGetJalriTixTrip start $date")

        try {
            loading.postValue(true)

            // With no selected car, nothing is requested and the list keeps whatever showDailyList
            // posted.
            dataRepository.getCurrentSelectedCar()?.let { selectedCar ->

                val dcmGen = dataRepository.getCurrentSelectedCar()?.let {
                    dataRepository.getDcmGen(it.serviceName, it.relationId)
                } ?: "0"
                AppLogger.debug("requestGetJalriTixTrip dcmGen $dcmGen")

                // The request always covers the whole month of the date. In a 30-day month, day 17
                // gives firstDate on day 1, and plusMonths(1).minusDays(1) gives endDate on day
                // 30.
                val firstDate = date.withDayOfMonth(1)
                val endDate = firstDate.plusMonths(1).minusDays(1)

                val requestGetJalriTixTrip = FUNC403_RequestGetJalriTixTrip(dcmGen,firstDate,endDate)
                AppLogger.debug("requestGetJalriTixTrip request $requestGetJalriTixTrip")
                val response = dataRepository.fetchJalriTixTrip(selectedCar.serviceName, selectedCar.relationId, requestGetJalriTixTrip)
                AppLogger.debug("requestGetJalriTixTrip response $response")
                if (response is ErrorResponse<*>) {
                    // Same error split as the monthly request, with its own first ErrorInfo
                    // argument.
                    val dialogData = if (response.httpStatus == 403 && response.errorCode == "E040910") {
                        // エラー_現在ご利用できない旨
                        Dialog.createDialog(
                            "DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE",
                            ErrorInfo("BI004", response.httpStatus, response.errorCode)
                        )
                    } else {
                        Dialog.createDialog(
                            "DIALOG_ID_API_RESPONSE_ERROR",
                            ErrorInfo("BI004", response.httpStatus, response.errorCode)
                        )
                    }
                    showDialog(dialogData)
                } else {
                    val result = ApiResponseHandlers.handleSpuiApiForCar(
                        "BI004",
                        response,
                        "DIALOG_ID_API_RESPONSE_ERROR"
                    )
                    AppLogger.debug("requestGetJalriTixTrip result $result")

                    when (result) {
                        is ApiResult2.Success -> {
                            if (response is SuccessResponse<*>) {
                                AppLogger.debug("requestGetJalriTixTrip success")
                                // 取得したことをキャッシュ
                                val yearMonth = String.format(Locale.ROOT, "%04d%02d", date.year, date.monthValue)
                                dataRepository.markMonthFetched(yearMonth)
                                // Posts the requested day, not endDate.
                                loadedDate.postValue(date)
                            }
                        }

                        is ApiResult2.ShowDialog -> showDialog(result.dialogData)
                        is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                        is ApiResult2.ErrorMessage -> showDialog(result.dialogData)
                        is ApiResult2.Failure -> showDialog(result.dialogData)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.error("requestGetJalriTixTrip error $e")
        } finally {
            AppLogger.debug("requestGetJalriTixTrip end")
            loading.postValue(false)
        }
    }


    /**
     * 選択された日付のTimelyListを設定
     */
    fun setTimelyList(date: LocalDate){
        AppLogger.debug("setTimelyList start")
        val timelyList = arrayListOf<CarLogData>()

        // Trips are matched by the calendar date of their start only. A trip that crosses midnight
        // is listed under its start day, and a trip with a null start time is dropped.
        val tripCache = dataRepository.getTripCache()
            ?.filter { it.startLocalDateTime?.toLocalDate() == date }

        AppLogger.debug("setTimelyList tripCache=$tripCache")
        // A null trip cache gives an empty list, not null.
        tripCache?.forEach { trip ->
            timelyList.add(CarLogData(trip))
        }

        // An empty list is still posted, so timelyList and dateVisible update. postValue is
        // delivered later on the main thread, so the new list is not visible right after this
        // method returns.
        displayTimelyList.postValue(timelyList)
        AppLogger.debug("setTimelyList end")
    }
}

/*
 * Runs a footer-tab diagnosis screen. It keeps the selected page and display month in saved state,
 * and starts brand and report-cache loading on the IO dispatcher. requestGetDiagnosis asks for a
 * new diagnosis for the selected car and turns each kind of response into a next step: on success
 * it caches the report and reloads the cache, on known errors it posts a dialog or opens the
 * start-up screen, and any other response goes through a shared handler.
 */
package app.brinolor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import logging.AppLogger
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import ui.dispatchAction
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC422_RequestGetDisgnosis
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The repository is a public field; initTargetMonthCoroutine reaches it through the model to
 * delete stored diagnosis data before requesting again.
 */
class FooterTabViewModel(
    @JvmField val dataRepository: DataRepository,
    savedState: SavedStateHandle,
) : BaseViewModel(savedState) {

    /**
     * Posts the brand of the selected car (its `$initBrand$1` block, InitBrandContinuation) on the IO dispatcher.
     */
    fun initBrand() {
        // The returned Job is dropped, so callers cannot wait for the brand to be posted; only
        // viewModelScope's own cancellation stops it.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Reads the safe and eco report caches and sets the display month and first tab, or the start
     * screen or error dialog (its `$getTorsaRelReportCache$1` block, TorsaRelReportCacheContinuation)
     * on the IO dispatcher.
     */
    fun getTorsaRelReportCache() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = TorsaRelReportCacheContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Posted true by getTorsaRelReportCache after its display values or its event are set. */
    @JvmField val reportCacheLoaded = MutableLiveData<Boolean>()

    /**
     * This is built before currentItem is initialized below, which works because the pager calls
     * onPageSelected only after the view model exists.
     */
    @JvmField val pageChangeCallback = PageChangeCallback()
    @JvmField var loading3 = MutableLiveData(false)

    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // This stores true as the flag, while the saved-state default is (0, false), so
            // observers can tell a page change from the initial value; for example, selecting page
            // 2 stores (2, true).
            currentItem.value = Pair(position, true)
        }
    }

    /**
     * The pair is kept in SavedStateHandle under "currentItem", so it is restored when the view
     * model is recreated; (0, false) applies only when nothing is stored.
     */
    @JvmField val currentItem = savedState.getLiveData("currentItem", Pair(0, false))

    @JvmField val currentItemState = currentItem.map { it.first }
    /**
     * No default is given, so the value stays null until a pair is stored under "displayMonth".
     */
    @JvmField val displayMonth = savedState.getLiveData<Pair<String, String>>("displayMonth")

    fun navigateToStartUp() {
        // The loading flag is cleared before leaving so it is not left set; a past month whose
        // diagnosis is unavailable takes this path.
        loading.value = false
        dispatchAction(
            R.id.action_mu09_00_footer_tab_fragment_to_mu09_01_drive_diagnosis_start_up_fragment,
            navigateEvent
        )
    }

    /**
     * The function returns with no dialog when no car is selected; isCurrentMonth matters only for
     * the 403 E040911 case below.
     */
    suspend fun requestGetDiagnosis(isCurrentMonth: Boolean) {
        val car = dataRepository.getCurrentSelectedCar() ?: return
        AppLogger.trace(
            "requestGetDisgnosis car $car"
        )

        val dcmGen = dataRepository.getDcmGen(car.serviceName, car.relationId)
        AppLogger.trace(
            "requestGetDisgnosis dcmGen $dcmGen"
        )

        val request = FUNC422_RequestGetDisgnosis(
            dcmGen,
            "0"
        )
        AppLogger.trace(
            "requestGetDisgnosis request $request"
        )
        when (val response = dataRepository.requestDiagnosis(
            car.serviceName,
            car.relationId,
            request
        )) {
            is SuccessResponse<*> -> {
                AppLogger.trace(
                    "requestGetDisgnosis success"
                )
                // This launch is not awaited, so requestGetDiagnosis returns before caching
                // finishes; the cache must be written before getTorsaRelReportCache reads it,
                // hence both run in one coroutine in this order.
                viewModelScope.launch(Dispatchers.IO) {
                    dataRepository.cacheDiagnosisReport()
                    // The stored reports set the shown months and first tab, or open MU09_02 when there are none.
                    getTorsaRelReportCache()
                }
            }

            is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {

            }

            is ErrorResponse<*> -> {
                // For example, 403/E040911 with isCurrentMonth false opens the start-up screen,
                // while the same error for the current month shows UNAVAILABLE_DIAGNOSIS; any
                // other code or status shows ERROR_GET_DIAGNOSIS_API.
                if (response.httpStatus == 403 && response.errorCode == "E040911") {
                    if (!isCurrentMonth) {
                        navigateToStartUp()
                    } else {
                        dialogEvent.value = Dialog.create(
                            "UNAVAILABLE_DIAGNOSIS", ErrorInfo(
                                "BM001",
                                response.httpStatus,
                                response.apiCode
                            )
                        )
                    }
                } else {
                    dialogEvent.value = Dialog.create(
                        "ERROR_GET_DIAGNOSIS_API", ErrorInfo(
                            "BM001",
                            response.httpStatus,
                            response.apiCode
                        )
                    )
                }
            }

            else -> {
                // Here Failure, ErrorMessage and ShowDialog post the handler's dialog, Navigate
                // returns to the main graph, and Success does nothing.
                when (val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                    "BM001",
                    response,
                    "ERROR_GET_DIAGNOSIS_API")) {
                    is ApiResult2.Failure -> {
                        dialogEvent.value = result.dialogInfo
                    }
                    is ApiResult2.ErrorMessage -> {
                        dialogEvent.value = result.dialogInfo
                    }
                    is ApiResult2.Navigate -> {
                        dispatchAction(
                            R.id.action_global_main,
                            navigateEvent
                        )
                    }
                    is ApiResult2.ShowDialog -> {
                        dialogEvent.value = result.dialogInfo
                    }
                    is ApiResult2.Success -> {

                    }
                }
            }
        }
    }
}

package app.footer.month

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.viewpager2.widget.ViewPager2
import app.base2.BaseViewModel
import app.carlog.CarLogData
import app.data.CurrentSelectedCar
import app.remote.start.VisibilityRule
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.JalriTixScreen
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import java.time.LocalDate
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import app.veldevex.ErrorResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC402_RequestGetJalriTixMonth
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

/**
 * The view model shared by the footer tab screen of the driving log (MU08_00) and its three pages
 * (monthly list, calendar, graph): the displayed month, the month buttons and the selected tab.
 * Built by the Koin definition JalriTixFooterViewModelFactory.
 */
class JalriTixFooterViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /** The month shown by every page; null until the latest trip month is known. */
    @JvmField
    val displayMonth = MutableLiveData<LocalDate?>()

    /** The displayed month as a label such as 2024年3月. */
    @JvmField
    val displayMonthLabel: LiveData<String?> =
        displayMonth.map { VisibilityRule.FORMAT_YEAR_MONTH_JAPANESE.invoke(it) as String? }

    /**
     * First day of the displayed month; null while no month is displayed. With [endDate] it is the range the pages load
     * (the calendar's month data, the graph's day bars: its x axis runs to endDate's day + 0.5, one bar per day).
     */
    val startDate: LocalDate? get() = displayMonth.value?.withDayOfMonth(1)

    /** Last day of the displayed month; null while no month is displayed. */
    val endDate: LocalDate? get() = displayMonth.value?.let { it.withDayOfMonth(it.lengthOfMonth()) }

    /** Whether older data is stored than the displayed month (set by observeMonth). */
    @JvmField
    val previousMonthEnabled = MutableLiveData<Boolean>()

    /** Whether newer data is stored than the displayed month (set by observeMonth). */
    @JvmField
    val nextMonthEnabled = MutableLiveData<Boolean>()

    /**
     * The selected tab as (tab number, pagerJump): a jump from the pager checks the footer's radio
     * button, otherwise the pager is moved to the tab. Kept in SavedStateHandle; tab 0 at first.
     */
    @JvmField
    val currentItem: MutableLiveData<Pair<Int, Boolean>> = state.getLiveData("currentItem", Pair(0, false))

    /** The screen of the selected tab; a tab number no screen has gives null. */
    @JvmField
    val currentScreen: LiveData<JalriTixScreen?> =
        currentItem.map { item -> JalriTixScreen.values().firstOrNull { it.code == item.first } }

    /** The day list of the month chosen on the calendar page, copied here for the footer. */
    @JvmField
    val monthlyList = MutableLiveData<ArrayList<CarLogData>>()

    /**
     * [displayMonth] under the names the pages use (the day shown, whose month the pages show): a day tapped on the
     * month list or the calendar is posted to it before the day list opens (which shows [displayMonth]'s day), the
     * day list's day change (DailyObserver case 0) moves it, the calendar's monthly-list observer reads it as its
     * month, and the stored days reload the month list while it holds a month.
     */
    @JvmField
    val selectedDate: MutableLiveData<LocalDate?> = displayMonth

    @JvmField
    val monthlyListAdapter: MutableLiveData<LocalDate?> = displayMonth

    /** Follows the pager: a page the user swiped to is handed to [currentItem] as a pager jump. */
    @JvmField
    val pageCallback = FooterPageCallback()

    inner class FooterPageCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentItem.value = Pair(position, true)
        }
    }

    /** The car whose driving log is shown: the selected car, or null when none is selected. */
    suspend fun getDcmSession(): CurrentSelectedCar? = dataRepository.getCurrentSelectedCar()

    /**
     * Fetches the car log of [month]'s whole month (FUNC402) for the selected car, as the day list fetches a month;
     * the app stores the answer's days and month. A 403 E040910 shows the "car log unavailable" dialog, whose OK goes
     * to the car log's start; any other failure the API error dialog (API code BI002, the month request's).
     */
    suspend fun requestGetJalriTix(month: LocalDate) {
        AppLogger.debug("requestGetJalriTix start $month")
        try {
            loading.postValue(true)
            val car = dataRepository.getCurrentSelectedCar() ?: return
            val dcmGen = dataRepository.getDcmGen(car.serviceName, car.relationId) ?: "0"
            val request = FUNC402_RequestGetJalriTixMonth(dcmGen, month.withDayOfMonth(1), month.withDayOfMonth(month.lengthOfMonth()))
            val response = dataRepository.fetchJalriTixMonth(car.serviceName, car.relationId, request)
            AppLogger.debug("requestGetJalriTix response $response")
            if (response is ErrorResponse<*>) {
                val dialogId = if (response.httpStatus == 403 && response.errorCode == "E040910") {
                    "DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE"
                } else {
                    "DIALOG_ID_API_RESPONSE_ERROR"
                }
                dialogEvent.postValue(Dialog.createDialog(dialogId, ErrorInfo("BI002", response.httpStatus, response.errorCode)))
            } else {
                when (val result = ApiResponseHandlers.handleSpuiApiForCar("BI002", response, "DIALOG_ID_API_RESPONSE_ERROR")) {
                    is ApiResult2.Success -> Unit
                    is ApiResult2.ShowDialog -> dialogEvent.postValue(result.dialogData)
                    is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                    is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.dialogData)
                    is ApiResult2.Failure -> dialogEvent.postValue(result.dialogData)
                }
            }
        } catch (e: Exception) {
            AppLogger.error("requestGetJalriTix error $e")
        } finally {
            loading.postValue(false)
            AppLogger.debug("requestGetJalriTix end")
        }
    }

    /** The first day a month request for [date] starts from: the first day of its month. */
    fun getRequestStartYearMonth(date: LocalDate): LocalDate? = date.withDayOfMonth(1)

    /** Shows the month before the displayed one; nothing while no month is displayed. */
    fun showPreviousMonth() {
        displayMonth.value?.let { displayMonth.value = it.minusMonths(1) }
    }

    /** Shows the month after the displayed one; nothing while no month is displayed. */
    fun showNextMonth() {
        displayMonth.value?.let { displayMonth.value = it.plusMonths(1) }
    }
}

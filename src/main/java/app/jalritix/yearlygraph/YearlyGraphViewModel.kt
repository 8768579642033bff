package app.jalritix.yearlygraph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.base2.PairFirstObserver
import app.base2.PairObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.carlog.CarLogData
import app.carlog.JalriTixVisibleFlags
import app.di.BrandResources
import app.footer.month.ToYearlyGraphDirections
import jp.co.melneren.mytoyotaplus.util.ScreenType
import app.data.DallaRenCache
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.error.ErrorInfo
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.ErrorResponse
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC401_RequestGetJalriTixYear
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * View model of the yearly My Car Log graph screen.
 */
class YearlyGraphViewModel(dataRepository: DataRepository, state: SavedStateHandle) :
    MU08_00_BaseJalriTixViewModel(dataRepository, state) {

    /**
     * Held in the SavedStateHandle, so the value is restored when the screen state is recreated.
     */
    val displayMonth: MutableLiveData<LocalDate?> = state.getLiveData<LocalDate?>(
        "displayMonth"
    )
    /**
     * Only the year is shown; null when no month is set.
     */
    val displayMonthTitle: LiveData<String?> = displayMonth.map { it?.year?.toString() }
    var yearlyGraphData: MutableLiveData<List<CarLogData>> =
        state.getLiveData<List<CarLogData>>(
            "yearlyGraphData",
            ArrayList<CarLogData>()
        )
    /**
     * Stays null until the visibility flags have a value, even if graph data is already restored. (`sourceData`,
     * which exists nowhere, is read as the base class's only LiveData [visibleFlags]: the graph is drawn by them, and
     * the monthly graph's twin combine names its source the base's LiveData.)
     */
    val yearlyGraphPoints: LiveData<List<CarLogData>?> = combineData(
                visibleFlags,
                yearlyGraphData
            ).map { (source, graphData) ->
                if (source != null) graphData else null
            }

    /**
     * True only when the graph data holds at least one entry.
     */
    val yearlyGraphSummary: LiveData<Boolean?> =
        yearlyGraphData.map { graphData -> !graphData.isNullOrEmpty() }

    var visibleGraphRightNothing: MutableLiveData<Boolean?> =
        state.getLiveData<Boolean?>("visibleGraphRightNothing", false)
    var detailData: MutableLiveData<CarLogData> =
        state.getLiveData("detailData", CarLogData())

    val enableNextMonth: MutableLiveData<Boolean?>  =
        state.getLiveData<Boolean?>("enableNextMonth", false)

    val enablePreMonth: MutableLiveData<Boolean?>  =
        state.getLiveData<Boolean?>("enablePreMonth", false)

    /**
     * The stored DATA515 visible-flag rows: the page refreshes its flags on each change (the merged observer's
     * visible-flag case for this page). Read under the name the page observes.
     */
    val monthChanged: LiveData<List<app.data.JalriTixVisibleFlags>> =
        dataRepository.carDatabase.abstractLiveInfoDao().getAllLive()

    /** The summary block's background colour resource: the brand's primary stroke colour, as the monthly graph's line. */
    @JvmField
    val summaryColor = MutableLiveData<Int?>()

    /** Re-reads the visible flags when the stored rows change. */
    fun refreshYearlyGraph(rows: List<app.data.JalriTixVisibleFlags>?) {
        AppLogger.debug("change observeJalriTixDataVisibleFlag event : $rows")
        refreshVisibility()
    }

    /** Reads the selected car's visible flags. */
    fun refresh() = refreshVisibility()

    /** Sets the brand colour of the summary block (the monthly graph model sets its line colour so). */
    fun initialize() {
        BrandResources.instance?.let { summaryColor.value = it.boxStrokePrimaryColor }
    }

    /** Loads the years from the contract start to the latest stored month and shows [date]'s year. */
    fun getYearlyDataSuspend(date: LocalDate) = getYearlyTotalData(date)

    /** True when the bars show the distance (else the driving time). */
    fun getDistanceVisible(): Boolean = visibleFlags.value?.distanceVisible ?: false

    /** The current visible flags (all off before they are read). */
    fun getJalriTixVisibleFlags(): JalriTixVisibleFlags =
        visibleFlags.value ?: JalriTixVisibleFlags(false, false, false, false)

    /**
     * The year buttons' move: the page of [screenType] (the yearly graph) opens anew for the year now in
     * [displayMonth], in place of this one (the page draws its chart once).
     */
    fun navigate(screenType: ScreenType) {
        val date = displayMonth.value ?: return
        if (screenType == ScreenType.Screen_08_32) {
            navigateEvent.value = ToYearlyGraphDirections(date)
        }
    }


    /**
     * The current values of [first] and [second] as a pair, refreshed when either changes; an element is null until
     * its source holds a value. Built from the R8-merged pair observers' kind 0 (PairObserver / PairFirstObserver),
     * which nothing else uses (the `combineData` called here exists nowhere).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A, B> combineData(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
        MediatorLiveData<Pair<A?, B?>>().apply {
            addSource(first, PairObserver(this, second, 0) as Observer<in A>)
            addSource(second, PairFirstObserver(this, first, 0) as Observer<in B>)
        }

    /**
     * Returns the months of the requested years, or null when there is no current car, the call
     * fails or an exception is thrown.
     */
    suspend fun requestGetJalriTixYear(startDate: LocalDate, endDate: LocalDate): List<DallaRenCache>?{
        AppLogger.debug("requestGetJalriTixYear start $startDate ～ $endDate")
        try {
            // Cleared in the finally block, so every early return and exception also ends loading.
            loading.postValue(true)

            val car = dataRepository.getCurrentSelectedCar()

            car?.run {
                val dcmGen = dataRepository.getDcmGen(serviceName, relationId) ?: "0"

                AppLogger.debug("requestGetJalriTixYear dcmGen $dcmGen")

                val newData = FUNC401_RequestGetJalriTixYear(
                    dcmGen = dcmGen,
                    startDate = startDate,
                    endDate = endDate
                )

                AppLogger.debug("requestGetJalriTixYear request $newData")

                val result = dataRepository.fetchJalriTixYear(serviceName, relationId, newData)
                AppLogger.debug("requestGetJalriTixYear response $result")

                when (result) {
                    is ErrorResponse<*> -> {
                        // 403 with E040910: My Car Log is unavailable
                        if (result.httpStatus == 403 && result.errorCode == "E040910") {
                            dialogEvent.postValue(Dialog.create(
                                "DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE",
                                ErrorInfo(
                                    errorCode = "BI001",
                                    statusCode = result.httpStatus,
                                    subCode = result.errorCode
                                )
                            ))

                        } else {
                            dialogEvent.postValue(Dialog.create(
                                "DIALOG_API_RESPONSE_ERROR",
                                ErrorInfo(
                                    errorCode = "BI001",
                                    statusCode = result.httpStatus,
                                    subCode = result.errorCode
                                )
                            ))
                        }
                        // Error responses end here, so the cache read below runs only for a
                        // SuccessResponse.
                        return null
                    }

                    else -> {
                        val json= ApiResponseHandlers.handleSpuiApiForCar(
                            "BI001",
                            result,
                            "DIALOG_API_RESPONSE_ERROR"
                        )

                        AppLogger.debug("requestGetJalriTixYear result $json")

                        // ApiResult.Success falls through to the SuccessResponse check; a
                        // non-SuccessResponse result that still maps to Success returns null at
                        // the end.
                        when(json){
                            is ApiResult.Success->{

                            }
                            is ApiResult.ShowDialog->{
                                dialogEvent.postValue(json.value)
                                return null
                            }
                            is ApiResult.Navigate->{
                                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                                return null
                            }
                            is ApiResult.ErrorMessage -> {
                                dialogEvent.postValue(json.value)
                                return null
                            }
                            is ApiResult.Failure ->{
                                dialogEvent.postValue(json.value)
                                return null
                            }
                            else -> {
                                return null
                            }
                        }
                    }
                }

                //Success
                if (result is SuccessResponse<*>) {
                    AppLogger.debug("requestGetJalriTixYear success")
                    // Whole calendar years are queried whatever the days given, e.g. start
                    // 2023-05-10 and end 2024-03-01 give "202301" to "202412".
                    val startMonthYear = startDate.withMonth(1).format(DateTimeFormatter.ofPattern("yyyyMM"))
                    val endMonthYear = endDate.withMonth(12).format(DateTimeFormatter.ofPattern("yyyyMM"))
                    // After a successful call the result is read back through getMonthlyCarLogs
                    // rather than from the response object.
                    val data = dataRepository.getMonthlyCarLogs(
                        startMonthYear,
                        endMonthYear
                    )
                    AppLogger.debug("requestGetJalriTixYear data $data")

                    // A month is kept if any of distance, averageFuelCost or duration is set;
                    // months where all three are null are dropped.
                    val filterData = data?.filter {
                        (it.distance != null) || (it.averageFuelCost != null) || (it.duration != null)
                    }
                    AppLogger.debug("requestGetJalriTixYear filterData $filterData")

                    return filterData
                }

                return null
            }
            // No current car gives null without any dialog.
            return null
        } catch (e: Exception) {
            // The exception is logged and swallowed, so callers see the same null as a failed
            // request.
            AppLogger.error("requestGetJalriTixYear error $e")
        } finally {
            loading.postValue(false)
        }
        return null
    }

    /**
     * Reads the local store first and calls the API only when it returns an empty list for the
     * widened year range.
     */
    suspend fun checkTargetDateHasStorage(startDate: LocalDate, endDate: LocalDate): List<DallaRenCache>? {
        AppLogger.debug("checkTargetDateHasStorage start $startDate ～ $endDate")
        val startMonthYear = startDate.withMonth(1).format(DateTimeFormatter.ofPattern("yyyyMM"))
        val endMonthYear = endDate.withMonth(12).format(DateTimeFormatter.ofPattern("yyyyMM"))

        val data = dataRepository.getMonthlyCarLogs(
            startMonthYear,
            endMonthYear
        )
        AppLogger.debug("checkTargetDateHasStorage data $data")

        // Nothing stored for the period: fetch it from the API
        if(data?.isEmpty() == true){
            return requestGetJalriTixYear(
                startDate,
                endDate
            )
        }

        // A null from the store skips the API call and yields null, unlike an empty list.
        val filterData = data?.filter {
            (it.distance != null) || (it.averageFuelCost != null) || (it.duration != null)
        }
        AppLogger.debug("checkTargetDateHasStorage filterData $filterData")

        return filterData
    }

}

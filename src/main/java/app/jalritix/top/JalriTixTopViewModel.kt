/*
 * Holds the car log top screen's state: the latest trip, car image and name, total mileage,
 * elapsed contract days and today's anniversary. These loaded values live in LiveData tied to
 * SavedStateHandle keys, so they survive recreation. The load and set methods read DataRepository
 * and post results from any thread, and JalriTixTopDisplayInitCoroutine calls them in order when
 * displayInit runs. requestLatestTrip fetches the newest trip, saves it and rereads it through
 * setLatestTrip, turning error responses into dialog events. The remaining members feed the
 * binding, analytics, brand state and help navigation.
 */
package app.jalritix.top

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.carlog.CarLogData
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import app.remote.start.VisibilityRule
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import ui.dispatchAction
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC403_RequestGetJalriTixTrip
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC403_ResponseGetJalriTixTrip
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import org.threeten.bp.temporal.ChronoUnit
import androidx.navigation.ActionOnlyNavDirections
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.carlog.DrivePeriod
import app.data.JalriTixVisibleFlags
import app.di.BrandResources
import app.helpurl.HelpUrlData
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shares the repository and the loading, dialog and navigation events with the base view model.
 * Every postValue below may run off the main thread.
 */
class JalriTixTopViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : MU08_00_BaseJalriTixViewModel(dataRepository,state) {

    /**
     * Each key ties the LiveData to the SavedStateHandle, so the last posted value is restored on
     * recreation. Two fields given one key would share a value.
     */
    val tripData: MutableLiveData<CarLogData?> = state.getLiveData("data")
    val carImageUri: MutableLiveData<Uri?> = state.getLiveData("carImageUri")
    val carName: MutableLiveData<String?> = state.getLiveData("carName")
    val totalMileage: MutableLiveData<String?> = state.getLiveData("totalMileage")
    /**
     * Not saved in state. setLatestTrip posts true when no trip is stored and false once one is.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Recomputed through NEGATE_BOOLEAN on each change of isLoading. It stays unset until
     * isLoading first gets a value.
     */
    val isLoadingLiveData = isLoading
        .map { VisibilityRule.NEGATE_BOOLEAN.invoke(it) }
    val elapsedDays: MutableLiveData<String?> = state.getLiveData("elapsedDays")
    val replayAnniversaryVisible: MutableLiveData<Boolean> = state.getLiveData("replayAnniversaryVisible")
    /**
     * Holds the matched type with its count from loadAnniversary, or null when today has none.
     */
    val anniversaryType = state.getLiveData<Pair<AnniversaryType, String>>("anniversaryType")

    /**
     * Fetches the newest trip for the selected car, stores it and refreshes tripData. On an error
     * response it posts a dialog instead. Only an Exception is caught, and it is logged.
     */
    suspend fun requestLatestTrip() {
        val log = Timber
        log.d("requestGetJalriTixLatestTrip start")

        // The loading flag is cleared in the finally block on every exit, the early returns
        // included.
        try {
            // ローディング表示
            loading.postValue(true)

            // 選択中の車両コードを取得
            val selectedCar = dataRepository.getCurrentSelectedCar() ?: return
            // Without a selected car the method has already returned. A car with no stored
            // generation sends "0".
            var dcmGen = "0"
            dataRepository.getCurrentSelectedCar()?.let { selectedCar ->
                dcmGen = dataRepository.getDcmGen(selectedCar.serviceName,selectedCar.relationId) ?: "0"
            }
            log.d("dcmGen : $dcmGen")

            // リクエストパラメータ
            val tripRequest = FUNC403_RequestGetJalriTixTrip(dcmGen, null)
            log.d("request : $tripRequest")

            // SPUI APIリクエスト
            val response = dataRepository.fetchJalriTixTrip(
                selectedCar.serviceName,
                selectedCar.relationId,
                tripRequest
            )
            log.d("response : $response")

            // レスポンス処理
            when (response) {
                is SuccessResponse<FUNC403_ResponseGetJalriTixTrip> -> {
                    log.d("requestGetJalriTixLatestTrip success")
                    // データ保存
                    val trip = response.body.jalriTix.trip.firstOrNull()
                    // firstOrNull keeps only the first trip in the body and gives null for an
                    // empty list. setLatestTrip then rereads the stored trip, so the screen shows
                    // what was saved.
                    dataRepository.saveJalriTixTrip(trip)
                    // 画面更新
                    setLatestTrip()
                    return
                }
                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> return
                is ErrorResponse<*> -> {
                    // A 403 with code E040910 gets the unavailable dialog. Every other error
                    // response gets the generic car log dialog, and both carry BI004 with the
                    // response's status and API code.
                    val dialogData = when {
                        response.httpStatus == 403 &&
                                response.errorCode == "E040910" -> Dialog.DialogFactory.createDialog(
                            "DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE", ErrorInfo(
                                "BI004",
                                response.httpStatus,
                                response.apiCode)
                        )

                        else -> Dialog.DialogFactory.createDialog(
                            "DIALOG_ID_ERROR_GET_MY_CAR_LOG", ErrorInfo(
                                "BI004",
                                response.httpStatus,
                                response.apiCode)
                        )
                    }
                    dialogEvent.postValue(dialogData)
                }
                else -> {
                    // 共通のAPI応答処理
                    when (val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                        "BI004",
                        response,
                        "DIALOG_ID_ERROR_GET_MY_CAR_LOG"
                    )) {
                        is ApiResult2.ShowDialog -> {
                            dialogEvent.postValue(result.dialogInfo)
                        }
                        is ApiResult2.ErrorMessage -> {
                            dialogEvent.postValue(result.dialogInfo)
                        }
                        is ApiResult2.Navigate -> {
                            // A Navigate result leaves for the global main destination. Success
                            // and unmatched results change nothing.
                            navigateEvent.postValue(
                                ActionOnlyNavDirections(R.id.action_global_main))
                        }
                        is ApiResult2.Success -> {
                        }
                        is ApiResult2.Failure -> {
                            dialogEvent.postValue(result.dialogInfo)
                        }
                        else -> {
                        }
                    }
                    return
                }
            }

        } catch (e: Exception) {
            // Cancellation of the coroutine is also an Exception, so it is logged here as well.
            log.e(e)
        } finally {
            // ローディング非表示
            loading.postValue(false)
        }
    }

    /**
     * Formats the stored total mileage with grouping separators. Text that is not a whole Int
     * gives null.
     */
    fun loadTotalMileage() {
        val log = Timber
        log.d("getTotalMileage start")

        try {
            val mileageStr = dataRepository.getTotalMileageValue()
            val mileageNum = mileageStr?.let { it.toIntOrNull() }
            val formattedValue =
                if (mileageStr == null || mileageNum == null) {
                    null
                } else {
                    // Uses the default locale's grouping: "12345" becomes "12,345" in an English
                    // or Japanese locale. A value above Int.MAX_VALUE fails toIntOrNull above and
                    // shows nothing.
                    String.format("%,d", mileageNum.toInt())
                }
            totalMileage.postValue(formattedValue)
        } catch (e: Exception) {
            log.e(e)
            // Any failure clears the shown mileage.
            totalMileage.postValue(null)
        }
    }

    /**
     * Shows how many days the contract has run, counting its start day as day one.
     */
    fun loadElapsedDays(fragment: Fragment) {
        val log = Timber
        log.d("getElapsedDaysOfContract start")
        try {
            val contract = dataRepository.getContractInfoWithServicePlanId()
            val startDateTime = contract?.contractInfoCache?.startDateTime
            log.d("startDateTime : $startDateTime")
            if (startDateTime != null) {
                // The stored text has no offset, so it is read as UTC and moved to Tokyo time
                // before the date is taken. A start at 20:00 UTC therefore falls on the next
                // calendar day. Text not in ISO local date-time form throws and ends in the empty
                // text below.
                val utc = ZonedDateTime.ofLocal(LocalDateTime.parse(startDateTime), ZoneId.of("UTC"), null)
                val jst = utc.withZoneSameInstant(ZoneId.of("Asia/Tokyo"))
                val startDate = jst.toLocalDate()
                // Today comes from the device's default zone, not from Tokyo time.
                val nowDate = LocalDate.now()
                val between = startDate.until(nowDate, ChronoUnit.DAYS)
                log.d("startDate : $startDate nowDate : $nowDate $startDate between : $between")

                // 経過日数が負の場合は空表示
                val days = if (between < 0) fragment.getString(R.string.data_empty) else {
                    // Adding one counts the start day. A start today gives 0 days between and
                    // shows "1"; a start nine days ago shows "10".
                    String.format("%,d", between+1L)
                }

                elapsedDays.postValue(days)
            } else {
                // With no contract start date the field is null rather than the empty text.
                elapsedDays.postValue(null)
            }
        } catch (e: Exception) {
            log.e(e)
            elapsedDays.postValue(fragment.getString(R.string.data_empty))
        }
    }

    fun setLatestTrip() {
        val log = Timber
        log.d("setJalriTixLatestTrip start")
        try {
            // Without a selected car it returns before posting, so tripData and isLoading keep
            // their last values.
            val selectedCar = dataRepository.getCurrentSelectedCar() ?: return
            val latestTripData = dataRepository.getLatestTrip(selectedCar.serviceName, selectedCar.relationId)
            log.d("latestTripData : $latestTripData")
            tripData.postValue(latestTripData?.let {
                CarLogData(it)
            })
            // True when nothing is stored, which drives isLoadingLiveData.
            isLoading.postValue(latestTripData == null)
        } catch (e: Exception) {
            log.e(e)
        }
    }

    fun navigateToTopBeforeLogin() {
        dispatchAction(R.id.action_top_before_login,navigateEvent)
    }

    /** The DATA515 visible-flag rows as they change; the fragment re-reads [visibleFlags] on each change. */
    val messageField: LiveData<List<JalriTixVisibleFlags>> = dataRepository.carDatabase.abstractLiveInfoDao().getAllLive()

    /** The latest trip shown (the fragment hands it to the included trip data layout). */
    val setLatestTrip: LiveData<CarLogData?> get() = tripData

    /** True while an anniversary of today can be shown again (set from [anniversaryType] by the fragment's observer). */
    @JvmField
    val anniversaryEvent = MutableLiveData<Boolean>()

    /** The binding's names for the top's states: the "no trip yet" notice, the list/calendar/graph buttons, the replay button. */
    @JvmField
    val noticeVisible = MutableLiveData<Boolean>()
    @JvmField
    val buttonsEnabled = MutableLiveData<Boolean>()
    /**
     * The same object as replayAnniversaryVisible, exposed read-only, so loadAnniversary's posts
     * reach the binding here.
     */
    @JvmField
    val anniversaryVisible: LiveData<Boolean> = replayAnniversaryVisible

    /** The latest trip's period (its start and arrival times). */
    @JvmField
    val drivePeriod: LiveData<DrivePeriod?> = tripData.map { trip -> trip?.let { DrivePeriod(it.startTime, it.arrivalTime) } }

    /** Images the binding can put on the status icon and buttons; nothing in the code chooses one, so they stay unset. */
    @JvmField
    val statusIconRes = MutableLiveData<Int?>()
    @JvmField
    val statusIconTint = MutableLiveData<Int?>()
    @JvmField
    val buttonBackgroundRes = MutableLiveData<Int?>()

    /** Sets the shared brand from the selected car (the binding's icons follow it), as the start screen does. */
    fun setupState() {
        // Runs on IO because it reads the repository. With no selected car the brand state is set
        // to null.
        viewModelScope.launch(Dispatchers.IO) {
            val car = dataRepository.getCurrentSelectedCar()
            BrandResources.companion.setBrandState(car?.let { Brand.BrandResolver.fromServiceName(it.serviceName) })
        }
    }

    /** Reads the selected car's visible flags (DATA515). */
    fun initialize() = refreshVisibility()

    /** Sends the screen_view of the screen really shown: the top (08-01), or the top without data (08-02) while no trip is stored. */
    fun checkRealScreen() {
        viewModelScope.launch(Dispatchers.IO) {
            val car = dataRepository.getCurrentSelectedCar()
            val trip = car?.let { dataRepository.getLatestTrip(it.serviceName, it.relationId) }
            // No selected car also yields no trip and reports 08-02.
            val screen = if (trip == null) ScreenType.Screen_08_02 else ScreenType.Screen_08_01
            // The send runs on the main dispatcher as a child of this IO coroutine.
            launch(Dispatchers.Main) { sendAnalyticsEvent(screen) }
        }
    }

    /** Fills the screen from the stored data and, on the first start, asks for the latest trip ([JalriTixTopDisplayInitCoroutine]). */
    fun displayInit(callApi: Boolean, fragment: Fragment) =
        viewModelScope.launch(Dispatchers.IO) { JalriTixTopDisplayInitCoroutine(callApi, this@JalriTixTopViewModel, fragment).run() }

    /** Today's anniversary (DATA514) for the replay button: the type with its count, or null. */
    fun loadAnniversary() {
        val info = dataRepository.getAnniversary()
        // The stored code is matched against each AnniversaryType's code. An unknown code or no
        // record gives null, which clears the pair and posts false for the replay button.
        val type = info?.let { i -> AnniversaryType.values().firstOrNull { it.code == i.anniversaryType } }
        anniversaryType.postValue(type?.let { Pair(it, info.count) })
        replayAnniversaryVisible.postValue(type != null)
    }

    /** Opens the car log help page in the web view module (E10001 without a checked URL). */
    fun onMenuHelp() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any throwable from the lookup counts as having no help URL.
            val help: HelpUrlData? = try { dataRepository.getHelpUrl(HelpURLType.JalriTixHelp) } catch (e: Throwable) { null }
            // The URL is used only when its check flag is true. Otherwise the E10001 error dialog
            // is posted.
            if (help != null && help.check) {
                navigateEvent.postValue(object : NavDirections {
                    override val actionId = R.id.action_mu08_01_my_car_log_fragment_to_func028_module_nav
                    // The web view module receives the URL, an empty path list and the title under
                    // these keys.
                    override val arguments = bundleOf("url" to help.url, "path_list" to arrayOf<String>(), "title" to help.title)
                })
            } else {
                dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))
            }
        }
    }
}

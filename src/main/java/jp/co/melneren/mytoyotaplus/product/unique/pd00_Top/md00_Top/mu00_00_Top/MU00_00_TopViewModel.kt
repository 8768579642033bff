package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.widget.ViewPager2
import app.base2.BaseViewModel
import app.data.CurrentSelectedCar
import app.home.filter.ReloadTopViewModelLambda
import app.repository.async.BelriVioRequest
import app.repository.async.TopDorraTorShopRequest
import app.repository.async.TopMaintenanceMailCountContinuation
import app.repository.async.UserProfileRequestContinuation
import app.zaltenor.getCarBaseInfo
import java.util.concurrent.CancellationException
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import livedata.SingleLiveEvent
import logging.AppLogger

// ----------------------------------------
// class
// ----------------------------------------

/**
 * View model of the top screen MU00_00: the pager of the car-info page (MU00_01) and the notification page (MU00_07)
 * with the bottom bar (car-info tab, navi button, notification tab). Its body was lost but for [refreshDisplay]; the
 * members are written from the pieces that name this class (app/home/filter: the observers, ClickNaviButtonContinuation,
 * RefreshDistributingContinuation, ReloadTopViewModelLambda, sendLoginAnalyticsEvent; the binding TopScreenBindingImpl;
 * the tab-icon cases R8 merged into BrandResourceFunction / BrandResourceSelector / ScreenStateMapper, written out
 * here as the maps they were) and from the other screens that read it (the car-info page, My Garage).
 */
class MU00_00_TopViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {

    /** The repository under the names the pieces read it by. */
    @JvmField
    val repository: DataRepository = dataRepository

    @JvmField
    val distributingRepository: DataRepository = dataRepository

    /** Locks the screen's input while the process-state loop runs. */
    @JvmField
    val busyController = BusyController()

    /** The selected car (the repository's DATA274 row), as the selected-car observer reads it. */
    @JvmField
    val carListLiveData: LiveData<CurrentSelectedCar> = dataRepository.getCurrentSelectedCarLiveData()

    /** Every car's flag row (DATA273); a change refreshes the badge. */
    @JvmField
    val carFlagListLiveData: LiveData<List<DATA273_CarFlagList>> = dataRepository.getCarFlagListLiveData()

    /** The remote maintenance mail counts (DATA119); a change refreshes the badge. */
    @JvmField
    val mailCountLiveData: LiveData<List<app.data.DorraTorMailCount>> = dataRepository.getDorraTorMailCountLiveData()

    /** Whether a car is selected (null until the selected-car observer first runs: the bottom bar stays hidden). */
    @JvmField
    val hasSylevo = MutableLiveData<Boolean>()

    @JvmField
    val brandLiveData = MutableLiveData<Brand?>()

    /** The pager's page: 0 car info, 1 notifications. */
    @JvmField
    val currentItem = MutableLiveData(0)

    /** The page as a screen (BrandResourceFunction case 27: only 1 is the notification page). */
    @JvmField
    val carChangedEvent: LiveData<Screen> =
        currentItem.map { if (it == null || it != 1) Screen.MU00_01_CAR_INFO_TOP else Screen.MU00_07_NOTIFICATION_TOP }

    /** Whether the notification page has something new (refreshBadge). */
    @JvmField
    val notificationBadge = MutableLiveData(false)

    /** Car-info tab icon (BrandResourceFunction case 28). */
    @JvmField
    val carMenuVisible: LiveData<Int?> = zipTriple(brandLiveData, carChangedEvent, notificationBadge).map {
        carTabIcon(it?.first, it?.second, it?.third)
    }

    /** Car-info tab tint (BrandResourceFunction case 29). */
    @JvmField
    val showBrandInfo: LiveData<Int?> = zipPair(brandLiveData, carChangedEvent).map {
        tabTint(it?.first, it?.second, Screen.MU00_01_CAR_INFO_TOP)
    }

    /** Notification tab icon (BrandResourceSelector case 26). */
    @JvmField
    val carInfoEvent: LiveData<Int?> = zipTriple(brandLiveData, carChangedEvent, notificationBadge).map {
        notificationTabIcon(it?.first, it?.second, it?.third)
    }

    /** Notification tab tint (BrandResourceSelector case 27). */
    @JvmField
    val navigationEvent2: LiveData<Int?> = zipPair(brandLiveData, carChangedEvent).map {
        tabTint(it?.first, it?.second, Screen.MU00_07_NOTIFICATION_TOP)
    }

    /** Navi button icon (ScreenStateMapper case 1: the brand and whether the navi has news). */
    @JvmField
    val carSelectionVisible: LiveData<Int?> = brandLiveData.map { naviButtonIcon(it, false) }

    /** Navi button tint (ScreenStateMapper case 2). */
    @JvmField
    val authUserEvent: LiveData<Int?> = brandLiveData.map {
        when (brandIndex(it)) {
            1 -> R.color.toyota_fill_black
            2 -> R.color.lexus_fill_black
            3 -> R.color.oem_fill_black
            else -> null
        }
    }

    /** Whether the notification tab shows (a user is signed in: set by the loop's first step). */
    @JvmField
    val loading4 = MutableLiveData(false)

    /** Whether the navi button shows: the car's distributing entry 324 answers 1 or 3 (RefreshDistributingContinuation). */
    @JvmField
    val serverSwitchLiveData = MutableLiveData(false)

    /** The car-info tab's click (TopScreenBindingImpl); the fragment turns the pager to page 0. */
    @JvmField
    val firstButtonEvent = SingleLiveEvent<Unit>()

    /** The notification tab's click; the fragment turns the pager to page 1. */
    @JvmField
    val navigationEvent = SingleLiveEvent<Unit>()

    @JvmField
    val pageChangeCallback = PageChangeCallback(this)

    /** The signed-in user's id for analytics (posted after the auth-user step). */
    @JvmField
    val userIdEvent = SingleLiveEvent<String>()

    /** Custom Tabs to open (forwarded to the activity). */
    @JvmField
    val customTabsEvent = SingleLiveEvent<Uri>()

    /** Analytics events to send (forwarded to the activity). */
    @JvmField
    val analyticsLiveEvent = SingleLiveEvent<Pair<String, java.io.Serializable>>()

    /** The link of one of the user's cars was lost (the auth-user step found a car gone): confirmation dialog C00046. */
    @JvmField
    val carLinkChangedEvent = SingleLiveEvent<Unit>()

    /** The stored distributing rows of the selected car; a change refreshes the navi button. */
    @JvmField
    val distributingLiveData = MutableLiveData<List<Any>?>()

    /** A return from Custom Tabs the screen waits for when it resumes. */
    @JvmField
    val externalUriEvent = MutableLiveData<Screen?>()

    @JvmField
    val subIdHash = MutableLiveData<String>()

    /** The loop's current step (null when it is not running). */
    @JvmField
    val processStateLiveData = MutableLiveData<ProcessStateTop?>()

    /** Whether the top's flow runs after a sign-in (My Garage waits while it does). */
    @JvmField
    val enabledLiveData = MutableLiveData(false)

    /** Whether this is the first display after a sign-in (My Garage reads it). */
    @JvmField
    val firstLoginFlag = MutableLiveData(false)

    @JvmField
    val dialogFlagLiveData = MutableLiveData(false)

    /** The car-info page's message panels: cars that wait for confirmation in My Garage, and a failed load. */
    @JvmField
    val garageNeedConfirmMessage = MutableLiveData<String>()

    @JvmField
    val networkErrorMessage = MutableLiveData<String>()

    /** The car-info page reloads when this is posted (after the loop ends). */
    @JvmField
    val topReload = SingleLiveEvent<Unit>()

    @JvmField
    val vehicleSwitched = SingleLiveEvent<Unit>()

    @JvmField
    val memberInfo = MutableLiveData<Any?>()

    internal var processState: ProcessStateTop? = null

    /** Whether any step of the last run failed to get its data. */
    private var loadFailed = false

    /** Lets one run of the loop go at a time; a later run waits for the earlier one to end. */
    private val refreshMutex = Mutex()

    /**
     * Input stays disabled through busyController for the whole run and is re-enabled in finally,
     * even after an error or cancellation.
     */
  fun refreshDisplay(
      state: ProcessStateTop?,
      referrer: Referrer?
      ,
      tag: String
  ) {
    viewModelScope.launch {
      refreshMutex.lock()
      AppLogger.d("refresh display : $state")
      try {
        busyController.setEnabled(false)
        when (referrer) {
          Referrer.MU00_01_TOP_RELOAD -> {
            dialogFlagLiveData.postValue(false)
            loading.postValue(true)
          }
          Referrer.MU23_01_TOP_BEFORE_LOGIN
          -> enabledLiveData.postValue(true)
          else -> {}
        }
        refreshGarageNeedConfirmMessage()
        processState = state
        // 処理状態が無くなるまで順に実行する
        while (true) {
          processState?.let {
            processStateLiveData.postValue(it)
          } ?: break
          processState?.let {
            runProcessState(tag, it, referrer)
          }
        }
        processStateLiveData.postValue(null)
        if (referrer == Referrer.MU23_01_TOP_BEFORE_LOGIN) {
          enabledLiveData.postValue(false)
        }
      } catch (e: CancellationException) {
        AppLogger.w(e, "cancel")
      } catch (e: Throwable) {
        AppLogger.e(e, "internal error")
        dialogEvent.postValue(Dialog.DialogInfo("INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG))
      } finally {
        // Cleared in every case, although only MU00_01_TOP_RELOAD sets it to true.
        loading.postValue(false)
        busyController.setEnabled(true)
        refreshMutex.unlock()
      }
    }
  }

    /**
     * One step of the loop (the decompiled app.home.filter.SwitchStateContinuation is Kotlin's own continuation of
     * this function): runs [state] and sets [processState] to the next step, or null after the last.
     */
    suspend fun runProcessState(tag: String, state: ProcessStateTop, referrer: Referrer?) {
        AppLogger.d("run process state : $tag $state $referrer")
        processState = when (state) {
            ProcessStateTop.AUTH_USER -> processAuthUser(referrer)
            ProcessStateTop.CAR_BASE_INFO -> processCarBaseInfo()
            ProcessStateTop.SELECT_CAR -> processSelectCar()
            ProcessStateTop.VEHICLE_INFO -> processVehicleInfo()
            ProcessStateTop.CAR_IMAGE -> processCarImage()
            ProcessStateTop.DORRA_TOR_SHOP -> processDorraTorShop()
            ProcessStateTop.DORRA_TOR_MAIL_COUNT -> processDorraTorMailCount()
            ProcessStateTop.USER_PROFILE -> processUserProfile()
            ProcessStateTop.FINISH -> processFinish()
        }
    }

    /** FUNC029: the user's cars. A failed token refresh asks the user to sign in again; another failure keeps the stored cars. */
    private suspend fun processAuthUser(referrer: Referrer?): ProcessStateTop? {
        loadFailed = false
        loading4.postValue(true)
        firstLoginFlag.postValue(referrer == Referrer.MU23_01_TOP_BEFORE_LOGIN)
        when (val result = dataRepository.requestAuthUser(FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID)) {
            is app.veldevex.ApiResult.Success -> {
                val (added, removed) = result.data
                dataRepository.updateCarFlagList(added)
                if (removed.isNotEmpty()) {
                    carLinkChangedEvent.postValue(Unit)
                }
                userIdEvent.postValue(dataRepository.getUserId())
            }
            is app.veldevex.ApiResult.FailureTokenRefresh -> {
                dialogEvent.postValue(Dialog.DialogData("RE_LOGIN_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG))
                return null
            }
            else -> loadFailed = true
        }
        return ProcessStateTop.CAR_BASE_INFO
    }

    /**
     * The cars the sign-in left untreated (it stops at the first car whose condition info it got; My Garage waits for
     * the rest while the top's run goes on): each gets its base information as My Garage's update gets it
     * (getCarBaseInfo: FUNC094, then the server switch display), so My Garage can name and switch to it and the top
     * shows its panels. Mode 2 (the login is gone) asks to sign in again, 3 (the cars changed) C00046.
     */
    private suspend fun processCarBaseInfo(): ProcessStateTop? {
        val cars = dataRepository.fetchCarFlags(
            dataRepository.getCarInfoList().map { auth.model.CarIdentificationInfo(it.carInfo) }
        ).filter { car ->
            val flag = dataRepository.findCarFlag(car.serviceName, car.relationId)
            flag != null && flag.getSylevoAuthenticatedStatus() == DATA273_CarFlagList.Status.UntreatedOrProcessing &&
                (!flag.notApplicableFlag || car.authorityType == CarInfo.AuthorityType.ShareUser)
        }
        for (car in cars) {
            val (result, mode) = dataRepository.getCarBaseInfo(listOf(car), false)
            AppLogger.d("car base info : ${car.relationId} $mode $result")
            when (mode) {
                2 -> {
                    dialogEvent.postValue(Dialog.DialogData("RE_LOGIN_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG))
                    return null
                }
                3 -> carLinkChangedEvent.postValue(Unit)
            }
            if (mode != 0 || result !is app.veldevex.ApiResult.Success) loadFailed = true
            if (mode != 0) break
        }
        return ProcessStateTop.SELECT_CAR
    }

    /** With no selected car, the first of the user's cars (in the start-up's order) becomes the selected one. */
    private fun processSelectCar(): ProcessStateTop {
        if (dataRepository.getCurrentSelectedCar() == null) {
            val cars = dataRepository.fetchCarFlags(
                dataRepository.getCarInfoList().map { auth.model.CarIdentificationInfo(it.carInfo) }
            )
            cars.firstOrNull()?.let {
                AppLogger.d("select car : $it")
                dataRepository.selectCar(it.serviceName, it.relationId, it.authorityType.value)
            }
        }
        return ProcessStateTop.VEHICLE_INFO
    }

    /** BG004 (FUNC306): the vehicle information of the user's cars. */
    private suspend fun processVehicleInfo(): ProcessStateTop {
        if (dataRepository.getCurrentSelectedCar() != null) {
            val result = dataRepository.requestGetVehicleInfo()
            if (result !is app.veldevex.SuccessResponse<*>) {
                loadFailed = true
            }
        }
        return ProcessStateTop.CAR_IMAGE
    }

    /** AC006 (FUNC061): the selected car's images (app.repository.async.BelriVioRequest). */
    private suspend fun processCarImage(): ProcessStateTop {
        val car = dataRepository.getCurrentSelectedCar()
        val result = BelriVioRequest(
            car != null, dataRepository, FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID,
            car?.serviceName.orEmpty(), car?.relationId.orEmpty()
        ).invoke()
        if (result == DataRepository.FunctionResult.Error) loadFailed = true
        return ProcessStateTop.DORRA_TOR_SHOP
    }

    /** BD002 (FUNC269): the selected car's maintenance shop (app.repository.async.TopDorraTorShopRequest). */
    private suspend fun processDorraTorShop(): ProcessStateTop {
        val car = dataRepository.getCurrentSelectedCar()
        val result = TopDorraTorShopRequest(
            car != null, car?.serviceName.orEmpty(), car?.relationId.orEmpty(), dataRepository,
            FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID
        ).invoke()
        if (result == DataRepository.FunctionResult.Error) loadFailed = true
        return ProcessStateTop.DORRA_TOR_MAIL_COUNT
    }

    /**
     * FUNC376: the selected car's unread maintenance shop mail count (app.repository.async.TopMaintenanceMailCountContinuation),
     * stored as its DATA119 row, which the notification page's remote maintenance row and badge read. The code holds
     * no value for the badge switch, the count's start date or its category codes: on, empty, empty.
     */
    private suspend fun processDorraTorMailCount(): ProcessStateTop {
        val result = dataRepository.TopMaintenanceMailCountContinuation(true, FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID, "", "")
        if (result == DataRepository.FunctionResult.Error) loadFailed = true
        return ProcessStateTop.USER_PROFILE
    }

    /**
     * BG001: the user's profile (app.repository.async.UserProfileRequestContinuation), whose stored name the account
     * menu's panels read (its vehicle list row). Its start date and profile arguments have no value in the code: empty.
     */
    private suspend fun processUserProfile(): ProcessStateTop {
        val result = dataRepository.UserProfileRequestContinuation(FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID, "", "")
        if (result == DataRepository.FunctionResult.Error) loadFailed = true
        return ProcessStateTop.FINISH
    }

    /** The screen shows what was got: badge, navi button, message panels, and the car-info page reloads. */
    private fun processFinish(): ProcessStateTop? {
        refreshBadge()
        distributingLiveData.postValue(dataRepository.getDistributingList())
        networkErrorMessage.postValue(if (loadFailed) MessageId.E00001.message else null)
        refreshGarageNeedConfirmMessage()
        topReload.postValue(Unit)
        return null
    }

    /** The message panel of cars whose link waits for the user's confirmation in My Garage (authentication failed). */
    fun refreshGarageNeedConfirmMessage() {
        val waiting = dataRepository.getCarFlagList().any {
            it.sylevoAuthenticatedStatus == DATA273_CarFlagList.Status.Failure.value
        }
        garageNeedConfirmMessage.postValue(if (waiting) MessageId.C00046.message else null)
    }

    /** Whether the notification page has news: the selected car's flag row says a warning badge exists. */
    fun refreshBadge() {
        val car = dataRepository.getCurrentSelectedCar()
        val flag = car?.let { dataRepository.findCarFlag(it.serviceName, it.relationId) }
        AppLogger.d("refresh badge : $flag")
        notificationBadge.postValue(flag?.warningBadgeExistFlag == true)
    }

    /** Starts the loop from its first step (the screen's creation). */
    fun processRefreshTokenTop(referrer: Referrer?) {
        refreshDisplay(ProcessStateTop.AUTH_USER, referrer, TAG)
    }

    /** Runs the loop again (ReloadTopViewModelLambda, the car-info page's reload). */
    fun sendReferrer(referrer: Referrer) {
        refreshDisplay(ProcessStateTop.AUTH_USER, referrer, TAG)
    }

    /** The car-info page's pull to refresh. */
    fun reload() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.Main, block = ReloadTopViewModelLambda(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun refreshTop() {
        sendReferrer(Referrer.MU00_01_TOP_RELOAD)
    }

    /** Back from Custom Tabs (SMS link): the wait ends. */
    fun onReturnFromCustomTabs(uri: Uri) {
        AppLogger.d("return from custom tabs : $uri")
        externalUriEvent.value = null
    }

    /** A push notification could not be opened: the error dialog. */
    fun onPushNotificationError() {
        dialogEvent.postValue(Dialog.DialogData("MU00_01_PUSH_NOTIFICATION_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG))
    }

    fun navigateToBeforeLogin() {
        navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_top_before_login))
    }

    /** The session ends: back to the sign-in screen. */
    fun clearSession() {
        dataRepository.clearSession()
        navigateToBeforeLogin()
    }

    // ------------------------------
    /** The steps of [refreshDisplay]'s loop. */
    enum class ProcessStateTop {
        AUTH_USER,
        CAR_BASE_INFO,
        SELECT_CAR,
        VEHICLE_INFO,
        CAR_IMAGE,
        DORRA_TOR_SHOP,
        DORRA_TOR_MAIL_COUNT,
        USER_PROFILE,
        FINISH,
    }

    /** The pager's pages, and the Custom Tabs return the screen waits for. */
    enum class Screen {
        MU00_01_CAR_INFO_TOP,
        MU00_07_NOTIFICATION_TOP,
        TRANSITION_CUSTOM_TABS_SMS_LINK,
    }

    /** Disables the screen's input while the loop runs. */
    class BusyController {
        @JvmField
        val enabled = MutableLiveData(true)

        fun setEnabled(value: Boolean) {
            enabled.postValue(value)
        }
    }

    /**
     * ViewPager2のOnPageChangeCallback: the page the user turned to becomes [currentItem].
     *
     * @constructor create instance
     */
    class PageChangeCallback(private val viewModel: MU00_00_TopViewModel) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (viewModel.currentItem.value != position) {
                viewModel.currentItem.value = position
            }
        }
    }

    /** The switch tables of the merged tab-icon cases: Brand Toyota 1, Lexus 2, Oem 3; Screen car info 1, notifications 2. */
    object SwitchMaps {
        @JvmField
        val `$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand`: IntArray =
            IntArray(Brand.values().size).also {
                it[Brand.Toyota.ordinal] = 1
                it[Brand.Lexus.ordinal] = 2
                it[Brand.Oem.ordinal] = 3
            }

        @JvmField
        val `$SwitchMap$jp$co$melneren$mytoyotaplus$product$unique$pd00_Top$md00_Top$mu00_00_Top$MU00_00_TopViewModel$Screen`: IntArray =
            IntArray(Screen.values().size).also {
                it[Screen.MU00_01_CAR_INFO_TOP.ordinal] = 1
                it[Screen.MU00_07_NOTIFICATION_TOP.ordinal] = 2
            }
    }

    companion object {
        const val TAG = "MU00_00_TopViewModel"

        private fun brandIndex(brand: Brand?): Int =
            if (brand == null) -1 else SwitchMaps.`$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand`[brand.ordinal]

        private fun screenIndex(screen: Screen?): Int =
            if (screen == null) -1 else SwitchMaps.`$SwitchMap$jp$co$melneren$mytoyotaplus$product$unique$pd00_Top$md00_Top$mu00_00_Top$MU00_00_TopViewModel$Screen`[screen.ordinal]

        /** The tab's tint: the brand's primary (link) colour on its own page, the black fill on the other. */
        private fun tabTint(brand: Brand?, screen: Screen?, own: Screen): Int? {
            val index = screenIndex(screen)
            if (index != 1 && index != 2) return null
            return if (screen == own) {
                when (brandIndex(brand)) {
                    1 -> R.color.toyota_primary
                    2 -> R.color.lexus_text_link
                    3 -> R.color.oem_primary
                    else -> null
                }
            } else {
                when (brandIndex(brand)) {
                    1 -> R.color.toyota_fill_black
                    2 -> R.color.lexus_fill_black
                    3 -> R.color.oem_fill_black
                    else -> null
                }
            }
        }

        private fun carTabIcon(brand: Brand?, screen: Screen?, badge: Boolean?): Int? {
            val b = brandIndex(brand)
            return when (screenIndex(screen)) {
                1 -> if (badge == true) {
                    when (b) {
                        1 -> R.drawable.ic_bottom_car_active_notification_toyota
                        2 -> R.drawable.ic_bottom_car_active_notification_lexus
                        3 -> R.drawable.ic_bottom_car_active_notification_oem
                        else -> null
                    }
                } else {
                    when (b) {
                        1 -> R.drawable.ic_bottom_car_finder_active_toyota
                        2 -> R.drawable.ic_bottom_car_finder_active_lexus
                        3 -> R.drawable.ic_bottom_car_finder_active_oem
                        else -> null
                    }
                }
                2 -> if (badge == true) {
                    when (b) {
                        1 -> R.drawable.ic_bottom_car_notification_toyota
                        2 -> R.drawable.ic_bottom_car_notification_lexus
                        3 -> R.drawable.ic_bottom_car_notification_oem
                        else -> null
                    }
                } else {
                    when (b) {
                        1, 3 -> R.drawable.ic_bottom_car_finder_default_toyota
                        2 -> R.drawable.ic_bottom_car_finder_default_lexus
                        else -> null
                    }
                }
                else -> null
            }
        }

        private fun notificationTabIcon(brand: Brand?, screen: Screen?, badge: Boolean?): Int? {
            val b = brandIndex(brand)
            return when (screenIndex(screen)) {
                2 -> if (badge == true) {
                    when (b) {
                        1 -> R.drawable.ic_bottom_information_active_notification_toyota
                        2 -> R.drawable.ic_bottom_information_active_notification_lexus
                        3 -> R.drawable.ic_bottom_information_active_notification_oem
                        else -> null
                    }
                } else {
                    when (b) {
                        1 -> R.drawable.ic_bottom_information_active_toyota
                        2 -> R.drawable.ic_bottom_information_active_lexus
                        3 -> R.drawable.ic_bottom_information_active_oem
                        else -> null
                    }
                }
                1 -> if (badge == true) {
                    when (b) {
                        1 -> R.drawable.ic_bottom_information_notification_toyota
                        2 -> R.drawable.ic_bottom_information_notification_lexus
                        3 -> R.drawable.ic_bottom_information_notification_oem
                        else -> null
                    }
                } else {
                    when (b) {
                        1, 3 -> R.drawable.ic_bottom_information_default_toyota
                        2 -> R.drawable.ic_bottom_information_default_lexus
                        else -> null
                    }
                }
                else -> null
            }
        }

        private fun naviButtonIcon(brand: Brand?, news: Boolean): Int? {
            val b = brandIndex(brand)
            return if (news) {
                when (b) {
                    1 -> R.drawable.ic_bottom_default_notification_toyota
                    2 -> R.drawable.ic_bottom_default_notification_lexus
                    3 -> R.drawable.ic_bottom_default_notification_oem
                    else -> null
                }
            } else {
                when (b) {
                    1, 3 -> R.drawable.ic_bottom_default_default_toyota
                    2 -> R.drawable.ic_bottom_default_default_lexus
                    else -> null
                }
            }
        }
    }
}

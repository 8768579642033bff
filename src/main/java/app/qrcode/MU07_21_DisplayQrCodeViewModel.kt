package app.qrcode

import analytics.AnalyticsEventParameter
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import ui.dispatchAction
import app.data.AuthCodeInfo
import app.data.CurrentSelectedCar
import org.threeten.bp.ZonedDateTime
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import livedata.SingleLiveEvent
import logging.AppLogger.ErrorLogger
import kotlinx.coroutines.Dispatchers
import java.util.Timer
import java.util.TimerTask

class DisplayQrCodeViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    private var pollingTimer: Timer? = null

    private var pollingJob: Job? = null

    var qrCodeBitmap = MutableLiveData<Bitmap>()

    var expirationDate: MutableLiveData<ZonedDateTime> =
        state.getLiveData<ZonedDateTime>("expirationDate")

    val historyList: LiveData<List<AuthCodeInfo>?> =
        dataRepository.carDatabase.abstractDistributingDao().getAllLiveData() as LiveData<List<AuthCodeInfo>?>

    @JvmField val authCodeResult = MutableLiveData<CurrentSelectedCar>()

    fun navigateToTopBeforeLogin() {
        dispatchAction(R.id.action_top_before_login, navigateEvent)
    }

    /**
     * A second call while a timer exists does nothing. stopPolling clears the field so polling can
     * restart.
     */
    fun startPolling() {
        if (pollingTimer != null || pollingJob?.isActive == true)
            return

        pollingJob = viewModelScope.launch {
            ErrorLogger.info("polling timer start")

            //  ポーリングインターバル秒数 ms
            val pollingInterval =
                withContext(Dispatchers.IO) { dataRepository.getPollingIntervals() }?.checkRecipientRequestPollingInterval?.toLong() ?: 120000L

            ErrorLogger.info("pollingInterval : $pollingInterval")
            // Timer.schedule throws for a period of 0, so no timer is created and polling stays
            // off.
            if (pollingInterval == 0L) {
                pollingTimer = null
                ErrorLogger.error("cannot start polling - pollingInterval is 0L")
            } else {
                // Daemon timer: the first check runs immediately (delay 0), then every
                // pollingInterval ms. TimerTask runs on the timer thread, so the check is
                // relaunched in viewModelScope.
                pollingTimer = Timer(true).apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            viewModelScope.launch(Dispatchers.IO) {
                                requestCheckAuthority(isForcedCheck = true)
                            }
                        }
                    }, 0, pollingInterval)
                }
            }
        }
    }

    /**
     * Cancelling drops any tasks still scheduled. Nulling the field lets startPolling create a new
     * timer.
     */
    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
        pollingTimer?.let {
            it.cancel()
            pollingTimer = null
            ErrorLogger.info("timer is stopped")
        }
    }

    /**
     * initBrand of the original view model (InitBrandCoroutine's DebugMetadata): sets the brand of
     * the selected car, on the IO dispatcher as it reads the database.
     */
    @Suppress("UNCHECKED_CAST")
    fun initBrand() {
        viewModelScope.launch(Dispatchers.IO, block = InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * displayInit of the original view model (DisplayInitCoroutine's DebugMetadata): publishes the
     * selected car and, when [callApi], requests a new auth code.
     */
    @Suppress("UNCHECKED_CAST")
    fun displayInit(callApi: Boolean) {
        viewModelScope.launch(Dispatchers.IO, block = DisplayInitCoroutine(callApi, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * deleteAuthCodeInfo of the original view model (DeleteAuthCodeInfoCoroutine's DebugMetadata):
     * forgets the auth code stored for the selected car.
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteAuthCodeInfo() {
        viewModelScope.launch(Dispatchers.IO, block = DeleteAuthCodeInfoCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * One check whether the issued code was asked for (RequestCheckAuthorityCoroutine); the polling
     * timer passes true, so no spinner and no repeated dialogs are shown.
     */
    suspend fun requestCheckAuthority(isForcedCheck: Boolean) {
        coroutineScope { RequestCheckAuthorityCoroutine(isForcedCheck, this@DisplayQrCodeViewModel)(this) }
    }

    val singleEvent = SingleLiveEvent<Pair<String, Bundle?>>()
    /**
     * When errorMessage is null, the detail key is left out of the bundle. The event is
     * posted: the authority checks that log it run on the IO dispatcher.
     */
    suspend fun logDebugEvent(type: AnalyticsEventAppDebugType, errorMessage: String?) {
        val bundle = Bundle().apply {
            putString("app_debug_type", type.code)
            errorMessage?.let {
                putString("app_debug_detail", it)
            }
        }
        singleEvent.postValue(Pair(
            "app_debug",
            AnalyticsEventParameter(ScreenType.Screen_07_21, dataRepository).getCustomEventParameter(bundle)
        ))
    }
}

/*
 * Backs a charging reservation screen. LiveData held in the SavedStateHandle keep the chosen
 * weekday, time and charge mode across recreation, and buildReservationCharge turns them into a
 * ReservationCharge request. requestVehicleInformation polls the vehicle information API until a
 * final remote control result arrives. It then either opens the completion screen through
 * ActionMu7604ToMu7602 or posts an error dialog. The weekday helpers match localized strings, so
 * they depend on context being set, and onCleared clears it.
 */
package app.zalralio

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.EndTime
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.ReservationCharge
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.StartTime
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.AppLogger
import app.veldevex.SuccessResponse

class ReservationChargeViewModel(
    @JvmField val repository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * These two flags decide which time buildReservationCharge fills, and a true start button
     * takes precedence over the departure button.
     */
    var startButtonEnabled: MutableLiveData<Boolean> =
        state.getLiveData("bindStartButtonEnabled", false)
    var departureButtonEnabled: MutableLiveData<Boolean> =
        state.getLiveData("bindDepartureButtonEnabled", false)
    val navigateEvent6 = SingleLiveEvent<Unit>()
    val dialogEvent10 = SingleLiveEvent<Unit>()
    /**
     * Holds the localized weekday name, which weekdayToNumber converts to 1 (Monday) through 7
     * (Sunday).
     */
    var week: MutableLiveData<String> =
        state.getLiveData("bindWeek", "")
    /**
     * Expected as "hours:minutes" text, for example "6:45", which buildReservationCharge splits at
     * the colon.
     */
    var pickerSelected: MutableLiveData<String> =
        state.getLiveData("pickerSelected", "")
    val loadingEvent = SingleLiveEvent<Boolean>()
    var airConditionerLayoutVisible: MutableLiveData<Boolean> =
        state.getLiveData("bindAirConditionerLayout", false)
    /**
     * With the departure button on, true gives charge mode 3 and false gives mode 2; null matches
     * neither branch and leaves the mode null.
     */
    var airConditionerButtonChecked: MutableLiveData<Boolean> =
        state.getLiveData(
            "airConditionerButtonIsChecked",
            false
        )
    var dcmModelYear: MutableLiveData<String> =
        state.getLiveData("dcmModelYearCache", "")
    val pushNotifyEnabled: MutableLiveData<Boolean> =
        state.getLiveData("pushNotifyState", false)

    /**
     * Unlike the fields above, this is not kept in the SavedStateHandle, so it resets on
     * recreation.
     */
    var isReserved = false
    var messageEvent = SingleLiveEvent<Unit>()

    var context: Context? = null

    /**
     * When context is null every branch evaluates to null, so a null day matches the first branch
     * and returns 1, while any non-null day returns null.
     */
    fun weekdayToNumber(day: String?): Int? {
        return when (day) {
            context?.getString(R.string.mu76_text_monday) -> 1
            context?.getString(R.string.mu76_text_tuesday) -> 2
            context?.getString(R.string.mu76_text_wednesday) -> 3
            context?.getString(R.string.mu76_text_thursday) -> 4
            context?.getString(R.string.mu76_text_friday) -> 5
            context?.getString(R.string.mu76_text_saturday) -> 6
            context?.getString(R.string.mu76_text_sunday) -> 7
            else -> null
        }
    }

    /**
     * Returns the number of attempts made. Each pass calls the API once and then waits interval
     * milliseconds unless a case returned, for at most timeout passes. For example, interval 3000
     * and timeout 20 allow up to 20 calls over about a minute.
     */
    suspend fun requestVehicleInformation(
        cartypekey: String,
        apimode: String,
        interval: Int,
        timeout: Int
    ): Int {
        var maxRetriesCount = 0
        // Polls until a final result arrives or the attempt limit is reached
        while (maxRetriesCount < timeout) {
            maxRetriesCount++
            val response = repository.getVehicleInformation(
                cartypekey,
                apimode
            )
            AppLogger.ErrorLogger.log("requestVehicleInformation response $response")
            val result =
                ApiResponseHandlers.handleSpuiApiForCar(
                    "BF003",
                    response,
                    "GETVEHICLEINFO_WEBAPI_RESPONSE_ERROR"
                )
            AppLogger.ErrorLogger.log("requestVehicleInformation result $result")
            // ShowDialog, Navigate and ErrorMessage end polling at once. Failure posts its dialog
            // but still moves on to the next attempt, and so does a Success whose response is not
            // a SuccessResponse.
            when (result) {
                is ApiResult.Success -> {
                    if (response is SuccessResponse<*>) {
                        val responseJson = response.body as FUNC001_ResponseVehicleInformation
                        // Status 9 keeps polling
                        if (responseJson.remoteControlResult?.status != 9) {
                            // A result of 0 is the only success: loading is hidden and the
                            // completion screen opens with the ChangeReservation parameter. A null
                            // remoteControlResult passes the status check above and ends in the
                            // E20019 dialog.
                            if (responseJson.remoteControlResult?.result == 0) {
                                loading.value = false
                                navigateEvent.value = ActionMu7604ToMu7602()
                                return maxRetriesCount
                            }
                            val status = responseJson.remoteControlResult?.result
                            val errorCode = responseJson.remoteControlResult?.errorCode
                            // Maps the result to a message. Result 1 with error code 211 gives
                            // E20021, and result 1 with 253 or 254 gives E20022. Result 3 gives
                            // E20020, and anything else, including null, gives E20019.
                            dialogEvent.value = Dialog.DialogData(
                                "GETVEHICLEINFO_WEBAPI_RESPONSE_ERROR", when (status) {
                                    1 -> {
                                        when (errorCode) {
                                            211 -> MessageId.E20021
                                            253, 254 -> MessageId.E20022
                                            else -> MessageId.E20019
                                        }
                                    }
                                    3 -> MessageId.E20020
                                    else -> MessageId.E20019
                                }, Dialog.TAG.ERROR_DIALOG
                            )
                            return maxRetriesCount
                        }
                    }
                }
                is ApiResult.ShowDialog -> {
                    dialogEvent.value = result.data
                    return maxRetriesCount
                }
                is ApiResult.Navigate -> {
                    navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    return maxRetriesCount
                }
                is ApiResult.ErrorMessage -> {
                    dialogEvent.value = result.data
                    return maxRetriesCount
                }
                is ApiResult.Failure -> {
                    dialogEvent.value = result.data
                }
            }
            delay(interval.toLong())
        }
        // Reached only when every allowed attempt ran without hitting a returning case.
        return maxRetriesCount
    }

    /**
     * Reverses weekdayToNumber for 1 through 7, and returns null when context is null.
     */
    fun numberToWeekday(day: Int?): String? {
        // Values outside 2..7 fall back to Monday
        val resId = when (day) {
            2 -> R.string.mu76_text_tuesday
            3 -> R.string.mu76_text_wednesday
            4 -> R.string.mu76_text_thursday
            5 -> R.string.mu76_text_friday
            6 -> R.string.mu76_text_saturday
            7 -> R.string.mu76_text_sunday
            else -> R.string.mu76_text_monday
        }
        return context?.getString(resId)
    }

    /**
     * Builds the request from the picker, the buttons and the weekday. For example, pickerSelected
     * "6:45" with the departure button on and the air conditioner unchecked gives mode 2, endTime
     * 6 and 45, and no startTime.
     */
    internal fun buildReservationCharge(): ReservationCharge {
        return try {
            val time = pickerSelected.value
                ?.split(":")

            var mode: Int? = null
            var startH: Int? = null
            var startM: Int? = null
            var endH: Int? = null
            var endM: Int? = null

            // The start button is checked first, so mode 1 applies when both buttons are on.
            when {
                startButtonEnabled.value == true -> {
                    mode = 1
                    startH = time?.get(0)?.toInt()
                    startM = time?.get(1)?.toInt()
                }
                departureButtonEnabled.value == true && airConditionerButtonChecked.value == true -> {
                    mode = 3
                    endH = time?.get(0)?.toInt()
                    endM = time?.get(1)?.toInt()
                }
                departureButtonEnabled.value == true && airConditionerButtonChecked.value == false -> {
                    mode = 2
                    endH = time?.get(0)?.toInt()
                    endM = time?.get(1)?.toInt()
                }
            }

            val reserveWeek = weekdayToNumber(week.value)

            // The shape depends only on the start button. With neither button on, the request has
            // mode null and an EndTime whose hours and minutes are both null.
            if (startButtonEnabled.value == true) {
                ReservationCharge(
                    chargeType = mode,
                    Week = reserveWeek,
                    startTime = StartTime(startH, startM),
                    endTime = null
                )
            } else {
                ReservationCharge(
                    chargeType = mode,
                    Week = reserveWeek,
                    startTime = null,
                    endTime = EndTime(endH, endM)
                )
            }
        } catch (e: Exception) {
            // Reached when parsing fails, such as an empty picker value (toInt on "") or a value
            // with no colon, so the second part is missing. The request then has null mode and
            // week and default start and end times.
            ReservationCharge(
                null,
                null,
                StartTime(),
                EndTime()
            )
        }
    }

    /**
     * Returns true only for the exact string "19".
     */
    fun isModelYear19(modelYearString: String?): Boolean {
        if (modelYearString == null) return false
        try {
            if (modelYearString == "19") {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Sets up the screen from the stored vehicle information (or, once set up, fires the reserve
     * event of the chosen button): launches app.zalralio.ChargeInitCoroutine (this model's callInit
     * lambda) on the IO dispatcher; it reads the car database.
     */
    @Suppress("UNCHECKED_CAST")
    fun callInit(context: Context): Job =
        viewModelScope.launch(Dispatchers.IO, block = ChargeInitCoroutine(this, context, null) as suspend CoroutineScope.() -> kotlin.Unit)

    /**
     * Drops the Context so the ViewModel keeps no reference to it once cleared.
     */
    override fun onCleared() {
        context = null
    }

    /**
     * Accepts the two end-time modes that buildReservationCharge sets for the departure button, 2
     * and 3.
     */
    fun isTimeModeValid(value: Int?): Boolean {
        return value == 3 || value == 2
    }
}

/*
 * Holds the LiveData state read by the air conditioner reservation list and setting screens, and
 * sends their list, create, update and delete requests through DataRepository. Each request has
 * two forms: an e-connect form and an integrated form, each with its own request and response
 * types and its own screen ID for the error handler. updateReservation builds a request from an
 * AirConditionerSetting and the car's AirConditionerEnable flags. answerOf and the list readers
 * turn responses back into rows. Any result other than a success is posted to dialogEvent or
 * navigateEvent and gives null. requestAirConReserveUpdate copies remoteType into vehicleType
 * first, because updateReservation picks its form from vehicleType.
 */
package app.aircon

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import airconditioner.reserve.InitBrandCoroutine
import airconditioner.reserve.SettingListAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import app.base2.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.AirConditioning
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_AirConditioningSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_AirConditioningSettingsParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_Degree
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_Onetime
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_RealtimeStatusSetting
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_RemoteHvac
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_Repetition
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_RequestOpeEConacReservation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_TemperatureSetting
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_Ventilation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_VentilationParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174_Option
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174_RealtimeStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174_RequestOpeEConacReservation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174_Temperature
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Onetime
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Repetition
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC170_ResponseOpeEConacReservationDelete
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_ResponseOpeEConacReservationGet
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_ResponseOpeEConacReservationGet
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC174_ResponseOpeEConacReservation

class AirConditionerReservationViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * Backed by the saved state under the key "isPhvFlag" and false when that key is absent.
     * updateReservation reads it only in the integrated branch, where true together with
     * vehicleType EConnectIntegrate adds a battery charge standby value of 0.
     */
    @JvmField val isPhvFlag = state.getLiveData("isPhvFlag", false)
    /**
     * Chooses the request form in updateReservation: only exactly TYPE.EConnect takes the
     * e-connect path, and null or any other type takes the integrated path.
     * requestAirConReserveUpdate overwrites it from remoteType before each update.
     */
    @JvmField var vehicleType = SingleLiveEvent<TYPE>()
    val isLoading = SingleLiveEvent<Boolean>()
    val isReserving = SingleLiveEvent<Boolean>()
    val isDeleting = SingleLiveEvent<Boolean>()
    val isUpdated = SingleLiveEvent<Boolean>()
    val isSaved = SingleLiveEvent<Boolean>()
    val dialogEvent5 = SingleLiveEvent<Pair<String, Bundle>>()

    // Reservation list screen (MU75_06): the pieces in airconditioner/reserve, its fragment and
    // its bindings read these as fields.
    @JvmField val remoteType = MutableLiveData<TYPE>()
    @JvmField val settingList = MutableLiveData<ArrayList<AirConditionerSetting>>()
    @JvmField val enabledState = MutableLiveData<Boolean>()
    @JvmField val menuVisible = MutableLiveData<Boolean>()
    @JvmField val saveEvent = MutableLiveData<Boolean>()
    @JvmField val toggleResult = MutableLiveData<Boolean>()
    @JvmField val readNext = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String>()
    /** Row chosen for editing (menu item reserve_edit). */
    @JvmField val reserveEvent = SingleLiveEvent<AirConditionerSetting>()
    /** Row chosen for deletion (menu item reserve_delete). */
    @JvmField val settingDetail = SingleLiveEvent<AirConditionerSetting>()
    /** Setting rolled back after a failed update. */
    @JvmField val deleteEvent = SingleLiveEvent<AirConditionerSetting>()
    /** Row whose active switch was toggled; read again once the toggle is confirmed. */
    @JvmField val toggleEvent = SingleLiveEvent<AirConditionerSetting>()
    @JvmField val reserveAction = SingleLiveEvent<NavDirections>()

    // Reservation setting screen (MU75_08): read as fields by its observers.
    /** Result of the re-authentication before sending; cleared to null after a failure. */
    @JvmField val reauthResult = MutableLiveData<String?>()
    /** Set to false when the screen moves on after a successful save. */
    @JvmField val transitionEvent = MutableLiveData<Boolean>()

    /** Adapter of the reservation list, set by the fragment once its view exists. */
    lateinit var reservationAdapterEvent: SettingListAdapter

    /**
     * Reading this before the fragment assigns reservationAdapterEvent throws
     * UninitializedPropertyAccessException, because that property is lateinit.
     */
    val adapter: SettingListAdapter get() = reservationAdapterEvent

    /** Sets the shared brand from the selected car; the body is airconditioner.reserve.InitBrandCoroutine. */
    fun initBrand() {
        // The InitBrandCoroutine object is made with this model and a null second argument, cast
        // to a suspend block and launched in viewModelScope, so it is cancelled when the model is
        // cleared. The cast is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** A row's active switch changed: post the row so the screen can confirm the change. */
    fun eventToggleSwitch(setting: AirConditionerSetting) {
        // The power state is flipped before posting, so observers of toggleEvent already see the
        // new state.
        setting.togglePower()
        toggleEvent.value = setting
    }

    suspend fun updateReservation(
        setting: AirConditionerSetting,
        enable: AirConditionerEnable
    ): Any? {
        AppLogger.ErrorLogger.debug("requestKpi start")
        // The requestKpiContinuation call runs in GlobalScope on the IO dispatcher and is not
        // awaited. It neither delays nor changes this method's result, and it is not cancelled
        // with the model.
        GlobalScope.launch(Dispatchers.IO) {
            requestKpiContinuation(null, setting, enable, this@AirConditionerReservationViewModel)
        }
        AppLogger.ErrorLogger.debug("requestKpi end")
        // A null vehicleType, like EConnectIntegrate, takes the integrated branch below.
        val isEConnect = vehicleType.value == TYPE.EConnect

        AppLogger.ErrorLogger.debug("requestAirConReserveDelete isEConnect $isEConnect")
        val screenId: String
        val remoteResponse: SpuiApiResponse<*>?
        if (isEConnect) {
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationEConnect start")
            // Modes with ordinal 1, 2, 4 and 5 send a fixed setting code; any other mode sends the set temperature
            val temperature = when (setting.indicate().ordinal) {
                // The mode's ordinal itself is the code sent: ordinal 4 sends
                // FUNC174_Temperature(4) with no temperature, while an ordinal such as 0 or 3
                // sends code 0 with the unit's value and the set temperature.
                1 -> FUNC174_Temperature(1)
                2 -> FUNC174_Temperature(2)
                4 -> FUNC174_Temperature(4)
                5 -> FUNC174_Temperature(5)
                else -> FUNC174_Temperature(0, setting.temperatureUnit.value, setting.temperature)
            }

            AppLogger.ErrorLogger.debug("getRequestUpdateReservationEConnect temperature $temperature")
            // Each option is 1 or 0 from the row only when the car's matching flag in enable is
            // set, and null otherwise. The front defogger also needs the air conditioner switched
            // on.
            val option = FUNC174_Option(
                frontDefogger = if (setting.airConditionerOn) {
                    if (enable.enableFrontDefoggerStatus) {
                        if (setting.frontDefogger) 1 else 0
                    } else {
                        null
                    }
                } else {
                    null
                },
                rearDefogger = if (enable.enableRearDefoggerStatus) {
                    if (setting.rearDefogger) 1 else 0
                } else {
                    null
                },
                mirrorHeater = null,
                frontDriverSeatHeater = if (enable.enableFrontDrivingSeatHeaterStatus) {
                    if (setting.frontDriverSeatHeater) 1 else 0
                } else {
                    null
                },
                frontPassengerSeatHeater = if (enable.enableFrontPassengerSeatHeaterStatus) {
                    if (setting.frontPassengerSeatHeater) 1 else 0
                } else {
                    null
                },
                rearDriverSeatHeater = if (enable.enableRearSeatHeaterStatus) {
                    if (setting.rearSeatHeater) 1 else 0
                } else {
                    null
                },
                rearPassengerSeatHeater = if (enable.enableRearSeatHeaterStatus) {
                    if (setting.rearSeatHeater) 1 else 0
                } else {
                    null
                },
                steeringHeater = if (enable.enableSteeringHeaterStatus) {
                    if (setting.steeringHeater) 1 else 0
                } else {
                    null
                }
            )

            AppLogger.ErrorLogger.debug("getRequestUpdateReservationEConnect option $option")
            val air = AirConditioning(temperature, option)

            AppLogger.ErrorLogger.debug("getRequestUpdateReservationEConnect airConditioning $air")
            // One realtime status, made from the timer's value and a fixed 60, is shared by
            // whichever of onetime or repetition is built below.
            val realtime =
                FUNC174_RealtimeStatus(setting.timer.value, 60)

            AppLogger.ErrorLogger.debug("getRequestUpdateReservationEConnect realtimeStatus $realtime")
            // Exactly one of onetime and repetition is non-null. No repeat days gives a one-off
            // reservation on formatDate() at hour:minute, and any repeat days give a repetition
            // instead.
            val onetime = if (setting.repeatDays.isEmpty()) Onetime(
                setting.formatDate(),
                setting.hour,
                setting.minute,
                air,
                realtime
            ) else null

            AppLogger.ErrorLogger.debug("getRequestUpdateReservationEConnect onetime $onetime")
            // The repeat days go through ReserveSnoozeDays.shiftSnoozeJstToUtc together with the
            // hour. The list readers undo this with shiftSnoozeUtcToJst, so the two calls must
            // stay in step.
            val repetition = if (setting.repeatDays.isEmpty()) null else Repetition(
                ReserveSnoozeDays.shiftSnoozeJstToUtc(setting.hour, setting.repeatDays),
                setting.hour,
                setting.minute,
                air,
                realtime
            )

            AppLogger.ErrorLogger.debug("getRequestUpdateReservationEConnect repetition $repetition")
            // A reservationNumber of -1 marks a new reservation, which sends no active status and
            // is created. Any other number sends 1 or 0 from isActive and updates that
            // reservation, addressed by its number as a string.
            val requestBody = if (setting.reservationNumber == -1) FUNC174_RequestOpeEConacReservation(
                null,
                onetime,
                repetition
            ) else FUNC174_RequestOpeEConacReservation(
                if (setting.isActive) 1 else 0,
                onetime,
                repetition
            )
            // Create and update on the e-connect path both report under this one screen ID, unlike
            // the integrated path below.
            screenId = "BF004"
            remoteResponse = if (setting.reservationNumber == -1) {
                dataRepository.createEConnectReservation(requestBody)
            } else {
                dataRepository.updateEConnectReservation(requestBody, setting.reservationNumber.toString())
            }
        } else {
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate start")

            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate isPhvFlag　${isPhvFlag.value}")
            // With the air conditioner off, the indicate is 5. With it on, a temperature at or
            // below minTemperature() sends 1 and one at or above maxTemperature() sends 2; only
            // values strictly between the bounds send 0 with a degree.
            val temperature = if (setting.airConditionerOn) {
                if (setting.temperature <= setting.minTemperature()) {
                    FUNC174Conv_TemperatureSetting(indicate = 1)
                } else if (setting.temperature >= setting.maxTemperature()) {
                    FUNC174Conv_TemperatureSetting(indicate = 2)
                } else {
                    // The degree carries the unit's label, not its value as the e-connect path
                    // does. toInt truncates, so 25.5 is sent as 25.
                    FUNC174Conv_TemperatureSetting(
                        indicate = 0,
                        degree = FUNC174Conv_Degree(
                            scale = setting.temperatureUnit.label,
                            temperature = setting.temperature.toInt()
                        )
                    )
                }
            } else {
                FUNC174Conv_TemperatureSetting(indicate = 5)
            }
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate temperature $temperature")
            // Arguments are passed by position, so their order must match the parameter class.
            // Here they are: front driver seat heater, front passenger seat heater, the rear seat
            // heater twice, steering heater, front defogger (only with the air conditioner on),
            // rear defogger, then null.
            val airConditioningSettings = FUNC174Conv_AirConditioningSettingsParameter(
                if (enable.enableFrontDrivingSeatHeaterStatus) {
                    if (setting.frontDriverSeatHeater) 1 else 0
                } else {
                    null
                },
                if (enable.enableFrontPassengerSeatHeaterStatus) {
                    if (setting.frontPassengerSeatHeater) 1 else 0
                } else {
                    null
                },
                if (enable.enableRearSeatHeaterStatus) {
                    if (setting.rearSeatHeater) 1 else 0
                } else {
                    null
                },
                if (enable.enableRearSeatHeaterStatus) {
                    if (setting.rearSeatHeater) 1 else 0
                } else {
                    null
                },
                if (enable.enableSteeringHeaterStatus) {
                    if (setting.steeringHeater) 1 else 0
                } else {
                    null
                },
                if (setting.airConditionerOn) {
                    if (enable.enableFrontDefoggerStatus) {
                        if (setting.frontDefogger) 1 else 0
                    } else {
                        null
                    }
                } else {
                    null
                },
                if (enable.enableRearDefoggerStatus) {
                    if (setting.rearDefogger) 1 else 0
                } else {
                    null
                },
                null
            )
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate airConditioningSettings $airConditioningSettings")
            // The whole ventilation block is null unless enable.enableVentilation() is true.
            // Inside it, each seat still depends on its own flag, and the one rear seat choice
            // fills both rear slots.
            val ventilation = if (enable.enableVentilation()) {
                FUNC174Conv_Ventilation(
                    FUNC174Conv_VentilationParameter(
                        if (enable.enableFrontDriverSeatVentilation) {
                            if (setting.frontDriverSeatVentilation) 1 else 0
                        } else {
                            null
                        },
                        if (enable.enableFrontPassengerSeatVentilation) {
                            if (setting.frontPassengerSeatVentilation) 1 else 0
                        } else {
                            null
                        },
                        if (enable.enableRearSeatVentilation) {
                            if (setting.rearSeatVentilation) 1 else 0
                        } else {
                            null
                        },
                        if (enable.enableRearSeatVentilation) {
                            if (setting.rearSeatVentilation) 1 else 0
                        } else {
                            null
                        }
                    )
                )
            } else {
                null
            }
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate ventilation $ventilation")
            val hvacSettings: FUNC174Conv_AirConditioningSettings =
                FUNC174Conv_AirConditioningSettings(temperature, airConditioningSettings)
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate airConditioning $hvacSettings")
            // 0 only when isPhvFlag is true and vehicleType is exactly EConnectIntegrate;
            // otherwise null.
            val batteryChargeStandbyStatus =
                if (isPhvFlag.value == true && vehicleType.value == TYPE.EConnectIntegrate) 0 else null
            val remoteHvac = FUNC174Conv_RemoteHvac(
                1,
                1,
                1,
                setting.timer.value,
                batteryChargeStandbyStatus,
                hvacSettings,
                ventilation
            )
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate remoteHvac $remoteHvac")
            // As on the e-connect path, an empty repeatDays builds only the one-off schedule and a
            // non-empty one only the repetition. Here, though, neither carries the air
            // conditioning, which travels in remoteHvac.
            val onetime = if (setting.repeatDays.isEmpty()) FUNC174Conv_Onetime(
                setting.formatDate(),
                setting.hour,
                setting.minute
            ) else null
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate onetime $onetime")
            val repetition = if (setting.repeatDays.isEmpty()) null else FUNC174Conv_Repetition(
                ReserveSnoozeDays.shiftSnoozeJstToUtc(setting.hour, setting.repeatDays),
                setting.hour,
                setting.minute
            )
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate repetition $repetition")
            val realtime =
                FUNC174Conv_RealtimeStatusSetting(
                    setting.timer.value,
                    60
                )
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate realtimeStatus $realtime")
            // Null for a new reservation (number -1), else 1 or 0 from isActive.
            val activeStatus = if (setting.reservationNumber == -1) null else if (setting.isActive) 1 else 0
            AppLogger.ErrorLogger.debug("getRequestUpdateReservationIntegrate activeStatus $activeStatus")
            val requestBody = FUNC174Conv_RequestOpeEConacReservation(
                activeStatus,
                onetime,
                repetition,
                remoteHvac,
                realtime
            )
            // screenId is a val assigned once in each branch: creates report as BL002 and updates
            // as BL003.
            remoteResponse = if (setting.reservationNumber == -1) {
                screenId = "BL002"
                dataRepository.createIntegrateReservation(requestBody)
            } else {
                screenId = "BL003"
                dataRepository.updateIntegrateReservation(requestBody, setting.reservationNumber.toString())
            }
        }
        AppLogger.ErrorLogger.debug("requestAirConReserveDelete remoteResponse $remoteResponse")
        // The handler turns the response into an ApiResult2 under the screen ID and the dialog ID.
        // Every outcome but a success is posted either as a dialog or as a move to the main
        // screen.
        ApiResponseHandlers.Handler2.handleSpuiApiForCar(screenId, remoteResponse, "DIALOG_ID_RESERVE_API_ERROR")
            .also { result -> AppLogger.ErrorLogger.debug("requestHealthCheckReport result $result") }.apply {
                when (this) {
                    is ApiResult2.Success -> {
                        if (remoteResponse is SuccessResponse<*>) {
                            AppLogger.ErrorLogger.debug("success")
                            // This return sits inside the inline apply block, so it returns the
                            // body from updateReservation itself rather than from the lambda.
                            return remoteResponse.body
                        }
                    }
                    is ApiResult2.ShowDialog -> dialogEvent.postValue(data)
                    is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                    is ApiResult2.ErrorMessage -> dialogEvent.postValue(data)
                    is ApiResult2.Failure -> dialogEvent.postValue(data)
                }
            }
        // Reached on every result other than Success, and also on a Success whose response is not
        // a SuccessResponse.
        return null
    }

    /** The repository under the name the reservation screens use. */
    val repository: DataRepository get() = dataRepository

    /** Analytics events of the reservation setting screen (MU75_08), sent on by its observer to the activity's model. */
    val menuEvent = SingleLiveEvent<Pair<String, java.io.Serializable>>()

    /** The server's answer when its result was a success, else null after the error dialog or move was posted. */
    private fun <T> answerOf(screenId: String, response: SpuiApiResponse<T>?, dialogId: String): T? {
        // Makes the same decision as the end of updateReservation, shared by the delete and list
        // requests. A success with a SuccessResponse yields the body; any other result posts to
        // dialogEvent, or for Navigate a move to the main screen, and yields null.
        when (val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(screenId, response, dialogId)) {
            is ApiResult2.Success -> if (response is SuccessResponse<*>) {
                // T is erased, so this cast is unchecked at run time; the caller's declared return
                // type fixes T.
                @Suppress("UNCHECKED_CAST")
                return response.body as T
            }
            is ApiResult2.ShowDialog -> dialogEvent.postValue(result.data)
            is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.data)
            is ApiResult2.Failure -> dialogEvent.postValue(result.data)
        }
        return null
    }

    /** Deletes the reservation [reservationNo] of the car's type (e-connect or integrated); the answer, or null on an error (shown). */
    suspend fun requestAirConReserveDelete(reservationNo: String): FUNC170_ResponseOpeEConacReservationDelete? =
        if (remoteType.value == TYPE.EConnect) {
            // The delete branches on remoteType, not vehicleType. It reports under BF004 for
            // e-connect and under BL004 for every other type, null included.
            answerOf("BF004", dataRepository.deleteEConnectReservation(reservationNo), "DIALOG_ID_RESERVE_API_ERROR")
        } else {
            answerOf("BL004", dataRepository.deleteIntegrateReservation(reservationNo), "DIALOG_ID_RESERVE_API_ERROR")
        }

    /** Sends a changed reservation of the list (its active switch) with the car's feature flags ([reserveEnable]). */
    suspend fun requestAirConReserveUpdate(setting: AirConditionerSetting): FUNC174_ResponseOpeEConacReservation? {
        // updateReservation picks its branch from vehicleType, so the list's remoteType is copied
        // in first.
        vehicleType.value = remoteType.value
        // Without stored feature flags, a default AirConditionerEnable() is passed. The Any?
        // result is cast to the FUNC174 response type, and null passes through unchanged.
        return updateReservation(setting, reserveEnable ?: AirConditionerEnable()) as FUNC174_ResponseOpeEConacReservation?
    }

    /** The car's air conditioner feature flags of the reservation list (its navigation argument). */
    @JvmField var reserveEnable: AirConditionerEnable? = null

    /** Asks for the e-connect reservation list; the answer, or null on an error (shown). */
    suspend fun requestOperationReservationEConnect(): FUNC172_ResponseOpeEConacReservationGet? =
        answerOf("BF004", dataRepository.getEConnectReservations(), "DIALOG_ID_RESERVE_API_ERROR_AND_BACK")

    /** Asks for the integrated reservation list; the answer, or null on an error (shown). */
    suspend fun requestOperationReservationIntegrate(): FUNC172Conv_ResponseOpeEConacReservationGet? =
        answerOf("BL001", dataRepository.getIntegrateReservations(), "DIALOG_ID_RESERVE_API_ERROR_AND_BACK")

    /** The e-connect answer's reservations as rows, in reservation number order. */
    fun makeItemListEConnect(response: FUNC172_ResponseOpeEConacReservationGet): ArrayList<AirConditionerSetting> =
        ArrayList(response.airConditioningReservation.orEmpty().sortedBy { it.reservationNo }.map { r ->
            val hours = r.onetime?.hours ?: r.repetition?.hours ?: 0
            // Each reservation takes its hour, minutes and air conditioning from onetime when
            // present, else from repetition. A missing hour or minute becomes 0.
            val air = r.onetime?.airConditioning ?: r.repetition?.airConditioning
            val option = air?.option
            // An option is true only when it is exactly 1, so a missing option block gives all
            // false. The unit is Fahrenheit only when it equals Fahrenheit.value, else Celsius.
            // The rear seat heater is read from the rear driver slot, and the realtime count goes
            // through timerOf.
            AirConditionerSetting(
                r.reservationNo,
                r.activeStatus == 1,
                hours,
                r.onetime?.minutes ?: r.repetition?.minutes ?: 0,
                r.onetime?.date,
                r.repetition?.let { ReserveSnoozeDays.shiftSnoozeUtcToJst(hours, it.week) },
                timerOf(r.onetime?.realtimeStatus?.count ?: r.repetition?.realtimeStatus?.count),
                air?.temperature?.settingType,
                air?.temperature?.settingTemperature,
                if (air?.temperature?.temperatureUnit == AirConditionerSetting.TemperatureType.Fahrenheit.value) AirConditionerSetting.TemperatureType.Fahrenheit
                else AirConditionerSetting.TemperatureType.Celsius,
                option?.frontDefogger == 1,
                option?.rearDefogger == 1,
                option?.frontDriverSeatHeater == 1,
                option?.frontPassengerSeatHeater == 1,
                option?.rearDriverSeatHeater == 1,
                option?.steeringHeater == 1
            )
        })

    /** The integrated answer's reservations as rows, in reservation number order. */
    fun makeItemListIntegrate(response: FUNC172Conv_ResponseOpeEConacReservationGet): ArrayList<AirConditionerSetting> =
        ArrayList(response.airConditioningReservation.orEmpty().sortedBy { it.reservationNo }.map { r ->
            val hours = r.onetime?.hours ?: r.repetition?.hours ?: 0
            val settings = r.remoteHvac?.airConditioningSettings
            val temperature = settings?.temperatureSetting
            val parameter = settings?.parameter
            val ventilation = r.remoteHvac?.ventilation?.parameter
            // Unlike the e-connect reader, the unit is matched against the label, the same field
            // the integrated request sends. The timer prefers rmtEGSTTime over the realtime status
            // count, and the degree's integer becomes a Float.
            AirConditionerSetting(
                r.reservationNo,
                r.activeStatus == 1,
                hours,
                r.onetime?.minutes ?: r.repetition?.minutes ?: 0,
                r.onetime?.date,
                r.repetition?.let { ReserveSnoozeDays.shiftSnoozeUtcToJst(hours, it.week) },
                timerOf(r.remoteHvac?.rmtEGSTTime ?: r.remoteHvac?.realtimeStatusSetting?.count),
                temperature?.indicate,
                temperature?.degree?.temperature?.toFloat(),
                if (temperature?.degree?.scale == AirConditionerSetting.TemperatureType.Fahrenheit.label) AirConditionerSetting.TemperatureType.Fahrenheit
                else AirConditionerSetting.TemperatureType.Celsius,
                parameter?.frontDefogger == 1,
                parameter?.rearDefogger == 1,
                parameter?.frontDriverSeatHeater == 1,
                parameter?.frontPassengerSeatHeater == 1,
                parameter?.rearDriverSeatHeater == 1,
                parameter?.steeringHeater == 1
            ).also {
                // Ventilation is not a constructor argument, so it is set after construction; each
                // seat is true only when its value is exactly 1.
                it.frontDriverSeatVentilation = ventilation?.frontDriverSeatVentilation == 1
                it.frontPassengerSeatVentilation = ventilation?.frontPassengerSeatVentilation == 1
                // The single rear ventilation flag is read from the rear driver slot only.
                it.rearSeatVentilation = ventilation?.rearDriverSeatVentilation == 1
            }
        })

    /** The stored e-connect reservations as rows (shown while the list is asked for again). */
    fun getStorageAirConditionerSetting(caches: List<app.cache.AirConditioningReservationCache>): ArrayList<AirConditionerSetting> =
        ArrayList(caches.sortedBy { it.reservationNo }.map { c ->
            scheduleOf(c.reservationNo, c.activeStatus, c.onetime?.date, c.onetime?.hours ?: c.repetition?.repetitionHours,
                c.onetime?.minutes ?: c.repetition?.repetitionMinutes, c.repetition?.repetitionWeek)
        })

    /** The stored integrated reservations as rows (shown while the list is asked for again). */
    fun makeItemListFromCache(caches: List<app.cache.ConvAirConditioningReservationCache>): ArrayList<AirConditionerSetting> =
        ArrayList(caches.sortedBy { it.reservationNo }.map { c ->
            scheduleOf(c.reservationNo, c.activeStatus, c.onetime?.date, c.onetime?.hours ?: c.repetition?.hours,
                c.onetime?.minutes ?: c.repetition?.minutes, c.repetition?.week)
        })

    /** A stored row: its number, on/off and schedule (the stored week holds the server's day numbers). */
    private fun scheduleOf(no: Int, active: Int, date: String?, hours: Int?, minutes: Int?, week: String?): AirConditionerSetting {
        // Every run of digits in the stored week becomes one day number, whatever separates them,
        // so "1,3,5" gives [1, 3, 5]. A null week gives null days.
        val days = week?.let { w -> Regex("\\d+").findAll(w).map { it.value.toInt() }.toList() }
        // Cached rows keep only the number, active state and schedule: the timer is Minute10,
        // there is no temperature, the unit is Celsius and every option is false. The days are
        // shifted back with the stored hour, or with 0 when it is missing.
        return AirConditionerSetting(
            no, active == 1, hours ?: 0, minutes ?: 0, date, days?.let { ReserveSnoozeDays.shiftSnoozeUtcToJst(hours ?: 0, it) },
            AirConditionerSetting.Timer.Minute10, null, null, AirConditionerSetting.TemperatureType.Celsius,
            false, false, false, false, false, false
        )
    }

    /**
     * Picks the first Timer whose value equals the minutes; a null count, or one that matches no
     * Timer, gives Minute10.
     */
    private fun timerOf(minutes: Int?): AirConditionerSetting.Timer =
        AirConditionerSetting.Timer.values().firstOrNull { it.value == minutes } ?: AirConditionerSetting.Timer.Minute10
}

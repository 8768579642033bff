package app.zenratia

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.base2.BaseViewModel
import app.cache.RelationInformationData
import app.cache.SecurityInformationData
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.error.ErrorInfo
import app.veldevex.SuccessResponse
import app.zenratia.init as runInit
import datetime.DateTimeFormat
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import java.util.Locale

/**
 * View model of the driving monitor screen (MU71_01). Written from its pieces: the bindings read [displayData]
 * (DetailCard/DetailGrid/DetailText/EvInfo/ThreeBlock/ZenraTia*), ZenraTiaInitBrandContinuation (this model's
 * initBrand lambda) and ZenraTiaInitCoroutine read [repository]; the fragment starts [init] on each resume.
 */
class ZenraTiaViewModel(@JvmField val repository: DataRepository, state: SavedStateHandle) : BaseViewModel(state) {

    /**
     * What the screen shows. Starts as an empty [ZenraTiaData]: the screen's API-error dialog compares the value with
     * a new ZenraTiaData() to tell whether anything has been loaded yet.
     */
    @JvmField val displayData: MutableLiveData<ZenraTiaData> = MutableLiveData(ZenraTiaData())

    /** The repository under the name the fragment's logout reads. */
    val dataRepository: DataRepository get() = repository

    /** The error of the last refused load (its API code, HTTP status and result code); the error dialog clears it. */
    val errorEvent: MutableLiveData<ErrorInfo?> = MutableLiveData()

    /**
     * Sets the shared brand from the selected car: launches ZenraTiaInitBrandContinuation (this model's initBrand
     * lambda) on the IO dispatcher in the view model scope (it reads the car database).
     */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(Dispatchers.IO, block = ZenraTiaInitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /** The screen's loads (ZenraTiaInitCoroutine), on the main thread in the view model scope. */
    fun init(fragment: Fragment): Job = viewModelScope.launch { runInit(fragment) }

    /**
     * FUNC335 (BB003): asks for the selected car's state; a good answer (result "000" / "0000") is stored and the
     * stored information blocks are returned. A refused answer shows the API error dialog; null then.
     */
    suspend fun loadCyreBexState(): List<RelationInformationData>? {
        val response = repository.getCyreBexCarState()
        val car = repository.getCurrentSelectedCar() ?: return null
        if (!accepted("BB003", response)) return null
        val body = (response as SuccessResponse).body
        val result = body.apiResponse?.rmtService?.rmtCheck?.result
        if (result?.code == "000" && result.detail == "0000") {
            repository.updateCyreBexState(car.serviceName, car.relationId, body)
            return repository.getCyreBexCarStateCache()
        }
        refused(ErrorInfo("BB003", response.httpStatus, body.result?.code))
        return null
    }

    /** FUNC336 (BB005): asks for the selected car's odometer (the repository stores a good answer). */
    suspend fun loadOdometer() {
        val response = repository.getCyreBexGetOdo()
        if (!accepted("BB005", response)) return
        val body = (response as SuccessResponse).body
        if (body.result.code != "000000") refused(ErrorInfo("BB005", response.httpStatus, body.result.code))
    }

    /** FUNC337 (BB008): asks for the selected car's eco karte totals (the repository stores a good answer). */
    suspend fun loadEspoEcoKarte() {
        val response = repository.getEspoGetTotalEcoKarteInfo()
        if (!accepted("BB008", response)) return
        val body = (response as SuccessResponse).body
        if (body.result.code != "000000") refused(ErrorInfo("BB008", response.httpStatus, body.result.code))
    }

    /**
     * Shows what is stored for the selected car: its name, number plate, model type and licence expiry, the
     * odometer (the car state's ODO when the car reports its remote state, else the FUNC336 answer), fuel level and
     * cruising range from the remote state, and the eco karte totals (FUNC337).
     */
    fun updateDisplay(fragment: Fragment) {
        val car = repository.getCurrentSelectedCar() ?: return
        val vehicle = repository.getVehicleInfo(car.serviceName, car.relationId)
        val licenses = repository.findCarInfo(car.serviceName, car.relationId)?.licenseInfos.orEmpty()
        val license = licenses.firstOrNull { it.typeId == "remotesv" } ?: licenses.firstOrNull()
        val data = ZenraTiaData()
        data.carName = repository.getCarName(car.serviceName, car.relationId)
        data.registerNumber = repository.getCarNumber(car.serviceName, car.relationId)
        data.carModel = vehicle?.dispatchModelType
        data.expirationDate = license?.licenseExpirationDate
        data.authorityReceipt = car.authorityType != "1"

        val remote = repository.getCyreBexCarStateCache()?.firstOrNull { it.information.type == "rmtconf" }
        if (remote != null && repository.getServiceInfo()?.gSecurityFlag == "0") {
            fun item(type: String): SecurityInformationData? = remote.data?.firstOrNull { it.type == type }
            data.fuelLevel = item("FUGAGE")?.value?.toFloatOrNull()?.toInt()
            data.cruisingRange = item("RAGE")?.value?.toFloatOrNull()?.let { distance(it) }
            data.mileage = item("ODO")?.value?.toFloatOrNull()?.let { distance(it) }
            data.drivingUpdateDate = dateTime(remote.information.datetime, "yyyy-MM-dd'T'HH:mm:ss", ZoneId.of("UTC"))
        } else {
            val odo = repository.getOdoResponse()?.apiResponse?.odoResponseCache
            val km = odo?.carInf?.odoKm?.toFloatOrNull()
            if (odo?.cmnTag?.result == "000" && km != null) {
                data.mileage = distance(km)
                data.drivingUpdateDate = dateTime(odo.carInf.lastDttm, "yyyyMMddHHmmss")
            }
        }
        data.isDisplayZenraTia = data.mileage != null || data.fuelLevel != null || data.cruisingRange != null

        val ecoKarte = repository.getEcoKarteInfo()
            ?.takeIf { it.result?.code == "000000" }?.apiResponse?.espo?.common
        if (ecoKarte != null) {
            data.evUpdateDate = ecoKarte.mdfDate
            data.monthlyFuelEconomy = ecoKarte.averageFuelCostSum
            data.monthlyMileage = ecoKarte.travelDistanceSum
            data.isDisplayEv = true
        }
        displayData.value = data
    }

    /** A distance in km as the monitor panel writes it ("12,345"; "--" below zero). */
    private fun distance(km: Float): String =
        if (km < 0f) "--" else String.format(Locale.getDefault(), "%,.0f", km.toInt().toFloat())

    /**
     * An answer's time (in [pattern], the wall time of [zone]: the remote conf's is UTC, as the car position MU72_02
     * reads it) as the app writes a date and time in Japan's time, as the odometer's ("2026/12/18 07:33"); none if it
     * isn't one.
     */
    private fun dateTime(text: String?, pattern: String, zone: ZoneId = JAPAN): String? = try {
        text?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern(pattern)).atZone(zone).withZoneSameInstant(JAPAN).format(DateTimeFormat.standard) }
    } catch (e: DateTimeParseException) {
        null
    }

    /** Whether the common handling lets an answer through; else shows its dialog or move. */
    private fun accepted(apiCode: String, response: SpuiApiResponse<*>): Boolean {
        when (val handled = ApiResponseHandlers.handleSpuiApiForCar(apiCode, response, DIALOG_API_RESPONSE_ERROR)) {
            is ApiResult.Success -> return response is SuccessResponse<*>
            is ApiResult.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult.WithDialog -> dialogEvent.postValue(handled.payload)
        }
        return false
    }

    private fun refused(error: ErrorInfo) {
        errorEvent.postValue(error)
        dialogEvent.postValue(Dialog.create(DIALOG_API_RESPONSE_ERROR, error))
    }

    companion object {
        const val DIALOG_API_RESPONSE_ERROR = "DIALOG_API_RESPONSE_ERROR"
        private val JAPAN: ZoneId = ZoneId.of("Asia/Tokyo")
    }
}

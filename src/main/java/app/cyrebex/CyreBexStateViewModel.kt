/*
 * Loads the selected car's state, combines it with the remote-control item settings and the remote
 * cancel info, and publishes the result to the UI through LiveData fields and one-shot events.
 * refreshCarStatus drives the whole flow on the IO dispatcher. It fetches the car state, then
 * reuses or fetches the car-type item list, and fetches cancel info only when the RmtCtrl service
 * value is yes. It then posts decision dates, the state timestamp and the item list built by
 * makeCacheItemList. Each request helper turns the response handler's result into a return value
 * or into a dialog or navigation event, and returns null on every path that is not a success.
 * Fields kept in SavedStateHandle survive re-creation, while the SingleLiveEvent fields deliver
 * each value once.
 */
package app.cyrebex

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.security.CyreBexStateItem
import app.veldevex.SuccessResponse
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateAdapter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC180_ResponseGetRemoteCancelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarState
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.cache.CyreBexCarStateCache
import app.cache.CyreBexRemoteCancelCache
import app.cache.RelationInformationData
import app.cache.RemoteControlGetCarTypeItemCache
import app.cache.SecurityInformationData
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import java.util.Objects
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber

/**
 * The repository is kept in a field and the SavedStateHandle goes to the base class;
 * navigateEvent, dialogEvent and loading, used below, are not declared in this class.
 */
class CyreBexStateViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * Must be assigned before its first read, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MU71_02_CyreBexStateAdapter
    /**
     * Set by refreshCarStatus to true only when a DL_ITEM entry named backdoor has the value "1",
     * otherwise false; saved under the key backDoorEvent.
     */
    val backDoorFlag: MutableLiveData<Boolean>
    /**
     * Receives the text from formatCheckDate: either the converted check time or the unknown-date
     * string.
     */
    @JvmField var checkDateText: SingleLiveEvent<String>
    /**
     * Maps each group's state-item type to its operation date or null; entries follow the order in
     * which each group first appears in the car state data.
     */
    var decisionDateMap: SingleLiveEvent<Map<String, String?>>
    /**
     * Receives the raw datetime of the carstate information block, without formatting.
     */
    @JvmField var decisionDateText: SingleLiveEvent<String>
    /**
     * Starts false and is set to true in the finally block of the first refreshCarStatus, whether
     * that refresh succeeded or threw; refreshCarStatus reads it to choose the dialog id.
     */
    val initFlag: MutableLiveData<Boolean>
    val isReload: MutableLiveData<Boolean>
    val messageEvent: SingleLiveEvent<Pair<String, MessageId>>
    val refreshEvent: SingleLiveEvent<Boolean>
    /**
     * Holds the list built by makeCacheItemList and is saved under the key
     * remoteConfirmationListEvent; it keeps its previous value when a refresh lacks the data it
     * needs.
     */
    @JvmField var remoteConfirmationList: MutableLiveData<ArrayList<CyreBexStateItem>>
    @JvmField val repository: DataRepository
    /**
     * Taken from the repository at construction; this class never writes to it.
     */
    val securityStates: LiveData<List<CyreBexCarStateCache>>
    val uriEvent: SingleLiveEvent<Uri>

    /**
     * Fields created with state.getLiveData start from the saved value when one exists and
     * otherwise from the given default, while each SingleLiveEvent starts empty.
     */
    init {
        this.repository = dataRepository
        remoteConfirmationList = state.getLiveData("remoteConfirmationListEvent", ArrayList())
        initFlag = state.getLiveData("initFlag", false)
        uriEvent = SingleLiveEvent()
        messageEvent = SingleLiveEvent()
        refreshEvent = SingleLiveEvent()
        isReload = state.getLiveData("isReload", false)
        backDoorFlag = state.getLiveData("backDoorEvent", false)
        decisionDateText = SingleLiveEvent()
        decisionDateMap = SingleLiveEvent()
        checkDateText = SingleLiveEvent()
        securityStates = dataRepository.securityStates
    }

    /**
     * Returns the body only when the handler reports Success, the response is a SuccessResponse
     * and the result code equals "011000"; every other path returns null. With no selected car, or
     * a car with a null brand, no request is made at all.
     */
    private suspend fun requestRemoteCancelInfo(): FUNC180_ResponseGetRemoteCancelInfo? {
        val logger = Timber
        logger.d("requestRemoteCancelInfo start")
        // let yields its last expression, null, unless the return inside it on a matching code
        // leaves the function first.
        return this.repository.getCurrentSelectedCar()?.brand?.let { brand ->
            logger.d("requestRemoteCancelInfo brand ${brand}")
            val fetchRemoteCancelInfo = this.repository.fetchRemoteCancelInfo(brand)
            logger.d("requestRemoteCancelInfo response ${fetchRemoteCancelInfo}")
            // BB007 and the dialog id go to the shared handler, which classifies the response into
            // one of the ApiResult kinds checked below.
            val carErrorHandler =
                ApiResponseHandlers.handleSpuiApiForCar(
                    "BB007",
                    fetchRemoteCancelInfo,
                    "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR"
                )
            logger.d("requestRemoteCancelInfo result ${carErrorHandler}")
            // A Success whose body carries another code returns null without posting anything.
            if (carErrorHandler is ApiResult.Success) {
                if (fetchRemoteCancelInfo is SuccessResponse<*>) {
                    logger.d("requestRemoteCancelInfo success ${fetchRemoteCancelInfo}")
                    val successResponse = fetchRemoteCancelInfo as SuccessResponse<*>
                    val frcip = successResponse.body as FUNC180_ResponseGetRemoteCancelInfo
                    if (frcip.result.code == "011000") {
                        return frcip
                    }
                }
            } else if (carErrorHandler is ApiResult.ShowDialog) {
                // ShowDialog is only logged here; the other two request helpers post its payload
                // as a dialog.
                logger.d("requestRemoteCancelInfo dialog ${fetchRemoteCancelInfo}")
            } else if (carErrorHandler is ApiResult.Navigate) {
                // A Navigate result sends the user to the global main destination.
                this.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            } else if (carErrorHandler is ApiResult.ErrorMessage) {
                this.dialogEvent.postValue(carErrorHandler.payload)
            } else if (carErrorHandler is ApiResult.Failure) {
                this.dialogEvent.postValue(carErrorHandler.payload)
            }
            logger.d("requestRemoteCancelInfo end")
            null
        }
    }

    /**
     * Builds at most one item per group code from the car state entries. Entries with a null
     * value, an unknown type code or a type without a group code are skipped. For a new group, the
     * cancel and remote-control values come from the car-type items and the cancel info. For
     * example, group LSWD with doorlock value "1" and doorLock.statusDoor "1" gives
     * cancelPropriety 1 and remoteControlPropriety 1. decisionDateCache decides whether SECC items
     * are kept.
     */
    fun makeCacheItemList(
        informationList: List<SecurityInformationData>,
        securityControlItemCache: List<RemoteControlGetCarTypeItemCache>,
        remoteCancelInfoCache: CyreBexRemoteCancelCache?,
        decisionDateCache: String?
    ): ArrayList<CyreBexStateItem> {
        Timber.d("makeCacheItemList start")
        val container = ArrayList<CyreBexStateItem>()
        // Looked up once by name before the loop; a missing item leaves that group's cancel value
        // at "0".
        val backDoorItem = securityControlItemCache.firstOrNull { it.name == "doorlock" }
        val hazardParkItem = securityControlItemCache.firstOrNull { it.name == "hazard" }
        val powerWindowItem = securityControlItemCache.firstOrNull { it.name == "window" }
        val doorLock = remoteCancelInfoCache?.doorLock
        val hazard = remoteCancelInfoCache?.hazard
        val powerWindow = remoteCancelInfoCache?.powerWindow
        for (securityInformationData in informationList) {
            Timber.i("_CyreBex -  type:${securityInformationData.type} value:${securityInformationData.value}")
            if (securityInformationData.value != null) {
                // Linear scan over TYPE for each entry; the first entry whose code matches is
                // used.
                val type = CyreBexStateItemFactory.TYPE.values().firstOrNull { value ->
                    value.code == securityInformationData.type
                }
                if (type != null) {
                    val groupCode = type.groupCode
                    var temp: CyreBexStateItem?
                    if (groupCode == null) {
                        continue
                    }
                    temp = container.firstOrNull { s ->
                        s.type == groupCode
                    }
                    // A later entry of an existing group never adds an item. Its value replaces
                    // the stored data when the stored data's state has security 1, or when the
                    // stored state has security 9 and the new one has 2. Example: stored 9 and new
                    // 2 replaces the data, while stored 2 keeps it.
                    if (temp != null) {
                        // an item of this group already exists: only upgrade its data
                        val container3 = CyreBexStateItemFactory.findState(temp.type, temp.data, 0, false)
                        val container4 = CyreBexStateItemFactory.findState(temp.type, securityInformationData.value, 0, false)
                        if (container3 != null && container4 != null) {
                            if (container3.security == 1) {
                                temp.data = securityInformationData.value
                            } else if (container3.security == 9 && container4.security == 2) {
                                temp.data = securityInformationData.value
                            } else continue
                        }
                        continue
                    }
                    // Defaults for any group other than the three below: cancel 0, remote control
                    // 0, no authentication.
                    var cancelPropriety = "0"
                    var remoteControlPropriety = 0
                    var isNecessaryAuth = false
                    when (groupCode) {
                        "LSWD" -> {
                            cancelPropriety = backDoorItem?.value ?: "0"
                            remoteControlPropriety =
                                if (doorLock?.statusDoor == "1") 1 else 0
                        }

                        "PWDRD" -> {
                            cancelPropriety = powerWindowItem?.value ?: "0"
                            remoteControlPropriety =
                                if (powerWindow?.statusPower == "1") 1 else 0
                            // Of the three groups, only PWDRD is marked as needing authentication.
                            isNecessaryAuth = true
                        }

                        "HAZB" -> {
                            cancelPropriety = hazardParkItem?.value ?: "0"
                            remoteControlPropriety =
                                if (hazard?.statusHazard == "1") 1 else 0
                        }
                    }
                    val item = CyreBexStateItem(
                        groupCode,
                        securityInformationData.value,
                        remoteControlPropriety,
                        cancelPropriety.toInt(),
                        false,
                        isNecessaryAuth
                    )
                    // This time the real cancel value is passed. A combination that findState
                    // cannot resolve is logged and dropped rather than shown.
                    val state = CyreBexStateItemFactory.findState(item.type, item.data, item.cancelPropriety, false)
                    if (state == null) {
                        Timber.e("unknown security type: ${item.type}, data: ${item.data}, cancelPropriety: ${item.cancelPropriety}")
                    } else {
                        // The comparison is on strings, so it is lexicographic. A null dcm value
                        // keeps SECC items, and "10" keeps them too. "20" and "3" skip them,
                        // because "3" sorts after "20". Items of other types are always added.
                        if (state.type != "SECC" || decisionDateCache == null || decisionDateCache.compareTo("20") < 0) {
                            container.add(item)
                        } else {
                            Timber.d("makeCacheItemList dcm skip $decisionDateCache ${state.type}")
                        }
                    }
                }
            }
        }
        Timber.d("makeCacheItemList end")
        return container
    }

    /**
     * The car state is fetched before the selected car is checked, so the request is sent even
     * when no car is selected, and null is returned in that case. isBackKeyRequest only selects
     * the _BACK dialog id. A full success stores the body under the car's serviceName and
     * relationId, then returns the repository cache.
     */
    private suspend fun requestCyreBexCarState(isBackKeyRequest: Boolean): List<RelationInformationData>? {
        Timber.d("requestCyreBexCarState start ${isBackKeyRequest}")
        val fetchCyreBexCarState = this.repository.getCyreBexCarState()
        Timber.d("requestCyreBexCarState remoteResponse ${fetchCyreBexCarState}")
        return this.repository.getCurrentSelectedCar()?.let { car ->
            Timber.d("requestCyreBexCarState car ${car}")
            val dialogId = if (isBackKeyRequest)
                "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR_BACK"
            else
                "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR"
            Timber.d("requestCyreBexCarState dialogId ${dialogId}")
            // BB003 and the chosen dialog id are handed to the shared handler, which decides
            // between success, dialog, navigation and failure.
            val carErrorHandler = ApiResponseHandlers.handleSpuiApiForCar("BB003", fetchCyreBexCarState, dialogId)
            Timber.d("requestCyreBexCarState response ${carErrorHandler}")
            if (carErrorHandler is ApiResult.Success) {
                if (fetchCyreBexCarState is SuccessResponse<*>) {
                    Timber.d("requestCyreBexCarState success ${fetchCyreBexCarState}")
                    val successResponse = fetchCyreBexCarState as SuccessResponse<*>
                    val apiResponse = (successResponse.body as FUNC335_ResponseCyreBexCarState).apiResponse
                    val result = apiResponse?.rmtService?.rmtCheck?.result
                    Timber.d("requestCyreBexCarState result2 ${result}")
                    // A Success from the handler is not enough. The rmtCheck result must also have
                    // code "000" and detail "0000"; otherwise a dialog is built from BB003, the
                    // HTTP status and the top-level result code.
                    if ((result != null) && (result.code == "000") && (result.detail == "0000")) {
                        this.repository.updateCyreBexState(
                            car.serviceName,
                            car.relationId,
                            successResponse.body as FUNC335_ResponseCyreBexCarState
                        )
                        // The stored cache is returned rather than the body, so callers see what
                        // updateCyreBexState saved.
                        return@let this.repository.getCyreBexCarStateCache()
                    }
                    val errorInfo = ErrorInfo(
                        "BB003",
                        successResponse.httpStatus,
                        (successResponse.body as FUNC335_ResponseCyreBexCarState).result?.code
                    )
                    this.dialogEvent.postValue(Dialog.create(dialogId, errorInfo))
                    return@let null
                } else {
                    // A Success that is not a SuccessResponse returns null without any dialog.
                    return@let null
                }
            } else if (carErrorHandler is ApiResult.ShowDialog) {
                this.dialogEvent.postValue(carErrorHandler.payload)
                return@let null
            } else if (carErrorHandler is ApiResult.Navigate) {
                this.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                return@let null
            } else if (carErrorHandler is ApiResult.ErrorMessage) {
                this.dialogEvent.postValue(carErrorHandler.payload)
                return@let null
            } else {
                // A result of any other kind returns null without any event.
                if (carErrorHandler !is ApiResult.Failure) {
                    return@let null
                }
                this.dialogEvent.postValue(carErrorHandler.payload)
                return@let null
            }
        }
    }

    /**
     * Unlike the other two helpers, no selected car is needed. The cached list is returned only
     * when the top-level code is "000000" and the nested string result code is "0"; every other
     * path ends in null, often after a dialog or navigation event.
     */
    private suspend fun requestRemoteControlGetCarType(isBackKeyRequest: Boolean): List<RemoteControlGetCarTypeItemCache>? {
        Timber.d("requestRemoteControlGetCarType start ${isBackKeyRequest}")
        val fetchRemoteControlGetCarType = this.repository.requestRemoteControlGetCarType()
        Timber.d("requestRemoteControlGetCarType remoteResponse ${fetchRemoteControlGetCarType}")
        val dialogId = if (isBackKeyRequest)
            "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR_BACK"
        else
            "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR"
        Timber.d("requestRemoteControlGetCarType dialogId $dialogId")
        val carErrorHandler = ApiResponseHandlers.handleSpuiApiForCar("BB004", fetchRemoteControlGetCarType, dialogId)
        Timber.d("requestRemoteControlGetCarType result $carErrorHandler")
        if (carErrorHandler is ApiResult.Success) {
            if (fetchRemoteControlGetCarType is SuccessResponse<*>) {
                Timber.d("requestRemoteControlGetCarType success $fetchRemoteControlGetCarType")
                val successResponse = fetchRemoteControlGetCarType as SuccessResponse<*>
                val apiResponse = (successResponse.body as FUNC334_ResponseRemoteControlGetCarType).apiResponse
                val result = apiResponse?.string?.result
                Timber.d("requestRemoteControlGetCarType result2 $result")
                // A null nested result counts as a failure and posts the dialog with the top-level
                // code.
                if (result != null && (successResponse.body as FUNC334_ResponseRemoteControlGetCarType).result.code == "000000" && result.code == "0") {
                    return this.repository.getRemoteControlCarTypeCache()
                }
                val errorInfo = ErrorInfo(
                    "BB004",
                    successResponse.httpStatus,
                    (successResponse.body as FUNC334_ResponseRemoteControlGetCarType).result.code
                )
                this.dialogEvent.postValue(Dialog.create(dialogId, errorInfo))
            }
        } else if (carErrorHandler is ApiResult.ShowDialog) {
            this.dialogEvent.postValue(carErrorHandler.payload)
        } else if (carErrorHandler is ApiResult.Navigate) {
            this.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
        } else if (carErrorHandler is ApiResult.ErrorMessage) {
            this.dialogEvent.postValue(carErrorHandler.payload)
        } else if (carErrorHandler is ApiResult.Failure) {
            this.dialogEvent.postValue(carErrorHandler.payload)
        }
        Timber.d("requestRemoteControlGetCarType end")
        return null
    }

    /**
     * Builds the decision-date map for the first entry of each group and posts it. A date is taken
     * from the cancel info only for three TYPE entries, and only when their status is "1". For
     * example, statusDoor "1" with dateDoor d gives d, and statusDoor "0" gives null. With a null
     * cache, every date is null.
     */
    fun setDecisionOperationDate(
        relationInformationData: RelationInformationData,
        cache: CyreBexRemoteCancelCache?
    ) {
        val dataList = relationInformationData.data
        Timber.d("setDecisionOperationDate dataList $dataList")
        val hashMap = LinkedHashMap<String, String?>()
        val hashSet = HashSet<String?>()
        val arrayList = ArrayList<SecurityInformationData>()
        // keep the first entry of each group
        for (securityInformationData in dataList) {
            val type = securityInformationData.type
            // When several TYPE entries share a code, the last one is used here.
            val type2 = CyreBexStateItemFactory.TYPE.values().asList().lastOrNull {
                it.code == type
            }
            val groupCode = type2?.groupCode
            // HashSet.add returns false for a repeated group. Unknown types all map to a null
            // group, so only the first of them passes, and the second loop drops it anyway.
            if (hashSet.add(groupCode)) {
                arrayList.add(securityInformationData)
            }
        }
        Timber.d("setDecisionOperationDate distinct $arrayList")
        for (securityInformationData in arrayList) {
            Timber.d("setDecisionOperationDate data $securityInformationData")
            val type3 = securityInformationData.type
            val type4 = CyreBexStateItemFactory.TYPE.values().asList().lastOrNull {
                it.code == type3
            }
            if (type4 != null) {
                val groupCode2 = type4.groupCode
                if (groupCode2 != null) {
                    Timber.d("setDecisionOperationDate main $groupCode2")
                    // Finds the state item whose type equals the group code and whose data equals
                    // the raw value; if none matches, idData is null.
                    val idData = CyreBexStateItemFactory.getStateItems().firstOrNull {
                        it.type == groupCode2 && it.data == securityInformationData.value
                    }
                    Timber.d("setDecisionOperationDate idData $idData")
                    val operationDateTime = if (cache != null) {
                        val cyreBexStateItem = idData
                        val type5 = cyreBexStateItem?.type
                        // Since idData's type equals the group code, this resolves the TYPE entry
                        // whose code is that group code, and its ordinal picks the branch.
                        val type6 = CyreBexStateItemFactory.TYPE.values().asList()
                            .lastOrNull { it.code == type5 }
                        // ordinals of the door lock, power window and hazard entries of TYPE
                        when (type6?.ordinal) {
                            7 -> {
                                if (cache.doorLock?.statusDoor == "1")
                                    cache.doorLock?.dateDoor
                                else
                                    null
                            }
                            11 -> {
                                if (cache.powerWindow?.statusPower == "1")
                                    cache.powerWindow?.datePower
                                else
                                    null
                            }
                            22 -> {
                                if (cache.hazard?.statusHazard == "1")
                                    cache.hazard?.dateHazard
                                else
                                    null
                            }
                            else -> null
                        }
                    } else null
                    if (operationDateTime == null) {
                        // the information block must be present even without an operation date
                        Objects.requireNonNull(relationInformationData.information)
                    }
                    // An entry with no matching state item is stored under an empty key, so each
                    // later unmatched entry overwrites the earlier one.
                    val safeType = idData?.type ?: ""
                    hashMap[safeType] = operationDateTime
                    Timber.d("setDecisionOperationDate type=$safeType date=$operationDateTime")
                }
            }
        }
        // postValue allows posting from the IO thread; the map is posted even when it is empty.
        this.decisionDateMap.postValue(hashMap)
    }

    /**
     * A null input or a parse failure posts the unknown-date text. The parsed time is treated as
     * UTC and shown in the device zone, so 03:00 UTC appears as 12:00 on a device set to UTC+9.
     */
    fun formatCheckDate(context: Context, dateString: String?) {
        if (dateString == null) {
            this.checkDateText.postValue(context.getString(R.string.md71_remote_confirmation_unknown_date))
            return
        }
        try {
            val serverDateTime = LocalDateTime.parse(
                dateString,
                DateTimeFormatter.ofPattern(context.getString(R.string.mu71_server_date_format))
            )
            val formattedTime = serverDateTime
                .atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(
                    DateTimeFormatter.ofPattern(
                        context.getString(R.string.mu71_remote_check_date_format),
                        Locale.getDefault()
                    )
                )
            this.checkDateText.postValue(formattedTime)
        } catch (e: DateTimeParseException) {
            Timber.e(e)
            this.checkDateText.postValue(context.getString(R.string.md71_remote_confirmation_unknown_date))
        }
    }

    /**
     * The returned Job lets the caller join or cancel the refresh. loading stays true until the
     * finally block, and initFlag becomes true there on every exit path.
     */
    fun refreshCarStatus(isBackKeyRequest: Boolean): Job {
        return viewModelScope
            .launch(Dispatchers.IO) {
                try {
                    Timber.d("refreshCarStatus start $isBackKeyRequest")
                    loading.postValue(true)
                    // This runs on viewModelScope, not as a child of this coroutine, so it is not
                    // awaited, and joining or cancelling the returned Job does not affect it.
                    viewModelScope.launch(Dispatchers.IO) {
                        (RefreshCacheDataLambda(this@CyreBexStateViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                    }
                    repository.getCurrentSelectedCar()?.let { car ->
                        Timber.d("refreshCarStatus car $car")
                        // initFlag starts false, so the first refresh passes true and uses the
                        // _BACK dialog id. Once a refresh has finished, initFlag is true and later
                        // calls pass false. isBackKeyRequest matters only while the value is null.
                        val apiResponse = requestCyreBexCarState(!(initFlag.value ?: isBackKeyRequest))
                        // After a failed state request on a back-key refresh, nothing else runs.
                        // Otherwise the block continues even when the state is null, but then only
                        // backDoorFlag is posted.
                        if (apiResponse != null || !isBackKeyRequest) {
                            var securityControlItemCache = repository.getRemoteControlCarTypeCache()
                            // The car-type request is sent only when the cache is null or empty,
                            // and it always uses the normal dialog id.
                            if (securityControlItemCache == null || securityControlItemCache.isEmpty()) {
                                securityControlItemCache = requestRemoteControlGetCarType(false)
                            }
                            Timber.d("refreshCarStatus remoteCacheData $securityControlItemCache")
                            // Only RMTCTRL_ITEM entries feed makeCacheItemList; SERVICE entries
                            // only decide whether cancel info is fetched.
                            val mu71_RemoteSecurity = securityControlItemCache?.filter { it.category == "RMTCTRL_ITEM" }
                            val mu71_RemoteOption = securityControlItemCache?.filter { it.category == "SERVICE" }
                            var backDoor = securityControlItemCache?.firstOrNull { it.category == "DL_ITEM" && it.name == "backdoor" }?.value?.equals("1")
                            if (backDoor == null) backDoor = false
                            Timber.d("refreshCarStatus backdoor $backDoor")
                            backDoorFlag.postValue(backDoor)
                            var responseCancelInfo: CyreBexRemoteCancelCache? = null
                            // equals on a nullable String returns false for null, so a missing
                            // RmtCtrl item leaves the cancel info null.
                            if (mu71_RemoteOption?.firstOrNull { it.name == "RmtCtrl" }
                                    ?.value
                                    .equals("yes")
                            ) {
                                // The return value is not used; the cancel info passed on is read
                                // from the repository cache afterwards.
                                requestRemoteCancelInfo()
                                responseCancelInfo = repository.getRemoteCancelCache(car.serviceName, car.relationId)
                            }
                            Timber.d("refreshCarStatus responseCancelInfo $responseCancelInfo")
                            val informationList = apiResponse?.firstOrNull { it.information.type == "carstate" }
                            Timber.d("refreshCarStatus informationList $informationList")
                            // All three must be present. Otherwise no decision dates, timestamp or
                            // list are posted, and the list keeps its previous value.
                            if (informationList != null && informationList.data != null && mu71_RemoteSecurity != null) {
                                setDecisionOperationDate(informationList, responseCancelInfo)
                                decisionDateText.postValue(informationList.information.datetime)
                                remoteConfirmationList.postValue(
                                    makeCacheItemList(
                                        informationList.data,
                                        mu71_RemoteSecurity,
                                        responseCancelInfo,
                                        repository.getDcmGen(
                                            car.serviceName,
                                            car.relationId
                                        )
                                    )
                                )
                            }
                        } else {
                            loading.postValue(false)
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e("refreshCarStatus error $e")
                } finally {
                    initFlag.postValue(true)
                    loading.postValue(false)
                }
            }
    }

    /** Sets the shared brand from the selected car; the body is [InitBrandSuspendLambda]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        // coroutineScope returns only after the body and every coroutine it starts have finished.
        // The lambda object is cast to the suspend function type, hence the suppressed
        // unchecked-cast warning.
        coroutineScope(InitBrandSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Shows the time of the stored car state check; the body is [InitUpdateTimeLambda]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initUpdateTime(context: Context) {
        // Suspends until the body and its children have finished, as in initBrand.
        coroutineScope(InitUpdateTimeLambda(this, context, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Opens the security help page; the body is [OpenHelpLambda]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun openHelp() {
        // Suspends until the body and its children have finished, as in initBrand.
        coroutineScope(OpenHelpLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }
}

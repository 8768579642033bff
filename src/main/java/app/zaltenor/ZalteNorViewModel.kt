/*
 * Backs a screen that lists the user's cars as owner and share-user cards, and lets the user
 * switch to, refresh or batch-load cars. loadZalteNorList reads cars, licenses, car flags, the
 * selected car and the corporation limit flag from DataRepository. It builds one ZalteNorData per
 * shown car and posts the sorted list to carInfoOwnerList, and getInfo runs it on the IO
 * dispatcher. changeChoiceButton and additionalLoadButton call the repository and report outcomes
 * only through LiveData: dialogEvent and navigateEvent from BaseViewModel, and the SingleLiveEvent
 * fields here. Several fields are kept in the SavedStateHandle, so their values come back with the
 * handle when it is restored.
 */
package app.zaltenor

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import ui.dispatchAction
import app.veldevex.ApiResult as ApiResponse
import app.base2.BaseViewModel
import app.data.CurrentSelectedCar
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import auth.model.CarIdentificationInfo
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorAdapter
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorButtonName
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorDeleteData
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorIconDisplay
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorType
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

/**
 * Takes the repository that every load and button action here reads and writes. The
 * SavedStateHandle is passed to BaseViewModel and also backs the keyed LiveData fields below.
 */
class ZalteNorViewModel(
    @JvmField val repository: DataRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * The list shown on screen, stored under the key carInfoOwnerDisplay and starting empty. Only
     * loadZalteNorList writes it, and it uses postValue, so it can be written from the IO thread.
     * A SavedStateHandle can only save values it can put in a Bundle, so the elements must be such
     * a type.
     */
    var carInfoOwnerList =
        savedStateHandle.getLiveData<ArrayList<ZalteNorData>>("carInfoOwnerDisplay", ArrayList())

    // 当該ユーザー選択車情報
    val currentCarInfo: LiveData<CurrentSelectedCar> = repository.getCurrentSelectedCarLiveData()
    /**
     * The service list as observed from the car model DAO, exposed unchanged for the screen to
     * observe.
     */
    val vehicleInfoList = repository.userDatabase.getCarModelInfoDao().observeServiceList()
    val carFlagList = repository.getCarFlagListLiveData()
    /**
     * The observed auth user cache. carNameText, carModelText, carImageUrl and carStatusIcon are
     * all derived from its corporation limit flag, so all four update together whenever the cache
     * changes.
     */
    private val salesCarInfoAll = repository.userDatabase.getCarModelInfoDao()
        .observeAuthUser()

    /**
     * Defaults to false under its saved key. addButtonVisibility can only be true while this is
     * false.
     */
    val additionalLoadProcessing =
        savedStateHandle.getLiveData("additionalLoadProcessing", false)

    /**
     * Has no default value, so it holds null until something sets it. addButtonVisibility treats
     * null the same as false.
     */
    val topCompletedFlag =
        savedStateHandle.getLiveData<Boolean>("topCompletedFlag")

    /**
     * Has no default under its saved key, so observers see no value until it is set.
     */
    val addButtonEnable =
        savedStateHandle.getLiveData<Boolean>("addButtonEnable")

    /**
     * Recomputed on every cache change. carModelText and carImageUrl apply the same test, so the
     * three fields always hold equal values.
     */
    val carNameText = salesCarInfoAll.map { authUserCache ->
        AppLogger.d("change addButtonOwnerVisible")
        // True unless the flag equals ApplicableCorporationLimit, including when the cache is null.
        authUserCache?.parseCorporationLimitFlg() != FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit
    }
    val carModelText = salesCarInfoAll.map { authUserCache ->
        AppLogger.d("change addButtonOtherVisible")
        // The exact complement of carStatusIcon for the same cache: a null cache gives true here.
        authUserCache?.parseCorporationLimitFlg() != FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit
    }

    val carImageUrl =
        salesCarInfoAll.map { authUserCache ->
            AppLogger.d("change iconBaseVisible")
            // A null response never equals ApplicableCorporationLimit, so the result is true.
            authUserCache?.parseCorporationLimitFlg() != FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit
        }
    /**
     * Combines the two saved flags with zipPair, and the map yields true only for the pair (false,
     * true). Example: (false, true) gives true, (true, true) gives false, and (false, null) gives
     * false because null is not true.
     */
    val addButtonVisibility = zipPair(
        additionalLoadProcessing,
        topCompletedFlag
    ).map { pair ->
        AppLogger.d("change additionalLoadButtonEnable additionalLoadProcessing:${pair?.first} topCompletedFlag:${pair?.second}")
        // If pair is null, pair?.first is null, so the first test fails and && stops. pair.second
        // is therefore only read on a non-null pair.
        pair?.first == false && pair.second == true
    }

    /**
     * True only when the flag parses to ApplicableCorporationLimit. A null cache gives false here
     * and true in the three fields above.
     */
    val carStatusIcon = salesCarInfoAll.map { authUserCache ->
        AppLogger.d("change additionalLoadButtonVisible")
        authUserCache?.parseCorporationLimitFlg() == FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit
    }

    // 追加読込ボタンのテキスト
    val additionalLoadButtonOwnerText =
        savedStateHandle.getLiveData<String>("additionalLoadButtonOwnerText")
    /**
     * Like the owner text, it has no default and holds null until set.
     */
    val additionalLoadButtonOtherText =
        savedStateHandle.getLiveData<String>("additionalLoadButtonOtherText")

    /**
     * One-shot events that carry the affected card. Of these three, only retryEvent is posted in
     * this class, by the Update branch of changeChoiceButton.
     */
    val switchCarEvent = SingleLiveEvent<ZalteNorData>()
    val retryEvent = SingleLiveEvent<ZalteNorData>()
    val refreshToken = SingleLiveEvent<ZalteNorData>()

    /**
     * Progress of additionalLoadButton as (authority type, current step, total). It posts (type,
     * 0, n) when n cars are chosen, (type, i, n) before the i-th car, and (type, 0, 0) once the
     * loop is over.
     */
    val carSelectionEvent = SingleLiveEvent<Triple<CarInfo.AuthorityType, Int, Int>>()
    /**
     * Kept under the key internalBrand with no default, so it reads null until set.
     */
    val internalBrand =
        savedStateHandle.getLiveData<Brand>("internalBrand")

    /**
     * Starts null, so any caller must check it before use.
     */
    var adapter: MU00_08_ZalteNorAdapter? = null

    /**
     * Whether the top screen is busy (its process-state loop runs while its input is not enabled):
     * set by the fragment's observer of the top screen's process state.
     */
    @JvmField
    val processState = androidx.lifecycle.MutableLiveData<Boolean>()

    /** Loads the garage list again ([getInfo]): the fragment runs it when the cars' flags change. */
    fun initialize() {
        getInfo()
    }

    /**
     * Runs on IO because loadZalteNorList reads the repository synchronously. Catching Exception
     * also catches CancellationException, so a failed or cancelled load leaves the previous list
     * in place.
     */
    fun getInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
        AppLogger.d("getInfo start")
        try {
            loadZalteNorList()
        } catch (e: Exception) {
            AppLogger.e("getInfo $e")
        }
        AppLogger.d("getInfo end")
    }

    /**
     * マイガレージリスト読込
     */
    fun loadZalteNorList() {
        // 車情報リスト
        val vehicleInfoList = repository.getCarInfoHolders()
            .also { AppLogger.d("getZalteNorList vehicleInfoList:$it") }
        // ライセンス情報リスト
        val userLicenseInfoListAll = repository.getLicenseInfoList()
            .also { AppLogger.d("getZalteNorList userLicenseInfoListAll:$it") }
        // ライセンスフラグ情報リスト
        val userVehicleFlagAll = repository.getCarFlagList()
            .also { AppLogger.d("getZalteNorList userVehicleFlagAll:$it") }
        // 選択中の車
        val currentSelectedCar = repository.getCurrentSelectedCar()
            .also { AppLogger.d("getZalteNorList currentSelectedCar:$it") }
        // ライセンス車両上限フラグ
        val corporationLimitFlg = (repository.getCorporationLimitFlg()
            ?: FUNC029_AuthUserResponseCache.CorporationLimitFlg.NotApplicableCorporationLimit)
            .also { AppLogger.d("getZalteNorList corporationLimitFlg:$it") }
        val carInfoDisplayList = arrayListOf<ZalteNorData>()

        // A null car list skips the loop entirely, and an empty list is then posted.
        vehicleInfoList?.let { list ->
            for (vehicleInfo in list) {
                AppLogger.d("getZalteNorList carInfo : $vehicleInfo")
                val serviceName = vehicleInfo.carInfo.groupName
                val relationId = vehicleInfo.carInfo.hashedRelationId
                // Matches the flag row on both service name and relation ID. find keeps only the
                // first match, so when rows are duplicated only the first one counts.
                val carFlagList =
                    userVehicleFlagAll.find { it.serviceName == serviceName && it.relationId == relationId }
                        .also { AppLogger.d("getZalteNorList carFlagList : $it") }

                // 車両上限フラグがAppliedの場合、照会未/実施中の車は表示しない
                if (corporationLimitFlg == FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit &&
                    carFlagList?.getSylevoAuthenticatedStatus() == DATA273_CarFlagList.Status.UntreatedOrProcessing
                ) {
                    // When the limit applies, a car with no flag row has a null status. It is not
                    // dropped here; the null check below drops it.
                    continue
                }

                // Written null-safe because the row may be missing. A missing row yields false
                // here and is then dropped by the null check that follows.
                val notApplicableFlag = carFlagList?.notApplicableFlag ?: false
                if (notApplicableFlag) {
                    continue
                }
                // After this check carFlagList is smart-cast to non-null. The card builder below
                // relies on that when it reads the row's statuses and flags.
                if (carFlagList == null) {
                    continue
                }
                // The raw authority value from the car info. It is stored on the card and later
                // compared with each enum's value.
                val authorityType = vehicleInfo.carInfo.authorityType

                // Every card field is filled before the authority check below, so cards for
                // unlisted authority types are built and then discarded.
                val zalteNorData = ZalteNorData().also {
                    it.groupName = serviceName
                    it.hashedRelationId = relationId
                    it.authorityType = authorityType
                    // 取得できない場合は[--]を表示しておく
                    it.carName = repository.getCarName(serviceName, relationId) ?: "--"
                    it.carNumber = repository.getCarNumber(serviceName, relationId) ?: "--"
                    // When no image URL is cached, fetchVehicleImage runs and the URL is read
                    // again. The result can still be null if the fetch stored nothing.
                    it.vehicleImage = repository.getImageUrl(serviceName, relationId)
                    if (it.vehicleImage == null) {
                        repository.fetchVehicleImage(serviceName, relationId)
                        it.vehicleImage = repository.getImageUrl(serviceName, relationId)
                    }
                    // The raw status codes are mapped through Status.lookup before they are
                    // compared.
                    val isAuthInProgress =
                        DATA273_CarFlagList.Status.lookup(carFlagList.sylevoAuthenticatedStatus) == DATA273_CarFlagList.Status.UntreatedOrProcessing
                    val isAuthFailure =
                        DATA273_CarFlagList.Status.lookup(carFlagList.sylevoAuthenticatedStatus) == DATA273_CarFlagList.Status.Failure
                    val isConditionInfoInProgress =
                        DATA273_CarFlagList.Status.lookup(carFlagList.conditionInfoGetStatus) == DATA273_CarFlagList.Status.UntreatedOrProcessing
                    // True only when a car is selected and both its service name and its relation
                    // ID equal this car's.
                    val isCurrentSelectedCar =
                        if (currentSelectedCar != null && serviceName == currentSelectedCar.serviceName && relationId == currentSelectedCar.relationId) {
                            true
                        } else {
                            false
                        }
                    // The selected car shows Display, disabled. Otherwise a Failure in either the
                    // sylevo or the condition-info status gives Update, enabled. Any other car
                    // gets Switch, enabled only when it is top-displayable. Example: a
                    // non-selected car with sylevo Failure gets (Update, true) even when
                    // topDisplayableFlag is false.
                    val (buttonName, buttonEnable) =
                        if (isCurrentSelectedCar) {
                            Pair(ZalteNorButtonName.Display, false)
                        } else if (isAuthFailure || carFlagList.getConditionInfoGetStatus() == DATA273_CarFlagList.Status.Failure) {
                            Pair(ZalteNorButtonName.Update, true)
                        } else {
                            Pair(ZalteNorButtonName.Switch, carFlagList.topDisplayableFlag)
                        }
                    it.buttonName = buttonName
                    it.buttonEnable = buttonEnable
                    // A card is complete unless a status is still UntreatedOrProcessing, but a
                    // sylevo Failure or the top-displayable flag makes it complete anyway.
                    // Example: sylevo Success, condition info UntreatedOrProcessing and not
                    // top-displayable gives false. The same car with topDisplayableFlag true gives
                    // true.
                    if ((!isAuthInProgress && !isConditionInfoInProgress) || isAuthFailure || carFlagList.topDisplayableFlag) {
                        it.complete = true
                    } else {
                        it.complete = false
                    }

                    // Icons are only worked out for top-displayable cars, and every other car gets
                    // Hide. The choice starts at Alert and is changed by the warning counts and
                    // health check items. A null choice then falls back to Info or Hide according
                    // to the badge status.
                    val carIconStatus = if (carFlagList.topDisplayableFlag) {
                        var iconDisplay: ZalteNorIconDisplay? = ZalteNorIconDisplay.Alert
                        val eCareWarningCount =
                            repository.getEcareWarningCount(serviceName, relationId)
                        val remoteWarningCount =
                            repository.getRemoteWarningCount(serviceName, relationId)
                        AppLogger.d("warningDisplayState $relationId")
                        AppLogger.d("warningDisplayState eCare $eCareWarningCount remote $remoteWarningCount")
                        // If findHealthCheckItems returns null, the safe calls skip both filters
                        // and the result stays null. isNullOrEmpty below treats that as no items.
                        val healthCheckItemList = repository.findHealthCheckItems(serviceName, relationId)
                            .also { AppLogger.d("warningDisplayState eCareItem $it") }
                            ?.filter { item -> item.itemKbn == "30" || item.itemKbn == "31" }
                            ?.filter { item -> item.decisionResult == "1" }

                        AppLogger.d("warningDisplayState warnItem $healthCheckItemList")
                        // Worked cases: eCare count 2 with a matching item gives Warn. eCare count
                        // 2 with no matching item keeps Alert. eCare 0 and remote 3 keeps Alert.
                        // eCare 0 and remote 0 sets null, which becomes Info when badgeGetStatus
                        // is 2 and Hide otherwise.
                        if (eCareWarningCount > 0) {
                            // ecareの警告あり
                            if (!healthCheckItemList.isNullOrEmpty()) {
                                iconDisplay = ZalteNorIconDisplay.Warn
                            }
                        } else if (remoteWarningCount <= 0) {
                            // 警告なし
                            iconDisplay = null
                        }
                        // The fallback only applies to a null choice; Alert and Warn are returned
                        // unchanged.
                        iconDisplay ?: if (carFlagList.badgeGetStatus == 2) {
                            ZalteNorIconDisplay.Info
                        } else {
                            ZalteNorIconDisplay.Hide
                        }
                    } else {
                        ZalteNorIconDisplay.Hide
                    }

                    it.iconStatus = carIconStatus
                    it.deleteFlag = if (notApplicableFlag) {
                        ZalteNorDeleteData.Delete
                    } else {
                        ZalteNorDeleteData.Display
                    }
                }

                // Owners that got this far are always added. Share users need a matching license,
                // and any other authority type is left off the list.
                if (vehicleInfo.carInfo.authorityType == CarInfo.AuthorityType.Owner.value) {
                    zalteNorData.zalteNorType = ZalteNorType.Owner
                    carInfoDisplayList.add(zalteNorData)
                } else if (vehicleInfo.carInfo.authorityType == CarInfo.AuthorityType.ShareUser.value &&
                    userLicenseInfoListAll != null
                ) {
                    // ライセンス共有者の場合
                    val filteredLicense = userLicenseInfoListAll.firstOrNull { license ->
                        license.licenseInfo.groupName == serviceName &&
                                license.licenseInfo.hashedRelationId == relationId &&
                                vehicleInfo.carInfo.carInfoId == license.licenseInfo.licenseInfoId &&
                                license.licenseInfo.typeId == "remotesv"
                    }
                    // A share user needs the first license with the same group name, the same
                    // relation ID, a license ID equal to the car info ID and type remotesv.
                    // Without one the car is not shown; with one, the license's expiration date is
                    // copied onto the card.
                    if (filteredLicense != null) {
                        zalteNorData.zalteNorType = ZalteNorType.Other
                        zalteNorData.expirationDate =
                            filteredLicense.licenseInfo.licenseExpirationDate
                        carInfoDisplayList.add(zalteNorData)
                    }
                }
            }
        }
        AppLogger.d("getZalteNorList carInfoDisplayList before $carInfoDisplayList")
        // 並び替え処理
        val ownerLicenseData = carInfoDisplayList.filter { data ->
            data.zalteNorType == ZalteNorType.Owner
        }
        val otherLicenseData = carInfoDisplayList.filter { data ->
            data.zalteNorType == ZalteNorType.Other
        }
        AppLogger.d("sortPriorityBefore ownerList:$ownerLicenseData")
        AppLogger.d("sortPriorityBefore otherList:$otherLicenseData")

        // Owners are ordered by sortKey, with ties broken by hashedRelationId.
        val overrunDisplayOwnerLicenseData = ownerLicenseData.sortedWith(
            compareBy<ZalteNorData> { it.sortKey }.thenBy { it.hashedRelationId }
        )
        // Share users are ordered by car name, where a null name compares as an empty string, and
        // then by hashedRelationId.
        val overrunDisplayOtherLicenseData = otherLicenseData.sortedWith(
            compareBy<ZalteNorData, String>(naturalOrder()) { it.carName ?: "" }.thenBy { it.hashedRelationId }
        )
        AppLogger.d("sortPriorityAfter ownerList:$overrunDisplayOwnerLicenseData")
        AppLogger.d("sortPriorityAfter otherList:$overrunDisplayOtherLicenseData")

        // All owners come before all share users, and each group keeps its own sort order.
        val displayedCarList = arrayListOf<ZalteNorData>()
        displayedCarList.addAll(overrunDisplayOwnerLicenseData)
        displayedCarList.addAll(overrunDisplayOtherLicenseData)
        AppLogger.d("getZalteNorList carInfoDisplayList after $displayedCarList")
        // マイガレージリストを更新
        carInfoOwnerList.postValue(displayedCarList)
    }

    /**
     * ボタン押下時処理
     */
    fun changeChoiceButton(zalteNorData: ZalteNorData): Job =
        viewModelScope.launch(Dispatchers.IO) {
            AppLogger.d("changeChoiceButton start")

            val serviceName = zalteNorData.groupName
            val relationId = zalteNorData.hashedRelationId
            val authorityType = zalteNorData.authorityType
            // A card missing any of these three keys only logs and returns, and no event is
            // posted.
            if (serviceName == null || relationId == null || authorityType == null) {
                AppLogger.d("changeChoiceButton end")
                return@launch
            }
            // Display cards, and any other button name, reach the final branch, which does
            // nothing.
            when (zalteNorData.buttonName) {
                ZalteNorButtonName.Switch -> {
                    AppLogger.d("changeChoiceButton Switch")
                    // selectCar finishes on this IO coroutine before the navigation event is
                    // posted.
                    repository.selectCar(serviceName, relationId, authorityType)
                    navigateEvent.postValue(NavToTopFragment(-1))
                }

                ZalteNorButtonName.Update -> {
                    AppLogger.d("changeChoiceButton Update")
                    val carInfoList = ArrayList<CarIdentificationInfo>()
                    carInfoList.add(CarIdentificationInfo(serviceName, relationId, authorityType))
                    // The call returns a pair. Its second value is a code checked first, and codes
                    // 1, 2 and 3 are each handled on their own. Any other code falls through to
                    // inspect the first value, which is the API result.
                    val response = repository.getCarBaseInfo(carInfoList, false)
                        .also { AppLogger.d("changeChoiceButton response $it") }
                    when (response.second) {
                        1 -> {
                            // メインに戻す
                            goToMain()
                        }

                        2 -> {
                            // ログイン画面に遷移
                            navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_top_before_login))
                        }

                        3 -> {
                            dialogEvent.postValue(
                                Dialog.DialogInfo(
                                    "INTERNAL_ERROR",
                                    MessageId.E20026,
                                    Dialog.TAG.ERROR_DIALOG
                                )
                            )
                        }

                        else -> {
                            // Only this branch reaches retryEvent; codes 1, 2 and 3 finish without
                            // it.
                            val result = response.first
                            if (result is ApiResponse.Success<*>) {
                                val data = result.data
                                // A success with null data asks for confirmation, and false data
                                // shows an error. True data shows no dialog and goes straight on
                                // to the retry event.
                                if (data == null) {
                                    dialogEvent.postValue(
                                        Dialog.DialogInfo(
                                            "MU00_08_CONFIRM_NOT_COVERED",
                                            MessageId.C00016,
                                            Dialog.TAG.CONFIRMATION_DIALOG
                                        )
                                    )
                                } else if (data == false) {
                                    dialogEvent.postValue(
                                        Dialog.DialogInfo(
                                            "INTERNAL_ERROR",
                                            MessageId.E10001,
                                            Dialog.TAG.ERROR_DIALOG
                                        )
                                    )
                                }
                            } else if (result is ApiResponse.FailureCarChanged<*>) {
                                // A car-changed failure shows the same error message as code 3.
                                dialogEvent.postValue(
                                    Dialog.DialogInfo(
                                        "INTERNAL_ERROR",
                                        MessageId.E20026,
                                        Dialog.TAG.ERROR_DIALOG
                                    )
                                )
                            } else {
                                // Any other result goes through the shared handler with code
                                // AC001, and the type it returns decides which dialog or
                                // navigation is posted.
                                val behavior =
                                    ApiResponseHandlers.handler.convertSessionApiResult("AC001", result)
                                when (behavior) {
                                    is ApiResult.Error -> {
                                        dialogEvent.postValue(
                                            Dialog.create(
                                                "INTERNAL_ERROR",
                                                ErrorInfo(
                                                    behavior.apiCode,
                                                    behavior.httpStatus,
                                                    behavior.messageCode
                                                )
                                            )
                                        )
                                    }

                                    is ApiResult.NetworkError, is ApiResult.Internal -> {
                                        dialogEvent.postValue(
                                            Dialog.DialogInfo(
                                                "INTERNAL_ERROR",
                                                MessageId.E10001,
                                                Dialog.TAG.ERROR_DIALOG
                                            )
                                        )
                                    }

                                    is ApiResult.Maintenance -> {
                                        AppLogger.e("auth user maintenance error")
                                        navigateEvent.postValue(
                                            ActionOnlyNavDirections(R.id.action_global_main)
                                        )
                                    }

                                    is ApiResult.TokenRefreshError -> {
                                        dialogEvent.postValue(
                                            Dialog.create(
                                                "DIALOG_ID_TOKEN_REFRESH_FAILURE",
                                                ErrorInfo("AB002", behavior.httpStatus, behavior.messageCode)
                                            )
                                        )
                                    }

                                    is ApiResult.ForceLogout -> {
                                        // 強制ログアウトのエラーダイアログ
                                        val messageId = when (behavior.failureType) {
                                            // Only the two corporation limit logout types carry a
                                            // message. For any other logout type no dialog is
                                            // posted.
                                            OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON,
                                            OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> behavior.failureType.messageId
                                            else -> null
                                        }
                                        if (messageId != null) {
                                            dialogEvent.postValue(
                                                Dialog.DialogInfo(
                                                    "DIALOG_ID_FORCE_LOGOUT",
                                                    messageId,
                                                    Dialog.TAG.NOTIFICATION_DIALOG
                                                )
                                            )
                                        }
                                    }

                                    else -> {
                                        // 処理無し
                                    }
                                }
                            }
                            // Posted after every result in this branch, in addition to whatever
                            // dialog or navigation was posted above.
                            retryEvent.postValue(zalteNorData)
                        }
                    }
                }

                else -> {
                    // その他は処理なし
                }
            }
            AppLogger.d("changeChoiceButton end")
        }

    /**
     * 追加読み込み処理
     */
    suspend fun additionalLoadButton(authorityType: CarInfo.AuthorityType) {
        // Set only by a successful auth. Every other result posts its own dialog, navigates to
        // main (Maintenance) or does nothing (unlisted types), and the method then returns at the
        // check below.
        var success = false
        // ユーザー認証
        repository.requestAuthUser(FunctionCaller.DEFAULT).let { result ->
            val behavior =
                ApiResponseHandlers.handler.convertSessionApiResult("AC001", result)
            when (behavior) {
                is ApiResult.Success<*> -> {
                    AppLogger.d("additional load auth user success")
                    success = true
                }

                is ApiResult.Error -> {
                    AppLogger.e("additional load auth user error : http status=${behavior.httpStatus}")
                    dialogEvent.postValue(
                        Dialog.create(
                            "NOTIFICATION",
                            ErrorInfo(behavior.apiCode, behavior.httpStatus, behavior.messageCode)
                        )
                    )
                }

                is ApiResult.NetworkError -> {
                    AppLogger.e("additional load auth user network error")
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            "NOTIFICATION",
                            MessageId.E00001,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    )
                }

                is ApiResult.Internal -> {
                    AppLogger.e("additional load auth user internal error")
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            "NOTIFICATION",
                            MessageId.E50001,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    )
                }

                is ApiResult.Maintenance -> {
                    AppLogger.e("additional load auth user maintenance")
                    goToMain()
                }

                is ApiResult.TokenRefreshError -> {
                    AppLogger.e("additional load auth user token refresh failure")
                    dialogEvent.postValue(
                        Dialog.create(
                            "DIALOG_ID_TOKEN_REFRESH_FAILURE",
                            ErrorInfo(behavior.apiCode, behavior.httpStatus, behavior.messageCode)
                        )
                    )
                }

                is ApiResult.ForceLogout -> {
                    AppLogger.e("additional load auth user logout")
                    // 強制ログアウトのエラーダイアログ
                    val messageId = when (behavior.failureType) {
                        OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON,
                        OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> behavior.failureType.messageId
                        else -> null
                    }
                    if (messageId != null) {
                        dialogEvent.postValue(
                            Dialog.DialogInfo(
                                "DIALOG_ID_FORCE_LOGOUT",
                                messageId,
                                Dialog.TAG.NOTIFICATION_DIALOG
                            )
                        )
                    }
                }

                is ApiResult.FailureCarChanged -> {
                    AppLogger.w("additional load auth user car changed")
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            "DIALOG_ID_CAR_CHANGED",
                            MessageId.C00046,
                            Dialog.TAG.NOTIFICATION_DIALOG
                        )
                    )
                }

                else -> {
                    // 処理無し
                }
            }
        }

        AppLogger.d("success auth user : $success")
        // Returning here also skips every progress event, including the closing (type, 0, 0).
        if (!success) return

        // 追加読み込みの上限数
        val carNum = repository.database.getConfigDao().getCurrent()?.corporationLimitAdditionalReadsNumber ?: 10
        // 車両情報リスト
        val vehicleInfoListAll = repository.getCarInfoHolders()
        // 照会未/実施中の対象車一覧
        val carAuthLicenseResultRelationIdList = mutableListOf<CarIdentificationInfo>()

        // The cap on cars per run, carNum, comes from the current config and is 10 when there is
        // no config or no value. carNumber is set once the flags have been fetched.
        var carNumber = 0
        // Flags are fetched for every car the repository holds, or for an empty list when it holds
        // none. Each result is then checked against its stored flag row.
        repository.fetchCarFlags(
            vehicleInfoListAll?.map { CarIdentificationInfo(it.carInfo) } ?: emptyList()
        ).let { results ->
            var count = 0
            for (result in results) {
                val carFlagList =
                    repository.findCarFlag(result.serviceName, result.relationId)
                // The authority type that comes back with each fetch result is the one compared
                // with the requested type.
                val authorityTypeWithAuthorityType =
                    result.authorityType
                // The not-applicable flag only excludes owners. A share user whose flag row is
                // marked not applicable is still a target if its sylevo status is
                // UntreatedOrProcessing. A car with no flag row is never a target.
                val isSucceeded = carFlagList != null
                        && authorityTypeWithAuthorityType == authorityType
                        && (!carFlagList.notApplicableFlag || authorityTypeWithAuthorityType != CarInfo.AuthorityType.Owner)
                        && carFlagList.getSylevoAuthenticatedStatus() == DATA273_CarFlagList.Status.UntreatedOrProcessing
                // Eligible cars keep the order of the fetch results, and the run takes them from
                // the front.
                if (isSucceeded) {
                    count++
                    carAuthLicenseResultRelationIdList.add(result)
                }
            }
            // Example: 15 eligible cars with a cap of 10 gives 10, 3 eligible cars gives 3, and a
            // config value of 0 gives 0.
            carNumber = Math.min(count, carNum)
        }

        // With no eligible car, or a cap of zero or less, a notice is shown and the loop below
        // does not run. The closing progress event is still posted.
        if (carNumber <= 0) {
            // メッセージダイアログの表示
            dialogEvent.postValue(
                Dialog.DialogInfo(
                    "NOTIFICATION",
                    MessageId.C00077,
                    Dialog.TAG.NOTIFICATION_DIALOG
                )
            )
        } else {
            // Tells observers how many cars will be loaded before the first one starts.
            carSelectionEvent.postValue(
                Triple(
                    authorityType,
                    0,
                    carNumber
                )
            )
        }
        AppLogger.d("additional load carNumber : $carNumber")

        // take cuts the run to the first carNumber candidates, and progress is the zero-based
        // index.
        for ((progress, carAuthLicenseResultRelationId) in carAuthLicenseResultRelationIdList.take(carNumber).withIndex()) {
            AppLogger.d("additional load target : $carAuthLicenseResultRelationId")

            val serviceName = carAuthLicenseResultRelationId.serviceName
            val relationId = carAuthLicenseResultRelationId.relationId
            // The server switch request below sends this per-car authority type. It equals the
            // parameter, because only matching cars were kept.
            val authorityTypeWithAuthorityType = carAuthLicenseResultRelationId.authorityType
            // Progress is posted one-based before the car's request, so the third car posts (type,
            // 3, n).
            carSelectionEvent.postValue(
                Triple(
                    authorityType,
                    progress + 1,
                    carNumber
                )
            )
            // Status is requested once per car with retryCount 0 and then converted with code
            // AC002.
            val result = repository.fetchCarStatus(
                retryCount = 0,
                serviceName = serviceName,
                relationId = relationId
            )
            val behavior =
                ApiResponseHandlers.handler.convertSessionApiResult("AC002", result)
            // Success, and any type not listed, go on to requestServerSwitchDisplay. Error and
            // Internal skip to the next car, and every other type ends the loop.
            when (behavior) {
                is ApiResult.Success<*> -> {
                    AppLogger.d("additional load list auth sylevo success : $relationId")
                    repository.updateCarFlagStatus(
                        serviceName,
                        relationId,
                        DATA273_CarFlagList.Status.Success
                    )
                    // Success data for this handler is cast to FUNC094_ResponseAuthSylevo. Any
                    // other type throws ClassCastException and aborts the whole load.
                    val authSylevo =
                        behavior.data as FUNC094_ResponseAuthSylevo
                    // Sylevo status is set to Success either way. The top-displayable flag is only
                    // raised when there is neither a call-result error nor unknown service info,
                    // and executeFunction still runs in both cases.
                    val authSylevoBadResult =
                        authSylevo.existCallResultError() || authSylevo.existServiceInfoUnknown()
                    if (!authSylevoBadResult) {
                        repository.updateTopDisplayableFlag(
                            serviceName,
                            relationId,
                            true
                        )
                    }
                }

                is ApiResult.Error -> {
                    AppLogger.e("additional load list auth sylevo error : $relationId")
                    // A 401 whose message is in this list clears the car limit, marks sylevo
                    // Failure and makes the car not top-displayable. Any other HTTP error marks
                    // sylevo Failure and sets the status-failure flag instead. Both paths skip
                    // executeFunction and go on to the next car.
                    if (behavior.httpStatus == 401 &&
                        listOf("10000301", "11002101", "11002102", "11002103", "11002104").contains(behavior.messageCode)
                    ) {
                        repository.clearRelation(serviceName, relationId)
                        repository.updateCarFlagStatus(
                            serviceName,
                            relationId,
                            DATA273_CarFlagList.Status.Failure
                        )
                        repository.updateTopDisplayableFlag(
                            serviceName,
                            relationId,
                            false
                        )
                    } else {
                        repository.updateCarFlagStatus(
                            serviceName,
                            relationId,
                            DATA273_CarFlagList.Status.Failure
                        )
                        repository.setFailureFlag(serviceName, relationId, true)
                    }
                    // 次の車へ
                    continue
                }

                is ApiResult.NetworkError -> {
                    AppLogger.e("additional load list auth sylevo network error : $relationId")
                    // Unlike Error and Internal, a network error ends the whole run after marking
                    // this car failed. Later cars keep their current status.
                    repository.updateCarFlagStatus(
                        serviceName,
                        relationId,
                        DATA273_CarFlagList.Status.Failure
                    )
                    repository.setFailureFlag(serviceName, relationId, true)
                    // ネットワークエラーダイアログの表示
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            "NOTIFICATION",
                            MessageId.E00001,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    )
                    // 後続の処理は無し
                    break
                }

                is ApiResult.Internal -> {
                    // An internal error marks only this car failed, and the run continues.
                    AppLogger.e("additional load list auth sylevo internal error : $relationId")
                    repository.updateCarFlagStatus(
                        serviceName,
                        relationId,
                        DATA273_CarFlagList.Status.Failure
                    )
                    repository.setFailureFlag(serviceName, relationId, true)
                    // 次の車へ
                    continue
                }

                is ApiResult.Maintenance -> {
                    AppLogger.e("additional load list auth sylevo maintenance : $relationId")
                    // Maintenance leaves this car's flags unchanged and ends the run after
                    // navigating to main.
                    goToMain()
                    break
                }

                is ApiResult.TokenRefreshError -> {
                    AppLogger.e("additional load list auth sylevo token refresh failure : $relationId")
                    dialogEvent.postValue(
                        Dialog.create(
                            "DIALOG_ID_TOKEN_REFRESH_FAILURE",
                            ErrorInfo(
                                behavior.apiCode,
                                behavior.httpStatus,
                                behavior.messageCode
                            )
                        )
                    )
                    // The token failure, forced logout and car-changed branches all end the run
                    // without touching this car's flags.
                    break
                }

                is ApiResult.ForceLogout -> {
                    AppLogger.e("additional load list auth sylevo logout : $relationId")
                    // 強制ログアウトのエラーダイアログ
                    val messageId = when (behavior.failureType) {
                        OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON,
                        OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> behavior.failureType.messageId
                        else -> null
                    }
                    if (messageId != null) {
                        dialogEvent.postValue(
                            Dialog.DialogInfo(
                                "DIALOG_ID_FORCE_LOGOUT",
                                messageId,
                                Dialog.TAG.NOTIFICATION_DIALOG
                            )
                        )
                    }
                    break
                }

                is ApiResult.FailureCarChanged -> {
                    AppLogger.e("additional load list auth sylevo car changed : $relationId")
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            "DIALOG_ID_CAR_CHANGED",
                            MessageId.C00046,
                            Dialog.TAG.NOTIFICATION_DIALOG
                        )
                    )
                    break
                }

                else -> {
                    // 処理無し
                }
            }

            // Reached for this car only after a status Success or an unlisted result type.
            val functionResult = try {
                repository.requestServerSwitchDisplay(
                    FunctionCaller.DEFAULT,
                    true,
                    serviceName,
                    relationId,
                    authorityTypeWithAuthorityType.value,
                )
            } catch (e: CancellationException) {
                // Also catches coroutine cancellation, because the coroutines library's
                // CancellationException on the JVM is this same class.
                AppLogger.e(e, "additional load request server switch display cancel")
                // 照会未/実施中に戻してから再スローする
                repository.updateCarFlagStatus(
                    serviceName,
                    relationId,
                    DATA273_CarFlagList.Status.UntreatedOrProcessing
                )
                // Rethrown so the cancellation still propagates. The method then ends without
                // posting the closing progress event.
                throw e
            }
            // Any result not listed, success included, moves on to the next car.
            when (functionResult) {
                DataRepository.FunctionResult.CarChanged -> {
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            "DIALOG_ID_CAR_CHANGED",
                            MessageId.C00046,
                            Dialog.TAG.NOTIFICATION_DIALOG
                        )
                    )
                    break
                }

                DataRepository.FunctionResult.Failure -> {
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            "DIALOG_ID_TOKEN_REFRESH_FAILURE",
                            MessageId.E10002,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    )
                    break
                }

                // Ends the run after navigating to main, like Maintenance above.
                DataRepository.FunctionResult.Logout -> {
                    goToMain()
                    break
                }

                else -> {
                    // 次の車へ進む
                }
            }
            val currentCarFlgList = repository.findCarFlag(serviceName, relationId)
            currentCarFlgList?.getConditionInfoGetStatus()
        }

        // Posted whether the loop ran to the end or stopped at a break, and its zeros mark the
        // load as finished.
        carSelectionEvent.postValue(
            Triple(
                authorityType,
                0,
                0
            )
        )
    }

    /** Sets the shared brand from the selected car; the body is [InitBrandContinuation]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        coroutineScope(InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun goToLogin() {
        // Both navigation helpers post through navigateEvent from BaseViewModel. goToMain is also
        // used by the Update and additional-load paths above.
        dispatchAction(R.id.action_top_before_login, navigateEvent)
    }

    fun goToMain() {
        dispatchAction(R.id.action_global_main, navigateEvent)
    }

    public override fun onCleared() {
        // Only logs when the ViewModel is cleared.
        AppLogger.d("cleared")
    }
}

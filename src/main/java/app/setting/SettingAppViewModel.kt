/*
 * Backs the app settings screen: it loads the auto-login flag, builds two garage lists from
 * repository caches (owned cars, and share-user cars that have a matching license), and reads and
 * writes two push-notice flags on the server. Screen state lives in SavedStateHandle-backed
 * LiveData keyed by string, so it is restored after process recreation. Each notice flag has three
 * holders: enable (the server sent that type), checked (read for analytics) and save (the last
 * server value, used to skip a set request that changes nothing). Every server call passes two
 * checks in order, handleSessionApiResult and then handleOppositeApiResponse, and any non-success
 * outcome ends in dialogEvent or navigateEvent. transition9803 decides from distributing results
 * and car flags whether a car row opens the notification screen or an error dialog.
 */
package app.setting

import analytics.AnalyticsEventParameter
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorDeleteData
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorType
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.NotificationSetting
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.NotificationType
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestUserNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC117_ResponseNotificationSettings
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.main.EventSender
import livedata.SingleLiveEvent
import logging.AppLogger
import app.zaltenor.ZalteNorData
import androidx.navigation.ActionOnlyNavDirections
import api.result.SuccessResponse
import app.veldevex.ApiResult
import app.data.LicenseInfo2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import java.text.Normalizer
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo.AuthorityType

/**
 * dataRepository supplies every cache, preference and server call used here. Each
 * state.getLiveData key below is the name the value is stored and restored under, so renaming a
 * key drops the value saved before the change.
 */
class SettingAppViewModel(
    @JvmField val dataRepository: DataRepository, state: SavedStateHandle
) : BaseViewModel(state) {

    // Read as nullable: with no car selected the stored row is absent and the live query gives null.
    @Suppress("UNCHECKED_CAST")
    private val loginState = dataRepository.getCurrentSelectedCarLiveData() as LiveData<app.data.CurrentSelectedCar?>

    @JvmField val displayState = state.getLiveData("displayState", false)

    /**
     * Defaults to true, the same fallback loadAutoLoginChecked uses, so a fresh state and a
     * never-written preference show the same toggle.
     */
    @JvmField val autoLoginChecked = state.getLiveData("autoLoginChecked", true)

    @JvmField val userLiveData: LiveData<Boolean> =
        loginState.map {
            // The selected car is never read; any value, or null, yields true.
            true
        }

    /**
     * Has no default, so it stays null until setNoticeFlag runs. It becomes true only when the
     * server returned an entry of the dealer-message type.
     */
    @JvmField val dealerMessageNoticesEnable = state.getLiveData<Boolean>("dealerMessageNoticesEnable")

    /**
     * Set from the server value by setNoticeFlag. sendDealerMessageKpi reads it when it builds the
     * analytics detail.
     */
    @JvmField val dealerMessageNoticesChecked = state.getLiveData<Boolean>("dealerMessageNoticesChecked")

    /**
     * Holds the last value the server reported. requestSetDealerMessageNoticeFlag compares the
     * requested flag against it and returns true without a request when they match.
     */
    @JvmField val saveDealerMessageNoticesChecked = state.getLiveData<Boolean>("saveDealerMessageNoticesChecked")

    /**
     * lateinit: reading it before the screen assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ownedAdapter: SettingAppAdapter

    /**
     * Starts as true, so the second slot feeding variousNoticesVisible is true before anything
     * else is written.
     */
    @JvmField val showVariousNotices = state.getLiveData("showVariousNotices", true)

    @JvmField val variousNoticesEnable = state.getLiveData<Boolean>("variousNoticesEnable")

    @JvmField val variousNoticesChecked = state.getLiveData<Boolean>("variousNoticesChecked")

    val saveVariousNoticesChecked = state.getLiveData<Boolean>("saveVariousNoticesChecked")

    /**
     * Because showVariousNotices defaults to true, any pair that carries that default in its
     * second slot maps to true.
     */
    @JvmField val variousNoticesVisible: LiveData<Boolean> = zipPair(userLiveData, showVariousNotices).map {
        // Only true counts, so a null or false in both slots yields false.
        it?.first == true || it?.second == true
    }

    lateinit var rentalAdapter: SettingAppAdapter

    /**
     * getZalteNorList replaces the whole list rather than editing it, so observers get one
     * emission per rebuild. The default is an empty list, not null.
     */
    @JvmField val ownedSettingAppData = state.getLiveData("ownedSettingAppData", arrayListOf<ZalteNorData>())

    /**
     * Holds share-user cars only. It is filled by the same rebuild as ownedSettingAppData, which
     * writes the owned list first and this list second.
     */
    @JvmField val rentalSettingAppData = state.getLiveData("rentalSettingAppData", arrayListOf<ZalteNorData>())

    /**
     * Carries an analytics event name and its parameter Bundle. sendDealerMessageKpi sets it
     * directly, and sendVariousNoticesKpi hands it to EventSender.send.
     */
    val resultEvent = SingleLiveEvent<Pair<String, Bundle>>()

    /** Applies the selected car's brand (its initBrand block, InitBrandCoroutine) on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    fun initBrand() =
        viewModelScope.launch(Dispatchers.IO, block = InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Loads the screen (GetInfoCoroutine): the auto-login flag, both garage lists and the notice flags. It writes
     * LiveData through value, so the screen calls it on the main thread.
     */
    suspend fun getInfo(context: Context) = GetInfoCoroutine(this, context)()

    /** Opens the app-settings help page, or its error dialog (its openHelp block, OpenHelpCoroutine), on the main thread. */
    @Suppress("UNCHECKED_CAST")
    fun openHelp() =
        viewModelScope.launch(Dispatchers.Main, block = OpenHelpCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * 自動ログイン初期値設定
     */
    fun loadAutoLoginChecked() {
        // Reads the encrypted preferences synchronously and writes through value, so it must run
        // on the main thread. A key that was never written yields true.
        autoLoginChecked.value =
            dataRepository.encryptedPrefs.encryptedPrefs.getBoolean("KEY_AUTO_LOGIN_FLAG", true)
    }

    /**
     * Orders cars by sortKey after NFKC normalization, so compatibility forms compare as their
     * standard forms. For example, full-width "ＡＢ" becomes "AB" and ties with an ASCII "AB".
     * compareValues on strings orders by UTF-16 code units, not by locale collation.
     */
    class NameComparator : Comparator<ZalteNorData> {
        override fun compare(a: ZalteNorData, b: ZalteNorData): Int {
            // Both keys are normalized again on every comparison, so sorting n cars normalizes on
            // the order of n log n times.
            val aFullWidth = Normalizer.normalize(a.sortKey, Normalizer.Form.NFKC)
            val bFullWidth = Normalizer.normalize(b.sortKey, Normalizer.Form.NFKC)
            return compareValues(aFullWidth, bFullWidth)
        }
    }

    /**
     * Wraps another comparator and breaks its ties only. When the wrapped result is 0, it orders
     * by hashedRelationId with the arguments swapped, which gives descending order.
     */
    class TieBreakComparator(private val comparator: Comparator<ZalteNorData>) :
        Comparator<ZalteNorData> {
        override fun compare(a: ZalteNorData, b: ZalteNorData): Int {
            val compared = comparator.compare(a, b)
            // Example: with equal sort keys and ids "a1" and "b2", compareValues("b2","a1") is
            // positive, so "b2" sorts first. A null id counts as smaller in compareValues, and the
            // swap therefore puts it last.
            return if (compared == 0) compareValues(
                b.hashedRelationId,
                a.hashedRelationId
            ) else compared
        }
    }

    /**
     * サーバーから通知フラグを取得
     */
    suspend fun requestGetNoticeFlag() {
        // The two dialogs this method builds itself both use this tag. Dialogs returned by the
        // handlers carry whatever tag the handlers set.
        val tag = Dialog.TAG.ERROR_DIALOG
        AppLogger.ErrorLogger.d("requestGetNoticeFlag start")
        try {
            // Every filter except the fourth is null. The call suspends until the server answers
            // or throws, and a throw lands in the catch below.
            val result = dataRepository.getNotificationSettings(
                null,
                null,
                null,
                "1",
                null,
                null,
                null
            )
            AppLogger.ErrorLogger.d("requestGetNoticeFlag result $result")
            // API結果の判定（エラー時はダイアログ表示または画面遷移）
            val response = when (val checked =
                ApiResponseHandlers.handleSessionApiResult("AC004", result, "DIALOG_API_SP_PASSPORT_ERROR")) {
                is ApiResult2.Success -> if (result is ApiResult.Success<*>) result.data as api.result.ApiResult<FUNC117_ResponseNotificationSettings> else null
                is ApiResult2.ShowDialog -> {
                    dialogEvent.value = checked.dialog
                    null
                }
                is ApiResult2.Navigate -> {
                    // A Navigate outcome always goes to the global main destination. It ignores
                    // any target the handler might carry.
                    navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    null
                }
                is ApiResult2.ErrorMessage -> {
                    dialogEvent.value = checked.dialog
                    null
                }
                is ApiResult2.Failure -> {
                    dialogEvent.value = checked.dialog
                    null
                }
            }
            // Second stage: the body is checked with its own error and token-refresh dialog ids.
            // Only a SuccessResponse is read.
            if (response != null) {
                // レスポンス内容の判定
                when (val checkedResponse = ApiResponseHandlers.handleOppositeApiResponse(
                    "AC004",
                    response,
                    "SETTING_APP_DIALOG_ID_ERROR",
                    "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                )) {
                    is ApiResult2.Success -> if (response is SuccessResponse<*>) {
                        AppLogger.ErrorLogger.d("success")
                        // This is a checked cast. A body of another type throws
                        // ClassCastException, which the catch turns into the E50001 dialog.
                        val responseNotification =
                            response.body as FUNC117_ResponseNotificationSettings

                        // Stores the response before the screen state is updated from it. The
                        // first two arguments are passed as empty strings.
                        dataRepository.updateNotificationSettings(
                            "",
                            "",
                            responseNotification
                        )

                        // setNoticeFlag resets all six holders to false when
                        // userNotificationSetting is missing or reports an error. In that case the
                        // screen shows both notices disabled behind the dialog raised next.
                        setNoticeFlag(responseNotification)

                        // A well-formed response can still carry a failed or missing user setting.
                        // That case is reported separately with E10001, while the catch below uses
                        // E50001.
                        if (responseNotification.userNotificationSetting == null
                            || responseNotification.userNotificationSetting!!.isCallResultError()
                        ) {
                            AppLogger.ErrorLogger.d("success isCallResultError ${responseNotification.userNotificationSetting?.callResult} ${responseNotification.userNotificationSetting?.isCallResultError()}")
                            dialogEvent.value = Dialog.DialogData(
                                dialogId = "SETTING_APP_DIALOG_ID_ERROR",
                                messageId = MessageId.E10001,
                                tag = tag
                            )
                        }
                    }
                    is ApiResult2.ShowDialog -> dialogEvent.value = checkedResponse.dialog
                    is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult2.ErrorMessage -> dialogEvent.value = checkedResponse.dialog
                    is ApiResult2.Failure -> dialogEvent.value = checkedResponse.dialog
                }
            }
        } catch (error: Throwable) {
            // Any Throwable is caught here, including cast failures and errors thrown by the
            // repository call. Each one produces the same E50001 dialog.
            AppLogger.ErrorLogger.e(error, "internal error")
            dialogEvent.value = Dialog.DialogData(
                dialogId = "SETTING_APP_DIALOG_ID_ERROR",
                messageId = MessageId.E50001,
                tag = tag
            )
        } finally {
            // Runs on every exit, so each start log line has a matching end line.
            AppLogger.ErrorLogger.d("requestGetNoticeFlag end")
        }
    }

    /**
     * サーバーから通知フラグを設定
     */
    suspend fun requestSetVariousNoticeFlag(
        noticeFlag: Boolean
    ): Boolean {
        // noticeFlag is the state the user asked for. The method returns true when the server
        // accepted it or when no request was needed.
        AppLogger.ErrorLogger.d("requestSetVariousNoticeFlag start $noticeFlag")
        // Example: save=true and noticeFlag=true returns true at once, with no loading, request or
        // KPI. If save is still null because setNoticeFlag never ran, null != false, so a request
        // is sent.
        if (saveVariousNoticesChecked.value == noticeFlag) {
            return true
        }

        var result = false
        try {
            // Set through value, so this method must resume on the main thread. The finally block
            // clears it on every path past this point.
            loading.value = true
            // Only this one notice type is sent, wrapped in a one-element list. The ON or OFF code
            // is chosen from noticeFlag.
            val notificationSetting = RequestNotificationSetting(
                notificationType = "NC99",
                pushNotificationSetting = if (noticeFlag) NotificationSetting.ON.code else NotificationSetting.OFF.code
            )

            val requestUserNotificationSetting = RequestUserNotificationSetting(
                notificationSetting = listOf(notificationSetting)
            )

            val requestResult = dataRepository.setNotificationSetting(
                setting = requestUserNotificationSetting
            )
            AppLogger.ErrorLogger.d("settingNotification result $requestResult")

            // The same two-stage check as requestGetNoticeFlag, with the set-call id "AC005" and
            // the set-response type.
            val setResult = when (val checked =
                ApiResponseHandlers.handleSessionApiResult("AC005", requestResult, "DIALOG_API_SP_PASSPORT_ERROR")) {
                is ApiResult2.Success -> if (requestResult is ApiResult.Success<*>) requestResult.data as api.result.ApiResult<FUNC119_ResponseSetNotificationSettings> else null
                is ApiResult2.ShowDialog -> {
                    dialogEvent.value = checked.dialog
                    null
                }
                is ApiResult2.Navigate -> {
                    navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    null
                }
                is ApiResult2.ErrorMessage -> {
                    dialogEvent.value = checked.dialog
                    null
                }
                is ApiResult2.Failure -> {
                    dialogEvent.value = checked.dialog
                    null
                }
            }

            if (setResult != null) {
                when (val checkedResponse = ApiResponseHandlers.handleOppositeApiResponse(
                    "AC005",
                    setResult,
                    "SETTING_APP_DIALOG_ID_ERROR",
                    "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                )) {
                    is ApiResult2.Success -> if (setResult is SuccessResponse<*>) {
                        AppLogger.ErrorLogger.d("success")
                        // result turns true only here, after both stages succeed and the body is a
                        // SuccessResponse. A dialog or navigation outcome returns false.
                        result = true
                    }
                    is ApiResult2.ShowDialog -> dialogEvent.value = checkedResponse.dialog
                    is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult2.ErrorMessage -> dialogEvent.value = checkedResponse.dialog
                    is ApiResult2.Failure -> dialogEvent.value = checkedResponse.dialog
                }
            }

        } catch (error: Throwable) {
            AppLogger.ErrorLogger.e(error, "internal error")
            dialogEvent.value = Dialog.DialogData(
                dialogId = "SETTING_APP_DIALOG_ID_ERROR",
                messageId = MessageId.E50001,
                tag = Dialog.TAG.ERROR_DIALOG
            )
        } finally {
            // On every path past the early return, the spinner is cleared and a KPI is sent,
            // whether the request succeeded or failed. The KPI reports variousNoticesChecked as
            // read when its coroutine runs, not noticeFlag.
            loading.value = false
            sendVariousNoticesKpi()
            AppLogger.ErrorLogger.d("requestSetVariousNoticeFlag end")
        }
        return result
    }

    /**
     * マイガレージ一覧取得
     * @param context コンテクストインスタンス
     */
    fun getZalteNorList(context: Context) {
        // Builds both garage lists in one pass over the cached vehicle holders, sorts each list,
        // then publishes it. It writes LiveData through value, so the caller must be on the main
        // thread.
        var carInfoDisplayList = arrayListOf<ZalteNorData>()
        var rentalInfoDisplayList = arrayListOf<ZalteNorData>()

        // 車両情報一覧
        val vehicleInfoList = dataRepository.getCarInfoHolders()
        AppLogger.ErrorLogger.d("getZalteNorList vehicleInfoList:${vehicleInfoList}")

        // ユーザーライセンス情報一覧
        val userLicenseInfoListAll = dataRepository.getLicenseInfoList()
        AppLogger.ErrorLogger.d("getZalteNorList userLicenseInfoListAll:${userLicenseInfoListAll}")

        // 車フラグ情報一覧
        val userVehicleFlagAll = dataRepository.getCarFlagList()

        AppLogger.ErrorLogger.d("getZalteNorList userVehicleFlagAll:${userVehicleFlagAll}")

        // Telema車一覧(内部DB)
        val sylevoVehicleInfoAll = dataRepository.carDatabase.vehicleInfoCache().getAll()
        AppLogger.ErrorLogger.d("getZalteNorList sylevoVehicleInfoAll:${sylevoVehicleInfoAll}")

        // Telemaカード一覧(内部DB)
        val sylevoCardInfoAll = dataRepository.carDatabase.cardCache().getAll()
        AppLogger.ErrorLogger.d("getZalteNorList sylevoCardInfoAll:${sylevoCardInfoAll}")

        val currentSelectedCar = dataRepository.getCurrentSelectedCar()
        AppLogger.ErrorLogger.d("getZalteNorList currentSelectedCar:${currentSelectedCar}")

        // A missing flag counts as NotApplicableCorporationLimit, which disables the
        // untreated-or-processing filter in the loop.
        val corporationLimitFlg = dataRepository.getCorporationLimitFlg()
            ?: FUNC029_AuthUserResponseCache.CorporationLimitFlg.NotApplicableCorporationLimit
        AppLogger.ErrorLogger.d("getZalteNorList corporationLimitFlg:${corporationLimitFlg}")

        var licenseInfo1to1: LicenseInfo2?

        if (vehicleInfoList != null) {
            for (vehicleInfo in vehicleInfoList) {
                val groupName = vehicleInfo.carInfo.groupName
                val hashedRelationId = vehicleInfo.carInfo.hashedRelationId

                // Takes the first flag row whose serviceName and relationId match this car.
                // Without a match it is null, and then neither the corporation filter nor the
                // not-applicable filter removes the car.
                val userVehicleFlag =
                    userVehicleFlagAll.firstOrNull { it.serviceName == groupName && it.relationId == hashedRelationId }

                // With the corporation limit in force, cars whose sylevo authentication is
                // untreated or still processing are left out of both lists.
                if (corporationLimitFlg == FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit &&
                    userVehicleFlag?.getSylevoAuthenticatedStatus() == DATA273_CarFlagList.Status.UntreatedOrProcessing
                ) {
                    continue
                }

                // A car marked not applicable is dropped from both lists.
                val isNotApplicableFlag = userVehicleFlag?.notApplicableFlag ?: false
                if (isNotApplicableFlag) {
                    continue
                }

                val authorityType = vehicleInfo.carInfo.authorityType
                val zalteNorData = ZalteNorData()
                zalteNorData.apply {
                    this.groupName = groupName
                    this.hashedRelationId = hashedRelationId
                    this.authorityType = authorityType
                }
                val carName = dataRepository.getCarName(
                    serviceName = groupName,
                    relationId = hashedRelationId
                )

                // Missing names and numbers get placeholder strings from resources, so every
                // listed row has text in both fields.
                zalteNorData.carName = carName ?: context.getString(R.string.car_name_empty)
                val carNumber = dataRepository.getCarNumber(
                    serviceName = groupName,
                    relationId = hashedRelationId
                )
                zalteNorData.carNumber = carNumber ?: context.getString(R.string.data_empty)
                zalteNorData.vehicleImage = dataRepository.getImageUrl(groupName, hashedRelationId)

                // When no image URL is cached, the image is refreshed and read again once. The URL
                // can still be null after the second read.
                if (zalteNorData.vehicleImage == null) {
                    dataRepository.refreshVehicleImage(groupName, hashedRelationId)
                    zalteNorData.vehicleImage =
                        dataRepository.getImageUrl(groupName, hashedRelationId)
                }

                zalteNorData.deleteFlag =
                    if (isNotApplicableFlag) ZalteNorDeleteData.Delete else ZalteNorDeleteData.Display

                // 所有者の場合リストに追加
                if (vehicleInfo.carInfo.authorityType == CarInfo.AuthorityType.Owner.value) {
                    zalteNorData.zalteNorType = ZalteNorType.Owner
                    carInfoDisplayList.add(zalteNorData)
                }
                // 共有ユーザーの場合
                else if (vehicleInfo.carInfo.authorityType == CarInfo.AuthorityType.ShareUser.value
                    && userLicenseInfoListAll != null
                ) {
                    // 一致するライセンス情報を取得
                    licenseInfo1to1 = userLicenseInfoListAll.firstOrNull { userLicenseInfo ->
                        userLicenseInfo.licenseInfo.groupName == groupName &&
                                userLicenseInfo.licenseInfo.hashedRelationId == hashedRelationId &&
                                vehicleInfo.carInfo.carInfoId == userLicenseInfo.licenseInfo.licenseInfoId &&
                                userLicenseInfo.licenseInfo.typeId == "remotesv"
                    }

                    if (licenseInfo1to1 != null) {
                        zalteNorData.zalteNorType = ZalteNorType.Other
                        // 有効期限
                        zalteNorData.expirationDate = licenseInfo1to1!!.licenseInfo.licenseExpirationDate

                        // レンタルのリストに追加
                        rentalInfoDisplayList.add(zalteNorData)
                    }
                }
            }
        }
        AppLogger.ErrorLogger.d("getZalteNorList carInfoDisplayList before $carInfoDisplayList")
        // Both lists are sorted the same way before publishing. The owned list is assigned first,
        // so an observer of both sees the new owned list while the rental list is still the old
        // one.
        carInfoDisplayList = sortCarInfoList(carInfoDisplayList)
        AppLogger.ErrorLogger.d("getZalteNorList carInfoDisplayList after $carInfoDisplayList")

        AppLogger.ErrorLogger.d("getZalteNorList carInfoDisplayList before $rentalInfoDisplayList")
        rentalInfoDisplayList = sortCarInfoList(rentalInfoDisplayList)
        AppLogger.ErrorLogger.d("getZalteNorList carInfoDisplayList after $rentalInfoDisplayList")

        ownedSettingAppData.value = carInfoDisplayList
        rentalSettingAppData.value = rentalInfoDisplayList
    }

    /**
     * サーバーから受信したお知らせフラグを設定
     * @param responseNotificationSettings 通知フラグ受信結果
     */
    fun setNoticeFlag(responseNotificationSettings: FUNC117_ResponseNotificationSettings) {
        // Fills the dealer-message and various-notice holders from a fetched settings response.
        // Each type is handled on its own, and for a type with no entry its three holders are set
        // to false.
        AppLogger.ErrorLogger.d("setNoticeFlag start")

        val userNotificationSetting = responseNotificationSettings.userNotificationSetting
        // A missing setting list or an error result disables both types and clears their checked
        // and save values.
        if (userNotificationSetting?.notificationSetting == null || userNotificationSetting.isCallResultError()) {
            dealerMessageNoticesEnable.value = false
            dealerMessageNoticesChecked.value = false
            saveDealerMessageNoticesChecked.value = false
            variousNoticesEnable.value = false
            variousNoticesChecked.value = false
            saveVariousNoticesChecked.value = false
        } else {
            // Matches the first entry whose code maps to NI60. lastOrNull means that when several
            // enum constants share a code, the last one decides. An unknown code maps to null and
            // never matches.
            userNotificationSetting.notificationSetting.find {
                NotificationType.values()
                    .lastOrNull { notificationType -> notificationType.code == it.notificationType } == NotificationType.NI60
            }?.run {
                dealerMessageNoticesEnable.value = true
                // Only the exact string "1" counts as on, and anything else, including null, is
                // off. checked and save are set together, so a later set request compares against
                // the value just received.
                dealerMessageNoticesChecked.value = this.pushNotificationSetting == "1"
                saveDealerMessageNoticesChecked.value = this.pushNotificationSetting == "1"
            } ?: run {
                dealerMessageNoticesEnable.value = false
                dealerMessageNoticesChecked.value = false
                saveDealerMessageNoticesChecked.value = false
            }
            // The same lookup as above, for NC99. It fills the various-notice holders the same
            // way.
            userNotificationSetting.notificationSetting.find {
                NotificationType.values()
                    .lastOrNull { notificationType -> notificationType.code == it.notificationType } == NotificationType.NC99
            }?.run {
                variousNoticesEnable.value = true
                variousNoticesChecked.value = this.pushNotificationSetting == "1"
                saveVariousNoticesChecked.value = this.pushNotificationSetting == "1"
            } ?: run {
                variousNoticesEnable.value = false
                variousNoticesChecked.value = false
                saveVariousNoticesChecked.value = false
            }
        }
        AppLogger.ErrorLogger.d("setNoticeFlag end")
    }

    /**
     * 様々なお知らせKPI送信
     */
    fun sendVariousNoticesKpi() {
        AppLogger.ErrorLogger.d("sendVariousNoticesKpi start")
        // Launched on GlobalScope, so it is not cancelled when the ViewModel is cleared. The start
        // and end logs print before the coroutine runs.
        GlobalScope.launch(Dispatchers.IO) {
            val data: Bundle = Bundle()
            // Read on the IO thread when the coroutine runs, so a change made between the call and
            // this read is the value reported.
            val pushNotificationSetting = if (variousNoticesChecked.value == true) {
                NotificationSetting.ON.code
            } else {
                NotificationSetting.OFF.code
            }
            data.putString("notification_setting_type", "app")
            // Example: with variousNoticesChecked true, the detail is "various_announce:" followed
            // by NotificationSetting.ON.code.
            data.putString("notification_setting_detail", "various_announce:$pushNotificationSetting")
            val parameter = AnalyticsEventParameter(
                ScreenType.Screen_98_02,
                dataRepository
            ).getCustomEventParameter(
                data
            )
            EventSender.send("notification_setting", parameter, resultEvent)
        }
        AppLogger.ErrorLogger.d("sendVariousNoticesKpi end")
    }

    /**
     * 任意の項目でソート(ソートの優先順位)
     *   NFKC 正規化した sortKey で並び替え、sortKey が同じ場合は
     *   hashedRelationId の降順とする
     * @param carInfoList 並び替え対象の一覧
     */
    fun sortCarInfoList(carInfoList: ArrayList<ZalteNorData>): ArrayList<ZalteNorData> {
        // sortedWith is stable and returns a new list, so the input list is never changed. Cars
        // equal under both comparators keep their input order.
        AppLogger.ErrorLogger.d("sortPriorityBefore $carInfoList")
        // 比較オブジェクトを生成する
        val nameComparator = NameComparator()
        // Example: sort keys "ｶ" (half-width) and "カ" are equal after NFKC, so the two cars are
        // ordered by hashedRelationId, descending.
        val comparator = TieBreakComparator(nameComparator)

        val results = carInfoList.sortedWith(comparator)

        AppLogger.ErrorLogger.d("sortPriorityAfter $results")

        val sortList = arrayListOf<ZalteNorData>()
        sortList.addAll(results)

        return sortList
    }


    fun sendDealerMessageNoticesKpi() {
        AppLogger.ErrorLogger.d("sendDealerMessageNoticesKpi")
        // Returns at once. The KPI is built and set on a GlobalScope IO coroutine that keeps
        // running after the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            sendDealerMessageKpi()
        }
    }

    /**
     * サーバーから通知フラグを設定
     */
    suspend fun requestSetDealerMessageNoticeFlag(
        noticeFlag: Boolean
    ): Boolean {
        AppLogger.ErrorLogger.d("requestSetDealerMessageNoticeFlag start $noticeFlag")
        // The same skip rule as requestSetVariousNoticeFlag: an unchanged flag returns true with
        // no request, no loading and no KPI.
        if (saveDealerMessageNoticesChecked.value == noticeFlag) {
            return true
        }
        var result = false
        try {
            loading.value = true
            // Sends only the NI60 type, with the ON or OFF code chosen from noticeFlag.
            val notificationSetting = RequestNotificationSetting(
                notificationType = "NI60",
                pushNotificationSetting = if (noticeFlag) NotificationSetting.ON.code else NotificationSetting.OFF.code
            )

            val requestUserNotificationSetting = RequestUserNotificationSetting(
                notificationSetting = listOf(notificationSetting)
            )

            val requestResult = dataRepository.setNotificationSetting(
                setting = requestUserNotificationSetting
            )

            // The same two-stage check, with id "AC005". Each non-success outcome shows a dialog
            // or navigates, and the method then returns false.
            val setResult = when (val checked =
                ApiResponseHandlers.handleSessionApiResult("AC005", requestResult, "DIALOG_API_SP_PASSPORT_ERROR")) {
                is ApiResult2.Success -> if (requestResult is ApiResult.Success<*>) requestResult.data as api.result.ApiResult<FUNC119_ResponseSetNotificationSettings> else null
                is ApiResult2.ShowDialog -> {
                    dialogEvent.value = checked.dialog
                    null
                }
                is ApiResult2.Navigate -> {
                    navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    null
                }
                is ApiResult2.ErrorMessage -> {
                    dialogEvent.value = checked.dialog
                    null
                }
                is ApiResult2.Failure -> {
                    dialogEvent.value = checked.dialog
                    null
                }
            }
            if (setResult != null) {
                when (val checkedResponse = ApiResponseHandlers.handleOppositeApiResponse(
                    "AC005",
                    setResult,
                    "SETTING_APP_DIALOG_ID_ERROR",
                    "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                )) {
                    is ApiResult2.Success -> if (setResult is SuccessResponse<*>) {
                        result = true
                    }
                    is ApiResult2.ShowDialog -> dialogEvent.value = checkedResponse.dialog
                    is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult2.ErrorMessage -> dialogEvent.value = checkedResponse.dialog
                    is ApiResult2.Failure -> dialogEvent.value = checkedResponse.dialog
                }
            }
        } catch (e: Throwable) {
            // Any Throwable from the request or the casts ends here with the E50001 dialog, and
            // result stays false.
            AppLogger.ErrorLogger.e(e, "requestSetDealerMessageNoticeFlag error")
            dialogEvent.value = Dialog.DialogData(
                dialogId = "SETTING_APP_DIALOG_ID_ERROR",
                messageId = MessageId.E50001,
                tag = Dialog.TAG.ERROR_DIALOG
            )
        } finally {
            // Logs the final result before clearing the spinner. The KPI is then sent on every
            // path past the early return.
            AppLogger.ErrorLogger.d("requestSetDealerMessageNoticeFlag finally $result")
            loading.value = false
            sendDealerMessageNoticesKpi()
        }
        return result
    }

    // transition9803 writes LiveData through value, which is only allowed on the main thread, so callers must
    // resume it there. (sendDealerMessageKpi's resultEvent is a SingleLiveEvent: it takes a set on IO to main.)
    //region 98_03

    open suspend fun transition9803 (zalteNor: ZalteNorData) {
        // A null group, id or authority, or an authority that AuthorityType.from does not map,
        // returns here with neither dialog nor navigation.
        val groupName = zalteNor.groupName ?: return
        val hashedID = zalteNor.hashedRelationId ?: return
        val authorityType = zalteNor.authorityType ?: return
        val authorityTypeEnum = AuthorityType.from(authorityType) ?: return

        // Stays false unless a branch below grants access. False ends in the E20046 error dialog.
        var result = false

        // Unavailable is the reference value: a distributing kind counts in favour only when its
        // entry exists and its result differs from Unavailable.
        val distributingResultForError = DistributingResult.Unavailable
        val settingAvailableFunc = dataRepository.getDistributings(groupName, hashedID)
        AppLogger.d("settingAvailableFunc $settingAvailableFunc")
        val carFlgResult = dataRepository.getCarFlagList(groupName, hashedID)
        // With no flag row, or topDisplayableFlag false, every check below is skipped and the
        // result stays false.
        val topDisplayableFlag = carFlgResult?.topDisplayableFlag ?: false
        AppLogger.d("settingAvailableFunc topDisplayableFlag $topDisplayableFlag")
        var limitedCardIdFlag = false
        if(topDisplayableFlag) {
            val carFlgResult = dataRepository.getCarFlagList(groupName, hashedID)
            // When limitedCardIdFlag is true, the car is refused whatever its distributing results
            // are.
            limitedCardIdFlag = carFlgResult?.limitedCardIdFlag ?: false
            AppLogger.d("settingAvailableFunc limitedCardIdFlag $limitedCardIdFlag")
            if (limitedCardIdFlag) {
                result = false
            } else {
                // The first test is RemoteOperation. If it passes, every other check is skipped.
                if (settingAvailableFunc?.isResultMismatch(DistributingKind.RemoteOperation, distributingResultForError) == true) result =
                    true
                else {
                    val settingAvailableFunc316 = settingAvailableFunc?.firstOrNull { it.kind == "316" }
                    val settingAvailableFunc317 = settingAvailableFunc?.firstOrNull { it.kind == "317" }
                    val settingAvailableFunc311027 = settingAvailableFunc?.firstOrNull { it.kind == "311-027" }
                    // When the "311-027" entry is absent, it counts as passing. Example: "316"=1,
                    // "317"=1 and no "311-027" gives true. With "311-027" at 0, the chain
                    // continues.
                    val is311027 = if (settingAvailableFunc311027 != null) {
                        (settingAvailableFunc311027.result == 1)
                    } else true

                    if ((settingAvailableFunc316?.result == 1) && (settingAvailableFunc317?.result == 1) && is311027) result =
                        true
                    else {
                        // An owner whose car has isFlagEnabled true is granted at once. Any other
                        // case walks the kinds in a fixed order, and the first kind that passes
                        // grants access.
                        if (!dataRepository.isFlagEnabled(
                                groupName,
                                hashedID
                            ) || authorityTypeEnum != AuthorityType.Owner
                        ) {
                            if (settingAvailableFunc?.isResultMismatch(
                                    DistributingKind.IntegrateAirCon,
                                    distributingResultForError
                                ) == true
                            ) result = true
                            else {
                                if (settingAvailableFunc?.isResultMismatch(
                                        DistributingKind.BriviMex,
                                        distributingResultForError
                                    ) == true
                                ) result = true
                                else {
                                    if (settingAvailableFunc?.isResultMismatch(
                                            DistributingKind.Charge,
                                            distributingResultForError
                                        ) == true
                                    ) result = true
                                    else {
                                        if (settingAvailableFunc?.isResultMismatch(
                                                DistributingKind.PowerSupply,
                                                distributingResultForError
                                            ) == true
                                        ) result = true
                                        else {
                                            if (settingAvailableFunc?.isResultMismatch(
                                                    DistributingKind.ZendeVio,
                                                    distributingResultForError
                                                ) == true
                                            ) result = true
                                            else {
                                                if (settingAvailableFunc?.isResultMismatch(
                                                        DistributingKind.ECare,
                                                        distributingResultForError
                                                    ) == true
                                                ) result = true
                                                else {
                                                    // Reached only after all six kinds above fail. Only
                                                    // a true check result counts; false and null both
                                                    // continue to TorsaRel and FunctionProposal.
                                                    val settingAvailableFuncCheckResult =
                                                        dataRepository.getCheckResult(
                                                            groupName,
                                                            hashedID
                                                        )
                                                    if (settingAvailableFuncCheckResult == true) {
                                                        result = true
                                                    } else {
                                                        if (settingAvailableFunc?.isResultMismatch(
                                                                DistributingKind.TorsaRel,
                                                                distributingResultForError
                                                            ) == true
                                                        ) result = true
                                                        else {
                                                            if (settingAvailableFunc?.isResultMismatch(
                                                                    DistributingKind.FunctionProposal,
                                                                    distributingResultForError
                                                                ) == true
                                                            ) result = true
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // This branch is the owner whose car has isFlagEnabled true.
                            result = true
                        }
                    }
                }
            }
        }
        AppLogger.d("transition9803 $result")

        // Exactly one event fires per completed call: the error dialog or navigation.
        // The row's click runs this on IO (it reads the car database): the event is posted.
        if (!result) {
            dialogEvent.postValue(Dialog.DialogData(
                "SETTING_APP_DIALOG_ID_ERROR",
                MessageId.E20046,
                Dialog.TAG.ERROR_DIALOG
            ))
        } else {
            // The navigation carries the group, the id and the authorityType value exactly as
            // stored on the row.
            navigateEvent.postValue(ActionToNotificationFragment(groupName, hashedID, authorityType))
        }
    }

    /**
     * compare distributing result,
     *if has different between distributing functional and pass in result will return true
     */
    private fun List<DATA311_Distributing>?.isResultMismatch(
        distributingKind: DistributingKind,
        distributingResult: DistributingResult
    ): Boolean {
        // Returns false for a null list or when no entry has this kind, so a missing kind never
        // grants access. Only the first entry of a kind is checked.
        val setting = this?.firstOrNull { it.getKind() ==  distributingKind} ?: return false
        // Example: an entry with result Unavailable gives false, and any other result gives true.
        return setting.getResult() != distributingResult
    }

    // endregion

    // region 98_05

    private suspend fun sendDealerMessageKpi() {
        try {
            // Read when the coroutine runs, the same way sendVariousNoticesKpi reads its flag.
            val kpiCode =
                if (dealerMessageNoticesChecked.value == true) NotificationSetting.ON.code
                else NotificationSetting.OFF.code

            val bundle = Bundle().apply {
                putString("notification_setting_type", "app")
                putString("notification_setting_detail", "dealer_message:$kpiCode")
            }
            val result = AnalyticsEventParameter(ScreenType.Screen_98_02, dataRepository)
                .getCustomEventParameter(bundle)

            // Unlike sendVariousNoticesKpi, this does not call EventSender itself: it hands the
            // name and parameters to resultEvent's observer.
            resultEvent.value = Pair("notification_setting", result)

            AppLogger.d("sendDealerMessageNoticesKpi success")
        } catch (throwable: Throwable) {
            // Failures are only logged; the user sees no dialog and the event is not set.
            AppLogger.e(throwable, "sendDealerMessageNoticesKpi error")
        }
    }
    // regionend
}

/*
 * Backs the notification settings screen for one car, keeping each notification group's state in a
 * LiveData stored in SavedStateHandle so it outlives process recreation. saveNotificationSettings
 * fetches the settings through two stages of response handling, stores them in the repository, and
 * returns true only when every requested section is free of call errors. setDisplayData then reads
 * distributing entries, contract flags and three notification lists from the repository, builds a
 * fresh state object for each group and posts it. checkDisplayData reads the posted values back to
 * decide whether any group can be shown. Every suspend method reports problems by posting to
 * dialogEvent or navigateEvent with postValue, so it may run on any dispatcher.
 */
package app.settingnotification

import analytics.AnalyticsEventParameter
import app.main.EventSender
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.error.ErrorInfo
import app.veldevex.ApiResult as ApiResultSpui
import app.veldevex.SuccessResponse
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.base2.BaseViewModel
import displaydata.ChargeData
import displaydata.DriveData
import displaydata.HealthCheckData
import displaydata.OptionsState
import displaydata.PocketData
import displaydata.ProposalData
import displaydata.StatusModel
import displaydata.StoreData
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.Contract
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.EConnectFlag
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.GSecurityFlag
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC117_ResponseNotificationSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ResponseGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import messageid.toMessageId
import androidx.navigation.ActionOnlyNavDirections
import api.result.ApiResult as OppositeApiResponse
import api.result.SuccessResponse as OppositeSuccessResponse
import api.oneid.ApiErrorResponse as HttpError
import api.oneid.NetworkErrorResponse as NetworkError
import api.oneid.RepositoryResult as SessionResult
import api.oneid.ApiSuccess as SilentError

/** ViewModel for SettingNotification */
class SettingNotificationViewModel(
    val dataRepository: DataRepository,
    val useCaseExternalSite: UseCaseExternalSite,
    state: SavedStateHandle,
    ) : BaseViewModel(state) {

    /** サービス名 */
    val serviceName: MutableLiveData<String> = state.getLiveData("serviceName", "")

    /** リレーションID */
    val relationId: MutableLiveData<String> = state.getLiveData("relationId", "")

    /** 契約権種別 */
    val authorityType: MutableLiveData<String> = state.getLiveData("authorityType", "")

    /** 設定状態 車両探索 */
    val galneDexData: MutableLiveData<StatusModel> = state.getLiveData("dataGalneDex", StatusModel())

    /** 設定状態 セキュリティ */
    val securityData : MutableLiveData<OptionsState> =  state.getLiveData("dataSecurity", OptionsState())

    /** 設定状態 充電 */
    val chargeData : MutableLiveData<ChargeData> =  state.getLiveData("dataCharge", ChargeData())

    /** 設定状態 ストア */
    val storeData : MutableLiveData<StoreData> =  state.getLiveData("dataStore", StoreData())

    /** 設定状態 ヘルスチェック */
    val healthCheckData : MutableLiveData<HealthCheckData> =  state.getLiveData("dataHealthCheck", HealthCheckData())

    /** 設定状態 ドライブ */
    val driveData : MutableLiveData<DriveData> =  state.getLiveData("dataDrive", DriveData())

    /** 設定状態 ポケット */
    val pocketData : MutableLiveData<PocketData> =  state.getLiveData("dataPocket", PocketData())

    /** 設定状態 プロポーザル */
    val proposalData : MutableLiveData<ProposalData> =  state.getLiveData("dataProposal", ProposalData())

    /** 契約項目の表示フラグ */
    val contractVisible: MutableLiveData<Boolean> = state.getLiveData("contractVisible", false)

    /** セッションURLのイベント */
    val sessionUrlEvent: SingleLiveEvent<Pair<Uri?, Uri?>> = SingleLiveEvent()

    /** AnalyticsEventを発火するためのイベント */
    val analyticsEvent15: SingleLiveEvent<Pair<String, Bundle>> = SingleLiveEvent()

    /**
     * Sets the shared brand from the selected car: launches InitBrandCoroutine (this model's initBrand lambda) on the
     * IO dispatcher (it reads the car database).
     */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(Dispatchers.IO, block = InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Loads and shows the car's notification settings: runs [requestSettingNotification] in the view model scope on the
     * main dispatcher (it sets loading and the dialog event through value).
     */
    fun swcUseApp(serviceName: String, relationId: String, osSettingFlag: Boolean, authorityType: String, isCallMemberApi: Boolean): Job =
        viewModelScope.launch(Dispatchers.Main) {
            // The arguments are passed through unchanged, and the returned Job lets the caller
            // cancel the whole load, including any suspend calls made inside it.
            requestSettingNotification(serviceName, relationId, osSettingFlag, authorityType, isCallMemberApi)
        }

    /**
     * 通知設定取得
     * @param viewModel インスタンスオーナー
     * @param serviceName サービス名
     * @param relationId リレーションID
     * @param securityFlg Gセキュリティフラグ
     * @param eConnectFlg eConnectフラグ
     */
    suspend fun saveNotificationSettings(
        viewModel: SettingNotificationViewModel,
        serviceName: String,
        relationId: String,
        securityFlg: GSecurityFlag?,
        eConnectFlg: EConnectFlag?,
        ): Boolean {
        AppLogger.Logger.d("requestGetNotificationSettings start")
        // Stays false unless the server result and every requested section pass the checks below;
        // each error path posts a dialog or navigation and leaves it false.
        var notificationSettings = false

        // requestType is fixed to "1" here, so the pushNotificationOnly check further down always
        // runs.
        val requestType = "1"
        val targetFlag = "1"
        // A section is requested with "1" only when the car's flag is Target, otherwise null is
        // sent and its result check below is skipped; for example, security flag Target with a
        // null eConnect flag gives "1" and null, so only securitySet is checked.
        val mailNotificationFunction = if (securityFlg == GSecurityFlag.Target) "1" else null
        val econMailNotification = if (eConnectFlg == EConnectFlag.Target) "1" else null

        // The raw result is kept because the handler below returns only a classification, and the
        // success branch has to reach back into this result for its data.
        val result = viewModel.dataRepository.getNotificationSettings(
            serviceName, relationId, relationId,
            requestType, targetFlag, mailNotificationFunction, econMailNotification)
        AppLogger.Logger.d("settingNotification result $result")

        // First stage: the session-level handler classifies the result under screen code "AC004";
        // only Success goes on, and every other case posts a dialog or navigation and yields null.
        val ht: ApiResult = ApiResponseHandlers.Handler2.handleSessionApiResult(
            "AC004" ,result, "DIALOG_API_SP_PASSPORT_ERROR")

            // successData is null on every path except a successful first stage whose result
            // carries data, and null skips the whole second stage.
            val successData = when (ht) {
                is ApiResult.Success -> {
                    // The classification carries no data, so the original result is matched again;
                    // a result that is not ApiResultSpui.Success gives null here, and the method
                    // returns false without any dialog.
                    when (result) {
                        is ApiResultSpui.Success<*> -> {
                            // A null data passes this nullable cast and ends like the silent case
                            // above, while data of any other type throws ClassCastException.
                            result.data as OppositeApiResponse<*>?
                        }
                        else -> {null}
                    }
                }
                is ApiResult.ShowDialog -> {
                    // postValue is used because this suspend function may run off the main thread,
                    // and the dialog reaches observers once the main thread applies it.
                    viewModel.dialogEvent.postValue(ht.dialogInfo)
                    null
                }
                is ApiResult.Navigate -> {
                    // Navigate posts no dialog and sends the user to the global main destination
                    // instead.
                    viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                    null
                }
                is ApiResult.ErrorMessage -> {
                    viewModel.dialogEvent.postValue(ht.dialogInfo)
                    null
                }
                is ApiResult.Failure -> {
                    viewModel.dialogEvent.postValue(ht.dialogInfo)
                    null
                }
            }

            // SPUI共通でエラーハンドリング共通化
            if (successData != null) {
                // Second stage: the inner response is classified again with its own dialog IDs, so
                // a result that passed the session check can still be turned into a dialog here.
                val ht: ApiResult = ApiResponseHandlers.handleOppositeApiResponse(
                    "AC004" ,successData, "SETTING_APP_DIALOG_ID_ERROR", "DIALOG_ID_TOKEN_REFRESH_FAILURE")
                when (ht) {
                    is ApiResult.Success -> {
                        // Only OppositeSuccessResponse carries a body; any other subtype is
                        // ignored with no dialog, and false is returned.
                        when (successData) {
                            is OppositeSuccessResponse<*> -> {
                                // The settings are stored before they are validated, so the
                                // repository is updated even when the checks below end in the
                                // E20045 dialog and a false return.
                                viewModel.dataRepository.updateNotificationSettings(
                                    serviceName,
                                    relationId,
                                    successData.body as FUNC117_ResponseNotificationSettings
                                )

                                // 通知設定取得の結果判定処理 (正常系 異常系)
                                when((successData.body as FUNC117_ResponseNotificationSettings).userNotificationSetting != null &&
                                        !(successData.body as FUNC117_ResponseNotificationSettings).userNotificationSetting!!.isCallResultError()) {
                                    // The user-level setting must be present and must not report a
                                    // call-result error, otherwise the false branch shows E20045.
                                    true -> {
                                        // Starts true, and each requested car section can clear
                                        // it; once it is cleared the later checks are skipped, and
                                        // a single E20045 dialog follows.
                                        var carNotificationSetting = true
                                        if (requestType == "1") {
                                            // pushNotificationOnly is always required because
                                            // requestType is fixed to "1"; a missing value counts
                                            // the same as a call-result error.
                                            if((successData.body as FUNC117_ResponseNotificationSettings).userCarNotificationSetting?.pushNotificationOnly == null ||
                                                (successData.body as FUNC117_ResponseNotificationSettings).userCarNotificationSetting!!.pushNotificationOnly!!.isCallResultError()) {
                                                carNotificationSetting = false
                                            }
                                        }
                                        if (carNotificationSetting) {
                                            // securitySet is checked only when it was requested,
                                            // which happens only when securityFlg was Target.
                                            if (mailNotificationFunction == "1") {
                                                if ((successData.body as FUNC117_ResponseNotificationSettings).userCarNotificationSetting?.securitySet == null ||
                                                    (successData.body as FUNC117_ResponseNotificationSettings).userCarNotificationSetting!!.securitySet!!.isCallResultError) {
                                                    carNotificationSetting = false
                                                }
                                            }
                                            if (carNotificationSetting) {
                                                // econMailNotificationInfo is checked only when
                                                // eConnectFlg was Target; for example, a Target
                                                // security flag with a valid securitySet and a null
                                                // eConnect flag keeps the flag true and gives a true
                                                // return.
                                                if (econMailNotification == "1") {
                                                    if ((successData.body as FUNC117_ResponseNotificationSettings).userCarNotificationSetting?.econMailNotificationInfo == null ||
                                                        (successData.body as FUNC117_ResponseNotificationSettings).userCarNotificationSetting!!.econMailNotificationInfo!!.isCallResultError) {
                                                        carNotificationSetting = false
                                                    }
                                                }
                                                if (carNotificationSetting) {
                                                    // Reached only when the user section and every
                                                    // requested car section passed, which is the only
                                                    // place the return value becomes true.
                                                    notificationSettings = true
                                                }
                                            }
                                        }
                                        // One dialog covers every car-section failure, whichever
                                        // check cleared the flag.
                                        if(carNotificationSetting == false) {
                                            viewModel.dialogEvent.postValue(
                                                Dialog.DialogInfo(
                                                    "SETTING_APP_DIALOG_ID_ERROR",
                                                    MessageId.E20045,
                                                    Dialog.TAG.ERROR_DIALOG
                                                )
                                            )
                                        }
                                    }
                                    // Missing or failed user-level settings give the same E20045
                                    // dialog as a car-section failure.
                                    false -> {
                                        viewModel.dialogEvent.postValue(Dialog.DialogInfo(
                                            "SETTING_APP_DIALOG_ID_ERROR",
                                            MessageId.E20045,
                                            Dialog.TAG.ERROR_DIALOG
                                        ))
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    is ApiResult.ShowDialog -> viewModel.dialogEvent.postValue(ht.dialogInfo)
                    is ApiResult.Navigate -> viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                    is ApiResult.ErrorMessage -> viewModel.dialogEvent.postValue(ht.dialogInfo)
                    is ApiResult.Failure -> viewModel.dialogEvent.postValue(ht.dialogInfo)
                }
            }
        // True only on full success; false is returned both after a posted dialog or navigation
        // and in the silent cases above.
        return notificationSettings
    }

    /**
     * 各種フラグチェック
     * @param viewModel インスタンスオーナー
     */
    fun checkDisplayData(
        viewModel: SettingNotificationViewModel
    ): Boolean {
        AppLogger.Logger.d("checkDisplayData start")
        // Each group counts as shown only if its LiveData value is non-null and visible; a null
        // value compares as false through == true. Values posted by setDisplayData are seen here
        // only after the main thread has applied them.
        val galneDex = viewModel.galneDexData.value?.isVisible == true
        AppLogger.Logger.d("checkDisplayData galneDex $galneDex")
        // Security counts as shown when hasVisibleItem reports that at least one of its items is
        // visible.
        val security = viewModel.securityData.value?.hasVisibleItem() == true
        AppLogger.Logger.d("checkDisplayData security $security")
        // Charge has no single flag, so it counts as shown when any one of its three items is
        // visible.
        val charge = viewModel.chargeData.value?.let {
            it.ni17Visible || it.ni18Visible || it.nc30Visible
        } == true
        AppLogger.Logger.d("checkDisplayData charge $charge")
        val store = viewModel.storeData.value?.isVisible == true
        AppLogger.Logger.d("checkDisplayData store $store")
        val healthCheck = viewModel.healthCheckData.value?.isVisible == true
        AppLogger.Logger.d("checkDisplayData healthCheck $healthCheck")
        val drive = viewModel.driveData.value?.isVisible == true
        AppLogger.Logger.d("checkDisplayData drive $drive")
        val pocket = viewModel.pocketData.value?.isVisible == true
        AppLogger.Logger.d("checkDisplayData pocket $pocket")
        val proposal = viewModel.proposalData.value?.isVisible == true
        AppLogger.Logger.d("checkDisplayData proposal $proposal")

        // For example, if every group is hidden except pocket the result is true and no dialog is
        // posted; if all eight are hidden the result is false.
        val display = galneDex || security || charge || store || healthCheck || drive || pocket || proposal

        AppLogger.Logger.d("checkDisplayData display $display")
        // The E20046 dialog is posted here, so when the caller receives false the dialog has
        // already been posted.
        if (!display) {
            viewModel.dialogEvent.postValue(
                Dialog.DialogInfo(
                    "SETTING_APP_DIALOG_ID_ERROR",
                    MessageId.E20046,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
        }
        return display
    }

    /**
     * 会員登録メールアドレス取得
     * @param viewModel インスタンスオーナー
     * @param serviceName サービス名
     * @param relationId リレーションID
     */
    suspend fun requestMemberInfo(
        viewModel: SettingNotificationViewModel,
        serviceName: String,
        relationId: String,
        ) {
        AppLogger.Logger.d("requestGetMemberInfo start")

        // Only the GET flag is set in the request.
        val request = FUNC206_RequestGetMemberInfo(
            getMemberInfo = FUNC206_RequestGetMemberInfo.Flag.GET.value,
            )

        val result = viewModel.dataRepository.getMemberInfo(request, serviceName, relationId)
        AppLogger.Logger.d("requestGetMemberInfo response $result")

        // The handler classifies the result under screen code "BA003"; only Success reaches the
        // body checks, and every other case posts its dialog or navigation.
        val ht: ApiResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
            "BA003",result, "SETTING_APP_DIALOG_ID_ERROR")
        when (ht) {
            is ApiResult.Success -> {
                // The classification carries no body, so the raw result is matched again; any
                // subtype other than SuccessResponse is ignored with no event.
                when (result) {
                    is SuccessResponse<*> -> {
                        AppLogger.Logger.d("callFunc206GetMemberInfo success")

                        val response = result.body as FUNC206_ResponseGetMemberInfo
                        // Only result code "000000" is treated as success; any other code builds
                        // an ErrorInfo from the HTTP status and that code and shows it as a
                        // dialog.
                        if(response.result.code == "000000") {
                            // All three addresses must be null or empty to show the no-mail
                            // dialog, and one non-empty address is enough to pass; a null
                            // memberInfo makes all three null and so shows the dialog.
                            if (response.memberInfo?.eMailAddress1.isNullOrEmpty() &&
                                response.memberInfo?.eMailAddress2.isNullOrEmpty() &&
                                response.memberInfo?.eMailAddress3.isNullOrEmpty()) {
                                viewModel.dialogEvent.postValue(
                                    Dialog.DialogInfo(
                                        "SETTING_APP_SUPPORT_NO_MAIL",
                                        MessageId.C00050,
                                        Dialog.TAG.ERROR_DIALOG,
                                        *arrayOf<String>()
                                    )
                                )
                                // Nothing is posted on the success path either, so a successful
                                // call with at least one address produces no event at all.
                                return
                            }
                        } else {
                            // The HTTP status comes from the raw result, while the code comes from
                            // the body, so the dialog reflects the server's own result code.
                            val errorInfo = ErrorInfo("BA003", result.httpStatus, response.result.code)
                            viewModel.dialogEvent.postValue(
                                Dialog.DialogFactory.create(
                                    "SETTING_APP_DIALOG_ID_ERROR",
                                    errorInfo
                                )
                            )
                            return
                        }

                    }
                    else -> {}
                }
            }
            // 共通エラー処理
            is ApiResult.ShowDialog -> viewModel.dialogEvent.postValue(ht.dialogInfo)
            is ApiResult.Navigate -> viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult.ErrorMessage -> viewModel.dialogEvent.postValue(ht.dialogInfo)
            is ApiResult.Failure -> viewModel.dialogEvent.postValue(ht.dialogInfo)
        }
    }

    /**
     * URL からセッションで使用するURLを取得
     * @param viewModel インスタンスオーナー
     * @param url 使用するURL
     */
    suspend fun requestSessionCreateUrl(
        viewModel: SettingNotificationViewModel,
        url: Uri
        ): Uri? {
        AppLogger.Logger.d("requestSessionCreateUrl start url:$url")

        // Cancellation is passed on. Any other Throwable thrown inside is logged, shows an error dialog and ends in a null return.
        try {
            // getSessionUri gives either Ok carrying the URL or Failure carrying an error whose
            // kind picks the dialog below.
            val sessionUriResponse = viewModel.dataRepository.getSessionUri(uri = url)
            AppLogger.Logger.d("sessionUriResponse :$sessionUriResponse")

            when (sessionUriResponse) {
                is SessionResult.Ok -> {
                    // value is cast to Uri; a null or non-Uri value throws here, and the catch
                    // below turns that into the generic AB005 dialog and a null return.
                    val outUrl = sessionUriResponse.value as Uri
                    AppLogger.Logger.d("requestSessionCreateUrl success $outUrl")
                    return outUrl
                }
                is SessionResult.Failure -> {
                    // SilentError posts no dialog, but the method still returns null, the same as
                    // for the other errors.
                    when (val error = sessionUriResponse.error) {
                        is SilentError -> {}
                        is HttpError -> {
                            AppLogger.Logger.e("error : $sessionUriResponse.response")
                            // The HTTP error's status and message code go into ErrorInfo under
                            // screen code "AB005".
                            val errorInfo = ErrorInfo("AB005", error.httpStatus, error.messageCode)
                            viewModel.dialogEvent.postValue(
                                Dialog.DialogFactory.create(
                                    "SETTING_APP_API_ERROR",
                                    errorInfo
                                )
                            )
                        }
                        is NetworkError -> {
                            AppLogger.Logger.e("network error : $sessionUriResponse.response")
                            // A network error has no status or code, so ErrorInfo gets nulls and
                            // the dialog is built from the network error itself.
                            val errorInfo = ErrorInfo("AB005", null, null)
                            viewModel.dialogEvent.postValue(
                                Dialog.DialogFactory.createResponseErrorDialog(
                                    "SETTING_APP_API_ERROR",
                                    error,
                                    errorInfo
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working, so a cancelled scope does not show
            // an error dialog.
            if (e is CancellationException) throw e
            AppLogger.Logger.exception(e, "internal error")
            viewModel.dialogEvent.postValue(
                Dialog.DialogFactory.create(
                    "SETTING_APP_API_ERROR",
                    ErrorInfo("AB005", null, null)
                )
            )
        }

        AppLogger.Logger.d("requestSessionCreateUrl end")
        // Every path except Ok ends here with null, after any dialog has been posted.
        return null
    }

    /**
     * 表示項目 設定
     * @param viewModel インスタンスオーナー
     * @param serviceName サービス名
     * @param relationId リレーションID
     * @param authorityType 権限タイプ
     */
    suspend fun setDisplayData(
        viewModel: SettingNotificationViewModel,
        serviceName: String,
        relationId: String,
        authorityType: CarInfo.AuthorityType?
        ) {

        AppLogger.Logger.d("setDisplayData start serviceName:$serviceName relationId:$relationId " +
                "authorityType:$authorityType")

        // All inputs are read up front, and each group below only picks entries out of these lists
        // by kind or notificationType.
        val distributing = viewModel.dataRepository.getDistributings(serviceName, relationId)
        AppLogger.Logger.d("setDisplayData distributing $distributing")

        val notificationSetting = viewModel.dataRepository.userDatabase.getTokenDao().getEntries()
        AppLogger.Logger.d("setDisplayData notificationSetting $notificationSetting")

        // securitySet, pushNotificationSetting and mailPush are searched by notificationType;
        // which list a group reads decides which stored setting it shows.
        val securitySet = viewModel.dataRepository.getSecuritySettingNotifications(serviceName, relationId)
        AppLogger.Logger.d("setDisplayData securitySet $securitySet")

        val pushNotificationSetting = viewModel.dataRepository.getPushNotificationSettings(serviceName, relationId)
        AppLogger.Logger.d("setDisplayData pushNotificationSetting $pushNotificationSetting")

        val mailPush = viewModel.dataRepository.getEconMailPushNotificationSettings(serviceName, relationId)
        AppLogger.Logger.d("setDisplayData mailPush $mailPush")

        // A null flag counts as false, so the NI13 and charge checks below run unless the
        // repository reports true.
        val before18PhvFlg = viewModel.dataRepository.getBefore18PhvFlag(serviceName, relationId) ?: false
        AppLogger.Logger.d("setDisplayData before18PhvFlag $before18PhvFlg")

        // 車両探索通知設定
        val dataGalneDex = StatusModel()
            // サービス提供状態
        val distribute316 = distributing?.firstOrNull{it.kind == "316"}
        val distribute317 = distributing?.firstOrNull{it.kind == "317"}
        // A missing "311-027" entry counts as traded; a present entry passes only with result 1.
        val dropNoneDistribute = distributing?.firstOrNull{it.kind == "311-027"}
        val dropNoneTraded = dropNoneDistribute == null || dropNoneDistribute.result == 1
        // Result 2 on kind 316 or 317 hides the group at once; for example, 316 with result 1 and
        // 317 with result 2 gives an invisible group.
        if ((distribute316?.result != 2) && (distribute317?.result != 2) &&
            dropNoneTraded) {
            // サービス提供状態
            val traded316 = distribute316?.result == 1
            val traded317 = distribute317?.result == 1
            // Both entries need result 1; a missing entry or any result other than 1 and 2 skips
            // this block, and the group keeps the values of a fresh StatusModel.
            if(traded316 && traded317 && dropNoneTraded) {
                // ユーザ通知設定
                val notificationSetting = securitySet.firstOrNull{it.notificationType == "NI08"}
                if (notificationSetting == null){
                    dataGalneDex.isVisible = false
                } else {
                    dataGalneDex.isPushOn = notificationSetting.pushNotificationSetting == "1"
                    dataGalneDex.isMailOn = notificationSetting.mailNotificationSetting == "1"
                    dataGalneDex.isVisible = true
                    // Editing is allowed only for Owner; any other authority type, or null, gives
                    // false.
                    dataGalneDex.isEditable = authorityType == CarInfo.AuthorityType.Owner
                }
            }
        } else {
            dataGalneDex.isVisible = false
        }
        // 車両探索通知設定
        viewModel.galneDexData.postValue(dataGalneDex)
        AppLogger.Logger.d("setDisplayDataGalneDex end $dataGalneDex")

        // 車両の防犯通知
        AppLogger.Logger.d("setDisplayDataSecurity start serviceName:$serviceName relationId:$relationId")
        // result holds Available and is compared with getResult() in the distributing checks
        // below, while unContracted is used only for the NI13 case.
        val result = DATA311_Distributing.DistributingResult.Available
        val unContracted = DATA311_Distributing.DistributingResult.UnContracted
        // zennoViaContract holds Contract.UnContracted and zennoViaContracted holds
        // Contract.Available.
        val zennoViaContract = Contract.UnContracted
        val zennoViaContracted = Contract.Available
        val securityData = OptionsState()
        val serviceInfo = viewModel.dataRepository.getServiceInfo(serviceName, relationId)
        val flg = serviceInfo?.gSecurityFlag
        // lastOrNull picks the last constant whose code matches; with no match gSecurityFlg is
        // null and counts as not Target.
        val gSecurityFlg = GSecurityFlag.values().lastOrNull { it.code == flg }
        AppLogger.Logger.d("setDisplayDataSecurity serviceInfo $serviceInfo")

        val isGSecurityTarget = gSecurityFlg == GSecurityFlag.Target
        // zennoViaOpt has three outcomes: Unavailable when the flag is not Target, UnContracted
        // only for a 19 model that isZennoViaUnContracted reports, and Available otherwise, which
        // includes every non-19 model.
        val zennoViaOpt = if (isGSecurityTarget) {
            val isMediaContracted = viewModel.dataRepository.is19Model(serviceName, relationId)
            if (isMediaContracted) {
                AppLogger.Logger.debug("setDisplayDataSecurity 19")
                if (viewModel.dataRepository.isZennoViaUnContracted(serviceName, relationId)) {
                    zennoViaContract
                } else {
                    zennoViaContracted
                }
            } else {
                AppLogger.Logger.debug("setDisplayDataSecurity 18")
                zennoViaContracted
            }
        } else {
            Contract.Unavailable
        }

        AppLogger.Logger.d("setDisplayDataSecurity gSecurityFlg $isGSecurityTarget zennoViaOpt $zennoViaOpt")
        val securityNotificationSetting = securitySet.firstOrNull{it.notificationType == "NI01"}
        when {
            // NI01 needs both a server entry and an opt state: Available fills the values,
            // UnContracted shows a contract guide to the owner or shows the item with mail off to
            // others, and Unavailable hides it.
            securityNotificationSetting != null -> {
                when (zennoViaOpt) {
                    zennoViaContracted -> {
                        securityData.ni01Visible = true
                        securityData.ni01Push = securityNotificationSetting.pushNotificationSetting == "1"
                        securityData.ni01Mail = securityNotificationSetting.mailNotificationSetting == "1"
                        securityData.ni01Alarm = securityNotificationSetting.telNotificationSetting == "1"
                        securityData.ni01Editable = (authorityType == CarInfo.AuthorityType.Owner)
                        // Alarm editing needs Owner and device info whose isDcmGenerationValid is
                        // false; with no device info the first part is true, so an owner may still
                        // edit, while valid device info gives false.
                        securityData.ni01AlarmEditable =
                            (viewModel.dataRepository.getDeviceDirectionInfo(serviceName, relationId)
                                ?.let { !it.isDcmGenerationValid() } ?: true) &&
                                (authorityType == CarInfo.AuthorityType.Owner)
                    }
                    zennoViaContract -> {
                        if (authorityType == CarInfo.AuthorityType.Owner) {
                            securityData.ni01Visible = true
                            securityData.ni01ContractGuide = true
                        } else {
                            securityData.ni01Visible = true
                            securityData.ni01Mail = false
                        }
                    }
                    else -> {
                        securityData.ni01Visible = false
                    }
                }
            }
            else -> {
                securityData.ni01Visible = false
            }
        }

        // NI03 follows the same pattern as NI01 without the alarm fields.
        val g4notificationSetting = securitySet.firstOrNull{it.notificationType == "NI03"}
        when {
            g4notificationSetting != null -> {
                when (zennoViaOpt) {
                    zennoViaContracted -> {
                        securityData.ni03Visible = true
                        securityData.ni03Push = g4notificationSetting.pushNotificationSetting == "1"
                        securityData.ni03Mail = g4notificationSetting.mailNotificationSetting == "1"
                        securityData.ni03Editable = (authorityType == CarInfo.AuthorityType.Owner)
                    }
                    zennoViaContract -> {
                        if (authorityType == CarInfo.AuthorityType.Owner) {
                            securityData.ni03Visible = true
                            securityData.ni03ContractGuide = true
                        } else {
                            securityData.ni03Visible = true
                            securityData.ni03Mail = false
                        }
                    }
                    else -> {
                        securityData.ni03Visible = false
                    }
                }
            }
            else -> {
                securityData.ni03Visible = false
            }
        }

        // NI06 is only considered for a Target flag. It also needs the TorveTia service to be
        // Available.
        if (isGSecurityTarget) {
            val remoteNotificationSetting =
                securitySet.firstOrNull{it.notificationType == "NI06"}
            when {
                remoteNotificationSetting != null -> {
                    // 契約・開通情報
                    val isTraded =
                        distributing?.firstOrNull{it.getKind() == DATA311_Distributing.DistributingKind.TorveTia}
                    securityData.ni06Visible =
                        isTraded?.getResult() == result
                    if (securityData.ni06Visible) {
                        securityData.ni06Push = remoteNotificationSetting.pushNotificationSetting == "1"
                        securityData.ni06Mail = remoteNotificationSetting.mailNotificationSetting == "1"
                        securityData.ni06Editable = (authorityType == CarInfo.AuthorityType.Owner)
                    }
                }
                else -> {
                    securityData.ni06Visible = false
                }
            }
        } else {
            securityData.ni06Visible = false
        }

        // Kind "313" must be Available; the item is first marked visible and then hidden again
        // when securitySet has no NI07 entry.
        val isPrepare = distributing?.firstOrNull{it.kind == "313"}
        if (isPrepare?.getResult() == result) {
            securityData.ni07Visible = true
            val prepareCompleteNotificationSetting =
                securitySet.firstOrNull{it.notificationType == "NI07"}
            when (prepareCompleteNotificationSetting != null) {
                true -> {
                    securityData.ni07Push = prepareCompleteNotificationSetting.pushNotificationSetting == "1"
                    securityData.ni07Mail = prepareCompleteNotificationSetting.mailNotificationSetting == "1"
                    securityData.ni07Editable = authorityType == CarInfo.AuthorityType.Owner
                }
                else -> {
                    securityData.ni07Visible = false
                }
            }
        } else {
            securityData.ni07Visible = false
        }

        val isUnlockDelivery = distributing?.firstOrNull{it.kind == "315"}
        // NI13 needs a false before18PhvFlg and kind "315" that is either Available or
        // UnContracted; the UnContracted case shows the item only as un-contracted.
        if (!before18PhvFlg && (isUnlockDelivery?.getResult() == result ||
                    isUnlockDelivery?.getResult() == unContracted)) {
            val remoteDoorMale =
                viewModel.dataRepository.getBraviBexType(serviceName, relationId)
            // エアコン種別の並び順から判定コードへ変換
            val sortCode =
                when (remoteDoorMale?.ordinal) {
                    2 -> 1
                    0 -> 2
                    1 -> 3
                    3 -> 4
                    else -> -1
                }

            // For example, an ordinal of 2 maps to sortCode 1, which reads the NI16 entry from
            // mailPush; ordinals 0, 1 and 3 map to 2, 3 and 4, which all read NI13 from
            // securitySet; a null type or any other ordinal gives -1 and hides the item.
            when (sortCode) {
                1 -> {
                    // sortCode 1 reads NI16 from the mailPush list rather than securitySet, but
                    // fills the same ni13 fields.
                    val authorityAndAccessTokenDoorLockMale = mailPush.firstOrNull{it.notificationType == "NI16"}
                    when {
                        authorityAndAccessTokenDoorLockMale == null -> {
                            securityData.ni13Visible = false
                            securityData.ni13UnContracted = false
                        }
                        // Any delivery result other than UnContracted, which here can only be
                        // Available, shows the entry's push and mail values.
                        isUnlockDelivery?.getResult() != unContracted -> {
                            securityData.ni13Visible = true
                            securityData.ni13Push = authorityAndAccessTokenDoorLockMale.pushNotificationSetting == "1"
                            securityData.ni13Mail = authorityAndAccessTokenDoorLockMale.mailNotificationSetting == "1"
                            securityData.ni13Editable = authorityType ==
                                    CarInfo.AuthorityType.Owner
                        }
                        else -> {
                            // Un-contracted delivery shows the item only as un-contracted, with
                            // push, mail and editable left at their defaults.
                            securityData.ni13Visible = true
                            securityData.ni13UnContracted = true
                        }
                    }
                }
                2, 3, 4 -> {
                    val notificationSetting =
                        securitySet.firstOrNull{it.notificationType == "NI13"}
                    when {
                        notificationSetting == null -> {
                            securityData.ni13Visible = false
                            securityData.ni13UnContracted = false
                        }
                        isUnlockDelivery?.getResult() != unContracted -> {
                            securityData.ni13Visible = true
                            securityData.ni13Push = notificationSetting.pushNotificationSetting == "1"
                            securityData.ni13Mail = notificationSetting.mailNotificationSetting == "1"
                            securityData.ni13Editable = authorityType ==
                                    CarInfo.AuthorityType.Owner
                        }
                        else -> {
                            securityData.ni13Visible = true
                            securityData.ni13UnContracted = true
                        }
                    }
                }
                else -> {
                    securityData.ni13Visible = false
                    securityData.ni13UnContracted = false
                }
            }

        } else {
            securityData.ni13Visible = false
            securityData.ni13UnContracted = false
        }

        val gUnlockDelivery = distributing?.firstOrNull{it.kind == "314"}
        // NI20 needs kind "314" Available and an NI20 entry in securitySet.
        if (gUnlockDelivery?.getResult() == result) {
            val notificationSetting = securitySet.firstOrNull{it.notificationType == "NI20"}
            when {
                notificationSetting != null -> {
                    securityData.ni20Visible = true
                    securityData.ni20Push = notificationSetting.pushNotificationSetting == "1"
                    securityData.ni20Mail = notificationSetting.mailNotificationSetting == "1"
                    securityData.ni20Editable = authorityType == CarInfo.AuthorityType.Owner
                }
                else -> { securityData.ni20Visible = false }
            }
        } else {
            securityData.ni20Visible = false
        }
        // 車両の防犯通知 値設定
        viewModel.securityData.postValue(securityData)
        AppLogger.Logger.d("setDisplayDataSecurity end $securityData")

        // 充電通知設定
        val dataCharge = ChargeData()
        when {
            // A true before18PhvFlg hides all three charge items; the same flag is later passed to
            // setDisplayDataDorvaVan as canDisplay.
            before18PhvFlg -> {
                dataCharge.ni17Visible = false
                dataCharge.ni18Visible = false
                dataCharge.nc30Visible = false
            }
            else -> {
                // 契約・開通情報
                val distributing318 = distributing?.firstOrNull{it.kind == "318"}
                // Kind "318" with result 1 gates NI17 and later NC30, while NI18 is gated
                // separately by kind "359"; both charge entries come from the mailPush list.
                when (distributing318?.result == 1) {
                    true -> {
                        val notificationSetting = mailPush.firstOrNull{it.notificationType == "NI17"}
                        when (notificationSetting != null) {
                            true -> {
                                dataCharge.ni17Visible = true
                                dataCharge.ni17Push = notificationSetting.pushNotificationSetting == "1"
                                dataCharge.ni17Mail = notificationSetting.mailNotificationSetting == "1"
                                dataCharge.ni17Editable = authorityType == CarInfo.AuthorityType.Owner
                            }
                            false -> dataCharge.ni17Visible = false
                        }
                    }
                    false -> dataCharge.ni17Visible = false
                }
                when (distributing?.firstOrNull{it.kind == "359"}?.result == 1) {
                    true -> {
                        val notificationSetting = mailPush.firstOrNull{it.notificationType == "NI18"}
                        when (notificationSetting != null) {
                            true -> {
                                dataCharge.ni18Visible = true
                                dataCharge.ni18Push = notificationSetting.pushNotificationSetting == "1"
                                dataCharge.ni18Mail = notificationSetting.mailNotificationSetting == "1"
                                dataCharge.ni18Editable = authorityType == CarInfo.AuthorityType.Owner
                            }
                            false -> dataCharge.ni18Visible = false
                        }
                    }
                    false -> dataCharge.ni18Visible = false
                }
                // NC30 needs kind "318" result 1, an upper-limit function of NormalDisplay or
                // ToneDownDisplay, a chargingTimer of true and an NC30 entry in the push list; if
                // any one of these fails the item is hidden.
                if (distributing318?.result == 1) {
                    val dataChargeUpperLimitFunction =
                        viewModel.dataRepository.getVehicleInformationAndRelation(serviceName, relationId)
                    val chargeUpperLimitFunction =
                        dataChargeUpperLimitFunction?.vehicleInformation?.vehicleInfo?.chargeInfo?.chargeUpperLimitFunction
                    val dataChargingTimer =
                        viewModel.dataRepository.getEconOperableSpecs(serviceName, relationId)
                    val chargingTimer = dataChargingTimer?.chargingTimer
                    AppLogger.Logger.d("setDisplayDataCharge chargeUpperLimitFunction: $chargeUpperLimitFunction chargingTimer: $chargingTimer")
                    when {
                        chargeUpperLimitFunction == ChargeInfo.ChargeUpperLimitFunction.NormalDisplay.value ||
                                chargeUpperLimitFunction == ChargeInfo.ChargeUpperLimitFunction.ToneDownDisplay.value -> {
                            // A null chargingTimer compares as not true and hides NC30.
                            when(chargingTimer == true) {
                                true -> {
                                    val notificationSetting =
                                        pushNotificationSetting.firstOrNull{it.notificationType == "NC30"}
                                    when (notificationSetting != null) {
                                        true -> {
                                            dataCharge.nc30Visible = true
                                            dataCharge.nc30Push = notificationSetting.pushNotificationSetting == "1"
                                        }
                                        false -> dataCharge.nc30Visible = false
                                    }
                                }
                                 else -> {
                                    dataCharge.nc30Visible = false
                                }
                            }
                        }
                        else -> {
                            dataCharge.nc30Visible = false
                        }
                    }
                } else {
                    dataCharge.nc30Visible = false
                }
            }
        }
        viewModel.chargeData.postValue(dataCharge)
        AppLogger.Logger.d("setDisplayDataCharge end $dataCharge")

        val dataStore = StoreData()
        // 契約・開通情報
        val dataSuperChargerFlg = viewModel.dataRepository.isStoreAvailable(serviceName, relationId)
        // isStoreAvailable alone decides whether the NI11 push entry is looked at.
        if (!dataSuperChargerFlg) {
            dataStore.isVisible = false
        } else {
            val notificationSetting = pushNotificationSetting.firstOrNull{it.notificationType == "NI11"}
            when (notificationSetting != null) {
                true -> {
                    dataStore.isVisible = true
                    dataStore.isPushOn = notificationSetting.pushNotificationSetting == "1"
                }
                false -> dataStore.isVisible = false
            }
        }
        viewModel.storeData.postValue(dataStore)
        AppLogger.Logger.d("setDisplayDataGalneDex end $dataStore")

        // 車両ヘルスチェック
        val dataHealthCheck = HealthCheckData()
        // The health check needs ECare Available and report item "31"; only with both present does
        // the NC70 push entry set visibility and push.
        val eCareDistributing = viewModel.dataRepository.getDistributing(
            serviceName, relationId, DATA311_Distributing.DistributingKind.ECare)
        val healthCheckAuxiliaryBattery = viewModel.dataRepository.getHealthCheckReportInfoItem(
            serviceName,
            relationId,
            "31"
        )
        AppLogger.Logger.d(
            "setDisplayDataHealthCheck eCareDistributing: $eCareDistributing healthCheckAuxiliaryBattery:$healthCheckAuxiliaryBattery"
        )
        when {
            (eCareDistributing?.getResult() == result) && (healthCheckAuxiliaryBattery != null) -> {
                val notificationSetting = pushNotificationSetting.firstOrNull{it.notificationType == "NC70"}
                when (notificationSetting != null) {
                    true -> {
                        dataHealthCheck.isVisible = true
                        dataHealthCheck.isPushOn = notificationSetting.pushNotificationSetting == "1"
                    }
                    false -> dataHealthCheck.isVisible = false
                }
            }
            else -> dataHealthCheck.isVisible = false
        }
        viewModel.healthCheckData.postValue(dataHealthCheck)
        AppLogger.Logger.d("setDisplayDataHealthCheck end")

        // ドライブ Diagnosis
        val dataTorsaRel = DriveData()
        val dTorsaRelDistributing = distributing?.firstOrNull{it.kind == "397"}
        // Drive visibility needs kind "397" Available and an NC03 push entry.
        when (dTorsaRelDistributing?.getResult() == result) {
            true -> {
                val notificationSetting = pushNotificationSetting.firstOrNull{it.notificationType == "NC03"}
                when (notificationSetting != null) {
                    true -> {
                        dataTorsaRel.isVisible = true
                        dataTorsaRel.isPushOn = notificationSetting.pushNotificationSetting == "1"
                    }
                    false -> dataTorsaRel.isVisible = false
                }
            }
            else -> dataTorsaRel.isVisible = false
        }
        viewModel.driveData.postValue(dataTorsaRel)
        AppLogger.Logger.d("setDisplayDataTorsaRel end $dataTorsaRel")

        // before18PhvFlg is passed as canDisplay, so the pocket group is considered only for cars
        // where the charge and NI13 items are hidden; this call suspends through its download
        // before the proposal group is built.
        viewModel.setDisplayDataDorvaVan(serviceName, relationId, before18PhvFlg)

        // プロポーザル
        val dataProposal = ProposalData()
        val proposalDistributing = distributing?.firstOrNull{it.kind == "576"}
        // Proposal visibility needs kind "576" Available and an NI50 push entry.
        when (proposalDistributing?.getResult() == result) {
            true -> {
                val notificationSetting = pushNotificationSetting.firstOrNull{it.notificationType == "NI50"}
                when (notificationSetting != null) {
                    true -> {
                        dataProposal.isVisible = true
                        dataProposal.isPushOn = notificationSetting.pushNotificationSetting == "1"
                    }
                    false -> dataProposal.isVisible = false
                }
            }
            else -> dataProposal.isVisible = false
        }
        viewModel.proposalData.postValue(dataProposal)
        AppLogger.Logger.d("setDisplayDataProposal end $dataProposal")

        // 契約項目の表示制御判定
        viewModel.contractVisible.postValue(authorityType == CarInfo.AuthorityType.Owner)
        // contractVisible, posted just above, depends only on the authority type: Owner gives
        // true, and any other value or null gives false.
        AppLogger.Logger.d("setDisplayData end")
    }

    /** サービス名とリレーションIDを指定して画面遷移 **/
    fun postEmailAddressState() {
        // Empty strings replace null LiveData values, so the navigation always receives two
        // non-null arguments, which matches the SavedStateHandle defaults.
        navigateEvent.postValue(
            ActionToSearchLandingPageNav(
                serviceName.value ?: "",
                relationId.value ?: ""
            )
        )
    }

    /**
     * ポケットPHV項目の更新
     * @param serviceName サービス名
     * @param relationId リレーションID
     * @param canDisplay 表示可否
     */
    suspend fun setDisplayDataDorvaVan(
        serviceName: String?,
        relationId: String?,
        canDisplay: Boolean,
    ) {
        AppLogger.Logger.d("setDisplayDataDorvaVan start $canDisplay")

        // A fresh PocketData is posted at the end on every path, including errors, so a failed
        // download still replaces the previous pocket state with a hidden one.
        val dataDorvaVan = PocketData()
        if (!canDisplay) {
            dataDorvaVan.isVisible = false
        }else {
            // serviceName and relationId may be null here and are passed on unchanged.
            val result = dataRepository.downloadEConnect18Data(
                FunctionCaller.DEFAULT,
                serviceName,
                relationId)
            AppLogger.Logger.d("setDisplayDataDorvaVan response $result")

            // The handler classifies the result under screen code "BF028"; non-Success cases post
            // their dialog or navigation and leave the item hidden.
            val ht: ApiResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                "BF028",result, "SETTING_APP_DIALOG_ID_ERROR")
            when (ht) {
                is ApiResult.Success -> {
                    when (result) {
                        is SuccessResponse<*> -> {
                            val response = result.body as FUNC450_ResponseEConnect18DataDownload
                            val errorCode = response.apiResponse?.eML?.errorCode
                            // Visibility needs result code "000000" and no EML error code; any
                            // vehicleInformation entry whose srvSetInfo data passes checkResponse
                            // sets it, and no entry clears it, so three entries with one passing
                            // give a visible item.
                            if (response.result.code == "000000" && errorCode == null) {
                                response.apiResponse?.eML?.resInitDataDl?.
                                vehicleInformation?.forEach {
                                    when(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.checkResponse(it.srvSetInfo.data)){
                                        true -> {
                                            dataDorvaVan.isVisible = true
                                            //指定type存在する
                                        }
                                        else -> {
                                            //指定type存在しない
                                        }
                                    }
                                }
                            } else {
                                // For example, code "000000" with an EML error code shows that
                                // error code, while any other result code is shown as it is.
                                val dialogText =
                                    if (response.result.code == "000000" && errorCode != null) {
                                        errorCode
                                    } else {
                                        response.result.code
                                    }
                                // The chosen code and HTTP status go into ErrorInfo, which
                                // toMessageId turns into the dialog's message ID.
                                val errorInfo =
                                    ErrorInfo("BF028", result.httpStatus, dialogText)
                                dialogEvent.postValue(
                                    Dialog.DialogInfo(
                                        "SETTING_APP_DIALOG_ID_ERROR",
                                        errorInfo.toMessageId(),
                                        Dialog.TAG.ERROR_DIALOG,
                                        *arrayOf<String>()
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
                // 共通エラー処理
                is ApiResult.ShowDialog -> dialogEvent.postValue(ht.dialogInfo)
                is ApiResult.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                is ApiResult.ErrorMessage -> dialogEvent.postValue(ht.dialogInfo)
                is ApiResult.Failure -> dialogEvent.postValue(ht.dialogInfo)
            }
        }
        // Posted even when canDisplay is false, so the group is reset to hidden on each call.
        pocketData.postValue(dataDorvaVan)
        AppLogger.Logger.d("setDisplayDataDorvaVan end $dataDorvaVan")
    }

    /** 99-03のスクリーンビューのAnalyticsEventを送信 */
    suspend fun sendBrowserAnalyticsEvent(screenId: String) {
        // アナリティクスイベント送信
        val parameter = AnalyticsEventParameter(
            ScreenType.Screen_99_03,
            dataRepository
        ).getBrowserScreenParameter(screenId)

        // The event is sent as "screen_view" through analyticsEvent15, with parameters built for
        // Screen_99_03 from the given screenId and repository data.
        EventSender.send(
            "screen_view",
            parameter,
            analyticsEvent15
        )
    }
}

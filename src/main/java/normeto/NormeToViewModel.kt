/*
 * Backs a screen that shows the member's registered phone numbers and opens a support page.
 * Suspend methods call the repository, pass the raw result through ApiResponseHandlers.Handler2,
 * and turn each outcome into state the screen observes. Phone numbers and flags live in
 * SavedStateHandle-backed LiveData, so they come back after the process is recreated, while URLs,
 * messages and analytics go out through SingleLiveEvent fields. requestMemberInfo fetches and
 * saves BA004 data and returns it only when it is usable, and displayMemberInfo turns that
 * response, or null, into the shown strings. requestDcmUrl resolves the support URI, swaps it for
 * a session URI via requestSessionCreateUrl and posts the pair to openUrlEvent, while failures are
 * reported through dialogEvent or navigateEvent.
 */
package normeto

import analytics.AnalyticsEventParameter
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.oneid.ApiErrorResponse
import api.oneid.ApiSuccess
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult
import app.base2.BaseViewModel
import app.cache.ContractCache
import app.cache.ContractForOpsResultCache
import crypt.EncryptException
import app.error.ErrorInfo
import app.main.EventSender
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ResponseGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC372_ResponseContractForOPS
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import livedata.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import logging.AppLogger.ErrorLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse

/**
 * オペレータ通話画面の ViewModel.
 */
class NormeToViewModel(
    @JvmField internal val dataRepository: DataRepository,
    private val useCaseExternalSite: UseCaseExternalSite,
    stateHandle: SavedStateHandle
) : BaseViewModel(stateHandle) {

    @JvmField
    var lastCardNumber: String
    /**
     * Backing store for mobilePhone, which displayMemberInfo fills with a number, "未登録" or "--".
     */
    private var mobilePhoneLiveData: MutableLiveData<String?>
    /**
     * Backing store for fixedLinePhone, filled the same way as mobilePhoneLiveData.
     */
    private var fixedLinePhoneLiveData: MutableLiveData<String?>
    /**
     * Written only when the data is not card-limited, so in card-limited mode it keeps its
     * previous or restored value.
     */
    private var sparePhoneLiveData: MutableLiveData<String?>
    /**
     * Internal rather than private, unlike the phone fields, so code elsewhere in the module can
     * set it directly.
     */
    internal var contractFlagLiveData: MutableLiveData<String?>
    internal var brandBodyLiveData: MutableLiveData<String?>

    var lastRequestId: String

    var sessionUrl: String

    /**
     * First is the session URI, or null when none could be made. Second is the second URI from
     * getContractUriSupportAddress, passed through unchanged.
     */
    val openUrlEvent: SingleLiveEvent<Pair<Uri?, Uri?>>

    @JvmField val showMessageEvent: SingleLiveEvent<String>

    var buttonStatusLiveData: MutableLiveData<Boolean>

    /**
     * Passed to EventSender.send by both analytics methods below.
     */
    val analyticsEvent4: SingleLiveEvent<Pair<String?, Bundle?>>

    init {
        sessionUrl = ""
        lastRequestId = ""
        // The false default applies only when nothing is stored under "buttonStatus" yet. A
        // restored value wins.
        buttonStatusLiveData = stateHandle.getLiveData("buttonStatus", false)
        lastCardNumber = ""
        val liveData2 = SingleLiveEvent<Any?>()
        openUrlEvent = SingleLiveEvent()
        analyticsEvent4 = SingleLiveEvent()
        showMessageEvent = SingleLiveEvent()
        // Without a default these start as null until a value is set or restored from saved state.
        mobilePhoneLiveData = stateHandle.getLiveData("mobilePhone")
        fixedLinePhoneLiveData = stateHandle.getLiveData("fixedLinePhone")
        sparePhoneLiveData = stateHandle.getLiveData("sparePhone")
        contractFlagLiveData = stateHandle.getLiveData("contrackFlg")
        brandBodyLiveData = stateHandle.getLiveData("brandBody")
    }

    /** The values the screen's layout binding (app.ui.binding.RegisteredPhoneBindingImpl) shows. */
    val brandBody: LiveData<String?> get() = brandBodyLiveData
    /**
     * Read-only views of the saved-state fields, so observers cannot write them.
     */
    val mobilePhone: LiveData<String?> get() = mobilePhoneLiveData
    val fixedLinePhone: LiveData<String?> get() = fixedLinePhoneLiveData
    val sparePhone: LiveData<String?> get() = sparePhoneLiveData
    val contractFlag: LiveData<String?> get() = contractFlagLiveData

    /** The button that changes the registered numbers: the support page ([SaveNormeToEdit]), on the main thread (it sets the screen's state). */
    fun onClickEdit(): Job = viewModelScope.launch(Dispatchers.Main) { SaveNormeToEdit(this@NormeToViewModel)() }

    /** Sets the shared brand from the selected car: launches the body of initBrand ([NormeToInitBrandContinuation]) on IO. */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(Dispatchers.IO, block = NormeToInitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * The call button: the operator's number (set by the screen's init) goes out as the message event, none shows
     * E10001 ([OnClickToCallContinuation], which posts).
     */
    @Suppress("UNCHECKED_CAST")
    fun onClickToCall(): Job =
        viewModelScope.launch(Dispatchers.IO, block = OnClickToCallContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * オペレータ用の契約情報 (BA002) を取得する.
     * 成功時は契約情報キャッシュへ保存する。
     */
    internal suspend fun requestContractForOps() {
        ErrorLogger.debug("requestGetContractForOPS start")
        // The raw result is kept because the handler only classifies it, and the body is read from
        // it on success.
        val result = dataRepository.getContractForOps(FunctionCaller.DEFAULT)
        ErrorLogger.debug("requestGetContractForOPS $result")
        // Maps the BA002 outcome to an ApiResult2, passing the same error dialog id the other
        // calls on this screen use.
        val handlerResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BA002", result, "OPERATOR_CALL_DIALOG_ID_ERROR")
        ErrorLogger.debug("requestGetContractForOPS result $handlerResult")
        when (handlerResult) {
            is ApiResult2.Success -> {
                // A Success classification is acted on only when the raw result is a
                // SuccessResponse. Otherwise nothing is saved and no dialog is posted.
                if (result is SuccessResponse<*>) {
                    ErrorLogger.debug("requestGetContractForOPS success")
                    val responseData = result.body as FUNC372_ResponseContractForOPS?
                    ErrorLogger.debug("saveContractForOPS start $responseData")
                    // A null body skips the cache write without any dialog.
                    if (responseData != null) {
                        // Database errors are logged and swallowed, so a failed save never reaches
                        // the user and the method still returns normally.
                        try {
                            val contractResponseDao = dataRepository.carDatabase.contractForOpsDao()
                            val contractData = dataRepository.getCurrentSelectedCar()
                            // With no selected car there is no key to store under, so nothing is
                            // saved.
                            if (contractData != null) {
                                // Any stored entry for this car's serviceName and relationId is
                                // removed first. The fresh response is then saved under the same
                                // pair, with null parts stored as empty strings.
                                contractResponseDao.removeResponse(contractData.serviceName, contractData.relationId)
                                contractResponseDao.saveResponses(
                                    ContractCache(
                                        contractData.serviceName ?: "",
                                        contractData.relationId ?: "",
                                        responseData.result?.code,
                                        responseData.errMessage,
                                        ContractForOpsResultCache(responseData),
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            ErrorLogger.error(e.toString())
                        }
                        ErrorLogger.debug("saveContractForOPS end")
                    }
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.value = handlerResult.dialogData
            is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            is ApiResult2.ErrorMessage -> dialogEvent.value = handlerResult.message
            is ApiResult2.Failure -> dialogEvent.value = handlerResult.error
        }
    }

    /**
     * Must run on the main thread, since it sets MutableLiveData.value directly. A null result
     * shows "--". Card-limited data fills two fields from cardInfo, and otherwise all three fields
     * come from memberInfo's phoneNumber1 to phoneNumber3.
     */
    internal fun displayMemberInfo(isCardLimited: Boolean, result: FUNC206_ResponseGetMemberInfo?) {
        ErrorLogger.debug("display: start")
        if (result == null) {
            mobilePhoneLiveData.value = "--"
            fixedLinePhoneLiveData.value = "--"
            // Card-limited mode never writes sparePhone here, even for a null result.
            if (!isCardLimited) {
                sparePhoneLiveData.value = "--"
            }
        } else if (isCardLimited) {
            val cardInfo = result.cardInfo
            ErrorLogger.debug("display: cardLimited " + cardInfo?.celphonno + " " + cardInfo?.telno)
            // If cardInfo is null, cardInfo?.celphonno is null and "未登録" is shown. A blank value
            // such as "  " also gives "未登録". The else branch is reached only with a non-null
            // cardInfo and a non-blank number.
            mobilePhoneLiveData.value = if (cardInfo?.celphonno.isNullOrBlank()) {
                "未登録"
            } else {
                cardInfo?.celphonno
            }
            fixedLinePhoneLiveData.value = if (cardInfo?.telno.isNullOrBlank()) {
                "未登録"
            } else {
                cardInfo?.telno
            }
        } else {
            ErrorLogger.debug("display: contract")
            val memberInfo = result.memberInfo
            // Same rule as the card branch. A null memberInfo makes all three fields "未登録", not
            // "--".
            mobilePhoneLiveData.value = if (memberInfo?.phoneNumber1.isNullOrBlank()) {
                "未登録"
            } else {
                memberInfo?.phoneNumber1
            }
            fixedLinePhoneLiveData.value = if (memberInfo?.phoneNumber2.isNullOrBlank()) {
                "未登録"
            } else {
                memberInfo?.phoneNumber2
            }
            sparePhoneLiveData.value = if (memberInfo?.phoneNumber3.isNullOrBlank()) {
                "未登録"
            } else {
                memberInfo?.phoneNumber3
            }
        }
        ErrorLogger.debug("display: end")
    }

    /**
     * サポート先 URI を取得し、セッション付き URI に置き換えて [openUrlEvent] へ通知する.
     */
    suspend fun requestDcmUrl(serviceName: String, relationId: String) {
        ErrorLogger.debug("funcDcmModelYear20 start $serviceName $relationId")
        try {
            // Loading stays true across both network calls and is cleared in finally, whether the
            // method returns normally or an exception is caught.
            loading.value = true
            // Only the first URI of the returned pair is exchanged for a session URI. The second
            // is passed on as is.
            val pair = useCaseExternalSite.getContractUriSupportAddress(serviceName, relationId)
            ErrorLogger.debug("funcDcmModelYear20 getUrl $pair")
            val supportUri = pair.first
            val finalPair: Pair<Uri?, Uri?>
            // With no support URI an E10001 dialog is posted, and the unchanged pair is still sent
            // at the end. For example, (null, b) goes out as (null, b).
            if (supportUri == null) {
                dialogEvent.value = Dialog.DialogData("CONTRACT_INFO_DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
                finalPair = pair
            } else {
                // A failed session lookup yields null, so the event carries (null, second). That
                // lookup shows its own dialog. An internal error is rethrown to the handler below.
                val sessionUri = requestSessionCreateUrl(supportUri)
                finalPair = Pair(sessionUri, pair.second)
            }
            ErrorLogger.debug("funcDcmModelYear20 endUrl $finalPair")
            openUrlEvent.value = Pair(finalPair.first, finalPair.second)
        } catch (e: Exception) {
            ErrorLogger.error("funcDcmModelYear20 error $e")
            dialogEvent.value = Dialog.DialogData("CONTRACT_INFO_DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
        } finally {
            loading.value = false
        }
        ErrorLogger.debug("funcDcmModelYear20 end")
    }

    /**
     * 会員情報 (BA004) を取得して保存し、表示に使えるレスポンスを返す.
     * 取得できなかった場合はダイアログを表示して null を返す。
     */
    suspend fun requestMemberInfo(
        serviceName: String,
        relationId: String,
        isCardLimited: Boolean,
    ): FUNC206_ResponseGetMemberInfo? {
        ErrorLogger.debug("requestGetMemberInfo start")
        // The two requests differ in only two flags. Card-limited asks for getCardFlag and leaves
        // getMemberInfo UNSPECIFIED, and the other request does the reverse.
        // getHealthCheckReportFlag, getEspoUseFlag, getMyGalneDexUseFlag and getEConnectFlag are
        // GET in both.
        val apiRequest = if (isCardLimited) {
            FUNC206_RequestGetMemberInfo(
                getContractInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getContractExtraInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getDeviceInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getApplicablePlanInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getVehicleNameInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getMemberInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getCardFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value,
                getHealthCheckReportFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value,
                getEspoUseFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value,
                getMyGalneDexUseFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value,
                getEConnectFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value,
            )
        } else {
            FUNC206_RequestGetMemberInfo(
                getContractInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getContractExtraInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getDeviceInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getApplicablePlanInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getVehicleNameInfo = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getMemberInfo = FUNC206_RequestGetMemberInfo.Flag.GET.value,
                getCardFlag = FUNC206_RequestGetMemberInfo.Flag.UNSPECIFIED.value,
                getHealthCheckReportFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value,
                getEspoUseFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value,
                getMyGalneDexUseFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value,
                getEConnectFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value,
            )
        }
        val networkData = dataRepository.getMemberInfo(apiRequest, serviceName, relationId)
        ErrorLogger.debug("requestGetMemberInfo response $networkData")
        // Same classification step as requestContractForOps, for BA004.
        val handlerResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BA004", networkData, "OPERATOR_CALL_DIALOG_ID_ERROR")
        ErrorLogger.debug("requestGetMemberInfo result $handlerResult")
        var successData: FUNC206_ResponseGetMemberInfo? = null
        when (handlerResult) {
            is ApiResult2.Success -> {
                // Without a SuccessResponse, a Success classification returns null and posts
                // nothing.
                if (networkData is SuccessResponse<*>) {
                    ErrorLogger.debug("requestGetMemberInfo success")
                    val responseData = networkData.body as FUNC206_ResponseGetMemberInfo
                    // A handler Success still needs result code "000000". Any other code becomes
                    // an API error dialog built from BA004, the HTTP status and that code.
                    if (responseData.result.code == "000000") {
                        try {
                            // The response is saved before its sections are checked, so a response
                            // later rejected for a missing or failed cardInfo or memberInfo is
                            // still stored.
                            dataRepository.saveMemberInfo(serviceName, relationId, responseData)
                        } catch (e: EncryptException) {
                            ErrorLogger.warn(e)
                            sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0101, e.message)
                            throw e
                        }
                        // Only the section that was requested is checked: cardInfo for
                        // card-limited, memberInfo otherwise. A missing or failed section gives an
                        // E10001 dialog and a null result.
                        if (isCardLimited) {
                            val cardInfo = responseData.cardInfo
                            if (cardInfo == null || cardInfo.isCallResultError) {
                                dialogEvent.value = Dialog.DialogData("OPERATOR_CALL_DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
                            } else {
                                successData = responseData
                            }
                        } else {
                            val memberInfo = responseData.memberInfo
                            if (memberInfo == null || memberInfo.isCallResultError()) {
                                dialogEvent.value = Dialog.DialogData("OPERATOR_CALL_DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
                            } else {
                                successData = responseData
                            }
                        }
                    } else {
                        ErrorLogger.debug("requestGetMemberInfo response code : ${responseData.result.code}")
                        val errorInfo = ErrorInfo("BA004", networkData.httpStatus, responseData.result.code)
                        dialogEvent.value = Dialog.DialogFactory.createApiErrorDialog("OPERATOR_CALL_DIALOG_ID_ERROR", errorInfo)
                    }
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.value = handlerResult.dialogData
            is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            is ApiResult2.ErrorMessage -> dialogEvent.value = handlerResult.message
            is ApiResult2.Failure -> dialogEvent.value = handlerResult.error
        }
        ErrorLogger.debug("requestGetMemberInfo end")
        // Non-null only on the fully checked success path. Every other path returns null, most of
        // them after posting a dialog or navigation.
        return successData
    }

    suspend fun sendBrowserAnalyticsEvent(label: String) {
        // Screen_99_03 parameters built with the label become a screen_view event.
        val bundle = AnalyticsEventParameter(ScreenType.Screen_99_03, dataRepository).getBrowserScreenParameter(label)
        EventSender.send("screen_view", bundle, analyticsEvent4)
    }

    suspend fun sendAppDebugAnalyticsEvent(eventType: AnalyticsEventAppDebugType, detail: String?) {
        // app_debug_type is always set. app_debug_detail is added only when detail is non-null, so
        // an exception with no message adds no detail key.
        val bundle = Bundle().apply {
            putString("app_debug_type", eventType.code)
            if (detail != null) {
                putString("app_debug_detail", detail)
            }
        }
        // The custom bundle goes through getCustomEventParameter for Screen_05_02 before it is
        // sent as app_debug.
        EventSender.send(
            "app_debug",
            AnalyticsEventParameter(ScreenType.Screen_05_02, dataRepository).getCustomEventParameter(bundle),
            analyticsEvent4,
        )
    }

    /**
     * サポートページ URI からセッション付きの URI を取得する.
     * API エラー・通信エラー時はダイアログを表示し、失敗時は null を返す。
     */
    private suspend fun requestSessionCreateUrl(supportUrl: Uri): Uri? {
        ErrorLogger.debug("requestSessionCreateUrl start url:$supportUrl")
        try {
            // The resulting URL is handed to an outside browser via openUrlEvent.
            val result = dataRepository.getSessionUri(uri = supportUrl)
            ErrorLogger.debug("sessionUriResponse :$result")
            // Ok returns the session URI at once. The Failure branches only post dialogs and fall
            // through to return null.
            when (result) {
                is RepositoryResult.Ok -> {
                    val sessionUrl = result.value
                    ErrorLogger.debug("requestSessionCreateUrl success $sessionUrl")
                    return sessionUrl
                }

                is RepositoryResult.Failure -> {
                    when (val response = result.error) {
                        is ApiSuccess<*> -> {}

                        is ApiErrorResponse<*> -> {
                            ErrorLogger.error("error : $result.response")
                            // The error dialog carries AB005 with the response's HTTP status and
                            // message code.
                            val errorInfo = ErrorInfo("AB005", response.httpStatus, response.messageCode)
                            dialogEvent.value = Dialog.DialogFactory.createApiErrorDialog("SETTING_APP_API_ERROR", errorInfo)
                        }

                        is NetworkErrorResponse<*> -> {
                            ErrorLogger.error("network error : $result.response")
                            // A network failure has no status or message code, so both are null,
                            // and the raw error goes to createResponseErrorDialog.
                            val errorInfo = ErrorInfo("AB005", null, null)
                            dialogEvent.value = Dialog.DialogFactory.createResponseErrorDialog("SETTING_APP_API_ERROR", result.error, errorInfo)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        } catch (th: Throwable) {
            // Any throwable is logged and rethrown, so the caller does not emit openUrlEvent.
            ErrorLogger.errorWith(th, "internal error")
            throw th
        }
        ErrorLogger.debug("requestSessionCreateUrl end")
        // Reached on every outcome other than Ok that did not throw.
        return null
    }

}

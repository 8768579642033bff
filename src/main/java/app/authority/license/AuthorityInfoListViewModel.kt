/*
 * Backs the authority-info list screen: it holds the selected car's image, name, brand and
 * authority limit in LiveData kept in the SavedStateHandle, and launches coroutines that load the
 * brand, fill the display and forget the stored auth code. requestRecipientGranteeInfo checks an
 * auth code through the AD003 license call and turns the outcome into a dialog or a navigation,
 * while requestLicenseRank queries the remote license rank and raises an error dialog when the
 * reply is not usable. Results reach the screen through the inherited loading, dialogEvent and
 * navigateEvent LiveData and through the SingleLiveEvent fields, so the suspend methods that set
 * them must run on the main thread.
 */
package app.authority.license

import android.net.Uri
import android.os.Bundle
import android.view.View
import analytics.AnalyticsEventParameter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.data.AuthCodeInfo
import app.dialog.response.ApiResult2 as ApiCallResult
import app.dialog.response.ApiResponseHandlers
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse as SpuiSuccessResponse
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation
import crypt.EncryptException
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC463_ResponseGetRemoteLicenseRank
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC463_ResponseGetRemoteLicenseRankApiResponse
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import app.license.LicenseApiErrorResponse as ApiErrorResponse
import app.license.LicenseApiSuccessNoBodyResponse as LoadingResponse
import app.license.LicenseApiSuccessResponse as SuccessResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 権限情報一覧
 */
class AuthorityInfoListViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {

    /**
     * Posts the brand of the selected car (its `$initBrand$1` block, InitBrandContinuation) on the IO dispatcher.
     */
    fun initBrand() {
        // The continuation object is cast to the suspend block type that launch expects; the cast
        // cannot be checked at runtime, so the warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Shows the selected car and loads the share-user list, and the license info when [callApi]
     * (its `$displayInit$1` block, DisplayInitContinuation); Main, as it sets the LiveData with setValue.
     */
    fun displayInit(callApi: Boolean) {
        // No dispatcher is given here, so the block runs on viewModelScope's default Main
        // dispatcher, which the LiveData setValue calls inside it need.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = DisplayInitContinuation(callApi, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Forgets the stored auth code of the selected car (its `$deleteAuthCodeInfo$1` block,
     * DeleteAuthCodeInfoContinuation).
     */
    fun deleteAuthCodeInfo() {
        // Runs on IO like initBrand, so this block must not set LiveData values with setValue.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = DeleteAuthCodeInfoContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The share-user list job (setShareUserList in SetShareUserListContinuation.kt) as the member call requestGetLicenseInfo makes. */
    suspend fun setShareUserList() = app.authority.license.setShareUserList(this)

    /**
     * Read through the SavedStateHandle, so the value survives process recreation; it starts as
     * null when nothing was saved under the key.
     */
    @JvmField var carImageUri: MutableLiveData<Uri?> =
        state.getLiveData("carImageUri")
    @JvmField var targetCarName: MutableLiveData<String?> =
        state.getLiveData("targetCarName")
    /**
     * Holds the brand that initBrand posts from the IO dispatcher.
     */
    @JvmField var targetCarBrand: MutableLiveData<Brand?> =
        state.getLiveData("targetCarBrand")
    /**
     * Unlike the fields around it, this flag is not saved in the state handle and resets to false
     * on recreation.
     */
    @JvmField var isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * SingleLiveEvent fields deliver each posted value once, so a rotation does not replay a list,
     * click or removal.
     */
    val authorityListEvent = SingleLiveEvent<ArrayList<AuthorityListItem>>()
    val clickEvents = SingleLiveEvent<Pair<View, String?>>()
    @JvmField val depriveAuthorityEvent = SingleLiveEvent<String?>()

    /**
     * Filled by EventSender.send in sendAppDebugAnalyticsEvent; the screen observes it to log the
     * event.
     */
    val analyticsEvents = SingleLiveEvent<Pair<String, Bundle>>()

    // (the init block called dataRepository.authRepository.session.refresh(): no such member exists anywhere; see the README)

    @JvmField val buttonEnabledState: MutableLiveData<Boolean> =
        state.getLiveData("buttonEnabledState", true)

    /**
     * Defaults to null, so no limit message is shown until one is stored.
     */
    @JvmField val limitNumberOfAuthorityMessage: MutableLiveData<String?> =
        state.getLiveData<String?>("limitNumberOfAuthorityMessage", null)

    @JvmField val limitNumberOfAuthority: MutableLiveData<Int?> =
        state.getLiveData("limitNumberOfAuthority")

    /**
     * Must be assigned by the screen before any code reads it; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareUserListAdapter: AuthorityInfoListAdapter

    fun navigateToTopBeforeLogin() {
        // Passes the action id and the inherited navigateEvent to dispatchAction, which emits the
        // navigation to the screen.
        dispatchAction(R.id.action_top_before_login, navigateEvent)
    }

    suspend fun requestRecipientGranteeInfo(authCodeInfo: AuthCodeInfo) {
        try {
            // setValue is used, so this method must be called from the main thread; loading is
            // cleared again after the call or in either catch block.
            loading.value = true
            val response = dataRepository.execute("requestCheckAuthorityRequest") {
                dataRepository.requestLicenseApiAD003(authCodeInfo.authCode, authCodeInfo.tokenType, authCodeInfo.groupName, authCodeInfo.relationId)
            }
            // Cleared before branching so that every response path, including the silent ones,
            // ends with the spinner hidden.
            loading.value = false
            when (response) {
                is SuccessResponse<*> -> {
                    AppLogger.ErrorLogger.log("requestRecipientGranteeInfo success")
                    // Only 200 and 202 are handled; any other success status leaves no dialog and
                    // no navigation.
                    when (response.httpStatus) {
                        200 -> {
                            val data = (response.body as AD003_ResponseRecipientGranteeInfo).data
                            // A request addressed to the user's own id cannot be granted
                            if (data?.recipientId != dataRepository.getUserId()) {
                                // A null data or recipientId compares as unequal to a non-null
                                // user id, so it also lands in this branch.
                                dialogEvent.value = Dialog.DialogData(
                                    "DIALOG_ID_EXIST_AUTHORITY_REQUEST",
                                    MessageId.C00031,
                                    Dialog.TAG.CONFIRMATION_DIALOG,
                                    *emptyArray<String>()
                                )
                            } else {
                                dialogEvent.value = Dialog.DialogData(
                                    "DIALOG_ID_GRANT_AUTHORITY_YOURSELF_IS_NOT_ALLOWED",
                                    MessageId.C00043,
                                    Dialog.TAG.CONFIRMATION_DIALOG,
                                    *emptyArray<String>()
                                )
                            }
                        }

                        // The token type picks the destination; a value other than "1" or "2"
                        // leaves navigateEvent unchanged.
                        202 -> when (authCodeInfo.tokenType) {
                            "1" -> navigateEvent.value = ActionMu0720ToMu0721(false)
                            "2" -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu07_20_to_mu07_23)
                        }
                    }
                }

                is LoadingResponse -> Unit

                is ApiErrorResponse -> {
                    AppLogger.ErrorLogger.error("requestRecipientGranteeInfo error $response")
                    // The three listed sub-codes get the invalid-auth-code dialog and all others
                    // get the generic AD003 dialog; both carry the same ErrorInfo, so only the
                    // dialog id differs.
                    when (response.errorBody.errors.code) {
                        "LICEW2100400", "LICEW9100200", "LICEW9100600" -> {
                            dialogEvent.value = Dialog.DialogFactory.createApiErrorData(
                                "DIALOG_ID_INVALID_AUTH_CODE",
                                ErrorInfo(
                                    errorCode = "AD003",
                                    statusCode = response.httpStatus,
                                    subCode = response.errorBody.errors.code
                                )
                            )
                        }

                        else -> {
                            dialogEvent.value = Dialog.DialogFactory.createApiErrorData(
                                "DIALOG_ID_ERROR_RECIPIENT_GRANTEE_INFO_API",
                                ErrorInfo(
                                    errorCode = "AD003",
                                    statusCode = response.httpStatus,
                                    subCode = response.errorBody.errors.code
                                )
                            )
                        }
                    }
                }

                else -> {
                    // Responses that are none of the three handled types go to the shared
                    // license-base handler, which maps them to an ApiCallResult; Success and
                    // unknown results show nothing.
                    val result = ApiResponseHandlers.handleLicenseBaseApiResponse(
                        "AD003",
                        response,
                        "DIALOG_ID_ERROR_RECIPIENT_GRANTEE_INFO_API"
                    )
                    AppLogger.ErrorLogger.error("requestRecipientGranteeInfo - handleLicenseBaseApiResponse result : $result")
                    when (result) {
                        is ApiCallResult.Navigate -> navigateToMain()
                        is ApiCallResult.ErrorMessage -> dialogEvent.value = result.dialogData
                        is ApiCallResult.ShowDialog -> dialogEvent.value = result.dialogData
                        is ApiCallResult.Success -> Unit
                        is ApiCallResult.Failure -> dialogEvent.value = result.dialogData
                        else -> Unit
                    }
                }
            }
        } catch (e: EncryptException) {
            // Caught before the general Exception handler so that it is reached; only this path
            // also sends an E0104 app-debug analytics event with the exception message.
            AppLogger.ErrorLogger.logException(e)
            sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0104, e.message)
            loading.value = false
        } catch (e: Exception) {
            AppLogger.ErrorLogger.logException(e)
            loading.value = false
        }
    }

    /**
     * Returns true when an error dialog was raised (or its creation failed and was logged) and
     * false when the rank call succeeded, returned only a status, or threw.
     */
    suspend fun requestLicenseRank(rank: Int) : Boolean {
        AppLogger.ErrorLogger.log("requestGetRemoteLicenseRank")
        // A throw from the rank request itself is logged and returns false at once, before any
        // response handling.
        val response : SpuiApiResponse<*> = try {
            dataRepository.getRemoteLicenseRank(
                functionCaller = FunctionCaller.DEFAULT,
                rank = rank
            )
        }
        catch (throwable : Throwable){
            AppLogger.ErrorLogger.logException(throwable)
            return false
        }

        // Failures while reading the response give false; failures while showing the error give true
        return try {
            when (response) {
                is SpuiSuccessResponse<*> -> {
                    AppLogger.ErrorLogger.log("requestGetRemoteLicenseRank Success")
                    val body = response.body as FUNC463_ResponseGetRemoteLicenseRank
                    val resultCode = body.spml.result.code
                    val apiResponse : FUNC463_ResponseGetRemoteLicenseRankApiResponse? = body.spml.apiResponse
                    val errors = apiResponse?.errors
                    // Success needs both the matching result code and a non-null resultContent;
                    // with both present the method returns false and shows nothing.
                    if (resultCode == "000000"&& apiResponse?.resultContent !=null) {
                        AppLogger.ErrorLogger.log("requestGetLicenseInfo response OK")
                        return false
                    }
                    // A non-matching result code is passed on as the dialog's subCode together
                    // with the response's apiCode and HTTP status.
                    if (resultCode != "000000") {
                        AppLogger.ErrorLogger.error("requestGetLicenseInfo response NG! CODE :${resultCode} ERRMESSAGE :${body.spml.errorMessage}")
                        try {
                            dialogEvent.value = Dialog.DialogFactory.createApiErrorData(
                                "DIALOG_ID_ERROR_GET_LICENSE_INFO_API",
                                ErrorInfo(
                                    errorCode = response.apiCode,
                                    statusCode = response.httpStatus,
                                    subCode = resultCode
                                )
                            )
                        } catch (throwable: Throwable) {
                            AppLogger.ErrorLogger.logException(throwable)
                        }
                        return true
                    }
                    // With the matching code but no resultContent, the subCode is "X" followed by
                    // the error code; when errors is null the template gives "Xnull".
                    if (resultCode == "000000" && apiResponse?.resultContent == null) {
                        AppLogger.ErrorLogger.error("requestGetLicenseInfo response NG! errors :${errors?.code} ${errors?.description}")
                        try {
                            dialogEvent.value = Dialog.DialogFactory.createApiErrorData(
                                "DIALOG_ID_ERROR_GET_LICENSE_INFO_API",
                                ErrorInfo(
                                    errorCode = response.apiCode,
                                    statusCode = response.httpStatus,
                                    subCode = "X${errors?.code}"
                                )
                            )
                        } catch (throwable: Throwable) {
                            AppLogger.ErrorLogger.logException(throwable)
                        }
                        return true
                    }
                    AppLogger.ErrorLogger.error("requestGetLicenseInfo response NG!")
                    try {
                        dialogEvent.value = Dialog.DialogFactory.createApiErrorData(
                            "DIALOG_ID_ERROR_GET_LICENSE_INFO_API",
                            ErrorInfo(
                                errorCode = response.apiCode,
                                statusCode = response.httpStatus,
                                subCode = body.spml.result.code
                            )
                        )
                    } catch (throwable: Throwable) {
                        AppLogger.ErrorLogger.logException(throwable)
                    }
                    return true
                }

                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                    // A success carrying only an HTTP status is treated as success and shows no
                    // dialog.
                    return false
                }

                is ErrorResponse<*> -> {
                    AppLogger.ErrorLogger.log("requestGetLicenseInfo error")
                    try {
                        // The error response's own errorCode becomes the subCode, so the dialog
                        // reflects the server's error.
                        dialogEvent.value = Dialog.DialogFactory.createApiErrorData(
                            "DIALOG_ID_ERROR_GET_LICENSE_INFO_API",
                            ErrorInfo(
                                errorCode = response.apiCode,
                                statusCode = response.httpStatus,
                                subCode = response.errorCode
                            )
                        )
                    } catch (throwable: Throwable) {
                        AppLogger.ErrorLogger.logException(throwable)
                    }
                    return true
                }

                else -> {
                    // Other response types go to the shared car handler under the "BJ004" api
                    // code.
                    val result = ApiResponseHandlers.handleSpuiApiForCar(
                        "BJ004",
                        response,
                        "DIALOG_ID_ERROR_GET_LICENSE_INFO_API"
                    )
                    AppLogger.ErrorLogger.error("requestGetLicenseInfo - handleSpuiApiResponse result : $result")
                    try {
                        // Success and unmatched results return false; Navigate, ErrorMessage,
                        // ShowDialog and Failure fall through to return true, so Navigate also
                        // counts as an error result.
                        when (result) {
                            is ApiCallResult.Success -> return false
                            is ApiCallResult.Navigate -> navigateToMain()
                            is ApiCallResult.ErrorMessage -> dialogEvent.value = result.dialogData
                            is ApiCallResult.ShowDialog -> dialogEvent.value = result.dialogData
                            is ApiCallResult.Failure -> dialogEvent.value = result.dialogData
                            else -> return false
                        }
                    } catch (throwable: Throwable) {
                        AppLogger.ErrorLogger.logException(throwable)
                    }
                    return true
                }
            }
        } catch (throwable: Throwable) {
            AppLogger.ErrorLogger.logException(throwable)
            return false
        }
    }


    fun navigateToMain() {
        // Emits the global main action through navigateEvent; requestRecipientGranteeInfo and
        // requestLicenseRank call it when the shared handler answers Navigate.
        dispatchAction(R.id.action_global_main, navigateEvent)
    }

    fun navigateBack() {
        // Posts a navigation to the global top through navigateEvent, passing 0 as the first
        // argument.
        GlobalTopNavigation.postActionGlobalTop(0, navigateEvent)
    }

    suspend fun sendAppDebugAnalyticsEvent(appDebugType: AnalyticsEventAppDebugType, type: String?) {
        // A fresh Bundle is built per event, so no detail from an earlier event carries over.
        val bundle = Bundle()
        bundle.putString("app_debug_type", appDebugType.code)
        // The detail key is written only when a detail is given; a null message leaves the bundle
        // with the type code alone.
        if (type != null) {
            bundle.putString("app_debug_detail", type)
        }
        // The bundle is merged into the custom event parameters for this screen type before it is
        // sent.
        val parameters = AnalyticsEventParameter(ScreenType.Screen_07_20, dataRepository)
            .getCustomEventParameter(bundle)
        // Sends the parameters under the "app_debug" event name and hands them to analyticsEvents
        // for the screen to observe.
        EventSender.send("app_debug", parameters, analyticsEvents)
    }
}

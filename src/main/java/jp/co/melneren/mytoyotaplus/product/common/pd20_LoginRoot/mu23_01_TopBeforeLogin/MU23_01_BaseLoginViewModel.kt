/*
 * Drives the post-sign-in flow of the login screens as a coroutine state machine. startProcess
 * seeds processState and keeps calling processStateMachine, where each process step makes
 * repository calls and returns the next ProcessState, or null to stop. The usual chain runs from
 * an authorization code through token exchange, user info (optionally the terms page), the cache
 * check, user authentication and per-car sylevo authentication to TRANSITION_TOP. Browser returns
 * come in through returnFromCustomTabs, and showingState records which web page was opened so
 * finishStartApp can resume at the terms step. Results reach the screen only through posted
 * LiveData events and the abstract hooks for titles, navigation and cache display.
 */
package jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin

import analytics.AnalyticsEventParameter
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.veldevex.ApiResult
import auth.model.CarIdentificationInfo
import crypt.EncryptException
import app.data.TokenRefreshFlag
import app.error.ErrorInfo
import exception.RequestCancelException
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC132_ResponseUserInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.AppLogger
import ui.dispatchAction
import api.oneid.ApiErrorResponse
import api.oneid.ApiResponse
import api.oneid.ApiSuccess
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult
import api.oneid.TokenRefreshFailureResponse
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult as HandledApiResult
import app.base2.BaseViewModel

/**
 * ログイン系画面のViewModel基底クラス。
 *
 * 画面ごとの差異（ダイアログタイトル・画面遷移）は派生クラスで提供する。
 */
abstract class MU23_01_BaseLoginViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * The next step for the loop in startProcess. Each processStateMachine pass overwrites it with
     * the step's return value, and null ends the loop. Every loop launched by this instance reads
     * and writes this one field, and it is not kept in the SavedStateHandle.
     */
    private var processState: ProcessState? = null

    /**
     * Restored from the saved-state key "showingView" when the ViewModel is recreated.
     * showTermsAgreement sets it when it opens a page, and finishStartApp, the getUrl return and
     * the auth return clear it. No code here writes it back to the handle.
     */
    private var showingState: ShowingState? = state.get("showingView")

    /**
     * Carries the page to open: the sign-in URL built by openAuth or the session URL chosen by
     * showTermsAgreement.
     */
    val openUrlEvent = SingleLiveEvent<Uri>()
    val sessionUrlEvent = SingleLiveEvent<Uri>()
    /**
     * Kept separate from the base dialogEvent. Only openAuth's failure and the access_denied
     * return in returnFromAuth post to it.
     */
    val errorDialogEvent = SingleLiveEvent<Dialog.DialogData>()

    /**
     * Pairs of analytics event name and parameter bundle. sendWebViewAnalyticsEvent posts
     * "screen_view" and sendAppDebugAnalyticsEvent posts "app_debug"; whoever observes this event
     * does the actual send.
     */
    val analyticsEventSender = SingleLiveEvent<Pair<String, Bundle?>>()

    /**
     * Runs one step and stores its result in processState, which the loop in startProcess reads
     * next. Only REQUEST_ACCESS_TOKEN uses code, so later steps ignore it. TRANSITION_TOP is
     * handled inline: it calls showCacheExist(false) and stops the loop.
     */
    private suspend fun processStateMachine(code: String?, state: ProcessState) {
        AppLogger.debug("switch state : $state")
        processState = when (state) {
            ProcessState.REQUEST_ACCESS_TOKEN -> processRequestAccessToken(code)
            ProcessState.REQUEST_USER_INFO -> processRequestUserInfo()
            ProcessState.REQUEST_USER_INFO_SHOW_TERMS_AGREEMENT -> processRequestUserInfoShowTermsAgreement()
            ProcessState.CHECK_CACHE_EXIST -> processCheckCacheExist()
            ProcessState.AUTH_USER -> processAuthUser()
            ProcessState.AUTH_SYLEVO -> processAuthSylevo()
            ProcessState.TRANSITION_TOP -> {
                AppLogger.debug("process transition top")
                showCacheExist(false)
                null // 状態遷移を終了する
            }
        }
    }

    /**
     * Chooses between stopping at the cached top display and going on to AUTH_USER. Example: with
     * three flag rows and one of them topDisplayableFlag, count is 1, showCacheExist(true) runs
     * and null ends the loop. With no such row, the next step is AUTH_USER.
     */
    private suspend fun processCheckCacheExist(): ProcessState? {
        AppLogger.debug("process check cache exist")
        // The count further down uses this in-memory snapshot, not the rows that insertAll
        // rewrites in the corporation-limit branch.
        val carFlagList = dataRepository.carFlagList()

        // 法人限定対象の場合
        if (dataRepository.getCorporationLimitFlg() == FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit) {
            // テレマ認証成功かつ車両情報未取得の車両を抽出
            val incompleteCarFlagList = carFlagList.filter { carFlagList ->
                carFlagList.sylevoAuthenticatedStatus == DATA273_CarFlagList.Status.Success.value && carFlagList.conditionInfoGetStatus == DATA273_CarFlagList.Status.UntreatedOrProcessing.value
            }
            // A car is picked only when its sylevo status is Success and its condition-info status
            // is still UntreatedOrProcessing. Any other pair of statuses leaves the row as it is.
            AppLogger.debug("processCheckCacheExist ApplicableCorporationLimit incompleteCarFlagList:$incompleteCarFlagList")

            // 抽出した車両の車両フラグをデフォルト値にする
            val newCarFlagList = incompleteCarFlagList.map {
                // Only serviceName and relationId are carried over. Every other column takes the
                // constructor's default value.
                DATA273_CarFlagList(it.serviceName, it.relationId)
            }
            AppLogger.debug("processCheckCacheExist ApplicableCorporationLimit 車両フラグリスト初期化")
            // Skips the DAO call when no car matched, for example when every car's condition info
            // has already been fetched.
            if (newCarFlagList.isNotEmpty()) {
                // 車両フラグリストを更新
                dataRepository.userDatabase.getLicenseInfoDao().insertAll(newCarFlagList)
            }
        }

        val count = carFlagList.count { it.topDisplayableFlag }
        val state = if (count > 0) {
            showCacheExist(true)
            null // 状態遷移を終了する
        } else {
            ProcessState.AUTH_USER
        }
        AppLogger.debug("process check cache exist ret : $state")
        return state
    }

    /**
     * 規約同意画面表示
     */
    suspend fun processRequestUserInfoShowTermsAgreement(): ProcessState? {
        // Ok stops the loop whether or not a page was actually opened, and the user goes on from
        // the browser. An HTTP or network failure falls back to CHECK_CACHE_EXIST, so the login
        // continues without the terms page. A token refresh failure shows an AB005 dialog and
        // stops.
        AppLogger.debug("process request user info show terms agreement")

        val result = showTermsAgreement(ScreenType.Screen_23_01)
        val state = when (result) {
            is RepositoryResult.Ok -> {
                AppLogger.debug("show terms agreement success")
                null // 状態遷移を終了する
            }

            is RepositoryResult.Failure -> {
                when (val error = result.error) {
                    is ApiSuccess -> {
                        // A Failure that wraps ApiSuccess stops the loop without any dialog.
                        null // 状態遷移を終了する
                    }

                    is ApiErrorResponse -> {
                        AppLogger.error("show terms agreement error : http status=${error.httpStatus}")
                        ProcessState.CHECK_CACHE_EXIST
                    }

                    is NetworkErrorResponse -> {
                        AppLogger.error("show terms agreement network error : message=${error.errorMessage}")
                        ProcessState.CHECK_CACHE_EXIST
                    }

                    is TokenRefreshFailureResponse -> {
                        AppLogger.error("show terms agreement token refresh failure")
                        val errorInfo = ErrorInfo(
                            "AB005",
                            error.httpStatus,
                            error.messageCode
                        )
                        // The dialog is built from the response's HTTP status and message code
                        // under the fixed code AB005, with the subclass's dialog title.
                        dialogEvent.postValue(
                            Dialog.createDialog(
                                getDialogTitle(),
                                errorInfo
                            )
                        )
                        null // 状態遷移を終了する
                    }

                    // api.oneid.ApiResponse is a Java class: Kotlin can't see that the four cases are all.
                    else -> null
                }
            }
        }

        AppLogger.debug("process request user info show terms agreement ret : $state")
        return state
    }

    /**
     * Builds the screen_view parameters for the given URL and screen type and posts them. It is
     * suspending because the parameter builder reads from dataRepository.
     */
    suspend fun sendWebViewAnalyticsEvent(url: String?, screenType: ScreenType) {
        val analyticsEventParameter = AnalyticsEventParameter(screenType, dataRepository)
        val bundle = analyticsEventParameter.getWebViewScreenParameter(url)
        analyticsEventSender.postValue(Pair("screen_view", bundle))
    }

    /**
     * アクセストークンリクエスト
     */
    suspend fun processRequestAccessToken(code: String?): ProcessState? {
        // The code is masked in the log; the log shows only whether it is null.
        AppLogger.debug("process request access token : ${if (code == null) "null" else "****"}")

        // A missing code cannot be exchanged for tokens, so an E50001 dialog with the error title
        // is shown and the loop stops before any request.
        if (code == null) {
            AppLogger.error("process request access token : code empty")
            dialogEvent.postValue(
                Dialog.DialogInfo(
                    getErrorTitle(),
                    MessageId.E50001,
                    Dialog.TAG.ERROR_DIALOG,
                    *arrayOf()
                )
            )
            return null
        }

        // The verifier stored under KEY_AUTH_CODE_VERIFIER is sent with the code. When none is
        // stored, an empty string is sent and the request is still made.
        val authCodeVerifier =
            dataRepository.encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_CODE_VERIFIER", null) ?: ""

        val state = when (val result = dataRepository.requestAccessToken(code, authCodeVerifier)) {
            is ApiSuccess -> {
                AppLogger.debug("call func020 request access token success")
                val response = result.value
                // Stores the new tokens and their lifetime before moving to REQUEST_USER_INFO, so
                // the next step runs with the new tokens in storage.
                dataRepository.saveTokens(
                    response.accessToken,
                    response.refreshToken,
                    response.expiresIn
                )
                ProcessState.REQUEST_USER_INFO
            }

            is ApiErrorResponse -> {
                AppLogger.error("call func020 request access token error : http status=${result.httpStatus}")
                // HTTP errors and token refresh failures both show an AB001 dialog built from the
                // result's status and message code. A network error below uses the generic E00001
                // message instead.
                val errorInfo = ErrorInfo(
                    "AB001",
                    result.httpStatus,
                    result.messageCode
                )
                dialogEvent.postValue(Dialog.createDialog(getDialogTitle(), errorInfo))
                null // 状態遷移を終了する
            }

            is NetworkErrorResponse -> {
                AppLogger.error("call func020 request access token network error : message=${result.errorMessage}")
                dialogEvent.postValue(
                    Dialog.DialogInfo(
                        getDialogTitle(),
                        MessageId.E00001,
                        Dialog.TAG.ERROR_DIALOG,
                        *arrayOf()
                    )
                )
                null // 状態遷移を終了する
            }

            is TokenRefreshFailureResponse -> {
                AppLogger.error("call func020 request access token token refresh failure")
                val errorInfo = ErrorInfo(
                    "AB001",
                    result.httpStatus,
                    result.messageCode
                )
                dialogEvent.postValue(
                    Dialog.createDialog(
                        getDialogTitle(),
                        errorInfo
                    )
                )
                null // 状態遷移を終了する
            }

            // api.oneid.ApiResponse is a Java class: Kotlin can't see that the four cases are all.
            else -> null
        }

        AppLogger.debug("process request access token ret : $state")
        return state
    }

    /**
     * Open so that subclasses can change it; this version only logs and delegates.
     * processAuthSylevo branches on the ordinal of the returned FunctionResult.
     */
    open suspend fun requestServerSwitchDisplay(
        caller: FunctionCaller,
        hasSylevo: Boolean,
        serviceName: String?,
        relationId: String?,
        authorityType: String?,
    ): DataRepository.FunctionResult {
        AppLogger.debug("request server switch display : hasSylevo=$hasSylevo, serviceName=$serviceName, relationId=$relationId, authorityType=$authorityType")
        return dataRepository.requestServerSwitchDisplay(
            caller,
            hasSylevo,
            serviceName,
            relationId,
            authorityType
        )
    }

    /**
     * Runs sylevo auth with argument 0. It differs from
     * processAuthSylevoInternalOnlyRefreshPassport only in that value.
     */
    suspend fun processAuthSylevoInternal(
        caller: FunctionCaller,
        serviceName: String?,
        relationId: String?,
    ): ApiResult<FUNC094_ResponseAuthSylevo> {
        // The fixed pair "OneID" and "0" goes to the OneID request. Every other pair, including
        // null values, goes to requestAuthSylevoOther. An EncryptException is logged and reported
        // as app_debug E0101, then rethrown, so callers still receive it.
        AppLogger.debug("process auth sylevo internal : $relationId")

        val isOneId = serviceName == "OneID" && relationId == "0"
        return try {
            if (isOneId) {
                dataRepository.requestAuthSylevoOneId(caller, 0)
            } else {
                dataRepository.requestAuthSylevoOther(caller, 0, serviceName, relationId)
            }
        } catch (e: EncryptException) {
            AppLogger.exception(e)
            sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0101, e.message)
            throw e
        }
    }

    /**
     * Same as processAuthSylevoInternal, except that it passes 1 instead of 0.
     */
    suspend fun processAuthSylevoInternalOnlyRefreshPassport(
        caller: FunctionCaller,
        serviceName: String?,
        relationId: String?,
    ): ApiResult<FUNC094_ResponseAuthSylevo> {
        // Routes the pair and handles EncryptException exactly as processAuthSylevoInternal does.
        AppLogger.debug("process auth sylevo internal only refresh passport : $relationId")

        val isOneId = serviceName == "OneID" && relationId == "0"
        return try {
            if (isOneId) {
                dataRepository.requestAuthSylevoOneId(caller, 1)
            } else {
                dataRepository.requestAuthSylevoOther(caller, 1, serviceName, relationId)
            }
        } catch (e: EncryptException) {
            AppLogger.exception(e)
            sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0101, e.message)
            throw e
        }
    }

    /**
     * Authenticates each pending car in turn and stops early once one car's condition info has
     * been fetched. It then reads every flag row to decide between selecting that car, showing an
     * error, or falling back to OneID authentication. Car change, maintenance, token refresh
     * failure, forced logout and switch ordinals 4 to 6 return null at once and skip the result
     * check.
     */
    suspend fun processAuthSylevo(): ProcessState? {
        val caller = FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID
        val success = DATA273_CarFlagList.Status.Success
        val failure = DATA273_CarFlagList.Status.Failure
        // The default outcome. Unless a later branch sets null or returns, the loop goes on to
        // TRANSITION_TOP.
        var state: ProcessState? = ProcessState.TRANSITION_TOP
        // A null holder list yields no car ids. The loop below is then skipped and the result
        // check alone decides.
        AppLogger.debug("process auth sylevo")
        // OneIDの利用者の権限情報から車両の一覧を作成
        val carIds = dataRepository.getCarInfoHolders()
            ?.map { authorityInfo ->
                CarIdentificationInfo(authorityInfo.carInfo)
            } ?: emptyList()

        // An owner car qualifies only when notApplicableFlag is false. && binds tighter than ||,
        // so a share user car qualifies whatever its notApplicableFlag is. In both cases the flag
        // row must exist and its sylevo status must be untreated or processing.
        val targetCarIds = dataRepository.fetchCarFlags(carIds).filter { carId ->
            val carFlag = dataRepository.findCarFlag(carId.serviceName, carId.relationId)
            // Example for the filter below: an Owner car with notApplicableFlag true is dropped, a
            // ShareUser car with the same flag is kept, and any car whose sylevo status is already
            // Success or Failure is dropped.
            AppLogger.debug("car info list sorted : $carFlag")

            carFlag != null &&
                carFlag.sylevoAuthenticatedStatus == DATA273_CarFlagList.Status.UntreatedOrProcessing.value &&
                (!carFlag.notApplicableFlag && carId.authorityType == CarInfo.AuthorityType.Owner ||
                    carId.authorityType == CarInfo.AuthorityType.ShareUser)
        }

        // Cars are authenticated one after another. A later car is tried only if no earlier car
        // returned from the method or broke the loop.
        for (carIdentification in targetCarIds) {
            val serviceName = carIdentification.serviceName
            val relationId = carIdentification.relationId
            val authorityType = carIdentification.authorityType.value
            AppLogger.debug("process auth sylevo list : $relationId")
            // The raw result is converted under API code AC002 into the handled variants matched
            // below.
            val result = ApiResponseHandlers.handler.convertSessionApiResult(
                "AC002",
                processAuthSylevoInternal(caller, serviceName, relationId)
            )
            when (result) {
                is HandledApiResult.Success -> {
                    AppLogger.debug("process auth sylevo list success : $relationId")
                    // The car is marked Success before the limited-card and display steps. Its
                    // status then no longer matches the filter above, even if a later step stops
                    // the method.
                    dataRepository.updateCarFlagStatus(serviceName, relationId, success)
                    // The raw result handed to the handler is typed FUNC094_ResponseAuthSylevo, so
                    // the cast matches what went in.
                    val response = result.data as FUNC094_ResponseAuthSylevo
                    // The limited card flag is set when the response has a call result error or
                    // an unknown service info (a car whose parts could not all be read).
                    if (response.existCallResultError() || response.existServiceInfoUnknown()) {
                        dataRepository.setLimitedCard(serviceName, relationId, true)
                    }
                    // Read again after setLimitedCard so that the check below sees the flag that
                    // was just written.
                    val myCarFlag = dataRepository.findCarFlag(serviceName, relationId)
                    // Display switching is skipped only for a ShareUser car whose row exists with
                    // limitedCardIdFlag set. Owners, cars with no row, and share users without the
                    // flag always go on to the switch call.
                    if (myCarFlag == null ||
                        authorityType != CarInfo.AuthorityType.ShareUser.value ||
                        !myCarFlag.limitedCardIdFlag
                    ) {
                        val functionResult = requestServerSwitchDisplay(caller, true, serviceName, relationId, authorityType)
                        // Ordinal 4 calls onCarChanged, ordinal 5 shows an E10002 error dialog,
                        // and ordinal 6 navigates to main; each of these ends the method. Any
                        // other ordinal continues. The branch depends on the declaration order of
                        // FunctionResult, so reordering that enum changes what happens here.
                        when (functionResult.ordinal) {
                            4 -> {
                                onCarChanged()
                                return null
                            }

                            5 -> {
                                dialogEvent.postValue(
                                    Dialog.DialogInfo(
                                        getDialogTitle(),
                                        MessageId.E10002,
                                        Dialog.TAG.ERROR_DIALOG
                                    )
                                )
                                return null
                            }

                            6 -> {
                                navigateToMain()
                                return null
                            }
                        }
                        // Read fresh from the store instead of from myCarFlag, which was loaded
                        // before the switch call.
                        val conditionInfoGetStatus =
                            dataRepository.findCarFlag(serviceName, relationId)?.conditionInfoGetStatus
                        // 車両情報の取得に成功した車両があれば残りの車両の認証を打ち切る
                        if (conditionInfoGetStatus != failure.value && conditionInfoGetStatus == success.value) {
                            break
                        }
                    } else {
                        // A limited share user car keeps its Success status but gets no display
                        // switch, and the loop moves on to the next car.
                        AppLogger.debug("$relationId is limitedCard")
                    }
                }

                is HandledApiResult.Error -> {
                    AppLogger.error("process auth sylevo list error : $relationId")
                    // A 401 with one of the listed message codes clears the car's relation and its
                    // limited-card flag without setting the failure flag. Any other error keeps
                    // the relation and sets the failure flag, which the result check below counts.
                    if (result.httpStatus == 401 && listOf("10000301", "11002101", "11002102", "11002103", "11002104").contains(
                            result.messageCode
                        )
                    ) {
                        dataRepository.clearRelation(serviceName, relationId)
                        dataRepository.updateCarFlagStatus(serviceName, relationId, failure)
                        dataRepository.setLimitedCard(serviceName, relationId, false)
                    } else {
                        dataRepository.updateCarFlagStatus(serviceName, relationId, failure)
                        dataRepository.setFailureFlag(serviceName, relationId, true)
                    }
                }

                is HandledApiResult.NetworkError, is HandledApiResult.Internal -> {
                    AppLogger.error("process auth sylevo list network error / internal error : $relationId")
                    // Network and internal errors are handled like an ordinary error: the car is
                    // marked failed and flagged, and the next car is tried.
                    dataRepository.updateCarFlagStatus(serviceName, relationId, failure)
                    dataRepository.setFailureFlag(serviceName, relationId, true)
                }

                is HandledApiResult.Maintenance -> {
                    AppLogger.error("process auth sylevo list maintenance : $relationId")
                    // Maintenance ends the whole process at the main route, and the remaining cars
                    // are not tried.
                    navigateToMain()
                    return null
                }

                is HandledApiResult.TokenRefreshError -> {
                    AppLogger.error("process auth sylevo list token refresh failure : $relationId")
                    val errorInfo = ErrorInfo(result.apiCode, result.httpStatus, result.messageCode)
                    dialogEvent.postValue(Dialog.createDialog(getDialogTitle(), errorInfo))
                    return null
                }

                is HandledApiResult.ForceLogout -> {
                    AppLogger.error("process auth sylevo list force logout : $relationId")
                    // Only the two corporation-limit logout types yield a message and a
                    // notification dialog. Every other logout type maps to null, so it shows no
                    // dialog but still stops.
                    val logoutType = result.failureType
                    when (logoutType) {
                        OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON,
                        OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> logoutType.messageId

                        else -> null
                    }?.let {
                        dialogEvent.postValue(
                            Dialog.DialogInfo(
                                getNotificationTitle(),
                                it,
                                Dialog.TAG.NOTIFICATION_DIALOG
                            )
                        )
                    }
                    return null
                }

                is HandledApiResult.FailureCarChanged -> {
                    AppLogger.error("process auth sylevo list car changed : $relationId")
                    onCarChanged()
                    return null
                }
            }
        }

        AppLogger.debug("process auth sylevo result check")
        val carFlagList = dataRepository.carFlagList()
        AppLogger.debug("process auth sylevo result check : $carFlagList")
        // Counted over every row that carFlagList returns, not only the cars tried in this call,
        // so a success recorded earlier also counts.
        val existConditionInfoGetStatusSuccessFlag = carFlagList.count { it.conditionInfoGetStatus == success.value } > 0
        val notExistConditionInfoGetStatusSuccessFlag = carFlagList.count { it.conditionInfoGetStatus == success.value } <= 0
        val existFailureFlag = carFlagList.count { it.getFailureFlag } > 0
        AppLogger.debug("process auth sylevo result check : existConditionInfoGetStatusSuccessFlag=$existConditionInfoGetStatusSuccessFlag")
        AppLogger.debug("process auth sylevo result check : notExistConditionInfoGetStatusSuccessFlag=$notExistConditionInfoGetStatusSuccessFlag")
        AppLogger.debug("process auth sylevo result check : existFailureFlag=$existFailureFlag")
        // Example: rows [A with failure flag, B with condition success] select B. Rows [A with
        // failure flag] show E10002 and stop. Rows with neither success nor failure flags, which
        // includes having no target cars, fall through to OneID authentication.
        if (existConditionInfoGetStatusSuccessFlag) {
            // firstOrNull follows the order in which carFlagList returns the rows, which need not
            // be the order in which the cars were tried.
            val carFlag = carFlagList.firstOrNull { it.conditionInfoGetStatus == success.value }
            carFlag?.let {
                val carInfoWithLicense = dataRepository.findCarInfo(it.serviceName, it.relationId)
                // selectCar runs only when both the stored car info and its carInfo exist.
                // finishCarFlagCheck runs in either case.
                carInfoWithLicense?.carInfo?.let { currentCarInfo ->
                    dataRepository.selectCar(
                        it.serviceName,
                        it.relationId,
                        currentCarInfo.authorityType
                    )
                }
            }
            dataRepository.finishCarFlagCheck()
        } else if (notExistConditionInfoGetStatusSuccessFlag && existFailureFlag) {
            dialogEvent.postValue(
                Dialog.DialogInfo(
                    getDialogTitle(),
                    MessageId.E10002,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
            state = null // 状態遷移を終了する
        } else {
            // 対象車両がない場合は OneID として認証する
            val oneIdServiceName = "OneID"
            val oneIdRelationId = "0"
            val ownerAuthorityType = CarInfo.AuthorityType.Owner.value
            // Unlike the per-car branch, every failure here ends the loop with a dialog,
            // navigation or onCarChanged, and no flags are set.
            val result = ApiResponseHandlers.handler.convertSessionApiResult(
                "AC002",
                processAuthSylevoInternal(caller, oneIdServiceName, oneIdRelationId)
            )
            when (result) {
                is HandledApiResult.Success -> {
                    AppLogger.debug("process auth sylevo oneid success : $oneIdRelationId")
                    // OneID auth is stored under the same "OneID" and "0" key that
                    // processAuthSylevoInternal checks for.
                    dataRepository.updateCarFlagStatus(oneIdServiceName, oneIdRelationId, success)
                    // hasSylevo is false here and the authority is fixed to owner, unlike the
                    // per-car call.
                    val functionResult = requestServerSwitchDisplay(
                        caller,
                        false,
                        oneIdServiceName,
                        oneIdRelationId,
                        ownerAuthorityType
                    )
                    // The same ordinal handling as in the per-car branch.
                    when (functionResult.ordinal) {
                        4 -> {
                            onCarChanged()
                            return null
                        }

                        5 -> {
                            dialogEvent.postValue(
                                Dialog.DialogInfo(
                                    getDialogTitle(),
                                    MessageId.E10002,
                                    Dialog.TAG.ERROR_DIALOG
                                )
                            )
                            return null
                        }

                        6 -> {
                            navigateToMain()
                            return null
                        }
                    }
                    AppLogger.debug("delete current selected car from auth sylevo")
                    // Reached when authentication succeeded and the switch result was not one of
                    // the stopping ordinals. The current car selection is removed and the default
                    // TRANSITION_TOP follows.
                    dataRepository.deleteCurrentSelectedCar()
                }

                is HandledApiResult.Error -> {
                    AppLogger.error("process auth sylevo oneid error : $oneIdRelationId")
                    // This dialog uses the apiCode carried by the handled result, not a fixed
                    // code.
                    val errorInfo = ErrorInfo(result.apiCode, result.httpStatus, result.messageCode)
                    dialogEvent.postValue(Dialog.createDialog(getDialogTitle(), errorInfo))
                    state = null // 状態遷移を終了する
                }

                is HandledApiResult.NetworkError -> {
                    AppLogger.error("process auth sylevo oneid network error : $oneIdRelationId")
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            getDialogTitle(),
                            MessageId.E00001,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    )
                    state = null // 状態遷移を終了する
                }

                is HandledApiResult.Internal -> {
                    AppLogger.error("process auth sylevo oneid internal error : $oneIdRelationId")
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            getDialogTitle(),
                            MessageId.E50001,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    )
                    state = null // 状態遷移を終了する
                }

                is HandledApiResult.Maintenance -> {
                    AppLogger.error("process auth sylevo oneid maintenance : $oneIdRelationId")
                    navigateToMain()
                    return null
                }

                is HandledApiResult.TokenRefreshError -> {
                    AppLogger.error("process auth sylevo oneid token refresh failure : $oneIdRelationId")
                    val errorInfo = ErrorInfo(result.apiCode, result.httpStatus, result.messageCode)
                    dialogEvent.postValue(Dialog.createDialog(getDialogTitle(), errorInfo))
                    return null
                }

                is HandledApiResult.ForceLogout -> {
                    AppLogger.error("process auth sylevo oneid logout : $oneIdRelationId")
                    val logoutType = result.failureType
                    when (logoutType) {
                        OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON,
                        OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> logoutType.messageId

                        else -> null
                    }?.let {
                        dialogEvent.postValue(
                            Dialog.DialogInfo(
                                getNotificationTitle(),
                                it,
                                Dialog.TAG.NOTIFICATION_DIALOG
                            )
                        )
                    }
                    return null
                }

                is HandledApiResult.FailureCarChanged -> {
                    // The per-car branch returns null directly, while this branch sets state to
                    // null and falls through to the final log. The returned value is the same.
                    AppLogger.info("process auth user internal car changed")
                    onCarChanged()
                    state = null // 状態遷移を終了する
                }
            }
        }

        AppLogger.debug("process auth sylevo ret : $state")
        return state
    }

    /**
     * On success, the terms page is chosen when isTermsAgreementRequired says so; otherwise the
     * cache check follows. Every failure shows a dialog and stops the loop.
     */
    suspend fun processRequestUserInfo(): ProcessState? {
        AppLogger.debug("process request user info")
        val caller = FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID
        val state = when (val result = processRequestUserInfoInternal(caller)) {
            is ApiSuccess -> {
                AppLogger.debug("request user info success")
                if (dataRepository.isTermsAgreementRequired()) {
                    ProcessState.REQUEST_USER_INFO_SHOW_TERMS_AGREEMENT
                } else {
                    ProcessState.CHECK_CACHE_EXIST
                }
            }

            is ApiErrorResponse -> {
                // Every HTTP error here is reported under AB003 with the response's status and
                // message code.
                AppLogger.error("request user info error : http status=${result.httpStatus}")
                val errorInfo = if ((result.httpStatus == 400 && result.messageCode == "invalid_request") ||
                    (result.httpStatus == 404 && result.messageCode == "user_deleted")
                ) {
                    ErrorInfo("AB003", result.httpStatus, result.messageCode)
                } else {
                    ErrorInfo("AB003", result.httpStatus, result.messageCode)
                }
                dialogEvent.postValue(Dialog.createDialog(getDialogTitle(), errorInfo))
                null // 状態遷移を終了する
            }

            is NetworkErrorResponse -> {
                AppLogger.error("request user info network error : message=${result.errorMessage}")
                dialogEvent.postValue(
                    Dialog.DialogInfo(
                        getDialogTitle(),
                        MessageId.E00001,
                        Dialog.TAG.ERROR_DIALOG,
                        *arrayOf()
                    )
                )
                null // 状態遷移を終了する
            }

            is TokenRefreshFailureResponse -> {
                AppLogger.error("request user info token refresh failure")
                val errorInfo = ErrorInfo("AB003", result.httpStatus, result.messageCode)
                dialogEvent.postValue(Dialog.createDialog(getDialogTitle(), errorInfo))
                null // 状態遷移を終了する
            }

            // api.oneid.ApiResponse is a Java class: Kotlin can't see that the four cases are all.
            else -> null
        }

        AppLogger.debug("process request user info ret : $state")
        return state
    }

    /**
     * The base version only turns the loading indicator on. Subclasses can override it.
     */
    open fun onBackPressedSafe() {
        loading.postValue(true)
    }

    /**
     * アクセストークン更新
     */
    suspend fun refreshToken(): RepositoryResult<String> {
        // Skips the network when the stored expiry, in epoch milliseconds read as UTC, is now or
        // later. In that case it records TokenRefreshFlag(true) and returns the stored refresh
        // token. Example: at 10:00:00 UTC with an expiry of 10:05:00, compareTo is negative and no
        // request is made; at 10:05:01 the refresh request is sent.
        val accessTokenInfo = dataRepository.accessTokenInfo()
        val refreshToken = accessTokenInfo.refreshToken

        // Both sides of the comparison are UTC LocalDateTime values, so the device time zone does
        // not shift the check.
        val timeExpiresAccessTokenDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(accessTokenInfo.dateExpiresAccessToken),
            ZoneId.of("UTC")
        )
        AppLogger.debug("timeExpiresAccessTokenDateTime: ${timeExpiresAccessTokenDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)}")

        // 有効期限内であれば通信せずに処理を終える
        if (LocalDateTime.now(ZoneOffset.UTC).compareTo(timeExpiresAccessTokenDateTime) <= 0) {
            dataRepository.userDatabase.getSettingsDao().setVisibility(TokenRefreshFlag(true))
            return RepositoryResult.Ok(refreshToken)
        }
        val result = dataRepository.requestRefreshToken(FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID)
        // Only a 400 or 401 ApiErrorResponse wipes the stored tokens, times, auth cache and
        // session. Network errors and other statuses return the failure and leave the stored data
        // untouched.
        if (result is RepositoryResult.Failure) {
            val error = result.error
            if (error is ApiErrorResponse) {
                val httpStatus: Int = error.httpStatus
                if (httpStatus == 400 || httpStatus == 401) {
                    AppLogger.error("call func098 token refresh error : http status=${httpStatus}")
                    // トークンを削除する
                    dataRepository.encryptedPrefs.setAccessToken("")
                    dataRepository.encryptedPrefs.setRefreshToken("")
                    // With both times at zero, the stored expiry lies in the past, so the next
                    // refreshToken call goes to the network.
                    dataRepository.encryptedPrefs.setGetTimeAccessToken(0)
                    dataRepository.encryptedPrefs.setExpiresTimeAccessToken(0)
                    dataRepository.userDatabase.getCarModelInfoDao().clearAuthCache()
                    dataRepository.clearSession()
                }
            }
        }
        // The repository's result is returned unchanged, whether success or failure.
        return result
    }

    /**
     * Fetches user info and, on success, rebuilds local data when the account changed, then saves
     * the info. On an invalid_request error it refreshes the token once and calls itself with
     * retried = true, which stops any further retry. Every other failure is returned unchanged.
     */
    suspend fun processRequestUserInfoInternal(
        caller: FunctionCaller = FunctionCaller.DEFAULT,
        retried: Boolean = false
    ): ApiResponse<FUNC132_ResponseUserInfo> {
        AppLogger.debug("process request user info internal caller :$caller")
        return when (val result = dataRepository.requestUserInfo(caller)) { // 利用者情報検索
            is ApiSuccess -> {
                AppLogger.debug("call func132 request user info success")
                val savedSub = dataRepository.savedUserSub()
                // Local data is rebuilt when there is no cached user or the saved sub differs from
                // the returned one. The tokens are read first and written back after
                // clearLocalData, so they survive the wipe. Example: saved sub x, returned sub y:
                // clear, restore the four token values, then initialize.
                if (dataRepository.cachedUserInfo() == null || savedSub != result.value.sub) {
                    // 利用者が変わった場合はトークンを引き継いでローカルデータを初期化する
                    val accessTokenInfo = dataRepository.accessTokenInfo()
                    dataRepository.clearLocalData()
                    val encryptedPrefs = dataRepository.encryptedPrefs
                    encryptedPrefs.setAccessToken(accessTokenInfo.accessToken)
                    encryptedPrefs.setRefreshToken(accessTokenInfo.refreshToken)
                    encryptedPrefs.setGetTimeAccessToken(accessTokenInfo.dateGetAccessToken)
                    encryptedPrefs.setExpiresTimeAccessToken(accessTokenInfo.dateExpiresAccessToken)
                    dataRepository.initializeLocalData()
                }
                // A failed save reports both E0102 and E0103 app_debug events and rethrows.
                // Nothing in this class catches the exception, so it ends the state loop's
                // coroutine.
                try {
                    dataRepository.saveUserInfo(result.value)
                } catch (e: EncryptException) {
                    AppLogger.exception(e)
                    sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0102, e.message)
                    sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0103, e.message)
                    throw e
                }
                result
            }

            is ApiErrorResponse -> {
                // The retry uses the default FunctionCaller, not the caller that was passed in.
                // Refresh errors are rebuilt as user-info responses, so the caller sees the
                // refresh failure rather than the first invalid_request.
                if (result.messageCode == "invalid_request" && !retried) {
                    // トークンを更新して再検索する
                    when (val refreshResult = dataRepository.requestRefreshToken(FunctionCaller.DEFAULT)) {
                        is RepositoryResult.Ok -> processRequestUserInfoInternal(retried = true)
                        is RepositoryResult.Failure -> when (val error = refreshResult.error) {
                            is ApiSuccess -> processRequestUserInfoInternal(retried = true)
                            is ApiErrorResponse -> ApiErrorResponse(
                                error.apiCode,
                                error.httpStatus,
                                error.messageCode,
                                error.errorBody
                            )

                            is NetworkErrorResponse -> NetworkErrorResponse(
                                error.apiCode,
                                error.errorMessage,
                                error.exception
                            )

                            is TokenRefreshFailureResponse -> TokenRefreshFailureResponse(
                                error.apiCode,
                                error.httpStatus,
                                error.messageCode,
                                error.type
                            )

                            // api.oneid.ApiResponse is a Java class: Kotlin can't see that the four cases are all.
                            else -> error as ApiResponse<FUNC132_ResponseUserInfo>
                        }
                    }
                } else {
                    result
                }
            }

            is NetworkErrorResponse, is TokenRefreshFailureResponse -> result

            // api.oneid.ApiResponse is a Java class: Kotlin can't see that the four cases are all.
            else -> result
        }
    }

    /** The account creation (the about-app-use screen's register button): the sign-in page with the create prompt. */
    fun startCreate(prompt: String?): Job = openAuth(prompt)

    /**
     * 外部ブラウザでの認証を開始する
     * @param prompt 認証URLに付与する prompt パラメータ（null の場合は付与しない）
     */
    fun openAuth(prompt: String?): Job {
        // Runs on the IO dispatcher, and a null session URL does nothing. A non-null prompt is
        // appended as the "prompt" query parameter. The analytics send is launched as a separate
        // coroutine so the open event does not wait for it. An exception thrown in this block
        // posts an E50001 dialog on errorDialogEvent.
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                dataRepository.sessionUrl()?.let {
                    var openUrl = it
                    prompt?.let {
                        openUrl = openUrl.buildUpon().appendQueryParameter("prompt", prompt).build()
                    }
                    val url = openUrl.toString()
                    viewModelScope.launch(Dispatchers.IO) {
                        sendWebViewAnalyticsEvent(url, ScreenType.Screen_23_01)
                    }
                    // WebView表示
                    openUrlEvent.postValue(openUrl)
                }
            } catch (t: Throwable) {
                AppLogger.error(t, "open auth error")
                errorDialogEvent.postValue(
                    Dialog.DialogInfo(
                        getErrorTitle(),
                        MessageId.E50001,
                        Dialog.TAG.ERROR_DIALOG
                    )
                )
            }
        }
    }

    /**
     * サーバーのバッジ情報を要求し、結果に応じて車両フラグを更新する
     */
    suspend fun requestServerBadge(
        caller: FunctionCaller,
        hasSylevo: Boolean,
        serviceName: String?,
        relationId: String?,
        authorityType: String?
    ) {
        // Awaits every deferred request, then acts on the first match in a fixed order of result
        // codes: 9 navigates to main, 8 to maintenance, 7 shows the cache display, 3 may mark the
        // badge failed and then throws RequestCancelException, and 2 may mark it failed. With none
        // of these, the badge is marked Success unless the first result is Error. Example: codes
        // [2, 9] navigate to main. An empty result list reaches results[0] and throws
        // IndexOutOfBoundsException.
        AppLogger.debug("request server badge : hasSylevo=$hasSylevo, serviceName=$serviceName, relationId=$relationId, authorityType=$authorityType")
        val deferredResults =
            dataRepository.requestServerBadge(caller, hasSylevo, serviceName, relationId, authorityType)
        AppLogger.debug("request server badge wait start")
        val results = deferredResults.awaitAll()
        AppLogger.debug("request server badge wait start")

        AppLogger.debug("request server badge ret : $results")
        val processingError = results.count { it.code == 2 } > 0
        val authError = results.count { it.code == 9 } > 0
        val maintenance = results.count { it.code == 8 } > 0
        val cacheExist = results.count { it.code == 7 } > 0
        val cancel = results.count { it.code == 3 } > 0
        if (authError) {
            navigateToMain()
        } else if (maintenance) {
            navigateToMaintenance()
        } else if (cacheExist) {
            showCacheExist(true)
        } else if (cancel) {
            // Only the first result decides whether the badge is marked. The exception is thrown
            // either way.
            if (results[0] == DataRepository.FunctionResult.Cancel) {
                dataRepository.updateBadge(serviceName, relationId, DATA273_CarFlagList.Status.Failure)
            }
            throw RequestCancelException("requestServerBadge cancel")
        } else if (processingError) {
            if (results[0] == DataRepository.FunctionResult.Error) {
                dataRepository.updateBadge(serviceName, relationId, DATA273_CarFlagList.Status.Failure)
            }
        } else if (results[0] != DataRepository.FunctionResult.Error) {
            dataRepository.updateBadge(serviceName, relationId, DATA273_CarFlagList.Status.Success)
        }
    }

    /**
     * 規約同意画面表示
     */
    suspend fun showTermsAgreement(screenType: ScreenType): RepositoryResult<Uri> {
        // Builds the app's own return URI, whose last path segment is getUrl, and asks
        // getSessionCreateUrl for a page that comes back to it. A failure is returned as it is,
        // and no page opens.
        AppLogger.debug("show terms agreement")
        val schemeBuilder = Uri.Builder()
        schemeBuilder.scheme("mytoyotaplus")
            .authority("jp.toyota")
            .path("/oneid/getUrl")
        val screenPath = schemeBuilder.build()

        // FUNC082 (getSessionCreateUrl) answers the URL as a string; this screen works with it as a Uri.
        val result = dataRepository.getSessionCreateUrl(FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID, screenPath.toString()).let { if (it is RepositoryResult.Ok) RepositoryResult.Ok(Uri.parse(it.value)) else it as RepositoryResult.Failure }
        if (result is RepositoryResult.Ok) {
            AppLogger.debug("call func082 get session create url success")
            AppLogger.debug("show terms agreement : result=${result.value}")
            AppLogger.debug("show terms agreement : screen path=$screenPath")
            // If the server answers with the return URI itself, the stored session URL is opened
            // instead. If that is null, nothing opens, but Ok is still returned.
            val sessionUrl = if (result.value != screenPath) {
                result.value
            } else {
                dataRepository.sessionUrl()
            }
            if (sessionUrl != null) {
                AppLogger.debug("show terms agreement : url=$sessionUrl")
                // Set before the page opens, so a later "return" or finishStartApp treats the web
                // page as in progress.
                showingState = ShowingState.SHOWING_TERMS_AGREEMENT
                // The analytics event records the return URI, not the page that is opened.
                sendWebViewAnalyticsEvent(screenPath.toString(), screenType)
                // WebView表示
                openUrlEvent.postValue(sessionUrl)
            }
        }
        return result
    }

    /**
     * Dispatches on the last path segment of the returning URI; segments not listed are ignored.
     * For example, the return URI built by showTermsAgreement ends in getUrl, so that return
     * clears the page state and restarts at the cache check.
     */
    open fun returnFromCustomTabs(uri: Uri) {
        AppLogger.debug("return from custom tabs uri : ${uri.path}")
        when (uri.lastPathSegment) {
            "getUrl" -> {
                AppLogger.debug("getUrl")
                showingState = null
                launchStateCoroutine(ProcessState.CHECK_CACHE_EXIST)
            }

            "return" -> {
                AppLogger.debug("return")
                // A "return" while no page is recorded goes to the maintenance screen.
                when (showingState) {
                    ShowingState.SHOWING_SESSION_URL, ShowingState.SHOWING_TERMS_AGREEMENT -> {
                        // WEBページ表示中からの戻りは何もしない
                    }

                    else -> {
                        navigateToMaintenance()
                    }
                }
            }

            "auth" -> {
                AppLogger.debug("auth")
                showingState = null
                returnFromAuth(uri)
            }

            "federation" -> {
                AppLogger.debug("federation")
                // Shows the loading indicator for one second, hides it, then starts sign-in again
                // without a prompt.
                viewModelScope.launch(Dispatchers.IO) {
                    loading.postValue(true)
                    delay(1000L)
                    loading.postValue(false)
                    openAuth(null)
                }
            }
        }
    }

    /**
     * Proceeds only when error and errorDescription are both absent, a code is present, and the
     * state parameter equals the stored, non-empty KEY_AUTH_STATE. A missing code or a state
     * mismatch does nothing. access_denied shows an AB004 dialog with status 302, and any other
     * error restarts at CHECK_CACHE_EXIST.
     */
    private fun returnFromAuth(uri: Uri) {
        AppLogger.debug("returnFromAuth")
        val code = uri.getQueryParameter("code")
        val error = uri.getQueryParameter("error")
        val errorDescription = uri.getQueryParameter("errorDescription")
        val state = uri.getQueryParameter("state")

        if (error.isNullOrEmpty() && errorDescription.isNullOrEmpty()) {
            val localState = dataRepository.encryptedPrefs.encryptedPrefs.getString(
                "KEY_AUTH_STATE",
                null
            ) ?: ""
            // codeが存在し、stateが一致する場合
            if (code != null && localState.isNotEmpty() && localState == state) {
                // トークンの取得
                val nextState = ProcessState.REQUEST_ACCESS_TOKEN
                startProcess(nextState, code)
            }
        } else if (error == "access_denied") {
            val errorInfo = ErrorInfo(
                "AB004",
                302,
                error
            )
            errorDialogEvent.postValue(Dialog.createDialog("MANUAL_LOGIN_ERROR", errorInfo))
        } else {
            launchStateCoroutine(ProcessState.CHECK_CACHE_EXIST)
        }
    }

    /**
     * Each call launches a new IO coroutine, and all of them use the same processState field.
     * Example of a full run: REQUEST_ACCESS_TOKEN, REQUEST_USER_INFO, CHECK_CACHE_EXIST,
     * AUTH_USER, AUTH_SYLEVO, TRANSITION_TOP, then null ends the loop.
     */
    private fun startProcess(nextState: ProcessState, code: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // 次の状態がなくなるまで状態遷移を続ける
            processState = nextState
            while (true) {
                val state = processState ?: break
                processStateMachine(code, state)
            }
        }
    }

    /**
     * 指定したProcessStateから状態遷移を開始します
     */
    fun launchStateCoroutine(nextState: ProcessState): Job {
        // Passes no authorization code. Starting at REQUEST_ACCESS_TOKEN through this method
        // therefore shows the E50001 dialog and stops.
        return startProcess(nextState, null)
    }

    /**
     * 利用者認証
     */
    suspend fun processAuthUser(): ProcessState? {
        // Converts the auth-user result under AC001. Only success goes on to AUTH_SYLEVO; each
        // failure variant shows a dialog, navigates or calls onCarChanged, then stops the loop.
        AppLogger.debug("process auth user")
        val caller = FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID
        val result = ApiResponseHandlers.handler.convertSessionApiResult("AC001", processAuthUserInternal(caller))
        val state = when (result) {
            is HandledApiResult.Success -> {
                AppLogger.debug("process auth user internal success")
                ProcessState.AUTH_SYLEVO
            }
            is HandledApiResult.Error -> {
                AppLogger.error("process auth user internal error : http status=${result.httpStatus}")
                val errorInfo = ErrorInfo(
                    result.apiCode,
                    result.httpStatus,
                    result.messageCode
                )
                dialogEvent.postValue(Dialog.createDialog(getDialogTitle(), errorInfo))
                null // 状態遷移を終了する
            }
            is HandledApiResult.NetworkError -> {
                AppLogger.error("process auth user internal network error")
                dialogEvent.postValue(
                    Dialog.DialogInfo(
                        getDialogTitle(),
                        MessageId.E00001,
                        Dialog.TAG.ERROR_DIALOG,
                        *arrayOf()
                    )
                )
                null // 状態遷移を終了する
            }
            is HandledApiResult.Maintenance -> {
                AppLogger.error("process auth user internal maintenance")
                // In this step, maintenance navigates to the main route, not to
                // navigateToMaintenance.
                navigateToMain()
                null // 状態遷移を終了する
            }

            is HandledApiResult.TokenRefreshError -> {
                AppLogger.error("process auth user internal token refresh failure")
                val errorInfo = ErrorInfo(
                    result.apiCode,
                    result.httpStatus,
                    result.messageCode
                )
                dialogEvent.postValue(Dialog.createDialog(getDialogTitle(), errorInfo))
                null // 状態遷移を終了する
            }

            is HandledApiResult.ForceLogout -> {
                AppLogger.error("process auth user internal force logout")
                val logoutType = result.failureType
                when (logoutType) {
                    OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON,
                    OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> logoutType.messageId

                    else -> null
                }?.let {
                    dialogEvent.postValue(
                        Dialog.DialogInfo(
                            getNotificationTitle(),
                            it,
                            Dialog.TAG.NOTIFICATION_DIALOG,
                            *arrayOf()
                        )
                    )
                }
                null // 状態遷移を終了する
            }

            is HandledApiResult.FailureCarChanged -> {
                AppLogger.info("process auth user internal car changed")
                onCarChanged()
                null // 状態遷移を終了する
            }
            is HandledApiResult.Internal -> {
                AppLogger.error("process auth user internal internal error")
                dialogEvent.postValue(
                    Dialog.DialogInfo(
                        getDialogTitle(),
                        MessageId.E50001,
                        Dialog.TAG.ERROR_DIALOG,
                        *arrayOf()
                    )
                )
                null // 状態遷移を終了する
            }
        }

        AppLogger.debug("process auth user ret : $state")
        return state
    }

    suspend fun processAuthUserInternal(caller: FunctionCaller): ApiResult<Pair<List<CarIdentificationInfo>, List<CarIdentificationInfo>>> {
        AppLogger.debug("process auth user internal")
        // Called before requestAuthUser on every call, so the two always run in this order.
        dataRepository.prepareAuthUser()

        return dataRepository.requestAuthUser(caller)
    }

    /**
     * The detail key is left out when debugDetail is null. The screen parameter is always
     * Screen_23_01, whichever derived screen sends the event.
     */
    suspend fun sendAppDebugAnalyticsEvent(debugType: AnalyticsEventAppDebugType, debugDetail: String?) {
        val appDebugBundle = Bundle()
        appDebugBundle.putString("app_debug_type", debugType.code)
        debugDetail?.let {
            appDebugBundle.putString("app_debug_detail", it)
        }
        val analyticsEventParameter = AnalyticsEventParameter(ScreenType.Screen_23_01, dataRepository)
        val bundle = analyticsEventParameter.getCustomEventParameter(appDebugBundle)
        analyticsEventSender.postValue(Pair("app_debug", bundle))
    }

    /**
     * サーバーの最新情報を要求する
     */
    suspend fun requestServerLatestInformation(
        caller: FunctionCaller,
        hasSylevo: Boolean,
        serviceName: String?,
        relationId: String?,
        authorityType: String?
    ): DataRepository.FunctionResult {
        // Logs the arguments and returns the repository's result unchanged.
        AppLogger.debug("request server latest information : hasSylevo=$hasSylevo, serviceName=$serviceName, relationId=$relationId, authorityType=$authorityType")
        return dataRepository.requestServerLatestInformation(
            caller,
            hasSylevo,
            serviceName,
            relationId,
            authorityType
        )
    }

    /**
     * メインルートに遷移
     */
    open fun navigateToMain() {
        // 待機状態の解除
        loading.postValue(false)

        // Navigates through the global main action using the base class's navigateEvent, after the
        // loading indicator has been cleared.
        dispatchAction(R.id.action_global_main, navigateEvent)
    }

    /**
     * 利用者車両変更処理
     */
    open fun onCarChanged() {
    }

    /**
     * ステートマシン処理
     */
    enum class ProcessState {

        /**
         * アクセストークンリクエスト
         */
        REQUEST_ACCESS_TOKEN,

        /**
         * 利用者情報リクエスト
         */
        REQUEST_USER_INFO,

        /**
         * 利用者情報リクエスト(規約同意画面)
         */
        REQUEST_USER_INFO_SHOW_TERMS_AGREEMENT,

        /**
         * 車両情報フラグチェック
         */
        CHECK_CACHE_EXIST,

        /**
         * 利用者認証
         */
        AUTH_USER,

        /**
         * 利用者車両認証
         */
        AUTH_SYLEVO,

        /**
         * トップ画面に遷移
         */
        TRANSITION_TOP
    }

    /**
     * WEBページ表示状態
     */
    enum class ShowingState {
        SHOWING_SESSION_URL, // セッションURL
        SHOWING_TERMS_AGREEMENT // 規約同意画面
    }

    /**
     * エラー系画面のタイトル文言取得
     */
    abstract fun getErrorTitle(): String

    /**
     * エラーダイアログのタイトル文言取得
     */
    abstract fun getDialogTitle(): String

    /**
     * 通知系ダイアログのタイトル文言取得
     */
    abstract fun getNotificationTitle(): String

    /**
     * Called for a "return" with no page recorded and for a badge result with code 8.
     */
    abstract fun navigateToMaintenance()

    /**
     * Called with true when cached cars can be shown (the cache check or badge code 7) and with
     * false on TRANSITION_TOP.
     */
    abstract fun showCacheExist(cacheExist: Boolean)

    /**
     * When a web page was recorded as showing, resumes at the terms step. showingState is then
     * cleared in every case, so a second call launches nothing unless a page was recorded again.
     */
    fun finishStartApp() {
        AppLogger.debug("startAppFromResume : $showingState")
        when (showingState) {
            ShowingState.SHOWING_SESSION_URL, ShowingState.SHOWING_TERMS_AGREEMENT -> {
                // WEBページ表示中にアプリへ戻った場合は規約同意から再開する
                launchStateCoroutine(ProcessState.REQUEST_USER_INFO_SHOW_TERMS_AGREEMENT)
            }
            else -> {
            }
        }
        // 状態をリセットする
        showingState = null
    }
}

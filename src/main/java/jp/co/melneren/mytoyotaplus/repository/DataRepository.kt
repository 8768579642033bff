package jp.co.melneren.mytoyotaplus.repository

import app.carregistration.guide.processPostTreatment
import database.PushUniqueKey
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.oneid.ApiErrorResponse
import api.oneid.ApiResponse
import api.oneid.ApiSuccess
import api.oneid.OneIdClient
import api.oneid.RepositoryResult
import auth.model.AccessTokenInfo
import auth.model.CarIdentificationInfo
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import entity.VehicleInfoResponseCache
import app.cache3.PollingIntervals
import app.cache5.ContractInfoWithServicePlanId
import app.cache5.PushNotificationSettingResponseCache
import app.cache5.DeviceDirectionInfoCache
import app.data.CarInfoHolder
import app.data.CarInfoWithLicenseInfo
import app.data.AppState
import app.data.AuthCodeInfo
import app.data.CurrentSelectedCar
import app.data.DeviceToken
import app.data.PushNotificationInfo
import app.network.ApiServiceFactory
import app.network.ServerEndpoints
import app.prefs2.EncryptedPrefsStore
import app.repository.async.DeviceTokenErrorLogContinuation
import app.repository.async.DeviceTokenTimeoutCheck
import app.repository.async.RequestAuthUserLambda
import app.repository.async.SaveDeviceTokenLambda
import app.veldevex.SpuiRemoteApi
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import crypt.AesCrypter
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC020_ResponseAccessToken
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC082_ResponseCreateSessionUrl
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC098_ResponseTokenRefresh
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC132_ResponseUserInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC185_RequestLogout
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC029_ResponseAuthUser
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC185_ResponseLogout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import livedata.SingleLiveEvent
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.coroutineContext
import license.response.LicenseApiClient
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC335_RequestCyreBexCarState
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.RequestSpuiCommonHeader
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarState
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.OptionType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC180_ResponseGetRemoteCancelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC174_ResponseOpeEConacReservation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174_RequestOpeEConacReservation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_RequestOpeEConacReservation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarType
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request.AD003_RequestRecipientGranteeInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC453_ResponseEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfo

/**
 * The app's single data source. Every screen reads and writes through it: the server APIs (SPUI,
 * the opposite app server, OneID, the config site, the license base), the three Room databases
 * (app settings and config caches, the user's cars, the per-car data) and the encrypted
 * preferences, plus the app-wide events that the activity and the view models observe.
 *
 * Koin builds one instance (app.di.DataRepositoryModule), passing the collaborators in this order.
 */
class DataRepository(
    /** Encrypted preferences: access and refresh tokens, device id, the subs of the signed-in user. */
    @JvmField val encryptedPrefs: EncryptedPrefsStore,
    /** App settings and the caches of the config site (app.db). */
    @JvmField val database: AppDatabase,
    /** The user's cars: selected car, car flags, authorisations (UserDatabase). */
    @JvmField val userDatabase: UserDatabase,
    /** Data per car: distributing state, reports, remote control caches (CarDatabase). */
    @JvmField val carDatabase: CarDatabase,
    /** The opposite (app server) API. */
    @JvmField val sylevoApiClient: SylevoApiClient,
    /** The SPUI API. */
    @JvmField val spuiRemoteApi: SpuiRemoteApi,
    /** The OneID API. */
    @JvmField val oneIdClient: OneIdClient,
    /** The config site API. */
    @JvmField val configSiteClient: ConfigSiteClient,
    /** The license-base API. */
    @JvmField val licenseApiClient: LicenseApiClient,
    /** The plain API service. */
    @JvmField val apiServiceFactory: ApiServiceFactory,
    /** Encrypts and decrypts values kept on the device (VINs). */
    @JvmField val aesCrypter: AesCrypter,
) {

    /**
     * The outcome of one step of the start-up / car authentication flow. Callers branch on the
     * ordinal (4 = CarChanged, 5 = Failure, 6 = Logout), and when several steps run together the one
     * with the highest [priority] wins, so the declaration order is part of the contract.
     */
    enum class FunctionResult {
        /** Nothing to report. */
        Clear,
        /** The request failed; the flow goes on. */
        Error,
        /** The server is in maintenance. */
        Maintenance,
        /** The request was cancelled. */
        Cancel,
        /** The selected car changed while the flow ran. */
        CarChanged,
        /** The token refresh failed (error dialog). */
        Failure,
        /** The user has to go back to the main screen (logged out). */
        Logout,
        /** The user has to go back to the top screen before login. */
        TransitionTopBeforeLogin;

        /** Higher wins when results are merged. */
        fun priority(): Int = ordinal
    }

    // ---------------------------------------------------------------------------------------------
    // App-wide events
    // ---------------------------------------------------------------------------------------------

    /** A push notification was stored: its record id and the intent that carried it. */
    @JvmField
    val pushNotificationEvent: MutableLiveData<Pair<Int, Intent>> = MutableLiveData()

    /** A push message arrived while the app was running (the FCM message; its data map carries
     * "category" and "sub"). The activity and the screens that show live car state observe it. */
    @JvmField
    val pushReceivedEvent: MutableLiveData<RemoteMessage> = MutableLiveData()

    /** A push message that arrived while the app was running was saved: the id of the stored
     * record and the FCM message (posted by ObserveNotificationRecordContinuation; the activity shows
     * the message in the app). */
    @JvmField
    val pushSavedEvent: MutableLiveData<Pair<Int, RemoteMessage>> = MutableLiveData()

    /** A push message to show in the app: its index, the FCM message, how long to show it (the
     * display seconds of the common config) and the image URL of its car (posted by
     * PushDisplayInfoContinuation). */
    @JvmField
    val pushNotificationDisplaySeconds: MutableLiveData<app.dialog.response.Quadruple<Int, RemoteMessage, app.cache3.PushDisplaySecondsCache?, String?>> =
        MutableLiveData()

    /** A push notification was tapped while the activity was running: request code and category. */
    @JvmField
    val pushNotificationClickFromActivity: MutableLiveData<Pair<Int, PushNotificationCategory>> = MutableLiveData()

    /** A push notification was tapped and started the process: request code and category. */
    @JvmField
    val pushNotificationClickFromProcess: MutableLiveData<Pair<Int, PushNotificationCategory>> = MutableLiveData()

    /**
     * Clears the tapped push waiting to be shown (both sources), as a handled or cancelled push leaves it: (-1, UNKNOWN).
     * Set at once (its callers run on the main thread), so a hand-on still being delivered gives its other observers the
     * cleared value: each car-info page the top's pager still holds (an earlier top view's stays started) observes both.
     */
    fun resetPushState() {
        pushNotificationClickFromActivity.value = Pair(-1, PushNotificationCategory.UNKNOWN)
        pushNotificationClickFromProcess.value = Pair(-1, PushNotificationCategory.UNKNOWN)
    }

    /** A tapped push whose car is the selected one was handled: the push id and its category
     * (posted after the car's base information was read, for reportable categories). */
    @JvmField
    val selectedCarLiveData: MutableLiveData<Pair<Int, PushNotificationCategory>> = MutableLiveData()

    /** As [selectedCarLiveData], for a tapped push whose car is not the selected one. */
    @JvmField
    val unselectedCarLiveData: MutableLiveData<Pair<Int, PushNotificationCategory>> = MutableLiveData()

    /** The stored information of a tapped push: request code, the info (if stored) and whether the
     * tap came from the running activity. */
    @JvmField
    val pushNotificationInfoLiveData: MutableLiveData<Triple<Int, PushNotificationInfo?, Boolean>> = MutableLiveData()

    /** An OS notification that arrived before the main screen could handle it: its notification
     * id and the intent that carried it (the intent is null once it was handed on). */
    @JvmField
    var pendingOsNotification: Pair<String?, Intent?>? = null

    /** The background check of a resumed screen finished without sending the user back to the
     * main screen (posted by CheckBackgroundCoroutine, observed by the activity). */
    @JvmField
    val checkBackgroundComplete: MutableLiveData<Boolean> = MutableLiveData()

    /** The signed-in user's information; null once the user is signed out. */
    @JvmField
    val userSession: MutableLiveData<FUNC132_ResponseUserInfo?> = MutableLiveData()

    /** Analytics events raised by the repository itself: the event name and its parameters. */
    @JvmField
    val analyticsEvent: SingleLiveEvent<Pair<String, Bundle>> = SingleLiveEvent()

    /** True until a device token has been saved (see [saveDeviceToken]); the start-up timeout check
     * reads it. */
    @JvmField
    val isDeviceTokenPending: AtomicBoolean = AtomicBoolean(true)

    // ---------------------------------------------------------------------------------------------
    // Login state and device token
    // ---------------------------------------------------------------------------------------------

    /** The user is logged in while a refresh token is stored. */
    fun isLoggedIn(): Boolean = encryptedPrefs.getRefreshToken().isNotEmpty()

    /** Saves the push (FCM) device token in the single-row DATA079 table and ends the pending state. */
    fun saveDeviceToken(token: String) {
        database.getSingleRecordDao2().insert(DeviceToken(token))
        isDeviceTokenPending.set(false)
    }

    /** The saved push device token, or null when none was saved yet. */
    fun getDeviceToken(): String? = database.getSingleRecordDao2().getRecord()?.deviceToken

    /**
     * Asks Firebase for the push device token at start-up and saves it when it arrives
     * (SaveDeviceTokenLambda). Returns at once; in the caller's coroutine, DeviceTokenTimeoutCheck
     * reports a token that has not arrived five seconds later. The answer, good or not, ends the
     * pending state; a failed one is reported (DeviceTokenErrorLogContinuation).
     */
    suspend fun getDeviceTokenAppStart() {
        isDeviceTokenPending.set(true)
        val scope = CoroutineScope(coroutineContext)
        scope.launch { DeviceTokenTimeoutCheck(this@DataRepository)() }
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                Timber.e(task.exception, "FirebaseMessaging addOnCompleteListener start ${task.isSuccessful}")
                isDeviceTokenPending.set(false)
                if (!task.isSuccessful) {
                    Timber.w(task.exception, "FirebaseMessaging get push device token failed")
                    scope.launch(Dispatchers.IO) { DeviceTokenErrorLogContinuation() }
                    return@addOnCompleteListener
                }
                val token: String = task.result ?: return@addOnCompleteListener
                Timber.d("FirebaseMessaging push device token received")
                @Suppress("UNCHECKED_CAST")
                scope.launch(
                    Dispatchers.IO,
                    block = SaveDeviceTokenLambda(this, token, null) as suspend CoroutineScope.() -> Unit
                )
            }
        } catch (e: Throwable) {
            Timber.e(e, "FirebaseMessaging get device token error")
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Time spent in the background
    // ---------------------------------------------------------------------------------------------

    /**
     * Stores the time the app was last active (epoch milliseconds; AppState row 0). A screen that
     * resumes compares it with the allowed background time (CheckBackgroundCoroutine); 0 means no
     * time is stored and the check is skipped.
     */
    fun updateLastActiveTime(time: Long) {
        database.getAppDatabase2().insert(AppState(time))
    }

    // ---------------------------------------------------------------------------------------------
    // Logout
    // ---------------------------------------------------------------------------------------------

    /**
     * FUNC185 (API code AC003): ends the login on the app server with the stored SP passport and
     * refresh token. Success with the server's reply; a reply the server refused (or no reply) is
     * handed on as FailureAuthUser, the form that carries an app server response to the callers'
     * handlers. The stored login data stays; the caller clears it ([clearLoginData]).
     */
    suspend fun logout(): app.veldevex.ApiResult<FUNC185_ResponseLogout> = withContext(Dispatchers.IO) {
        Timber.d("request logout api")
        val request = FUNC185_RequestLogout(
            userDatabase.getCarModelInfoDao().getAuthUser()?.spPassport,
            encryptedPrefs.getRefreshToken()
        )
        val result: api.result.ApiResult<FUNC185_ResponseLogout> = try {
            val response = sylevoApiClient.api.requestLogout(
                encryptedPrefs.getDeviceId(),
                encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_USER_SUB", null),
                request
            ).execute()
            api.result.ApiResult.factory.fromResponse("AC003", response, null)
        } catch (e: Throwable) {
            Timber.e("request logout api error : ${e.message}")
            api.result.ApiResult.factory.fromThrowable("AC003", e)
        }
        if (result is api.result.SuccessResponse<FUNC185_ResponseLogout>) {
            app.veldevex.ApiResult.Success(result.body)
        } else {
            app.veldevex.ApiResult.FailureAuthUser(result)
        }
    }

    /**
     * FUNC073 (API code AB006): withdraws the user from the service on the app server (the SP
     * passport of the login). The caller clears the user's data on this device after a good answer.
     */
    suspend fun landaRix(): app.veldevex.ApiResult<api.result.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC073_ResponseServiceWithdrawal>> =
        oppositeRequest(FunctionCaller.DEFAULT, "AB006") { deviceId, sub, spPassport ->
            sylevoApiClient.api.requestServiceWithdrawal(
                deviceId, sub,
                jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC073_RequestServiceWithdrawal(spPassport)
            )
        }

    /**
     * Forgets the login on this device: the OneID tokens and their times, and the SP passport the
     * app server issued for the login.
     */
    fun clearLoginData() {
        encryptedPrefs.setAccessToken("")
        encryptedPrefs.setRefreshToken("")
        encryptedPrefs.setGetTimeAccessToken(0L)
        encryptedPrefs.setExpiresTimeAccessToken(0L)
        userDatabase.getCarModelInfoDao().clearAuthCache()
    }

    /**
     * Forgets the data the app keeps for the signed-in user: the user's cars, flags, authorisations
     * and server answers (UserDatabase) and the data per car (CarDatabase). The app's own settings
     * and the config site caches (AppDatabase) stay.
     */
    suspend fun clearCache() = withContext(Dispatchers.IO) {
        userDatabase.clearAllTables()
        carDatabase.clearAllTables()
    }

    /** Ends the signed-in user's session in the app: the user's information is gone for the
     * observers of [userSession]. */
    fun clearSession() {
        userSession.postValue(null)
    }

    // ---------------------------------------------------------------------------------------------
    // OneID: tokens and user information
    // ---------------------------------------------------------------------------------------------

    /** The stored tokens with the time the access token was issued and the time it expires
     * (epoch milliseconds). */
    fun accessTokenInfo(): AccessTokenInfo = AccessTokenInfo(
        encryptedPrefs.getAccessToken(),
        encryptedPrefs.getRefreshToken(),
        encryptedPrefs.encryptedPrefs.getLong("KEY_GET_TIME_ACCESS_TOKEN", 0L),
        encryptedPrefs.encryptedPrefs.getLong("KEY_EXPIRES_TIME_ACCESS_TOKEN", 0L)
    )

    /** Stores newly issued tokens; the access token expires [expiresIn] seconds from now. */
    fun saveTokens(accessToken: String, refreshToken: String, expiresIn: Long) {
        val now = System.currentTimeMillis()
        encryptedPrefs.setAccessToken(accessToken)
        encryptedPrefs.setRefreshToken(refreshToken)
        encryptedPrefs.setGetTimeAccessToken(now)
        encryptedPrefs.setExpiresTimeAccessToken(now + expiresIn * 1000L)
    }

    /**
     * FUNC020: exchanges the authorisation code of the OneID login (with the PKCE code verifier)
     * for tokens. The caller stores them ([saveTokens]).
     */
    suspend fun requestAccessToken(code: String, codeVerifier: String): ApiResponse<FUNC020_ResponseAccessToken> =
        withContext(Dispatchers.IO) {
            Timber.d("request access token api")
            try {
                val response = oneIdClient.api.exchangeCodeForToken(
                    "authorization_code",
                    code,
                    ServerEndpoints.oneIdRedirectUri(),
                    ServerEndpoints.oneIdClientId(),
                    ServerEndpoints.oneIdClientSecret(),
                    codeVerifier
                ).execute()
                ApiResponse.factory.fromResponse("AB001", response)
            } catch (e: Throwable) {
                Timber.e("request access token api error : ${e.message}")
                ApiResponse.factory.fromThrowable("AB001", e)
            }
        }

    /**
     * FUNC098: gets new tokens for the stored refresh token and stores them. Ok with the new refresh
     * token once the new tokens are stored; otherwise Failure with the response that stopped it (the caller wipes the login
     * on a 400/401 error and keeps it on network errors).
     */
    suspend fun requestRefreshToken(caller: FunctionCaller): RepositoryResult<String> =
        withContext(Dispatchers.IO) {
            Timber.d("request refresh token api : $caller")
            val result: ApiResponse<FUNC098_ResponseTokenRefresh> = try {
                val response = oneIdClient.api.refreshToken(
                    "refresh_token",
                    encryptedPrefs.getRefreshToken(),
                    ServerEndpoints.oneIdClientId(),
                    ServerEndpoints.oneIdClientSecret()
                ).execute()
                ApiResponse.factory.fromResponse("AB002", response)
            } catch (e: Throwable) {
                Timber.e("request refresh token api error : ${e.message}")
                ApiResponse.factory.fromThrowable("AB002", e)
            }
            if (result is ApiSuccess) {
                saveTokens(result.value.accessToken, result.value.refreshToken, result.value.expiresIn)
                RepositoryResult.Ok(result.value.refreshToken)
            } else {
                if (result is ApiErrorResponse) {
                    Timber.e("request refresh token api error : http status=${result.httpStatus}")
                }
                RepositoryResult.Failure(result)
            }
        }

    /** FUNC132: the signed-in user's information (API code AB003). */
    suspend fun requestUserInfo(caller: FunctionCaller): ApiResponse<FUNC132_ResponseUserInfo> =
        withContext(Dispatchers.IO) {
            Timber.d("request user info : $caller")
            userInfoResponse(this@DataRepository)
        }

    /**
     * FUNC082 (API code AB005): the URL that opens [url] with the user's OneID session. Ok with that
     * URL, or Failure with the response that stopped it. With [retry], an access token the server
     * refuses (401) is refreshed once and the request is made again.
     */
    suspend fun getSessionCreateUrl(
        caller: FunctionCaller? = null,
        url: String,
        retry: Boolean = true
    ): RepositoryResult<String> = withContext(Dispatchers.IO) {
        Timber.d("request session create url api : $caller")
        val result: ApiResponse<FUNC082_ResponseCreateSessionUrl> = try {
            val response = oneIdClient.api.createSessionUrl(encryptedPrefs.getAccessToken(), url).execute()
            ApiResponse.factory.fromResponse("AB005", response)
        } catch (e: Throwable) {
            Timber.e("request session create url api error : ${e.message}")
            ApiResponse.factory.fromThrowable("AB005", e)
        }
        when {
            result is ApiSuccess -> RepositoryResult.Ok(result.value.url)
            retry && result is ApiErrorResponse && result.httpStatus == 401 ->
                when (val refreshed = requestRefreshToken(caller ?: FunctionCaller.DEFAULT)) {
                    is RepositoryResult.Ok -> getSessionCreateUrl(caller, url, false)
                    is RepositoryResult.Failure -> refreshed
                }
            else -> RepositoryResult.Failure(result)
        }
    }

    /** [getSessionCreateUrl] for [uri]: Ok with the session URL (FUNC082, AB005) that opens it, as a Uri. */
    suspend fun getSessionUri(caller: FunctionCaller? = null, uri: android.net.Uri): RepositoryResult<android.net.Uri> =
        when (val result = getSessionCreateUrl(caller, uri.toString())) {
            is RepositoryResult.Ok -> RepositoryResult.Ok(android.net.Uri.parse(result.value))
            is RepositoryResult.Failure -> result
        }

    /**
     * The access token the map engine works with: the OneID tokens are refreshed (FUNC098, API code
     * AB002) and the new access token handed on; Failure with the refresh's response when that fails.
     */
    suspend fun getAuthInfo(): RepositoryResult<String> =
        when (val refreshed = requestRefreshToken(FunctionCaller.DEFAULT)) {
            is RepositoryResult.Ok -> RepositoryResult.Ok(encryptedPrefs.getAccessToken())
            is RepositoryResult.Failure -> refreshed
        }

    /** The id of the signed-in OneID user that goes with [getAuthInfo]'s access token (the saved sub); "" before the first login. */
    fun getUserId(): String = savedUserSub() ?: ""

    /**
     * The OneID authorisation URL the login opens in the browser: the config site's authorisation
     * endpoint and scope (CONF008), this app's client id and redirect URI, and a PKCE challenge (S256)
     * of a new code verifier, which is kept (KEY_AUTH_CODE_VERIFIER) for the token request that
     * follows ([requestAccessToken]), and a new state, kept (KEY_AUTH_STATE) for the login's return to
     * compare. Null while the OneID config is not stored.
     */
    fun sessionUrl(): android.net.Uri? {
        val oneId = database.getItemDao2().getFirst() ?: return null
        val random = java.security.SecureRandom()
        val verifier = String(CharArray(64) { PKCE_CHARS[random.nextInt(PKCE_CHARS.length)] })
        val state = String(CharArray(32) { PKCE_CHARS[random.nextInt(PKCE_CHARS.length)] })
        encryptedPrefs.encryptedPrefs.edit().putString("KEY_AUTH_CODE_VERIFIER", verifier)
            .putString("KEY_AUTH_STATE", state).apply()
        val challenge = android.util.Base64.encodeToString(
            java.security.MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)),
            android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING
        )
        return oneIdClient.buildAuthorizeUri(oneId.authz, oneId.scope).buildUpon()
            .appendQueryParameter("redirect_uri", ServerEndpoints.oneIdRedirectUri())
            .appendQueryParameter("code_challenge", challenge)
            .appendQueryParameter("state", state)
            .build()
    }

    /** The OneID device authorisation URL of the stored OneID config (CONF008 devAuth), or null while none is stored. */
    fun getDevAuth(): String? = database.getItemDao2().getFirst()?.devAuth

    /** The OneID federation URL of the stored OneID config (CONF008 federation), or null while none is stored. */
    fun getFederationUrl(): String? = database.getItemDao2().getFirst()?.federation

    /** Remembers the address the federation page returns to (MU23_04 sets it before opening the page). */
    fun setFederationRedirectUrl(url: String) {
        encryptedPrefs.encryptedPrefs.edit().putString("KEY_FEDERATION_REDIRECT_URL", url).apply()
    }

    /** Where the tutorial's state is kept (MU37_01 and the splash read it). */
    val configurationStorage: app.tutorial.ConfigurationStorage by lazy { app.tutorial.ConfigurationStorage(encryptedPrefs.encryptedPrefs) }

    /** The sub of the user whose information was saved last, or null before the first login. */
    fun savedUserSub(): String? = encryptedPrefs.encryptedPrefs.getString("KEY_USER_INFO_SUB", null)

    /**
     * Remembers the signed-in user, so that a later login by another user can be noticed, and stores the user info
     * (DATA102: the mail address and the name, encrypted, as the callers' E0102 / E0103 encryption failures name them;
     * the terms agreement stays as stored), which the account menu's user-info panel observes.
     */
    fun saveUserInfo(userInfo: FUNC132_ResponseUserInfo) {
        encryptedPrefs.setUserInfoSub(userInfo.sub)
        val dao = userDatabase.getSecurityRepetitionDao()
        dao.insertAll(app.data.UserInfo(0, aesCrypter.encrypt(userInfo.email ?: ""), aesCrypter.encrypt(userInfo.name ?: ""),
            dao.getLatest()?.termsAgreement ?: ""))
    }

    /** Forgets the remembered user ([saveUserInfo]), e.g. when the account was deleted; the next login then counts as a new user's. */
    fun removeUser() {
        encryptedPrefs.encryptedPrefs.edit().remove("KEY_USER_INFO_SUB").apply()
    }

    /** The user information saved at the last login ([saveUserInfo]: the user's sub), or null before the first one. */
    fun cachedUserInfo(): FUNC132_ResponseUserInfo? = savedUserSub()?.let { FUNC132_ResponseUserInfo(it) }

    /** The user's mail address stored in the user information (DATA102, kept encrypted) in plain
     * text, or null when none is stored.
     * @throws crypt.DecryptException when the stored address cannot be decrypted. */
    @Throws(crypt.DecryptException::class)
    fun getUserMail(): String? =
        userDatabase.getSecurityRepetitionDao().getLatest()?.encryptedEmail?.let { aesCrypter.decrypt(it) }

    /** The user's name stored in the user information (DATA102's other encrypted value, `formatted`) in
     * plain text, or null when none is stored.
     * @throws crypt.DecryptException when the stored name cannot be decrypted. */
    @Throws(crypt.DecryptException::class)
    fun getUserName(): String? =
        userDatabase.getSecurityRepetitionDao().getLatest()?.encryptedFormatted?.let { aesCrypter.decrypt(it) }

    /**
     * Forgets everything kept for the user who was signed in (another user signed in): the login
     * data ([clearLoginData]) and the user's data ([clearCache]).
     */
    suspend fun clearLocalData() {
        clearLoginData()
        clearCache()
    }

    // ---------------------------------------------------------------------------------------------
    // Config site caches (start-up)
    // ---------------------------------------------------------------------------------------------

    /** The app config (CONF010 common settings, saved by the splash's app config step) is cached. */
    fun hasAppConfigCache(): Boolean = database.getConfigDao().getCurrent() != null

    /** The polling intervals of the authority request screens (stored from the app config), or
     * null before the first app config was stored. */
    fun getPollingIntervals(): PollingIntervals? =
        database.getSettingDao().getAll().firstOrNull() as PollingIntervals?

    /** The battery config of the app config (CONF011: its battery info and station search parts), or
     * null before the first app config was stored. */
    fun getBatteryConfigCache(): app.cache3.BatteryConfigCache? = database.getObservableItemDao().getAll().firstOrNull()

    /**
     * The remote air conditioner config (CONF018: polling count and interval of the operation, status
     * and reservation requests) the splash stored. Throws NoSuchElementException while none is stored
     * (the callers run it inside their error handling).
     */
    fun config(): app.cache3.BriviMexCache = database.getEntryCacheAccess().getAll().first()

    /** The option agreement settings of the stored app config (CONF010), or null before the app config is stored. */
    fun getOptionAgreementsCache(): app.cache3.OptionAgreementsCache? = database.getConfigDao().getCurrent()?.optionAgreements

    /** The selected car's operator service applicability (DATA598), or null without a selected car or a stored row. */
    fun getOperatorService(): app.data.OperatorServiceApplicable? =
        getCurrentSelectedCar()?.let { carDatabase.statusRecordDao().findByKeys(it.serviceName, it.relationId) }

    /** The stored car finder config (CONF013: map zoom, buffer and location accuracy, remote operation counts, map base URLs), or null before it is stored. */
    fun getGalneDexCache(): app.cache3.GalneDexCache? = database.getItemDao().getFirst()

    /** A URL config (CONF015) is cached. */
    fun hasUrlConfigCache(): Boolean = database.getAbstractFontDao().getFirst() != null

    /** The contract page URLs of the URL config (the contract part of the stored config site URLs), or null before the config is stored. */
    fun getContractCache(): app.cache3.ContractCache? = database.getAbstractFontDao().getFirst()?.contract

    /** A related-URL config (CONF016) is cached. */
    fun hasRelateUrlConfig(): Boolean = database.getCarDataSource().getFirst() != null

    /** The stored URL config (CONF015: contract, notice, inquiry, rules, ... URLs), or null before the config is stored. */
    fun urlCache(): app.cache3.UrlCache? = database.getAbstractFontDao().getFirst()

    /** The stored related-URL config (CONF016: related services, privacy policy, app terms of service), or null before it is stored. */
    fun getRelateUrlCache(): app.cache3.RelateUrlCache? = database.getCarDataSource().getFirst()

    /**
     * The related services page (CONF016, Android URL) for the brand of the selected car (Toyota, Lexus,
     * Subaru as the OEM service), the common one without a selected car; null before the config is stored.
     */
    fun getRelatedServicesUrl(): String? {
        val urls = getRelateUrlCache()?.relatedServices ?: return null
        val brand = getCurrentSelectedCar()?.let { jp.co.melneren.mytoyotaplus.repository.model.Brand.fromServiceName(it.serviceName) }
        return when (brand) {
            jp.co.melneren.mytoyotaplus.repository.model.Brand.Toyota -> urls.toyotaRelatedServicesUrlA
            jp.co.melneren.mytoyotaplus.repository.model.Brand.Lexus -> urls.lexusRelatedServicesUrlA
            jp.co.melneren.mytoyotaplus.repository.model.Brand.Oem -> urls.subaruRelatedServicesUrlA
            else -> urls.relatedServicesUrlA
        }
    }

    /** A maintenance-mail config (CONF021) is cached. */
    fun hasDorraTorMailConfig(): Boolean = database.getProfileDao().getCurrent() != null

    // ---------------------------------------------------------------------------------------------
    // Selected car and car flags
    // ---------------------------------------------------------------------------------------------

    /** The car the user has selected (single row DATA274), or null when none is selected. */
    fun getCurrentSelectedCar(): CurrentSelectedCar? = userDatabase.getNotificationDao().getLatest()

    /** The selected car as it changes. */
    fun getCurrentSelectedCarLiveData(): LiveData<CurrentSelectedCar> = userDatabase.getNotificationDao().observeAll()

    /** Whether the user has a car to show, i.e. a car is selected (as the top screen and the account
     * menu set their hasSylevo state). */
    fun hasSylevo(): Boolean = getCurrentSelectedCar() != null

    /** Makes the given car the selected one. */
    fun selectCar(serviceName: String, relationId: String, authorityType: String) {
        userDatabase.getNotificationDao().updateAll(CurrentSelectedCar(0, serviceName, relationId, authorityType))
    }

    /** Forgets the selected car (logout, change of user). */
    fun deleteCurrentSelectedCar() {
        userDatabase.getNotificationDao().deleteAll()
    }

    /** The flags of the car with this relation id, or null when the car has none. */
    fun getCarFlagList(relationId: String): DATA273_CarFlagList? =
        userDatabase.getLicenseInfoDao().findCarFlagByKey(relationId)

    /** The flags of one car, or null when the car has none. */
    fun findCarFlag(serviceName: String, relationId: String): DATA273_CarFlagList? =
        userDatabase.getLicenseInfoDao().findCarFlag(serviceName, relationId)

    /** The flags of one car (the same as [findCarFlag], under the name most callers use). */
    fun getCarFlagList(serviceName: String, relationId: String): DATA273_CarFlagList? =
        findCarFlag(serviceName, relationId)

    /** The flags of every car of the user (the same as [carFlagList]). */
    fun getCarFlagList(): List<DATA273_CarFlagList> = carFlagList()

    /** The flags of every car of the user. */
    @Suppress("UNCHECKED_CAST")
    fun carFlagList(): List<DATA273_CarFlagList> =
        userDatabase.getLicenseInfoDao().getAllFlags() as List<DATA273_CarFlagList>

    /** Stores the outcome of the car's SYLEVO authentication (sylevoAuthenticatedStatus). */
    fun updateCarFlagStatus(serviceName: String, relationId: String, status: DATA273_CarFlagList.Status) {
        userDatabase.getLicenseInfoDao().setFlagLevel(serviceName, relationId, status.value)
    }

    /** Stores the outcome of getting the car's badge information (badgeGetStatus); a null key matches no car. */
    fun updateBadge(serviceName: String?, relationId: String?, status: DATA273_CarFlagList.Status) {
        userDatabase.getLicenseInfoDao().setFlagOrder(serviceName, relationId, status.value)
    }

    /** Stores whether the car may be shown on the top screen (topDisplayableFlag). */
    fun updateTopDisplayableFlag(serviceName: String, relationId: String, displayable: Boolean) {
        userDatabase.getLicenseInfoDao().setTopDisplayableFlag(serviceName, relationId, displayable)
    }

    /** Marks that getting the car's information failed (getFailureFlag). */
    fun setFailureFlag(serviceName: String, relationId: String, failed: Boolean) {
        userDatabase.getLicenseInfoDao().setFlagEnabled(serviceName, relationId, failed)
    }

    /** Marks whether the car is used with a limited card (limitedCardIdFlag). */
    fun setLimitedCard(serviceName: String, relationId: String, limited: Boolean) {
        userDatabase.getLicenseInfoDao().setFlagValue(serviceName, relationId, limited)
    }

    // ---------------------------------------------------------------------------------------------
    // Sign-in (MU23_01): the car checks after the OneID login
    // ---------------------------------------------------------------------------------------------

    /**
     * Readies the car flags before an auth-user request of the sign-in: every stored car goes back to
     * untreated for its SYLEVO authentication and its condition info, with no failure marked, so that
     * the car check that follows (MU23_01 processAuthSylevo) takes every car again.
     */
    fun prepareAuthUser() {
        val untreated = DATA273_CarFlagList.Status.UntreatedOrProcessing.value
        val flags = userDatabase.getLicenseInfoDao()
        carFlagList().forEach {
            flags.setFlagLevel(it.serviceName, it.relationId, untreated)
            flags.setFlagCount(it.serviceName, it.relationId, untreated)
            flags.setFlagEnabled(it.serviceName, it.relationId, false)
        }
    }

    /**
     * The user's terms agreement is still to be given: no user information is stored (DATA102) or its
     * termsAgreement is empty.
     */
    fun isTermsAgreementRequired(): Boolean =
        userDatabase.getSecurityRepetitionDao().getLatest()?.termsAgreement.isNullOrEmpty()

    /**
     * Puts back the local data a user starts with after the previous user's data was cleared
     * ([clearLocalData]): the token refresh flag row, not yet refreshed.
     */
    fun initializeLocalData() {
        userDatabase.getSettingsDao().setVisibility(app.data.TokenRefreshFlag(false))
    }

    /** Forgets the car's SYLEVO relation: the passport the app server issued for it (FUNC094 auth part). */
    fun clearRelation(serviceName: String, relationId: String) {
        carDatabase.relationStore().deleteRelation(serviceName, relationId)
    }

    /**
     * Ends the car check of the sign-in: each car whose condition info was got may be shown on the top
     * screen (topDisplayableFlag), the others not.
     */
    fun finishCarFlagCheck() {
        carFlagList().forEach {
            updateTopDisplayableFlag(
                it.serviceName, it.relationId,
                it.conditionInfoGetStatus == DATA273_CarFlagList.Status.Success.value
            )
        }
    }

    /** FUNC094 for the OneID user without a car (service "OneID", relation "0"); see [requestAuthSylevoOther]. */
    suspend fun requestAuthSylevoOneId(
        caller: FunctionCaller,
        onlyRefreshPassport: Int
    ): app.veldevex.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo> =
        requestAuthSylevo(caller, onlyRefreshPassport, "OneID", "0", null)

    /**
     * FUNC094 (API code AC002): the SYLEVO authentication of the car [serviceName] / [relationId] with
     * the SP passport of the last auth-user answer, the car's relation id (as hashedInternalMemberId)
     * and its authority type. [onlyRefreshPassport] 0 asks for every SPUI part of the car, 1 for the
     * passport alone. A good answer is stored for the car: its passport (the relation, [clearRelation])
     * and its service information ([getServiceInfo]). When the answer says a token expired, it is
     * renewed once and the request sent again, as [oppositeRequest] does. Success with the answer;
     * FailureAuthUser / FailureTokenRefresh when a renewal failed; FailureAuthSylevo with any other answer.
     */
    suspend fun requestAuthSylevoOther(
        caller: FunctionCaller,
        onlyRefreshPassport: Int,
        serviceName: String?,
        relationId: String?
    ): app.veldevex.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo> =
        requestAuthSylevo(
            caller, onlyRefreshPassport, serviceName, relationId,
            if (serviceName != null && relationId != null) findCarInfo(serviceName, relationId)?.carInfo?.authorityType else null
        )

    private suspend fun requestAuthSylevo(
        caller: FunctionCaller,
        onlyRefreshPassport: Int,
        serviceName: String?,
        relationId: String?,
        authorityType: String?
    ): app.veldevex.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo> {
        val flag = jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter.Flag.GET
        val parameter = if (onlyRefreshPassport == 0) {
            jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter.createSpuiParameter(
                flag, flag, flag, flag, flag, flag, flag, flag, flag, flag, flag, flag, flag, flag, flag, flag
            )
        } else {
            jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter.createEmptySpuiParameter()
        }
        val result = oppositeRequest(caller, "AC002") { deviceId, sub, spPassport ->
            sylevoApiClient.api.requestAuthSylevo(
                deviceId, sub,
                jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC094_RequestAuthSylevo(
                    spPassport, if (relationId == "0") null else relationId, null, null, null, null, authorityType, parameter
                )
            )
        }
        if (result !is app.veldevex.ApiResult.Success) {
            @Suppress("UNCHECKED_CAST")
            return result as app.veldevex.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo>
        }
        val answer = result.data
        if (answer !is api.result.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo>) {
            return app.veldevex.ApiResult.FailureAuthSylevo(answer)
        }
        if (serviceName != null && relationId != null) {
            val spui = answer.body.spuiParameter
            spui.auth?.let {
                carDatabase.relationStore().replaceRelation(
                    serviceName, relationId, app.cache5.AuthResponseCache(serviceName, relationId, it.passport, it.passportExpire)
                )
            }
            // The car's contract with its service plan ids (the remote screens read its date direction).
            spui.contractInfo?.let { contract ->
                carDatabase.contractCache().saveContract(serviceName, relationId, contract, contract.servicePlanIdList.orEmpty()
                    .mapIndexed { index, planId -> app.cache5.ServicePlanIdResponseCache(serviceName, relationId, index, planId) })
                // The account menu's contract display count (DATA282, row 0): the user's cars with a stored contract.
                userDatabase.getServicePlanDao().insert(app.data.ContractDisplayVehicleCount(0, getCarInfoHolders()
                    .count { carDatabase.contractCache().findContract(it.carInfo.groupName, it.carInfo.hashedRelationId) != null }))
            }
            spui.serviceInfo?.let {
                val serviceInfos = carDatabase.serviceInfoCacheDao()
                serviceInfos.deleteByKey(serviceName, relationId)
                serviceInfos.insertAll(
                    app.cache5.ServiceInfoResponseCache(
                        serviceName, relationId, it.opsNaviFlag, it.gSecurityFlag, it.healthCheckReportFlag,
                        it.espoUse, it.econnectFlag, it.mycarfinderUseFlag
                    )
                )
            }
            // The car's vehicle information and name (the FUNC094 caches' own savers, which nothing else calls).
            spui.vehicleInfo?.let { carDatabase.vehicleInfoCache().saveVehicleInfo(aesCrypter, serviceName, relationId, it) }
            spui.vehicleNameInfo?.let { carDatabase.vehicleNameDaoBase().replaceVehicleName(serviceName, relationId, it) }
        }
        return app.veldevex.ApiResult.Success(answer.body)
    }

    /**
     * The server's switch of what the top screen shows for one car (the distributing state), run by
     * the sign-in and My Garage after the car's SYLEVO authentication. For a car ([hasSylevo]) whose
     * distributing state is not stored yet, every kind is stored as unavailable first (as
     * RequestServerSwitchDisplayCoroutine does before its requests); the car's condition info then
     * counts as got (conditionInfoGetStatus Success), so that the sign-in selects it. Without a car
     * (the OneID user) nothing is stored. Clear, or Cancel when the coroutine was cancelled.
     */
    suspend fun requestServerSwitchDisplay(
        caller: FunctionCaller,
        hasSylevo: Boolean,
        serviceName: String?,
        relationId: String?,
        authorityType: String?
    ): FunctionResult = withContext(Dispatchers.IO) {
        Timber.d("request server switch display : $caller $hasSylevo $serviceName $authorityType")
        if (serviceName == null || relationId == null) return@withContext FunctionResult.Clear
        distributingCar = Pair(serviceName, relationId)
        val result = app.repository.async.RequestServerSwitchDisplayCoroutine(hasSylevo, this@DataRepository, serviceName, relationId, caller, authorityType ?: "")(this)
        // The display's last step stores the car's default image URL (RequestServerSwitchDisplayLambda).
        val imageUrl = if (hasSylevo) vehicleImageUrl(serviceName, relationId) else null
        val image = (app.repository.async.RequestServerSwitchDisplayLambda(imageUrl != null, this@DataRepository, relationId, imageUrl.orEmpty(), null)
            as suspend CoroutineScope.() -> FunctionResult)(this)
        if (image == FunctionResult.Cancel) image else result
    }

    /**
     * Stores [imageUrl] as the default image (DATA284) of the user's car with this relation id (the service name is the
     * one its car flags were stored under); nothing is stored for a car the user doesn't have.
     */
    fun insertDefaultImageUrl(relationId: String, imageUrl: String) {
        val car = getCarFlagList(relationId) ?: return
        carDatabase.entityDao().insert(app.data.DefaultImageUrlCache(car.serviceName, relationId, imageUrl))
    }

    /** The car of the running server switch display, whose flag count [finish] marks. */
    private var distributingCar: Pair<String, String>? = null

    /** The kinds of one distributing step with the result stored for each (Unavailable when none is stored). */
    private fun storedDistributing(serviceName: String, relationId: String, vararg kinds: DistributingKind) =
        ArrayList(kinds.map { Pair(it, getDistributing(serviceName, relationId, it)?.getResult() ?: DistributingResult.Unavailable) })

    private fun available(flag: Boolean) = if (flag) DistributingResult.Available else DistributingResult.Unavailable

    /**
     * The kinds that follow one of the car's FUNC094 service flags (SERVICE_INFO, stored by the SYLEVO authentication):
     * Available while [flag] reads the car as a target of that service ("0", as GSecurityFlag, EConnectFlag and
     * HealthCheckFlag read their codes), the stored result when no service information is stored for the car.
     */
    private fun serviceFlagDistributing(serviceName: String, relationId: String, flag: (app.cache5.ServiceInfoResponseCache) -> String?,
                                        vararg kinds: DistributingKind): List<Pair<DistributingKind, DistributingResult>> {
        val info = getServiceInfo(serviceName, relationId) ?: return storedDistributing(serviceName, relationId, *kinds)
        val result = available(flag(info) == jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.GSecurityFlag.Target.code)
        return kinds.map { Pair(it, result) }
    }

    /**
     * The distributing step of the cars before the 2018 models (distributingBefore18Phv, whose continuation keeps the
     * car's e-connect 18 subscribe record): the car's e-connect 18 subscription (FUNC460) is asked and its answer stored
     * (DATA589: its e-ML error code and statement, its result code); the car is a PHV of before 2018 (DATA573, what the
     * air conditioner and charge screens branch on) when the answer is good and lists the car (its VIN, where one is
     * stored). A failed request: Error, the stored flag kept.
     */
    suspend fun requestPhv18(caller: FunctionCaller, serviceName: String, relationId: String): FunctionResult {
        val answer = subscribeEConnect18(caller, relationId)
        val body = (answer as? app.veldevex.SuccessResponse)?.body ?: return FunctionResult.Error
        val eml = body.apiResponse?.eML ?: return FunctionResult.Error
        val vin = getVehicleInfo(serviceName, relationId)?.let { runCatching { decryptVin(it) }.getOrNull() }
        val listed = body.result.code == "000000" && eml.errorCode == null &&
            eml.resInitDataDl?.vehicleInformation.orEmpty().any { vin == null || it.vin == vin }
        withContext(Dispatchers.IO) {
            carDatabase.vehicleRecordDao().insert(app.data.EConnect18SubscribeInfo(serviceName, relationId, body))
            carDatabase.reportCacheDao().insertReport(app.data.Before18PhvFlag(serviceName, relationId, listed))
        }
        return FunctionResult.Clear
    }

    /**
     * FUNC460 (API code BF032: the code names none; the e-connect 18 group's next free code): subscribes one car to
     * the e-connect 18 service; the answer carries the car's e-connect 18 vehicle information (as FUNC450's does) or an
     * e-ML error code. The request names the subscription with an empty element, as the FUNC450 request does.
     */
    suspend fun subscribeEConnect18(
        caller: FunctionCaller,
        relationId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC460_ResponseEConnect18Subscribe> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC460_RequestEconnect18Subscribe("")
        return spuiRequest(caller, "BF032", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.setEcon18Subscribe(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * The My car charge steps (distributingMyCarChargeRemoteConf): the car's remote conf, its state answer (FUNC335),
     * is stored for the driving monitor panel; the hydrogen report is Available when the car's hydrogen records
     * (FUNC454, read) answer good, i.e. for a fuel cell car, and the hydrogen station search with it; the charge kind and
     * the charging station search follow the car's operable specs (FUNC448, [requestEconOperableSpecs]), the power
     * supply and its available time the specs' stop power supply (a car that supplies power can stop it).
     */
    suspend fun requestMyCar(caller: FunctionCaller, serviceName: String, relationId: String, authorityCode: String): Pair<FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        val state = fetchCyreBexState(caller, serviceName, relationId)
        if (state is app.veldevex.SuccessResponse && state.body.result?.code == "000000") updateCyreBexState(serviceName, relationId, state.body)
        val hydrogen = getHydrogenInfo(serviceName, relationId, jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo(
            "", jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo.Operation.GET, null, null))
        val kinds = ArrayList<Pair<DistributingKind, DistributingResult>>()
        // The charge kind follows the car's e-connect operable specs (FUNC448): Available for a car that can charge
        // at once or by timer; the stored kinds when the car's specs are not answered.
        val specs = requestEconOperableSpecs(caller, serviceName, relationId)
        if (specs == null) {
            kinds.addAll(storedDistributing(serviceName, relationId, DistributingKind.Charge, DistributingKind.ChargeStation,
                DistributingKind.PowerSupply, DistributingKind.PowerSupplyAvailableTime))
        } else {
            val charge = available(specs.immediatelyCharge == true || specs.chargingTimer == true)
            val power = available(specs.stopPowerSupply == true)
            kinds.addAll(listOf(Pair(DistributingKind.Charge, charge), Pair(DistributingKind.ChargeStation, charge),
                Pair(DistributingKind.PowerSupply, power), Pair(DistributingKind.PowerSupplyAvailableTime, power)))
        }
        val fuelCell = available((hydrogen as? app.veldevex.SuccessResponse)?.body?.result?.code == "000000")
        kinds.add(Pair(DistributingKind.HydrogenReport, fuelCell))
        kinds.add(Pair(DistributingKind.HydrogenStation, fuelCell))
        return Pair(FunctionResult.Clear, kinds)
    }

    /**
     * The remote kinds: Available when the car's stored licences (auth-user answer) hold a remote service licence. The
     * car finder (GalneDex), its hazard and buzzer and the car's location service follow the car's car finder service
     * flag (FUNC094 MYCARFINDER_USE_FLAG).
     */
    suspend fun requestRemote(caller: FunctionCaller, serviceName: String, relationId: String, authorityCode: String): Pair<FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        val car = findCarInfo(serviceName, relationId)
        val remote = available(car?.licenseInfos.orEmpty().any { it.typeId == "remotesv" })
        // Sharing the remote service (the car-info page's share row, MU07_20) is the owner's, for a car with that licence.
        val share = available(remote == DistributingResult.Available && authorityCode == jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo.AuthorityType.Owner.value)
        val kinds = arrayListOf(
            Pair(DistributingKind.RemoteOperation, remote), Pair(DistributingKind.RemoteService, remote),
            Pair(DistributingKind.IntegrateAirCon, remote), Pair(DistributingKind.BriviMex, remote))
        kinds.addAll(serviceFlagDistributing(serviceName, relationId, { it.mycarfinderUseFlag },
            DistributingKind.GalneDex, DistributingKind.HazardCount, DistributingKind.Buzzer, DistributingKind.LocationService))
        kinds.add(Pair(DistributingKind.RemoteShare, share))
        return Pair(FunctionResult.Clear, kinds)
    }

    /**
     * The e-Care kind (the maintenance shop's remote maintenance mail): Available when the car's maintenance shop
     * information (FUNC269, [requestDorraTorShopInfo]) answers a shop (its ResultCode "0"); the stored kind when the
     * request fails.
     */
    suspend fun requestECare(caller: FunctionCaller, serviceName: String, relationId: String, authorityCode: String): Pair<FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        val answer = (requestDorraTorShopInfo(caller, serviceName, relationId) as? app.veldevex.SuccessResponse<*>)?.body
            as? jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC269_ResponseDorraTorShopInfo
            ?: return Pair(FunctionResult.Clear, storedDistributing(serviceName, relationId, DistributingKind.ECare))
        return Pair(FunctionResult.Clear, arrayListOf(Pair(DistributingKind.ECare, available(answer.shopInformation?.resultCode == "0"))))
    }

    /** The OPS kind (the operator service) follows the car's FUNC094 OPS_NAVI_FLAG. */
    suspend fun requestOps(serviceName: String, relationId: String, authorityCode: String) =
        ArrayList(serviceFlagDistributing(serviceName, relationId, { it.opsNaviFlag }, DistributingKind.OPS))

    /**
     * The navigation kinds from FUNC206 (BA003, device information): Available when the answer's device direction
     * names a navigation service type; Error and the stored kinds when the request fails.
     */
    suspend fun requestNavi(serviceName: String, relationId: String, authorityCode: String): Pair<FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo(
            getDeviceInfo = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo.Flag.GET.value)
        val answer = getMemberInfo(request, serviceName, relationId) as? app.veldevex.SuccessResponse
            ?: return Pair(FunctionResult.Error, storedDistributing(serviceName, relationId, DistributingKind.Navigation, DistributingKind.HU))
        // The device information asked for is stored, as the other readers of FUNC206 store it (the log step reads it).
        runCatching { saveMemberInfo(serviceName, relationId, answer.body) }.onFailure { Timber.e(it) }
        val navi = available(!answer.body.deviceDirectionInfo?.navigationServiceType.isNullOrBlank())
        return Pair(FunctionResult.Clear, arrayListOf(Pair(DistributingKind.Navigation, navi), Pair(DistributingKind.HU, navi)))
    }

    /**
     * The drive recorder keeps what is stored for the car; the my-car log (JalriTix) is Available for a car whose stored
     * device information names its DCM generation (a connected car, whose trips the log sums); the drive diagnosis
     * (TorsaRel, its eco and safe reports) follows the car's FUNC094 ESPO_USE (the eco karte service).
     */
    suspend fun requestLog(serviceName: String, relationId: String, authorityCode: String): Pair<FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        val kinds = storedDistributing(serviceName, relationId, DistributingKind.DriveRecorder)
        kinds.addAll(serviceFlagDistributing(serviceName, relationId, { it.espoUse }, DistributingKind.TorsaRel))
        kinds.add(Pair(DistributingKind.JalriTix, available(!getDeviceDirectionInfo(serviceName, relationId)?.dcmGeneration.isNullOrBlank())))
        return Pair(FunctionResult.Clear, kinds)
    }

    /**
     * The security kinds, the remote confirmation (TorveTia: the security state) and the immobiliser (ZendeVio), follow
     * the car's FUNC094 G_SECURITY_FLAG (the security service).
     */
    suspend fun requestRank(caller: FunctionCaller, serviceName: String, relationId: String, authorityCode: String) =
        Pair(FunctionResult.Clear, ArrayList(serviceFlagDistributing(serviceName, relationId, { it.gSecurityFlag },
            DistributingKind.TorveTia, DistributingKind.ZendeVio)))

    /** The function proposal kind keeps what is stored for the car. */
    suspend fun requestProposal(caller: FunctionCaller, serviceName: String, relationId: String, authorityCode: String) =
        Pair(FunctionResult.Clear, storedDistributing(serviceName, relationId, DistributingKind.FunctionProposal))

    /**
     * The option kinds: the my-car search 311-029 and the Wi-Fi 311-028 from the car's option contract
     * ([optionDistributing]: OptionType ZennoVia "1", Wifi "A"); the electrified program's experience site 311-030 from
     * its charging station service (LepChargingStation "F", the program's one option code; weak).
     */
    suspend fun requestOption(serviceName: String, relationId: String, authorityCode: String): Pair<FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        val (result, kinds) = optionDistributing(serviceName, relationId,
            DistributingKind.ZennoVia to OptionType.ZennoVia, DistributingKind.Wifi to OptionType.Wifi,
            DistributingKind.ExperienceSite to OptionType.LepChargingStation)
        return Pair(result, kinds)
    }

    /**
     * The charging-station kinds: the charging station 311-031 from the car's option contract ([optionDistributing]:
     * OptionType LepChargingStation "F"), and so the program's route search 311-032 (weak).
     */
    suspend fun requestLep(serviceName: String, relationId: String, type: jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo.AuthorityType?): Pair<FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        val (result, kinds) = optionDistributing(serviceName, relationId,
            DistributingKind.LepChargingStation to OptionType.LepChargingStation,
            DistributingKind.LepRouteSearch to OptionType.LepChargingStation)
        return Pair(result, kinds)
    }

    /**
     * The kinds of the car's option services from FUNC206 (BA003) asked for the contract's extra information and the
     * plans the car may apply for: a kind is Available while the car's contract holds its option (an option's
     * OPTION_TYPE, a type its INCLUSION_OPTION_SERVICE_TYPE_LIST includes, or a sub option's OPTION_TYPE), UnContracted
     * while a plan the car may apply for offers it (a plan's or sub plan's OPTION_SERVICE_TYPE) and the contract holds
     * it not, else Unavailable; Error and the stored kinds when the request fails.
     */
    private suspend fun optionDistributing(serviceName: String, relationId: String,
                                           vararg options: Pair<DistributingKind, OptionType>): Pair<FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        val flag = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo.Flag.GET.value
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo(
            getContractExtraInfo = flag, getApplicablePlanInfo = flag)
        val answer = (getMemberInfo(request, serviceName, relationId) as? app.veldevex.SuccessResponse)?.body
            ?: return Pair(FunctionResult.Error, storedDistributing(serviceName, relationId, *options.map { it.first }.toTypedArray()))
        val contracted = answer.contractExtra?.optionServiceInformationListParent?.optionServiceInformationList.orEmpty()
            .flatMap { option ->
                listOf(option.optionType) + option.inclusionOptionServiceTypeList?.aStringList.orEmpty().map { it.aString } +
                    option.subOptionInformationList.orEmpty().map { it.optionType }
            }
        val offered = answer.applicableplanInfo?.optionPlanInformation?.groupInformationList?.groupInformations.orEmpty()
            .flatMap { group ->
                group.planinformationlist?.planInformationList.orEmpty().map { it?.optionservicetype } +
                    group.subOptionGroupInformationList?.subOptionGroupInformation.orEmpty()
                        .flatMap { it.planInformationList?.subOptionGroupInformationList.orEmpty().map { plan -> plan.optionServiceType } }
            }
        val kinds = options.mapTo(ArrayList()) { (kind, option) ->
            Pair(kind, when (option.code) {
                in contracted -> DistributingResult.Available
                in offered -> DistributingResult.UnContracted
                else -> DistributingResult.Unavailable
            })
        }
        return Pair(FunctionResult.Clear, kinds)
    }

    /** The end of a distributing run: the run's car's flag count is marked done (its condition information got). */
    fun finish() {
        distributingCar?.let { (serviceName, relationId) -> userDatabase.getLicenseInfoDao().setFlagCount(serviceName, relationId, DATA273_CarFlagList.Status.Success.value) }
    }

    /**
     * The latest information of the top screen for one car. The code holds no request or answer of
     * it (the distributing piece LatestInformationDistributionContinuation calls members that exist
     * nowhere), so this step runs the server switch display of the car ([requestServerSwitchDisplay]).
     */
    suspend fun requestServerLatestInformation(
        caller: FunctionCaller,
        hasSylevo: Boolean,
        serviceName: String?,
        relationId: String?,
        authorityType: String?
    ): FunctionResult = requestServerSwitchDisplay(caller, hasSylevo, serviceName, relationId, authorityType)

    /**
     * The badge information of the top screen for one car, one deferred result per request. The code
     * holds no badge request or answer (ServerBadgeRequestContinuation calls a request that exists
     * nowhere), so its one request is the server switch display of the car ([requestServerSwitchDisplay]).
     */
    suspend fun requestServerBadge(
        caller: FunctionCaller,
        hasSylevo: Boolean,
        serviceName: String?,
        relationId: String?,
        authorityType: String?
    ): List<kotlinx.coroutines.Deferred<FunctionResult>> = kotlinx.coroutines.coroutineScope {
        listOf(async { requestServerSwitchDisplay(caller, hasSylevo, serviceName, relationId, authorityType) })
    }

    // ---------------------------------------------------------------------------------------------
    // Auth user (FUNC029): the user's cars on the app server
    // ---------------------------------------------------------------------------------------------

    /**
     * FUNC029 (API code AC001): authenticates the signed-in user on the app server with the OneID
     * access token and the push device token, and stores what the server answers: the SP passport,
     * the user's cars with their licenses and the corporation limit flag (AuthUserCacheDao.saveAuthUser),
     * and the sub the server knows the user by. Cars that are new get their initial flag row, cars
     * that are gone lose theirs.
     *
     * [sub], [deviceId] and [deviceToken] default to the saved user sub, this device's id and the
     * saved push device token. The request reads the access token when it is sent
     * (RequestAuthUserLambda): when the server answers that the access token expired, the tokens are
     * refreshed once and the request is sent again.
     *
     * Success with the cars added and the cars removed since the last response; FailureTokenRefresh
     * when the refresh failed; otherwise FailureAuthUser with the server's answer.
     */
    suspend fun requestAuthUserWithAccessToken(
        caller: FunctionCaller?,
        sub: String?,
        deviceId: String?,
        deviceToken: String?
    ): app.veldevex.ApiResult<Pair<List<CarIdentificationInfo>, List<CarIdentificationInfo>>> =
        withContext(Dispatchers.IO) {
            val functionCaller = caller ?: FunctionCaller.DEFAULT
            Timber.d("request auth user : $functionCaller")
            @Suppress("UNCHECKED_CAST")
            val response = RequestAuthUserLambda(
                this@DataRepository,
                deviceId ?: encryptedPrefs.getDeviceId(),
                deviceToken ?: getDeviceToken() ?: "",
                sub ?: savedUserSub() ?: "",
                null
            ) as suspend () -> api.result.ApiResult<FUNC029_ResponseAuthUser>

            var result = response()
            if (result is api.result.TokenExpiresResponse<*> && result.accessTokenExpires) {
                when (val refreshed = requestRefreshToken(functionCaller)) {
                    is RepositoryResult.Failure ->
                        return@withContext app.veldevex.ApiResult.FailureTokenRefresh(refreshed.error)
                    is RepositoryResult.Ok -> result = response()
                }
            }
            if (result !is api.result.SuccessResponse<FUNC029_ResponseAuthUser>) {
                return@withContext app.veldevex.ApiResult.FailureAuthUser(result)
            }
            app.veldevex.ApiResult.Success(saveAuthUser(result.body))
        }

    /** FUNC029 for the signed-in user on this device (see [requestAuthUserWithAccessToken]). */
    suspend fun requestAuthUser(
        caller: FunctionCaller
    ): app.veldevex.ApiResult<Pair<List<CarIdentificationInfo>, List<CarIdentificationInfo>>> =
        requestAuthUserWithAccessToken(caller, null, null, null)

    /**
     * Stores an auth-user response in place of the last one and returns the cars added and the cars
     * removed since then (a car whose authority type changed counts as removed and added).
     */
    private fun saveAuthUser(
        response: FUNC029_ResponseAuthUser
    ): Pair<List<CarIdentificationInfo>, List<CarIdentificationInfo>> {
        val dao = userDatabase.getCarModelInfoDao()
        val before = dao.loadServices().map { CarIdentificationInfo(it.carInfo) }
        val after = response.carInfoList.map {
            CarIdentificationInfo(it.serviceName, it.hashedRelationId, it.authorityType)
        }
        dao.saveAuthUser(response, response.carInfoList)
        encryptedPrefs.setAuthUserSub(response.sub)

        val added = after.filter { it !in before }
        val removed = before.filter { it !in after }
        val flags = userDatabase.getLicenseInfoDao()
        removed.forEach { car ->
            if (after.none { it.serviceName == car.serviceName && it.relationId == car.relationId }) {
                flags.deleteFlag(car.serviceName, car.relationId)
            }
        }
        added.forEach { car ->
            if (flags.findCarFlag(car.serviceName, car.relationId) == null) {
                flags.insert(DATA273_CarFlagList(car.serviceName, car.relationId))
            }
        }
        return Pair(added, removed)
    }

    // ---------------------------------------------------------------------------------------------
    // The user's cars as the last auth-user response (FUNC029) left them
    // ---------------------------------------------------------------------------------------------

    /**
     * Stores the cars an auth-user request added (the first list of [requestAuthUser]'s answer) in
     * place of the ones stored before (DATA382); an empty list leaves none stored.
     */
    fun updateCarFlagList(addedCars: List<CarIdentificationInfo>) {
        userDatabase.getUserDao().replaceAll(
            addedCars.map { app.data.AddCarFlag(it.serviceName, it.relationId, it.authorityType.value) }
        )
    }

    /**
     * The cars [carIds] in the order the start-up authenticates them: by authority type
     * (ServiceOrderComparator), cars of the same type by the rank of their service
     * (CardTypePriorityComparator: LEXUS_OWNERS_CARD, G-LINK_LITE, T-CONNECT, SUBARU, then the others).
     */
    fun fetchCarFlags(carIds: List<CarIdentificationInfo>): List<CarIdentificationInfo> =
        carIds.sortedWith(
            app.repository.async.CardTypePriorityComparator<CarIdentificationInfo>(
                app.repository.async.ServiceOrderComparator<CarIdentificationInfo>()
            )
        )

    /** Whether the corporation limit applies to the user, or null before the first auth-user
     * response was cached. */
    fun getCorporationLimitFlg(): FUNC029_AuthUserResponseCache.CorporationLimitFlg? =
        userDatabase.getCarModelInfoDao().getCache()?.parseCorporationLimitFlg()

    /** Every registered car with its licenses. */
    fun getCarInfoList(): List<CarInfoWithLicenseInfo> = userDatabase.getCarModelInfoDao().loadCarList()

    /** Every license of the user's cars as the last auth-user response (FUNC029) stored them, each with its car. */
    fun getLicenseInfoList(): List<app.data.LicenseInfo2> = userDatabase.getCarModelInfoDao().loadAllCars()

    /** Every registered car as a holder row (service name, relation, authority). */
    fun getCarInfoHolders(): List<CarInfoHolder> = userDatabase.getCarModelInfoDao().loadServices()

    /** One registered car with its licenses, or null when the user has no such car. */
    fun findCarInfo(serviceName: String, relationId: String): CarInfoWithLicenseInfo? =
        userDatabase.getCarModelInfoDao().findCar(serviceName, relationId)

    // ---------------------------------------------------------------------------------------------
    // What the last authentication stored about one car (its vehicle, name, contract, device)
    // ---------------------------------------------------------------------------------------------

    /** The vehicle information of one car (model types, colour, maker code), or null when none
     * is stored. */
    fun getVehicleInfo(serviceName: String, relationId: String): VehicleInfoResponseCache? =
        carDatabase.vehicleInfoCache().findVehicleInfo(serviceName, relationId)

    /** The number plate text of one car (its vehicle information's LICENSE_TEXT, "number information"),
     * or null when none is stored. */
    fun getCarNumber(serviceName: String, relationId: String): String? =
        getVehicleInfo(serviceName, relationId)?.licenseText

    /** The maker of the user's cars of this service (a stored vehicle information's VEHICLE_MAKER_CODE;
     * its callers pass the first part of the car key, the service name), or null when none is stored or
     * the code is not a known maker. */
    fun findMakerCode(serviceName: String): jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode? {
        val code = carDatabase.vehicleInfoCache().getAll()
            .firstOrNull { it.groupName == serviceName }?.vehicleMakerCode ?: return null
        return jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode.values().firstOrNull { it.value == code }
    }

    /** The VIN of a car's vehicle information in plain text, or null when none is stored.
     * @throws crypt.DecryptException when the stored VIN cannot be decrypted. */
    @Throws(crypt.DecryptException::class)
    fun decryptVin(vehicleInfo: VehicleInfoResponseCache): String? =
        vehicleInfo.encryptedVin?.let { aesCrypter.decrypt(it) }

    /** The VIN of one of the user's registered vehicles (FUNC306 list) in plain text, or null.
     * @throws crypt.DecryptException when the stored VIN cannot be decrypted. */
    @Throws(crypt.DecryptException::class)
    fun decryptVin(vehicle: app.data.VehicleInfoEntry): String? =
        vehicle.encryptedVin?.let { aesCrypter.decrypt(it) }

    /** As above, for the vehicle list entry as the FUNC306 response stores it.
     * @throws crypt.DecryptException when the stored VIN cannot be decrypted. */
    @Throws(crypt.DecryptException::class)
    fun decryptVin(vehicle: app.cache.VehicleInfoCache): String? =
        vehicle.encryptedVin?.let { aesCrypter.decrypt(it) }

    /** The user's registered vehicles (the stored FUNC306 list, DATA206), in stored order. */
    fun getVehicleInfoList(): List<app.data.VehicleInfoEntry> = userDatabase.getSecurityDao().getSupportedList()

    /** Whether any vehicle of the user's profile (DATA206 vehicle info list) is stored. */
    fun hasCachedVehicleInfo(): Boolean = getVehicleInfoList().isNotEmpty()

    /** The user's registered vehicles with their cached car model information (FUNC345), owned
     * vehicles first by role, then by maker code and vehicle name. */
    fun getVehicleInfos(): List<app.data.VehicleWithModelInfo> = userDatabase.getSecurityDao().getSupplementaryList()

    /** The car model information (FUNC345, cached by encrypted VIN) of the selected car's vehicle:
     * model types, colour, maker code, name; null when no car is selected or nothing is cached. */
    fun getCurrentVehicle(): app.cache.CarModelInfoVehicleCache? {
        val car = getCurrentSelectedCar() ?: return null
        val encryptedVin = getVehicleInfo(car.serviceName, car.relationId)?.encryptedVin ?: return null
        return userDatabase.getAuthUserDao().findByRelation(encryptedVin)?.vehicleInfo
    }

    // ---------------------------------------------------------------------------------------------
    // The user profile's vehicles (SPUI userprofile calls, FUNC345 car model)
    // ---------------------------------------------------------------------------------------------

    /**
     * The relation id the user-level SPUI calls (user profile, its vehicle list, car model) send as
     * hashedInternalMemberId: the selected car's, "" without one (these calls name no car).
     */
    private fun profileRelationId(): String = getCurrentSelectedCar()?.relationId ?: ""

    /**
     * The model code (sales model type) of the car model information cached for the vehicle with this
     * encrypted VIN (FUNC345, [requestGetCarModelInfo]); null when nothing is cached for it. The vehicle
     * lists ask the server only for vehicles without one.
     */
    fun getCarModelInfo(encryptedVin: String): String? =
        userDatabase.getAuthUserDao().findByRelation(encryptedVin)?.vehicleInfo?.salesModelType

    /**
     * FUNC345 (API code BA001): the car model (model types, body colour, maker, name) of the vehicle
     * [vin] of the user's profile. A good answer (result "000000") is cached under [encryptedVin]
     * ([getCarModelInfo]; the vehicle list joins it, [getVehicleInfos]).
     */
    suspend fun requestGetCarModelInfo(
        caller: FunctionCaller,
        vin: String,
        encryptedVin: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfo> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC345_RequestGetCarModelInfo(vin = vin)
        val result = spuiRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfo>(
            caller, "BA001", profileRelationId(), { it.result.code }, { it.errMessage }
        ) { h ->
            spuiRemoteApi.api.getCarModelInfo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        if (result is app.veldevex.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfo> &&
            result.body.result.code == "000000"
        ) {
            userDatabase.getAuthUserDao().insert(app.cache.CarModelInfoCache(encryptedVin, result.body))
        }
        return result
    }

    /**
     * FUNC306 (API code BG004): the vehicles registered to the user's profile (VIN, role, memory
     * slot). A good answer replaces the stored list, each VIN encrypted (DATA206 [getVehicleInfoList]
     * and the FUNC306 response cache).
     * @throws crypt.EncryptException when a VIN cannot be encrypted.
     */
    suspend fun requestGetVehicleInfo(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC306_ResponseGetVehicleInfo> {
        val result = spuiPatternRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC306_ResponseGetVehicleInfo>(
            "BG004", profileRelationId()
        ) { h ->
            spuiRemoteApi.api.getVehicleInfos(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: ""
            )
        }
        if (result is app.veldevex.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC306_ResponseGetVehicleInfo>) {
            val vehicles = result.body.data.orEmpty()
            val entries = vehicles.mapIndexed { index, it -> app.data.VehicleInfoEntry(aesCrypter, index, it) }
            val caches = vehicles.mapIndexed { index, it -> app.cache.VehicleInfoCache(aesCrypter, index, it) }
            userDatabase.runInTransaction {
                userDatabase.getSecurityDao().fillItems(entries)
                userDatabase.getVehicleInfoCache().replaceAll(caches)
            }
        }
        return result
    }

    /**
     * FUNC253 (API code BG005): removes the vehicle [vin] from the user's profile; the answer carries
     * the vehicle's remaining registrations. [encryptedVin] is the stored form of the same VIN.
     */
    suspend fun unregisterVehicle(
        caller: FunctionCaller,
        vin: String,
        encryptedVin: String?
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC253_ResponsDeleteVehicleInfo> {
        Timber.d("unregister vehicle : $caller")
        return spuiPatternRequest("BG005", profileRelationId()) { h ->
            spuiRemoteApi.api.deleteVehicleInfo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", vin
            )
        }
    }

    /**
     * FUNC461 (API code BG006): the registration of the car [serviceName]/[relationId] (named by the
     * request headers) with the profiles (drivers) registered to it.
     */
    suspend fun getUserProfile(
        caller: FunctionCaller,
        serviceName: String,
        relationId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC461_ResponseGetUserProfile> {
        Timber.d("get vehicle registrations : $caller $serviceName")
        return spuiPatternRequest("BG006", relationId) { h ->
            spuiRemoteApi.api.getVehicleRegistrations(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: ""
            )
        }
    }

    /**
     * FUNC462 (API code BG007): as the owner of the car [serviceName]/[relationId], removes the car from
     * the profile of user [targetUserId]; the answer carries the car's remaining registrations.
     */
    suspend fun deleteVehicleInfosByOwner(
        caller: FunctionCaller,
        serviceName: String,
        relationId: String,
        targetUserId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC462_ResponseDeleteVehicleInfosByOwner> {
        Timber.d("delete vehicle infos by owner : $caller $serviceName")
        return spuiPatternRequest("BG007", relationId) { h ->
            spuiRemoteApi.api.deleteVehicleInfosByOwner(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", targetUserId
            )
        }
    }

    /** The user's profiles on the server are deleted (API code BG003); the answer is the HTTP status alone. */
    suspend fun deleteUserProfile(): SpuiApiResponse<Void> =
        spuiPatternRequest("BG003", profileRelationId(), withBody = false) { h ->
            spuiRemoteApi.api.deleteUserProfiles(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: ""
            )
        }

    /**
     * The user's profile name is written on the server (API code BG002, PUT
     * spui/userprofile/opeuserprofiles with the name alone); the answer is the HTTP status alone.
     */
    suspend fun postUserProfile(userProfileName: String): SpuiApiResponse<Void> =
        spuiPatternRequest("BG002", profileRelationId(), withBody = false) { h ->
            spuiRemoteApi.api.updateUserProfile(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "",
                jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC137_RequestUpdateUserProfile(null, null, userProfileName, null)
            )
        }

    /** The stored name of the user's profile (DATA104), or null when none is stored. */
    fun getUserProfileName(): String? = userDatabase.getPalUnreadCountDao().getTag()

    /**
     * FUNC135 (API code BG001, GET spui/userprofile/opeuserprofiles): the user's profile. A good answer
     * replaces the stored profile (FUNC135 cache, its VIN encrypted) and the stored profile name
     * (DATA104, [getUserProfileName]). The query's generation is sent as 2 and its filter empty.
     */
    suspend fun requestGetUserProfile(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC135_ResponseGetUserProfile> {
        val result = spuiPatternRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC135_ResponseGetUserProfile>(
            "BG001", profileRelationId()
        ) { h ->
            spuiRemoteApi.api.getUserProfile(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", 2, ""
            )
        }
        if (result is app.veldevex.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC135_ResponseGetUserProfile>) {
            val profile = result.body.data.vehicleUserProfile
            userDatabase.runInTransaction {
                userDatabase.getDeviceDao().clear()
                userDatabase.getDeviceDao().insert(app.cache.UserProfileVehicleCache(aesCrypter, profile))
                userDatabase.getPalUnreadCountDao().execute(app.data.UserProfileRecord(profile.userInfo?.profileName))
            }
        }
        return result
    }

    /**
     * The top screen's user-profile step (app.repository.async.UserProfileRequestContinuation): the profile read
     * ([requestGetUserProfile], BG001), which stores the profile name the account menu's panels read. The request
     * takes no start date or profile argument, so [countRetrievalStartDate] and [userProfile] are only logged.
     * Clear on a good answer, Error otherwise.
     */
    suspend fun requestUserProfile(caller: FunctionCaller, countRetrievalStartDate: String, userProfile: String): FunctionResult {
        Timber.d("request user profile : $caller $countRetrievalStartDate $userProfile")
        return if (requestGetUserProfile() is app.veldevex.SuccessResponse<*>) FunctionResult.Clear else FunctionResult.Error
    }

    /** The selected car's cached vehicle information (FUNC001: position, remote air conditioner,
     * charge and solar state, remote control result) with its monthly solar generation and its
     * timer charge settings; null when no car is selected or nothing is cached for it. */
    fun getVehicleInformationAndRelation(): app.cache.VehicleInformationAndRelation? =
        getCurrentSelectedCar()?.let { getVehicleInformationAndRelation(it.serviceName, it.relationId) }

    /** The stored vehicle information (FUNC001) of one car with its relation, or null when none is stored. */
    fun getVehicleInformationAndRelation(serviceName: String, relationId: String): app.cache.VehicleInformationAndRelation? =
        carDatabase.serviceCacheDao().findDetail(serviceName, relationId)

    /** The stored vehicle information (FUNC001) of the selected car's service with its monthly solar
     * generation (the DAO's summary: the first row stored under the service name), or null without a
     * selected car or a stored row. */
    fun getVehicleInfoWithSolar(): app.cache.VehicleRenveVexCache? =
        getCurrentSelectedCar()?.let { carDatabase.serviceCacheDao().findSummary(it.serviceName) }

    /** The image URL of one car (its default image, DATA284), or null when none is stored. */
    fun getImageUrl(serviceName: String, relationId: String): String? =
        carDatabase.entityDao().findByKeys(serviceName, relationId)?.defaultImageUrl

    /** The default image row (DATA284) of the selected car, or null without a selected car or a stored image. */
    fun getDefaultImageCache(): app.data.DefaultImageUrlCache? =
        getCurrentSelectedCar()?.let { carDatabase.entityDao().findByKeys(it.serviceName, it.relationId) }

    /** The image URL of the user's car with this relation id (its service name is the one its car
     * flags were stored under), or null when none is stored. */
    fun getCarImgUrl(relationId: String): String? =
        getCarFlagList(relationId)?.let { getImageUrl(it.serviceName, relationId) }

    /** The name of one car, or null when none is stored. */
    fun getCarName(serviceName: String, relationId: String): String? =
        carDatabase.vehicleNameDaoBase().findVehicleName(serviceName, relationId)?.vehicleName

    /** The name of the selected car, or null when no car is selected or no name is stored. */
    fun getCarName(): String? = getCurrentSelectedCar()?.let { getCarName(it.serviceName, it.relationId) }

    /** The contract of the selected car with its service plan ids, or null. */
    fun getContractInfoWithServicePlanId(): ContractInfoWithServicePlanId? =
        getCurrentSelectedCar()?.let { getContractInfoWithServicePlanId(it.serviceName, it.relationId) }

    /** The contract of one car with its service plan ids, or null when none is stored. */
    fun getContractInfoWithServicePlanId(serviceName: String, relationId: String): ContractInfoWithServicePlanId? =
        carDatabase.contractCache().findContract(serviceName, relationId)

    /** The FUNC094 service information flags of one car (G-Security, e-connect, health check report,
     * ops navi, espo, car finder use), or null when none are stored. */
    fun getServiceInfo(serviceName: String, relationId: String): app.cache5.ServiceInfoResponseCache? =
        carDatabase.serviceInfoCacheDao().findByKey(serviceName, relationId)

    /** The FUNC094 service information flags of the selected car, or null without a selected car or stored flags. */
    fun getServiceInfo(): app.cache5.ServiceInfoResponseCache? =
        getCurrentSelectedCar()?.let { getServiceInfo(it.serviceName, it.relationId) }

    /** The device generation information of one car (DCM model year, navigation service type),
     * or null when none is stored. */
    fun getDeviceDirectionInfo(serviceName: String, relationId: String): DeviceDirectionInfoCache? =
        carDatabase.deviceDirectionCacheBase().loadDeviceDirection(serviceName, relationId)

    /** The stored DCM model year of the selected car (its FUNC094 device direction row), or null without a
     * selected car or a stored row. */
    fun getDcmModelYear(): String? =
        getCurrentSelectedCar()?.let { getDeviceDirectionInfo(it.serviceName, it.relationId)?.dcmModelYear }

    /** Whether one car is a 19 model: its stored DCM model year (FUNC094 device direction row) is "19", the
     * test the charge reservation screen makes on getDcmModelYear (isModelYear19); false without a stored row. */
    fun is19Model(serviceName: String, relationId: String): Boolean =
        getDeviceDirectionInfo(serviceName, relationId)?.dcmModelYear == "19"

    /** The DCM generation of one car (sent with the diagnosis requests), or null when unknown. */
    fun getDcmGen(serviceName: String, relationId: String): String? =
        getDeviceDirectionInfo(serviceName, relationId)?.dcmGeneration

    /** The push notification settings stored for one car. */
    fun getPushNotificationSettings(serviceName: String, relationId: String): List<PushNotificationSettingResponseCache> =
        carDatabase.serviceCache().findServices(serviceName, relationId)

    /** The security (G-Security) notification settings stored for one car (FUNC117). */
    fun getSecuritySettingNotifications(serviceName: String, relationId: String): List<app.cache5.SecuritySettingNotificationCache> =
        carDatabase.securityNotificationDaoBase().findByKeys(serviceName, relationId)

    /** The e-connect mail / push notification settings stored for one car (FUNC117). */
    fun getEconMailPushNotificationSettings(serviceName: String, relationId: String): List<app.cache5.EconMailPushNotificationSettingsCache> =
        carDatabase.serviceDetailCache().findServiceDetails(serviceName, relationId)

    /**
     * Stores a FUNC117 answer (API code AC004): the user's notification settings in place of the
     * stored ones of the same type, and each settings group of the car [serviceName]/[relationId] that
     * the answer carries (push only, security, e-connect mail) in place of that car's stored group
     * (read by [getPushNotificationSettings], [getSecuritySettingNotifications],
     * [getEconMailPushNotificationSettings]). A group the answer does not carry stays as stored.
     */
    fun updateNotificationSettings(
        serviceName: String,
        relationId: String,
        response: jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC117_ResponseNotificationSettings
    ) {
        response.userNotificationSetting?.notificationSetting?.let { list ->
            userDatabase.getTokenDao().insertEntries(list.map { app.cache5.NotificationSettingCache(it.notificationType, it.pushNotificationSetting) })
        }
        val car = response.userCarNotificationSetting ?: return
        carDatabase.runInTransaction {
            car.pushNotificationOnly?.notificationSetting?.let { list ->
                carDatabase.serviceCache().replaceServices(serviceName, relationId, list.map {
                    PushNotificationSettingResponseCache(serviceName, relationId, it.notificationType, it.pushNotificationSetting)
                })
            }
            car.securitySet?.let { set ->
                set.notificationSetting?.let { list ->
                    carDatabase.securityNotificationDaoBase().replaceAll(serviceName, relationId, list.map {
                        app.cache5.SecuritySettingNotificationCache(
                            serviceName, relationId, it.notificationType, it.mailNotificationSetting,
                            it.telNotificationSetting, it.pushNotificationSetting, set.resumeTime, set.contractStatus
                        )
                    })
                }
            }
            car.econMailNotificationInfo?.notificationSetting?.let { list ->
                carDatabase.serviceDetailCache().replaceServiceDetails(serviceName, relationId, list.map {
                    app.cache5.EconMailPushNotificationSettingsCache(
                        serviceName, relationId, it.notificationType, it.mailNotificationSetting, it.pushNotificationSetting
                    )
                })
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Opposite (app server) requests of the signed-in user
    // ---------------------------------------------------------------------------------------------

    /**
     * Sends one opposite request ([send] gets this device's id, the sub the app server knows the user
     * by and the SP passport of the last auth-user answer when it is sent) and reads the answer with
     * ApiResult.factory under [apiCode]. When the answer says a token expired, the expired one is
     * renewed once and the request sent again, as [spuiRequest] does: the SP passport by a new
     * auth-user request (FUNC029), the OneID access token by a token refresh. A renewal that fails is
     * handed on as FailureAuthUser / FailureTokenRefresh (the callers' first check,
     * handleSessionApiResult); otherwise Success with the server's answer, good or not, which the
     * callers check with handleOppositeApiResponse.
     */
    private suspend fun <T> oppositeRequest(
        caller: FunctionCaller,
        apiCode: String,
        send: (deviceId: String?, sub: String?, spPassport: String?) -> retrofit2.Call<T>,
    ): app.veldevex.ApiResult<api.result.ApiResult<T>> = withContext(Dispatchers.IO) {
        fun once(): api.result.ApiResult<T> = try {
            val response = send(
                encryptedPrefs.getDeviceId(),
                encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_USER_SUB", null),
                userDatabase.getCarModelInfoDao().getAuthUser()?.spPassport
            ).execute()
            api.result.ApiResult.factory.fromResponse(apiCode, response, null)
        } catch (e: Throwable) {
            Timber.e("request opposite api $apiCode error : ${e.message}")
            api.result.ApiResult.factory.fromThrowable(apiCode, e)
        }

        Timber.d("request opposite api $apiCode : $caller")
        val result = once()
        if (result !is api.result.TokenExpiresResponse<*>) return@withContext app.veldevex.ApiResult.Success(result)
        when {
            result.spPassportExpires -> when (val authUser = requestAuthUser(caller)) {
                is app.veldevex.ApiResult.FailureTokenRefresh<*> ->
                    return@withContext app.veldevex.ApiResult.FailureTokenRefresh(authUser.response)
                is app.veldevex.ApiResult.FailureAuthUser<*> ->
                    return@withContext app.veldevex.ApiResult.FailureAuthUser(authUser.response)
                else -> Unit
            }
            result.accessTokenExpires -> when (val refreshed = requestRefreshToken(caller)) {
                is RepositoryResult.Failure ->
                    return@withContext app.veldevex.ApiResult.FailureTokenRefresh(refreshed.error)
                is RepositoryResult.Ok -> Unit
            }
            else -> return@withContext app.veldevex.ApiResult.Success(result)
        }
        app.veldevex.ApiResult.Success(once())
    }

    /**
     * Sends one opposite request for the selected car (see [oppositeRequest]; [send] gets its relation
     * id too). Without a selected car, or when another car was selected while the request ran, the
     * answer is FailureCarChanged, as [spuiRequestForSelectedCar] answers.
     */
    private suspend fun <T> oppositeRequestForSelectedCar(
        apiCode: String,
        send: (deviceId: String?, sub: String?, spPassport: String?, relationId: String) -> retrofit2.Call<T>,
    ): app.veldevex.ApiResult<api.result.ApiResult<T>> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.ApiResult.FailureCarChanged(false)
        val result = oppositeRequest(FunctionCaller.DEFAULT, apiCode) { deviceId, sub, spPassport ->
            send(deviceId, sub, spPassport, car.relationId)
        }
        val now = getCurrentSelectedCar()
        if (now == null || now.serviceName != car.serviceName || now.relationId != car.relationId) {
            return app.veldevex.ApiResult.FailureCarChanged(false)
        }
        return result
    }

    /**
     * FUNC117 (API code AC004): the notification settings the server holds: the user's
     * ([getUserNotificationSetting] "1"), and for the car [hashedRelationId] its push-only, security
     * and e-connect mail groups (each asked for by its get* value "1"; a value left null is not
     * asked for). [serviceName] and [relationId] name the car for the log only (the request carries
     * the hashed relation id); nothing in the app holds a SYLEVO access passport, so it goes as null.
     * The callers store the answer with [updateNotificationSettings].
     */
    suspend fun getNotificationSettings(
        serviceName: String?,
        relationId: String?,
        hashedRelationId: String?,
        getUserNotificationSetting: String?,
        getPushNotificationOnly: String?,
        getSecuritySet: String?,
        getEConMailNotificationInfo: String?
    ): app.veldevex.ApiResult<api.result.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC117_ResponseNotificationSettings>> {
        Timber.d("get notification settings : $serviceName $relationId")
        return oppositeRequest(FunctionCaller.DEFAULT, "AC004") { deviceId, sub, spPassport ->
            sylevoApiClient.api.requestNotificationSettings(
                deviceId, sub,
                jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC117_RequestNotificationSettings(
                    spPassport, null, hashedRelationId,
                    getUserNotificationSetting, getPushNotificationOnly, getSecuritySet, getEConMailNotificationInfo
                )
            )
        }
    }

    /**
     * FUNC119 (API code AC005): changes the notification settings of the car [hashedRelationId]: the
     * groups given (push only, security, e-connect mail); a group left null is not changed.
     * [serviceName] and [relationId] name the car for the log only, as in [getNotificationSettings].
     */
    suspend fun setNotificationSettings(
        serviceName: String?,
        relationId: String?,
        hashedRelationId: String?,
        pushNotificationOnly: jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestPushNotificationOnly? = null,
        securitySet: jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestSecuritySet? = null,
        econMailNotificationInfo: jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestEconMailNotificationInfo? = null
    ): app.veldevex.ApiResult<api.result.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings>> {
        Timber.d("set notification settings : $serviceName $relationId")
        return requestSetNotificationSettings(
            hashedRelationId, null,
            jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestUserCarNotificationSetting(
                pushNotificationOnly, securitySet, econMailNotificationInfo
            )
        )
    }

    /** FUNC119 (API code AC005): changes the user's own notification settings ([setting]). */
    suspend fun setNotificationSetting(
        setting: jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestUserNotificationSetting
    ): app.veldevex.ApiResult<api.result.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings>> {
        Timber.d("set user notification setting")
        return requestSetNotificationSettings(null, setting, null)
    }

    /** FUNC119: one request with the user's and the car's blocks (either may be null). */
    private suspend fun requestSetNotificationSettings(
        hashedRelationId: String?,
        userSetting: jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestUserNotificationSetting?,
        carSetting: jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestUserCarNotificationSetting?
    ): app.veldevex.ApiResult<api.result.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings>> =
        oppositeRequest(FunctionCaller.DEFAULT, "AC005") { deviceId, sub, spPassport ->
            sylevoApiClient.api.requestSetNotificationSettings(
                deviceId, sub,
                jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC119_RequestSetNotificationSettings(
                    spPassport, null, hashedRelationId, userSetting, carSetting
                )
            )
        }

    /** The authority code issued for the selected car, or null when none is stored or no car is
     * selected. */
    fun getAuthCodeInfo(): AuthCodeInfo? {
        val car = getCurrentSelectedCar() ?: return null
        return carDatabase.abstractDistributingDao().findOne(car.serviceName, car.relationId)
    }

    /** Forgets the authority code issued for the selected car. */
    fun deleteAuthCodeInfo() {
        val car = getCurrentSelectedCar() ?: return
        carDatabase.abstractDistributingDao().deleteByServiceAndRelation(car.serviceName, car.relationId)
    }

    // ---------------------------------------------------------------------------------------------
    // Distributing state (which functions a car may use)
    // ---------------------------------------------------------------------------------------------

    /** Every distributing row stored for one car. */
    fun getDistributings(serviceName: String, relationId: String): List<DATA311_Distributing> =
        carDatabase.distributingDao().findAllByServiceAndRelation(serviceName, relationId)

    /** The distributing rows of the selected car as the top screen reads them; null when no car is selected. */
    fun getDistributingList(): List<DATA311_Distributing>? =
        getCurrentSelectedCar()?.let { getDistributings(it.serviceName, it.relationId) }

    /** Every distributing row stored for the selected car (none when no car is selected). */
    fun getDistributings(): List<DATA311_Distributing> =
        getCurrentSelectedCar()?.let { getDistributings(it.serviceName, it.relationId) } ?: emptyList()

    /** The distributing row of one kind for one car, or null when none is stored. */
    fun getDistributing(serviceName: String, relationId: String, kind: DistributingKind): DATA311_Distributing? =
        carDatabase.distributingDao().findByServiceRelationAndSeqNo(serviceName, relationId, kind.value)

    /**
     * Whether one car is a plug-in hybrid: its stored charge service (distributing 318, the service of the cars that
     * charge from a plug) is available; false when nothing is stored for it (the Java callers unbox it).
     */
    fun isPhv(serviceName: String, relationId: String): Boolean =
        getDistributing(serviceName, relationId, DistributingKind.Charge)?.getResult() == DATA311_Distributing.DistributingResult.Available

    /**
     * Whether one car is a battery EV: its stored vehicle information (FUNC001) gives an EV travelable distance and
     * neither a gasoline travelable distance nor a gasoline power supply time.
     */
    fun isBatteryEv(serviceName: String, relationId: String): Boolean =
        carDatabase.serviceCacheDao().findOne(serviceName, relationId)?.vehicleInfo?.chargeInfo?.let {
            it.evTravelableDistance != null && it.gasolineTravelableDistance == null && it.gasolinePowerSupplyPossibleTime == null
        } ?: false

    /** Whether the selected car's stored vehicle information (FUNC001) gives a gasoline (HV) travelable distance to show. */
    fun isHvDisplayEnabled(): Boolean = getVehicleInfoCache()?.vehicleInfo?.chargeInfo?.gasolineTravelableDistance != null

    /** Whether one car's stored remote service (distributing 311-026) is Available. */
    fun isRemoteServiceAvailable(serviceName: String, relationId: String): Boolean =
        getDistributing(serviceName, relationId, DistributingKind.RemoteService)?.getResult() == DATA311_Distributing.DistributingResult.Available

    /** Whether one car's stored charge service (distributing 318) is Available. */
    fun isServiceAvailable(serviceName: String, relationId: String): Boolean =
        getDistributing(serviceName, relationId, DistributingKind.Charge)?.getResult() == DATA311_Distributing.DistributingResult.Available

    /** Whether the selected car's stored remote operation service (distributing 313) is Available. */
    fun isRemoteEnabled(): Boolean = getCurrentSelectedCar()?.let {
        getDistributing(it.serviceName, it.relationId, DistributingKind.RemoteOperation)?.getResult() == DATA311_Distributing.DistributingResult.Available
    } ?: false

    /** The distributing row of one kind for the user's car with this relation id (its service name
     * is the one its car flags were stored under), or null when none is stored. */
    fun getDistributing(relationId: String, kind: DistributingKind): DATA311_Distributing? =
        getCarFlagList(relationId)?.let { getDistributing(it.serviceName, relationId, kind) }

    /** Whether one car's stored my-car search (ZennoVia) distributing result is UnContracted. */
    fun isZennoViaUnContracted(serviceName: String, relationId: String): Boolean =
        getDistributing(serviceName, relationId, DistributingKind.ZennoVia)?.getResult() == DistributingResult.UnContracted

    /**
     * Whether one car's store notification item may be shown: its stored GalneDex distributing result
     * is Available (the contract / opening state the caller's comment names, read as the view
     * model's other items read theirs).
     */
    fun isStoreAvailable(serviceName: String, relationId: String): Boolean =
        getDistributing(serviceName, relationId, DistributingKind.GalneDex)?.getResult() == DistributingResult.Available

    /**
     * Whether one car's G-Security flag (FUNC094 service information) is Target: the flag the settings
     * list checks for an owner before the other services (the security item of the notification
     * settings is shown on that flag).
     */
    fun isFlagEnabled(serviceName: String, relationId: String): Boolean =
        jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.GSecurityFlag.values()
            .lastOrNull { it.code == getServiceInfo(serviceName, relationId)?.gSecurityFlag } ==
            jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.GSecurityFlag.Target

    /**
     * The store check of one car for the settings list: [isStoreAvailable] (the one item of the
     * notification settings that no distributing kind of the list covers).
     */
    fun getCheckResult(serviceName: String, relationId: String): Boolean? =
        isStoreAvailable(serviceName, relationId)

    /**
     * The image URL of a car model: the folder of the config site's app config file (the "appconfig"
     * row the splash stores), then `<makerDirectory>/<modelType>_<bodyColorCode>.png`.
     */
    fun getVehicleImageUrl(makerDirectory: String, modelType: String?, bodyColorCode: String): String {
        val configUrl = database.getAppConfigFileDao().findBySaveTo("appconfig").firstOrNull()?.configUrl ?: ""
        return configUrl.substringBeforeLast('/', "") + "/" + makerDirectory + "/" + modelType + "_" + bodyColorCode + ".png"
    }

    /**
     * Stores the image URL of one car (DATA284) built by [getVehicleImageUrl] from its stored vehicle
     * information (maker, model type, body colour; makers of [OemServiceList] use the dispatch model
     * type, as the vehicle list does). Nothing is stored without vehicle information.
     */
    fun fetchVehicleImage(serviceName: String, relationId: String) {
        val info = getVehicleInfo(serviceName, relationId) ?: return
        val makerCode = jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode.getMakerCode(info.vehicleMakerCode)
        val modelType = if (jp.co.melneren.mytoyotaplus.repository.model.OemServiceList.values().any { it.makerCode == makerCode }) {
            info.dispatchModelType
        } else {
            info.salesModelType
        }
        val url = getVehicleImageUrl(makerCode.makerDirectory, modelType, (info.bodyColorCode ?: "").trim())
        carDatabase.entityDao().insert(app.data.DefaultImageUrlCache(serviceName, relationId, url))
    }

    /** The model image URL of one car as [fetchVehicleImage] builds it from its stored vehicle information; null without it. */
    fun vehicleImageUrl(serviceName: String, relationId: String): String? {
        val info = getVehicleInfo(serviceName, relationId) ?: return null
        val makerCode = jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode.getMakerCode(info.vehicleMakerCode)
        val modelType = if (jp.co.melneren.mytoyotaplus.repository.model.OemServiceList.values().any { it.makerCode == makerCode }) {
            info.dispatchModelType
        } else {
            info.salesModelType
        }
        return getVehicleImageUrl(makerCode.makerDirectory, modelType, (info.bodyColorCode ?: "").trim())
    }

    /** The settings list's name for [fetchVehicleImage]. */
    fun refreshVehicleImage(serviceName: String, relationId: String) = fetchVehicleImage(serviceName, relationId)

    /** Stores one result per kind for one car, replacing what was stored for those kinds. */
    fun saveDistributing(
        serviceName: String,
        relationId: String,
        results: List<Pair<DistributingKind, DistributingResult>>
    ) {
        carDatabase.distributingDao().insertAll(
            results.map { (kind, result) -> DATA311_Distributing(serviceName, relationId, kind.value, result.value) }
        )
    }

    // ---------------------------------------------------------------------------------------------
    // SPUI: the shared header values and the request functions
    // ---------------------------------------------------------------------------------------------

    /**
     * The seven header values every SPUI call sends for one car: this device's id, the sub the app
     * server knows the signed-in user by (stored from the auth-user response), the car's relation id
     * (sent as hashedInternalMemberId; nothing in the app tells when it is a card id, so
     * hashedCardId stays empty), the appType and X-TSCLIB settings (ServerEndpoints) and the SP
     * passport of the last auth-user response.
     */
    fun spuiCommonHeader(relationId: String): RequestSpuiCommonHeader = RequestSpuiCommonHeader(
        encryptedPrefs.getDeviceId(),
        encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_USER_SUB", null) ?: "",
        relationId,
        "",
        ServerEndpoints.spuiAppType(),
        ServerEndpoints.spuiTsclib(),
        userDatabase.getCarModelInfoDao().getAuthUser()?.spPassport
    )

    /**
     * Sends one SPUI request ([send] gets the header values when it is sent) and reads the answer
     * with SpuiApiResponse.fromResponse ([resultCode] picks the result code of the body). When the
     * answer says a token expired, the expired one is renewed once and the request sent again: the
     * OneID access token by a token refresh, the SP passport by a new auth-user request (FUNC029).
     * A renewal that fails is handed on as SpuiApiTokenRefreshErrorResponse /
     * SpuiApiAuthUserErrorResponse.
     */
    private suspend fun <T> spuiRequest(
        caller: FunctionCaller,
        apiCode: String,
        relationId: String,
        resultCode: (T) -> String?,
        errorMessage: (T) -> String?,
        send: (RequestSpuiCommonHeader) -> retrofit2.Call<T>,
    ): SpuiApiResponse<T> = withContext(Dispatchers.IO) {
        suspend fun once(): SpuiApiResponse<T> = try {
            val response = send(spuiCommonHeader(relationId)).execute()
            val body = response.body()
            SpuiApiResponse.fromResponse(
                apiCode, response, body?.let(resultCode), null, body?.let(errorMessage)
            )
        } catch (e: Throwable) {
            Timber.e("request spui api $apiCode error : ${e.message}")
            SpuiApiResponse.fromThrowable(apiCode, e)
        }

        Timber.d("request spui api $apiCode : $caller")
        val result = once()
        if (result !is app.veldevex.SpuiApiTokenExpiresResponse<*>) return@withContext result
        when {
            result.spPassportExpires -> when (val authUser = requestAuthUser(caller)) {
                is app.veldevex.ApiResult.FailureTokenRefresh<*> ->
                    return@withContext app.veldevex.SpuiApiTokenRefreshErrorResponse<T>(authUser.response)
                is app.veldevex.ApiResult.FailureAuthUser<*> ->
                    return@withContext app.veldevex.SpuiApiAuthUserErrorResponse<T>(authUser.response)
                else -> Unit
            }
            result.accessTokenExpires -> when (val refreshed = requestRefreshToken(caller)) {
                is RepositoryResult.Failure ->
                    return@withContext app.veldevex.SpuiApiTokenRefreshErrorResponse<T>(refreshed.error)
                is RepositoryResult.Ok -> Unit
            }
            else -> return@withContext result
        }
        once()
    }

    /**
     * FUNC335 (API code BB003): the security state of one car (doors, windows, lights, position) as
     * the remote service reports it. The caller stores a good answer with [updateCyreBexState].
     */
    suspend fun fetchCyreBexState(
        caller: FunctionCaller,
        serviceName: String,
        relationId: String
    ): SpuiApiResponse<FUNC335_ResponseCyreBexCarState> {
        Timber.d("fetch cyre bex state : $serviceName")
        val request = FUNC335_RequestCyreBexCarState(
            ServerEndpoints.spuiCountryId(),
            ServerEndpoints.spuiReqTrmType(),
            ServerEndpoints.spuiRmtCtrlDvs()
        )
        return spuiRequest(caller, "BB003", relationId, { it.result?.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getCarState(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC468 (API code BE002): the health check report of one car. An answer the screen takes as good
     * (result "000000", report result "00" or "01") replaces the report items stored for the car
     * (DATA601, see [findHealthCheckItems]).
     */
    suspend fun requestGetHealthCheckReportInfo(
        caller: FunctionCaller,
        serviceName: String,
        relationId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC468_ResponseGetHealthCheckReportInfo> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC468_RequestGetHealthCheckReportInfo()
        val result = spuiRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC468_ResponseGetHealthCheckReportInfo>(
            caller, "BE002", relationId, { it.result.code }, { it.code }
        ) { h ->
            spuiRemoteApi.api.getHealthCheckReportInfo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        if (result is app.veldevex.SuccessResponse) {
            val reports = result.body.apiResponse?.reportsResult
            if (result.body.result.code == "000000" && (reports?.resultCode == "00" || reports?.resultCode == "01")) {
                val items = reports.reportItems?.reportItem.orEmpty().map {
                    jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem(serviceName, relationId, it)
                }
                val dao = carDatabase.healthCheckReportDao2()
                carDatabase.runInTransaction {
                    dao.deleteReportsByKeys(serviceName, relationId)
                    dao.insertReportItems(items)
                }
            }
        }
        return result
    }

    /** The health check report items stored for one car (DATA601, [requestGetHealthCheckReportInfo]). */
    fun findHealthCheckItems(
        serviceName: String,
        relationId: String
    ): List<jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem> =
        carDatabase.healthCheckReportDao2().findReportItems(serviceName, relationId)

    /** FUNC449 (API code BB017): asks the selected car to send its position; SpuiApiCarChangedResponse without a selected car. */
    suspend fun getVehiclePositionInformation(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC449_ResponseVehiclePositionInformation> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC449_RequestVehiclePositionInformation()
        return spuiRequestForSelectedCar("BB017", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getVehiclePositionInformation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /** FUNC275 (API code BB006): the car finder (theft) remote service status of the selected car; SpuiApiCarChangedResponse without a selected car. */
    suspend fun getGalneDexStatus(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC275_ResponseGetGalneDexStatus> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC275_RequetGetGalneDexStatus()
        return spuiRequestForSelectedCar("BB006", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getGalneDexStatus(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /** FUNC463 (API code BJ004): the remote license rank [rank] as the server holds it for the selected car. */
    suspend fun getRemoteLicenseRank(
        functionCaller: FunctionCaller,
        rank: Int
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC463_ResponseGetRemoteLicenseRank> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC463_RequestGetRemoteLicenseRank(rank)
        return spuiRequest(functionCaller, "BJ004", car.relationId, { it.spml.result.code }, { it.spml.errorMessage }) { h ->
            spuiRemoteApi.api.getRemoteLicenseRank(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /** FUNC325 (API code BJ001): sets the remote license rank [licenseRank] of recipient [recipientId] on the selected car. */
    suspend fun setRemoteLicense(
        caller: FunctionCaller,
        recipientId: String,
        licenseRank: Int?
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC325_ResponseSetRemoteLicense> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC325_RequestSetRemoteLicense(recipientId, null, licenseRank)
        return spuiRequest(caller, "BJ001", car.relationId, { it.spml.result.code }, { it.spml.errorMessage }) { h ->
            spuiRemoteApi.api.setRemoteLicense(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC313 (API code BK001): the licenses of type [productToken] ("remotesv" remote service,
     * "digitalk" digital key) held for [serviceName]/[relationId], asked as [gr] (the owner or the
     * recipient): the owner's license with its rank and residue, and the recipients it was given to.
     * Nothing is stored here.
     */
    suspend fun getLicenseInfo(
        serviceName: String,
        relationId: String,
        functionCaller: FunctionCaller,
        productToken: String?,
        gr: jp.co.melneren.mytoyotaplus.repository.remote.GrFlag
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC313_ResponseGetLicenseInfo> {
        Timber.d("get license info : $serviceName")
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC313_RequestGetLicenseInfo(gr.code, productToken)
        return spuiRequest(functionCaller, "BK001", relationId, { it.spml.result.code }, { it.spml.errorMessage }) { h ->
            spuiRemoteApi.api.getLicenseInfo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * Stores a FUNC313 answer for the selected car in place of the one stored before: its result, each owner's license
     * (keyed by its license id) and the recipients it was given to, their names encrypted as [decryptLabel] reads them.
     */
    fun saveLicenseInfo(response: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC313_ResponseGetLicenseInfo) {
        val car = getCurrentSelectedCar() ?: return
        val dao = carDatabase.baseSolarCumulativeDao()
        dao.refresh(car)
        dao.update(app.cache.LicenseInfoSpmlResponseCache(car, response.spml))
        response.spml.apiResponse?.data?.acquisitionResult.orEmpty().forEachIndexed { i, result ->
            val owner = result.ownerInfo ?: return@forEachIndexed
            val parentKey = owner.licenseId ?: i.toString()
            dao.insert(app.cache.OwnerInfoResponseCache(car, parentKey, owner))
            dao.insertAll(result.recipientInfo.orEmpty().mapIndexed { index, r ->
                app.cache.RecipientInfo(car.serviceName ?: "", car.relationId ?: "", index, parentKey, r.cgcFlg, r.recipientId,
                    r.recipientName?.let { aesCrypter.encrypt(it) }, r.issuerId, r.expirationDate, r.licenseRank,
                    r.gclicenseIssueAuthority, r.limitNumberOfGc, r.licenseResidue, r.licenseRegistAt)
            })
        }
    }

    /** The FUNC313 license caches stored for the selected car (the owner's license, each with the
     * recipients it was given to); null without a selected car. */
    @Suppress("UNCHECKED_CAST")
    fun licenseInfoList(): List<app.cache.LicenseInfoCache>? =
        getCurrentSelectedCar()?.let { carDatabase.baseSolarCumulativeDao().findByKey(it.serviceName, it.relationId) as List<app.cache.LicenseInfoCache> }

    /** The display name of a license recipient (stored encrypted) in plain text, or null when none is stored.
     * @throws crypt.DecryptException when the stored name cannot be decrypted. */
    @Throws(crypt.DecryptException::class)
    fun decryptLabel(recipient: app.cache.RecipientInfo): String? =
        recipient.encryptedRecipientName?.let { aesCrypter.decrypt(it) }

    /** FUNC326 (API code BJ002): takes back the remote license the owner gave recipient [recipientId] on the selected car. */
    suspend fun deleteGivenRemoteLicense(
        recipientId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC326_ResponseDeleteGivenRemoteLicense> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC326_RequestDeleteGivenRemoteLicense(recipientId, null)
        return spuiRequest(FunctionCaller.DEFAULT, "BJ002", car.relationId, { it.spml.result.code }, { it.spml.errorMessage }) { h ->
            spuiRemoteApi.api.deleteGivenRemoteLicense(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC382 (API code BJ003): gives back the remote license the user received for the car
     * [hashedRelationId]; [groupName] (the car's group as the auth-user answer names it) goes as its
     * notification_group.
     */
    suspend fun deleteReceivedRemoteLicense(
        groupName: String,
        hashedRelationId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC382_ResponseDeleteReceivedRemoteLicense> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC382_RequestDeleteReceivedRemoteLicense(groupName)
        return spuiRequest(FunctionCaller.DEFAULT, "BJ003", hashedRelationId, { it.spml.result.code }, { it.spml.errorMessage }) { h ->
            spuiRemoteApi.api.deleteReceivedRemoteLicense(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /** FUNC372 (API code BA002): the operator service (OPS) contract of the selected car; the caller stores it. */
    suspend fun getContractForOps(
        caller: FunctionCaller
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC372_ResponseContractForOPS> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC372_RequestContractForOPS()
        return spuiRequest(caller, "BA002", car.relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getContractForOps(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC295 (API code BD004): sends the reply [replyComment] to the maintenance shop mail [mailId] of one car,
     * with the car's maker code ([findMakerCode]; empty when none is stored).
     */
    suspend fun sendReplyMail(
        serviceName: String,
        relationId: String,
        replyComment: String,
        mailId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC295_ResponseReplyDorraTorMail> {
        Timber.d("send reply mail : $serviceName")
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC295_RequestReplyDorraTorMail(
            makerCode = findMakerCode(serviceName)?.value ?: "",
            netReservationRowEntity = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC295_RequestNetReservationRowEntity(replyComment, mailId)
        )
        return spuiRequest(FunctionCaller.DEFAULT, "BD004", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.replyDorraTorMail(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC296 (API code BD005): sends a reservation or inquiry mail about the shop mail [shopMessage] of one car,
     * with the car's maker code ([findMakerCode]; empty when none is stored). The mail goes back to the shop
     * that sent [shopMessage] (its SND_ID / SNDSB0_ID become ADS_TO / ADSSB0_TO), under the same PRS_ID and
     * REQDVS_NO; [comment] is CMT, [preferredContactTool] CNTWAYDVS (PreferredContactTool value),
     * [preferredContactNumber] the contact supplement EXCCNTOTH and [reservationDate] RSVHOPDTT.
     */
    suspend fun sendReservationOrInquiryMail(
        serviceName: String,
        relationId: String,
        shopMessage: jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter,
        comment: String,
        preferredContactTool: String,
        preferredContactNumber: String,
        reservationDate: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC296_ResponseSendReservationOrInquiryMail> {
        Timber.d("send reservation or inquiry mail : $serviceName")
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestSendReservationOrInquiryMail(
            makerCode = findMakerCode(serviceName)?.value ?: "",
            netReservationRowEntity = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity(
                adsTo = shopMessage.shopCode.orEmpty(),
                adssB0To = shopMessage.sendSourceSubId.orEmpty(),
                cmt = comment,
                cntwaydvs = preferredContactTool,
                exccntoth = preferredContactNumber,
                prsId = shopMessage.parentMailId.orEmpty(),
                reqdvsNo = shopMessage.requestKbnNo.orEmpty(),
                rsvhopdtt = reservationDate
            )
        )
        return spuiRequest(FunctionCaller.DEFAULT, "BD005", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.sendReservationOrInquiryMail(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC269 (API code BD002): the maintenance shop information of one car (its result code, and the
     * shop's registration pages), with the car's maker code ([findMakerCode]; empty when none is stored).
     */
    suspend fun requestDorraTorShopInfo(
        caller: FunctionCaller,
        serviceName: String?,
        relationId: String?
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC269_ResponseDorraTorShopInfo> {
        Timber.d("request dorra tor shop info : $serviceName")
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC269_RequestDorraTorShopInfo(
            makerCode = findMakerCode(serviceName.orEmpty())?.value ?: ""
        )
        return spuiRequest(caller, "BD002", relationId.orEmpty(), { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getDorraTorShopInfo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * The top screen's maintenance-shop step (app.repository.async.TopDorraTorShopRequest): FUNC269
     * ([requestDorraTorShopInfo]) for the car [serviceName] / [relationId]. Clear on a good answer, Error otherwise.
     */
    suspend fun requestTopDorraTorShop(caller: FunctionCaller, serviceName: String, relationId: String): FunctionResult =
        if (requestDorraTorShopInfo(caller, serviceName, relationId) is app.veldevex.SuccessResponse<*>) FunctionResult.Clear
        else FunctionResult.Error

    /**
     * FUNC292 (API code BD006): marks the maintenance shop mail [mailId] of one car as read, with the
     * car's maker code ([findMakerCode]; empty when none is stored).
     */
    suspend fun setReadMail(
        caller: FunctionCaller,
        serviceName: String?,
        relationId: String?,
        mailId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC292_ResponseSetReadDorraTorMail> {
        Timber.d("set read mail : $serviceName")
        val relation = relationId.orEmpty()
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC292_RequestSetReadDorraTorMail(
            makerCode = findMakerCode(serviceName.orEmpty())?.value ?: "",
            mailId = mailId
        )
        return spuiRequest(caller, "BD006", relation, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.setReadDorraTorMail(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC293 (API code BD003): the maintenance shop mails of one car (the notice list MU13_13), with the car's maker
     * code ([findMakerCode]; empty when none is stored).
     */
    suspend fun requestDorraTorMail(
        caller: FunctionCaller,
        serviceName: String,
        relationId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC293_ResponseDorraTorMail> {
        Timber.d("request dorra tor mail : $serviceName")
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC293_RequestDorraTorMail(
            strMakerCode = findMakerCode(serviceName)?.value ?: ""
        )
        return spuiRequest(caller, "BD003", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getDorraTorMail(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * The car a notice push named, for the notice list opened with no car arguments: the selected car when a
     * notice push has stored its mail count (DATA119, [getDorraTorList]), else null.
     */
    fun loadPushUniqueKey(): PushUniqueKey? =
        getDorraTorList().firstOrNull()?.let { PushUniqueKey(it.serviceName, it.relationId) }

    /**
     * The cars the user has received (the authority completion MU07_06): the added cars the confirmation's poll stored
     * ([updateCarFlagList], DATA382) when its auth-user request found them.
     */
    suspend fun getAddData(): List<auth.model.CarIdentificationInfo> =
        userDatabase.getUserDao().getAll().map { auth.model.CarIdentificationInfo(it.serviceName, it.relationId, it.authorityType) }

    /**
     * The SYLEVO authentication of received cars (MU07_06), in the form of the car registration's return
     * ([app.carregistration.guide.processPostTreatment]): no car AllDelete, one authenticated SylevoOK, a failed
     * token renewal LoginTop, all failed AllSylevoErrViewOK.
     */
    suspend fun postAuthSylevo(addData: List<auth.model.CarIdentificationInfo>): PostTreatment =
        processPostTreatment(addData)

    /** The user's cars as the auth-user answer stored them (MU07_06's check that the selected car is still one). */
    fun getCarList(): List<app.data.CarInfoWithLicenseInfo>? = getCarInfoList()

    /**
     * The car the top screen shows once the selected car may have left the user's cars (MU07_06): Success(true) when
     * the selected car is still one of them; else the first of them is selected, Success(false) with case 0 (the top
     * screen without referrer); with no car left the selection is cleared, Success(false) with case 1 (the main screen).
     */
    fun selectTopDisplayCar(caller: FunctionCaller): Pair<app.dialog.response.ApiResult<Boolean>, Int> {
        Timber.d("select top display car : $caller")
        val cars = getCarInfoList().map { it.carInfo }
        val selected = getCurrentSelectedCar()
        if (selected != null && cars.any { it.groupName == selected.serviceName && it.hashedRelationId == selected.relationId }) {
            return Pair(app.dialog.response.ApiResult.Success(true), -1)
        }
        val next = cars.firstOrNull()
        if (next == null) {
            deleteCurrentSelectedCar()
            return Pair(app.dialog.response.ApiResult.Success(false), 1)
        }
        selectCar(next.groupName, next.hashedRelationId, next.authorityType ?: "")
        return Pair(app.dialog.response.ApiResult.Success(false), 0)
    }

    /** The authority request AD003 stored for the car (DATA310: the requester), or null when none is stored. */
    fun findOwnerAuthorityRequest(serviceName: String, relationId: String): app.data.OwnerAuthorityRequest? =
        carDatabase.safeReportSummaryDao().findByRelationAndGroup(serviceName, relationId)

    /** The requester's name of a stored authority request (stored encrypted) in plain text, or null when none is stored.
     * @throws crypt.DecryptException when the stored name cannot be decrypted. */
    @Throws(crypt.DecryptException::class)
    fun decrypt(request: app.data.OwnerAuthorityRequest): String? =
        request.encryptedRecipientName?.let { aesCrypter.decrypt(it) }

    /** The maintenance shop stored for one car (DATA183: dealer, shop name, address, phone number), or null when none is stored. */
    fun findDorraTorStore(serviceName: String, relationId: String): app.data.DorraTorStore? =
        carDatabase.baseRecordDao().findByKeys(serviceName, relationId)

    /** Whether one car has its maintenance shop stored (DATA183, [findDorraTorStore]): the trouble screen's way to the shop's notices. */
    fun hasRelation(serviceName: String, relationId: String): Boolean = findDorraTorStore(serviceName, relationId) != null

    /** The health check report items stored for all cars (DATA601), as they change. */
    fun getHealthCheckReportInfoItemsLiveData(): LiveData<List<jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem>> =
        carDatabase.healthCheckReportDao2().observeReportItems()

    /** FUNC335 ([fetchCyreBexState]) for the selected car; SpuiApiCarChangedResponse without a selected car. */
    suspend fun getCyreBexCarState(): SpuiApiResponse<FUNC335_ResponseCyreBexCarState> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        return fetchCyreBexState(FunctionCaller.DEFAULT, car.serviceName, car.relationId)
    }

    /** The security state stored for the selected car ([updateCyreBexState]): each information block
     * with its data items; null without a selected car. */
    fun getCyreBexCarStateCache(): List<app.cache.RelationInformationData>? =
        getCurrentSelectedCar()?.let { carDatabase.serviceRelationDao().getByRelation(it.serviceName, it.relationId) }

    /** The selected car's total mileage in km: the odometer of its stored FUNC336 answer, or null. */
    fun getTotalMileageValue(): String? = getOdoResponse()?.apiResponse?.odoResponseCache?.carInf?.odoKm

    /** The odometer answer (FUNC336) stored for the selected car; null without a selected car or a stored answer. */
    fun getOdoResponse(): app.cache.CyreBexGetOdoResponseCache? =
        getCurrentSelectedCar()?.let { carDatabase.deleteQueryBase().findByRelation(it.serviceName, it.relationId) }

    /**
     * FUNC336 (API code BB005): the odometer of the selected car (mileage request GAZ01A; its common tag names the
     * function and the time of the request). A good answer (result "000000") replaces the answer stored for the car
     * ([getOdoResponse]). SpuiApiCarChangedResponse without a selected car or when the car changed meanwhile.
     */
    suspend fun getCyreBexGetOdo(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC336_ResponseCyreBexGetOdo> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC336_RequestCyreBexGetOdo(
            jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC336_RequestCyreBexGetOdoCmntag(
                "GAZ01A", null, null, null,
                java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(java.util.Date())
            ),
            null, null, null
        )
        val result = spuiRequestForSelectedCar<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC336_ResponseCyreBexGetOdo>(
            "BB005", { it.result.code }, { it.errMessage }
        ) { h ->
            spuiRemoteApi.api.getOdo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        if (result is app.veldevex.SuccessResponse && result.body.result.code == "000000") {
            val dao = carDatabase.deleteQueryBase()
            carDatabase.runInTransaction {
                dao.deleteByRelation(car.serviceName, car.relationId)
                dao.insertAll(
                    app.cache.CyreBexGetOdoResponseCache(
                        car.serviceName, car.relationId,
                        app.cache.CyreBexGetOdoResultResponseCache(result.body.result.code),
                        result.body.errMessage, app.cache.OdoResponseCache(result.body.apiResponse)
                    )
                )
            }
        }
        return result
    }

    /**
     * FUNC337 (API code BB008): the selected car's eco karte totals (ESPO), asked with the car's stored model type
     * (DISPATCH_MODEL_TYPE) and maker code. A good answer (result "000000") replaces the totals stored for the car
     * ([getEcoKarteInfo]). SpuiApiCarChangedResponse without a selected car or when the car changed meanwhile.
     */
    suspend fun getEspoGetTotalEcoKarteInfo(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC337_ResponseEspoGetTotalEcoKarteInfo> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val vehicle = getVehicleInfo(car.serviceName, car.relationId)
        val result = spuiRequestForSelectedCar<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC337_ResponseEspoGetTotalEcoKarteInfo>(
            "BB008", { it.result.code }, { it.errMessage }
        ) { h ->
            spuiRemoteApi.api.getTotalEcoKarteInfo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "",
                vehicle?.dispatchModelType ?: "", vehicle?.vehicleMakerCode ?: ""
            )
        }
        if (result is app.veldevex.SuccessResponse && result.body.result.code == "000000") {
            carDatabase.runInTransaction {
                carDatabase.openHelper.writableDatabase.execSQL(
                    "DELETE FROM FUNC337_EspoGetTotalEcoKarteInfoResponseCache WHERE groupName = ? AND relationId = ?",
                    arrayOf<Any>(car.serviceName, car.relationId)
                )
                carDatabase.lookupDao().insertAll(
                    app.cache.EcoKarteInfoResponseCache(
                        car.serviceName, car.relationId, app.cache.EcoKarteResultCache(result.body.result),
                        result.body.errMessage, app.cache.TotalEcoKarteInfoCache(result.body.apiResponse)
                    )
                )
            }
        }
        return result
    }

    /** The eco karte totals (FUNC337) stored for the selected car; null without a selected car or a stored answer. */
    fun getEcoKarteInfo(): app.cache.EcoKarteInfoResponseCache? =
        getCurrentSelectedCar()?.let { carDatabase.lookupDao().find(it.serviceName, it.relationId) }

    /** The stored security state results of the cars ([updateCyreBexState]), as they change. */
    val securityStates: LiveData<List<app.cache.CyreBexCarStateCache>>
        get() = carDatabase.serviceRelationDao().observeAll()

    /**
     * Stores a car's security state (FUNC335) in place of the one stored before: the result of the
     * check, each information block (type, time, position) and the data items of each block.
     */
    fun updateCyreBexState(serviceName: String, relationId: String, state: FUNC335_ResponseCyreBexCarState) {
        val dao = carDatabase.serviceRelationDao()
        val informations = state.apiResponse?.rmtService?.rmtCheck?.information.orEmpty()
        carDatabase.runInTransaction {
            dao.refresh(serviceName, relationId)
            dao.insertItems(
                app.cache.CyreBexCarStateCache(
                    serviceName, relationId, state.result?.code, state.errMessage,
                    app.cache.RmtCheckResultCache(state)
                )
            )
            dao.insertOthers(*informations.map { app.cache.CarStateCache(serviceName, relationId, it) }.toTypedArray())
            dao.insertStatuses(informations.flatMap { information ->
                information.data.orEmpty().map {
                    app.cache.SecurityInformationData(serviceName, relationId, information.type.toString(), it)
                }
            })
        }
    }

    /** Stores the count of unread maintenance shop mails of one car (DATA119), as the push carried it. */
    fun updateMailCount(serviceName: String, relationId: String, mailCnt: String) {
        carDatabase.configDao2().insert(app.data.DorraTorMailCount(serviceName, relationId, mailCnt))
    }

    /**
     * The top screen's maintenance-mail step (app.repository.async.TopMaintenanceMailCountContinuation): FUNC376
     * (`getnewremotemaintenancemailcountforsp`, API code BD001) for the selected car, whose answered count is stored
     * as the car's DATA119 mail count. The request class holds only COMMON, so [countRetrievalStartDate] and
     * [largeCategoryCodes] are only logged. Clear on a good answer (or with no car), Error otherwise.
     */
    suspend fun requestTopDorraTorMailCountApi(
        caller: FunctionCaller,
        countRetrievalStartDate: String,
        largeCategoryCodes: String
    ): FunctionResult {
        Timber.d("request dorra tor mail count : $countRetrievalStartDate $largeCategoryCodes")
        val car = getCurrentSelectedCar() ?: return FunctionResult.Clear
        val response = spuiRequest(caller, "BD001", car.relationId, { it.result.code }, { null }) { h ->
            spuiRemoteApi.api.getNewDorraTorMailCountForSp(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "",
                jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC376_RequestDorraTorMailCount()
            )
        }
        val count = ((response as? app.veldevex.SuccessResponse<*>)?.body
            as? jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC376_ResponseDorraTorMailCount)?.mailInfo?.count
            ?: return FunctionResult.Error
        updateMailCount(car.serviceName, car.relationId, count)
        return FunctionResult.Clear
    }

    /** The remote maintenance mail count stored for one car (DATA119), or null when none is stored. */
    fun getMailCount(serviceName: String, relationId: String): String? =
        carDatabase.configDao2().getValue(serviceName, relationId)

    /**
     * The remote maintenance entries of the selected car: its mail count row (DATA119; stored when its remote
     * maintenance mail is counted). The notification page shows its remote maintenance row when there is any.
     */
    fun getDorraTorList(): List<app.data.DorraTorMailCount> {
        val car = getCurrentSelectedCar() ?: return emptyList()
        return listOfNotNull(getMailCount(car.serviceName, car.relationId)?.let {
            app.data.DorraTorMailCount(car.serviceName, car.relationId, it)
        })
    }

    /** The remote maintenance mail counts stored for the cars (DATA119), as they change. */
    @Suppress("UNCHECKED_CAST")
    fun getDorraTorMailCountLiveData(): LiveData<List<app.data.DorraTorMailCount>> =
        carDatabase.configDao2().observeAll() as LiveData<List<app.data.DorraTorMailCount>>

    // ---------------------------------------------------------------------------------------------
    // License base
    // ---------------------------------------------------------------------------------------------

    /**
     * Sends one license-base request and reads the answer: a body -> LicenseApiSuccessResponse, an
     * answer without body (e.g. 202) -> LicenseApiSuccessNoBodyResponse, an error whose body is the
     * license base's error -> LicenseApiErrorResponse with its code, anything else a network error.
     */
    private suspend fun <T> licenseRequest(
        apiCode: String,
        send: () -> retrofit2.Call<T>
    ): app.license.LicenseApiResponse = withContext(Dispatchers.IO) {
        try {
            val response = send().execute()
            val body = response.body()
            when {
                response.isSuccessful && body != null ->
                    app.license.LicenseApiSuccessResponse(apiCode, response.code(), body)
                response.isSuccessful -> app.license.LicenseApiSuccessNoBodyResponse(apiCode, response.code())
                else -> {
                    val text = response.errorBody()?.string()
                    val error = try {
                        text?.let { licenseErrorAdapter.fromJson(it) }
                    } catch (e: Exception) {
                        null
                    }
                    if (error != null) {
                        app.license.LicenseApiErrorResponse(apiCode, response.code(), error.errors.code, error)
                    } else {
                        app.license.LicenseApiNetworkErrorResponse(
                            apiCode, response.code(), response.message() ?: "unknown error",
                            NullPointerException("Response error body is null or not a license base error")
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.e("request license api $apiCode error : ${e.message}")
            app.license.LicenseApiNetworkErrorResponse(apiCode, null, e.message ?: "unknown error", e)
        }
    }

    private val licenseErrorAdapter by lazy {
        com.squareup.moshi.Moshi.Builder()
            .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
            .build()
            .adapter(jp.co.melneren.mytoyotaplus.repository.remote.licensebase.LicenseBaseResponseError::class.java)
    }

    /**
     * AD002: issues an authorisation code with which the selected car's owner grants authority to
     * another user (QR code without [telNo], SMS to [telNo]), asked as the car's owner. On 200 the
     * issued code is stored for the selected car (it must be the car [relationId]), where the QR code
     * screen and AD003 ([getAuthCodeInfo]) read it.
     */
    suspend fun issueAuthCode(telNo: String?, relationId: String): app.license.LicenseApiResponse {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request.AD002_RequestIssueAuthCode(
            ServerEndpoints.licenseClientId(),
            ServerEndpoints.licenseClientSecret(),
            encryptedPrefs.getAccessToken(),
            jp.co.melneren.mytoyotaplus.repository.remote.GrFlag.AUTHORITY_OWNER.code,
            telNo,
            null
        )
        val result = licenseRequest("AD002") { licenseApiClient.api.issueAuthCode(request) }
        if (result is app.license.LicenseApiSuccessResponse<*> && result.httpStatus == 200) {
            val body = result.body as jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD002_ResponseIssueAuthCode
            val car = getCurrentSelectedCar()
            if (car != null && car.relationId == relationId) {
                carDatabase.abstractDistributingDao().insert(AuthCodeInfo(car, body))
            }
        }
        return result
    }

    /**
     * AD003: who asked for the authority behind an authorisation code (QR or SMS [tokenType]), for
     * the car [serviceName]/[relationId] it was issued for, asked as the car's owner (the one who
     * issued the code). With the asker's data (200), the request
     * is stored for that car (DATA310), where the approval screen reads it.
     */
    suspend fun requestLicenseApiAD003(
        authCode: String,
        tokenType: String,
        serviceName: String,
        relationId: String
    ): app.license.LicenseApiResponse {
        val request = AD003_RequestRecipientGranteeInfo(
            ServerEndpoints.licenseClientId(),
            ServerEndpoints.licenseClientSecret(),
            encryptedPrefs.getAccessToken(),
            jp.co.melneren.mytoyotaplus.repository.remote.GrFlag.AUTHORITY_OWNER.code,
            authCode,
            tokenType,
            serviceName
        )
        val result = licenseRequest("AD003") { licenseApiClient.api.getRecipientGranteeInfo(request) }
        if (result is app.license.LicenseApiSuccessResponse<*> && result.httpStatus == 200) {
            val body = result.body as AD003_ResponseRecipientGranteeInfo
            carDatabase.safeReportSummaryDao().insert(
                app.data.OwnerAuthorityRequest(aesCrypter, serviceName, relationId, body)
            )
        }
        return result
    }

    /**
     * AD003 asked as the recipient (gr_flag "2", no car): sends the owner's authority code [authCode] read by
     * QR code ([tokenType] "1") or typed from the SMS ("2") to request the owner's authority.
     */
    suspend fun postAuthorityRequest(authCode: String, tokenType: String?): app.license.LicenseApiResponse {
        val request = AD003_RequestRecipientGranteeInfo(
            ServerEndpoints.licenseClientId(),
            ServerEndpoints.licenseClientSecret(),
            encryptedPrefs.getAccessToken(),
            jp.co.melneren.mytoyotaplus.repository.remote.GrFlag.AUTHORITY_RECIPIENT.code,
            authCode,
            tokenType.orEmpty(),
            null
        )
        return licenseRequest("AD003") { licenseApiClient.api.getRecipientGranteeInfo(request) }
    }

    /**
     * The id the license base knows the signed-in user by as a recipient (compared with the
     * recipient of a request so that users cannot grant authority to themselves): the user's
     * OneID sub saved at login.
     */
    fun getRecipientID(): String? = savedUserSub()

    /**
     * Makes the car an authority request was approved for the selected car, with the authority
     * the request grants, so that the top screen opens the approval screen for it.
     */
    fun requestLicenseApiAD005(serviceName: String, relationId: String, authorityType: String) {
        selectCar(serviceName, relationId, authorityType)
    }

    /** The remote-control car type items (FUNC334: services, remote control items, door lock,
     * air conditioning and ventilation settings) stored for one car; empty when none are stored. */
    fun findCarRelations(serviceName: String, relationId: String): List<app.cache.RemoteControlGetCarTypeItemCache> =
        carDatabase.serviceCacheDao2().getRelations(serviceName, relationId)

    /**
     * FUNC334 (API code BB004): the remote-control car type of one car, i.e. which remote services,
     * remote control items and settings it supports. A good answer (result "000000" with car type
     * result "0") replaces what is stored for the car (see [findCarRelations]).
     */
    suspend fun fetchCarInfo(
        caller: FunctionCaller,
        serviceName: String,
        relationId: String
    ): SpuiApiResponse<FUNC334_ResponseRemoteControlGetCarType> {
        Timber.d("fetch car info : $serviceName")
        val result = spuiRequest(caller, "BB004", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getRmtCarType(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", ServerEndpoints.spuiCountryId()
            )
        }
        if (result is app.veldevex.SuccessResponse<FUNC334_ResponseRemoteControlGetCarType>) {
            val body = result.body
            val string = body.apiResponse?.string
            if (body.result.code == "000000" && string?.result?.code == "0") {
                val dao = carDatabase.serviceCacheDao2()
                carDatabase.runInTransaction {
                    dao.deleteServices(serviceName, relationId)
                    dao.deleteRelations(serviceName, relationId)
                    dao.insertService(
                        app.cache.CarTypeCache(serviceName, relationId, body.errMessage, app.cache.CarTypeResponseCache(string))
                    )
                    dao.insertServices(carTypeItems(serviceName, relationId, string.information))
                }
            }
        }
        return result
    }

    /** The items of a FUNC334 answer, one per name/value, tagged with the part they come from. */
    private fun carTypeItems(
        serviceName: String,
        relationId: String,
        information: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation?
    ): List<app.cache.RemoteControlGetCarTypeItemCache> {
        val items = ArrayList<app.cache.RemoteControlGetCarTypeItemCache>()
        fun add(category: String, name: String?, value: String?) {
            items.add(app.cache.RemoteControlGetCarTypeItemCache(serviceName, relationId, category, name ?: "", value ?: ""))
        }
        information?.service?.forEach { add("SERVICE", it.name, it.value) }
        val rmtctrl = information?.rmtctrl
        rmtctrl?.item?.forEach { add("RMTCTRL_ITEM", it.name, it.value) }
        rmtctrl?.dlTarget?.dlItem?.forEach { add("DL_ITEM", it.name, it.value) }
        val airConditioning = rmtctrl?.acTarget?.airConditioningSettings
        airConditioning?.asItem?.forEach { add("AS_ITEM", it.name, it.value) }
        airConditioning?.asParameter?.asParam?.filterNotNull()?.forEach { add("AS_PARAM", it.name, it.value) }
        val ventilation = rmtctrl?.acTarget?.ventilation
        ventilation?.vlItem?.forEach { add("VL_ITEM", it.name, it.value) }
        ventilation?.vlParameter?.vlParam?.filterNotNull()?.forEach { add("VL_PARAM", it.name, it.value) }
        return items
    }

    /**
     * Sends one SPUI request for the selected car (see [spuiRequest]). Without a selected car, or
     * when another car was selected while the request ran, the answer is SpuiApiCarChangedResponse.
     */
    private suspend fun <T> spuiRequestForSelectedCar(
        apiCode: String,
        resultCode: (T) -> String?,
        errorMessage: (T) -> String?,
        send: (RequestSpuiCommonHeader) -> retrofit2.Call<T>,
    ): SpuiApiResponse<T> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val result = spuiRequest(FunctionCaller.DEFAULT, apiCode, car.relationId, resultCode, errorMessage, send)
        val now = getCurrentSelectedCar()
        if (now == null || now.serviceName != car.serviceName || now.relationId != car.relationId) {
            return app.veldevex.SpuiApiCarChangedResponse(false)
        }
        return result
    }

    /** FUNC174 (API code BF004): registers a new air conditioner reservation of the selected car (e-connect). */
    suspend fun createEConnectReservation(
        request: FUNC174_RequestOpeEConacReservation
    ): SpuiApiResponse<FUNC174_ResponseOpeEConacReservation> =
        spuiRequestForSelectedCar("BF004", { it.returnCode }, { it.message }) { h ->
            spuiRemoteApi.api.operateEconReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }

    /** FUNC174 (API code BF004): changes the air conditioner reservation [reservationNo] of the selected car (e-connect). */
    suspend fun updateEConnectReservation(
        request: FUNC174_RequestOpeEConacReservation,
        reservationNo: String
    ): SpuiApiResponse<FUNC174_ResponseOpeEConacReservation> =
        spuiRequestForSelectedCar("BF004", { it.returnCode }, { it.message }) { h ->
            spuiRemoteApi.api.updateEconReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", reservationNo, request
            )
        }

    /** FUNC174 (API code BL002): registers a new air conditioner reservation of the selected car (integrated air conditioner). */
    suspend fun createIntegrateReservation(
        request: FUNC174Conv_RequestOpeEConacReservation
    ): SpuiApiResponse<FUNC174_ResponseOpeEConacReservation> =
        spuiRequestForSelectedCar("BL002", { it.returnCode }, { it.message }) { h ->
            spuiRemoteApi.api.operateAcReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }

    /** FUNC174 (API code BL003): changes the reservation [reservationNo] of the selected car (integrated air conditioner). */
    suspend fun updateIntegrateReservation(
        request: FUNC174Conv_RequestOpeEConacReservation,
        reservationNo: String
    ): SpuiApiResponse<FUNC174_ResponseOpeEConacReservation> =
        spuiRequestForSelectedCar("BL003", { it.returnCode }, { it.message }) { h ->
            spuiRemoteApi.api.updateAcReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", reservationNo, request
            )
        }

    /**
     * FUNC172 (API code BF004, the e-connect reservation code): the air conditioner reservations of the selected car
     * (e-connect). A successful answer replaces the stored reservation list (FUNC173), which [getCache] reads.
     */
    suspend fun getEConnectReservations(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_ResponseOpeEConacReservationGet> {
        val result = spuiRequestForSelectedCar<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_ResponseOpeEConacReservationGet>(
            "BF004", { it.returnCode }, { null }
        ) { h ->
            spuiRemoteApi.api.getEconReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: ""
            )
        }
        if (result is app.veldevex.SuccessResponse) {
            carDatabase.vehicleListDao().replaceAll(result.body.airConditioningReservation.orEmpty().map { app.cache.AirConditioningReservationCache(it) })
        }
        return result
    }

    /**
     * FUNC172 converted (API code BL001, the code before the integrated add BL002 and change BL003): the reservations of
     * the selected car (integrated air conditioner). A successful answer replaces the stored list (FUNC173Conv).
     */
    suspend fun getIntegrateReservations(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_ResponseOpeEConacReservationGet> {
        val result = spuiRequestForSelectedCar<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_ResponseOpeEConacReservationGet>(
            "BL001", { it.returnCode }, { null }
        ) { h ->
            spuiRemoteApi.api.getAcReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: ""
            )
        }
        if (result is app.veldevex.SuccessResponse) {
            carDatabase.replaceableListDao().replaceAll(result.body.airConditioningReservation.orEmpty().map { app.cache.ConvAirConditioningReservationCache(it) })
        }
        return result
    }

    /** FUNC170 (API code BF004): deletes the air conditioner reservation [reservationNo] of the selected car (e-connect). */
    suspend fun deleteEConnectReservation(
        reservationNo: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC170_ResponseOpeEConacReservationDelete> =
        spuiRequestForSelectedCar("BF004", { it.returnCode }, { it.message }) { h ->
            spuiRemoteApi.api.deleteEconReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", reservationNo
            )
        }

    /** FUNC170 (API code BL004, the code after the integrated change BL003): deletes the reservation [reservationNo] (integrated air conditioner). */
    suspend fun deleteIntegrateReservation(
        reservationNo: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC170_ResponseOpeEConacReservationDelete> =
        spuiRequestForSelectedCar("BL004", { it.returnCode }, { it.message }) { h ->
            spuiRemoteApi.api.deleteAcReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", reservationNo
            )
        }

    /** The stored air conditioner reservation lists: e-connect (FUNC173) and integrated (FUNC173Conv), each read when its value is asked for. */
    class ReservationCaches(
        @JvmField val eConnectReservationCache: Lazy<List<app.cache.AirConditioningReservationCache>>,
        @JvmField val integrateReservationCache: Lazy<List<app.cache.ConvAirConditioningReservationCache>>
    )

    /** The stored air conditioner reservation lists (see [ReservationCaches]). */
    fun getCache(): ReservationCaches = ReservationCaches(
        lazy { carDatabase.vehicleListDao().getAll() },
        lazy { carDatabase.replaceableListDao().getAll() }
    )

    /** FUNC334 ([fetchCarInfo]) for the selected car; SpuiApiCarChangedResponse without a selected car. */
    suspend fun requestRemoteControlGetCarType(): SpuiApiResponse<FUNC334_ResponseRemoteControlGetCarType> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        return fetchCarInfo(FunctionCaller.DEFAULT, car.serviceName, car.relationId)
    }

    /**
     * The remote air conditioner type of one car from what is stored for it, decided as the
     * air conditioner loading screen decides it (BraviBexLoadingModel.getType): only a contract whose
     * date direction is "1" with stored car type items has one; then a PHV of before 2018 first, an
     * e-connect car (service info econnectFlag "0") next (Integrate with the "acsettings" setting),
     * then "acsettings" alone (ConventionalIntegrate), then the "remotestart" item (Conventional);
     * null otherwise.
     */
    fun getBraviBexType(serviceName: String, relationId: String): TYPE? {
        if (getContractInfoWithServicePlanId(serviceName, relationId)?.contractInfoCache?.dateDirection != "1") return null
        val items = findCarRelations(serviceName, relationId)
        if (items.isEmpty()) return null
        val remoteState = getServiceInfo(serviceName, relationId)?.econnectFlag == "0"
        val acSettings = items.any { it.category == "AS_ITEM" && it.name == "acsettings" && it.value == "1" }
        val remoteStart = items.any { it.category == "RMTCTRL_ITEM" && it.name == "remotestart" && it.value == "1" }
        return when {
            getBefore18PhvFlag(serviceName, relationId) ?: false -> TYPE.Before18Phv
            remoteState -> if (acSettings) TYPE.EConnectIntegrate
                else TYPE.EConnect
            acSettings -> TYPE.ConventionalIntegrate
            remoteStart -> TYPE.Conventional
            else -> null
        }
    }

    /** The FUNC334 car type items stored for the selected car ([findCarRelations]); null without a selected car. */
    fun getRemoteControlCarTypeCache(): List<app.cache.RemoteControlGetCarTypeItemCache>? =
        getCurrentSelectedCar()?.let { findCarRelations(it.serviceName, it.relationId) }

    /** The selected car's cached FUNC001 vehicle information (the row [requestVehicleInformation]
     * stores), or null when no car is selected or nothing is cached for it. */
    fun getVehicleInfoCache(): app.cache.VehicleInformationResponseCache? =
        getCurrentSelectedCar()?.let { carDatabase.serviceCacheDao().findOne(it.serviceName, it.relationId) }

    /** Whether one car is a PHV of before 2018 (its stored DATA573 flag), or null when none is stored. */
    fun getBefore18PhvFlag(serviceName: String, relationId: String): Boolean? =
        carDatabase.reportCacheDao().findReport(serviceName, relationId)?.flag

    /** [getBefore18PhvFlag] of the selected car; null without a selected car or a stored flag. */
    fun isBefore18Phv(): Boolean? = getCurrentSelectedCar()?.let { getBefore18PhvFlag(it.serviceName, it.relationId) }

    /** Stores the air conditioner top screen's next-viewing choice (its check box, saved after a quick start), which
     * the air conditioner loading screens read back ("KEY_REMOTE_AIR_CON_NEXT_DISPLAY") to go straight on to the
     * startup confirmation. */
    fun updateCheckNextViewing(value: Boolean) {
        encryptedPrefs.encryptedPrefs.edit().putBoolean("KEY_REMOTE_AIR_CON_NEXT_DISPLAY", value).apply()
    }

    /** The stored charge information (DATA580, the e-connect 18 data download's charge info 2) of the
     * selected car; null without a selected car or a stored row. */
    fun getChargeInfo(): jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2? =
        getCurrentSelectedCar()?.let { carDatabase.chargeInfoDao2().findChargeInfo(it.serviceName, it.relationId) }

    /** The safe driving settings of the app config (CONF022: insurance links, months of diagnosis history), or null before the config is stored. */
    fun getTorsaRelCache(): app.cache3.TorsaRelCache? = database.getTorsaRelDao().getAll().firstOrNull()

    /** Stores the immobiliser PIN [pin] of the selected car (FUNC375 PIN cache); nothing without a selected car. */
    fun setPin(pin: String) {
        getCurrentSelectedCar()?.let { carDatabase.cacheItemDao().insertAll(app.cache.PinCodeCache(it, pin)) }
    }

    /**
     * The help page of [type] for the brand of the selected car (Toyota without one), from the stored help
     * URL config (CONF009). `check` is true only when a URL for it is stored.
     */
    fun getHelpUrl(type: jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType): app.helpurl.HelpUrlData {
        val help = app.helpurl.HelpUrlData()
        val stored = database.getAbstractRecordDao().getOne() ?: return help
        val brand = getCurrentSelectedCar()?.let { jp.co.melneren.mytoyotaplus.repository.model.Brand.fromServiceName(it.serviceName) }
        val urls = when (brand) {
            jp.co.melneren.mytoyotaplus.repository.model.Brand.Lexus -> stored.lexusHelpUrl
            jp.co.melneren.mytoyotaplus.repository.model.Brand.Oem -> stored.oemHelpUrl
            else -> stored.toyotaHelpUrl
        } ?: return help
        val url = when (type) {
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.HelpTop -> urls.helpTop
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.NoticeHelp -> urls.noticeHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.ProfileHelp -> urls.profileHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.SecurityHelp -> urls.securityHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.SecurityPositionHelp -> urls.securityPositionHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.GalnedexHelp -> urls.galnedexHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.SelterelHelp -> urls.selterelHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.SelterelTimerHelp -> urls.selterelTimerHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.HealthCheckHelp -> urls.healthCheckHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.AirconHelp -> urls.airconHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.AirconConventionalHelp -> urls.airconConventionalHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.AirconConventionalIntegrateHelp -> urls.airconConventionalIntegrateHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.AirconEConnectHelp -> urls.airconEConnectHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.AirconEConnectIntegrateHelp -> urls.airconEConnectIntegrateHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.Aircon18PHVHelp -> urls.aircon18PHVHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.BatteryHelp -> urls.batteryHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.AuthorityGrantHelp -> urls.authorityGrantHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.AuthorityReceiptHelp -> urls.authorityReceiptHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.RemomentenHelp -> urls.remomentenHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.AppSettingHelp -> urls.appSettingHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.TorsaRelHelp -> urls.driveDiagnoseHelp
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType.JalriTixHelp -> urls.jalriTixHelp
        }
        if (!url.isNullOrEmpty()) {
            help.url = url
            help.check = true
        }
        return help
    }

    /** The number that names the selected car on the device (DATA500, e.g. the folder of its trip
     * files); null without a selected car or a number given to it. */
    fun vehicleId(): Int? =
        getCurrentSelectedCar()?.let { carDatabase.diagnosisScoreDao().countForGroup(it.serviceName, it.relationId) }

    /** The number that names the car [serviceName]/[relationId] on the device (DATA500); a car without
     * one is given the next number after the highest given so far (1 for the first car). */
    fun resolveVehicleId(serviceName: String, relationId: String): Int = carDatabase.runInTransaction<Int> {
        val dao = carDatabase.diagnosisScoreDao()
        dao.countForGroup(serviceName, relationId)
            ?: ((dao.count() ?: 0) + 1).also { dao.insert(app.data.VehicleIdentity(serviceName, relationId, it)) }
    }

    /** All stored my-car log days of the selected car (DATA502 day caches, in no set order); null without a selected car. */
    fun getDayCaches(): List<app.data.JalriTixDayCache>? =
        getCurrentSelectedCar()?.let { carDatabase.chargeSummaryDao().findList(it.serviceName, it.relationId) }

    /** The safe driving report stored for the selected car (DATA401); null without a selected car or a stored report. */
    fun getTorsaRelSafeReportCache(): jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache? =
        getCurrentSelectedCar()?.let { carDatabase.safeReportCacheDao().findSafeReport(it.serviceName, it.relationId) }

    /** The eco driving report stored for the selected car (DATA402); null without a selected car or a stored report. */
    fun getTorsaRelEcoReportCache(): app.data.TorsaRelEcoReportCache? =
        getCurrentSelectedCar()?.let { carDatabase.relationDao().findRelation(it.serviceName, it.relationId) }

    /** The number of cars the user's contract displays (DATA282, row 0), as it changes. */
    fun getContractDisplayVehicleCount(): LiveData<app.data.ContractDisplayVehicleCount> = userDatabase.getServicePlanDao().observeAll()

    /** The repetition entries of the immobiliser reserve timer stored for the selected car; null without a selected car or a stored timer. */
    fun getRepetitionInfos(): List<jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo>? =
        getCurrentSelectedCar()?.let { carDatabase.repetitionInfoDao().getRepetitionInfo(it.serviceName, it.relationId)?.repetitionList }

    /**
     * Stores the immobiliser reserve timer of the selected car from a FUNC151 answer ([result]: its
     * result code and repetitions) in place of the one stored before ([getRepetitionInfos]). The
     * timer row and its repetitions are tied by a key new to each save, so repetitions of an earlier
     * answer are no longer read with it.
     */
    fun saveReserveSchedule(
        result: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_ReservationImmobiTimerApiResponceGSecurityResult
    ) {
        val car = getCurrentSelectedCar() ?: return
        val key = java.util.UUID.randomUUID().toString()
        val dao = carDatabase.repetitionInfoDao()
        carDatabase.runInTransaction {
            dao.insertItem(app.cache.SelterelReserveTimerCache(car.serviceName, car.relationId, key, result.code))
            dao.insertRepetitions(result.repetition.orEmpty().map {
                jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo(
                    car.serviceName, car.relationId, key, it.reservNo, it.serialNo, it.status, it.weeks,
                    it.setData, it.setHour, it.setMinutes, it.unsetHour, it.unsetMinutes
                )
            })
        }
    }

    /**
     * FUNC448 (the e-connect operable specs; API code BF005, the code names none): which remote functions the car
     * offers (charge at once, stop power supply, next charge timer, charging timer, air conditioner). A good answer
     * (ReturnCode "000000") is stored for the car (DATA517, read by the battery and charge screens) and returned.
     */
    suspend fun requestEconOperableSpecs(caller: FunctionCaller, serviceName: String, relationId: String): app.data.EconOperableSpecs? {
        val answer = spuiRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC448_ResponseEconGetOperableSpecs>(
            caller, "BF005", relationId, { it.returnCode }, { it.message }) { h ->
            spuiRemoteApi.api.getEconOperableSpecs(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "", h.appType, h.xTsclib, h.xPassport ?: "")
        }
        val items = (answer as? app.veldevex.SuccessResponse)?.body?.takeIf { it.returnCode == "000000" }?.operationItems
            ?: return null
        val specs = app.data.EconOperableSpecs(serviceName, relationId, items)
        withContext(Dispatchers.IO) { carDatabase.chargeInfoQueryDao().insertAll(specs) }
        return specs
    }

    /** The e-connect operable specs stored for one car (DATA517), or null when none are stored. */
    fun getEconOperableSpecs(serviceName: String, relationId: String): app.data.EconOperableSpecs? =
        carDatabase.chargeInfoQueryDao().findByServiceAndRelation(serviceName, relationId)

    /**
     * FUNC339 (API code BF002): asks the selected car for its latest status (the answer's
     * AppRequestNo names the realtime status request whose result FUNC001 then reads).
     */
    suspend fun requestLastStatus(
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC339_RequestLastStatus
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC339_ResponseLastStatus> =
        spuiRequestForSelectedCar("BF002", { it.returnCode }, { it.message }) { h ->
            spuiRemoteApi.api.getEconRealtimeStatus(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }

    /**
     * FUNC001 (the API code the caller names, e.g. BF003 or BF025): the vehicle information of the
     * selected car (position, remote air conditioner, charge and solar state, timer charges), with the
     * result of the remote control [remoteControlReqNo] / realtime status request [realtimeStatusReqNo]
     * when one is given. A successful answer replaces the car's cached vehicle information and timer
     * charges (see [getVehicleInformationAndRelation]).
     */
    suspend fun requestVehicleInformation(
        apiCode: String,
        remoteControlReqNo: String?,
        realtimeStatusReqNo: String? = null
    ): SpuiApiResponse<FUNC001_ResponseVehicleInformation> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val result = spuiRequestForSelectedCar<FUNC001_ResponseVehicleInformation>(apiCode, { it.returnCode }, { null }) { h ->
            spuiRemoteApi.api.getEconVehicleStatus(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", remoteControlReqNo, realtimeStatusReqNo
            )
        }
        if (result is app.veldevex.SuccessResponse<FUNC001_ResponseVehicleInformation>) {
            val body = result.body
            val dao = carDatabase.serviceCacheDao()
            carDatabase.runInTransaction {
                dao.replaceEntry(app.cache.VehicleInformationResponseCache(body, car.serviceName, car.relationId), car.serviceName, car.relationId)
                dao.replaceTimerCharges(
                    car.serviceName, car.relationId,
                    body.vehicleInfo?.timerChargeInfoList.orEmpty().map {
                        jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache(car.serviceName, car.relationId, it)
                    }
                )
                // The monthly solar generation the answer carries, where the solar history MU76_06 reads it (its DAO
                // only adds rows; the screen takes each month's last one).
                carDatabase.responseListener().onLoaded(
                    body.vehicleInfo?.solarPowerGenerationInfo?.monthlySolarCumulativePowerGeneration.orEmpty()
                        .filter { it.year != null && it.month != null && it.value != null }
                        .map {
                            app.cache.MonthlySolarCumulativePowerGenerationCache(
                                car.serviceName, car.relationId, it.year.toString(), it.month.toString(), it.value.toString())
                        }
                )
            }
        }
        return result
    }

    /**
     * FUNC001 with API code BF003 (the vehicle information of the selected car, see
     * [requestVehicleInformation]), as the remote air conditioner screens ask for it.
     */
    suspend fun getVehicleInformation(
        remoteControlReqNo: String? = null,
        realtimeStatusReqNo: String? = null
    ): SpuiApiResponse<FUNC001_ResponseVehicleInformation> =
        requestVehicleInformation("BF003", remoteControlReqNo, realtimeStatusReqNo)

    /**
     * FUNC343 (under the API code the caller names: BF001 start the air conditioner, BF022 set and
     * BF024 delete a timer): a remote control of the selected car (e-connect). The answer carries the
     * AppRequestNo with which the caller polls FUNC001 until the control is done.
     */
    suspend fun requestRemoteControl(
        apiCode: String,
        request: FUNC343_RequestRemoteControl
    ): SpuiApiResponse<FUNC343_ResponseRemoteControl> =
        spuiRequestForSelectedCar(apiCode, { it.returnCode }, { it.message }) { h ->
            spuiRemoteApi.api.setEconRemoteControl(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }

    /** FUNC343 ([requestRemoteControl]) under API code BF001, the air conditioner start. */
    suspend fun requestRemoteControl(request: FUNC343_RequestRemoteControl): SpuiApiResponse<FUNC343_ResponseRemoteControl> =
        requestRemoteControl("BF001", request)

    /**
     * FUNC001 converted (API code BL006): the state of the integrated air conditioner of the selected
     * car (running state, remaining time and the settings it runs with).
     */
    suspend fun getVehicleInformationIntegrate(): SpuiApiResponse<FUNC001Conv_ResponseVehicleInformation> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC001Conv_RequetVehicleInformation()
        return spuiRequestForSelectedCar("BL006", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getAirConditionState(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC001 converted under API code BL005: the air conditioner state of the selected car as the
     * air conditioner loading screen asks for it (the same request and answer as
     * [getVehicleInformationIntegrate], which the integrated air conditioner asks under BL006).
     */
    suspend fun getConvVehicleInformation(): SpuiApiResponse<FUNC001Conv_ResponseVehicleInformation> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC001Conv_RequetVehicleInformation()
        return spuiRequestForSelectedCar("BL005", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getAirConditionState(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC178 (API code BB001): a remote control command to the selected car (the air conditioner start, the car state
     * inquiry, ...). The request goes as the XML document RemoteControlXmlWriter writes.
     */
    suspend fun requestCyreBexRmtctr(
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctr
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC178_ResponseCyreBexRmtctr> {
        val body = app.shape.RemoteControlXmlWriter().buildRequestXml(request)
        return spuiRequestForSelectedCar("BB001", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.setRemoteCtr(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", body
            )
        }
    }

    /**
     * FUNC452 (API code BF029): the e-connect data of one car (position, charge, air conditioner,
     * drive monitor, solar, remote control state) for cars before the 2018 models. The request goes
     * as its XML document.
     */
    suspend fun requestDataDownload(
        serviceName: String,
        relationId: String,
        request: FUNC452_RequestGetEconnect18DataDownload
    ): SpuiApiResponse<FUNC452_ResponseGetEConnect18DataDownload> {
        Timber.d("request data download : $serviceName")
        val body = spuiRemoteApi.toXml(request)
        val result = spuiRequest(FunctionCaller.DEFAULT, "BF029", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getEcon18DataDownload(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", body
            )
        }
        // The charge information 2 the answer carries is stored (DATA580, through its constructor from this answer's
        // part), where the battery screen's cached display and the charge reservation MU76_04 read it ([getChargeInfo]).
        if (result is app.veldevex.SuccessResponse<FUNC452_ResponseGetEConnect18DataDownload>) {
            result.body.apiResponse?.eML?.resChargeInfo2?.let {
                carDatabase.chargeInfoDao2().insert(
                    jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2(
                        serviceName, relationId, it))
            }
        }
        return result
    }

    /**
     * FUNC450 (API code BF028): the initial e-connect data of one car before the 2018 models (its vehicle
     * information with the notification mail settings). The request names the one part it asks for with an
     * empty element, as the FUNC452 requests do.
     */
    suspend fun downloadEConnect18Data(
        caller: FunctionCaller,
        serviceName: String?,
        relationId: String?
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownload> {
        Timber.d("download econnect18 data : $serviceName")
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC450_RequestEConnect18DataDownload("")
        val result = spuiRequest(caller, "BF028", relationId.orEmpty(), { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getEcon18InitDataDownload(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        // A good answer's notification mail settings (SrvSetInfo) are stored for the car (DATA572), which MU98_21 reads.
        val body = (result as? app.veldevex.SuccessResponse)?.body
        if (serviceName != null && relationId != null && body?.result?.code == "000000" && body.apiResponse?.eML?.errorCode == null) {
            val settings = body.apiResponse?.eML?.resInitDataDl?.vehicleInformation.orEmpty()
                .flatMap { it.srvSetInfo.data }.map { app.data.ServiceSettingInfo(serviceName, relationId, it) }
            withContext(Dispatchers.IO) { carDatabase.dataRecordDao().insertAll(settings) }
        }
        return result
    }

    /**
     * FUNC451 (API code BF031): sets which notification mails one car before the 2018 models sends
     * ([request]: one mail type with "TRUE" / "FALSE" each).
     */
    suspend fun setEconnect18Notification(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC451_RequestSetEconnect18Notification
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC451_ResponseSetEconnect18Notification> {
        Timber.d("set econnect18 notification : $serviceName")
        return spuiRequest(FunctionCaller.DEFAULT, "BF031", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.setEcon18NotificationMail(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /** FUNC453 (API code BF030): sends a command (e.g. stop the air conditioner) to one car before the 2018 models. */
    suspend fun sendRemoteControl(
        serviceName: String,
        relationId: String,
        request: FUNC453_RequestEconnect18RemoteControl
    ): SpuiApiResponse<FUNC453_ResponseEconnect18RemoteControl> {
        Timber.d("send remote control : $serviceName")
        return spuiRequest(FunctionCaller.DEFAULT, "BF030", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.setEcon18CommandTransmit(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC206 (API code BA003): the member information of the user for one car (contract, authority,
     * applicable plans, and the other parts the [request] flags ask for).
     */
    suspend fun getMemberInfo(
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo,
        serviceName: String,
        relationId: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ResponseGetMemberInfo> {
        Timber.d("get member info : $serviceName")
        return spuiRequest(FunctionCaller.DEFAULT, "BA003", relationId, { it.result.code }, { it.errmessage }) { h ->
            spuiRemoteApi.api.getMemberInfo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * Stores the parts of a FUNC206 answer for one car in the FUNC094 caches, each part through the
     * cache's own FUNC206 save member (a part replaces what was stored for the car; a part the answer
     * does not carry is left as it was): passport, contract with its service plan ids, service flag
     * call result and functions (MM), digital key, device direction, navigation, vehicle (its VIN
     * encrypted, so this may throw crypt.EncryptException), vehicle name, member, card and service
     * information flags. The contract extra and applicable plan parts are not stored here.
     */
    fun saveMemberInfo(
        serviceName: String,
        relationId: String,
        response: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ResponseGetMemberInfo
    ) {
        response.auth?.let {
            carDatabase.relationStore().replaceRelation(
                serviceName, relationId, app.cache5.AuthResponseCache(serviceName, relationId, it.passport, it.passportExpire)
            )
        }
        response.contractInfo?.let { contract ->
            val planIds = contract.servicePlanId.orEmpty().mapIndexedNotNull { index, planId ->
                planId.value?.let { app.cache5.ServicePlanIdResponseCache(serviceName, relationId, index, it) }
            }
            carDatabase.contractCache().saveSpuiContract(serviceName, relationId, contract, planIds)
        }
        response.serviceflagInfo?.let { flags ->
            carDatabase.relationCache().saveRelation(serviceName, relationId, flags.callResult)
            flags.mm?.let { carDatabase.functionCache().saveSpuiFunctions(serviceName, relationId, it) }
        }
        response.digikeyInfo?.let { carDatabase.digikeyDaoBase().replaceDigikeyInfoFromSpui(serviceName, relationId, it) }
        response.deviceDirectionInfo?.let { carDatabase.deviceDirectionCacheBase().saveSpuiDeviceDirection(serviceName, relationId, it) }
        response.navigationInfo?.let { carDatabase.navigationInfoCacheBase().replaceNavigationInfoFromSpui(serviceName, relationId, it) }
        response.vehicleInfo?.let { carDatabase.vehicleInfoCache().saveSpuiVehicleInfo(aesCrypter, serviceName, relationId, it) }
        response.vehicleNameInfo?.let { carDatabase.vehicleNameDaoBase().replaceVehicleNameFromSpui(serviceName, relationId, it) }
        response.memberInfo?.let {
            val members = carDatabase.memberCacheBase()
            members.deleteMember(serviceName, relationId)
            members.insertMembers(app.cache5.MemberInfoResponseCache(serviceName, relationId, it.callResult, it.memberDivision))
        }
        response.cardInfo?.let { carDatabase.cardCache().saveSpuiCard(serviceName, relationId, it) }
        response.serviceInfo?.let {
            val serviceInfos = carDatabase.serviceInfoCacheDao()
            serviceInfos.deleteByKey(serviceName, relationId)
            serviceInfos.insertAll(
                app.cache5.ServiceInfoResponseCache(
                    serviceName, relationId, it.opsNaviFlag, it.gSecurityFlag, it.healthCheckReportFlag,
                    it.espoUse, it.econnectFlag, it.mycarfinderUseFlag
                )
            )
        }
    }

    /** FUNC455 (API code BN001): the fuel cell car information of one car (hydrogen tank, consumption). */
    suspend fun getFcvCarInfo(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC455_RequestGetFCVCarInfo
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC455_ResponseGetFCVCarInfo> {
        Timber.d("get fcv car info : $serviceName")
        return spuiRequest(FunctionCaller.DEFAULT, "BN001", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getFcvCarInfo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /** FUNC454 (API code BN002): the hydrogen filling records of one fuel cell car; the caller stores them. */
    suspend fun getHydrogenInfo(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC454_ResponseGetHydrogenInfo> {
        Timber.d("get hydrogen info : $serviceName")
        return spuiRequest(FunctionCaller.DEFAULT, "BN002", relationId, { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getHydrogenInfo(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /** The hydrogen filling records stored for one fuel cell car (DATA590, oldest first). */
    fun getHydrogenInfoStorage(serviceName: String, relationId: String): List<app.data.HydrogenInfo> =
        carDatabase.anniversaryDao().findByService(serviceName, relationId)

    /**
     * FUNC157 (API code BH003): the immobiliser (security) settings of the selected car. The car is
     * named by the request headers; the request element carries no value.
     */
    suspend fun getImmobiSettingState(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC157_ResponseGetImmobiSettingState> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC157_RequestGetImmobiSettingState(null)
        return spuiRequestForSelectedCar("BH003", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getImmobiSettingState(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * Stores the immobiliser state of a good FUNC157 answer ([result], its GSECURITYRESULT) as the selected
     * car's last state, in place of the one stored before ([getSelterelStateCache]); nothing without a selected car.
     */
    fun saveImmobiSettingState(
        result: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC157_GetImmobiSettingStateApiResponceGSecurityResult
    ) {
        val car = getCurrentSelectedCar() ?: return
        carDatabase.vehicleCacheDao().insert(
            app.cache.ZendeVioStateCache(
                car.serviceName, car.relationId, result.reservNo, result.switchDate, result.imobiStatus,
                result.reqStatus, result.startDate, result.endDate
            )
        )
    }

    /** The last immobiliser state stored for the selected car ([saveImmobiSettingState]); null without a selected car or a stored state. */
    fun getSelterelStateCache(): app.cache.ZendeVioStateCache? =
        getCurrentSelectedCar()?.let { carDatabase.vehicleCacheDao().find(it.relationId) }

    /** FUNC150 (API code BH001): sets the immobiliser reservation timer of the selected car. */
    suspend fun requestSettingReserveImmobiTimer(
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC150_RequestSettingReserveImmobiTimer
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC150_ResponseSettingReserveImmobiTimer> =
        spuiRequestForSelectedCar("BH001", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.setImmobiReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }

    /**
     * FUNC151 (API code BH002): the immobiliser timer reservations of the selected car;
     * [requestList] picks the list ("0" the reservations, "1" the next one, see FUNC151_RequestReservationImmobiTimer).
     */
    suspend fun getReservationImmobiTimer(
        requestList: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_ResponseReservationImmobiTimer> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC151_RequestReservationImmobiTimer(requestList)
        return spuiRequestForSelectedCar("BH002", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getImmobiReservation(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /** FUNC160 (API code BH004): locks ("1") or unlocks ("2") the immobiliser of the selected car by hand. */
    suspend fun manualControl(
        requestSet: String
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC160_ResponseManualControl> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC160_RequestManualControl(requestSet)
        return spuiRequestForSelectedCar("BH004", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.setImmobiUserRequest(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /** FUNC375 (API code BH006): asks for an authorisation code to set the immobiliser PIN of the selected car. */
    suspend fun requestSettingPinAuthCode(
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC375_RequestSettingPinAuthCode
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC375_ResponseSettingPinAuthCode> =
        spuiRequestForSelectedCar("BH006", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.setImmobiPin(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }

    /**
     * FUNC156 (API code BH005): the immobiliser PIN of the selected car. The car is named by the
     * request headers; the request element carries no value.
     */
    suspend fun confirmPin(): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC156_ResponseConfirmPIN> {
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC156_RequestConfirmPIN(null)
        return spuiRequestForSelectedCar("BH005", { it.result.code }, { it.errMessage }) { h ->
            spuiRemoteApi.api.getImmobiPin(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * Sends one SPUI request whose JSON answer carries no result code (diagnosis, my-car log). The
     * answer is read with SpuiApiResponse.fromErrorPattern and PATTERN_3 ({"errors":{"code"}}): their
     * screens check the body's error code (403 with E040910 / E040911), and PATTERN_3 is the form the
     * other JSON SPUI callers (user profile, vehicle list) cast their errors to; [withBody] false for the
     * calls that answer with the HTTP status alone.
     */
    private suspend fun <T> spuiPatternRequest(
        apiCode: String,
        relationId: String,
        withBody: Boolean = true,
        send: (RequestSpuiCommonHeader) -> retrofit2.Call<T>,
    ): SpuiApiResponse<T> = withContext(Dispatchers.IO) {
        Timber.d("request spui api $apiCode")
        try {
            SpuiApiResponse.fromErrorPattern(
                apiCode, send(spuiCommonHeader(relationId)).execute(),
                SpuiApiResponse.Companion.ErrorType.PATTERN_3, null, withBody
            )
        } catch (e: Throwable) {
            Timber.e("request spui api $apiCode error : ${e.message}")
            SpuiApiResponse.fromThrowable(apiCode, e)
        }
    }

    /**
     * FUNC401 (API code BI001): the my-car log of one car by year for a period. A good answer's years
     * are stored (DATA501 year cache, recordListDao).
     */
    suspend fun fetchJalriTixYear(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC401_RequestGetJalriTixYear
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC401_ResponseGetJalriTixYear> {
        val result = spuiPatternRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC401_ResponseGetJalriTixYear>("BI001", relationId) { h ->
            spuiRemoteApi.api.getJalriTixYear(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        if (result is app.veldevex.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC401_ResponseGetJalriTixYear>) {
            val log = result.body.jalriTix
            carDatabase.runInTransaction {
                carDatabase.recordListDao().saveRecords(log.year.map {
                    app.data.YearCache(
                        serviceName, relationId, it.year, it.averageFuelCost, it.averageFuelCostComparison,
                        it.distance, it.distanceComparison, it.duration, it.durationComparison
                    )
                })
                carDatabase.ecoReportCacheQueries().insertAll(log.month.map { app.data.DallaRenCache(serviceName, relationId, it) })
            }
        }
        return result
    }

    /** The my-car log years of the selected car from [startYear] to [endYear] ("yyyy", both included; DATA501 year cache); null without a selected car. */
    fun getYearlyCacheBetween(startYear: String, endYear: String): List<app.data.YearCache>? =
        getCurrentSelectedCar()?.let { carDatabase.recordListDao().findRecordsByFilter(it.serviceName, it.relationId, startYear, endYear) }

    /** The my-car log months of the selected car from [fromYyyyMM] to [toYyyyMM] (both included; the DATA501 months [fetchJalriTixYear] stores); null without a selected car. */
    fun getMonthlyCarLogs(fromYyyyMM: String, toYyyyMM: String): List<app.data.DallaRenCache>? =
        getCurrentSelectedCar()?.let { carDatabase.ecoReportCacheQueries().findBetweenMonths(it.serviceName, it.relationId, fromYyyyMM, toYyyyMM) }

    /**
     * FUNC423 (API code BM002): the past monthly safe driving reports of one car for the months of
     * [request]. The reports of a good answer are stored (DATA405, read by [getPastSafeReportList]).
     */
    suspend fun requestPastSafeReport(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC423_RequestGetDisgnosisPastSafeReport
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC423_ResponseGetDisgnosisPastSafeReport> {
        val result = spuiPatternRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC423_ResponseGetDisgnosisPastSafeReport>("BM002", relationId) { h ->
            spuiRemoteApi.api.getDiagnosisPastSafeReport(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        if (result is app.veldevex.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC423_ResponseGetDisgnosisPastSafeReport>) {
            carDatabase.driveScoreDao().insertAll(
                *result.body.safeDiagnosisMonth.map { app.data.PastSafeReportCache(serviceName, relationId, it) }.toTypedArray()
            )
        }
        return result
    }

    /**
     * FUNC424 (API code BM003): the past monthly eco driving reports of one car for the months of
     * [request]. The reports of a good answer are stored (DATA406, read by [getPastEcoReports]).
     */
    suspend fun callPastEcoReportApi(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC424_RequestGetDisgnosisPastEcoReport
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC424_ResponseGetDisgnosisPastEcoReport> {
        val result = spuiPatternRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC424_ResponseGetDisgnosisPastEcoReport>("BM003", relationId) { h ->
            spuiRemoteApi.api.getDiagnosisPastEcoReport(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        if (result is app.veldevex.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC424_ResponseGetDisgnosisPastEcoReport>) {
            carDatabase.vehicleDataDao().insert(
                *result.body.ecoDiagnosisMonth.map { app.data.PastEcoReportCache(serviceName, relationId, it) }.toTypedArray()
            )
        }
        return result
    }

    /** The stored past eco driving reports of the selected car from month [startMonth] to [endMonth] ("yyyyMM", both included), latest first; null without a selected car. */
    fun getPastEcoReports(startMonth: String, endMonth: String): List<app.data.PastEcoReportCache>? =
        getCurrentSelectedCar()?.let { carDatabase.vehicleDataDao().findAllByKeys(it.serviceName, it.relationId, startMonth, endMonth) }

    /** The stored past eco driving report of the selected car for month [targetMonth] ("yyyyMM"), or null without a selected car or a report of that month. */
    fun getPastEcoReport(targetMonth: String): app.data.PastEcoReportCache? =
        getCurrentSelectedCar()?.let { carDatabase.vehicleDataDao().findByServiceRelationAndKbn(it.serviceName, it.relationId, targetMonth) }

    /** The stored past safe driving report of the selected car for month [targetMonth] ("yyyyMM"), or null without a selected car or a report of that month. */
    fun getPastSafeReportCache(targetMonth: String): app.data.PastSafeReportCache? =
        getCurrentSelectedCar()?.let { carDatabase.driveScoreDao().findByKey(it.serviceName, it.relationId, targetMonth) }

    /** The eco driving report period (DATA412: end, start and oldest month) stored for the selected car; null when no car is selected or none is stored. */
    fun getDiagnosisEcoPeriod(): app.data.TorsaRelEcoPeriod? =
        getCurrentSelectedCar()?.let { carDatabase.itemDao().findItemByKeys(it.serviceName, it.relationId) }

    /**
     * Records the months whose past eco reports were fetched for the selected car (DATA412; "yyyyMM"):
     * the history runs back in time, so it starts at the newer month [startMonth] and ends at the older
     * month [endMonth] (the window's older bound is its "end", as the report screens name it). A new
     * record has no oldest month yet. Nothing is stored without a selected car.
     */
    fun saveHistoryRange(startMonth: String, endMonth: String) {
        val car = getCurrentSelectedCar() ?: return
        carDatabase.itemDao().insertItems(app.data.TorsaRelEcoPeriod(car.serviceName, car.relationId, endMonth, startMonth, null))
    }

    /** Moves the older end of the selected car's fetched eco report history ([saveHistoryRange]) to [endMonth]. */
    fun saveHistoryFrom(endMonth: String) {
        val car = getCurrentSelectedCar() ?: return
        carDatabase.itemDao().deleteItemsByKeys(car.serviceName, car.relationId, endMonth)
    }

    /** The stored past safe driving reports of the selected car from month [fromMonth] to [toMonth] ("yyyyMM", both included), latest first; null without a selected car. */
    fun getPastSafeReportList(fromMonth: String, toMonth: String): List<app.data.PastSafeReportCache>? =
        getCurrentSelectedCar()?.let { carDatabase.driveScoreDao().findList(it.serviceName, it.relationId, fromMonth, toMonth) }

    /**
     * FUNC402 (API code BI002): the my-car log of one car for a period (months and days). A good
     * answer is stored (DATA502 month and day caches, read by [getMonthCache] / [getDailyLogs]).
     */
    suspend fun fetchJalriTixMonth(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC402_RequestGetJalriTixMonth
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC402_ResponseGetJalriTixMonth> {
        val result = spuiPatternRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC402_ResponseGetJalriTixMonth>("BI002", relationId) { h ->
            spuiRemoteApi.api.getJalriTixMonth(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        if (result is app.veldevex.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC402_ResponseGetJalriTixMonth>) {
            val log = result.body.jalriTix
            carDatabase.runInTransaction {
                carDatabase.abstractDataDao().insert(log.month.map { app.data.JalriTixMonthCache(serviceName, relationId, it) })
                carDatabase.chargeSummaryDao().insertSummaries(log.day.map { app.data.JalriTixDayCache(serviceName, relationId, it) })
                // The car's visible values (DATA515, which nothing else writes): a value shows when the answer's days
                // hold it.
                if (log.day.isNotEmpty()) {
                    carDatabase.abstractLiveInfoDao().insert(app.data.JalriTixVisibleFlags(serviceName, relationId,
                        log.day.any { it.distance != null }, log.day.any { it.duration != null },
                        log.day.any { it.averageFuelCost != null }, log.day.any { it.averageSpeed != null }))
                }
            }
        }
        return result
    }

    /** FUNC403 (API code BI004): the my-car log trips of one car for a day; a good answer is stored (DATA503, [getTripCache]). */
    suspend fun fetchJalriTixTrip(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC403_RequestGetJalriTixTrip
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC403_ResponseGetJalriTixTrip> {
        val result = spuiPatternRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC403_ResponseGetJalriTixTrip>("BI004", relationId) { h ->
            spuiRemoteApi.api.getJalriTixTrip(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        if (result is app.veldevex.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC403_ResponseGetJalriTixTrip>) {
            carDatabase.abstractInfoDao().insertAll(
                result.body.jalriTix.trip.map { app.data.JalriTixTripCache(serviceName, relationId, it) }
            )
        }
        return result
    }

    /**
     * Stores [trip] (the latest trip of a FUNC403 answer) as the selected car's latest my-car log trip
     * (DATA503 latest trip, [getLatestTrip]); without a trip the stored one is removed.
     */
    fun saveJalriTixTrip(trip: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC403_JalriTixTrip?) {
        val car = getCurrentSelectedCar() ?: return
        if (trip == null) {
            carDatabase.configDao().remove(car.serviceName, car.relationId)
            return
        }
        carDatabase.configDao().save(
            app.data.JalriTixLatestTripCache(
                car.serviceName, car.relationId, trip.tripId, trip.startLat, trip.startLon, trip.arrivalLat, trip.arrivalLon,
                trip.startTime, trip.arrivalTime, trip.distance, trip.duration, trip.averageFuelCost, trip.averageSpeed, trip.trackFlg
            )
        )
    }

    /** The latest my-car log trip stored for one car ([saveJalriTixTrip]), or null. */
    fun getLatestTrip(serviceName: String, relationId: String): app.data.JalriTixLatestTripCache? =
        carDatabase.configDao().find(serviceName, relationId)

    /** FUNC404 (API code BI005): the tracks of the given trips of one car; the caller keeps them. */
    suspend fun fetchTripTracks(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC404_RequestGetTripTracks
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC404_ResponseGetTripTracks> =
        spuiPatternRequest("BI005", relationId) { h ->
            spuiRemoteApi.api.getTripTracks(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }

    /** FUNC421 (API code BM006): whether the drive diagnosis option of one car is on. */
    suspend fun getOptionDiagnosis(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC421_RequestGetOptionDiagnosis
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC421_ResponseGetOptionDiagnosis> =
        spuiPatternRequest("BM006", relationId) { h ->
            spuiRemoteApi.api.getOptionDiagnosis(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }

    /** The last good FUNC422 answer ([requestDiagnosis]) with the car it is for, until [cacheDiagnosisReport] stores it. */
    private var diagnosisReport: Triple<String, String, jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC422_ResponseGetDisgnosis>? = null

    /** FUNC422 (API code BM001): the monthly safe / eco driving diagnoses of one car. A good answer is
     * kept for [cacheDiagnosisReport], which the caller runs after it. */
    suspend fun requestDiagnosis(
        serviceName: String,
        relationId: String,
        request: jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC422_RequestGetDisgnosis
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC422_ResponseGetDisgnosis> {
        val result = spuiPatternRequest<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC422_ResponseGetDisgnosis>("BM001", relationId) { h ->
            spuiRemoteApi.api.getDiagnosis(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
        if (result is app.veldevex.SuccessResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC422_ResponseGetDisgnosis>) {
            diagnosisReport = Triple(serviceName, relationId, result.body)
        }
        return result
    }

    /**
     * Stores the last good FUNC422 answer ([requestDiagnosis]) as its car's diagnosis report: the newest
     * month of its safe diagnoses (DATA401, read by [getTorsaRelSafeReportCache]) and of its eco
     * diagnoses ([getTorsaRelEcoReportCache]); each table holds one report per car. Nothing without
     * such an answer; a list that is missing or empty leaves that table as it was.
     */
    fun cacheDiagnosisReport() {
        val (serviceName, relationId, body) = diagnosisReport ?: return
        body.safeDiagnosisMonth?.maxByOrNull { it.targetMonth }?.let {
            carDatabase.safeReportCacheDao().insert(
                jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache(serviceName, relationId, it)
            )
        }
        body.ecoDiagnosisMonth?.maxByOrNull { it.targetMonth }?.let {
            carDatabase.relationDao().insert(app.data.TorsaRelEcoReportCache(serviceName, relationId, it))
        }
    }

    /**
     * Forgets every stored drive diagnosis of every car: the diagnosis reports (DATA401 safe, DATA402 eco),
     * the past reports (DATA405, DATA406) and the report periods (DATA411, DATA412).
     */
    fun deleteDisgnosisAllData() {
        carDatabase.runInTransaction {
            carDatabase.safeReportCacheDao().deleteAll()
            carDatabase.relationDao().deleteAll()
            carDatabase.driveScoreDao().deleteAll()
            carDatabase.vehicleDataDao().deleteAll()
            carDatabase.serviceProfileDao().deleteAll()
            carDatabase.itemDao().clearItems()
        }
    }

    /**
     * FUNC425 (API code BM004): turns the drive diagnosis option of the selected car on ([option] 1)
     * or off; the answer is the HTTP status alone. SpuiApiCarChangedResponse without a selected car.
     * A car without a known DCM generation is sent as "0", as the my-car log requests do.
     */
    suspend fun setOptTorsaRel(dcmGen: String?, option: Int): SpuiApiResponse<Void> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC425_RequestSetOptDiagnosis(dcmGen ?: "0", option)
        return spuiPatternRequest("BM004", car.relationId, withBody = false) { h ->
            spuiRemoteApi.api.setOptDiagnosis(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC407 (API code BI009): the driving log option state of the selected car (option 0-4).
     * SpuiApiCarChangedResponse without a selected car; a car without a known DCM generation is sent
     * as "0", as the other my-car log requests do.
     */
    suspend fun getOptionJalriTix(
        dcmGen: String?
    ): SpuiApiResponse<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC407_ResponseGetOptionJalriTix> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC407_RequestGetOptionJalriTix(dcmGen ?: "0")
        return spuiPatternRequest("BI009", car.relationId) { h ->
            spuiRemoteApi.api.getOptionJalriTix(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC406 (API code BI007): starts ([option] 1) or ends (0) the driving log of the selected car;
     * the answer is the HTTP status alone. SpuiApiCarChangedResponse without a selected car.
     */
    suspend fun setOptJalriTix(dcmGen: String?, option: Int): SpuiApiResponse<Void> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC406_RequestSetOptJalriTix(dcmGen ?: "0", option)
        return spuiPatternRequest("BI007", car.relationId, withBody = false) { h ->
            spuiRemoteApi.api.setOptJalriTix(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * FUNC405 (API code BI005): deletes the my-car log trip [tripId] of the selected car; [dcmGen] as in
     * [setOptJalriTix] ("0" when not known). The answer is the HTTP status alone; SpuiApiCarChangedResponse
     * without a selected car.
     */
    suspend fun deleteRemoteLog(dcmGen: String?, tripId: String): SpuiApiResponse<Void> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC405_RequestDeleteJalriTix(dcmGen ?: "0", tripId)
        return spuiPatternRequest("BI005", car.relationId, withBody = false) { h ->
            spuiRemoteApi.api.deleteJalriTix(
                h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                h.appType, h.xTsclib, h.xPassport ?: "", request
            )
        }
    }

    /**
     * Runs one request of a screen ([tag] names it in the log) on the IO dispatcher and returns what
     * it returns; an exception it throws reaches the caller.
     */
    suspend fun <T> execute(tag: String, block: suspend () -> T): T = withContext(Dispatchers.IO) {
        Timber.d("$tag start")
        val result = block()
        Timber.d("$tag end : $result")
        result
    }

    /** One lock per name for [withExclusiveLock]. */
    private val exclusiveLocks = java.util.concurrent.ConcurrentHashMap<String, kotlinx.coroutines.sync.Mutex>()

    /**
     * Runs [block] while holding the lock named [key]: a second call with the same name waits until
     * the first one's block has returned (e.g. one browser launch of a screen at a time).
     */
    suspend fun <T> withExclusiveLock(key: String, block: suspend () -> T): T =
        exclusiveLocks.getOrPut(key) { kotlinx.coroutines.sync.Mutex() }.withLock { block() }

    /**
     * FUNC061 (API code AC006): the file ids of the images the server holds for one car. The caller
     * reads a good answer with [parseBelriVioList].
     */
    suspend fun fetchBelriVioList(
        caller: FunctionCaller,
        serviceName: String,
        relationId: String
    ): app.veldevex.ApiResult<api.result.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC061_ResponseBelriVioList>> {
        Timber.d("fetch belri vio list : $serviceName")
        return oppositeRequest(caller, "AC006") { deviceId, sub, spPassport ->
            sylevoApiClient.api.requestBelriVioList(
                deviceId, sub,
                jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC061_RequestBelriVioList(spPassport, relationId)
            )
        }
    }

    /**
     * The top screen's car-image step (app.repository.async.BelriVioRequest): FUNC061 for the car [serviceName] /
     * [relationId], whose good answer is stored as [parseBelriVioList] stores it. Clear when stored, Error otherwise.
     */
    suspend fun requestBelriVioApi(caller: FunctionCaller, serviceName: String, relationId: String): FunctionResult {
        val result = fetchBelriVioList(caller, serviceName, relationId)
        val response = (result as? app.veldevex.ApiResult.Success)?.data
        if (response is api.result.SuccessResponse<*>) {
            parseBelriVioList(response, serviceName, relationId)
            return FunctionResult.Clear
        }
        return FunctionResult.Error
    }

    /**
     * FUNC381 (API code AC007): one image file of one car, by the file id [fetchBelriVioList] named.
     * The caller stores a good answer with [saveImageFile].
     */
    suspend fun downloadImageFile(
        caller: FunctionCaller,
        fileId: String,
        serviceName: String,
        relationId: String
    ): app.veldevex.ApiResult<api.result.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC381_ResponseBelriVioFile>> {
        Timber.d("download image file : $serviceName $fileId")
        return oppositeRequest(caller, "AC007") { deviceId, sub, spPassport ->
            sylevoApiClient.api.requestBelriVioFile(
                deviceId, sub,
                jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC381_RequestBelriVioFile(spPassport, relationId, fileId)
            )
        }
    }

    /**
     * FUNC380 (API code AC008): registers an image of the selected car ([extension] the file type
     * code, [fileData] the Base64 content; FailureCarChanged without a selected car). The caller
     * stores the image under the file id of a good answer.
     */
    suspend fun requestRegisterImage(
        extension: String,
        fileData: String
    ): app.veldevex.ApiResult<api.result.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC380_ResponseBelriVioRegist>> {
        Timber.d("request register image : $extension")
        return oppositeRequestForSelectedCar("AC008") { deviceId, sub, spPassport, relationId ->
            sylevoApiClient.api.requestBelriVioRegist(
                deviceId, sub,
                jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC380_RequestBelriVioRegist(
                    spPassport, relationId, extension, fileData
                )
            )
        }
    }

    /**
     * FUNC379 (API code AC009): deletes one image file ([fileId]) of the selected car on the server.
     * The caller deletes its local copy after a good answer.
     */
    suspend fun deleteBelriVio(
        fileId: String
    ): app.veldevex.ApiResult<api.result.ApiResult<jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC379_ResponseBelriVioDelete>> {
        Timber.d("delete belri vio : $fileId")
        return oppositeRequestForSelectedCar("AC009") { deviceId, sub, spPassport, relationId ->
            sylevoApiClient.api.requestBelriVioDelete(
                deviceId, sub,
                jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC379_RequestBelriVioDelete(spPassport, relationId, fileId)
            )
        }
    }

    /** The car images of the user's cars in their display order (BelriVioSort rows), as they change. */
    fun getBelriVioSortList(): LiveData<List<app.data.BelriVioSort>> = carDatabase.driveRecordDao().observeAll()

    /** The stored image file [fileId] of one car (FUNC381), or null when none is stored. */
    fun getBelriVioFile(fileId: String, serviceName: String, relationId: String): app.cache5.BelriVioFile? =
        carDatabase.belriVioCacheBase().getBelriVio(serviceName, relationId, fileId)

    /**
     * The image file ids of one car in a FUNC061 (AC006) answer, as keys; they replace the car's stored
     * FUNC061 list. Null (and nothing stored) when the answer is not a FUNC061 body or carries no list.
     */
    fun parseBelriVioList(
        response: api.result.SuccessResponse<*>,
        serviceName: String,
        relationId: String
    ): List<app.cache5.BelriVioKey>? {
        val body = response.body as? jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC061_ResponseBelriVioList
            ?: return null
        val keys = body.belriVioList?.map { app.cache5.BelriVioKey(serviceName, relationId, it) } ?: return null
        carDatabase.servicePlanDao().deleteByIds(serviceName, relationId)
        carDatabase.servicePlanDao().insertList(keys)
        return keys
    }

    /**
     * Stores the image file [fileId] of one car from a FUNC381 (AC007) answer (extension and
     * content), in place of a copy stored before.
     */
    fun saveImageFile(response: api.result.SuccessResponse<*>, fileId: String, serviceName: String, relationId: String) {
        val body = response.body as jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC381_ResponseBelriVioFile
        carDatabase.belriVioCacheBase().deleteByGroupRelationAndFile(serviceName, relationId, fileId)
        carDatabase.belriVioCacheBase().insertBelriVio(
            app.cache5.BelriVioFile(serviceName, relationId, fileId, body.fileExtension, body.imageContent)
        )
    }

    /** The display order of one car's images (DATA285 file ids, in the order saved). */
    fun getImageSortList(serviceName: String, relationId: String): List<app.data.BelriVioSort>? =
        carDatabase.driveRecordDao().findAll(serviceName, relationId)

    /** Replaces the display order of one car's images with [fileIds], in their order (DATA285). */
    fun saveImageSortList(fileIds: Collection<String>, serviceName: String, relationId: String) {
        carDatabase.driveRecordDao().deleteByRelation(serviceName, relationId)
        carDatabase.driveRecordDao().insertAll(fileIds.map { app.data.BelriVioSort(serviceName, relationId, it) })
    }

    /** Adds the newly registered image [fileId] to the stored image list of one car (FUNC061). */
    fun saveImageFile(fileId: String, serviceName: String, relationId: String) {
        carDatabase.servicePlanDao().insertAll(app.cache5.BelriVioKey(serviceName, relationId, fileId))
    }

    /** Stores the content of the image [fileId] of one car ([extension] code, Base64 [imageContent]; FUNC381). */
    fun saveImageContent(fileId: String, extension: String, imageContent: String, serviceName: String, relationId: String) {
        carDatabase.belriVioCacheBase().deleteByGroupRelationAndFile(serviceName, relationId, fileId)
        carDatabase.belriVioCacheBase().insertBelriVio(app.cache5.BelriVioFile(serviceName, relationId, fileId, extension, imageContent))
    }

    /** Puts the image [fileId] last in the display order of one car's images (DATA285). */
    fun saveImageRelation(fileId: String, serviceName: String, relationId: String) {
        carDatabase.driveRecordDao().insertAll(listOf(app.data.BelriVioSort(serviceName, relationId, fileId)))
    }

    /** Removes the image [fileId] from the stored image list of one car (FUNC061). */
    fun deleteLocalImage(fileId: String, serviceName: String, relationId: String) {
        carDatabase.servicePlanDao().deleteByKeys(serviceName, relationId, fileId)
    }

    /** Removes the image [fileId] from the display order of one car's images (DATA285). */
    fun deleteLocalImageInfo(fileId: String, serviceName: String, relationId: String) {
        carDatabase.driveRecordDao().deleteByKey(serviceName, relationId, fileId)
    }

    /** Removes the stored content of the image [fileId] of one car (FUNC381). */
    fun deleteLocalImageFile(fileId: String, serviceName: String, relationId: String) {
        carDatabase.belriVioCacheBase().deleteByGroupRelationAndFile(serviceName, relationId, fileId)
    }

    /** The my-car log days stored (DATA502 day caches: distance, duration, trips, fuel cost per day), as they change. */
    fun getDayCacheLiveData(): LiveData<List<app.data.JalriTixDayCache>> = carDatabase.chargeSummaryDao().observeSummaries()

    /**
     * The my-car log days of the selected car from [startYyyyMMdd] to [endYyyyMMdd] (both included,
     * "yyyyMMdd"), latest first; null without a selected car.
     */
    fun getDailyLogs(startYyyyMMdd: String, endYyyyMMdd: String): List<app.data.JalriTixDayCache>? =
        getCurrentSelectedCar()?.let {
            carDatabase.chargeSummaryDao().findMatching(it.serviceName, it.relationId, startYyyyMMdd, endYyyyMMdd)
        }

    /**
     * The my-car log months of the selected car from [fromYyyyMM] to [toYyyyMM] (both included;
     * DATA502 month caches, with whether the month's trips were fetched); null without a selected car.
     */
    fun getMonthCache(fromYyyyMM: String, toYyyyMM: String): List<app.data.JalriTixMonthCache>? =
        getCurrentSelectedCar()?.let {
            carDatabase.abstractDataDao().findMatching(it.serviceName, it.relationId, fromYyyyMM, toYyyyMM)
        }

    /** Notes that the tracks of these trips of one car are saved (DATA504, one row per trip id; the
     * track files themselves are written by the caller). */
    fun cacheTripTracks(
        serviceName: String,
        relationId: String,
        tracks: List<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC404_Track>
    ) {
        carDatabase.healthCheckReportDao().insertAll(tracks.map { app.data.TripTracksCache(serviceName, relationId, it.tripId) })
    }

    /** The trips of the selected car whose tracks are saved ([cacheTripTracks]), trip ids from [startTripId]
     * to [endTripId] (both included); null without a selected car. */
    fun getCachedTripTracks(startTripId: String, endTripId: String): List<app.data.TripTracksCache>? =
        getCurrentSelectedCar()?.let {
            carDatabase.healthCheckReportDao().findByKeys(it.serviceName, it.relationId, startTripId, endTripId)
        }

    /**
     * Forgets the whole stored my-car log of every car (the caller deletes the track files with it):
     * years and their months (DATA501), months and days (DATA502), trips and latest trips (DATA503),
     * saved tracks (DATA504) and the log management rows (DATA507).
     */
    fun clearJalriTixData() {
        carDatabase.runInTransaction {
            carDatabase.recordListDao().clearRecords()
            carDatabase.ecoReportCacheQueries().deleteAll()
            carDatabase.abstractDataDao().deleteAll()
            carDatabase.chargeSummaryDao().clearAll()
            carDatabase.abstractInfoDao().deleteAll()
            carDatabase.configDao().clear()
            carDatabase.healthCheckReportDao().deleteAll()
            carDatabase.carLogDataSource().deleteAll()
        }
    }

    /** All my-car log month caches stored for the selected car (DATA502); null without a selected car. */
    fun getAllMonthCaches(): List<app.data.JalriTixMonthCache>? =
        getCurrentSelectedCar()?.let { carDatabase.abstractDataDao().findByServiceAndRelation(it.serviceName, it.relationId) }

    /**
     * Called when FUNC407 says the selected car's my-car log is in use: notes the log's start (DATA507,
     * the oldest day of its log) as the contract's start day, or today without one; a stored record stays.
     */
    fun onJalriTixInUse() {
        val car = getCurrentSelectedCar() ?: return
        if (carDatabase.carLogDataSource().findByKeys(car.serviceName, car.relationId) != null) return
        val oldest = contractStartDate() ?: java.time.LocalDate.now()
        carDatabase.carLogDataSource().insert(
            app.data.CarLogManagement(car.serviceName, car.relationId, oldest.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE))
        )
    }

    /** The selected car's contract start as a Tokyo date (the day the top screen counts its elapsed days from), or null. */
    private fun contractStartDate(): java.time.LocalDate? =
        getContractInfoWithServicePlanId()?.contractInfoCache?.startDateTime?.let {
            // with an offset if it has one, else a UTC time as the server sends it and the top screen reads it
            val instant = runCatching { java.time.OffsetDateTime.parse(it).toInstant() }
                .getOrElse { _ -> java.time.LocalDateTime.parse(it).toInstant(java.time.ZoneOffset.UTC) }
            instant.atZone(java.time.ZoneId.of("Asia/Tokyo")).toLocalDate()
        }

    /**
     * Stores today's anniversary of the selected car's my-car log (DATA514), counted from the contract
     * start: the registration day, one month, half a year, whole years, each hundredth day; a row already
     * stored (and its displayed flag) stays.
     */
    fun updateAnniversary() {
        val car = getCurrentSelectedCar() ?: return
        val start = contractStartDate() ?: return
        val today = java.time.LocalDate.now()
        val days = java.time.temporal.ChronoUnit.DAYS.between(start, today) + 1
        val months = java.time.temporal.ChronoUnit.MONTHS.between(start, today)
        val sameDay = start.plusMonths(months) == today
        val (type, count) = when {
            days == 1L -> 0 to "1"
            sameDay && months > 0 && months % 12 == 0L -> 3 to (months / 12).toString()
            sameDay && months == 6L -> 2 to "6"
            sameDay && months == 1L -> 1 to "1"
            days % 100 == 0L -> 4 to days.toString()
            else -> return
        }
        carDatabase.openHelper.writableDatabase.execSQL(
            "INSERT OR IGNORE INTO DATA514_AnniversaryManagementInfo (serviceName, relationId, anniversaryType, count, startDate, endDate, priority, displayedFlag) VALUES (?, ?, ?, ?, ?, ?, ?, 0)",
            arrayOf<Any>(car.serviceName, car.relationId, type, count, today.toString(), today.toString(), type)
        )
    }

    /** The selected car's anniversary whose period holds today (DATA514; the lowest priority number first), or null. */
    fun getAnniversary(): app.data.AnniversaryManagementInfo? {
        val car = getCurrentSelectedCar() ?: return null
        val today = java.time.LocalDate.now().toString()
        carDatabase.query(
            "SELECT anniversaryType, count, startDate, endDate, priority, displayedFlag FROM DATA514_AnniversaryManagementInfo WHERE serviceName = ? AND relationId = ? AND startDate <= ? AND endDate >= ? ORDER BY priority LIMIT 1",
            arrayOf<Any?>(car.serviceName, car.relationId, today, today)
        ).use { c ->
            if (!c.moveToFirst()) return null
            return app.data.AnniversaryManagementInfo(
                car.serviceName, car.relationId, c.getInt(0), c.getString(1),
                java.time.LocalDate.parse(c.getString(2)), java.time.LocalDate.parse(c.getString(3)), c.getInt(4), c.getInt(5) != 0
            )
        }
    }

    /** [getAnniversary] after the start request: today's anniversary worked out again ([clearAnniversaryCache], [updateAnniversary]). */
    fun getAnniversaryInfo(): app.data.AnniversaryManagementInfo? {
        updateAnniversary()
        return getAnniversary()
    }

    /** Forgets the selected car's stored anniversaries that are not shown yet (DATA514), so they are worked out again. */
    fun clearAnniversaryCache() {
        val car = getCurrentSelectedCar() ?: return
        carDatabase.openHelper.writableDatabase.execSQL(
            "DELETE FROM DATA514_AnniversaryManagementInfo WHERE serviceName = ? AND relationId = ? AND displayedFlag = 0",
            arrayOf<Any>(car.serviceName, car.relationId)
        )
    }

    /** The my-car log management record of one car (the oldest day of its stored log), or null when none is stored. */
    fun getCarLogManagement(serviceName: String, relationId: String): app.data.CarLogManagement? =
        carDatabase.carLogDataSource().findByKeys(serviceName, relationId)

    /** Notes that the trips of month [yyyyMM] of the selected car were fetched (acquiredAldaBexFlag), so the day list reads them from the cache. */
    fun markMonthFetched(yyyyMM: String) {
        getCurrentSelectedCar()?.let { carDatabase.abstractDataDao().markAldaBexAcquired(it.serviceName, it.relationId, yyyyMM) }
    }

    /** The my-car log trips stored for the selected car (DATA503), latest start first; null without a selected car. */
    fun getTripCache(): List<app.data.JalriTixTripCache>? =
        getCurrentSelectedCar()?.let { carDatabase.abstractInfoDao().getAllByKeys(it.serviceName, it.relationId) }

    /** The stored trip [tripId] of the selected car, or null. */
    fun getTripCache(tripId: String): app.data.JalriTixTripCache? =
        getCurrentSelectedCar()?.let { carDatabase.abstractInfoDao().getByKeys(it.serviceName, it.relationId, tripId) }

    /** The flags of every car of the user, as they change. */
    fun getCarFlagListLiveData(): LiveData<List<DATA273_CarFlagList>> = userDatabase.getLicenseInfoDao().observeAll()

    /** The safe driving report period (DATA411: start, end and oldest month) stored for the selected
     * car; null when no car is selected or none is stored. */
    val torsaRelSafePeriod: app.data.TorsaRelSafePeriod?
        get() = getCurrentSelectedCar()?.let { carDatabase.serviceProfileDao().findByKeys(it.serviceName, it.relationId) }

    /** [saveHistoryRange] for the safe driving reports (DATA411): the fetched history of the selected car
     * starts at the newer month [startMonth] and ends at the older month [endMonth]. */
    fun saveSafeHistoryRange(startMonth: String, endMonth: String) {
        val car = getCurrentSelectedCar() ?: return
        carDatabase.serviceProfileDao().insert(app.data.TorsaRelSafePeriod(car.serviceName, car.relationId, endMonth, startMonth, null))
    }

    /** One item of a car's health check report (DATA601), or null when none is stored. */
    fun getHealthCheckReportInfoItem(
        serviceName: String,
        relationId: String,
        itemKbn: String
    ): jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem? =
        carDatabase.healthCheckReportDao2().findReportItem(serviceName, relationId, itemKbn)

    /**
     * The operator desk phone number of a call type from the stored call numbers (CONF014), in the
     * order the operator screen numbers its call types (0 to 6, see NormeToInit: the fields tCrown,
     * tGbook, tops, topsPlus, lDesk, lGLink, subaru in turn); null for another type or while none are stored.
     */
    fun getPhoneNumber(callType: Int): String? {
        val callNo = database.getOneIdCacheAccess().getDefault() ?: return null
        return when (callType) {
            0 -> callNo.tCrown
            1 -> callNo.tGbook
            2 -> callNo.tops
            3 -> callNo.topsPlus
            4 -> callNo.lDesk
            5 -> callNo.lGLink
            6 -> callNo.subaru
            else -> null
        }
    }

    /**
     * Stores how the operator service of one car is called (DATA283: the call type the screen picked
     * for the car's service), replacing what was stored for the car. [sessionUrl] is the car's
     * service name, [lastRequestId] its relation id.
     */
    fun insertOpsCallType(sessionUrl: String, callType: Int, lastRequestId: String) {
        carDatabase.identifyVehicleDao().insert(app.data.OpsCallTypeCache(sessionUrl, lastRequestId, callType))
    }

    /** The remote cancel information (FUNC180: door lock, hazard, power states) stored for one car, or null. */
    fun getRemoteCancelCache(serviceName: String, relationId: String): app.cache.CyreBexRemoteCancelCache? =
        carDatabase.responseCacheDao().find(serviceName, relationId)

    /**
     * FUNC180 (API code BB007): the remote cancel information of one car (door lock, power and hazard
     * states with their times and the car's position). The endpoint goes by brand (the coordinator's
     * choice; the code does not say): Toyota and OEM cars ask "brand-a/v2" (getRemoteCancelInfo), Lexus
     * cars "brand-b/v1" (getRemoteCancelInfoV1). A good answer (result "011000", as the screens check)
     * replaces what is stored for the car (see [getRemoteCancelCache]).
     */
    suspend fun fetchBrandInfo(
        brand: jp.co.melneren.mytoyotaplus.repository.model.Brand,
        serviceName: String,
        relationId: String
    ): SpuiApiResponse<FUNC180_ResponseGetRemoteCancelInfo> {
        Timber.d("fetch brand info : $brand $serviceName")
        val request = jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC180_RequestGetRemoteCancelInfo()
        val result = spuiRequest<FUNC180_ResponseGetRemoteCancelInfo>(
            FunctionCaller.DEFAULT, "BB007", relationId, { it.result.code }, { null }
        ) { h ->
            when (brand) {
                jp.co.melneren.mytoyotaplus.repository.model.Brand.Lexus -> spuiRemoteApi.api.getRemoteCancelInfoV1(
                    h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                    h.appType, h.xTsclib, h.xPassport ?: "", request
                )
                else -> spuiRemoteApi.api.getRemoteCancelInfo(
                    h.deviceId, h.sub, h.hashedInternalMemberId ?: "", h.hashedCardId ?: "",
                    h.appType, h.xTsclib, h.xPassport ?: "", request
                )
            }
        }
        if (result is app.veldevex.SuccessResponse<FUNC180_ResponseGetRemoteCancelInfo> && result.body.result.code == "011000") {
            carDatabase.responseCacheDao().insert(app.cache.CyreBexRemoteCancelCache(serviceName, relationId, result.body))
        }
        return result
    }

    /** FUNC180 ([fetchBrandInfo]) for the selected car; SpuiApiCarChangedResponse without a selected car. */
    suspend fun fetchRemoteCancelInfo(
        brand: jp.co.melneren.mytoyotaplus.repository.model.Brand
    ): SpuiApiResponse<FUNC180_ResponseGetRemoteCancelInfo> {
        val car = getCurrentSelectedCar() ?: return app.veldevex.SpuiApiCarChangedResponse(false)
        return fetchBrandInfo(brand, car.serviceName, car.relationId)
    }

    /**
     * Whether the car with this relation id is one of the user's cars (it has a car flag row); a
     * tapped push about any other car is not shown (the coordinator's choice for the I11 push: no
     * distributing kind is named for it).
     */
    fun isAvailable(relationId: String): Boolean = getCarFlagList(relationId) != null
}

/** The characters a PKCE code verifier is made of (RFC 7636 "unreserved"). */
private const val PKCE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

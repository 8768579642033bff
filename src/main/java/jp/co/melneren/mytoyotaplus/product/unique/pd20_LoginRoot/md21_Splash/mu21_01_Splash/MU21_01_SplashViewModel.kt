package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import analytics.AnalyticsEventParameter
import app.api.ApiErrorResponse
import app.api.ApiNetworkErrorResponse
import app.api.ApiResponse
import app.api.ApiSuccessResponse
import app.base2.BaseViewModel
import app.cache3.AppConfigFileListCache
import app.cache3.MaintenanceCache
import app.cache3.MessageBeforeLoginCache
import app.cache3.TutorialPictureCache
import app.tutorial.TutorialEnableFlg
import app.error.ErrorInfo
import app.forcedupdate.ForcedUpdateData
import app.main.EventSender
import app.network.ServerEndpoints
import app.splash.config.DorraTorMailRequest
import app.splash.config.HelpUrlConfigRequest
import app.splash.config.NotifiedVersionSaver
import app.splash.config.RelateUrlConfigRequest
import app.splash.config.RequestAppConfig
import app.splash.config.RequestUrlConfigCoroutine
import app.splash.config.SplashToTopNavAction
import app.splash.config.TroubleConfigRequest
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF007_ResponseAppConfigFileList
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import logging.AppLogger

/**
 * Splash screen (21-01) view model. It runs the start-up steps one after another (see
 * [ProcessStateSplash]); each config request is one of the coroutine pieces in app/splash/config,
 * run here by the function its DebugMetadata names. A step that posted a restart dialog ends the
 * run; the dialog's buttons start it again from [startGetDeviceId].
 */
class MU21_01_SplashViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /** The start-up steps, in the order they run. */
    enum class ProcessStateSplash {
        GET_DEVICE_ID,
        REQUEST_CONFIG_FILE_LIST,
        REQUEST_APP_CONFIG,
        REQUEST_MAINTENANCE,
        REQUEST_VERSION,
        REQUEST_MESSAGE_BEFORE_LOGIN,
        REQUEST_TUTORIAL,
        REQUEST_URL_CONFIG,
        REQUEST_HELP_URL_CONFIG,
        REQUEST_TROUBLE_CONFIG,
        REQUEST_RELATE_URL_CONFIG,
        REQUEST_DORRA_TOR_MAIL_CONFIG,
        TRANSITION
    }

    /** What the splash screen shows while the run waits for the user. */
    enum class ShowingStateSplash {
        SHOWING_UPDATE_DIALOG
    }

    /** The step to run next; the loop in [startSplash] ends when this is null. */
    @JvmField
    var processState: ProcessStateSplash? = null

    @JvmField
    var showingState: ShowingStateSplash? = null

    /** A deep link the app was opened with, kept until the splash hands over to the next screen. */
    @JvmField
    var deepLinkUri: Uri? = null

    /** The version the update dialog told the user about; setNotifiedVersion stores it. */
    @JvmField
    var updateVersion: String? = null

    /** The update shown in the update dialog (set by the fragment when it shows the dialog). */
    @JvmField
    var updateDialog: ForcedUpdateData? = null

    /** Logo drawable bound by the splash layout (SplashBinding reads it through its getter); 0 shows none. */
    var indicatorDrawable: Int = 0

    val stateLiveData = MutableLiveData<ProcessStateSplash?>()

    /** Posts the update to show in the update dialog. */
    val updateDialogLiveData = SingleLiveEvent<ForcedUpdateData>()

    /** The action to the top screen before login, taken when no login is cached. */
    val navigationAction: NavDirections = ActionOnlyNavDirections(R.id.action_top_before_login)

    /**
     * Analytics events of this screen (screen_view of the update dialog and of the store page); the
     * fragment sends them. (BaseViewModel.analyticsEvent is the transition-back event, not this.)
     */
    val analyticsHandler = SingleLiveEvent<Pair<String, Bundle>>()

    /** Runs one step and stores the next one in [processState] (null ends the run). */
    suspend fun handleProcessState(splash: ProcessStateSplash) {
        stateLiveData.value = splash
        processState = switchState(splash)
    }

    private suspend fun switchState(splash: ProcessStateSplash): ProcessStateSplash? =
        when (splash) {
            ProcessStateSplash.GET_DEVICE_ID -> { getDeviceId(); ProcessStateSplash.REQUEST_CONFIG_FILE_LIST }
            ProcessStateSplash.REQUEST_CONFIG_FILE_LIST -> if (requestConfigFileList()) null else ProcessStateSplash.REQUEST_APP_CONFIG
            ProcessStateSplash.REQUEST_APP_CONFIG -> if (requestAppConfig()) null else ProcessStateSplash.REQUEST_MAINTENANCE
            ProcessStateSplash.REQUEST_MAINTENANCE -> if (requestMaintenance()) null else ProcessStateSplash.REQUEST_VERSION
            ProcessStateSplash.REQUEST_VERSION -> if (requestVersion()) null else ProcessStateSplash.REQUEST_MESSAGE_BEFORE_LOGIN
            ProcessStateSplash.REQUEST_MESSAGE_BEFORE_LOGIN -> if (requestMessageBeforeLogin()) null else ProcessStateSplash.REQUEST_TUTORIAL
            ProcessStateSplash.REQUEST_TUTORIAL -> if (requestTutorial()) null else ProcessStateSplash.REQUEST_URL_CONFIG
            ProcessStateSplash.REQUEST_URL_CONFIG -> if (requestUrlConfig()) null else ProcessStateSplash.REQUEST_HELP_URL_CONFIG
            ProcessStateSplash.REQUEST_HELP_URL_CONFIG -> if (requestHelpUrlConfig()) null else ProcessStateSplash.REQUEST_TROUBLE_CONFIG
            ProcessStateSplash.REQUEST_TROUBLE_CONFIG -> if (requestTroubleConfig()) null else ProcessStateSplash.REQUEST_RELATE_URL_CONFIG
            ProcessStateSplash.REQUEST_RELATE_URL_CONFIG -> if (requestRelateUrlConfig()) null else ProcessStateSplash.REQUEST_DORRA_TOR_MAIL_CONFIG
            ProcessStateSplash.REQUEST_DORRA_TOR_MAIL_CONFIG -> if (requestDorraTorMailConfig()) null else ProcessStateSplash.TRANSITION
            ProcessStateSplash.TRANSITION -> { transition(); null }
        }

    /**
     * Starts getting the push device token (the repository's getDeviceTokenAppStart saves it and
     * reports a delay of more than five seconds from this screen).
     */
    private suspend fun getDeviceId() {
        dataRepository.getDeviceTokenAppStart()
    }

    // Each request returns true when it posted a restart dialog.

    /**
     * Gets the config file list (CONF007) and stores its rows (saveTo -> configUrl) with insertAll, so
     * that the config steps after it find their file's URL under their saveTo key ("appconfig", "url",
     * "help", "troubleCase", "relatedUrl", "dorraTorMail"). The request's `app` value is the setting
     * [ServerEndpoints.configSiteApp]. An error answer or a failed connection posts the restart dialog
     * (AA001) unless the data of an earlier start is stored ([isDataReady]), as the other config steps do.
     */
    private suspend fun requestConfigFileList(): Boolean = withContext(Dispatchers.IO) {
        AppLogger.debug("request config file list api")
        val apiResponse: ApiResponse<*> = try {
            val call = dataRepository.configSiteClient.service.getConfigFileList(ServerEndpoints.configSiteApp())
            ApiResponse.factory.parse(call.execute())
        } catch (e: Throwable) {
            AppLogger.error("request config file list api error : ${e.message}")
            ApiNetworkErrorResponse<Any>(e.message ?: "unknown error", e)
        }
        when (apiResponse) {
            is ApiSuccessResponse<*> -> {
                val configList = (apiResponse.body as CONF007_ResponseAppConfigFileList).config_list
                dataRepository.database.getAppConfigFileDao()
                    .insertAll(*configList.map { AppConfigFileListCache(it) }.toTypedArray())
                AppLogger.debug("request config file list success")
                false
            }
            is ApiErrorResponse<*> -> {
                AppLogger.error("request config file list error : http status=${apiResponse.httpStatus}")
                postRestartDialog(ErrorInfo("AA001", apiResponse.httpStatus, null))
            }
            is ApiNetworkErrorResponse<*> -> {
                AppLogger.error("request config file list network error : message=${apiResponse.errorMessage}")
                postRestartDialog(ErrorInfo("AA001", null, null))
            }
            else -> false
        }
    }

    /**
     * Sends one config site request of a fixed file (CONF001, 003, 005, 006, asked for with the `app`
     * setting) and reads the answer; an error answer or a failed connection posts the restart dialog
     * (AA001) as the other config steps do. The good answer's body, or null when the run goes on
     * without it (no dialog posted: the data of an earlier start is stored) or stops ([stopped]).
     */
    private fun <T> configFile(call: (app.api.ConfigSiteApi) -> retrofit2.Call<T>, stopped: BooleanArray): T? {
        val apiResponse: ApiResponse<*> = try {
            ApiResponse.factory.parse(call(dataRepository.configSiteClient.service).execute())
        } catch (e: Throwable) {
            AppLogger.error("request config file error : ${e.message}")
            ApiNetworkErrorResponse<Any>(e.message ?: "unknown error", e)
        }
        @Suppress("UNCHECKED_CAST")
        when (apiResponse) {
            is ApiSuccessResponse<*> -> return apiResponse.body as T
            is ApiErrorResponse<*> -> stopped[0] = postRestartDialog(ErrorInfo("AA001", apiResponse.httpStatus, null))
            is ApiNetworkErrorResponse<*> -> stopped[0] = postRestartDialog(ErrorInfo("AA001", null, null))
            else -> Unit
        }
        return null
    }

    /**
     * CONF001: stores the service stop notice (the maintenance screen MU36_01 shows it) and, when the
     * notice has a title or a body, goes to that screen and ends the run.
     */
    private suspend fun requestMaintenance(): Boolean = withContext(Dispatchers.IO) {
        val stopped = BooleanArray(1)
        val maintenance = configFile({ it.getMaintenance(ServerEndpoints.configSiteApp()) }, stopped)?.maintenance
            ?: return@withContext stopped[0]
        val dao = dataRepository.database.getAbstractRelateUrlDao()
        dao.deleteAll()
        dao.insert(MaintenanceCache(0, maintenance.title, maintenance.body, maintenance.fromTo))
        if (maintenance.title.isEmpty() && maintenance.body.isEmpty()) {
            return@withContext false
        }
        navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_mu21_01_splash_fragment_to_mu36_01_maintenance_fragment))
        true
    }

    /**
     * CONF005: offers the forced update when its version is newer than the app's, else the optional
     * update when its version is newer and was not offered before (the version the user put off is
     * stored, [saveNotifiedVersion]). An offered update ends the run until the dialog is answered.
     */
    private suspend fun requestVersion(): Boolean = withContext(Dispatchers.IO) {
        val stopped = BooleanArray(1)
        val version = configFile({ it.getVersion(ServerEndpoints.configSiteApp()) }, stopped)
            ?: return@withContext stopped[0]
        val appVersion = jp.co.melneren.mytoyotaplus.BuildConfig.VERSION_NAME
        val notified = dataRepository.database.getSingleItemCacheAccess().getDefault()?.version
        val update = with(version) {
            when {
                isNewerVersion(forcedUpdate.version, appVersion) -> ForcedUpdateData(
                    forcedUpdate.captionTitle, forcedUpdate.captionDescription, forcedUpdate.storeButtonName, forcedUpdate.storeUrl, true
                )
                isNewerVersion(optionalUpdate.version, appVersion) && optionalUpdate.version != notified -> ForcedUpdateData(
                    optionalUpdate.captionTitle, optionalUpdate.captionDescription, optionalUpdate.storeButtonName, optionalUpdate.storeUrl, false
                )
                else -> null
            }
        } ?: return@withContext false
        updateVersion = if (update.isForced) version.forcedUpdate.version else version.optionalUpdate.version
        showingState = ShowingStateSplash.SHOWING_UPDATE_DIALOG
        updateDialogLiveData.postValue(update)
        true
    }

    /**
     * CONF003: stores the message to show before login (the message screen MU22_01 shows it) and, when
     * no login is cached and the message has a title or a body, goes to that screen and ends the run.
     */
    private suspend fun requestMessageBeforeLogin(): Boolean = withContext(Dispatchers.IO) {
        val stopped = BooleanArray(1)
        val message = configFile({ it.getMessageBeforeLogin(ServerEndpoints.configSiteApp()) }, stopped)?.messageBeforeLogin
            ?: return@withContext stopped[0]
        val dao = dataRepository.database.getAbstractVersionDao()
        dao.deleteAll()
        dao.insert(MessageBeforeLoginCache(0, message.title, message.body, message.referenceTitle, message.referenceUrl))
        if (dataRepository.isLoggedIn() || (message.title.isEmpty() && message.body.isEmpty())) {
            return@withContext false
        }
        navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_mu21_01_splash_fragment_to_mu22_01_message_before_login_fragment))
        true
    }

    /**
     * CONF006: the tutorial's picture list; each picture the list names is fetched and stored in the
     * list's order (the tutorial MU37_01 shows them). A picture that can't be fetched is left out.
     */
    private suspend fun requestTutorial(): Boolean = withContext(Dispatchers.IO) {
        val stopped = BooleanArray(1)
        val images = configFile({ it.getTutorial(ServerEndpoints.configSiteApp()) }, stopped)?.vehicle_model_list
            ?: return@withContext stopped[0]
        val pictures = images.mapIndexedNotNull { index, image ->
            try {
                configFile({ it.getRawConfig(image.imageUrl) }, BooleanArray(1))?.use {
                    android.graphics.BitmapFactory.decodeStream(it.byteStream())
                }?.let { TutorialPictureCache(index, it) }
            } catch (e: Throwable) {
                AppLogger.error("request tutorial picture error : ${e.message}")
                null
            }
        }
        val dao = dataRepository.database.getIdListDao()
        dao.deleteAll()
        dao.insertAll(pictures)
        false
    }

    /** Posts the restart dialog unless the data of an earlier start is stored; true when it was posted. */
    private fun postRestartDialog(errorInfo: ErrorInfo): Boolean {
        if (isDataReady(this)) {
            return false
        }
        dialogEvent.postValue(Dialog.create("RE_START_ERROR", errorInfo))
        return true
    }
    @Suppress("UNCHECKED_CAST")
    private suspend fun requestAppConfig(): Boolean =
        withContext(Dispatchers.IO, RequestAppConfig(this, null) as suspend CoroutineScope.() -> Boolean)

    @Suppress("UNCHECKED_CAST")
    private suspend fun requestUrlConfig(): Boolean =
        withContext(Dispatchers.IO, RequestUrlConfigCoroutine(this, null) as suspend CoroutineScope.() -> Boolean)

    @Suppress("UNCHECKED_CAST")
    private suspend fun requestHelpUrlConfig(): Boolean =
        withContext(Dispatchers.IO, HelpUrlConfigRequest(this, null) as suspend CoroutineScope.() -> Boolean)

    @Suppress("UNCHECKED_CAST")
    private suspend fun requestTroubleConfig(): Boolean =
        withContext(Dispatchers.IO, TroubleConfigRequest(this, null) as suspend CoroutineScope.() -> Boolean)

    @Suppress("UNCHECKED_CAST")
    private suspend fun requestRelateUrlConfig(): Boolean =
        withContext(Dispatchers.IO, RelateUrlConfigRequest(this, null) as suspend CoroutineScope.() -> Boolean)

    @Suppress("UNCHECKED_CAST")
    private suspend fun requestDorraTorMailConfig(): Boolean =
        withContext(Dispatchers.IO, DorraTorMailRequest(this, null) as suspend CoroutineScope.() -> Boolean)

    /**
     * With a cached login the top screen follows, otherwise the top screen before login. The tab is
     * passed as -1 (none chosen), as the top screen before login does.
     */
    private fun transition() {
        if (dataRepository.isLoggedIn()) {
            navigateEvent.value = SplashToTopNavAction(Referrer.MU21_01_SPLASH, -1)
        } else if (dataRepository.configurationStorage.getTutorialStatus() == TutorialEnableFlg.ENABLE) {
            // The tutorial (CONF006's pictures) until it has been shown once; it leads on to the sign-in.
            navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu21_01_splash_fragment_to_mu37_01_tutorial_fragment)
        } else {
            navigateToTopBeforeLogin()
        }
    }

    fun navigateToTopBeforeLogin() {
        navigateEvent.value = navigationAction
    }

    /** Stores [updateVersion] so the same optional update is not offered again. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveNotifiedVersion() {
        withContext(Dispatchers.IO, NotifiedVersionSaver(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The running pass of [startSplash], if any. */
    private var splashJob: Job? = null

    /**
     * Starts a run at [splash] unless one is still going (a resume during a run lets that run go
     * on; cancelling it would end in startSplash's internal error dialog).
     */
    private fun launchSplash(splash: ProcessStateSplash) {
        if (splashJob?.isActive == true) {
            return
        }
        splashJob = viewModelScope.launch(Dispatchers.Main) { startSplash(splash) }
    }

    /**
     * On a resume: after an optional update was put off the run goes on with the step it stopped at
     * (a forced update waits, see [checkSplashState]); when no run has started yet (the app was
     * opened by a deep link) it starts from the first step; a run under way goes on by itself.
     */
    fun startSplashFromResume() {
        if (showingState == ShowingStateSplash.SHOWING_UPDATE_DIALOG) {
            if (updateDialog?.isForced == true) {
                return
            }
            showingState = null
            launchSplash(processState ?: ProcessStateSplash.REQUEST_APP_CONFIG)
        } else if (splashJob == null) {
            launchSplash(ProcessStateSplash.GET_DEVICE_ID)
        }
    }

    /** A forced update cannot be skipped: on return to the screen its dialog is shown again. */
    fun checkSplashState() {
        AppLogger.debug("splash state : $processState, showing : $showingState")
        val update = updateDialog
        if (showingState == ShowingStateSplash.SHOWING_UPDATE_DIALOG && update != null && update.isForced) {
            updateDialogLiveData.value = update
        }
    }

    fun handleDeepLink(uri: Uri) {
        AppLogger.debug("deep link : $uri")
        deepLinkUri = uri
    }

    /** Sends the screen_view event of the store page opened in the browser from the update dialog. */
    suspend fun sendBrowserAnalyticsEvent(url: String) {
        val parameter = AnalyticsEventParameter(ScreenType.Screen_24_01, dataRepository)
        EventSender.send("screen_view", parameter.getBrowserScreenParameter(url), analyticsHandler)
    }

    companion object {
        /** [version] is newer than [current]: the first differing dot-separated number is higher (a missing one counts as 0). */
        @JvmStatic
        fun isNewerVersion(version: String, current: String): Boolean {
            val a = version.split(".").map { it.trim().toIntOrNull() ?: 0 }
            val b = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x > y
            }
            return false
        }

        /** Starts the run from its first step. */
        @JvmStatic
        fun startGetDeviceId(viewModel: MU21_01_SplashViewModel) {
            viewModel.showingState = null
            viewModel.launchSplash(ProcessStateSplash.GET_DEVICE_ID)
        }

        /** True when the app config of an earlier start is stored, so a failed request can fall back to it. */
        @JvmStatic
        fun isDataReady(viewModel: MU21_01_SplashViewModel): Boolean =
            viewModel.dataRepository.hasAppConfigCache()
    }
}

/*
 * Backs the landing pages: it keeps each page's display fields in SavedStateHandle-backed
 * LiveData, turns taps into browser, navigation and dialog events, and fills the fields through
 * coroutines started on background dispatchers. The apply path runs onClickApply, then
 * applyService, then requestSessionCreateUrl. The current car's service name picks a contract URL
 * from the contract cache, and its "{r}" is filled with the relation id. The repository then
 * exchanges that URL for a session URL, which is posted together with the plain contract URL.
 * Failures along the way become dialogEvent posts rather than thrown exceptions, and a
 * session-cache flag row written during apply is read or cleared through getLocalStore and
 * deleteContractSiteTransitionFlag.
 */
package app.landing

import aircon.AirconDirections
import analytics.AnalyticsEventParameter
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.oneid.ApiErrorResponse
import api.oneid.ApiSuccess
import api.oneid.RepositoryResult
import app.base2.BaseViewModel
import app.di.BrandResources
import navigation.ChargeStationLandingDirections
import app.data.ContractSiteTransitionFlag
import app.error.ErrorInfo
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.AppLogger
import zennovia.ZennoViaDirections
import nav.NavToMd00TopAction
import ui.dispatchAction
import navother.NavToOtherAction
import navtop.NavToTopAction
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2

class LandingPageViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {
    @JvmField
    val repository: DataRepository = dataRepository
    /**
     * The first item is the URI to open. applyService puts the plain contract URI in the second
     * item, while onClickLinkDetail sends null there.
     */
    val browserUriEvent = SingleLiveEvent<Pair<Uri, Uri?>>()
    /**
     * Target that sendBrowserAnalyticsEvent hands to EventSender.send.
     */
    val analyticsEvent6: SingleLiveEvent<Pair<String, Bundle>> = SingleLiveEvent()

    /**
     * Each of these fields is stored in SavedStateHandle under its quoted key, so its value is
     * restored along with the saved state.
     */
    @JvmField
    val detailLink: MutableLiveData<String?> =
        state.getLiveData("detailLink")
    @JvmField
    val price: MutableLiveData<String?> =
        state.getLiveData("price")
    @JvmField
    val unit1: MutableLiveData<String?> =
        state.getLiveData("unit1")
    @JvmField
    val unit2: MutableLiveData<String?> =
        state.getLiveData("unit2")
    @JvmField
    val unit3: MutableLiveData<String?> =
        state.getLiveData("unit3")
    @JvmField
    val price2: MutableLiveData<String?> =
        state.getLiveData("price2")
    /**
     * The saved-state keys "unit2_1" and "unit2_2" differ from the property names, so any code
     * that reads the state directly must use the keys.
     */
    @JvmField
    val unit2Part1: MutableLiveData<String?> =
        state.getLiveData("unit2_1")
    @JvmField
    val unit2Part2: MutableLiveData<String?> =
        state.getLiveData("unit2_2")

    /**
     * Reads false until a value has been saved under "visibleOpsPanel".
     */
    @JvmField
    val opsPanelVisible: MutableLiveData<Boolean> = state.getLiveData("visibleOpsPanel", false)

    fun onClickLinkDetail() = viewModelScope.launch(Dispatchers.Default) {
        AppLogger.logger.info("onClickLinkDetail start")
        runCatching {
            val url = detailLink.value
            AppLogger.logger.info("detailsLink url : $url")
            // A null or empty link posts nothing, and any exception, for example from parsing, is
            // only logged.
            if (!url.isNullOrEmpty()) {
                browserUriEvent.postValue(Pair(Uri.parse(url), null))
            }
        }.onFailure { throwable ->
            AppLogger.logger.logException(throwable)
        }
    }

    /**
     * applyService starts its own coroutine in viewModelScope, so the returned Job can complete
     * before the apply work has finished.
     */
    fun onClickApply(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            AppLogger.logger.info("onClickApply start")
            val currentCar = repository.getCurrentSelectedCar()
            if (currentCar != null) {
                applyService(currentCar.serviceName, currentCar.relationId)
            } else {
                // With no selected car, the only result is this log line; no dialog is shown.
                AppLogger.logger.warn("cannot get service name and relation id")
            }
        }
    }

    fun applyService(serviceName: String, relationId: String) =
        viewModelScope.launch(Dispatchers.Default) {
            AppLogger.logger.info("onClickApply start - serviceName=$serviceName relationId=$relationId")
            // Set only once a non-blank contract URL exists; it becomes the second item of the
            // browser event.
            var url = ""
            runCatching {
                val limitCorporationFlag = repository.getCorporationLimitFlg()
                AppLogger.logger.info("onClickApply corporationLimit：$limitCorporationFlag")
                // For any value other than ApplicableCorporationLimit, a flag row is inserted
                // before the URL is built, so the row stays written even if the later steps fail.
                if (limitCorporationFlag != FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit) {
                    val data = ContractSiteTransitionFlag(0 ,1)
                    repository.database.getSessionCacheDao().insert(data)
                }

                val config = repository.getContractCache()
                AppLogger.logger.info("onClickApply config：${config}")
                val brand = Brand.fromServiceName(serviceName)
                AppLogger.logger.info("onClickApply brand：${brand}")
                // A missing contract cache or an unrecognised service name shows the generic
                // E10001 error dialog and stops here.
                if (config == null || brand == null) {
                    dialogEvent.postValue(Dialog.DialogInfo("DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))
                } else {
                    // Only the first two brands have a contract URL
                    val u = when (brand.ordinal) {
                        0 -> config.tOption21ContractUrl
                        1 -> config.lOption21ContractUrl
                        // The null here reaches the blank check below, so this brand gets the same
                        // error dialog as an empty URL.
                        2 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }

                    if (u.isNullOrBlank()) {
                        dialogEvent.postValue(Dialog.DialogInfo("DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))
                    } else {
                        // "{r}" in the contract URL stands for the relation id
                        val urlString = u.replace("{r}", relationId)
                        AppLogger.logger.info("onClickApply url= $urlString")
                        url = urlString
                        val uri = Uri.parse(urlString)
                        // Suspends until the session request ends. A null result means that
                        // request has already posted any dialog it needed, so nothing is opened.
                        val spuiUri = requestSessionCreateUrl(uri)
                        AppLogger.logger.info("onClickApply uri $spuiUri.")
                        if (spuiUri != null) {
                            browserUriEvent.postValue(Pair(spuiUri, Uri.parse(url)))
                        }
                    }
                }
            }.onFailure { throwable ->
                AppLogger.logger.logException(throwable)
            }
        }

    /**
     * Returns the parsed session URL only for RepositoryResult.Ok; every other outcome, including
     * caught errors, reaches the final return null.
     */
    suspend fun requestSessionCreateUrl(uri: Uri): Uri? {
        AppLogger.logger.info("requestSessionCreateUrl start url:$uri")
        try {
            // loading is reset in the finally block, so it clears after success, failure, caught
            // errors and cancellation alike.
            loading.postValue(true)
            val spuiResult = repository.getSessionCreateUrl(url = uri.toString(), retry = true)
            AppLogger.logger.info("sessionUriResponse :$spuiResult")
            if (spuiResult is RepositoryResult.Ok<*>) {
                // The value is cast to String; any other type throws, and the generic catch below
                // turns that into the E10001 dialog.
                val spuiUri = Uri.parse(spuiResult.value as String)
                AppLogger.logger.info("requestSessionCreateUrl success $spuiUri")
                return spuiUri
            } else if (spuiResult is RepositoryResult.Failure) {
                // An ApiSuccess inside a Failure posts nothing. An ApiErrorResponse becomes an
                // "AB005" ErrorInfo built from its HTTP status and message code. Every other error
                // goes to ApiResponseHandlers.
                when(spuiResult.error) {
                is ApiSuccess -> {
                    //nop
                }
                is ApiErrorResponse -> {
                    AppLogger.logger.warn("error : $spuiResult.response")
                    val statusCode = spuiResult.error.httpStatus
                    val messageCode = spuiResult.error.messageCode
                    val dialogInfo =
                        ErrorInfo("AB005", statusCode, messageCode)
                    dialogEvent.postValue(
                        Dialog.DialogFactory.create(
                            "DIALOG_ID_ERROR",
                            dialogInfo
                        )
                    )
                }
                else -> {
                    AppLogger.logger.warn("error : $spuiResult.response")
                    // Both dialog ids are supplied, but only ErrorMessage and ShowDialog results
                    // post a dialog; Success, Navigate and Failure leave the screen as it is.
                    val result = ApiResponseHandlers.handleOneIdApiResponse(
                        "AB005",
                        spuiResult.error,
                        "DIALOG_ID_ERROR",
                        "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                    )

                    AppLogger.logger.warn("sessionUriResponse - handleSpuiApiResponse result : $result")
                    when (result) {
                        is ApiResult2.ErrorMessage -> {
                            dialogEvent.postValue(result.dialogInfo)
                        }

                        is ApiResult2.ShowDialog -> {
                            dialogEvent.postValue(result.dialogInfo)
                        }

                        is ApiResult2.Success -> {
                            // Do Nothing
                        }

                        is ApiResult2.Navigate -> {
                            // Do Nothing
                        }

                        is ApiResult2.Failure -> {
                            // Do Nothing
                        }
                    }

                }
                }
            }
        } catch (error: CancellationException) {
            // Rethrown so that cancelling viewModelScope ends the coroutine instead of showing an
            // error dialog.
            throw error
        } catch (error: Throwable) {
            // Any other throwable is logged and shown as the generic E10001 dialog, then execution
            // falls through to return null.
            AppLogger.logger.error(error, "internal error")
            dialogEvent.postValue(
                Dialog.DialogInfo(
                    "DIALOG_ID_ERROR",
                    MessageId.E10001,
                    Dialog.TAG.ERROR_DIALOG,
                    *emptyArray<String>()
                )
            )
        } finally {
            loading.postValue(false)
        }
        AppLogger.logger.info("requestSessionCreateUrl end")
        return null
    }

    /**
     * Sends the before-login top action through navigateEvent.
     */
    fun navigateToTopBeforeLogin() =
        dispatchAction(R.id.action_top_before_login, navigateEvent)

    internal fun openLandingPage(type: LandingPageType) {
        // Landing page types without an entry here open nothing
        val action = when (type.ordinal) {
            0 -> NavToTopAction()
            1 -> NavToMd00TopAction()
            3 -> AirconDirections()
            4 -> ZennoViaDirections()
            5 -> NavToOtherAction()
            6 -> ChargeStationLandingDirections.ActionMu9918ChargeStationLandingPageFragmentToMd00TopNav()
            else -> return
        }
        navigateEvent.postValue(action)
    }

    // The landing pages' fields (link, price, units) from the option-agreement config; the bodies are
    // the pieces DisplayInit* of this class.
    fun displayInitOps(): Job =
        viewModelScope.launch(Dispatchers.IO, block = DisplayInitOpsContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Each displayInit call launches a new coroutine on IO, so repeated calls run side by side and
     * the last one to set a field wins.
     */
    fun displayInitOpsPlus(): Job =
        viewModelScope.launch(Dispatchers.IO, block = DisplayInitOpsPlusContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    fun displayInitNavi(): Job =
        viewModelScope.launch(Dispatchers.IO, block = DisplayInitNaviContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    fun displayInitSearch(): Job =
        viewModelScope.launch(Dispatchers.IO, block = DisplayInitSearchContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    fun displayInitWifi(): Job =
        viewModelScope.launch(Dispatchers.IO, block = DisplayInitWifiContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /** [brandName] is the service name of the car the page is opened for. */
    fun displayInitAirCon(brandName: String): Job =
        viewModelScope.launch(Dispatchers.IO, block = DisplayInitAirConContinuation(this, brandName, null) as suspend CoroutineScope.() -> Unit)

    // Its piece sets the LiveData values directly, so it runs on the main thread.
    fun displayInitChargeStation(): Job =
        viewModelScope.launch(Dispatchers.Main, block = DisplayInitChargeStationLambda(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Queries on the caller's thread with no dispatcher switch, so the caller must keep this off
     * the main thread if the DAO requires that.
     */
    fun getLocalStore(): ContractSiteTransitionFlag? {
        return repository.database.getSessionCacheDao().getLatest()
    }

    /**
     * Fire and forget: the returned Job is the only way to know when the rows are gone.
     */
    fun deleteContractSiteTransitionFlag() = viewModelScope.launch(Dispatchers.Default) {
        repository.database.getSessionCacheDao().clear()
    }

    /**
     * The brand state falls back to null when no car is selected or when any step throws.
     * Brand.fromServiceName can itself yield null for an unrecognised name.
     */
    fun initBrand() = viewModelScope.launch(Dispatchers.Default) {
        runCatching {
            val currentCar = repository.getCurrentSelectedCar()
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null)
            } else {
                BrandResources.companion.setBrandState(Brand.fromServiceName(currentCar.serviceName))
            }
        }.onFailure {
            BrandResources.companion.setBrandState(null)
        }
    }

    suspend fun sendBrowserAnalyticsEvent(mode: String) {
        // The parameters are built for Screen_99_03, with mode selecting the browser variant; this
        // suspends, so it must be called from a coroutine.
        val param = AnalyticsEventParameter(ScreenType.Screen_99_03, repository)
        val analyticsParam  = param.getBrowserScreenParameter(mode)

        // The parameters are sent as a "screen_view" event through analyticsEvent6.
        EventSender.send("screen_view", analyticsParam, analyticsEvent6)
    }
}

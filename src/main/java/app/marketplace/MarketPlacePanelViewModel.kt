/*
 * Backs the top screen's marketplace panel. At construction it reads the landing pages the stored
 * app config offers, and setDistributing turns them into cards. A card is made only where the
 * selected car's distributing state says the function is not contracted. The card list and the
 * panel's visibility live in SavedStateHandle LiveData. Tapping a card goes through
 * transitionLandingPage to a navigation action. The contract flow resolves the selected car's
 * contract URI, exchanges it through requestSessionCreateUrl for a session URL, and posts a screen
 * transition or an error dialog; both methods share sessionErrorDialogPosted so one failure yields
 * one dialog.
 */
package app.marketplace

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.oneid.ApiErrorResponse
import api.oneid.ApiSuccess
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult
import api.oneid.TokenRefreshFailureResponse
import app.data.CurrentSelectedCar
import app.error.ErrorInfo
import logging.AppLogger
import app.panel.DeviceModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import ui.dispatchAction

class MarketPlacePanelViewModel(
    dataRepository: DataRepository
    ,private val useCaseExternalSite: UseCaseExternalSite
    ,state: SavedStateHandle
) : DeviceModel(dataRepository, state) {

    /** 表示するマーケットプレイスのリスト */
    val displaySortList = state.getLiveData(
        "displaySortList", ArrayList<MarketPlaceData>()
    )
    /** パネル表示用 */
    val panelVisible = state.getLiveData("panelVisible",false)
    /**
     * Declared lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MarketPlacePanelAdapter

    /** The selected car's brand (loadBrand), for the panel's colours. */
    val brandData = MutableLiveData<Brand?>()

    /** The landing pages the stored app config offers (loadMarketPlaceList). */
    private var marketPlaceList: List<LandingPageType> = emptyList()

    /** Whether the last requestSessionCreateUrl call posted its own error dialog. */
    private var sessionErrorDialogPosted = false

    init {
        // Read once per view model, and setDistributing filters this snapshot, so config changes
        // after construction are not seen until a new view model is created.
        marketPlaceList = dataRepository.loadMarketPlaceList()
    }

    /** Posts the selected car's brand (none without a selected car). */
    suspend fun loadBrand() {
        // Posts null when no car is selected, so observers of brandData must handle null.
        brandData.postValue(dataRepository.getCurrentSelectedCar()?.let { Brand.fromServiceName(it.serviceName) })
    }

    /**
     * Posts the cards: each offered landing page whose function the selected car's distributing state (DATA311) shows
     * as not contracted. The panel shows while there is a card.
     */
    suspend fun setDistributing() {
        // A null distributing list counts as empty, which yields no cards and hides the panel.
        val distributings = dataRepository.getDistributingList().orEmpty()
        // Keeps the order of marketPlaceList and makes at most one card per landing page, however
        // many entries match. For example, with [OPS, OPSPLUS, NAVI] offered, one uncontracted OPS
        // entry and a Navigation entry in another state, the cards are OPS and OPSPLUS, because
        // both map to the same kind.
        val list = marketPlaceList.filter { type ->
            distributings.any { it.getKind() == distributingKindOf(type) && it.getResult() == DistributingResult.UnContracted }
        }.mapTo(ArrayList()) { MarketPlaceData(it) }
        AppLogger.logger.info("setDistributing list=$list")
        // Both values are written under SavedStateHandle keys, so they survive process recreation;
        // postValue lets this suspend function run off the main thread.
        displaySortList.postValue(list)
        panelVisible.postValue(list.isNotEmpty())
    }

    /** Opens the landing page of a tapped card from the top screen; pages the top screen has no action to open nothing. */
    fun transitionLandingPage(type: LandingPageType) {
        // The when is exhaustive over the enum, so adding a landing page type forces a decision
        // here; SEARCH and WIFI return before anything is dispatched.
        val action = when (type) {
            LandingPageType.OPS -> R.id.action_mu00_00_top_fragment_to_md99_ops_landing_page_nav
            LandingPageType.OPSPLUS -> R.id.action_mu00_00_top_fragment_to_md99_ops_plus_landing_page_nav
            LandingPageType.NAVI -> R.id.action_mu00_00_top_fragment_to_md99_navi_landing_page_nav
            LandingPageType.AIRCON -> R.id.action_mu00_00_top_fragment_to_md99_aircon_landing_page_nav
            LandingPageType.LexusChargeStation -> R.id.action_mu00_00_top_fragment_to_mu99_18_charge_station_landing_page_nav
            LandingPageType.SEARCH, LandingPageType.WIFI -> return
        }
        dispatchAction(action, navigateEvent)
    }

    /** The distributing kind of the function a landing page offers. */
    private fun distributingKindOf(type: LandingPageType): DistributingKind = when (type) {
        // OPS and OPSPLUS share one distributing kind, so their cards appear and disappear
        // together.
        LandingPageType.OPS, LandingPageType.OPSPLUS -> DistributingKind.OPS
        LandingPageType.NAVI -> DistributingKind.Navigation
        LandingPageType.AIRCON -> DistributingKind.IntegrateAirCon
        LandingPageType.SEARCH -> DistributingKind.ZennoVia
        LandingPageType.WIFI -> DistributingKind.Wifi
        LandingPageType.LexusChargeStation -> DistributingKind.LepChargingStation
    }

    /**
     * コントラクトしたTelemaに遷移
     */
    fun transitionSylevoContract() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {

            AppLogger.logger.info("transitionSylevoContract start")

            // Without a selected car the flow stops silently, with no dialog and no loading
            // indicator.
            val car : CurrentSelectedCar = dataRepository.getCurrentSelectedCar() ?: return@launch

            val contractUrl = useCaseExternalSite.getContractUri(car.serviceName , car.relationId)

            AppLogger.logger.info("transitionSylevoContract contractUrl=${contractUrl}")

            // A missing pair or a missing URI also ends the flow without any dialog; the pair's
            // second value travels on unchanged to the screen transition.
            if (contractUrl == null) return@launch

            val inputUrl = contractUrl.first ?: return@launch

            val retUrl = requestSessionCreateUrl(inputUrl,true)

            AppLogger.logger.info("transitionSylevoContract sessionUrl=${retUrl}")

            // A null result covers two cases. Either an API, network or token-refresh failure has
            // already posted its own dialog, or an exception or ApiSuccess branch posted none. The
            // generic E10001 dialog is shown only in the second case, so the user never gets two
            // dialogs.
            if(retUrl == null){
                // API失敗時：エラーダイアログを表示する
                if (!sessionErrorDialogPosted) dialogEvent.postValue(
                    Dialog.DialogData(
                        "INTERNAL_ERROR",
                        MessageId.E10001, Dialog.TAG.ERROR_DIALOG
                    )
                )
            } else {

                // Pairs the session URL with the second value from getContractUri for whoever
                // observes screenTransition.
                screenTransition.postValue(Pair(retUrl,contractUrl.second))
            }
        }
    }

    /**
     * テレマセッション作成URL取得APIを呼び出し、結果を取得する
     * @param inputUrl 作成元となるURL
     * @return 処理結果（null：エラー、以外：セッション作成URL）
     */
    suspend fun requestSessionCreateUrl(inputUrl: Uri, openWindow:Boolean): Uri? {
        AppLogger.logger.info("requestSessionCreateUrl start url:${inputUrl}")
        var result: Uri? = null
        // Reset at the start of each call, so the flag describes only this request and not an
        // earlier one.
        sessionErrorDialogPosted = false
        try {
            // Set before the request; the finally block clears it on every exit path, including
            // cancellation and exceptions.
            loading.postValue(true)

            val response = dataRepository.getSessionCreateUrl(url = inputUrl.toString())
            when (response) {
                is RepositoryResult.Ok -> {
                    // 取得成功した場合はURLを返却
                    result = Uri.parse(response.value)
                    AppLogger.logger.info("callFunc082GetSessionCreateUrl success $result")
                }

                is RepositoryResult.Failure -> {
                    // FailureをApi種別でハンドリング
                    when (val error = response.error) {
                        is ApiErrorResponse<*> -> {
                            // API側でエラー発生：nullを返す
                            AppLogger.logger.error("error : ${response}.response")
                            // エラーダイアログ表示
                            val errorInfo = ErrorInfo(
                                "AB005", error.httpStatus, error.messageCode,

                                )
                            dialogEvent.postValue(
                                Dialog.create(
                                    "INTERNAL_ERROR",
                                    errorInfo
                                )
                            )
                            // Tells transitionSylevoContract that a dialog is already posted, so
                            // it skips its generic one.
                            sessionErrorDialogPosted = true
                            result = null
                        }

                        is NetworkErrorResponse<*> -> {
                            // ネットワークエラー：nullを返す
                            AppLogger.logger.error("network error : ${response}.response")
                            // エラーダイアログ表示
                            val errorInfo = ErrorInfo(
                                "AB005", null, null,

                                )
                            dialogEvent.postValue(
                                Dialog.createResponseErrorDialog(
                                    "INTERNAL_ERROR",
                                    error,
                                    errorInfo = errorInfo
                                )
                            )
                            sessionErrorDialogPosted = true
                            result = null
                        }

                        is ApiSuccess<*> -> {
                            // An ApiSuccess inside a Failure returns null without a dialog, so the
                            // caller falls back to the generic E10001 dialog.
                            result = null
                        }

                        is TokenRefreshFailureResponse<*> -> {
                            // 認証リフレッシュ失敗（再ログインなど）
                            AppLogger.logger.error("callFunc082GetSessionCreateUrl token refresh failure : $error")
                            // 別途エラーダイアログを表示
                            val errorInfo = ErrorInfo(
                                error.apiCode,
                                error.httpStatus,
                                error.messageCode,
                            )
                            // Uses a separate RE_LOGIN_ERROR tag, so this case can be handled
                            // apart from INTERNAL_ERROR dialogs.
                            dialogEvent.postValue(
                                Dialog.create(
                                    "RE_LOGIN_ERROR",
                                    errorInfo))
                            sessionErrorDialogPosted = true
                            result = null
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates and is not swallowed by the
            // Throwable catch below.
            throw e
        } catch (e: Throwable) {
            // 内部エラーが発生した場合はエラーログを出力してnullを返す
            AppLogger.logger.error(e, "internal error")
            // No dialog is posted here and the flag stays false, so the caller shows the generic
            // error dialog.
            result = null
        } finally {
            AppLogger.logger.info("requestSessionCreateUrl end")
            loading.postValue(false)
        }
        return result
    }

}

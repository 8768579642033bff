/*
 * Builds the sorted list of vehicles offered for selection and turns a chosen vehicle into a pair
 * of URIs for an external contract page. createDisplayVehicleList reads cached car info and flags
 * from the repository, drops excluded cars, fills in names, images and plate numbers, and
 * publishes the result into the saved-state displayVehicleList. onSelectVehicle checks the car's
 * flags and authority type. Only an owner car whose flags allow it reaches fetchDcmSessionUrl,
 * which resolves the contract URIs, swaps the first one for a session-creation URI through
 * requestSessionCreateUrl, and emits the pair on sessionUrlEvent. Refusals and errors surface
 * through dialogEvent, and loading is raised and lowered around the URL fetch.
 */
package app.vehicle.selection

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEventParameter
import api.oneid.ApiErrorResponse
import api.oneid.ApiSuccess
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult
import app.base2.BaseViewModel
import app.error.ErrorInfo
import app.main.EventSender
import livedata.SingleLiveEvent
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection.MU11_01_DisplayVehicleSelectionAdapter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import java.text.Normalizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DisplayVehicleSelectionViewModel(
    @JvmField val dataRepository: DataRepository,
    private val useCaseExternalSite: UseCaseExternalSite,
    state: SavedStateHandle
) : BaseViewModel(state) {
    var vehicleAdapter: MU11_01_DisplayVehicleSelectionAdapter? = null
    /**
     * Backed by the SavedStateHandle under this key, so the list survives process recreation; it
     * starts empty and is replaced whole by createDisplayVehicleList.
     */
    val displayVehicleList =
        state.getLiveData("displayVehicleSelectionDataList", arrayListOf<DisplayVehicleSelectionData>())
    /**
     * First is the session URI from requestSessionCreateUrl, or null when that request failed or
     * there was no first contract URI; second is passed through from getContractUri unchanged.
     */
    val sessionUrlEvent = SingleLiveEvent<Pair<Uri?, Uri?>>()
     /**
      * Carries the screen_view parameters built in sendBrowserAnalyticsEvent.
      */
     val analyticsEvent8: SingleLiveEvent<Pair<String, Bundle>> = SingleLiveEvent()

    /** Sets the shared brand from the selected car (the job InitBrandVehicleLambda runs). */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(block = InitBrandVehicleLambda(this, null) as suspend CoroutineScope.() -> Unit)

    /** Builds the display vehicle list for [fragment] (the job GetInfoLambda runs). */
    @Suppress("UNCHECKED_CAST")
    fun getInfo(fragment: Fragment): Job =
        viewModelScope.launch(block = GetInfoLambda(this, fragment, null) as suspend CoroutineScope.() -> Unit)

    companion object {
        // 表示車両リスト作成
        @JvmStatic
        fun createDisplayVehicleList(viewModel: DisplayVehicleSelectionViewModel, fragment: Fragment) {
            AppLogger.logger.debug("displayVehicleList start")
            val logPrefix = "createDisplayVehicleList"

            AppLogger.logger.debug("${logPrefix} start")

            // A fresh list is built on every call, so the published value never mixes entries from
            // an earlier run.
            val displayVehicleList = arrayListOf<DisplayVehicleSelectionData>()
            val carInfoList = viewModel.dataRepository.getCarInfoList()

            // A missing flag counts as not applicable, so the authentication-status exclusion
            // below is skipped.
            val corporationLimit =
                viewModel.dataRepository.getCorporationLimitFlg()
                    ?: FUNC029_AuthUserResponseCache.CorporationLimitFlg.NotApplicableCorporationLimit

            // When there is no car info list, nothing is added and an empty list is published at
            // the end.
            carInfoList?.forEach { info ->
                val groupName = info.carInfo.groupName
                val hashedRelationId = info.carInfo.hashedRelationId
                // A car with no flag list is skipped silently.
                val carFlag = viewModel.dataRepository.getCarFlagList(groupName, hashedRelationId)
                carFlag?.let {
                    // Under a corporation limit, a car whose SylevoAuthenticatedStatus is still
                    // untreated or processing is left out of the list.
                    if (corporationLimit ==
                        FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit
                        && it.getSylevoAuthenticatedStatus() ==
                        DATA273_CarFlagList.Status.UntreatedOrProcessing
                    ) {
                        return@forEach
                    }

                    // Cars with notApplicableFlag set are excluded.
                    if (!it.notApplicableFlag) {
                        var carName = viewModel.dataRepository.getCarName(groupName, hashedRelationId)
                        if (carName == null) {
                            // 車両名が存在しない場合
                            carName = fragment.getString(jp.co.melneren.mytoyotaplus.R.string.car_name_empty)
                        }

                        // An unrecognized authority type falls back to Owner, so such a car is
                        // grouped with the owners when sorted.
                        val authorityType = CarInfo.AuthorityType.from(info.carInfo.authorityType)
                            ?: CarInfo.AuthorityType.Owner

                        val vehicleSelectionData = DisplayVehicleSelectionData(
                            groupName,
                            hashedRelationId,
                            authorityType,
                            carName
                        )

                        displayVehicleList.add(vehicleSelectionData)
                    }
                }
                AppLogger.logger.debug("createDisplayVehicleList beforeSortList:$displayVehicleList")
            }
            AppLogger.logger.debug("createDisplayVehicleList end")
            // 所有者・共有ユーザーの優先順並び替え
            val afterSortList = viewModel.sortByAuthority(displayVehicleList)
            AppLogger.logger.debug("createDisplayVehicleList afterSortList:$afterSortList")
            // 車両が2台未満の場合エラーログ出力
            if (afterSortList.size < 2) {
                AppLogger.logger.error("displayVehicleList size:${afterSortList.size}")
            }
            // 画像とプレート名称を取得する
            afterSortList.forEach { data ->
                val groupName = data.groupName
                val hashedRelationId = data.hashedRelationId
                // 画像
                data.vehicleImage =
                    viewModel.dataRepository.getImageUrl(groupName, hashedRelationId)
                // プレート名称
                var carNumber =
                    viewModel.dataRepository.getCarNumber(groupName, hashedRelationId)
                // A missing plate number is replaced by the data_empty string, so carNumber is
                // never null for a listed car.
                if (carNumber == null) {
                    carNumber = fragment.getString(
                        jp.co.melneren.mytoyotaplus.R.string.data_empty
                    )
                }
                data.carNumber = carNumber
                // 活性化
                data.enableFlag = true
            }

            // The list is sorted again after the fields above are set, and this second result is
            // the one that is published.
            val sortedList = viewModel.sortByAuthority(afterSortList)
            // setValue must run on the main thread, so callers of this method have to be on it.
            viewModel.displayVehicleList.setValue(sortedList)

            AppLogger.logger.debug("displayVehicleList end")
        }
    }

    private suspend fun fetchDcmSessionUrl(vehicleId: String, userRelationId: String) {
        val logPrefix = "funcDcmModelYear20"
        val dialogId = "CONTRACT_INFO_DIALOG_ID_ERROR"
        val dialogType = Dialog.TAG.ERROR_DIALOG

        AppLogger.logger.debug("$logPrefix start $vehicleId $userRelationId")
        try {
            // Paired with the finally block, which clears loading on every path, including after
            // an exception.
            loading.setValue(true)

            // 遷移先URL取得
            var url: Pair<Uri?, Uri?>? = useCaseExternalSite.getContractUri(vehicleId, userRelationId)
            AppLogger.logger.debug("$logPrefix getUrl ${url}")

            // A null result shows error E10001 and, because url stays null, no session event is
            // emitted.
            if (url == null) {
                // エラーダイアログ表示
                val data = Dialog.DialogData(dialogId, MessageId.E10001, dialogType)
                dialogEvent.setValue(data)
            } else {
                // If the first contract URI is null, no session request is made and endUrl is
                // null. For example, (null, b) becomes (null, b) and is still emitted.
                val endUrl = url.first?.let { firstUrl ->
                    // セッション作成URLリクエスト
                    requestSessionCreateUrl(firstUrl)
                }
                url = Pair(endUrl, url.second)
            }
            AppLogger.logger.debug("$logPrefix endUrl ${url}")

            // The pair is emitted whenever getContractUri returned one, even if the session
            // request failed and left the first element null.
            url?.let {
                sessionUrlEvent.setValue(Pair(url.first, url.second))
            }
        } catch (e: Exception) {
            AppLogger.logger.error("$logPrefix error ${e}")
            // 共通エラーダイアログ表示
            val data = Dialog.DialogData(dialogId, MessageId.E10001, dialogType)
            dialogEvent.setValue(data)
        } finally {
            loading.setValue(false)
        }

        AppLogger.logger.debug("$logPrefix end")
    }

    // 車両選択
    fun onSelectVehicle(vehicleId: String, userRelationId: String): Job {
        // Runs on Main so the dialogEvent.setValue calls and fetchDcmSessionUrl's LiveData updates
        // are legal.
        return viewModelScope.launch(Dispatchers.Main) {
            val dialogType = Dialog.TAG.CONFIRMATION_DIALOG
            AppLogger.logger.debug("onSelectVehicle start")

            try {
                // Get carFlagList
                val carFlagList = dataRepository.getCarFlagList(vehicleId, userRelationId)
                AppLogger.logger.debug(
                    "onSelectVehicle carFlagList:${carFlagList?.limitedCardIdFlag} ${carFlagList?.topDisplayableFlag}"
                )
                // Missing flags, a limited card ID, or a car that is not top-displayable all show
                // confirmation C00048 instead of fetching a URL.
                if (carFlagList == null ||
                    carFlagList.limitedCardIdFlag ||
                    !carFlagList.topDisplayableFlag
                ) {
                    // 確認ダイアログ表示
                    AppLogger.logger.debug("onSelectVehicle limitedCardIdFlag or topDisplayableFlag")
                    val data = Dialog.DialogData("CONTRACT_INFO_DIALOG_ID_CONFIRMATION", MessageId.C00048, dialogType)
                    dialogEvent.setValue(data)
                } else {
                    // 車両情報を取得
                    val carInfo = dataRepository.findCarInfo(vehicleId, userRelationId)

                    // A missing car record or any non-owner authority type falls to the same
                    // C00048 confirmation; only owners fetch the session URL.
                    if (carInfo?.carInfo?.authorityType?.let { CarInfo.AuthorityType.from(it) } == CarInfo.AuthorityType.Owner) {
                        AppLogger.logger.debug("onSelectVehicle ok")
                        // DCMセッションURL取得処理
                        fetchDcmSessionUrl(vehicleId, userRelationId)
                    } else {
                        AppLogger.logger.debug("onSelectVehicle ShareUser")
                        // 共有ユーザーの場合確認ダイアログを表示

                        val data = Dialog.DialogData("CONTRACT_INFO_DIALOG_ID_CONFIRMATION", MessageId.C00048, dialogType)

                        dialogEvent.setValue(data)
                    }
                }
            } catch (e: Exception) {
                AppLogger.logger.error("onSelectVehicle ${e}")
            }

            AppLogger.logger.debug("onSelectVehicle end")
        }
    }

    /**
     * Splits the cars into owners and share users and sorts each group by NFKC-normalized sortKey,
     * ascending, then returns owners followed by share users. For example, owners keyed "B" and
     * "A" plus a share user keyed "A" give [A owner, B owner, A share user]. A new list is
     * returned and the input is left unchanged.
     */
    fun sortByAuthority(list: ArrayList<DisplayVehicleSelectionData>): ArrayList<DisplayVehicleSelectionData> {
        val ownerVehicleList = list.filter { it.authorityType == CarInfo.AuthorityType.Owner }
        val otherVehicleList = list.filter { it.authorityType == CarInfo.AuthorityType.ShareUser }

        AppLogger.logger.debug("sortPriorityBefore $list")

        // NFKC makes width variants compare as equal, so a full-width "Ａ" ties with "A" and falls
        // to the tie-break.
        val ownerSortedList = ownerVehicleList.sortedWith(Comparator { o1, o2 ->
            val comparator =
                { a: DisplayVehicleSelectionData,
                  b: DisplayVehicleSelectionData ->
                    compareValues(
                        Normalizer.normalize(
                            a.sortKey,
                            Normalizer.Form.NFKC
                        ),
                        Normalizer.normalize(
                            b.sortKey,
                            Normalizer.Form.NFKC
                        )
                    )
                }

            when (val comparison = comparator(o1, o2)) {
                // Ties are broken by hashedRelationId in descending order, so with ids "1" and "2"
                // the "2" entry comes first.
                0 -> compareValues(o2.hashedRelationId, o1.hashedRelationId)
                else -> comparison
            }
        })

        // Share users follow the same key and tie-break rules as owners.
        val otherSortedList = otherVehicleList.sortedWith(Comparator { o1, o2 ->
            val comparator =
                { a: DisplayVehicleSelectionData,
                  b: DisplayVehicleSelectionData ->
                    compareValues(
                        Normalizer.normalize(
                            a.sortKey,
                            Normalizer.Form.NFKC
                        ),
                        Normalizer.normalize(
                            b.sortKey,
                            Normalizer.Form.NFKC
                        )
                    )
                }

            when (val comparison = comparator(o1, o2)) {
                0 -> compareValues(o2.hashedRelationId, o1.hashedRelationId)
                else -> comparison
            }
        })

        AppLogger.logger.debug("sortPriorityAfter ownerSortedList:$ownerSortedList")
        AppLogger.logger.debug("sortPriorityAfter otherSortedList:$otherSortedList")

        val displayVehicleList = arrayListOf<DisplayVehicleSelectionData>()

        displayVehicleList.addAll(ownerSortedList)
        displayVehicleList.addAll(otherSortedList)

        return displayVehicleList
    }

    // セッション作成URL取得リクエスト
    private suspend fun requestSessionCreateUrl(url: Uri): Uri? {
        // Stays null unless the repository returns Ok, so every failure branch yields null to the
        // caller.
        var apiResultUrl: Uri? = null
        AppLogger.logger.debug("requestSessionCreateUrl start url:$url")
        try {
            // 先頭の引数は既定値を使用
            when (val result = dataRepository.getSessionCreateUrl(url = url.toString(), retry = true)) {
                is RepositoryResult.Ok -> {
                    // The value of this when is discarded; the method returns through apiResultUrl
                    // instead.
                    apiResultUrl = Uri.parse(result.value)
                    AppLogger.logger.debug("callFunc082GetSessionCreateUrl success $apiResultUrl")
                    // リクエスト成功
                    apiResultUrl
                }
                is RepositoryResult.Failure -> {
                    when (val response = result.error) {
                        is ApiSuccess<*> -> {
                            // A Failure that wraps a success response returns null without showing
                            // a dialog.
                            null
                        }
                        is ApiErrorResponse<*> -> {
                            AppLogger.logger.error("error : $result.response")
                            // API errors build an error dialog with code AB005 plus the HTTP
                            // status and message code from the response.
                            val errorInfo = ErrorInfo(
                                "AB005",
                                response.httpStatus,
                                response.messageCode
                            )
                            val data = Dialog.createErrorDialog("CONTRACT_INFO_DIALOG_ID_ERROR", errorInfo)
                            dialogEvent.setValue(data)
                            null
                        }
                        is NetworkErrorResponse<*> -> {
                            AppLogger.logger.error("network error : $result.response")
                            // Network errors carry no status or message code, and the raw error is
                            // passed to createResponseErrorDialog.
                            val errorInfo = ErrorInfo(
                                "AB005",
                                null,
                                null
                            )
                            val data = Dialog.createResponseErrorDialog(
                                "CONTRACT_INFO_DIALOG_ID_ERROR",
                                result.error,
                                errorInfo
                            )
                            dialogEvent.setValue(data)
                            null
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // Any throwable is logged and rethrown, so the caller shows its error dialog.
            AppLogger.logger.exception(t, "internal error")
            throw t
        }

        AppLogger.logger.debug("requestSessionCreateUrl end")
        // Returns the parsed session URI, or null when any failure branch was taken.
        return apiResultUrl
    }
     /**
      * Builds the browser-screen parameters for Screen_99_03 with the given screen name and passes
      * them, with analyticsEvent8, to EventSender.send as a screen_view event.
      */
     suspend fun sendBrowserAnalyticsEvent(screenName: String) {
          val bundle = AnalyticsEventParameter(ScreenType.Screen_99_03, dataRepository)
               .getBrowserScreenParameter(screenName)
          EventSender.send("screen_view", bundle, analyticsEvent8)
     }
}

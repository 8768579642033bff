/*
 * Loads the selected car's image list from the server, downloads any image files not yet in
 * storage, and keeps a stored display order in step with the server's list. requestBelriVio
 * fetches the list and runs it through two response checks. When the result code is "0", it hands
 * the parsed keys to requestImageFile, which fetches each missing file in turn and then saves a
 * merged order. Handler outcomes other than Success are posted to dialogEvent or navigateEvent,
 * and exceptions are caught and logged in requestBelriVio. The KPI methods send screen_view events
 * through screenViewEvent.
 */
package app.belrivio

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.AnalyticsEventParameter
import app.error.ErrorInfo
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as HandleResult
import api.result.SuccessResponse
import app.veldevex.ApiResult
import app.base2.BaseViewModel
import app.cache5.BelriVioFile
import app.cache5.BelriVioKey
import app.main.EventSender
import app.item.BelriVioData
import livedata.SingleLiveEvent
import logging.AppLogger
import messageid.toMessageId
import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListAdapter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC061_ResponseBelriVioList
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC381_ResponseBelriVioFile
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * 共有ファイル名称：MU15_02_BelriVioListViewModel.kt
 */
class BelriVioListViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * Backed by the SavedStateHandle under the key "initFlag", so its value, default false, is
     * restored when the ViewModel is recreated from saved state.
     */
    var initFlag = state.getLiveData("initFlag", false)
    /**
     * Also saved-state backed; it starts as an empty list when nothing was saved under
     * "imageList".
     */
    @JvmField var imageList = state.getLiveData("imageList", ArrayList<BelriVioData>())
    /**
     * No default is given, so the LiveData holds null until a value is set or restored.
     */
    var downloadsPath = state.getLiveData<String>("downloadsPath")
    /**
     * Both KPI methods pass this event to EventSender.send along with their parameters.
     */
    val screenViewEvent = SingleLiveEvent<Pair<String?, Bundle?>>()
    @JvmField val editButtonEnable = state.getLiveData("editButtonEnable", false)
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MU15_02_BelriVioListAdapter
    /**
     * Read once from the repository when the ViewModel is constructed.
     */
    val imageSortList = dataRepository.getBelriVioSortList()
    val cropEvent = SingleLiveEvent<Boolean>()
    val registerEvent = SingleLiveEvent<Boolean>()

    /**
     * Sets the brand of the selected car for the screen's colours and images (InitBrandCoroutine, on IO).
     */
    fun initBrand() =
        viewModelScope.launch(Dispatchers.IO, block = InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * 画像ファイル一覧を取得
     */
    suspend fun requestBelriVio() {
        AppLogger.log("requestBelriVio start")
        // With no selected car, the method returns from inside the try, so the end log below is
        // not written.
        try {
            // 車種情報
            val car =
                dataRepository.getCurrentSelectedCar() ?: return
            // Both values are passed unchanged to every repository call below, including the
            // downloads and the sort-list save in requestImageFile.
            val relationId = car.relationId
            val serviceName = car.serviceName

            // NW通信・リクエストボディ
            val apiResult =
                dataRepository.fetchBelriVioList(FunctionCaller.DEFAULT, serviceName, relationId)

            // Two checks run in turn: handleSessionApiResult for the call result, then handleOppositeApiResponse for
            // the response itself. A Success outcome for a non-Success result yields null, and nothing
            // further happens.
            val response = when (val result = ApiResponseHandlers.handleSessionApiResult(
                "AC006",
                apiResult,
                "DIALOG_API_LOGOUT_ERROR" // エラー誘導ID
            )) {
                is HandleResult.Success -> if (apiResult is ApiResult.Success) apiResult.data else null
                is HandleResult.ShowDialog -> {
                    // ShowDialog, ErrorMessage and Failure each post the handler's own dialog;
                    // every non-Success branch yields null, so the second check is skipped.
                    dialogEvent.postValue(result.dialog)
                    null
                }
                is HandleResult.Navigate -> {
                    // Navigate ignores any payload and always sends the app to the global main
                    // destination.
                    navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                    null
                }
                is HandleResult.ErrorMessage -> {
                    dialogEvent.postValue(result.dialog)
                    null
                }
                is HandleResult.Failure -> {
                    dialogEvent.postValue(result.dialog)
                    null
                }
            }

            // Non-null only when the session check returned Success and the fetch itself was
            // ApiResult.Success.
            if (response != null) {
                when (val result = ApiResponseHandlers.handleOppositeApiResponse(
                    "AC006",
                    response,
                    "DIALOG_API_LOGOUT_ERROR",
                    "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                )) {
                    is HandleResult.Success -> {
                        // A Success outcome for a response that is not a SuccessResponse does
                        // nothing further.
                        if (response is SuccessResponse<*>) {
                            AppLogger.log("OppositeApiSuccessResponse　success")
                            // The cast throws ClassCastException if the body is another type; that
                            // lands in the catch below and is only logged.
                            val body = response.body as FUNC061_ResponseBelriVioList

                            // 成功時
                            if (body.resultCode == "0") {
                                // 画像ファイル一覧解析
                                dataRepository.parseBelriVioList(response, serviceName, relationId)?.let {
                                    // When parseBelriVioList returns null, no files are fetched
                                    // and the stored order is not touched.
                                    requestImageFile(serviceName, relationId, it)
                                }
                            } else {
                                // エラー時
                                AppLogger.log("OppositeApiSuccessResponse error: $response")
                                // The message ID comes from the API code "AC006", the HTTP status
                                // and the server's result code, and is shown under the list-error
                                // dialog ID rather than through the handler's dialogs.
                                val messageId = (
                                    ErrorInfo("AC006", response.httpStatus, body.resultCode)
                                ).toMessageId()
                                dialogEvent.postValue(
                                    Dialog.DialogData(
                                        "DIALOG_REQUEST_LIST_ERROR", // エラー誘導ID
                                        messageId,
                                        Dialog.TAG.ERROR_DIALOG
                                    )
                                )
                            }
                        }
                    }
                    is HandleResult.ShowDialog -> dialogEvent.postValue(result.dialog)
                    is HandleResult.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                    is HandleResult.ErrorMessage -> dialogEvent.postValue(result.dialog)
                    is HandleResult.Failure -> dialogEvent.postValue(result.dialog)
                }
            }
        } catch (e: Exception) {
            // Any exception from here or from requestImageFile, which has no try of its own, ends
            // the whole fetch with only this log line.
            AppLogger.log("requestBelriVio error ${e}")
        }
        AppLogger.log("requestBelriVio end")
    }

    /**
     * 未保存の画像ファイルを取得し、並び順を更新
     */
    private suspend fun requestImageFile(
        serviceName: String,
        relationId: String,
        fileKeyList: List<BelriVioKey>
    ) {
        // Keys are handled one at a time; each download finishes before the next key is checked,
        // and a handler failure on one key only posts a dialog while the loop continues.
        fileKeyList.forEach { belriVioKey ->
            // ファイル存在チェック
            val image = findStoredImage(belriVioKey.fileId, serviceName, relationId)
            // A null from findStoredImage means the file is not in storage, which is the only case
            // that triggers a download.
            if (image == null) {
                AppLogger.log("requestBelriVio　base64 request")
                // NW通信・リクエストボディ
                val apiResult = dataRepository.downloadImageFile(
                    FunctionCaller.DEFAULT,
                    belriVioKey.fileId,
                    serviceName,
                    relationId
                )
                // The same two-step check as the list fetch, under API code "AC007"; non-Success
                // outcomes post a dialog or navigate and yield null.
                val response = when (val result = ApiResponseHandlers.handleSessionApiResult(
                    "AC007",
                    apiResult,
                    "DIALOG_API_LOGOUT_ERROR" // エラー誘導ID
                )) {
                    is HandleResult.Success -> if (apiResult is ApiResult.Success) apiResult.data else null
                    is HandleResult.ShowDialog -> {
                        dialogEvent.postValue(result.dialog)
                        null
                    }
                    is HandleResult.Navigate -> {
                        navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                        null
                    }
                    is HandleResult.ErrorMessage -> {
                        dialogEvent.postValue(result.dialog)
                        null
                    }
                    is HandleResult.Failure -> {
                        dialogEvent.postValue(result.dialog)
                        null
                    }
                }

                if (response != null) {
                    when (val result = ApiResponseHandlers.handleOppositeApiResponse(
                        "AC007",
                        response,
                        "DIALOG_API_LOGOUT_ERROR",
                        "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                    )) {
                        is HandleResult.Success -> {
                            if (response is SuccessResponse<*>) {
                                AppLogger.log("requestBelriVio　success")
                                // As with the list, a wrong body type throws into
                                // requestBelriVio's catch. A non-zero result code skips saving
                                // with no dialog, so the file stays missing until a later call.
                                val body = response.body as FUNC381_ResponseBelriVioFile

                                // 成功時
                                if (body.resultCode == "0") {
                                    // 画像ファイル保存
                                    dataRepository.saveImageFile(
                                        response,
                                        belriVioKey.fileId,
                                        serviceName,
                                        relationId
                                    )
                                }
                            }
                        }
                        is HandleResult.ShowDialog -> dialogEvent.postValue(result.dialog)
                        is HandleResult.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                        is HandleResult.ErrorMessage -> dialogEvent.postValue(result.dialog)
                        is HandleResult.Failure -> dialogEvent.postValue(result.dialog)
                    }
                }
            } else {
                AppLogger.log("requestBelriVio　base64 has storage")
            }
        }

        // 並び順取得
        var loadList = dataRepository.getImageSortList(serviceName, relationId)
        // The order is rebuilt whether or not every download succeeded.
        AppLogger.log("requestBelriVio　getImageSortList: $loadList")
        // With a stored order, the two lists are merged; with a null or empty one, a fresh order
        // is written.
        val newSortList = if (!loadList.isNullOrEmpty()) {
            val storageList = loadList.map { sort -> sort.fileId }.toList()
            // The new order always starts with the literal entry "0", followed by the server's
            // file IDs in list order.
            val newSort = arrayListOf("0").apply {
                addAll(fileKeyList.map { img -> img.fileId })
            }
            AppLogger.log("requestBelriVio　storageList: $storageList")
            AppLogger.log("requestBelriVio　newSort: $newSort")
            // When the two toSet results match, newSortList is null and the stored order is left
            // as it is.
            if (storageList.toSet() == newSort.toSet()) {
                AppLogger.log("requestBelriVio　not update")
                null
            } else {
                // intersect keeps the stored order, so IDs already stored keep their relative
                // positions, while IDs no longer on the server are dropped.
                val base = storageList intersect newSort.toMutableList()
                AppLogger.log("requestBelriVio　base: $base")
                // subtract keeps newSort's order, so IDs new to storage are appended at the end.
                // For example, stored [0, a, b] and server [b, c] give base [0, b] and add [c],
                // and [0, b, c] is saved. Duplicates vanish because both results are sets.
                val add = newSort subtract storageList.toMutableList()
                AppLogger.log("requestBelriVio　add: $add")
                base.toMutableList().apply {
                    addAll(add)
                }
            }
        } else {
            // For example, server IDs [a, b, a] give [0, a, b], and an empty server list saves
            // just [0].
            val newSort = mutableListOf("0")
            newSort.addAll((fileKeyList.map { it.fileId }).distinct())
            AppLogger.log("requestBelriVio　newSort: $newSort")
            newSort.toList()
        }

        // A null here means the sets matched, so nothing is written.
        newSortList?.let {
            // 並び順保存
            dataRepository.saveImageSortList(
                it,
                serviceName,
                relationId
            )
        }
    }

    /**
     * ストレージの画像
     */
    fun findStoredImage(
        fileId: String,
        serviceName: String,
        relationId: String
    ): BelriVioFile? {
        // A storage lookup with no network call; a null result makes requestImageFile download the
        // file.
        return dataRepository.getBelriVioFile(fileId, serviceName, relationId)
    }

    /**
     * KPI 15-04 画像編集
     */
    suspend fun requestKpiImageCrop() {
        AppLogger.log("requestKpiImageCrop start")
        // Parameters are built for Screen_15_04 from repository data and sent as a screen_view
        // event.
        val parameter =
            AnalyticsEventParameter(ScreenType.Screen_15_04, dataRepository)
        val map = parameter.getCustomEventParameter()
        EventSender.send("screen_view", map, screenViewEvent)
        AppLogger.log("requestKpiImageCrop end")
    }

    /**
     * KPI 15-06 愛車画像登録
     */
    suspend fun requestKpiImageRegister() {
        AppLogger.log("requestKpiImageRegister start")
        // The same flow as requestKpiImageCrop, but for Screen_15_06.
        val parameter =
            AnalyticsEventParameter(ScreenType.Screen_15_06, dataRepository)
        val map = parameter.getCustomEventParameter()
        EventSender.send("screen_view", map, screenViewEvent)
        AppLogger.log("requestKpiImageRegister end")
    }

}

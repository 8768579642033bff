/*
 * Backs the charging-timer reservation list. It turns cached timer entries, linked by settingId
 * and nextSettingId, into display rows, and it runs the vehicle-information and delete requests.
 * Results reach the screen only through LiveData: timerSettingDataList and emptyFlag carry the
 * list, and loading, dialogEvent and navigateEvent from TimerChargeViewModelBase carry progress,
 * errors and navigation. requestBF003VehicleInformation fetches vehicle information, checks the
 * timer chain, then calls makeReserveList, which reads the repository cache rather than the
 * response. The four request methods map the ApiResponseHandlers result alike: ShowDialog,
 * ErrorMessage and Failure post their dialog, Navigate posts a jump to the main destination, and
 * those paths return null. timerSettingListAdapter must be assigned before
 * requestTimerSettingSuccessEvent runs.
 */
package app.remote.timer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.error.ErrorInfo
import app.dialog.response.ApiResult2 as ApiResult
import app.dialog.response.ApiResponseHandlers
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Charge
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.ChargingTimerSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import charge.TimerChargeViewModelBase

/**
 *
 * 充電予約一覧画面ViewModel
 *
 */
class TimerSettingListViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : TimerChargeViewModelBase(dataRepository, state) {

    /**
     * 充電予約リストアダプター
     */
    lateinit var timerSettingListAdapter: TimerSettingListAdapter

    /**
     * 充電予約設定データリスト
     */
    var timerSettingDataList = state.getLiveData<List<MD76_TimerSettingData>>("timerSettingDataList")

    /**
     * 充電予約が空、または不正な場合のフラグ
     */
    @JvmField
    val emptyFlag = state.getLiveData<Boolean?>("emptyFlag", null)

    /**
     * 選択された充電予約の設定ID
     */
    val selectedSettingId = SingleLiveEvent<Int>()

    /** Sets the shared brand from the selected car; the body is TimerInitBrandLambda. */
    fun initializeBrand() {
        // viewModelScope ties the launched work to this ViewModel, so it is cancelled when the
        // ViewModel is cleared; initializeBrand itself returns at once without waiting for it.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = TimerInitBrandLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Builds the reservation list and, when isCallVIC is set, refreshes the vehicle information. */
    suspend fun displayInit(isCallVIC: Boolean) = coroutineScope {
        // coroutineScope suspends the caller until DisplayInitCoroutine and every child it
        // launches in this scope finish; if one child fails, the others are cancelled and the
        // exception is rethrown to the caller.
        DisplayInitCoroutine(this@TimerSettingListViewModel, isCallVIC)(this)
    }

    /** Runs the reservation delete flow (DeleteReserveCoroutine). */
    suspend fun deleteReserve() = coroutineScope {
        // Same structure as displayInit: the caller resumes only after the delete flow and any
        // children it launches in this scope complete.
        DeleteReserveCoroutine(this@TimerSettingListViewModel)(this)
    }

    /**
     * Shows the built reservation list (timerSettingDataList, observed by the screen): the adapter
     * takes the rows and redraws.
     */
    fun requestTimerSettingSuccessEvent(list: List<MD76_TimerSettingData>) {
        // timerSettingListAdapter is lateinit, so calling this before the adapter is assigned
        // throws UninitializedPropertyAccessException.
        timerSettingListAdapter.items = list
        // The whole list is replaced rather than single positions, so every row is rebound.
        timerSettingListAdapter.notifyDataSetChanged()
    }

    /**
     * 充電予約リストにデータを設定する
     */
    fun makeReserveList() {
        AppLogger.ErrorLogger.debug("makeReserveList start")

        // Reads the timer entries from the repository's cached vehicle information, not from a
        // network response; a null relation and a null list are both treated as empty below.
        val timerChargeInfoList = dataRepository.getVehicleInformationAndRelation()?.timerChargeInfoList
        AppLogger.ErrorLogger.debug("makeReserveList timerChargeInfoList:$timerChargeInfoList")

        // listが空でないかチェック
        if (timerChargeInfoList == null || timerChargeInfoList.isEmpty()) {
            // 空の場合
            emptyFlag.postValue(true)
        } else {
            // listが空でない場合
            // listに不正なデータが混じっていないかチェック
            val invalidData = timerChargeInfoList.filter { data ->
                data.settingId == -1
            }
            AppLogger.ErrorLogger.debug("makeReserveList invalidData:$invalidData")
            // The entry whose nextSettingId is 63 is treated as the end of the linked chain; at
            // least one must exist for rows to be built.
            val endData = timerChargeInfoList.filter { data ->
                data.nextSettingId == 63
            }
            AppLogger.ErrorLogger.debug("makeReserveList endData:$endData")

            // Rows are built only when no entry has settingId -1 and an end entry exists. Any
            // other case sets emptyFlag to true and posts no list, so timerSettingDataList keeps
            // its previous value.
            if (invalidData.isEmpty() && endData.isNotEmpty()) {
                // リストに異常がない場合
                var sortedTimerChargeInfoList: List<FUNC001_TimerChargeInfoCache> = timerChargeInfoList
                // Sorting walks the links backwards from the end entry. Example: A(id 1, next 2),
                // B(id 2, next 63), C(id 3, next 1) gives B, then A (points to 2), then C (points
                // to 1); reversing yields C, A, B, the order of the next links. Entries not
                // reachable from the end entry are left out.
                try {
                    // ソート
                    AppLogger.ErrorLogger.debug("sortList start $sortedTimerChargeInfoList")
                    // 並び替えてあるリスト
                    val reverseList = ArrayList<FUNC001_TimerChargeInfoCache>()
                    // ENDデータを取得
                    val firstData = sortedTimerChargeInfoList.first { data ->
                        data.nextSettingId == 63
                    }
                    AppLogger.ErrorLogger.debug("sortList endData settingId:${firstData.settingId}")
                    // ENDデータを追加
                    reverseList.add(firstData)
                    // 次に参照元を探すID
                    var currentId = firstData.settingId
                    // リストの二回目以降を確認
                    sortedTimerChargeInfoList.forEach { _ ->
                        val nextData = sortedTimerChargeInfoList.firstOrNull { data ->
                            data.nextSettingId == currentId
                        }
                        // The loop runs once per entry only as a bound. Once no entry points to
                        // currentId, currentId stops changing, so each remaining iteration also
                        // finds nothing and return@forEach just moves on to the next one.
                        if (nextData == null) {
                            return@forEach
                        }
                        AppLogger.ErrorLogger.debug("sortList nextData settingId:${nextData.settingId} nextId:${nextData.nextSettingId}")
                        // nextDataを追加
                        reverseList.add(nextData)
                        // 次の未処理データ
                        currentId = nextData.settingId
                    }
                    AppLogger.ErrorLogger.debug("sortList reverseList:$reverseList")
                    // 逆順にする
                    reverseList.reverse()
                    AppLogger.ErrorLogger.debug("sortList end $reverseList")
                    // The sorted order replaces the original list only after the whole chain has
                    // been built.
                    sortedTimerChargeInfoList = reverseList
                } catch (e: Exception) {
                    // If anything in the sort throws, the error is logged and the rows are built
                    // in the cache's original order.
                    AppLogger.ErrorLogger.error(e)
                }
                val dataList = mutableListOf<MD76_TimerSettingData>().apply {
                    sortedTimerChargeInfoList.forEach { data ->
                        // 充電設定ステータス
                        val settingStatus = when (data.switchStatus) {
                            // switchStatus 0 maps to false and 1 to true; any other value gives a
                            // null reserveStatus instead of failing.
                            0 -> false
                            1 -> true
                            else -> {
                                null
                            }
                        }
                        // 開始時間帯
                        val startTime = data.parseTime(data.startTime)
                        // 終了時間帯
                        val stopTime = data.parseTime(data.stopTime)
                        // 有効とする曜日
                        val setDayOfTheWeek = data.setDayOfTheWeek
                        // The week string must be exactly seven characters, each '0' or '1';
                        // otherwise weekList is null while weekBitString still keeps the raw
                        // string. Example: "0100001" becomes "1010000" once the last character
                        // moves to the front, so weekList is [0, 2].
                        val canUseDayList = if (setDayOfTheWeek != null) {
                            AppLogger.ErrorLogger.debug("transWeekBitToList start $setDayOfTheWeek")
                            // 末尾の曜日を先頭に移し、'1'の位置をインデックスのリストに変換する
                            val bitArray = setDayOfTheWeek.toCharArray()
                            AppLogger.ErrorLogger.debug("transWeekBitToList array $bitArray")
                            // 配列の長さをチェックする
                            if (bitArray.size == 7) {
                                // 配列の要素に異常がないかチェックする
                                if (bitArray.all { char -> char == '0' || char == '1' }) {
                                    // 配列をリストに変換
                                    val bitList = bitArray.toMutableList()
                                    // 末尾の要素を一時変数に保存
                                    val lastElement = bitList[6]
                                    // 末尾の要素を削除
                                    bitList.removeAt(6)
                                    // 末尾の要素を先頭に追加
                                    bitList.add(0, lastElement)
                                    // フラグから曜日に転換する
                                    val bitToList = bitList.withIndex().filter { it.value == '1' }.map { it.index }
                                    AppLogger.ErrorLogger.debug("transWeekBitToList list $bitToList")
                                    bitToList
                                } else null
                            } else null
                        } else null
                        // データをリストに追加
                        add(
                            MD76_TimerSettingData(
                                settingId = data.settingId,
                                reserveStatus = settingStatus,
                                settingType = data.settingType,
                                startTime = startTime,
                                endTime = stopTime,
                                weekBitString = setDayOfTheWeek,
                                weekList = canUseDayList
                            )
                        )
                    }
                }
                // postValue applies the value on the main thread later, so this can run from a
                // background coroutine; the list is posted before emptyFlag turns false.
                timerSettingDataList.postValue(dataList)
                emptyFlag.postValue(false)
            } else {
                // リストに異常がある場合
                emptyFlag.postValue(true)
                // Returning here skips the closing debug log, while the null or empty case above
                // falls through to it.
                return
            }
        }
        AppLogger.ErrorLogger.debug("makeReserveList end")
    }

    /**
     * 車両情報(BF003)を取得して充電予約一覧を初期化する
     */
    suspend fun requestBF003VehicleInformation(): Any? {
        AppLogger.ErrorLogger.debug("requestBF003VehicleInformation start")
        val requestNo = "BF003"
        try {
            // loading is switched off in the finally block, so every exit path clears it,
            // including early returns and caught exceptions.
            loading.postValue(true)
            val bf003Response = dataRepository.getVehicleInformation()
            AppLogger.ErrorLogger.debug("requestBF003VehicleInformation response $bf003Response")
            val bf003Result = ApiResponseHandlers.handleSpuiApiForCar(
                requestNo,
                bf003Response,
                "DIALOG_ID_BF003_VEHICLE_INFO_ERROR"
            )

            AppLogger.ErrorLogger.debug("requestBF003VehicleInformation result $bf003Result")
            when (bf003Result) {
                is ApiResult.Success -> {
                    // A Success result alone does not make the response a SuccessResponse; without
                    // one there is no body to read, so null is returned and no dialog is posted.
                    if (bf003Response !is SuccessResponse<*>) {
                        return null
                    }
                    val data: Any = bf003Response.body
                    // An unexpected body type makes this cast throw; the catch below logs it and
                    // returns null.
                    val bf003Data = data as FUNC001_ResponseVehicleInformation
                    val timerChargeInfoList = bf003Data.vehicleInfo?.timerChargeInfoList

                    // BF003のリストを確認
                    if (timerChargeInfoList != null && timerChargeInfoList.isNotEmpty()) {
                        // 不正データがないかチェック
                        val invalidData = timerChargeInfoList.filter { data ->
                            data.settingId == -1
                        }
                        AppLogger.ErrorLogger.debug("requestVehicleInformation timerChargeInfoList invalidData:$invalidData")

                        // ENDデータがないかチェック
                        val endData = timerChargeInfoList.filter { data ->
                            data.nextSettingId == 63
                        }
                        AppLogger.ErrorLogger.debug("requestVehicleInformation endData:$endData")

                        // Same validity rule as makeReserveList, but here a broken chain shows
                        // error E20088 and stops before makeReserveList runs. A null or empty list
                        // skips this check and goes straight on to makeReserveList.
                        if (invalidData.isNotEmpty() || endData.isEmpty()) {
                            dialogEvent.postValue(Dialog.DialogData(
                                "DIALOG_ID_BF003_VEHICLE_INFO_ERROR",
                                MessageId.E20088,
                                Dialog.TAG.ERROR_DIALOG
                            ))
                            return null
                        }
                    }

                    // BF003成功処理
                    AppLogger.ErrorLogger.debug("requestBF003VehicleInformation $requestNo success")
                    // makeReserveList reads the repository cache, not bf003Data, so the rows come
                    // from whatever the repository holds at this point.
                    makeReserveList()
                    return bf003Response.body
                }

                is ApiResult.ShowDialog -> {
                    // ダイアログ表示
                    dialogEvent.postValue(bf003Result.value)
                }

                is ApiResult.Navigate -> {
                    // Navigate returns to the main destination; like the dialog cases, it ends at
                    // the final return null.
                    navigateEvent.postValue(
                        ActionOnlyNavDirections(R.id.action_global_main))
                }

                is ApiResult.ErrorMessage -> {
                    dialogEvent.postValue(bf003Result.value)
                }

                is ApiResult.Failure -> {
                    dialogEvent.postValue(bf003Result.value)
                }
            }
        } catch (e: Exception) {
            AppLogger.ErrorLogger.error(e)
            return null
        } finally {
            loading.postValue(false)
            AppLogger.ErrorLogger.debug("requestBF003VehicleInformation end")
        }

        return null
    }

    /**
     * ローディングを終了し、画面遷移イベントを通知する
     */
    fun postEmptyEvent() {
        // Clears loading alongside the navigation event; unlike the request methods, it posts no
        // dialog and calls no API.
        loading.postValue(false)
        navigateEvent.postValue(
            CompleteZalraLioNavAction())
    }

    /**
     * 充電予約を削除する
     *
     * @return 成功時はレスポンスデータ、それ以外はnull
     */
    suspend fun requestRemoteControlDelete(): Any? {
        AppLogger.ErrorLogger.debug("requestRemoteControl start")
        return try {
            // The request deletes a single reservation whose ID is selectedSettingId.value at call
            // time, so a posted selection must already have been applied. loading is not toggled
            // here, unlike in requestBF003VehicleInformation.
            val request = FUNC343_RequestRemoteControl(
                loginId = null,
                charge = Charge(
                    chargingTimerSettings = listOf(
                        ChargingTimerSettings(
                            settingId = selectedSettingId.value,
                            requestType = ChargingTimerSettings.RequestType.Delete.value,
                            detail = null,
                        )
                    ),
                ),
            )
            AppLogger.ErrorLogger.debug("requestRemoteControl param $request")
            val response = dataRepository.requestRemoteControl("BF024", request)
            AppLogger.ErrorLogger.debug("requestRemoteControl response $response")

            val result = ApiResponseHandlers.handleSpuiApiForCar(
                "BF024",
                response,
                "DIALOG_ID_BF024_REMOTE_CONTROL_ERROR"
            )
            AppLogger.ErrorLogger.debug("requestRemoteControl result $result")

            when (result) {
                is ApiResult.Success -> {
                    if (response !is SuccessResponse<*>) {
                        return null
                    }

                    val data: Any = response.body
                    val bf024Data = data as FUNC343_ResponseRemoteControl
                    val bf024ResCode = bf024Data.returnCode

                    // Even a Success result is rejected unless returnCode is "000000"; the error
                    // dialog carries the HTTP status and the returned code.
                    if (bf024ResCode != "000000") {
                        dialogEvent.postValue(Dialog.createApiErrorData(
                            "DIALOG_ID_BF024_REMOTE_CONTROL_ERROR",
                            ErrorInfo("BF024", response.httpStatus, bf024ResCode)
                        ))
                        return null
                    }

                    AppLogger.ErrorLogger.debug("success")
                    // This body is the value of the try expression and so becomes the method's
                    // result.
                    response.body
                }

                is ApiResult.ShowDialog -> {
                    dialogEvent.postValue(result.value)
                    null
                }

                is ApiResult.Navigate -> {
                    navigateEvent.postValue(
                        ActionOnlyNavDirections(R.id.action_global_main))
                    null
                }

                is ApiResult.ErrorMessage -> {
                    dialogEvent.postValue(result.value)
                    null
                }

                is ApiResult.Failure -> {
                    dialogEvent.postValue(result.value)
                    null
                }

                else -> null
            }
        } catch (e: Exception) {
            // Any exception, including a failed body cast, is logged and turned into null; the
            // finally log runs on every path.
            AppLogger.ErrorLogger.error(e)
            null
        } finally {
            AppLogger.ErrorLogger.debug("requestRemoteControl end")
        }
    }

    /**
     * 車両情報(BF025)を取得する
     *
     * @return 成功時はレスポンスデータ、それ以外はnull
     */
    suspend fun requestBF025VehicleInformation(requestNo: String?): FUNC001_ResponseVehicleInformation? {
        AppLogger.ErrorLogger.debug("requestBF025VehicleInformation start requestNo:$requestNo")
        val apiId = "BF025"
        try {
            // Unlike requestBF003VehicleInformation, this neither toggles loading nor calls
            // makeReserveList; the caller receives the parsed response and decides what to do with
            // it.
            val response = dataRepository.requestVehicleInformation(apiId, requestNo)
            AppLogger.ErrorLogger.debug("requestBF025VehicleInformation response $response")
            val result = ApiResponseHandlers.handleSpuiApiForCar(
                apiId,
                response,
                "DIALOG_ID_BF025_VEHICLE_INFO_ERROR"
            )
            AppLogger.ErrorLogger.debug("requestBF025VehicleInformation result $result")

            when (result) {
                is ApiResult.Success -> {
                    if (response !is SuccessResponse<*>) {
                        return null
                    }
                    val data: Any = response.body
                    val bf025Data = data as FUNC001_ResponseVehicleInformation
                    // Success needs both HTTP 200 and returnCode "000000"; otherwise an API error
                    // dialog is posted and the method falls through to return null.
                    if (response.httpStatus == 200 && bf025Data.returnCode == "000000") {
                        AppLogger.ErrorLogger.debug("requestVehicleInformation $apiId success")
                        return bf025Data
                    }
                    dialogEvent.postValue(Dialog.createApiErrorData(
                        "DIALOG_ID_BF025_VEHICLE_INFO_ERROR",
                        ErrorInfo(apiId, response.httpStatus, bf025Data.returnCode)
                    ))
                }

                is ApiResult.ShowDialog -> {
                    dialogEvent.postValue(result.value)
                }

                is ApiResult.Navigate -> {
                    navigateEvent.postValue(
                        ActionOnlyNavDirections(R.id.action_global_main))
                }

                is ApiResult.ErrorMessage -> {
                    dialogEvent.postValue(result.value)
                }

                is ApiResult.Failure -> {
                    dialogEvent.postValue(result.value)
                }
            }
        } catch (e: Exception) {
            AppLogger.ErrorLogger.error(e)
        }
        // All paths other than the checked success and the non-SuccessResponse early return end
        // here, including exceptions caught above.
        return null
    }

    /**
     * 車両情報(BF003)を取得し、充電状態確認に使う
     *
     * @return 成功時は車両情報、それ以外はnull
     */
    suspend fun requestBF003VehicleInformationCheckCharging(requestNo: String?): FUNC001_ResponseVehicleInformation? {
        AppLogger.ErrorLogger.debug("requestBF003VehicleInformationCheckCharging start $requestNo")
        val apiId = "BF003"
        // There is no try/catch in this method, so exceptions from the repository call or the body
        // cast reach the caller instead of being logged.
        val response = dataRepository.requestVehicleInformation(apiId, requestNo)
        AppLogger.ErrorLogger.debug("requestBF003VehicleInformationCheckCharging response $response")
        val result = ApiResponseHandlers.handleSpuiApiForCar(
            apiId,
            response,
            "DIALOG_ID_BF003_VEHICLE_INFO_CHECK_CHARGING_ERROR"
        )
        AppLogger.ErrorLogger.debug("requestBF003VehicleInformationCheckCharging result $result")

        when (result) {
            is ApiResult.Success -> {
                // If a Success result is not a SuccessResponse, no dialog is posted and the method
                // falls through to return null.
                if (response is SuccessResponse<*>) {
                    val data: Any = response.body
                    val bf003Data = data as FUNC001_ResponseVehicleInformation
                    // Same acceptance rule as requestBF025VehicleInformation: HTTP 200 together
                    // with returnCode "000000", else an API error dialog with both values.
                    if (response.httpStatus == 200 && bf003Data.returnCode == "000000") {
                        AppLogger.ErrorLogger.debug("requestBF003VehicleInformationCheckCharging success ${response.body}")
                        return bf003Data
                    }
                    dialogEvent.postValue(Dialog.createApiErrorData(
                        "DIALOG_ID_BF003_VEHICLE_INFO_CHECK_CHARGING_ERROR",
                        ErrorInfo(apiId, response.httpStatus, bf003Data.returnCode)
                    ))
                }
            }

            is ApiResult.ShowDialog -> {
                dialogEvent.postValue(result.value)
            }

            is ApiResult.Navigate -> {
                navigateEvent.postValue(
                    ActionOnlyNavDirections(R.id.action_global_main))
            }

            is ApiResult.ErrorMessage -> {
                dialogEvent.postValue(result.value)
            }

            is ApiResult.Failure -> {
                dialogEvent.postValue(result.value)
            }
        }
        AppLogger.ErrorLogger.debug("requestBF003VehicleInformationCheckCharging return null")
        return null
    }
}

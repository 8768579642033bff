/*
 * Backs a vehicle health-check screen. It reads the stored report items for the currently selected
 * car, maps each supported item and its judgement to a message resource and an icon level, and
 * publishes the list through saved-state LiveData. init first shows whatever is stored, then, when
 * asked, calls the BE002 report request and reads storage again. Failures are reported through the
 * inherited dialog and navigation events. The loading flag wraps the whole sequence, and
 * exceptions thrown inside it are logged rather than propagated.
 */
package app.healthcheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.dialog.response.ApiResult2 as ApiResult
import app.dialog.response.ApiResponseHandlers
import app.base2.BaseViewModel
import app.error.ErrorInfo
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.IconKbn
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC468_ResponseGetHealthCheckReportInfo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ヘルスチェック画面のViewModelクラス
 */
class HealthCheckViewModel(
    @JvmField val repository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {

    /**
     * Backed by the SavedStateHandle key healthCheckDataList, so the last posted list is restored
     * along with the saved state; it starts as an empty list. Only getStorageHealthCheckDisplay
     * writes it, and only with a non-empty list.
     */
    @JvmField
    val healthCheckData: MutableLiveData<ArrayList<HealthCheckItemData>> =
        state.getLiveData("healthCheckDataList", ArrayList())
    /**
     * Derived from healthCheckData: false for the initial empty list and true once any list has
     * been posted. This class never posts an empty list, so the flag stays true after a later read
     * that finds nothing.
     */
    @JvmField
    val healthCheckList: LiveData<Boolean> = healthCheckData.map {
        it.isNotEmpty()
    }

    /** The list's adapter; the screen sets it when it makes its binding. */
    lateinit var adapter: HealthCheckAdapter

    /**
     * Sets the brand of the selected car (its `$initBrand$1` block, InitBrandSuspendLambda) on the IO dispatcher.
     */
    fun initBrand() {
        // The InitBrandSuspendLambda object, built with this ViewModel and a null second argument,
        // is cast to the receiver-lambda type that launch expects. The unchecked-cast warning is
        // suppressed for that cast, and Dispatchers.IO keeps the work off the main thread.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InitBrandSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Opens the health-check help page (its `$openHelp$1` block, OpenHelpSuspendLambda) on the IO dispatcher.
     */
    fun openHelp() {
        // Same launch pattern as initBrand, with OpenHelpSuspendLambda as the block; nothing here
        // waits for the job or observes its result.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = OpenHelpSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The set is checked before the per-kind mapping. A kind added here also needs its own branch
     * in getStorageHealthCheckDisplay, otherwise it reaches the logging else there and is still
     * skipped.
     */
    companion object {
        // マークの表示用アイテム区分。以下以外の区分は保持しない。
        private val DISPLAY_ITEM_KBNS = setOf(
            DATA601_HealthCheckReportInfoItem.ItemKbn.RemainingWasherFluid,
            DATA601_HealthCheckReportInfoItem.ItemKbn.EngineOilDistress,
            DATA601_HealthCheckReportInfoItem.ItemKbn.RemainingEngineOil,
            DATA601_HealthCheckReportInfoItem.ItemKbn.AuxiliaryBattery,
            DATA601_HealthCheckReportInfoItem.ItemKbn.RemainingBatteryOfSmartKey,
        )
    }

    /**
     * 初期化処理
     * @param retryOnFail trueの場合、レポート情報を取得してから再度表示する
     */
    fun init(retryOnFail: Boolean) = viewModelScope.launch {
        AppLogger.logger.d("init start $retryOnFail")
        try {
            // The coroutine runs on viewModelScope's main dispatcher, and postValue applies the
            // flag on the next main-thread pass rather than immediately.
            loading.postValue(true)

            // Cached items are shown first with requestFlg false, so an empty cache stays silent
            // here; when retryOnFail is false this is the only step.
            getStorageHealthCheckDisplay(false)
            if (retryOnFail) {
                // The fresh report is requested before the second read, so that read sees whatever
                // the repository holds after the request. An error dialog posted by the request
                // does not stop the second read, and only that read may raise the no-data dialog.
                requestHealthCheckReport()
                getStorageHealthCheckDisplay(true)
            }
        } catch (e: Throwable) {
            // Any exception from the steps above, including a ClassCastException from the response
            // body cast, ends the sequence here; it is only logged and no dialog is posted for it.
            AppLogger.logger.e("init $e")
        } finally {
            // Runs after success, failure and cancellation alike, so the loading flag is always
            // cleared.
            loading.postValue(false)
            AppLogger.logger.d("init finally end")
        }
    }

    /**
     * ストレージからヘルスチェック用データを取得し表示する
     *
     * @param requestFlg 取得結果がない場合のエラーダイアログ表示制御
     */
    private fun getStorageHealthCheckDisplay(requestFlg: Boolean) {
        // With no selected car, nothing is read or posted, and no dialog appears even when
        // requestFlg is true.
        repository.getCurrentSelectedCar()?.let { car ->
            val items = repository.findHealthCheckItems(
                serviceName = car.serviceName,
                relationId = car.relationId
            )
            AppLogger.logger.d("getStorageHealthCheckDisplay requestFlg=$requestFlg items=$items")
            // Built fresh on each call. Items that cannot be decoded or mapped are dropped rather
            // than shown with a default.
            val list: ArrayList<HealthCheckItemData> = arrayListOf()
            if (items != null) {
                for (item in items) {
                    // コード値から区分を逆引きする
                    val itemKbn = DATA601_HealthCheckReportInfoItem.ItemKbn.values()
                        .lastOrNull { it.code == item.itemKbn } ?: continue
                    // Both code lookups use lastOrNull, so a code matching no enum entry skips the
                    // item, and if two entries shared a code the later one would win. Kinds
                    // outside DISPLAY_ITEM_KBNS are then dropped here, before any mapping.
                    if (!DISPLAY_ITEM_KBNS.contains(itemKbn)) {
                        continue
                    }
                    // An unrecognised decision code also drops the item, so a displayable kind
                    // still needs a valid decision result to appear.
                    val decisionResultKbn = DATA601_HealthCheckReportInfoItem.DecisionResultKbn.values()
                        .lastOrNull { it.code == item.decisionResult } ?: continue
                    // Every branch below either assigns pair or continues to the next item, so
                    // pair is definitely set when the when ends.
                    val pair: Pair<Int, IconKbn>?
                    when (itemKbn) {
                        DATA601_HealthCheckReportInfoItem.ItemKbn.RemainingBatteryOfSmartKey -> {
                            // This when lists all ten DecisionResultKbn values without an else. As
                            // an expression it must stay exhaustive, so adding an enum value stops
                            // it compiling until a mapping is chosen.
                            pair = when (decisionResultKbn) {
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Judging,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.OK,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Excellent,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Undecidable -> {
                                    Pair(R.string.mu74_e_care_message_no_problem, IconKbn.OK)
                                }

                                // NG and every caution result map to the battery-drain message
                                // with the Alert icon; this item has no Warning level.
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.NG,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Caution,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTerm,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionBatteryShortage,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTotalHeatLoad,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionUsage -> {
                                    Pair(R.string.mu74_e_care_message_battery_drains, IconKbn.Alert)
                                }
                            }
                        }

                        // For RemainingWasherFluid, Undecidable counts as no problem
                        // with an OK icon.
                        DATA601_HealthCheckReportInfoItem.ItemKbn.RemainingWasherFluid -> {
                            // Same grouping as the smart-key battery. Only the failing message
                            // differs: a failing or cautionary result reads as a decrease.
                            pair = when (decisionResultKbn) {
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Judging,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.OK,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Excellent,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Undecidable -> {
                                    Pair(R.string.mu74_e_care_message_no_problem, IconKbn.OK)
                                }

                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.NG,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Caution,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTerm,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionBatteryShortage,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTotalHeatLoad,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionUsage -> {
                                    Pair(R.string.mu74_e_care_message_decrease, IconKbn.Alert)
                                }
                            }
                        }

                        // A mapping identical to RemainingWasherFluid, written out separately, so
                        // changing one branch does not change the other.
                        DATA601_HealthCheckReportInfoItem.ItemKbn.RemainingEngineOil -> {
                            pair = when (decisionResultKbn) {
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Judging,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.OK,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Excellent,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Undecidable -> {
                                    Pair(R.string.mu74_e_care_message_no_problem, IconKbn.OK)
                                }

                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.NG,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Caution,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTerm,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionBatteryShortage,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTotalHeatLoad,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionUsage -> {
                                    Pair(R.string.mu74_e_care_message_decrease, IconKbn.Alert)
                                }
                            }
                        }

                        // EngineOilDistress splits NG as a Warning from Caution to CautionUsage as an Alert.
                        DATA601_HealthCheckReportInfoItem.ItemKbn.EngineOilDistress -> {
                            // Judging, OK and Excellent map to the good message here, not the
                            // no-problem message used by the three items above.
                            pair = when (decisionResultKbn) {
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Judging,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.OK,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Excellent -> {
                                    Pair(R.string.mu74_e_care_message_good, IconKbn.OK)
                                }

                                // NG is the only judgement shown with the Warning icon for this
                                // item. For example, a decisionResult code that decodes to NG
                                // yields the deterioration-warning message.
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.NG -> {
                                    Pair(R.string.mu74_e_care_message_deterioration_warning, IconKbn.Warning)
                                }

                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Caution,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTerm,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionBatteryShortage,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTotalHeatLoad,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionUsage -> {
                                    Pair(R.string.mu74_e_care_message_deterioration_alert, IconKbn.Alert)
                                }

                                else -> {
                                    // Given the exhaustive RemainingBatteryOfSmartKey mapping above, this else only
                                    // receives Undecidable. Here it shows no-data
                                    // with an Alert icon, whereas the first three items show
                                    // no-problem.
                                    Pair(R.string.mu74_e_care_message_no_data, IconKbn.Alert)
                                }
                            }
                        }

                        // AuxiliaryBattery splits NG as a Warning from Caution to CautionUsage as an Alert, like
                        // EngineOilDistress.
                        DATA601_HealthCheckReportInfoItem.ItemKbn.AuxiliaryBattery -> {
                            // Unlike EngineOilDistress, only Judging maps to the good message
                            // here; OK and Excellent are handled separately below.
                            pair = when (decisionResultKbn) {
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Judging -> {
                                    Pair(R.string.mu74_e_care_message_good, IconKbn.OK)
                                }

                                // NG yields the battery-condition warning message with the Warning
                                // icon.
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.NG -> {
                                    Pair(R.string.mu74_e_care_message_battery_condition_warning, IconKbn.Warning)
                                }

                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Caution,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTerm,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionBatteryShortage,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionTotalHeatLoad,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.CautionUsage -> {
                                    Pair(R.string.mu74_e_care_message_battery_condition_alert, IconKbn.Alert)
                                }

                                // OK and Excellent show the no-problem message, not the good message
                                // that Judging gets.
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.OK,
                                DATA601_HealthCheckReportInfoItem.DecisionResultKbn.Excellent -> {
                                    Pair(R.string.mu74_e_care_message_no_problem, IconKbn.OK)
                                }

                                else -> {
                                    // As with EngineOilDistress, Undecidable lands here
                                    // and shows no-data with an Alert icon.
                                    Pair(R.string.mu74_e_care_message_no_data, IconKbn.Alert)
                                }
                            }
                        }

                        else -> {
                            // マークの表示条件以外の区分のため保持しない
                            AppLogger.logger.d("itemKbn: $itemKbn")
                            continue
                        }
                    }
                    if (pair != null) {
                        list.add(
                            HealthCheckItemData(
                                item.itemKbnName,
                                pair.first,
                                pair.second,
                                item.itemKbn,
                                item.decisionResult
                            )
                        )
                    } else {
                        continue
                    }
                }
            }
            // 一覧表示データ有り
            if (list.size > 0) {
                // Only a non-empty list replaces the displayed data. An empty result keeps the
                // previous list, so earlier items stay visible after a refresh that finds nothing.
                healthCheckData.postValue(list)
            } else if (requestFlg) {
                // Raised only when requestFlg is true. For example, five stored items that all
                // fail the kind or decision filters leave the list empty, and this dialog is
                // posted.
                dialogEvent.postValue(
                    Dialog.DialogData(
                        "DIALOG_ID_HEALTH_CHECK_NO_DATA",
                        MessageId.C00024,
                        Dialog.TAG.ERROR_DIALOG
                    )
                )
            }
        }
    }

    /**
     * ヘルスチェックのレポート情報を取得する
     */
    private suspend fun requestHealthCheckReport() {
        // BE002 ヘルスチェックレポート情報取得
        AppLogger.logger.d("requestHealthCheckReport start")
        val caller = FunctionCaller.DEFAULT
        AppLogger.logger.d("requestSelectedCarGetHealthCheckReportInfo Start caller:$caller")
        // A missing selected car is not checked here; empty strings are sent for serviceName and
        // relationId instead.
        val car = repository.getCurrentSelectedCar()
        val response: SpuiApiResponse<*> = repository.requestGetHealthCheckReportInfo(
            caller,
            car?.serviceName ?: "",
            car?.relationId ?: ""
        )
        // The handler reduces the raw response to one ApiResult under error code BE002. The same
        // dialog id string is used again below for the body-level error dialogs.
        val result = ApiResponseHandlers.handleSpuiApiForCar(
            "BE002", response, "DIALOG_ID_HEALTH_CHECK_ERROR"
        )
        AppLogger.logger.d("requestHealthCheckReport result $result")
        // ShowDialog, Failure and ErrorMessage all forward the dialog data prepared by the handler. Navigate
        // navigates to the main screen instead.
        when (result) {
            is ApiResult.Success -> {
                // A Success result whose response is not a SuccessResponse falls through without
                // posting anything or logging success.
                if (response is SuccessResponse<*>) {
                    // If the body is not a FUNC468_ResponseGetHealthCheckReportInfo, this cast
                    // throws, and init catches and logs the exception.
                    val body = response.body as FUNC468_ResponseGetHealthCheckReportInfo
                    // The body's own result code must equal 000000, otherwise that code becomes
                    // the dialog's subCode. The next check treats a null apiResponse,
                    // reportsResult or resultCode as a failure, and its subCode comes from string
                    // concatenation: resultCode 02 gives X02, and a null code gives Xnull.
                    if (body.result.code != "000000") {
                        dialogEvent.postValue(
                            Dialog.DialogFactory.create(
                                "DIALOG_ID_HEALTH_CHECK_ERROR",
                                ErrorInfo(
                                    errorCode = "BE002",
                                    statusCode = response.httpStatus,
                                    subCode = body.result.code,
                                )
                            )
                        )
                    } else if (body.apiResponse?.reportsResult?.resultCode != "00"
                        && body.apiResponse?.reportsResult?.resultCode != "01"
                    ) {
                        // resultCode が "00" または "01" の場合は成功として扱う
                        dialogEvent.postValue(
                            Dialog.DialogFactory.create(
                                "DIALOG_ID_HEALTH_CHECK_ERROR",
                                ErrorInfo(
                                    errorCode = "BE002",
                                    statusCode = response.httpStatus,
                                    subCode = "X" + body.apiResponse?.reportsResult?.resultCode,
                                )
                            )
                        )
                    } else {
                        // Reached only when the body code is 000000 and reportsResult.resultCode
                        // is 00 or 01; nothing is posted in this case.
                        AppLogger.logger.d("requestHealthCheckReport success")
                    }
                }
            }

            is ApiResult.ShowDialog -> dialogEvent.postValue(result.dialogData)
            is ApiResult.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult.Failure -> dialogEvent.postValue(result.dialogData)
            is ApiResult.ErrorMessage -> dialogEvent.postValue(result.dialogData)
        }
        // Logged after every branch, including those that posted an error dialog or navigation, so
        // this line alone does not mean success.
        AppLogger.logger.d("requestHealthCheckReport end")
    }
}

/*
 * Fetches the current air-conditioning information through the model and posts the results into
 * the model's observable fields for the in-progress screen. The class is itself a suspend function
 * of CoroutineScope, so it can be handed over as a launch block, and both invoke forms run the
 * same body. When quickStart is false, the loading flag is set before the request and cleared in
 * finally. The pre-AC mode decides the outcome. In during mode, the code either fills the timer,
 * defroster and temperature fields or posts the already-stopped dialog. Completed mode posts that
 * dialog, and any other or missing mode only logs.
 */
package airconditioner.observers

import app.config.RemoteAcStatusChecker

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo.PreAirConditioningMode
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 空調設定を取得し、実施中画面の表示を更新する
 */
class GetAirConSettingCoroutine(
    private val model: MU75_02_AirConditionerInActive18phvModel,
    // true の場合はローディング表示を切り替えない
    private val quickStart: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launch-block form used by RefreshAirConStatusCoroutine. The completion slot is not used:
     * the launching scope supplies the completion.
     */
    constructor(
        quickStart: Boolean,
        model: MU75_02_AirConditionerInActive18phvModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(model, quickStart)

    /**
     * The scope argument is ignored, so the body behaves the same whichever scope launched it.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val errorContext = Dialog.TAG.ERROR_DIALOG
        val log = AppLogger.errorLogger
        log.debug("getAirConSetting18BeforePhv start ${quickStart}")
        try {
            if (!quickStart) model.loading.postValue(true)
            // A null vehicleInfo, or a null anywhere on the path to the mode, sends the when to
            // its else branch, where the code only logs.
            val vehicleInfo =  model.requestAirConInformation18BeforePhv(null)
            log.debug("getAirConSetting18BeforePhv vehicleInfo $vehicleInfo")
            val eml = vehicleInfo
                ?.apiResponse?.eML
            when (eml?.resPreAcInfo?.preAirConditioningModeType) {
                // 実施中
                PreAirConditioningMode.DuringMode -> {
                    log.debug("getAirConSetting18BeforePhv DuringMode")
                    // The mode can say during while the download shows the pre-AC as not active.
                    // That case gets the same dialog as Completed.
                    if (RemoteAcStatusChecker.isPreAcActiveByDownload(vehicleInfo)) {
                        log.debug("getAirConSetting18BeforePhv active")
                        // This always posts the constant string "10", whatever the response
                        // contains.
                        model.inActiveTimeValueEvent.postValue(10.toString())
                        model.visibleDefrosterFront.postValue(
                            eml!!.resPreAcInfo2?.defrosterIndicator == "1")
                        model.visibleDefrosterRear.postValue(
                            eml.resPreAcInfo2?.rearDefrosterIndicator == "1")
                        // resPreAcInfo is non-null here because the mode that matched was read
                        // from it.
                        val start_time = eml.resPreAcInfo!!.recentlyPreAcStartTime
                        // Without a start time, the timer shows "-" instead of a computed
                        // remaining time.
                        model.timerText.postValue(if(start_time != null){
                            model.getTimeLeft(start_time)
                        }else{
                            "-"
                        })
                        model.setTemperatureGraph18BeforePhv(eml.resPreAcInfo!!)
                    } else {
                        // エラーダイアログを表示
                        model.dialogEvent.postValue(Dialog.DialogData(
                            "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE",
                            MessageId.E20066,
                            errorContext
                        ))
                    }
                }
                // 完了
                PreAirConditioningMode.Completed -> {
                    log.debug("getAirConSetting18BeforePhv Completed")
                    // エラーダイアログを表示
                    model.dialogEvent.postValue(Dialog.DialogData(
                        "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE",
                        MessageId.E20066,
                        errorContext
                    ))
                }
                else -> {
                    log.debug("getAirConSetting18BeforePhv PreAirConditioningMode Else")
                }
            }
        } catch (e: Throwable) {
            // Every Throwable, including coroutine cancellation, is only logged, so the caller
            // never sees the failure.
            log.error("$e")
        } finally {
            log.debug("getAirConSetting18BeforePhv finally")
            // This runs on success and on failure alike, so a loading indicator set above is
            // always switched off.
            if (!quickStart) model.loading.postValue(false)
        }
    }
}

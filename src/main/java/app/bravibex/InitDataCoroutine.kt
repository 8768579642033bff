/*
 * Loads the vehicle type and the vehicle data behind the air conditioner loading screen. It then
 * works out whether remote air conditioning can be used and stores that flag in one of two
 * observable values, chosen by whether the air conditioner is running now. The loading flag is
 * raised first and reset in the finally block, so every exit, including the early returns, clears
 * it. Any Throwable from the calls is logged and becomes an error dialog event.
 */
package app.bravibex

import app.config.RemoteAcStatusChecker
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_ExceptionModel
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * 参照先: MU75_00_BraviBexLoadingModel.kt
 */
suspend fun BraviBexLoadingModel.initData() {
    AppLogger.i("initData start")
    try {
        loading.value = true

        // タイプ取得
        val targetType = getType() ?: run{
            return
        }
        AppLogger.i("initData type $targetType")
        carType.value = targetType

        // 車両情報取得
        when (targetType.ordinal) {
            // The branch is chosen by the enum ordinal, so reordering the TYPE constants changes
            // which path each type takes.
            2 -> {
                val vehicleInfo = requestVehicleInformation()
                AppLogger.i("initData vehicleInfo $vehicleInfo")
                val dispatchModelType = dataRepository.getCurrentVehicle()?.dispatchModelType
                AppLogger.i("initData dispatchModelType $dispatchModelType")

                val dcm = dataRepository.getDcmModelYear()
                AppLogger.i("initData dcm $dcm")

                // With null vehicle info neither enableStatus nor enableState is written and no
                // dialog is raised, so both keep their earlier values.
                vehicleInfo?.let {
                    val enable = AirConditionerEnable()
                    // 遠隔有効
                    val target = MD75_ExceptionModel.getTarget(dispatchModelType)
                    val isAcEnable = enable.getAirConditionerEnable(it, target, dcm)
                    AppLogger.i("initData enable $isAcEnable")

                    // 現状のエアコン状態のstatus取得
                    val status = MD75_ExceptionModel.getStatus(dispatchModelType)
                    val isAcActive = RemoteAcStatusChecker.isAcActiveByVehicleInfo(it, status)
                    (if (isAcActive) {
                        enableStatus
                    } else {
                        enableState
                    }).value = isAcEnable
                }
            }
            // carType has already been set above, so the screen still knows the type even though
            // nothing is fetched for this ordinal.
            4 -> {
                // 処理なし
                return
            }
            else -> {
                val vehicleInfo = requestConvVehicleInformation()
                AppLogger.i("initData vehicleInfo $vehicleInfo")

                // PHVのチェック
                val decisionEV = dataRepository.getCurrentSelectedCar()
                // Without a selected car the vehicle is treated as not PHV.
                val isPhv =
                    if (decisionEV != null) {
                        dataRepository.isPhv(decisionEV.serviceName, decisionEV.relationId)
                    } else {
                        false
                    }
                AppLogger.i("initData isPhv $isPhv")

                vehicleInfo?.let {
                    val enable = AirConditionerEnable()
                    // 遠隔有効
                    val isAcEnable = enable.getAirConditionerEnable(
                        acTarget,
                        targetType,
                        isPhv == true
                    )
                    AppLogger.i("initData enable $isAcEnable")

                    // 現状のエアコン状態のstatus取得
                    val isAcActive = RemoteAcStatusChecker.isAcActiveByType(it, targetType)
                    (if (isAcActive) {
                        enableStatus
                    } else {
                        enableState
                    }).value = isAcEnable
                }
            }
        }

    } catch (e: Throwable) {
        AppLogger.w("initData error $e")
        dialogEvent.value = Dialog.DialogData("ETC_ERROR_DIALOG_ID", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
    } finally {
        loading.value = false
    }
}

/*
 * Sets up the battery screen's state on the view model, choosing its path from the
 * isCalledByResume flag. The first call flips that flag, stores the polling constants (with
 * fallbacks) and shows either stored vehicle information or a fixed placeholder. It then requests
 * fresh information from the server and redraws with it, raising the loading indicator around the
 * request and an error dialog on failure. Every later call only rebuilds vehicleInformation from
 * the stored cache and redraws, so no request or polling setup happens again. In each branch,
 * vehicleInformation is assigned just before selectBatteryState2 is called.
 */
package app.battery

import logging.AppLogger
import app.cache.VehicleInformationResponseCache
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * Runs as a suspend extension on the view model, so everything it sets (flag, observable fields,
 * dialog event, vehicleInformation) lives on that view model and persists between calls.
 */
private suspend fun MU76_01_BatteryViewModel.callInitBody() {
    // 2回目以降の呼び出しではキャッシュの車両情報のみで表示する
    if (isCalledByResume) {

        // キャッシュから車両情報を取得
        AppLogger.logger.info("PowerCharge - バックでの遷移ではキャッシュからのみ車両情報の取得を行う")

        // 失敗時はログ出力のみ行う
        try {
            // 車種の取得
            val vehicleModel = dataRepository.getDcmModelYear()

            // 選択車両情報の取得
            val selectedVehicle = dataRepository.getCurrentSelectedCar()

            // Remote Serviceの未加入あり判定を取得
            val isHasRemoteServiceNotEnrolled = if(selectedVehicle != null) dataRepository.isRemoteServiceAvailable(selectedVehicle.serviceName, selectedVehicle.relationId) else false

            // Remote Enable Statusの取得
            val isRemoteStatus = dataRepository.isRemoteEnabled()

            // データベースから車両情報を取得する
            val oldVehicleInfoCaches = dataRepository.getVehicleInfoCache()
            // Each level may be null: no cache row or no vehicleInfo leaves chargeInfo null, and
            // then every charge argument below is passed as null rather than stopping the redraw.
            val chargeInfo = if (oldVehicleInfoCaches != null) oldVehicleInfoCaches.vehicleInfo?.chargeInfo else null
            // The model, enrolment and remote flags come from the repository, not the cache; with
            // no selected car the enrolment flag falls back to false.
            vehicleInformation = ChargeStatusMessages(
                context,
                if(oldVehicleInfoCaches != null) oldVehicleInfoCaches.vehicleInfo?.acquisitionDatetime else null,
                chargeInfo?.plugStatus,
                chargeInfo?.plugInHistory,
                chargeInfo?.chargeRemainingAmount,
                chargeInfo?.remainingChargeTimeDisplayStatus,
                chargeInfo?.remainingChargeTime,
                chargeInfo?.connectorStatus,
                chargeInfo?.fuelGageStatus,
                chargeInfo?.fuelGage,
                chargeInfo?.batteryPowerSupplyPossibleTime,
                chargeInfo?.gasolinePowerSupplyPossibleTime,
                chargeInfo?.evTravelableDistance,
                chargeInfo?.evTravelableDistanceSubtractionRate,
                chargeInfo?.gasolineTravelableDistance,
                chargeInfo?.gasolineTravelableDistanceUnit,
                chargeInfo?.chargeType,
                chargeInfo?.chargeWeek,
                chargeInfo?.chargeStartTime,
                chargeInfo?.chargeEndTime,
                if(oldVehicleInfoCaches != null) oldVehicleInfoCaches.vehicleInfo?.solarPowerGenerationInfo?.solarInfoAvailable else null,
                vehicleModel,
                isHasRemoteServiceNotEnrolled,
                isRemoteStatus
            )

            // State2として描画する
            selectBatteryState2()
        } catch (e:Exception) {
            // Any exception in the cache-only redraw is logged and swallowed, so the fields keep
            // whatever the previous show had set.
            AppLogger.logger.error("PowerCharge - $e")
        }

        // Returning here keeps later calls from resetting the polling values or sending another
        // server request.
        return
    }

    ///必ず初期表示時の処理
    isCalledByResume = true

    // 車種の取得
    val vehicleModel = dataRepository.getDcmModelYear()

    // 選択車両情報の取得
    val selectedVehicle = dataRepository.getCurrentSelectedCar()

    // Remote Serviceの未加入あり判定を取得
    val isHasRemoteServiceNotEnrolled = selectedVehicle != null && dataRepository.isRemoteServiceAvailable(
        selectedVehicle.serviceName,
        selectedVehicle.relationId
    )

    // Remote Enable Statusの取得
    val isRemoteStatus = dataRepository.isRemoteEnabled()

    // 定数をキャッシュから取得
    val batteryConfigCache = dataRepository.getBatteryConfigCache()

    // A missing config cache makes info null, and then all three constants below are null.
    val info = batteryConfigCache?.batteryInfo

    // 定数取得
    val pollingCount : Int? = info?.pollingCount
    val pollingInterval : Int? = info?.pollingInterval
    val uploadInterval : Int? = info?.uploadInterval

   // These log the raw cached values before the fallbacks are applied, so a missing setting shows
   // as null.
   AppLogger.logger.info("PowerCharge - ポーリング回数:$pollingCount")
   AppLogger.logger.info("PowerCharge - ポーリング間隔:$pollingInterval")
   AppLogger.logger.info("PowerCharge - アップロード間隔:$uploadInterval")

    // null の場合は既定値を設定
    this.pollingCount.value = pollingCount ?: 36
    // Each value falls back on its own: with only pollingCount cached as 10, the result is 10,
    // 5000 and 5000.
    this.pollingInterval.value = pollingInterval ?: 5000
    this.uploadInterval.value = uploadInterval ?: 5000

    // データベースから車両情報を取得する
    val oldVehicleInfoCaches: VehicleInformationResponseCache? = try {
        // A failed read is treated like an empty cache, so the placeholder screen below is shown
        // instead of ending the call.
        dataRepository.getVehicleInfoCache()
    } catch (e: Exception) {
        AppLogger.logger.error("PowerCharge - データベースからの車両情報の読み出しに失敗 $e")
        // Null here also covers the first launch, when nothing has been stored yet.
        null
    }

    // Without stored information the fields get fixed error texts and blanks, and
    // vehicleInformation is not assigned in this branch.
    if (oldVehicleInfoCaches == null) {
        // 初回の起動では画面表示内容は、ここの部分のみ
        AppLogger.logger.info("PowerCharge - ----- 「初期表示」画面 -----")
        this.acquisitionDatetime.value = context?.getString(R.string.mu76_01_text_errorTime)
        this.message.value = ""
        this.plugStatus.value = ""
        this.chargeRemainingAmountVisible.value = false
        this.chargeRemainingAmount.value =
            context?.getString(R.string.mu76_01_text_errorChargeRemainingAmount)
        this.connectorStatus.value = ""
        this.remainingChargeTimeVisible.value = false
        this.btnStopPowerSupplyVisible.value = false
        this.fuelGageVisible.value = false
        this.batteryPowerSupplyPossibleTimeVisible.value = false
        this.btnStartChargeVisible.value = true
        // The start-charge and next-reservation buttons are shown but disabled until real data
        // arrives.
        this.btnStartChargeVisibleEnabled.value = false
        this.evTravelableDistanceVisible.value = true
        this.evTravelableDistance.value =
            context?.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage)
        this.evTravelableDistanceUsesAirConditionerVisible.value = true
        this.evTravelableDistanceUsesAirConditioner.value =
            context?.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage)
        this.gvTravelableDistanceUsesVisible.value = true
        this.hvTravelableDistance.value =
            context?.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage)
        this.nextReservationInfoLabelVisible.value = true
        this.nextReservationInfo.value =
            context?.getString(R.string.mu76_01_text_NextChargeMessage_01)
        this.reservedInfo.value = ""
        this.nextReservationInfo2Visible.value = false
        this.nextReservationInfoVisible.value = true
        this.btnNextReservationVisible.value = true
        this.btnNextReservationEnabled.value = false
        this.hasSolarPowerGenerationVisible.value = true
    } else {
        // Same construction as the cache-only branch, but with the nullable cache checked once by
        // the if above.
        val chargeInfo = oldVehicleInfoCaches.vehicleInfo?.chargeInfo
        vehicleInformation = ChargeStatusMessages(
            context,
            oldVehicleInfoCaches.vehicleInfo?.acquisitionDatetime,
            chargeInfo?.plugStatus,
            chargeInfo?.plugInHistory,
            chargeInfo?.chargeRemainingAmount,
            chargeInfo?.remainingChargeTimeDisplayStatus,
            chargeInfo?.remainingChargeTime,
            chargeInfo?.connectorStatus,
            chargeInfo?.fuelGageStatus,
            chargeInfo?.fuelGage,
            chargeInfo?.batteryPowerSupplyPossibleTime,
            chargeInfo?.gasolinePowerSupplyPossibleTime,
            chargeInfo?.evTravelableDistance,
            chargeInfo?.evTravelableDistanceSubtractionRate,
            chargeInfo?.gasolineTravelableDistance,
            chargeInfo?.gasolineTravelableDistanceUnit,
            chargeInfo?.chargeType,
            chargeInfo?.chargeWeek,
            chargeInfo?.chargeStartTime,
            chargeInfo?.chargeEndTime,
            oldVehicleInfoCaches.vehicleInfo?.solarPowerGenerationInfo?.solarInfoAvailable,
            vehicleModel,
            isHasRemoteServiceNotEnrolled,
            isRemoteStatus
        )

        // バッテリー情報画面の表示モードの判定を実行
        selectBatteryState2()
    }

    // ここから先はネットワークを介して車両情報を取得する処理
    try {
        // The indicator is raised before the request; the finally block below lowers it on every
        // exit from this try.
        loading.setValue(true)
        val vehicleInformationFromWeb = requestVehicleInformationFromWeb(null, null, true)
        // A null response keeps whatever the cache or placeholder branch already drew.
        if (vehicleInformationFromWeb == null) {
            loading.setValue(false)
            // The return still passes through the finally block.
            return
        }
        // Server data replaces the cache-based vehicleInformation, and the same four repository
        // values are reused rather than fetched again.
        val chargeInfo = vehicleInformationFromWeb.vehicleInfo?.chargeInfo
        vehicleInformation = ChargeStatusMessages(
            context,
            vehicleInformationFromWeb.vehicleInfo?.acquisitionDatetime,
            chargeInfo?.plugStatus,
            chargeInfo?.plugInHistory,
            chargeInfo?.chargeRemainingAmount,
            chargeInfo?.remainingChargeTimeDisplayStatus,
            chargeInfo?.remainingChargeTime,
            chargeInfo?.connectorStatus,
            chargeInfo?.fuelGageStatus,
            chargeInfo?.fuelGage,
            chargeInfo?.batteryPowerSupplyPossibleTime,
            chargeInfo?.gasolinePowerSupplyPossibleTime,
            chargeInfo?.evTravelableDistance,
            chargeInfo?.evTravelableDistanceSubtractionRate,
            chargeInfo?.gasolineTravelableDistance,
            chargeInfo?.gasolineTravelableDistanceUnit,
            chargeInfo?.chargeType,
            chargeInfo?.chargeWeek,
            chargeInfo?.chargeStartTime,
            chargeInfo?.chargeEndTime,
            vehicleInformationFromWeb.vehicleInfo?.solarPowerGenerationInfo?.solarInfoAvailable,
            vehicleModel,
            isHasRemoteServiceNotEnrolled,
            isRemoteStatus
        )

        // バッテリー情報画面の表示モードの判定を実行
        selectBatteryState2()
    } catch (e: Throwable) {
        // Any Throwable from the request or the redraw is logged and turned into an error dialog
        // event with message E50001.
        AppLogger.logger.error(e)
        dialogEvent.value = Dialog.DialogData(
            "INTERNAL_ERROR_AND_BACK",
            MessageId.E50001, Dialog.TAG.ERROR_DIALOG
        )
    }finally{
        // Runs on success, on the null return and after an error, so the indicator never stays on.
        loading.setValue(false)
    }
}

/**
 * The battery screen's show (its onViewCreated): the first call loads the polling settings, shows the stored vehicle
 * information and asks the server for the current one; later calls redraw from the stored information ([callInitBody]).
 */
suspend fun MU76_01_BatteryViewModel.initialize() = callInitBody()

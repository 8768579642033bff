package app.zennotro

import api.result.ApiResponse
import api.result.SuccessResponse
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.ApiResult
import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.MailNotificationSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestEconMailNotificationInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestMailNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestPushNotificationOnly
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

suspend fun NotificationSettingsViewModel.save() {
    val onCode = MailNotificationSetting.ON.code
    val offCode = MailNotificationSetting.OFF.code
    val onUseCode = PushNotificationSetting.ON.code
    val offUseCode = PushNotificationSetting.OFF.code
    // Stays null unless session handling returns Success on an ApiResult.Success, and the
    // second-stage handling below is skipped while it is null.
    var response: ApiResponse? = null
    try {
        loading.value = true

        val serviceIdToSend: String = serviceName.value
        val idNotifyToSend: String = relationId.value
        // Both notify ids are sent from relationId.
        val idNotifyUseToSend: String = relationId.value

        val chargeMailPushRaw = if (chargeMailChangeValue.value == true) onUseCode else offUseCode
        val chargeAppPushRaw = if (chargeAppChangeValue.value == true) onUseCode else offUseCode
        val supplyMailRaw = if (supplyMailChangeValue.value == true) onCode else offCode
        val supplyAppRaw = if (supplyAppChangeValue.value == true) onCode else offCode
        val chargeAdviceRaw = if (chargeAdviceAppValue.value == true) onUseCode else offUseCode

        // A group joins its list only when enabled, and an empty list is sent as null rather than
        // as an empty wrapper.
        val authorityChecked = authorityAllowed.value ?: false

        // build mail setting list; the first value is only sent with authority
        val pushEconEnabledList = mutableListOf<RequestMailNotificationSetting>()

        // Charge / Power supply
        if (chargePowerSupplyEnabled.value == true) {
            // Without authority, the mail value is sent as null and only the app value is set.
            val pushChargeVal = if (authorityChecked) chargeMailPushRaw else null
            val pushAppVal = chargeAppPushRaw
            pushEconEnabledList += RequestMailNotificationSetting(
                "NI17",
                push = pushChargeVal,
                app = pushAppVal
            )
        }

        // Supply / Power supply
        if (supplyPowerSupplyEnabled.value == true) {
            val pushSupplyVal = if (authorityChecked) supplyMailRaw else null
            val pushAppVal = supplyAppRaw
            pushEconEnabledList += RequestMailNotificationSetting(
                "NI18",
                push = pushSupplyVal,
                app = pushAppVal
            )
        }

        // Push-only Econ list
        val pushOnlyEconEnabledList = mutableListOf<RequestNotificationSetting>()
        if (chargeAdviceEnabled.value == true) {
            pushOnlyEconEnabledList += RequestNotificationSetting(
                "NC30",
                push = chargeAdviceRaw
            )
        }


        // call remote repository
        val apiResult = repository.setNotificationSettings(
            serviceId = serviceIdToSend,
            idNotify = idNotifyToSend,
            idNotifyUse = idNotifyUseToSend,
            pushOnly = if (pushOnlyEconEnabledList.isNotEmpty()) RequestPushNotificationOnly(pushOnlyEconEnabledList) else null,
            econMailNotification = if (pushEconEnabledList.isNotEmpty()) RequestEconMailNotificationInfo(pushEconEnabledList) else null
        )

        when (val handled = ApiResponseHandlers.handleSessionApiResult(
            "AC005",
            apiResult,
            "DIALOG_API_SP_PASSPORT_ERROR"
        )) {
            is ApiResult2.Success -> {
                // A handler Success on any other ApiResult type also leaves response null.
                response = (apiResult as? ApiResult.Success<*>)?.data

            }
            is ApiResult2.ShowDialog -> dialogEvent.value = handled.data
            is ApiResult2.Navigate -> navigateEvent.value = NavigateAction(R.id.action_global_main)
            is ApiResult2.ErrorMessage -> dialogEvent.value = handled.data
            is ApiResult2.Failure -> dialogEvent.value = handled.data
        }

        // handle response
        AppLogger.ErrorLogger.log("save response $response")
        // Runs on every path that reaches here, even when the save failed or a dialog was raised.
        sendNotificationSettings(this)
        response?.let { resp ->
            when (val handled = ApiResponseHandlers.handleOppositeApiResponse(
                "AC005",
                resp,
                "SETTING_APP_DIALOG_ID_ERROR",
                "DIALOG_ID_TOKEN_REFRESH_FAILURE",
            )) {
                is ApiResult2.Success -> {
                    // A non-SuccessResponse leaves the block with no dialog and no state change.
                    val success = resp as? SuccessResponse<*> ?: return@let
                    AppLogger.ErrorLogger.log("success")
                    if (success.httpStatus == 200) {
                        // If the body is another type, the cast throws and the catch below logs
                        // it.
                        val body = success.body as FUNC119_ResponseSetNotificationSettings
                        // Server-side values are copied only for enabled groups and only on result
                        // code "0", so disabled groups keep their previous server values.
                        if (body.resultCode == "0") {
                            if (chargePowerSupplyEnabled.value == true) {
                                chargeMailServerValue.value = chargeMailChangeValue.value
                                chargeAppServerValue.value = chargeAppChangeValue.value
                            }
                            if (supplyPowerSupplyEnabled.value == true) {
                                supplyMailServerValue.value = supplyMailChangeValue.value
                                supplyAppServerValue.value = supplyAppChangeValue.value
                            }
                            if (chargeAdviceEnabled.value == true) {
                                chargeAdviceAppServerValue.value = chargeAdviceAppValue.value
                            }
                            isUpdate.value = true
                            dialogEvent.value =
                                Dialog.DialogData("DIALOG_SAVE_SUCCESS", MessageId.C00051, Dialog.TAG.CONFIRMATION_DIALOG)
                        }
                    }
                }
                is ApiResult2.ShowDialog -> dialogEvent.value = handled.data
                is ApiResult2.Navigate -> navigateEvent.value = NavigateAction(R.id.action_global_main)
                is ApiResult2.ErrorMessage -> dialogEvent.value = handled.data
                is ApiResult2.Failure -> dialogEvent.value = handled.data
                else -> Unit
            }
        }
    } catch (e: Throwable) {
        // Errors are logged, not rethrown, so callers see no failure beyond the missing success
        // dialog.
        AppLogger.ErrorLogger.logError("save error $e")
    }finally {
        // Clears loading on success, failure and exception alike.
        loading.value = false
    }
}

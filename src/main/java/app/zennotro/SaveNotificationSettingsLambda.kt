/*
 * Saves the notification-setting drafts to the remote repository and, once success is confirmed,
 * copies the drafts into the committed state. save builds two request lists from the enabled
 * sections and calls setNotificationSettings. It checks the outcome with handleSessionApiResult,
 * then checks the inner response with handleOppositeApiResponse. loading stays true for the whole
 * call and is reset in finally. Results reach the screen only through dialogEvent, navigateEvent
 * and the state fields.
 */
package app.zennotro

import api.result.ApiResult as ApiResponse
import api.result.SuccessResponse
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.ApiResult
import androidx.navigation.ActionOnlyNavDirections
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
import kotlin.coroutines.cancellation.CancellationException

/**
 * Call this from a coroutine. Errors other than cancellation are logged and swallowed, so the
 * caller learns the outcome only through the observable fields.
 */
suspend fun NotificationSettingsViewModel.save() {
    val onCode = MailNotificationSetting.ON.code
    val offCode = MailNotificationSetting.OFF.code
    val onUseCode = PushNotificationSetting.ON.code
    val offUseCode = PushNotificationSetting.OFF.code
    var response: ApiResponse<*>? = null
    try {
        loading.value = true

        val serviceIdToSend: String? = stateServiceName.value
        val idNotifyToSend: String? = stateRelationshipId.value
        val idNotifyUseToSend: String? = stateRelationshipId.value

        // Charge and supervision use PushNotificationSetting codes, while supply uses
        // MailNotificationSetting codes. A null or false draft maps to OFF, so only an explicit
        // true sends ON; for example, a null stateSupplyMailDraft gives offCode.
        val chargeMailPushRaw = if (stateChargeMailDraft.value == true) onUseCode else offUseCode
        val chargeAppPushRaw = if (statePushChargeDraft.value == true) onUseCode else offUseCode
        val supplyMailRaw = if (stateSupplyMailDraft.value == true) onCode else offCode
        val supplyAppRaw = if (stateSupplyPushDraft.value == true) onCode else offCode
        val chargeAdviceRaw = if (statePushSupervisionDraft.value == true) onUseCode else offUseCode

        // A null role value counts as no owner authority.
        val authorityChecked = hasOwnerRole.value ?: false

        // build mail setting list; the first value is only sent with authority
        val pushEconEnabledList = mutableListOf<RequestMailNotificationSetting>()

        // Charge / Power supply
        if (stateChargeEnabled.value == true) {
            // Without owner authority the mail value is sent as null, but the push value is still
            // sent.
            val pushChargeVal = if (authorityChecked) chargeMailPushRaw else null
            val pushAppVal = chargeAppPushRaw
            pushEconEnabledList += RequestMailNotificationSetting(
                "NI17",
                mailNotificationSetting = pushChargeVal,
                pushNotificationSetting = pushAppVal
            )
        }

        // Supply / Power supply
        if (stateSupplyEnabled.value == true) {
            val pushSupplyVal = if (authorityChecked) supplyMailRaw else null
            val pushAppVal = supplyAppRaw
            pushEconEnabledList += RequestMailNotificationSetting(
                "NI18",
                mailNotificationSetting = pushSupplyVal,
                pushNotificationSetting = pushAppVal
            )
        }

        // Push-only Econ list
        val pushOnlyEconEnabledList = mutableListOf<RequestNotificationSetting>()
        // Each list gains entries only for sections whose enabled flag is true. An empty list is
        // sent as null, not as an empty wrapper, so with every section disabled both optional
        // parts are null.
        if (stateSupervisionEnabled.value == true) {
            pushOnlyEconEnabledList += RequestNotificationSetting(
                "NC30",
                pushNotificationSetting = chargeAdviceRaw
            )
        }


        // call remote repository
        val apiResult = dataRepository.setNotificationSettings(
            serviceIdToSend,
            idNotifyToSend,
            idNotifyUseToSend,
            pushNotificationOnly = if (pushOnlyEconEnabledList.isNotEmpty()) RequestPushNotificationOnly(pushOnlyEconEnabledList) else null,
            econMailNotificationInfo = if (pushEconEnabledList.isNotEmpty()) RequestEconMailNotificationInfo(pushEconEnabledList) else null
        )

        // This first stage covers the call outcome and session. Only its Success branch can set
        // response; every other branch leaves response null, so the second stage is skipped.
        when (val handled = ApiResponseHandlers.handleSessionApiResult(
            "AC005",
            apiResult,
            "DIALOG_API_SP_PASSPORT_ERROR"
        )) {
            is ApiResult2.Success -> {
                // If apiResult is not ApiResult.Success, or its data is null, response stays null.
                response = (apiResult as? ApiResult.Success<*>)?.data as ApiResponse<*>?

            }
            is ApiResult2.ShowDialog -> dialogEvent.value = handled.data
            is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            is ApiResult2.ErrorMessage -> dialogEvent.value = handled.data
            is ApiResult2.Failure -> dialogEvent.value = handled.data
        }

        // handle response
        AppLogger.ErrorLogger.log("save response $response")
        // Runs after the first stage whichever branch it took, but only if nothing above threw.
        requestKpi()
        response?.let { resp ->
            when (val handled = ApiResponseHandlers.handleOppositeApiResponse(
                "AC005",
                resp,
                "SETTING_APP_DIALOG_ID_ERROR",
                "DIALOG_ID_TOKEN_REFRESH_FAILURE",
            )) {
                is ApiResult2.Success -> {
                    // A Success that is not a SuccessResponse leaves the block without any dialog.
                    val success = resp as? SuccessResponse<*> ?: return@let
                    AppLogger.ErrorLogger.log("success")
                    // Drafts are committed only for HTTP 200 with resultCode "0". Any other status
                    // or code falls through with no dialog and no state change.
                    if (success.httpStatus == 200) {
                        val body = success.body as FUNC119_ResponseSetNotificationSettings
                        if (body.resultCode == "0") {
                            // Only sections that are enabled, which are the ones put in the
                            // request, copy their drafts, so disabled sections keep their earlier
                            // committed values.
                            if (stateChargeEnabled.value == true) {
                                stateChargeMail.value = stateChargeMailDraft.value
                                statePushCharge.value = statePushChargeDraft.value
                            }
                            if (stateSupplyEnabled.value == true) {
                                stateSupplyMail.value = stateSupplyMailDraft.value
                                stateSupplyPush.value = stateSupplyPushDraft.value
                            }
                            if (stateSupervisionEnabled.value == true) {
                                statePushSupervision.value = statePushSupervisionDraft.value
                            }
                            // Set only after a confirmed successful save, together with the
                            // success dialog.
                            stateInitialized.value = true
                            dialogEvent.value =
                                Dialog.DialogData("DIALOG_SAVE_SUCCESS", MessageId.C00051, Dialog.TAG.CONFIRMATION_DIALOG)
                        }
                    }
                }
                is ApiResult2.ShowDialog -> dialogEvent.value = handled.data
                is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                is ApiResult2.ErrorMessage -> dialogEvent.value = handled.data
                is ApiResult2.Failure -> dialogEvent.value = handled.data
                else -> Unit
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being logged as a save
        // error.
        throw e
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.logError("save error $e")
    }finally {
        // Runs on success, on failure and on cancellation, so loading does not stay true after
        // save ends.
        loading.value = false
    }
}

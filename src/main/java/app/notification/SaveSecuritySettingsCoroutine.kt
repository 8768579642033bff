/*
 * Collects the notification toggles edited in NotificationSettingViewModel and builds one request
 * entry for each enabled category. It sends them in a single setNotificationSettings call on the
 * view model's repository. When the server confirms success, it copies the edited values into the
 * view model's server-value fields. The view model is the only shared state: save reads its
 * ChangeValue, Enabled and Visible fields, writes its ServerValue fields, and reports progress and
 * outcome through loading, dialogEvent and navigateEvent. The repository result passes through two
 * handlers in order, and the second runs only when the session-level handler yields a response
 * object. Loading is set on entry and cleared in finally on every path, and thrown errors are
 * logged, not rethrown.
 */
package app.notification

import api.result.ApiResult
import api.result.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.MailNotificationSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.TelNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.NotificationType
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestEconMailNotificationInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestMailNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestPushNotificationOnly
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestSecuritySet
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SecuritySetNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger.ErrorLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.ApiResult as RepositoryResult
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2

/**
 * Holds only the view model; save reads and writes its fields directly, so any state it needs must
 * be set on the view model before save is called.
 */
class SaveSecuritySettingsCoroutine(private val viewModel: NotificationSettingViewModel) {
    /**
     * Builds the request from the current edited values, calls the repository, then sends the
     * outcome through two handlers before deciding whether to mark values as saved.
     */
    suspend fun save() {
        // Air conditioning uses two codes: NI13 when it goes into the security set, and NI16 when
        // it goes into the econ mail list, chosen by the air conditioner type.
        val notificationTypeAlarm = NotificationType.NI01
        val notificationTypeEngine = NotificationType.NI03
        val notificationTypeAccOff = NotificationType.NI04
        val notificationTypeTenMin = NotificationType.NI05
        val notificationTypeInadvertently = NotificationType.NI06
        val notificationTypeOperation = NotificationType.NI07
        val notificationTypeAirConSecurity = NotificationType.NI13
        val notificationTypeAirCon = NotificationType.NI16
        val notificationTypeSelterel = NotificationType.NI20
        // Serves two purposes: it detects that engine mail was switched off, and it is the value
        // forced onto acc-off and ten-minute mail in that case.
        val mailOff = MailNotificationSetting.OFF
        try {
            ErrorLogger.log("save start")
            // Set before any work; the finally block clears it whether save returns normally,
            // returns early through a handler, or throws.
            viewModel.loading.value = true

            val mailFactory = MailNotificationSetting.Companion
            val appFactory = PushNotificationSetting.Companion
            // Mail and app values go through the companions' fromBoolean, which takes the possibly
            // null Boolean, so the null case is decided there.
            val alarmMailValue = mailFactory.fromBoolean(viewModel.alarmMailChangeValue.value)
            val alarmAppValue = appFactory.fromBoolean(viewModel.alarmAppChangeValue.value)
            // Tel is mapped inline: only an exact true gives ON, and both null and false give OFF.
            val alarmTelValue = if (viewModel.alarmTelChangeValue.value == true) TelNotificationSetting.ON else TelNotificationSetting.OFF
            val engineMailValue = mailFactory.fromBoolean(viewModel.engineMailChangeValue.value)
            val engineAppValue = appFactory.fromBoolean(viewModel.engineAppChangeValue.value)
            val accOffMailValue = mailFactory.fromBoolean(viewModel.accOffMailChangeValue.value)
            val accOffAppValue = appFactory.fromBoolean(viewModel.accOffAppChangeValue.value)
            val tenMinMailValue = mailFactory.fromBoolean(viewModel.tenMinMailChangeValue.value)
            val tenMinAppValue = appFactory.fromBoolean(viewModel.tenMinAppChangeValue.value)
            val inadvertentlyMailValue = mailFactory.fromBoolean(viewModel.inadvertentlyMailChangeValue.value)
            val inadvertentlyAppValue = appFactory.fromBoolean(viewModel.inadvertentlyAppChangeValue.value)
            val airConMailValue = mailFactory.fromBoolean(viewModel.airConMailChangeValue.value)
            val airConAppValue = appFactory.fromBoolean(viewModel.airConAppChangeValue.value)
            val operationMailValue = mailFactory.fromBoolean(viewModel.operationMailChangeValue.value)
            val operationAppValue = appFactory.fromBoolean(viewModel.operationAppChangeValue.value)
            val selterelMailValue = mailFactory.fromBoolean(viewModel.selterelMailChangeValue.value)
            val selterelAppValue = appFactory.fromBoolean(viewModel.selterelAppChangeValue.value)
            // Read once so that the air conditioning branch below uses a single value for the
            // whole save.
            val airConditionerTypeValue = viewModel.airConditionerType.value

            // Three separate request bodies; each is passed to the repository only when it has
            // entries, otherwise its parameter is null.
            val mailList = ArrayList<RequestMailNotificationSetting>()
            val securityList = ArrayList<SecuritySetNotificationSetting>()
            val pushList = ArrayList<RequestNotificationSetting>()

            // A null authority counts as non-admin. Non-admin entries send null for mail and tel
            // and carry only the app code.
            val isAdmin = viewModel.authorityEnabled.value ?: false
            ErrorLogger.log("save isOwner $isAdmin")

            // A category is included only when its Enabled flag is exactly true; a false or null
            // flag leaves it out of the request entirely.
            if (viewModel.alarmAnyEnabled.value == true) {
                if (isAdmin) {
                    // Even for an admin, the tel code is sent only while the tel row is visible;
                    // otherwise the tel slot is null.
                    securityList.add(SecuritySetNotificationSetting(notificationTypeAlarm.code, alarmMailValue.code, if (viewModel.alarmTelVisible.value == true) alarmTelValue.code else null, alarmAppValue.code))
                } else {
                    securityList.add(SecuritySetNotificationSetting(notificationTypeAlarm.code, null, null, alarmAppValue.code))
                }
            }
            if (viewModel.engineEnabled.value == true) {
                if (isAdmin) {
                    // Engine entries never carry a tel code, whatever the role.
                    securityList.add(SecuritySetNotificationSetting(notificationTypeEngine.code, engineMailValue.code,null , engineAppValue.code))
                } else {
                    securityList.add(SecuritySetNotificationSetting(notificationTypeEngine.code, null,null, engineAppValue.code))
                }
            }
            // Switching engine mail off also sends acc-off and ten-minute mail as off
            val isEngineMailOff = viewModel.engineMailEnabled.value == true && engineMailValue == mailOff
            ErrorLogger.log("save isEngineMailOff $isEngineMailOff")
            // The acc-off entry is added whenever engine mail was switched off, even if
            // accOffEnabled is false, but only while accOffVisible is true. Example: an admin with
            // engine mail enabled and set off, acc-off disabled and visible, sends an NI04 entry
            // with mail OFF and the edited acc-off app value.
            if ((isEngineMailOff || viewModel.accOffEnabled.value == true)
                && viewModel.accOffVisible.value == true) {
                if (isAdmin) {
                    securityList.add(
                        SecuritySetNotificationSetting(
                            notificationTypeAccOff.code,
                            if (isEngineMailOff) mailOff.code else accOffMailValue.code,
                            null,
                            accOffAppValue.code
                        )
                    )
                } else {
                    // For non-admins the mail slot is null, so the forced OFF does not reach the
                    // server through this branch.
                    securityList.add(SecuritySetNotificationSetting(notificationTypeAccOff.code, null, null, accOffAppValue.code))
                }
            }

            // Same rule as acc-off: engine mail switched off pulls in the ten-minute entry, with
            // its mail forced to OFF, as long as the row is visible.
            if ((isEngineMailOff || viewModel.tenMinEnabled.value == true)
                && viewModel.tenMinVisible.value == true) {
                if (isAdmin) {
                    securityList.add(
                        SecuritySetNotificationSetting(
                            notificationTypeTenMin.code,
                            if (isEngineMailOff) mailOff.code else tenMinMailValue.code,
                            null,
                            tenMinAppValue.code
                        )
                    )
                } else {
                    securityList.add(SecuritySetNotificationSetting(notificationTypeTenMin.code, null, null, tenMinAppValue.code))
                }
            }

            // Follows the same pattern as the engine entry: an admin sends mail and app codes,
            // anyone else only the app code, and tel is always null.
            if (viewModel.inadvertentlyEnabled.value == true) {
                if (isAdmin) {
                    securityList.add(SecuritySetNotificationSetting(notificationTypeInadvertently.code, inadvertentlyMailValue.code,null, inadvertentlyAppValue.code))
                } else {
                    securityList.add(SecuritySetNotificationSetting(notificationTypeInadvertently.code, null,null, inadvertentlyAppValue.code))
                }
            }
            // Same admin and non-admin split as above for the operation category.
            if (viewModel.operationEnabled.value == true) {
                if (isAdmin) {
                    securityList.add(SecuritySetNotificationSetting(notificationTypeOperation.code, operationMailValue.code,null, operationAppValue.code))
                } else {
                    securityList.add(SecuritySetNotificationSetting(notificationTypeOperation.code, null,null, operationAppValue.code))
                }
            }

            // An EConnect air conditioner goes into the econ mail list as NI16, whose entries have
            // no tel field. Any other type, including null, goes into the security set as NI13.
            if (viewModel.airConEnabled.value == true) {
                if (airConditionerTypeValue == TYPE.EConnect) {
                    if (isAdmin) {
                        mailList.add(RequestMailNotificationSetting(notificationTypeAirCon.code, airConMailValue.code, airConAppValue.code))
                    } else {
                        mailList.add(RequestMailNotificationSetting(notificationTypeAirCon.code, null, airConAppValue.code))
                    }
                } else {
                    if (isAdmin) {
                        securityList.add(SecuritySetNotificationSetting(notificationTypeAirConSecurity.code, airConMailValue.code, null, airConAppValue.code))
                    } else {
                        securityList.add(SecuritySetNotificationSetting(notificationTypeAirConSecurity.code, null, null, airConAppValue.code))
                    }
                }
            }

            // Same admin and non-admin split for the last security category before the request is
            // sent.
            if (viewModel.selterelEnabled.value == true) {
                if (isAdmin) {
                    securityList.add(SecuritySetNotificationSetting(notificationTypeSelterel.code, selterelMailValue.code, null, selterelAppValue.code))
                } else {
                    securityList.add(SecuritySetNotificationSetting(notificationTypeSelterel.code, null, null, selterelAppValue.code))
                }
            }

            // The same relationId value is passed as both the second and third arguments. Empty
            // lists become null parameters, so a save with nothing enabled still makes the call
            // with all three bodies null.
            val result = viewModel.repository.setNotificationSettings(
                viewModel.serviceName.value,
                viewModel.relationId.value,
                viewModel.relationId.value,
                pushNotificationOnly = if (pushList.isEmpty()) null else RequestPushNotificationOnly(pushList),
                securitySet = if (securityList.isEmpty()) null else RequestSecuritySet(securityList),
                econMailNotificationInfo = if (mailList.isEmpty()) null else RequestEconMailNotificationInfo(mailList)
            )
            ErrorLogger.log("save result $result")
            // Stays null unless the session handler reports Success and the raw result is a
            // repository Success. Only then is its data cast, and a cast to a non-ApiResult type
            // throws into the catch block.
            var response: ApiResult<*>? = null
            // The session-level handler is checked first. Every non-success outcome is published
            // as a dialog or a navigation to main, and the null response then skips the second
            // stage.
            when (val outcome = ApiResponseHandlers.handleSessionApiResult("AC005", result, "DIALOG_API_SP_PASSPORT_ERROR")) {
                is ApiResult2.Success -> {
                    if (result is RepositoryResult.Success<*>) {
                        response = result.data as ApiResult<*>?
                    }
                }
                is ApiResult2.ShowDialog -> viewModel.dialogEvent.value = outcome.dialog
                is ApiResult2.Navigate -> viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                is ApiResult2.ErrorMessage -> viewModel.dialogEvent.value = outcome.message
                is ApiResult2.Failure -> viewModel.dialogEvent.value = outcome.error
            }
            ErrorLogger.log("save response $response")
            // Runs after the first stage on every path that reaches it, including session errors,
            // and before the server's own result code is checked.
            NotificationSettingViewModel.sendNotificationSettings(viewModel)
            if (response != null) {
                // The second stage interprets the setting-app response itself. Its non-success
                // outcomes are published the same way as in the first stage.
                when (val outcome = ApiResponseHandlers.Handler2.handleSettingAppOppositeApiResponse(response)) {
                    is ApiResult2.Success -> {
                        if (response is SuccessResponse<*>) {
                            ErrorLogger.log("success")
                            // Server values change only for HTTP 200 with resultCode "0". Any
                            // other success response changes nothing and shows no dialog. A body
                            // of another type fails the cast and ends in the catch block.
                            if (response.httpStatus == 200
                                && (response.body as FUNC119_ResponseSetNotificationSettings).resultCode == "0"
                            ) {
                                // Each copy is guarded by an Enabled check, so a category with a
                                // false or null flag keeps its previous server value.
                                if (viewModel.alarmAnyEnabled.value == true) {
                                    viewModel.alarmMailServerValue.value = viewModel.alarmMailChangeValue.value
                                    viewModel.alarmAppServerValue.value = viewModel.alarmAppChangeValue.value
                                    viewModel.alarmTelServerValue.value = viewModel.alarmTelChangeValue.value
                                }
                                // One condition covers the engine, acc-off and ten-minute rows
                                // together, so all three sets of server values are updated when
                                // any one of them is enabled.
                                if (viewModel.engineEnabled.value == true
                                    || viewModel.accOffEnabled.value == true
                                    || viewModel.tenMinEnabled.value == true
                                ) {
                                    viewModel.engineMailServerValue.value = viewModel.engineMailChangeValue.value
                                    viewModel.engineAppServerValue.value = viewModel.engineAppChangeValue.value
                                    // When engine mail was switched off, the edited and saved
                                    // acc-off mail values are both set to false, matching the OFF
                                    // code sent in the request.
                                    if (isEngineMailOff) {
                                        viewModel.accOffMailChangeValue.value = false
                                        viewModel.accOffMailServerValue.value = false
                                    } else {
                                        viewModel.accOffMailServerValue.value = viewModel.accOffMailChangeValue.value
                                    }
                                    viewModel.accOffAppServerValue.value = viewModel.accOffAppChangeValue.value
                                    // Same forced reset for ten-minute mail, so the screen does
                                    // not show a mail value that differs from what was saved.
                                    if (isEngineMailOff) {
                                        viewModel.tenMinMailChangeValue.value = false
                                        viewModel.tenMinMailServerValue.value = false
                                    } else {
                                        viewModel.tenMinMailServerValue.value = viewModel.tenMinMailChangeValue.value
                                    }
                                    viewModel.tenMinAppServerValue.value = viewModel.tenMinAppChangeValue.value
                                }
                                if (viewModel.inadvertentlyEnabled.value == true) {
                                    viewModel.inadvertentlyMailServerValue.value = viewModel.inadvertentlyMailChangeValue.value
                                    viewModel.inadvertentlyAppServerValue.value = viewModel.inadvertentlyAppChangeValue.value
                                }
                                if (viewModel.operationEnabled.value == true) {
                                    viewModel.operationMailServerValue.value = viewModel.operationMailChangeValue.value
                                    viewModel.operationAppServerValue.value = viewModel.operationAppChangeValue.value
                                }
                                // Copied the same way for both air conditioner types, since only
                                // the request target differed.
                                if (viewModel.airConEnabled.value == true) {
                                    viewModel.airConMailServerValue.value = viewModel.airConMailChangeValue.value
                                    viewModel.airConAppServerValue.value = viewModel.airConAppChangeValue.value
                                }
                                if (viewModel.selterelEnabled.value == true) {
                                    viewModel.selterelMailServerValue.value = viewModel.selterelMailChangeValue.value
                                    viewModel.selterelAppServerValue.value = viewModel.selterelAppChangeValue.value
                                }
                                // Set to true only on this confirmed-success path, alongside the
                                // save-success confirmation dialog.
                                viewModel.isUpdate.value = true
                                viewModel.dialogEvent.value = Dialog.DialogData(
                                    "DIALOG_SAVE_SUCCESS",
                                    MessageId.C00051,
                                    Dialog.TAG.CONFIRMATION_DIALOG
                                )
                            }
                        }
                    }
                    is ApiResult2.ShowDialog -> viewModel.dialogEvent.value = outcome.dialog
                    is ApiResult2.Navigate -> viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult2.ErrorMessage -> viewModel.dialogEvent.value = outcome.message
                    is ApiResult2.Failure -> viewModel.dialogEvent.value = outcome.error
                }
            }
        } catch (e: Throwable) {
            // Any Throwable ends save here with only a log entry. No dialog is published, and the
            // server values keep whatever was copied before the failure.
            ErrorLogger.error("save error $e")
        } finally {
            // Runs on every exit path, so the loading indicator is never left on after save ends.
            viewModel.loading.value = false
        }
    }
}

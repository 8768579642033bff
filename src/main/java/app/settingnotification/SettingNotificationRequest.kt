/*
 * Runs the notification-setting request for one service and relation: it reads cached car and
 * service flags, saves the settings, optionally fetches member info, then builds and checks the
 * display data. Progress is shown through `loading`, and outcomes are shown through `dialogEvent`,
 * so callers observe results rather than a return value.
 */
package app.settingnotification

import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.EConnectFlag
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.GSecurityFlag
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlinx.coroutines.yield

/**
 * 通知設定リクエスト.
 */
suspend fun SettingNotificationViewModel.requestSettingNotification(
    serviceName: String,
    relationId: String,
    osSettingFlag: Boolean,
    authorityType: String,
    isCallMemberApi: Boolean,
) {
    AppLogger.debug("settingNotification request start")

    // Defaults to false when there is no flag list or the flag is null.
    val cardIdFlag =
        dataRepository.getCarFlagList(serviceName, relationId)?.limitedCardIdFlag ?: false
    AppLogger.debug("settingNotification limitedCardIdFlag " + cardIdFlag)
    // When the flag is set, `checkDisplayData` runs here before anything is saved, and it runs
    // again at the end if the save succeeds.
    if (cardIdFlag) {
        checkDisplayData(this)
    }

    try {
        AppLogger.debug("settingNotification osSetting " + osSettingFlag)
        // The confirmation dialog is only posted; processing continues without waiting for the
        // user.
        if (!osSettingFlag) {
            dialogEvent.value = Dialog.DialogData(
                "SETTING_APP_DIALOG_ID_CONFIRMATION", MessageId.C00057, Dialog.TAG.CONFIRMATION_DIALOG
            )
        }
        // The finally block resets this on every exit path, including the early return and any
        // caught exception.
        loading.value = true

        AppLogger.debug("settingNotification serviceName " + serviceName)
        AppLogger.debug("settingNotification relationId " + relationId)
        AppLogger.debug("settingNotification authorityType " + authorityType)

        val serviceInfo = dataRepository.getServiceInfo(serviceName, relationId)
        // Picks the last entry whose code equals the stored value, or null if none matches.
        val gSecurityFlag = GSecurityFlag.entries.lastOrNull {
            it.code == serviceInfo?.gSecurityFlag
        }
        val eConnectFlag = EConnectFlag.entries.lastOrNull {
            it.code == serviceInfo?.econnectFlag
        }
        AppLogger.debug("settingNotification serviceInfo " + serviceInfo)
        
        // 通知設定を保存し、失敗時は以降の処理を行わない
        if (!saveNotificationSettings(this, serviceName, relationId, gSecurityFlag, eConnectFlag)) {
            // Returning here skips member info and display updates, but `loading` is still cleared
            // by the finally block.
            return
        }

        AppLogger.debug("settingNotification isCallMemberApi " + isCallMemberApi)
        if (isCallMemberApi) {
            requestMemberInfo(this, serviceName, relationId)
        }
        setDisplayData(
            this,
            serviceName,
            relationId,
            CarInfo.AuthorityType.from(authorityType)
        )
        // The sections above were posted; the cached reads did not suspend, so let the posts reach the
        // LiveData before checkDisplayData reads them.
        yield()
        // 通知設定のデータ表示
        checkDisplayData(this)

    } catch(e: Exception) {
        // Any exception from the steps above ends in the same generic error dialog.
        AppLogger.error("settingNotification error " + e)
        dialogEvent.value = Dialog.DialogData(
            "SETTING_APP_DIALOG_ID_ERROR", MessageId.E20045, Dialog.TAG.ERROR_DIALOG
        )
    } finally {
        loading.value = false
    }

}

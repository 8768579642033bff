package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_18_ZennoTro

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The ZennoTro (charge) setting screen's observer of NotificationSettingsViewModel.updateInProgress
 * (its only Boolean event, raised by requestSave): opens the app-details settings page of the app's
 * package in its own task (FLAG_ACTIVITY_NEW_TASK, NO_HISTORY, EXCLUDE_FROM_RECENTS). Moved out of
 * the merged observer class app.picker.ScreenEventObserver (its case 3; there the URI named a
 * placeholder package, a slip: the sibling cases all open "package:jp.co.melneren.mytoyotaplus").
 */
class ZennoTroOsSettingObserver(private val fragment: MU98_18_ZennoTroFragment) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        AppLogger.errorLogger.log("Observer eventOsSetting $value")
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:jp.co.melneren.mytoyotaplus"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        fragment.startActivity(intent)
    }
}

package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_20_SettingGalneDex

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The GalneDex setting screen's observer of GalneDexViewModel.completionEvent (its Boolean
 * OS-setting event): opens the app-details settings page of the app's package in its own task
 * (FLAG_ACTIVITY_NEW_TASK, NO_HISTORY, EXCLUDE_FROM_RECENTS); a failure to start it is logged. Moved
 * out of the merged observer class app.notification.SettingEventObserver (its case 2).
 */
class GalneDexOsSettingObserver(private val fragment: MU98_20_SettingGalneDexFragment) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        AppLogger.ErrorLogger.debug("Observer eventOsSetting $value")
        try {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:jp.co.melneren.mytoyotaplus"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            fragment.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.ErrorLogger.error("Observer eventOsSetting error $e")
        }
    }
}

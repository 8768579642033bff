package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_17_SettingSecurity

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The security setting screen's observer of NotificationSettingViewModel.kpiRequestTrigger (its Boolean
 * SingleLiveEvent, observed first in initialize() as every sibling setting screen observes its OS-setting
 * event): opens the app-details settings page of the app's package in its own task (FLAG_ACTIVITY_NEW_TASK,
 * NO_HISTORY, EXCLUDE_FROM_RECENTS). The merged class the screen named (app.renvevex.push.FragmentEventObserver)
 * exists nowhere; the body is the one MU98_14/18/19/20/22/23 have for their Boolean OS-setting event.
 */
internal class SecurityOsSettingObserver(private val fragment: MU98_17_SettingSecurityFragment) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        AppLogger.ErrorLogger.debug("Observer eventOsSetting $value")
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:jp.co.melneren.mytoyotaplus"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        fragment.startActivity(intent)
    }
}

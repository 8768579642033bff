package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_22_SettingProposal

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The proposal setting screen's observer of SettingProposalViewModel.events (posted by the layout's
 * OS-setting buttons): opens the app-details settings page of the app's package in its own task
 * (FLAG_ACTIVITY_NEW_TASK, NO_HISTORY, EXCLUDE_FROM_RECENTS). Moved out of the merged observer class
 * app.notification.SettingEventObserver (its case 4).
 */
class ProposalOsSettingObserver(private val fragment: MU98_22_SettingProposalFragment) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        AppLogger.ErrorLogger.debug("Observer eventOsSetting $value")
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:jp.co.melneren.mytoyotaplus"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        fragment.startActivity(intent)
    }
}

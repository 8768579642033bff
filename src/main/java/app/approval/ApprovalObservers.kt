package app.approval

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_24_ApprovalRequest.MU07_24_ApprovalRequestFragment
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The approval request's (MU07_24) observers of its form: 0 = the terms check box (the grant button follows it),
 * 1 = the close button (asks before going back to the top screen, C00039), 2 = the car's name (the text the
 * confirmation names the shared car by).
 */
class ApprovalChangeObserver(private val fragment: MU07_24_ApprovalRequestFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                AppLogger.d("checkBoxStatus : $value")
                viewModel.buttonEnabledState.value = value == true
            }
            1 -> {
                AppLogger.d("closeEvent : $value")
                viewModel.dialogEvent.value =
                    Dialog.DialogData("DIALOG_ID_CONFIRM_GO_TO_TOP", MessageId.C00039, Dialog.TAG.CONFIRMATION_DIALOG)
            }
            else -> {
                AppLogger.d("carName : $value")
                viewModel.confirmAuthority.value = value as String?
            }
        }
    }
}

/**
 * The approval request's (MU07_24) navigation events: 0 = back to sign-in (a true value), 1 = a rules page (sent as
 * a browser screen view and opened, [uriOpenContinuation]).
 */
class ApprovalEventObserver(private val fragment: MU07_24_ApprovalRequestFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                AppLogger.d("showLoginEvent : $value")
                if (value == true) {
                    fragment.viewModel.navigateToBeforeLogin()
                }
            }
            else -> {
                val link = value as Uri? ?: return
                fragment.lifecycleScope.launch { uriOpenContinuation(fragment, link) }
            }
        }
    }
}

/**
 * The approval request's (MU07_24) dialog and analytics events: 0 = the grant button (asks before sharing the car
 * with the shown user, C00040), 1 = the screen's analytics events, handed to the main view model, which sends them.
 */
class ApprovalAnalyticsObserver(private val fragment: MU07_24_ApprovalRequestFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                AppLogger.d("showDialogEvent : $value")
                if (value == true) {
                    fragment.viewModel.dialogEvent.value =
                        Dialog.DialogData("DIALOG_ID_CONFIRM_GRANT_AUTHORITY", MessageId.C00040, Dialog.TAG.CONFIRMATION_DIALOG)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val event = value as Pair<String, Bundle>? ?: return
                AppLogger.d("send analytics event : event=${event.first}, param=${event.second}")
                @Suppress("UNCHECKED_CAST")
                (fragment.getViewModel().analyticsEvent as androidx.lifecycle.MutableLiveData<Any?>).postValue(event)
            }
        }
    }
}

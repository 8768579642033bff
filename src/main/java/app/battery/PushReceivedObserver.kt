package app.battery

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.RemoteMessage
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryFragment
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Two observers of the battery screen (MU76_01), chosen by [kind] (their merged case exists nowhere):
 * 0, a received push (DataRepository.pushReceivedEvent): a charge push (I17/I18, as the charge-reservation screen's
 * push observer) about the selected car reloads its vehicle information ([pushNotifyLoad]);
 * 1, the "stop power supply" button (the view model's dialogEvent8): asks for confirmation (C00010), whose OK the
 * screen answers with the stop ("StopPowerSupply").
 */
class PushReceivedObserver(private val fragment: MU76_01_BatteryFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            val data = (value as RemoteMessage).data
            val category = PushNotificationCategory.fromCode(data["category"])
            if (category == PushNotificationCategory.I17 || category == PushNotificationCategory.I18) {
                val id = if (data["parameter"] != null) data["hashedInternalMemberId"] ?: data["hashedCardId"]
                    else data["hashedRelationId"]
                if (id != null) {
                    val viewModel = fragment.batteryViewModel
                    viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.pushNotifyLoad(id) }
                }
            }
        } else {
            showConfirmation(fragment, "StopPowerSupply", MessageId.C00010)
        }
    }
}

/** Shows the screen's OK/cancel confirmation [dialogId] with [messageId] when no other dialog is being shown. */
internal fun showConfirmation(fragment: MU76_01_BatteryFragment, dialogId: String, messageId: MessageId) {
    val tag = Dialog.TAG.CONFIRMATION_DIALOG
    if (Dialog.dialogHelper.canShow(fragment.childFragmentManager, tag, fragment.dialogShowing)) {
        Dialog.dialogHelper.newInstance(Dialog.DialogData(dialogId, messageId, tag))
            .show(fragment.childFragmentManager, "CONFIRMATION_DIALOG")
    }
}

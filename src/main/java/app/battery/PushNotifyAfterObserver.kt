package app.battery

import androidx.lifecycle.Observer
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryFragment
import jp.co.melneren.mytoyotaplus.util.MessageId

/**
 * Two observers of the battery screen (MU76_01), chosen by [kind] (their merged case exists nowhere):
 * 0, the result a screen opened from a push hands back ("key_CallBack_PushNotify_After"): kept in the view model's
 * pushNotifyAfterState;
 * 1, the "start charging" button (the view model's navigationEvent): asks for confirmation (C00009), whose OK the
 * screen answers with the start ("StartCharge").
 */
class PushNotifyAfterObserver(private val fragment: MU76_01_BatteryFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            fragment.batteryViewModel.pushNotifyAfterState.value = value as? Boolean ?: false
        } else {
            showConfirmation(fragment, "StartCharge", MessageId.C00009)
        }
    }
}

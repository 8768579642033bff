package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery18Phv

import androidx.lifecycle.Observer
import app.chargeinfo.ChargeTopDisplayData

/**
 * The 2018 PHV battery screen's observer of ChargeTopViewModel.chargeTopDisplayData (the first commit registered it as
 * ChargeTopDisplayDataObserver(this, 20)): hands each value to the screen binding's ChargeTopDisplayData variable, which
 * onCreateView fills once at inflation. Taken out of the observer class that R8 had merged for many fragments
 * (app.confirmation.FragmentEventObserver, its kind 20, whose `getBatteryViewModel().updateBatteryStatus(value as
 * BatteryStatus?)` named nothing that exists; the binding's setGoneMaintenance is the one member that takes this value).
 */
internal class ChargeTopDisplayDataObserver(@JvmField val owner: MU76_01_Battery18PhvFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                val fragment = owner


                // The value is passed through as is, null included.
                fragment.binding.goneMaintenance = value as ChargeTopDisplayData?
    }
}

package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop

import androidx.lifecycle.Observer
import app.airconditioner.nav.AirConditionerTopToConfirmationStartupAction
import app.airconditioner.nav.AirConditionerTopToReserveAction

/**
 * The air conditioner top screen's start button (its model's isLoading, posted by the binding's primary button; the
 * merged app/selbevik/FragmentEventObserver case 25, moved here with the model's present names): with the connect type
 * known, clears loading, stores the "show next time" choice after a quick start, and opens the start confirmation
 * (MU75_10) with the type, the engine-start choice and the feature flags.
 */
class TopStartObserver(private val fragment: MU75_01_BraviBexTopFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        val model = fragment.topViewModel
        val type = model.eConnectTypeEvent.value ?: return
        model.loading.value = false
        if (fragment.args.isQuickStart) {
            model.repository.updateCheckNextViewing(model.checkNextViewing.value ?: false)
        }
        model.navigateEvent.value = AirConditionerTopToConfirmationStartupAction(
            type, model.checkEngineOnEvent.value ?: false, fragment.args.enable, null
        )
    }
}

/**
 * The air conditioner top screen's reservation button (its model's isError, posted by the binding's secondary button):
 * opens the reservation list (MU75_06) with the type and the feature flags.
 */
class TopReserveObserver(private val fragment: MU75_01_BraviBexTopFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        val type = fragment.topViewModel.eConnectTypeEvent.value ?: return
        fragment.topViewModel.navigateEvent.value = AirConditionerTopToReserveAction(type, fragment.args.enable, null)
    }
}

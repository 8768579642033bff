package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_13_BraviBexCompletionReserved

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE

/**
 * The reservation-completed screen's button (its view model's booleanEvent, moved here from the merged
 * app/landarix/FragmentEventObserver case 22): whatever the value, goes back to the reservation list with the
 * screen's mode and feature flags.
 */
class CompletionReservedObserver(private val fragment: MU75_13_BraviBexCompletionReservedFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val args = fragment.navArgs
        fragment.viewModel.navigateEvent.postValue(ReturnToSetting(args.modeType, args.enable, null))
    }
}

/** Back from the reservation-completed screen to the reservation list (MU75_06), which it replaces; the list's arguments. */
data class ReturnToSetting(val modeType: TYPE, val enable: AirConditionerEnable, val setting: AirConditionerSetting?) : NavDirections {
    override val actionId: Int =
        R.id.action_mu75_13_remote_air_conditioner_completion_reserved_fragment_to_mu75_06_remote_air_conditioner_reserve_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("modeType", modeType)
            putParcelable("enable", enable)
            putSerializable("setting", setting)
        }
}

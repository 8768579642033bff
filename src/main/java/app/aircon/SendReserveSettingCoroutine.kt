package app.aircon

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block that sends the reservation setting once re-authentication succeeds
 * (ReserveDialogObserver). It runs onSettingSendContinuation with the captured setting and enable
 * state. The last constructor argument is the completion slot of the launch block form and is not
 * used: the launching scope supplies the completion.
 */
class SendReserveSettingCoroutine(
    private val viewModel: AirConditionerReservationViewModel,
    private val setting: AirConditionerSetting,
    private val enable: AirConditionerEnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onSettingSendContinuation(setting, enable, viewModel)
    }
}

package airconditioner.reserve

import app.aircon.AirConditionerReservationViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launch block of the reservation list's re-authentication "success" (ReserveEventObserver): sends the row whose
 * active switch was changed ([onSettingSend], which sets the screen's LiveData, so it runs on the main thread).
 * The last constructor argument is the completion slot of the launch block form; the launching scope supplies it.
 */
class AuthSuccessCoroutine(
    private val setting: AirConditionerSetting,
    private val viewModel: AirConditionerReservationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { viewModel.onSettingSend(setting) }
    }
}

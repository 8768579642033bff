package airconditioner.support

import a9.requestStopIntegrate
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block of the integrated stop (AirConditionerCallback): runs requestStopIntegrate.
 * The last constructor argument is the completion slot of the launch-block form; the launching
 * scope supplies the completion, so it is not used.
 */
class RequestStopIntegrateContinuation(
    private val model: MU75_02_AirConditionerInActiveModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.requestStopIntegrate()
}

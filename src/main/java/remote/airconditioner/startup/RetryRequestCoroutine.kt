package remote.airconditioner.startup

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import kotlinx.coroutines.CoroutineScope

/**
 * The block StartupEventObserver launches once the biometric re-authentication succeeds: it sends
 * the start request for [setting] through [requestStart18BeforePhv], the screen's only start
 * request (nothing else calls it).
 */
class RetryRequestCoroutine(
    private val viewModel: AirConditionerStartupViewModel,
    private val setting: AirConditionerSetting18phv
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requestStart18BeforePhv(viewModel, setting)
    }
}

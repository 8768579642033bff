package app.marketplace

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The market-place panel's share of the car-info page's distributing observer (PanelEventObserver case 12, beside
 * the other panels' setDistributing tasks): runs [MarketPlacePanelViewModel.setDistributing] in the scope it is
 * launched in. The second argument is the launch's completion, as the other tasks take it (null at their launch).
 */
class SetDistributingJob(
    private val viewModel: MarketPlacePanelViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setDistributing()
    }
}

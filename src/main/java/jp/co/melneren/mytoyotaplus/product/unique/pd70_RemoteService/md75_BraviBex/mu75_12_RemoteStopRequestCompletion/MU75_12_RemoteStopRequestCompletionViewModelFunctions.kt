package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_12_RemoteStopRequestCompletion

import app.remote.stop.RemoteStopInitBrandCoroutine
import app.remote.stop.RemoteStopKpiCoroutine
import app.remote.stop.RemoteStopRequestCompletionViewModel
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * initBrand of the MU75_12 view model: runs its piece [RemoteStopInitBrandCoroutine] (sets the global
 * brand from the current car) in the caller's coroutine context.
 */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteStopRequestCompletionViewModel.initBrand() {
    coroutineScope(RemoteStopInitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * requestKpi of the MU75_12 view model: sends the screen_view event of [screenType] through
 * [RemoteStopKpiCoroutine] (delivered on the view model's resultEvent).
 */
suspend fun RemoteStopRequestCompletionViewModel.requestKpi(screenType: ScreenType) {
    RemoteStopKpiCoroutine(screenType, this)()
}

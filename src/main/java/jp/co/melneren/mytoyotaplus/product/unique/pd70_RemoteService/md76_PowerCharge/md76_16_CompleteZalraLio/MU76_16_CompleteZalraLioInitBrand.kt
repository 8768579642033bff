package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio

import app.ui.zalralio.CompleteZalraLioViewModel
import app.ui.zalralio.InitBrandSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * initBrand of the MU76_16 view model: runs its piece [InitBrandSuspendLambda] (sets the global
 * brand from the current car) in the caller's coroutine context.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CompleteZalraLioViewModel.initBrand() {
    coroutineScope(InitBrandSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
}

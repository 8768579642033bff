package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_11_RemoteOperationRequestCompletion

import app.remote.completion.CompletionViewModel
import app.remote.completion.InitBrandCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * initBrand of the MU71_11 view model: runs its piece [InitBrandCoroutine] (sets the global brand
 * from the current car) in the caller's coroutine context.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CompletionViewModel.initBrand() {
    coroutineScope(InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}

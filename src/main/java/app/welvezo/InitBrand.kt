package app.welvezo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * initBrand of the MU01_14 view model: runs its piece [InitBrandContinuation] (sets the global
 * brand from the current car) in the caller's coroutine context.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WelveZoViewModel.initBrand() {
    coroutineScope(InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
}

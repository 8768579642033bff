package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * initBrand of the MU01_19 view model: runs its piece [InitBrandLambda] (`$initBrand$1`: sets the global brand from the
 * current car) in the caller's coroutine context (MU01_19 calls it from an IO coroutine).
 */
@Suppress("UNCHECKED_CAST")
suspend fun ChangeUserProfileNameViewModel.initBrand() {
    coroutineScope(InitBrandLambda(this, null) as suspend CoroutineScope.() -> Unit)
}

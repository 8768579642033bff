package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_04_RegistrationUserProfileName

import app.userprofile.registration.InitBrandCoroutine
import app.userprofile.registration.UserProfileNameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * initBrand of the MU01_04 view model: runs its piece [InitBrandCoroutine] (`$initBrand$1`: sets the global brand from
 * the current car) in the caller's coroutine context (the screen calls it from onCreate).
 */
@Suppress("UNCHECKED_CAST")
suspend fun UserProfileNameViewModel.initBrandCoroutine() {
    coroutineScope(InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}

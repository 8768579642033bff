/*
 * Builds a HybridCloudNaviFragment, configures it with an auth pair loaded off the main thread by
 * the fragment's view model, and attaches it to the nav_fragment container through the child
 * fragment manager. When the load yields null, nothing is added.
 */
package app.navi

import logging.AppLogger
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd02_HybridCloudNav.md02_HybridCloudNav.mu02_00_Nav.MU02_00_NavFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addNavFragment(
    fragment: MU02_00_NavFragment
) = with (fragment) {
    AppLogger.log("add nav fragment")
    val naviFragment = HybridCloudNaviFragment()
    // The auth info is loaded off the main thread
    val authInfo = withContext(Dispatchers.IO) { viewModel.loadAuthInfo() }
    if (authInfo != null) {
        naviFragment.setAuthInfo(authInfo.first, authInfo.second)
        naviFragment.setCloseButtonVisible(true)
        naviFragment.bindNaviFragment()

        with (childFragmentManager.beginTransaction()) {
            add(R.id.nav_fragment, naviFragment, null)
            // commit schedules the transaction rather than running it at once.
            commit()
        }
    }
}

/*
 * Records a browser analytics event with the first URI if it is set, else the second, then opens
 * the second URI with ACTION_VIEW; any failure, such as no app handling the intent, is only
 * logged.
 */
package app.vehicle.selection

import android.content.Intent
import android.net.Uri
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection.MU11_01_DisplayVehicleSelectionFragment
import logging.AppLogger

suspend fun viewUriContinuation(
    uris: Pair<Uri?, Uri?>,
    fragment: MU11_01_DisplayVehicleSelectionFragment
) {
    try {
        if (uris.first != null) {
            fragment.viewModel.sendBrowserAnalyticsEvent(uris.first.toString())
        } else {
            fragment.viewModel.sendBrowserAnalyticsEvent(uris.second.toString())
        }
        fragment.startActivity(Intent(Intent.ACTION_VIEW, uris.second))
    } catch (e: Throwable) {
        AppLogger.error(e, "start activity error")
    }
}

/*
 * Opens a contract URI in an outside app from the contract info fragment after telling its view
 * model. Any exception from either step is logged and not thrown again.
 */
package app.sylevo.contract

import android.content.Intent
import android.net.Uri
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.MU11_02_SylevoContractInfoFragment
import logging.AppLogger

// 2番目のURIがあればそれを、なければ1番目のURIをViewModelへ渡し、その後1番目のURIをACTION_VIEWで開く
suspend fun openContractUriCoroutine(uris:Pair<Uri?, Uri?>, fragment:MU11_02_SylevoContractInfoFragment) {
    try {
        if (uris.second != null) {
            fragment.getFragmentViewModel().onOpenBrowser(uris.second.toString())
        } else
        {
            fragment.getFragmentViewModel().onOpenBrowser(uris.first.toString())
        }

        val intent = Intent(Intent.ACTION_VIEW, uris.first)
        fragment.startActivity(intent)
    } catch (ex: java.lang.Exception) {
        AppLogger.logger.logException(ex)
    }
}

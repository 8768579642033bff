package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_03_TermsAgreement

import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.terms.OpenTermsUriLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The terms agreement screen's (MU07_03) observer of the view model's uriEvent (a terms link),
 * taken out of the observer class that R8 had merged for many fragments
 * (app.base2.FragmentEventObserver case 15): OpenTermsUriLambda sends the browser screen-view
 * event and opens the link.
 */
class TermsUriObserver(private val fragment: MU07_03_TermsAgreementFragment) : Observer<Uri?> {

    override fun onChanged(value: Uri?) {
        val termsFragment = fragment
        val uri = value
        AppLogger.logger.debug("show external browser event : $uri")
        try {
            // A null uri throws here (as the lambda's non-null parameter check does) and is logged.
            val lambda = OpenTermsUriLambda(termsFragment, uri!!)
            termsFragment.getViewModel().viewModelScope.launch(Dispatchers.IO) { lambda(this) }
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }
}

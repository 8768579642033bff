package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList

import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.dorrator.openUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The no-shop notice screen's (MU13_13) observer of DorraTorNoticeViewModel.navigateToStoreEvent, the shop-registration
 * URL pair its "register shop" button posts (onClickResisterShop): sends the browser analytics event and opens the URL.
 * Taken out of the observer class R8 had merged (app.confirmation.FragmentEventObserver kind 3, "showExternalBrowserEvent").
 * There the value was typed AnalyticsEvent and the calls named getNoticeListNoShopViewModel() / showExternalBrowser(value):
 * the event is this Pair<Uri?, Uri?>, the view model is the fragment's viewModel, and the fragment's suspend
 * openUri(uriPair) (app/dorrator/OpenUriContinuation.kt, "send the browser event and open the URL") is the function taking it.
 */
class StoreUriObserver(private val owner: MU13_13_NoticeListNoShopFragment) : Observer<Pair<Uri?, Uri?>?> {

    override fun onChanged(value: Pair<Uri?, Uri?>?) {
        val fragment = owner
        val pageUrl = value

        AppLogger.d("Observer showExternalBrowserEvent url:$pageUrl")
        // Null values do nothing.
        if (pageUrl != null) {
            fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                fragment.openUri(pageUrl)
            }

        }
    }
}

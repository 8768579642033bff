package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_01_TopBeforeLogin

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.login.top.sendBrowserAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The top-before-login screen's observer of the view model's sessionUrlEvent: sends the browser
 * screen_view event and opens the URI in an external browser. Taken out of the observer class that
 * R8 had merged for many fragments (its kind 8).
 */
class BrowserEventObserver(@JvmField val owner: MU23_01_TopBeforeLoginFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val fragment = owner as MU23_01_TopBeforeLoginFragment
        val uri = value as Uri?

        AppLogger.d("show external browser event : $uri")

        // イベント解析送信
        val topBeforeLoginViewModel = fragment.getTopBeforeLoginViewModel()
        // A null Uri throws here, before either the analytics send or the browser start.
        val browserUri = uri!!
        topBeforeLoginViewModel.viewModelScope.launch(Dispatchers.IO) {
            topBeforeLoginViewModel.sendBrowserAnalytics(browserUri)
        }

        // Any Throwable from startActivity, e.g. ActivityNotFoundException when nothing
        // handles ACTION_VIEW, is logged and swallowed. Analytics was already launched
        // either way.
        try {
            // 外部ブラウザを表示
            fragment.startActivity(Intent(Intent.ACTION_VIEW, browserUri))
        } catch(thr : Throwable){
            AppLogger.e(thr, "show external browser event error")
        }
    }
}

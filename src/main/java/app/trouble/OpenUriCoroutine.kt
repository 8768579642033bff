package app.trouble

import android.content.Intent
import android.net.Uri
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble.MU33_01_TroubleFragment

/**
 * 外部ブラウザ起動コルーチン
 * @param fragment Fragment
 * @param url URL
 */
class OpenUriCoroutine(
    private val fragment: MU33_01_TroubleFragment,
    private val url: String
) {

    suspend fun execute() {
        // The screen's state holder is its TroubleViewModel (getStateHolder returns it).
        val viewModel = fragment.getStateHolder() as TroubleViewModel
        // The event is sent before the browser is started, so it is sent even if startActivity
        // then fails.
        viewModel.sendBrowserAnalyticsEvent(url)
        //外部ブラウザ起動
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        fragment.startActivity(intent)
    }
}

package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The notice detail screen's (MU13_14) observer of the view model's callEvent, taken out of the observer class that R8
 * had merged for many fragments (app/confirmation/FragmentEventObserver.kt kind 4), unchanged.
 */
class CallEventObserver(private val owner: MU13_14_NoticeDetailFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val fragment = owner
        val tel = value

        AppLogger.d("callEvent event : $tel")
        // Null or blank numbers are skipped. ACTION_DIAL only opens the dialer with the
        // number filled in, e.g. "0123" becomes "tel:0123"; no call is placed.
        if (!tel.isNullOrBlank()) {
            val uri = Uri.parse("tel:$tel")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            fragment.startActivity(intent)
        }
    }
}

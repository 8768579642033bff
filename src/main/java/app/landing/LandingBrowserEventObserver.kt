package app.landing

import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The landing pages' observer of [LandingPageViewModel.browserUriEvent]: opens the URI pair in the
 * external browser ([OpenUriCoroutine], on the IO dispatcher in the activity view model's scope); a
 * null event shows the internal-error dialog instead. Moved out of the merged observer class
 * app.notification.SettingEventObserver (its case 6).
 */
class LandingBrowserEventObserver(private val fragment: MD99_LandingPageBaseFragment) : Observer<Pair<Uri, Uri?>?> {

    override fun onChanged(value: Pair<Uri, Uri?>?) {
        AppLogger.ErrorLogger.debug("show external browser event : $value")
        try {
            if (value == null) {
                fragment.getViewModel().dialogEvent.postValue(
                    Dialog.DialogInfo("INTERNAL_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
                )
            } else {
                fragment.getViewModel().viewModelScope.launch(Dispatchers.IO) {
                    OpenUriCoroutine(value, fragment)()
                }
            }
        } catch (e: Exception) {
            AppLogger.ErrorLogger.exception(e)
        }
    }
}

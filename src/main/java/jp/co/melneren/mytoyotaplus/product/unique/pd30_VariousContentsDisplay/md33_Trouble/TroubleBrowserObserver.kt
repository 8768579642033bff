package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.memory.MessageFormatter
import app.trouble.OpenUriCoroutine
import app.trouble.TroubleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The trouble screen's observer of TroubleViewModel.navigationEvent (the URL of a trouble item to open):
 * the URL is logged and opened in the external browser by OpenUriCoroutine, launched on the main
 * dispatcher in the view model's scope. Moved out of the merged observer class
 * app.selbevik.FragmentEventObserver (its case 15).
 */
class TroubleBrowserObserver(private val fragment: MU33_01_TroubleFragment) : Observer<String?> {

    override fun onChanged(value: String?) {
        AppLogger.ErrorLogger.debug(MessageFormatter.format("inquiry event : ", value))
        // Only null is skipped; an empty URL string is still passed to the coroutine.
        if (value != null) {
            val viewModel = fragment.getStateHolder() as TroubleViewModel
            viewModel.viewModelScope.launch(Dispatchers.Main) { OpenUriCoroutine(fragment, value).execute() }
        }
    }
}

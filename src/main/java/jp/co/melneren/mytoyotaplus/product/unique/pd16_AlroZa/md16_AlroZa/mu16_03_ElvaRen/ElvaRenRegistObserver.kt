package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_03_ElvaRen

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import elvaren.ElvaRenViewModel
import elvaren.RegistHydrogenInfoContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The filling-record screen's observer of ElvaRenViewModel.events, the event its register button
 * posts (FillingFormBinding, click source 2): the input fields lose focus first (hideKeyboard2, which
 * commits the focused field's value to the view model), then the registration (RegistHydrogenInfoContinuation,
 * the view model's registHydrogenInfo) runs on the main dispatcher in the view model's scope. Moved out
 * of the merged observer class app.selbevik.FragmentEventObserver (its case 10, "registHydrogenInfoEvent";
 * its clearInputs() is the fragment's hideKeyboard2, the one member that clears the fields' focus).
 */
class ElvaRenRegistObserver(private val fragment: MU16_03_ElvaRenFragment) : Observer<Unit?> {

    override fun onChanged(value: Unit?) {
        AppLogger.ErrorLogger.debug("Observer registHydrogenInfoEvent $value")
        fragment.hideKeyboard2()
        // The screen's state holder is its ElvaRenViewModel (getStateHolder returns it).
        val viewModel = fragment.getStateHolder() as ElvaRenViewModel
        viewModel.viewModelScope.launch(Dispatchers.Main) { RegistHydrogenInfoContinuation(viewModel)() }
    }
}

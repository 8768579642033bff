package jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.mu17_01_PowerSuppliableTime

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.powerconsumption.PowerConsumptionViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.MD17_PowerSuppliableTimeConstants.Companion.CalculateEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The power-suppliable-time screen's observer of PowerConsumptionViewModel.calculateEvent, posted by
 * the fragment's onViewCreated (OnViewCreated) and by the binding's recalculate button
 * (OnClickRecalculateBtn): the input field loses focus first (hideKeyboardAndClearFocus, whose focus
 * loss commits the typed value to the view model), then the matching calculation runs on the main
 * dispatcher in the view model's scope. Moved out of the merged observer class
 * app.selbevik.FragmentEventObserver (its case 11, "calculateEvent"; its resetState() is the
 * fragment's hideKeyboardAndClearFocus, the one member that clears the field's focus).
 */
class PowerSuppliableTimeCalculateObserver(private val fragment: MU17_01_PowerSuppliableTimeFragment) : Observer<CalculateEventType?> {

    override fun onChanged(value: CalculateEventType?) {
        AppLogger.ErrorLogger.debug("calculateEvent observe event: $value")
        // Runs for every event, null included, before the type is checked.
        fragment.hideKeyboardAndClearFocus()
        // The screen's state holder is its PowerConsumptionViewModel (getStateHolder returns it).
        val viewModel = fragment.getStateHolder() as PowerConsumptionViewModel
        when (value) {
            CalculateEventType.OnViewCreated ->
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.calculatePowerSuppliableTimeOnResume() }
            CalculateEventType.OnClickRecalculateBtn ->
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.calculatePowerSuppliableTimeOnBtn() }
            null -> {}
        }
    }
}

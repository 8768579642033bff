package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_08_ConfirmationReservationInquiry

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.confirmation.sendReservation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The reservation confirmation screen's (MU13_08) send observer (isSending), taken out of the observer
 * class that R8 had merged for many fragments (app.confirmation.FragmentEventObserver kind 0). Its
 * `sendEvent(context)` is the view model's send body `sendReservation(viewModel, context)`
 * (app/confirmation/SendReservationCoroutine.kt), run on Main because that body sets LiveData with `.value`.
 */
class ReservationSendObserver(
    @JvmField val fragment: MU13_08_ConfirmationReservationInquiryFragment
) : Observer<Any?> {
    // The value is only logged: sendEvent runs for every change, null and false included.
    // The context is read before the launch and can be null once the fragment is detached.
    override fun onChanged(value: Any?) {
        val event = value as Boolean?

        AppLogger.d("send event : $event")

        val cookieViewModel = fragment.getReservationInquiryViewModel()
        val context = fragment.context
        cookieViewModel.viewModelScope.launch(Dispatchers.Main) {
            sendReservation(cookieViewModel, context)
        }
    }
}

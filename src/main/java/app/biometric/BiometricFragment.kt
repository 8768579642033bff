package app.biometric

import android.os.Bundle

import app.base2.BaseFragment
import logging.AppLogger

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses put their follow-up in onSuccessAuth, since the other handlers are final.
 */
abstract class BiometricFragment : BaseFragment() {
    val viewModel: BiometricViewModel by viewModel()
    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation, so the check or prompt starts again
        // each time.
        viewModel.startBiometrics(this)
    }

    final override fun onNegativeClick(dialogId: String) {
        super.onNegativeClick(dialogId)
        when(dialogId){
            "DIALOG_ID_BIOMETRIC_NOT_AVAILABLE" -> {
                // What declining the not-available dialog did is lost (the recovered line cleared a
                // sessionDataCache that exists nowhere).
            }
        }
    }

    final override fun onPositiveClick(dialogId: String) {
        super.onPositiveClick(dialogId)
    }

    /**
     * The authentication result and the screen-view events (BiometricObserver).
     */
    final override fun initialize() {
        viewModel.authResult.observe(this, BiometricObserver(this, 0))
        viewModel.screenViewEvent.observe(this, BiometricObserver(this, 1))
    }
    open fun onSuccessAuth() {
        AppLogger.ErrorLogger.debug("onSuccessAuth")
    }
}

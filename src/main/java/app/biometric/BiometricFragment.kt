package app.biometric

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import app.base2.BaseFragment
import logging.AppLogger
import app.main.EventSender

import jp.co.melneren.mytoyotaplus.NavMainGraphDirections
import jp.co.melneren.mytoyotaplus.util.Constant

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
                // Declining the not-available dialog clears the session cache.
                getViewModel().sessionDataCache.postValue(null)
            }
        }
    }

    final override fun onPositiveClick(dialogId: String) {
        super.onPositiveClick(dialogId)
    }

    /**
     * "fail" goes to actionAppMain only when the activity was started with MORE_FRAGMENT as the
     * caller extra, and otherwise to the top root. "cancel" just pops back.
     */
    final override fun initialize() {
        viewModel.authResult.observe(this) {
            when (it) {
                "success" -> onSuccessAuth()
                "fail" -> {
                    /*
                    　呼び出し元がMoreFragmentかどうかで遷移先を切り替える。
                     */
                    if (requireActivity().intent.getStringExtra(Constant.CALL_BIOMETRIC_FRAGMENT) == Constant.MORE_FRAGMENT) {
                        findNavController()
                            .navigate(NavMainGraphDirections.actionAppMain())
                    } else {
                        findNavController()
                            .navigate(NavMainGraphDirections.actionNavigationTopRoot())
                    }
                }

                "cancel" -> {
                    findNavController().popBackStack()
                }
            }
        }
        viewModel.screenViewEvent.observe(this) { (event, parameters) ->
            EventSender.send(event, parameters, viewModel)
        }
    }
    open fun onSuccessAuth() {
        AppLogger.ErrorLogger.debug("onSuccessAuth")
    }
}

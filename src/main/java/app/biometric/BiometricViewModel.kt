/*
 * Decides whether the device can authenticate with a weak biometric or the device credential, then
 * either shows the system prompt or a confirmation dialog saying it is unavailable.
 * startBiometrics is the entry point: it calls canAuthenticate and, on success, authenticate. The
 * outcome reaches the observing fragment as "success", "cancel" or "fail" on authResult, while
 * screen-view analytics go out through screenViewEvent. Any throwable raised on the way is logged
 * and reported as "cancel".
 */
package app.biometric

import android.os.Bundle

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEventParameter
import app.base2.BaseFragment
import app.base2.BaseViewModel
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BiometricViewModel(
    val repository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {
    val authResult = SingleLiveEvent<String>()
    val screenViewEvent = SingleLiveEvent<Pair<String, Bundle>>()
    /**
     * The same flag set feeds both the availability check and the prompt, so a passing check
     * matches what the prompt will accept.
     */
    val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK or
            BiometricManager.Authenticators.DEVICE_CREDENTIAL
    fun startBiometrics(fragment: BaseFragment){
        try {
            val canAuthenticate = canAuthenticate(fragment)
            if (canAuthenticate) {
                authenticate(fragment)
            }else if (!canAuthenticate){
                val dialogHelper = Dialog.dialogHelper
                val dialogTag = Dialog.TAG.CONFIRMATION_DIALOG
                // The dialog appears only when canShow allows it for this tag and the fragment's
                // dialogShowing state.
                if (dialogHelper.canShow(fragment.childFragmentManager, dialogTag, fragment.dialogShowing)) {
                    val dialog = dialogHelper.newInstance(
                        Dialog.DialogInfo("DIALOG_ID_BIOMETRIC_NOT_AVAILABLE", MessageId.C00004, dialogTag)
                    )
                    // Not cancelable, so the user must press a button, which reaches the
                    // fragment's click handlers with this dialog id.
                    dialog.isCancelable = false
                    dialog.show(fragment.childFragmentManager, "CONFIRMATION_DIALOG")
                }
                // The screen-view event for the unavailable screen is sent even when canShow
                // refused to show the dialog.
                viewModelScope.launch(Dispatchers.Main) {
                    val parameter = AnalyticsEventParameter(ScreenType.Screen_29_02, repository).getDialogScreenParameter()
                    EventSender.send("screen_view", parameter, screenViewEvent)
                }
            }
        } catch (e: Throwable) {
            // For example, requireContext on a detached fragment throws here and the caller sees
            // "cancel".
            AppLogger.ErrorLogger.error(e)
            authResult.postValue("cancel")
        }
    }

    fun canAuthenticate(fragment: BaseFragment): Boolean {
        val canAuthenticate = BiometricManager.from(fragment.requireContext()).canAuthenticate(authenticators)
        AppLogger.ErrorLogger.debug("canAuthenticate : $canAuthenticate")
        // Any other status, such as no enrolled biometrics or no hardware, counts as unavailable.
        if(canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS){
            AppLogger.ErrorLogger.debug("生体認証が利用できる")
            return true
        }else{
            AppLogger.ErrorLogger.debug("生体認証が利用できない")
            return false
        }
    }
    fun authenticate(fragment: BaseFragment) {
        viewModelScope.launch(Dispatchers.Main) {
            val parameter = AnalyticsEventParameter(ScreenType.Screen_29_01, repository).getDialogScreenParameter()
            EventSender.send("screen_view", parameter, screenViewEvent)
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragment.getString(R.string.biometric_title))
            .setDescription(fragment.getString(R.string.biometric_description))
            .setAllowedAuthenticators(authenticators)
            .build()
        // Callbacks run on the main thread, where the fragment's observers also run.
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
        val biometricPrompt = BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                AppLogger.ErrorLogger.debug("生体認証でエラーが発生 errorCode：\u3000$errorCode")
                // キャンセル系のエラーはキャンセル、それ以外は失敗として通知する
                when (errorCode) {
                    // These three codes mean the user or system dismissed the prompt. Other codes,
                    // such as lockout, are reported as "fail".
                    BiometricPrompt.ERROR_CANCELED,
                    BiometricPrompt.ERROR_USER_CANCELED,
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        authResult.postValue("cancel")
                    }

                    else -> {
                        authResult.postValue("fail")
                    }
                }
            }

            // A rejected attempt leaves the prompt open for another try, so nothing is posted.
            // Only an error or a success ends the flow.
            override fun onAuthenticationFailed() {
                AppLogger.ErrorLogger.debug("生体認証に失敗：リトライ可能")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                AppLogger.ErrorLogger.debug("再認証成功　認証方式：${result.authenticationType}")
                authResult.postValue("success")
            }
        })
        biometricPrompt.authenticate(promptInfo)
    }
}

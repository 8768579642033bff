/*
 * Runs the terms-agreement screen, binding its layout to TermsAgreementViewModel and keeping the
 * button's enabled state in step with the agreement checkbox. Results come back from the QR scan
 * and verification-code screens through the current back stack entry's savedStateHandle. A scanned
 * code is sent as an authority request with type "1" and a typed code with type "2". The checkbox
 * is set to true before those result observers are registered, and each result is removed once
 * read. Positive dialog presses restore the title and checkbox, then run logout, top-screen or
 * global-top navigation depending on the dialog id.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_03_TermsAgreement

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import logging.AppLogger
import app.terms.TermsAgreementViewModel
import ui.dispatchAction
import app.ui.binding.Mu0703TermsAgreementFragmentBinding
import app.ui.binding.GlobalTopNavigation
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.Serializable

class MU07_03_TermsAgreementFragment : BaseFragment() {
    /**
     * getStateHolder returns this same instance, so the base fragment observes the state this
     * screen drives.
     */
    val viewModel: TermsAgreementViewModel by viewModel()
    override fun getStateHolder(): BaseViewModel
        = viewModel
    override var screenType = ScreenType.Screen_07_03

    /**
     * resetInputs clears the title and checkbox before a request, and this puts them back whatever
     * the dialog id; ids not matched below get only this reset.
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        getViewModel().titleLiveData.value = getString(R.string.mu07_03_title)
        viewModel.checkBoxStatus.value = true
        when (dialogId) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> viewModel.navigateToTopBeforeLogin()
            "DIALOG_ID_FORCE_LOGOUT" -> lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // ローディング表示
                    getViewModel().loading.value = true

                    getViewModel().forceLogout(viewModel.dataRepository)

                    // Both logouts run in order; if the first throws, the second is skipped and
                    // only logged.
                    forceLogout(viewModel.dataRepository)
                } catch (tr: Throwable) {
                    AppLogger.error(tr, "logout internal error")
                } finally {
                    // Top画面に遷移
                    viewModel.navigateToTopBeforeLogin()

                    // ローディングアニメーションの表示終了
                    getViewModel().loading.value = false
                }
            }

            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
        }
    }

    /**
     * ViewModelのイベント監視を登録する
     */
    override fun initialize() {
        // The observer is tied to the fragment rather than its view, and a null state leaves the
        // button unchanged; for example, false posts false and disables the button.
        viewModel.checkBoxStatus.observe(this) { checked ->
            Timber.d("checkBoxStatus " + checked + ", " + viewModel.checkBoxStatus)
            val value = viewModel.checkBoxStatus.value
            if (value != null) {
                viewModel.buttonEnabled.postValue(value)
            }
        }

        // 利用規約リンクイベント
        viewModel.uriEvent.observe(this, TermsUriObserver(this))

        // アナリティクス送信イベント
        viewModel.analyticsEvent.observe(this) { analyticsData ->
            AppLogger.debug("send analytics event : event=" + analyticsData.first + ", param=" + analyticsData.second)
            // Forwards the event pair to the base view model, which sends it.
            getViewModel().analyticsEvent.value = analyticsData
        }
    }

    /**
     * レイアウトのbindingとイベントの初期化を行う
     *
     * @param inflater インフレーター
     * @param container ViewGroup(nullable)
     * @param savedInstanceState Bundle(nullable)
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // 利用規約同意をtrueとして表示
        viewModel.checkBoxStatus.value = true

        //QRコードスキャンからのbundleを受け取るリスナー
        val bundleReceiver =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Serializable>(
                "qr_code_result"
            )
        // If there is no current back stack entry, nothing is observed. "fallback" unchecks the
        // box and opens mu07_04, and "cancel" does nothing. Any other string is treated as a
        // scanned code. Non-String values are ignored, but every value is removed afterwards so it
        // is not handled again when observation restarts.
        bundleReceiver?.observe(viewLifecycleOwner) { authCode ->
            if (authCode is String) {
                val prefix = "auth_code"

                when (authCode) {
                    "fallback" -> {
                        viewModel.checkBoxStatus.value = false
                        dispatchAction(
                            R.id.action_mu07_03_to_mu07_04,
                            viewModel.navigateEvent
                        )
                    }

                    "cancel" -> {}

                    else -> {
                        resetInputs()
                        AppLogger.debug("QRCode : $authCode")
                        // The prefix only has to appear somewhere, and its first occurrence is cut
                        // out: "auth_codeAB12" sends "AB12", and "X-auth_code9" sends "X-9".
                        if (authCode.contains(prefix)) {
                            viewModel.requestSendAuthorityRequest(authCode.replaceFirst(prefix, ""), "1")
                        } else {
                            AppLogger.warn("authCode does not match to prefix : $authCode")
                            // A code without the prefix shows error E20025 and sends no request.
                            val dialogID = Dialog.DialogData(
                                "DIALOG_ID_ERROR",
                                MessageId.E20025,
                                Dialog.TAG.ERROR_DIALOG
                            )
                            viewModel.dialogEvent.value = dialogID
                        }
                    }
                }
            }
            // 値を参照後は削除する
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Serializable>("qr_code_result")
        }

        //認証番号からのリスナー
        val verificationCode =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Serializable>(
                "verification_code_result"
            )
        // "qr_request" unchecks the box and shows the scan instructions. Any other string is sent
        // as a type "2" request.
        verificationCode?.observe(viewLifecycleOwner) { code ->
            if (code is String) {
                when (code) {
                    "qr_request" -> {
                        viewModel.checkBoxStatus.value = false
                        viewModel.showInstructions(requireContext())
                    }        // 利用者からのQRコード読込要求

                    else -> {
                        resetInputs()
                        AppLogger.debug("verificationCode: $code")
                        viewModel.requestSendAuthorityRequest(code, "2")
                    }
                }
            }
            // 値を参照後は削除する
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Serializable>("verification_code_result")
        }

        // レイアウトのbinding
        val binding2 = Mu0703TermsAgreementFragmentBinding.inflate(inflater)
        // Without a lifecycle owner, the bound LiveData would not update the views.
        binding2.setLifecycleOwner(viewLifecycleOwner)
        binding2.setDetailModel(viewModel)
        // BrandResources must be initialised before this screen is created, or creating the view
        // throws.
        val brandResources = BrandResources.instance
            ?: throw RuntimeException("should be initialize")
        binding2.setUiState(brandResources)
        with(viewModel) {
            // initBrand and getTermsUrl run as separate viewModelScope coroutines. If initBrand
            // suspends, getTermsUrl starts without waiting for it.
            viewModelScope.launch(Dispatchers.Main) {
                initBrand()
            }
        }

        // ブランド対応___start
        with(viewModel) {
            viewModelScope.launch(Dispatchers.Main) {
                getTermsUrl()
            }
        }

        // ブランド対応___end

        return binding2.root
    }

    override fun getScreenTitle(): String = getString(R.string.mu07_03_title)

    /**
     * Unchecking the box also disables the button through the checkBoxStatus observer.
     */
    private fun resetInputs() {
        viewModel.checkBoxStatus.value = false
        getViewModel().titleLiveData.value = ""
    }
}

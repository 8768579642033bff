/*
 * Shows the app-usage screen by inflating a data-bound layout whose view model is shared with the
 * hosting activity through Koin's sharedViewModel. initialize connects the view model's URL,
 * federation, error-dialog and analytics events to observer objects. onResume reads the activity
 * intent's deep-link URI: a last path segment of "return" consumes the intent, and any other URI
 * clears the view model. Among the dialog callbacks, only the negative button for the re-login
 * error does more than the base class.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_04_AboutAppUse

import about.app.use.AboutAppUseEventListener
import about.app.use.AboutAppUseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu2304AboutAppUseFragmentBinding
import eventhandler.FragmentEventHandler
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * アプリの使い方画面Fragment
 */
class MU23_04_AboutAppUseFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this instance to the hosting activity, so other fragments of
     * that activity get the same object.
     */
    private val aboutAppUseViewModel by sharedViewModel<AboutAppUseViewModel>()
    override val screenType: ScreenType = ScreenType.Screen_23_04

    /**
     * 初期化を行う
     */
    override fun initialize() {
        // Observers are registered against the fragment itself rather than viewLifecycleOwner, so
        // they follow the fragment's lifecycle; the same listener class serves the URL and
        // analytics events, told apart by its second argument.
        aboutAppUseViewModel.openUrlEvent.observe(this, AboutAppUseEventListener(this, 0))
        aboutAppUseViewModel.federationEvent.observe(this,
            AboutAppUseBrowserObserver(this))
        aboutAppUseViewModel.errorDialogEvent.observe(this,
            FragmentEventHandler(this, 14))
        aboutAppUseViewModel.analyticsEventSender.observe(this, AboutAppUseEventListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu2304AboutAppUseFragmentBinding.inflate(inflater)
        // Lets LiveData expressions in the layout update, and stops those updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = aboutAppUseViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug("resume")
        // Runs on every resume, and does nothing when the intent or its data URI is null.
        requireActivity().intent?.data?.let { uri ->
            val aboutAppUse = aboutAppUseViewModel
            AppLogger.debug("isRedirectPassReturn uri : $uri")
            // A URI ending in /return yields true; a URI with any other last segment, or with no
            // path segments at all (lastPathSegment is null), yields false.
            val isPassReturn = when (uri.lastPathSegment) {
                "return" -> {
                    AppLogger.debug("return")
                    true
                }
                else -> {
                    // パス以外のuri
                    aboutAppUse.onCleared()
                    false
                }
            }
            // Only the return case drops the intent, so a non-return URI is seen again, and
            // onCleared is called again, on the next resume.
            if (isPassReturn) {
                // deepLinkが１回だけ処理されるようintentの初期化を行う
                requireActivity().intent = null
            }

        }
    }

    /**
     * ポジティブボタン処理
     * @param tag: String?
     * @return Unit
     */
    override fun onPositiveClick(tag: String) {
        super.onPositiveClick(tag)
        // Both tags add nothing beyond the base class handling.
        when (tag) {
            // 再ログインエラー
            "RE_LOGIN_ERROR" -> {
            }
            // 内部エラー
            "INTERNAL_ERROR" -> {
            }
        }
    }

    /**
     * ネガティブボタン処理
     * @param tag: String?
     * @return Unit
     */
    override fun onNegativeClick(tag: String) {
        super.onNegativeClick(tag)
        when (tag) {
            // 再ログインエラー
            "RE_LOGIN_ERROR" -> {
                // The only tag-specific action in either dialog handler.
                aboutAppUseViewModel.onCleared()
            }
            // 内部エラー
            "INTERNAL_ERROR" -> {
            }
        }
    }

    /**
     * 画面タイトルを返す
     * @return タイトルとなる画面名
     */
    override fun getScreenTitle(): String {
        return getString(jp.co.melneren.mytoyotaplus.R.string.mu23_04_title)
    }

    /**
     * Hands the shared view model to the base class as this screen's state holder.
     */
    override fun getStateHolder(): BaseViewModel {
        return aboutAppUseViewModel
    }

    /** This screen's view model (BaseFragment's getViewModel() is the activity's). */
    fun getAppUseViewModel(): AboutAppUseViewModel = aboutAppUseViewModel

    companion object {
        /** The values the observer pieces read to make sure this class is initialized. */
        const val INITIAL_VALUE = 0
        const val INITIAL_VALUE3 = 0
    }
}

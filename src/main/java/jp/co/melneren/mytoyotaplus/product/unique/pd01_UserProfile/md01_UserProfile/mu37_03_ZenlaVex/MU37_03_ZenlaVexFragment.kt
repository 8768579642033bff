/*
 * A screen fragment that runs a profile-linking flow by observing its view model and the results
 * other screens leave in the current back stack entry's saved state. A QR result has its URL
 * checked against a prefix from the repository before the profile check. A PIN result is first
 * built into an auth URL, and a profile-name result can start device authentication. The activity
 * intent is kept in savedIntent across recreation through the instance-state bundle. onResume
 * either passes a URI returned from the browser to the view model or, when the view is marked as
 * showing, restores the title and loading state.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu37_03_ZenlaVex

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import base.EventState
import app.di.BrandResources
import ui.dispatchAction
import app.ui.binding.CardGridBinding
import app.ui.binding.GlobalTopNavigation
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger.ErrorLogger
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import app.zenlavex.ZenlaVexFragmentArgs
import app.zenlavex.ZenlaVexViewModel
import java.io.Serializable
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

/**
 * プロファイルページ
 *
 */
class MU37_03_ZenlaVexFragment :
    BaseFragment() {

    /**
     * ViewModel取得
     *
     */
    val userProfileViewModel: ZenlaVexViewModel by createViewModelLazy(
        ZenlaVexViewModel::class,
        { viewModelStore },
        { defaultViewModelCreationExtras },
        { KoinViewModelFactory(ZenlaVexViewModel::class, this.getKoinScope()) },
    )

    /**
     * Read while the fragment is being constructed. onCreateView keeps any non-null value and
     * otherwise fills it from the saved bundle or the activity.
     */
    private var savedIntent = activity?.intent

    /**
     * Read lazily from the navigation arguments. onResume passes it to returnFromCustomTabs.
     */
    private val args: ZenlaVexFragmentArgs by navArgs()

    /** スクリーンタイプ */
    override var screenType = ScreenType.Screen_37_03

    /** @see BaseFragment.initialize */
    override fun initialize() {
        // These observers use the fragment itself as lifecycle owner rather than
        // viewLifecycleOwner.
        with(userProfileViewModel) {
            // Only the first element of the pair is forwarded to the shared view model's
            // customTabsEvent. A null value is ignored.
            sessionUri.observe(this@MU37_03_ZenlaVexFragment) { sessionUri ->
                sessionUri?.let { getViewModel().customTabsEvent.value = it.first }
            }
            navigateEvent.observe(this@MU37_03_ZenlaVexFragment) { navigateEvent ->
                findNavController().navigate(navigateEvent)
            }
            // Only a Failure state opens a dialog. Every other state is ignored.
            eventState.observe(this@MU37_03_ZenlaVexFragment) { eventState ->
                when (eventState) {
                    is EventState.Failure -> { showErrorDialog() }
                }
            }
            analyticsEvent2.observe(this@MU37_03_ZenlaVexFragment) { analyticsEvent2 ->
                when (analyticsEvent2) {
                    // A null event sends nothing. A missing bundle is replaced by an empty Bundle
                    // before sending.
                    null -> {}
                    else -> sendAnalyticsEvent(Pair(analyticsEvent2.first, analyticsEvent2.second ?: Bundle()))
                }
            }
        }
    }

    /**
     * onDialogPositive has no branch for this ID, so a positive answer only runs showTitle.
     */
    private fun showErrorDialog() {
        userProfileViewModel.dialogEvent.value = Dialog.DialogInfo(
            "DIALOG_ID_ERROR", MessageId.E20025, Dialog.TAG.ERROR_DIALOG,
        )
    }

    /** @see BaseFragment.onCreate */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on viewModelScope, so it is tied to the view model's lifetime, not this fragment's.
        userProfileViewModel.viewModelScope.launch(Dispatchers.Main) {
            userProfileViewModel.initBrand()
        }
    }

    @SuppressLint("WrongConstant")
    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The order is: an existing value, then the saved bundle, then the activity intent. For
        // example, with savedIntent null and a non-null bundle, the value comes from the bundle
        // key that onSaveInstanceState writes.
        savedIntent =
            if (null == savedIntent) {
                if (null == savedInstanceState) {
                    requireActivity().intent
                } else {
                    savedInstanceState.getParcelable("SAVED_INSTANCE_KEY_BUILD_SCREEN_INTENT")
                }
            } else {
                savedIntent
            }

        // Loading stays on until a result handler, resetState, or a view model call turns it off.
        userProfileViewModel.loading.value = true
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            // Each observer removes its key after handling, so the same result is not delivered
            // again when the view is recreated.
            getLiveData<Serializable>("qr_code_result").observe(viewLifecycleOwner) { qrCodeResult ->
                when (qrCodeResult) {
                    is String -> {
                        // "fallback" stops loading and navigates to mu01_06 through navigateEvent.
                        // "cancel" leaves the loading state as it is.
                        if (qrCodeResult == "fallback") {
                            userProfileViewModel.loading.value = false
                            dispatchAction(
                                R.id.action_mu37_03_to_mu01_06,
                                userProfileViewModel.navigateEvent,
                            )
                        } else if (qrCodeResult == "cancel") {
                            // 何もしない
                        } else {
                            // QRコードの読み取りに成功した場合
                            (userProfileViewModel.urlResult as MutableLiveData<String>).postValue(qrCodeResult)
                            userProfileViewModel.viewModelScope.launch(Dispatchers.Main) {
                                try {
                                    resetState()
                                    val authUrlPrefix = userProfileViewModel.repository.getDevAuth()
                                    val urlResult = userProfileViewModel.urlResult.value
                                    // 読み取ったURLがリポジトリの値と一致する場合のみ確認へ進む
                                    if (urlResult != null && urlResult.startsWith(authUrlPrefix ?: "", false)) {
                                        userProfileViewModel.checkUserProfile()
                                    } else {
                                        showErrorDialog()
                                    }
                                } catch (e: Throwable) {
                                    // Failures in the repository call or the check are only
                                    // logged, and no dialog is shown.
                                    ErrorLogger.log(e)
                                }
                            }
                        }
                    }
                    // A null result shows the error dialog. Non-String, non-null values fall
                    // through without any action.
                    null -> showErrorDialog()
                }
                remove<Serializable>("qr_code_result")
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<Serializable>("pin_code_result").observe(viewLifecycleOwner) { pinCodeResult ->
                when (pinCodeResult) {
                    is String -> {
                        // "qr_request" stops loading and shows instructions. Any other string is
                        // treated as the PIN.
                        if (pinCodeResult == "qr_request") {
                            userProfileViewModel.loading.value = false
                            userProfileViewModel.showInstructions(requireContext())
                        } else {
                            userProfileViewModel.viewModelScope.launch(Dispatchers.Main) {
                                try {
                                    resetState()
                                    // The auth URL must be built before checkUserProfile runs,
                                    // because the check follows it in the same coroutine.
                                    userProfileViewModel.buildAuthUrl(pinCodeResult)
                                    userProfileViewModel.checkUserProfile()
                                } catch (e: Throwable) {
                                    ErrorLogger.log(e)
                                }
                            }
                        }
                    }
                }
                remove<Serializable>("pin_code_result")
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<Serializable>("profile_name_result").observe(viewLifecycleOwner) { profileNameResult ->
                if (profileNameResult is String) {
                    // resetState runs before the coroutine is launched. deviceAuth receives the
                    // stored urlResult, or "" when none is set.
                    if (profileNameResult == "device_auth_request") {
                        resetState()
                        userProfileViewModel.viewModelScope.launch(Dispatchers.Main) {
                            userProfileViewModel.deviceAuth(
                                userProfileViewModel.urlResult.value ?: "",
                            )
                        }
                    }
                }
                remove<Serializable>("profile_name_result")
            }
        }
        val binding = CardGridBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cardModel = userProfileViewModel
        binding.viewModel =
            BrandResources.instance ?: throw RuntimeException("should be initialize")
        userProfileViewModel.viewModelScope.launch(Dispatchers.Main) {
            // Launched after the binding is wired, so the display state it sets reaches the bound
            // layout.
            userProfileViewModel.displayInit()
        }
        return binding.root
    }

    /**
     * ブラウザアプリ終了時に画面復帰する場合に行う. <br>
     *
     */
    override fun onResume() {
        super.onResume()
        val intent = requireActivity().intent
        // An intent carrying data is treated as the return from the browser.
        if (null != intent && null != intent.data) {
            // Calling toString on a null segment yields the text "null", so a URI with no path
            // passes "null" onward.
            val uriInfo = intent.data?.lastPathSegment.toString()
            val navArgs = args
            userProfileViewModel.viewModelScope.launch(Dispatchers.Main) {
                userProfileViewModel.returnFromCustomTabs(uriInfo, navArgs)
            }
        } else {
            // isShowingView must hold a value here, because !! throws on null.
            if (userProfileViewModel.isShowingView.value!!) {
                showTitle()
                userProfileViewModel.isShowingView.value = false
            }
        }
    }

    /** @see BaseFragment.onSaveInstanceState */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreateView reads back after recreation.
        outState.putParcelable("SAVED_INSTANCE_KEY_BUILD_SCREEN_INTENT", savedIntent)
    }

    /**
     * アクティビティのintent情報が、ブラウザから起動されたものの場合に、バックアップを復元する.
     *
     */
    fun restoreIntent() {
        val intent = requireActivity().intent
        // Only an ACTION_VIEW intent, one launched from the browser, is replaced. Any other intent
        // is left as it is.
        if (intent?.action?.toString() == Intent.ACTION_VIEW) {
            requireActivity().intent = savedIntent
        }
    }

    /** @see BaseFragment.getScreenTitle */
    override fun getScreenTitle() = getString(R.string.mu37_03_title)

    /** ZenlaVexViewModelを取得する */
    override fun getStateHolder(): BaseViewModel = userProfileViewModel

    /**
     * This sets the three flags opposite to showTitle: loading off, button on, title empty.
     */
    private fun resetState() {
        userProfileViewModel.loading.value = false
        userProfileViewModel.isButtonEnabled.value = true
        getViewModel().titleLiveData.value = ""
    }

    /** BaseFragment.onDialogPositive */
    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        // Runs for every tag before branching, including tags with no branch below.
        showTitle()
        when (tag) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                userProfileViewModel.navigateToTopBeforeLogin()
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Runs on lifecycleScope. The finally block navigates to the top and clears
                // loading even when logout throws.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        // The shared view model's logout runs first, then the fragment's own
                        // forceLogout, both with the same repository.
                        getViewModel().forceLogout(userProfileViewModel.repository)
                        forceLogout(userProfileViewModel.repository)
                    } catch (e: Throwable) {
                        ErrorLogger.log(e, "logout internal error")
                    } finally {
                        userProfileViewModel.navigateToTopBeforeLogin()
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(
                    0, userProfileViewModel.navigateEvent,
                )
            }
        }
    }

    /**
     * This sets the flags opposite to resetState: title shown, button disabled, loading on.
     */
    private fun showTitle() {
        getViewModel().titleLiveData.value = getString(R.string.mu37_03_title)
        userProfileViewModel.isButtonEnabled.value = false
        userProfileViewModel.loading.value = true
    }

}

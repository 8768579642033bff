/*
 * An abstract base for every screen in one activity, sharing that activity's MainViewModel,
 * created through Koin, with each screen's own state-holder view model. onCreate binds the state
 * holder's loading, navigation, analytics and dialog LiveData to common observers for the
 * fragment's lifetime. Each onResume pushes the title, back button and menu state into the shared
 * model, sends a screen_view event, handles an "unregister" deep link and starts the screen's
 * background check. Subclasses supply getStateHolder() and screenType, and getStateHolder() is
 * already called in onCreate, so it must be ready by then.
 */
@file:OptIn(KoinInternalApi::class)
package app.base2

import analytics.AnalyticsEventParameter
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import app.di.BrandResources
import logging.AppLogger
import app.main.EventSender
import app.main.MainViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.func.func028_webview.Func028_WebViewFragment
import jp.co.melneren.mytoyotaplus.product.common.md900_module.mu901_sample.MU901_SampleFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

abstract class BaseFragment : Fragment(), Dialog.DialogCallback {

    // アクティビティのViewModelStoreを共有する
    @get:JvmName("activityViewModelValue") private val viewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { KoinViewModelFactory(MainViewModel::class, this.getKoinScope()) }
    )

    /**
     * If isUserProfileCompletion() is false, the callback switches itself off and calls
     * onBackPressed() again, so the dispatcher passes the key to the next enabled handler or the
     * activity default. If it is true, the key is consumed and nothing happens.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AppLogger.logger.debug("back key pressed")
            if (!isUserProfileCompletion()) {
                this.isEnabled = false
                this@BaseFragment.requireActivity().onBackPressed()
            }
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as lifecycle owner, so it only takes part
        // while the fragment is at least started and is removed on destroy. onAttach is final, so
        // no screen can skip this.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Both button callbacks reset this to false before the screen's handler runs, so it is already
     * false inside onDialogPositive and onDialogNegative.
     */
    var dialogShowing = AtomicBoolean(false)

    override fun onNegativeClick(id: String) {
        AppLogger.logger.debug("dialog negative : $id, ${dialogShowing.get()}, null")
        this@BaseFragment.dialogShowing.set(false)
        onDialogNegative(id)
    }

    override fun onPositiveClick(id: String) {
        AppLogger.logger.debug("dialog positive : $id, ${dialogShowing.get()}, null")
        this@BaseFragment.dialogShowing.set(false)
        onDialogPositive(id)
    }

    /** The screen's answer to the positive button of the dialog [dialogId]; nothing by default. */
    open fun onDialogPositive(dialogId: String) {}

    /** The screen's answer to the negative button (or back key) of the dialog [dialogId]; nothing by default. */
    open fun onDialogNegative(dialogId: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize() runs before the observers below are attached, so a subclass can prepare
        // state before any LiveData value is delivered.
        initialize()
        /**
         * 各機能共通のオブザーバーを利用できるようにする
         */
        getStateHolder().loading.observe(this, FragmentObserver(this, 0))
        // The observers are bound to the fragment, not its view lifecycle, so they stay active
        // until onDestroy. The integer argument is what separates the loading and dialog
        // registrations, and the primary and secondary navigation ones.
        getStateHolder().navigateEvent.observe(this, NavigationObserver(this, 0))
        getStateHolder().analyticsEvent.observe(this, NavigateBackObserver(this))
        getStateHolder().dialogEvent.observe(this, FragmentObserver(this, 1))
        getViewModel().navigateEventSecondary.observe(this, NavigationObserver(this, 1))
    }

    open fun initialize() {}

    override fun onResume() {
        super.onResume()
        // A screen without a title writes "" rather than leaving the previous screen's title in
        // place.
        getViewModel().titleLiveData.value = getScreenTitle() ?: ""
        getViewModel().backButtonVisibleLiveData.value = isRealScreen()
        getViewModel().customViewResIdLiveData.value = null
        // The notification is false only for the web view screen and true for every other screen.
        getViewModel().navigateUpNotifyOnBackPressedLiveData.value =
            this !is Func028_WebViewFragment

        setHasOptionsMenu(getMenuResId() != null)

        // Screens whose screenType is null send no screen_view. The event is launched in the
        // shared model's scope, so it is not cancelled when this fragment goes away.
        screenType?.let { type ->
            getViewModel().viewModelScope.launch(Dispatchers.Main) {
                val parameter =
                    AnalyticsEventParameter(type, getViewModel().dataRepository).getNativeScreenParameter()
                EventSender.send(
                    "screen_view",
                    parameter,
                    getViewModel().analyticsEvent3
                )
            }
        }

        requireActivity().intent?.data?.let {
            AppLogger.logger.debug("checkExternalUnregisterService $it")
            // Matches any link whose final path segment is "unregister", e.g. a path ending in
            // /settings/unregister.
            if (it.lastPathSegment == "unregister") {
                getViewModel().unregisterServiceState.postValue(true)
                // On the listed screens the intent is kept and the state stays true, so the link
                // is handled on the next resume of some other screen.
                when (screenType) {
                    ScreenType.Screen_21_01,
                    ScreenType.Screen_22_01,
                    ScreenType.Screen_23_01,
                    ScreenType.Screen_23_02,
                    ScreenType.Screen_23_04,
                    ScreenType.Screen_36_01,
                    ScreenType.Screen_37_01,
                        -> {
                        // これらの画面では何もしない
                    }

                    else -> {
                        getStateHolder().requestUnregisterService()
                        getStateHolder().loading.postValue(false)

                        // Clearing the activity intent makes the unregister request run once
                        // instead of on every later resume.
                        requireActivity().intent = null
                        getViewModel().unregisterServiceState.postValue(false)
                    }
                }
            }
        }

        // 各画面のバックグランド処理実行
        val stateHolder = getStateHolder()
        val dataRepository = getViewModel().dataRepository
        // The background check runs in the state holder's scope with the shared repository
        // captured beforehand.
        stateHolder.viewModelScope.launch(Dispatchers.Main) {
            stateHolder._checkBackground(dataRepository)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        getMenuResId()?.let {
            inflater.inflate(it, menu)
        }
        // The help item, if the inflated menu has one, takes its icon from
        // BrandResources.instance.
        menu.findItem(R.id.bar_help)?.let { item ->
            item.icon = BrandResources.instance?.helpIcon
        }
    }

    /**
     * Returns false only for the sample screen, which hides the back button set in onResume.
     */
    open fun isRealScreen(): Boolean {
        // MU901 サンプル画面の場合はFalse(各種ボタン非表示)
        return this !is MU901_SampleFragment
    }

    open fun getScreenTitle(): String? {
        return null
    }

    open fun getMenuResId(): Int? {
        return null
    }

    abstract fun getStateHolder(): BaseViewModel
    abstract val screenType: ScreenType?

    fun getViewModel() = viewModel

    /**
     * The activity's shared view model under the other names the screens call it by
     * (baseViewModel, sharedViewModel, getBaseViewModel(), getActivityViewModel()).
     * (mainViewModel / getMainViewModel() and commonViewModel are not among them: the screens that use that name declare
     * their own member of it, e.g. RallaLorFragment's RallaLorViewModel.)
     */
    val baseViewModel: MainViewModel
        @JvmName("baseViewModelValue") get() = viewModel

    val sharedViewModel: MainViewModel
        get() = viewModel

    fun getBaseViewModel(): MainViewModel = viewModel

    fun getActivityViewModel(): MainViewModel = viewModel

    /**
     * The review request is asynchronous. The catch covers only errors thrown while creating the
     * manager or starting the request, and "end" is logged before any listener runs.
     */
    fun requestAppStoreReview() {
        AppLogger.logger.debug("appStoreEvaluation start")
        try {
            val reviewManager =
                ReviewManagerFactory.create(requireContext().applicationContext ?: requireContext())
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                AppLogger.logger.debug("appStoreEvaluation launchReviewFlow")
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object
                    val reviewInfo = task.result
                    // The flow starts only if the fragment is still attached to an activity when
                    // the request completes.
                    val flow = activity?.let { reviewManager.launchReviewFlow(it, reviewInfo) }
                    flow?.addOnFailureListener { AppLogger.logger.debug("appStoreEvaluation failure Listener") }
                    flow?.addOnSuccessListener {
                        AppLogger.logger.debug("appStoreEvaluation success Listener")
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.logger.debug("appStoreEvaluation error $e")
        }
        AppLogger.logger.debug("appStoreEvaluation end")
    }

    /**
     * True only for MU01_14_WelveZoFragment, which makes backPressedCallback swallow the back key
     * on that screen.
     */
    open fun isUserProfileCompletion(): Boolean {
        return this is MU01_14_WelveZoFragment
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Does nothing when the activity has no focused view. INITIAL_VALUE, 0, is passed as the flags
     * argument.
     */
    fun hideKeyboard() {
        activity?.currentFocus?.let { view ->
            (getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken,
                INITIAL_VALUE
            )
        }
    }

    /** [forceLogout] under the other names the screens call it by. */
    @Throws(IOException::class)
    suspend fun logout(dataRepository: DataRepository) = forceLogout(dataRepository)

    @Throws(IOException::class)
    suspend fun clearLoginState(dataRepository: DataRepository) = forceLogout(dataRepository)

    @Throws(IOException::class)
    suspend fun clearLoginData(dataRepository: DataRepository) = forceLogout(dataRepository)

    @Throws(IOException::class)
    suspend fun clearUserSession(dataRepository: DataRepository) = forceLogout(dataRepository)

    @Throws(IOException::class)
    suspend fun clearSession(dataRepository: DataRepository) = forceLogout(dataRepository)

    @Throws(IOException::class)
    suspend fun forceLogout(dataRepository: DataRepository) {
        val rutDat = context?.getExternalFilesDir(null)?.absolutePath
        AppLogger.logger.debug("logout delete external files ${rutDat}")
        if (rutDat != null) {
            val d = File(rutDat)
            if (d.exists()) {
                AppLogger.logger.debug("logout delete execution")
                // deleteRecursively removes the external files directory together with everything
                // under it.
                d.deleteRecursively()
            }
        }

        // サインアウトしたことをApp内に記録する
        getViewModel().dataRepository.userSession.postValue(null)
        getViewModel().loginInfoLiveData.postValue(null)

        // サインアウトしたことをイベントとして送信する
        val bundle = Bundle()
        // A fixed debug type is sent under Screen_99_99, whichever screen triggered the logout.
        bundle.putString("app_debug_type", "I0400_force_logout_corporation_limit_flg")
        val eventSender = AnalyticsEventParameter(ScreenType.Screen_99_99, dataRepository).getCustomEventParameter(bundle)
        EventSender.send(
                    "app_debug",
                    eventSender,
                    getViewModel().analyticsEvent3
        )
    }
}

/*
 * Hosts the top screen: a two-page pager (car-info page, then notification page) bound to a view
 * model that is shared with the activity. onCreateView inflates the binding, creates both child
 * pages by class name and builds the adapter, and initialize subscribes observers to the view
 * model's events. onViewCreated consumes the one-shot arguments "referrer" and "initTab" and then
 * clears them. onResume handles a return from Custom Tabs and a pending push-notification error.
 * Dialog results pass through the base handlers first; only the re-login and force-logout tags
 * lead to navigation.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.brand.BrandLiveDataHolder
import app.ui.binding.Mu0000TopFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.home.filter.TopPagerAdapter
import app.home.filter.TopFragmentEventObserver
import app.home.filter.TopFragmentObserver
import app.home.filter.TopFragmentUiEventObserver
import app.home.filter.sendLoginAnalyticsEvent
import androidx.fragment.app.Fragment

class MU00_00_TopFragment : BaseFragment() {

    /* 各種バインディング等 */
    private var binding: Mu0000TopFragmentBinding by MD00_AutoClearedValue()
    /**
     * Set on every onCreateView and also handed to the binding as its uiHandler, so reading it
     * before the first view exists throws.
     */
    lateinit var adapter: TopPagerAdapter

    /* 各種インスタンス */
    @get:JvmName("getTopViewModel") val viewModel: MU00_00_TopViewModel by sharedViewModel()
    private var fragmentRallaLor: Fragment by MD00_AutoClearedValue()
    private var fragmentNotificationTop: Fragment by MD00_AutoClearedValue()

    /* override method */

    /**
     * Dialogのnegative選択イベント
     *
     * @param tag
     */
    override fun onDialogNegative(tag: String) {
        AppLogger.log("dialog negative : $tag")

        // The base handler runs first for every tag; all tags listed below then do nothing, so the
        // dialog just closes without moving to the login screen.
        super.onDialogNegative(tag)

        when (tag) {
            /* 再ログイン、強制ログインフローをキャンセルする際
             * ログイン画面に遷移しない
             */
            "INTERNAL_ERROR" -> {
                // nop
            }
            "RE_LOGIN_ERROR" -> {
                // nop
            }

            "FORCE_LOGOUT" -> {
                // nop
            }

            "NOTIFICATION" -> {
                // nop
            }

            "MU00_01_PUSH_NOTIFICATION_ERROR" -> {
                // nop
            }
        }
    }

    /**
     * Dialogのpositive選択イベント
     *
     * @param tag
     */
    override fun onDialogPositive(tag: String) {
        AppLogger.log("dialog positive : $tag")

        // Runs before the tag switch; tags not listed below get only this base handling.
        super.onDialogPositive(tag)

        when (tag) {
            // 再ログインフロー
            "RE_LOGIN_ERROR" -> {
                viewModel.navigateToBeforeLogin()
            }
            // 強制ログアウト
            "FORCE_LOGOUT" -> {
                // The loading flag is set before logout, and the finally block clears it and
                // navigates even when logout throws, so a failed logout still ends on the
                // pre-login screen.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        viewModel.loading.value = true
                        viewModel.logout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.logE(e, "logout internal error")
                    } finally {
                        viewModel.navigateToBeforeLogin()
                        viewModel.loading.value = false
                    }
                }
            }
            "NOTIFICATION" -> {
                // nop
            }

            "MU00_01_PUSH_NOTIFICATION_ERROR" -> {
                // nop
            }
        }
    }

    /**
     * The base class reads screen state from the same shared view model.
     */
    override fun getStateHolder(): BaseViewModel
        = viewModel

    override val screenType: ScreenType?
        get() = null

    /**
     * 初期化処理.
     */
    override fun initialize() {
        // The observers of the top screen's events (app/home/filter), each with the case its kind names.
        with(viewModel) {
            // Observers are bound to the fragment itself rather than viewLifecycleOwner, so they
            // stay active as long as the fragment does, not just its view; the case indexes run
            // 0-2, 0-2 and 0-3 per observer kind.
            carListLiveData.observe(this@MU00_00_TopFragment, TopFragmentEventObserver(this@MU00_00_TopFragment, 0))
            navigationEvent.observe(this@MU00_00_TopFragment, TopFragmentEventObserver(this@MU00_00_TopFragment, 1))
            userIdEvent.observe(this@MU00_00_TopFragment, TopFragmentEventObserver(this@MU00_00_TopFragment, 2))
            carFlagListLiveData.observe(this@MU00_00_TopFragment, TopFragmentObserver(this@MU00_00_TopFragment, 0))
            carLinkChangedEvent.observe(this@MU00_00_TopFragment, TopFragmentObserver(this@MU00_00_TopFragment, 1))
            distributingLiveData.observe(this@MU00_00_TopFragment, TopFragmentObserver(this@MU00_00_TopFragment, 2))
            customTabsEvent.observe(this@MU00_00_TopFragment, TopFragmentUiEventObserver(this@MU00_00_TopFragment, 0))
            firstButtonEvent.observe(this@MU00_00_TopFragment, TopFragmentUiEventObserver(this@MU00_00_TopFragment, 1))
            analyticsLiveEvent.observe(this@MU00_00_TopFragment, TopFragmentUiEventObserver(this@MU00_00_TopFragment, 2))
            mailCountLiveData.observe(this@MU00_00_TopFragment, TopFragmentUiEventObserver(this@MU00_00_TopFragment, 3))
        }
    }

    override fun isUserProfileCompletion(): Boolean {
        // adapter が未初期化の場合は例外となる
        return adapter.let { this is MU01_14_WelveZoFragment }
    }

    /* メソッド */
    /**
     * onCreateViewのOverride
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        /* 各種バインディング等の初期化 */
        return Mu0000TopFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.detailHandler = BrandLiveDataHolder(viewModel.brandLiveData)

            // The child fragments must exist before the adapter, which takes them in page order.
            // The car-info page (MU00_01) is named by its class, as the navigation graph names screens.
            fragmentRallaLor = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, CAR_INFO_PAGE)
            fragmentNotificationTop = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, NOTIFICATION_PAGE)

            adapter = TopPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle, listOf(
                    fragmentRallaLor,
                    fragmentNotificationTop
                ), 0
            )
            // The layout reaches the pager through the adapter set as uiHandler.
            it.uiHandler = this.adapter
        }.root
    }

    /**
     * 再開時のイベント処理
     */
    override fun onResume() {
        super.onResume()

        AppLogger.log("resume : ${viewModel.externalUriEvent.value}")

        when (viewModel.externalUriEvent.value) {
            MU00_00_TopViewModel.Screen.TRANSITION_CUSTOM_TABS_SMS_LINK -> {
                requireActivity().intent?.data?.let {
                    viewModel.onReturnFromCustomTabs(it)
                    // The intent is cleared after its data is passed on, so a later resume with
                    // the same value does not handle the returned URI a second time; refreshTop
                    // still runs when there is no data.
                    requireActivity().intent = null
                }

                viewModel.refreshTop()
            }
            else -> {
            }
        }

        // The cast lets null and false both skip; after handling, the event is set back to null so
        // it fires only once.
        if ((getViewModel().pushNotificationErrorEvent.value as Any?) == true) {
            viewModel.onPushNotificationError()
            getViewModel().pushNotificationErrorEvent.value = null
        }
    }

    /**
     * 生成時処理
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation.
        getViewModel().isTopFragmentDisplayed = true

        // 遷移元画面情報
        val referrer = requireArguments()
            .getSerializable("referrer") as? Referrer

        // With -1 as the default, only 0 or 1 (the two pager pages) select a tab, e.g. initTab=1
        // opens notifications; any other value writes the current item back unchanged.
        val position = requireArguments().getInt("initTab", -1)
        when (position) {
            in 0 until 2 -> {
                viewModel.currentItem.value = position
            }
            else -> {
                viewModel.currentItem.value = viewModel.currentItem.value
            }
        }
        when (referrer) {
            Referrer.MU23_01_TOP_BEFORE_LOGIN,
            Referrer.MU23_01_TOP_BEFORE_LOGIN_HAS_CACHE -> {
                // A missing hash becomes an empty string.
                viewModel.subIdHash.value = viewModel.dataRepository.encryptedPrefs.encryptedPrefs
                    .getString("KEY_HASH_SHA256_SUB_ID", null) ?: ""

                val hasPermissionLocation = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                val hasPermissionCamera = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                val hasPermissionNotification = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

                // Each permission is sent as "1" when granted and "0" otherwise, e.g. location
                // granted with camera and notification denied gives "1", "0", "0".
                val location = if (hasPermissionLocation) "1" else "0"
                val camera = if (hasPermissionCamera) "1" else "0"
                val notification = if (hasPermissionNotification) "1" else "0"

                // The event is launched in viewModelScope, so it does not depend on the fragment's
                // lifecycle.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.sendLoginAnalyticsEvent(
                        location,
                        camera,
                        notification
                    )
                }
            }
            else -> {
            }
        }

        // Runs on every view creation, with a null referrer when the argument is missing or not a
        // Referrer.
        viewModel.processRefreshTokenTop(referrer)

        // Clearing both arguments makes them one-shot: a later onViewCreated on the same fragment
        // sees a null referrer and -1, so login analytics and tab selection do not repeat.
        requireArguments().putSerializable("referrer", null)
        requireArguments().putInt("initTab", -1)
    }

    /**
     * The page class names are resolved at run time by the fragment factory, so they must match
     * the fully qualified names of the page classes.
     */
    companion object {
        /** The class of the pager's first page, the car-info page MU00_01. */
        const val CAR_INFO_PAGE = "app.carinfo.RallaLorFragment"

        /** The class of the pager's second page, the notification page MU00_07. */
        const val NOTIFICATION_PAGE = "app.notification2.NotificationTopFragment"
    }
}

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
import app.ui.binding.TopScreenBinding as Mu0000TopFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import app.carinfo.RallaLorFragment as MU00_01_RallaLorFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_07_NotificationTop.MU00_07_NotificationTopFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.home.filter.TopPagerAdapter

class MU00_00_TopFragment : BaseFragment() {

    /* 各種バインディング等 */
    private var binding: Mu0000TopFragmentBinding by MD00_AutoClearedValue()
    lateinit var adapter: TopPagerAdapter

    /* 各種インスタンス */
    private val viewModel: MU00_00_TopViewModel by sharedViewModel()
    private var fragmentRallaLor: MU00_01_RallaLorFragment by MD00_AutoClearedValue()
    private var fragmentNotificationTop: MU00_07_NotificationTopFragment by MD00_AutoClearedValue()

    /* override method */

    /**
     * Dialogのnegative選択イベント
     *
     * @param tag
     */
    override fun onDialogNegative(tag: String) {
        AppLogger.log("dialog negative : $tag")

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

        super.onDialogPositive(tag)

        when (tag) {
            // 再ログインフロー
            "RE_LOGIN_ERROR" -> {
                viewModel.navigateToBeforeLogin()
            }
            // 強制ログアウト
            "FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        viewModel.loading.value = true
                        viewModel.logout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.logE(e, "logout internal error")
                    } finally {
                        // Runs in finally, so the user is taken to the before-login screen and the
                        // loading flag is cleared even when logout or forceLogout throws. Errors
                        // are only logged.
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

    override fun getStateHolder(): BaseViewModel
        = viewModel

    override val screenType: ScreenType?
        get() = null

    /**
     * 初期化処理.
     */
    override fun initialize() {
        with(viewModel) {
            // Both child screens are initialised with the same enable and store flags.
            carCheckLiveData.observe(this@MU00_00_TopFragment) { enable ->
                /* 各種初期化処理 */
                fragmentRallaLor.init(enable, viewModel.isStore)
                fragmentNotificationTop.init(enable, viewModel.isStore)
            }
            carListLiveData.observe(this@MU00_00_TopFragment) {
                when {
                    /* "未紐づけ状態" */
                    carSize == 1 && getSelectedCar() == null ->
                        viewModel.navigateToRegisterFirstCar()
                }
            }
            // Only one dialog is raised, in this priority: back-to-back car, then an unconfirmed
            // pre-entry car before the 15th, then any unconfirmed pre-entry car. A null flag
            // counts as false, and when none match the event is left unchanged.
            carFlags?.observe(this@MU00_00_TopFragment) { (haveBackToBackCar, preEntryCarExists, isStandBefore15th) ->
                /* エラーダイアログ表示 */
                errorDialogEvent.value = when {
                    haveBackToBackCar == true -> BACK_TO_BACK_CAR_ALERT
                    preEntryCarExists == true && isStandBefore15th == true -> PRE_ENTRY_CAR_NOT_CONFIRMED_BEFORE_15TH
                    preEntryCarExists == true -> PRE_ENTRY_CAR_NOT_CONFIRMED
                    else -> return@observe
                }
            }

            carListChangedLiveData.observe(this@MU00_00_TopFragment) {
                // The car pager is rebuilt whenever the car list changes.
                fragmentRallaLor.initViewPager()
            }

            // The callback resets the event to null after the dialog, so the same error type is
            // not delivered again to a later observer.
            errorDialogEvent.observe(this@MU00_00_TopFragment) { type ->
                ErrorDialogHelper.showErrorDialogs(
                    type = type,
                    activity = requireActivity(),
                    callback = { errorDialogEvent.value = null }
                ) { errorTag ->
                    fragmentNotificationTop.bind(errorTag)
                    fragmentRallaLor.bindErrorType(errorTag)
                }
            }

            pageChangeLiveData.observe(this@MU00_00_TopFragment) {
                currentItem.value = it
            }

            /* ダイアログの表示 */
            dialogTitleLiveData.observe(this@MU00_00_TopFragment) { title ->
                Dialog
                    .dialogTwoButtonCustomTitle(
                        SCREEN_NAME_TOP_SCREEN,
                        Dialog.DialogType.ALERT_NOTIFICATION,
                        title = title,
                        onPositiveClick = { viewModel.transitionLink.value = viewModel.getLink() },
                    )?.show(requireFragmentManager(), MEASURES_NOTIFICATION_TAG)
            }

            subIdHash.observe(this@MU00_00_TopFragment) { subId ->
                fragmentNotificationTop.updateSubId(subId)
            }

            /* 車情報が更新された場合、車情報画面の領域を更新 */
            carsLiveData.observe(this@MU00_00_TopFragment) {
                fragmentRallaLor.updateCarInformation(it)
            }

            notificationListLiveData.observe(this@MU00_00_TopFragment) {
                fragmentNotificationTop.updateNotifications(it)
            }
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
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.detailHandler = BrandLiveDataHolder(viewModel.brandLiveData)

            // The child fragments must exist before the adapter, which takes them in page order.
            fragmentRallaLor = MU00_01_RallaLorFragment()
            fragmentNotificationTop = MU00_07_NotificationTopFragment()

            adapter = TopPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle, listOf(
                    fragmentRallaLor,
                    fragmentNotificationTop
                )
            )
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
                // The return URI is consumed once, and the activity intent is cleared so a later
                // resume does not handle it again. The top screen is refreshed either way.
                requireActivity().intent?.data?.let {
                    viewModel.onReturnFromCustomTabs(it)
                    requireActivity().intent = null
                }

                viewModel.refreshTop()
            }
            else -> {
            }
        }

        // The flag is reset after handling, so each push notification error is reported once.
        if (getViewModel().pushNotificationErrorEvent.value == true) {
            viewModel.onPushNotificationError()
            getViewModel().pushNotificationErrorEvent.value = false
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
        getViewModel().isTopFragmentDisplayed = true

        // 遷移元画面情報
        val referrer = requireArguments()
            .getSerializable("referrer") as? Referrer

        // Only 0 and 1 are accepted, matching the two pages given to the adapter: car info first,
        // notifications second. A missing or reset argument gives -1 and keeps the current page.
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
            Referrer.DriveDiagnoseDrivingDataBeforeInputFragment,
            Referrer.DriveDiagnoseDrivingDataFragment,
            Referrer.DriveDiagnoseAccelerationChartFragment,
            Referrer.DriveDiagnoseAnystarChartFragment -> {
                // An empty string stands in when no hash has been stored.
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

                // Each permission is sent as "1" when granted and "0" otherwise.
                val location = if (hasPermissionLocation) "1" else "0"
                val camera = if (hasPermissionCamera) "1" else "0"
                val notification = if (hasPermissionNotification) "1" else "0"

                // Launched in the view model's scope, which is shared with the activity, so the
                // request is not cancelled when this fragment's view is destroyed.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.driveDiagnoseHistory(
                        location,
                        camera,
                        notification
                    )
                }
            }
            else -> {
            }
        }

        // The referrer may be null when the argument is absent or not a Referrer.
        viewModel.processRefreshTokenTop(referrer)

        // Both arguments are reset after use, so a later view creation for the same instance skips
        // the referrer-specific work and falls back to the current tab instead of re-applying the
        // initial one.
        requireArguments().putSerializable("referrer", null)
        requireArguments().putInt("initTab", -1)
    }
}

/*
 * Runs the battery charging screen. The fragment binds its layout to MU76_01_BatteryViewModel and
 * the brand resources. It passes dialog confirmations and the help menu item to view-model actions
 * launched on the main dispatcher, and wires observers for push events and navigation callbacks.
 * The push category read from the navigation arguments in onCreate steers startup: C30 or C31
 * navigates straight to a sub-screen and keeps pushCategory set, which skips onViewCreated's
 * initialization and selects the matching title. onResume clears pushCategory, so a later view
 * creation initializes normally and shows the default title.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.viewModel
import app.battery.initialize
import app.battery.lifecycleInitialize
import app.battery.openHelpAction
import app.battery.startCharging
import app.battery.stopPowerSupply
import app.base2.BaseViewModel
import app.battery.BatteryFragmentArgs
import app.battery.PushNotifyAfterObserver
import app.battery.PushReceivedObserver
import app.di.BrandResources
import app.climate.event.ActionGlobalTop
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.ui.binding.PowerChargeBatteryBinding
import ui.dispatchAction

/**
 * 76 充電
 * 01 バッテリー
 */
class MU76_01_BatteryFragment : BaseFragment() {
    override val screenType: ScreenType
        get() = ScreenType.Screen_76_01

    // PushNotificationからの遷移画面IDを保持する変数
    private var pushCategory: String? = null

    /**
     * Koin supplies this view model; every action in this fragment runs against it, and
     * getStateHolder returns it.
     */
    private val viewModel90: MU76_01_BatteryViewModel by viewModel()

    /** This screen's view model, for its observers. */
    val batteryViewModel: MU76_01_BatteryViewModel get() = viewModel90

    /**
     * These are the navigation arguments; onCreate reads them once to get the push category.
     */
    private val appState: BatteryFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses rely on that window.
     */
    private var binding: PowerChargeBatteryBinding? = null

    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        Timber.d("dialog ok : $tag")

        // Dispatches on the dialog tag; a tag not listed here gets nothing beyond the base class
        // handling.
        when (tag) {
            "DIALOG_ID_FORCE_LOGOUT" -> lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // Loading is shown before both logout calls, which receive viewModel90's data
                    // repository, and stays true until the finally block.
                    viewModel.loading.value = true
                    viewModel.forceLogout(viewModel90.dataRepository)
                    forceLogout(viewModel90.dataRepository)
                } catch (e: Throwable) {
                    Timber.e(e, "logout internal error")
                } finally {
                    dispatchAction(R.id.action_top_before_login, viewModel90.navigateEvent)
                    viewModel.loading.value = false
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // 自動ログイン処理失敗
                viewModel90.navigateEvent.value =
                    ActionOnlyNavDirections(R.id.action_top_before_login)
            }
            "GETVEHICLEINFO_WEBAPI_ACCESS_CONCENTRATION_ERROR_AND_BACK",
            "GETVEHICLEINFO_WEBAPI_MAINTENANCE_ERROR_AND_BACK",
            "GETVEHICLEINFO_WEBAPI_NETWORK_ERROR_E00001_AND_BACK",
            "GETVEHICLEINFO_WEBAPI_NETWORK_ERROR_E10001_AND_BACK",
            "GETVEHICLEINFO_WEBAPI_OTHER_ERROR",
            "GETVEHICLEINFO_WEBAPI_RESPONSE_ERROR_AND_BACK",
            "INTERNAL_ERROR_AND_BACK",
            -> {
                Timber.d("OK - Response Error")
                // Each listed error tag only logs and clears the pending analytics event.
                viewModel90.analyticsEvent.value = null
            }
            "StartCharge" -> {
                Timber.d("OK - StartCharge")
                with(viewModel90) {
                    // Charging starts in the view model's scope, so it is not cancelled when this
                    // fragment's view is destroyed.
                    viewModelScope.launch(Dispatchers.Main) {
                        startCharging()
                    }
                }
            }
            "StopPowerSupply" -> {
                Timber.d("OK - StopPowerSupply")
                with(viewModel90) {
                    viewModelScope.launch(Dispatchers.Main) {
                        stopPowerSupply()
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                // A car change sends the user to the global top destination with argument 0.
                viewModel90.navigateEvent.value = ActionGlobalTop(0)
            }
        }
    }

    /**
     * Registers three lifecycle-bound observers, one on the repository's push event and two on
     * view-model events, each built from this fragment and a number.
     */
    override fun initialize() {
        // プッシュ通知の受信
        viewModel90.dataRepository.pushReceivedEvent.observe(this, PushReceivedObserver(this, 0))

        viewModel90.navigationEvent.observe(this, PushNotifyAfterObserver(this, 1))
        viewModel90.dialogEvent8.observe(this, PushReceivedObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with a null parent and without attaching; the fragment container attaches the
        // returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mu76_01_battery_fragment,
            null,
            false
        )
        // With the view's lifecycle owner, bound LiveData stops updating when the view is
        // destroyed, even though the fragment lives on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.batteryViewModel = viewModel90
        // Throws if BrandResources has not been set up before this screen's view is created.
        val uiState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        binding!!.uiState = uiState
        return binding!!.root
    }

    override fun getScreenTitle(): String {
        // プッシュ通知経由の場合、取得したカテゴリに応じて表示タイトルを変更
        val title = when (pushCategory) {
            PushNotificationCategory.C31.name -> R.string.mu76_08_title
            PushNotificationCategory.C30.name -> R.string.mu76_18_title
            else -> R.string.mu76_01_top_title
        }
        return getString(title)
    }

    override fun getMenuResId(): Int = R.menu.mu31_help_toolbar

    // Activityのイベントをフック
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bar_help -> {
                with(viewModel90) {
                    viewModelScope.launch(Dispatchers.Main) {
                        openHelpAction()
                    }
                }
                // Returns true: the help item is reported as consumed once the help action is
                // launched.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel90
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after onDestroyView.
        binding = null
    }

    // 画面が表示された時に呼ばれる。popBackStack で画面が戻った時にも呼ばれる。
    override fun onResume() {
        super.onResume()

        // 保持したプッシュ通知カテゴリをクリア
        if (pushCategory != null) {
            pushCategory = null
        }

        // プッシュ通知後のコールバックを監視する
        val navBackStackEntry = findNavController().currentBackStackEntry ?: return
        val savedStateHandle = navBackStackEntry.savedStateHandle ?: return
        // Removing the old observers first stops repeated resumes from stacking duplicate
        // PushNotifyAfterObserver instances on the same LiveData.
        savedStateHandle.getLiveData<Any>("key_CallBack_PushNotify_After").removeObservers(this)
        savedStateHandle.getLiveData<Any>("key_CallBack_PushNotify_After").observe(
            this,
            PushNotifyAfterObserver(this, 0)
        )
    }

    // ビューの生成後に呼ばれる。
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated pushCategory: $pushCategory")

        // プッシュ通知からの遷移の場合は初期化処理を実行しない
        if (pushCategory == null) {
            // viewVisible and context are assigned before the launch, so the launched
            // initialization already sees them.
            viewModel90.viewVisible.value = true
            viewModel90.context = requireContext()
            with(viewModel90) {
                viewModelScope.launch(Dispatchers.Main) {
                    initialize()
                }
            }
        }
    }

    // 画面起動時に呼ばれる。
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike the view initialization in onViewCreated, lifecycleInitialize is launched on
        // every creation, push-driven ones included.
        with(viewModel90) {
            viewModelScope.launch(Dispatchers.Main) {
                lifecycleInitialize()
            }
        }

        // プッシュ通知からの画面遷移であること（遷移前画面ID）を保持
        pushCategory = appState.pushCategory
        Timber.d("onCreate pushCategory: $pushCategory")

        // プッシュ通知のカテゴリに応じて画面遷移
        when (PushNotificationCategory.fromCode(pushCategory)) {
            PushNotificationCategory.C30 -> {
                // Example: category C30 navigates to the upper-limit setting screen while
                // pushCategory stays set, so this screen's title becomes mu76_18_title.
                dispatchAction(R.id.action_mu76_01_Battery_to_MU76_18_SelectUpperLimitSettingFragment, viewModel90.navigateEvent)
            }
            PushNotificationCategory.C31 -> {
                dispatchAction(R.id.action_mu76_01_Battery_to_MU76_08_TimerSettingListFragment, viewModel90.navigateEvent)
            }
            else -> {
                // 該当するカテゴリがない場合はクリア
                pushCategory = null
            }
        }
    }

}

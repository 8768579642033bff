package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.Fragment
import app.accountmenu.AccountMenuEventObserver
import app.accountmenu.AccountMenuObserver
import app.accountmenu.AccountMenuObserver2
import app.accountmenu.AccountMenuViewModel
import app.accountmenu.AccountSyncLaunchAction
import app.accountmenu.CarListLaunchAction
import app.accountmenu.ClickListIdHelpLambda
import app.accountmenu.ContractInfoLaunchAction
import app.accountmenu.DefaultUnitAction
import app.accountmenu.EmptyUnitAction
import app.accountmenu.NavigateToElmeVioAction
import app.accountmenu.NavigateToLicensesLambda
import app.accountmenu.NavigateToSettingAppAction
import app.accountmenu.NavigateToVehicleListAction
import app.accountmenu.NoOpFunction
import app.accountmenu.NoopUnitAction
import app.accountmenu.PanelLaunchAction
import app.accountmenu.SessionLaunchAction
import app.accountmenu.ShowLandaRixLambda
import app.accountmenu.ShowZenlaVexLambda
import app.accountmenu.ViewModelInitLambda
import app.accountmenu.clickListContractInfo
import app.accountmenu.logoutCoroutine
import app.accountmenu.returnFromCustomTabsCoroutine
import app.accountmenu.returnFromCustomTabsDelUser
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.brand.BrandLiveDataHolder
import app.panel.PanelData
import app.profile.panel.UserProfilePanelViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.ItemType
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.item.ItemData
import app.di.BrandResources
import app.ui.binding.AccountMenuFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * アカウントメニュー (MU00_05). Written from its pieces in app/accountmenu (the click actions and
 * observers name this class; their view model is [AccountMenuViewModel], whose DebugMetadata name is
 * MU00_05_AccountMenuViewModel), in the form of the screens beside it. The pieces read the view model
 * as getAccountMenuViewModel(), because BaseFragment's getViewModel() is the activity's.
 */
class MU00_05_AccountMenuFragment : BaseFragment() {

    @get:JvmName("getAccountMenuViewModel") val viewModel: AccountMenuViewModel by viewModel()

    /**
     * The user profile panels' view model, shared at activity scope with the top screen: which
     * driver-registration rows show (its oneIdTopVisiblePanel) and the driver list's directions.
     */
    val userProfilePanelViewModel: UserProfilePanelViewModel by sharedViewModel()

    /** The panel list (the layout's button bar holds the panels), rebuilt with each view. */
    lateinit var adapter: MU00_00_PanelListAdapter

    /** The brand colours and icons of the panels and rows: the view model's brand. */
    lateinit var resourceManager: BrandLiveDataHolder

    /**
     * The user-info panel's fragment, one for this screen as the car-info page keeps its panels': a view made again
     * (back from a later screen) puts the same fragment, which the child fragment manager still holds, in a container
     * of its id (a new one each time left the old one without its container: "No view found").
     */
    private val userInfoPanel = app.account.menu.AccountMenuFragment()

    override fun getStateHolder(): BaseViewModel = viewModel

    /**
     * The observers of the merged observer classes, each on the source its case reads: the selected
     * car (brand), the car-changed flag of the logout, the contract vehicle count, the contract-info
     * flag (its panel), the logout confirmation (the logout button's event), the two panel refresh
     * events (the user profile panel and the sylevo state), the browser and custom tabs URLs and the
     * debug analytics events. ViewModelInitLambda loads the brand state of the stored selected car.
     */
    override fun initialize() {
        viewModel.sessionCreateResult.observe(this, AccountMenuObserver2(this, 0))
        viewModel.loginEvent.observe(this, AccountMenuObserver2(this, 1))
        viewModel.brandInfo.observe(this, AccountMenuObserver2(this, 2))
        viewModel.visibleContractInfo.observe(this, AccountMenuEventObserver(this, 2))
        viewModel.closeEvent.observe(this, AccountMenuObserver(this, 0))
        userProfilePanelViewModel.oneIdTopVisiblePanel.observe(this, AccountMenuObserver(this, 2))
        viewModel.hasSylevo.observe(this, AccountMenuObserver(this, 3))
        viewModel.sessionUrlEvent.observe(this, AccountMenuEventObserver(this, 0))
        viewModel.userInfoEvent.observe(this, AccountMenuObserver(this, 4))
        viewModel.appDebugEvent.observe(this, AccountMenuEventObserver(this, 1))
        ViewModelInitLambda(this).invoke()
        userProfilePanelViewModel.viewModelScope.launch(Dispatchers.IO) {
            userProfilePanelViewModel.updatePanelVisibleForAccountMenu()
        }
    }

    override val screenType: ScreenType get() = ScreenType.Screen_00_05

    override fun onDialogPositive(dialogId: String) {
        AppLogger.log("dialog positive : $dialogId")
        super.onDialogPositive(dialogId)
        when (dialogId) {
            // ログアウト確認
            "MU00_05_CONFIRM_LOGOUT" -> {
                val context = requireContext()
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.logoutCoroutine(context)
                }
            }
            // 退会済みユーザー
            "MU00_05_USER_DELETE_ERROR" -> {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.returnFromCustomTabsDelUser()
                }
            }
            // 再ログインエラー時
            "RE_LOGIN_ERROR" -> {
                viewModel.navigateToLogin()
            }
            // 強制ログアウト
            "FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        viewModel.loading.value = true
                        viewModel.forceLogout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.logError(e, "logout internal error")
                    } finally {
                        viewModel.navigateToLogin()
                        viewModel.loading.value = false
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Custom Tabsからの復帰処理 (the view model refetches the user info only while its view is showing)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.returnFromCustomTabsCoroutine()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AccountMenuFragmentBinding>(
            inflater, R.layout.mu00_05_account_menu_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDetail(viewModel)
        binding.setItem(BrandResources.instance ?: throw RuntimeException("should be initialize"))
        resourceManager = BrandLiveDataHolder(viewModel.internalBrand)
        binding.setCounts(resourceManager)
        adapter = MU00_00_PanelListAdapter(binding.buttonBar, childFragmentManager, this,
            hashMapOf<PanelType, Fragment>(PanelType.AccountMenuUserInfo to userInfoPanel))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.addPanels(createPanels())
        refreshPanels()
    }

    override fun onDestroyView() {
        adapter.container.removeAllViews()
        super.onDestroyView()
    }

    /** One info row of the menu: a link row without icons that runs [execute] when tapped. */
    private fun row(type: ItemType, textRes: Int, execute: () -> Unit) = ItemData(
        type, MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK, resourceManager, textRes,
        null, 0, null, null, null, null, null, null, execute
    )

    private fun title(textRes: Int, execute: () -> Unit) =
        ItemData(ItemType.Title, MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE, resourceManager, textRes, execute)

    /**
     * The menu's panels in the order of their PanelType codes: the user-info panel (1010) and the
     * four list panels (1020 to 1050), each with its title row and the rows the click actions of
     * this screen open.
     */
    fun createPanels(): List<PanelData> {
        val version = try {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        } catch (e: Throwable) {
            null
        }
        return listOf(
            // The user-info panel (its fragment: app.account.menu.AccountMenuFragment), first in the menu.
            PanelData(PanelType.AccountMenuUserInfo, resourceManager, true),
            PanelData(PanelType.RegistrationInformation, resourceManager, true, listOf(
                title(R.string.mu00_05_list_title_registration_information) { NoOpFunction.INSTANCE.invoke() },
                row(ItemType.Id, R.string.mu00_05_list_id) { AccountSyncLaunchAction(this).invoke() },
                row(ItemType.ContractInformation, R.string.mu00_05_list_contract_information) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.clickListContractInfo() }
                },
                row(ItemType.NotificationSettings, R.string.mu00_05_list_notification_settings) { NavigateToSettingAppAction(this).invoke() }
            )),
            PanelData(PanelType.ResiterDriverMySettings, resourceManager, true, listOf(
                title(R.string.mu00_05_list_title_register_driver) { EmptyUnitAction.INSTANCE.invoke() },
                row(ItemType.RegisterDriver, R.string.mu00_05_list_register_driver) { ShowZenlaVexLambda(this).invoke() },
                row(ItemType.DriverRegistrationDriverList, R.string.mu00_05_list_driver_list) { SessionLaunchAction(this).invoke() },
                row(ItemType.DriverRegistrationCarList, R.string.mu00_05_list_car_list) { NavigateToVehicleListAction(this).invoke() },
                row(ItemType.CarRental, R.string.mu00_05_list_receiving_authority) { NavigateToElmeVioAction(this).invoke() }
            )),
            PanelData(PanelType.UsefulFunction, resourceManager, true, listOf(
                title(R.string.mu00_05_list_title_useful_function) { DefaultUnitAction.INSTANCE.invoke() },
                row(ItemType.Help, R.string.mu00_05_list_help) { ClickListIdHelpLambda(this).invoke() },
                row(ItemType.ContactUs, R.string.mu00_05_list_contact_us) { CarListLaunchAction(this).invoke() }
            )),
            PanelData(PanelType.About, resourceManager, true, listOf(
                title(R.string.mu00_05_list_title_about) { NoopUnitAction.INSTANCE.invoke() },
                row(ItemType.TermsOfService, R.string.mu00_05_list_terms_of_service) { PanelLaunchAction(this).invoke() },
                row(ItemType.PrivacyPolicy, R.string.mu00_05_list_privacy_policy) { ContractInfoLaunchAction(this).invoke() },
                row(ItemType.LicenseInformation, R.string.mu00_05_list_license_information) { NavigateToLicensesLambda(this).invoke() },
                row(ItemType.CancellationService, R.string.mu00_05_list_cancellation_service) { ShowLandaRixLambda(this).invoke() },
                ItemData(
                    ItemType.Version, MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_INFO, resourceManager,
                    R.string.mu00_05_list_version, version, 0, null, null, null, null, null, null
                ) {}
            ))
        )
    }

    /** Redraws every panel of the list ([refreshPanel] for each). */
    fun refreshPanels() {
        AppLogger.d("refresh panels")
        if (!this::adapter.isInitialized) return
        for (panel in adapter.items) {
            refreshPanel(panel.type)
        }
    }

    /** Brings the rows of panel [type] up to date ([refreshPanel]). */
    fun updatePanel(type: PanelType) = refreshPanel(type)

    /**
     * Which rows of panel [type] show: the contract information row while the contract vehicle
     * count is positive (visibleContractInfo); the register-driver row while the user profile panel
     * is the register one, the car list while it is the vehicle list one, and the driver list with a
     * sylevo car; every other row always. A panel shows while one of its rows shows; the adapter
     * redraws it only when something changed.
     */
    fun refreshPanel(type: PanelType) {
        AppLogger.d("refresh panel : $type")
        if (!this::adapter.isInitialized) return
        val panel = adapter.items.firstOrNull { it.type == type } ?: return
        // The user-info panel (no rows) shows while the menu shows.
        val items = panel.itemList ?: return panel.loading.setValue(true)
        val visiblePanel = userProfilePanelViewModel.oneIdTopVisiblePanel.value
        var updated = false
        for (item in items) {
            if (item.type == ItemType.Title) continue
            val visible = when (item.type) {
                ItemType.ContractInformation -> viewModel.visibleContractInfo.value == true
                ItemType.RegisterDriver -> visiblePanel == PanelType.RegisterDriverWithoutSylevo
                ItemType.DriverRegistrationCarList -> visiblePanel == PanelType.VehicleList
                ItemType.DriverRegistrationDriverList -> viewModel.hasSylevo.value == true
                else -> true
            }
            if (item.pressedState.value != visible) {
                item.pressedState.value = visible
                updated = true
            }
        }
        val anyVisible = items.any { it.type != ItemType.Title && it.pressedState.value == true }
        items.filter { it.type == ItemType.Title }.forEach { it.pressedState.value = anyVisible }
        if (panel.loading.value != anyVisible) {
            panel.loading.value = anyVisible
            updated = true
        }
        if (updated) adapter.refreshPanel(panel)
    }
}

package app.carinfo

import android.content.Intent
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.brand.BrandLiveDataHolder
import app.carinfo2.ApplyTConnectPanelFragment
import app.carinfo2.RallaLorApplyTConnectViewModel
import app.carinfo2.RallaLorWelcomePanelFragment
import app.carinfo2.RallaLorWelcomeViewModel
import app.garraren.ZenraTiaPanelViewModel
import app.garraren.MonitorPanelFragment
import app.brilevia.BrileViaFragment
import app.brilevia.EBrileViaViewModel
import app.dealer.DealerServiceViewModel
import app.lexus.electrified.LexusElectrifiedViewModel
import app.logging.AppLogger
import app.marketplace.MarketPlacePanelFragment
import app.marketplace.MarketPlacePanelViewModel
import app.purchase.service.PurchaseServiceViewModel
import app.telnevel.TelneVelPanelFragment
import app.telnevel.TelneVelPanelModel
import app.remote.start.RemoteStartPanelFragment
import app.remote.start.RemoteStartPanelViewModel
import app.torvetia.TorveTiaFragment
import app.torvetia.TorveTiaViewModel
import app.report.panel.ReportVisibilityViewModel
import app.ui.registermycar.RegisterCarAddPanel
import app.ui.registermycar.RegisterMyCarFragment
import app.profile.panel.DeleteProfileFragment
import app.profile.panel.DriverNamePanelFragment
import app.profile.panel.RegisterDriverWithSylevoFragment
import app.profile.panel.RegisterDriverWithoutSylevoPanelFragment
import app.profile.panel.TopBeforeLoginViewModel
import app.profile.panel.UserProfilePanelViewModel
import app.profile.panel.UserProfileViewModel
import app.profile.panel.VehicleListPanelFragment
import app.profile.panel.VehicleListPanelViewModel
import carimage.CarImagePanelFragment
import carimage.CarImageViewModel
import carinfo.panel.CarInfoPanelFragment
import carinfo.panel.PanelVisibleViewModel
import carrental.CarRentalPanelFragment
import carrental.RepositoryViewModelFactory
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter
import jp.co.melneren.mytoyotaplus.util.ScreenType
import station.StationSearchViewModel

/**
 * ホームTOP画面
 */
class RallaLorFragment : BaseFragment() {
    private val autoClearedValue = MD00_AutoClearedValue<DestinationInfo>()

    /**
     * The default owner scopes this model to this fragment, unlike the activity-scoped panel
     * models below.
     */
    val mainViewModel: RallaLorViewModel by viewModels()

    // 各パネルViewModel
    private val panelViewModel: ZenraTiaPanelViewModel by viewModels<ZenraTiaPanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * Activity-scoped models like this one are shared with other fragments in the same activity
     * and outlive this fragment's view. requireActivity throws if they are first read before the
     * fragment is attached.
     */
    private val activePanel: UserProfileViewModel by viewModels<UserProfileViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val mapViewModel: PurchaseServiceViewModel by viewModels<PurchaseServiceViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val serviceViewModel: TorveTiaViewModel by viewModels<TorveTiaViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var brandSelector: BrandLiveDataHolder

    private val updateViewModel: PanelVisibleViewModel by viewModels<PanelVisibleViewModel>(
        ownerProducer = { requireActivity() },
    )

    /** 車両画像 */
    private val carInfoViewModelLazy: Lazy<CarImageViewModel> = viewModels<CarImageViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val logoutViewModel: MU00_00_TopViewModel by viewModels<MU00_00_TopViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val dialogViewModel: RegisterCarAddPanel by viewModels<RegisterCarAddPanel>(
        ownerProducer = { requireActivity() },
    )

    private val welcomePanelViewModel: RallaLorWelcomeViewModel by viewModels<RallaLorWelcomeViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val dealerViewModel: RallaLorApplyTConnectViewModel by viewModels<RallaLorApplyTConnectViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val alertViewModel: StationSearchViewModel by viewModels<StationSearchViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val errorLiveData: MarketPlacePanelViewModel by viewModels<MarketPlacePanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val chargeViewModel: LexusElectrifiedViewModel by viewModels<LexusElectrifiedViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * Panel fragments are created eagerly when this fragment is constructed, so each recreation of
     * this fragment makes new instances.
     */
    private val dataStore = RallaLorWelcomePanelFragment()

    private val chargeRepository = RegisterMyCarFragment()

    private val helpViewModel: TelneVelPanelModel by viewModels<TelneVelPanelModel>(
        ownerProducer = { requireActivity() },
    )

    private val navigationHelper = RegisterDriverWithoutSylevoPanelFragment()

    private val applyTConnectFragment = ApplyTConnectPanelFragment()

    // 車両画像パネル
    private var belriVioFragment = CarImagePanelFragment()

    private val appointmentViewModel: UserProfilePanelViewModel by viewModels<UserProfilePanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val appointmentRepository = CarInfoPanelFragment()

    private val campaignViewModel: TopBeforeLoginViewModel by viewModels<TopBeforeLoginViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val inquiryViewModel: ReportVisibilityViewModel by viewModels<ReportVisibilityViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val notificationVmDelegate: RemoteStartPanelViewModel by viewModels<RemoteStartPanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val zenraTiaFragment = MonitorPanelFragment()

    private val remoteCheckFragment = TorveTiaFragment()

    private val rotatingFlag: EBrileViaViewModel by viewModels<EBrileViaViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val eCareFragment = BrileViaFragment()

    private val carInfoViewModel: VehicleListPanelViewModel by viewModels<VehicleListPanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val converter = RemoteStartPanelFragment()

    /**
     * This is kept as a Lazy, so the model is only created when its value is first read.
     */
    private val repositoryViewModelLazy: Lazy<RepositoryViewModelFactory> = viewModels<RepositoryViewModelFactory>(
        ownerProducer = { requireActivity() },
    )

    private val campaignRepository = RegisterDriverWithSylevoFragment()

    private val binder = DeleteProfileFragment()

    private val driverNameFragment = DriverNamePanelFragment()

    private val observer = VehicleListPanelFragment()

    private var adapterHolder = MarketPlacePanelFragment()

    private val carRentalFragment = CarRentalPanelFragment()

    private val panelLiveData: DealerServiceViewModel by viewModels<DealerServiceViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val mapRepository = TelneVelPanelFragment()

    /** アダプター保持 */
    private lateinit var panelAdapter: MU00_00_PanelListAdapter

    /**
     * These accessors hand out the same activity-scoped instances held here, not copies.
     */
    val vehicleViewModel: RegisterCarAddPanel
        get() = dialogViewModel

    fun getInquiryViewModel(): ReportVisibilityViewModel = inquiryViewModel

    override val screenType: ScreenType?
        get() = null

    val webViewModel: MarketPlacePanelViewModel
        get() = errorLiveData

    val settingsViewModel: EBrileViaViewModel
        get() = rotatingFlag

    val reportViewModel: DealerServiceViewModel
        get() = panelLiveData

    val notificationViewModel: StationSearchViewModel
        get() = alertViewModel

    fun getMapViewModel(): PurchaseServiceViewModel = mapViewModel

    fun getChargeViewModel(): LexusElectrifiedViewModel = chargeViewModel

    /**
     * The base class receives the fragment-scoped main model, not one of the shared panel models.
     */
    override val stateHolder: BaseViewModel
        get() = mainViewModel

    fun getAppointmentViewModel(): UserProfilePanelViewModel = appointmentViewModel

    fun getServiceViewModel(): TorveTiaViewModel = serviceViewModel

    companion object {
        /**
         * 機能提案画面を表示する
         */
        internal suspend fun RallaLorFragment.launchTransitionUri(id: Int) {
            val itemInfo = appMainViewModel.getPushNotificationInfoTscTsp(id)
            // No notification info for this id means there is nothing to build a URL from, so no
            // screen opens and nothing is logged.
            if (itemInfo == null) {
                return
            }
            val uri = mainViewModel.getFunctionProposalManualUrl(itemInfo)
            // This logs before the isAdded and null checks, so a skipped launch is still recorded
            // with its id and attach state.
            AppLogger.ErrorLogger.log(
                "transitionFunctionProposalManualSite " +
                    "id=$id isAdded=$isAdded",
            )
            // The earlier calls suspend, so the fragment may have been detached by the time they
            // return; startActivity on a detached fragment throws IllegalStateException. A null
            // URI means there is no manual page to open, and nothing is shown.
            if (!isAdded || uri == null) {
                return
            }
            val url = uri.toString()
            // The analytics event fires only when the browser launch is about to happen, never for
            // skipped cases.
            mainViewModel.sendBrowserAnalyticsEvent(url)
            startActivity(
                Intent(Intent.ACTION_VIEW, uri),
            )
        }
    }
}

/*
 * Hosts a top screen made of panel fragments. Each panel is created once as a field and keyed by
 * PanelType in a map, which goes to MU00_00_PanelListAdapter with the binding's panel layout and
 * the child fragment manager. Most view models come from Koin, scoped to the hosting activity so
 * other screens share their state. observeLiveData connects many LiveData streams to small
 * observer objects built from this fragment and an integer. onCreateView must run before
 * onDestroyView because it sets the lateinit adapter, and onResume starts up to three refresh
 * coroutines depending on the main view model's current values.
 */
package rallalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base2.BaseFragment
import app.brand.BrandLiveDataHolder
import carimage.CarImagePanelFragment
import carimage.CarImageViewModel
import carinfo.panel.CarInfoPanelFragment
import carinfo.panel.PanelVisibleViewModel
import carrental.CarRentalPanelFragment
import carrental.RepositoryViewModelFactory
import common.ViewModelEventObserver
import kotlinx.coroutines.Dispatchers
import app.garraren.ZenraTiaPanelViewModel
import app.garraren.MonitorPanelFragment
import app.brilevia.BrileViaFragment
import app.ui.binding.AbstractZalteNorListBinding as Mu0001RallaLorFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import kotlinx.coroutines.launch
import logging.AppLogger
import app.marketplace.MarketPlacePanelFragment
import panelbase.BasePanelViewModel
import app.profile.panel.DeleteProfileFragment
import app.profile.panel.DriverNamePanelFragment
import app.profile.panel.RegisterDriverWithSylevoFragment
import app.profile.panel.RegisterDriverWithoutSylevoPanelFragment
import app.profile.panel.TopBeforeLoginViewModel
import app.profile.panel.UserProfilePanelViewModel
import app.profile.panel.UserProfileViewModel
import app.profile.panel.VehicleListPanelFragment
import app.profile.panel.VehicleListPanelViewModel
import app.ui.registermycar.RegisterCarAddPanel
import app.ui.registermycar.RegisterMyCarFragment
import app.telnevel.TelneVelPanelFragment
import app.telnevel.TelneVelPanelModel
import app.torvetia.TorveTiaFragment
import app.torvetia.TorveTiaViewModel
import app.remote.start.RemoteStartPanelFragment
import app.remote.start.RemoteStartPanelViewModel
import androidx.lifecycle.viewModelScope
import app.carinfo2.ApplyTConnectPanelFragment
import welcome.CarInfoTopViewModel
import app.carinfo2.RallaLorWelcomePanelFragment
import app.carinfo2.RallaLorApplyTConnectViewModel
import station.StationSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The panel fragments are created with the fragment object and kept for its whole life, so every
 * onCreateView hands the adapter the same instances rather than new ones.
 */
class MU00_01_RallaLorFragment : BaseFragment() {

    /**
     * Set in onCreateView before binding.panelLayout is read there, so the delegate already holds
     * the value when the adapter is built.
     */
    private var binding: Mu0001RallaLorFragmentBinding by MD00_AutoClearedValue<Mu0001RallaLorFragmentBinding>()

    /**
     * ownerProducer makes the activity the ViewModelStoreOwner, so this resolves the instance
     * shared with other fragments of that activity. The Lazy resolves on first .value, which must
     * come after attach because requireActivity throws when the fragment has no activity.
     */
    val accountViewModel: Lazy<CarInfoTopViewModel> = viewModel<CarInfoTopViewModel>(ownerProducer = { requireActivity() })

    val dataStore: RallaLorWelcomePanelFragment = RallaLorWelcomePanelFragment()

    val converter: RemoteStartPanelFragment = RemoteStartPanelFragment()

    val observer: VehicleListPanelFragment = VehicleListPanelFragment()

    val remoteCheckFragment: TorveTiaFragment = TorveTiaFragment()
    val appointmentViewModel: Lazy<UserProfilePanelViewModel> = viewModel<UserProfilePanelViewModel>(ownerProducer = { requireActivity() })

    var belriVioFragment: CarImagePanelFragment = CarImagePanelFragment()

    val zenraTiaFragment: MonitorPanelFragment = MonitorPanelFragment()

    val helpViewModel: Lazy<TelneVelPanelModel> = viewModel<TelneVelPanelModel>(ownerProducer = { requireActivity() })

    val dialogViewModel: Lazy<RegisterCarAddPanel> = viewModel<RegisterCarAddPanel>(ownerProducer = { requireActivity() })
    val alertViewModel: Lazy<StationSearchViewModel> = viewModel<StationSearchViewModel>(ownerProducer = { requireActivity() })
    val serviceViewModel: Lazy<TorveTiaViewModel> = viewModel<TorveTiaViewModel>(ownerProducer = { requireActivity() })
    /**
     * Unlike its neighbours this has no ownerProducer, so Koin scopes it to this fragment and it
     * is not shared with the activity.
     */
    val maintenanceViewModel: Lazy<PanelVisibleViewModel> = viewModel<PanelVisibleViewModel>()
    val campaignRepository: RegisterDriverWithSylevoFragment = RegisterDriverWithSylevoFragment()
    val notificationVmDelegate: Lazy<RemoteStartPanelViewModel> = viewModel<RemoteStartPanelViewModel>(ownerProducer = { requireActivity() })
    /**
     * Assigned only in onCreateView; reading it in onDestroyView without a prior onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MU00_00_PanelListAdapter
    val eCareFragment: BrileViaFragment = BrileViaFragment()
    val carRentalFragment: CarRentalPanelFragment = CarRentalPanelFragment()
    val mapRepository: TelneVelPanelFragment = TelneVelPanelFragment()
    /**
     * Set in onCreateView to a holder wrapping the main view model's internalBrand, and the same
     * object is bound as the layout's listener.
     */
    lateinit var brandSelector: BrandLiveDataHolder
    val dealerViewModel: Lazy<RallaLorApplyTConnectViewModel> = viewModel<RallaLorApplyTConnectViewModel>(ownerProducer = { requireActivity() })
    val panelViewModel: Lazy<ZenraTiaPanelViewModel> = viewModel<ZenraTiaPanelViewModel>(ownerProducer = { requireActivity() })
    val carImageViewModel: Lazy<CarImageViewModel> = viewModel<CarImageViewModel>(ownerProducer = { requireActivity() })
    val carInfoViewModel: Lazy<VehicleListPanelViewModel> = viewModel<VehicleListPanelViewModel>(ownerProducer = { requireActivity() })
    val navigationHelper: RegisterDriverWithoutSylevoPanelFragment = RegisterDriverWithoutSylevoPanelFragment()
    val carRentalViewModel: Lazy<RepositoryViewModelFactory> = viewModel<RepositoryViewModelFactory>(ownerProducer = { requireActivity() })
    var adapterHolder: MarketPlacePanelFragment = MarketPlacePanelFragment()
    val binder: DeleteProfileFragment = DeleteProfileFragment()
    val applyTConnectFragment: ApplyTConnectPanelFragment = ApplyTConnectPanelFragment()
    val campaignViewModel: Lazy<TopBeforeLoginViewModel> = viewModel<TopBeforeLoginViewModel>(ownerProducer = { requireActivity() })
    val activePanel: Lazy<UserProfileViewModel> = viewModel<UserProfileViewModel>(ownerProducer = { requireActivity() })
    val driverNameFragment: DriverNamePanelFragment = DriverNamePanelFragment()
    val chargeRepository: RegisterMyCarFragment = RegisterMyCarFragment()
    val appointmentRepository: CarInfoPanelFragment = CarInfoPanelFragment()

    // Observes the LiveData of this screen's view models and of every panel view model
    override fun observeLiveData() {
        // Each observe call passes the fragment itself as LifecycleOwner, so these observers stay
        // registered until the fragment is destroyed, not just until its view is. Every call
        // creates a new observer object, so a second run of this method would add a second set.
        getMainViewModel().panelTypes.observe(this, RallaLorEventObserver(this, 0))
        getMainViewModel().loginState.observe(this, TopObserver(this, 3))
        getMainViewModel().vehicles.observe(this, PanelEventObserver(this, 7))
        getMainViewModel().vehicleRefresh.observe(this, RallaLorEventObserver(this, 9))
        getMainViewModel().errorText.observe(this, RallaLorEventObserver(this, 11))
        getMainViewModel().loadingVisible.observe(this, PanelEventObserver(this, 13))
        getTopViewModel().memberInfo.observe(this, TopObserver(this, 13))
        getTopViewModel().topReload.observe(this, RallaLorEventObserver(this, 12))
        getTopViewModel().vehicleSwitched.observe(this, PanelEventObserver(this, 14))
        // Lists 18 view models typed as BasePanelViewModel; calling .value on the Lazy fields
        // resolves them here if they were not resolved earlier.
        for (viewModel in listOf<BasePanelViewModel>(
            accountViewModel.value,
            dialogViewModel.value,
            maintenanceViewModel.value,
            panelViewModel.value,
            getProfilePanelViewModel(),
            carInfoViewModel.value,
            carImageViewModel.value,
            getRemoteStartPanelViewModel(),
            campaignViewModel.value,
            activePanel.value,
            getBrileViaViewModel(),
            carRentalViewModel.value,
            helpViewModel.value,
            getTorveTiaViewModel(),
            getBannerPanelViewModel(),
            getStatusPanelViewModel(),
            getMenuPanelViewModel(),
            getMarketPlacePanelViewModel()
        )) {
            // These six pairs are reused for every view model in the list. Across the whole
            // method, each of the three observer classes gets any one integer at most once, so a
            // class together with its integer names one kind of stream. For example, TopObserver
            // with 14 appears only here, so every listed view model's showProgress reaches that
            // same pairing.
            viewModel.showProgress.observe(this, TopObserver(this, 14))
            viewModel.hideProgress.observe(this, PanelEventObserver(this, 0))
            viewModel.errorDialog.observe(this, TopObserver(this, 0))
            viewModel.alertDialog.observe(this, RallaLorEventObserver(this, 1))
            viewModel.screenTransition.observe(this, PanelEventObserver(this, 1))
            viewModel.toastMessage.observe(this, TopObserver(this, 1))
        }
        // notificationCount may be null; in that case the safe call skips registration and nothing
        // in this method retries it later.
        getMainViewModel().notificationCount?.observe(this, RallaLorEventObserver(this, 2))
        getProfilePanelViewModel().profile.observe(this, PanelEventObserver(this, 2))
        getProfilePanelViewModel().drivers.observe(this, TopObserver(this, 2))
        getProfilePanelViewModel().registeredVehicles.observe(this, RallaLorEventObserver(this, 3))
        getProfilePanelViewModel().registerResult.observe(this, PanelEventObserver(this, 3))
        getProfilePanelViewModel().deleteResult.observe(this, RallaLorEventObserver(this, 4))
        getBannerPanelViewModel().bannerItems.observe(this, PanelEventObserver(this, 4))
        getMainViewModel().scrollRequest.observe(this, TopObserver(this, 4))
        getBrileViaViewModel().careState.observe(this, RallaLorEventObserver(this, 5))
        getTorveTiaViewModel().confirmState.observe(this, PanelEventObserver(this, 5))
        getRemoteStartPanelViewModel().startState.observe(this, TopObserver(this, 5))
        getRemoteStartPanelViewModel().startResult.observe(this, RallaLorEventObserver(this, 6))
        getRemoteStartPanelViewModel().stopResult.observe(this, PanelEventObserver(this, 6))
        getInfoPanelViewModel().infoState.observe(this, TopObserver(this, 6))
        // Kept in a local so the same instance goes both to ViewModelEventObserver and
        // PanelViewModelObserver, which take the view model instead of, or as well as, the
        // fragment.
        val statusViewModel = getStatusPanelViewModel()
        statusViewModel.panelState.observe(this, ViewModelEventObserver(statusViewModel, 9))
        statusViewModel.reloadRequest.observe(this, TopObserver(this, 7))
        statusViewModel.linkEvent.observe(this, PanelViewModelObserver(statusViewModel, this, 0))
        statusViewModel.contentUpdate.observe(this, PanelEventObserver(this, 8))
        getMenuPanelViewModel().menuState.observe(this, TopObserver(this, 8))
        getRemoteStartPanelViewModel().cancelResult.observe(this, RallaLorEventObserver(this, 7))
        getRemoteStartPanelViewModel().statusText.observe(this, PanelEventObserver(this, 9))
        getRemoteStartPanelViewModel().failureText.observe(this, TopObserver(this, 9))
        getMainViewModel().dialogRequest.observe(this, RallaLorEventObserver(this, 8))
        getNoticePanelViewModel().noticeState.observe(this, PanelEventObserver(this, 10))
        getMarketPlacePanelViewModel().marketPlaceState.observe(this, TopObserver(this, 10))
        getMainViewModel().navigationRequest.observe(this, PanelEventObserver(this, 11))
        // These streams live on the activity view model's accountState object rather than on the
        // main view model.
        getActivityViewModel().accountState.memberChanged.observe(this, TopObserver(this, 11))
        getActivityViewModel().accountState.vehicleChanged.observe(this, RallaLorEventObserver(this, 10))
        getMainViewModel().messageText.observe(this, PanelEventObserver(this, 12))
        getMainViewModel().reloadTrigger.observe(this, TopObserver(this, 12))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh binding is inflated on every view creation while the panel fragments stay the
        // same, so panels are reattached to a new layout each time.
        val dataBinding = Mu0001RallaLorFragmentBinding.inflate(inflater)
        binding = dataBinding
        dataBinding.setFragment(this)
        dataBinding.setViewModel(getMainViewModel())
        // The brand LiveData is wrapped once per view creation, and the wrapper is kept both in
        // brandSelector and as the binding listener.
        val brandLiveData = getMainViewModel().internalBrand
        val holder = BrandLiveDataHolder(brandLiveData)
        brandSelector = holder
        dataBinding.setListener(holder)
        // A new HashMap is built per onCreateView with 17 entries; a PanelType with no entry here
        // has no fragment for the adapter. Because this is a HashMap, assigning the same key twice
        // would keep only the later fragment.
        val panelMap = HashMap<PanelType, Fragment>()
        panelMap[
            PanelType.RallaLorWelcome
        ] = dataStore
        panelMap[PanelType.RegisterMyCar] = chargeRepository
        panelMap[
            PanelType.RegisterDriverWithoutSylevo
        ] = navigationHelper
        panelMap[PanelType.ApplyTConnect] = applyTConnectFragment
        panelMap[PanelType.BelriVio] = belriVioFragment
        panelMap[PanelType.ZenraTia] = zenraTiaFragment
        panelMap[PanelType.CarInfo] = appointmentRepository
        panelMap[
            PanelType.SecurityNotificationECare
        ] = eCareFragment
        panelMap[
            PanelType.SecurityNotificationRemoteCheck
        ] = remoteCheckFragment
        panelMap[PanelType.QuickStart] = converter
        panelMap[
            PanelType.RegisterDriverWithSylevo
        ] = campaignRepository
        panelMap[PanelType.DeleteProfile] = binder
        panelMap[PanelType.DriverName] = driverNameFragment
        panelMap[PanelType.VehicleList] = observer
        panelMap[PanelType.CarRental] = carRentalFragment
        panelMap[PanelType.RelatedService] = mapRepository
        panelMap[PanelType.MarketPlace] = adapterHolder
        // Read through the delegated property just after assigning it above; it returns the same
        // binding as dataBinding.
        val panelLayout = binding.panelLayout
        // The child fragment manager makes the panels nested fragments whose lifecycle is bounded
        // by this fragment's.
        val fm = this.getChildFragmentManager()
        // Replaces any adapter from an earlier view, so onDestroyView always clears the layout of
        // the most recent one.
        adapter = MU00_00_PanelListAdapter(
            panelLayout,
            fm,
            this,
            panelMap
        )
        dataBinding.executeRefresh()
        return dataBinding.getRoot()
    }

    override fun onDestroyView() {
        // Refers to the adapter built in the latest onCreateView.
        val panelAdapter = adapter
        AppLogger.ErrorLogger.debug("clear")
        // Detach every panel view before the fragment's view goes away
        panelAdapter.layout.removeAllViews()
        // The panel views are removed first, while super.onDestroyView has not yet run, so the
        // layout is emptied before the base class tears the view down.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.ErrorLogger.debug("onResume")
        val mainViewModel = getMainViewModel()
        // Refreshes only when a car is selected. The work is launched in the view model's scope on
        // Dispatchers.IO, so it is not tied to this fragment and keeps running after a pause; it
        // is cancelled only when that view model is cleared.
        if (mainViewModel.selectedCar.value != null) {
            mainViewModel.viewModelScope.launch(Dispatchers.IO,
                block = RefreshSelectedCarContinuation(mainViewModel, null)
            )
        }
        // A read-and-reset flag: the comparison to true treats null as false. Setting it to false
        // on the main thread before launching means a later onResume starts no second fetch unless
        // something sets it true again.
        if (mainViewModel.reservePalUnreadCountRequest.value == true) {
            mainViewModel.reservePalUnreadCountRequest.setValue(false)
            mainViewModel.viewModelScope.launch(Dispatchers.IO,
                block = PalUnreadCountCoroutine(mainViewModel, null)
            )
        }
        // The three checks are independent, so one resume launches zero to three coroutines. For
        // example, with a selected car, the flag true and carInfo already loaded, it launches two:
        // the refresh and the unread count fetch.
        if (mainViewModel.carInfo.value == null) {
            mainViewModel.viewModelScope.launch(Dispatchers.IO,
                block = LoadCarInfoCoroutine(mainViewModel, null)
            )
        }
    }
}

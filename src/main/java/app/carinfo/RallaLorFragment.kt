package app.carinfo

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.brand.BrandLiveDataHolder
import logging.AppLogger
import app.panel.BaseFragment as PanelBaseFragment
import app.panel.PanelData
import app.ui.binding.AbstractZalteNorListBinding as Mu0001RallaLorFragmentBinding
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.item.ItemData
import java.util.concurrent.CancellationException
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.carinfo2.ApplyTConnectPanelFragment
import carimage.CarImagePanelFragment
import java.util.Objects
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.ItemType
import app.home.filter.AutoAlarmNavAction
import app.home.filter.PowerChargeNav
import app.home.filter.BraviBexNav
import app.home.filter.DorraTorNoticeNavAction
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.viewModelScope
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import android.os.Bundle
import android.view.View
import jp.co.melneren.mytoyotaplus.util.MessageId
import app.base2.BaseViewModel
import app.carinfo2.RallaLorApplyTConnectViewModel
import app.carinfo2.RallaLorWelcomePanelFragment
import app.carinfo2.RallaLorViewModel as RallaLorWelcomeViewModel
import app.garraren.ZenraTiaPanelViewModel
import app.garraren.MonitorPanelFragment
import app.brilevia.BrileViaFragment
import app.brilevia.EBrileViaViewModel
import app.dealer.DealerServiceViewModel
import app.lexus.electrified.LexusElectrifiedViewModel
import app.marketplace.MarketPlacePanelFragment
import app.marketplace.MarketPlacePanelViewModel
import app.purchase.service.PurchaseServiceViewModel
import app.telnevel.TelneVelPanelFragment
import app.telnevel.TelneVelPanelModel
import app.remote.start.RemoteStartPanelFragment
import app.remote.start.RemoteStartPanelViewModel
import app.remote.start.TransitionGalneDexAction
import ui.dispatchAction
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
import carimage.CarImageViewModel
import carinfo.panel.CarInfoPanelFragment
import carinfo.panel.PanelVisibleViewModel
import carrental.CarRentalPanelFragment
import carrental.RepositoryViewModelFactory
import jp.co.melneren.mytoyotaplus.util.ScreenType
import station.StationSearchViewModel
import androidx.lifecycle.ViewModelLazy
import app.main.MainViewModel
import android.view.LayoutInflater
import android.view.ViewGroup

// Panel refresh logic: decides each panel's visibility from the view models and
// pushes the changes to the panel adapter.
// This file holds one section of the RallaLorFragment class: the code that acts on a pending
// push notification, starts the matching coroutine or navigation, and then resets the pending state.
// Members used here but declared in other sections:
//   fun delayPushNotification(fragment: RallaLorFragment, category: PushNotificationCategory)
//   suspend fun transitionNoticeBasePush(fragment: RallaLorFragment, requestCode: Int): Any?
//   suspend fun transitionFunctionProposalManualSite(fragment: RallaLorFragment, requestCode: Int): Any?
/**
 * Top screen for car information. It builds the full panel list for the adapter and then handles a
 * launch from a push notification. The three view models come from activityViewModel() (Koin), so they
 * are shared with the activity and outlive this fragment's view; the push state read below
 * persists across view recreation.
 */
/**
 * ホームTOP画面
 */
class RallaLorFragment : BaseFragment() {
    /**
     * Holds the push helpers as extension functions on the fragment. The class body is in scope of
     * its companion, so transitionPushNotification calls them with this fragment as receiver, and
     * inside them viewModel, mainViewModel, isAdded and startActivity resolve to that fragment's
     * members.
     */
    companion object {
        /**
         * Prefix for the debug line that transitionNoticeBasePush writes, so that line names the
         * method together with the push id and the isAdded state at that moment.
         */
        private const val LOG_TAG_NOTIFICATION = "transitionNoticeBasePush"

        /** 周知お知らせプッシュ通知 */
        @JvmStatic suspend fun RallaLorFragment.transitionNoticeBasePush(pushId: Int) {
            // A null lookup ends the call before the debug line is written, so a request code with
            // no stored push leaves no entry from this method in the log.
            val push = viewModel.getPushNotificationInfoTscTsp(pushId) ?: return

            // The result is destructured into two parts. Only the URI is checked for null below;
            // the event id is passed on to analytics as text.
            val (uri, eventId) = mainViewModel.getNoticeBaseUrl(push)
            val msg = "$LOG_TAG_NOTIFICATION id=${pushId} isAdded=${isAdded}"
            AppLogger.ErrorLogger.debug(msg)

            // isAdded is checked after the suspending lookup because the fragment can be detached
            // while getPushNotificationInfoTscTsp runs, and Fragment.startActivity throws
            // IllegalStateException when there is no host. A null URI also stops here, before the
            // analytics call, so no event is sent for a push that opens nothing.
            if (!isAdded || uri == null) return

            // This method sends the event id as the analytics value, whereas
            // transitionFunctionProposalManualSite sends the URL string itself.
            mainViewModel.sendWebViewAnalyticsEvent(eventId.toString())

            // ACTION_VIEW lets the system choose the app that handles the URI. If no app can,
            // startActivity throws ActivityNotFoundException, which the catch in the calling
            // coroutine logs.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        /**
         * Called first inside every push coroutine that shows the loading indicator. It clears the
         * repository's push state, then, while the fragment is attached and any dialog tag from
         * Dialog.getShownDialogTags is present in parentFragmentManager, throws
         * CancellationException so the caller skips the transition and its finally clears loading.
         * A detached fragment only logs a warning and returns normally, so the caller carries on.
         * Nothing in it suspends or waits.
         */
        fun RallaLorFragment.delayPushNotification(category: PushNotificationCategory) {
            AppLogger.ErrorLogger.debug("delay start push notification : ${category}")

            // The reset runs before the dialog check, so the repository's push state is cleared
            // even when the transition is then cancelled.
            mainViewModel.repository.resetPushState()

            if (isAdded) {
                // a dialog already on screen cancels the push notification
                if (Dialog.getShownDialogTags(parentFragmentManager)
                        .isNotEmpty()
                ) {
                    AppLogger.ErrorLogger.debug("delay cancel push notification : ${category}")
                    // java.util.concurrent.CancellationException is the type kotlinx.coroutines
                    // uses for cancellation on the JVM. The callers catch Throwable, so it does
                    // not silently end the coroutine: it is logged as an error and the finally
                    // block still turns loading off.
                    throw CancellationException()
                }
            } else {
                // parentFragmentManager throws when the fragment has no manager, so the dialog
                // check is only made while added. Here the push goes ahead after this warning.
                AppLogger.ErrorLogger.warn("fragment is not added : ${category}")
            }

            AppLogger.ErrorLogger.debug("delay end push notification : ${category}")
        }

        /**
         * 機能提案画面を表示する
         */
        @JvmStatic suspend fun RallaLorFragment.transitionFunctionProposalManualSite(id: Int) {
            val itemInfo = viewModel.getPushNotificationInfoTscTsp(id)
            if (itemInfo == null) {
                return
            }
            val uri = mainViewModel.getFunctionProposalManualUrl(itemInfo)
            AppLogger.ErrorLogger.log(
                "transitionFunctionProposalManualSite " +
                    "id=$id isAdded=$isAdded",
            )
            // The log line above is written before this check, so it records isAdded even for
            // calls that return here without opening the page.
            if (!isAdded || uri == null) {
                return
            }
            val url = uri.toString()
            mainViewModel.sendWebViewAnalyticsEvent(url)
            startActivity(
                Intent(Intent.ACTION_VIEW, uri),
            )
        }
    }

    /**
     * Set in onCreateView to a BrandLiveDataHolder over mainViewModel.internalBrand.
     * resourceManager returns it, so building panels before onCreateView has run would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var brandSelector: BrandLiveDataHolder

    /**
     * Replaced on every onCreateView with a new adapter bound to that view's itemList container
     * and the child fragment manager. refreshPanel, refreshAllPanels, onDestroyView and the dialog
     * callbacks all read it, so none of them may run before the first onCreateView.
     */
    lateinit var adapter: MU00_00_PanelListAdapter

    /**
     * Held through MD00_AutoClearedValue and assigned once per view in onCreateView. onCreateView
     * keeps working with its local dataBinding, and only binding.itemList is read back through
     * this property.
     */
    private var binding: Mu0001RallaLorFragmentBinding by MD00_AutoClearedValue<Mu0001RallaLorFragmentBinding>()

    // onCreateView / onDestroyView: from the other copy of this class (rallalor/MU00_01_RallaLorFragment.kt, left out of
    // the build); this copy never set binding, brandSelector or adapter. binding.panelLayout -> itemList (the binding's
    // LinearLayoutCompat container) and setFragment dropped: AbstractZalteNorListBinding has no such view or variable.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container. The returned root becomes the fragment's view, and
        // the fragment manager attaches it to its container.
        val dataBinding = Mu0001RallaLorFragmentBinding.inflate(inflater)
        binding = dataBinding
        dataBinding.setViewModel(mainViewModel)
        // The brand LiveData is wrapped once per view. The same holder becomes the binding's
        // listener and, through resourceManager, the brand source of every PanelData and ItemData
        // built in onViewCreated.
        val brandLiveData = mainViewModel.internalBrand
        val holder = BrandLiveDataHolder(brandLiveData)
        brandSelector = holder
        dataBinding.setListener(holder)
        // The header's bindings (car name, icons, reload state) follow their LiveData only with a lifecycle owner.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Maps each panel type that is drawn by a child fragment to the fragment instance held in
        // a field. Those fields are created together with this fragment object, so after view
        // recreation the same child fragment instances are handed to the new adapter. Types that
        // are not keys here, such as the row-list panels, get no child fragment from this map.
        val panelMap = HashMap<PanelType, Fragment>()
        panelMap[
            PanelType.RallaLorWelcome
        ] = dataStore
        panelMap[PanelType.RegisterMyCar] = chargeRepository
        panelMap[
            PanelType.RegisterDriverWithoutSylevo
        ] = navigationHelper
        panelMap[PanelType.ApplyTConnect] = applyTConnectFragment
        // BelriVio is drawn by the car image fragment and ZenraTia by the monitor fragment. Both
        // panels are later shown or hidden by refreshPanel on hasSylevo alone.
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
        // itemList is the container the new adapter adds panel views to. onDestroyView later
        // empties adapter.container.
        val panelLayout = binding.itemList
        // Child panel fragments are managed by the child fragment manager, so their lifecycle
        // follows this fragment's.
        val fm = this.getChildFragmentManager()
        adapter = MU00_00_PanelListAdapter(
            panelLayout,
            fm,
            this,
            panelMap
        )
        dataBinding.executeRefresh()
        return dataBinding.getRoot()
    }

    /**
     * adapter is read into a local first. It is always set here, because onCreateView assigns it
     * before the view exists. The container clear has to happen before super.onDestroyView, while
     * the view tree is still in place.
     */
    override fun onDestroyView() {
        val panelAdapter = adapter
        AppLogger.ErrorLogger.debug("clear")
        // Detach every panel view before the fragment's view goes away
        panelAdapter.container.removeAllViews()
        super.onDestroyView()
    }

    override fun onDialogNegative(tag: String) {
        AppLogger.ErrorLogger.debug("dialog negative : $tag")

        super.onDialogNegative(tag)

        // The base class handles the tag first. Then every fragment in adapter.fragments that is a
        // PanelBaseFragment receives the same tag, so a panel can react to a dialog answer.
        // Fragments of any other kind are skipped.
        for (fragment in adapter.fragments) {
            if (fragment !is PanelBaseFragment) continue

            fragment.onDialogNegative(tag)
        }

        when (tag) {
            "INTERNAL_ERROR" -> {

            }

            "RE_LOGIN_ERROR" -> {

            }

            "FORCE_LOGOUT" -> {

            }

            "NOTIFICATION" -> {

            }
        }
    }

    /**
     * Forwarded in the same order as onDialogNegative: the base class first, then each
     * PanelBaseFragment child. After that the tag selects screen-level work: RE_LOGIN_ERROR clears
     * the session, and FORCE_LOGOUT runs the logout sequence.
     */
    override fun onDialogPositive(tag: String) {
        AppLogger.ErrorLogger.debug("dialog positive : $tag")

        super.onDialogPositive(tag)

        for (fragment in adapter.fragments) {
            if (fragment !is PanelBaseFragment) continue

            fragment.onDialogPositive(tag)
        }

        when (tag) {
            "INTERNAL_ERROR" -> {

            }

            "RE_LOGIN_ERROR" -> {
                topViewModel.clearSession()
            }

            "FORCE_LOGOUT" -> {
                // Logout runs on Dispatchers.IO, which is why loading uses postValue: setValue off
                // the main thread throws. The coroutine belongs to the fragment's lifecycleScope,
                // so it is cancelled if the fragment is destroyed before it ends.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        mainViewModel.loading.postValue(true)
                        // forceLogout and then logout both use the same repository. If forceLogout
                        // throws, logout is skipped and the error goes to the catch below.
                        mainViewModel.forceLogout(mainViewModel.repository)
                        logout(mainViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.error(e, "logout internal error")
                    } finally {
                        topViewModel.clearSession()
                        mainViewModel.loading.postValue(false)
                    }
                }

            }

            "NOTIFICATION" -> {

            }
        }
    }

    /**
     * Derives the panel flag from its rows. panel.loading becomes true when at least one row's
     * pressedState is true, and the focused row is the last pressed one; a null pressedState
     * counts as false. For example, rows [Title true, GalneDex true, Remote false, Charge true]
     * give loading true and focus on Charge alone. It runs after updateTitleState, whose title
     * flag is true only when another row is, so the title never changes whether the count is above
     * zero.
     */
    fun updatePanelState(panel: PanelData, items: List<ItemData>) {
        val count = items.count { it.pressedState.value == true }
        panel.loading.value = (count > 0)

        for (item in items) {
            // Every row is cleared first, so at most one row ends up focused.
            item.focusedState.value = false
        }
        items.lastOrNull { it.pressedState.value == true }
            ?.also { it.focusedState.value = true }
    }

    /**
     * Marks the first title row pressed when any non-title row is pressed, and unpressed
     * otherwise. For example, a remote panel with every service flag false gives a count of 0, so
     * its title becomes false and updatePanelState then sets the panel's loading to false. If a
     * list has no title row, nothing is written.
     */
    fun updateTitleState(items: List<ItemData>) {
        val count = items.filter { it.viewType != MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE }
            .count { it.pressedState.value == true }
        items.firstOrNull { it.viewType == MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE }
            ?.also { it.pressedState.value = (count > 0) }
    }

    /**
     * Calls refreshPanel for every panel currently in the adapter. Each call makes its own change
     * check, so panels that are already current are not redrawn, and before hasSylevo has a value
     * every call returns at once.
     */
    fun refreshAllPanels() {
        AppLogger.ErrorLogger.debug("refresh panel all")

        for (item in adapter.items) {
            refreshPanel(item.type)
        }
    }

    /**
     * hasSylevo and the operator call flags come from the activity-scoped view model. The others
     * are scoped to this fragment.
     */
    val mainViewModel: RallaLorViewModel by activityViewModel()

    /**
     * A getter, not a cached value. Every read constructs a new ViewModel126 around topViewModel,
     * so two reads, such as url and visible in refreshPanel, use two separate instances.
     */
    private val viewModel126 get() = ViewModel126(topViewModel)

    /**
     * Getters like this one expose private activity-scoped delegates under another name:
     * settingsViewModel reads rotatingFlag, notificationViewModel reads alertViewModel,
     * reportViewModel reads panelLiveData and webViewModel reads errorLiveData.
     */
    val settingsViewModel: EBrileViaViewModel
        get() = rotatingFlag

    /**
     * ownerProducer = requireActivity() makes Koin take the model from the activity's
     * ViewModelStore, so it outlives this fragment's view. The delegate resolves on first read,
     * and requireActivity throws if that first read happens while the fragment is detached.
     */
    val serviceViewModel: TorveTiaViewModel by viewModel<TorveTiaViewModel>(
        ownerProducer = { requireActivity() },
    )

    val appointmentViewModel: UserProfilePanelViewModel by viewModel<UserProfilePanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * Resolved from notificationVmDelegate.
     */
    val screenState: RemoteStartPanelViewModel
        get() = notificationVmDelegate

    val notificationViewModel: StationSearchViewModel
        get() = alertViewModel

    val reportViewModel: DealerServiceViewModel
        get() = panelLiveData

    val mapViewModel: PurchaseServiceViewModel by viewModel<PurchaseServiceViewModel>(
        ownerProducer = { requireActivity() },
    )

    val inquiryViewModel: ReportVisibilityViewModel by viewModel<ReportVisibilityViewModel>(
        ownerProducer = { requireActivity() },
    )

    val chargeViewModel: LexusElectrifiedViewModel by viewModel<LexusElectrifiedViewModel>(
        ownerProducer = { requireActivity() },
    )

    val webViewModel: MarketPlacePanelViewModel
        get() = errorLiveData

    private val dealerViewModel: RallaLorApplyTConnectViewModel by viewModel<RallaLorApplyTConnectViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * Without ownerProducer, this PanelVisibleViewModel is scoped to the fragment, which makes it
     * a different instance from the activity-scoped updateViewModel of the same class.
     */
    private val maintenanceViewModel by viewModel<PanelVisibleViewModel>()

    private val alertViewModel: StationSearchViewModel by viewModel<StationSearchViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val campaignViewModel: TopBeforeLoginViewModel by viewModel<TopBeforeLoginViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val carInfoViewModel: VehicleListPanelViewModel by viewModel<VehicleListPanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    private lateinit var carImagePanelFragment: CarImagePanelFragment

    private lateinit var applyTConnectPanelFragment: ApplyTConnectPanelFragment

    private val autoClearedValue = MD00_AutoClearedValue<Fragment>()

    /**
     * Recomputes one panel's state from the view models and redraws it through
     * adapter.refreshPanel only when a value changed. Single-flag panels go through
     * handlePanelState. Row-list panels compute each row's pressed value, then update the title
     * and panel flag, and redraw only when some row changed. Types with no branch return without
     * touching anything.
     */
    fun refreshPanel(type: PanelType) {
        AppLogger.d("refresh panel : $type")
        // hasSylevo still being null means the sylevo state is not known yet. Every panel is then
        // left as it is, including Space, which does not otherwise depend on it.
        val hasSylevo = mainViewModel.hasSylevo.value
            ?: return

        // The panel is looked up by type in the adapter's current list. A type that onViewCreated
        // did not add, or a call made before addPanels, simply returns.
        val panel = adapter.items.firstOrNull { it.type == type }
            ?: return

        // Sets the panel's visibility; returns false when it is already up to date.
        fun handlePanelState(panel: PanelData, conditions: Boolean): Boolean {
            // A false return makes the caller return before adapter.refreshPanel, so an unchanged
            // flag costs no redraw. For example, loading false with conditions true sets loading
            // to true and returns true; a second call with true then returns false.
            if (panel.loading.value == conditions) return false
            panel.loading.value = conditions
            return true
        }

        when (type) {
            // Both message branches read through viewModel126, which builds a new object on every
            // read, around the same topViewModel.
            PanelType.GarageNeedConfirmMessage -> {
                // A null, empty or whitespace-only URL hides the car image. So does missing
                // sylevo, even when a URL is present.
                val hasUrl = !viewModel126.url.value.isNullOrBlank() && hasSylevo
                if (!handlePanelState(panel, hasUrl)) return
            }

            PanelType.NetworkErrorMessage -> {
                // This callout does not depend on hasSylevo. Only the visible flag counts, and
                // null counts as false.
                val isInspectionCallout = viewModel126.visible.value == true
                if (!handlePanelState(panel, isInspectionCallout)) return
            }

            // BelriVio and ZenraTia follow hasSylevo alone: each is shown once a car with sylevo
            // is known and hidden otherwise.
            PanelType.BelriVio -> {
                if (!handlePanelState(panel, hasSylevo)) return
            }

            PanelType.ZenraTia -> {
                if (!handlePanelState(panel, hasSylevo)) return
            }

            PanelType.CarInfo -> {
                // With sylevo known, exactly one of this panel and ApplyTConnect
                // is visible.
                if (!handlePanelState(panel, hasSylevo)) return
            }

            PanelType.SecurityNotificationECare -> {
                // Remote control needs both sylevo and the settings flag. An unset flag counts as
                // false.
                val isVisible = settingsViewModel.panelVisible.value == true
                if (!handlePanelState(panel, hasSylevo && isVisible)) return
            }

            // Same rule as the eCare panel, read from serviceViewModel; a null panelVisible hides
            // the panel. QuickStart below applies it to screenState.panelVisible.
            PanelType.SecurityNotificationRemoteCheck -> {
                val isVisible = serviceViewModel.panelVisible.value == true
                if (!handlePanelState(panel, hasSylevo && isVisible)) return
            }

            PanelType.QuickStart -> {
                val isVisible = screenState.panelVisible.value == true
                if (!handlePanelState(panel, hasSylevo && isVisible)) return
            }

            PanelType.RegisterDriverWithSylevo -> {
                // pending ?: false treats an unset value as hidden. With hasSylevo true and
                // pending true the panel shows, and the log line runs only because the state
                // changed.
                val isPending = appointmentViewModel.pending.value ?: false
                if (!handlePanelState(panel, hasSylevo && isPending)) return
                AppLogger.d("RegisterDriverWithSylevo panel visible :" + panel.loading.value)
            }

            PanelType.RemoteService -> {
                // A panel built without a row list returns here, with no state written and no
                // redraw. The other row-list branches below use the same guard.
                val childPanel = panel.itemList ?: return
                var updated = false

                // Each row type is matched to its own screenState flag, always combined with
                // hasSylevo, and a null flag counts as false. Rows of any other type, including
                // the title, get null and are left alone here; updateTitleState sets the title
                // afterwards.
                childPanel.forEach { panelItemData ->
                    val iconPressed = when (panelItemData.type) {
                        ItemType.GalneDex -> {
                            hasSylevo && screenState.visibleGalneDex.value == true
                        }

                        ItemType.Remote -> {
                            hasSylevo && screenState.visibleTorveTia.value == true
                        }

                        ItemType.AirConditioner -> {
                            hasSylevo && screenState.visibleBriviMex.value == true
                        }

                        ItemType.AirConditionerRemoteStart -> {
                            hasSylevo && screenState.visibleBriviMexRemoteStart.value == true
                        }

                        ItemType.Charge -> {
                            // Charge follows the charge screen flag.
                            hasSylevo && screenState.visibleCharge.value == true
                        }

                        ItemType.ZendeVio -> {
                            // ZendeVio follows the remote selterel flag.
                            hasSylevo && screenState.visibleZendeVio.value == true
                        }

                        ItemType.ECare -> {
                            hasSylevo && screenState.visibleECare.value == true
                        }

                        ItemType.PowerSupplyAvailableTime -> {

                            hasSylevo && screenState.visiblePowerSupplyAvailableTime.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    // updated turns true only when a row's value actually changes. The check at
                    // the end of the branch uses it to decide whether the adapter redraws the
                    // panel.
                    iconPressed?.let { updateIconPressed ->
                        if (panelItemData.pressedState.value != updateIconPressed) {
                            panelItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                // updateTitleState and updatePanelItems have already run above even when no item
                // changed. Only adapter.refreshPanel is skipped. For example, if GalneDex's
                // pressedState is false while hasSylevo and visibleGalneDex are both true, the
                // item flips to true, updated becomes true, and the panel is redrawn.
                if (!updated) return

            }

            // The three link rows follow three chargeViewModel flags, each with ?: false so that
            // an unset flag hides its row. With hasSylevo false every row turns false, the title
            // follows, and the panel's loading drops to false.
            PanelType.LexusElectrifiedProgram -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { chargeItemData ->
                    val iconPressed = when (chargeItemData.type) {
                        ItemType.LepChargingStation -> {
                            hasSylevo && (chargeViewModel.chargingStationVisible.value ?: false)
                        }

                        ItemType.LepRouteSearch -> {
                            hasSylevo && (chargeViewModel.routeSearchVisible.value ?: false)
                        }

                        ItemType.LexusElectrifiedProgram -> {
                            hasSylevo && (chargeViewModel.experienceSiteVisible.value ?: false)
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (chargeItemData.pressedState.value != updateIconPressed) {
                            chargeItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return
            }

            // Rows follow inquiryViewModel's per-row flags, each combined with hasSylevo. A
            // title-only result leaves the panel's loading false.
            PanelType.Report -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { panelItemData ->
                    val iconPressed = when (panelItemData.type) {
                        ItemType.TorsaRel -> {
                            hasSylevo && inquiryViewModel.visibleTorsaRel.value == true
                        }

                        ItemType.JalriTix -> {
                            hasSylevo && inquiryViewModel.visibleJalriTix.value == true
                        }

                        ItemType.FunctionProposal -> {
                            hasSylevo && inquiryViewModel.visibleFunctionProposal.value == true
                        }

                        ItemType.HydrogenReport -> {
                            hasSylevo && inquiryViewModel.visibleHydrogenReport.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (panelItemData.pressedState.value != updateIconPressed) {
                            panelItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }

                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return

            }

            // Only the Share row has a rule. Because updatePanelState counts pressed rows and the
            // title follows Share, the panel's loading equals the Share row's value.
            PanelType.RemoteServiceShare -> {
                val childPanel =  panel.itemList ?: return
                var updated = false

                childPanel.forEach { vehicleToolData ->
                    val iconPressed = when (vehicleToolData.type) {
                        ItemType.Share -> {
                            // Share follows the remote share screen flag.
                            hasSylevo && screenState.visibleRemoteShare.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (vehicleToolData.pressedState.value != updateIconPressed) {
                            vehicleToolData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }

                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return
            }

            // Three conditions must all hold for the spot search row: hasSylevo,
            // screenState.visibleChargeStation and notificationViewModel.chargePanelVisible. For
            // example, hasSylevo true and the screen flag true, but the notification flag null,
            // give false, so the row and then the panel turn off.
            PanelType.ChargingStationSearch -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { mapPanelItemData ->
                    val iconPressed = when (mapPanelItemData.type) {
                        ItemType.ChargingSupportChargingSpotSearch -> {
                            hasSylevo && screenState.visibleChargeStation.value == true && notificationViewModel.chargePanelVisible.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (mapPanelItemData.pressedState.value != updateIconPressed) {
                            mapPanelItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return

            }

            PanelType.HydrogenStationSearch -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { mapPanelItemData ->
                    val iconPressed = when (mapPanelItemData.type) {
                        ItemType.HydrogenStation -> {
                            // This follows the same rule as ChargeStation: sylevo, the screen flag
                            // and the notification flag are all required.
                            hasSylevo && screenState.visibleHydrogenStation.value == true && notificationViewModel.hydrogenPanelVisible.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (mapPanelItemData.pressedState.value != updateIconPressed) {
                            mapPanelItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return

            }

            PanelType.DriveSupport -> {
                // The three OPS values are read here only for the log line. opsAvailable plays no
                // part in the rows; the two row rules read their flags again below.
                val opsAvailable = mainViewModel.opsDistributingStatus.value
                val opsCallToyota = mainViewModel.opsServiceEnabled.value
                val opsCallLexus = mainViewModel.opsOwnersCardEnabled.value
                AppLogger.d("DriveSupport requestTopOPSApi opsCallType :$opsAvailable $opsCallToyota $opsCallLexus")
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->
                    val iconPressed = when (item.type) {
                        ItemType.CallTheOperator -> {
                            // Unlike the other item panels, these two entries are not gated on
                            // hasSylevo. The raw value is used as is. A null value leaves the item
                            // unchanged.
                            mainViewModel.opsServiceEnabled.value

                        }

                        ItemType.CallTheLexusOwnersDesk -> {
                            mainViewModel.opsOwnersCardEnabled.value
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return
            }

            // Visible only when hasSylevo and the marketplace view model's panelVisible are both
            // true; null counts as false.
            PanelType.MarketPlace -> {
                val isVisible = webViewModel.panelVisible.value == true
                if (!handlePanelState(panel, hasSylevo && isVisible)) return
            }

            // The digital key and drive recorder rows each follow their own screenState flag
            // together with hasSylevo. screenState.eitherFlagSet, observed in initialize, calls
            // this branch.
            PanelType.RelatedApp -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->
                    val iconPressed = when (item.type) {

                        ItemType.DigitalKey -> {
                            hasSylevo && screenState.visibleDigitalKey.value == true
                        }

                        ItemType.DriveRecorder -> {
                            hasSylevo && screenState.visibleDriveRecorder.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return
            }

            PanelType.Space -> {
                // Space is always visible once hasSylevo is known. Only the first call
                // that sets it reaches the adapter refresh.
                if (!handlePanelState(panel, true)) return
            }

            PanelType.RallaLorWelcome -> {
                // This branch shares its condition with RegisterDriverWithoutSylevo. The panel
                // shows only without sylevo and while that panel is the active one, so both show
                // or hide together.
                val isPanelRegister =
                    PanelType.RegisterDriverWithoutSylevo == appointmentViewModel.oneIdTopVisiblePanel.value
                val isVisible = !hasSylevo && isPanelRegister
                if (!handlePanelState(panel, isVisible)) return
            }

            PanelType.DriverName -> {
                // DriverName, DeleteProfile and VehicleList use the same condition. All
                // three show together only without sylevo while VehicleList is the active panel.
                val isPanelRegister = PanelType.VehicleList == appointmentViewModel.oneIdTopVisiblePanel.value
                val isVisible = !hasSylevo && isPanelRegister
                if (!handlePanelState(panel, isVisible)) return
            }

            PanelType.CarRental -> {
                // The panel stays hidden; without sylevo the car rental view model is still touched.
                if (!hasSylevo) Objects.requireNonNull(repositoryViewModelLazy.value)
                // CarRental is always forced hidden. After the first call, this returns early every
                // time.
                if (!handlePanelState(panel, false)) return
            }

            PanelType.RegisterMyCar -> {
                // The register-my-car panel shows only without sylevo and only when its view model
                // allows adding a car.
                val isVisible = !hasSylevo && dialogViewModel.isAddCarEnabled
                if (!handlePanelState(panel, isVisible)) return
            }

            PanelType.ApplyTConnect -> {
                // This is the counterpart of CarInfo. Exactly one of the two is
                // visible for a known hasSylevo value.
                val isVisible = !hasSylevo
                if (!handlePanelState(panel, isVisible)) return
            }

            // Same condition as RallaLorWelcome, computed again here, so both panels always get
            // the same value from one hasSylevo and one oneIdTopVisiblePanel reading.
            PanelType.RegisterDriverWithoutSylevo -> {
                val isPanelRegister =
                    PanelType.RegisterDriverWithoutSylevo == appointmentViewModel.oneIdTopVisiblePanel.value
                val isVisible = !hasSylevo && isPanelRegister
                // The log line below runs only when handlePanelState reported a change, so it
                // records transitions rather than every refresh. The same holds for the
                // DeleteProfile, VehicleList and RegisterDriverWithSylevo logs.
                if (!handlePanelState(panel, isVisible)) return
                AppLogger.d("RegisterDriverWithoutSylevo panel visible :" + panel.loading.value)
            }

            PanelType.DeleteProfile -> {
                val isPanelRegister = PanelType.VehicleList == appointmentViewModel.oneIdTopVisiblePanel.value
                val isVisible = !hasSylevo && isPanelRegister
                if (!handlePanelState(panel, isVisible)) return
                AppLogger.d("DeleteProfile panel visible :" + panel.loading.value)
            }

            PanelType.VehicleList -> {
                val isPanelRegister = PanelType.VehicleList == appointmentViewModel.oneIdTopVisiblePanel.value
                val isVisible = !hasSylevo && isPanelRegister

                if (!handlePanelState(panel, isVisible)) return
                AppLogger.d("vehicleList panel visible :" + panel.loading.value)
            }

            PanelType.DealerService -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->

                    val iconPressed = when (item.type) {

                        ItemType.MaintenanceHandbook -> {
                            // This panel and the two map panels below do not depend on hasSylevo.
                            // Only the view model value decides the item state.
                            reportViewModel.maintenanceHandbookVisible
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return

            }

            // toyotaVisible is read as a plain property of mapViewModel when refreshPanel runs for
            // this type, for example from refreshAllPanels. The next panel reads lexusVisible in
            // the same way.
            PanelType.PurchaseServiceToyota -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->

                    val iconPressed = when (item.type) {

                        ItemType.PurchaseSupportToyota -> {
                            mapViewModel.toyotaVisible
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return

            }

            PanelType.PurchaseServiceLexus -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->
                    val iconPressed = when (item.type) {

                        ItemType.PurchaseServiceLexus -> {
                            mapViewModel.lexusVisible
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return
            }

            PanelType.InTrouble -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->

                    val iconPressed = when (item.type) {

                        ItemType.InTrouble -> {
                          // In this panel the InTrouble item follows hasSylevo alone.
                          hasSylevo
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelState(panel, childPanel)

                if (!updated) return

            }

            else -> {
                // Types with no branch, such as RelatedService, are never changed or redrawn by
                // this method.
                return
            }

        }

        // Reached only when a branch reported a change; the adapter then redraws just this panel.
        adapter.refreshPanel(panel)
    }

    lateinit var panelAdapter: MU00_00_PanelListAdapter

    /**
     * Reads the activity-scoped model held by logoutViewModel.
     */
    val topViewModel: MU00_00_TopViewModel
        get() = logoutViewModel

    /**
     * Activity-scoped through ownerProducer. topViewModel is only a getter over this delegate, and
     * the FORCE_LOGOUT and RE_LOGIN_ERROR paths clear the session on it.
     */
    private val logoutViewModel: MU00_00_TopViewModel by viewModel<MU00_00_TopViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * プッシュ通知の内部処理を実行する
     */
    private fun transitionPushNotification() {
        // Reads the pending request code and category from viewModel, starts the matching
        // navigation or coroutine, and then resets the pending fields to -1 and UNKNOWN. The reset
        // runs right after the when block. Dispatchers.Main posts each launched body to run later,
        // so the reset happens first, which is why every coroutine branch copies requestCode and
        // category into locals; reading the fields inside the coroutine would give the reset
        // values.
        AppLogger.ErrorLogger.log("transitionPushNotification　PushNotificationId is " + viewModel.pendingPushNotificationRequestCode)
        AppLogger.ErrorLogger.log("transitionPushNotification　PushNotificationCategory is " + viewModel.pendingPushNotificationCategory)
        // Set to true only in branches whose coroutine clears loading in its finally block;
        // otherwise loading is cleared at the end of this method. For example, I06 leaves it
        // false, so loading goes false as soon as the navigation event is set.
        var showLoading = false
        when (viewModel.pendingPushNotificationCategory) {
            //定期診断表示（正常）
            //定期診断表示（異常）
            //定期診断表示（判断保留）
            PushNotificationCategory.I01,
            PushNotificationCategory.I03,
            PushNotificationCategory.I04,
            PushNotificationCategory.I05,
            -> {
                // Checks the remote service licence for the car in the push before opening the
                // alarm detail. With no push info, a null relationId or authorityType, or a false
                // check result, enable stays false and no screen opens, though loading is still
                // cleared.
                showLoading = true
                mainViewModel.loading.value = true
                val requestCode = viewModel.pendingPushNotificationRequestCode
                val category = viewModel.pendingPushNotificationCategory
                // Launched in mainViewModel's scope rather than the fragment's, so the job is not
                // cancelled when this fragment or its view goes away; it ends only when that
                // activity-scoped model is cleared.
                mainViewModel.viewModelScope.launch(Dispatchers.Main) {
                    // Any failure is only logged. The screen change is skipped, and the loading
                    // flag is cleared when this coroutine ends.
                    try {
                        // If a dialog is showing, this throws, the catch below logs it, and the
                        // licence check never runs.
                        delayPushNotification(category) //遅延処理
                        var enable = false
                        val tscTspInfoTmp = viewModel.getPushNotificationInfoTscTsp(requestCode)
                        if (tscTspInfoTmp != null) {
                            // first holds the push data whose relationId and authorityType feed
                            // the licence check.
                            val info = tscTspInfoTmp.first
                            val relationId = info.relationId
                            val authorityType = info.authorityType
                            if (relationId != null && authorityType != null) {
                                //リモートサービスの利用可否をチェック
                                enable = mainViewModel.checkRemoteServiceLicenseRank(relationId, authorityType)
                            }
                        }
                        if (enable) {
                            //自動車保守アラーム詳細画面へ遷移
                            mainViewModel.navigateEvent.value = AutoAlarmNavAction(requestCode)
                        }
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.logError(e, "transitionPushNotification error")
                    } finally {
                        mainViewModel.loading.value = false
                    }
                }
            }
            //HV/EV診断表示（未連携）
            //HV/EV診断表示（連携可）
            PushNotificationCategory.I06,
            PushNotificationCategory.I07,
            -> {
                // An action id that needs no arguments is set directly as ActionOnlyNavDirections.
                // The Remote row's navigateToRemote opens the same destination.
                mainViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md71_remote_confirmation_nav)
            }
            //車内換気実施通知
            //車内換気終了通知
            PushNotificationCategory.I08,
            -> {
            }
            //低圧電源愛車の残容量不足警告通知
            PushNotificationCategory.I11 -> {
                // This action and the two BraviBexNav actions below take fixed arguments; none of
                // the push's own data is passed to them.
                mainViewModel.navigateEvent.value = DorraTorNoticeNavAction("", "", false)
            }
            //エアコンイモビ解除成功通知
            PushNotificationCategory.I13 -> {
                mainViewModel.navigateEvent.value = BraviBexNav(false)
            }
            //エアコンイモビ解除失敗通知
            PushNotificationCategory.I16 -> {
                mainViewModel.navigateEvent.value = BraviBexNav(false)
            }
            //エアコンイモビ解除失敗通知
            PushNotificationCategory.I17 -> {
                mainViewModel.navigateEvent.value = PowerChargeNav(null)
            }
            //エアコンイモビ解除失敗通知
            PushNotificationCategory.I18 -> {
                mainViewModel.navigateEvent.value = PowerChargeNav(null)
            }
            //イモビロック失敗通知
            PushNotificationCategory.I20 -> {
                mainViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md73_remote_immobilizer_nav)
            }
            //プッシュ配信許諾の不同意後の設定要求
            PushNotificationCategory.I39 -> {
                mainViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md07_push_granting_authority_nav)
            }
            //ガソジャスト編集中
            PushNotificationCategory.I40 -> {
                // Only reloads the top view model on the main dispatcher and opens no screen.
                // showLoading stays false, so loading is cleared at once.
                val viewModel = topViewModel
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.reload()
                }
            }
            //ロック完了イモビ作動通知・イモビ作動失敗通知
            PushNotificationCategory.I50,
            PushNotificationCategory.C50,
            -> {
                // The fragment is the receiver of transitionFunctionProposalManualSite. Because
                // showLoading stays false, loading is turned off right after the launch, not when
                // the page opens.
                val requestCode = viewModel.pendingPushNotificationRequestCode
                mainViewModel.viewModelScope.launch(Dispatchers.Main) {
                    try {
                        transitionFunctionProposalManualSite(requestCode)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.logError(e, "transitionPushNotification error")
                    }
                }
            }
            //車両盗難警告通知
            PushNotificationCategory.I60,
            //ノックセンサー通知
            PushNotificationCategory.I61,
            //アクセスセンサー通知
            PushNotificationCategory.C60,
            //揺動センサー通知
            PushNotificationCategory.C61,
            -> {
                // With push info and a dealer message URL, mainViewModel.transitionDealerMessage
                // takes over. A null at either step ends the coroutine without a screen change,
                // and finally clears loading.
                showLoading = true
                mainViewModel.loading.value = true
                val requestCode = viewModel.pendingPushNotificationRequestCode
                val category = viewModel.pendingPushNotificationCategory
                //ディーラメッセージ画面へ遷移
                mainViewModel.viewModelScope.launch(Dispatchers.Main) {
                    try {
                        delayPushNotification(category) //遅延処理
                        val tscTspInfo = viewModel.getPushNotificationInfoTscTsp(requestCode)
                        if (tscTspInfo != null) {
                            val url = mainViewModel.getDealerMessageUrl(tscTspInfo)
                            if (url != null) {
                                mainViewModel.transitionDealerMessage(url)
                            }
                        }
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.logError(e, "transitionPushNotification error")
                    } finally {
                        mainViewModel.loading.value = false
                    }
                }
            }
            //駆動系診断
            PushNotificationCategory.C03 -> {
                mainViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md09_drive_diagnosis_nav)
            }
            //新型車市場性調査（メッセージ）
            //新型車種市場性調査インセンティブ（メッセージ）
            //品質アンケート(メッセージ)
            //キャンセル抽選(メッセージ)
            PushNotificationCategory.C04,
            PushNotificationCategory.C06,
            PushNotificationCategory.C07,
            PushNotificationCategory.C96,
            -> {
                // delayPushNotification runs, then transitionNoticeBasePush, which can still stop
                // on its own if the fragment was detached or the URI is null.
                showLoading = true
                mainViewModel.loading.value = true
                val requestCode = viewModel.pendingPushNotificationRequestCode
                val category = viewModel.pendingPushNotificationCategory
                //お知らせ画面へ遷移
                mainViewModel.viewModelScope.launch(Dispatchers.Main) {
                    try {
                        delayPushNotification(category) //遅延処理
                        transitionNoticeBasePush(requestCode)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.logError(e, "transitionPushNotification error")
                    } finally {
                        mainViewModel.loading.value = false
                    }
                }
            }
            //点検整備、給油・電気の充填推奨通知URLの場合は各詳細画面へ遷移
            PushNotificationCategory.C30,
            PushNotificationCategory.C31,
            -> {
                // Passes the category code, unlike the selterel branches, which pass null.
                val category = viewModel.pendingPushNotificationCategory.code
                mainViewModel.navigateEvent.value = PowerChargeNav(category)
            }
            //健康ランド画面遷移
            PushNotificationCategory.C70,
            PushNotificationCategory.C71,
            -> {
                mainViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md74_ecare_health_check_nav)

            }
            //その他
            else -> {
            }
        }
        // The pending state is reset for every category, including UNKNOWN and the else branch, so
        // onViewCreated's check for a request code other than -1 does not run the same push again
        // after view recreation.
        viewModel.pendingPushNotificationClick = false
        viewModel.pendingPushNotificationRequestCode = -1
        viewModel.pendingPushNotificationCategory = PushNotificationCategory.UNKNOWN
        if (!showLoading) {
            mainViewModel.loading.value = false
        }
    }

    /** リソースマネージャ */
    // The brand holder the panels and items are built with (PanelData / ItemData take a BrandLiveDataHolder): the one
    // onCreateView keeps in brandSelector and sets as the binding's listener.
    val resourceManager: BrandLiveDataHolder
        get() = brandSelector

    /** プッシュ通知の状態を保持するViewModel */
    val rallaLor: RallaLorViewModel by activityViewModel()

    /** トップ画面のViewModel */
    // The activity's view model: the pending push fields, getPushNotificationInfoTscTsp and dialogEvent read on it are
    // MainViewModel's (BaseFragment's own field of that name is private; the getter is renamed so it doesn't clash with
    // BaseFragment.getViewModel()).
    val viewModel: MainViewModel
        @JvmName("rallaLorActivityViewModel") get() = getViewModel()

    /** メインアクティビティViewModel */
    val mainActivityViewModel: MainViewModel by activityViewModel()

    /**
     * The observers of this screen's merged observer PanelEventObserver whose source its case shows (BaseFragment runs
     * initialize() in onCreate, where the other screens register theirs): 1 the purchase service panel's list of panels
     * to redraw (PurchaseServiceViewModel.panelEvent, posted by its refresh), 2 the user profile cache
     * ("getUserProfileResponseCache"), 3 the flag the RegisterDriverWithSylevo panel shows by
     * ("registerDriverWithSylevoPanelVisible"; refreshPanel reads it as appointmentViewModel.pending), 4 the battery
     * config list (StationSearchViewModel.stations), 5 the TorveTia panel's visibility, 6 / 9 the remote start panel's visibleRemoteShare / visibleHydrogenStation, 10 the report panel's
     * visibility (its one aggregate flag), 12 the distributing list ("observeDistributing"; the one such LiveData of this
     * screen's view models), 13 the refresh event RallaLorViewModel posts after refreshCurrentSelectedCar has set hasSylevo.
     * The sources of cases 0, 7, 8, 11 and the network error message case are not shown.
     */
    override fun initialize() {
        // Observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so each is
        // registered once per fragment and keeps working across view recreation. LiveData delivers
        // only while the owner is at least started, which is after onCreateView has set adapter
        // and brandSelector. Each PanelEventObserver gets this fragment and a case number that
        // selects its handling.
        mapViewModel.panelEvent.observe(this, PanelEventObserver(this, 1))
        activePanel.profileLiveData.observe(this, PanelEventObserver(this, 2))
        appointmentViewModel.pending.observe(this, PanelEventObserver(this, 3))
        notificationViewModel.stations.observe(this, PanelEventObserver(this, 4))
        serviceViewModel.panelVisible.observe(this, PanelEventObserver(this, 5))
        screenState.visibleRemoteShare.observe(this, PanelEventObserver(this, 6))
        screenState.visibleHydrogenStation.observe(this, PanelEventObserver(this, 9))
        inquiryViewModel.anyVisibleFlag.observe(this, PanelEventObserver(this, 10))
        serviceViewModel.distributingList.observe(this, PanelEventObserver(this, 12))
        mainViewModel.refreshEvent.observe(this, PanelEventObserver(this, 13))
        // The top screen's run has ended (its topReload; the page's other copy observes it too): the page reloads the
        // selected car, which the run's SELECT_CAR may just have chosen (after a received authority, the received car).
        topViewModel.topReload.observe(this) { mainViewModel.refreshCurrentSelectedCar() }
        // The remote panel's and the related-app panel's aggregate flags (as the report panel's is case 10): each change
        // redraws its panel.
        screenState.anyRemoteVisible.observe(this) { refreshPanel(PanelType.RemoteService) }
        screenState.eitherFlagSet.observe(this) { refreshPanel(PanelType.RelatedApp) }
        // The quick start panel's, the charging station search's and the drive support's flags, set by the distributing
        // jobs after the page's refresh, redraw their panels in the same way. The OPS job reads the view model's selected
        // car LiveData, which holds a value only while observed: each selected car runs the job again.
        screenState.panelVisible.observe(this) { refreshPanel(PanelType.QuickStart) }
        screenState.visibleChargeStation.observe(this) { refreshPanel(PanelType.ChargingStationSearch) }
        // Both OPS flags feed the same DriveSupport refresh, so a change to either one
        // re-evaluates both rows.
        mainViewModel.opsServiceEnabled.observe(this) { refreshPanel(PanelType.DriveSupport) }
        // The owners' desk row's flag (the operator call's other row) redraws it too.
        mainViewModel.opsOwnersCardEnabled.observe(this) { refreshPanel(PanelType.DriveSupport) }
        // The electrified program panel's three row flags, set by its distributing job, redraw that panel likewise.
        chargeViewModel.experienceSiteVisible.observe(this) { refreshPanel(PanelType.LexusElectrifiedProgram) }
        chargeViewModel.chargingStationVisible.observe(this) { refreshPanel(PanelType.LexusElectrifiedProgram) }
        chargeViewModel.routeSearchVisible.observe(this) { refreshPanel(PanelType.LexusElectrifiedProgram) }
        // A change of selected car reruns setDistributing. A new observer also receives a value
        // that is already set, so this runs once for the current car when the fragment first
        // starts.
        mainViewModel.currentSelectedCar.observe(this) { mainViewModel.setDistributing() }
        // The page's browser pages (function proposal, dealer message, charging station): the URL its jobs hand on.
        mainViewModel.sessionCreateUrlEvent.observe(this) { uri ->
            if (uri != null) mainViewModel.viewModelScope.launch(Dispatchers.Main) { openBrowserLink(uri) }
        }
        // A tapped push that the activity's click jobs handed on (from the running activity, or kept from a start by the
        // tap): the page's push transition.
        rallaLor.repository.pushNotificationClickFromActivity.observe(this) { transitionPushNotification(it) }
        // Both sources go through the same guard in transitionPushNotification(click). A new
        // observer also receives the value already held, so a pair left from earlier reaches the
        // guard again unless its request code is -1.
        rallaLor.repository.pushNotificationClickFromProcess.observe(this) { transitionPushNotification(it) }
    }

    /**
     * A tapped push handed on to the page (its request code and category; -1 when none waits): once signed in, it is
     * the pending push and its transition runs, as for a push that waited for the page's view; the waiting push is
     * cleared (DataRepository.resetPushState).
     */
    private fun transitionPushNotification(click: Pair<Int, PushNotificationCategory>?) {
        // Returns without clearing anything while login is still pending, so the repository's push
        // state stays as it is. A null pair or request code -1 means nothing waits. For example,
        // (42, C30) while signed in resets the repository state, stores 42 and C30 as pending and
        // runs the transition, which sets PowerChargeNav with C30's code.
        if (click == null || click.first == -1 || rallaLor.isWaitingForLogin) return
        rallaLor.repository.resetPushState()
        viewModel.pendingPushNotificationRequestCode = click.first
        viewModel.pendingPushNotificationCategory = click.second
        transitionPushNotification()
    }

    /**
     * The selected car is refreshed on every resume while one is selected (from the page's other copy,
     * rallalor/MU00_01_RallaLorFragment): it sets hasSylevo, which refreshPanel waits for. "Selected" is the store's
     * car or the view model's (hasSylevo), so a car gone from the store (a logout and another user's sign-in) is
     * refreshed to none.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.ErrorLogger.debug("onResume")
        // hasSylevo == true covers a view model that still shows a car the store no longer has, so
        // the refresh can clear it. With no stored car and hasSylevo null or false, nothing is
        // refreshed.
        if (mainViewModel.repository.getCurrentSelectedCar() != null || mainViewModel.hasSylevo.value == true) {
            mainViewModel.refreshCurrentSelectedCar()
        }
    }

    /**
     * Viewのインスタンスが生成された時に呼ばれます。<br>
     * - パネル一覧の作成<br>
     * - プッシュ通知から起動された場合の処理<br>
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        AppLogger.debugLog("onViewCreated start")
        AppLogger.debugLog("createPanel start")

        // adapter was set by onCreateView for this view. Panels are collected in a local list and
        // handed over in one addPanels call after sorting.
        val adapterPanel = adapter

        val panels = ArrayList<PanelData>()

        // The two message panels pass a topViewModel LiveData as the third argument, where every
        // other panel passes a Boolean.
        panels.add(
            PanelData(
                PanelType.GarageNeedConfirmMessage,
                resourceManager,
                topViewModel.garageNeedConfirmMessage
            )
        )

        panels.add(
            PanelData(
                PanelType.NetworkErrorMessage,
                resourceManager,
                topViewModel.networkErrorMessage
            )
        )

        panels.add(
            PanelData(
                PanelType.BelriVio,
                resourceManager,
                false
            )
        )
        panels.add(
            PanelData(
                PanelType.ZenraTia,
                resourceManager,
                false
            )
        )
        panels.add(PanelData(PanelType.CarInfo, resourceManager, false))
        panels.add(PanelData(PanelType.SecurityNotificationECare, resourceManager, true))
        panels.add(PanelData(PanelType.SecurityNotificationRemoteCheck, resourceManager, true))
        panels.add(PanelData(PanelType.QuickStart, resourceManager, true))
        panels.add(PanelData(PanelType.RegisterDriverWithSylevo, resourceManager, true))

        // リモートサービスパネル
        // タイトル
        val remoteServiceItems = ArrayList<ItemData>()
        // Each row list starts with a title row (VIEW_TYPE_TITLE with an empty click) that
        // updateTitleState drives. Icon rows take a string, six drawables in default/notification
        // pairs and a click lambda; link rows take VIEW_TYPE_LINK, a string and a click lambda.
        // Click lambdas run only when a row is tapped, so anything they build or cast is created
        // at that point.
        remoteServiceItems.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_remote_service,
                {}
            )
        )
        // 車両検索
        remoteServiceItems.add(
            ItemData(
                ItemType.GalneDex,
                resourceManager,
                R.string.mu00_01_list_car_finder,
                R.drawable.ic_listmenu_car_finder_default_toyota,
                R.drawable.ic_listmenu_car_finder_notification_toyota,
                R.drawable.ic_listmenu_car_finder_default_lexus,
                R.drawable.ic_listmenu_car_finder_notification_lexus,
                R.drawable.ic_listmenu_car_finder_default_toyota,
                R.drawable.ic_listmenu_car_finder_notification_oem,
                { screenState.viewModelScope.launch(Dispatchers.Main, block = TransitionGalneDexAction(screenState, null) as suspend CoroutineScope.() -> Unit) }
            )
        )
        // リモート
        remoteServiceItems.add(
            ItemData(
                ItemType.Remote,
                resourceManager,
                R.string.mu00_01_list_remote,
                R.drawable.ic_listmenu_remote_default_toyota,
                R.drawable.ic_listmenu_remote_notification_toyota,
                R.drawable.ic_listmenu_remote_default_lexus,
                R.drawable.ic_listmenu_remote_notification_lexus,
                R.drawable.ic_listmenu_remote_default_toyota,
                R.drawable.ic_listmenu_remote_notification_oem,
                { navigateToRemote() }
            )
        )
        // エアコン
        remoteServiceItems.add(
                ItemData(
                        ItemType.AirConditioner,
                        resourceManager,
                        R.string.mu00_01_list_air_conditioner,
                        R.drawable.ic_listmenu__air_conditioner_default_toyota,
                        R.drawable.ic_listmenu__air_conditioner_notification_toyota,
                        R.drawable.ic_listmenu__air_conditioner_default_lexus,
                        R.drawable.ic_listmenu__air_conditioner_notification_lexus,
                        R.drawable.ic_listmenu__air_conditioner_default_toyota,
                        R.drawable.ic_listmenu__air_conditioner_notification_oem,
                        { screenState.transitionAirConditioner(false) }
                )
        )
        // エアコン（リモートスタート）
        remoteServiceItems.add(
                ItemData(
                        ItemType.AirConditionerRemoteStart,
                        resourceManager,
                        R.string.mu00_01_list_air_conditioner2,
                        R.drawable.ic_listmenu__air_conditioner_default_toyota,
                        R.drawable.ic_listmenu__air_conditioner_notification_toyota,
                        R.drawable.ic_listmenu__air_conditioner_default_lexus,
                        R.drawable.ic_listmenu__air_conditioner_notification_lexus,
                        R.drawable.ic_listmenu__air_conditioner_default_toyota,
                        R.drawable.ic_listmenu__air_conditioner_notification_oem,
                        { screenState.transitionAirConditioner(true) }
                )
        )
        // 充電
        remoteServiceItems.add(
            ItemData(
                ItemType.Charge,
                resourceManager,
                R.string.mu00_01_list_charge,
                R.drawable.ic_listmenu_charge_default_toyota,
                R.drawable.ic_listmenu_charge_notification_toyota,
                R.drawable.ic_listmenu_charge_default_lexus,
                R.drawable.ic_listmenu_charge_notification_lexus,
                R.drawable.ic_listmenu_charge_default_toyota,
                R.drawable.ic_listmenu_charge_notification_oem,
                { mainViewModel.viewModelScope.launch(Dispatchers.IO, block = PowerChargeNavSuspend(this, null) as suspend CoroutineScope.() -> Unit) }
            )
        )
        // リモートイモビライザー
        remoteServiceItems.add(
                ItemData(
                    ItemType.ZendeVio,
                    resourceManager,
                    R.string.mu00_01_list_remote_selterel,
                    R.drawable.ic_listmenu_selterel_default_toyota,
                    R.drawable.ic_listmenu_selterel_notification_toyota,
                    R.drawable.ic_listmenu_selterel_default_lexus,
                    R.drawable.ic_listmenu_selterel_notification_lexus,
                    R.drawable.ic_listmenu_selterel_default_toyota,
                    R.drawable.ic_listmenu_selterel_notification_oem,
                    { dispatchAction(R.id.action_mu00_00_top_fragment_to_md73_remote_immobilizer_nav, mainViewModel.navigateEvent) }
                )
        )
        // eCare
        remoteServiceItems.add(
            ItemData(
                ItemType.ECare,
                resourceManager,
                R.string.mu00_01_list_engine_oil,
                R.drawable.ic_listmenu_engine_oil_default_toyota,
                R.drawable.ic_listmenu_engine_oil_notification_toyota,
                R.drawable.ic_listmenu_engine_oil_default_lexus,
                R.drawable.ic_listmenu_engine_oil_notification_lexus,
                R.drawable.ic_listmenu_engine_oil_default_toyota,
                R.drawable.ic_listmenu_engine_oil_notification_oem,
                { NavigateToEcareHealthCheck(this).invoke() }
            )
        )
        // 給電可能時間
        remoteServiceItems.add(
            ItemData(
                ItemType.PowerSupplyAvailableTime,
                resourceManager,
                R.string.mu00_01_list_power_supply_available_time,
                R.drawable.ic_listmenu_outlet_default_toyota,
                R.drawable.ic_listmenu_outlet_notification_toyota,
                R.drawable.ic_listmenu_outlet_default_lexus,
                R.drawable.ic_listmenu_outlet_notification_lexus,
                R.drawable.ic_listmenu_outlet_default_toyota,
                R.drawable.ic_listmenu_outlet_notification_toyota,
                { NavigateToPowerSuppliableTimeAction(this).invoke() }
            )
        )

        // The remote service panel takes its rows as the fourth argument. Its row clicks run work
        // in different places: the car finder on screenState's scope with Dispatchers.Main, charge
        // on mainViewModel's scope with Dispatchers.IO, and the remaining rows directly in the
        // click. The two suspend blocks are cast to suspend CoroutineScope.() -> Unit, and the
        // cast is checked when the row is tapped.
        panels.add(PanelData(PanelType.RemoteService, resourceManager, true, remoteServiceItems))

        // レクサス・エレクトリファイド・プログラム　タイトル
        val panelListItemsLexusExpirience = ArrayList<ItemData>()
        // The title is followed by three link rows for the charging station, the route search and
        // the experience site. Only the last row calls a method of this class; the others invoke
        // action objects built with this fragment.
        panelListItemsLexusExpirience.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_lexus_experience,
                {}
            )
        )

        // 充電ステーション
        panelListItemsLexusExpirience.add(
            ItemData(
                ItemType.LepChargingStation,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_lexus_charging_station,
                { StartBackgroundJob(this).invoke() }
            )
        )

        // ルート検索
        panelListItemsLexusExpirience.add(
            ItemData(
                ItemType.LepRouteSearch,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_lexus_route_search,
                { LaunchRouteSearchAction(this).invoke() }
            )
        )

        // レクサス・エレクトリファイド・プログラム　サイト
        panelListItemsLexusExpirience.add(
            ItemData(
                ItemType.LexusElectrifiedProgram,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_lexus_experience_site,
                { navigateToLexusElectrifiedProgram() }
            )
        )

        panels.add(
            PanelData(
                PanelType.LexusElectrifiedProgram,
                resourceManager,
                true,
                panelListItemsLexusExpirience
            )
        )

        // レポートパネル
        // タイトル
        val panelListItemsReport = ArrayList<ItemData>()
        // Four icon rows follow the title. The drive diagnosis row runs TorsaRelNavSuspend on
        // mainViewModel's scope with Dispatchers.IO; the other three invoke action objects at tap
        // time.
        panelListItemsReport.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_report,
                {}

            )
        )
        // 運転診断
        panelListItemsReport.add(
            ItemData(
                ItemType.TorsaRel,
                resourceManager,
                R.string.mu00_01_list_drive_diagnosis,
                R.drawable.ic_listmenu_power_steering_default_toyota,
                R.drawable.ic_listmenu_power_steering_notification_toyota,
                R.drawable.ic_listmenu_power_steering_default_lexus,
                R.drawable.ic_listmenu_power_steering_notification_lexus,
                R.drawable.ic_listmenu_power_steering_default_toyota,
                R.drawable.ic_listmenu_power_steering_notification_oem,
                { mainViewModel.viewModelScope.launch(Dispatchers.IO, block = TorsaRelNavSuspend(this, null) as suspend CoroutineScope.() -> Unit) }
            )
        )
        // マイカーログ
        panelListItemsReport.add(
            ItemData(
                ItemType.JalriTix,
                resourceManager,
                R.string.mu00_01_list_my_car_log,
                R.drawable.ic_listmenu_jalritix_default_toyota,
                R.drawable.ic_listmenu_jalritix_notification_toyota,
                R.drawable.ic_listmenu_jalritix_default_lexus,
                R.drawable.ic_listmenu_jalritix_notification_lexus,
                R.drawable.ic_listmenu_jalritix_default_toyota,
                R.drawable.ic_listmenu_jalritix_notification_oem,
                { InitialDistributingLoadTask(this).invoke() }
            )
        )

        // 機能提案
        panelListItemsReport.add(
            ItemData(
                ItemType.FunctionProposal,
                resourceManager,
                R.string.mu00_01_list_function_proposal,
                R.drawable.ic_listmenu_advice_default_toyota,
                R.drawable.ic_listmenu_advice_notification_toyota,
                R.drawable.ic_listmenu_advice_default_lexus,
                R.drawable.ic_listmenu_advice_notification_lexus,
                R.drawable.ic_listmenu_advice_default_toyota,
                R.drawable.ic_listmenu_advice_notification_toyota,
                { RefreshCarInfoLauncher(this).invoke() }
            )
        )

        // 水素レポート
        panelListItemsReport.add(
            ItemData(
                ItemType.HydrogenReport,
                resourceManager,
                R.string.mu00_01_list_hydrogen_report,
                R.drawable.ic_listmenu_charging_default_toyota,
                R.drawable.ic_listmenu_charging_notification_toyota,
                R.drawable.ic_listmenu_charging_default_lexus,
                R.drawable.ic_listmenu_charging_notification_lexus,
                R.drawable.ic_listmenu_charging_default_toyota,
                R.drawable.ic_listmenu_charging_notification_toyota,
                { PostNavigationEventAction(this).invoke() }
            )
        )
        panels.add(
            PanelData(
                PanelType.Report,
                resourceManager,
                true,
                panelListItemsReport
            )
        )

        // リモートサービス共有パネル
        val panelListItemsRemoteServiceShare = ArrayList<ItemData>()
        // タイトル
        panelListItemsRemoteServiceShare.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_remote_service_share,
                {}
            )
        )
        // シェア
        panelListItemsRemoteServiceShare.add(
            ItemData(
                ItemType.Share,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_share,
                { PostSecondaryEventAction(this).invoke() }
            )
        )

        panels.add(
            PanelData(
                PanelType.RemoteServiceShare,
                resourceManager,
                true,
                panelListItemsRemoteServiceShare
            )
        )

        // ディーラーパネル
        val panelListItemsDealerService = ArrayList<ItemData>()
        // タイトル
        panelListItemsDealerService.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_dealer_service,
                {}
            )
        )
        // メンテナンスハンドブック
        panelListItemsDealerService.add(
            ItemData(
                ItemType.MaintenanceHandbook,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_maintenance_handbook,
                { mainViewModel.viewModelScope.launch(Dispatchers.IO) { reloadCarInfo() } }
            )
        )
        // The handbook row's click runs reloadCarInfo on mainViewModel's scope with
        // Dispatchers.IO; its pressed state comes from reportViewModel in refreshPanel.
        panels.add(
            PanelData(
                PanelType.DealerService,
                resourceManager,
                true,
                panelListItemsDealerService
            )
        )

        // 購入サービス（トヨタ）パネル
        val panelListItemsPurchaseServiceToyota = ArrayList<ItemData>()
        // タイトル
        panelListItemsPurchaseServiceToyota.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_purchase_service_toyota,
                {}
            )
        )

        // 購入サポート（トヨタ）
        panelListItemsPurchaseServiceToyota.add(
            ItemData(
                ItemType.PurchaseSupportToyota,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_purchase_support_toyota,
                { PurchaseSupportStandardAction(this).invoke() }
            )
        )

        panels.add(
            PanelData(
                PanelType.PurchaseServiceToyota,
                resourceManager,
                true,
                panelListItemsPurchaseServiceToyota
            )
        )

        // 購入サービス（レクサス）パネル
        val panelListItemsPurchaseServicelexus = ArrayList<ItemData>()
        // タイトル
        panelListItemsPurchaseServicelexus.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_purchase_service_lexus,
                {}
            )
        )
        // 購入サービス（レクサス）
        panelListItemsPurchaseServicelexus.add(
            ItemData(
                ItemType.PurchaseServiceLexus,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_purchase_service_lexus,
                { PurchaseSupportPremiumAction(this).invoke() }
            )
        )

        panels.add(
            PanelData(
                PanelType.PurchaseServiceLexus,
                resourceManager,
                true,
                panelListItemsPurchaseServicelexus
            )
        )

        // 充電ステーション検索
        val panelListItemsChargingStationSearch = ArrayList<ItemData>()
        // 充電ステーション検索 タイトル
        panelListItemsChargingStationSearch.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_charging_station_search,
                {}
            )
        )

        // 充電スポット検索
        panelListItemsChargingStationSearch.add(
            ItemData(
                ItemType.ChargingSupportChargingSpotSearch,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_charging_support_charging_spot_search,
                { navigateToChargingSpotSearch() }
            )
        )

        // The spot search row opens notificationViewModel.chargeStationSearchUrl through
        // navigateToChargingSpotSearch. Whether it shows is decided by refreshPanel's
        // ChargingStationSearch branch.
        panels.add(
            PanelData(
                PanelType.ChargingStationSearch,
                resourceManager,
                true,
                panelListItemsChargingStationSearch
            )
        )

        // 水素ステーション検索
        val panelListItemsHydrogenStationSearch = ArrayList<ItemData>()
        // 水素ステーション検索 タイトル
        panelListItemsHydrogenStationSearch.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_hydrogen_station_search,
                {}
            )
        )

        // 水素ステーション
        panelListItemsHydrogenStationSearch.add(
            ItemData(
                ItemType.HydrogenStation,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_hydrogen_station,
                { HydrogenStationConfigLambda(this).invoke() }
            )
        )

        panels.add(
            PanelData(
                PanelType.HydrogenStationSearch,
                resourceManager,
                true,
                panelListItemsHydrogenStationSearch
            )
        )

        // ドライブサポート
        val panelListItemsDriveSupport = ArrayList<ItemData>()
        // タイトル
        panelListItemsDriveSupport.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_drive_support,
                {}
            )
        )
        // コールオペレーター
        panelListItemsDriveSupport.add(
            ItemData(
                ItemType.CallTheOperator,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_call_the_operator,
                { navigateToCallTheOperator() }
            )
        )
        // レクサスオーナーズデスク
        panelListItemsDriveSupport.add(
            ItemData(
                ItemType.CallTheLexusOwnersDesk,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_call_the_lexus_owners_desk,
                { navigateToCallTheLexusOwnersDesk() }
            )
        )

        // Both drive support rows open the operator call screen with different titles, and their
        // pressed state comes from the OPS flags without hasSylevo.
        panels.add(
            PanelData(PanelType.DriveSupport, resourceManager, true, panelListItemsDriveSupport)
        )

        // マーケットプレイス
        panels.add(
            PanelData(
                PanelType.MarketPlace,
                resourceManager,
                false
            )
        )

        // 関連アプリ
        val panelListItemsRelatedApp = ArrayList<ItemData>()
        // 関連アプリ タイトル
        panelListItemsRelatedApp.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_related_app,
                {}
            )
        )

        //関連アプリ　デジタルキー
        panelListItemsRelatedApp.add(
            ItemData(
                ItemType.DigitalKey,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_digital_key,
                { LaunchInBackgroundAction(this).invoke() }
            )
        )

        // 関連アプリ ドライブレコーダー
        panelListItemsRelatedApp.add(
            ItemData(
                ItemType.DriveRecorder,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_drive_recorder,
                { mainViewModel.viewModelScope.launch(Dispatchers.IO, block = DriveRecorderClickContinuation(this, null) as suspend CoroutineScope.() -> Unit) }
            )
        )

        // The drive recorder row launches DriveRecorderClickContinuation on mainViewModel's scope
        // with Dispatchers.IO; the digital key row invokes its action directly.
        panels.add(
            PanelData(PanelType.RelatedApp, resourceManager, true, panelListItemsRelatedApp)
        )

        // ウェルカムパネル
        panels.add(
            PanelData(PanelType.RallaLorWelcome, resourceManager, false)
        )

        //ドライバー名パネル
        panels.add(
            PanelData(PanelType.DriverName, resourceManager, false)
        )

        // VehicleList through DeleteProfile have no rows; each is drawn by the child fragment that
        // panelMap gives for its type.
        panels.add(
            PanelData(
                PanelType.VehicleList,
                resourceManager,
                true
            )
        )

        panels.add(
            PanelData(
                PanelType.ApplyTConnect,
                resourceManager,
                true
            )
        )

        panels.add(
            PanelData(
                PanelType.RegisterMyCar,
                resourceManager,
                true
            )
        )

        panels.add(
            PanelData(
                PanelType.CarRental,
                resourceManager,
                true
            )
        )

        panels.add(
            PanelData(
                PanelType.RegisterDriverWithoutSylevo,
                resourceManager,
                true
            )
        )

        panels.add(PanelData(PanelType.DeleteProfile, resourceManager, true))

        // in-trouble パネル

        val panelListItemsInTrouble  = ArrayList<ItemData>()
        // in-trouble タイトル
        panelListItemsInTrouble.add(
            ItemData(
                ItemType.Title,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE,
                resourceManager,
                R.string.mu00_01_list_title_in_trouble,
                {}
            )
        )
        // in-trouble サポート
        panelListItemsInTrouble.add(
            ItemData(
                ItemType.InTrouble,
                MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_LINK,
                resourceManager,
                R.string.mu00_01_list_in_trouble,
                { navigateToInTrouble() }
            )
        )

        panels.add(
            PanelData(PanelType.InTrouble, resourceManager, true, panelListItemsInTrouble)
        )

        // 関連サービス
        panels.add(
            PanelData(PanelType.RelatedService, resourceManager, true)
        )

        panels.add(
            PanelData(resourceManager)
        )

        // パネルを表示順に並べ替える
        if (panels.size > 1) {
            // Display order comes from CarOrderComparator, so the order of the add calls above
            // does not set the order on screen.
            panels.sortWith(CarOrderComparator<PanelData>())
        }

        // Panels reach the adapter only here, after every PanelData and its rows exist.
        // refreshPanel looks them up in adapter.items, so a refresh before this point finds no
        // panel and returns.
        adapterPanel.addPanels(panels)

        AppLogger.debugLog("createPanel end")

        AppLogger.debugLog(
            "pushNotification PushNotificationId: ${viewModel.pendingPushNotificationRequestCode}"
                    + ", PushNotificationCategory: ${viewModel.pendingPushNotificationCategory}"
        )
        AppLogger.debugLog(
            "pushNotification OsPushNotificationIntent: ${rallaLor.repository.pendingOsNotification}"
                    + ", isWaitingForLogin: ${rallaLor.isWaitingForLogin}"
        )

        // OSプッシュ通知から起動された場合
        if (rallaLor.repository.pendingOsNotification?.second != null) {
            // A stored OS notification intent takes precedence: when one is present, the in-app
            // pending request code is not looked at in this call. The intent is cleared from the
            // repository before parsing while the sub is kept, so a recreated view does not handle
            // the same intent twice.
            val tag = Dialog.TAG.ERROR_DIALOG

            AppLogger.debugLog(
                "osPushNotification start: ${rallaLor.repository.pendingOsNotification}")

            // subとIntentの取り出し
            val sub = rallaLor.repository.pendingOsNotification!!.first
            val intent = rallaLor.repository.pendingOsNotification!!.second!!

            // Intentをクリア
            rallaLor.repository.pendingOsNotification = Pair(sub, null)

            // Any Throwable from the steps inside is logged with the intent's extras, and the OS
            // push handling ends there without a dialog.
            try {
                // 通知のcategoryとsubを取り出す。
                val category =
                    PushNotificationCategory.fromCode(intent.getStringExtra("category"))
                AppLogger.debugLog(
                    "osPushNotification Notification category: $category"
                )
                val pushSub = intent.getStringExtra("sub")
                AppLogger.debugLog(
                    "osPushNotification Notification sub: $pushSub"
                )

                // A failure to read the saved sub returns from onViewCreated at once, so no dialog
                // is posted and isOsPushNotificationErrorDialog is not set.
                val localSub: String?
                try {
                    // 保存済みのsubを取り出す
                    localSub = rallaLor.repository.savedUserSub()
                    AppLogger.debugLog(
                        "osPushNotification Notification DATA-010 sub : $localSub"
                    )
                } catch (e: Throwable) {
                    AppLogger.errorLog(e, "osPushNotification Notification DATA-010 sub error.")
                    return
                }

                // Three checks run in order, each with its own analytics route code and message:
                // no saved sub (R002, E60001), no sub in the push (R003, E60002), then differing
                // subs (R001, E50006). For example, saved sub u1 with push sub u2 passes the first
                // two checks and posts E50006. Only when both are present and equal does the
                // transition start.
                if (localSub.isNullOrBlank()) {
                    AppLogger.warnLog("saved sub is empty.")
                    mainActivityViewModel.sendPushNotificationRouteAnalyticsEvent(category, "R002")
                    // The dialog is requested through viewModel.dialogEvent.postValue with an empty
                    // argument array.
                    viewModel.dialogEvent.postValue(Dialog.DialogData(
                        "MU00_01_PUSH_NOTIFICATION_ERROR",
                        MessageId.E60001,
                        tag,
                        *emptyArray()))
                } else if (pushSub.isNullOrBlank()) {
                    AppLogger.warnLog("push notification sub is empty.")
                    mainActivityViewModel.sendPushNotificationRouteAnalyticsEvent(category, "R003")
                    viewModel.dialogEvent.postValue(Dialog.DialogData(
                        "MU00_01_PUSH_NOTIFICATION_ERROR",
                        MessageId.E60002,
                        tag,
                        *emptyArray()))
                } else if (localSub != pushSub) {
                    AppLogger.warnLog("osPushNotification sub is a mismatch.")
                    mainActivityViewModel.sendPushNotificationRouteAnalyticsEvent(category, "R001")
                    viewModel.dialogEvent.postValue(Dialog.DialogData(
                        "MU00_01_PUSH_NOTIFICATION_ERROR",
                        MessageId.E50006,
                        tag,
                        *emptyArray()))
                } else {
                    // subが一致した場合の処理
                    mainActivityViewModel.viewModelScope.launch(Dispatchers.IO) {
                        // Runs on Dispatchers.IO in the activity view model's scope, and the
                        // return below leaves before the error-dialog flag is set.
                        transitionOsPushNotification(category, intent)
                    }
                    return
                }
                // Reached only after one of the three error dialogs was posted.
                viewModel.isOsPushNotificationErrorDialog = true

            } catch (e: Throwable) {
                AppLogger.errorLog(e, "osPushNotification　Notification click error: ${intent.extras}")
            }

        } else if (viewModel.pendingPushNotificationRequestCode != -1) {
            // While login is pending, the push is saved through rallaLor.savePendingPush, with
            // false as the third argument, instead of running now; otherwise it runs at once.
            if (rallaLor.isWaitingForLogin) {
                rallaLor.savePendingPush(
                    viewModel.pendingPushNotificationRequestCode,
                    viewModel.pendingPushNotificationCategory,
                    false
                )
            } else {
                transitionPushNotification()
            }
        }
    }

    // 各パネルViewModel
    private val panelViewModel: ZenraTiaPanelViewModel by viewModel<ZenraTiaPanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * Its profileLiveData is the source of the PanelEventObserver registered in initialize with
     * case 2.
     */
    private val activePanel: UserProfileViewModel by viewModel<UserProfileViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val updateViewModel: PanelVisibleViewModel by viewModel<PanelVisibleViewModel>(
        ownerProducer = { requireActivity() },
    )

    /** 車両画像 */
    private val carInfoViewModelLazy: Lazy<CarImageViewModel> = viewModel<CarImageViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * The RegisterMyCar branch of refreshPanel reads isAddCarEnabled from this model.
     */
    private val dialogViewModel: RegisterCarAddPanel by viewModel<RegisterCarAddPanel>(
        ownerProducer = { requireActivity() },
    )

    private val welcomePanelViewModel: RallaLorWelcomeViewModel by viewModel<RallaLorWelcomeViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val errorLiveData: MarketPlacePanelViewModel by viewModel<MarketPlacePanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * Child panel fragments are created together with this fragment object and handed to each new
     * adapter in onCreateView, so one instance serves every view this fragment creates.
     */
    private val dataStore = RallaLorWelcomePanelFragment()

    private val chargeRepository = RegisterMyCarFragment()

    private val helpViewModel: TelneVelPanelModel by viewModel<TelneVelPanelModel>(
        ownerProducer = { requireActivity() },
    )

    private val navigationHelper = RegisterDriverWithoutSylevoPanelFragment()

    private val applyTConnectFragment = ApplyTConnectPanelFragment()

    // 車両画像パネル
    private var belriVioFragment = CarImagePanelFragment()

    /**
     * A CarInfoPanelFragment; panelMap gives it to CarInfo.
     */
    private val appointmentRepository = CarInfoPanelFragment()

    private val notificationVmDelegate: RemoteStartPanelViewModel by viewModel<RemoteStartPanelViewModel>(
        ownerProducer = { requireActivity() },
    )

    private val zenraTiaFragment = MonitorPanelFragment()

    /**
     * A TorveTiaFragment for SecurityNotificationRemoteCheck, whose visibility reads
     * serviceViewModel, a TorveTiaViewModel.
     */
    private val remoteCheckFragment = TorveTiaFragment()

    private val rotatingFlag: EBrileViaViewModel by viewModel<EBrileViaViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * A BrileViaFragment for SecurityNotificationECare, whose visibility reads settingsViewModel,
     * an EBrileViaViewModel.
     */
    private val eCareFragment = BrileViaFragment()

    /**
     * A RemoteStartPanelFragment; panelMap gives it to QuickStart.
     */
    private val converter = RemoteStartPanelFragment()

    /**
     * Kept as a Lazy rather than a delegate. The CarRental branch reads .value, which creates or
     * fetches the activity-scoped model at that moment.
     */
    private val repositoryViewModelLazy: Lazy<RepositoryViewModelFactory> = viewModel<RepositoryViewModelFactory>(
        ownerProducer = { requireActivity() },
    )

    private val campaignRepository = RegisterDriverWithSylevoFragment()

    private val binder = DeleteProfileFragment()

    private val driverNameFragment = DriverNamePanelFragment()

    private val observer = VehicleListPanelFragment()

    private var adapterHolder = MarketPlacePanelFragment()

    private val carRentalFragment = CarRentalPanelFragment()

    private val panelLiveData: DealerServiceViewModel by viewModel<DealerServiceViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * A TelneVelPanelFragment drawn for RelatedService, a panel type that refreshPanel has no
     * branch for.
     */
    private val mapRepository = TelneVelPanelFragment()


    override val screenType: ScreenType?
        get() = null

    /**
     * 充電スポット検索: the twin of the hydrogen station item (HydrogenStationConfigLambda). Both URLs come from the
     * battery config's station search (PanelEventObserver case 4 sets them with the two panels' visibility); opened
     * as the hydrogen item opens its URL (OpenViewUri.kt; LaunchViewUri.kt is its twin).
     */
    private fun navigateToChargingSpotSearch() {
        // The URL is logged before the launch. openViewUri runs on Dispatchers.IO in
        // mainViewModel's scope, so it carries on even if this fragment is destroyed meanwhile.
        val uri = notificationViewModel.chargeStationSearchUrl
        AppLogger.ErrorLogger.log("charging spot search url :$uri")
        mainViewModel.viewModelScope.launch(Dispatchers.IO) { openViewUri(uri) }
    }

    /**
     * レクサス・エレクトリファイド・プログラム サイト: opens the experience site URL, which SetDistributingLambda stores on
     * the LEP view model (from the URL cache's lep.experienceSite) when this item shows, and which nothing else reads.
     * Opened as the hydrogen station item opens its URL (OpenViewUri.kt).
     */
    private fun navigateToLexusElectrifiedProgram() {
        // Same launch pattern as navigateToChargingSpotSearch. The URL is read on the main thread
        // at tap time, so a value stored later does not affect a launch already started.
        val uri = chargeViewModel.experienceSiteUrl
        AppLogger.ErrorLogger.log("experience site url :$uri")
        mainViewModel.viewModelScope.launch(Dispatchers.IO) { openViewUri(uri) }
    }



    /**
     * BaseFragment receives the activity-scoped mainViewModel as this screen's state holder.
     */
    override fun getStateHolder(): BaseViewModel
        = mainViewModel



    // Accessors that resolve the lazily held view models.
    val panelState: RallaLorApplyTConnectViewModel
        get() = dealerViewModel

    /** リモート: the car's remote confirmation (security state) screen, as the I06/I07 push opens it. */
    private fun navigateToRemote() {
        // navigateEvent is written with .value here, as it is everywhere in this class, and always
        // from main-thread code: row clicks, observers, or coroutines on Dispatchers.Main.
        mainViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md71_remote_confirmation_nav)
    }

    /** コールオペレーター: the operator call screen, titled with the item's name. */
    private fun navigateToCallTheOperator() {
        // The title passed to the operator screen is the row's own string, so changing that string
        // resource also changes the screen title.
        mainViewModel.navigateEvent.value = app.home.filter.NormeToNavAction(getString(R.string.mu00_01_list_call_the_operator))
    }

    /** レクサスオーナーズデスク: the operator call screen, titled with the owners desk's name. */
    private fun navigateToCallTheLexusOwnersDesk() {
        mainViewModel.navigateEvent.value = app.home.filter.NormeToNavAction(getString(R.string.mu00_01_list_call_the_lexus_owners_desk))
    }

    /** in-trouble: the trouble screen (MU33_01). */
    private fun navigateToInTrouble() {
        mainViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_mu33_01_trouble_fragment)
    }

    /**
     * An OS push whose sub is the user's: its payload read from the intent as the activity reads it (TSC/TSP
     * parameters, or the licence parameter), then recorded and handed on (PushNotificationRecordContinuation).
     */
    private fun transitionOsPushNotification(category: PushNotificationCategory, intent: Intent) {
        // The branch depends on the ordinal of the data type enum, so reordering that enum's
        // constants changes which payload is built. Ordinal 0 builds a TSC/TSP payload from the
        // extras, with parameter and sub defaulting to an empty string when absent. Ordinal 1
        // parses the licenseParameter JSON, or gives null when that extra is absent. Any other
        // ordinal gives null.
        val payload: Any? = when (category.getDataType().ordinal) {
            0 -> jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationTscTsp(
                category.code,
                helpers.CollectionHelpers.parseParameters(intent.getStringExtra("parameter") ?: ""),
                intent.getStringExtra("sub") ?: "",
                intent.getStringExtra("hashedInternalMemberId"),
                intent.getStringExtra("hashedCardId"),
                intent.getStringExtra("authorityType"),
                intent.getStringExtra("brandType"),
                intent.getStringExtra("vehicleName"),
            )
            1 -> intent.getStringExtra("licenseParameter")?.let {
                // A new Moshi instance with the reflective Kotlin adapter factory is built for
                // each call. fromJson throws on malformed JSON, and nothing in this method catches
                // it, so the exception reaches the IO coroutine that onViewCreated launched.
                com.squareup.moshi.Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
                    .adapter(jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationLicenseBaseLicenseParameter::class.java)
                    .fromJson(it)
            }
            else -> null
        }
        // The sub is read again for the record coroutine, which runs on Dispatchers.Default in the
        // activity view model's scope with this fragment, the category, the payload and the
        // intent.
        val sub = intent.getStringExtra("sub") ?: ""
        mainActivityViewModel.viewModelScope.launch(
            Dispatchers.Default,
            block = PushNotificationRecordContinuation(this, category, sub, payload, intent, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** The source of the network error message panel (PanelEventObserver's network error case): ViewModel126. */
    fun getErrorMessageViewModel(): ViewModel126 = viewModel126

    /**
     * The table Kotlin makes for the page's `when` over ItemType, read by PanelEventObserver's badge reset: an item
     * type's ordinal to the number of its branch. Only the entries that observer compares are held (the share,
     * dealer, purchase, station and in-trouble items); any other type maps to 0, no branch.
     */
    object SwitchMaps {
        /**
         * Entries are assigned by ordinal, so the table stays correct if ItemType constants are
         * reordered. A new item type that the observer must match needs its own line here.
         */
        @JvmField
        val `$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$notification$PushNotificationDataType`: IntArray =
            IntArray(ItemType.values().size).also {
                it[ItemType.Share.ordinal] = 16
                it[ItemType.MaintenanceHandbook.ordinal] = 17
                it[ItemType.PurchaseSupportToyota.ordinal] = 18
                it[ItemType.PurchaseServiceLexus.ordinal] = 19
                it[ItemType.ChargingSupportChargingSpotSearch.ordinal] = 20
                it[ItemType.HydrogenStation.ordinal] = 21
                it[ItemType.InTrouble.ordinal] = 26
            }
    }
}

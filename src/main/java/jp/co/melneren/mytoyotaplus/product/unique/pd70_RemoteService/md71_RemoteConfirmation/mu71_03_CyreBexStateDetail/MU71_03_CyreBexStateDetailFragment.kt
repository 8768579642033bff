/*
 * Shows the detail of one remote-confirmation state item and lets the user send a remote command
 * from it. On view creation, the navigation arguments choose the data source. With dataId 0, the
 * item is looked up through CyreBexStateItemFactory, and the view model's item, date text,
 * back-door, authentication and priority fields are filled from the arguments. Otherwise, warning
 * data is loaded asynchronously. The observers registered in initialize react to view-model
 * events, and onDialogPositive routes each confirmed dialog to navigation, logout or sending.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_03_CyreBexStateDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.biometric.BiometricViewModel
import app.di.BrandResources
import app.zenrora.CyreBexViewModel
import app.zenrora.CyreBexEventObserver
import app.zenrora.CyreBexObserver
import app.zenrora.CyreBexStateObserver
import app.zenrora.InitBrandAction
import app.zenrora.MU71_03_CyreBexStateDetailFragmentArgs
import app.zenrora.initTop1WarningData
import app.zenrora.sendRemoteControl
import kotlinx.coroutines.CoroutineScope
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.climate.event.ActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.ui.binding.ThreeTextButtonBinding
import ui.dispatchAction
import java.util.Locale

/**
 * [BaseFragment]を継承した[MU71_03_CyreBexStateDetailFragment]用のFragmentクラスです。
 */
class MU71_03_CyreBexStateDetailFragment : BaseFragment() {

    companion object {
        /**
         * dataId value that means the item is built locally from type and data instead of being
         * loaded as warning data.
         */
        const val ZERO_INDEX = 0
    }

    /**
     * Koin-provided view model that serves as state holder, binding item model and target of the
     * dialog actions.
     */
    val cyreBexViewModel: CyreBexViewModel by viewModel()

    /**
     * Source of the biometric authentication result and the screen-view events observed in
     * initialize.
     */
    val remoteViewModel: BiometricViewModel by viewModel()

    private val navArgs: MU71_03_CyreBexStateDetailFragmentArgs by navArgs()

    /** ViewModel. */
    override fun getStateHolder(): BaseViewModel = cyreBexViewModel
    override val screenType: ScreenType = ScreenType.Screen_71_03
    override fun isRealScreen(): Boolean = true
    override fun getScreenTitle(): String
        {
            // Same four-argument lookup as in onCreateView, so the title matches the displayed
            // item; a null result, such as an unmatched type, falls back to the generic remote
            // confirmation title.
            val item = CyreBexStateItemFactory.findState(navArgs.type, navArgs.data, navArgs.cancelPropriety, false)
            return item?.let { getString(CyreBexStateItemFactory.getItemStringRes(it.itemId)) } ?: getString(R.string.md71_remote_confirmation)
        }

    override fun isUserProfileCompletion() = false

    override fun onDialogPositive(dialogId: String) {
        // Base handling always runs first; dialog ids not listed below get no further action here.
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR" -> {
                // do nothing
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                cyreBexViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }
            "DIALOG_ID_CAR_SECURITY_RESPONSE_ERROR_BACK" -> {
                cyreBexViewModel.analyticsEvent.value = null
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The logout runs in the fragment's lifecycle scope. The finally block navigates
                // to the pre-login top and clears loading even when forceLogout or clearLoginData
                // throws; such errors are only logged.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(cyreBexViewModel.repository)
                        clearLoginData(cyreBexViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, cyreBexViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                cyreBexViewModel.navigateEvent.value = ActionGlobalTop(0)
            }
            "send" -> {
                // necessaryAuth comes from the arguments in onCreateView. Only an explicit false
                // sends at once; true or a still-null value posts Unit, so authentication happens
                // before sending.
                if (cyreBexViewModel.necessaryAuth.value == false) {
                    // Launched in the view model's scope rather than the fragment's, so the send
                    // is tied to the view model's lifetime, not the view's.
                    cyreBexViewModel.viewModelScope.launch(Dispatchers.Main) { cyreBexViewModel.sendRemoteControl() }
                } else {
                    cyreBexViewModel.navigationEvent.value = Unit
                }
            }
        }
    }

    override fun initialize() {
        // Observers are tied to the fragment lifecycle, not the view, so they stay active across
        // view recreation.
        // The screen's merged observers (app/zenrora), one kind per registration by value type: the action button's
        // "send" (CarToPushSettingBinding) -> confirmation; error pairs; the Unit that "send" posts when authentication is
        // needed -> biometrics; the re-authentication result -> send; remote-control success -> completion screen; the car
        // state's date-time; the state item; the biometric screen_view pair -> analytics.
        cyreBexViewModel.passEvent.observe(this, CyreBexStateObserver(this, 0))
        cyreBexViewModel.errorDialogEvent.observe(this, CyreBexEventObserver(this, 0))
        cyreBexViewModel.navigationEvent.observe(this, CyreBexObserver(this, 0))
        remoteViewModel.authResult.observe(this, CyreBexStateObserver(this, 1))
        cyreBexViewModel.loadingEvent.observe(this, CyreBexEventObserver(this, 1))
        cyreBexViewModel.descriptionEvent.observe(this, CyreBexObserver(this, 1))
        cyreBexViewModel.itemData.observe(this, CyreBexStateObserver(this, 2))
        remoteViewModel.screenViewEvent.observe(this, CyreBexEventObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brand initialization is launched once per fragment creation on the main dispatcher; the
        // cast adapts InitBrandAction to the launch block type.
        cyreBexViewModel.viewModelScope.launch(Dispatchers.Main, block = InitBrandAction(cyreBexViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ThreeTextButtonBinding.inflate(inflater)
        binding.apply {
            // Binding to the view lifecycle stops LiveData updates when the view is destroyed,
            // even though the fragment may remain.
            lifecycleOwner = viewLifecycleOwner
            itemModel = cyreBexViewModel
            // View creation fails with a RuntimeException if BrandResources.instance is still null
            // at this point.
            viewState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        if (navArgs.dataId == ZERO_INDEX) {
            // When findState returns null, none of the view-model fields below are assigned, and
            // they keep whatever values they already had.
            CyreBexStateItemFactory.findState(
                navArgs.type,
                navArgs.data,
                navArgs.cancelPropriety,
                false
            )?.let {
                cyreBexViewModel.itemData.value = it
                // decisionOperationDate takes priority over refreshDate. When it is present, the
                // unknown-date text is used unless parsing and formatting both succeed.
                cyreBexViewModel.refreshDateTime.value = if (navArgs.decisionOperationDate != null) {
                    val context = requireContext()
                    val date = navArgs.decisionOperationDate
                    // Converts the server date (JST) into the display format
                    var dateText = context.getString(R.string.md71_remote_confirmation_unknown_date)
                    try {
                        try {
                            AppLogger.d("severDateToStr from=$date")
                            if (date != null) {
                                // The parsed local date-time is treated as Tokyo time, and the
                                // null preferred offset leaves the zone rules to resolve it.
                                val zoneJstTime = ZonedDateTime.ofLocal(
                                    LocalDateTime.parse(
                                        date,
                                        DateTimeFormatter.ofPattern(context.getString(R.string.mu71_server_date_format), Locale.getDefault())
                                    ),
                                    ZoneId.of("Asia/Tokyo"),
                                    null
                                )
                                val dateStr = DateTimeFormatter.ofPattern(
                                    context.getString(R.string.mu71_remote_check_date_format),
                                    Locale.getDefault()
                                )
                                AppLogger.d("severDateToStr to=$dateStr")
                                // Formatting keeps the Tokyo zone, so the displayed time is not
                                // shifted to the device's time zone.
                                dateText = zoneJstTime.format(dateStr)
                            }
                        } catch (e: Exception) {
                            AppLogger.e(e)
                        }
                    } catch (e: Throwable) {
                        // any other failure keeps the unknown date text
                    }
                    dateText
                } else {
                    // Without an operation date, the view model formats refreshDate instead.
                    cyreBexViewModel.refreshDateToStr(
                        requireContext(),
                        navArgs.refreshDate
                    )
                }
                // The argument is an integer flag: 1 gives true, and any other value, such as 0 or
                // 2, gives false.
                cyreBexViewModel.backDoorFlag.value = (navArgs.backDoorFlag == 1)
                cyreBexViewModel.necessaryAuth.value = navArgs.isNecessaryAuth
                cyreBexViewModel.remotePriority.value = navArgs.remotePriority
            }
        } else {
            // For a non-zero dataId, no local lookup is made and the item fields are left to
            // initTop1WarningData.
            val warningDataType = navArgs.type
            val warningData = navArgs.data
            // The load is asynchronous, so it may complete after onCreateView has returned the
            // view.
            cyreBexViewModel.viewModelScope.launch(Dispatchers.Main) {
                cyreBexViewModel.initTop1WarningData(warningDataType, warningData)
            }
        }
        return binding.root
    }
}

/*
 * A screen that lists one day's trips by binding its layout to a per-fragment DailyListViewModel
 * and a footer view model shared with the activity. onCreateView inflates the layout, rebuilds the
 * list adapter and listens on back-stack saved-state handles. Any LocalDate that other screens
 * return there is written into the footer's displayMonth, so returning screens steer the shared
 * month. initialize then attaches observers to the month, loaded date, trip list, stored live info
 * and visibility flags. Positive dialog answers are routed to logout or to navigation actions
 * through the view model's navigateEvent.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_12_DailyList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.jalritix.daily.DailyListAdapter
import app.jalritix.daily.DailyListViewModel
import app.jalritix.daily.DailyObserver
import app.jalritix.daily.DisplayMonthObserver
import app.di.BrandResources
import app.footer.month.JalriTixFooterViewModel
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu0812DailyListFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.time.LocalDate

/**
 * MyCar日次一覧画面
 */
class MU08_12_DailyListFragment : BaseFragment() {

    override var screenType: ScreenType = ScreenType.Screen_08_12

    /**
     * The binding is assigned in onCreateView, so anything reading it must run after the view has
     * been created.
     */
    private var binding: Mu0812DailyListFragmentBinding by MD00_AutoClearedValue()

    val dailyListViewModel by viewModel<DailyListViewModel>()
    /**
     * Shared at activity scope, so a displayMonth written here is seen by every other screen using
     * the same footer view model.
     */
    val footerViewModel by sharedViewModel<JalriTixFooterViewModel>()

    override fun getScreenTitle(): String = getString(R.string.mu08_12_title)

    override fun getStateHolder(): BaseViewModel = dailyListViewModel

    override fun isUserProfileCompletion(): Boolean {
        // The analytics pair is set as a side effect, and the check always passes.
        dailyListViewModel.analyticsEvent.value =
            Pair("CALLBACK_KEY_JALRITIX_DAILY_LIST", "CALLBACK_KEY_JALRITIX_MONTHLY")
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The null parent and false attach flag leave the fragment framework to add the returned
        // root view to the container.
        DataBindingUtil.inflate<Mu0812DailyListFragmentBinding>(inflater, R.layout.mu08_12_daily_list_fragment, null, false).apply {
            binding = this
            // Ties LiveData-backed bindings to the view lifecycle so they stop when the view is
            // destroyed, even while the fragment itself survives.
            lifecycleOwner = viewLifecycleOwner
            itemModel = dailyListViewModel
            // Fails fast with a RuntimeException if BrandResources has not been set up before this
            // screen is shown.
            setViewModel(BrandResources.instance ?: throw RuntimeException("should be initialize"))
        }

        dailyListViewModel.apply {
            // The adapter is rebuilt each time the view is recreated.
            dailyListAdapter = DailyListAdapter(requireContext(), dailyListViewModel)
            // It holds the day's trips shown so far: the list observer lives with the fragment and sends them no more.
            displayTimelyList.value?.let { dailyListAdapter.items = it }
        }.also {
            AppLogger.debug("setDailyListAdapter")
        }

        findNavController().previousBackStackEntry?.savedStateHandle
            ?.getLiveData<Serializable>("CALLBACK_KEY_JALRITIX_DAILY_TRIP")
            ?.observe(viewLifecycleOwner, {
                AppLogger.debug("callback daily list $it")
                // Only LocalDate values move the footer month; any other Serializable is logged
                // and otherwise ignored.
                if (it is LocalDate) {
                    footerViewModel.displayMonth.value = it
                }
            })
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.get<Serializable>("CALLBACK_KEY_JALRITIX_DAILY_TRIP").also {}

        // The trip detail MU08_50 hands its day back (after a trip delete) to this screen's own entry.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Serializable>("CALLBACK_KEY_JALRITIX_HOURLY_TRIP")
            ?.observe(viewLifecycleOwner, {
                AppLogger.debug("callback hourly list $it")
                if (it is LocalDate) {
                    footerViewModel.displayMonth.value = it
                }
            })
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.get<Serializable>("CALLBACK_KEY_JALRITIX_HOURLY_TRIP").also {}

        return binding.root
    }

    override fun initialize() {
        // These observers use the fragment lifecycle, not the view lifecycle, so they persist
        // across view recreation.
        footerViewModel.displayMonth
            .observe(this, DisplayMonthObserver(this, 0))
        dailyListViewModel.loadedDate
            .observe(this, DailyObserver(this, 0))
        dailyListViewModel.displayTimelyList
            .observe(this, DailyTimelyListObserver(this))
        dailyListViewModel.dataRepository.carDatabase.abstractLiveInfoDao().getAllLive()
            .observe(this, DisplayMonthObserver(this, 1))
        dailyListViewModel.visibleFlags.observe(this, DailyObserver(this, 1))
    }

    override fun onDialogPositive(dialogId: String) {
        // The base handling runs first for every dialog id, so ids with empty branches below get
        // only that behaviour.
        super.onDialogPositive(dialogId)

        when (dialogId) {

            "DIALOG_ID_INTERNAL_ERROR" -> {}

            "DIALOG_ID_API_RESPONSE_ERROR" -> {}

            "DIALOG_ID_FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // The loading indicator is raised before both logout steps and is always
                        // lowered in finally.
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(dailyListViewModel.dataRepository)
                        forceLogout(dailyListViewModel.dataRepository)
                    } catch (t: Throwable) {
                        // A failure is only logged and never rethrown, so the user is still sent
                        // to the pre-login top screen.
                        AppLogger.error(t, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login,
                            dailyListViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // Returns straight to the pre-login top screen without clearing any data.
                dispatchAction(R.id.action_top_before_login,
                    dailyListViewModel.navigateEvent)
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, dailyListViewModel.navigateEvent)
            }

            "DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE" -> {
                // Sends the user to the screen for starting the car log when the log is
                // unavailable.
                dispatchAction(R.id.action_mu08_12_daily_list_fragment_to_mu08_05_start_my_car_log_fragment, dailyListViewModel.navigateEvent)
            }
        }
    }

}

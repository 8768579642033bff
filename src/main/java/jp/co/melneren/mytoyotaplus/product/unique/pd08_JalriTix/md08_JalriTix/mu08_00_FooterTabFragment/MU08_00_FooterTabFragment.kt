/*
 * Hosts three monthly pages (list, calendar, graph) in a tab pager and shares one view model with
 * them through the activity-scoped shared view model. initialize registers observers on the
 * selected tab and the displayed month. onCreateView then picks the starting tab from saved state
 * or the navigation arguments, builds the pager adapter and pushes pending bindings. If no month
 * is set yet, it loads the latest trip's date. Positive answers to dialogs are turned into
 * navigation or a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.footer.month.FooterTabFragmentArgs
import app.footer.month.JalriTixFooterViewModel
import app.footer.month.TabPagerAdapter
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu0800FooterTabFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import app.dallaren.MonthlyListFragment
import app.jalritix.monthly.MonthlyCalendarFragment
import app.lorrolin.LorroLinFragment
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.time.LocalDate

class MU08_00_FooterTabFragment: BaseFragment(){
    override val screenType: ScreenType?
        get() {
            return null
        }

    var binding by MD00_AutoClearedValue<Mu0800FooterTabFragmentBinding>()

    private var fragmentListFragment by MD00_AutoClearedValue<MonthlyListFragment>()
    private var fragmentCalendarFragment by MD00_AutoClearedValue<MonthlyCalendarFragment>()
    private var fragmentGraphFragment by MD00_AutoClearedValue<LorroLinFragment>()

    val args: FooterTabFragmentArgs by navArgs()

    val viewModel: JalriTixFooterViewModel by sharedViewModel()
    lateinit var adapter: TabPagerAdapter

    /**
     * -1 means no tab has been chosen for this instance yet. It is saved in onSaveInstanceState
     * and read back in onCreateView, so recreation keeps the tab and does not re-apply the
     * arguments.
     */
    var displayTabNumber = -1

    override fun isUserProfileCompletion(): Boolean {
        // fails when the adapter has not been set up yet
        adapter
        // Clearing the month makes the next onCreateView take the fetch branch and reload the
        // latest trip date.
        viewModel.displayMonth.value = null
        return ((this as Any) is MU01_14_WelveZoFragment)
    }

    override fun initialize() {
        // Both observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so
        // they stay registered while the view is destroyed and recreated. The second argument
        // differs between them.
        viewModel.currentItem.observe(this, FooterTabObserver(this, 0))
        viewModel.displayMonth.observe(this, FooterTabObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /*
         * DataBinding の初期化
         */
        binding = Mu0800FooterTabFragmentBinding.inflate(inflater)
        AppLogger.errorLogger.log("onCreateView " + args.screen.code)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.firstModel = viewModel
        // BrandResources.instance must already be set; if it is null, view creation fails with a
        // RuntimeException.
        binding.style = BrandResources.instance ?: throw RuntimeException("should be initialize")

        // Only a recreated fragment has a bundle; on first creation the tab number stays -1.
        if (savedInstanceState != null) displayTabNumber =
            savedInstanceState.getInt("BUNDLE_DISPLAY_TAB_NUMBER")

        // On first creation only, the argument's screen code becomes both the selected tab and the
        // remembered number. For example, code 1 sets currentItem to (1, false) and
        // displayTabNumber to 1.
        if (displayTabNumber == -1) {
            viewModel.currentItem.value = Pair(args.screen.code, false)
            displayTabNumber = args.screen.code
        }

        // Fresh page fragments are built for each new view. Their list order gives pager positions
        // 0 (list), 1 (calendar) and 2 (graph).
        fragmentListFragment = MonthlyListFragment()
        fragmentCalendarFragment = MonthlyCalendarFragment()
        fragmentGraphFragment = LorroLinFragment()
        adapter = TabPagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle,
            listOf(fragmentListFragment, fragmentCalendarFragment, fragmentGraphFragment), 0
        )
        // The adapter reaches the pager only through the layout's secondModel variable.
        binding.secondModel = adapter
        // The pager takes its pages now: the tab asked for above reaches it at the start (currentItem is observed from
        // onCreate, before the binding's own start pass), and a pager without an adapter drops it (the list showed).
        binding.executePendingBindings()

        // GlobalScope is not tied to the fragment's lifecycle, so the fetch keeps running after
        // the view or fragment is destroyed. It runs on the main thread, so it can set LiveData
        // values directly.
        if (viewModel.displayMonth.value == null) {
            GlobalScope.launch(Dispatchers.Main) {
                AppLogger.errorLogger.log("getTripLatest start")

                var latest: LocalDate? = try {

                    // A null session makes the whole expression null, which leads to the error
                    // dialog below.
                    viewModel.getDcmSession()?.let { dcmSession ->
                        val res = viewModel.dataRepository.let { repository ->
                            val monthDayData = repository.getLatestTrip(
                                dcmSession.serviceName,
                                dcmSession.relationId
                            )
                            AppLogger.errorLogger.log("getTripLatest monthDayData " + monthDayData)
                            val startTime = monthDayData?.startTime
                            val latest: LocalDate? =
                                if (monthDayData == null || startTime == null) {
                                    null
                                } else {
                                    // The pattern accepts seconds with an optional 9-, 6- or
                                    // 3-digit fraction and an optional offset such as "+09:00",
                                    // "+0900" or "Z". Only the calendar date is kept; time and
                                    // offset are dropped. A string that does not match throws and
                                    // is caught below.
                                    LocalDate.parse(
                                        startTime, java.time.format.DateTimeFormatter.ofPattern(
                                            "yyyy-MM-dd'T'HH:mm:ss[.SSSSSSSSS][.SSSSSS][.SSS][xxx][xx][X]"
                                        )
                                    )
                                }

                            AppLogger.errorLogger.log(
                                "getTripLatest startTime " + monthDayData?.startTime +
                                        " latest $latest"
                            )
                            latest
                        }
                        res
                    }
                } catch (e: Throwable) {
                    AppLogger.errorLogger.log("getTripLatest error " + e)
                    null
                }
                // latest is null when there is no session, no trip, no start time, or any
                // exception. In each of those cases error dialog E50001 is shown instead of
                // setting a month.
                if (latest != null) {
                    viewModel.displayMonth.value = latest!!
                } else {
                    viewModel.dialogEvent.value = Dialog.DialogData(
                        "DIALOG_FOOTER_INTERNAL_ERROR",
                        MessageId.E50001,
                        Dialog.TAG.ERROR_DIALOG
                    )
                }
            }
        } else {
            // Setting the same value again makes LiveData dispatch it anew, so observers react to
            // the existing month once the new view exists.
            val date = viewModel.displayMonth.value
            viewModel.displayMonth.value = date
        }
        return binding.root
    }

    override fun onDialogPositive(dialogId: String) {
        // The base handling runs first for every dialog. IDs not listed below get nothing more.
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> {
                // A car change sends the user to the global top screen.
                GlobalTopNavigation.postActionGlobalTop(
                    0,
                    viewModel.navigateEvent
                )
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The logout runs in lifecycleScope and shows loading while both forceLogout calls
                // use the repository. Because of finally, navigation to the pre-login screen and
                // hiding the loading indicator happen even if logout throws.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        viewModel.dataRepository.let {
                            getViewModel().forceLogout(it)
                            forceLogout(it)
                        }
                    } catch (t: Throwable) {
                        AppLogger.errorLogger.log(t, "logout internal error");
                    } finally {
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // A failed token refresh goes straight to the pre-login screen without logging
                // out.
                dispatchAction(
                    R.id.action_top_before_login,
                    viewModel.navigateEvent
                )
            }
            "DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE" -> {
                // Leads to the screen for starting the car log.
                dispatchAction(
                    R.id.action_mu08_00_footer_tab_fragment_to_mu08_05_start_my_car_log_fragment,
                    viewModel.navigateEvent
                )
            }
        }
    }


    /**
     * The base class receives the shared view model as the state holder.
     */
    override fun getStateHolder(): BaseViewModel
        = viewModel


    /**
     * Adds only a log line to the base behaviour.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLogger.errorLogger.log("onDestroy")
    }

    override fun onResume() {
        super.onResume()

        AppLogger.errorLogger.log("onResume")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreateView.
        outState.putInt("BUNDLE_DISPLAY_TAB_NUMBER", displayTabNumber)
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Logging only; the base class does the view setup.
        AppLogger.errorLogger.log("onViewCreated")
    }
}

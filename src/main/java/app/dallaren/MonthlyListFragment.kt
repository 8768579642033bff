package app.dallaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.footer.month.JalriTixFooterViewModel
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu0810MonthlyListFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MonthlyListFragment : BaseFragment() {

    @get:JvmName("stateHolderValue") val stateHolder: MonthlyListViewModel by viewModel()
    override fun getStateHolder(): BaseViewModel = stateHolder
    override fun getScreenTitle(): String = getString(R.string.mu08_10_title)
    override val screenType: ScreenType = ScreenType.Screen_08_10

    val monthlyListViewModel: JalriTixFooterViewModel by sharedViewModel()

    private var binding: Mu0810MonthlyListFragmentBinding by MD00_AutoClearedValue()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = Mu0810MonthlyListFragmentBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner

        with(binding) {
            typeViewModel = stateHolder
            settingViewModel = monthlyListViewModel
            // Binding fails fast with a RuntimeException when BrandResources.instance has not been
            // set before this view is created.
            temperatureViewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }

        val monthlyListAdapter = MonthlyListAdapter(requireContext(), stateHolder)
        // The adapter is rebuilt with each view and handed to the view model, which keeps only the
        // latest one.
        stateHolder.monthlyListAdapter = monthlyListAdapter
        AppLogger.logger.debug("setMonthlyListAdapter")

        return binding.root
    }

    override fun initialize() {
        // The page's observers (MonthlyListObserver, JalriTixObserver, JalriTixEventConsumer): the footer's
        // month loads its days, the days fill the list, the stored days and visible flags refresh it, a tapped
        // day opens the day list.
        monthlyListViewModel.displayMonth.observe(this, MonthlyListObserver(this, 0))
        stateHolder.displayDailyList.observe(this, MonthlyListObserver(this, 1))
        stateHolder.dailyLogs.observe(this, JalriTixObserver(this, 0))
        stateHolder.dataRepository.carDatabase.abstractLiveInfoDao().getAllLive().observe(this, JalriTixObserver(this, 1))
        stateHolder.selectedMonth.observe(this, JalriTixEventConsumer(this, 0))
        stateHolder.visibleFlags.observe(this, JalriTixEventConsumer(this, 1))
    }

    /** This page's own view model, as the page's observers reach it (the footer's is getMonthlyListViewModel()). */
    fun getReplyViewModel() = stateHolder

    companion object {
        /** The page's delegated properties, as its observers read them (none of them uses the value). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf()
    }
}

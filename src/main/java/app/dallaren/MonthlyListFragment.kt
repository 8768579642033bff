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
import app.ui.binding.BraviBexBinding3 as Mu0810MonthlyListFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MonthlyListFragment : BaseFragment() {

    @get:JvmName("stateHolderValue") val stateHolder: MonthlyListViewModel by viewModel()
    override fun getStateHolder(): BaseViewModel = stateHolder
    override fun getScreenTitle(): String = getString(R.string.mu08_10_title)
    override val screenType: ScreenType = ScreenType.Screen_08_10

    private val monthlyListViewModel: JalriTixFooterViewModel by sharedViewModel()

    private var binding: Mu0810MonthlyListFragmentBinding by MD00_AutoClearedValue()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = Mu0810MonthlyListFragmentBinding.inflate(inflater)

        binding.lifecycleOwner = this

        with(binding) {
            typeViewModel = stateHolder
            settingViewModel = monthlyListViewModel
            // Binding fails fast with a RuntimeException when BrandResources.instance has not been
            // set before this view is created.
            temperatureViewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }

        // load and start run each time the view is recreated, not only on the first creation.
        stateHolder.load()
        stateHolder.start()

        val monthlyListAdapter = MonthlyListAdapter(requireContext(), stateHolder)
        // The adapter is rebuilt with each view and handed to the view model, which keeps only the
        // latest one.
        stateHolder.monthlyListAdapter = monthlyListAdapter
        AppLogger.logger.debug("setMonthlyListAdapter")

        return binding.root
    }

    override fun initialize() {
        // The month moves both ways: footer displayMonth feeds dateSelected, and selectedMonth is
        // sent back through onMonthSelected.
        monthlyListViewModel.displayMonth.observe(this, Observer {
            stateHolder.dateSelected(it)
        })
        stateHolder.dailyLogs.observe(this, Observer { binding.managedLogLayoutBinding.logs = it })
        stateHolder.selectedMonth.observe(this, Observer { args ->
            monthlyListViewModel.onMonthSelected(args?.data)
        })

        stateHolder.displayDailyList.observe(this, Observer {
            stateHolder.updateMonthlyObservableFlag2(it)
        })
        stateHolder.loadedDays.observe(this, Observer {
            stateHolder.updateMonthlyObservableFlag1(it)
        })
        stateHolder.selectedDay.observe(this, Observer { day ->
            if (day == null) {
                // A null day means nothing is selected, so the detail panel is hidden.
                binding.dayLogDetail.visibility = View.GONE
            } else {
                // 表示位置の設定
                binding.dayLogDetail.layoutParams =
                    (binding.dayLogDetail.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The detail panel's start edge is pinned to the selected day's view, and
                        // the params are set again so the new anchor is applied.
                        startToStart = stateHolder.getDayListAnchorId(day)
                    }
                binding.dayLogDetail.visibility = View.VISIBLE
            }
        })
    }
}

/*
 * Shows a seven-row weekday list for a charge timer and hands the chosen days back to the timer
 * setting screen. onCreateView builds the rows from the navigation args' settingData.weekList,
 * unless the view model already holds a weekDayList, which then takes priority. The adapter and
 * the view model are built from that list. isUserProfileCompletion reads the selected rows, writes
 * their day numbers into args.settingData and posts a navigation event carrying it.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_11_SelectWeek

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu7611SelectWeekFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.weekselect.ActionToTimerSettingFragment
import app.weekselect.SelectWeekFragmentArgs
import app.weekselect.SelectWeekViewModel
import app.weekselect.WeekSelectAdapter
import app.weekselect.WeekSelectAdapter.WeekDay
import app.weekselect.WeekSelectItemClickListener

class MU76_11_SelectWeekFragment : BaseFragment() {

    val viewModel: SelectWeekViewModel by viewModel()

    val args: SelectWeekFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = Mu7611SelectWeekFragmentBinding.inflate(inflater).apply {

            lifecycleOwner = viewLifecycleOwner

            this.presenter = viewModel
            // Inflation throws a RuntimeException if BrandResources.instance is still null when
            // this screen opens.
            this.vehicle = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }

        AppLogger.errorLogger.debug("onCreateView args $args")

        val adapter = run {
            val context = requireContext()

            // One entry per day of the week, preselected from the stored timer settings
            val list = MutableList(7) { i ->
                if (args.settingData?.weekList != null && args.settingData?.weekList?.contains(i) == true) {
                    WeekDay(i, true)
                } else {
                    WeekDay(i, false)
                }
            }

            val saveList = viewModel.weekDayList.value

            AppLogger.errorLogger.debug("createAdapter saveList=${saveList}")

            // A list already in the view model wins over the args; otherwise the new list is
            // stored there first, so later reads of weekDayList see it.
            if (saveList != null) {
                WeekSelectAdapter(context, saveList)
            } else {
                viewModel.weekDayList.value = list
                WeekSelectAdapter(context, list)
            }

        }

        viewModel.selectWeekAdapter = adapter

        binding.listView.run {
            this.onItemClickListener = WeekSelectItemClickListener(binding, this@MU76_11_SelectWeekFragment)
        }


        viewModel.initBrand()


        return binding.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu76_10_title)
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun isUserProfileCompletion(): Boolean {

        val list = viewModel.weekDayList.value

        AppLogger.errorLogger.debug("onBackPressed $list")

        // Only selected rows are kept, mapped to their day numbers; a null list gives a null
        // weekList.
        val weekList = list?.filter { week ->
            week.selected
        }?.map { it.weekDay }

        AppLogger.errorLogger.debug("onBackPressed list $weekList")

        // settingData is changed in place and then passed in the event, so the timer screen
        // receives the edited days.
        args.settingData?.weekList = weekList

        AppLogger.errorLogger.debug("onBackPressed args $args")

        viewModel.navigateEvent.value = ActionToTimerSettingFragment(
            referrer = args.referrer,
            settingData = args.settingData
        )

        return true
    }

    override val screenType: ScreenType? get() {
        return null
    }
}

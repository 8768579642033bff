package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_08_TimerSettingList

import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The timer setting list screen's (MU76_08) observer of TimerSettingListViewModel.timerSettingDataList,
 * taken out of the observer class that R8 had merged for many fragments
 * (app.confirmation.FragmentEventObserver kind 24): hands a changed list to the list adapter
 * (the view model's timerSettingListAdapter, which the case called getAdapter()).
 */
class TimerSettingListObserver(
    @JvmField val fragment: MU76_08_TimerSettingListFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val timerSettingData = value as List<Nothing>

        val itemListViewModel = fragment.viewModel

        // List equality compares element by element, so re-posting an equal list never
        // refreshes the adapter. A null value throws at the non-null cast above.
        if (timerSettingData != itemListViewModel.timerSettingListAdapter.items)
        {
            val timerSettingRecyclerViewAdapter = itemListViewModel.timerSettingListAdapter

            AppLogger.d("update start. $timerSettingData")
            timerSettingRecyclerViewAdapter.items = timerSettingData
            timerSettingRecyclerViewAdapter.notifyDataSetChanged()
            AppLogger.d("update end.")
        }
    }
}

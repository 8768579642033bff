/*
 * Toggles a day when its row is tapped. The adapter's item changes in place and is redrawn, then
 * the view model's list is replaced with a copy holding the new state, so observers see a new
 * value.
 */
package app.weekselect

import android.view.View
import android.widget.AdapterView
import app.ui.binding.Mu7611SelectWeekFragmentBinding
import app.weekselect.WeekSelectAdapter.WeekDay
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_11_SelectWeek.MU76_11_SelectWeekFragment
import logging.AppLogger.ErrorLogger

class WeekSelectItemClickListener(
    private val binding: Mu7611SelectWeekFragmentBinding,
    private val fragment: MU76_11_SelectWeekFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val weekDay = (binding.listView.adapter as WeekSelectAdapter).getItem(position) as WeekDay
        ErrorLogger.d("weekDay: ${weekDay.weekDay} selected: ${weekDay.selected}")
        weekDay.selected = !weekDay.selected
        fragment.viewModel.selectWeekAdapter.notifyDataSetChanged()

        // Mirror the toggled selection into a fresh copy of the LiveData list
        try {
            val list = fragment.viewModel.weekDayList.value

            if (list != null) {
                // Days are matched by number, not by index, so tapping Tuesday (2) gives the
                // toggled value only to the entry with weekDay 2.
                val replacedList = list.map { value ->
                    WeekDay(
                        weekDay = value.weekDay,
                        selected = if (value.weekDay == weekDay.weekDay) weekDay.selected else value.selected
                    )
                }
                fragment.viewModel.weekDayList.value = replacedList
            }
        } catch (e: Exception) {
            // If copying fails, the error is logged and the LiveData list is left as it was.
            ErrorLogger.e(e)
        }
    }
}

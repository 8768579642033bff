/*
 * Turns a tap on a weekday list into a saved weekday. When kind is 0, the row position picks one
 * of seven localized day names, starting with Sunday, and the owner fragment's view model stores
 * it through saveSelectedWeek. Other kinds and positions are ignored.
 */
package app.zalralio

import android.view.View
import android.widget.AdapterView
import app.base2.BaseFragment
import app.chargelimit.UpperLimitAdapter
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioItemFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingFragment

// kind 0: weekday list of the charge reservation (the upper limit percentage list has its own listener,
// MU76_18 UpperLimitItemClickListener)
class ChargeItemClickListener(val owner: BaseFragment, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind == 0) {
            // When kind is 0, the owner must be the item fragment, or this cast throws
            // ClassCastException.
            val o = owner as MU76_04_ZalraLioItemFragment
            // Positions must follow the list order Sunday to Saturday. For example, position 3
            // saves the Wednesday text, and positions outside 0 to 6 do nothing.
            when (position) {
                0 -> o.viewModel.apply {
                    val sun = o.resources.getString(R.string.mu76_text_sunday)
                    // The stored value is the localized string, not the index, so it follows the
                    // device language.
                    this.saveSelectedWeek(sun)
                }
                1 -> o.viewModel.apply {
                    val mon = o.resources.getString(R.string.mu76_text_monday)
                    this.saveSelectedWeek(mon)
                }
                2 -> o.viewModel.apply {
                    val tue = o.resources.getString(R.string.mu76_text_tuesday)
                    this.saveSelectedWeek(tue)
                }
                3 -> o.viewModel.apply {
                    val wed = o.resources.getString(R.string.mu76_text_wednesday)
                    this.saveSelectedWeek(wed)
                }
                4 -> o.viewModel.apply {
                    val thu = o.resources.getString(R.string.mu76_text_thursday)
                    this.saveSelectedWeek(thu)
                }
                5 -> o.viewModel.apply {
                    val fri = o.resources.getString(R.string.mu76_text_friday)
                    this.saveSelectedWeek(fri)
                }
                6 -> o.viewModel.apply {
                    val sat = o.resources.getString(R.string.mu76_text_saturday)
                    this.saveSelectedWeek(sat)
                }
            }
        }
    }
}

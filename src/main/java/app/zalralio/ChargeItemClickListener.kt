package app.zalralio

import android.view.View
import android.widget.AdapterView
import app.base2.BaseFragment
import app.chargelimit.UpperLimitAdapter
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioItemFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingFragment

// kind 0: weekday list of the charge reservation; otherwise: upper limit percentage list
class ChargeItemClickListener(val owner: BaseFragment, val kind: Int) : AdapterView.OnItemClickListener {
    /**
     * The owner is cast by kind without a check, so a mismatched fragment throws
     * ClassCastException here.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind == 0) {
            val o = owner as MU76_04_ZalraLioItemFragment
            // Positions 0 to 6 map to Sunday through Saturday in order; any other position is
            // ignored.
            when (position) {
                0 -> o.viewModel94.apply {
                    val sun = o.resources.getString(R.string.mu76_text_sunday)
                    this.saveSelectedWeek(sun)
                }
                1 -> o.viewModel94.apply {
                    val mon = o.resources.getString(R.string.mu76_text_monday)
                    this.saveSelectedWeek(mon)
                }
                2 -> o.viewModel94.apply {
                    val tue = o.resources.getString(R.string.mu76_text_tuesday)
                    this.saveSelectedWeek(tue)
                }
                3 -> o.viewModel94.apply {
                    val wed = o.resources.getString(R.string.mu76_text_wednesday)
                    this.saveSelectedWeek(wed)
                }
                4 -> o.viewModel94.apply {
                    val thu = o.resources.getString(R.string.mu76_text_thursday)
                    this.saveSelectedWeek(thu)
                }
                5 -> o.viewModel94.apply {
                    val fri = o.resources.getString(R.string.mu76_text_friday)
                    this.saveSelectedWeek(fri)
                }
                6 -> o.viewModel94.apply {
                    val sat = o.resources.getString(R.string.mu76_text_saturday)
                    this.saveSelectedWeek(sat)
                }
            }
        }else{
            val o = owner as MU76_18_SelectUpperLimitSettingFragment
            val dataObject = o.dataObject
            val adapter = (dataObject.listView.adapter as UpperLimitAdapter)
            // Every row is cleared before the tapped one is toggled, so at most one percentage
            // stays selected.
            for (i in 0 until adapter.count) {
                val percentage = adapter.getItem(i) as UpperLimitAdapter.UpperPercentage
                percentage.selected = false
            }
            (adapter.getItem(position) as UpperLimitAdapter.UpperPercentage).apply {
                selected = !selected
                AppLogger.log("percentage: $item selected: $selected")
                try {
                    // When percentages is null, the list is not rebuilt and the adapter is not
                    // notified.
                    o.viewModel102.percentageSource.percentages?.let {
                        // Rebuilds the list marking only entries whose item equals the tapped one.
                        o.viewModel102.percentageSource.percentages = it.map { p ->
                            UpperLimitAdapter.UpperPercentage(p.item, p.item == this.item)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }
            }
        }
    }
}

package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting

import android.view.View
import android.widget.AdapterView
import app.chargelimit.UpperLimitAdapter
import logging.AppLogger

/**
 * Row taps of the upper-limit percentage list: only the tapped percentage stays selected, and the view model's
 * selected list is rebuilt to match. Taken out of the item listener that R8 had merged for two lists
 * (app.zalralio.ChargeItemClickListener, its kind 1).
 */
class UpperLimitItemClickListener(val owner: MU76_18_SelectUpperLimitSettingFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val o = owner
        val dataObject = o.binding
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
                // When the selected list is null, it is not rebuilt and the adapter is not
                // notified.
                o.viewModel.selectedList.value?.let {
                    // Rebuilds the list marking only entries whose item equals the tapped one.
                    o.viewModel.selectedList.value = it.map { p ->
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

/*
 * Handles taps on the weekday rows of the snooze-setting list: it flips the tapped row's selected
 * flag in place, then asks the current value of the fragment view model's brandState to refresh.
 */
package bravibex

import android.view.View
import android.widget.AdapterView
import app.ui.binding.ListBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_09_BraviBexReserveSnoozeSetting.MU75_09_BraviBexReserveSnoozeSettingFragment
import logging.AppLogger

/**
 * 曜日別設定リストの行タップ用リスナー
 * @param  binding 対象リストBinding
 * @param fragment 呼び出し元Fragment
 */
class SnoozeItemClickListener(
    private val binding: ListBinding,
    private val fragment : MU75_09_BraviBexReserveSnoozeSettingFragment
): AdapterView.OnItemClickListener {
    /**
     * リストビューの各行がタップされた際に呼び出される
     * @param parent タップされた親
     * @param view タップされたビュー
     * @param position タップされた行の位置を示す 0 の始まる番号
     * @param id 行ID
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        //リストビューのAdapterを取得
        val adapter = binding.listView.adapter as WeekdaySnoozeAdapter
        // Throws ClassCastException if the list's adapter is not a WeekdaySnoozeAdapter; position
        // indexes that adapter's items directly.
        val weekDayItem = adapter.getItem(position) as WeekdaySnoozeAdapter.SnoozeSettingItem
        AppLogger.ErrorLogger.log( "weekDay: $position name: ${weekDayItem.weekDay}")
        //選択状態をリバース
        weekDayItem.selected = !weekDayItem.selected
        //リストの内容を更新
        val snoozeAdapter = fragment.viewModel.brandState.value
        snoozeAdapter?.notifyDataSetChanged()

    }

}

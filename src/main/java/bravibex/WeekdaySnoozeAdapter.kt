/*
 * Supplies the rows of the weekday snooze list: each SnoozeSettingItem pairs a weekday number with
 * a mutable selected flag, and getView binds one item to a data-binding row showing the weekday
 * name and that flag. Row views are reused through the binding kept in each root view's tag. The
 * items list is shared with callers, who may change selected flags and then trigger a redraw.
 */
package bravibex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.databinding.Mu7509BraviBexReserveSnoozeSettingAdapterBinding

/**
 * リモート操作（エアコン）放置サービス設定画面 - 曜日別設定 用Adapter
 */

class WeekdaySnoozeAdapter(
    context: Context,
    val items: List<SnoozeSettingItem>
): ArrayAdapter<WeekdaySnoozeAdapter.SnoozeSettingItem>(context, R.layout.mu75_06_remote_air_conditioner_reserve_adapter, items) {
    /**
     * Obtained once from the context's system service and used to inflate every new row binding.
     */
    private val layoutInflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    class SnoozeSettingItem(
        //曜日
        var weekDay : Int
    ) {
        //On/Off フラグ
        var selected : Boolean = false

        /**
         * equalsのオーバーライド
         * @param other 比較対象のインスタンス
         * @return 処理結果
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SnoozeSettingItem) return false
            if (weekDay != other.weekDay) return false
            // selected takes part in equality, so flipping it changes whether two items are equal
            // and changes the hash code.
            if (selected != other.selected) return false

            return true
        }

        /**
         * hashCodeのオーバーライド
         * @return ハッシコード
         */
        override fun hashCode(): Int {
            var result = weekDay.hashCode()
            // Example: weekDay 2 with selected true gives 31 * 2 + 1 = 63; the same day unselected
            // gives 62.
            result = 31 * result + (if (selected) 1 else 0)
            return result
        }

        /**
         * toStringのオーバーライド
         * @return 文字列表現
         */
        override fun toString(): String = "SnoozeSettingItem(weekDay=$weekDay, selected=$selected)"
    }
    
    /**
     * リスト毎の表示設定
     * @param position 表示対象のレコードの位置
     * @param convertView 表示対象のビュー
     * @param parent リストビュー
     * @return 表示するView
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        //表示対象のViewがnullなら新しく作成
        val binding = if (convertView == null) {
            Mu7509BraviBexReserveSnoozeSettingAdapterBinding.inflate(layoutInflater).apply {
                // The binding is stored as the root view's tag so that a recycled convertView can
                // hand it back without inflating again.
                root.tag = this
            }
        } else {
            val tag = convertView.tag
            // Assumes any convertView came from this adapter; a view without that binding in its
            // tag fails this cast.
            tag as Mu7509BraviBexReserveSnoozeSettingAdapterBinding
        }
        val receiveRange = getItem(position)
        val brandViewModel = BrandResources.instance
        binding.setViewModel(brandViewModel)
        if (receiveRange != null){
            // Weekdays run from 1 for Monday to 7 for Sunday, so 3 selects the Wednesday string;
            // any other number maps to -1 and no title is set.
            val weekDayResId = when(receiveRange.weekDay){
                1 -> R.string.mu75_08_remote_air_conditioner_every_monday
                2 -> R.string.mu75_08_remote_air_conditioner_every_tuesday
                3 -> R.string.mu75_08_remote_air_conditioner_every_wednesday
                4 -> R.string.mu75_08_remote_air_conditioner_every_thursday
                5 -> R.string.mu75_08_remote_air_conditioner_every_friday
                6 -> R.string.mu75_08_remote_air_conditioner_every_saturday
                7 -> R.string.mu75_08_remote_air_conditioner_every_sunday
                else -> -1
            }
            //曜日表示
            if (weekDayResId != -1) {
                // When no title is set, a reused row keeps whatever title its binding already had.
                binding.setTitle(context.getString(weekDayResId))
            }
            //選択状態
            binding.setEnabled(receiveRange.selected)
        }

        return binding.root
    }

}

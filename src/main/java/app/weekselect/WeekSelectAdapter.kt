/*
 * List adapter that shows one toggle row per day of the week, labelled from string resources and
 * switched on when the day is selected. Rows are recycled through the binding stored in the view
 * tag.
 */
package app.weekselect

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.di.BrandResources
import app.ui.binding.ToggleBinding
import jp.co.melneren.mytoyotaplus.R
import kotlinx.parcelize.Parcelize
import logging.AppLogger.ErrorLogger

class WeekSelectAdapter(
    context: Context,
    private val weekDays: List<WeekDay>
) : ArrayAdapter<WeekSelectAdapter.WeekDay>(
    context,
    R.layout.mu76_11_select_week_item,
    weekDays
) {
    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val binding: ToggleBinding
        val context = context
        var convertView = convertView

        // A new row is inflated only when there is no view to reuse; the binding kept in the tag
        // lets a recycled view skip inflation.
        if (convertView == null) {
            binding = ToggleBinding.inflate(layoutInflater, null, false)
            convertView = binding.root
            convertView!!.tag = binding
        } else {
            binding = convertView.tag as ToggleBinding
        }

        binding.styles = BrandResources.companion.getInstance()

        ErrorLogger.d("getView $position")

        val weekDay = getItem(position)
        if (weekDay != null) {
            ErrorLogger.d("getView item $weekDay")
            // Day numbers run from 0 for Sunday to 6 for Saturday, so 3 gives the Wednesday label.
            val strId = when(weekDay.weekDay) {
                0 -> R.string.mu76_text_sunday
                1 -> R.string.mu76_text_monday
                2 -> R.string.mu76_text_tuesday
                3 -> R.string.mu76_text_wednesday
                4 -> R.string.mu76_text_thursday
                5 -> R.string.mu76_text_friday
                6 -> R.string.mu76_text_saturday
                else -> null
            }
            // Numbers outside 0 to 6 keep whatever label the row already had.
            strId?.let { binding.label = context.getString(it) }

            binding.enabled = weekDay.selected
        }

        return convertView
    }

    /**
     * Mutable, parcelable day entry; the click listener flips selected in place.
     */
    @Parcelize
    data class WeekDay(
        var weekDay: Int,
        var selected: Boolean
    ) : Parcelable
}

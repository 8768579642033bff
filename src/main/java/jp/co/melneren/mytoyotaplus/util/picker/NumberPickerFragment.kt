/*
 * Shows a NumberPicker offering the multiples of an interval between a minimum and maximum from
 * the arguments, and reports the picked number to a NumberPickerListener host on OK. The picker
 * works on indices (number divided by interval) while zero-padded labels are shown and returned.
 * The pick lives in value: seeded from arguments, overridden by saved state, saved again in
 * onSaveInstanceState.
 */
package jp.co.melneren.mytoyotaplus.util.picker

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import binding.PickerBinding
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

abstract class NumberPickerFragment: DialogFragment() {

    interface NumberPickerListener {
        fun onValuePicked(value: Int, watchingPeriodIndex: Int)
    }

    companion object {
        const val defaultValue = 0
    }

    enum class DisplayTypeEnum {
        Default
    }

    private var listener: NumberPickerListener? = null
    private var value = 0

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_number_picker, null, false)
        val pickerView = ViewBindings.findChildViewById<NumberPicker>(view, R.id.picker)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.picker))
        val binding = PickerBinding(view as ConstraintLayout, pickerView)
        arguments?.let { args ->
            value = args.getInt("BUNDLE_KEY_INITIAL_VALUE")
        }
        // Saved state wins over the initial argument, so a recreated dialog keeps the user's last
        // pick.
        savedInstanceState?.let {
            value = it.getInt("SAVED_INSTANCE_KEY_VALUE")
        }

        val picker = binding.secondary
        // interval divides every bound below, so it must be positive.
        val interval = arguments?.getInt("BUNDLE_KEY_INTERVAL") ?: 1

        // Bundle.getInt reads a missing key as 0; these throw only when there are no arguments.
        val minValue = arguments?.getInt("BUNDLE_KEY_MIN_VALUE") ?: throw IllegalArgumentException("failure get min value.")
        val maxValue = arguments?.getInt("BUNDLE_KEY_MAX_VALUE") ?: throw IllegalArgumentException("failure get max value.")
        val displayType =  arguments?.getSerializable("BUNDLE_KEY_DISPLAY_TYPE") as DisplayTypeEnum

        // Ceiling division makes the lowest index the first multiple at or above the minimum: min
        // 5, max 30, interval 10 gives indices 1 to 3 for 10, 20 and 30.
        picker.minValue = (minValue + interval - 1) / interval
        picker.maxValue = maxValue / interval
        // Stored number to index, e.g. 20 with interval 10 gives 2.
        picker.value = value / interval
        picker.wrapSelectorWheel = true
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        // picker text color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(picker.context.getColor(R.color.text_primary))
        } else {
            try {
                val selectorWheelPaintField = picker.javaClass
                    .getDeclaredFields()
                    .find { it.name == "mSelectorWheelPaint" }
                selectorWheelPaintField?.let { field ->
                    field.setAccessible(true)
                    (field.get(picker) as Paint).color = picker.context.getColor(R.color.text_primary)
                    picker.invalidate()
                }
            } catch (e: Throwable) {
                AppLogger.errorLogger.error("picker text color error $e")
            }
        }

        AppLogger.errorLogger.log("getListValue: $minValue, $maxValue, $interval, ${displayType.name}")

        // One label per index in the same order, padded to maxValue's width: max 30 gives "10",
        // max 100 with interval 5 gives "005".
        picker.displayedValues = (minValue..maxValue).filter {
            it % interval == 0
        }.map {
            String.format("%0${maxValue.toString().length}d", it)
        }.toTypedArray()


        // Stores the number, not the index (index 2 times 10 gives 20), so the restore above
        // divides it back.
        picker.setOnValueChangedListener { _, _, newVal ->
            value = newVal * interval
        }
        val builder = AlertDialog.Builder(requireActivity(), R.style.BaseDialog)
        // Parses the label at index minus minValue: index 2 with minValue 1 reads "20" and reports
        // 20, losing leading zeros. The second argument is always 0.
        builder.setPositiveButton(R.string.dialog_ok) { _, _ ->
            listener?.onValuePicked(binding.secondary.displayedValues[binding.secondary.value - binding.secondary.minValue].toInt(), 0)
        }
        // Cancel dismisses without notifying the listener.
        builder.setNegativeButton(R.string.dialog_cancel, null)
        builder.setView(binding.primary)
        return builder.create()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // コンテキストがリスナーを実装しているかをチェック
        listener = if (context is NumberPickerListener) {
            context
        } else if (parentFragment is NumberPickerListener) {
            parentFragment as NumberPickerListener
        } else {
            throw RuntimeException("not implementation Callback.")
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("SAVED_INSTANCE_KEY_VALUE", value)
    }
}

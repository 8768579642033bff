/*
 * Shows a dialog with three wheels (day offset, hour, minute step) for picking a date and time
 * inside a window from a lower bound to a number of days after now. newInstance packs the request
 * code, initial value, minute step, lower bound and day count into the fragment arguments.
 * onCreateDialog reads them back, snaps the initial value to the step and bounds, and loads the
 * wheels from dayDiff, hour and minute. Those three fields hold the selection, are saved in
 * onSaveInstanceState and replace the derived defaults on restore. onAttach resolves the callback
 * from the host and fails if neither the activity nor the parent fragment implements it.
 */
package app.picker2

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.binding.TypeResolutionContext
import app.biometric.ErrorDescriptions
import jp.co.melneren.mytoyotaplus.R
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import logging.AppLogger

class DateTimePickerDialog : DialogFragment() {
    companion object {
        private const val BUNDLE_KEY_REQUEST_CODE = "BUNDLE_KEY_REQUEST_CODE"
        private const val BUNDLE_KEY_INITIAL_VALUE = "BUNDLE_KEY_INITIAL_VALUE"
        private const val BUNDLE_KEY_MINUTE_INTERVAL = "BUNDLE_KEY_MINUTE_INTERVAL"
        private const val BUNDLE_KEY_MIN_DATE_TIME = "BUNDLE_KEY_MIN_DATE_TIME"
        private const val BUNDLE_KEY_MAX_DAYS = "BUNDLE_KEY_MAX_DAYS"
        private const val SAVED_INSTANCE_KEY_DAY_DIFF = "SAVED_INSTANCE_KEY_DAY_DIFF"
        private const val SAVED_INSTANCE_KEY_HOUR = "SAVED_INSTANCE_KEY_HOUR"
        private const val SAVED_INSTANCE_KEY_MINUTE = "SAVED_INSTANCE_KEY_MINUTE"
        /**
         * minDateTime defaults to the moment newInstance is called, not when the dialog opens;
         * both ZonedDateTime values travel in the Bundle as Serializable.
         */
        fun newInstance(
            requestCode: Int,
            initialValue: ZonedDateTime,
            minuteInterval: Int = 10,
            minDateTime: ZonedDateTime = ZonedDateTime.now(),
            maxDays: Long = 5,
        ) = DateTimePickerDialog().apply {
            AppLogger.ErrorLogger.debug("newInstance: $requestCode, $initialValue")
            arguments = Bundle().apply {
                putInt(BUNDLE_KEY_REQUEST_CODE, requestCode)
                putSerializable(BUNDLE_KEY_INITIAL_VALUE, initialValue)
                putInt(BUNDLE_KEY_MINUTE_INTERVAL, minuteInterval)
                putSerializable(BUNDLE_KEY_MIN_DATE_TIME, minDateTime)
                putLong(BUNDLE_KEY_MAX_DAYS, maxDays)
            }
        }
    }

    /**
     * Implemented by the hosting activity or parent fragment; onAttach takes whichever it finds
     * first.
     */
    interface OnDateTimePickedListener {
        fun onTimeSet(requestCode: Int, dateTime: ZonedDateTime)
    }

    @JvmField var listener: OnDateTimePickedListener? = null
    /**
     * Current selection: dayDiff counts whole days from minDateTime's day, hour is 0..23, and
     * minute holds the minute itself (a multiple of the step, e.g. 20), not the minute wheel's
     * index.
     */
    @JvmField var dayDiff: Int = 0
    @JvmField var hour: Int = 0
    @JvmField var minute = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // レイアウトからダイアログで利用するViewを取得
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_date_time_picker, null, false)
        val dayPicker = view.findViewById<NumberPicker>(R.id.dayPicker)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dayPicker))
        val hourPicker = view.findViewById<NumberPicker>(R.id.hourPicker)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.hourPicker))
        val minutePicker = view.findViewById<NumberPicker>(R.id.minutePicker)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.minutePicker))
        val separator = view.findViewById<TextView>(R.id.separator)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.separator))
        val componentsLayout = view as ConstraintLayout
        val binding = TypeResolutionContext(componentsLayout, dayPicker, hourPicker, minutePicker, separator)

        /* バリデーションなどに必要な値を取得 */
        val minuteInterval = arguments?.getInt(BUNDLE_KEY_MINUTE_INTERVAL) ?: 10
        val minDateTime = arguments?.getSerializable(BUNDLE_KEY_MIN_DATE_TIME) as? ZonedDateTime ?: ZonedDateTime.now()
        val maxDays = arguments?.getLong(BUNDLE_KEY_MAX_DAYS) ?: 5L
        // The upper bound is measured from now, not from minDateTime, so with maxDays 5 the last
        // choosable moment is five days after the dialog is built.
        val maxDateTime = ZonedDateTime.now().plusDays(maxDays)
        // 引数から初期値を取得し、ピッカーの分単位フィールドの表示用フォーマットのインターバルに合わせる
        val initialCalendar = arguments?.getSerializable(BUNDLE_KEY_INITIAL_VALUE) as? ZonedDateTime
            ?: throw IllegalArgumentException("failure get time.")
        // Floors to the step with integer division: 10:37 with interval 10 becomes 10:30, seconds
        // untouched.
        var roundedTime = initialCalendar.withMinute(initialCalendar.minute / minuteInterval * minuteInterval)
        // Clamps into the window; a bound copied here may sit between steps, which the next block
        // handles.
        if (roundedTime.isBefore(minDateTime)) {
            roundedTime = minDateTime
        } else if (roundedTime.isAfter(maxDateTime)) {
            roundedTime = maxDateTime
        }
        // A bound between two steps moves up to the next step, carrying into the hour and day:
        // 10:55 with interval 10 gives 11:00, so the minute never reaches 60.
        if (roundedTime.minute % minuteInterval != 0) {
            roundedTime = roundedTime.truncatedTo(ChronoUnit.HOURS)
                .plusMinutes((roundedTime.minute / minuteInterval + 1L) * minuteInterval)
        }
        // ピッカーに反映する初期値をセット
        dayDiff = Duration.between(minDateTime.truncatedTo(ChronoUnit.DAYS), roundedTime.truncatedTo(ChronoUnit.DAYS)).seconds.div(
            86400L).toInt()
        hour = roundedTime.hour
        // Rounds up to the step, but roundedTime is already on a step here, so minute equals
        // roundedTime.minute: 20 stays 20.
        minute = roundedTime.minute.div(minuteInterval)
            .plus(if (roundedTime.minute.rem(minuteInterval) == 0) 0 else 1).times(minuteInterval)
        // After a configuration change the saved selection replaces the values derived above,
        // while the bounds are recomputed, maxDateTime from the new current time.
        savedInstanceState?.let {
            dayDiff = it.getInt(SAVED_INSTANCE_KEY_DAY_DIFF)
            hour = it.getInt(SAVED_INSTANCE_KEY_HOUR)
            minute = it.getInt(SAVED_INSTANCE_KEY_MINUTE)
        }

        // 曜日ピッカー設定
        dayPicker.apply {
            minValue = 0
            // Whole days between the midnight of minDateTime and that of maxDateTime: a minimum on
            // the 2nd at 23:00 and a maximum on the 7th at 09:00 give 432000 s / 86400 = 5, so six
            // entries 0..5; dayDiff above uses the same formula for the initial value.
            maxValue = Duration.between(minDateTime.truncatedTo(ChronoUnit.DAYS), maxDateTime.truncatedTo(ChronoUnit.DAYS)).seconds.div(
                86400L).toInt()
            value = dayDiff
            // Off so the wheel cannot jump from the last day back to the first.
            wrapSelectorWheel = false
            // Keeps the wheel's inner text field from taking focus, so values change by scrolling
            // rather than typing.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // NumberPicker.setTextColor is used only above API 29; older versions reach the
            // private wheel paint by reflection, and any failure there is logged and leaves the
            // default color.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                setTextColor(context.getColor(R.color.text_primary))
            } else {
                // Android 10以下
                try {
                    this.javaClass.declaredFields.firstOrNull { it.name == "mSelectorWheelPaint" }?.let {
                        it.isAccessible = true
                        (it.get(this) as Paint).color = this.context.getColor(R.color.text_primary)
                    }
                } catch (t: Throwable) {
                    AppLogger.ErrorLogger.error(ErrorDescriptions.describeError("picker text color error ", t))
                }
            }
            // displayedValuesを設定する場合はまずminValue, maxValueが事前に必須で必要なのでほかの順序入れ替え不可
            displayedValues = (minValue..maxValue).map { offset -> minDateTime.plusDays(offset.toLong()).format(DateTimeFormatter.ofPattern("MM/dd(E)")) }.toTypedArray()
            // Day changes go to PickerValueChangeListener together with the bounds, the step and
            // the binding.
            setOnValueChangedListener(
                PickerValueChangeListener(
                    minDateTime,
                    this@DateTimePickerDialog,
                    binding,
                    minuteInterval,
                    maxDateTime
                )
            )
        }

        // 時ピッカー設定
        hourPicker.apply {
            minValue = 0
            maxValue = 23
            value = hour
            // Unlike the day wheel, hours wrap from 23 to 0.
            wrapSelectorWheel = true
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                setTextColor(context.getColor(R.color.text_primary))
            } else {
                // Android 10以下
                try {
                    this.javaClass.declaredFields.firstOrNull { it.name == "mSelectorWheelPaint" }?.let {
                        it.isAccessible = true
                        (it.get(this) as Paint).color = this.context.getColor(R.color.text_primary)
                    }
                } catch (t: Throwable) {
                    AppLogger.ErrorLogger.error(ErrorDescriptions.describeError("picker text color error ", t))
                }
            }
            setFormatter(TwoDigitFormatter.hourFormatter)
            // The hour wheel uses BindingValueChangeListener; the minute wheel's
            // PickerValueChangeListener call below passes minuteInterval before binding, unlike
            // the day wheel's call.
            setOnValueChangedListener(
                BindingValueChangeListener(
                    minDateTime,
                    this@DateTimePickerDialog,
                    binding,
                    minuteInterval,
                    maxDateTime
                )
            )
        }

        // 分ピッカー設定
        minutePicker.apply {
            minValue = 0
            // Index of the last step: interval 10 gives 5, so indexes 0..5 stand for 00..50.
            maxValue = 59 / minuteInterval
            // The wheel works in step indexes, so the stored minute is divided back: 20 / 10 = 2.
            value = minute / minuteInterval
            wrapSelectorWheel = true
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                setTextColor(context.getColor(R.color.text_primary))
            } else {
                // Android 10以下
                try {
                    this.javaClass.declaredFields.firstOrNull { it.name == "mSelectorWheelPaint" }?.let {
                        it.isAccessible = true
                        (it.get(this) as Paint).color = this.context.getColor(R.color.text_primary)
                    }
                } catch (t: Throwable) {
                    AppLogger.ErrorLogger.error(ErrorDescriptions.describeError("picker text color error ", t))
                }
            }
            // displayedValuesを設定する場合はまずminValue, maxValueが事前に必須で必要なのでほかの順序入れ替え不可
            displayedValues = (0..59).filter { it % minuteInterval == 0 }.map { String.format("%02d", it) }.toTypedArray()
            setOnValueChangedListener(PickerValueChangeListener(minDateTime, this@DateTimePickerDialog, minuteInterval, binding, maxDateTime))
        }

        // ダイアログを生成して返す
        return AlertDialog.Builder(requireActivity(), R.style.BaseDialog).apply {
            // OK hands the fragment and both bounds to PickerDialogClickListener; Cancel has no
            // listener and only closes the dialog.
            this.setPositiveButton(R.string.picker_ok, PickerDialogClickListener(this@DateTimePickerDialog, minDateTime, maxDateTime))
            this.setNegativeButton(R.string.picker_cancel, null)
            // binding.components is the inflated root layout passed to TypeResolutionContext
            // above.
            this.setView(binding.components as android.view.View)
        }.create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment; if neither implements the callback,
        // attaching throws.
        listener = when {
            context is OnDateTimePickedListener -> context
            parentFragment is OnDateTimePickedListener -> parentFragment as OnDateTimePickedListener
            else -> throw RuntimeException("not implementation Callback.")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys match those read back in onCreateDialog; minute is saved in minutes, not as the
        // wheel index.
        outState.putInt(SAVED_INSTANCE_KEY_DAY_DIFF, dayDiff)
        outState.putInt(SAVED_INSTANCE_KEY_HOUR, hour)
        outState.putInt(SAVED_INSTANCE_KEY_MINUTE, minute)
    }
}

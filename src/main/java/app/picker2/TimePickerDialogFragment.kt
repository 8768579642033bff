/*
 * Shows an hour and minute picker dialog whose minute wheel steps by an interval.
 * DialogFactory.newInstance packs a request code, an initial ZonedDateTime and the interval into
 * the arguments. onCreateDialog reads them, rounds the minute up to the interval, and lets saved
 * state override the result before it fills the two wheels. The hour and minute fields are saved
 * in onSaveInstanceState, and the change and OK listeners receive this fragment. onAttach requires
 * a TimePickerCallback on the host activity or parent fragment, and throws otherwise.
 */
package app.picker2

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import org.threeten.bp.ZonedDateTime
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

class TimePickerDialogFragment : DialogFragment() {
  @JvmField var hour = 0
  @JvmField var minute = 0
  @JvmField var listener: TimePickerCallback? = null

  interface TimePickerCallback {
    fun onTimeSet(
      requestCode: Int,
      value: ZonedDateTime
    )
  }

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialogView = layoutInflater
      .inflate(
        R.layout.dialog_time_picker,
        null,
        false
      )

    // 必須ビューが無い場合はリソース名付きで例外
    val hp = dialogView.findViewById<NumberPicker>(R.id.hourPicker)
      ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.hourPicker)))
    val mp = dialogView.findViewById<NumberPicker>(R.id.minutePicker)
      ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.minutePicker)))
    // The separator is only checked for presence and is not kept.
    dialogView.findViewById<TextView>(R.id.separator)
      ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.separator)))

    val builder = AlertDialog.Builder(
      requireActivity(),
      R.style.BaseDialog
    )

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    val rootView = (dialogView as ConstraintLayout)

    // The 10 applies only when arguments is null; a bundle that lacks the key gives getInt's
    // default of 0.
    val minuteInterval = arguments?.getInt(BUNDLE_KEY_MINUTE_INTERVAL) ?: 10

    // Dialog creation fails if the initial value is missing or is not a ZonedDateTime.
    val initialValue = arguments?.getSerializable(BUNDLE_KEY_INITIAL_VALUE).let {
      if (it is ZonedDateTime) it else null
    } ?: throw IllegalArgumentException("failure get time.")

    hour = initialValue.hour
    // 分を間隔の倍数に切り上げ
    minute = (initialValue.minute / minuteInterval + if (initialValue.minute % minuteInterval == 0) 0 else 1) * minuteInterval
    AppLogger.log("hour: $hour, minute: $minute")

    // Carries 60 minutes into the next hour, so 23:55 with interval 10 becomes 00:00. The date is
    // not advanced, because only hour and minute are kept.
    if (minute == 60) {
      hour++
      if (hour == 24) hour = 0
      minute = 0
      AppLogger.log("hour: $hour, minute: $minute")

    }

    // Saved values replace the rounded initial time, so a recreated dialog shows what
    // onSaveInstanceState stored.
    if (savedInstanceState != null) {
      hour = savedInstanceState.getInt(SAVED_INSTANCE_KEY_HOUR)
      minute = savedInstanceState.getInt(SAVED_INSTANCE_KEY_MINUTE)
      AppLogger.log("saved hour: $hour, minute: $minute")
    }

    // スクロールをループ
    hp.minValue = 0
    hp.maxValue = 23
    hp.value = hour

    AppLogger.log("hourPicker minValue: ${hp.minValue}, maxValue: ${hp.maxValue}, value: ${hp.value}")

    hp.wrapSelectorWheel = true
    hp.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

    hp.setFormatter(NumberPicker.Formatter {
      String.format(
        "%02d",
        it
      )
    })

    hp.setOnValueChangedListener(HourChangeListener(this))

    // スクロールをループ
    mp.minValue = 0
    // The wheel holds indices, not minutes; with interval 15, 59 / 15 = 3 gives indices 0..3.
    mp.maxValue = 59 / minuteInterval
    // Minute 45 with interval 15 selects index 3.
    mp.value = minute / minuteInterval

    AppLogger.log("minutePicker minValue: ${mp.minValue}, maxValue: ${mp.maxValue}, value: ${mp.value}, minute: $minute")

    mp.wrapSelectorWheel = true
    mp.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    // Builds one label per index, for example 00, 15, 30, 45 for interval 15, so index 3 displays
    // 45.
    val minutes = (0..59).filter { it % minuteInterval == 0 }.asIterable().map { String.format(
        "%02d",
        it
      ) }.toTypedArray()
    mp.displayedValues = minutes
    mp.setOnValueChangedListener(MinuteScaleListener(this, minuteInterval))

    // OK hands the fragment to TimeSetClickListener; Cancel has no listener and only dismisses the
    // dialog.
    builder.setPositiveButton(
      R.string.picker_ok,
      TimeSetClickListener(this)
    )
    builder.setNegativeButton(
      R.string.picker_cancel,
      null
    )
    builder.setView(rootView)
    return builder.create()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The activity is checked before the parent fragment, so a callback activity wins when both
    // qualify.
    listener = when {
      context is TimePickerCallback -> context
      parentFragment is TimePickerCallback -> parentFragment as TimePickerCallback
      else -> {
        throw RuntimeException("not implementation Callback.")
      }
    }
  }

  /**
   * Stores the current fields under the keys that onCreateDialog reads back when
   * savedInstanceState is non-null.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt(
      SAVED_INSTANCE_KEY_HOUR,
      hour
    )
    outState.putInt(
      SAVED_INSTANCE_KEY_MINUTE,
      minute
    )
  }

  class DialogFactory {
    fun newInstance(
      requestCode: Int,
      initialValue: ZonedDateTime,
      minuteInterval: Int
    ) = TimePickerDialogFragment().apply {
      AppLogger.log("newInstance: $requestCode, $initialValue")
      arguments = Bundle().apply {
        putInt(
          BUNDLE_KEY_REQUEST_CODE,
          requestCode
        )
        putSerializable(
          BUNDLE_KEY_INITIAL_VALUE,
          initialValue
        )
        putInt(
          BUNDLE_KEY_MINUTE_INTERVAL,
          minuteInterval
        )
      }
    }
  }

  companion object {
    private const val BUNDLE_KEY_REQUEST_CODE = "BUNDLE_KEY_REQUEST_CODE"
    private const val BUNDLE_KEY_INITIAL_VALUE = "BUNDLE_KEY_INITIAL_VALUE"
    private const val BUNDLE_KEY_MINUTE_INTERVAL = "BUNDLE_KEY_MINUTE_INTERVAL"
    private const val SAVED_INSTANCE_KEY_HOUR = "SAVED_INSTANCE_KEY_HOUR"
    private const val SAVED_INSTANCE_KEY_MINUTE = "SAVED_INSTANCE_KEY_MINUTE"

    @JvmField val FACTORY =
      DialogFactory()
  }
}

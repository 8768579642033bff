/*
 * Edits a TimeSetting (timeKind plus dateTimeInUtc) with date and time pickers and two kind radio
 * buttons, keeping an unedited copy for change detection. onCreate loads both copies from
 * ConditionSettings; onCreateView then runs setupHeader, loadSetting and bindListeners in that
 * order, because the other two use the pickers and buttons that setupHeader finds. After that,
 * each picker or radio change goes through saveSetting, which rebuilds timeSetting from the
 * pickers in UTC, hands it to the target fragment and refreshes the buttons. The primary button
 * saves and leaves; the left frame resets to kind 1 with no time.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.memory.ConditionSettings;
import app.memory.ConditionSettings.TimeSetting;
import multimodal.MultiModalFragment;
import app.hmi.multimodal.BaseFragment;

import java.util.Calendar;
import java.util.TimeZone;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.UiUtils;

public class MultiModalTimeSettingFragment extends BaseFragment {

    /**
     * Writes the setting into the caller's bundle under BUNDLE_TIME_SETTING and makes that same
     * bundle the arguments, so bundle must be non-null; loadSetting later prefers this setting
     * over the one loaded in onCreate.
     */
    public static Fragment newInstance(TimeSetting setting, Bundle bundle) {
        Fragment fragment = new MultiModalTimeSettingFragment();
        bundle.putSerializable(BUNDLE_TIME_SETTING, setting);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final String BUNDLE_TIME_SETTING = "BUNDLE_TIME_SETTING";
    private static final String FRAGMENT_NAME = "MultiModalTimeSettingFragment";

    private DatePicker datePicker = null;
    private TimePicker timePicker = null;
    /**
     * Working copy: replaced field by field in saveSetting on every edit, sent to the target
     * fragment and stored by submitSetting or resetSetting.
     */
    public TimeSetting timeSetting;
    /**
     * Baseline from onCreate; hasChanges and isRightEnabled compare timeSetting against it, and
     * nothing here writes to it.
     */
    private TimeSetting originalSetting;
    /**
     * center_btn in the one-button layout, right_btn otherwise; setupHeader assigns it before its
     * own updateButtons call.
     */
    private View primaryButton;
    /**
     * Assigned only in the two-button layout, so it stays null whenever showOneButton is true and
     * showTargetKind is false.
     */
    private View leftFrame;
    /**
     * True only when the argument setting has timeKind 1; the first picker change clears it.
     */
    private boolean isFreshSetting;
    /**
     * Set when a kind radio changes while timeSetting.timeKind differs from that radio's kind (3
     * for arrival, 2 for departure); nothing here clears it.
     */
    private boolean isChanged;
    /**
     * Set by onBackPressed so that onDestroyView skips its final saveSetting.
     */
    private boolean backPressed;
    /**
     * These four options come only from setOptions and are read in setupHeader and loadSetting, so
     * setOptions must be called before onCreateView; otherwise the flags stay false and timeOffset
     * stays 0.
     */
    private boolean showTargetKind;
    private boolean showOneButton;
    private boolean isArrivalMode;
    /**
     * Seconds added to the current time when a kind 1 setting is shown outside arrival mode; 600
     * starts the pickers ten minutes ahead.
     */
    private int timeOffset;

    /**
     * Any picker movement ends the fresh state, so hasChanges then compares the pickers with the
     * current time.
     */
    private void onTimeChanged(TimePicker timePicker, int hour, int min) {
      isFreshSetting = false;
      saveSetting();
    }

    private void onDateChanged(DatePicker dp, int year, int month, int day) {
      isFreshSetting = false;
      saveSetting();
    }

    /**
     * isChecked is not read, so both checking and unchecking this radio lead to saveSetting.
     */
    private void onArrivalChecked(CompoundButton btn, boolean isChecked) {
      // 到着が設定されていない状態で操作されたら変更扱いにする
      if (timeSetting.timeKind != 3) {
        isChanged = true;
      }
      saveSetting();
    }

    private void onDepartureChecked(CompoundButton btn, boolean isChecked) {
      // 出発が設定されていない状態で操作されたら変更扱いにする
      if (timeSetting.timeKind != 2) {
        isChanged = true;
      }
      saveSetting();
    }

    public void setOptions(boolean showTargetKind, boolean showOneButton, boolean isArrivalMode, int timeOffset) {
      this.showTargetKind = showTargetKind;
      this.showOneButton = showOneButton;
      this.isArrivalMode = isArrivalMode;
      this.timeOffset = timeOffset;
    }

    /**
     * Decides whether the primary button is enabled. In the one-button layout a first gate can
     * return false early; past that gate, or in the other layout, originalSetting and timeSetting
     * are compared field by field down to the minute, with each Calendar read in its own time
     * zone.
     */
    public boolean hasChanges() {
      if (showOneButton) {
        boolean unchanged;
        // Fresh example: the user taps arrival, so isChanged is true and timeKind is 3; the gate
        // opens and the settings are compared. With kind 2 the result stays false.
        if (isFreshSetting) {
          // 初期状態では出発以外に切り替えられた場合のみ比較を続ける
          unchanged = !(isChanged && (timeSetting.timeKind != 2));
        } else {
          // ピッカーの日時が現在時刻のままなら変更無し
          Calendar current = Calendar.getInstance();
          if (datePicker != null && timePicker != null) {
            // The non-short-circuit & evaluates all five comparisons; the result equals an &&
            // chain.
            unchanged = (current.get(Calendar.YEAR) == datePicker.getYear())
                    & (current.get(Calendar.MONTH) == datePicker.getMonth())
                    & (current.get(Calendar.DAY_OF_MONTH) == datePicker.getDayOfMonth())
                    & (current.get(Calendar.HOUR_OF_DAY) == timePicker.getHour())
                    & (current.get(Calendar.MINUTE) == timePicker.getMinute());
          } else {
            // The pickers are still null during the updateButtons call inside setupHeader, so that
            // first check treats the setting as unchanged.
            unchanged = true;
          }
        }
        if (unchanged) {
          return false;
        }
        boolean changed = false;
        // Here timeKind counts too. A time on one side only counts as a change; both times null
        // gives false even when the kinds differ.
        if ((originalSetting.dateTimeInUtc != null) && (timeSetting.dateTimeInUtc != null)) {
          changed = (originalSetting.dateTimeInUtc.get(Calendar.YEAR) != timeSetting.dateTimeInUtc.get(Calendar.YEAR))
                  || (originalSetting.dateTimeInUtc.get(Calendar.MONTH) != timeSetting.dateTimeInUtc.get(Calendar.MONTH))
                  || (originalSetting.dateTimeInUtc.get(Calendar.DAY_OF_MONTH) != timeSetting.dateTimeInUtc.get(Calendar.DAY_OF_MONTH))
                  || (originalSetting.dateTimeInUtc.get(Calendar.HOUR_OF_DAY) != timeSetting.dateTimeInUtc.get(Calendar.HOUR_OF_DAY))
                  || (originalSetting.dateTimeInUtc.get(Calendar.MINUTE) != timeSetting.dateTimeInUtc.get(Calendar.MINUTE))
                  || (originalSetting.timeKind != timeSetting.timeKind);
        } else if ((originalSetting.dateTimeInUtc != null) || (timeSetting.dateTimeInUtc != null)) {
          changed = true;
        }
        return changed;
      } else {
        boolean changed = false;
        if ((originalSetting.dateTimeInUtc != null) && (timeSetting.dateTimeInUtc != null)) {
          changed = (originalSetting.dateTimeInUtc.get(Calendar.YEAR) != timeSetting.dateTimeInUtc.get(Calendar.YEAR))
                  | (originalSetting.dateTimeInUtc.get(Calendar.MONTH) != timeSetting.dateTimeInUtc.get(Calendar.MONTH))
                  | (originalSetting.dateTimeInUtc.get(Calendar.DAY_OF_MONTH) != timeSetting.dateTimeInUtc.get(Calendar.DAY_OF_MONTH))
                  | (originalSetting.dateTimeInUtc.get(Calendar.HOUR_OF_DAY) != timeSetting.dateTimeInUtc.get(Calendar.HOUR_OF_DAY))
                  | (originalSetting.dateTimeInUtc.get(Calendar.MINUTE) != timeSetting.dateTimeInUtc.get(Calendar.MINUTE));
        } else {
          // This layout ignores timeKind when both times exist. With one or both times null, a
          // change needs a kind other than 1 and at least one time: an original null and a working
          // kind 3 with a time gives true, while kind 1 with no time gives false.
          changed = ((timeSetting.timeKind != 1) && (timeSetting.dateTimeInUtc != null || originalSetting.dateTimeInUtc != null));
        }
        return changed;
      }
    }

    /**
     * Delivers the working setting by calling the target's onActivityResult directly with
     * RESULT_OK and the EXTRA_TIME_SETTING extra; with no target fragment set, nothing is sent.
     */
    private void sendResultToTarget() {
        Fragment target = getTargetFragment();
        if (target != null) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_TIME_SETTING", timeSetting);
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    @Override
    public String getScreenName() {
        return MultiModalTimeSettingFragment.FRAGMENT_NAME;
    }



    /**
     * Fills date_time_setting_txt_in_port from the resource format string with year, month, day,
     * short weekday text, hour and minute, all read in the Calendar's own time zone.
     */
    private void showDateTimeText(View fragmentView, Calendar time) {

        if (fragmentView != null) {
            TextView timeSettingInText = fragmentView.findViewById(R.id.date_time_setting_txt_in_port);
            // Calendar.MONTH is zero-based, so March (2) is shown as 3.
            final int month = time.get(Calendar.MONTH) + 1;
            final int date = time.get(Calendar.DATE);

            final int day;
            int textStrId = -1;
            Resources res = getResources();

            day = time.get(Calendar.DAY_OF_WEEK);

            // 2.WeekDay Convert
            switch (day) {
                case Calendar.SUNDAY:
                    textStrId = R.string.nav_hmi_day_of_week_sun_short_text;
                    break;
                case Calendar.MONDAY:
                    textStrId = R.string.nav_hmi_day_of_week_mon_short_text;
                    break;
                case Calendar.TUESDAY:
                    textStrId = R.string.nav_hmi_day_of_week_tue_short_text;
                    break;
                case Calendar.WEDNESDAY:
                    textStrId = R.string.nav_hmi_day_of_week_wed_short_text;
                    break;
                case Calendar.THURSDAY:
                    textStrId = R.string.nav_hmi_day_of_week_thu_short_text;
                    break;
                case Calendar.FRIDAY:
                    textStrId = R.string.nav_hmi_day_of_week_fri_short_text;
                    break;
                case Calendar.SATURDAY:
                    textStrId = R.string.nav_hmi_day_of_week_sat_short_text;
                    break;
                default:
                    HmiLog.logError("SelectedRoadItemWithBreakdown", "mDayOfTheWeek is Unknown at setDay");
                    break;
            }
            String dayOfWeek = res.getString(textStrId);

            int hour = time.get(Calendar.HOUR_OF_DAY);
            int min = time.get(Calendar.MINUTE);

            //set date
            String text = String.format(res.getString(R.string.nav_hmi_mmdl001_mim_00_16_7),
                    time.get(Calendar.YEAR),
                    month,
                    date,
                    dayOfWeek,
                    hour,
                    min
            );
            timeSettingInText.setText(text);
        } else {
            HmiLog.logError(FRAGMENT_NAME, "fragmentView is null at updateTextViewTimeSettingInfo");
        }
    }

    /**
     * Arguments holding a setting replace the one from onCreate and set isFreshSetting; without
     * them the onCreate copy stays and isFreshSetting stays false. Kind 3 checks the arrival
     * radio, and any other kind checks the departure radio.
     */
    private void loadSetting(View view) {
        Calendar now;
        final Bundle bundle = getArguments();
        if (bundle != null && (bundle.getSerializable(BUNDLE_TIME_SETTING) != null)) {
            timeSetting = (TimeSetting) bundle.getSerializable(BUNDLE_TIME_SETTING);
            isFreshSetting = (timeSetting.timeKind == 1);
        }

        int type = timeSetting.timeKind;
        Calendar time = timeSetting.dateTimeInUtc;
        if (type == 3) {
            ((RadioButton) view.findViewById(R.id.rb_kind_arrival)).setChecked(true);
        } else {
            ((RadioButton) view.findViewById(R.id.rb_kind_departure)).setChecked(true);
        }

        // Kinds 2 and 3 need a non-null dateTimeInUtc. It is cloned so the stored UTC Calendar
        // keeps its zone, and getTime fixes the instant before setTimeZone, so the copy shows the
        // same moment in local time: 00:30 UTC becomes 09:30 at UTC+9.
        if ((type == 2) || (type == 3)) {
            Calendar copy = (Calendar) time.clone();
            copy.getTime();
            copy.setTimeZone(TimeZone.getDefault());
            showDateTimeText(view, copy);
            applyToPickers(copy);
            time.get(Calendar.YEAR);
            time.get(Calendar.MONTH);
            time.get(Calendar.DAY_OF_MONTH);
            time.get(Calendar.HOUR_OF_DAY);
            time.get(Calendar.MINUTE);
            copy.get(Calendar.YEAR);
            copy.get(Calendar.MONTH);
            copy.get(Calendar.DAY_OF_MONTH);
            copy.get(Calendar.HOUR_OF_DAY);
            copy.get(Calendar.MINUTE);

        } else {
            // The datePicker's init time is set to now time.
            // Not set the datePicker against time at here.
            if (!isArrivalMode && (timeOffset != 0) && (1 == timeSetting.timeKind)) {
                now = Calendar.getInstance(TimeZone.getDefault());
                now.add(Calendar.SECOND, timeOffset);
                applyToPickers(now);
                updateButtons();
            } else {
                resetToNow();
                now = Calendar.getInstance();
            }
            showDateTimeText(view, now);
        }
    }

    /**
     * Enables the left reset frame. A fresh setting, the one-button layout without kind radios,
     * and any kind other than 2 or 3 all give false. With kind radios, the kind must equal the
     * original; without them, kind 2 also needs arrival mode and kind 3 needs non-arrival mode.
     * Example: two buttons, arrival mode, original and current kind 2 gives true.
     */
    private boolean isRightEnabled() {
        if (isFreshSetting) {
            return false;
        }
        // This is the same condition as setupHeader's one-button branch, where leftFrame is never
        // assigned.
        if (!(showTargetKind || !showOneButton)) {
            return false;
        }
        switch (timeSetting.timeKind) {
            case 2:
                if (showTargetKind) {
                    return timeSetting.timeKind == originalSetting.timeKind;
                }
                return (timeSetting.timeKind == originalSetting.timeKind) && isArrivalMode;
            case 3:
                if (showTargetKind) {
                    return timeSetting.timeKind == originalSetting.timeKind;
                }
                return (timeSetting.timeKind == originalSetting.timeKind) && !isArrivalMode;
        }
        return false;
    }

    /**
     * Both states are recomputed from the current fields, which is why this runs after every
     * saveSetting and after the offset start in loadSetting.
     */
    private void updateButtons() {
        primaryButton.setEnabled(hasChanges());
        if (leftFrame != null) {
            leftFrame.setEnabled(isRightEnabled());
        }
    }

    /**
     * Sets the title, the visibility of the kind radios and which button row shows, assigns
     * primaryButton and leftFrame, then finds the pickers and limits their date range.
     */
    private void setupHeader(View view) {
        view.findViewById(R.id.option_btn).setVisibility(View.GONE);
        TextView title = view.findViewById(R.id.title_txt);
        title.setVisibility(View.VISIBLE);
        title.setText(getText(R.string.nav_hmi_mmdl009_fsm_01_1));
        // Back taps reach onBackTapped through handleBack; backPressed is set only in
        // onBackPressed.
        view.findViewById(R.id.back_btn).setOnClickListener(v -> handleBack(v));

        if (showTargetKind) {
            title.setText(getText(R.string.nav_hmi_mmdl009_fsm_01_3));
            view.findViewById(R.id.rg_target_kind).setVisibility(View.VISIBLE);
        } else {
            title.setText(getText(isArrivalMode ? R.string.nav_hmi_mmdl009_fsm_01_1 : R.string.nav_hmi_mmdl009_fsm_01_2));
            view.findViewById(R.id.rg_target_kind).setVisibility(View.GONE);
        }
        if (!showTargetKind && showOneButton) {
            view.findViewById(R.id.one_btn).setVisibility(View.VISIBLE);
            view.findViewById(R.id.two_btn).setVisibility(View.GONE);
            view.findViewById(R.id.three_btn).setVisibility(View.GONE);
            primaryButton = view.findViewById((R.id.center_btn));
            TextView btnTxt = view.findViewById(R.id.one_btn_txt);
            btnTxt.setText(R.string.nav_hmi_mmdl006_fsm_00_xx_0);
        } else {
            view.findViewById(R.id.one_btn).setVisibility(View.GONE);
            view.findViewById(R.id.two_btn).setVisibility(View.VISIBLE);
            view.findViewById(R.id.three_btn).setVisibility(View.GONE);
            leftFrame = view.findViewById((R.id.two_left_frame));
            TextView leftBtnTxt = view.findViewById(R.id.two_btn_left_txt);
            leftBtnTxt.setText(R.string.nav_hmi_mmdl009_fsm_01_b);
            primaryButton = view.findViewById((R.id.right_btn));
            TextView rightBtnTxt = view.findViewById(R.id.two_btn_right_txt);
            rightBtnTxt.setText(R.string.nav_hmi_mmdl006_fsm_00_xx_0);
            // The right button keeps its own drawable state instead of copying its parent's.
            primaryButton.setDuplicateParentStateEnabled(false);
        }

        updateButtons();

        datePicker = view.findViewById(R.id.dp_date);
        timePicker = view.findViewById(R.id.tp_time);

        // 年の選択欄を非表示にする
        int yearId = Resources.getSystem().getIdentifier("year", "id", "android");
        if (yearId != 0) {
            View yearView = datePicker.findViewById(yearId);
            if (yearView != null) {
                yearView.setVisibility(View.GONE);
            }
        }

        // AM/PM表記を無くす（24時間表記）
        timePicker.setIs24HourView(true);

        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // set(year, month, day) leaves the time of day unchanged, so both bounds keep the current
        // hour and minute.
        startDate.set(2000, Calendar.JANUARY, 1);
        endDate.set(2067, Calendar.DECEMBER, 31);

        // 最小日付は現在日付を 2000/1/1～2067/12/31 の範囲に収めた値
        if (currentDate.compareTo(startDate) < 0) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        } else if (currentDate.compareTo(endDate) > 0) {
            datePicker.setMinDate(endDate.getTimeInMillis());
        } else {
            datePicker.setMinDate(currentDate.getTimeInMillis());
        }
        datePicker.setMaxDate(endDate.getTimeInMillis());
    }

    /**
     * Needs the pickers from setupHeader. Without kind radios the kind is 2 in arrival mode and 3
     * otherwise; with the radios and a live view, the departure radio gives 2 and anything else
     * gives 3.
     */
    private void saveSetting() {
        timeSetting.timeKind = isArrivalMode ? 2 : 3;
        View view = getView();
        if ((view != null) && showTargetKind) {
            timeSetting.timeKind = ((RadioButton) view.findViewById(R.id.rb_kind_departure)).isChecked()
                    ? 2 : 3;
        }
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int dayOfMonth = datePicker.getDayOfMonth();
        int hour = UiUtils.getHour(timePicker);
        int minute = UiUtils.getMinute(timePicker);

        Calendar calendar = Calendar.getInstance();
        // Only the given fields are set, so seconds and milliseconds keep the values of the
        // current clock.
        calendar.set(year, month, dayOfMonth, hour, minute);
        showDateTimeText(view, calendar);
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);

        // convert to UTC
        calendar.getTime();
        // getTime above fixed the instant in the local zone, so switching to UTC keeps the same
        // moment and changes only how the fields read: 18:00 at UTC+2 reads 16:00.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The same Calendar object is stored, not a copy.
        timeSetting.dateTimeInUtc = calendar;
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);

        // The target hears of every edit, not only on submit.
        sendResultToTarget();
        updateButtons();
    }

    /**
     * Leaving this way does not set backPressed here, so onDestroyView still runs saveSetting
     * unless onBackTapped reaches onBackPressed.
     */
    private void handleBack(View view) {
        onBackTapped();
    }

    /** The arrival switch's listener (HighwaySwitchListener, mode 0) reaches onArrivalChecked through here. */
    public static void invokeArrivalChecked(MultiModalTimeSettingFragment fragment, CompoundButton btn, boolean isChecked) {
        fragment.onArrivalChecked(btn, isChecked);
    }

    /** The departure switch's listener (SwitchChangeListener, mode 0) reaches onDepartureChecked through here. */
    public static void invokeDepartureChecked(MultiModalTimeSettingFragment fragment, CompoundButton btn, boolean isChecked) {
        fragment.onDepartureChecked(btn, isChecked);
    }

    /** The reset frame's listener (SharedClickListener, type 0) reaches resetSetting through here. */
    public static void invokeResetClicked(MultiModalTimeSettingFragment fragment, View view) {
        fragment.resetSetting(view);
    }

    /**
     * ConditionSettings is always updated in memory. Saving and flagging MultiModalFragment need a
     * context, but goBack always runs.
     */
    private void submitSetting(View view) {
        ConditionSettings conditionSettings = ConditionSettings.load(getContext());
        conditionSettings.timeSetting = timeSetting;
        Context context = getContext();
        if (context != null) {
            conditionSettings.save(context);
            returnToMultiModal();
        }
        goBack();
    }

    /**
     * Type 1 with a null time is the reset state. popToMultiModal and goBack run even
     * without a context.
     */
    private void resetSetting(View view) {
        // No result is sent to the target fragment here; only ConditionSettings is written.
        timeSetting.timeKind = 1;
        timeSetting.dateTimeInUtc = null;
        ConditionSettings conditionSettings = ConditionSettings.load(getContext());
        conditionSettings.timeSetting = timeSetting;
        Context context = getContext();
        if (context != null) {
            conditionSettings.save(context);
        }
        // MultiModalFragment has route search enabled before this screen is left.
        popToMultiModal();
        goBack();
    }

    private void resetToNow() {
        Calendar now = Calendar.getInstance();
        applyToPickers(now);
        now.get(Calendar.YEAR);
        now.get(Calendar.MONTH);
        now.get(Calendar.DAY_OF_MONTH);
        now.get(Calendar.HOUR_OF_DAY);
        now.get(Calendar.MINUTE);
    }

    /**
     * loadSetting calls this before bindListeners attaches the picker listeners, so the initial
     * filling does not run saveSetting.
     */
    private void applyToPickers(Calendar calendar) {
        datePicker.updateDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        UiUtils.setHour(timePicker, calendar.get(Calendar.HOUR_OF_DAY));
        UiUtils.setMinute(timePicker, calendar.get(Calendar.MINUTE));
    }

    /**
     * Looks the tag up twice and logs when no MultiModalFragment is found; returnToMultiModal does
     * the same with one lookup.
     */
    private void popToMultiModal() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.findFragmentByTag("MultiModalFragment") instanceof MultiModalFragment) {
            Fragment fragment = fragmentManager.findFragmentByTag("MultiModalFragment");
            if (fragment != null) {
                ((MultiModalFragment) fragment).setRouteSearchEnabled(true);
            }
        } else {
            HmiLog.logError(FRAGMENT_NAME, "Not find back fragment");
        }
    }

    private void returnToMultiModal() {
        Fragment multiModal = getParentFragmentManager().findFragmentByTag("MultiModalFragment");
        if (multiModal instanceof MultiModalFragment) {
            ((MultiModalFragment) multiModal).setRouteSearchEnabled(true);
        } else {
            HmiLog.logError(FRAGMENT_NAME, "Not find back fragment");
        }
    }

    /**
     * Two separate load calls fill the baseline and the working setting; loadSetting may later
     * replace the working one from the arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();

        originalSetting = ConditionSettings.load(context).timeSetting;
        timeSetting = ConditionSettings.load(context).timeSetting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nav_hmi_fragment_multi_modal_time_setting, container, false);

        setupHeader(view);
        loadSetting(view);
        bindListeners(view);
        return view;
    }

    /**
     * datePicker.init is given the picker's own current date, so it only attaches the listener;
     * from here on each picker or radio change runs saveSetting.
     */
    private void bindListeners(View view) {
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                (v, y, m, d) -> onDateChanged(v, y, m, d));
        timePicker.setOnTimeChangedListener((v, h, m) -> onTimeChanged(v, h, m));
        primaryButton.setOnClickListener(v -> submitSetting(v));
        if (leftFrame != null) {
            // Reset is reachable only in the two-button layout.
            leftFrame.setOnClickListener(this::resetSetting);
        }
        ((RadioButton) view.findViewById(R.id.rb_kind_arrival))
                .setOnCheckedChangeListener((v, c) -> onArrivalChecked(v, c));
        ((RadioButton) view.findViewById(R.id.rb_kind_departure))
                .setOnCheckedChangeListener((v, c) -> onDepartureChecked(v, c));
    }

    /**
     * Sends two fixed operation-log events. Then, unless the screen closed through onBackPressed,
     * it rebuilds timeSetting from the pickers and sends it to the target once more.
     */
    @Override
    public void onDestroyView() {
        // ユーザ操作 終了ログ
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Segment", getCallerMethodName(), 256);
        OperationLogger.getInstance().sendEvent(getScreenName(), "Flick_DateTime", getCallerMethodName(), 304);

        if (!backPressed) {
            // 戻る操作以外で閉じる場合は設定を保存する
            saveSetting();
        }

        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // The flag is set before super so that it is already in place whatever super does.
        backPressed = true;
        return super.onBackPressed();
    }

}

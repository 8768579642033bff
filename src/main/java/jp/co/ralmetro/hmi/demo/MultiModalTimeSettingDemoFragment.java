package jp.co.ralmetro.hmi.demo;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import app.memory.ConditionSettings.TimeSetting;
import app.settings.MultiModalTimeSettingFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.UiUtils;

/**
 * The time-setting screen of the route-plan tutorial ("MultiModalTimeSettingFragmentForRoutePlanDemo"):
 * the normal time-setting screen, plus what the tutorial steps use (the right button to highlight,
 * and moving the shown time one hour on).
 */
public class MultiModalTimeSettingDemoFragment extends MultiModalTimeSettingFragment {

    /** Same arguments as MultiModalTimeSettingFragment.newInstance; the setting is written into bundle. */
    public static Fragment newInstance(TimeSetting setting, Bundle bundle) {
        Fragment fragment = new MultiModalTimeSettingDemoFragment();
        bundle.putSerializable(BUNDLE_TIME_SETTING, setting);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "MultiModalTimeSettingFragmentForRoutePlanDemo";
    }

    /**
     * The right footer button, or null without a view. The tutorial points at it (its panel takes every touch around
     * it), so the screen scrolls it into the window first: it lies below a small window.
     */
    public View getRightButton() {
        View view = getView();
        View button = view != null ? view.findViewById(R.id.right_btn) : null;
        if (button != null) {
            button.requestRectangleOnScreen(new android.graphics.Rect(0, 0, button.getWidth(), button.getHeight()), true);
        }
        return button;
    }

    /**
     * Leaves for the tutorial's outing plan as a screen change, which brings the plan back (its
     * restart), the event the step after this screen waits for (CreateOutingPlanRestartListener);
     * the plain screen's way back (the navigation's back key) starts the plan anew instead.
     */
    @Override
    public void goBack() {
        requestScreenChange(getFragmentManager(), "CreateOutingPlanFragmentForRoutePlanDemo", new SparseArray<Object>());
    }

    /**
     * Moves the time picker one hour on (23 wraps to 0, and the date picker then moves a day on, so the
     * time stays ahead). Without a view nothing happens.
     */
    public void advanceHour() {
        View view = getView();
        if (view == null) {
            return;
        }
        TimePicker timePicker = view.findViewById(R.id.tp_time);
        DatePicker datePicker = view.findViewById(R.id.dp_date);
        if (timePicker != null && datePicker != null && UiUtils.getHour(timePicker) == 23) {
            Calendar next = Calendar.getInstance();
            next.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            next.add(Calendar.DAY_OF_MONTH, 1);
            datePicker.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        }
        if (timePicker != null) {
            UiUtils.setHour(timePicker, (UiUtils.getHour(timePicker) + 1) % 24);
        }
    }
}

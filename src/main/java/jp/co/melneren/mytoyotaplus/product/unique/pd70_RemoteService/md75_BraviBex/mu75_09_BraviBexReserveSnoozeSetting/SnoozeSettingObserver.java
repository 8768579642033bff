package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_09_BraviBexReserveSnoozeSetting;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import bravibex.BraviBexViewModel;
import bravibex.WeekdaySnoozeAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import kotlin.collections.CollectionsKt;

/**
 * The snooze-setting screen's observer of BraviBexViewModel.settingState: builds the week-day list
 * (Sunday first) with the setting's snooze days selected and hands it to the list's adapter
 * LiveData (brandState, which the list binding reads). Taken out of the observer class that R8 had
 * merged for many fragments (its case 27).
 */
public final class SnoozeSettingObserver implements Observer<Object> {
    public final MU75_09_BraviBexReserveSnoozeSettingFragment owner;

    public SnoozeSettingObserver(MU75_09_BraviBexReserveSnoozeSettingFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object data) {
        MU75_09_BraviBexReserveSnoozeSettingFragment snoozeFragment = (MU75_09_BraviBexReserveSnoozeSettingFragment) owner;
        AirConditionerSetting snoozeSettings = (AirConditionerSetting) data;
        if (snoozeSettings != null) {
            BraviBexViewModel snoozeVm = snoozeFragment.getSnoozeViewModel();
            Context ctx = snoozeFragment.requireContext();
            // Sunday (7) first, then Monday to Saturday
            List snoozeItems = CollectionsKt.listOf(new WeekdaySnoozeAdapter.SnoozeSettingItem[]{new WeekdaySnoozeAdapter.SnoozeSettingItem(7), new WeekdaySnoozeAdapter.SnoozeSettingItem(1), new WeekdaySnoozeAdapter.SnoozeSettingItem(2), new WeekdaySnoozeAdapter.SnoozeSettingItem(3), new WeekdaySnoozeAdapter.SnoozeSettingItem(4), new WeekdaySnoozeAdapter.SnoozeSettingItem(5), new WeekdaySnoozeAdapter.SnoozeSettingItem(6)});
            // Each day in days (the snooze days) marks the first item with that weekday. Days outside
            // 1 to 7 match nothing and are ignored, and duplicates mark the same item
            // again. For example, [7, 2] selects the first and third items.
            Iterator<Integer> dayIterator = snoozeSettings.days.iterator();
            while (dayIterator.hasNext()) {
                int sday = ((Number) dayIterator.next()).intValue();
                Iterator itemIterator = snoozeItems.iterator();
                Object tempType;
                // This is a linear search; tempType ends as null when no item has the
                // weekday.
                while (true) {
                    if (itemIterator.hasNext()) {
                        tempType = itemIterator.next();
                        if (((WeekdaySnoozeAdapter.SnoozeSettingItem) tempType).getWeekDay() == sday) {
                            break;
                        }
                    } else {
                        tempType = null;
                        break;
                    }
                }
                WeekdaySnoozeAdapter.SnoozeSettingItem snoozeItem = (WeekdaySnoozeAdapter.SnoozeSettingItem) tempType;
                if (snoozeItem != null) snoozeItem.setSelected(true);
            }
            // A new adapter is built from fresh items on every delivery, so selections
            // from an earlier setting never carry over.
            snoozeVm.brandState.setValue(new WeekdaySnoozeAdapter(ctx, snoozeItems));
        }
    }
}

package timersetting;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;
import kotlin.jvm.functions.Function1;

/**
 * TimerSettingViewModel's summary mapping of editData: whether the edited timer is of setting type 4
 * (the one with an end time). Moved out of the merged converter class app.remote.start.VisibilityRule
 * (its case 14, IS_TIMER_SETTING_4) where R8 had put it.
 */
public final class TimerSettingSummaryRule implements Function1<MD76_TimerSettingData, Boolean> {
    public static final TimerSettingSummaryRule INSTANCE = new TimerSettingSummaryRule();

    @Override
    public final Boolean invoke(MD76_TimerSettingData obj) {
        boolean z;
                Integer settingType = ((MD76_TimerSettingData) obj).getSettingType();
                // A null setting type gives false, not an exception.
                z = settingType != null && settingType.intValue() == 4;
        return z;
    }
}

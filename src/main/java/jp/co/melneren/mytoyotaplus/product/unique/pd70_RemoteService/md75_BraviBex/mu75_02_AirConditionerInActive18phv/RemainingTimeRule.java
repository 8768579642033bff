package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * MU75_02_AirConditionerInActive18phvModel's remainingTimeText mapping of timerText: whether a
 * remaining time is shown. Moved out of the merged converter class app.home.filter.ScreenStateMapper
 * (its case 16, nonDashString) where R8 had put it.
 */
public final class RemainingTimeRule implements Function1<String, Boolean> {
    public static final RemainingTimeRule INSTANCE = new RemainingTimeRule();

    @Override
    public final Boolean invoke(String obj) {
                String str = (String) obj;
                // Same logic as case 15.
                return true ^ (str == null || Intrinsics.areEqual(str, "-"));
    }
}

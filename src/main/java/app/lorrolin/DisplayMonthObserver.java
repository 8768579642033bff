/*
 * Two observers share one class, picked by kind. Kind 0 reacts to a new display month: it reads
 * the footer's start and end dates and launches ObserveTotalContinuation on the IO dispatcher. Any
 * other kind logs the received visibility list and asks the view model to refresh visibility.
 */
package app.lorrolin;

import androidx.lifecycle.Observer;

import app.base2.DateConcat;
import app.base2.ListConcat;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import logging.AppLogger;
import kotlin.reflect.KProperty;

import java.time.LocalDate;
import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class DisplayMonthObserver implements Observer {
    public final int kind;
    public final LorroLinFragment micBunkoyoWrapper;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                LorroLinFragment micBunkoyoWrapper = this.micBunkoyoWrapper;
                LocalDate localDate = (LocalDate) obj;
                KProperty<Object>[] kPropertyArr = LorroLinFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(micBunkoyoWrapper, "this$0");
                // A null month is ignored. Both footer dates must be non-null before a load is
                // launched.
                if (localDate != null) {
                    AppLogger.Logger logger = AppLogger.logger;
                    logger.log(DateConcat.concat("observe displayMonth data ", localDate));
                    LocalDate startDate = micBunkoyoWrapper.getFooterViewModel().getStartDate();
                    LocalDate endDate = micBunkoyoWrapper.getFooterViewModel().getEndDate();
                    logger.log("observe displayMonth between " + startDate + " \uff5e " + endDate);
                    if (!(startDate == null || endDate == null)) {
                        // This job runs on GlobalScope, so unlike a lifecycle-scoped launch it is
                        // not cancelled when the fragment goes away.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ObserveTotalContinuation(micBunkoyoWrapper, startDate, endDate, null));
                    }
                }
                return;
            }

            default: {
                final LorroLinFragment micBunkoyoWrapper22 = this.micBunkoyoWrapper;
                // The list is used only for logging. Any change, including a null value, triggers
                // refreshVisibility.
                List list = (List) obj;
                KProperty<Object>[] kPropertyArr3 = LorroLinFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(micBunkoyoWrapper22, "this$0");
                AppLogger.logger.log(ListConcat.concat("change observeJalriTixDataVisibleFlag event : ", list));
                micBunkoyoWrapper22.getLorroLinViewModel().refreshVisibility();
                return;
            }
        }
    }

    public DisplayMonthObserver(LorroLinFragment micBunkoyoWrapper, int i) {
        this.kind = i;
        this.micBunkoyoWrapper = micBunkoyoWrapper;
    }
}

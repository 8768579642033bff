/*
 * Observes list-valued LiveData for the monthly list fragment, with kind choosing one of two
 * reactions. Kind 0 reacts to a changed day cache list. It asks the reply view model to reload the
 * day cache only when the list and the selected date are both present and the view model has both
 * a start date and an end date. Any other kind logs the new list and has the reply view model
 * refresh visibility.
 */
package app.dallaren;

import androidx.lifecycle.Observer;

import app.base2.ListConcat;

import java.time.LocalDate;
import java.util.List;


import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class JalriTixObserver implements Observer {
    // Selects which of the two fragment callbacks this instance runs
    public final int kind;
    public final MonthlyListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MonthlyListFragment monthlyListFragment = this.fragment;
                List list = (List) obj;
                KProperty<Object>[] kPropertyArr = MonthlyListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(monthlyListFragment, "this$0");
                LocalDate value = monthlyListFragment.getMonthlyListViewModel().monthlyListAdapter.getValue();
                // A null list, or no date selected yet, ends the callback with no logging and no
                // reload.
                if (list == null || value == null) {
                    return;
                }
                LocalDate startDate = monthlyListFragment.getMonthlyListViewModel().getStartDate();
                LocalDate endDate = monthlyListFragment.getMonthlyListViewModel().getEndDate();
                // This is logged before the range null check, so a missing start or end date still
                // appears in the log.
                AppLogger.logger.log("observeDATA502JalriTixDayCache " + startDate + "\uff5e" + endDate + " " + list);
                if (startDate == null || endDate == null) {
                    return;
                }
                // The reload uses the view model's date range, not the observed list. The list
                // only triggers the reload.
                monthlyListFragment.getReplyViewModel().loadDayCache(startDate, endDate);
                return;
            default:
                MonthlyListFragment monthlyListFragment2 = this.fragment;
                List list2 = (List) obj;
                KProperty<Object>[] kPropertyArr2 = MonthlyListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(monthlyListFragment2, "this$0");
                AppLogger.logger.log(ListConcat.concat("change observeJalriTixDataVisibleFlag event : ", list2));
                monthlyListFragment2.getReplyViewModel().refreshVisibility();
                return;
        }
    }

    public JalriTixObserver(MonthlyListFragment monthlyListFragment, int i) {
        this.kind = i;
        this.fragment = monthlyListFragment;
    }
}

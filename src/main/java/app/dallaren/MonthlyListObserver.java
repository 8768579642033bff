/*
 * One Observer class serves two LiveData sources, and observerType chooses between them: 0 handles
 * a newly displayed month, and any other value handles the daily list. On a month change it reads
 * the start and end dates from the fragment's monthly list view model and asks the reply view
 * model to load the day cache for that range. That load posts to displayDailyList. The list branch
 * reads displayDailyList and pushes it into the adapter. Both branches ignore a null emitted
 * value.
 */
package app.dallaren;

import androidx.lifecycle.Observer;

import app.base2.DateConcat;
import app.base2.ListConcat;

import app.carlog.CarLogData;

import logging.AppLogger;

import app.memory.IndexedKeys;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MonthlyListObserver implements Observer {
    /**
     * 0 selects the month branch, and every other value selects the list branch.
     */
    public final int observerType;
    public final MonthlyListFragment owner;

    public MonthlyListObserver(MonthlyListFragment fragment, int i) {
        this.observerType = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                LocalDate localDate = (LocalDate) obj;
                MonthlyListFragment this$0 = this.owner;
                KProperty<Object>[] kPropertyArr = MonthlyListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (localDate != null) {
                    AppLogger.Logger logger = AppLogger.logger;
                    logger.debug(DateConcat.concat("Observer viewModelFooter displayMonth ", localDate));
                    try {
                        // The range comes from the view model, not from the emitted month, so the
                        // month value only triggers the load. A null start or end skips the load.
                        LocalDate startDate = this$0.getMonthlyListViewModel().getStartDate();
                        LocalDate endDate = this$0.getMonthlyListViewModel().getEndDate();
                        logger.debug("Observer viewModelFooter displayMonth " + startDate + " ～ " + endDate);
                        if (startDate != null && endDate != null) {
                            this$0.getReplyViewModel().loadDayCache(startDate, endDate);
                        }
                    } catch (Exception e) {
                        // Any exception from reading the range or starting the load is logged and
                        // swallowed, so it never propagates into LiveData dispatch.
                        AppLogger.logger.exception(e);
                    }
                }
                return;
            default:
                List list = (List) obj;
                MonthlyListFragment this$02 = this.owner;
                KProperty<Object>[] kPropertyArr2 = MonthlyListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (list != null) {
                    AppLogger.Logger logger2 = AppLogger.logger;
                    logger2.debug(IndexedKeys.format("Observer displayDailyList ", list.size()));
                    MonthlyListViewModel replyViewModel = this$02.getReplyViewModel();
                    // The list is re-read from displayDailyList rather than taken from the emitted
                    // value. The emitted list only triggers this branch and supplies the logged
                    // size.
                    List<CarLogData> list2 = replyViewModel.displayDailyList.getValue();
                    // A null or content-equal list leaves the adapter untouched. An empty
                    // result clears rows already on screen.
                    if (list2 != null && !Intrinsics.areEqual(replyViewModel.getMonthlyListAdapter().items, list2)) {
                        MonthlyListAdapter monthlyListAdapter = replyViewModel.getMonthlyListAdapter();
                        logger2.debug(ListConcat.concat("update start. ", list2));
                        // The adapter holds the same list object the view model holds.
                        // notifyDataSetChanged redraws every row because no per-item difference is
                        // computed.
                        monthlyListAdapter.items = list2;
                        monthlyListAdapter.notifyDataSetChanged();
                        logger2.debug("update end.");
                    }
                }
                return;
        }
    }
}

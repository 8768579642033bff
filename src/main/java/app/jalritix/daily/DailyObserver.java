/*
 * A MU08_12_DailyListFragment registers this observer in two roles, chosen by type. With type 0 it
 * forwards a changed LocalDate to the footer's selected date. With any other type it redraws every
 * row of the daily list when the visible flags change.
 */
package app.jalritix.daily;

import androidx.lifecycle.Observer;

import app.carlog.JalriTixVisibleFlags;

import logging.AppLogger;

import java.time.LocalDate;

import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_12_DailyList.MU08_12_DailyListFragment;

public final class DailyObserver implements Observer {

    public final int type;

    public final MU08_12_DailyListFragment fragment;

    // type 0 observes the changed day, any other type the visible flags
    @Override
    public final void onChanged(Object value) {
        // The value is cast without checks, so an observer registered with the wrong type for its
        // LiveData fails with ClassCastException.
        switch (this.type) {
            case 0: {
                MU08_12_DailyListFragment fragment = this.fragment;
                LocalDate it = (LocalDate) value;
                AppLogger.logger.debug("Observer changeDate day " + it);
                // postValue hands the date to the main thread, so footer observers see it later
                // rather than during this call.
                fragment.getFooterViewModel().selectedDate.postValue(it);
                return;
            }
            default: {
                MU08_12_DailyListFragment fragment = this.fragment;
                JalriTixVisibleFlags flags = (JalriTixVisibleFlags) value;
                AppLogger.Logger logger = AppLogger.logger;
                logger.debug("change jalriTixDataVisibleFlag event : " + flags);
                DailyListViewModel v = fragment.getDailyListViewModel();
                logger.debug("notifyDataSetChanged start");
                // Rebinds every row, and each row reads the current items and view model again.
                v.getDailyListAdapter().notifyDataSetChanged();
                logger.debug("notifyDataSetChanged end");
                return;
            }
        }
    }

    public DailyObserver(MU08_12_DailyListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

}

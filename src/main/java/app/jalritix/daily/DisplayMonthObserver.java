/*
 * A MU08_12_DailyListFragment registers this observer in two roles, chosen by type. With type 0 it
 * receives the displayed date and posts it as the day title, formatted with the fragment's
 * date_format_week pattern in the Japanese locale. It then starts observeDisplayMonth for that
 * date on the IO dispatcher. With any other type it asks the daily list view model to refresh
 * visibility after the visible flag list changes.
 */
package app.jalritix.daily;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import logging.AppLogger;

import app.memory.UiHelper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_12_DailyList.MU08_12_DailyListFragment;
import kotlinx.coroutines.CoroutineStart;

public final class DisplayMonthObserver implements Observer {

    public final int type;

    public final MU08_12_DailyListFragment fragment;

    // type 0 observes the displayed date, any other type the visible flag list
    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                MU08_12_DailyListFragment fragment = this.fragment;
                LocalDate it = (LocalDate) value;
                // A null date is ignored: the title stays as it was and no coroutine starts.
                if (it != null) {
                    AppLogger.logger.debug("Observer displayMonth " + it);
                    // Only failures while building the formatter, formatting or launching are
                    // logged here. Exceptions inside the launched coroutine happen after launch
                    // returns, so this block does not catch them.
                    try {
                        DailyListViewModel dailyListViewModel = fragment.getDailyListViewModel();
                        DateTimeFormatter weekDateFormatter = DateTimeFormatter.ofPattern(fragment.getString(R.string.date_format_week),
                                Locale.JAPANESE);
                        dailyListViewModel.getDisplayDayTitle().postValue(it.format(weekDateFormatter));
                        // The coroutine runs in the scope UiHelper gives for the view model, so
                        // the work outlives this call and runs off the main thread.
                        BuildersKt.launch(UiHelper.getViewModelScope(fragment.getDailyListViewModel()),
                                Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ObserveDisplayMonthCoroutineKt.observeDisplayMonth(fragment, it, continuation));
                    } catch (Exception exception) {
                        AppLogger.logger.error(exception);
                    }
                }
                return;
            }
            default: {
                MU08_12_DailyListFragment fragment = this.fragment;
                List list = (List) value;
                AppLogger.logger.debug("change observeJalriTixDataVisibleFlag event : " + list);
                // The list is only logged; refreshVisibility receives nothing from it.
                DailyListViewModel v = fragment.getDailyListViewModel();
                v.refreshVisibility();
                return;
            }
        }
    }

    public DisplayMonthObserver(MU08_12_DailyListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

}

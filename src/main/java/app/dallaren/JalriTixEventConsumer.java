/*
 * Observes LiveData for a monthly list fragment and runs one of two callbacks, chosen by the kind
 * given at construction. Kind 0 receives a tapped date. It logs the date, stores it in the view
 * model's monthlyListAdapter LiveData and posts a navigation event toward the daily list
 * destination. Any other kind receives visibility flags, logs them and has the reply view model's
 * adapter redraw its rows.
 */
package app.dallaren;

import androidx.lifecycle.Observer;

import app.base2.DateConcat;
import app.carlog.JalriTixVisibleFlags;

import java.time.LocalDate;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;


import logging.AppLogger;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class JalriTixEventConsumer implements Observer {
    // Selects which of the two fragment callbacks this instance runs
    public final int kind;
    public final MonthlyListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a LocalDate and any other kind expects JalriTixVisibleFlags. A mismatched
        // pairing throws ClassCastException before anything is logged.
        switch (this.kind) {
            case 0:
                MonthlyListFragment monthlyListFragment = this.fragment;
                LocalDate date = (LocalDate) obj;
                KProperty<Object>[] kPropertyArr = MonthlyListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(monthlyListFragment, "this$0");
                AppLogger.Logger logger = AppLogger.logger;
                logger.log(DateConcat.concat("clickListEvent date ", date));
                try {
                    // postValue hands both values to observers later on the main thread, so this
                    // callback may also run off the main thread.
                    monthlyListFragment.getMonthlyListViewModel().monthlyListAdapter.postValue(date);
                    monthlyListFragment.getMonthlyListViewModel().navigateEvent.postValue(new ActionOnlyNavDirections(R.id.action_mu08_00_footer_tab_fragment_to_mu08_12_daily_list_fragment));
                    return;
                } catch (Exception e) {
                    logger.logError(e);
                    return;
                }
            default:
                MonthlyListFragment monthlyListFragment2 = this.fragment;
                JalriTixVisibleFlags jalriTixVisibleFlags = (JalriTixVisibleFlags) obj;
                KProperty<Object>[] kPropertyArr2 = MonthlyListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(monthlyListFragment2, "this$0");
                AppLogger.Logger logger2 = AppLogger.logger;
                logger2.log("change jalriTixDataVisibleFlag event : " + jalriTixVisibleFlags);
                MonthlyListViewModel replyViewModel = monthlyListFragment2.getReplyViewModel();
                // A null reply view model throws NullPointerException here, before any redraw
                // logging.
                Objects.requireNonNull(replyViewModel);
                logger2.log("notifyDataSetChanged start");
                // notifyDataSetChanged rebinds every row rather than only the changed ones. The
                // two log lines around it bracket that redraw.
                replyViewModel.getMonthlyListAdapter().notifyDataSetChanged();
                logger2.log("notifyDataSetChanged end");
                return;
        }
    }

    /**
     * Kind 0 selects the date branch, and every other value selects the flags branch.
     */
    public JalriTixEventConsumer(MonthlyListFragment monthlyListFragment, int i) {
        this.kind = i;
        this.fragment = monthlyListFragment;
    }
}

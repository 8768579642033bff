package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_12_DailyList;

import androidx.lifecycle.Observer;

import java.util.List;

import app.base2.ListConcat;
import app.carlog.CarLogData;
import app.jalritix.daily.DailyListAdapter;
import app.jalritix.daily.DailyListViewModel;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The MU08_12 daily list's observer of DailyListViewModel.displayTimelyList: hands the day's trip list to the adapter.
 * Moved out of the merged class app.base2.FragmentEventObserver (its case 23, the only one casting to
 * MU08_12_DailyListFragment). Names the case used that the view model holds otherwise: `timelyList` (there a list; the
 * VM's timelyList is the Boolean "list is empty" map of displayTimelyList) -> displayTimelyList, the list this observer
 * is registered on; `getAdapter()` -> getDailyListAdapter(); the adapter's `refresh()` -> notifyDataSetChanged()
 * (DailyListAdapter has no refresh; DailyObserver refreshes it the same way).
 */
public final class DailyTimelyListObserver implements Observer {
    public final MU08_12_DailyListFragment fragment;

    public DailyTimelyListObserver(MU08_12_DailyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MU08_12_DailyListFragment dailyListFragment = (MU08_12_DailyListFragment) fragment;
        List dailyList = (List) value;
        Intrinsics.checkNotNullParameter(dailyListFragment, "this$0");
        AppLogger.Logger logger = AppLogger.logger;
        // The emitted list is only logged, and a null value throws here on size(). The
        // rows themselves are read back from the view model's displayTimelyList.
        logger.debug("Observer displayTimelyList " + dailyList.size());
        DailyListViewModel viewModel = dailyListFragment.getDailyListViewModel();
        List<CarLogData> timelyList = viewModel.getDisplayTimelyList().getValue();
        // The adapter is refreshed only when the view model's list differs from what
        // the adapter already holds. A null list leaves the adapter untouched.
        if (timelyList != null && !Intrinsics.areEqual(timelyList, viewModel.getDailyListAdapter().items)) {
            DailyListAdapter adapter = viewModel.getDailyListAdapter();
            logger.debug(ListConcat.concat("update start. ", timelyList));
            // The adapter keeps the view model's list object itself, so later changes
            // to that list show up in the adapter.
            adapter.items = timelyList;
            adapter.notifyDataSetChanged();
            logger.debug("update end.");
        }
        return;
    }
}

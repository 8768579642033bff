/*
 * Refills the reserve schedule list whenever the view model's timerList changes. The posted value
 * only triggers the update: the list is read back from timerList. The adapter is emptied and
 * redrawn before it takes the new list, and nothing changes while timerList holds null.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import selterel.schedule.ReserveScheduleAdapter;
import selterel.schedule.ReserveScheduleViewModel;

/**
 * The reserve schedule list screen's observer of ReserveScheduleViewModel.timerList: refills the list adapter.
 * Taken out of the observer class that R8 had merged for many fragments (app.landarix.FragmentEventObserver,
 * its case 18).
 */
public final class ReserveScheduleListObserver implements Observer<Object> {
    public final MU73_03_ReserveScheduleListFragment fragment;

    public ReserveScheduleListObserver(MU73_03_ReserveScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
                MU73_03_ReserveScheduleListFragment reserveScheduleFragment = (MU73_03_ReserveScheduleListFragment) fragment;
                ArrayList timerList = (ArrayList) obj;

                int defaultIndex = MU73_03_ReserveScheduleListFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(reserveScheduleFragment, "this$0");
                ReserveScheduleViewModel viewModel = reserveScheduleFragment.getScheduleViewModel();
                ArrayList<MU73_ItemRepetitionInfo> list = viewModel.timerList.getValue();
                if (list != null) {
                    ReserveScheduleAdapter adapter = viewModel.getScheduleListAdapter();
                    // Clearing only when the adapter holds a different instance keeps the clear
                    // from emptying the new data itself. With a different instance, the old items
                    // are cleared and drawn empty before the swap.
                    if (adapter.items != list) {
                        adapter.items.clear();
                    }
                    adapter.notifyDataSetChanged();
                    // The adapter takes the model's own list, not a copy, so later changes to that
                    // list reach the adapter's items.
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                return;
    }
}

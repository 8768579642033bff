package app.alroza;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_01_AlroZaList.MU16_01_AlroZaListFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import app.memory.IndexedKeys;
import kotlin.collections.CollectionsKt;


/**
 * Id 0 handles the display list. Any other id forwards an analytics event Pair.
 */
public final class AlroZaListObserver implements Observer<Object> {
    // Selects which of the two observed values this instance handles
    public final int observerId;

    public final MU16_01_AlroZaListFragment fragment;
    
    @Override
    public void onChanged(Object it) {
        switch (observerId) {
            case 0: {
                List<MD16_AlroZaData> displayList = (List<MD16_AlroZaData>) it;
                // A null list takes the same path as an empty one.
                if (displayList != null && !displayList.isEmpty()) {
                    AppLogger.Companion logger = AppLogger.Companion;
                    logger.log(IndexedKeys.format("Observer displayList ", displayList.size()));
                    
                    // hasData is set before sorting, so the screen switches to its data state even
                    // when the list content turns out unchanged.
                    fragment.getDataViewModel().hasData.setValue(Boolean.TRUE);
                    // 日付でソート
                    // The stored records are read oldest first, those of one time in the order they were registered;
                    // reversed, the stable sort keeps the later of one time first, the latest record.
                    final List<MD16_AlroZaData> sortList = CollectionsKt.sortedWith(CollectionsKt.reversed(displayList), new AlroZaDateComparator<>());
                    fragment.getListViewModel().latestRecordData.setValue(CollectionsKt.first(sortList));
                    
                    final List<MD16_AlroZaData> targetList = CollectionsKt.reversed(sortList);
                    
                    // リストの更新チェック
                    if (Intrinsics.areEqual(fragment.getListViewModel().getListAdapter().items, targetList)) {
                        logger.log("Observer displayList same list");
                    } else {
                        // リストをAdapterへ反映
                        fragment.getListViewModel().getListAdapter().updateItems(targetList);
                    }
                    
                } else {
                    // For a null list the logged size is 0. A fresh empty list replaces the
                    // adapter's rows, so stale records are cleared along with the latest record.
                    AppLogger.Companion.log(IndexedKeys.format("Observer displayList ", displayList != null ? displayList.size() : 0));
                    
                    fragment.getListViewModel().latestRecordData.setValue(null);
                    fragment.getListViewModel().getListAdapter().updateItems(new ArrayList<MD16_AlroZaData>());
                    fragment.getDataViewModel().hasData.setValue(Boolean.FALSE);
                }
                return;
            }
            // The payload must be a Pair (an analytics event's name and parameters). It is handed unchanged to the activity's
            // analytics event (MainViewModel.analyticsEvent3), which sends it.
            default: {
                BaseFragment baseFragment = fragment;
                Pair pair = (Pair) it;
                baseFragment.getViewModel().getAnalyticsEvent3().setValue(pair);
                return;
            }
        }
    }
    
    public AlroZaListObserver(MU16_01_AlroZaListFragment fragment, int observerId) {
        super();
        this.observerId = observerId;
        this.fragment = fragment;
    }
}

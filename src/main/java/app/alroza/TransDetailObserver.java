package app.alroza;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_01_AlroZaList.MU16_01_AlroZaListFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * The hydrogen record list's (MU16_01) observer of its view model's transDetailEvent: case 7 of the merged
 * app.landarix.FragmentEventObserver, moved here unchanged ("addAlroZaEvent": opens the registration screen with the
 * latest record). The id is the merged class's case number.
 */
public final class TransDetailObserver implements Observer<Object> {
    public final int eventId;
    public final MU16_01_AlroZaListFragment fragment;

    public TransDetailObserver(MU16_01_AlroZaListFragment fragment, int eventId) {
        this.eventId = eventId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MU16_01_AlroZaListFragment recordFragment = this.fragment;
        Unit event = (Unit) obj;

        Intrinsics.checkNotNullParameter(recordFragment, "this$0");
        Timber.Forest.d("Observer addAlroZaEvent " + event);
        alroza.AlroZaViewModel dataViewModel = recordFragment.getDataViewModel();
        // The event payload is only logged. Navigation carries the latest record data, which may be null; it goes through
        // the shared view model's navigateEvent, as the list's detail navigation does (AlroZaEventObserver).
        MD16_AlroZaData data = recordFragment.getListViewModel().latestRecordData.getValue();
        dataViewModel.navigateEvent.postValue(new NavigateToRegist(data));
    }
}

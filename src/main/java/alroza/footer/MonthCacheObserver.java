package alroza.footer;

import androidx.lifecycle.Observer;

import java.util.List;

import app.memory.UiHelper;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

/**
 * The MU16_00 footer's observer of the stored monthly figures (DATA593): each change re-reads them into the graph
 * page's month list (ObserveFooterTabContinuation). The case of app/selbevik/FragmentEventObserver that served it.
 */
public final class MonthCacheObserver implements Observer<Object> {

    public final MU16_00_AlroZaFooterTabFragment owner;

    public MonthCacheObserver(MU16_00_AlroZaFooterTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object data) {
                MU16_00_AlroZaFooterTabFragment footerTabFragment = (MU16_00_AlroZaFooterTabFragment) owner;
                List monthList = (List) data;
                // A null list skips the update. The continuation reads its data from the fragment,
                // not from this list.
                if (monthList != null) {
                    AppLogger.ErrorLogger.debug("Observer observeDATA593HydrogenInfoMonth data " + monthList);
                    BuildersKt.launch(UiHelper.getViewModelScope(footerTabFragment.getFragmentViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ObserveFooterTabContinuation(footerTabFragment, null));
                }
    }
}

package app.torvetia;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

/**
 * The remote-confirm panel's (MU00_01_71) observer of the stored security states (FUNC335, TorveTiaViewModel.warningList):
 * a new list works the warning panel out again (RemoteWarningJob). Taken out of the observer class that R8 had merged for
 * many fragments (app.biometric.EventObserver, case 7).
 */
public final class CarStateWarningObserver implements Observer<Object> {
    public final TorveTiaFragment target;

    public CarStateWarningObserver(TorveTiaFragment target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        TorveTiaFragment torveTiaFragment = (TorveTiaFragment) target;
        List list2 = (List) obj;
        int i8 = TorveTiaFragment.INITIAL_STATE;
        AppLogger.logger.debug("observeFUNC335CyreBexCarState : " + list2);
        // A null list starts no job. The context passed to the job may be null if the
        // fragment is detached.
        if (list2 != null) {
            TorveTiaViewModel viewModel2 = torveTiaFragment.getViewModel();
            Context context = torveTiaFragment.getContext();
            BuildersKt.launch(UiHelper.getViewModelScope(viewModel2), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RemoteWarningJob(viewModel2, context, null));
        }
        return;
    }
}

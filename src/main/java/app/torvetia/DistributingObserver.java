package app.torvetia;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * The remote-confirm panel's (MU00_01_71) observer of the stored remote-command distributions (DATA311,
 * TorveTiaViewModel.distributingList): a new list works the warning panel out again (RemoteWarningJob). Taken out of the
 * observer class that R8 had merged for many fragments (app.biometric.FragmentEventObserver, case 4).
 */
public final class DistributingObserver implements Observer<Object> {
    public final TorveTiaFragment fragment;

    public DistributingObserver(TorveTiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        TorveTiaFragment torveTiaFragment = (TorveTiaFragment) fragment;
        List list = (List) obj;
        Timber.Forest.d("observeDistributing : " + list);
        // A null list is ignored. Any non-null list, even an empty one, launches
        // RemoteWarningJob.
        if (list != null) {
            final TorveTiaViewModel viewModel = torveTiaFragment.getViewModel();
            Context context = torveTiaFragment.getContext();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoteWarningJob(viewModel, context, null));
            return;
        }
        return;
    }
}

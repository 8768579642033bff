package app.brilevia;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Objects;

import app.base2.ListConcat;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

/**
 * The eCare panel's observer of EBrileViaViewModel.items (the stored health-check report items):
 * starts the panel's display block. Taken out of the observer class that R8 had merged for many
 * fragments (app/base2/FragmentEventObserver, its case 8).
 */
public final class HealthCheckReportObserver implements Observer<Object> {
    public final BrileViaFragment fragment;

    public HealthCheckReportObserver(BrileViaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        BrileViaFragment brileViaFragment = this.fragment;
        List reportList = (List) value;
        Intrinsics.checkNotNullParameter(brileViaFragment, "this$0");
        AppLogger.logger.debug(ListConcat.concat("observeHealthCheckReport : ", reportList));
        // Null lists are ignored. A non-null list, even an empty one, starts the
        // display coroutine on the IO dispatcher.
        if (reportList != null) {
            EBrileViaViewModel viewModel = brileViaFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                    CoroutineStart.DEFAULT, new ECareDisplayContinuation(reportList, viewModel, null));
        }
    }
}

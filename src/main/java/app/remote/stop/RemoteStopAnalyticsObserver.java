package app.remote.stop;

import androidx.lifecycle.Observer;
import app.base2.BaseFragment;
import app.main.LogTextBuilder;
import kotlin.Pair;
import logging.AppLogger;

/**
 * The remote stop completion screen's observer of its view model's resultEvent: the screen_view
 * analytics pair built by RemoteStopKpiCoroutine is logged and forwarded to the activity view model's
 * analytics stream (MainViewModel.analyticsEvent3, which the activity sends). Moved out of the merged
 * observer class app.selbevik.FragmentEventObserver (its case 28).
 */
public final class RemoteStopAnalyticsObserver implements Observer {
    public final BaseFragment fragment;

    public RemoteStopAnalyticsObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                BaseFragment stopReqFragment = this.fragment;
                Pair stopPair = (Pair) obj;
                // data must be a non-null pair. It is forwarded unchanged to the shared analytics
                // LiveData.
                AppLogger.ErrorLogger.debug(LogTextBuilder.concat("send analytics event : event=", stopPair.getFirst(), ", param=", stopPair.getSecond()));
                stopReqFragment.getViewModel().getAnalyticsEvent3().setValue(stopPair);
    }
}

package app.authority.request;

import app.memory.UiHelper;

import java.util.TimerTask;

import launcher.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

/**
 * Each tick runs on the Timer thread. It only launches the authority check on Dispatchers.DEFAULT
 * in the view model's scope, so the timer thread is not held by the check.
 */
public final class PollingTimerTask extends TimerTask {
    public final ConfirmationRequestViewModel viewModel;

    @Override
    public final void run() {
        CoroutineLauncher.launchOnScope(UiHelper.getViewModelScope(this.viewModel), Dispatchers.DEFAULT, new CheckAuthorityRequestContinuation(true, this.viewModel, null), 2);
    }

    public PollingTimerTask(ConfirmationRequestViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}

/*
 * Serves as a timer task that, on each tick, launches the authority-request check in the view
 * model's coroutine scope.
 */
package app.authority.request;

import app.memory.UiHelper;

import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class PollingTimerTask extends TimerTask {
    public final ConfirmationRequestViewModel viewModel;

    @Override
    public final void run() {
        // launch returns at once and the check runs on the Default dispatcher, so run never blocks
        // the timer thread.
        BuildersKt.launch(UiHelper.getViewModelScope(this.viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> CheckAuthorityRequestContinuationKt.requestCheckAuthorityRequest(this.viewModel, true, continuation));
    }

    public PollingTimerTask(ConfirmationRequestViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}

/*
 * A timer task that, on each tick, launches the approval check on the IO dispatcher in the view
 * model's scope. The Timer thread therefore returns at once, and a slow request does not delay the
 * next tick.
 */
package app.authority.action;

import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import app.memory.UiHelper;
import kotlinx.coroutines.CoroutineStart;

public final class PollingTask extends TimerTask {
    public final ConfirmationApprovalViewModel viewModel;

    public PollingTask(ConfirmationApprovalViewModel confirmationApprovalViewModel) {
        this.viewModel = confirmationApprovalViewModel;
    }

    @Override
    public final void run() {
        ConfirmationApprovalViewModel confirmationApprovalViewModel = this.viewModel;
        BuildersKt.launch(UiHelper.getViewModelScope(confirmationApprovalViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RequestAuthUserCoroutineKt.requestAuthUser(confirmationApprovalViewModel, true, continuation));
    }
}

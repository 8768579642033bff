package app.authority.action;

import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import app.memory.UiHelper;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs on the timer thread at each tick and launches a RequestAuthUserCoroutine in the view
 * model's scope.
 */
public final class PollingTask extends TimerTask {
    public final ConfirmationApprovalViewModel viewModel;

    public PollingTask(ConfirmationApprovalViewModel confirmationApprovalViewModel) {
        this.viewModel = confirmationApprovalViewModel;
    }

    @Override
    public final void run() {
        ConfirmationApprovalViewModel confirmationApprovalViewModel = this.viewModel;
        // On Main: requestAuthUser sets its LiveData values directly (its request itself runs on IO in the repository).
        BuildersKt.launch(UiHelper.getViewModelScope(confirmationApprovalViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> RequestAuthUserCoroutineKt.requestAuthUser(confirmationApprovalViewModel, true, continuation));
    }
}

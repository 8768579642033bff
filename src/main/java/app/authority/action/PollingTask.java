package app.authority.action;

import java.util.TimerTask;

import launchers.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

import app.memory.UiHelper;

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
        CoroutineLauncher.launch(UiHelper.getViewModelScope(confirmationApprovalViewModel), Dispatchers.getIO(), new RequestAuthUserCoroutine(true, confirmationApprovalViewModel, null), 2);
    }
}

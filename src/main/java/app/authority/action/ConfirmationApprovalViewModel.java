/*
 * Backs an approval-confirmation screen. It holds the repository that its coroutine bodies read,
 * and a polling timer that PollingStartContinuation creates and stopPolling cancels. initBrand and
 * startPolling launch their bodies on the main dispatcher in the view model's scope, while each
 * timer tick runs on the Timer's own background thread.
 */
package app.authority.action;

import ui.NavigationEventsKt;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import logging.AppLogger;

public final class ConfirmationApprovalViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    /**
     * Null when no polling is running; written by PollingStartContinuation and cleared by
     * stopPolling.
     */
    public Timer pollingTimer;

    public final void navigateToTopBeforeLogin() {
        // Posts the action to the top-before-login destination through the inherited
        // navigateEvent.
        NavigationEventsKt.dispatchAction(R.id.action_mu07_05_to_md23_top_before_login_nav, navigateEvent);
    }

    public ConfirmationApprovalViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
    }

    /** Sets the shared brand from the selected car: launches {@link InitBrandContinuation}, the body of initBrand. */
    public final Job initBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitBrandContinuation(this, null));
    }

    /** Starts the approval polling timer: launches {@link PollingStartContinuation}, the body of startPolling. */
    public final Job startPolling() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PollingStartContinuation(this, null));
    }

    public final void stopPolling() {
        // The null check makes repeated calls harmless, because a second call finds null and does
        // nothing. Cancel stops future ticks, but a request that a tick has already launched keeps
        // running.
        Timer timer = this.pollingTimer;
        if (timer != null) {
            timer.cancel();
            this.pollingTimer = null;
            AppLogger.INSTANCE.debug("polling timer is stopped");
        }
    }
}

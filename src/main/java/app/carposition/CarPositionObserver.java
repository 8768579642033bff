/*
 * Reacts to car position screen LiveData events, with one class serving three handlers picked by
 * the type given at construction. Type 0 receives the position Pair and posts toMapAppEvent. Type
 * 1 receives a share flag and launches a coroutine on the IO dispatcher with the stored position
 * and a share intent builder. Any other type receives a flag that triggers the activity's back
 * handling. Each handler reads the fragment's view model at event time, so the fragment must be
 * attached when an event arrives.
 */
package app.carposition;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.main.LogMessage;
import app.memory.UiHelper;
import app.notify.DebugLogger;
import androidx.core.app.ShareCompat;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition.MU71_09_CarPositionFragment;

import kotlin.Pair;


import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


/** Observer of the car position screen; {@link #type} selects which event it handles. */
public final class CarPositionObserver implements Observer {

    /**
     * 0 picks the position handler, 1 picks the share handler, and any other value falls to the
     * back navigation handler.
     */
    public final int type;

    public final MU71_09_CarPositionFragment fragment;

    public CarPositionObserver(MU71_09_CarPositionFragment carPositionFragment, int i) {
        this.type = i;
        this.fragment = carPositionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MU71_09_CarPositionFragment positionFragment = this.fragment;
                Pair pair = (Pair) obj;
                int i = MU71_09_CarPositionFragment.defaultCode;
                Timber.Forest.d(LogMessage.describe("observe carPosition position=", pair));
                // A 0.0 in either component counts as no position, so (35.6, 0.0) returns without
                // posting; only when both components are non-zero is toMapAppEvent set to TRUE.
                if (((Number) pair.getFirst()).doubleValue() == 0.0 || ((Number) pair.getSecond()).doubleValue() == 0.0) {
                    return;
                }
                positionFragment.getPositionViewModel().toMapAppEvent.postValue(Boolean.TRUE);
                return;
            }
            case 1: {
                MU71_09_CarPositionFragment positionFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = MU71_09_CarPositionFragment.defaultCode;
                // Continues only when DebugLogger.logEvent, given the flag, returns true.
                if (DebugLogger.logEvent(Timber.Forest, "observe share event : " + bool, new Object[0], bool, "stat")) {
                    // The position is read again from the view model instead of coming from the
                    // event, and a null value or a 0.0 component ends the share here.
                    Pair value = positionFragment.getPositionViewModel().carPosition.getValue();
                    if (value == null || ((Number) value.getFirst()).doubleValue() == 0.0 || ((Number) value.getSecond()).doubleValue() == 0.0) {
                        return;
                    }
                    CarPositionViewModel viewModel = positionFragment.getPositionViewModel();
                    FragmentActivity activity = positionFragment.requireActivity();
                    // The share intent builder is made from the activity on the observer's thread
                    // and handed to the coroutine, which then runs on the IO dispatcher in the
                    // view model's scope.
                    ShareCompat.IntentBuilder listener = new ShareCompat.IntentBuilder(activity);
                    BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShareCarPositionUrlCoroutine(viewModel, listener, value, null));
                    return;
                }
                return;
            }
            default: {
                Fragment positionFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = MU71_09_CarPositionFragment.defaultCode;
                // Only TRUE triggers back navigation; FALSE is ignored.
                if (bool.booleanValue()) {
                    positionFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            }
        }
    }
}

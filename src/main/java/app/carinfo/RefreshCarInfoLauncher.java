/*
 * Callback that asks the main view model to run transitionFunctionProposal on a background
 * coroutine and returns Unit without waiting.
 */
package app.carinfo;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RefreshCarInfoLauncher extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public RefreshCarInfoLauncher(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke() {
        RallaLorFragment rallaLorFragment = this.fragment;
        // The view model is fetched once, and that same instance supplies both the launch scope
        // and the argument passed into the lambda.
        RallaLorViewModel mainViewModel = rallaLorFragment.getMainViewModel();
        // The job runs on the IO dispatcher and is cancelled along with that view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> TransitionFunctionProposalContinuationKt.transitionFunctionProposal(mainViewModel, continuation));
        return Unit.INSTANCE;
    }
}

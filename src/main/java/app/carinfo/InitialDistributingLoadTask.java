/*
 * Callback that starts the DeleteJalriTixClick coroutine for its fragment and returns Unit at
 * once, without waiting for that work to finish.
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

public final class InitialDistributingLoadTask extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public InitialDistributingLoadTask(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke() {
        RallaLorFragment rallaLorFragment = this.fragment;
        // The job runs on the IO dispatcher inside the main view model's scope, so clearing that
        // view model cancels it; nothing here observes its outcome.
        BuildersKt.launch(ViewModelKt.getViewModelScope(rallaLorFragment.getMainViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteJalriTixClick(this.fragment, null));
        return Unit.INSTANCE;
    }
}

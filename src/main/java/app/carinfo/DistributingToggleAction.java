/*
 * A no-argument callback tied to one RallaLorFragment. Each call reads the fragment's screen state
 * and either clears the loading flag or starts background work. It then returns Unit, so it fits
 * anywhere a Kotlin () -> Unit is expected.
 */
package app.carinfo;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DistributingToggleAction extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public DistributingToggleAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    // Stops loading when distributing is already available, otherwise requests it.
    @Override
    public final Object invoke() {
        RallaLorFragment rallaLorFragment = this.fragment;
        if (rallaLorFragment.getScreenState().distributingResult.getValue() == DATA311_Distributing.DistributingResult.Available) {
            this.fragment.getScreenState().setLoading(false);
        } else {
            // Any other value, including null, starts RelationEventCoroutine on the IO dispatcher
            // in the main view model's scope, so the job is cancelled with that view model, not
            // with this callback.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.fragment.getMainViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RelationEventCoroutine(this.fragment, null));
        }
        return Unit.INSTANCE;
    }
}

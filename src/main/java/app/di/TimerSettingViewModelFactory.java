/*
 * Builds a TimerSettingViewModel for Koin by pairing the scope's DataRepository with a
 * SavedStateHandle produced by ViewModelResolver. Each invoke yields a new view model, and
 * INSTANCE is the object to register.
 */
package app.di;

import timersetting.TimerSettingViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TimerSettingViewModelFactory extends Lambda<TimerSettingViewModel> implements Function2<Scope, ParametersHolder, TimerSettingViewModel> {
    public static final TimerSettingViewModelFactory INSTANCE = new TimerSettingViewModelFactory();

    public TimerSettingViewModelFactory() {
        // The 2 given to Lambda states the arity of invoke.
        super(2);
    }

    @Override
    public TimerSettingViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // A resolver result of another type fails the cast with ClassCastException before any
        // repository lookup.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository is looked up by Kotlin class with null qualifier and null parameters, so
        // the default DataRepository binding is used.
        return new TimerSettingViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

package app.di;

import sample.navigation.AlreadyActionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for AlreadyActionViewModel, whose constructor takes only the SavedStateHandle (the first
 * definition parameter). The single INSTANCE can be shared because the class has no fields.
 */
public final class AlreadyActionViewModelFactory extends Lambda<AlreadyActionViewModel> implements Function2<Scope, ParametersHolder, AlreadyActionViewModel> {
    public static final AlreadyActionViewModelFactory INSTANCE = new AlreadyActionViewModelFactory();

    public AlreadyActionViewModelFactory() {
        super(2);
    }

    @Override
    public AlreadyActionViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new AlreadyActionViewModel(savedStateHandle);
    }
}

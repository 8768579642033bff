package app.di;

import airconditioner.top18phv.AirConditionerTop18phvViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for AirConditionerTop18phvViewModel: the scope's DataRepository and the first definition parameter
 * (the SavedStateHandle), in constructor order. The single INSTANCE can be shared because the
 * class has no fields.
 */
public final class AirConditionerTop18phvViewModelFactory extends Lambda<AirConditionerTop18phvViewModel> implements Function2<Scope, ParametersHolder, AirConditionerTop18phvViewModel> {
    public static final AirConditionerTop18phvViewModelFactory INSTANCE = new AirConditionerTop18phvViewModelFactory();

    public AirConditionerTop18phvViewModelFactory() {
        super(2);
    }

    @Override
    public AirConditionerTop18phvViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Arguments go in constructor order: repository, then saved state handle.
        return new AirConditionerTop18phvViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

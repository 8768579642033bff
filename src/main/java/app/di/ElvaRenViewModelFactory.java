package app.di;

import elvaren.ElvaRenViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for ElvaRenViewModel: the scope's DataRepository and the first definition parameter
 * (the SavedStateHandle), in constructor order. The single INSTANCE can be shared because the
 * class has no fields.
 */
public final class ElvaRenViewModelFactory extends Lambda<ElvaRenViewModel> implements Function2<Scope, ParametersHolder, ElvaRenViewModel> {
    public static final ElvaRenViewModelFactory INSTANCE = new ElvaRenViewModelFactory();

    public ElvaRenViewModelFactory() {
        super(2);
    }

    @Override
    public ElvaRenViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Arguments go in constructor order: repository, then saved state handle.
        return new ElvaRenViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

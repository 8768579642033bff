package app.di;

import velvenia.VelveNiaViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for VelveNiaViewModel (sample screen MU909): the scope's DataRepository and the first definition parameter
 * (the SavedStateHandle), in constructor order. The single INSTANCE can be shared because the
 * class has no fields.
 */
public final class Mu909VelveNiaViewModelFactory extends Lambda<VelveNiaViewModel> implements Function2<Scope, ParametersHolder, VelveNiaViewModel> {
    public static final Mu909VelveNiaViewModelFactory INSTANCE = new Mu909VelveNiaViewModelFactory();

    public Mu909VelveNiaViewModelFactory() {
        super(2);
    }

    @Override
    public VelveNiaViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Arguments go in constructor order: repository, then saved state handle.
        return new VelveNiaViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

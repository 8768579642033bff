package app.di;

import app.alroza.AlroZaViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the hydrogen record list page's AlroZaViewModel (MU16_01): the scope's DataRepository and the first definition parameter
 * (the SavedStateHandle), in constructor order. The single INSTANCE can be shared because the
 * class has no fields.
 */
public final class AlroZaListViewModelFactory extends Lambda<AlroZaViewModel> implements Function2<Scope, ParametersHolder, AlroZaViewModel> {
    public static final AlroZaListViewModelFactory INSTANCE = new AlroZaListViewModelFactory();

    public AlroZaListViewModelFactory() {
        super(2);
    }

    @Override
    public AlroZaViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Arguments go in constructor order: repository, then saved state handle.
        return new AlroZaViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

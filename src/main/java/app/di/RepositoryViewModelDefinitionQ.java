/*
 * Koin factory lambda for ZalteNorViewModel. It reads the SavedStateHandle from the call
 * parameters, fetches the DataRepository from the scope, and returns a newly built instance.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.zaltenor.ZalteNorViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionQ extends Lambda<ZalteNorViewModel> implements Function2<Scope, ParametersHolder, ZalteNorViewModel> {
    /**
     * The lambda is stateless, so the same instance can back every resolution.
     */
    public static final RepositoryViewModelDefinitionQ INSTANCE = new RepositoryViewModelDefinitionQ();

    public RepositoryViewModelDefinitionQ() {
        // Arity 2, as in Function2.
        super(2);
    }

    @Override
    public ZalteNorViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository lookup forwards no parameters, so the holder's values reach only the
        // handle.
        return new ZalteNorViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

/*
 * Koin factory lambda for StopJalriTixViewModel. It pulls a SavedStateHandle out of the call
 * parameters and a DataRepository out of the scope, then constructs a new instance from them.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.jalritix.stop.StopJalriTixViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionF extends Lambda<StopJalriTixViewModel> implements Function2<Scope, ParametersHolder, StopJalriTixViewModel> {
    /**
     * The lambda is stateless, so this single instance can serve every resolution.
     */
    public static final RepositoryViewModelDefinitionF INSTANCE = new RepositoryViewModelDefinitionF();

    public RepositoryViewModelDefinitionF() {
        super(2);
    }

    @Override
    public StopJalriTixViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // A null scope or holder is rejected here under the names given, before any lookup
        // happens.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new StopJalriTixViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

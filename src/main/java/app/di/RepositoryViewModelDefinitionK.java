/*
 * Koin factory lambda for ZenlaVexViewModel that creates one per call from the scope's
 * DataRepository and the SavedStateHandle in the call parameters.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.zenlavex.ZenlaVexViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionK extends Lambda<ZenlaVexViewModel> implements Function2<Scope, ParametersHolder, ZenlaVexViewModel> {
    /**
     * The lambda is stateless, so this instance can be shared across resolutions.
     */
    public static final RepositoryViewModelDefinitionK INSTANCE = new RepositoryViewModelDefinitionK();

    public RepositoryViewModelDefinitionK() {
        super(2);
    }

    @Override
    public ZenlaVexViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // A SavedStateHandle must sit at index 0 of the holder, and any other type fails this
        // cast.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // DataRepository is fetched with no qualifier or parameters.
        return new ZenlaVexViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

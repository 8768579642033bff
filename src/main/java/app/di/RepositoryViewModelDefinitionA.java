/*
 * Koin factory lambda for AboutAppUseViewModel. Each invoke builds a new instance from a
 * DataRepository resolved in the scope and the SavedStateHandle taken as the first call parameter.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import about.app.use.AboutAppUseViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionA extends Lambda<AboutAppUseViewModel> implements Function2<Scope, ParametersHolder, AboutAppUseViewModel> {
    /**
     * The lambda is stateless, so a single shared instance can be handed to Koin.
     */
    public static final RepositoryViewModelDefinitionA INSTANCE = new RepositoryViewModelDefinitionA();

    public RepositoryViewModelDefinitionA() {
        // Arity 2 covers the scope and the parameters holder.
        super(2);
    }

    @Override
    public AboutAppUseViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // This runs first, so a null scope or holder is rejected before any lookup runs.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new AboutAppUseViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), savedStateHandle);
    }
}

/*
 * Koin factory lambda that creates an AirConditionerViewModel on each call, wiring in the scope's
 * DataRepository and the SavedStateHandle passed as the first parameter.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.remote.aircon.AirConditionerViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionB extends Lambda<AirConditionerViewModel> implements Function2<Scope, ParametersHolder, AirConditionerViewModel> {
    /**
     * One shared instance is enough because the lambda keeps no fields.
     */
    public static final RepositoryViewModelDefinitionB INSTANCE = new RepositoryViewModelDefinitionB();

    public RepositoryViewModelDefinitionB() {
        // Kotlin's Lambda base takes the arity, and 2 matches Function2's scope and parameters
        // arguments.
        super(2);
    }

    @Override
    public AirConditionerViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // A null-check failure reports the names passed here, and a first parameter of another
        // type fails the cast.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new AirConditionerViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

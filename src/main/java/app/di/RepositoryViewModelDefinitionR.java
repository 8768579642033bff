/*
 * Koin factory lambda for LandingPageViewModel. It builds a new instance per call from the
 * DataRepository resolved in the given scope and the SavedStateHandle at the first call parameter.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.landing.LandingPageViewModel;

public final class RepositoryViewModelDefinitionR extends Lambda<LandingPageViewModel> implements Function2<Scope, ParametersHolder, LandingPageViewModel> {

    public static final RepositoryViewModelDefinitionR INSTANCE = new RepositoryViewModelDefinitionR();

    public RepositoryViewModelDefinitionR() {
        super(2);
    }

    /**
     * Invoked when the lambda is called.
     *
     * @param parameters the parameters for the call.
     */
    @Override
    public LandingPageViewModel invoke(Scope scope, ParametersHolder parameters) {
        // The parameter is named scope here, but a null-check failure still reports it as
        // "$this$viewModel".
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository comes from the default, unqualified binding, and the handle is the only
        // value taken from the caller.
        return new LandingPageViewModel(
                (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

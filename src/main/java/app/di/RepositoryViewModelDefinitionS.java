/*
 * Builds a VehicleListPanelViewModel each time Koin calls invoke. The SavedStateHandle comes from
 * the request parameters via ViewModelResolver, then the DataRepository is looked up in the same
 * scope, and both go to the constructor in that order.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.profile.panel.VehicleListPanelViewModel;

/**
 * Koin definition of the car-info page's vehicle list panel view model.
 */
public final class RepositoryViewModelDefinitionS extends Lambda<VehicleListPanelViewModel> implements Function2<Scope, ParametersHolder, VehicleListPanelViewModel> {
    public static final RepositoryViewModelDefinitionS INSTANCE = new RepositoryViewModelDefinitionS();

    public RepositoryViewModelDefinitionS() {
        // Arity 2 matches the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    public VehicleListPanelViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // A result that is not a SavedStateHandle fails at this cast, before the repository is
        // looked up.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new VehicleListPanelViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

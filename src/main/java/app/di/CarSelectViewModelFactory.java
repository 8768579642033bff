/*
 * Builds a CarSelectViewModel when Koin invokes this function. A SavedStateHandle is obtained
 * through ViewModelResolver from the parameters, and then the DataRepository from the scope; both
 * go to the constructor.
 */
package app.di;

import app.carselect.CarSelectViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for CarSelectViewModel (MU13_11): the repository from Koin, the SavedStateHandle from the first parameter.
 */
public final class CarSelectViewModelFactory extends Lambda<CarSelectViewModel> implements Function2<Scope, ParametersHolder, CarSelectViewModel> {
    public static final CarSelectViewModelFactory INSTANCE = new CarSelectViewModelFactory();

    public CarSelectViewModelFactory() {
        // Arity 2 declares the two inputs, Scope and ParametersHolder.
        super(2);
    }

    @Override
    public CarSelectViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The cast fails with a ClassCastException if the resolver returns anything other than a
        // SavedStateHandle. The failure comes before any repository lookup.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The null qualifier and the null parameter function select the default DataRepository
        // binding. The repository is the first constructor argument.
        return new CarSelectViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

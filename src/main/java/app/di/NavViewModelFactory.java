/*
 * Builds a NavViewModel from a DataRepository found in the Koin scope and a SavedStateHandle
 * returned by ViewModelResolver. Each call to invoke constructs a separate instance.
 */
package app.di;

import app.navi.NavViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NavViewModelFactory extends Lambda<NavViewModel> implements Function2<Scope, ParametersHolder, NavViewModel> {
    public static final NavViewModelFactory INSTANCE = new NavViewModelFactory();

    public NavViewModelFactory() {
        // Arity 2 matches the Scope and ParametersHolder taken by invoke.
        super(2);
    }

    @Override
    public NavViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The scope, the parameters and the SavedStateHandle class are handed to the resolver
        // together with two fixed strings, and the result is cast to SavedStateHandle.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new NavViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

/*
 * Gives Koin a two-argument function that builds an MU76_01_BatteryViewModel. invoke first gets a
 * SavedStateHandle from the definition parameters through ViewModelResolver, then fetches the
 * DataRepository from the same scope, and passes both to the constructor.
 */
package app.di;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless Koin definition for the battery screen's MU76_01_BatteryViewModel. A new instance is returned per invoke.
 */
public final class BatteryViewModelFactory extends Lambda<MU76_01_BatteryViewModel> implements Function2<Scope, ParametersHolder, MU76_01_BatteryViewModel> {
    public static final BatteryViewModelFactory INSTANCE = new BatteryViewModelFactory();

    public BatteryViewModelFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments of Function2.
        super(2);
    }

    @Override
    public MU76_01_BatteryViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The result is cast, so a value that is not a SavedStateHandle fails here with a
        // ClassCastException, before the repository is looked up.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Passing a null qualifier and a null parameter function asks Koin for the unqualified
        // DataRepository definition.
        return new MU76_01_BatteryViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

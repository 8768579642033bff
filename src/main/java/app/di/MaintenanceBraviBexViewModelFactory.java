package app.di;

import message.BraviBexViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for message.BraviBexViewModel (the MU36_01 maintenance screen's; BraviBexViewModelFactory builds the bravibex one): the scope's DataRepository and the first definition parameter
 * (the SavedStateHandle), in constructor order. The single INSTANCE can be shared because the
 * class has no fields.
 */
public final class MaintenanceBraviBexViewModelFactory extends Lambda<BraviBexViewModel> implements Function2<Scope, ParametersHolder, BraviBexViewModel> {
    public static final MaintenanceBraviBexViewModelFactory INSTANCE = new MaintenanceBraviBexViewModelFactory();

    public MaintenanceBraviBexViewModelFactory() {
        super(2);
    }

    @Override
    public BraviBexViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Arguments go in constructor order: repository, then saved state handle.
        return new BraviBexViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the top screen's MU00_00_TopViewModel (no factory of it was in the code): the scope's
 * DataRepository and the first definition parameter (the SavedStateHandle), in constructor order.
 */
public final class TopViewModelFactory extends Lambda<MU00_00_TopViewModel> implements Function2<Scope, ParametersHolder, MU00_00_TopViewModel> {
    public static final TopViewModelFactory INSTANCE = new TopViewModelFactory();

    public TopViewModelFactory() {
        super(2);
    }

    @Override
    public MU00_00_TopViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new MU00_00_TopViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

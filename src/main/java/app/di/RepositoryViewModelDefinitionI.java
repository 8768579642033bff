/*
 * Koin factory lambda for LicensesViewModel. It takes the SavedStateHandle from the first call
 * parameter and the DataRepository from the scope, and hands both to a newly built instance.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.licenses.LicensesViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionI extends Lambda<LicensesViewModel> implements Function2<Scope, ParametersHolder, LicensesViewModel> {
    /**
     * The lambda has no fields, so one instance is reused.
     */
    public static final RepositoryViewModelDefinitionI INSTANCE = new RepositoryViewModelDefinitionI();

    public RepositoryViewModelDefinitionI() {
        // This is the arity passed to Kotlin's Lambda base, and it must stay 2 to match Function2.
        super(2);
    }

    @Override
    public LicensesViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Argument order follows the constructor: repository, then handle.
        return new LicensesViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

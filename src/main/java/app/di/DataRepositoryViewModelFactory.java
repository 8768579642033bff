package app.di;

import app.viewmodel.DataRepositoryViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating a [DataRepositoryViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class DataRepositoryViewModelFactory extends Lambda implements Function2 {
    public static final DataRepositoryViewModelFactory INSTANCE = new DataRepositoryViewModelFactory();
    /**
     * Arity 2 matches invoke's receiver and parameters arguments.
     */
    public DataRepositoryViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A non-null result that is not a SavedStateHandle fails this cast with ClassCastException.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Repository first, definition parameter second, as the constructor expects.
        return new DataRepositoryViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            firstParameter
        );
    }
}

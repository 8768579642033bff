package app.di;

import app.account.menu.LabelViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating the account menu user-info panel's [app.account.menu.LabelViewModel] from the scope's [DataRepository]
 * and the first definition parameter (its panel fragment resolves it by viewModel()).
 */
public final class LabelViewModelFactory extends Lambda implements Function2 {
    public static final LabelViewModelFactory INSTANCE = new LabelViewModelFactory();
    /**
     * Arity 2 matches invoke's receiver and parameters arguments.
     */
    public LabelViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Repository first, definition parameter second, as the constructor expects.
        return new LabelViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            firstParameter
        );
    }
}

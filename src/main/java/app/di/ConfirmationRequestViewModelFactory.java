package app.di;

import app.authority.request.ConfirmationRequestViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating a [ConfirmationRequestViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class ConfirmationRequestViewModelFactory extends Lambda implements Function2 {
    public static final ConfirmationRequestViewModelFactory INSTANCE = new ConfirmationRequestViewModelFactory();
    /**
     * Arity 2 matches the two arguments invoke takes.
     */
    public ConfirmationRequestViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A non-null result that is not a SavedStateHandle fails this cast with ClassCastException.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository is looked up by its class, with both trailing arguments left null.
        return new ConfirmationRequestViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            firstParameter
        );
    }
}

/*
 * Builds a NormeToViewModel for Koin from three constructor arguments: the DataRepository and
 * UseCaseExternalSite looked up in the receiving scope, and the SavedStateHandle resolved from the
 * definition parameters, in that constructor order.
 */
package app.di;

import normeto.NormeToViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating the operator call screen's (MU05_02) [NormeToViewModel] from the scope's [DataRepository]
 * and [UseCaseExternalSite] and the first definition parameter.
 */
public final class NormeToViewModelFactory extends Lambda implements Function2 {
    public static final NormeToViewModelFactory INSTANCE = new NormeToViewModelFactory();
    public NormeToViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The handle is resolved before either scope lookup runs, so any failure in resolving it
        // happens first.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Both dependencies use a null qualifier and no parameters, so Koin supplies their
        // unqualified definitions. The three arguments must stay in this order to match the
        // constructor.
        return new NormeToViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            (UseCaseExternalSite) scope.get(Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), null, null),
            firstParameter
        );
    }
}

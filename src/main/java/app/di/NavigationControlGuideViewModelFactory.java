/*
 * Builds a NavigationControlGuideViewModel from a SavedStateHandle and two scope lookups. The
 * handle is resolved from the parameters first; then the DataRepository and the
 * UseCaseExternalSite are fetched in that order, since Java evaluates constructor arguments left
 * to right. A failure at any step ends the call without a view model.
 */
package app.di;

import app.navigation.guide.NavigationControlGuideViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating a [NavigationControlGuideViewModel] from the scope's [DataRepository]
 * and [UseCaseExternalSite] and the first definition parameter.
 */
public final class NavigationControlGuideViewModelFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final NavigationControlGuideViewModelFactory INSTANCE = new NavigationControlGuideViewModelFactory();
    /**
     * Arity 2 matches the two invoke arguments.
     */
    public NavigationControlGuideViewModelFactory() { super(2); }

    /**
     * A new view model comes back on every call.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The cast throws if the receiver is not a Scope.
        Scope scope = (Scope) receiver;
        // A null result is forwarded; a non-null one of another type throws ClassCastException.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Both lookups pass null qualifier and null parameters, selecting each type's unqualified
        // definition.
        return new NavigationControlGuideViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            (UseCaseExternalSite) scope.get(Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), null, null),
            firstParameter
        );
    }
}

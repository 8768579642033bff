/*
 * Supplies Koin with a function that turns a scope and a parameter holder into a
 * TopBeforeLoginViewModel. The first parameter comes through ViewModelResolver and is cast to
 * SavedStateHandle; then the scope's DataRepository is looked up, and both go to the constructor.
 * The class keeps no fields, so INSTANCE can serve every resolution.
 */
package app.di;

import app.profile.panel.TopBeforeLoginViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating a [app.profile.panel.TopBeforeLoginViewModel] from the scope's [DataRepository]
 * and the first definition parameter (the top panels resolve it through app.carinfo.TopBeforeLoginViewModelResolver).
 */
public final class PanelTopBeforeLoginViewModelFactory extends Lambda implements Function2 {
    public static final PanelTopBeforeLoginViewModelFactory INSTANCE = new PanelTopBeforeLoginViewModelFactory();
    public PanelTopBeforeLoginViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Raw Function2 hands both arguments over as Object; a receiver that is not a Scope fails
        // here with ClassCastException.
        Scope scope = (Scope) receiver;
        // The handle is resolved before the repository, so a missing or mistyped first parameter
        // fails before any scope lookup.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Repository first, handle second, as the constructor expects.
        return new TopBeforeLoginViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            firstParameter
        );
    }
}

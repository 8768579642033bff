/*
 * Produces a GrantingElmeVioViewModel on every invoke by pairing a DataRepository from the Koin
 * scope with the SavedStateHandle that ViewModelResolver returns for the scope and parameters.
 */
package app.di;

import app.model.summary.GrantingElmeVioViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for GrantingElmeVioViewModel. No fields are kept, so INSTANCE is shared.
 */
public final class GrantingElmeVioViewModelFactory extends Lambda<GrantingElmeVioViewModel> implements Function2<Scope, ParametersHolder, GrantingElmeVioViewModel> {
    public static final GrantingElmeVioViewModelFactory INSTANCE = new GrantingElmeVioViewModelFactory();

    public GrantingElmeVioViewModelFactory() {
        // Passing 2 to Kotlin's Lambda declares the arity that matches Function2.
        super(2);
    }

    @Override
    public GrantingElmeVioViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // Resolving the handle before the repository means a resolver failure ends the call before
        // Scope.get is reached. A null result passes the cast unchanged and reaches the
        // constructor as null.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new GrantingElmeVioViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

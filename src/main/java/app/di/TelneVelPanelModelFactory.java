/*
 * Creates a TelneVelPanelModel whenever Koin invokes it. The handle comes from ViewModelResolver,
 * given the scope and parameters, and the repository is taken from the same scope by its Kotlin
 * class.
 */
package app.di;

import app.telnevel.TelneVelPanelModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for TelneVelPanelModel, built from a repository and a saved state handle.
 */
public final class TelneVelPanelModelFactory extends Lambda<TelneVelPanelModel> implements Function2<Scope, ParametersHolder, TelneVelPanelModel> {
    public static final TelneVelPanelModelFactory INSTANCE = new TelneVelPanelModelFactory();

    public TelneVelPanelModelFactory() {
        // Arity 2 for Kotlin's Lambda mirrors the two inputs of invoke.
        super(2);
    }

    @Override
    public TelneVelPanelModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // Obtained first, so if the resolver throws, the scope is never asked for the repository.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // A new instance is constructed on every call; the factory keeps no reference to it.
        return new TelneVelPanelModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

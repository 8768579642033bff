/*
 * Builds ZenraTiaPanelViewModel instances for Koin by pairing a SavedStateHandle, obtained through
 * ViewModelResolver from the scope and the call's parameters, with the scope's DataRepository.
 */
package app.di;

import app.garraren.ZenraTiaPanelViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless Koin definition for ZenraTiaPanelViewModel. A fresh view model is built on every
 * invoke.
 */
public final class ZenraTiaPanelViewModelFactory extends Lambda<ZenraTiaPanelViewModel> implements Function2<Scope, ParametersHolder, ZenraTiaPanelViewModel> {
    public static final ZenraTiaPanelViewModelFactory INSTANCE = new ZenraTiaPanelViewModelFactory();

    public ZenraTiaPanelViewModelFactory() {
        // Kotlin's Lambda base takes the arity, 2 here, matching the Function2 parameters.
        super(2);
    }

    @Override
    public ZenraTiaPanelViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // Done before the repository lookup, so a resolver exception skips it. A non-handle result
        // fails the cast with ClassCastException.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The constructor receives the repository first and the handle second; the repository
        // lookup uses no qualifier or parameters.
        return new ZenraTiaPanelViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

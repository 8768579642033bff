/*
 * Turns a Koin scope and parameter holder into a new DialogSampleViewModel. A SavedStateHandle is
 * obtained through ViewModelResolver, then a DataRepository is looked up in the same scope, and
 * both go to the constructor.
 */
package app.di;

import app.dialog.DialogSampleViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DialogSampleViewModelFactory extends Lambda<DialogSampleViewModel> implements Function2<Scope, ParametersHolder, DialogSampleViewModel> {
    public static final DialogSampleViewModelFactory INSTANCE = new DialogSampleViewModelFactory();

    public DialogSampleViewModelFactory() {
        // The arity of 2 given to Kotlin's Lambda base matches the two parameters of invoke.
        super(2);
    }

    @Override
    public DialogSampleViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // No qualifier and no parameters are passed to get, so the unqualified DataRepository
        // definition visible from this scope is returned.
        return new DialogSampleViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

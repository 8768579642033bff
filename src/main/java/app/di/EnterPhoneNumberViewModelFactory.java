/*
 * Serves as the Koin definition function for EnterPhoneNumberViewModel. Each invoke obtains a
 * SavedStateHandle through ViewModelResolver, fetches a DataRepository from the scope, and
 * constructs a fresh view model from the pair.
 */
package app.di;

import app.authority.EnterPhoneNumberViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EnterPhoneNumberViewModelFactory extends Lambda<EnterPhoneNumberViewModel> implements Function2<Scope, ParametersHolder, EnterPhoneNumberViewModel> {
    /**
     * Shared across calls: the class declares no instance fields, so no state carries from one
     * invoke to the next.
     */
    public static final EnterPhoneNumberViewModelFactory INSTANCE = new EnterPhoneNumberViewModelFactory();

    public EnterPhoneNumberViewModelFactory() {
        super(2);
    }

    @Override
    public EnterPhoneNumberViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // Any exception from the resolver or from the cast propagates out of invoke, and no view
        // model is built.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new EnterPhoneNumberViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

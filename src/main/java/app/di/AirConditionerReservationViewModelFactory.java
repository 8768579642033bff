/*
 * Builds an AirConditionerReservationViewModel for Koin from a SavedStateHandle, obtained through
 * ViewModelResolver.resolveViewModel, and a DataRepository taken from the calling scope. The
 * shared INSTANCE is the function object handed to Koin, and each invoke creates a new view model.
 */
package app.di;

import app.aircon.AirConditionerReservationViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AirConditionerReservationViewModelFactory extends Lambda<AirConditionerReservationViewModel> implements Function2<Scope, ParametersHolder, AirConditionerReservationViewModel> {
    public static final AirConditionerReservationViewModelFactory INSTANCE = new AirConditionerReservationViewModelFactory();

    public AirConditionerReservationViewModelFactory() {
        // Kotlin's Lambda records the arity, and 2 matches the Scope and ParametersHolder
        // arguments of invoke.
        super(2);
    }

    @Override
    public AirConditionerReservationViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The handle is resolved first, so if the resolver throws, the repository lookup never
        // runs. A result of another type fails the cast with ClassCastException.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new AirConditionerReservationViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

/*
 * Builds a ReservationConfirmViewModel each time Koin invokes it, combining a SavedStateHandle
 * obtained through ViewModelResolver with the DataRepository held by the calling scope. INSTANCE
 * is the object Koin registers.
 */
package app.di;

import app.confirmation.ReservationConfirmViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Extending Lambda and implementing Function2 make this a two-argument function that a Koin
 * definition can call.
 */
public final class ReservationConfirmViewModelFactory extends Lambda<ReservationConfirmViewModel> implements Function2<Scope, ParametersHolder, ReservationConfirmViewModel> {
    public static final ReservationConfirmViewModelFactory INSTANCE = new ReservationConfirmViewModelFactory();

    public ReservationConfirmViewModelFactory() {
        super(2);
    }

    @Override
    public ReservationConfirmViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // If the resolver returns something other than a SavedStateHandle, the cast throws
        // ClassCastException and creation stops.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new ReservationConfirmViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

/*
 * Makes a new ReservationInquiryViewModel per invoke from the scope's DataRepository and a
 * SavedStateHandle that ViewModelResolver supplies for the given scope and parameters. The class
 * declares no instance fields, so INSTANCE can be reused for every call.
 */
package app.di;

import app.braravel.ReservationInquiryViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReservationInquiryViewModelFactory extends Lambda<ReservationInquiryViewModel> implements Function2<Scope, ParametersHolder, ReservationInquiryViewModel> {
    public static final ReservationInquiryViewModelFactory INSTANCE = new ReservationInquiryViewModelFactory();

    public ReservationInquiryViewModelFactory() {
        // The 2 passed to Lambda is the arity of invoke.
        super(2);
    }

    @Override
    public ReservationInquiryViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository lookup uses no qualifier and no extra parameters, so it resolves the
        // unqualified DataRepository binding.
        return new ReservationInquiryViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

/*
 * Creates LocationPermissionViewModel instances for Koin. invoke first obtains a SavedStateHandle
 * through ViewModelResolver, then takes the scope's DataRepository, and hands both to a new view
 * model. Koin registers the shared INSTANCE, whose class declares no instance fields.
 */
package app.di;

import jp.co.melneren.mytoyotaplus.base.location.LocationPermissionViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocationPermissionViewModelFactory extends Lambda<LocationPermissionViewModel> implements Function2<Scope, ParametersHolder, LocationPermissionViewModel> {
    public static final LocationPermissionViewModelFactory INSTANCE = new LocationPermissionViewModelFactory();

    public LocationPermissionViewModelFactory() {
        // The arity argument for Kotlin's Lambda is 2, one per invoke parameter.
        super(2);
    }

    @Override
    public LocationPermissionViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository is requested by its Kotlin class with a null qualifier and null
        // parameters, so the default binding is used.
        return new LocationPermissionViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

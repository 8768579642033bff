/*
 * Builds a CameraPermissionViewModel for Koin from the scope's DataRepository and a
 * SavedStateHandle taken from the definition parameters.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.base.camera.CameraPermissionViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Lambda and Function2 are used as raw types, so invoke takes and returns Object and must cast
 * each argument itself.
 */
public final class CameraPermissionViewModelFactory extends Lambda implements Function2 {
    public static final CameraPermissionViewModelFactory INSTANCE = new CameraPermissionViewModelFactory();

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is the Koin scope. Any other type fails here with a
        // ClassCastException.
        Scope scope = (Scope) o;
        SavedStateHandle owner = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope,
                "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                SavedStateHandle.class);
        // The handle is resolved before the unqualified DataRepository is fetched from the scope.
        return new CameraPermissionViewModel(
                (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
    }

    public CameraPermissionViewModelFactory() {
        super(2);
    }
}

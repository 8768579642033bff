/*
 * Produces DisplayVehicleSelectionViewModel for Koin from two scope bindings, DataRepository and
 * UseCaseExternalSite, plus the SavedStateHandle the caller passes first.
 */
package app.di;

import app.vehicle.selection.DisplayVehicleSelectionViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

public final class DisplayVehicleSelectionViewModelFactory extends Lambda<DisplayVehicleSelectionViewModel> implements Function2<Scope, ParametersHolder, DisplayVehicleSelectionViewModel> {
    public static final DisplayVehicleSelectionViewModelFactory INSTANCE = new DisplayVehicleSelectionViewModelFactory();
    /**
     * Arity 2 matches the Scope and ParametersHolder arguments of invoke.
     */
    public DisplayVehicleSelectionViewModelFactory() { super(2); }
    @Override
    public final DisplayVehicleSelectionViewModel invoke(Scope scope, ParametersHolder params) {
        // A null scope throws NullPointerException; the quoted text is only the name in the
        // message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameter 0 must be a SavedStateHandle; elementAt throws when nothing was passed.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // Java evaluates arguments left to right, so DataRepository is resolved before
        // UseCaseExternalSite, and both lookups use no qualifier; the handle already read goes
        // last to match the constructor's parameter order.
        return new DisplayVehicleSelectionViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), (UseCaseExternalSite)scope.get(Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), (Qualifier)null, (Function0)null), handle);
    }
}

/*
 * Constructs MU37_02_CarRegistrationGuideViewModel for Koin: invoke takes the SavedStateHandle
 * from parameter index 0, resolves DataRepository from the scope and hands both to the
 * constructor.
 */
package app.di;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * As a Function2 over Scope and ParametersHolder, it matches the shape Koin expects for a
 * definition block.
 */
public final class CarRegistrationGuideViewModelFactory extends Lambda<MU37_02_CarRegistrationGuideViewModel> implements Function2<Scope, ParametersHolder, MU37_02_CarRegistrationGuideViewModel> {
    /**
     * One reusable instance; the class keeps no instance state.
     */
    public static final CarRegistrationGuideViewModelFactory INSTANCE = new CarRegistrationGuideViewModelFactory();
    public CarRegistrationGuideViewModelFactory() { super(2); }
    /**
     * Each call returns a new view model; nothing is cached between calls.
     */
    @Override
    public final MU37_02_CarRegistrationGuideViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Requires a SavedStateHandle at parameter index 0; elementAt throws if it is absent.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // If DataRepository has no binding in this scope, scope.get fails and no view model is
        // created.
        return new MU37_02_CarRegistrationGuideViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}

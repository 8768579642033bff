/*
 * Makes GalneDexDescriptionViewModel for a Koin definition, taking DataRepository from the
 * resolving scope and the SavedStateHandle from the caller's parameters.
 */
package app.di;

import galnedex.GalneDexDescriptionViewModel;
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

public final class GalneDexDescriptionViewModelFactory extends Lambda<GalneDexDescriptionViewModel> implements Function2<Scope, ParametersHolder, GalneDexDescriptionViewModel> {
    /**
     * Reusable singleton; the class has only this static field.
     */
    public static final GalneDexDescriptionViewModelFactory INSTANCE = new GalneDexDescriptionViewModelFactory();
    public GalneDexDescriptionViewModelFactory() { super(2); }
    /**
     * Koin invokes this with its current scope and the request parameters; a new view model is
     * returned each time.
     */
    @Override
    public final GalneDexDescriptionViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A null parameter holder throws NullPointerException here.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameter 0 must be a SavedStateHandle; with no parameters passed, elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The constructor order is repository then handle; the lookup runs with no qualifier and
        // no extra parameters.
        return new GalneDexDescriptionViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}

/*
 * Makes SettingStoreViewModel for a Koin definition: invoke reads the caller's SavedStateHandle,
 * resolves DataRepository from the scope, and returns a new view model built from both.
 */
package app.di;

import app.model.SettingStoreViewModel;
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
 * Typed as a Function2 of Scope and ParametersHolder, which is how Koin invokes definition
 * functions.
 */
public final class SettingStoreViewModelFactory extends Lambda<SettingStoreViewModel> implements Function2<Scope, ParametersHolder, SettingStoreViewModel> {
    public static final SettingStoreViewModelFactory INSTANCE = new SettingStoreViewModelFactory();
    /**
     * Arity 2 for Lambda.
     */
    public SettingStoreViewModelFactory() { super(2); }
    @Override
    public final SettingStoreViewModel invoke(Scope scope, ParametersHolder params) {
        // A null scope throws NullPointerException; the string only names it in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // The first caller parameter must be a SavedStateHandle; elementAt throws if it is absent.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // If DataRepository is not bound in the scope, Koin throws and nothing is returned.
        return new SettingStoreViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}

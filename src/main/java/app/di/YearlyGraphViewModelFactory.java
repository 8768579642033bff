/*
 * Builds a YearlyGraphViewModel directly from the Koin scope and parameter holder, without
 * ViewModelResolver. Both inputs are null-checked, the handle is read by index from the holder,
 * and the DataRepository comes from the scope.
 */
package app.di;

import app.jalritix.yearlygraph.YearlyGraphViewModel;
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
 * Koin definition for YearlyGraphViewModel. It holds no state, so INSTANCE can be shared.
 */
public final class YearlyGraphViewModelFactory extends Lambda<YearlyGraphViewModel> implements Function2<Scope, ParametersHolder, YearlyGraphViewModel> {
    public static final YearlyGraphViewModelFactory INSTANCE = new YearlyGraphViewModelFactory();
    public YearlyGraphViewModelFactory() { super(2); }
    @Override
    public final YearlyGraphViewModel invoke(Scope scope, ParametersHolder params) {
        // These are Kotlin's non-null parameter checks; a null scope or holder throws, naming the
        // parameter in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Needs a SavedStateHandle as parameter 0; elementAt throws otherwise.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The handle is read before the repository lookup, so a bad parameter list fails first.
        // The null qualifier and null supplier request the unqualified DataRepository.
        return new YearlyGraphViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}

/*
 * Constructs a LorroLinViewModel whenever Koin calls this definition. It takes the
 * SavedStateHandle at parameter index 0 and the scope's unqualified DataRepository, after
 * null-checking both incoming arguments.
 */
package app.di;

import app.lorrolin.LorroLinViewModel;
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
 * Koin definition for LorroLinViewModel. It holds no state, so INSTANCE can be shared.
 */
public final class LorroLinViewModelFactory extends Lambda<LorroLinViewModel> implements Function2<Scope, ParametersHolder, LorroLinViewModel> {
    public static final LorroLinViewModelFactory INSTANCE = new LorroLinViewModelFactory();
    public LorroLinViewModelFactory() { super(2); }
    @Override
    public final LorroLinViewModel invoke(Scope scope, ParametersHolder params) {
        // A null scope or parameter holder throws a NullPointerException here, before any
        // parameter or repository is touched.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Needs a SavedStateHandle as parameter 0; elementAt throws otherwise.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // Each call returns a new LorroLinViewModel. The repository goes first and the handle
        // second, matching the constructor's parameter order.
        return new LorroLinViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}

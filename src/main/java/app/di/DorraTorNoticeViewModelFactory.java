/*
 * Builds DorraTorNoticeViewModel when Koin resolves its viewModel definition, wiring in
 * DataRepository from the scope and the SavedStateHandle supplied with the request.
 */
package app.di;

import app.dorrator.DorraTorNoticeViewModel;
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
 * Builds a DorraTorNoticeViewModel on each call; nothing is cached here.
 */
public final class DorraTorNoticeViewModelFactory extends Lambda<DorraTorNoticeViewModel> implements Function2<Scope, ParametersHolder, DorraTorNoticeViewModel> {
    /**
     * Static singleton; with no instance fields, one object can be reused for every definition.
     */
    public static final DorraTorNoticeViewModelFactory INSTANCE = new DorraTorNoticeViewModelFactory();
    public DorraTorNoticeViewModelFactory() { super(2); }
    /**
     * Each call runs the null checks, then the parameter read, then the repository lookup, then
     * construction.
     */
    @Override
    public final DorraTorNoticeViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A null ParametersHolder throws NullPointerException before elementAt is reached.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // The caller's first parameter must be a SavedStateHandle; a missing one makes elementAt throw.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The DataRepository comes from the same scope that Koin passed into this call, looked up
        // with no qualifier.
        return new DorraTorNoticeViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}

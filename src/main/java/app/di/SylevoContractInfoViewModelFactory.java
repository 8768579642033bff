package app.di;

import app.sylevo.contract.SylevoContractInfoViewModel;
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
 * Builds a SylevoContractInfoViewModel (the contract information screen MU11_02's) from the repository and one
 * caller parameter, in the form of its twin MU11_01's factory; it keeps no state.
 */
public final class SylevoContractInfoViewModelFactory extends Lambda<SylevoContractInfoViewModel> implements Function2<Scope, ParametersHolder, SylevoContractInfoViewModel> {
    public static final SylevoContractInfoViewModelFactory INSTANCE = new SylevoContractInfoViewModelFactory();
    public SylevoContractInfoViewModelFactory() { super(2); }
    @Override
    public final SylevoContractInfoViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameter 0 must be a SavedStateHandle; elementAt throws when nothing was passed.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        return new SylevoContractInfoViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}

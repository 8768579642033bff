/*
 * Lets Koin create EnterVerificationCodeViewModel: invoke pairs the DataRepository bound in the
 * scope with the SavedStateHandle passed as the first parameter.
 */
package app.di;

import app.verification.panel.EnterVerificationCodeViewModel;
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
 * Implements Function2 so it fits where Koin expects a definition taking a Scope and a
 * ParametersHolder.
 */
public final class EnterVerificationCodeViewModelFactory extends Lambda<EnterVerificationCodeViewModel> implements Function2<Scope, ParametersHolder, EnterVerificationCodeViewModel> {
    public static final EnterVerificationCodeViewModelFactory INSTANCE = new EnterVerificationCodeViewModelFactory();
    /**
     * Passes 2 to Lambda as the function's arity.
     */
    public EnterVerificationCodeViewModelFactory() { super(2); }
    @Override
    public final EnterVerificationCodeViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Rejects a null parameter holder; the quoted name only appears in the exception text.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // The caller must pass a SavedStateHandle first; missing parameters make elementAt throw.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The handle comes from the caller and the repository from the scope; the repository is
        // looked up only after the handle read succeeds.
        return new EnterVerificationCodeViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}

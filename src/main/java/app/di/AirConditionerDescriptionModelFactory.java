/*
 * Builds an AirConditionerDescriptionModel for a Koin viewModel definition: invoke reads the
 * SavedStateHandle from the caller's parameters, resolves DataRepository from the scope and passes
 * both to the constructor.
 */
package app.di;

import airconditioner2.AirConditionerDescriptionModel;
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

public final class AirConditionerDescriptionModelFactory extends Lambda<AirConditionerDescriptionModel> implements Function2<Scope, ParametersHolder, AirConditionerDescriptionModel> {
    public static final AirConditionerDescriptionModelFactory INSTANCE = new AirConditionerDescriptionModelFactory();
    /**
     * Arity 2 tells the Lambda base that invoke takes two arguments.
     */
    public AirConditionerDescriptionModelFactory() { super(2); }
    @Override
    public final AirConditionerDescriptionModel invoke(Scope scope, ParametersHolder params) {
        // Rejects a null scope with a NullPointerException; the string is only the name shown in
        // the message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // A SavedStateHandle must be passed at index 0, else elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The handle is read first, so a missing parameter fails before the repository lookup; a
        // new model is returned on each call.
        return new AirConditionerDescriptionModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}

/*
 * Koin viewModel factory that builds an MU75_02_AirConditionerInActive18phvModel each time the
 * container invokes it with a scope and the definition parameters; it keeps no state between
 * calls.
 */
package app.di;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MU75_02_AirConditionerInActive18phvModel: the scope's DataRepository and the first definition parameter
 * (the SavedStateHandle), in constructor order. The single INSTANCE can be shared because the
 * class has no fields.
 */
public final class AirConditionerInActive18phvModelFactory extends Lambda<MU75_02_AirConditionerInActive18phvModel> implements Function2<Scope, ParametersHolder, MU75_02_AirConditionerInActive18phvModel> {
    public static final AirConditionerInActive18phvModelFactory INSTANCE = new AirConditionerInActive18phvModelFactory();

    public AirConditionerInActive18phvModelFactory() {
        // The arity 2 passed to the Kotlin Lambda base matches the two invoke arguments of
        // Function2.
        super(2);
    }

    @Override
    public MU75_02_AirConditionerInActive18phvModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The resolved value is cast to SavedStateHandle, so a first parameter of another type
        // fails here with ClassCastException, before any repository lookup.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Java evaluates arguments left to right, so the DataRepository lookup, made with no
        // qualifier and no parameters, runs only after the handle is resolved.
        return new MU75_02_AirConditionerInActive18phvModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

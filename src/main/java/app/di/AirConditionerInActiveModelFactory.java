/*
 * Koin viewModel factory that creates a new MU75_02_AirConditionerInActiveModel on each invocation
 * from the scope and its definition parameters, holding no state of its own.
 */
package app.di;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MU75_02_AirConditionerInActiveModel: the scope's DataRepository and the first definition parameter
 * (the SavedStateHandle), in constructor order. The single INSTANCE can be shared because the
 * class has no fields.
 */
public final class AirConditionerInActiveModelFactory extends Lambda<MU75_02_AirConditionerInActiveModel> implements Function2<Scope, ParametersHolder, MU75_02_AirConditionerInActiveModel> {
    public static final AirConditionerInActiveModelFactory INSTANCE = new AirConditionerInActiveModelFactory();

    public AirConditionerInActiveModelFactory() {
        // The Lambda base takes the arity, here 2, matching invoke's scope receiver and parameter
        // holder.
        super(2);
    }

    @Override
    public MU75_02_AirConditionerInActiveModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // Casting the resolved parameter to SavedStateHandle throws ClassCastException when the
        // first parameter has another type, so no model is constructed.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository is fetched from the same scope with no qualifier or extra parameters, so
        // the scope must hold an unqualified DataRepository definition or the lookup fails.
        return new MU75_02_AirConditionerInActiveModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

/*
 * Supplies Koin with AirConditionerSettingViewModel instances. invoke gets a SavedStateHandle
 * through ViewModelResolver, fetches the DataRepository from the given scope, and passes both to
 * the constructor in that order.
 */
package app.di;

import airconditioner2.AirConditionerSettingViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implementing Function2 over Scope and ParametersHolder lets this object serve as the body of a
 * Koin definition.
 */
public final class AirConditionerSettingViewModelFactory extends Lambda<AirConditionerSettingViewModel> implements Function2<Scope, ParametersHolder, AirConditionerSettingViewModel> {
    public static final AirConditionerSettingViewModelFactory INSTANCE = new AirConditionerSettingViewModelFactory();

    public AirConditionerSettingViewModelFactory() {
        super(2);
    }

    @Override
    public AirConditionerSettingViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Scope.get is called with no qualifier and no parameters, so the scope's unqualified
        // DataRepository binding is used.
        return new AirConditionerSettingViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

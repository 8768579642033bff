/*
 * Koin calls invoke with the scope and definition parameters. It resolves the SavedStateHandle
 * through ViewModelResolver before building SettingAppViewModel, so a bad result fails before the
 * DataRepository lookup.
 */
package app.di;

import app.setting.SettingAppViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for SettingAppViewModel (MU98_02): the repository from Koin, the SavedStateHandle from the first parameter.
 */
public final class SettingAppViewModelFactory extends Lambda<SettingAppViewModel> implements Function2<Scope, ParametersHolder, SettingAppViewModel> {
    public static final SettingAppViewModelFactory INSTANCE = new SettingAppViewModelFactory();

    public SettingAppViewModelFactory() {
        // Arity 2 for the Scope and ParametersHolder arguments.
        super(2);
    }

    @Override
    public SettingAppViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Argument order must match the constructor, repository first and handle second; the null
        // qualifier and supplier select the default DataRepository binding.
        return new SettingAppViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

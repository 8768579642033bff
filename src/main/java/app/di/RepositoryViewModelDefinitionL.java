/*
 * Koin factory lambda that builds a new NotificationSettingViewModel each time it is invoked. It
 * uses the DataRepository from the scope and the SavedStateHandle given as the first parameter.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.notification.NotificationSettingViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionL extends Lambda<NotificationSettingViewModel> implements Function2<Scope, ParametersHolder, NotificationSettingViewModel> {
    public static final RepositoryViewModelDefinitionL INSTANCE = new RepositoryViewModelDefinitionL();

    public RepositoryViewModelDefinitionL() {
        // Kotlin's Lambda base needs the arity, and 2 covers the scope and the parameters holder.
        super(2);
    }

    @Override
    public NotificationSettingViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The null checks on scope and holder run first, so a bad call fails before any binding is
        // resolved.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new NotificationSettingViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

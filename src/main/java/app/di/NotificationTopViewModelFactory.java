package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.notification2.NotificationTopViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the top screen's notification page view model NotificationTopViewModel (no factory of it was in the code): the scope's
 * DataRepository and the first definition parameter (the SavedStateHandle), in constructor order.
 */
public final class NotificationTopViewModelFactory extends Lambda<NotificationTopViewModel> implements Function2<Scope, ParametersHolder, NotificationTopViewModel> {
    public static final NotificationTopViewModelFactory INSTANCE = new NotificationTopViewModelFactory();

    public NotificationTopViewModelFactory() {
        super(2);
    }

    @Override
    public NotificationTopViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new NotificationTopViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

/*
 * Koin factory lambda that creates UserProfilePanelViewModel on each call. It uses the
 * DataRepository bound in the scope and the SavedStateHandle passed at index 0 of the parameters.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.profile.panel.UserProfilePanelViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionP extends Lambda<UserProfilePanelViewModel> implements Function2<Scope, ParametersHolder, UserProfilePanelViewModel> {
    public static final RepositoryViewModelDefinitionP INSTANCE = new RepositoryViewModelDefinitionP();

    public RepositoryViewModelDefinitionP() {
        // The Lambda base records arity 2 for the scope and the parameters holder.
        super(2);
    }

    @Override
    public UserProfilePanelViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // This is resolved first: the scope and holder are null-checked and element 0 is cast
        // before the repository lookup runs.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new UserProfilePanelViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

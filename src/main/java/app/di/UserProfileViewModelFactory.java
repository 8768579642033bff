/*
 * Creates a UserProfileViewModel each time Koin invokes it. The repository comes from the scope,
 * and the SavedStateHandle from ViewModelResolver given that scope and the call's parameters.
 */
package app.di;

import app.profile.panel.UserProfileViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserProfileViewModelFactory extends Lambda<UserProfileViewModel> implements Function2<Scope, ParametersHolder, UserProfileViewModel> {
    public static final UserProfileViewModelFactory INSTANCE = new UserProfileViewModelFactory();

    public UserProfileViewModelFactory() {
        // Passing 2 to Lambda declares the two-argument arity of invoke.
        super(2);
    }

    @Override
    public UserProfileViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // A result of any type other than SavedStateHandle makes the cast throw
        // ClassCastException.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The unqualified DataRepository binding is fetched from the scope and passed before the
        // handle.
        return new UserProfileViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

/*
 * Builds a TutorialViewModel for Koin. invoke obtains a SavedStateHandle through
 * ViewModelResolver, takes the scope's DataRepository, and constructs a new view model from both.
 */
package app.di;

import app.tutorial.TutorialViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TutorialViewModelFactory extends Lambda<TutorialViewModel> implements Function2<Scope, ParametersHolder, TutorialViewModel> {
    /**
     * The class declares no instance fields, so one shared object can serve every invoke.
     */
    public static final TutorialViewModelFactory INSTANCE = new TutorialViewModelFactory();

    public TutorialViewModelFactory() {
        super(2);
    }

    @Override
    public TutorialViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // Exceptions from the resolver or from the SavedStateHandle cast propagate to the caller,
        // and nothing is built.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new TutorialViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}

package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.carinfo2.RallaLorApplyTConnectViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds one view model per request. The scope o supplies the dependencies, and o1 carries
 * the caller's parameters.
 */
public final class RepositoryViewModelFactory extends Lambda implements Function2 {
    public static final RepositoryViewModelFactory INSTANCE = new RepositoryViewModelFactory();

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // Callers must pass an SavedStateHandle as the first parameter of the
        // request, because it becomes the view model's owner. The same rule holds for
        // every factory in this class.
        SavedStateHandle owner = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope,
                "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                SavedStateHandle.class);
        // Despite the factory's name, this builds RallaLorApplyTConnectViewModel, the
        // first type registered in this module.
        return new RallaLorApplyTConnectViewModel(
                (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
    }

    public RepositoryViewModelFactory() {
        super(2);
    }
}
